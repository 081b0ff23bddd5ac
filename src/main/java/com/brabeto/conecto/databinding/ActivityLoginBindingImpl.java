/*
 * Builds the login screen's binding from an inflated activity_login tree. The public constructor
 * has mapBindings walk the views into a four-slot array, using the include table and the id table.
 * The private constructor then hands the slots to the parent, clears the tags and marks itself
 * dirty. Each later pass clears the single dirty flag and hands the work to the logo's binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach the logo, so its state stays
 * in step with this one.
 */
package com.brabeto.conecto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brabeto.conecto.BR;
import com.brabeto.conecto.R;
import com.brabeto.conecto.activity.viewmodel.LoginActivityViewModel;

/**
 * The layout binds no expression. The view model is only stored, and each pass just runs the
 * pending bindings of the included logo.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The logo (main_image) is included in the LinearLayout at index 1 and lands at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
            new String[] {"main_image"},
            new int[] {2},
            new int[] {R.layout.main_image});
        sViewsWithIds = new SparseIntArray();
        // The container has no binding tag, so mapBindings finds it by id and puts it in slot 3.
        sViewsWithIds.put(R.id.activity_login_container, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 4 covers every index used: 0 is the root, 1 the LinearLayout, 2 the
        // logo binding and 3 the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (MainImageBinding) bindings[2]
            , (CoordinatorLayout) bindings[0]
            );
        // Clearing the tags that mapBindings read frees the views' tags for other use. setRootTag
        // then ties the root to this binding so DataBindingUtil can find the binding from it.
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the logo gets bound even though
        // nothing in this layout is.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The logo has to be invalidated too, because executeBindingsOn only rebinds a child that
        // itself has pending work.
        actvityLoginImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the logo still counts as pending here.
        if (actvityLoginImage.hasPendingBindings()) {
            return true;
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
            setViewModel((LoginActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginActivityViewModel ViewModel) {
        // No expression reads the view model: no registration, no dirty bit, no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the logo's binding follows the same lifecycle.
        actvityLoginImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the local field count is 0), so a field change never
        // needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the logo's pending bindings, if it has any, as part of this pass.
        executeBindingsOn(actvityLoginImage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
