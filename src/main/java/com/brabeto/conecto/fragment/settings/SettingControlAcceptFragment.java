/*
 * Bottom bar shown in place of the control buttons after onShowAcceptButton. It gives its view
 * model the host's save-configuration listener and settings router, and asks the activity whether
 * saving is allowed right now.
 */
package com.brabeto.conecto.fragment.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.brabeto.conecto.BR;
import com.brabeto.conecto.databinding.FragmentSettingControlAcceptBinding;
import com.brabeto.conecto.fragment.settings.listener.OnSaveConfigurationListener;
import com.brabeto.conecto.fragment.settings.viewmodel.SettingControlAcceptFragmentViewModel;
import com.brabeto.conecto.router.SettingsRouter;
import com.lannevia.architecture.view.SoftFragment;

public class SettingControlAcceptFragment extends SoftFragment<SettingControlAcceptFragmentViewModel> implements SettingControlAcceptFragmentViewModel.SettingControlAcceptFragmentViewModelListener {
    private OnSaveConfigurationListener mOnSaveConfigurationListener;
    private SettingsRouter mSettingsRouter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement both interfaces; the references are null after detach.
        this.mOnSaveConfigurationListener = (OnSaveConfigurationListener) context;
        this.mSettingsRouter = (SettingsRouter) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mOnSaveConfigurationListener = null;
        this.mSettingsRouter = null;
    }

    @Override
    protected SettingControlAcceptFragmentViewModel createViewModel() {
        return new SettingControlAcceptFragmentViewModel(this);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater) {
        return bindToView(FragmentSettingControlAcceptBinding.inflate(inflater), BR.viewModel);
    }

    @Override
    public OnSaveConfigurationListener getOnSaveConfigurationListener() {
        return this.mOnSaveConfigurationListener;
    }

    @Override
    public SettingsRouter getSettingRouter() {
        return this.mSettingsRouter;
    }

    @Override
    public boolean isAbleToSaveConfig() {
        // Unlike the other listeners, this one is cast on each call instead of being stored. The
        // activity must implement AbleToSaveConfigListener and the fragment must be attached, or
        // the cast or the null activity fails.
        return ((AbleToSaveConfigListener) getActivity()).isAbleToSaveConfig();
    }

    /**
     * Implemented by the host activity to gate saving.
     */
    public interface AbleToSaveConfigListener {
        boolean isAbleToSaveConfig();
    }
}
