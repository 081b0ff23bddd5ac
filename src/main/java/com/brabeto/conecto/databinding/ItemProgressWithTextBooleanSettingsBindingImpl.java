/*
 * Keeps the seek-bar setting row in step with a ProgressWithTextItemViewModel through a bit set of
 * pending changes. setViewModel and the observable callbacks reached through onFieldChange only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock. For each bit group it re-reads just the view-model values behind it and pushes
 * them into the seek bar, icon, label and row height. Three observables are watched under local
 * field ids: 0 for the value, 1 for the enable flag and 2 for the view model itself.
 */
package com.brabeto.conecto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.brabeto.conecto.BR;
import com.brabeto.conecto.R;

public class ItemProgressWithTextBooleanSettingsBindingImpl extends ItemProgressWithTextBooleanSettingsBinding {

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

  public ItemProgressWithTextBooleanSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four views are located in the inflated tree: index 0 is the root RelativeLayout, 1 the icon,
    // 2 the name label and 3 the seek bar, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemProgressWithTextBooleanSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (com.brabeto.conecto.view.TextPointSeekBar) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.itemProgressBooleanSettingsProgress.setTag(null);
    this.ivDrawer.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvNameSetting.setTag(null);
    // invalidateAll runs last, after every field is assigned, so the first executeBindings fills
    // every view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR. 0x10 alone satisfies every mask in executeBindings
        // (0x14, 0x15, 0x16, 0x1c), so a full pass rebinds every view.
        mDirtyFlags = 0x10L;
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
    // Any id other than viewModel returns false.
    if (BR.viewModel == variableId) {
      setViewModel((com.brabeto.conecto.fragment.settings.items.ProgressWithTextItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.brabeto.conecto.fragment.settings.items.ProgressWithTextItemViewModel ViewModel) {
    // Re-registering slot 2 moves the property listener from the previous view model to the new
    // one, so later notifications from it reach onFieldChange.
    updateRegistration(2, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 falls in all four masks, so replacing the view model rebinds every view.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. Returning true tells the framework
    // that a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelValue((ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelEnable((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModel((com.brabeto.conecto.fragment.settings.items.ProgressWithTextItemViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelValue(ObservableInt ViewModelValue, int fieldId) {
    switch (fieldId) {
      // An ObservableInt reports every change as BR._all. 0x1 appears only in mask 0x15, so only
      // the progress is reapplied.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelEnable(ObservableBoolean ViewModelEnable, int fieldId) {
    switch (fieldId) {
      // Likewise, 0x2 appears only in mask 0x16, so toggling enable redoes the row height and
      // nothing else.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModel(com.brabeto.conecto.fragment.settings.items.ProgressWithTextItemViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
      // Only 0x8 is set, so only the listener mask 0x1c is re-run.
      case BR.progressListener: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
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
      // The flags are taken and zeroed under the lock. A change that arrives during this pass
      // therefore sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelActualValueValueGet = 0;
    int[] viewModelValues = null;
    androidx.databinding.ObservableInt viewModelValue = null;
    android.widget.SeekBar.OnSeekBarChangeListener viewModelProgressListener = null;
    int viewModelDrawableRes = 0;
    float viewModelEnableGetItemProgressSpecialHeight = 0;
    androidx.databinding.ObservableBoolean viewModelEnable = null;
    int viewModelMax = 0;
    int viewModelValueGet = 0;
    com.brabeto.conecto.fragment.settings.items.ProgressWithTextItemViewModel viewModel = mViewModel;
    boolean viewModelEnableGet = false;
    int viewModelNameRes = 0;

    if ((dirtyFlags & 0x1fL) != 0) {


      // With viewModel null these reads are skipped, and the views get the defaults declared above
      // (max 0, null values, resource ids 0).
      if ((dirtyFlags & 0x14L) != 0) {

            if (viewModel != null) {
              // read viewModel.values
              viewModelValues = viewModel.values;
              // read viewModel.getNameRes()
              viewModelNameRes = viewModel.getNameRes();
              // read viewModel.max
              viewModelMax = viewModel.max;
              // read viewModel.drawableRes
              viewModelDrawableRes = viewModel.drawableRes;
            }
      }
      if ((dirtyFlags & 0x15L) != 0) {

            if (viewModel != null) {
              // read viewModel.value
              viewModelValue = viewModel.getValue();
            }
        updateRegistration(0, viewModelValue);

        if (viewModelValue != null) {
          // read viewModel.value.get()
          viewModelValueGet = viewModelValue.get();
        }


            if (viewModel != null) {
              // read viewModel.getActualValue(viewModelValueGet)
              viewModelActualValueValueGet = viewModel.getActualValue(viewModelValueGet);
            }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

            if (viewModel != null) {
              // read viewModel.progressListener
              viewModelProgressListener = viewModel.getProgressListener();
            }
      }
      if ((dirtyFlags & 0x16L) != 0) {



            if (viewModel != null) {
              // read viewModel.enable
              viewModelEnable = viewModel.getEnable();
            }
        updateRegistration(1, viewModelEnable);


        if (viewModelEnable != null) {
          // read viewModel.enable.get()
          viewModelEnableGet = viewModelEnable.get();
        }
        if((dirtyFlags & 0x16L) != 0) {
          if(viewModelEnableGet) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }
        // Enabled rows use the item_progress_special_height dimension in pixels, as returned by
        // getDimension; disabled rows get 0. Either value is then passed to ViewBinder.setHeight.
        if (viewModelEnableGet) {
              viewModelEnableGetItemProgressSpecialHeight = this.mboundView0.getResources().getDimension(R.dimen.item_progress_special_height);
        }
        else {
              viewModelEnableGetItemProgressSpecialHeight = 0;
        }
      }
    }
    // Views are written only after all reads, each under the same mask that gated its read, so no
    // view is set from a local that a skipped read left at its default.
    if ((dirtyFlags & 0x14L) != 0) {

        this.itemProgressBooleanSettingsProgress.setMax(viewModelMax);
        com.brabeto.conecto.binder.TextPointSeekBarBinder.setValues(this.itemProgressBooleanSettingsProgress, viewModelValues);
        com.brabeto.conecto.binder.ImageViewBinder.setSrc(this.ivDrawer, viewModelDrawableRes);
        this.tvNameSetting.setText(viewModelNameRes);
    }
    if ((dirtyFlags & 0x15L) != 0) {

        androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.itemProgressBooleanSettingsProgress, viewModelActualValueValueGet);
    }
    // viewModelProgressListener is null when there is no view model, and it is still handed to
    // SeekBarBinder.
    if ((dirtyFlags & 0x1cL) != 0) {

        com.brabeto.conecto.binder.SeekBarBinder.setProgressListener(this.itemProgressBooleanSettingsProgress, viewModelProgressListener);
    }
    // Example: enable going from false to true sets 0x2. 0x2 & 0x16 is nonzero, while 0x14, 0x15
    // and 0x1c all give 0, so this height call is the only view write in that pass.
    if ((dirtyFlags & 0x16L) != 0) {

        com.brabeto.conecto.binder.ViewBinder.setHeight(this.mboundView0, viewModelEnableGetItemProgressSpecialHeight);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.value
      flag 1 (0x2L): viewModel.enable
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): viewModel.progressListener
      flag 4 (0x10L): null
      flag 5 (0x20L): viewModel.enable
      flag 6 (0x40L): viewModel.enable
    flag mapping end*/
}
