/*
 * Main settings screen with two child containers: one holds the current settings screen (alert,
 * number or GPS), the other holds the control buttons. Navigation calls swap child fragments with
 * replace transactions. The buttons fragment is told which screen is showing by reading the type
 * of the current settings child. Whether the configuration changed is read from the host activity,
 * change notifications are forwarded to the view model, and the navigation title is built from the
 * selected device's name.
 */
package com.brabeto.conecto.fragment.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brabeto.conecto.BR;
import com.brabeto.conecto.R;
import com.brabeto.conecto.databinding.FragmentMainSettingsBinding;
import com.brabeto.conecto.datsource.device.DevicesDataSourceListener;
import com.brabeto.conecto.fragment.settings.listener.MainSettingRouter;
import com.brabeto.conecto.fragment.settings.listener.OnConfigurationChangedListener;
import com.brabeto.conecto.fragment.settings.viewmodel.MainSettingsFragmentViewModel;
import com.brabeto.conecto.inter.NavigationIconContainer;
import com.brabeto.conecto.inter.NavigationTitleContainer;
import com.brabeto.conecto.inter.NavigationTitleListener;
import com.lannevia.architecture.view.SoftFragment;

public class MainSettingsFragment extends SoftFragment<MainSettingsFragmentViewModel> implements MainSettingsFragmentViewModel.MainSettingsFragmentViewModelListener, OnConfigurationChangedListener, MainSettingRouter, NavigationTitleListener {
    private DevicesDataSourceListener mDevicesDataSourceListener;
    private OnConfigurationChangedListener mOnConfigurationChangedListener;

    @Override
    protected MainSettingsFragmentViewModel createViewModel() {
        return new MainSettingsFragmentViewModel(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement both interfaces. The fields are cleared on detach, so
        // isConfigurationChanged and the title callback need an attached fragment.
        this.mDevicesDataSourceListener = (DevicesDataSourceListener) context;
        this.mOnConfigurationChangedListener = (OnConfigurationChangedListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mDevicesDataSourceListener = null;
        this.mOnConfigurationChangedListener = null;
    }

    @Override
    public void onShowAlertScreen() {
        nextFragment(R.id.fragment_main_setting_container, new AlertSettingsFragment());
    }

    @Override
    public void onShowNumberScreen() {
        nextFragment(R.id.fragment_main_setting_container, new NumberSettingsFragment());
    }

    @Override
    public void onShowGPSScreen() {
        nextFragment(R.id.fragment_main_setting_container, new GPSSettingsFragment());
    }

    @Override
    public void onShowButtons() {
        // The buttons fragment gets the screen type as a creation argument, taken from whatever
        // settings screen the container holds at this moment.
        nextFragment(R.id.fragment_main_setting_buttons, SettingControlButtonsFragment.newInstance(getScreenId()));
    }

    /**
     * Returns STATE_SHOW_NUMBER when the container holds no settings screen. A
     * replace that is committed but not yet executed is not seen here, because commit() only
     * schedules the transaction.
     */
    private int getScreenId() {
        Fragment f = getChildFragmentManager().findFragmentById(R.id.fragment_main_setting_container);
        if (f == null || !(f instanceof BaseSettingsFragment)) {
            return SettingType.STATE_SHOW_NUMBER;
        }
        BaseSettingsFragment fragment = (BaseSettingsFragment) f;
        return fragment.getType();
    }

    @Override
    public void onShowAcceptButton() {
        nextFragment(R.id.fragment_main_setting_buttons, new SettingControlAcceptFragment());
    }

    private void nextFragment(int container, Fragment fragment) {
        // Uses the child fragment manager and adds nothing to the back stack, so each replace
        // drops the previous child in that container.
        getChildFragmentManager().beginTransaction().replace(container, fragment).commit();
    }

    @Override
    protected View onCreateView(LayoutInflater inflater) {
        return bindToView(FragmentMainSettingsBinding.inflate(inflater), BR.viewModel);
    }

    @Override
    public void onConfigurationChanged(boolean isChanged) {
        // Goes to the view model, not the host; the host is only read, through
        // isConfigurationChanged.
        getViewModel().onConfigurationChanged(isChanged);
    }

    @Override
    public boolean isConfigurationChanged() {
        return this.mOnConfigurationChangedListener.isConfigurationChanged();
    }

    @Override
    public void onNavigationTitleInit(NavigationTitleContainer container) {
        // Needs a selected device, whose name is inserted into the formatted title string.
        container.setNavigationTitle(getString(R.string.navigation_title_device, this.mDevicesDataSourceListener.getSelectedDevice().getName()));
    }

    @Override
    public void onNavigationIconInit(NavigationIconContainer container) {
        container.onShowBackIcon();
    }
}
