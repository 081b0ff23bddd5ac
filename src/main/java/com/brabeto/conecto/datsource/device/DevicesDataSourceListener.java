/*
 * Gives screens access to both device data sources and to the shared selected device, which is
 * read and changed through it.
 */
package com.brabeto.conecto.datsource.device;

import com.brabeto.conecto.data.ThomsonDeviceViewModel;
import com.brabeto.conecto.datsource.device.possible.PossibleDevicesDataSource;

public interface DevicesDataSourceListener {
    DevicesDataSource getDevicesDataSource();
    PossibleDevicesDataSource getPossibleDevicesDataSource();
    ThomsonDeviceViewModel getSelectedDevice();
    void selectDevice(ThomsonDeviceViewModel thomsonDeviceViewModel);
}
