/*
 * Declares the typed handle for the register layout. It exposes the cancel button, three text
 * fields and a linear layout as public views, and holds a register view model that subclasses bind
 * through setViewModel. The static inflate and bind methods all pass R.layout.fragment_register to
 * DataBindingUtil or ViewDataBinding. The overloads without a component pass the default one.
 */
package com.brabeto.conecto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabeto.conecto.R;
import com.brabeto.conecto.fragment.login.viewmodel.RegisterFragmentViewModel;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final EditText editEmail;
    @NonNull
    public final EditText editPassword;
    @NonNull
    public final EditText editPasswordConfirm;
    @NonNull
    public final LinearLayout linearLayout2;
    /**
     * getViewModel returns this field; it stays null until a subclass's setViewModel assigns it.
     */
    @Bindable
    protected RegisterFragmentViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the views are
     * stored as given, already found in the inflated layout.
     */
    protected FragmentRegisterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Button btnCancel, EditText editEmail, EditText editPassword, EditText editPasswordConfirm,
            LinearLayout linearLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.editEmail = editEmail;
        this.editPassword = editPassword;
        this.editPasswordConfirm = editPasswordConfirm;
        this.linearLayout2 = linearLayout2;
    }

    public abstract void setViewModel(@Nullable RegisterFragmentViewModel viewModel);

    @Nullable
    public RegisterFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot set to true, the inflated tree is added to root; with false, root is
        // used only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentRegisterBinding>inflate(inflater, R.layout.fragment_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return DataBindingUtil.<FragmentRegisterBinding>inflate(inflater, R.layout.fragment_register, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated from fragment_register instead of inflating a new one.
     */
    public static FragmentRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view came from fragment_register.
        return (FragmentRegisterBinding)bind(bindingComponent, view, R.layout.fragment_register);
    }
}
