/*
 * Binds a ChoiceItemViewModel to a settings row made of an icon and two text views, writing the
 * icon, the setting name, a click listener and a description text. setViewModel and the change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits and rewrites only the views whose mask they hit. Bit 0x1 means the model's
 * ObservableInt value changed, 0x2 means the model was replaced or notified, and 0x4 is the full
 * refresh set by invalidateAll. The value is observed as local field 0 and the model as local
 * field 1.
 */
package com.brabeto.conecto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabeto.conecto.BR;

public class ItemChoiceSettingsBindingImpl extends ItemChoiceSettingsBinding  {

    /**
     * There are no included layouts and no views found by id alone, so mapBindings locates every
     * view through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The RelativeLayout root is kept only so its binding tag can be cleared; no expression writes
     * to it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemChoiceSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: index 0 the root, 1 the icon, 2 the setting name and 3 the
        // value text, which the private constructor then casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChoiceSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 for the value ObservableInt and 1 for the
        // view model itself.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each view's binding tag has done its job once mapBindings has found the view, so it is
        // cleared.
        this.ivDrawer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNameSetting.setTag(null);
        this.tvNameValue.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings writes every view even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x4 lies inside both masks of executeBindings, so it
                // alone forces every view to be rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left from a change not yet applied counts as pending; only executeBindings
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.brabeto.conecto.fragment.settings.items.ChoiceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brabeto.conecto.fragment.settings.items.ChoiceItemViewModel ViewModel) {
        // Moves the change listener from the previous model to this one, or drops it for null, so
        // notifications from this model arrive at onFieldChange as local field 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both masks, so a new model rewrites the icon, name, listener and
            // description on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return tells the base class the change needs a rebind; ids without a case return
        // false and are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValue((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModel((com.brabeto.conecto.fragment.settings.items.ChoiceItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValue(androidx.databinding.ObservableInt ViewModelValue, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification is handled; any other id returns false.
            case BR._all: {
                synchronized(this) {
                        // 0x1 falls only inside the 0x7 mask, so a value change recomputes just
                        // the description text.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.brabeto.conecto.fragment.settings.items.ChoiceItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Copying and clearing under the lock means a change arriving while views are written
            // sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelValueGet = 0;
        java.lang.String description = null;
        com.brabeto.conecto.fragment.settings.items.ChoiceItemViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnItemClick = null;
        int viewModelNameRes = 0;
        int viewModelDrawableRes = 0;
        androidx.databinding.ObservableInt viewModelValue = null;

        // 0x7 covers every bit, so any change re-reads the value; for example, flags 0x1 from a
        // value change enter here but skip the 0x6 block below.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                }
                // Re-registers local field 0 on the current model's value on each pass, so after
                // the model is swapped the old ObservableInt no longer triggers rebinds.
                updateRegistration(0, viewModelValue);


                if (viewModelValue != null) {
                    // read viewModel.value.get()
                    viewModelValueGet = viewModelValue.get();
                }


                // The current int is handed to the model, which builds the text from it; with no
                // model the description stays null.
                if (viewModel != null) {
                    // read viewModel.description(viewModelValueGet)
                    description = viewModel.description(viewModelValueGet);
                }
            // The icon, name and listener depend only on the model object, so a value-only change
            // (0x1) leaves them untouched.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onItemClick
                        viewModelOnItemClick = viewModel.getOnItemClick();
                        // read viewModel.nameRes
                        viewModelNameRes = viewModel.getNameRes();
                        // read viewModel.drawableRes
                        viewModelDrawableRes = viewModel.drawableRes;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.brabeto.conecto.binder.ImageViewBinder.setSrc(this.ivDrawer, viewModelDrawableRes);
            this.tvNameSetting.setText(viewModelNameRes);
            // With no model the listener passed is null, which clears any click handler on the
            // value text.
            this.tvNameValue.setOnClickListener(viewModelOnItemClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The library adapter skips the write when the new text equals the current one, so
            // repeated passes do not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameValue, description);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
