/*
 * Binds the account screen to a MyAccountFragmentViewModel: a RecyclerView gets its layout
 * manager, item list and item binder, and btDeleteAccount gets a click listener. Two observable
 * slots feed mDirtyFlags: slot 1 watches the view model's properties, and slot 0 watches the items
 * list itself. executeBindings re-registers slot 0 to whatever list the view model currently
 * holds. invalidateAll sets bit 0x20, which is in every mask, so the constructor's call drives a
 * full first pass.
 */
package com.brabeto.conecto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.conecto.BR;
import com.brabeto.conecto.fragment.user.item.AccountItemViewModel;
import com.brabeto.conecto.fragment.user.viewmodel.MyAccountFragmentViewModel;
import com.lannevia.architecture.adapter.binder.ItemBinder;
import com.lannevia.architecture.bindings.RecyclerViewBindings;

public class FragmentMyAccontBindingImpl extends FragmentMyAccontBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final RecyclerView mboundView1;

  public FragmentMyAccontBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root RelativeLayout, slot 1 the RecyclerView and slot 2 btDeleteAccount.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentMyAccontBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: 0 for viewModel.items and 1 for the view model.
    super(bindingComponent, root, 2
        , (Button) bindings[2]
        );
    this.btDeleteAccount.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // viewModel
    if (BR.viewModel == variableId) {
      setViewModel((MyAccountFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable MyAccountFragmentViewModel ViewModel) {
    // Slot 1 is the view model's slot; slot 0 belongs to the list and is set during
    // executeBindings.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x2 is in the masks 0x27, 0x2a and 0x32, so a new view model refreshes the list, the
        // layout manager and the delete listener.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 reports edits to the items list; slot 1 reports property changes on the view model.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelItems((ObservableList<AccountItemViewModel>) object, fieldId);
      case 1 :
        return onChangeViewModel((MyAccountFragmentViewModel) object, fieldId);
    }
    return false;
  }

  /**
   * Field id _all covers any change to the list and sets bit 0x1.
   */
  private boolean onChangeViewModelItems(
      ObservableList<AccountItemViewModel> ViewModelItems,
      int fieldId) {
    // whole list
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel(
      MyAccountFragmentViewModel ViewModel, int fieldId) {
    // whole view model
    if (fieldId == BR._all) {
      // A replaced items list is picked up only through this branch or setViewModel, since no
      // other id sets a bit in 0x27 that rereads viewModel.items.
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
    // onDeleteAccount
    else if (fieldId == BR.onDeleteAccount) {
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
    // Snapshot and clear under the lock, so changes arriving during the pass set bits for the next
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemBinder viewModelItemsViewBinder = null;
    ObservableList<AccountItemViewModel> viewModelItems = null;
    RecyclerView.LayoutManager viewModelLayoutManager = null;
    MyAccountFragmentViewModel viewModel = mViewModel;
    View.OnClickListener viewModelOnDeleteAccount = null;

    if ((dirtyFlags & 0x3fL) != 0) {

        // 0x27 covers list edits (0x1), a new view model (0x2), a new item binder (0x4) and a full
        // invalidate (0x20); the list and the binder are always reread together.
        if ((dirtyFlags & 0x27L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemsViewBinder
                    viewModelItemsViewBinder = viewModel.getItemsViewBinder();
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Points slot 0 at the current list, or at null without a view model, so later
                // edits to that list set bit 0x1.
                updateRegistration(0, viewModelItems);
        }
        // read viewModel.layoutManager
        viewModelLayoutManager = ((dirtyFlags & 0x2aL) != 0) ? (viewModel != null) ? viewModel.getLayoutManager() : null : null;
        // read viewModel.onDeleteAccount
        viewModelOnDeleteAccount = ((dirtyFlags & 0x32L) != 0) ? (viewModel != null) ? viewModel.getOnDeleteAccount() : null : null;
    }
    // Example: an item is added to the list, which sets 0x1. Then 0x1 & 0x32 = 0 and 0x1 & 0x2a =
    // 0 skip the listener and layout manager, while 0x1 & 0x27 = 0x1 re-runs setContent.
    if ((dirtyFlags & 0x32L) != 0) {

      this.btDeleteAccount.setOnClickListener(viewModelOnDeleteAccount);
    }
    if ((dirtyFlags & 0x2aL) != 0) {

      RecyclerViewBindings.setLayoutManager(this.mboundView1, viewModelLayoutManager);
    }
    if ((dirtyFlags & 0x27L) != 0) {

      RecyclerViewBindings.setContent(this.mboundView1, viewModelItems, viewModelItemsViewBinder);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.items
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): viewModel.itemsViewBinder
      flag 3 (0x8L): viewModel.layoutManager
      flag 4 (0x10L): viewModel.onDeleteAccount
      flag 5 (0x20L): null
  flag mapping end*/
}
