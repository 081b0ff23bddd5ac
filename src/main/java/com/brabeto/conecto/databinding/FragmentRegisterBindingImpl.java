/*
 * Connects the register layout to RegisterFragmentViewModel in both directions. executeBindings
 * pushes the user data email and password, the confirm text, a checkbox state and four listeners
 * into the views, and three inverse listeners copy typed text back into the view model.
 * setViewModel and the observers on slot 1 (the view model) and slot 0 (validationData) set bits
 * in mDirtyFlags. executeBindings takes and clears those bits under the lock and touches only the
 * views whose mask matches. Bit 0x20 is set by invalidateAll, and it is the only bit that installs
 * the text watchers and fonts.
 */
package com.brabeto.conecto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabeto.conecto.BR;
import com.brabeto.conecto.R;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // linearLayout2 has an id but no binding expressions, so it is listed here to get slot 9
        // from mapBindings; the bound views take slots 0 to 8.
        sViewsWithIds.put(R.id.linearLayout2, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The two text views only receive a font, which is set on a full refresh.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The checkbox shows the view model's check-state field and reports changes through the view
     * model's checked-change listener; it has no inverse listener here.
     */
    @NonNull
    private final android.widget.CheckBox mboundView6;
    /**
     * The second button, which receives the register click listener.
     */
    @NonNull
    private final android.widget.Button mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The text watcher installed in executeBindings calls this on each change; it reads the
        // field's current text and stores it through setEmail, and if the view model or its
        // userData is null, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.userData.email
            //         is viewModel.userData.setEmail(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editEmail);
            // localize variables for thread safety
            // viewModel
            com.brabeto.conecto.fragment.login.viewmodel.RegisterFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userData
            com.brabeto.conecto.data.UserData viewModelUserData = null;
            // viewModel.userData != null
            boolean viewModelUserDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserData = viewModel.userData;

                viewModelUserDataJavaLangObjectNull = (viewModelUserData) != (null);
                if (viewModelUserDataJavaLangObjectNull) {




                    // userData is not observed by this binding, so this write does not by itself
                    // rebind the email field.
                    viewModelUserData.setEmail(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Follows the same path as the email listener but ends in setPassword, using the live text
        // of editPassword at the time of the change.
        @Override
        public void onChange() {
            // Inverse of viewModel.userData.password
            //         is viewModel.userData.setPassword(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPassword);
            // localize variables for thread safety
            // viewModel
            com.brabeto.conecto.fragment.login.viewmodel.RegisterFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userData
            com.brabeto.conecto.data.UserData viewModelUserData = null;
            // viewModel.userData != null
            boolean viewModelUserDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserData = viewModel.userData;

                viewModelUserDataJavaLangObjectNull = (viewModelUserData) != (null);
                if (viewModelUserDataJavaLangObjectNull) {




                    viewModelUserData.setPassword(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editPasswordConfirmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the confirm field's text into validationData, which is the one view model value
        // this binding observes, under slot 0.
        @Override
        public void onChange() {
            // Inverse of viewModel.validationData
            //         is viewModel.validationData.set(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPasswordConfirm);
            // localize variables for thread safety
            // viewModel
            com.brabeto.conecto.fragment.login.viewmodel.RegisterFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.validationData
            com.lannevia.architecture.observable.ObservableString viewModelValidationData = null;
            // viewModel.validationData != null
            boolean viewModelValidationDataJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelValidationData = viewModel.validationData;

                viewModelValidationDataJavaLangObjectNull = (viewModelValidationData) != (null);
                if (viewModelValidationDataJavaLangObjectNull) {



                    // If this set notifies observers, bit 0x1 is set and the same text is pushed
                    // back; TextViewBindingAdapter.setText returns without changing a field whose
                    // text already matches.
                    viewModelValidationData.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 10 slots: indexes 0 to 8 for the bound views and 9 for linearLayout2 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 slots are 0 for validationData and 1 for the view model; each index read from
        // bindings must match the slot mapBindings filled, such as 7 for the cancel button.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.btnCancel.setTag(null);
        this.editEmail.setTag(null);
        this.editPassword.setTag(null);
        this.editPasswordConfirm.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Sets bit 0x20, so the first pass installs the text watchers and fonts and applies every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting is enough because 0x20 is in every mask, and it is the only bit that
                // reapplies the text watchers and fonts.
                mDirtyFlags = 0x20L;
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
            setViewModel((com.brabeto.conecto.fragment.login.viewmodel.RegisterFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brabeto.conecto.fragment.login.viewmodel.RegisterFragmentViewModel ViewModel) {
        // Moves the slot-1 observer to the new view model; with null, the next pass binds null
        // listeners and null text.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every mask except the 0x20-only one, so all values and listeners are
            // reread.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered in executeBindings for validationData, and slot 1 is
                // registered in setViewModel for the view model.
                return onChangeViewModelValidationData((com.lannevia.architecture.observable.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModel((com.brabeto.conecto.fragment.login.viewmodel.RegisterFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValidationData(com.lannevia.architecture.observable.ObservableString ViewModelValidationData, int fieldId) {
        // Bit 0x1 appears only in the 0x23 mask, so a change here refreshes just the confirm
        // field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.brabeto.conecto.fragment.login.viewmodel.RegisterFragmentViewModel ViewModel, int fieldId) {
        // Field id _all sets the viewModel bit, so everything is reread. The other three ids each
        // refresh one listener per the flag mapping, and other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.onThomsonAssistanceCheckedChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.onCancelClick) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.onRegisterClick) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Clearing inside the lock keeps any bit that is set during this pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        boolean viewModelThomsonAssistance = false;
        java.lang.String viewModelUserDataPassword = null;
        // It stays null when validationData is null.
        java.lang.String viewModelValidationDataGet = null;
        java.lang.String viewModelUserDataEmail = null;
        android.view.View.OnClickListener viewModelOnCancelClick = null;
        android.view.View.OnClickListener viewModelOnRegisterClick = null;
        com.lannevia.architecture.observable.ObservableString viewModelValidationData = null;
        com.brabeto.conecto.fragment.login.viewmodel.RegisterFragmentViewModel viewModel = mViewModel;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelOnThomsonAssistanceCheckedChange = null;
        com.brabeto.conecto.data.UserData viewModelUserData = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x22 is bits 0x2 and 0x20, so the check state, email and password are reread only
            // for a new view model, an _all change on it, or a full refresh; a setEmail on
            // userData alone stays unseen until then.
            if ((dirtyFlags & 0x22L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thomsonAssistance
                        viewModelThomsonAssistance = viewModel.thomsonAssistance;
                        // read viewModel.userData
                        viewModelUserData = viewModel.userData;
                    }


                        // read viewModel.userData != null
                        boolean viewModelUserDataJavaLangObjectNull = (viewModelUserData) != (null);


                        // With a null view model or userData, the email and password stay null,
                        // and the edit fields are given null text.
                        if (viewModelUserDataJavaLangObjectNull) {


                            // read viewModel.userData.password
                            viewModelUserDataPassword = viewModelUserData.getPassword();
                            // read viewModel.userData.email
                            viewModelUserDataEmail = viewModelUserData.getEmail();
                        }
                    }
            // 0x23 adds bit 0x1 to 0x22. For example, flags 0x1 give 0x1 & 0x23 = 0x1, while 0x1 &
            // 0x22, 0x26, 0x2a and 0x32 are all 0, so only the confirm field changes.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validationData
                        viewModelValidationData = viewModel.validationData;
                    }
                    // Re-registers slot 0 on each pass through this branch, so a replaced
                    // validationData is watched and the old one is dropped; null only drops it.
                    updateRegistration(0, viewModelValidationData);
                    // read viewModel.validationData.get()
                    viewModelValidationDataGet = ((viewModelValidationData) != (null) ? viewModelValidationData.get() : null);
            }
            // 0x26 is bits 0x2, 0x4 and 0x20 for the checked-change listener, 0x2a is bits 0x2,
            // 0x8 and 0x20 for cancel, and 0x32 is bits 0x2, 0x10 and 0x20 for register.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onThomsonAssistanceCheckedChange
                        viewModelOnThomsonAssistanceCheckedChange = viewModel.getOnThomsonAssistanceCheckedChange();
                    }
                    }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onCancelClick
                        viewModelOnCancelClick = viewModel.getOnCancelClick();
                    }
                    }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRegisterClick
                        viewModelOnRegisterClick = viewModel.getOnRegisterClick();
                    }
                    }
        }
        // Each write uses the same mask as its read, so it sees a value from this pass; a null
        // view model clears the listener.
        if ((dirtyFlags & 0x2aL) != 0) {

            this.btnCancel.setOnClickListener(viewModelOnCancelClick);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // TextViewBindingAdapter.setText leaves a field unchanged when its text already
            // matches the new value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEmail, viewModelUserDataEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPassword, viewModelUserDataPassword);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, viewModelThomsonAssistance);
        }
        // Runs only on a full refresh: the watchers send typed text to the inverse listeners
        // above, and the fonts are named by string resources.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPasswordConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPasswordConfirmandroidTextAttrChanged);
            com.lannevia.architecture.bindings.TextViewBindings.setFont(this.mboundView1, this.mboundView1.getResources().getString(R.string.font_title_bold));
            com.lannevia.architecture.bindings.TextViewBindings.setFont(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_title_description));
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPasswordConfirm, viewModelValidationDataGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            com.lannevia.architecture.adapter.binder.CheckBoxBinder.setOnCheckedChanged(this.mboundView6, viewModelOnThomsonAssistanceCheckedChange);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView8.setOnClickListener(viewModelOnRegisterClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.validationData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.onThomsonAssistanceCheckedChange
        flag 3 (0x8L): viewModel.onCancelClick
        flag 4 (0x10L): viewModel.onRegisterClick
        flag 5 (0x20L): null
    flag mapping end*/
}
