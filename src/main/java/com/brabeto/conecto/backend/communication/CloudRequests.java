/*
 * Thin static wrappers over ParseCloud.callFunctionInBackground. Each one picks a cloud function
 * by name, builds a HashMap of parameters and passes the caller's callback straight through, so
 * results and errors arrive only through that callback. Every request carries the userId key, and
 * device requests also carry deviceSimNumber.
 */
package com.brabeto.conecto.backend.communication;

import androidx.annotation.NonNull;

import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseObject;

import java.util.ArrayList;
import java.util.HashMap;

public class CloudRequests {
    private static final String DEVICE_SIM = "deviceSimNumber";
    private static final String USER_ID = "userId";

    public static void addDevice(String userId, String simNumber, final FunctionCallback<ParseObject> objectCallback) {
        ParseCloud.callFunctionInBackground("addDevice", getDeviceMap(userId, simNumber), objectCallback);
    }

    public static void removeUser(String objectId, final FunctionCallback<ParseObject> objectCallback) {
        ParseCloud.callFunctionInBackground("removeUser", getUserMap(objectId), objectCallback);
    }

    public static void removeDevice(String userId, String simNumber, final FunctionCallback<Object> objectCallback) {
        ParseCloud.callFunctionInBackground("removeDevice", getDeviceMap(userId, simNumber), objectCallback);
    }

    /**
     * Only the user id is sent, and the callback receives a list of ParseObjects.
     */
    public static void getDevices(String objectId, final FunctionCallback< ArrayList<ParseObject>> objectCallback) {
        ParseCloud.callFunctionInBackground("getDevices", getUserMap(objectId), objectCallback);

    }

    /**
     * The cloud function called is configureDevice, and the serialised configuration goes under
     * deviceConfiguration on top of the usual user and SIM keys.
     */
    public static void updateDevice(String userId, String simNumber, String deviceConfiguration, final FunctionCallback<ParseObject> objectCallback) {
        HashMap<String, Object> map = getDeviceMap(userId, simNumber);
        map.put("deviceConfiguration", deviceConfiguration);
        ParseCloud.callFunctionInBackground("configureDevice", map, objectCallback);
    }

    @NonNull
    private static HashMap<String, Object> getDeviceMap(String userId, String simNumber) {
        // Built on getUserMap, so userId is always present.
        HashMap<String, Object> param = getUserMap(userId);
        param.put(DEVICE_SIM, simNumber);
        return param;
    }

    /**
     * Returns a new map on every call, so device helpers can add keys to it without touching any
     * other request.
     */
    @NonNull
    private static HashMap<String, Object> getUserMap(String userId) {
        HashMap<String, Object> param = new HashMap<>();
        param.put(USER_ID, userId);
        return param;
    }
}
