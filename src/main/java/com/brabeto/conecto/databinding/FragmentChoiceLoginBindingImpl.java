/*
 * Keeps the choice-login screen's two buttons in step with the click listeners of a
 * ChoiceLoginFragmentViewModel. Setting the model, or a property change reported by it, sets bits
 * in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits
 * under the lock and sets only the listeners whose masks they hit. After construction, each read
 * and write of mDirtyFlags is synchronized on the binding, so changes reported between two rebinds
 * pile up and are applied together.
 */
package com.brabeto.conecto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabeto.conecto.BR;
import com.brabeto.conecto.fragment.login.viewmodel.ChoiceLoginFragmentViewModel;

/**
 * Binds the log-in button (index 1) to onLogInClick and the sign-up button (index 2) to
 * onSignUpClick. A null view model leaves both listeners null.
 */
public class FragmentChoiceLoginBindingImpl extends FragmentChoiceLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final Button mboundView2;

    public FragmentChoiceLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings yields 3 views: index 0 is the root LinearLayout, and indices 1 and 2 are
        // the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChoiceLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: local field 0, the view model, registered in setViewModel.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so that it can later be found again from that view.
        setRootTag(root);
        // Starting with a full invalidation makes the first rebind set both listeners, even before
        // any model has been given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks below, so a full invalidate rebinds both buttons.
                mDirtyFlags = 0x8L;
        }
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
            setViewModel((ChoiceLoginFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChoiceLoginFragmentViewModel ViewModel) {
        // Slot 0 moves the property listener from any earlier model to this one, so only the
        // current model's changes mark bits.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 lies in both masks 0xb and 0xd, so replacing the model resets both buttons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ChoiceLoginFragmentViewModel) object, fieldId);
        }
        // Slot 0 is the only slot, so any other local field id reports no change.
        return false;
    }
    /**
     * Maps property ids to dirty bits: 0 to 0x1, 14 to 0x2, 21 to 0x4. Any other id returns
     * false and causes no rebind.
     */
    private boolean onChangeViewModel(ChoiceLoginFragmentViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // onLogInClick
        else if (fieldId == BR.onLogInClick) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // onSignUpClick
        else if (fieldId == BR.onSignUpClick) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Returning false tells the framework that the property does not concern this binding, so
        // no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags inside the same lock as the snapshot means a change that arrives
            // during the rebind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnLogInClick = null;
        View.OnClickListener viewModelOnSignUpClick = null;
        ChoiceLoginFragmentViewModel viewModel = mViewModel;

        // 0xf covers all four bits; a zero snapshot skips both reads and both writes.
        if ((dirtyFlags & 0xfL) != 0) {

            // read viewModel.onLogInClick
            viewModelOnLogInClick = ((dirtyFlags & 0xbL) != 0) ? (viewModel != null) ? viewModel.getOnLogInClick() : null : null;
            // read viewModel.onSignUpClick
            viewModelOnSignUpClick = ((dirtyFlags & 0xdL) != 0) ? (viewModel != null) ? viewModel.getOnSignUpClick() : null : null;
        }
        // For example, when only onLogInClick changes the snapshot is 0x2: 0x2 & 0xb is nonzero,
        // so the log-in listener is read and set, while 0x2 & 0xd is 0, so the sign-up button
        // keeps its listener.
        if ((dirtyFlags & 0xbL) != 0) {

            // A null listener replaces any listener set on this button earlier.
            this.mboundView1.setOnClickListener(viewModelOnLogInClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setOnClickListener(viewModelOnSignUpClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.onLogInClick
        flag 2 (0x4L): viewModel.onSignUpClick
        flag 3 (0x8L): null
    flag mapping end*/
}
