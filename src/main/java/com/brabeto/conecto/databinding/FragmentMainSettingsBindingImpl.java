/*
 * Concrete binding for the settings layout. The constructor locates the root RelativeLayout and
 * the two FrameLayouts, then calls invalidateAll. It keeps the same dirty-flag bookkeeping as the
 * other bindings, but setViewModel only stores the reference and executeBindings only clears the
 * flags. No view is updated from the view model.
 */
package com.brabeto.conecto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabeto.conecto.BR;
import com.brabeto.conecto.R;
import com.brabeto.conecto.fragment.settings.viewmodel.MainSettingsFragmentViewModel;

public class FragmentMainSettingsBindingImpl extends FragmentMainSettingsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both FrameLayouts are found by id, at slots 1 and 2 of the 3-slot array; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_main_setting_container, 1);
    sViewsWithIds.put(R.id.fragment_main_setting_buttons, 2);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentMainSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentMainSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes fragmentMainSettingButtons and slot 1 becomes fragmentMainSettingContainer,
    // matching the id table above.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[2]
        , (FrameLayout) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the bit only invalidateAll sets; here it only marks a pass as pending.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // viewModel
    if (BR.viewModel == variableId) {
      setViewModel((MainSettingsFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable MainSettingsFragmentViewModel ViewModel) {
    // Registers no listener, sets no flag and requests no rebind, so assigning a new view model
    // changes nothing on screen.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((MainSettingsFragmentViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(
      MainSettingsFragmentViewModel ViewModel,
      int fieldId) {
    // whole view model
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The pass only snapshots and zeroes the flags, so hasPendingBindings reads false afterwards.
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
