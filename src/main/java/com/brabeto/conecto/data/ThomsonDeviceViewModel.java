/*
 * Groups one device's local, main, alarm and GPS settings sections into a single bindable,
 * parcelable model. After unparcelling or copying, it links the sections back to itself through
 * setDevice. It sends save and location requests to an attached listener. Two models count as
 * equal when their SIM numbers match.
 */
package com.brabeto.conecto.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.brabeto.conecto.datsource.response.ThomsonDeviceResponse;
import com.lannevia.architecture.observable.ObservableString;

import java.util.ArrayList;

import rx.Observable;

public class ThomsonDeviceViewModel extends BaseObservable implements Parcelable {

    /**
     * Sections are created eagerly so replaceValues and the copy constructor can write into them;
     * the Parcel constructor replaces them with unparcelled instances.
     */
    public LocalDeviceSettings localSettings = new LocalDeviceSettings();
    public MainSettings mainSettings = new MainSettings();
    public AlarmSettings alarmSettings = new AlarmSettings();
    public GPSSettings gpsSettings = new GPSSettings();
    /**
     * Must be set before saveConfiguration or requestLocation, which call it with no null check.
     */
    private OnDeviceSettingListener mOnDeviceSettingListener;

    public ThomsonDeviceViewModel() {
    }


    public static final Parcelable.Creator<ThomsonDeviceViewModel> CREATOR = new Parcelable.Creator<ThomsonDeviceViewModel>() {
        @Override
        public ThomsonDeviceViewModel createFromParcel(Parcel in) {
            return new ThomsonDeviceViewModel(in);
        }

        @Override
        public ThomsonDeviceViewModel[] newArray(int size) {
            return new ThomsonDeviceViewModel[size];
        }
    };

    /**
     * Reads the sections in writeToParcel's order. It then links them back to this instance, since
     * the device reference is not parcelled.
     */
    protected ThomsonDeviceViewModel(Parcel in) {
        localSettings = in.readParcelable(LocalDeviceSettings.class.getClassLoader());
        mainSettings = in.readParcelable(MainSettings.class.getClassLoader());
        alarmSettings = in.readParcelable(AlarmSettings.class.getClassLoader());
        gpsSettings = in.readParcelable(GPSSettings.class.getClassLoader());
        setDeviceInSettings();
    }

    public ThomsonDeviceViewModel(ThomsonDeviceViewModel thomsonDeviceViewModel) {
        replaceValues(thomsonDeviceViewModel);
    }

    /**
     * Copies values into the existing section objects rather than replacing them, so bindings held
     * on this model's fields keep working, then links the sections to this instance.
     */
    public void replaceValues(ThomsonDeviceViewModel thomsonDeviceViewModel) {
        mainSettings.replaceValues(thomsonDeviceViewModel.mainSettings);
        alarmSettings.replaceValues(thomsonDeviceViewModel.alarmSettings);
        gpsSettings.replaceValues(thomsonDeviceViewModel.gpsSettings);
        localSettings.replaceValues(thomsonDeviceViewModel.localSettings);
        setDeviceInSettings();
    }

    private void setDeviceInSettings() {
        for (DeviceSettings settings : getSettings()) {
            settings.setDevice(this);
        }
    }



    /**
     * Uses the local name unless it is empty, then falls back to the SIM number; with name "" and
     * SIM "12345" it returns "12345".
     */
    @Bindable
    public String getName() {
        ObservableString name = localSettings.name.get().isEmpty()?mainSettings.simNumber:localSettings.name;
        return name.get();
    }

    public void setOnDeviceSettingListener(OnDeviceSettingListener onDeviceSettingListener) {
        mOnDeviceSettingListener = onDeviceSettingListener;
    }

    public Observable<ThomsonDeviceResponse> saveConfiguration(String sms) {
        return mOnDeviceSettingListener.saveConfiguration(this, sms);
    }

    public Observable<Boolean> requestLocation() {
        return mOnDeviceSettingListener.requestLocation(this);
    }

    /**
     * Builds a new array on each call with only the main, alarm and GPS sections; localSettings is
     * left out, so it gets no setDevice call and its fields are not gathered by getFields.
     */
    public DeviceSettings[] getSettings() {
        return new DeviceSettings[]{
                mainSettings,
                alarmSettings,
                gpsSettings};
    }

    /**
     * Appends each listed section's fields to the caller's list in section order.
     */
    public void getFields(ArrayList<BaseObservable> field) {
        for (DeviceSettings settings : getSettings())
            settings.getFields(field);
    }

    /**
     * True for the same instance, or for any other model whose SIM number string is equal, even if
     * every other setting differs.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) || (obj instanceof ThomsonDeviceViewModel && ((ThomsonDeviceViewModel) obj).mainSettings.simNumber.get().equals(mainSettings.simNumber.get()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must mirror the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(localSettings, flags);
        dest.writeParcelable(mainSettings, flags);
        dest.writeParcelable(alarmSettings, flags);
        dest.writeParcelable(gpsSettings, flags);
    }

    /**
     * Only requestLocation and saveConfiguration are called by this class; the other two methods
     * are for callers elsewhere.
     */
    public interface OnDeviceSettingListener {
        Observable<Boolean> requestLocation(ThomsonDeviceViewModel device);

        Observable<ThomsonDeviceResponse> saveConfiguration(ThomsonDeviceViewModel device, String sms);

        boolean isAbleToSaveConfiguration();

        Observable<Boolean> initDevice(ThomsonDeviceViewModel device);
    }
}
