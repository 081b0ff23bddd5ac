/*
 * Binds one number-setting row to a NumberSettingsItemViewModel. The model's value fills an
 * editable field, and user edits are written back into it. Its enable flag shows or hides the
 * whole row, and its editability drives the field's enabled state and the address-book icon.
 * Notices from three observed objects (value, enable and the model) set bits in mDirtyFlags under
 * a lock and request a rebind; executeBindings takes and clears the bits and refreshes only the
 * views each bit controls. The text watcher feeding edits back is attached only on passes carrying
 * the initial-binding bit set by invalidateAll.
 */
package com.brabeto.conecto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brabeto.conecto.BR;
import com.brabeto.conecto.R;
import com.brabeto.conecto.binder.ImageViewBinder;
import com.brabeto.conecto.fragment.settings.items.NumberSettingsItemViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lannevia.architecture.observable.ObservableString;

public class ItemNumberSettingsBindingImpl extends ItemNumberSettingsBinding  {

    /**
     * ti_value is found by its id at index 5 rather than through a binding tag. That is why
     * mapBindings is asked for 6 views and why the constructor clears no tag on tiValue.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ti_value, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The field whose text is bound both ways to viewModel.value.
     */
    @NonNull
    private final TextInputEditText mboundView3;

    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Copies the field's text into viewModel.value and drops the edit while the model or its
        // value is null. The write fires bit 0x1, which rebinds the field text on the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.value.get()
            //         is viewModel.value.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            NumberSettingsItemViewModel viewModel = mViewModel;
            // viewModel.value != null
            boolean viewModelValueJavaLangObjectNull = false;
            // viewModel.value
            ObservableString viewModelValue = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelValue = viewModel.getValue();

                viewModelValueJavaLangObjectNull = (viewModelValue) != (null);
                if (viewModelValueJavaLangObjectNull) {

                    viewModelValue.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Indices 4, 1, 5 and 2 go to the superclass as the address-book icon, the drawer icon, the
     * input layout and the name label; indices 0 and 3 are kept here. The 3 observable slots are 0
     * for value, 1 for enable and 2 for the model.
     */
    private ItemNumberSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings ) {
        super(bindingComponent, root, 3
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextInputLayout) bindings[5]
            , (TextView) bindings[2]
            );
        this.ivAddressbook.setTag(null);
        this.ivDrawer.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.tvNameSetting.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 6 covers indices 0 to 5, including the id-mapped ti_value.
     */
    public ItemNumberSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Replaces the bits with 0x8, which every mask in executeBindings (0xd, 0xc, 0xe, 0x8)
     * includes, so the next pass updates all views and attaches the watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is pending.
     */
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
            setViewModel((NumberSettingsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the model in slot 2, not slot 1 as in the message row, and marks 0x4. Example: 0x4
     * matches 0xd, 0xc and 0xe but not 0x8, so text, icons, label and row visibility are refreshed
     * while the watcher is left as is.
     */
    @Override
    public void setViewModel(@Nullable NumberSettingsItemViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is value, slot 1 is enable and slot 2 is the model; an unknown slot returns false and
     * triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValue((ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelEnable((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((NumberSettingsItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValue(ObservableString ViewModelValue, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;

        }
        return false;
    }
    /**
     * A change to enable marks only 0x2, which matches just mask 0xe. The pass then re-reads
     * enable and sets the row's visibility (false gives INVISIBLE) while leaving text and icons
     * alone.
     */
    private boolean onChangeViewModelEnable(ObservableBoolean ViewModelEnable, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;

        }
        return false;
    }
    /**
     * Only BR._all counts here; there is no per-property bit, so a notice for a single property is
     * ignored.
     */
    private boolean onChangeViewModel(NumberSettingsItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;

        }
        return false;
    }

    /**
     * Takes and clears the bits in one locked step so changes made during the pass are kept for
     * the next one. Reads come first, then view writes under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        NumberSettingsItemViewModel viewModel = mViewModel;
        // viewModel.onAddressBookClick
        android.view.View.OnClickListener viewModelOnAddressBookClick = null;
        // viewModel.nameRes
        int viewModelNameRes = 0;
        // viewModel.enable.get()
        boolean viewModelEnableGet = false;
        // viewModel.getValue()
        ObservableString viewModelValue = null;
        // viewModel.value.get()
        java.lang.String viewModelValueGet = null;
        // viewModel.enable
        ObservableBoolean viewModelEnable = null;
        // viewModel.enable.get()? View.VISIBLE: View.INVISIBLE
        int viewModelEnableGetBooleanViewVISIBLEViewINVISIBLE = 0;
        // viewModel.drawableRes
        int viewModelDrawableRes = 0;
        // viewModel.isEditAble()? View.VISIBLE:View.GONE
        int viewModelIsEditAbleViewVISIBLEViewGONE = 0;
        // viewModel.isEditAble()
        boolean viewModelIsEditAble = false;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getValue()
                    viewModelValue = viewModel.getValue();
                }

                // Re-registers slot 0 each time value is read, so the listener follows the model's
                // current ObservableString, or is dropped when the model is null.
                updateRegistration(0, viewModelValue);

                if (viewModelValue != null) {
                    // read viewModel.value.get()
                    viewModelValueGet = viewModelValue.get();
                }
            }

            if ((dirtyFlags & 0xcL) != 0) {

                // With a null model editability is false, nameRes and drawableRes are 0, and the
                // click listener is null.
                if (viewModel != null) {
                    viewModelIsEditAble = viewModel.isEditAble();
                    viewModelNameRes = viewModel.getNameRes();
                    viewModelOnAddressBookClick = viewModel.getOnAddressBookClick();
                    viewModelDrawableRes = viewModel.drawableRes;
                }
                if (viewModelIsEditAble) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // read viewModel.isEditAble()? View.VISIBLE:View.GONE
                viewModelIsEditAbleViewVISIBLEViewGONE = ((viewModelIsEditAble) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.enable
                    viewModelEnable = viewModel.enable;
                }

                // Re-registers slot 1 on the current enable object. With a null model that object
                // is null, enableGet stays false, and the row becomes INVISIBLE.
                updateRegistration(1, viewModelEnable);

                if (viewModelEnable != null) {
                    // read viewModel.enable.get()
                    viewModelEnableGet = viewModelEnable.get();
                }
                if (viewModelEnableGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // read viewModel.enable.get()? View.VISIBLE: View.INVISIBLE
                viewModelEnableGetBooleanViewVISIBLEViewINVISIBLE = ((viewModelEnableGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }

        // The address-book icon is GONE, taking no layout space, when the field is not editable,
        // though its click listener is still set.
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivAddressbook.setOnClickListener(viewModelOnAddressBookClick);
            this.ivAddressbook.setVisibility(viewModelIsEditAbleViewVISIBLEViewGONE);
            ImageViewBinder.setSrc(this.ivDrawer, viewModelDrawableRes);
            this.mboundView3.setEnabled(viewModelIsEditAble);
            this.tvNameSetting.setText(viewModelNameRes);
        }
        // INVISIBLE keeps the row's space in the layout, unlike GONE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView0.setVisibility(viewModelEnableGetBooleanViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelValueGet);
        }
        // The three null callbacks leave only the inverse listener, so each text change is written
        // back through mboundView3androidTextAttrChanged.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.value
        flag 1 (0x2L): viewModel.enable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding
        flag 4 (0x10L): !viewModel.isEditAble()
        flag 5 (0x20L): viewModel.isEditAble()
        flag 6 (0x40L): !viewModel.enable.get()
        flag 7 (0x80L): viewModel.enable.get()
    flag mapping end*/
}
