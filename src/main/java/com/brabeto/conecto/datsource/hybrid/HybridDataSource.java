/*
 * Puts a backend server, a contacts-based source of possible devices and a shared DeviceContainer
 * cache behind the user, device and possible-device interfaces, all returning RxJava Observables.
 * getDevices serves the container directly when its data is current. Otherwise it refetches from
 * the server, refills the container and merges in local settings looked up by SIM number.
 * addDevice and removeDevice change the container only after the server reports an empty error
 * text. The device methods and removeUser go through addSessionCheck, so a NOT_SESSION error from
 * them starts a logout, and the logout sends the UI to the login screen through the
 * SettingsRouter. setDeviceContainer must be called before any device method runs.
 */
package com.brabeto.conecto.datsource.hybrid;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;

import com.brabeto.conecto.activity.viewmodel.dialog.DialogControllerImp;
import com.brabeto.conecto.backend.BackendServerImp;
import com.brabeto.conecto.data.LocalDeviceSettings;
import com.brabeto.conecto.data.ThomsonDeviceViewModel;
import com.brabeto.conecto.data.UserData;
import com.brabeto.conecto.datsource.device.DevicesDataSource;
import com.brabeto.conecto.datsource.device.possible.FromContactsPossibleDeviceDataSource;
import com.brabeto.conecto.datsource.device.possible.PossibleDevicesDataSource;
import com.brabeto.conecto.datsource.response.Response;
import com.brabeto.conecto.datsource.response.ResponseWithValue;
import com.brabeto.conecto.datsource.response.ThomsonDeviceResponse;
import com.brabeto.conecto.datsource.user.UserDataSource;
import com.brabeto.conecto.datsource.user.UserDataSourceResponseCodes;
import com.brabeto.conecto.router.SettingsRouter;
import com.brabeto.conecto.untils.DeviceContainer;
import com.brabeto.conecto.untils.trawable.ThrowableInt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class HybridDataSource implements UserDataSource, DevicesDataSource, PossibleDevicesDataSource {
    private static final String TAG = "HybridDataSource";
    private static final String DEVICES = "DEVICES";
    /**
     * getDevices looks up local device settings here, and the three possible-device methods
     * delegate to it.
     */
    private PossibleDevicesDataSource mPossibleDevicesDataSource;
    private BackendServerImp mBackendServer;
    /**
     * Supplies the confirmation dialogs for removing a device or the whole account.
     */
    private DialogControllerImp.OnDialogControllerListener mOnDialogControllerListener;
    /**
     * Set only through setDeviceContainer and read without a null check by getDevices, addDevice
     * and removeDevice.
     */
    private DeviceContainer mDeviceContainer;
    private final SettingsRouter mSettingsRouter;

    public HybridDataSource(Context context) {
        mPossibleDevicesDataSource = new FromContactsPossibleDeviceDataSource(context);
        mBackendServer = new BackendServerImp(context);

        // The context must implement the dialog listener, otherwise construction fails with a
        // RuntimeException.
        if (context instanceof DialogControllerImp.OnDialogControllerListener) {
            mOnDialogControllerListener = (DialogControllerImp.OnDialogControllerListener) context;
        } else {
            throw new RuntimeException("Context need to implement OnDialogControllerListener");
        }

        // The context must also implement SettingsRouter, otherwise this cast throws
        // ClassCastException.
        mSettingsRouter = (SettingsRouter) context;
    }

    @Override
    public Observable<ResponseWithValue<ArrayList<ThomsonDeviceViewModel>>> getDevices() {
        // When the container reports its data as current, no server request, SIM lookup or
        // settings merge runs.
        if (mDeviceContainer.isDataActual()) {
            return cachedDevicesResponse();
        }
        // Both branches below end in cachedDevicesResponse, so the server response's own type and
        // error text are never passed on; errors from the chain reach the caller after the session
        // check.
        return addSessionCheck(
                mBackendServer.getDevices()
                        .flatMap(new Func1<ResponseWithValue<ArrayList<ThomsonDeviceViewModel>>, Observable<Map<String, LocalDeviceSettings>>>() {
                            @Override
                            public Observable<Map<String, LocalDeviceSettings>> call(ResponseWithValue<ArrayList<ThomsonDeviceViewModel>> response) {
                                // Besides collecting numbers, this replaces the container's
                                // devices with the server list minus devices whose SIM number is
                                // empty.
                                String simNumbers[] = getSimNumbers(response);
                                // The length is zero only when the server returned no devices, and
                                // then the contacts lookup is skipped.
                                if (simNumbers.length == 0) {
                                    return Observable.just(new HashMap<String, LocalDeviceSettings>());
                                }
                                return getPossibleDevices(simNumbers);
                            }
                        })
                        .flatMap(new Func1<Map<String, LocalDeviceSettings>, Observable<ResponseWithValue<ArrayList<ThomsonDeviceViewModel>>>>() {
                            @Override
                            public Observable<ResponseWithValue<ArrayList<ThomsonDeviceViewModel>>> call(Map<String, LocalDeviceSettings> localDeviceSettingsMap) {
                                // With nothing to merge, the caller gets the container as
                                // getSimNumbers left it.
                                if (localDeviceSettingsMap.size() == 0) {
                                    return cachedDevicesResponse();
                                }
                                ArrayList<ThomsonDeviceViewModel> modelArrayList = mDeviceContainer.getDevices();
                                for (int i = 0; i < modelArrayList.size(); ++i) {
                                    // Example: a device whose SIM number is s1 receives the
                                    // settings stored under key s1; a device with no matching key
                                    // keeps its current localSettings.
                                    LocalDeviceSettings localDeviceSettings = localDeviceSettingsMap.get(modelArrayList.get(i).mainSettings.simNumber.get());
                                    if (localDeviceSettings != null) {
                                        modelArrayList.get(i).localSettings = localDeviceSettings;
                                    }
                                }
                                return cachedDevicesResponse();
                            }
                        })
        );
    }

    /**
     * Stores the server's devices that have a SIM number in the container and returns their
     * numbers. The array has one slot per server device, and slots for devices with an empty
     * number stay null. For three devices where the second has an empty number, the container gets
     * two devices and the array is [first number, null, third number], length 3.
     */
    @NonNull
    private String[] getSimNumbers(ResponseWithValue<ArrayList<ThomsonDeviceViewModel>> response) {
        ObservableArrayList<ThomsonDeviceViewModel> arrayList = new ObservableArrayList<>();
        ArrayList<ThomsonDeviceViewModel> list = response.getValue();
        String simNumbers[] = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            String simNumber = list.get(i).mainSettings.simNumber.get();
            if (!simNumber.isEmpty()) {
                arrayList.add(list.get(i));
                simNumbers[i] = simNumber;
            }
        }
        mDeviceContainer.setDevices(arrayList);
        return simNumbers;
    }

    /**
     * Wraps the container's current list in a RESPONSE_CORRECT response and emits it once.
     */
    @NonNull
    private Observable<ResponseWithValue<ArrayList<ThomsonDeviceViewModel>>> cachedDevicesResponse() {
        ResponseWithValue<ArrayList<ThomsonDeviceViewModel>> responseWithValue = new ResponseWithValue<>(UserDataSourceResponseCodes.RESPONSE_CORRECT);
        responseWithValue.setValue(mDeviceContainer.getDevices());
        return Observable.just(responseWithValue);
    }

    @Override
    public Observable<ThomsonDeviceResponse> addDevice(final ThomsonDeviceViewModel device) {
        // This refusal is a plain Throwable returned before addSessionCheck, so it never reaches
        // the server and never triggers a logout.
        if (!mDeviceContainer.isAbleToAddNewDevice()) {
            return Observable.error(new Throwable("No able to add new device"));
        }
        return addSessionCheck(
                mBackendServer.addDevice(device)
                        .flatMap(new Func1<ThomsonDeviceResponse, Observable<ThomsonDeviceResponse>>() {
                            @Override
                            public Observable<ThomsonDeviceResponse> call(ThomsonDeviceResponse deviceResponse) {
                                // An empty error text means the server accepted the device. Any
                                // other response is passed back unchanged, and the container is
                                // untouched.
                                if (deviceResponse.getError().isEmpty()) {
                                    return storeAddedDevice(deviceResponse, device);
                                }
                                return Observable.just(deviceResponse);
                            }

                        })
        );
    }

    /**
     * The stored model comes from the server response, but its localSettings are taken from the
     * device the caller passed in. Whatever the container's add emits is wrapped in a new
     * RESPONSE_CORRECT response, so the incoming response's type and error are not carried over.
     * Being protected, it can be replaced by a subclass.
     */
    @NonNull
    protected Observable<ThomsonDeviceResponse> storeAddedDevice(ThomsonDeviceResponse deviceResponse, final ThomsonDeviceViewModel device) {
        return addSessionCheck(
                Observable.just(deviceResponse)
                        .flatMap(new Func1<ThomsonDeviceResponse, Observable<ThomsonDeviceViewModel>>() {
                            @Override
                            public Observable<ThomsonDeviceViewModel> call(ThomsonDeviceResponse deviceResponse) {
                                ThomsonDeviceViewModel model = deviceResponse.getValue();
                                model.localSettings = device.localSettings;

                                return mDeviceContainer.add(model);
                            }

                        })
                        .map(new Func1<ThomsonDeviceViewModel, ThomsonDeviceResponse>() {
                            @Override
                            public ThomsonDeviceResponse call(ThomsonDeviceViewModel deviceView) {
                                Log.i(TAG, "add device - return");
                                ThomsonDeviceResponse deviceResponse = new ThomsonDeviceResponse(UserDataSourceResponseCodes.RESPONSE_CORRECT);
                                deviceResponse.setValue(deviceView);
                                return deviceResponse;
                            }

                        })
        );
    }

    /**
     * Only forwards to the server with the session check; the container is not updated here.
     */
    @Override
    public Observable<ThomsonDeviceResponse> updateDevice(String oldDeviceCenterNumber, ThomsonDeviceViewModel newDevice) {
        return addSessionCheck(mBackendServer.updateDevice(oldDeviceCenterNumber, newDevice));
    }

    /**
     * Adds a side effect on errors only: the error still reaches the subscriber, and items pass
     * unchanged.
     */
    private <T extends Response> Observable<T> addSessionCheck(Observable<T> request) {
        return request
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        checkIfSessionExpired(throwable);
                    }
                });
    }

    /**
     * Only a ThrowableInt whose code equals NOT_SESSION (-101) starts a logout; any other error is
     * ignored here. The logout is subscribed at once and its response is discarded, while its
     * doOnNext shows the login screen.
     */
    private void checkIfSessionExpired(Throwable throwable) {
        if (throwable instanceof ThrowableInt) {
            if (((ThrowableInt) throwable).getCode() == UserDataSourceResponseCodes.NOT_SESSION) {
                logOut()
                        .subscribe(new Action1<Response>() {
                            @Override
                            public void call(Response response) {
                                //do nothing
                            }
                        });
            }
        }
    }

    @Override
    public Observable<Response> removeDevice(final ThomsonDeviceViewModel device) {
        // If the user declines, filter drops the false value, so the Observable completes without
        // emitting and no server call is made.
        return addSessionCheck(mOnDialogControllerListener.getDialogController().onShowDialogRemoveDevice()
                .filter(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean aBoolean) {
                        return aBoolean;
                    }
                })
                .flatMap(new Func1<Boolean, Observable<Response>>() {
                    @Override
                    public Observable<Response> call(Boolean aBoolean) {
                        return mBackendServer.removeDevice(device)
                                .map(new Func1<Response, Response>() {
                                    @Override
                                    public Response call(Response response) {
                                        // The container loses the device only when the server's
                                        // error text is empty; the response is returned either
                                        // way.
                                        if (response.getError().isEmpty()) {
                                            mDeviceContainer.remove(device);
                                        }
                                        return response;
                                    }
                                });
                    }
                })
        );
    }

    /**
     * Account calls up to removeUser are forwarded to the backend without the session check.
     */
    @Override
    public Observable<UserData> getUserData() {
        return mBackendServer.getUserData();
    }

    @Override
    public Observable<Response> registerUser(UserData userData) {
        return mBackendServer.registerUser(userData);
    }

    @Override
    public Observable<Response> loginUser(UserData userData) {
        return mBackendServer.loginUser(userData);
    }

    /**
     * The login screen is shown for every response the server logout emits, even one carrying an
     * error text; if the logout Observable fails, no navigation happens.
     */
    @Override
    public Observable<Response> logOut() {
        return mBackendServer.logOut()
                .doOnNext(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        mSettingsRouter.onShowLoginScreen();
                    }
                });
    }

    @Override
    public Observable<Response> remindPassword(String email) {
        return mBackendServer.remindPassword(email);
    }

    @Override
    public Observable<Response> removeUser(final UserData userData) {
        // Confirmation dialog first, then removal on the server, then logout once it succeeded.
        return addSessionCheck(mOnDialogControllerListener.getDialogController().onShowDialogRemoveAccount()
                .filter(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean aBoolean) {
                        return aBoolean;
                    }
                })
                .flatMap(new Func1<Boolean, Observable<Response>>() {
                    @Override
                    public Observable<Response> call(Boolean aBoolean) {
                        return mBackendServer.removeUser(userData);
                    }
                })
                .flatMap(new Func1<Response, Observable<Response>>() {
                    @Override
                    public Observable<Response> call(Response response) {
                        // A removal that the server refused is passed back as is, and the user
                        // stays logged in.
                        if (!response.getError().isEmpty()) {
                            return Observable.just(response);
                        }
                        // After a successful removal, the caller receives logOut's response
                        // instead of the removal response.
                        return logOut();
                    }
                })
        );
    }

    /**
     * getDevices looks up the returned map by each device's SIM number, so its keys must be SIM
     * numbers.
     */
    @Override
    public Observable<Map<String, LocalDeviceSettings>> getPossibleDevices(String[] simNumbers) {
        return mPossibleDevicesDataSource.getPossibleDevices(simNumbers);
    }

    @Override
    public Observable<Map<String, LocalDeviceSettings>> getPossibleDevices() {
        return mPossibleDevicesDataSource.getPossibleDevices();
    }

    @Override
    public Observable<Map<String, LocalDeviceSettings>> getPossibleSelectedDevice(Uri uri) {
        return mPossibleDevicesDataSource.getPossibleSelectedDevice(uri);
    }

    /**
     * The same container is read and written by every device method, so this must run first.
     */
    public void setDeviceContainer(DeviceContainer deviceContainer) {
        mDeviceContainer = deviceContainer;
    }
}
