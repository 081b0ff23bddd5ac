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
import com.brabeto.conecto.fragment.settings.items.ProgressItemViewModel;

/**
 * Base binding for the item_progress_settings layout. It holds the ProgressItemViewModel, and the
 * concrete subclass decides which view changes each model change triggers.
 */
public abstract class ItemProgressSettingsBinding extends ViewDataBinding {
    /**
     * Written only through the subclass's setViewModel, which also schedules a rebind. Assigning
     * it directly would not refresh any view.
     */
    @Bindable
    protected ProgressItemViewModel mViewModel;
    /**
     * @param bindingComponent The binding components.
     *
     * @param root The view being bound.
     *
     * @param localFieldCount The number of fields to be handled.
     */
    protected ItemProgressSettingsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        // localFieldCount sizes the slots for observed objects. The subclass passes 2, for the
        // value and for the view model itself.
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * Gets the ProgressItemViewModel in this instance.
     */
    @Nullable
    public ProgressItemViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * null is accepted. The subclass stores the model, marks it dirty, notifies BR.viewModel and
     * requests a rebind.
     */
    abstract public void setViewModel(@Nullable ProgressItemViewModel viewModel);
    /** Inflates the layout with the default DataBindingComponent.
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The view group to which the layout will be added.
     * @param attachToParent Whether the layout should be attached to the parent.
     * @return The binding.
     */
    @NonNull
    public static ItemProgressSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument overload, using the default DataBindingComponent.
        return inflate(inflater, parent, attachToParent,
                    DataBindingUtil.getDefaultComponent());
    }
    /** Inflates the layout with the given DataBindingComponent.
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The view group to which the layout will be added.
     * @param attachToParent Whether the layout should be attached to the parent.
     * @param bindingComponent The DataBindingComponent to be used.
     * @return The binding.
     */
    @NonNull
    public static ItemProgressSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_progress_settings, parent, attachToParent, bindingComponent);
    }
    /** Inflates the layout with the default DataBindingComponent.
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return The binding.
     */
    @NonNull
    public static ItemProgressSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** Inflates the layout with the given DataBindingComponent.
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param bindingComponent The DataBindingComponent to be used.
     * @return The binding.
     */
    @NonNull
    public static ItemProgressSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToParent false, the returned root is not attached anywhere. The
        // caller must add it to a parent.
        return DataBindingUtil.inflate(inflater, R.layout.item_progress_settings, null, false, bindingComponent);
    }
    /**
     * Binds the layout to an already inflated root.
     * @param root The root of the hierarchy that contains the layout.
     * @return The binding.
     */
    public static ItemProgressSettingsBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the layout to an already inflated root.
     * @param root The root of the hierarchy that contains the layout.
     * @param bindingComponent The DataBindingComponent to be used.
     * @return The binding.
     */
    public static ItemProgressSettingsBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if root was inflated from item_progress_settings.
        return (ItemProgressSettingsBinding)bind(bindingComponent, root, com.brabeto.conecto.R.layout.item_progress_settings);
    }
}
