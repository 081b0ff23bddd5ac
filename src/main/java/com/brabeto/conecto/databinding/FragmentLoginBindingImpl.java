/*
 * Keeps the login screen's views in step with a LoginFragmentViewModel in both directions.
 * setViewModel and the view model's property callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots those bits and pushes email, password and three click
 * listeners onto the views. Typing in either EditText runs an inverse listener that writes the
 * text back into viewModel.userData. Bit 0x10 is set only by invalidateAll, which the constructor
 * calls, so the text watchers and the mboundView1 font are installed on the first pass. After
 * construction, every update of mDirtyFlags happens inside synchronized(this).
 */
package com.brabeto.conecto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.brabeto.conecto.data.UserData;
import com.brabeto.conecto.fragment.login.viewmodel.LoginFragmentViewModel;
import com.lannevia.architecture.bindings.TextViewBindings;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // linearLayout is the one view found by id, and it lands in slot 7 of the 8-slot array
        // that mapBindings fills; the constructor reads the other slots, 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final Button mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener editEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in editEmail and copies the current text into userData.email,
        // so the view model always holds what the user typed.
        @Override
        public void onChange() {
            // Inverse of viewModel.userData.email
            //         is viewModel.userData.setEmail((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editEmail);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userData != null
            boolean viewModelUserDataJavaLangObjectNull = false;
            // viewModel
            LoginFragmentViewModel viewModel = mViewModel;
            // viewModel.userData
            UserData viewModelUserData = null;

            // If the view model or its userData is null, the typed text is dropped and nothing is
            // written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserData = viewModel.userData;

                viewModelUserDataJavaLangObjectNull = (viewModelUserData) != (null);
                if (viewModelUserDataJavaLangObjectNull) {

                    viewModelUserData.setEmail(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the email listener but writes through setPassword; it is attached to editPassword
     * only in a pass with bit 0x10 set.
     */
    private InverseBindingListener editPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userData.password
            //         is viewModel.userData.setPassword((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userData != null
            boolean viewModelUserDataJavaLangObjectNull = false;
            // viewModel
            LoginFragmentViewModel viewModel = mViewModel;
            // viewModel.userData
            UserData viewModelUserData = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserData = viewModel.userData;

                viewModelUserDataJavaLangObjectNull = (viewModelUserData) != (null);
                if (viewModelUserDataJavaLangObjectNull) {

                    viewModelUserData.setPassword(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once to fill an 8-slot view array, which the private constructor
        // unpacks into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots: slot 0 holds the view model, registered in
        // setViewModel. Slots 5, 2, 3 and 7 go to the superclass as btnCancel, editEmail,
        // editPassword and linearLayout.
        super(bindingComponent, root, 1
            , (Button) bindings[5]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (LinearLayout) bindings[7]
            );
        this.btnCancel.setTag(null);
        this.editEmail.setTag(null);
        this.editPassword.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones here; invalidateAll replaces
        // that with 0x10 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings tests, e.g. 0x10 & 0x15 = 0x10, so one
                // pass rebinds everything, including the watchers and font that only this bit
                // triggers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a pass is still pending; executeBindings zeroes the flags as it
            // starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged. An object of another type makes the cast throw ClassCastException.
        boolean variableSet = true;
            // viewModel
            if (BR.viewModel == variableId) {
                setViewModel((LoginFragmentViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginFragmentViewModel ViewModel) {
        // Moves the slot 0 listener onto the new view model, so its later property changes arrive
        // through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in the masks 0x11, 0x13, 0x15 and 0x19, so the next pass rereads email,
            // password and all three listeners but skips the 0x10-only block.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own viewModel property, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the view model, is the only slot this class registers.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LoginFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids to dirty bits: _all to 0x1, onForgotPasswordClick to 0x2, onCancelClick to
     * 0x4, onLoginClick to 0x8. Any other id
     * returns false and causes no rebind.
     */
    private boolean onChangeViewModel(LoginFragmentViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == BR._all) {
            // A replaced userData, or a new email or password inside it, reaches the views only
            // through this branch or setViewModel, because no other id sets bit 0x1.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // onForgotPasswordClick
        else if (fieldId == BR.onForgotPasswordClick) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // onCancelClick
        else if (fieldId == BR.onCancelClick) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // onLoginClick
        else if (fieldId == BR.onLoginClick) {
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
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserDataPassword = null;
        View.OnClickListener viewModelOnForgotPasswordClick = null;
        java.lang.String viewModelUserDataEmail = null;
        View.OnClickListener viewModelOnCancelClick = null;
        View.OnClickListener viewModelOnLoginClick = null;
        LoginFragmentViewModel viewModel = mViewModel;
        UserData viewModelUserData = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x11 means a new view model or a full invalidate. Both text fields are then refilled
            // from userData, or set to null when the view model or userData is null.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userData
                        viewModelUserData = viewModel.userData;
                    }

                    if (viewModelUserData != null) {
                        // read viewModel.userData.password
                        viewModelUserDataPassword = viewModelUserData.getPassword();
                        // read viewModel.userData.email
                        viewModelUserDataEmail = viewModelUserData.getEmail();
                    }
            }
            // read viewModel.onForgotPasswordClick
            viewModelOnForgotPasswordClick = ((dirtyFlags & 0x13L) != 0) ? (viewModel != null) ? viewModel.getOnForgotPasswordClick() : null : null;
            // read viewModel.onCancelClick
            viewModelOnCancelClick = ((dirtyFlags & 0x15L) != 0) ? (viewModel != null) ? viewModel.getOnCancelClick() : null : null;
            // read viewModel.onLoginClick
            viewModelOnLoginClick = ((dirtyFlags & 0x19L) != 0) ? (viewModel != null) ? viewModel.getOnLoginClick() : null : null;
        }
        // Each listener is read under the same mask that guards its setter, so a value a skipped
        // read left null is never applied. Example: dirty 0x4 from onCancelClick gives 0x4 & 0x15
        // = 0x4, so btnCancel is rebound, while 0x4 & 0x11 = 0 leaves the text fields alone.
        if ((dirtyFlags & 0x15L) != 0) {

            this.btnCancel.setOnClickListener(viewModelOnCancelClick);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.editEmail, viewModelUserDataEmail);
            TextViewBindingAdapter.setText(this.editPassword, viewModelUserDataPassword);
        }
        // Only invalidateAll sets 0x10, so the watchers and the font resource are applied on full
        // passes, not on each view model change.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editPasswordandroidTextAttrChanged);
            TextViewBindings.setFont(this.mboundView1, this.mboundView1.getResources().getString(R.string.font_title_bold));
        }
        // mboundView4 takes the forgot-password listener; mboundView6, below, takes the login
        // listener.
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView4.setOnClickListener(viewModelOnForgotPasswordClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView6.setOnClickListener(viewModelOnLoginClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.onForgotPasswordClick
        flag 2 (0x4L): viewModel.onCancelClick
        flag 3 (0x8L): viewModel.onLoginClick
        flag 4 (0x10L): null
    flag mapping end*/
}
