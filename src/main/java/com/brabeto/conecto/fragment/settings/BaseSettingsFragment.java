/*
 * Common base for the settings screens. Each subclass supplies its view model and a type constant.
 * This class inflates the shared layout, provides a vertical list layout manager and answers the
 * view model's listener calls. The host activity is cast to four listener interfaces on attach,
 * and the references are cleared on detach, so the getters return null outside the attached
 * period.
 */
package com.brabeto.conecto.fragment.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.conecto.BR;
import com.brabeto.conecto.data.ThomsonDeviceViewModel;
import com.brabeto.conecto.databinding.FragmentBaseSettingsBinding;
import com.brabeto.conecto.datsource.device.DevicesDataSourceListener;
import com.brabeto.conecto.datsource.user.UserDataSourceListener;
import com.brabeto.conecto.fragment.settings.items.ChoiceItemViewModel;
import com.brabeto.conecto.fragment.settings.listener.OnPhoneNumberListener;
import com.brabeto.conecto.fragment.settings.viewmodel.BaseSettingsFragmentViewModel;
import com.lannevia.architecture.view.SoftFragment;

public abstract class BaseSettingsFragment<T extends BaseSettingsFragmentViewModel> extends SoftFragment<T> implements BaseSettingsFragmentViewModel.BaseSettingsFragmentViewModelListener {
    private DevicesDataSourceListener mDevicesDataSourceListener;
    private ChoiceItemViewModel.OnChangeValueListener mOnChangeValueListener;
    private OnPhoneNumberListener mOnPhoneNumberListener;
    private UserDataSourceListener mUserDataSourceListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement all four interfaces, or onAttach fails with a
        // ClassCastException.
        this.mDevicesDataSourceListener = (DevicesDataSourceListener) context;
        this.mUserDataSourceListener = (UserDataSourceListener) context;
        this.mOnPhoneNumberListener = (OnPhoneNumberListener) context;
        this.mOnChangeValueListener = (ChoiceItemViewModel.OnChangeValueListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mDevicesDataSourceListener = null;
        this.mUserDataSourceListener = null;
        this.mOnPhoneNumberListener = null;
        this.mOnChangeValueListener = null;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected View onCreateView(LayoutInflater inflater) {
        return bindToView(FragmentBaseSettingsBinding.inflate(inflater), BR.viewModel);
    }

    /**
     * Identifies the screen with a SettingType constant; the main settings fragment reads it from
     * its current child to choose the button state.
     */
    public abstract int getType();

    /**
     * Asks the host on each call instead of caching, so it reflects the host's current selection.
     */
    @Override
    public ThomsonDeviceViewModel getSelectedDevice() {
        return this.mDevicesDataSourceListener.getSelectedDevice();
    }

    @Override
    public ChoiceItemViewModel.OnChangeValueListener getOnChangeValueListener() {
        return this.mOnChangeValueListener;
    }

    @Override
    public UserDataSourceListener getUserDataSourceListener() {
        return this.mUserDataSourceListener;
    }

    @Override
    public OnPhoneNumberListener getOnPhoneNumberListener() {
        return this.mOnPhoneNumberListener;
    }
}
