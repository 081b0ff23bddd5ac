/*
 * Gives the settings pages typed access to their list and a place to keep the view model of the
 * page being shown. The inflate overloads inflate fragment_base_settings, with or without a
 * parent, and bind wraps a view already inflated from it. The layout's concrete binding class
 * supplies the list, which this constructor stores once in a final field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.conecto.R;
import com.brabeto.conecto.fragment.settings.viewmodel.BaseSettingsFragmentViewModel;

/**
 * Typed access to the fragment_base_settings list, the RecyclerView root, and to the
 * BaseSettingsFragmentViewModel of whichever settings page is shown.
 */
public abstract class FragmentBaseSettingsBinding extends ViewDataBinding {
    /**
     * It is final and set only in the constructor, so it refers to the same view for the life of
     * the binding.
     */
    @NonNull
    public final RecyclerView numeberSettingRecyclerView;
    /**
     * It is typed as the base view model, so it can hold any subclass of
     * BaseSettingsFragmentViewModel, whichever page is shown.
     */
    @Bindable
    protected BaseSettingsFragmentViewModel mViewModel;

    /**
     * localFieldCount is the number of observable fields the concrete binding tracks, and the list
     * comes from that binding's mapped view array.
     */
    protected FragmentBaseSettingsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView numeberSettingRecyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.numeberSettingRecyclerView = numeberSettingRecyclerView;
    }
    /**
     * It is abstract so the concrete binding for this layout decides what a new view model
     * triggers.
     */
    public abstract void setViewModel(@Nullable BaseSettingsFragmentViewModel viewModel);

    @Nullable
    public BaseSettingsFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBaseSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBaseSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, the root is given that parent's layout params, and attachToRoot decides
        // whether it is also added to it.
        return DataBindingUtil.<FragmentBaseSettingsBinding>inflate(inflater, R.layout.fragment_base_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBaseSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBaseSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and never attached, so the caller must add the root view itself.
        return DataBindingUtil.<FragmentBaseSettingsBinding>inflate(inflater, R.layout.fragment_base_settings, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from fragment_base_settings without inflating it again.
     */
    public static FragmentBaseSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBaseSettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentBaseSettingsBinding)bind(bindingComponent, view, R.layout.fragment_base_settings);
    }
}
