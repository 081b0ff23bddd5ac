/*
 * Runs at process start: registers Crashlytics with Fabric, then initializes the Parse backend
 * through a throwaway BackendServerImp, since Parse keeps its configuration globally.
 */
package com.brabeto.conecto.application;

import android.app.Application;

import com.brabeto.conecto.backend.BackendServerImp;
import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

public class ConectoApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
        new BackendServerImp(this).initConfiguration();
    }
}
