/*
 * Maps each settings row type to its layout for a data-bound list. insertItems fills a SparseArray
 * with one anonymous binder per type, keyed by the same SettingsItemType constant that the
 * matching view model returns from getType, and getModelId hands that constant back for an item.
 * Every binder binds its model to the layout variable viewModel, so each listed layout must
 * declare a variable of that name.
 */
package com.brabeto.conecto.fragment.settings.binder;

import android.util.SparseArray;

import com.brabeto.conecto.BR;
import com.brabeto.conecto.R;
import com.brabeto.conecto.fragment.settings.items.SettingsItemType;
import com.brabeto.conecto.fragment.settings.items.SettingsItemViewModel;
import com.lannevia.architecture.adapter.binder.ItemBinder;
import com.lannevia.architecture.adapter.binder.MapCompositeItemBinder;

public class SettingsBinder extends MapCompositeItemBinder<SettingsItemViewModel> {


    @Override
    protected void insertItems(SparseArray<ItemBinder<SettingsItemViewModel>> data) {
        add(data, SettingsItemType.TYPE_SIMPLE_BOOLEAN, R.layout.item_simple_boolean_settings);
        add(data, SettingsItemType.TYPE_NUMBER, R.layout.item_number_settings);
        add(data, SettingsItemType.TYPE_MESSAGE, R.layout.item_message_settings);
        add(data, SettingsItemType.TYPE_CHOICE_ITEM, R.layout.item_choice_settings);
        add(data, SettingsItemType.TYPE_PROGRESS, R.layout.item_progress_settings);
        add(data, SettingsItemType.TYPE_PROGRESS_WITH_POINTER_BOOLEAN, R.layout.item_progress_with_pointer_boolean_settings);
        add(data, SettingsItemType.TYPE_PROGRESS_WITH_TEXT_BOOLEAN, R.layout.item_progress_with_text_boolean_settings);
        add(data, SettingsItemType.TYPE_HEADER, R.layout.item_header_settings);
        add(data, SettingsItemType.TYPE_SEPARATOR, R.layout.item_seperator_settings);

    }

    /**
     * resLayout is final so the anonymous binder can capture it; the binder returns the same
     * layout for every model, whatever the model's state.
     */
    private void add(SparseArray<ItemBinder<SettingsItemViewModel>> data, int type, final int resLayout) {
        data.put(type, new SettingsItemBinder() {
            @Override
            public int getLayoutRes(SettingsItemViewModel model) {
                return resLayout;
            }
        });
    }

    @Override
    protected int getModelId(SettingsItemViewModel item) {
        // The id is the row type and not a per-item identity, so all items of one type resolve to
        // the same binder.
        return item.getType();
    }

    /**
     * Shared base for the binders created in add: it fixes the binding variable and leaves only
     * the layout to each instance.
     */
    private abstract class SettingsItemBinder implements ItemBinder<SettingsItemViewModel>{

        @Override
        public int getBindingVariable(SettingsItemViewModel model) {
            return BR.viewModel;
        }
    }
}
