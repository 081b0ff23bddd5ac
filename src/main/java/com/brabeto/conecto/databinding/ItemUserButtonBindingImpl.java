/*
 * Keeps one button in an account row in step with a ButtonAccountItemViewModel, setting both its
 * click listener and its text. Setting the model, or the model reporting a property change, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears the bits
 * under the lock and updates only the properties whose masks they hit. Bit 0x8 marks a full
 * invalidation; invalidateAll sets it, and the constructor calls invalidateAll.
 */
package com.brabeto.conecto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabeto.conecto.BR;
import com.brabeto.conecto.fragment.user.item.ButtonAccountItemViewModel;

/**
 * Binds the row's button: its text is the nameRes string and its click listener is
 * onButtonActionClick.
 */
public class ItemUserButtonBindingImpl extends ItemUserButtonBinding  {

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
    private final FrameLayout mboundView0;
    @NonNull
    private final Button mboundView1;

    public ItemUserButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings yields 2 views: index 0 is the root FrameLayout and index 1 is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemUserButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: local field 0, the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The initial full invalidation makes the first rebind run even before any model has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks 0xb and 0xd, so the next rebind resets both the listener
                // and the text.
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
            setViewModel((ButtonAccountItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ButtonAccountItemViewModel ViewModel) {
        // Moves the property-change listener from any earlier model to this one, so only the
        // current model's changes set bits.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 hits both masks, so a new model rewrites both the listener and the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ButtonAccountItemViewModel) object, fieldId);
        }
        // Only slot 0 exists, so any other local field id causes no rebind.
        return false;
    }
    /**
     * Maps property ids to dirty bits: 0 to 0x1, 10 to 0x2, 22 to 0x4.
     */
    private boolean onChangeViewModel(ButtonAccountItemViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // onButtonActionClick
        else if (fieldId == BR.onButtonActionClick) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // nameRes
        else if (fieldId == BR.nameRes) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Unknown property ids return false, and the framework then requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a change that arrives mid-rebind waits
            // for the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnButtonActionClick = null;
        // It stays 0 unless the snapshot meets mask 0xd and a model is set.
        int viewModelNameRes = 0;
        ButtonAccountItemViewModel viewModel = mViewModel;

        // 0xf covers all four bits; a zero snapshot skips both reads.
        if ((dirtyFlags & 0xfL) != 0) {

            // read viewModel.onButtonActionClick
            viewModelOnButtonActionClick = ((dirtyFlags & 0xbL) != 0) ? (viewModel != null) ? viewModel.getOnButtonActionClick() : null : null;
            // read viewModel.nameRes
            viewModelNameRes = ((dirtyFlags & 0xdL) != 0) ? (viewModel != null) ? viewModel.getNameRes() : 0 : 0;
        }
        // For example, when nameRes alone changes the snapshot is 0x4: 0x4 & 0xb is 0, so the
        // listener is neither read nor reset, while 0x4 & 0xd is 0x4, so the text is read and
        // applied.
        if ((dirtyFlags & 0xbL) != 0) {

            // With a null model the listener is null, which clears any listener set on the button
            // earlier.
            this.mboundView1.setOnClickListener(viewModelOnButtonActionClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // nameRes is a string resource id, passed to setText(int).
            this.mboundView1.setText(viewModelNameRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.onButtonActionClick
        flag 2 (0x4L): viewModel.nameRes
        flag 3 (0x8L): null
    flag mapping end*/
}
