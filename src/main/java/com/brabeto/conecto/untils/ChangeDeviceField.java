/*
 * Pairs a device setting with its current message; DeviceContainer returns one for each setting
 * whose message differs from its saved snapshot.
 */
package com.brabeto.conecto.untils;

import com.brabeto.conecto.data.BaseDeviceSettings;
import com.brabeto.conecto.data.DeviceSettings;

public class ChangeDeviceField {
    DeviceSettings mSettings;
    String mMessage;

    public DeviceSettings getSettings() {
        return mSettings;
    }

    /**
     * Only a BaseDeviceSettings is accepted here, although the constructor and getter use
     * DeviceSettings.
     */
    public void setSettings(BaseDeviceSettings settings) {
        mSettings = settings;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public ChangeDeviceField(DeviceSettings settings, String message) {
        mSettings = settings;
        mMessage = message;
    }
}
