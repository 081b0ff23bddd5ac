/*
 * Defines the binding type for the possible-device item layout. It exposes no view fields and
 * carries one LocalDeviceSettings variable, which subclasses store through setViewModel. Every
 * static inflate and bind overload resolves to DataBindingUtil with R.layout.item_possible_device,
 * using the default component when none is passed.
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
import com.brabeto.conecto.data.LocalDeviceSettings;

public abstract class ItemPossibleDeviceBinding extends ViewDataBinding {

    @Bindable
    protected LocalDeviceSettings mViewModel;

    /**
     * No views are passed up, only the count of observable slots the subclass tracks.
     */
    protected ItemPossibleDeviceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable LocalDeviceSettings ViewModel);

    @Nullable
    public LocalDeviceSettings getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static ItemPossibleDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPossibleDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPossibleDeviceBinding>inflate(inflater, R.layout.item_possible_device, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPossibleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the view is not attached anywhere.
     */
    @NonNull
    public static ItemPossibleDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPossibleDeviceBinding>inflate(inflater, R.layout.item_possible_device, null, false, bindingComponent);
    }

    public static ItemPossibleDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout; the result is cast to this type.
     */
    public static ItemPossibleDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPossibleDeviceBinding) bind(bindingComponent, view, R.layout.item_possible_device);
    }
}
