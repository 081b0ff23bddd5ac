/*
 * In-memory PossibleDevicesDataSource that ignores its arguments and emits a fixed map at once
 * through Observable.just, on the subscribing thread. Every entry uses the same phone key.
 */
package com.brabeto.conecto.datsource.device.possible;

import android.net.Uri;

import com.brabeto.conecto.data.LocalDeviceSettings;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class TestPossibleDevicesDataSource implements PossibleDevicesDataSource {

    /**
     * Sets only name and phone, so photoUri stays at whatever LocalDeviceSettings gives it by
     * default.
     */
    private LocalDeviceSettings createDevice(String name, String phone){
        LocalDeviceSettings localDeviceSettings = new LocalDeviceSettings();
        localDeviceSettings.name.set(name);
        localDeviceSettings.phone.set(phone);
        return localDeviceSettings;
    }

    @Override
    public Observable<Map<String, LocalDeviceSettings>> getPossibleDevices(String[] phones) {
        // The four puts share one key, so each replaces the last and the emitted map holds one
        // entry, named "dd".
        Map<String, LocalDeviceSettings> devices = new HashMap<>();
        devices.put("+48000000",createDevice("aa", "+48000000"));
        devices.put("+48000000",createDevice("bb" , "+48000000"));
        devices.put("+48000000",createDevice("cc", "+48000000"));
        devices.put("+48000000",createDevice("dd", "+48000000"));
        return Observable.just(devices);
    }

    @Override
    public Observable<Map<String, LocalDeviceSettings>> getPossibleDevices() {
        Map<String, LocalDeviceSettings> devices = new HashMap<>();
        devices.put("+48000000",createDevice("aa", "+48000000"));
        devices.put("+48000000",createDevice("bb" , "+48000000"));
        devices.put("+48000000",createDevice("cc", "+48000000"));
        devices.put("+48000000",createDevice("dd", "+48000000"));
        return Observable.just(devices);
    }

    @Override
    public Observable<Map<String, LocalDeviceSettings>> getPossibleSelectedDevice(Uri contactId) {
        // Returns a single entry named "aa" for any URI.
        Map<String, LocalDeviceSettings> devices = new HashMap<>();
        devices.put("+48000000",createDevice("aa", "+48000000"));
        return Observable.just(devices);
    }
}
