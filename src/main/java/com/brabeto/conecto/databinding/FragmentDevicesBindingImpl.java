/*
 * Keeps the devices screen's add button and RecyclerView in step with a DevicesFragmentViewModel.
 * setViewModel and the observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits in one locked step, reads from the model only
 * what the set bits need, and applies it to the views. Two observables are watched under local
 * ids: 0 for the model's items list and 1 for the model itself. Because the list registration is
 * redone on each items pass, it follows whichever list the model holds at bind time.
 */
package com.brabeto.conecto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabeto.conecto.BR;

/**
 * Binds the devices views to a DevicesFragmentViewModel. Bits of mDirtyFlags: 0x1 items list, 0x2
 * view model (replaced or all fields), 0x4/0x8/0x10 model fields itemsViewBinder/layoutManager/
 * onAddDeviceClick, 0x20 full invalidation.
 */
public class FragmentDevicesBindingImpl extends FragmentDevicesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so a pending check before the constructor finishes sees work.
     * invalidateAll then narrows it to the full-invalidation bit 0x20, which every mask in
     * executeBindings includes.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array from the inflated hierarchy. Slots 0, 1 and 2 are cast
        // below to the root layout, the recycler and the add button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable ids, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.fragmentDeviceAdd.setTag(null);
        this.fragmentDeviceRecycler.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so every view gets its value on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full bit alone already selects every update
                // in executeBindings.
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
        // Any id other than the view model returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.brabeto.conecto.fragment.devices.viewmodel.DevicesFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brabeto.conecto.fragment.devices.viewmodel.DevicesFragmentViewModel ViewModel) {
        // Moves local id 1's listener from the old model to this one, or drops it on null, before
        // storing the field. Property changes of the new model then reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is the items list and 1 is the
        // model. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.brabeto.conecto.fragment.devices.viewmodel.DeviceItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.brabeto.conecto.fragment.devices.viewmodel.DevicesFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.brabeto.conecto.fragment.devices.viewmodel.DeviceItemViewModel> ViewModelItems, int fieldId) {
        // Only an _all change marks the list dirty; executeBindings then re-reads the list from
        // the model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.brabeto.conecto.fragment.devices.viewmodel.DevicesFragmentViewModel ViewModel, int fieldId) {
        // _all means all properties changed, so it sets the same bit as replacing the model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.itemsViewBinder) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.layoutManager) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.onAddDeviceClick) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other model properties feed no view here, so no rebind is asked for.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by changes during this pass are
            // kept and cause a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brabeto.conecto.fragment.devices.viewmodel.DevicesFragmentViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnAddDeviceClick = null;
        com.lannevia.architecture.adapter.binder.ItemBinder viewModelItemsViewBinder = null;
        androidx.databinding.ObservableList<com.brabeto.conecto.fragment.devices.viewmodel.DeviceItemViewModel> viewModelItems = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager viewModelLayoutManager = null;

        // 0x3f covers every bit, so the model is read only when something is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x32 = model, onAddDeviceClick or full invalidation. With a null model the
            // listener stays null, and the button's listener is cleared below.
            if (((dirtyFlags & 0x32L) != 0) && (viewModel != null)) {
                // read viewModel.onAddDeviceClick
                viewModelOnAddDeviceClick = viewModel.getOnAddDeviceClick();
            }
            // Example: a list change alone sets 0x1, and 0x1 & 0x27 is nonzero, so items and
            // binder are re-read and id 0 is re-registered. 0x1 & 0x32 and 0x1 & 0x2a are 0, so
            // the listener and layout manager are left alone.
            if ((dirtyFlags & 0x27L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemsViewBinder
                    viewModelItemsViewBinder = viewModel.getItemsViewBinder();
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Runs with null when the model is null, which removes the listener from the
                // previous list.
                updateRegistration(0, viewModelItems);
            }


            // Mask 0x2a = model, layoutManager or full invalidation.
            if (((dirtyFlags & 0x2aL) != 0) && (viewModel != null)) {
                // read viewModel.layoutManager
                viewModelLayoutManager = viewModel.getLayoutManager();
            }
        }
        // View writes happen outside the lock and use only the values captured above.
        if ((dirtyFlags & 0x32L) != 0) {

            this.fragmentDeviceAdd.setOnClickListener(viewModelOnAddDeviceClick);
        }
        // Runs for bits 0x2, 0x8 or 0x20, so a change to the items alone does not reset the layout
        // manager.
        if ((dirtyFlags & 0x2aL) != 0) {

            com.lannevia.architecture.bindings.RecyclerViewBindings.setLayoutManager(this.fragmentDeviceRecycler, viewModelLayoutManager);
        }
        // Mask 0x27 = items list, model, itemsViewBinder or full invalidation. Items and binder are
        // always read and passed together.
        if ((dirtyFlags & 0x27L) != 0) {

            com.lannevia.architecture.bindings.RecyclerViewBindings.setContent(this.fragmentDeviceRecycler, viewModelItems, viewModelItemsViewBinder);
        }
    }
}
