/*
 * Keeps the accept screen's four views in step with a SettingControlAcceptFragmentViewModel. A
 * waiting text is shown while its isWaiting value is true, and cancel and confirm texts are shown
 * otherwise, each wired to a click listener read from the view model. Setting the view model, a
 * property change on it, or a change of its isWaiting value raises bits in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits and touches only the views whose
 * bits are set.
 */
package com.brabeto.conecto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabeto.conecto.BR;

public class FragmentSettingControlAcceptBindingImpl extends FragmentSettingControlAcceptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, read and written only while holding the lock on this object. The
     * all-ones start value is replaced with 0x10 as soon as the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // No included layouts and no id-only views are mapped, so the bindings array holds just
        // the four bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView waitingText;
    @NonNull
    private final TextView cancelText;
    @NonNull
    private final TextView confirmText;
    public FragmentSettingControlAcceptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 4 bound views into an array that the private
        // constructor reads by index 0 to 3, so the view count and order here must match the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }

    private FragmentSettingControlAcceptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the isWaiting value and 1 is the view model, the same
        // ids onFieldChange switches on.
        super(bindingComponent, root, 2
                );
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.waitingText = ((TextView) bindings[1]);
        this.waitingText.setTag(null);
        this.cancelText = ((TextView) bindings[2]);
        this.cancelText.setTag(null);
        this.confirmText = ((TextView) bindings[3]);
        this.confirmText.setTag(null);

        // setRootTag ties this binding to its root view so later lookups on that view find it.
        // invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit, and every mask in executeBindings includes it. Plain
            // assignment drops narrower pending bits, because the full pass covers them anyway.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id stores nothing and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.brabeto.conecto.fragment.settings.viewmodel.SettingControlAcceptFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brabeto.conecto.fragment.settings.viewmodel.SettingControlAcceptFragmentViewModel ViewModel) {
        // Moves the observer from the previous view model to the new one under local field 1; with
        // null, no view model is observed.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 makes the queued pass reread isWaiting and both listeners from the new view
        // model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * A true return makes the base class request a rebind; unknown local ids return false and
     * leave the views as they are.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsWaiting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.brabeto.conecto.fragment.settings.viewmodel.SettingControlAcceptFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsWaiting(androidx.databinding.ObservableBoolean ViewModelIsWaiting, int fieldId) {
        // An ObservableBoolean reports each set through BR._all, so only that id marks the
        // visibility bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.brabeto.conecto.fragment.settings.viewmodel.SettingControlAcceptFragmentViewModel ViewModel, int fieldId) {
        // _all means the whole view model changed, so flag 1 redoes every read from it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        else if (fieldId == BR.onCancelClick) {
            // onCancelClick marks only the cancel listener as stale (flag 2).
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        else if (fieldId == BR.onConfirmClick) {
            // onConfirmClick marks only the confirm listener as stale (flag 3).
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
            // Copying and clearing the bits in one locked step means a change arriving while views
            // are being set raises fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsWaitingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsWaiting = null;
        int viewModelIsWaitingViewGONEViewVISIBLE = 0;
        boolean viewModelIsWaitingGet = false;
        boolean viewModelIsWaitingGetNot = false;
        com.brabeto.conecto.fragment.settings.viewmodel.SettingControlAcceptFragmentViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnCancelClick = null;
        android.view.View.OnClickListener viewModelOnConfirmClick = null;

        // Example: an onCancelClick change alone gives 0x4, which passes this check and 0x16 but
        // fails 0x13 and 0x1a, so only the cancel listener is reread and set.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onConfirmClick
                        viewModelOnConfirmClick = viewModel.getOnConfirmClick();
                    }
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onCancelClick
                        viewModelOnCancelClick = viewModel.getOnCancelClick();
                    }
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isWaiting
                        viewModelIsWaiting = viewModel.isWaiting;
                    }
                        // Registers the current isWaiting object as local field 0, replacing any
                        // earlier one, so its later set calls reach onChangeViewModelIsWaiting; a
                        // missing view model registers null.
                        updateRegistration(0, viewModelIsWaiting);


                    // Without a view model or an isWaiting object the value stays false, which
                    // hides the waiting text and shows both buttons.
                    if (viewModelIsWaiting != null) {
                        // read viewModel.isWaiting.get()
                        viewModelIsWaitingGet = viewModelIsWaiting.get();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelIsWaitingGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.isWaiting.get() ? View.VISIBLE : View.GONE
                    viewModelIsWaitingViewVISIBLEViewGONE = ((viewModelIsWaitingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !viewModel.isWaiting.get()
                    viewModelIsWaitingGetNot = !viewModelIsWaitingGet;
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelIsWaitingGetNot) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read !viewModel.isWaiting.get() ? View.VISIBLE : View.GONE
                    viewModelIsWaitingViewGONEViewVISIBLE = ((viewModelIsWaitingGetNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // With isWaiting true the waiting text becomes VISIBLE and cancel and confirm become GONE,
        // dropping out of layout; with false it is the reverse.
        if ((dirtyFlags & 0x13L) != 0) {

            this.cancelText.setVisibility(viewModelIsWaitingViewGONEViewVISIBLE);
            this.confirmText.setVisibility(viewModelIsWaitingViewGONEViewVISIBLE);
            this.waitingText.setVisibility(viewModelIsWaitingViewVISIBLEViewGONE);
        }
        // 0x16 is view model, cancel listener or full refresh; the listener set is null when there
        // is no view model.
        if ((dirtyFlags & 0x16L) != 0) {

            this.cancelText.setOnClickListener(viewModelOnCancelClick);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.confirmText.setOnClickListener(viewModelOnConfirmClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isWaiting
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.onCancelClick
        flag 3 (0x8L): viewModel.onConfirmClick
        flag 4 (0x10L): null
    flag mapping end*/
}
