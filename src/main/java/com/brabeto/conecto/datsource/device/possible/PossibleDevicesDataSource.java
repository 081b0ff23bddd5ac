/*
 * Source of contacts that may become devices, each delivered as an Observable map keyed by phone
 * number: filtered by numbers, listed in full, or read from one picked contact URI.
 */
package com.brabeto.conecto.datsource.device.possible;

import android.net.Uri;

import com.brabeto.conecto.data.LocalDeviceSettings;

import java.util.Map;

import rx.Observable;

public interface PossibleDevicesDataSource {
    Observable<Map<String, LocalDeviceSettings>> getPossibleDevices(String[] phones);
    Observable<Map<String, LocalDeviceSettings>> getPossibleDevices();
    Observable<Map<String, LocalDeviceSettings>> getPossibleSelectedDevice(Uri contactUri);
}
