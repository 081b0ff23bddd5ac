/*
 * Data-binding class for the splash_image layout that exposes its CropImageView as a public field.
 * Every static factory ends in DataBindingUtil with R.layout.splash_image. Overloads without a
 * DataBindingComponent pass the default component, and bind wraps a view that is already inflated
 * instead of inflating a new one.
 */
package com.brabeto.conecto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabeto.conecto.R;
import com.brabeto.conecto.view.CropImageView;

public abstract class SplashImageBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView cropImageView;

  protected SplashImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once by the subclass constructor from the mapped view slot, so it refers to the view
    // inside this binding's own hierarchy.
    this.cropImageView = cropImageView;
  }

  @NonNull
  public static SplashImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.splash_image, root, attachToRoot, component);
  }

  @NonNull
  public static SplashImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached and the
    // caller must add it to a parent.
    return DataBindingUtil.inflate(inflater, R.layout.splash_image, null, false, component);
  }

  public static SplashImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SplashImageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts the generic binding that the layout id resolves to; the view must be the root of a
    // splash_image layout.
    return (SplashImageBinding)bind(component, view, R.layout.splash_image);
  }
}
