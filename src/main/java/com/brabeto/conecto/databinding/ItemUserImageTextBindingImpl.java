/*
 * Fills an account row's image, label and value text from a TextAndLogoValueAccountItemViewModel.
 * Replacing the model, or a change notice from it, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears those bits under the lock, then reapplies the image and the
 * value under mask 0x5 and the label under mask 0x7. Only the label has its own change bit, so a
 * notice about nameRes alone leaves the image and the value as they are.
 */
package com.brabeto.conecto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brabeto.conecto.BR;
import com.brabeto.conecto.binder.ImageViewBinder;
import com.brabeto.conecto.fragment.user.item.TextAndLogoValueAccountItemViewModel;

/**
 * Binds the row's icon to drawableRes, its name text to nameRes and its value text to value.
 * drawableRes and value are plain fields, so they are read again only when the view model is
 * replaced or notifies all fields.
 */
public class ItemUserImageTextBindingImpl extends ItemUserImageTextBinding  {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemUserImageTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings yields 4 views: 0 is the root LinearLayout, 1 the image, 2 the label and 3
        // the value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUserImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: local field 0, the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The initial full invalidation makes the first rebind fill all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the full-invalidation bit is 0x4, because only two property bits come
                // before it; it lies in both masks 0x5 and 0x7.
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
        // viewModel
        if (BR.viewModel == variableId) {
            setViewModel((TextAndLogoValueAccountItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TextAndLogoValueAccountItemViewModel ViewModel) {
        // Moves the property listener from any earlier model to this one, so only the current
        // model's notices set bits.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in both masks, so a new model refreshes all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TextAndLogoValueAccountItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids to dirty bits: 0 to 0x1, 22 to 0x2.
     */
    private boolean onChangeViewModel(TextAndLogoValueAccountItemViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // nameRes
        else if (fieldId == BR.nameRes) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id returns false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset share one lock, so a notice that arrives during the rebind is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDrawableRes = 0;
        java.lang.String viewModelValue = null;
        int viewModelNameRes = 0;
        TextAndLogoValueAccountItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 means the model was replaced or fully invalidated; the plain fields are read
            // only then.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.drawableRes
                        viewModelDrawableRes = viewModel.drawableRes;
                        // read viewModel.value
                        viewModelValue = viewModel.value;
                    }
            }

                // nameRes is read whenever any bit is set, because the outer mask 0x7 is the same
                // as the label's mask.
                if (viewModel != null) {
                    // read viewModel.nameRes
                    viewModelNameRes = viewModel.getNameRes();
                }
        }
        // For example, a nameRes notice sets 0x2: 0x2 & 0x5 is 0, so the image and the value are
        // left alone, while 0x2 & 0x7 is nonzero, so the label is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            // Receives drawableRes, or 0 when no model is set.
            ImageViewBinder.setSrc(this.mboundView1, viewModelDrawableRes);
            // The adapter compares the new text with the current text before setting it, so an
            // unchanged value does not reset the view.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // nameRes is a string resource id, passed to setText(int).
            this.mboundView2.setText(viewModelNameRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.nameRes
        flag 2 (0x4L): null
    flag mapping end*/
}
