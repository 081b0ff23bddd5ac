/*
 * Gives the settings screen typed handles on its drawer, its toolbar, its content container and
 * its navigation views, plus a place to keep its view model. Instances come from the inflate
 * overloads, which inflate activity_settings, or from bind, which wraps a view already inflated
 * from it. The concrete subclass fills the final view fields once, in the constructor, and they
 * stay the same for the life of the binding. The view model is read through getViewModel and set
 * through the abstract setViewModel.
 */
package com.brabeto.conecto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.brabeto.conecto.R;
import com.brabeto.conecto.activity.viewmodel.SettingsActivityViewModel;
import com.google.android.material.navigation.NavigationView;

/**
 * Typed access to the activity_settings views: the DrawerLayout root, the toolbar with its custom
 * icon and title, the fragment container, and the drawer panel (navigation) holding the main and
 * the bottom NavigationView. Holds a SettingsActivityViewModel.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout activityMainContainer;
    @NonNull
    public final Toolbar activityMainToolBar;
    /**
     * This is the root view of the layout; the subclass clears its tag and ties the binding to it.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final LinearLayout navigation;
    /**
     * The main and bottom NavigationView are separate views found by separate ids, so each one's
     * menu and listeners are set apart from the other's.
     */
    @NonNull
    public final NavigationView navigationDrawer;
    @NonNull
    public final NavigationView navigationDrawerBottom;
    @NonNull
    public final ImageView toolbarCustomImage;
    @NonNull
    public final TextView toolbarCustomTitle;
    /**
     * It is bindable, so listeners can be told when it changes; the subclass's setViewModel only
     * stores it here.
     */
    @Bindable
    protected SettingsActivityViewModel mViewModel;

    /**
     * localFieldCount is the number of observable fields the subclass tracks. The eight views
     * arrive in this fixed order from the subclass's casts of its mapped array, so the parameter
     * order and those casts have to match.
     */
    protected ActivitySettingsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout activityMainContainer
        , Toolbar activityMainToolBar
        , DrawerLayout drawerLayout
        , LinearLayout navigation
        , NavigationView navigationDrawer
        , NavigationView navigationDrawerBottom
        , ImageView toolbarCustomImage
        , TextView toolbarCustomTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.activityMainContainer = activityMainContainer;
        this.activityMainToolBar = activityMainToolBar;
        this.drawerLayout = drawerLayout;
        this.navigation = navigation;
        this.navigationDrawer = navigationDrawer;
        this.navigationDrawerBottom = navigationDrawerBottom;
        this.toolbarCustomImage = toolbarCustomImage;
        this.toolbarCustomTitle = toolbarCustomTitle;
    }
    /**
     * It is abstract so the layout's subclass decides what a new view model triggers.
     */
    public abstract void setViewModel(@Nullable SettingsActivityViewModel viewModel);

    @Nullable
    public SettingsActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, the root is given that parent's layout params, and attachToRoot decides
        // whether it is also added to it.
        return DataBindingUtil.<ActivitySettingsBinding>inflate(inflater, R.layout.activity_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and never attached; SettingsActivity hands the root to setContentView.
        return DataBindingUtil.<ActivitySettingsBinding>inflate(inflater, R.layout.activity_settings, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_settings without inflating it again.
     */
    public static ActivitySettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySettingsBinding)bind(bindingComponent, view, R.layout.activity_settings);
    }
}
