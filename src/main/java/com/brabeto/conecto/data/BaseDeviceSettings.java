/*
 * Gives each settings section a public back-reference to the ThomsonDeviceViewModel that holds it,
 * filled in through setDevice.
 */
package com.brabeto.conecto.data;

public abstract class BaseDeviceSettings implements DeviceSettings {

    public ThomsonDeviceViewModel device;

    public ThomsonDeviceViewModel getDevice() {
        return device;
    }

    @Override
    public void setDevice(ThomsonDeviceViewModel thomsonDeviceViewModel) {
        this.device = thomsonDeviceViewModel;
    }
}
