/*
 * Binds a settings row to a ProgressWithPointerItemViewModel: an icon, a name, a PointerSeekBar,
 * and a root layout whose height depends on an enable flag. The bar's max is set to the model's
 * max minus min, min is handed to the bar separately, and the position comes from the model's
 * getActualValue applied to the stored value. Three local fields are watched: the value
 * observable, the enable observable and the model, whose progressListener property has its own
 * bit. Setters and callbacks only set mDirtyFlags bits, and executeBindings reads and clears them,
 * refreshing only the views those bits reach.
 */
package com.brabeto.conecto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabeto.conecto.BR;
import com.brabeto.conecto.R;

public class ItemProgressWithPointerBooleanSettingsBindingImpl extends ItemProgressWithPointerBooleanSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemProgressWithPointerBooleanSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProgressWithPointerBooleanSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 is the seek bar, 1 the icon, 2 the name text and 0 the root layout, which is
        // kept because its height is bound.
        super(bindingComponent, root, 3
            , (com.brabeto.conecto.view.PointerSeekBar) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.itemProgressBooleanSettingsProgress.setTag(null);
        this.ivDrawer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNameSetting.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-pass bit and appears in every mask in executeBindings (0x14,
                // 0x15, 0x16, 0x1c), so all four groups of views are refreshed.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.brabeto.conecto.fragment.settings.items.ProgressWithPointerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brabeto.conecto.fragment.settings.items.ProgressWithPointerItemViewModel ViewModel) {
        // Registering the model as field 2 lets its notifications reach onChangeViewModel.
        // Depending on the property, that refreshes either everything tied to the model or only
        // the listener.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValue((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((com.brabeto.conecto.fragment.settings.items.ProgressWithPointerItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValue(androidx.databinding.ObservableInt ViewModelValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only in the 0x16 mask, so toggling enable changes the row height and nothing
     * else.
     */
    private boolean onChangeViewModelEnable(androidx.databinding.ObservableBoolean ViewModelEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.brabeto.conecto.fragment.settings.items.ProgressWithPointerItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.progressListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen under one lock, so bits set by callbacks during the
            // pass wait for the next one.
            mDirtyFlags = 0;
        }
        int viewModelMin = 0;
        int viewModelDrawableRes = 0;
        int viewModelValueGet = 0;
        float viewModelEnableGetItemProgressSpecialHeight = 0;
        android.widget.SeekBar.OnSeekBarChangeListener viewModelProgressListener = null;
        androidx.databinding.ObservableInt viewModelValue = null;
        com.brabeto.conecto.fragment.settings.items.ProgressWithPointerItemViewModel viewModel = mViewModel;
        boolean viewModelEnableGet = false;
        int viewModelNameRes = 0;
        int viewModelActualValueValueGet = 0;
        int viewModelMaxViewModelMin = 0;
        androidx.databinding.ObservableBoolean viewModelEnable = null;
        int viewModelMax = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 means value, model or full pass. The bar position is derived from the value
            // just read; with no model it stays 0.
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

                // getActualValue runs even when the value observable is null, in which case it
                // receives 0.
                if (viewModel != null) {
                    // read viewModel.getActualValue(viewModelValueGet)
                    viewModelActualValueValueGet = viewModel.getActualValue(viewModelValueGet);
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.min
                        viewModelMin = viewModel.min;
                        // read viewModel.nameRes
                        viewModelNameRes = viewModel.getNameRes();
                        // read viewModel.max
                        viewModelMax = viewModel.max;
                        // read viewModel.drawableRes
                        viewModelDrawableRes = viewModel.drawableRes;
                    }


                // read (viewModel.max) - (viewModel.min)
                viewModelMaxViewModelMin = viewModelMax - viewModelMin;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressListener
                        viewModelProgressListener = viewModel.getProgressListener();
                    }
            }
            // 0x16 means enable, model or full pass. The enable observable is registered again
            // each time, so a replaced one is followed.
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


                // read viewModel.enable.get() ? @dimen/item_progress_special_height : 0
                viewModelEnableGetItemProgressSpecialHeight = ((viewModelEnableGet) ? (mboundView0.getResources().getDimension(R.dimen.item_progress_special_height)) : (0.0F));
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Max is set before the progress. Otherwise a value beyond the old range would
            // be clamped when both change in one pass.
            this.itemProgressBooleanSettingsProgress.setMax(viewModelMaxViewModelMin);
            com.brabeto.conecto.binder.PointerSeekBarBinder.setMin(this.itemProgressBooleanSettingsProgress, viewModelMin);
            com.brabeto.conecto.binder.ImageViewBinder.setSrc(this.ivDrawer, viewModelDrawableRes);
            this.tvNameSetting.setText(viewModelNameRes);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The bar gets the converted value, not the raw stored one. An enable change alone
            // (0x2) misses this mask, so the progress stays put when only the height changes.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.itemProgressBooleanSettingsProgress, viewModelActualValueValueGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // With no model, null is handed to the binder as the listener.
            com.brabeto.conecto.binder.SeekBarBinder.setProgressListener(this.itemProgressBooleanSettingsProgress, viewModelProgressListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The height is only pushed on passes that include the enable, model or full-pass bit.
            com.brabeto.conecto.binder.ViewBinder.setHeight(this.mboundView0, viewModelEnableGetItemProgressSpecialHeight);
        }
    }
    /* dirty flags */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.value
        flag 1 (0x2L): viewModel.enable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.progressListener
        flag 4 (0x10L): null
    flag mapping end*/
}
