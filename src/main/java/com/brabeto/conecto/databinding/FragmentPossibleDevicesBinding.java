/*
 * Declares the binding for the fragment_possible_devices layout. It holds only a bindable
 * PossibleDeviceFragmentViewModel and no view fields. Its static inflate and bind overloads all
 * end in DataBindingUtil.inflate or ViewDataBinding.bind with that layout. When no component is
 * passed, they fall back to DataBindingUtil.getDefaultComponent().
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
import com.brabeto.conecto.fragment.devices.viewmodel.PossibleDeviceFragmentViewModel;

public abstract class FragmentPossibleDevicesBinding extends ViewDataBinding {
  @Bindable
  protected PossibleDeviceFragmentViewModel mViewModel;

  /**
   * No views are passed up; the subclass decides how many observable slots it needs through
   * _localFieldCount.
   */
  protected FragmentPossibleDevicesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass sets mViewModel; getViewModel returns null until this is called.
   */
  public abstract void setViewModel(@Nullable PossibleDeviceFragmentViewModel viewModel);

  @Nullable
  public PossibleDeviceFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPossibleDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPossibleDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_possible_devices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPossibleDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPossibleDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached: no parent and attachToRoot false.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_possible_devices, null, false, component);
  }

  public static FragmentPossibleDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPossibleDevicesBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from fragment_possible_devices.
    return (FragmentPossibleDevicesBinding)bind(component, view, R.layout.fragment_possible_devices);
  }
}
