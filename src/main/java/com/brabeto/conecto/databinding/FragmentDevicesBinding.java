/*
 * Exposes the devices screen's add button and device RecyclerView as typed fields and keeps the
 * DevicesFragmentViewModel that is shown there. The static inflate and bind factories resolve
 * through DataBindingUtil to the concrete binding for R.layout.fragment_devices. That binding
 * passes the two views it found into this constructor. Callers then supply the model through the
 * abstract setViewModel and read it back with getViewModel. Overloads without a
 * DataBindingComponent fall back to DataBindingUtil's default component.
 */
package com.brabeto.conecto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.conecto.R;
import com.brabeto.conecto.fragment.devices.viewmodel.DevicesFragmentViewModel;

/**
 * Typed access to the fragment_devices views (the add button and the device grid) and to the
 * DevicesFragmentViewModel bound to them.
 */
public abstract class FragmentDevicesBinding extends ViewDataBinding {
    /**
     * Final and non-null: it is assigned once, in the constructor, from the view that the subclass
     * found in the inflated layout.
     */
    @NonNull
    public final Button fragmentDeviceAdd;
    /**
     * Like the add button, this is fixed for the binding's lifetime; a new layout needs a new
     * binding.
     */
    @NonNull
    public final RecyclerView fragmentDeviceRecycler;
    /**
     * Set only through the subclass's setViewModel. It is null until then.
     */
    @Bindable
    protected DevicesFragmentViewModel mViewModel;

    /**
     * localFieldCount is how many observable slots the subclass watches; both views come from the
     * layout rooted at root.
     */
    protected FragmentDevicesBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button fragmentDeviceAdd
        , RecyclerView fragmentDeviceRecycler
        ) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentDeviceAdd = fragmentDeviceAdd;
        this.fragmentDeviceRecycler = fragmentDeviceRecycler;
    }
    /**
     * The concrete binding decides how the model is observed and applied to the two views; null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable DevicesFragmentViewModel viewModel);

    @Nullable
    public DevicesFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects the binding class, and the type argument only fixes the return
        // type.
        return DataBindingUtil.<FragmentDevicesBinding>inflate(inflater, R.layout.fragment_devices, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and never attached, so the caller must add the root view itself.
        return DataBindingUtil.<FragmentDevicesBinding>inflate(inflater, R.layout.fragment_devices, null, false, bindingComponent);
    }
    public static FragmentDevicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDevicesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows the ViewDataBinding returned for R.layout.fragment_devices to this
        // type.
        return (FragmentDevicesBinding)bind(bindingComponent, view, R.layout.fragment_devices);
    }
}
