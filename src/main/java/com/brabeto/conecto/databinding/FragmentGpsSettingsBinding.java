/*
 * Declares the GPS settings layout's map, settings list and scroll view, plus the view-model slot.
 * Static factories inflate R.layout.fragment_gps_settings or bind an existing view through
 * DataBindingUtil. The concrete subclass fills the fields from its mapped views and implements
 * setViewModel. Factories without a component use DataBindingUtil's default component.
 */
package com.brabeto.conecto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brabeto.conecto.R;
import com.brabeto.conecto.fragment.settings.viewmodel.GPSSettingsFragmentViewModel;
import com.brabeto.conecto.view.CustomMapView;

public abstract class FragmentGpsSettingsBinding extends ViewDataBinding {
    /**
     * A custom view that the subclass finds by id rather than by a binding tag.
     */
    @NonNull
    public final CustomMapView informationMap;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView numeberSettingRecyclerView;
    @NonNull
    public final android.widget.ScrollView scrollView;
    /**
     * Null until setViewModel is called. The implementation reports a change of it under
     * BR.viewModel.
     */
    @Bindable
    protected GPSSettingsFragmentViewModel mViewModel;

    /**
     * Fields are final and set once here. localFieldCount tells the base class how many
     * observables the subclass tracks.
     */
    protected FragmentGpsSettingsBinding(androidx.databinding.DataBindingComponent  bindingComponent, View root, int localFieldCount
        , CustomMapView informationMap
        , androidx.recyclerview.widget.RecyclerView numeberSettingRecyclerView
        , android.widget.ScrollView scrollView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.informationMap = informationMap;
        this.numeberSettingRecyclerView = numeberSettingRecyclerView;
        this.scrollView = scrollView;
    }
    /**
     * Implemented by the subclass, which registers the model for property callbacks and schedules
     * a rebind.
     */
    public abstract void setViewModel(@Nullable com.brabeto.conecto.fragment.settings.viewmodel.GPSSettingsFragmentViewModel viewModel);

    @Nullable
    public com.brabeto.conecto.fragment.settings.viewmodel.GPSSettingsFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentGpsSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGpsSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<FragmentGpsSettingsBinding>inflate(inflater, R.layout.fragment_gps_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGpsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGpsSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach.
        return androidx.databinding.DataBindingUtil.<FragmentGpsSettingsBinding>inflate(inflater, R.layout.fragment_gps_settings, null, false, bindingComponent);
    }
    public static FragmentGpsSettingsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGpsSettingsBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Expects a view inflated from this layout, identified by its layout id.
        return (FragmentGpsSettingsBinding)bind(bindingComponent, view, R.layout.fragment_gps_settings);
    }
}
