/*
 * Declares the typed handle for the fragment_setting_control_accept layout, which exposes no views
 * and holds only a SettingControlAcceptFragmentViewModel for a subclass to bind. The inflate and
 * bind overloads each pass R.layout.fragment_setting_control_accept to the data binding library.
 * The overloads without a component use the default one.
 */
package com.brabeto.conecto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabeto.conecto.R;
import com.brabeto.conecto.fragment.settings.viewmodel.SettingControlAcceptFragmentViewModel;

public abstract class FragmentSettingControlAcceptBinding extends ViewDataBinding {
    /**
     * getViewModel returns this field; it stays null until a subclass's setViewModel assigns it.
     */
    @Bindable
    protected SettingControlAcceptFragmentViewModel mViewModel;

    /**
     * Passes no views, only the observable slot count that the subclass chooses.
     */
    protected FragmentSettingControlAcceptBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable SettingControlAcceptFragmentViewModel viewModel);

    @Nullable
    public SettingControlAcceptFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSettingControlAcceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot set to true, the inflated tree is added to root; with false, root is
        // used only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingControlAcceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSettingControlAcceptBinding>inflate(inflater, R.layout.fragment_setting_control_accept, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSettingControlAcceptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingControlAcceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // There is no parent, so the caller must add the returned root view to a hierarchy itself.
        return DataBindingUtil.<FragmentSettingControlAcceptBinding>inflate(inflater, R.layout.fragment_setting_control_accept, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated from this layout instead of inflating a new one.
     */
    public static FragmentSettingControlAcceptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSettingControlAcceptBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from this layout.
        return (FragmentSettingControlAcceptBinding)bind(bindingComponent, view, R.layout.fragment_setting_control_accept);
    }
}
