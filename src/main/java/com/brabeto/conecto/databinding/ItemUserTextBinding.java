/*
 * Gives the item_user_text layout a typed binding. Each inflate and bind overload ends in
 * DataBindingUtil or ViewDataBinding.bind with R.layout.item_user_text. The overloads without a
 * component fill in DataBindingUtil's default one. Callers then hand the row its model through
 * setViewModel. The model field lives here so getViewModel works on any subclass, while the
 * subclass decides how setting it schedules a rebind.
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
import com.brabeto.conecto.fragment.user.item.SimpleTextValueAccountItemViewModel;

/**
 * Base binding for the item_user_text account row. It exposes no views and holds a
 * SimpleTextValueAccountItemViewModel.
 */
public abstract class ItemUserTextBinding extends ViewDataBinding {
    @Bindable
    protected SimpleTextValueAccountItemViewModel mViewModel;

    /**
     * localFieldCount is how many observable slots the subclass tracks; ItemUserTextBindingImpl
     * passes 1, for the view model.
     */
    protected ItemUserTextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * The implementation also registers the model for change callbacks and requests a rebind.
     */
    public abstract void setViewModel(@Nullable SimpleTextValueAccountItemViewModel viewModel);

    @Nullable
    public SimpleTextValueAccountItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemUserTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root, root's layout params shape the inflated view; attachToRoot decides
        // whether it is also added to root.
        return DataBindingUtil.<ItemUserTextBinding>inflate(inflater, R.layout.item_user_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemUserTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing no parent leaves the inflated row detached and without parent layout params.
        return DataBindingUtil.<ItemUserTextBinding>inflate(inflater, R.layout.item_user_text, null, false, bindingComponent);
    }
    public static ItemUserTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes view is the root of an item_user_text layout.
        return (ItemUserTextBinding)bind(bindingComponent, view, R.layout.item_user_text);
    }
}
