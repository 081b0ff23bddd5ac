/*
 * Declares the typed binding for the item_seperator_settings layout, which exposes no child views,
 * only the current SeparatorSettingItemViewModel. inflate builds the tree from the layout and bind
 * wraps one already built. Both resolve through DataBindingUtil to the concrete subclass for that
 * layout id, and setViewModel is left to that subclass.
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
import com.brabeto.conecto.fragment.settings.items.SeparatorSettingItemViewModel;

public abstract class ItemSeperatorSettingsBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setViewModel; getViewModel may return null.
   */
  @Bindable
  protected SeparatorSettingItemViewModel mViewModel;

  protected ItemSeperatorSettingsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SeparatorSettingItemViewModel viewModel);

  @Nullable
  public SeparatorSettingItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component and defers to the four-argument overload.
   */
  @NonNull
  public static ItemSeperatorSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSeperatorSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemSeperatorSettingsBinding>inflate(inflater, R.layout.item_seperator_settings, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSeperatorSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ItemSeperatorSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemSeperatorSettingsBinding>inflate(inflater, R.layout.item_seperator_settings, null, false, bindingComponent);
  }

  public static ItemSeperatorSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Meant for a view inflated from item_seperator_settings; the result is cast to this binding
   * type.
   */
  public static ItemSeperatorSettingsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemSeperatorSettingsBinding)bind(bindingComponent, view, R.layout.item_seperator_settings);
  }
}
