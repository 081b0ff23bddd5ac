/*
 * Alert settings screen: the shared settings fragment with its own view model, reporting
 * STATE_SHOW_ALERT as its type.
 */
package com.brabeto.conecto.fragment.settings;

import com.brabeto.conecto.fragment.settings.viewmodel.AlertSettingsFragmentViewModel;

public class AlertSettingsFragment extends BaseSettingsFragment<AlertSettingsFragmentViewModel> {
    @Override
    protected AlertSettingsFragmentViewModel createViewModel() {
        return new AlertSettingsFragmentViewModel(this);
    }

    @Override
    public int getType() {
        return SettingType.STATE_SHOW_ALERT;
    }
}
