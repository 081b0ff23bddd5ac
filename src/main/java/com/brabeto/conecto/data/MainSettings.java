/*
 * Holds the main section of a device's settings: the SIM number, four SOS numbers, two favourite
 * numbers, an SOS message and a config SMS, each a bindable observable. It parcels every field as
 * a Serializable, copies values with replaceValues, and becomes a device message through
 * DeviceDataMapper. Its isValid chain reports the first failing field as an error.
 */
package com.brabeto.conecto.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.brabeto.conecto.R;
import com.brabeto.conecto.data.mapper.DeviceDataMapper;
import com.brabeto.conecto.untils.observable.ObservableNumber;
import com.brabeto.conecto.untils.observable.ObservableStringWithValidation;
import com.brabeto.conecto.untils.trawable.ThrowableResource;
import com.lannevia.architecture.observable.ObservableString;

import java.util.ArrayList;

import rx.Observable;
import rx.functions.Func1;

public class MainSettings extends BaseDeviceSettings {


    public static final Parcelable.Creator<MainSettings> CREATOR = new Parcelable.Creator<MainSettings>() {
        @Override
        public MainSettings createFromParcel(Parcel in) {
            return new MainSettings(in);
        }

        @Override
        public MainSettings[] newArray(int size) {
            return new MainSettings[size];
        }
    };
    /**
     * Plain string with no validation. ThomsonDeviceViewModel uses it as the device's identity in
     * equals and as the name fallback.
     */
    public ObservableString simNumber = new ObservableString();
    /**
     * Each validated field is constructed with a string resource id; the id for the first SOS
     * number is the one isValid passes to ThrowableResource when that field is empty.
     */
    public ObservableNumber sosNumberFirst = new ObservableNumber(R.string.field_sos_one_number);
    public ObservableNumber sosNumberSecond = new ObservableNumber(R.string.field_sos_second_number);
    public ObservableNumber sosNumberThird = new ObservableNumber(R.string.field_sos_third_number);
    public ObservableNumber sosNumberFourth = new ObservableNumber(R.string.field_sos_forth_number);
    public ObservableNumber m1Number = new ObservableNumber(R.string.field_favorite_one_number);
    public ObservableNumber m2Number = new ObservableNumber(R.string.field_favorite_second_number);
    public ObservableStringWithValidation sosMessage = new ObservableStringWithValidation(R.string.field_sos_message);
    public ObservableStringWithValidation configSMS = new ObservableStringWithValidation(R.string.field_config_sms);

    public MainSettings() {
    }

    /**
     * Reads all nine fields as Serializables in exactly writeToParcel's order; a change to one
     * side must be mirrored on the other.
     */
    protected MainSettings(Parcel in) {
        simNumber = (ObservableString) in.readSerializable();
        sosNumberFirst = (ObservableNumber) in.readSerializable();
        sosNumberSecond = (ObservableNumber) in.readSerializable();
        sosNumberThird = (ObservableNumber) in.readSerializable();
        sosNumberFourth = (ObservableNumber) in.readSerializable();
        m1Number = (ObservableNumber) in.readSerializable();
        m2Number = (ObservableNumber) in.readSerializable();
        sosMessage = (ObservableStringWithValidation) in.readSerializable();
        configSMS = (ObservableStringWithValidation) in.readSerializable();
    }

    public MainSettings(MainSettings mainSettings) {
        replaceValues(mainSettings);
    }

    /**
     * Writes through set() so this instance's observables and any views bound to them stay in
     * place and see the new values.
     */
    public void replaceValues(MainSettings mainSettings) {
        this.simNumber.set(mainSettings.simNumber.get());
        this.sosNumberFirst.set(mainSettings.sosNumberFirst.get());
        this.sosNumberSecond.set(mainSettings.sosNumberSecond.get());
        this.sosNumberThird.set(mainSettings.sosNumberThird.get());
        this.sosNumberFourth.set(mainSettings.sosNumberFourth.get());
        this.m1Number.set(mainSettings.m1Number.get());
        this.m2Number.set(mainSettings.m2Number.get());
        this.sosMessage.set(mainSettings.sosMessage.get());
        this.configSMS.set(mainSettings.configSMS.get());
    }

    /**
     * Appends in a fixed order to the caller's list without clearing it.
     */
    @Override
    public void getFields(ArrayList<BaseObservable> field) {
        field.add(simNumber);
        field.add(sosNumberFirst);
        field.add(sosNumberSecond);
        field.add(sosNumberThird);
        field.add(sosNumberFourth);
        field.add(m1Number);
        field.add(m2Number);
        field.add(sosMessage);
        field.add(configSMS);
    }


    @Override
    public String getDeviceMessage() {
        return DeviceDataMapper.deviceToMainMessage(this);
    }

    /**
     * Runs in sequence: true, then an emptiness check on the first SOS number, then each field's
     * own validator. The check sits in a map over a dummy value, so it reads the field when
     * subscribed, not when isValid is called. A throw inside map becomes onError and concatWith
     * stops there; with an empty first SOS number, a subscriber gets true and then
     * ThrowableResource(field_sos_one_number, field_error_is_empty), and no later validator runs.
     * simNumber and configSMS are not checked.
     */
    @Override
    public Observable<Boolean> isValid() {
        return Observable.just(true)
                .concatWith(Observable.just("")
                .map(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String string) {
                        if(sosNumberFirst.get().isEmpty()) {
                            throw new ThrowableResource(R.string.field_sos_one_number, R.string.field_error_is_empty);
                        }
                        return true;
                    }
                }))
                .concatWith(sosNumberFirst.isValidate())
                .concatWith(sosNumberSecond.isValidate())
                .concatWith(sosNumberFourth.isValidate())
                .concatWith(sosNumberThird.isValidate())
                .concatWith(sosMessage.isValidate())
                .concatWith(m1Number.isValidate())
                .concatWith(m2Number.isValidate());
    }

    /**
     * Order must mirror the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(simNumber);
        dest.writeSerializable(sosNumberFirst);
        dest.writeSerializable(sosNumberSecond);
        dest.writeSerializable(sosNumberThird);
        dest.writeSerializable(sosNumberFourth);
        dest.writeSerializable(m1Number);
        dest.writeSerializable(m2Number);
        dest.writeSerializable(sosMessage);
        dest.writeSerializable(configSMS);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
