/*
 * Declares the binding for the fragment_my_accont layout: one delete-account Button, a bindable
 * MyAccountFragmentViewModel, and static factories. Every inflate overload ends in
 * DataBindingUtil.inflate with that layout, and every bind overload ends in ViewDataBinding.bind,
 * using the default component when none is given. FragmentMyAccontBindingImpl supplies
 * setViewModel and the view updates.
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

import com.brabeto.conecto.R;
import com.brabeto.conecto.fragment.user.viewmodel.MyAccountFragmentViewModel;

public abstract class FragmentMyAccontBinding extends ViewDataBinding {
  @NonNull
  public final Button btDeleteAccount;

  @Bindable
  protected MyAccountFragmentViewModel mViewModel;

  /**
   * The Button comes from slot 2 of the subclass's mapped view array.
   */
  protected FragmentMyAccontBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btDeleteAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDeleteAccount = btDeleteAccount;
  }

  /**
   * The implementation registers the view model for change callbacks before storing it;
   * getViewModel returns null until then.
   */
  public abstract void setViewModel(@Nullable MyAccountFragmentViewModel viewModel);

  @Nullable
  public MyAccountFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyAccontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyAccontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_my_accont, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAccontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyAccontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and attachToRoot false, so the root comes back detached.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_my_accont, null, false, component);
  }

  public static FragmentMyAccontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMyAccontBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from fragment_my_accont.
    return (FragmentMyAccontBinding)bind(component, view, R.layout.fragment_my_accont);
  }
}
