/*
 * Control-button bar for the settings screens. It is created through newInstance with the index of
 * the screen showing, passes that index to its view model as the starting state, and routes
 * navigation back to the parent fragment.
 */
package com.brabeto.conecto.fragment.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.brabeto.conecto.BR;
import com.brabeto.conecto.databinding.FragmentSettingControlButtonBinding;
import com.brabeto.conecto.datsource.user.UserDataSourceListener;
import com.brabeto.conecto.fragment.settings.listener.MainSettingRouter;
import com.brabeto.conecto.fragment.settings.viewmodel.SettingControlButtonsViewModel;
import com.lannevia.architecture.view.SoftFragment;

public class SettingControlButtonsFragment extends SoftFragment<SettingControlButtonsViewModel> implements SettingControlButtonsViewModel.SettingControlButtonsViewModelListener {
    private UserDataSourceListener mUserDataSourceListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mUserDataSourceListener = (UserDataSourceListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mUserDataSourceListener = null;
    }

    /**
     * Use this instead of the constructor; without the argument the state falls back to
     * STATE_SHOW_NUMBER.
     */
    public static SettingControlButtonsFragment newInstance(int index) {
        Bundle b = new Bundle();
        b.putInt(SettingControlButtonsViewModel.SCREEN_INDEX, index);
        SettingControlButtonsFragment fragment = new SettingControlButtonsFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected SettingControlButtonsViewModel createViewModel() {
        return new SettingControlButtonsViewModel(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The argument sets the state only on a fresh creation; after a state restore it is not
        // applied again.
        if (savedInstanceState == null) {
            getViewModel().setState(getArguments().getInt(SettingControlButtonsViewModel.SCREEN_INDEX, SettingType.STATE_SHOW_NUMBER));
        }
        return view;
    }

    @Override
    protected View onCreateView(LayoutInflater inflater) {
        return bindToView(FragmentSettingControlButtonBinding.inflate(inflater), BR.viewModel);
    }

    @Override
    public MainSettingRouter getSettingRouter() {
        // The parent must be a MainSettingRouter, as MainSettingsFragment is; it is looked up on
        // each call, not stored.
        return (MainSettingRouter) getParentFragment();
    }

    @Override
    public UserDataSourceListener getUserDataSourceListener() {
        return this.mUserDataSourceListener;
    }
}
