/*
 * Defines the typed binding for the number-setting row layout. It holds the row's address-book
 * icon, drawer icon, input layout and name label, and it keeps the NumberSettingsItemViewModel.
 * Every inflate and bind entry point goes through DataBindingUtil with
 * R.layout.item_number_settings. Subclasses must supply setViewModel, which is where mViewModel is
 * stored and a rebind is requested.
 */
package com.brabeto.conecto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabeto.conecto.R;
import com.brabeto.conecto.fragment.settings.items.NumberSettingsItemViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemNumberSettingsBinding extends ViewDataBinding {


    @NonNull
    public final ImageView ivAddressbook;


    @NonNull
    public final ImageView ivDrawer;

    @NonNull
    public final TextInputLayout tiValue;




    @NonNull
    public final TextView tvNameSetting;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; null until a model is
     * set.
     */
    @Bindable
    protected NumberSettingsItemViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass uses for change tracking.
     */
    protected ItemNumberSettingsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAddressbook
        , ImageView ivDrawer
        , TextInputLayout tiValue
        , TextView tvNameSetting
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddressbook = ivAddressbook;
        this.ivDrawer = ivDrawer;
        this.tiValue = tiValue;
        this.tvNameSetting = tvNameSetting;
    }

    public abstract void setViewModel(@Nullable NumberSettingsItemViewModel ViewModel);

    @Nullable
    public NumberSettingsItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Overloads without a component use DataBindingUtil's default component. Overloads without a
     * parent inflate detached, passing a null root and attachToRoot false.
     */
    @NonNull
    public static ItemNumberSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNumberSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemNumberSettingsBinding>inflate(inflater, R.layout.item_number_settings, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNumberSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNumberSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemNumberSettingsBinding>inflate(inflater, R.layout.item_number_settings, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one; the result is
     * cast to this type.
     */
    public static ItemNumberSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNumberSettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemNumberSettingsBinding) bind(bindingComponent, view, R.layout.item_number_settings);
    }
}
