/*
 * Declares the forgot-password layout's button, email field and view-model slot. Static factories
 * inflate R.layout.fragment_forgot_password or bind an existing view through DataBindingUtil,
 * which returns the concrete subclass. Overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.brabeto.conecto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brabeto.conecto.R;
import com.brabeto.conecto.fragment.login.viewmodel.ForgotPasswordFragmentViewModel;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final android.widget.EditText editEmail;
    /**
     * Set only through setViewModel and null until then; getViewModel returns it as is.
     */
    @Bindable
    protected ForgotPasswordFragmentViewModel mViewModel;

    /**
     * localFieldCount is how many observables the subclass tracks. The view references come from
     * its mapped bindings array and are set once.
     */
    protected FragmentForgotPasswordBinding(androidx.databinding.DataBindingComponent  bindingComponent, View root, int localFieldCount
        , android.widget.Button button
        , android.widget.EditText editEmail
        ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.editEmail = editEmail;
    }
    /**
     * The subclass registers the model for change callbacks, marks it dirty and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable com.brabeto.conecto.fragment.login.viewmodel.ForgotPasswordFragmentViewModel viewModel);

    @Nullable
    public com.brabeto.conecto.fragment.login.viewmodel.ForgotPasswordFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<FragmentForgotPasswordBinding>inflate(inflater, R.layout.fragment_forgot_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes no parent and attachToRoot false, so the root view gets no layout params from a
        // parent.
        return androidx.databinding.DataBindingUtil.<FragmentForgotPasswordBinding>inflate(inflater, R.layout.fragment_forgot_password, null, false, bindingComponent);
    }
    public static FragmentForgotPasswordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Works on a view already inflated from this layout, identified by its layout id.
        return (FragmentForgotPasswordBinding)bind(bindingComponent, view, R.layout.fragment_forgot_password);
    }
}
