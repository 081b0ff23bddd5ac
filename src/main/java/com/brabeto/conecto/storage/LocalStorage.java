/*
 * Persists small user and device values in one private SharedPreferences file: the user's scenario
 * type as an int and a zoom level per device code. Writes use apply, so reads see the new values
 * at once while the file is written in the background.
 */
package com.brabeto.conecto.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.brabeto.conecto.data.UserData;
import com.brabeto.conecto.data.scenario.UserScenarioFactory;

public class LocalStorage {

    private static String PREF = "Cone.pref.";

    private static final String PREF_USER_SCENARIO = "USER_SCENARIO";

    private static final String ZOOM = "_zoom";
    private SharedPreferences mSharedPreferences;

    public LocalStorage(Context context) {
        mSharedPreferences = context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
    }

    public void saveUserData(UserData userData) {
        SharedPreferences.Editor preferencesEditor = mSharedPreferences.edit();
        // Only the scenario type is stored; loadUserData rebuilds the scenario from it through
        // UserScenarioFactory.
        preferencesEditor.putInt(PREF_USER_SCENARIO, userData.getUserScenario().getType());

        preferencesEditor.apply();
    }

    public void loadUserData(UserData userData) {
        // When nothing has been saved, the stored type reads as 0, so the factory receives 0.
        userData.setUserScenario(UserScenarioFactory.createUserScenario(mSharedPreferences.getInt(PREF_USER_SCENARIO, 0)));

    }

    public void saveZoom(String deviceCode, float zoom) {
        SharedPreferences.Editor preferencesEditor = mSharedPreferences.edit();
        // The key is the device code plus "_zoom", so code "A1" is stored under "A1_zoom"; a
        // device never saved reads back 10.0f.
        preferencesEditor.putFloat(deviceCode + ZOOM, zoom);
        preferencesEditor.apply();
    }

    public float loadZoom(String deviceCode) {
        return mSharedPreferences.getFloat(deviceCode + ZOOM, 10.0f);
    }

}
