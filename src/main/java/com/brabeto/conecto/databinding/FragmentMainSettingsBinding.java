/*
 * Declares the binding for the fragment_main_settings layout: two FrameLayout references, a
 * bindable MainSettingsFragmentViewModel, and static factories. Each inflate overload ends in
 * DataBindingUtil.inflate with that layout, and each bind overload ends in ViewDataBinding.bind.
 * Both use DataBindingUtil.getDefaultComponent() when no component is given.
 * FragmentMainSettingsBindingImpl supplies setViewModel and the pass that updates views.
 */
package com.brabeto.conecto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabeto.conecto.R;
import com.brabeto.conecto.fragment.settings.viewmodel.MainSettingsFragmentViewModel;

public abstract class FragmentMainSettingsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentMainSettingButtons;

  @NonNull
  public final FrameLayout fragmentMainSettingContainer;

  @Bindable
  protected MainSettingsFragmentViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass uses; the two layouts come from the
   * subclass's mapped view array.
   */
  protected FragmentMainSettingsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentMainSettingButtons, FrameLayout fragmentMainSettingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMainSettingButtons = fragmentMainSettingButtons;
    this.fragmentMainSettingContainer = fragmentMainSettingContainer;
  }

  /**
   * FragmentMainSettingsBindingImpl stores the value in mViewModel; getViewModel returns null
   * until this is called.
   */
  public abstract void setViewModel(@Nullable MainSettingsFragmentViewModel viewModel);

  @Nullable
  public MainSettingsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // inflated view.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_main_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the new root is left detached for the
    // caller to place.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_main_settings, null, false, component);
  }

  public static FragmentMainSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMainSettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Meant for a view already inflated from fragment_main_settings; the cast assumes the binding
    // returned belongs to that layout.
    return (FragmentMainSettingsBinding)bind(component, view, R.layout.fragment_main_settings);
  }
}
