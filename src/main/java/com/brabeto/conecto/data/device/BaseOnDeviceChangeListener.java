package com.brabeto.conecto.data.device;

import androidx.annotation.NonNull;

import com.brabeto.conecto.data.ThomsonDeviceViewModel;
import com.brabeto.conecto.datsource.device.DevicesSourceResponseCodes;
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
                                                               String sms) {
        return sendConfigurationByMessages(deviceViewModel, sms);
    }

    @NonNull
    private Observable<ThomsonDeviceResponse> sendConfigurationByMessages(ThomsonDeviceViewModel deviceViewModel, String sms) {
        // Every emitted string is replaced by this same response instance built with
        // RESPONSE_CORRECT; the text sent back by sendSettings is discarded.
        final ThomsonDeviceResponse responseWithValue = new ThomsonDeviceResponse(DevicesSourceResponseCodes.RESPONSE_CORRECT);
        return sendSettings(deviceViewModel, sms).map(new Func1<String, ThomsonDeviceResponse>() {
            @Override
            public ThomsonDeviceResponse call(String s) {
                return responseWithValue;
            }
        });
    }

    /**
     * The second argument is the SMS text that saveConfiguration received.
     */
    protected abstract Observable<? extends String> sendSettings(ThomsonDeviceViewModel deviceViewModel,
                                                           String sms);
}
