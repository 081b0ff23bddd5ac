/*
 * Declares the binding type for the settings control button layout. It holds the
 * SettingControlButtonsViewModel that a subclass stores through setViewModel. Its static inflate
 * and bind methods produce or attach an instance for R.layout.fragment_setting_control_button, and
 * the overloads without a component fall back to the default DataBindingComponent.
 */
package com.brabeto.conecto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * DataBinding-ViewModel binding class.
 */
public abstract class FragmentSettingControlButtonBinding extends ViewDataBinding {
    
    /**
     * _localFieldCount is the number of observed objects the subclass tracks, passed straight to
     * ViewDataBinding.
     */
    protected FragmentSettingControlButtonBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super( _bindingComponent,  _root, _localFieldCount);
    }

    /**
     * Implementations store the view model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.brabeto.conecto.fragment.settings.viewmodel.SettingControlButtonsViewModel ViewModel);

    @Nullable
    public com.brabeto.conecto.fragment.settings.viewmodel.SettingControlButtonsViewModel getViewModel() {
        // Returns the last view model stored, or null before one is set.
        return mViewModel;
    }

    @Bindable
    protected com.brabeto.conecto.fragment.settings.viewmodel.SettingControlButtonsViewModel mViewModel;

    @NonNull
    public static FragmentSettingControlButtonBinding inflate(@NonNull android.view.LayoutInflater _inflater, @Nullable android.view.ViewGroup _root, boolean _attachToRoot) {
        return inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingControlButtonBinding inflate(@NonNull android.view.LayoutInflater _inflater, @Nullable android.view.ViewGroup _root, boolean _attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding created for it; with
        // attachToRoot true the view is added to _root.
        return DataBindingUtil.<FragmentSettingControlButtonBinding>inflate(_inflater, com.brabeto.conecto.R.layout.fragment_setting_control_button, _root, _attachToRoot, _bindingComponent);
    }

    @NonNull
    public static FragmentSettingControlButtonBinding inflate(@NonNull android.view.LayoutInflater _inflater) {
        return inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingControlButtonBinding inflate(@NonNull android.view.LayoutInflater _inflater, @Nullable DataBindingComponent _bindingComponent) {
        // Inflates with no parent, so the view is not attached anywhere and the caller must add
        // it.
        return DataBindingUtil.<FragmentSettingControlButtonBinding>inflate(_inflater, com.brabeto.conecto.R.layout.fragment_setting_control_button, null, false, _bindingComponent);
    }

    public static FragmentSettingControlButtonBinding bind(@NonNull android.view.View _root) {
        return bind(_root, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSettingControlButtonBinding bind(@NonNull android.view.View _root, @Nullable DataBindingComponent _bindingComponent) {
        // Binds a view already inflated from this layout; the cast holds because the layout id
        // decides which binding class is created.
        return (FragmentSettingControlButtonBinding)bind(_bindingComponent, _root, com.brabeto.conecto.R.layout.fragment_setting_control_button);
    }


}
