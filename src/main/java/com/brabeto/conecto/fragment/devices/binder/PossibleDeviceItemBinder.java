/*
 * Gives every LocalDeviceSettings row the same binding variable and item_possible_device layout;
 * the item argument is ignored, so all rows are bound alike.
 */
package com.brabeto.conecto.fragment.devices.binder;

import com.brabeto.conecto.BR;
import com.brabeto.conecto.R;
import com.brabeto.conecto.data.LocalDeviceSettings;
import com.lannevia.architecture.adapter.binder.ItemBinder;

public class PossibleDeviceItemBinder implements ItemBinder<LocalDeviceSettings> {
    @Override
    public int getBindingVariable(LocalDeviceSettings localDeviceSettings) {
        return BR.viewModel;
    }

    @Override
    public int getLayoutRes(LocalDeviceSettings localDeviceSettings) {
        return R.layout.item_possible_device;
    }
}
