/*
 * Keeps a device row in step with its DeviceItemViewModel: the photo, the device name, three click
 * listeners and the GPS icon tint. Three objects are observed: the device as local field 0, its
 * photoUri as field 1 and the view model as field 2, and their change callbacks only OR bits into
 * mDirtyFlags. executeBindings then snapshots the bits, reads from the model only what the set
 * bits need, and writes each view whose mask they hit. Because the device and photoUri are
 * re-registered each time they are read, swapping the model or its device moves the listeners
 * along.
 */
package com.brabeto.conecto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabeto.conecto.BR;
import com.brabeto.conecto.R;

/**
 * Dirty bits: 0x1 device object, 0x2 photoUri, 0x4 view model replaced or notified, 0x8 device
 * field name, 0x10 onDeviceClick, 0x20 onRemoveDeviceClick, 0x40 onGPSClick, 0x80 tint, and
 * 0x100 full refresh.
 */
public class ItemDeviceBindingImpl extends ItemDeviceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The separator has no binding expression, so it is found by id and stored at index 5 of
        // the mapBindings array instead of by tag.
        sViewsWithIds.put(R.id.item_device_sepration_line, 5);
    }
    /**
     * The CardView root, the photo ImageView and the name TextView are bound here but not exposed
     * by the base class.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 views: 0 card root, 1 photo, 2 remove button, 3 name, 4 GPS button and 5 separator;
        // the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: the device, its photoUri and the view model.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // The separator is left out of the tag clearing because it was found by id, not by a
        // binding tag.
        this.btnGps.setTag(null);
        this.btnRemove.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so it alone rewrites all six
                // bound properties.
                mDirtyFlags = 0x100L;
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
            setViewModel((com.brabeto.conecto.fragment.devices.viewmodel.DeviceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brabeto.conecto.fragment.devices.viewmodel.DeviceItemViewModel ViewModel) {
        // Local field 2 now listens to this model, so its notifications arrive through
        // onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in every mask too, so replacing the model refreshes all views; the
            // field-specific bits serve changes within the same model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return asks the base class for a rebind; unknown ids fall through to false.
        switch (localFieldId) {
            case 0 :
                // _all on the device marks both the name and the photo dirty. Its name marks
                // only the name (mask 0x10d).
                return onChangeViewModelDevice((com.brabeto.conecto.data.ThomsonDeviceViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceLocalSettingsPhotoUri((androidx.databinding.ObservableField<android.net.Uri>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.brabeto.conecto.fragment.devices.viewmodel.DeviceItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDevice(com.brabeto.conecto.data.ThomsonDeviceViewModel ViewModelDevice, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.name: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDeviceLocalSettingsPhotoUri(androidx.databinding.ObservableField<android.net.Uri> ViewModelDeviceLocalSettingsPhotoUri, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // 0x2 lies in the photo mask 0x107 but not in the name mask; for example,
                        // a new Uri sets 0x2, passes 0x1ff and 0x10f, skips 0x10d, and so only
                        // setUrl runs.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Each field maps to one listener or the tint. For example, onDeviceClick sets 0x10, which only
     * the onDeviceClick mask 0x114 includes.
     */
    private boolean onChangeViewModel(com.brabeto.conecto.fragment.devices.viewmodel.DeviceItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.onDeviceClick: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.onRemoveDeviceClick: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.onGPSClick: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.tint: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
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
            // Snapshot and reset under the lock, so bits set while views are being written start a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnGPSClick = null;
        android.view.View.OnClickListener viewModelOnRemoveDeviceClick = null;
        java.lang.String viewModelDeviceName = null;
        android.view.View.OnClickListener viewModelOnDeviceClick = null;
        com.brabeto.conecto.data.LocalDeviceSettings viewModelDeviceLocalSettings = null;
        androidx.databinding.ObservableField<android.net.Uri> viewModelDeviceLocalSettingsPhotoUri = null;
        int tint = 0;
        android.net.Uri viewModelDeviceLocalSettingsPhotoUriGet = null;
        com.brabeto.conecto.data.ThomsonDeviceViewModel viewModelDevice = null;
        com.brabeto.conecto.fragment.devices.viewmodel.DeviceItemViewModel viewModel = mViewModel;

        // 0x1ff is the union of all bits, so every model read is skipped when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The tint mask 0x184 is 0x100 | 0x80 | 0x4: a full refresh, tint, or a model
            // change.
            if ((dirtyFlags & 0x184L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.tint
                            tint = viewModel.getTint();
                        }
            }
            // 0x144 is the full refresh, the GPS listener bit or a model change.
            if ((dirtyFlags & 0x144L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onGPSClick
                            viewModelOnGPSClick = viewModel.getOnGPSClick();
                        }
            }
            // 0x124 likewise selects the remove button's listener.
            if ((dirtyFlags & 0x124L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onRemoveDeviceClick
                            viewModelOnRemoveDeviceClick = viewModel.getOnRemoveDeviceClick();
                        }
            }


            // 0x10f is the union of the name mask 0x10d and the photo mask 0x107, the only cases
            // that need the device object.
            if ((dirtyFlags & 0x10fL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.device
                            viewModelDevice = viewModel.device;
                        }
                        // Re-registering field 0 on every read drops the old device's listener
                        // when the model or its device changes; a null device removes the
                        // registration.
                        updateRegistration(0, viewModelDevice);


                        if ((dirtyFlags & 0x10dL) != 0) {

                                if (viewModelDevice != null) {
                                    // read viewModel.device.name
                                    viewModelDeviceName = viewModelDevice.getName();
                                }
                        }


                        if ((dirtyFlags & 0x107L) != 0) {


                                if (viewModelDevice != null) {
                                    // read viewModel.device.localSettings
                                    viewModelDeviceLocalSettings = viewModelDevice.localSettings;
                                }


                                // A null model, device, localSettings or photoUri leaves the Uri
                                // null, which is still passed to setUrl.
                                if (viewModelDeviceLocalSettings != null) {
                                    // read viewModel.device.localSettings.photoUri
                                    viewModelDeviceLocalSettingsPhotoUri = viewModelDeviceLocalSettings.photoUri;
                                }
                                // Field 1 follows the current photoUri field, so a new
                                // localSettings or device rewires photo notifications.
                                updateRegistration(1, viewModelDeviceLocalSettingsPhotoUri);


                                if (viewModelDeviceLocalSettingsPhotoUri != null) {
                                    // read viewModel.device.localSettings.photoUri.get()
                                    viewModelDeviceLocalSettingsPhotoUriGet = viewModelDeviceLocalSettingsPhotoUri.get();
                                }
                        }
            }
            // 0x114 gates the photo's click listener: the full refresh, the onDeviceClick bit or a
            // model change.
            if ((dirtyFlags & 0x114L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onDeviceClick
                            viewModelOnDeviceClick = viewModel.getOnDeviceClick();
                        }
            }
        }
        // With no model each listener is null, which clears the button's click handler.
        if ((dirtyFlags & 0x144L) != 0) {
            this.btnGps.setOnClickListener(viewModelOnGPSClick);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            com.brabeto.conecto.binder.ImageViewBinder.setTint(this.btnGps, tint);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            this.btnRemove.setOnClickListener(viewModelOnRemoveDeviceClick);
        }
        if ((dirtyFlags & 0x114L) != 0) {
            // The device click is attached to the photo ImageView, not to the card root.
            this.mboundView1.setOnClickListener(viewModelOnDeviceClick);
        }
        if ((dirtyFlags & 0x107L) != 0) {
            com.brabeto.conecto.binder.ImageViewBinder.setUrl(this.mboundView1, viewModelDeviceLocalSettingsPhotoUriGet);
        }
        if ((dirtyFlags & 0x10dL) != 0) {
            // The name, possibly null, goes through the library adapter, which skips the write
            // when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDeviceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
