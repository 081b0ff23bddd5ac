/*
 * Keeps the device list plus an editable working copy of the selected device, and tracks whether
 * that copy differs from a snapshot. Selecting a device stores a snapshot of its setting messages
 * in mMessages and builds a fresh working copy whose fields carry a property callback. On each
 * field change, the copy's messages are compared to the snapshot, and OnDeviceChangeListener is
 * told whether unsaved data exists. getChangedMessage lists the differing settings,
 * onConfigurationSaved writes the copy back into the list and retakes the snapshot, and
 * cancelChanges restores the copy from mOriginal.
 */
package com.brabeto.conecto.untils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;

import com.brabeto.conecto.data.DeviceSettings;
import com.brabeto.conecto.data.ThomsonDeviceViewModel;
import com.brabeto.conecto.data.device.OnDeviceChangeListener;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.functions.Func1;

public class DeviceContainer {

    private static final String TAG = "SettingsActivityViewModel";
    private static final String SELECTED_DEVICE_INDEX = "SELECTED_DEVICE_INDEX";

    private static final String DEVICES = "DEVICES";
    private static final String SELECTED_DEVICE = "SELECTED_DEVICE";

    /**
     * -1 means no device is selected; devicesChanged and remove rely on this value.
     */
    private int mIndex = -1;
    /**
     * Snapshot of the selected entry, kept apart from the working copy so cancelChanges can
     * restore values from it.
     */
    private ThomsonDeviceViewModel mOriginal;
    private boolean mDataActual;
    /**
     * Setting messages of the snapshot, stored by index. checkIfPropertyChange and
     * getChangedMessage compare by the same position, so they assume the working copy has the same
     * settings in the same order.
     */
    private String[] mMessages;
    private OnDeviceChangeListener mOnDeviceChangeListener;
    private ArrayList<BaseObservable> mFields;
    /**
     * Replaced wholesale by setDevices, not merged.
     */
    private ObservableArrayList<ThomsonDeviceViewModel> mDevices = new ObservableArrayList<>();
    /**
     * Starts as an empty device, so getSelectedDevice returns an object before any selection is
     * made.
     */
    private ThomsonDeviceViewModel mSelectedDevice = new ThomsonDeviceViewModel();
    private final ThomsonDeviceViewModel.OnDeviceSettingListener mOnDeviceSettingListener;

    public DeviceContainer(OnDeviceChangeListener onDeviceChangeListener,
                           ThomsonDeviceViewModel.OnDeviceSettingListener listener) {
        mOnDeviceChangeListener = onDeviceChangeListener;
        mOnDeviceSettingListener = listener;
    }

    private Observable.OnPropertyChangedCallback mOnPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            checkIfPropertyChange();
        }
    };

    /**
     * Stops at the first differing message and reports true; it reports false only if every
     * message matches. For example, snapshot {"on","5"} against copy {"on","6"} reports true at
     * index 1.
     */
    private void checkIfPropertyChange() {
        DeviceSettings[] settings = mSelectedDevice.getSettings();

        for (int i = 0; i < settings.length; i++) {
            if (!settings[i].getDeviceMessage().equals(mMessages[i])) {
                onPropertyChange(true);
                return;
            }
        }
        onPropertyChange(false);
    }

    public rx.Observable<List<ChangeDeviceField>> getChangedMessage() {
        // The comparison runs on subscription, not when this method is called, so it sees the copy
        // as it is then. It emits one list, which is empty if nothing changed, and completes.
        return rx.Observable.create(new rx.Observable.OnSubscribe<List<ChangeDeviceField>>() {
            @Override
            public void call(Subscriber<? super List<ChangeDeviceField>> subscriber) {
                List<ChangeDeviceField> changeDeviceFields = new ArrayList<ChangeDeviceField>();
                DeviceSettings[] settings = mSelectedDevice.getSettings();

                for (int i = 0; i < settings.length; i++) {
                    String message = settings[i].getDeviceMessage();
                    if (!message.equals(mMessages[i])) {
                        changeDeviceFields.add(new ChangeDeviceField(settings[i], message));
                    }
                }
                subscriber.onNext(changeDeviceFields);
                subscriber.onCompleted();
            }
        });
    }

    private void onPropertyChange(boolean unsavedData) {
        mOnDeviceChangeListener.onConfigurationChanged(unsavedData);
    }

    public void setDevices(ObservableArrayList<ThomsonDeviceViewModel> devices) {
        mDevices = devices;
        devicesChanged();
    }

    public void registerFieldListeners() {
        // Takes a new field list from the current working copy, so unRegisterFieldListeners later
        // removes the callback from exactly these fields.
        mFields = new ArrayList<>();
        mSelectedDevice.getFields(mFields);

        for (BaseObservable observable : mFields) {
            observable.addOnPropertyChangedCallback(mOnPropertyChangedCallback);
        }
    }

    public void unRegisterFieldListeners() {
        for (BaseObservable observable : mFields) {
            observable.removeOnPropertyChangedCallback(mOnPropertyChangedCallback);
        }
    }

    public void selectDevice(ThomsonDeviceViewModel deviceViewModel) {
        // indexOf uses equals, so a device equal to a list entry selects that entry; a device not
        // in the list is ignored.
        int index = mDevices.indexOf(deviceViewModel);

        if (index == -1) {
            return;
        }
        selectDevice(index);
    }

    /**
     * Always builds a new copy, also for the current index: the list may have been loaded again and
     * sorted since, so the index may now hold another device. Listeners move off the old copy
     * before the new copy is built and listened to.
     */
    private void selectDevice(int selectedDeviceIndex) {
        unRegisterFieldListeners();
        mIndex = selectedDeviceIndex;
        markOriginal();
        mSelectedDevice = getDevice(selectedDeviceIndex);
        registerFieldListeners();
    }

    public void cancelChanges() {
        if (mSelectedDevice != null && mOriginal != null) {
            mSelectedDevice.replaceValues(mOriginal);
        }
    }

    private ThomsonDeviceViewModel getDevice(int selectedDeviceIndex) {
        ThomsonDeviceViewModel selectedDevice;

        // An index past the end yields a new empty device instead of an exception: with two
        // devices, index 2 gives an empty one.
        if (selectedDeviceIndex >= mDevices.size()) {
            selectedDevice = new ThomsonDeviceViewModel();
            initDevice(selectedDevice);
        } else {
            // The list entry itself is never handed out as the selected device; edits go to the
            // new object until onConfigurationSaved stores it.
            selectedDevice = new ThomsonDeviceViewModel(mDevices.get(selectedDeviceIndex));
            initDevice(selectedDevice);
        }

        return selectedDevice;
    }

    /**
     * Builds the snapshot from the list entry at mIndex as a separate object from the working
     * copy, then records each setting's message in order.
     */
    private void markOriginal() {
        //Mark for revert changes
        mOriginal = getDevice(mIndex);
        DeviceSettings[] settings = mOriginal.getSettings();
        mMessages = new String[settings.length];

        for (int i = 0; i < settings.length; i++) {
            mMessages[i] = settings[i].getDeviceMessage();
        }
    }

    private void devicesChanged() {
        initDevices();

        // Reloading the list retakes the snapshot at the same index, so change detection then
        // compares against the reloaded entry at that position.
        if (mIndex != -1) {
            markOriginal();
        }
    }

    private void initDevices() {
        for (ThomsonDeviceViewModel device : mDevices) {
            initDevice(device);
        }
    }

    private void initDevice(ThomsonDeviceViewModel device) {
        device.setOnDeviceSettingListener(mOnDeviceSettingListener);
    }

    public ThomsonDeviceViewModel getSelectedDevice() {
        return mSelectedDevice;
    }


    public void onConfigurationSaved() {
        // The working copy becomes the list entry, and markOriginal then builds a new snapshot
        // from it, so copy and snapshot match and the listener is told there is nothing unsaved.
        mDevices.set(mIndex, mSelectedDevice);
        markOriginal();
        mOnDeviceChangeListener.onConfigurationChanged(false);
    }

    /**
     * Removing the selected device clears the selection and the snapshot; removing one before it
     * moves the selected index down with its device.
     */
    public void remove(ThomsonDeviceViewModel device) {
        int index = mDevices.indexOf(device);
        if (index != -1) {
            mDevices.remove(index);
            // For example, with the selection at 3, removing index 1 leaves mIndex at 2.
            if (index < mIndex) {
                mIndex--;
            }
        }

        // Uses equals on the working copy, which is a separate object from the list entry, so the
        // match depends on ThomsonDeviceViewModel's equals.
        if (device.equals(mSelectedDevice)) {
            mIndex = -1;
            mSelectedDevice = new ThomsonDeviceViewModel();
            mOriginal = new ThomsonDeviceViewModel();
            mMessages = null;
        }
    }

    public rx.Observable<ThomsonDeviceViewModel> add(final ThomsonDeviceViewModel device) {
        // The emitted Boolean is not inspected: any emission adds the device, and nothing is added
        // until the returned observable is subscribed and emits.
        return mOnDeviceSettingListener.initDevice(device).map(new Func1<Boolean, ThomsonDeviceViewModel>() {
            @Override
            public ThomsonDeviceViewModel call(Boolean aBoolean) {
                mDevices.add(device);
                initDevice(device);
                return device;
            }
        });
    }

    /**
     * Returns the live list, so changes made by callers affect the container.
     */
    public ArrayList<ThomsonDeviceViewModel> getDevices() {
        return mDevices;
    }

    /**
     * A plain flag set by callers; nothing else in this class reads or changes it.
     */
    public boolean isDataActual() {
        return mDataActual;
    }

    public void setDataActual(boolean dataActual) {
        mDataActual = dataActual;
    }

    /**
     * Delegates to the device setting listener's save check.
     */
    public boolean isAbleToAddNewDevice() {
        return mOnDeviceSettingListener.isAbleToSaveConfiguration();
    }
}
