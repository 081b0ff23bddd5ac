/*
 * Keeps the GPS settings RecyclerView's layout manager and item content in step with a
 * GPSSettingsFragmentViewModel. setViewModel and the observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock,
 * reads from the model only what the set bits need, and passes it to RecyclerViewBindings. Local
 * id 0 watches the model's items list and id 1 watches the model. The map and the scroll view
 * receive no bound values.
 */
package com.brabeto.conecto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabeto.conecto.BR;
import com.brabeto.conecto.R;

/**
 * Dirty bits: 0x1 items list, 0x2 view model (replaced or all fields), 0x4 model field
 * itemsViewBinder, 0x8 model field layoutManager, 0x10 full invalidation.
 */
public class FragmentGpsSettingsBindingImpl extends FragmentGpsSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the map is looked up by id, into slot 2. Slots 0 and 1 hold the scroll-view root
        // and the recycler.
        sViewsWithIds.put(R.id.information_map, 2);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGpsSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGpsSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observables: the items list and the model.
        super(bindingComponent, root, 2
            , (com.brabeto.conecto.view.CustomMapView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            );
        // The map gets no setTag call, since it was found by id.
        this.numeberSettingRecyclerView.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask below, so one full pass updates both recycler
                // bindings.
                mDirtyFlags = 0x10L;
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
        // Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.brabeto.conecto.fragment.settings.viewmodel.GPSSettingsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brabeto.conecto.fragment.settings.viewmodel.GPSSettingsFragmentViewModel ViewModel) {
        // Moves id 1's listener to the new model before storing it, so its later property changes
        // arrive in onChangeViewModel.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.brabeto.conecto.fragment.settings.items.SettingsItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.brabeto.conecto.fragment.settings.viewmodel.GPSSettingsFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.brabeto.conecto.fragment.settings.items.SettingsItemViewModel> ViewModelItems, int fieldId) {
        // Only an _all change counts; executeBindings re-reads the list from the model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.brabeto.conecto.fragment.settings.viewmodel.GPSSettingsFragmentViewModel ViewModel, int fieldId) {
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
        // Other model properties are not bound here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so bits set during the pass trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brabeto.conecto.fragment.settings.viewmodel.GPSSettingsFragmentViewModel viewModel = mViewModel;
        com.lannevia.architecture.adapter.binder.ItemBinder viewModelItemsViewBinder = null;
        androidx.databinding.ObservableList<com.brabeto.conecto.fragment.settings.items.SettingsItemViewModel> viewModelItems = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager viewModelLayoutManager = null;

        // Example: a layoutManager change alone sets 0x8. 0x8 & 0x17 is 0, so items and binder are
        // left alone. 0x8 & 0x1a is 0x8, so only the layout manager is read and applied.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x17 = items list, model, itemsViewBinder or full invalidation. Items and binder
            // are always read and passed together.
            if ((dirtyFlags & 0x17L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemsViewBinder
                    viewModelItemsViewBinder = viewModel.getItemsViewBinder();
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Runs with null when the model is null, which removes the listener from the old
                // list.
                updateRegistration(0, viewModelItems);
            }


            // Mask 0x1a = model, layoutManager or full invalidation. A null model passes a null
            // layout manager on.
            if (((dirtyFlags & 0x1aL) != 0) && (viewModel != null)) {
                // read viewModel.layoutManager
                viewModelLayoutManager = viewModel.getLayoutManager();
            }
        }
        // View updates run outside the lock, using the values read above.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.lannevia.architecture.bindings.RecyclerViewBindings.setLayoutManager(this.numeberSettingRecyclerView, viewModelLayoutManager);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            com.lannevia.architecture.bindings.RecyclerViewBindings.setContent(this.numeberSettingRecyclerView, viewModelItems, viewModelItemsViewBinder);
        }
    }
}
