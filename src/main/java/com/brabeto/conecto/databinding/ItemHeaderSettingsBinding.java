/*
 * Declares the binding type for the item_header_settings layout, holding only the current
 * HeaderSettingItemViewModel, since the layout exposes no named views. A subclass implements
 * setViewModel and the view updates. Every inflate overload funnels into DataBindingUtil.inflate
 * with that layout; the shorter ones fill in the default DataBindingComponent and, without a
 * parent, inflate detached. bind wraps an existing view instead.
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
import com.brabeto.conecto.fragment.settings.items.HeaderSettingItemViewModel;

public abstract class ItemHeaderSettingsBinding extends ViewDataBinding {
  @Bindable
  protected HeaderSettingItemViewModel mViewModel;

  /**
   * Only the observed field count is passed on, as this layout has no named views to store.
   */
  protected ItemHeaderSettingsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HeaderSettingItemViewModel viewModel);

  @Nullable
  public HeaderSettingItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHeaderSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeaderSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemHeaderSettingsBinding>inflate(inflater, R.layout.item_header_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeaderSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemHeaderSettingsBinding>inflate(inflater, R.layout.item_header_settings, null, false, component);
  }

  public static ItemHeaderSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHeaderSettingsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from item_header_settings.
    return (ItemHeaderSettingsBinding)bind(component, view, R.layout.item_header_settings);
  }
}
