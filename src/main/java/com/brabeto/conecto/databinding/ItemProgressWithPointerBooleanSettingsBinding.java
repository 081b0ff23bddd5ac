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
import com.brabeto.conecto.fragment.settings.items.ProgressWithPointerItemViewModel;
import com.brabeto.conecto.view.PointerSeekBar;

/**
 * Base binding for the item_progress_with_pointer_boolean_settings layout. It exposes the seek
 * bar, icon and name views that carry ids as public fields.
 */
public abstract class ItemProgressWithPointerBooleanSettingsBinding extends ViewDataBinding {
    @Bindable
    protected ProgressWithPointerItemViewModel mViewModel;
    // views
    @NonNull
    public final PointerSeekBar itemProgressBooleanSettingsProgress;
    @NonNull
    public final ImageView ivDrawer;
    @NonNull
    public final TextView tvNameSetting;
    /**
     * @param bindingComponent The binding components.
     *
     * @param root The view being bound.
     *
     * @param localFieldCount The number of fields to be handled.
     * @param itemProgressBooleanSettingsProgress The view object.
     * @param ivDrawer The view object.
     * @param tvNameSetting The view object.
     *
     */
    protected ItemProgressWithPointerBooleanSettingsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , PointerSeekBar itemProgressBooleanSettingsProgress
        , ImageView ivDrawer
        , TextView tvNameSetting
        ) {
        // The subclass passes 3, for value, enable and the view model itself.
        super(bindingComponent, root, localFieldCount);
        // The views are assigned after super, so they are null inside the superclass constructor.
        this.itemProgressBooleanSettingsProgress = itemProgressBooleanSettingsProgress;
        this.ivDrawer = ivDrawer;
        this.tvNameSetting = tvNameSetting;
    }
    /**
     * Gets the ProgressWithPointerItemViewModel in this instance.
     */
    @Nullable
    public ProgressWithPointerItemViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * null is accepted. The subclass registers the model so that its own notifications can trigger
     * partial rebinds.
     */
    abstract public void setViewModel(@Nullable ProgressWithPointerItemViewModel viewModel);
    /** Inflates the layout with the default DataBindingComponent.
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The view group to which the layout will be added.
     * @param attachToParent Whether the layout should be attached to the parent.
     */
    @NonNull
    public static ItemProgressWithPointerBooleanSettingsBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ItemProgressWithPointerBooleanSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_progress_with_pointer_boolean_settings, parent, attachToParent, bindingComponent);
    }
    /** Inflates the layout with the default DataBindingComponent.
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return The binding.
     */
    @NonNull
    public static ItemProgressWithPointerBooleanSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** Inflates the layout with the given DataBindingComponent.
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param bindingComponent The DataBindingComponent to be used.
     * @return The binding.
     */
    @NonNull
    public static ItemProgressWithPointerBooleanSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToParent false, the returned root is not attached. The caller
        // must add it to a parent.
        return DataBindingUtil.inflate(inflater, R.layout.item_progress_with_pointer_boolean_settings, null, false, bindingComponent);
    }
    /**
     * Binds the layout to an already inflated root.
     * @param root The root of the hierarchy that contains the layout.
     * @return The binding.
     */
    public static ItemProgressWithPointerBooleanSettingsBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the layout to an already inflated root.
     * @param root The root of the hierarchy that contains the layout.
     * @param bindingComponent The DataBindingComponent to be used.
     * @return The binding.
     */
    public static ItemProgressWithPointerBooleanSettingsBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if root was inflated from
        // item_progress_with_pointer_boolean_settings.
        return (ItemProgressWithPointerBooleanSettingsBinding)bind(bindingComponent, root, com.brabeto.conecto.R.layout.item_progress_with_pointer_boolean_settings);
    }
}
