/*
 * Declares the login layout's cancel button, email and password fields, a LinearLayout and the
 * view-model slot. Static factories inflate R.layout.fragment_login or bind an existing view
 * through DataBindingUtil. A concrete subclass passes the views to the constructor and implements
 * setViewModel. Factories without a component use DataBindingUtil's default component.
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
import com.brabeto.conecto.fragment.login.viewmodel.LoginFragmentViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.EditText editEmail;
    @NonNull
    public final android.widget.EditText editPassword;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    /**
     * Null until setViewModel stores a model; getViewModel returns it as is.
     */
    @Bindable
    protected LoginFragmentViewModel mViewModel;

    /**
     * Fields are final and set once from the views the subclass maps. localFieldCount is how many
     * observables that subclass tracks.
     */
    protected FragmentLoginBinding(androidx.databinding.DataBindingComponent  bindingComponent, View root, int localFieldCount
        , android.widget.Button btnCancel
        , android.widget.EditText editEmail
        , android.widget.EditText editPassword
        , android.widget.LinearLayout linearLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.editEmail = editEmail;
        this.editPassword = editPassword;
        this.linearLayout = linearLayout;
    }
    /**
     * Abstract: the subclass decides how a new model reaches the views.
     */
    public abstract void setViewModel(@Nullable com.brabeto.conecto.fragment.login.viewmodel.LoginFragmentViewModel viewModel);

    @Nullable
    public com.brabeto.conecto.fragment.login.viewmodel.LoginFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<FragmentLoginBinding>inflate(inflater, R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the root gets no parent layout params.
        return androidx.databinding.DataBindingUtil.<FragmentLoginBinding>inflate(inflater, R.layout.fragment_login, null, false, bindingComponent);
    }
    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Expects a view inflated from this layout, identified by its layout id.
        return (FragmentLoginBinding)bind(bindingComponent, view, R.layout.fragment_login);
    }
}
