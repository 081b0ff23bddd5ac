/*
 * Declares the binding type for the item_device layout: it holds the GPS and remove buttons, the
 * separator view and the current DeviceItemViewModel, while a subclass supplies setViewModel and
 * the binding logic. The static inflate overloads all end in DataBindingUtil.inflate with
 * R.layout.item_device, and those without a component pass the library's default one. The bind
 * overloads attach to a view that was already inflated instead of creating one.
 */
package com.brabeto.conecto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabeto.conecto.R;
import com.brabeto.conecto.fragment.devices.viewmodel.DeviceItemViewModel;

public abstract class ItemDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnGps;

  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final View itemDeviceSeprationLine;

  @Bindable
  protected DeviceItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks; the three views
   * arrive already found by the subclass.
   */
  protected ItemDeviceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView btnGps, ImageView btnRemove, View itemDeviceSeprationLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGps = btnGps;
    this.btnRemove = btnRemove;
    this.itemDeviceSeprationLine = itemDeviceSeprationLine;
  }

  public abstract void setViewModel(@Nullable DeviceItemViewModel viewModel);

  @Nullable
  public DeviceItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemDeviceBinding>inflate(inflater, R.layout.item_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the layout is inflated detached, and its root takes
    // no layout params from a container.
    return DataBindingUtil.<ItemDeviceBinding>inflate(inflater, R.layout.item_device, null, false, component);
  }

  public static ItemDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The library picks the binding class from the layout id; the cast expects the view to come
    // from item_device.
    return (ItemDeviceBinding)bind(component, view, R.layout.item_device);
  }
}
