/*
 * Gives the about screen typed access to its title view and a place to keep its view model. The
 * inflate overloads inflate fragment_about, with or without a parent, and bind wraps a view
 * already inflated from it. The concrete subclass supplies the title view, which this constructor
 * stores in a final field for the life of the binding.
 */
package com.brabeto.conecto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabeto.conecto.R;
import com.brabeto.conecto.fragment.about.viewmodel.AboutFragmentViewModel;

/**
 * Typed access to the fragment_about title, whose text AboutFragment sets. Holds an
 * AboutFragmentViewModel.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAboutThomsonTitle;
    /**
     * It is bindable, so listeners can be told when it changes; the subclass's setViewModel only
     * stores it.
     */
    @Bindable
    protected AboutFragmentViewModel mViewModel;

    /**
     * localFieldCount is the number of observable fields the subclass tracks, and the title comes
     * from the subclass's mapped array.
     */
    protected FragmentAboutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvAboutThomsonTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tvAboutThomsonTitle = tvAboutThomsonTitle;
    }
    /**
     * It is abstract so the layout's subclass decides what a new view model triggers.
     */
    public abstract void setViewModel(@Nullable AboutFragmentViewModel viewModel);

    @Nullable
    public AboutFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, the root is given that parent's layout params, and attachToRoot decides
        // whether it is also added to it.
        return DataBindingUtil.<FragmentAboutBinding>inflate(inflater, R.layout.fragment_about, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and never attached, so the caller must add the root view itself.
        return DataBindingUtil.<FragmentAboutBinding>inflate(inflater, R.layout.fragment_about, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from fragment_about without inflating it again.
     */
    public static FragmentAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAboutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAboutBinding)bind(bindingComponent, view, R.layout.fragment_about);
    }
}
