/*
 * Typed, data-bound handle for the item_user_image_text row that keeps its
 * TextAndLogoValueAccountItemViewModel. Every inflate and bind factory ends in DataBindingUtil,
 * which gives back the concrete binding for R.layout.item_user_image_text. The caller then sets
 * the model with the abstract setViewModel and can read it back with getViewModel. Overloads
 * without a DataBindingComponent use DataBindingUtil's default component.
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
import com.brabeto.conecto.fragment.user.item.TextAndLogoValueAccountItemViewModel;

/**
 * Base binding for the item_user_image_text account row. It exposes no views and holds a
 * TextAndLogoValueAccountItemViewModel.
 */
public abstract class ItemUserImageTextBinding extends ViewDataBinding {
    @Bindable
    protected TextAndLogoValueAccountItemViewModel mViewModel;

    /**
     * ItemUserImageTextBindingImpl passes 1 here, for its single slot that watches the model.
     */
    protected ItemUserImageTextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(@Nullable TextAndLogoValueAccountItemViewModel viewModel);

    @Nullable
    public TextAndLogoValueAccountItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemUserImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and does not receive the
        // view.
        return DataBindingUtil.<ItemUserImageTextBinding>inflate(inflater, R.layout.item_user_image_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemUserImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // There is no parent and the view is not attached, so the caller must add the row view
        // itself.
        return DataBindingUtil.<ItemUserImageTextBinding>inflate(inflater, R.layout.item_user_image_text, null, false, bindingComponent);
    }
    public static ItemUserImageTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserImageTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows the ViewDataBinding returned for this layout id to this type.
        return (ItemUserImageTextBinding)bind(bindingComponent, view, R.layout.item_user_image_text);
    }
}
