/*
 * Holds the alarm section of a device's settings as observable fields that layouts bind to, with
 * defaults set at construction. The section round-trips through a Parcel field by field, copies
 * another instance's values with replaceValues, and hands its fields to getFields callers for
 * change tracking. DeviceDataMapper turns it into the device message, and validation emits true
 * followed by the number field's own check.
 */
package com.brabeto.conecto.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.brabeto.conecto.R;
import com.brabeto.conecto.data.mapper.DeviceDataMapper;
import com.brabeto.conecto.untils.observable.ObservableNumber;

import java.util.ArrayList;

import rx.Observable;

public class AlarmSettings extends BaseDeviceSettings {


    public static final Parcelable.Creator<AlarmSettings> CREATOR = new Parcelable.Creator<AlarmSettings>() {
        @Override
        public AlarmSettings createFromParcel(Parcel in) {
            return new AlarmSettings(in);
        }

        @Override
        public AlarmSettings[] newArray(int size) {
            return new AlarmSettings[size];
        }
    };
    /**
     * Defaults: ringing and audio volume start at 2, the other int fields at 0, and both switches
     * off.
     */
    public ObservableInt ringingVolume = new ObservableInt(2);
    public ObservableInt alertSettings = new ObservableInt(0);
    public ObservableInt ringTone = new ObservableInt(0);
    public ObservableInt audioVolume = new ObservableInt(2);
    public ObservableBoolean autoAnswer = new ObservableBoolean(false);
    public ObservableBoolean lowBattery = new ObservableBoolean(false);
    /**
     * Built with the same string resource id that GPSSettings passes for its geofencePhone field.
     */
    public ObservableNumber battNumber = new ObservableNumber(R.string.field_geofence_phone);
    public ObservableInt language = new ObservableInt(0);

    public AlarmSettings() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, with battNumber as a
     * Serializable and the rest as Parcelables. Both methods must change together, or values land
     * in the wrong fields or the cast fails.
     */
    protected AlarmSettings(Parcel in) {
        ringingVolume = in.readParcelable(ObservableInt.class.getClassLoader());
        alertSettings = in.readParcelable(ObservableInt.class.getClassLoader());
        ringTone = in.readParcelable(ObservableInt.class.getClassLoader());
        audioVolume = in.readParcelable(ObservableInt.class.getClassLoader());
        autoAnswer = in.readParcelable(ObservableBoolean.class.getClassLoader());
        lowBattery = in.readParcelable(ObservableBoolean.class.getClassLoader());
        battNumber = (ObservableNumber) in.readSerializable();
        language = in.readParcelable(ObservableInt.class.getClassLoader());
    }

    /**
     * Field initializers run before replaceValues, so the copy gets its own observable objects and
     * takes only the source's values.
     */
    public AlarmSettings(AlarmSettings alarmSettings) {
        replaceValues(alarmSettings);
    }

    /**
     * Writes through each field's set() instead of swapping objects, so views bound to this
     * instance keep their observables and are notified of changed values.
     */
    public void replaceValues(AlarmSettings alarmSettings) {
        this.ringingVolume.set(alarmSettings.ringingVolume.get());
        this.alertSettings.set(alarmSettings.alertSettings.get());
        this.ringTone.set(alarmSettings.ringTone.get());
        this.audioVolume.set(alarmSettings.audioVolume.get());
        this.autoAnswer.set(alarmSettings.autoAnswer.get());
        this.lowBattery.set(alarmSettings.lowBattery.get());
        this.battNumber.set(alarmSettings.battNumber.get());
        this.language.set(alarmSettings.language.get());
    }

    /**
     * Appends in a fixed order to a list the caller owns, without clearing it, so
     * ThomsonDeviceViewModel can gather the fields of several sections into one list.
     */
    @Override
    public void getFields(ArrayList<BaseObservable> field) {
        field.add(ringingVolume);
        field.add(alertSettings);
        field.add(ringTone);
        field.add(audioVolume);
        field.add(autoAnswer);
        field.add(lowBattery);
        field.add(battNumber);
        field.add(language);
    }

    @Override
    public String getDeviceMessage() {
        return DeviceDataMapper.deviceToAlertMessage(this);
    }

    /**
     * concatWith subscribes to battNumber's validation only after the leading true completes, so a
     * subscriber always sees one true first, then whatever that check emits or its error.
     */
    @Override
    public Observable<Boolean> isValid() {
        return Observable.just(true)
                .concatWith(battNumber.isValidate());
    }

    /**
     * Order must mirror the Parcel constructor field for field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(ringingVolume, flags);
        dest.writeParcelable(alertSettings, flags);
        dest.writeParcelable(ringTone, flags);
        dest.writeParcelable(audioVolume, flags);
        dest.writeParcelable(autoAnswer, flags);
        dest.writeParcelable(lowBattery, flags);
        dest.writeSerializable(battNumber);
        dest.writeParcelable(language, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
