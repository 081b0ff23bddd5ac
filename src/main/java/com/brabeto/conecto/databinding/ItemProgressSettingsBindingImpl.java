/*
 * Binds a settings row to a ProgressItemViewModel: an icon, a name, and a PointSeekBar whose max
 * and progress come from the model. Binding runs in both directions. executeBindings pushes the
 * model's value into the seek bar, and a listener installed on the bar writes user changes back
 * into the same ObservableInt. Change callbacks and setViewModel only set mDirtyFlags bits and
 * request a rebind, and executeBindings reads and clears those bits to decide which views to
 * refresh. Local field 0 watches the value observable and field 1 watches the model itself.
 */
package com.brabeto.conecto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabeto.conecto.BR;

public class ItemProgressSettingsBindingImpl extends ItemProgressSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.brabeto.conecto.view.PointSeekBar mboundView3;
    // Writes the seek bar progress back into viewModel.value
    private androidx.databinding.InverseBindingListener mboundView3androidProgressAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // If there is no model or its value is null, the bar's progress is dropped. Setting
            // the value marks field 0 dirty, so a later pass pushes the same number back to the
            // bar.
            int progress = mboundView3.getProgress();
            com.brabeto.conecto.fragment.settings.items.ProgressItemViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableInt viewModelValue = viewModel.getValue();
                if (viewModelValue != null) {
                    viewModelValue.set(progress);
                }
            }
        }
    };

    public ItemProgressSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds the root layout at index 0, the icon at 1, the name text at 2 and the
        // seek bar at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProgressSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved: 0 for the value observable and 1 for the model.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.brabeto.conecto.view.PointSeekBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full pass. It is the only bit that installs the seek bar listener,
                // and because it also falls inside the 0x6 and 0x7 masks, every view is refreshed.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.brabeto.conecto.fragment.settings.items.ProgressItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brabeto.conecto.fragment.settings.items.ProgressItemViewModel ViewModel) {
        // Here the model itself is watched, so a BR._all notification from it sets bit 0x2, and
        // icon, name and max are read again.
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
                return onChangeViewModelValue((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModel((com.brabeto.conecto.fragment.settings.items.ProgressItemViewModel) object, fieldId);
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
    private boolean onChangeViewModel(com.brabeto.conecto.fragment.settings.items.ProgressItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Copying and clearing under the lock keeps any change that arrives during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelValue = null;
        int viewModelValueGet = 0;
        com.brabeto.conecto.fragment.settings.items.ProgressItemViewModel viewModel = mViewModel;
        int viewModelDrawableRes = 0;
        int viewModelNameRes = 0;
        int viewModelMax = 0;

        // 0x7 accepts any bit, so the value observable is read and registered again on every pass,
        // even when only the model changed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                }
                updateRegistration(0, viewModelValue);


                if (viewModelValue != null) {
                    // read viewModel.value.get()
                    viewModelValueGet = viewModelValue.get();
                }


            // 0x6 (model or full pass) gates the static parts. Example: the user drags the bar to
            // 40, the listener sets the value and bit 0x1 is set. 0x1 & 0x6 is 0, so icon, name
            // and max stay as they are, while 0x1 & 0x7 is 1, so the bar gets progress 40.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nameRes
                    viewModelNameRes = viewModel.getNameRes();
                    // read viewModel.max
                    viewModelMax = viewModel.max;
                    // read viewModel.drawableRes
                    viewModelDrawableRes = viewModel.drawableRes;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.brabeto.conecto.binder.ImageViewBinder.setSrc(this.mboundView1, viewModelDrawableRes);
            // nameRes is a string resource id passed to setText(int), so the text is looked up in
            // the app's resources.
            this.mboundView2.setText(viewModelNameRes);
            // Max is applied before progress in the same pass, so a new value is measured against
            // the new range, not the old one.
            this.mboundView3.setMax(viewModelMax);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.mboundView3, viewModelValueGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on a full pass. The three null callbacks leave start, stop and change
            // handling unset, so the inverse listener is the only one told about changes.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.mboundView3, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)null, mboundView3androidProgressAttrChanged);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.value
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
