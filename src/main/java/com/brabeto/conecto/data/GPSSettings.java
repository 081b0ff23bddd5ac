/*
 * Holds the GPS and geofence section of a device's settings as bindable observable fields with
 * defaults set at construction. It round-trips through a Parcel in fixed field order and copies
 * another instance's values with replaceValues. It hands its fields to getFields callers and
 * becomes a device message through DeviceDataMapper. Validation emits true and then the geofence
 * phone's own check.
 */
package com.brabeto.conecto.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.brabeto.conecto.R;
import com.brabeto.conecto.data.mapper.DeviceDataMapper;
import com.brabeto.conecto.untils.Position;
import com.brabeto.conecto.untils.observable.ObservableNumber;

import java.util.ArrayList;

import rx.Observable;

public class GPSSettings extends BaseDeviceSettings {


    public static final Parcelable.Creator<GPSSettings> CREATOR = new Parcelable.Creator<GPSSettings>() {
        @Override
        public GPSSettings createFromParcel(Parcel in) {
            return new GPSSettings(in);
        }

        @Override
        public GPSSettings[] newArray(int size) {
            return new GPSSettings[size];
        }
    };
    /**
     * Defaults: GPS on, AGPS and reporting off, report period 240, geofence inactive with range
     * 100 and a freshly constructed Position as home site.
     */
    public ObservableBoolean agpsEnable = new ObservableBoolean(false);
    public ObservableBoolean gpsEnable = new ObservableBoolean(true);
    public ObservableBoolean gpsReportEnable = new ObservableBoolean(false);
    public ObservableInt gpsReportPeriod = new ObservableInt(240);
    public ObservableField<Position> geofenceHomesite = new ObservableField<>(new Position());
    public ObservableBoolean geofenceActive = new ObservableBoolean(false);
    public ObservableInt geofenceRange = new ObservableInt(100);
    /**
     * Constructed with the same string resource id as AlarmSettings' battNumber.
     */
    public ObservableNumber geofencePhone = new ObservableNumber(R.string.field_geofence_phone);

    public GPSSettings() {
    }

    /**
     * Reads in writeToParcel's order. The home site comes back as a Serializable with an unchecked
     * cast to ObservableField<Position>, so writing it needs the held Position to be serializable
     * as well.
     */
    protected GPSSettings(Parcel in) {
        agpsEnable = in.readParcelable(ObservableBoolean.class.getClassLoader());
        gpsEnable = in.readParcelable(ObservableBoolean.class.getClassLoader());
        gpsReportEnable = in.readParcelable(ObservableBoolean.class.getClassLoader());
        gpsReportPeriod = in.readParcelable(ObservableInt.class.getClassLoader());
        geofenceHomesite = (ObservableField<Position>) in.readSerializable();
        geofenceActive = in.readParcelable(ObservableBoolean.class.getClassLoader());
        geofenceRange = in.readParcelable(ObservableInt.class.getClassLoader());
        geofencePhone = (ObservableNumber) in.readSerializable();
    }

    public GPSSettings(GPSSettings gpsSettings) {
        replaceValues(gpsSettings);
    }

    /**
     * Values are copied into this instance's own observables, but set() on geofenceHomesite stores
     * the source's Position reference, so both instances hold the same Position object afterwards.
     */
    public void replaceValues(GPSSettings gpsSettings) {
        this.agpsEnable.set(gpsSettings.agpsEnable.get());
        this.gpsEnable.set(gpsSettings.gpsEnable.get());
        this.gpsReportEnable.set(gpsSettings.gpsReportEnable.get());
        this.gpsReportPeriod.set(gpsSettings.gpsReportPeriod.get());
        this.geofenceHomesite.set(gpsSettings.geofenceHomesite.get());
        this.geofenceActive.set(gpsSettings.geofenceActive.get());
        this.geofenceRange.set(gpsSettings.geofenceRange.get());
        this.geofencePhone.set(gpsSettings.geofencePhone.get());
    }

    /**
     * Appends in a fixed order to the caller's list without clearing it.
     */
    @Override
    public void getFields(ArrayList<BaseObservable> field) {
        field.add(agpsEnable);
        field.add(gpsEnable);
        field.add(gpsReportEnable);
        field.add(gpsReportPeriod);
        field.add(geofenceHomesite);
        field.add(geofenceActive);
        field.add(geofenceRange);
        field.add(geofencePhone);
    }

    @Override
    public String getDeviceMessage() {
        return DeviceDataMapper.deviceToGPSMessage(this);
    }

    /**
     * Emits true first, then subscribes to geofencePhone's validation once that completes; a
     * failing check arrives after the true as onError.
     */
    @Override
    public Observable<Boolean> isValid() {
        return Observable.just(true)
                .concatWith(geofencePhone.isValidate());
    }

    /**
     * Order must mirror the Parcel constructor; the home site and phone go as Serializables, the
     * rest as Parcelables.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(agpsEnable, flags);
        dest.writeParcelable(gpsEnable, flags);
        dest.writeParcelable(gpsReportEnable, flags);
        dest.writeParcelable(gpsReportPeriod, flags);
        dest.writeSerializable(geofenceHomesite);
        dest.writeParcelable(geofenceActive, flags);
        dest.writeParcelable(geofenceRange, flags);
        dest.writeSerializable(geofencePhone);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
