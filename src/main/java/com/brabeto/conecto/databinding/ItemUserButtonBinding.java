/*
 * Typed, data-bound handle for the item_user_button row that keeps its ButtonAccountItemViewModel.
 * The inflate and bind factories go through DataBindingUtil, which returns the concrete binding
 * for R.layout.item_user_button. The model is then supplied through the abstract setViewModel and
 * read back with getViewModel. Overloads without a DataBindingComponent use DataBindingUtil's
 * default one.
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
import com.brabeto.conecto.fragment.user.item.ButtonAccountItemViewModel;

/**
 * Base binding for the item_user_button account row. It exposes no views and holds a
 * ButtonAccountItemViewModel.
 */
public abstract class ItemUserButtonBinding extends ViewDataBinding {
    @Bindable
    protected ButtonAccountItemViewModel mViewModel;

    /**
     * ItemUserButtonBindingImpl passes 1 here, for its single slot that watches the model.
     */
    protected ItemUserButtonBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(@Nullable ButtonAccountItemViewModel viewModel);

    @Nullable
    public ButtonAccountItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemUserButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemUserButtonBinding>inflate(inflater, R.layout.item_user_button, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemUserButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // There is no parent and the view is not attached, so the caller must add the row view
        // itself.
        return DataBindingUtil.<ItemUserButtonBinding>inflate(inflater, R.layout.item_user_button, null, false, bindingComponent);
    }
    public static ItemUserButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserButtonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows the ViewDataBinding returned for this layout id to this type.
        return (ItemUserButtonBinding)bind(bindingComponent, view, R.layout.item_user_button);
    }
}
