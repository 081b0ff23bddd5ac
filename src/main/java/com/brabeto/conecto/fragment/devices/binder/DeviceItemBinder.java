/*
 * Binds each DeviceItemViewModel row by handing its fixed binding variable and the item_device
 * layout to BaseItemBinder.
 */
package com.brabeto.conecto.fragment.devices.binder;

import com.brabeto.conecto.BR;
import com.brabeto.conecto.R;
import com.brabeto.conecto.fragment.devices.viewmodel.DeviceItemViewModel;
import com.lannevia.architecture.adapter.binder.BaseItemBinder;

public class DeviceItemBinder extends BaseItemBinder<DeviceItemViewModel> {
    public DeviceItemBinder() {
        super(BR.viewModel, R.layout.item_device);
    }
}
