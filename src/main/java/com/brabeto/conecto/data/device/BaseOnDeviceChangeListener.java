package com.brabeto.conecto.data.device;

import androidx.annotation.NonNull;

import com.brabeto.conecto.data.ThomsonDeviceViewModel;
import com.brabeto.conecto.datsource.response.ThomsonDeviceResponse;

import rx.Observable;
import rx.functions.Func1;

/**
 * base strategy for saving device configuration
 */

public abstract class BaseOnDeviceChangeListener implements ThomsonDeviceViewModel.OnDeviceSettingListener {

    /**
     * Saving is one sendSettings call whose emitted strings are turned into responses; errors from
     * sendSettings pass through unchanged.
     */
    @Override
    public Observable<ThomsonDeviceResponse> saveConfiguration(ThomsonDeviceViewModel deviceViewModel,
                                                               String password) {
        return sendConfigurationByMessages(deviceViewModel, password);
    }

    @NonNull
    private Observable<ThomsonDeviceResponse> sendConfigurationByMessages(ThomsonDeviceViewModel deviceViewModel, String passWord) {
        // Every emitted string is replaced by this same response instance built with 1; the text
        // sent back by sendSettings is discarded.
        final ThomsonDeviceResponse responseWithValue = new ThomsonDeviceResponse(1);
        return sendSettings(deviceViewModel, passWord).map(new Func1<String, ThomsonDeviceResponse>() {
            @Override
            public ThomsonDeviceResponse call(String s) {
                return responseWithValue;
            }
        });
    }

    /**
     * The second argument is the string that saveConfiguration received as the password.
     */
    protected abstract Observable<? extends String> sendSettings(ThomsonDeviceViewModel deviceViewModel,
                                                           String smsSendingInfo);
}
