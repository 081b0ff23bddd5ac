/*
 * Gives the splash screen typed access to its included splash image binding and a place to keep
 * its view model. The inflate overloads inflate activity_splash_screen, and bind wraps a view
 * already inflated from it. Either way the result is the concrete subclass, which passes in the
 * child binding. This constructor stores that child and registers it as contained.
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
import com.brabeto.conecto.activity.viewmodel.SplashActivityViewModel;

/**
 * Typed access to activity_splash_screen: the included splash image (splash_image). Holds a
 * SplashActivityViewModel.
 */
public abstract class ActivitySplashScreenBinding extends ViewDataBinding {
    /**
     * This is a child binding object rather than a view, so the image's views are reached through
     * its own fields.
     */
    @NonNull
    public final SplashImageBinding splashImage;
    @Bindable
    protected SplashActivityViewModel mViewModel;

    protected ActivitySplashScreenBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , SplashImageBinding splashImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.splashImage = splashImage;
        // Registering the splash image as contained sends its rebind requests through this
        // binding.
        setContainedBinding(this.splashImage);
    }
    /**
     * It is abstract so the layout's subclass decides what a new view model triggers; that
     * subclass only stores it.
     */
    public abstract void setViewModel(@Nullable SplashActivityViewModel viewModel);

    @Nullable
    public SplashActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, the root is given that parent's layout params, and attachToRoot decides
        // whether it is also added to it.
        return DataBindingUtil.<ActivitySplashScreenBinding>inflate(inflater, R.layout.activity_splash_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and never attached; SplashActivity hands the root to setContentView.
        return DataBindingUtil.<ActivitySplashScreenBinding>inflate(inflater, R.layout.activity_splash_screen, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_splash_screen without inflating it again.
     */
    public static ActivitySplashScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySplashScreenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySplashScreenBinding)bind(bindingComponent, view, R.layout.activity_splash_screen);
    }
}
