/*
 * Keeps the on/off setting row in step with a SimpleBooleanSettingsItemViewModel. setViewModel and
 * the observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock and, per mask, re-reads the affected view-model
 * values and pushes them into the icon, label and SwitchCompat. Observable slot 0 watches the
 * ObservableBoolean value and slot 1 the view model itself.
 */
package com.brabeto.conecto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.brabeto.conecto.BR;

public class ItemSimpleBooleanSettingsBindingImpl extends ItemSimpleBooleanSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.SwitchCompat mboundView3;

  public ItemSimpleBooleanSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four views are located: 0 is the root RelativeLayout, 1 the icon, 2 the label and 3 the
    // switch, which only this class holds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemSimpleBooleanSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.ivDrawer.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.SwitchCompat) bindings[3];
    this.mboundView3.setTag(null);
    this.tvNameSetting.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone matches all three write masks (0xa, 0xb, 0xe), so the first pass fills every
        // view.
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
    if (BR.viewModel == variableId) {
      setViewModel((com.brabeto.conecto.fragment.settings.items.SimpleBooleanSettingsItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.brabeto.conecto.fragment.settings.items.SimpleBooleanSettingsItemViewModel ViewModel) {
    // Slot 1 follows the new view model, so its property notifications reach onFieldChange. The
    // 0x2 set below then satisfies every mask.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelValue((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModel((com.brabeto.conecto.fragment.settings.items.SimpleBooleanSettingsItemViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelValue(ObservableBoolean ViewModelValue, int fieldId) {
    switch (fieldId) {
      // 0x1 is only in mask 0xb, so a value flip re-applies just the checked state.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModel(com.brabeto.conecto.fragment.settings.items.SimpleBooleanSettingsItemViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
      // Only 0x4 is set, so only the listener mask 0xe is re-run.
      case BR.onCheckedChanged: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelNameRes = 0;
    com.brabeto.conecto.fragment.settings.items.SimpleBooleanSettingsItemViewModel viewModel = mViewModel;
    boolean viewModelIsEditAble = false;
    android.widget.CompoundButton.OnCheckedChangeListener viewModelOnCheckedChanged = null;
    boolean viewModelValueGet = false;
    int viewModelDrawableRes = 0;
    androidx.databinding.ObservableBoolean viewModelValue = null;

    // Example: a new view model sets 0x2. 0x2 & 0xb, 0x2 & 0xa and 0x2 & 0xe are all nonzero, so
    // every read below runs.
    if ((dirtyFlags & 0xfL) != 0) {


      if ((dirtyFlags & 0xbL) != 0) {

            if (viewModel != null) {
              // read viewModel.value
              viewModelValue = viewModel.getValue();
            }
        // With no view model this passes null, so slot 0 observes nothing.
        updateRegistration(0, viewModelValue);


        if (viewModelValue != null) {
          // read viewModel.value.get()
          viewModelValueGet = viewModelValue.get();
        }
      }
      if ((dirtyFlags & 0xaL) != 0) {

            // With viewModel null, the switch ends up disabled and unchecked, and the icon and
            // name ids stay 0.
            if (viewModel != null) {
              // read viewModel.isEditAble()
              viewModelIsEditAble = viewModel.isEditAble();
              // read viewModel.getNameRes()
              viewModelNameRes = viewModel.getNameRes();
              // read viewModel.drawableRes
              viewModelDrawableRes = viewModel.drawableRes;
            }
      }
      if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
              // read viewModel.onCheckedChanged
              viewModelOnCheckedChanged = viewModel.getOnCheckedChanged();
            }
      }
    }
    if ((dirtyFlags & 0xaL) != 0) {

        com.brabeto.conecto.binder.ImageViewBinder.setSrc(this.ivDrawer, viewModelDrawableRes);
        // Editability is applied together with the name and icon. It is refreshed only on a new
        // view model or a full pass, never by a value change.
        this.mboundView3.setEnabled(viewModelIsEditAble);
        this.tvNameSetting.setText(viewModelNameRes);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state differs, so
        // rebinding an unchanged value does not toggle the switch.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelValueGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // In a full pass the checked state is applied before SwitchBinder receives the listener.
        com.brabeto.conecto.binder.SwitchBinder.setOnCheckedChanged(this.mboundView3, viewModelOnCheckedChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.value
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): viewModel.onCheckedChanged
      flag 3 (0x8L): null
    flag mapping end*/
}
