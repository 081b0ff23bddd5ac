/*
 * Declares the typed binding for the item_progress_with_text_boolean_settings layout: public
 * references to its seek bar, icon and name label, plus the current ProgressWithTextItemViewModel.
 * Callers get an instance through inflate, which builds the view tree from the layout, or through
 * bind, which wraps a view already inflated from it. Each path resolves through DataBindingUtil to
 * the concrete subclass mapped to that layout id. The view model is pushed in through the abstract
 * setViewModel, which the subclass uses to schedule view updates.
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
import com.brabeto.conecto.fragment.settings.items.ProgressWithTextItemViewModel;
import com.brabeto.conecto.view.TextPointSeekBar;

public abstract class ItemProgressWithTextBooleanSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextPointSeekBar itemProgressBooleanSettingsProgress;

  @NonNull
  public final ImageView ivDrawer;

  @NonNull
  public final TextView tvNameSetting;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns whatever was last set,
   * including null.
   */
  @Bindable
  protected ProgressWithTextItemViewModel mViewModel;

  protected ItemProgressWithTextBooleanSettingsBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextPointSeekBar itemProgressBooleanSettingsProgress,
      ImageView ivDrawer, TextView tvNameSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemProgressBooleanSettingsProgress = itemProgressBooleanSettingsProgress;
    this.ivDrawer = ivDrawer;
    this.tvNameSetting = tvNameSetting;
  }

  public abstract void setViewModel(@Nullable ProgressWithTextItemViewModel viewModel);

  @Nullable
  public ProgressWithTextItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes DataBindingUtil's default component, so callers without their own DataBindingComponent
   * get the same result as the four-argument overload.
   */
  @NonNull
  public static ItemProgressWithTextBooleanSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProgressWithTextBooleanSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemProgressWithTextBooleanSettingsBinding>inflate(inflater, R.layout.item_progress_with_text_boolean_settings, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemProgressWithTextBooleanSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent the tree is inflated detached (root null, attachToRoot false), so the caller
   * must add binding.getRoot() to a container itself.
   */
  @NonNull
  public static ItemProgressWithTextBooleanSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemProgressWithTextBooleanSettingsBinding>inflate(inflater, R.layout.item_progress_with_text_boolean_settings, null, false, bindingComponent);
  }

  public static ItemProgressWithTextBooleanSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Meant for a view inflated from this layout; the result is cast to this binding type.
   */
  public static ItemProgressWithTextBooleanSettingsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemProgressWithTextBooleanSettingsBinding)bind(bindingComponent, view, R.layout.item_progress_with_text_boolean_settings);
  }
}
