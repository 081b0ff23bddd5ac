/*
 * Binds a screen whose root is a single RecyclerView to a possible-devices view model, passing the
 * view model's click handler, layout manager, item list and item binder to the list through
 * RecyclerViewBindings. setViewModel, or a property change on the view model, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, rereads only the properties whose mask matches, and calls the matching setters. Two
 * observable slots are kept: slot 1 watches the view model and slot 0 watches its items list. Bit
 * 0x20 is the full-refresh bit and is part of every mask, so invalidateAll reruns all three
 * setters.
 */
package com.brabeto.conecto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabeto.conecto.BR;

public class FragmentPossibleDevicesBindingImpl extends FragmentPossibleDevicesBinding {

    /**
     * Both are null because the layout has no included layouts and no id-only views, so
     * mapBindings maps only the root.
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
    private final androidx.recyclerview.widget.RecyclerView mboundView0;

    public FragmentPossibleDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 1 gives one slot, bindings[0], which mapBindings fills with the root
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentPossibleDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots used by updateRegistration: 0 for the items list
        // and 1 for the view model.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones start value with the full-refresh bit, so the first
        // executeBindings applies every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting rather than OR-ing is enough, because 0x20 alone already matches
                // every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as pending; executeBindings
            // resets them all to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves this binding
        // unchanged.
        boolean variableSet = true;
        // viewModel
        if (BR.viewModel == variableId) {
            // A value of any other type fails this cast with a ClassCastException.
            setViewModel((com.brabeto.conecto.fragment.devices.viewmodel.PossibleDeviceFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brabeto.conecto.fragment.devices.viewmodel.PossibleDeviceFragmentViewModel ViewModel) {
        // Moves the slot-1 listener from the old view model to the new one; passing null only
        // removes the old listener.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every partial mask, so a new view model makes all three setters run
            // with freshly read values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The slot ids match the updateRegistration calls, and a true result makes the base
            // class request a rebind.
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.brabeto.conecto.data.LocalDeviceSettings>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.brabeto.conecto.fragment.devices.viewmodel.PossibleDeviceFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.brabeto.conecto.data.LocalDeviceSettings> ViewModelItems, int fieldId) {
        // Only field id _all of the list counts. It sets bit 0x1, which reruns setContent.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.brabeto.conecto.fragment.devices.viewmodel.PossibleDeviceFragmentViewModel ViewModel, int fieldId) {
        // Field id _all sets the viewModel bit, which every partial mask includes, so the whole
        // view model is reread. The other three ids each set one bit per the flag mapping, and
        // unknown ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.possibleDeviceClickHandler) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.itemsViewBinder) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.layoutManager) {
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
            // Copying and zeroing inside the lock means a change that arrives while the views are
            // being set gets its own bit and is handled in a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lannevia.architecture.adapter.ClickHandler<com.brabeto.conecto.data.LocalDeviceSettings> viewModelPossibleDeviceClickHandler = null;
        androidx.databinding.ObservableList<com.brabeto.conecto.data.LocalDeviceSettings> viewModelItems = null;
        com.brabeto.conecto.fragment.devices.viewmodel.PossibleDeviceFragmentViewModel viewModel = mViewModel;
        com.lannevia.architecture.adapter.binder.ItemBinder viewModelItemsViewBinder = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager viewModelLayoutManager = null;

        // 0x3f covers all six bits, and each setter mask below lies inside it, so zero flags skip
        // both the reads and the writes.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x2b is bits 0x1, 0x2, 0x8 and 0x20, and items and item binder are read together
            // because setContent needs both. For example, flags 0x8 give 0x8 & 0x2b = 0x8, so both
            // are reread and setContent runs, while 0x8 & 0x32 and 0x8 & 0x26 are 0, so the other
            // two setters are skipped.
            if ((dirtyFlags & 0x2bL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemsViewBinder
                        viewModelItemsViewBinder = viewModel.getItemsViewBinder();
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Runs even when the view model is null, so the old list stops being watched;
                    // a new list is watched under slot 0, and its changes set bit 0x1.
                    updateRegistration(0, viewModelItems);
            }
            // 0x32 is bits 0x2, 0x10 and 0x20, so only a new view model, a layoutManager change or
            // a full refresh rereads the layout manager.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutManager
                        viewModelLayoutManager = viewModel.getLayoutManager();
                    }
            }
            // 0x26 is bits 0x2, 0x4 and 0x20, which select the click handler.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.possibleDeviceClickHandler
                        viewModelPossibleDeviceClickHandler = viewModel.getPossibleDeviceClickHandler();
                    }
            }
        }
        // Each setter uses the same mask as its read, so it gets a value from this pass; with a
        // null view model it receives null.
        if ((dirtyFlags & 0x26L) != 0) {

            com.lannevia.architecture.bindings.RecyclerViewBindings.setHandler(this.mboundView0, viewModelPossibleDeviceClickHandler);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.lannevia.architecture.bindings.RecyclerViewBindings.setLayoutManager(this.mboundView0, viewModelLayoutManager);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            com.lannevia.architecture.bindings.RecyclerViewBindings.setContent(this.mboundView0, viewModelItems, viewModelItemsViewBinder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.possibleDeviceClickHandler
        flag 3 (0x8L): viewModel.itemsViewBinder
        flag 4 (0x10L): viewModel.layoutManager
        flag 5 (0x20L): null
    flag mapping end*/
}
