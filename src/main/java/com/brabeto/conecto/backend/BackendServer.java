/*
 * Delegating wrapper around a BackendServerCommunication: it implements the same interface and
 * forwards every call, with the same arguments, to the instance given to its constructor. It
 * returns that instance's Observable untouched and adds no work, caching or error handling. So
 * timing, whether a request starts on call or on subscribe, and the error codes are exactly those
 * of the delegate. Subclasses choose the concrete backend by passing it to the constructor, as
 * BackendServerImp does with the Parse implementation.
 */
package com.brabeto.conecto.backend;

import com.brabeto.conecto.backend.communication.BackendServerCommunication;
import com.brabeto.conecto.data.ThomsonDeviceViewModel;
import com.brabeto.conecto.data.UserData;
import com.brabeto.conecto.datsource.response.Response;
import com.brabeto.conecto.datsource.response.ResponseWithValue;
import com.brabeto.conecto.datsource.response.ThomsonDeviceResponse;

import java.util.ArrayList;

import rx.Observable;

public class BackendServer implements BackendServerCommunication {
    /**
     * The wrapper's only state, set by the constructor; a null delegate throws at the first
     * forwarded call.
     */
    BackendServerCommunication mBackendServerCommunication;

    public BackendServer(BackendServerCommunication backendServerCommunication) {
        mBackendServerCommunication = backendServerCommunication;
    }

    @Override
    public void initConfiguration() {
        // Must reach the delegate before any other backend call, because the Parse delegate sets
        // up the SDK here.
        mBackendServerCommunication.initConfiguration();
    }

    @Override
    public Observable<UserData> getUserData() {
        return mBackendServerCommunication.getUserData();
    }

    @Override
    public Observable<Response> registerUser(UserData userData) {
        return mBackendServerCommunication.registerUser(userData);
    }

    @Override
    public Observable<Response> loginUser(UserData userData) {
        return mBackendServerCommunication.loginUser(userData);
    }

    @Override
    public Observable<Response> logOut() {
        return mBackendServerCommunication.logOut();
    }

    @Override
    public Observable<Response> remindPassword(String email) {
        return mBackendServerCommunication.remindPassword(email);
    }

    @Override
    public Observable<Response> removeUser(UserData userData) {
        return mBackendServerCommunication.removeUser(userData);
    }

    @Override
    public Observable<ThomsonDeviceResponse> addDevice(ThomsonDeviceViewModel baseDevice) {
        return mBackendServerCommunication.addDevice(baseDevice);
    }

    @Override
    public Observable<ResponseWithValue<ArrayList<ThomsonDeviceViewModel>>> getDevices() {
        return mBackendServerCommunication.getDevices();
    }

    @Override
    public Observable<ThomsonDeviceResponse> updateDevice(String oldDeviceCenterNumber, ThomsonDeviceViewModel deviceViewModel) {
        return mBackendServerCommunication.updateDevice(oldDeviceCenterNumber, deviceViewModel);
    }

    @Override
    public Observable<Response> removeDevice(ThomsonDeviceViewModel device) {
        return mBackendServerCommunication.removeDevice(device);
    }
}
