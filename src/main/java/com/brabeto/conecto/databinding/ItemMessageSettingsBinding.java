/*
 * Declares the binding type for the item_message_settings layout, exposing an icon ImageView, a
 * TextInputLayout named view and the current MessageSettingsItemViewModel. A subclass supplies
 * setViewModel and the logic that writes to those views. The static inflate methods all end in
 * DataBindingUtil.inflate with R.layout.item_message_settings; the shorter overloads supply the
 * default component, or a detached inflate with no parent. bind wraps a view that already exists.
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
import com.brabeto.conecto.fragment.settings.items.MessageSettingsItemViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemMessageSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextInputLayout view;

  @Bindable
  protected MessageSettingsItemViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass tracks; icon and view arrive already
   * found in the inflated layout.
   */
  protected ItemMessageSettingsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextInputLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable MessageSettingsItemViewModel viewModel);

  @Nullable
  public MessageSettingsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMessageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemMessageSettingsBinding>inflate(inflater, R.layout.item_message_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns the layout's root unattached.
    return DataBindingUtil.<ItemMessageSettingsBinding>inflate(inflater, R.layout.item_message_settings, null, false, component);
  }

  public static ItemMessageSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMessageSettingsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from item_message_settings.
    return (ItemMessageSettingsBinding)bind(component, view, R.layout.item_message_settings);
  }
}
