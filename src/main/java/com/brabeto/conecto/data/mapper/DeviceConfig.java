/*
 * Converts between the observable setting fields of a ThomsonDeviceViewModel (main, alarm and GPS
 * groups) and a flat String-to-String map keyed by the device's command names. The mapIt overloads
 * write values as strings: booleans as "1"/"0", ints in decimal, and positions as "lat,lng" with
 * four decimals. The config overloads parse them back and change a field only when its key is
 * present. Insertion order of the mapIt calls fixes the key order whenever the caller's map keeps
 * order, as the LinkedHashMap used by DeviceDataMapper does. The extended flag decides whether
 * conditional keys are always written or only when their feature is switched on.
 */
package com.brabeto.conecto.data.mapper;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.brabeto.conecto.data.AlarmSettings;
import com.brabeto.conecto.data.GPSSettings;
import com.brabeto.conecto.data.MainSettings;
import com.brabeto.conecto.data.ThomsonDeviceViewModel;
import com.brabeto.conecto.untils.Position;
import com.lannevia.architecture.observable.ObservableString;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * maps different part of the settings to and from the message object for sending as message
 */

public class DeviceConfig {

    /**
     * Each key is used both by a mapIt call and a config call, so renaming one changes the written
     * message and the parsing of stored configuration alike.
     */
    private static final String KEY_SWGEOFENCE = "SWGEOFENCE";
    private static final String KEY_PHONE1 = "PHONE1";
    private static final String KEY_PHONE2 = "PHONE2";
    private static final String KEY_PHONE3 = "PHONE3";
    private static final String KEY_PHONE4 = "PHONE4";
    private static final String KEY_M1 = "M1";
    private static final String KEY_M2 = "M2";
    private static final String KEY_SOSMSG1 = "SOSMSG1";
    private static final String KEY_CONFIGSMS1 = "CONFIGSMS1";
    private static final String KEY_SCENE = "SCENE";
    private static final String KEY_RING = "RING";
    private static final String KEY_VOL = "VOL";
    private static final String KEY_NVOL = "NVOL";
    private static final String KEY_SWECI = "SWECI";
    private static final String KEY_SWLOWBATT = "SWLOWBATT";
    private static final String KEY_BATTPHONE = "BATTPHONE";
    private static final String KEY_LANG = "LANG";
    private static final String KEY_AGPS = "AGPS";
    private static final String KEY_SWGPS = "SWGPS";
    private static final String KEY_GPSREPORTTIME = "GPSREPORTTIME";
    private static final String KEY_SWGPSREPORT = "SWGPSREPORT";
    private static final String KEY_GEOFENCEPHONE = "GEOFENCEPHONE";
    private static final String KEY_GPSRANGE = "GPSRANGE";
    private static final String KEY_HOMESITE = "HOMESITE";

    /**
     * Maps three-letter ISO 639-2 language codes to the device's language index; only getLanguage
     * reads it, for example "deu" gives 3.
     */
    private static final HashMap<String, Integer> LANGUAGES = new HashMap<>();
    static {
        LANGUAGES.put("eng", 0);
        LANGUAGES.put("nld", 1);
        LANGUAGES.put("fra", 2);
        LANGUAGES.put("deu", 3);
        LANGUAGES.put("spa", 4);
        LANGUAGES.put("por", 5);
        LANGUAGES.put("tur", 6);
    }

    /**
     * Missing keys leave the corresponding fields at their current values, so a partial map only
     * overwrites what it contains.
     */
    public static void getFromMessage(ThomsonDeviceViewModel deviceViewModel, Map<String, String> config) {
        getFromMainMessage(deviceViewModel.mainSettings, config);
        getFromAlarmMessage(deviceViewModel.alarmSettings, config);
        getFromGpsMessage(deviceViewModel.gpsSettings, config);
    }

    /**
     * Passes extended=true, so BATTPHONE, GPSRANGE and HOMESITE are always present in the full
     * map, whatever the low-battery and geofence switches say.
     */
    public static void mapToMessage(ThomsonDeviceViewModel deviceViewModel, Map<String, String> config) {
        mapItToMainMessage(deviceViewModel.mainSettings, config);
        mapItToAlertMessage(true, deviceViewModel.alarmSettings, config);
        mapItToGPSMessage(true, deviceViewModel.gpsSettings, config);
    }

    private static void getFromMainMessage(MainSettings settings, Map<String, String> config) {
        config(config, settings.sosMessage, KEY_SOSMSG1);
        config(config, settings.sosNumberFirst, KEY_PHONE1);
        config(config, settings.sosNumberSecond, KEY_PHONE2);
        config(config, settings.sosNumberThird, KEY_PHONE3);
        config(config, settings.sosNumberFourth, KEY_PHONE4);
        config(config, settings.m1Number, KEY_M1);
        config(config, settings.m2Number, KEY_M2);
        config(config, settings.configSMS, KEY_CONFIGSMS1);
    }

    private static void getFromAlarmMessage(AlarmSettings settings, Map<String, String> config) {

        config(config, settings.alertSettings, KEY_SCENE);
        config(config, settings.ringTone, KEY_RING);
        config(config, settings.audioVolume, KEY_VOL);
        config(config, settings.ringingVolume, KEY_NVOL);
        config(config, settings.autoAnswer, KEY_SWECI);
        config(config, settings.lowBattery, KEY_SWLOWBATT);
        config(config, settings.battNumber, KEY_BATTPHONE);
        config(config, settings.language, KEY_LANG);
    }

    private static void getFromGpsMessage(GPSSettings settings, Map<String, String> config) {

        config(config, settings.agpsEnable, KEY_AGPS);
        config(config, settings.gpsEnable, KEY_SWGPS);
        config(config, settings.geofenceActive, KEY_SWGEOFENCE);
        config(config, settings.geofenceRange, KEY_GPSRANGE);
        config(config, settings.geofenceHomesite, KEY_HOMESITE);
        config(config, settings.gpsReportEnable, KEY_SWGPSREPORT);
        config(config, settings.gpsReportPeriod, KEY_GPSREPORTTIME);
        config(config, settings.geofencePhone, KEY_GEOFENCEPHONE);
    }

    public static void mapItToMainMessage(final MainSettings settings, final Map<String, String> config) {

        mapIt(config, settings.sosNumberFirst, KEY_PHONE1);
        mapIt(config, settings.sosNumberSecond, KEY_PHONE2);
        // PHONE1 and PHONE2 are written even when empty, but PHONE3 and PHONE4 are left out of the
        // map while blank.
        if (!settings.sosNumberThird.get().isEmpty()) {
            mapIt(config, settings.sosNumberThird, KEY_PHONE3);
        }
        if (!settings.sosNumberFourth.get().isEmpty()) {
            mapIt(config, settings.sosNumberFourth, KEY_PHONE4);
        }
        mapIt(config, settings.m1Number, KEY_M1);
        mapIt(config, settings.m2Number, KEY_M2);
        mapIt(config, settings.sosMessage, KEY_SOSMSG1);
        // CONFIGSMS1 keeps "2" as is; otherwise it becomes "1,2" when a second SOS number exists,
        // else "1". Example: configSMS "1" and sosNumberSecond "555" give "1,2"; configSMS "1,2"
        // with an empty second number gives "1".
        mapIt(config, settings.configSMS.get().equals("2") ? settings.configSMS.get() : !settings.sosNumberSecond.get().isEmpty() ? "1,2" : "1", KEY_CONFIGSMS1);
    }

    public static void mapItToAlertMessage(boolean extended, final AlarmSettings settings, final Map<String, String> config) {

        mapIt(config, settings.alertSettings, KEY_SCENE);
        mapIt(config, settings.ringTone, KEY_RING);
        // NVOL is written before VOL here, the reverse of the read order; with an ordered map this
        // fixes their order in the message.
        mapIt(config, settings.ringingVolume, KEY_NVOL);
        mapIt(config, settings.audioVolume, KEY_VOL);
        mapIt(config, settings.autoAnswer, KEY_SWECI);
        mapIt(config, settings.lowBattery, KEY_SWLOWBATT);
        // With extended=false, as in the alert-only message, BATTPHONE is sent only while
        // lowBattery is on.
        if (settings.lowBattery.get() || extended) {
            mapIt(config, settings.battNumber, KEY_BATTPHONE);
        }
        mapIt(config, settings.language, KEY_LANG);
    }

    /**
     * Looks up the default locale's three-letter language, for example "fra" gives 2. Languages
     * not in the table, and any exception from getISO3Language, fall back to 0.
     */
    public static int getLanguage(){
        try {
            Integer num = LANGUAGES.get(Locale.getDefault().getISO3Language());
            return  num != null ? num : 0;
        }catch (Exception e){
            return 0;
        }
    }

    public static void mapItToGPSMessage(boolean extended, final GPSSettings settings, final Map<String, String> config) {

        mapIt(config, settings.agpsEnable, KEY_AGPS);
        mapIt(config, settings.gpsEnable, KEY_SWGPS);
        mapIt(config, settings.geofenceActive, KEY_SWGEOFENCE);
        // Range and home site are written only for an active geofence unless extended forces them,
        // for example in the full backend string.
        if(settings.geofenceActive.get() || extended){
            mapIt(config, settings.geofenceRange, KEY_GPSRANGE);
            mapIt(config, settings.geofenceHomesite, KEY_HOMESITE);
        }
        mapIt(config, settings.geofencePhone, KEY_GEOFENCEPHONE);
        mapIt(config, settings.gpsReportEnable, KEY_SWGPSREPORT);
        mapIt(config, settings.gpsReportPeriod, KEY_GPSREPORTTIME);
    }

    private static void mapIt(Map<String, String> config, ObservableString observableString, String key) {
        config.put(key, observableString.get());
    }

    private static void mapIt(Map<String, String> config, ObservableInt observableInt, String key) {
        config.put(key, String.valueOf(observableInt.get()));
    }

    private static void mapIt(Map<String, String> config, ObservableBoolean observableBoolean, String key) {
        // The reading side treats only the exact text "1" as true, so this encoding round-trips.
        config.put(key, observableBoolean.get() ? "1" : "0");
    }

    private static void mapIt(Map<String, String> config, String value, String key) {
        config.put(key, value);
    }

    private static void mapIt(Map<String, String> config, ObservableField<Position> field, String key) {
        // Locale.ENGLISH forces a dot as decimal separator so the comma only separates the two
        // numbers; latitude 52.37 and longitude 4.9 become "52.3700,4.9000".
        config.put(key, String.format(Locale.ENGLISH, "%.4f,%.4f", field.get().getLat().get(), field.get().getLng().get()));
    }

    /**
     * Splits the stored text at the comma into latitude and longitude, the inverse of the Position
     * mapIt; Double.valueOf throws on text that is not a number.
     */
    private static void config(Map<String, String> config, ObservableField<Position> field, String key) {
        String position = config.get(key);
        if (position != null) {
            String[] latLng = position.split(",");
           field.set(new Position(Double.valueOf(latLng[0]),Double.valueOf(latLng[1])));
        }
    }

    private static void config(Map<String, String> config, ObservableString observableString, String key) {
        String fromConfig = config.get(key);
        if (fromConfig != null) {
            observableString.set(fromConfig);
        }
    }

    private static void config(Map<String, String> config, ObservableBoolean observableBoolean, String key) {
        String fromConfig = config.get(key);
        if (fromConfig != null) {
            // Any value other than exactly "1", including "true", sets the field to false.
            observableBoolean.set(fromConfig.equals("1"));
        }
    }


    private static void config(Map<String, String> config, ObservableInt observableInt, String key) {
        String fromConfig = config.get(key);
        if (fromConfig != null) {
            // Integer.valueOf throws NumberFormatException for non-numeric text such as an empty
            // string, which stops the remaining fields from being read.
            observableInt.set(Integer.valueOf(fromConfig));
        }
    }
}
