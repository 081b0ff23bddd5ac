/*
 * Contract for one parcelable section of device settings: expose bindable fields, build the device
 * message, validate asynchronously and accept the owning device model.
 */
package com.brabeto.conecto.data;

import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;

import rx.Observable;

public interface DeviceSettings extends Parcelable {
    void getFields(ArrayList<BaseObservable> field);

    String getDeviceMessage();

    Observable<Boolean> isValid();

    void setDevice(ThomsonDeviceViewModel thomsonDeviceViewModel);
}
