/*
 * Declares the binding type for the R.layout.item_choice_settings row. It exposes the row's three
 * views and holds a ChoiceItemViewModel that a subclass stores through setViewModel. Static
 * inflate and bind overloads create or attach an instance, and those without a component use the
 * default DataBindingComponent.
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
import com.brabeto.conecto.fragment.settings.items.ChoiceItemViewModel;

public abstract class ItemChoiceSettingsBinding extends ViewDataBinding {
    /**
     * Public view references are filled once by the constructor from the inflated layout and do
     * not change afterwards.
     */
    @NonNull
    public final ImageView ivDrawer;
    @NonNull
    public final TextView tvNameSetting;
    @NonNull
    public final TextView tvNameValue;
    @Bindable
    protected ChoiceItemViewModel mViewModel;

    /**
     * The three views are supplied by the subclass in the layout's order; _localFieldCount is how
     * many observed objects that subclass tracks.
     */
    protected ItemChoiceSettingsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivDrawer,
             TextView tvNameSetting,  TextView tvNameValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDrawer = ivDrawer;
        this.tvNameSetting = tvNameSetting;
        this.tvNameValue = tvNameValue;
    }

    /**
     * Implementations store the view model and schedule a rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable ChoiceItemViewModel viewModel);

    @Nullable
    public ChoiceItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemChoiceSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChoiceSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row and returns its binding; with attachToRoot true the row
        // is added to root.
        return DataBindingUtil.<ItemChoiceSettingsBinding>inflate(inflater, R.layout.item_choice_settings, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChoiceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChoiceSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the row comes back unattached for the caller to add.
        return DataBindingUtil.<ItemChoiceSettingsBinding>inflate(inflater, R.layout.item_choice_settings, null, false, bindingComponent);
    }

    public static ItemChoiceSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemChoiceSettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from this layout; the layout id decides which binding
        // class is returned, which makes the cast hold.
        return (ItemChoiceSettingsBinding)bind(bindingComponent, view, R.layout.item_choice_settings);
    }

}
