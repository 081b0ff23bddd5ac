/*
 * Contract for reading and changing the user's devices, each asynchronously as an rx Observable.
 * Updating takes the device's old center number, which identifies the device being replaced.
 */
package com.brabeto.conecto.datsource.device;

import com.brabeto.conecto.data.ThomsonDeviceViewModel;
import com.brabeto.conecto.datsource.response.Response;
import com.brabeto.conecto.datsource.response.ResponseWithValue;
import com.brabeto.conecto.datsource.response.ThomsonDeviceResponse;

import java.util.ArrayList;

import rx.Observable;

public interface DevicesDataSource {
    Observable<ResponseWithValue<ArrayList<ThomsonDeviceViewModel>>> getDevices();
    Observable<ThomsonDeviceResponse> addDevice(ThomsonDeviceViewModel device);
    Observable<ThomsonDeviceResponse> updateDevice(String oldDeviceCenterNumber, ThomsonDeviceViewModel newDevice);
    Observable<Response> removeDevice(ThomsonDeviceViewModel device);
}
