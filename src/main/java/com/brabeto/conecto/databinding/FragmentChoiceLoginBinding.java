/*
 * Gives typed, data-bound access to the fragment_choice_login layout and keeps the
 * ChoiceLoginFragmentViewModel shown there. Every static factory ends in DataBindingUtil, which
 * builds or finds the concrete binding for R.layout.fragment_choice_login. The caller then hands
 * that binding its model through the abstract setViewModel and can read it back with getViewModel.
 * Overloads without a DataBindingComponent use DataBindingUtil's default component, and the others
 * pass theirs through unchanged.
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
import com.brabeto.conecto.fragment.login.viewmodel.ChoiceLoginFragmentViewModel;

/**
 * Base binding for fragment_choice_login. Its two buttons have no id, so it exposes no views; it
 * holds the ChoiceLoginFragmentViewModel.
 */
public abstract class FragmentChoiceLoginBinding extends ViewDataBinding {
    @Bindable
    protected ChoiceLoginFragmentViewModel mViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass watches;
     * FragmentChoiceLoginBindingImpl passes 1, for the model.
     */
    protected FragmentChoiceLoginBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * A null model is accepted; the subclass stores it, moves its change listener to it and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ChoiceLoginFragmentViewModel viewModel);

    @Nullable
    public ChoiceLoginFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentChoiceLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChoiceLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root can still supply layout parameters but does not receive
        // the inflated view.
        return DataBindingUtil.<FragmentChoiceLoginBinding>inflate(inflater, R.layout.fragment_choice_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentChoiceLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChoiceLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and never attached, so the caller must add the root view itself.
        return DataBindingUtil.<FragmentChoiceLoginBinding>inflate(inflater, R.layout.fragment_choice_login, null, false, bindingComponent);
    }
    public static FragmentChoiceLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChoiceLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows the ViewDataBinding returned for this layout id to this type.
        return (FragmentChoiceLoginBinding)bind(bindingComponent, view, R.layout.fragment_choice_login);
    }
}
