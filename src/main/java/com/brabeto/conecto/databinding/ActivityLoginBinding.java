/*
 * Gives the login screen typed handles on its layout views and a place to keep its view model.
 * Callers get an instance from an inflate overload, which inflates activity_login, or from bind,
 * which wraps a view already inflated from it. Either way the data binding library returns the
 * concrete subclass for that layout. That subclass passes in the views it found, and this
 * constructor stores them and links the logo's binding to this one.
 */
package com.brabeto.conecto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabeto.conecto.R;
import com.brabeto.conecto.activity.viewmodel.LoginActivityViewModel;

/**
 * Typed access to the activity_login views: the fragment container, the included logo
 * (main_image) and the CoordinatorLayout root. Holds a LoginActivityViewModel.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout activityLoginContainer;
    /**
     * This is a child binding object rather than a view, so the logo's own views are reached
     * through its fields.
     */
    @NonNull
    public final MainImageBinding actvityLoginImage;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * It is bindable, so listeners can be told when it changes; the subclass's setViewModel is
     * what writes it.
     */
    @Bindable
    protected LoginActivityViewModel mViewModel;

    /**
     * localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * arrive from the subclass, which takes them out of its mapped view array.
     */
    protected ActivityLoginBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout activityLoginContainer
        , MainImageBinding actvityLoginImage
        , CoordinatorLayout coordinatorLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.activityLoginContainer = activityLoginContainer;
        this.actvityLoginImage = actvityLoginImage;
        // The logo binding is executed and invalidated together with this one.
        setContainedBinding(this.actvityLoginImage);
        this.coordinatorLayout = coordinatorLayout;
    }
    /**
     * It is abstract so the layout's subclass decides what a new view model triggers; here that
     * subclass only stores it.
     */
    public abstract void setViewModel(@Nullable LoginActivityViewModel viewModel);

    @Nullable
    public LoginActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, the root is given that parent's layout params, and attachToRoot decides
        // whether it is also added to it.
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and never attached; LoginActivity hands the root to setContentView.
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_login without inflating it again.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
    }
}
