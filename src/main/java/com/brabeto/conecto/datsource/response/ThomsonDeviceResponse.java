/*
 * Fixes the payload to one device model, as returned by the add and update device calls.
 */
package com.brabeto.conecto.datsource.response;

import com.brabeto.conecto.data.ThomsonDeviceViewModel;

public class ThomsonDeviceResponse extends ResponseWithValue<ThomsonDeviceViewModel> {

    public ThomsonDeviceResponse(int type, String error) {
        super(type, error);
    }

    public ThomsonDeviceResponse(int type) {
        super(type);
    }
}
