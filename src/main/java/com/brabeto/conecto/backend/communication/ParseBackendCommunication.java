/*
 * Implements the backend contract on the Parse SDK: account actions go through ParseUser, and
 * device actions go through the cloud functions wrapped by CloudRequests. Most methods return an
 * Observable.create whose Parse callback emits the result, so the request starts on subscribe and
 * again for each new subscriber. logOut and getUserData act at call time, as do the user-id lookup
 * in removeUser and the email lowercasing in remindPassword. Parse error codes become app codes
 * through per-operation SparseIntArray tables in parseResponse or onNextSendDevice, and a
 * successful login or registration also writes the user to LocalStorage. initConfiguration must
 * run before any other method touches Parse.
 */
package com.brabeto.conecto.backend.communication;

import android.content.Context;
import android.util.SparseIntArray;

import com.brabeto.conecto.R;
import com.brabeto.conecto.data.ThomsonDeviceViewModel;
import com.brabeto.conecto.data.UserData;
import com.brabeto.conecto.data.mapper.DeviceDataMapper;
import com.brabeto.conecto.data.mapper.UserDataMapper;
import com.brabeto.conecto.datsource.response.Response;
import com.brabeto.conecto.datsource.response.ResponseWithValue;
import com.brabeto.conecto.datsource.device.DevicesSourceResponseCodes;
import com.brabeto.conecto.datsource.response.ThomsonDeviceResponse;
import com.brabeto.conecto.datsource.user.UserDataSourceResponseCodes;
import com.brabeto.conecto.storage.LocalStorage;
import com.brabeto.conecto.untils.trawable.ThrowableInt;
import com.parse.FunctionCallback;
import com.parse.LogInCallback;
import com.parse.Parse;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseUser;
import com.parse.RequestPasswordResetCallback;
import com.parse.SignUpCallback;
import com.parse.interceptors.ParseLogInterceptor;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Parse implementation of the backend. Success is emitted as Response(RESPONSE_CORRECT). Failures
 * arrive through onError as ThrowableInt carrying an app code.
 */
public class ParseBackendCommunication implements BackendServerCommunication {
    private final static String TAG = "ParseBackendCommunication";

    /**
     * Receives the user after a successful sign-up or login, and is asked to load the current user
     * in getUserData.
     */
    private LocalStorage mLocalStorage;
    private final Context mContext;

    // Maps Parse error codes to the app's error codes
    private static final SparseIntArray LOGIN_CODES = new SparseIntArray();

    static {
        // Codes with no entry in a table fall back to -100 in parseResponse and onNextSendDevice.
        LOGIN_CODES.put(ParseException.OBJECT_NOT_FOUND, UserDataSourceResponseCodes.NOT_LOGIN_INVALID_USERNAME);
        // A missing object and an invalid query both count as an invalid username for login.
        LOGIN_CODES.put(ParseException.INVALID_QUERY, UserDataSourceResponseCodes.NOT_LOGIN_INVALID_USERNAME);
    }

    /**
     * Used by registerUser; a taken username and a taken email get distinct app codes.
     */
    private static final SparseIntArray REGISTER_CODES = new SparseIntArray();

    static {
        REGISTER_CODES.put(ParseException.USERNAME_TAKEN, UserDataSourceResponseCodes.NOT_REGISTER_USER_NAME_REGISTER);
        REGISTER_CODES.put(ParseException.EMAIL_TAKEN, UserDataSourceResponseCodes.NOT_REGISTER_ADDRESS_USE);
    }

    /**
     * Used by remindPassword and removeUser to translate Parse failures.
     */
    private static final SparseIntArray FORGOT_PASSWORD_CODES = new SparseIntArray();

    static {
        FORGOT_PASSWORD_CODES.put(ParseException.EMAIL_MISSING, UserDataSourceResponseCodes.NOT_FORGOT_PASSWORD_NO_EMAIL);
        FORGOT_PASSWORD_CODES.put(ParseException.EMAIL_NOT_FOUND, UserDataSourceResponseCodes.NOT_FORGOT_PASSWORD_INVALID_EMAIL);
    }

    private static final SparseIntArray REMOVE_DEVICE_CODES = new SparseIntArray();

    static {
        REMOVE_DEVICE_CODES.put(ParseException.SCRIPT_ERROR, DevicesSourceResponseCodes.NOT_REMOVE_DEVICE_NOT_ABLE_FOR_USER);
    }

    /**
     * Used by both addDevice and updateDevice. For example, a cloud-script failure (SCRIPT_ERROR)
     * gives -1, OBJECT_NOT_FOUND has no entry and gives -100, and a session failure becomes
     * NOT_SESSION in sendError.
     */
    private static final SparseIntArray ADD_DEVICE_CODES = new SparseIntArray();

    static {
        ADD_DEVICE_CODES.put(ParseException.SCRIPT_ERROR, -1);
    }

    /**
     * Only stores the context and builds LocalStorage; Parse itself is set up separately by
     * initConfiguration.
     */
    public ParseBackendCommunication(Context context) {
        mLocalStorage = new LocalStorage(context);
        mContext = context;
    }


    @Override
    public void initConfiguration() {
        // The local datastore has to be enabled before Parse.initialize. The application id and
        // server address come from string resources, and ParseLogInterceptor logs each network
        // request.
        Parse.enableLocalDatastore(mContext);
        Parse.initialize(new Parse.Configuration.Builder(mContext)
                .applicationId(mContext.getString(R.string.parse_app_id))
                .clientKey("")
                .addNetworkInterceptor(new ParseLogInterceptor())
                .server(mContext.getString(R.string.parse_server)).build());
    }

    @Override
    public Observable<UserData> getUserData() {
        // Reads the cached Parse session synchronously, so the value reflects the moment of the
        // call; with nobody signed in it emits null and local storage is left untouched.
        UserData user = null;
        ParseUser u = ParseUser.getCurrentUser();
        if (u != null) {
            user = UserDataMapper.parseToUser(u);
            mLocalStorage.loadUserData(user);
        }
        return Observable.just(user);
    }

    @Override
    public Observable<Response> registerUser(final UserData userData) {
        // The conversion to a ParseUser happens on subscribe; sign-up then starts inside
        // Observable.create, and its callback ends the stream.
        return Observable.just(userData)
                .map(new Func1<UserData, ParseUser>() {
                    @Override
                    public ParseUser call(UserData userData) {
                        return UserDataMapper.userToParse(userData);
                    }
                })
                .flatMap(new Func1<ParseUser, Observable<Response>>() {
                    @Override
                    public Observable<Response> call(final ParseUser userDataParse) {
                        return Observable.create(new Observable.OnSubscribe<Response>() {
                            @Override
                            public void call(final Subscriber<? super Response> subscriber) {
                                userDataParse.signUpInBackground(new SignUpCallback(){
                                    @Override
                                    public void done(ParseException e) {
                                        // Success is emitted before the user is saved locally, and
                                        // what gets saved is the caller's UserData rather than the
                                        // mapped ParseUser.
                                        parseResponse(e, subscriber, REGISTER_CODES);
                                        if (e == null) {
                                            mLocalStorage.saveUserData(userData);
                                        }
                                    }
                                });
                            }
                        });
                    }
                });
    }

    @Override
    public Observable<Response> loginUser(final UserData userData) {
        // getResponseObservable defers to the Observable.create built here, so no login request
        // leaves until subscription, and each new subscriber triggers its own login.
        return getResponseObservable(userData, Observable.create(
                new Observable.OnSubscribe<Response>() {
                    @Override
                    public void call(final Subscriber<? super Response> subscriber) {
                        // The email is lowercased through parseMail, as remindPassword does, so
                        // mixed-case input such as "AbC" is sent as "abc".
                        ParseUser.logInInBackground(parseMail(userData.getEmail()),
                                userData.getPassword(), new LogInCallback() {
                                    @Override
                                    public void done(ParseUser parseUser, ParseException e) {
                                        parseResponse(e, subscriber, LOGIN_CODES);
                                        if (e == null) {
                                            // On success the stored user is rebuilt from the
                                            // ParseUser the server returned, not from the caller's
                                            // UserData.
                                            mLocalStorage.saveUserData(UserDataMapper.parseToUser(parseUser));

                                        }

                                    }

                                });
                    }
                }));
    }

    @Override
    public Observable<Response> logOut() {
        // Logout happens as soon as logOut is called, not on subscribe, and it always reports
        // success.
        ParseUser.logOut();
        return Observable.just(new Response(UserDataSourceResponseCodes.RESPONSE_CORRECT));
    }

    @Override
    public Observable<Response> remindPassword(String email) {
        // parseMail runs when remindPassword is called, so a null email throws right here instead
        // of reaching the subscriber via onError; the reset request itself waits for subscription.
        return Observable.just(parseMail(email))
                .flatMap(new Func1<String, Observable<Response>>() {
                    @Override
                    public Observable<Response> call(final String email) {

                        return Observable.create(new Observable.OnSubscribe<Response>() {
                                    @Override
                                    public void call(final Subscriber<? super Response> subscriber) {

                                        ParseUser.requestPasswordResetInBackground(email, new RequestPasswordResetCallback() {
                                            @Override
                                            public void done(ParseException e) {
                                                parseResponse(e, subscriber, FORGOT_PASSWORD_CODES);
                                            }
                                        });
                                    }
                                }
                        );
                    }
                });
    }

    /**
     * Uses String.toLowerCase() with the device's default locale; because it is protected, a
     * subclass can change how emails are normalised for both login and password reset.
     */
    protected String parseMail(String email) {
        return email.toLowerCase();
    }

    @Override
    public Observable<Response> removeUser(UserData userData) {
        // The current user's object id is read at call time, so calling this with no signed-in
        // Parse user throws immediately; the cloud call itself waits for subscription.
        return Observable.just(ParseUser.getCurrentUser().getObjectId())
                .flatMap(new Func1<String, Observable<Response>>() {
                    @Override
                    public Observable<Response> call(final String userId) {
                        return Observable.create(new Observable.OnSubscribe<Response>() {
                            @Override
                            public void call(final Subscriber<? super Response> subscriber) {
                                CloudRequests.removeUser(userId, new FunctionCallback<ParseObject>() {
                                    @Override
                                    public void done(ParseObject object, ParseException e) {
                                        parseResponse(e, subscriber, FORGOT_PASSWORD_CODES);
                                    }
                                });
                            }
                        });
                    }
                });
    }

    /**
     * Places a prepared Observable behind Observable.just(userData).flatMap. userData only
     * triggers the flatMap and is ignored inside, so each subscriber gets exactly sub.
     */
    private Observable<Response> getResponseObservable(UserData userData, final Observable<Response> sub) {
        return Observable.just(userData)
                .flatMap(new Func1<UserData, Observable<Response>>() {
                    @Override
                    public Observable<Response> call(UserData userData) {
                        return sub;
                    }
                });
    }

    /**
     * Shared ending for the ParseUser callbacks. A subscriber that has already unsubscribed gets
     * nothing, a null exception emits RESPONSE_CORRECT, and a failure looks up its Parse code in
     * errorCodes before sendError. For example, EMAIL_TAKEN with REGISTER_CODES yields
     * NOT_REGISTER_ADDRESS_USE.
     */
    private void parseResponse(ParseException e, Subscriber<? super Response> subscriber, SparseIntArray errorCodes) {
        if (subscriber.isUnsubscribed()) return;
        if (e != null) {
            sendError(e, subscriber, errorCodes.get(e.getCode(), -100));
        } else {
            subscriber.onNext(new Response(UserDataSourceResponseCodes.RESPONSE_CORRECT));
        }
        subscriber.onCompleted();
    }

    @Override
    public Observable<ResponseWithValue< ArrayList<ThomsonDeviceViewModel>>> getDevices() {

        // Reads the current user's id at subscribe time and asks the getDevices cloud function for
        // that user's devices. Any failure other than a session error is reported as -3, without
        // consulting a table.
        return Observable.create(new Observable.OnSubscribe<ResponseWithValue< ArrayList<ThomsonDeviceViewModel>>>() {
            @Override
            public void call(final Subscriber<? super ResponseWithValue< ArrayList<ThomsonDeviceViewModel>>> subscriber) {
                CloudRequests.getDevices(ParseUser.getCurrentUser().getObjectId(), new FunctionCallback<ArrayList<ParseObject>>() {
                    @Override
                    public void done(ArrayList<ParseObject> objects, ParseException e) {
                        if (e != null) {
                            sendError(e, subscriber, -3);
                        } else {
                            onNextDeviceList(objects, subscriber);
                        }
                    }
                });
            }
        });
    }

    /**
     * Each object goes through DeviceDataMapper. An empty result still emits success with an empty
     * list, and the stream then completes.
     */
    private void onNextDeviceList(ArrayList<ParseObject> objects,Subscriber<? super ResponseWithValue< ArrayList<ThomsonDeviceViewModel>>> subscriber) {
        ArrayList<ThomsonDeviceViewModel> devices = new ArrayList<>();
        for (ParseObject o : objects) {
            devices.add(DeviceDataMapper.parseToDevice(o));
        }
        // The success code here comes from DevicesSourceResponseCodes, as it does in the other
        // device flows.
        ResponseWithValue<ArrayList<ThomsonDeviceViewModel>> response = new ResponseWithValue<>(DevicesSourceResponseCodes.RESPONSE_CORRECT);
        response.setValue(devices);
        subscriber.onNext(response);
        subscriber.onCompleted();
    }

    @Override
    public Observable<ThomsonDeviceResponse> addDevice(final ThomsonDeviceViewModel device) {
        // On subscribe, sends the signed-in user's id and the device's SIM number to the addDevice
        // cloud function. Only the SIM number leaves the view model, and onNextSendDevice maps the
        // reply object into a fresh ThomsonDeviceViewModel.
        return Observable.create(new Observable.OnSubscribe<ThomsonDeviceResponse>() {
            @Override
            public void call(final Subscriber<? super ThomsonDeviceResponse> subscriber) {
                CloudRequests.addDevice(ParseUser.getCurrentUser().getObjectId(),
                        device.mainSettings.simNumber.get(), new FunctionCallback<ParseObject>() {
                    @Override
                    public void done(ParseObject object, ParseException e) {
                        onNextSendDevice(e, subscriber, ADD_DEVICE_CODES, object);
                    }
                });
            }
        });
    }

    @Override
    public Observable<ThomsonDeviceResponse> updateDevice(String oldDeviceCenterNumber, final ThomsonDeviceViewModel device) {

        // The device is identified by its current SIM number, and its whole configuration is
        // serialised with DeviceDataMapper.deviceToBackendString at subscribe time, so edits made
        // to the view model before subscription are included. The reply goes through the same
        // onNextSendDevice path and code table as addDevice.
        return Observable.create(new Observable.OnSubscribe<ThomsonDeviceResponse>() {
            @Override
            public void call(final Subscriber<? super ThomsonDeviceResponse> subscriber) {
                CloudRequests.updateDevice(ParseUser.getCurrentUser().getObjectId(),
                        device.mainSettings.simNumber.get(),
                        DeviceDataMapper.deviceToBackendString(device), new FunctionCallback<ParseObject>() {
                    @Override
                    public void done(ParseObject object, ParseException e) {
                        onNextSendDevice(e, subscriber, ADD_DEVICE_CODES, object);
                    }
                });
            }
        });
    }

    @Override
    public Observable<Response> removeDevice(final ThomsonDeviceViewModel device) {

        // Unlike the other device calls, it emits a plain Response with no value, and every
        // failure other than a session error becomes NOT_REMOVE_DEVICE, whatever the Parse code.
        return Observable.create(new Observable.OnSubscribe<Response>() {
            @Override
            public void call(final Subscriber<? super Response> subscriber) {
                CloudRequests.removeDevice(ParseUser.getCurrentUser().getObjectId(), device.mainSettings.simNumber.get(), new FunctionCallback<Object>() {
                    @Override
                    public void done(Object object, ParseException e) {
                        if (e != null) {
                            sendError(e, subscriber, DevicesSourceResponseCodes.NOT_REMOVE_DEVICE);
                        } else {
                            subscriber.onNext(new Response(DevicesSourceResponseCodes.RESPONSE_CORRECT));
                            subscriber.onCompleted();
                        }
                    }
                });
            }
        });
    }

    /**
     * Ending for calls that are answered with a single device object. Success wraps
     * DeviceDataMapper.parseToDevice(object) in a ThomsonDeviceResponse and then completes, while
     * a failure looks up errorCodes and ends with onError alone.
     */
    private void onNextSendDevice(ParseException e,
                                  Subscriber<? super ThomsonDeviceResponse> subscriber,
                                  SparseIntArray errorCodes, ParseObject object) {
        if (e != null) {
            sendError(e, subscriber, errorCodes.get(e.getCode(), -100));
        } else {
            ThomsonDeviceResponse response = new ThomsonDeviceResponse(DevicesSourceResponseCodes.RESPONSE_CORRECT);
            ThomsonDeviceViewModel device = DeviceDataMapper.parseToDevice(object);
            response.setValue(device);
            subscriber.onNext(response);
            subscriber.onCompleted();
        }
    }

    // Session errors are reported with their own code
    private void sendError(ParseException e, Subscriber subscriber, int code) {
        // NOT_SESSION replaces whatever code the caller passed, whether it came from a table or was
        // a fixed code.
        if (e.getCode() != ParseException.SESSION_MISSING && e.getCode() != ParseException.INVALID_SESSION_TOKEN) {
            subscriber.onError(new ThrowableInt(code));
        } else {
            subscriber.onError(new ThrowableInt(UserDataSourceResponseCodes.NOT_SESSION));
        }
    }
}
