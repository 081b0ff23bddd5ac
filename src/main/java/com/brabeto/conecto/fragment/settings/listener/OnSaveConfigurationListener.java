/*
 * Saving yields an rx Observable of the device response, and cancelChanges undoes edits without
 * returning anything.
 */
package com.brabeto.conecto.fragment.settings.listener;

import com.brabeto.conecto.datsource.response.ThomsonDeviceResponse;

import rx.Observable;

public interface OnSaveConfigurationListener {
    Observable<ThomsonDeviceResponse> saveConfig();

    void cancelChanges();
}
