/*
 * Chooses the row layout for each account list item by its type code. insertItems registers one
 * binder per AccountType in the selector, and getModelId gives the item's type as the key into it.
 * Every binder sets the item as the layout's viewModel variable. An item whose type has no entry
 * here gets no registered binder.
 */
package com.brabeto.conecto.fragment.user.binder;

import android.util.SparseArray;

import com.brabeto.conecto.BR;
import com.brabeto.conecto.R;
import com.brabeto.conecto.fragment.user.item.AccountItemViewModel;
import com.brabeto.conecto.fragment.user.item.AccountType;
import com.lannevia.architecture.adapter.binder.ItemBinder;
import com.lannevia.architecture.adapter.binder.MapCompositeItemBinder;

public class AccontBinder extends MapCompositeItemBinder<AccountItemViewModel> {
    @Override
    protected void insertItems(SparseArray<ItemBinder<AccountItemViewModel>> selector) {
        add(selector, AccountType.TYPE_BUTTON , R.layout.item_user_button);
        add(selector, AccountType.TYPE_TEXT_VALUE , R.layout.item_user_text);
        add(selector, AccountType.TYPE_LOGO_TEXT_VALUE , R.layout.item_user_image_text);

    }

    /**
     * Each call creates a binder that captures resLayout, so the layout is fixed per type, not per
     * item. Registering a type twice keeps only the last one, because SparseArray.put replaces.
     */
    private void add(SparseArray<ItemBinder<AccountItemViewModel>> selector
            ,  final int type
            , final int resLayout){
        selector.put(type, new AccontItemBinder() {
            @Override
            public int getLayoutRes(AccountItemViewModel item) {
                return resLayout;
            }
        });

    }

    @Override
    protected int getModelId(AccountItemViewModel item) {
        return item.getType();
    }

    private abstract class AccontItemBinder implements ItemBinder<AccountItemViewModel>{

        @Override
        public int getBindingVariable(AccountItemViewModel item) {
            return BR.viewModel;
        }
    }
}
