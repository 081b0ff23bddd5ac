/*
 * Adds no methods; it only joins LoginRouter with the base view-model listener into one type.
 */
package com.brabeto.conecto.activity.viewmodel.inter;

import com.brabeto.conecto.activity.viewmodel.BaseActivityViewModel;
import com.brabeto.conecto.router.LoginRouter;

public interface LoginActivityViewModelListener extends LoginRouter, BaseActivityViewModel.BaseActivityViewModelListener{

}
