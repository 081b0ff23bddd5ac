/*
 * Joins settings routing, device and user data-source callbacks, configuration-change callbacks
 * and the base view-model listener into one host type, and adds a getter for an Android Context.
 */
package com.brabeto.conecto.activity.viewmodel.inter;

import android.content.Context;

import com.brabeto.conecto.activity.viewmodel.BaseActivityViewModel;
import com.brabeto.conecto.datsource.device.DevicesDataSourceListener;
import com.brabeto.conecto.datsource.user.UserDataSourceListener;
import com.brabeto.conecto.fragment.settings.listener.OnConfigurationChangedListener;
import com.brabeto.conecto.router.SettingsRouter;

public interface SettingActivityViewModelListener extends SettingsRouter, DevicesDataSourceListener, UserDataSourceListener, OnConfigurationChangedListener, BaseActivityViewModel.BaseActivityViewModelListener{

    Context getContext();
}
