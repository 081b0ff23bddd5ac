/*
 * Binds one message-setting row to a MessageSettingsItemViewModel in both directions: the model
 * fills an icon, an editable text field, a hint and a length label, and user edits in the field
 * are written back into the model's value. Changes from the model or its value set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those bits
 * and refreshes only the views tied to them. The text watcher that carries edits back is attached
 * only on passes carrying the initial-binding bit, which invalidateAll sets, not on every model
 * change.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brabeto.conecto.BR;
import com.brabeto.conecto.R;
import com.brabeto.conecto.binder.ImageViewBinder;
import com.brabeto.conecto.fragment.settings.items.MessageSettingsItemViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lannevia.architecture.observable.ObservableString;

public class ItemMessageSettingsBindingImpl extends ItemMessageSettingsBinding  {

    /**
     * No included layouts; with sViewsWithIds null, mapBindings locates all five views through
     * their binding tags rather than by id.
     */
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
    private final RelativeLayout mboundView0;
    /**
     * The field whose text is bound both ways to viewModel.value.
     */
    @NonNull
    private final TextInputEditText mboundView3;
    /**
     * Shows whatever viewModel.getTextLength returns for the current value text.
     */
    @NonNull
    private final TextView mboundView4;

    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the field's text changes and copies that text into viewModel.value; while the
        // model or its value is null the edit is dropped. Setting value fires its change callback,
        // which marks bit 0x1, so the next pass re-sets the field text and recomputes the length
        // label.
        @Override
        public void onChange() {
            // Inverse of viewModel.value.get()
            //         is viewModel.value.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // MessageSettingsItemViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // MessageSettingsItemViewModel
            MessageSettingsItemViewModel viewModel = mViewModel;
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
     * Receives the views mapBindings collected by index: 1 and 2 go to the superclass, while 0, 3
     * and 4 are kept here. The 2 is the number of observable slots, matching slot 0 (value) and
     * slot 1 (model) used with updateRegistration. The binding tags used to find the views are
     * cleared, and invalidateAll runs last so the first pass sees every view assigned.
     */
    private ItemMessageSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings ) {
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (TextInputLayout) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 5 is the number of indexed views in this layout, indices 0 to 4.
     */
    public ItemMessageSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Replaces rather than ORs the bits with 0x8, the initial-binding bit. Every mask in
     * executeBindings (0xb, 0xa, 0xe, 0x8) includes it, so the next pass refreshes every view and
     * attaches the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from the moment a change is marked until executeBindings clears the bits.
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

    /**
     * The cast is unchecked, so an object of another type under the viewModel id throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false, telling the caller it was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((MessageSettingsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the model in slot 1 so its property notices reach onFieldChange, replacing any
     * earlier registration; a null model leaves nothing watched. Example: the resulting bits 0x2
     * match 0xb, 0xa and 0xe but not 0x8, so value, length, icon, editability, hint and filter are
     * re-read while the watcher is left as is.
     */
    @Override
    public void setViewModel(@Nullable MessageSettingsItemViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a notice by the slot it was registered in: 0 for viewModel.value, 1 for the model.
     * Returning false means nothing was marked and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValue((ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModel((MessageSettingsItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all notices count; any other property id is ignored.
     */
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
     * BR._all means the whole model may have changed (bit 0x2). BR.filter marks only 0x4, which
     * matches mask 0xe but misses 0xb and 0xa, so the next pass just re-reads getFilter. Any other
     * property id is ignored.
     */
    private boolean onChangeViewModel(MessageSettingsItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;

            case BR.filter:
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;

        }
        return false;
    }

    /**
     * Takes and clears the bits in one locked step, so a change arriving during this pass sets
     * fresh bits for a later pass instead of being lost. All model reads happen first, then view
     * writes, each group guarded by the same mask as its reads.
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
        MessageSettingsItemViewModel viewModel = mViewModel;
        // viewModel.drawableRes
        int viewModelDrawableRes = 0;
        // viewModel.isEditAble
        boolean viewModelIsEditAble = false;
        // viewModel.value
        ObservableString viewModelValue = null;
        // viewModel.value.get()
        java.lang.String viewModelValueGet = null;
        // viewModel!=null? viewModel.getFilter():null
        android.text.InputFilter viewModelFilter = null;
        // viewModel.getTextLength(viewModel.value.get())
        java.lang.String viewModelGetTextLengthValueGet = null;
        // viewModel.isEditAble()?@string/hint_sos_message:@string/hint_none
        java.lang.String viewModelIsEditAbleStringHintSosMessageStringHintNone = null;

        // Masks: 0xb means value, model or initial; 0xa means model or initial; 0xe means model,
        // filter or initial. Example: a change to value alone gives 0x1, so text and length
        // label update while icon, hint and filter stay.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getValue()
                    viewModelValue = viewModel.getValue();
                }

                // Re-registers slot 0 on every pass that reads value, so the listener follows
                // whatever ObservableString the model currently returns; with a null model it gets
                // null and nothing is watched.
                updateRegistration(0, viewModelValue);

                if (viewModelValue != null) {
                    // read viewModel.value.get()
                    viewModelValueGet = viewModelValue.get();
                }
                // Runs even when the value or its text is null, passing null to getTextLength.
                if (viewModel != null) {
                    // read viewModel.getTextLength(viewModel.value.get())
                    viewModelGetTextLengthValueGet = viewModel.getTextLength(viewModelValueGet);
                }
            }

            // With a null model editability stays false and drawableRes stays 0, so the field is
            // disabled and the hint falls back to hint_none.
            if ((dirtyFlags & 0xaL) != 0) {

                if (viewModel != null) {
                    viewModelIsEditAble = viewModel.isEditAble();
                    viewModelDrawableRes = viewModel.drawableRes;
                }
                if (viewModelIsEditAble) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // read viewModel.isEditAble()?@string/hint_sos_message:@string/hint_none
                viewModelIsEditAbleStringHintSosMessageStringHintNone = ((viewModelIsEditAble) ? (this.view.getResources().getString(R.string.hint_sos_message)) : (this.view.getResources().getString(R.string.hint_none)));
            }

            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel!=null? viewModel.getFilter():null
                    viewModelFilter = viewModel.getFilter();
                }
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {

            ImageViewBinder.setSrc(this.icon, viewModelDrawableRes);
            this.mboundView3.setEnabled(viewModelIsEditAble);
            this.view.setHint(viewModelIsEditAbleStringHintSosMessageStringHintNone);
        }
        // Reached on value or model changes, so an edit written back into value also refreshes the
        // length label.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelValueGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelGetTextLengthValueGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no model, null is passed as the filter.
            com.lannevia.architecture.bindings.EditTextBindings.setFilter(this.mboundView3, viewModelFilter);
        }
        // The three null callbacks leave only the inverse listener, so each text change goes
        // through mboundView3androidTextAttrChanged back into viewModel.value.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.value
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.filter
        flag 3 (0x8L): initial binding
        flag 4 (0x10L): !viewModel.isEditAble()
        flag 5 (0x20L): viewModel.isEditAble()
    flag mapping end*/
}
