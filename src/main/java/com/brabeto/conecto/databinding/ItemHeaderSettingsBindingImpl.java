/*
 * Shows a header's name resource in a single TextView inside a LinearLayout. The view model is the
 * only observed object, local field 0. setViewModel and its notifications set bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the bits, then writes the text when
 * either bit is set.
 */
package com.brabeto.conecto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabeto.conecto.BR;

public class ItemHeaderSettingsBindingImpl extends ItemHeaderSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemHeaderSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 views: index 0 the LinearLayout root and index 1 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHeaderSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass runs even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.brabeto.conecto.fragment.settings.items.HeaderSettingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brabeto.conecto.fragment.settings.items.HeaderSettingItemViewModel ViewModel) {
        // Moves the change listener to the new model so its notifications reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.brabeto.conecto.fragment.settings.items.HeaderSettingItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.brabeto.conecto.fragment.settings.items.HeaderSettingItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // A whole-object notification from the model is treated like a replacement; other
            // field ids are ignored and return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during binding triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelNameRes = 0;
        com.brabeto.conecto.fragment.settings.items.HeaderSettingItemViewModel viewModel = mViewModel;

        // Both bits share the mask 0x3, so any change re-reads nameRes; without a model it stays
        // 0.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameRes
                        viewModelNameRes = viewModel.getNameRes();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setText with an int looks the text up as a string resource id.
            this.mboundView1.setText(viewModelNameRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
