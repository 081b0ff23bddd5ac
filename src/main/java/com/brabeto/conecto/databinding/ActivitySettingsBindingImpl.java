/*
 * Builds the settings screen's binding from an inflated activity_settings tree. mapBindings walks
 * the tree into an eight-slot array: the root goes in slot 0 and the other seven views are found
 * by id. The private constructor passes them to the parent in that parent's parameter order. The
 * layout has no expressions and no includes, so a pass does nothing but clear the single dirty
 * flag. invalidateAll and hasPendingBindings touch only that flag.
 */
package com.brabeto.conecto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.brabeto.conecto.BR;
import com.brabeto.conecto.R;
import com.brabeto.conecto.activity.viewmodel.SettingsActivityViewModel;
import com.google.android.material.navigation.NavigationView;

/**
 * The layout binds no expression: all views below the root are found by id, and the view model
 * is only stored.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Index 0 is the DrawerLayout root; the others follow document order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_main_tool_bar, 1);
        sViewsWithIds.put(R.id.toolbar_custom_image, 2);
        sViewsWithIds.put(R.id.toolbar_custom_title, 3);
        sViewsWithIds.put(R.id.activity_main_container, 4);
        sViewsWithIds.put(R.id.navigation, 5);
        sViewsWithIds.put(R.id.navigation_drawer, 6);
        sViewsWithIds.put(R.id.navigation_drawer_bottom, 7);
    }

    public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 8 is the root plus the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots match the parent's parameters by number, not by position. For example, slot 4 is
        // the container, slot 1 the toolbar and slot 0 the root drawer.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (Toolbar) bindings[1]
            , (DrawerLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (NavigationView) bindings[6]
            , (NavigationView) bindings[7]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the root's binding tag; setRootTag then lets DataBindingUtil find this binding
        // from the root view.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Starts with a pass scheduled, although that pass only resets the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass, and until it runs hasPendingBindings reports true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (BR.viewModel == variableId) {
            // Passing an object of another type under this id throws ClassCastException. Any other
            // id returns false, which tells the caller this layout has no such variable.
            setViewModel((SettingsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingsActivityViewModel ViewModel) {
        // No expression reads the view model: no registration, no dirty bit, no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the local field count is 0), so a field change never
        // needs handling.
        return false;
    }

    /**
     * Only resets the flags; the layout has no expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
