package com.brabeto.conecto.fragment.devices.binder;

import com.brabeto.conecto.R;
import com.brabeto.conecto.fragment.devices.viewmodel.DeviceItemViewModel;
import com.lannevia.architecture.adapter.binder.BaseItemBinder;

/**
 * Binds every DeviceItemViewModel to the item_device layout.
 */
public class DeviceItemBinder extends BaseItemBinder<DeviceItemViewModel> {
    public DeviceItemBinder() {
        // 24 is the generated binding variable id of the item view model
        super(24, R.layout.item_device);
    }
}
