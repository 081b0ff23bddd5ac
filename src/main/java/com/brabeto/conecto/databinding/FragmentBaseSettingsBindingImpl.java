package com.brabeto.conecto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.conecto.BR;
import com.brabeto.conecto.fragment.settings.items.SettingsItemViewModel;
import com.brabeto.conecto.fragment.settings.viewmodel.BaseSettingsFragmentViewModel;
import com.lannevia.architecture.adapter.binder.ItemBinder;
import com.lannevia.architecture.bindings.RecyclerViewBindings;

/**
 * Binds the settings list to the view model's items, item binder and layout manager. Dirty bits:
 * 0x1 items list, 0x2 view model (replaced or all fields), 0x4 model field itemsViewBinder,
 * 0x8 model field layoutManager, 0x10 full invalidation.
 */
public class FragmentBaseSettingsBindingImpl extends FragmentBaseSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentBaseSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot: the RecyclerView is the layout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentBaseSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the items list, 1 for the view model.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[0]
            );
        this.numeberSettingRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this one bit rebinds
                // everything.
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
        // viewModel
        if (BR.viewModel == variableId) {
            setViewModel((BaseSettingsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseSettingsFragmentViewModel ViewModel) {
        // Slot 1 moves the property listener to the new model. A null model only drops the old
        // listener.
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
                return onChangeViewModelItems((ObservableList<SettingsItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModel((BaseSettingsFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<SettingsItemViewModel> ViewModelItems, int fieldId) {
        // whole list
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(BaseSettingsFragmentViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // itemsViewBinder
        else if (fieldId == BR.itemsViewBinder) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // layoutManager
        else if (fieldId == BR.layoutManager) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseSettingsFragmentViewModel viewModel = mViewModel;
        ItemBinder viewModelItemsViewBinder = null;
        ObservableList<SettingsItemViewModel> viewModelItems = null;
        RecyclerView.LayoutManager viewModelLayoutManager = null;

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
                // Also called with null, so a list the model no longer holds stops reporting
                // changes here.
                updateRegistration(0, viewModelItems);
            }


            // Mask 0x1a = model, layoutManager or full invalidation.
            if (((dirtyFlags & 0x1aL) != 0) && (viewModel != null)) {
                // read viewModel.layoutManager
                viewModelLayoutManager = viewModel.getLayoutManager();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            RecyclerViewBindings.setLayoutManager(this.numeberSettingRecyclerView, viewModelLayoutManager);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            RecyclerViewBindings.setContent(this.numeberSettingRecyclerView, viewModelItems, viewModelItemsViewBinder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.itemsViewBinder
        flag 3 (0x8L): viewModel.layoutManager
        flag 4 (0x10L): null
    flag mapping end*/
}
