package com.brabeto.conecto.data.mapper;

import androidx.annotation.NonNull;

import com.brabeto.conecto.data.AlarmSettings;
import com.brabeto.conecto.data.GPSSettings;
import com.brabeto.conecto.data.MainSettings;
import com.brabeto.conecto.data.ThomsonDeviceViewModel;
import com.parse.ParseObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Map configuration for device to device safe format
 */
public class DeviceDataMapper {

    private static final String TAG = "DeviceDataMapper";

    /**
     * This function maps the device configuration to the Configuration message format.
     *
     * @param config the configuration in the key value format
     * @return the command message to the device as ie. SET#PHONE1#0000000#PHONE2#1111111#
     */
    public static String configToDeviceMessage(Map<String, String> config) {
        // Pairs are joined with no extra separator, e.g. map {PHONE1=123, M1=456} gives
        // "SET#PHONE1#123#M1#456#".
        return "SET#" + getString("%s#%s#", config);
    }

    /**
     * The function maps the device model to the configuration string for sending to the backend
     *
     * @param device the device model
     * @return the configuration string as ie. AGPS#1#,SWGPS#0#,...
     */
    public static String deviceToBackendString(ThomsonDeviceViewModel device) {
        // Each pair ends with "#," including the last one, which is the form getConfiguration
        // expects when reading it back.
        return getString(device, "%s#%s#,");
    }

    /**
     * This function maps the main settings of the device to the format suitable for changing.
     *
     * @param settings the parameters that we want to change
     * @return the parametesrs and the values those we want to change
     */
    public static String deviceToMainMessage(final MainSettings settings) {
        // LinkedHashMap keeps the order of the mapIt calls, so the message lists fields in that
        // order.
        Map<String, String> map = new LinkedHashMap<>();
        DeviceConfig.mapItToMainMessage(settings, map);
        return configToDeviceMessage(map);
    }

    /**
     * This function maps the alarm settings of the device to the format suitable for changing.
     *
     * @param settings the parameters that we want to change
     * @return the parameters and the values those we want to change
     */
    public static String deviceToAlertMessage(AlarmSettings settings) {
        Map<String, String> map = new LinkedHashMap<>();
        // Passing false sends BATTPHONE only when low battery alerts are on.
        DeviceConfig.mapItToAlertMessage(false, settings, map);
        return configToDeviceMessage(map);
    }

    /**
     * This function maps the GPS settings of the device to the format suitable for changing.
     *
     * @param settings the parameters that we want to change
     * @return the parameters and the values those we want to change
     */
    public static String deviceToGPSMessage(GPSSettings settings) {
        Map<String, String> map = new LinkedHashMap<>();
        // Passing false sends GPSRANGE and HOMESITE only when the geofence is active.
        DeviceConfig.mapItToGPSMessage(false, settings, map);
        return configToDeviceMessage(map);
    }

    @NonNull
    private static String getString(ThomsonDeviceViewModel device, String format) {
        Map<String, String> map = new LinkedHashMap<>();
        DeviceConfig.mapToMessage(device, map);
        return getString(format, map);
    }

    @NonNull
    private static String getString(String oneKeyFormat, Map<String, String> map) {
        StringBuilder configBackend = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // The format holds only %s, so the locale does not change the output. A key or value
            // containing '#' would shift the fields.
            configBackend.append(String.format(Locale.getDefault(), oneKeyFormat, entry.getKey(), entry.getValue()));
        }

        return configBackend.toString();
    }

    /**
     * Function for mapping the device configuration {@link ParseObject} to {@link ThomsonDeviceViewModel}
     *
     * @param parseObject The device configuration
     * @return the conecto device model
     */
    public static ThomsonDeviceViewModel parseToDevice(ParseObject parseObject) {
        ThomsonDeviceViewModel deviceViewModel = new ThomsonDeviceViewModel();
        // The SIM number is stored apart from the configuration string and is not part of it.
        deviceViewModel.mainSettings.simNumber.set(parseObject.getString("simNumber"));
        DeviceConfig.getFromMessage(deviceViewModel, getConfiguration(parseObject.getString("configuration")));
        return deviceViewModel;
    }

    private static Map<String, String> getConfiguration(String configuration) {
        Map<String, String> config = new HashMap<>();
        // A null or empty string yields an empty map, so getFromMessage changes no field.
        if (configuration == null || configuration.length() == 0) {
            return config;
        }
        // Keys must be non-empty and values may be empty; neither may contain '#', and each pair
        // needs its trailing "#,". Example: "SWGPS#0#,PHONE1##," gives {SWGPS=0, PHONE1=""}; text
        // that does not match is skipped.
        Pattern p = Pattern.compile("([^#]+)[#]([^#]*)[#][,]");
        Matcher matcher = p.matcher(configuration);
        while (matcher.find()) {
            config.put(matcher.group(1), matcher.group(2));
        }

        return config;
    }
}
