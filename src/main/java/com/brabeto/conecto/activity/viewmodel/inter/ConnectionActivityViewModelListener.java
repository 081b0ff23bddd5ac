/*
 * Host contract for a view model: user data-source and base listener callbacks, navigation to the
 * login or settings screen, and access to LocalStorage.
 */
package com.brabeto.conecto.activity.viewmodel.inter;

import com.brabeto.conecto.activity.viewmodel.BaseActivityViewModel;
import com.brabeto.conecto.datsource.user.UserDataSourceListener;
import com.brabeto.conecto.storage.LocalStorage;

public interface ConnectionActivityViewModelListener extends UserDataSourceListener, BaseActivityViewModel.BaseActivityViewModelListener {

    void onShowLoginScreen();
    void onShowSettingsScreen();

    LocalStorage getLocalStorage();
}
