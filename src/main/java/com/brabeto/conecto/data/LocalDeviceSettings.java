/*
 * Holds locally kept details for a device: a name, a phone string and a photo URI, all bindable.
 * It parcels and copies like the other sections. It sends an empty device message and always
 * validates as true.
 */
package com.brabeto.conecto.data;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.lannevia.architecture.observable.ObservableString;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

public class LocalDeviceSettings extends BaseDeviceSettings {

    public ObservableString name = new ObservableString();
    public ObservableString phone = new ObservableString();
    public ObservableField<Uri> photoUri = new ObservableField<>();

    public LocalDeviceSettings() {
    }

    public static final Parcelable.Creator<LocalDeviceSettings> CREATOR = new Parcelable.Creator<LocalDeviceSettings>() {
        @Override
        public LocalDeviceSettings createFromParcel(Parcel source) {
            return new LocalDeviceSettings(source);
        }

        @Override
        public LocalDeviceSettings[] newArray(int size) {
            return new LocalDeviceSettings[size];
        }
    };

    /**
     * Name and phone are read back as whole serialized observables. The photo is read as a bare,
     * possibly null, Uri and wrapped in a new ObservableField, matching writeToParcel's order.
     */
    protected LocalDeviceSettings(Parcel in) {
        this.name = (ObservableString) in.readSerializable();
        this.phone = (ObservableString) in.readSerializable();
        this.photoUri = new ObservableField<>((Uri) in.readParcelable(Uri.class.getClassLoader()));
    }

    public LocalDeviceSettings(LocalDeviceSettings localSettings) {
        replaceValues(localSettings);
    }

    /**
     * Copies values into existing observables so bindings on this instance keep working; the photo
     * Uri reference itself is shared with the source.
     */
    public void replaceValues(LocalDeviceSettings localSettings) {
        this.name.set(localSettings.name.get());
        this.phone.set(localSettings.phone.get());
        this.photoUri.set(localSettings.photoUri.get());
    }

    @Override
    public void getFields(ArrayList<BaseObservable> field) {
        field.add(name);
        field.add(phone);
        field.add(photoUri);
    }

    /**
     * An empty message, so this section adds nothing to what is sent to the device.
     */
    @Override
    public String getDeviceMessage() {
        return "";
    }

    /**
     * Cold observable: each subscription logs, emits a single true and completes, with no field
     * checked.
     */
    @Override
    public Observable<Boolean> isValid() {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                Log.i("LocalDeviceSettings", "isValid");
                subscriber.onNext(true);
                subscriber.onCompleted();
            }
        });
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.name);
        dest.writeSerializable(this.phone);
        dest.writeParcelable(this.photoUri.get(), flags);
    }
}
