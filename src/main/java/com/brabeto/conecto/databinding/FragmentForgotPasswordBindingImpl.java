/*
 * Keeps the forgot-password button's click listener in step with a ForgotPasswordFragmentViewModel
 * and gives a title text view its font once. The bits in mDirtyFlags are 0x1 for a replaced model
 * or a change to all its fields, 0x2 for onForgotPasswordClick, and 0x4 for full invalidation.
 * Setters and change callbacks set bits and request a rebind. executeBindings clears the bits
 * under the lock and applies only the affected views. Only the model is observed, under local id
 * 0.
 */
package com.brabeto.conecto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabeto.conecto.BR;
import com.brabeto.conecto.R;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the email field is looked up by id, into slot 3. Slots 0 to 2 come from binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_email, 3);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows it to the full bit 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable: the view model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        // editEmail gets no setTag call, since it was found by id rather than by a binding tag.
        this.button.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x7 and is the only bit that applies the font, so the font
                // is set only on full invalidation.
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
        // Other ids than the view model return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.brabeto.conecto.fragment.login.viewmodel.ForgotPasswordFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brabeto.conecto.fragment.login.viewmodel.ForgotPasswordFragmentViewModel ViewModel) {
        // Switches change callbacks to the new model, or drops them on null, before storing it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the same bit as an _all change, so the listener is re-read on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.brabeto.conecto.fragment.login.viewmodel.ForgotPasswordFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.brabeto.conecto.fragment.login.viewmodel.ForgotPasswordFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.onForgotPasswordClick) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other model properties affect no view here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits set by changes during the pass stay in the field and cause another pass.
            mDirtyFlags = 0;
        }
        com.brabeto.conecto.fragment.login.viewmodel.ForgotPasswordFragmentViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnForgotPasswordClick = null;

        // Any of the three bits re-reads the listener. With a null model the listener stays null,
        // and the button's listener is cleared.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.onForgotPasswordClick
                viewModelOnForgotPasswordClick = viewModel.getOnForgotPasswordClick();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.button.setOnClickListener(viewModelOnForgotPasswordClick);
        }
        // Applies the font named by a string resource; it does not depend on the model, so only
        // full invalidation applies it.
        if ((dirtyFlags & 0x4L) != 0) {

            com.lannevia.architecture.bindings.TextViewBindings.setFont(this.mboundView1, this.mboundView1.getResources().getString(R.string.font_title_bold));
        }
    }
}
