/*
 * Gives R.layout.main_image a typed binding with no variables. Each inflate and bind overload ends
 * in DataBindingUtil or ViewDataBinding.bind with that layout id. Callers use it only to inflate
 * the layout or to wrap an existing root view.
 */
package com.brabeto.conecto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabeto.conecto.R;

/**
 * Binding for R.layout.main_image, the logo included in activity_login. It has no variables and
 * exposes no views; the logo is its root.
 */
public abstract class MainImageBinding extends ViewDataBinding {

    /**
     * localFieldCount is the number of observed slots; MainImageBindingImpl passes 0 because
     * nothing is observed.
     */
    protected MainImageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static MainImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root, root's layout params shape the inflated view; attachToRoot true
        // also adds it to root.
        return DataBindingUtil.<MainImageBinding>inflate(inflater, R.layout.main_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the view is returned detached and without parent layout params.
        return DataBindingUtil.<MainImageBinding>inflate(inflater, R.layout.main_image, null, false, bindingComponent);
    }
    public static MainImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MainImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes view is the root of a main_image layout.
        return (MainImageBinding)bind(bindingComponent, view, R.layout.main_image);
    }
}
