/*
 * Declares the typed binding for the item_simple_boolean_settings layout, exposing its icon and
 * name label plus the current SimpleBooleanSettingsItemViewModel. inflate creates the view tree
 * from that layout and bind wraps one already created. Both resolve through DataBindingUtil to the
 * concrete subclass mapped to the layout id. The switch in the layout has no public field here;
 * only the subclass reaches it.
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
import com.brabeto.conecto.fragment.settings.items.SimpleBooleanSettingsItemViewModel;

public abstract class ItemSimpleBooleanSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDrawer;

  @NonNull
  public final TextView tvNameSetting;

  /**
   * Only setViewModel in the subclass writes this; getViewModel can return null.
   */
  @Bindable
  protected SimpleBooleanSettingsItemViewModel mViewModel;

  /**
   * ivDrawer and tvNameSetting are assigned once here, from views the subclass finds in the
   * inflated tree.
   */
  protected ItemSimpleBooleanSettingsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDrawer, TextView tvNameSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDrawer = ivDrawer;
    this.tvNameSetting = tvNameSetting;
  }

  public abstract void setViewModel(@Nullable SimpleBooleanSettingsItemViewModel viewModel);

  @Nullable
  public SimpleBooleanSettingsItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Defers to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static ItemSimpleBooleanSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSimpleBooleanSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemSimpleBooleanSettingsBinding>inflate(inflater, R.layout.item_simple_boolean_settings, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSimpleBooleanSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given (root null, attachToRoot false), so the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static ItemSimpleBooleanSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemSimpleBooleanSettingsBinding>inflate(inflater, R.layout.item_simple_boolean_settings, null, false, bindingComponent);
  }

  public static ItemSimpleBooleanSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Meant for a view inflated from item_simple_boolean_settings; the result is cast to this
   * binding type.
   */
  public static ItemSimpleBooleanSettingsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemSimpleBooleanSettingsBinding)bind(bindingComponent, view, R.layout.item_simple_boolean_settings);
  }
}
