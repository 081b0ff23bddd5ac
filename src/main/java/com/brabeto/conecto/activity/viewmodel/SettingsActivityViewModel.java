/*
 * Backs the settings screen. It loads the device list, tracks the selected device and its unsaved
 * edits through a DeviceContainer, and saves those edits. The container reports edits through
 * onConfigurationChanged, which keeps the flag read by navigation and forwards real changes to the
 * listener. saveConfig runs a fixed sequence: gather changed fields, check each one, send each
 * field's message to the selected device, update the device in the data source, then mark the
 * configuration saved. Field listeners are attached on resume and detached on pause, and a lost
 * network switches to the no-connection screen.
 */
package com.brabeto.conecto.activity.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.brabeto.conecto.R;
import com.brabeto.conecto.activity.viewmodel.inter.SettingActivityViewModelListener;
import com.brabeto.conecto.data.LocalDeviceSettings;
import com.brabeto.conecto.data.ThomsonDeviceViewModel;
import com.brabeto.conecto.data.UserData;
import com.brabeto.conecto.data.device.OnDeviceChangeListener;
import com.brabeto.conecto.data.device.SendBySmsDeviceChange;
import com.brabeto.conecto.datsource.response.ResponseWithValue;
import com.brabeto.conecto.datsource.response.ThomsonDeviceResponse;
import com.brabeto.conecto.router.SettingsRouter;
import com.brabeto.conecto.untils.ChangeDeviceField;
import com.brabeto.conecto.untils.DeviceContainer;
import com.brabeto.conecto.untils.observable.ConfigurationSubscriber;
import com.brabeto.conecto.untils.trawable.ThrowableInt;
import com.lannevia.architecture.observable.ObservableString;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.FuncN;

public class SettingsActivityViewModel extends BaseActivityViewModel<SettingActivityViewModelListener>
    implements OnDeviceChangeListener {

  private static final String TAG = "SettingsActivityViewModel";

  /**
   * Owns the selected device and its pending changes. It is built with an SMS-based change sender
   * that uses the listener's context.
   */
  private DeviceContainer mDeviceContainer;
  /**
   * Holds the container's last reported state. It starts false, so only a report of true can be
   * the first to reach the listener.
   */
  private boolean mConfigurationChanged;
  /**
   * Set by the subscription in onCreate. It stays null until getUserData emits.
   */
  private UserData mUserData;

  public SettingsActivityViewModel(SettingActivityViewModelListener listener) {
    super(listener);
    mDeviceContainer = new DeviceContainer(this, new SendBySmsDeviceChange(listener.getContext()));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Device loading starts first. When it emits, the device list screen is shown.
    initSettings();

    mListener.getUserDataSource()
        .getUserData()
        .subscribe(new Action1<UserData>() {
          @Override
          public void call(UserData userData) {
            mUserData = userData;
          }
        });
  }

  @Override
  protected void changeNetworkState(boolean networkAvailable) {
    super.changeNetworkState(networkAvailable);
    if (!networkAvailable) {
      mListener.onShowNoConnectionScreen();
    }
  }

  public void cancelChanges() {
    mDeviceContainer.cancelChanges();
  }

  /**
   * Nothing runs until the caller subscribes. The returned Observable emits the data source's
   * update response after the container has been marked saved.
   */
  public Observable<ThomsonDeviceResponse> saveConfig(){
    // When the container says it cannot take a new device, the method returns an error right away
    // and sends no message.
    if (!mDeviceContainer.isAbleToAddNewDevice()) {
      return Observable.error(new Throwable("No able to save config"));
    }

    // Each stage ends with last(). The next stage therefore runs once, on the final value of the
    // previous stage, and a stage that emits nothing ends the chain with an error
    // (NoSuchElementException in RxJava 1).
    return mDeviceContainer.getChangedMessage()
        .flatMap(new Func1<List<ChangeDeviceField>, Observable<List<ChangeDeviceField>>>() {
          @Override
          public Observable<List<ChangeDeviceField>> call(List<ChangeDeviceField> messages) {
            // Emits the same list once for the seed and once per check. For two fields that is
            // three emissions, and last() keeps one copy after every check has run.
            return checkIfMessagesAreValidate(messages);
          }
        })
        .last()
        .flatMap(new Func1<List<ChangeDeviceField>, Observable<ThomsonDeviceResponse>>() {
          @Override
          public Observable<ThomsonDeviceResponse> call(List<ChangeDeviceField> messages) {
            return saveSettingForAllChanges(messages);
          }
        })
        .last()
        .flatMap(new Func1<ThomsonDeviceResponse, Observable<ThomsonDeviceResponse>>() {
          @Override
          public Observable<ThomsonDeviceResponse> call(ThomsonDeviceResponse thomsonDeviceResponse) {
            // Runs after the per-field messages and pushes the whole selected device to the
            // devices data source.
            return mListener.getDevicesDataSource().updateDevice("", mDeviceContainer.getSelectedDevice());
          }
        })
        .last()
        .map(new Func1<ThomsonDeviceResponse, ThomsonDeviceResponse>() {
          @Override
          public ThomsonDeviceResponse call(ThomsonDeviceResponse thomsonDeviceResponse) {
            Log.i(TAG, "Save configuration");

            // This point is reached only when every earlier stage emitted. A failure at any step
            // leaves the pending changes in the container.
            mDeviceContainer.onConfigurationSaved();

            return thomsonDeviceResponse;
          }
        })
        ;
  }

  @NonNull
  private Observable<ThomsonDeviceResponse> saveSettingForAllChanges(List<ChangeDeviceField> changeFields) {
    // One save Observable per changed field. Each one sends that field's message to the listener's
    // selected device.
    final List<Observable<ThomsonDeviceResponse>> observables = new ArrayList<>();
    for (ChangeDeviceField changeDeviceField : changeFields) {
      observables.add(mListener.getSelectedDevice().saveConfiguration(changeDeviceField.getMessage()));
    }

    // combineLatest emits only after every save has emitted at least once, then again on each
    // later emission. The value passed on is always the first field's latest response.
    return Observable.combineLatest(observables, new FuncN<ThomsonDeviceResponse>() {
      @Override
      public ThomsonDeviceResponse call(Object... args) {
        return (ThomsonDeviceResponse)args[0];
      }
    });
  }

  @NonNull
  private Observable<List<ChangeDeviceField>> checkIfMessagesAreValidate(final List<ChangeDeviceField> changeFields) {
    // The true seed makes the chain emit even for an empty list. concatWith subscribes to each
    // field's isValid only after the previous check completes, so checks run one at a time in list
    // order.
    Observable<Boolean> observable = Observable.just(true);

    for (ChangeDeviceField changeDeviceField : changeFields) {
      observable = observable.concatWith(changeDeviceField.getSettings().isValid());
    }

    // The map does not read the Boolean, so only an error from an isValid check stops saveConfig.
    return observable.map(new Func1<Boolean, List<ChangeDeviceField>>() {
      @Override
      public List<ChangeDeviceField> call(Boolean isValidate) {
        return changeFields;
      }
    });
  }

  private void initSettings() {
    registerSubscription(
        mListener.getDevicesDataSource()
            .getDevices()
            .subscribe(new Subscriber<ResponseWithValue<ArrayList<ThomsonDeviceViewModel>>>() {
              @Override
              public void onNext(ResponseWithValue<ArrayList<ThomsonDeviceViewModel>> response) {
                // The response contents are not read here. Each emission only shows the device
                // list screen.
                mListener.onShowDeviceListScreen();
              }

              @Override
              public void onCompleted() {
              }

              @Override
              public void onError(Throwable e) {
              }
            }));
  }

  @Override
  public void onResume() {
    super.onResume();
    // The field listeners follow the same resume/pause window as the connectivity receiver that
    // super registers.
    mDeviceContainer.registerFieldListeners();
  }

  @Override
  public void onPause() {
    super.onPause();
    mDeviceContainer.unRegisterFieldListeners();
  }

  public ThomsonDeviceViewModel getSelectedDevice() {
    return mDeviceContainer.getSelectedDevice();
  }

  public void selectDevice(ThomsonDeviceViewModel selectedDevice) {
    mDeviceContainer.selectDevice(selectedDevice);
  }

  @Override
  public void onConfigurationChanged(boolean changed) {
    // Repeated reports are dropped. Two edits in a row that each report true reach the listener
    // once.
    if (mConfigurationChanged == changed) {
      return;
    }
    mConfigurationChanged = changed;
    mListener.onConfigurationChanged(mConfigurationChanged);
    Log.i(TAG, "onConfigurationChanged" + mConfigurationChanged);
  }

  public boolean isConfigurationChanged() {
    return mConfigurationChanged;
  }

  public DeviceContainer getDeviceContainer() {
    return mDeviceContainer;
  }

  // Adds the first device described by the intent data, keyed by its SIM number.
  public void addDeviceFromIntent(Intent intent) {
    mListener.getPossibleDevicesDataSource()
        .getPossibleSelectedDevice(intent.getData())
        .flatMap(new Func1<Map<String, LocalDeviceSettings>, Observable<ThomsonDeviceResponse>>() {
          @Override
          public Observable<ThomsonDeviceResponse> call(Map<String, LocalDeviceSettings> devices) {
            // Only the first entry is used. For a map with several entries, the map's iteration
            // order decides which one that is.
            Iterator<Map.Entry<String, LocalDeviceSettings>> iterator = devices.entrySet().iterator();
            if (iterator.hasNext()) {
              Map.Entry<String, LocalDeviceSettings> entry = iterator.next();
              // The new device carries only the entry's key as its SIM number and the entry's
              // LocalDeviceSettings before it goes to addDevice.
              ThomsonDeviceViewModel device = new ThomsonDeviceViewModel();
              device.mainSettings.simNumber.set(entry.getKey());
              device.localSettings = entry.getValue();
              return mListener.getDevicesDataSource().addDevice(device);
            }
            // A plain Throwable like this one takes showNativeError's else branch, which shows the
            // generic add failure.
            return Observable.error(new Throwable("no device"));
          }
        })
        .subscribe(new ConfigurationSubscriber(mListener.getContext().getResources(), mListener) {
          @Override
          protected void showNativeError(Throwable exception, SettingsRouter router) {
            // A ThrowableInt with code -1 shows the device-in-use message, and any other code
            // shows nothing. Every non-ThrowableInt error shows the generic add failure.
            if (exception instanceof ThrowableInt) {
              if (((ThrowableInt)exception).getCode() == -1) {
                mListener.onShowInformation(R.string.error_device_use);
              }
            } else {
              mListener.onShowInformation(R.string.error_not_able_to_add_device);
            }
          }

          @Override
          public void onCompleted() {
          }
        });
  }

  // Writes the key of the first device from the intent data into the selected device's field at the given index.
  public void setFieldValueFromIntent(Intent intent, final int index) {
    mListener.getPossibleDevicesDataSource()
        .getPossibleSelectedDevice(intent.getData())
        .subscribe(new Action1<Map<String, LocalDeviceSettings>>() {
          @Override
          public void call(Map<String, LocalDeviceSettings> devices) {
            Iterator<Map.Entry<String, LocalDeviceSettings>> iterator = devices.entrySet().iterator();
            if (iterator.hasNext()) {
              Map.Entry<String, LocalDeviceSettings> entry = iterator.next();
              // The selected device fills this list with its fields in its own order, and index
              // counts into that list.
              ArrayList fields = new ArrayList<>();
              getSelectedDevice().getFields(fields);
              // The write happens only for an in-range index whose field is an ObservableString.
              // With three fields, index 2 writes the key into the third field, while -1 or 3
              // writes nothing.
              if (index > -1 && fields.size() > index && fields.get(index) instanceof ObservableString) {
                ((ObservableString)fields.get(index)).set(entry.getKey());
              }
            }
          }
        });
  }
}
