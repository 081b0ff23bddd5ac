/*
 * Concrete binding for the separator row, holding only its root view. setViewModel stores the
 * reference without registering it or requesting a rebind. executeBindings just takes and clears
 * the dirty flags, so the view model never changes the view.
 */
package com.brabeto.conecto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabeto.conecto.BR;

public class ItemSeperatorSettingsBindingImpl extends ItemSeperatorSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final View mboundView0;

  public ItemSeperatorSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One view is located, the root at index 0, and the superclass is given one observable slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemSeperatorSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
    );
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll sets 0x2 and schedules a pass, which only clears the flags again.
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
      setViewModel((com.brabeto.conecto.fragment.settings.items.SeparatorSettingItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.brabeto.conecto.fragment.settings.items.SeparatorSettingItemViewModel ViewModel) {
    // This sets no dirty bit and calls no updateRegistration. As a result, hasPendingBindings
    // keeps its previous answer after a new view model is set.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 maps to onChangeViewModel, which sets bit 0x1 on a BR._all notification and reports
    // true.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.brabeto.conecto.fragment.settings.items.SeparatorSettingItemViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.brabeto.conecto.fragment.settings.items.SeparatorSettingItemViewModel ViewModel, int fieldId) {
    switch (fieldId) {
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
    // Only the lock-guarded read-and-reset happens here; no view is written.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
