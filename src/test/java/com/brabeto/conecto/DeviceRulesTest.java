/*
 * Checks the device settings model on the plain JVM, with no app or backend. The settings groups
 * turn their observable fields into SET messages for the device, and DeviceDataMapper turns a
 * whole device into the comma-separated string the server stores and back again. The groups'
 * isValid observables check the fields, and DeviceContainer keeps an edited copy of the selected
 * device and reports whether it differs from the saved one. The tests change the default locale,
 * so it is captured per instance and restored after each test.
 */
package com.brabeto.conecto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.databinding.ObservableArrayList;

import com.brabeto.conecto.data.AlarmSettings;
import com.brabeto.conecto.data.GPSSettings;
import com.brabeto.conecto.data.MainSettings;
import com.brabeto.conecto.data.ThomsonDeviceViewModel;
import com.brabeto.conecto.data.mapper.DeviceConfig;
import com.brabeto.conecto.data.mapper.DeviceDataMapper;
import com.brabeto.conecto.untils.ChangeDeviceField;
import com.brabeto.conecto.untils.DeviceContainer;
import com.brabeto.conecto.untils.Position;
import com.brabeto.conecto.untils.trawable.ThrowableResource;
import com.parse.ParseObject;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import rx.Observable;

/** The rules under the device settings, on the plain JVM: messages both ways, checks, change detection. */
public class DeviceRulesTest {
    /**
     * Captured when the test instance is made, because the language code is read from the default
     * locale and the first test sets Spanish, German and Portuguese.
     */
    private final Locale mLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(mLocale);
    }

    @Test
    public void eachGroupGivesItsSetMessageAndTheStoredConfigurationReadsBack() {
        ThomsonDeviceViewModel device = new ThomsonDeviceViewModel();
        MainSettings main = device.mainSettings;
        main.sosNumberFirst.set("0611");
        main.sosNumberThird.set("0633");
        main.sosMessage.set("Help, now");
        // Empty fields still appear as empty pairs, such as PHONE2##. With only the first and
        // third numbers set, CONFIGSMS1 carries 1.
        assertEquals("SET#PHONE1#0611#PHONE2##PHONE3#0633#M1##M2##SOSMSG1#Help, now#CONFIGSMS1#1#", main.getDeviceMessage());
        main.sosNumberSecond.set("0622");
        // Setting the second number as well turns CONFIGSMS1 into 1,2, until configSMS is set
        // explicitly to 2.
        assertTrue(main.getDeviceMessage().endsWith("#CONFIGSMS1#1,2#"));
        main.configSMS.set("2");
        assertTrue(main.getDeviceMessage().endsWith("#CONFIGSMS1#2#"));

        AlarmSettings alarm = device.alarmSettings;
        alarm.battNumber.set("0644");
        alarm.ringTone.set(4);
        alarm.audioVolume.set(3);
        // The battery number stays out of the message while low battery alerts are off; turning
        // them on inserts BATTPHONE#0644# between SWLOWBATT and LANG.
        assertEquals("SET#SCENE#0#RING#4#NVOL#2#VOL#3#SWECI#0#SWLOWBATT#0#LANG#0#", alarm.getDeviceMessage());
        alarm.lowBattery.set(true);
        assertTrue(alarm.getDeviceMessage().endsWith("#SWLOWBATT#1#BATTPHONE#0644#LANG#0#"));

        Locale.setDefault(Locale.GERMANY);
        // The language code follows the default locale: German gives 3, Spanish 4 and Portuguese
        // 5.
        assertEquals(3, DeviceConfig.getLanguage());
        Locale.setDefault(new Locale("es", "ES"));
        assertEquals(4, DeviceConfig.getLanguage());
        Locale.setDefault(new Locale("pt", "PT"));
        assertEquals(5, DeviceConfig.getLanguage());
        GPSSettings gps = device.gpsSettings;
        gps.geofenceRange.set(250);
        gps.geofenceHomesite.set(new Position(52.370216, -4.895168));
        // With the geofence off, range and home site are left out of the message.
        assertEquals("SET#AGPS#0#SWGPS#1#SWGEOFENCE#0#GEOFENCEPHONE##SWGPSREPORT#0#GPSREPORTTIME#240#", gps.getDeviceMessage());
        gps.geofenceActive.set(true);
        // Once the geofence is on, the home site is written with four decimals: 52.370216 becomes
        // 52.3702 and -4.895168 becomes -4.8952.
        assertTrue(gps.getDeviceMessage().contains("#SWGEOFENCE#1#GPSRANGE#250#HOMESITE#52.3702,-4.8952#"));

        // The stored string keeps the number and the geofence that the messages leave out while switched off.
        alarm.lowBattery.set(false);
        // The stored string is a list of KEY#value# pairs joined by commas, in the same key order
        // as the messages.
        gps.geofenceActive.set(false);
        String stored = DeviceDataMapper.deviceToBackendString(device);
        assertTrue(stored, stored.startsWith("PHONE1#0611#,PHONE2#0622#,PHONE3#0633#,M1##,M2##,SOSMSG1#Help, now#,CONFIGSMS1#2#,SCENE#0#,"));
        // The SIM number is read from the ParseObject's simNumber, not from the configuration
        // string, and writing the parsed device again gives back the same string.
        ThomsonDeviceViewModel read = DeviceDataMapper.parseToDevice(stored("+31611", stored));
        assertEquals("+31611", read.mainSettings.simNumber.get());
        assertEquals(stored, DeviceDataMapper.deviceToBackendString(read));

        ThomsonDeviceViewModel fresh = new ThomsonDeviceViewModel();
        // Pairs that cannot be parsed are skipped, and an empty PHONE1 leaves the defaults; only
        // SWGPS and RING change the fresh values here.
        read = DeviceDataMapper.parseToDevice(stored("+31611", "SWGPS#0#,not a pair,PHONE1##,RING#5#,"));
        assertFalse(read.gpsSettings.gpsEnable.get());
        assertEquals(5, read.alarmSettings.ringTone.get());
        assertEquals(fresh.mainSettings.getDeviceMessage(), read.mainSettings.getDeviceMessage());
        // With no configuration key at all, the parsed device stores exactly what a new device
        // does.
        read = DeviceDataMapper.parseToDevice(stored("+31611", null));
        assertEquals(DeviceDataMapper.deviceToBackendString(fresh), DeviceDataMapper.deviceToBackendString(read));
    }

    @Test
    public void theChecksReadTheFieldsWhenRunAndStopAtTheFirstFault() {
        MainSettings main = new MainSettings();
        // The check is built once and run again after each edit, so it must read the fields when
        // subscribed, not when built.
        Observable<Boolean> check = main.isValid();
        assertFails(check, R.string.field_sos_one_number, R.string.field_error_is_empty);
        main.sosNumberFirst.set("0611");
        main.sosNumberSecond.set("06#22");
        main.sosMessage.set("Help#");
        // Both the second number and the message contain #, but only the second number is
        // reported, so the check stops at its first fault in field order.
        assertFails(check, R.string.field_sos_second_number, R.string.field_error_is_invalid);
        main.sosNumberSecond.set("0622");
        assertFails(check, R.string.field_sos_message, R.string.field_error_is_invalid);
        main.sosMessage.set("Help");
        // Once every field passes, the check emits no false.
        assertFalse(check.toList().toBlocking().single().contains(false));

        AlarmSettings alarm = new AlarmSettings();
        alarm.battNumber.set("#");
        // The alarm check rejects # in the battery number while low battery alerts are still off,
        // reporting the field and error resources asserted here.
        assertFails(alarm.isValid(), R.string.field_geofence_phone, R.string.field_error_is_invalid);
        GPSSettings gps = new GPSSettings();
        gps.geofencePhone.set("06#");
        assertFails(gps.isValid(), R.string.field_geofence_phone, R.string.field_error_is_invalid);
    }

    @Test
    public void theContainerComparesTheEditedCopyWithTheSavedMessagesCancelsAndSaves() {
        List<Boolean> changed = new ArrayList<>();
        // The callback collects each changed/unchanged report, and the last entry is the
        // container's current state.
        DeviceContainer container = new DeviceContainer(changed::add, null);
        ObservableArrayList<ThomsonDeviceViewModel> devices = new ObservableArrayList<>();
        devices.add(device("+31622", "0699"));
        devices.add(device("+31611", "0611"));
        container.setDevices(devices);
        container.registerFieldListeners();
        // Selection goes by SIM number: the probe has an empty SOS number, yet the copy carries
        // 0611 from the list entry and is a separate object.
        container.selectDevice(device("+31611", ""));
        ThomsonDeviceViewModel edited = container.getSelectedDevice();
        assertNotSame(devices.get(1), edited);
        assertEquals("0611", edited.mainSettings.sosNumberFirst.get());

        edited.alarmSettings.ringTone.set(3);
        assertTrue(changed.get(changed.size() - 1));
        // Setting the ring tone back to its saved value reports unchanged, so change detection
        // compares against the saved messages instead of keeping a dirty flag.
        edited.alarmSettings.ringTone.set(0);
        assertFalse(changed.get(changed.size() - 1));
        edited.alarmSettings.battNumber.set("0644");
        assertFalse("not sent while low battery alerts are off", changed.get(changed.size() - 1));

        edited.mainSettings.sosNumberFirst.set("0612");
        edited.gpsSettings.geofenceActive.set(true);
        // One entry per changed group, main before GPS, each with its group and current message;
        // the list entry keeps 0611 until a save.
        List<ChangeDeviceField> messages = container.getChangedMessage().toBlocking().single();
        assertEquals(2, messages.size());
        assertSame(edited.mainSettings, messages.get(0).getSettings());
        assertEquals(edited.mainSettings.getDeviceMessage(), messages.get(0).getMessage());
        assertSame(edited.gpsSettings, messages.get(1).getSettings());
        assertEquals("0611", devices.get(1).mainSettings.sosNumberFirst.get());

        // Cancelling restores the same edited object in place and reports unchanged.
        container.cancelChanges();
        assertEquals("0611", edited.mainSettings.sosNumberFirst.get());
        assertFalse(edited.gpsSettings.geofenceActive.get() || changed.get(changed.size() - 1));

        edited.mainSettings.sosNumberFirst.set("0613");
        // Saving copies the edit into the list entry, so a later cancel keeps 0613 and no changed
        // messages remain.
        container.onConfigurationSaved();
        assertFalse(changed.get(changed.size() - 1));
        assertEquals("0613", devices.get(1).mainSettings.sosNumberFirst.get());
        assertTrue(container.getChangedMessage().toBlocking().single().isEmpty());
        container.cancelChanges();
        assertEquals("0613", edited.mainSettings.sosNumberFirst.get());

        // Back on the device list the devices load again and are sorted there, in place, by name.
        devices = new ObservableArrayList<>();
        devices.add(device("+31633", "0633"));
        devices.add(device("+31611", "0613"));
        container.setDevices(devices);
        // Sorting puts the +31611 device first, so index 1 is the +31633 device, which the cancel
        // leaves at 0633.
        Collections.sort(devices, (one, other) -> one.getName().compareTo(other.getName()));
        container.selectDevice(devices.get(1));
        edited = container.getSelectedDevice();
        container.cancelChanges();
        assertEquals("+31633 0633", edited.mainSettings.simNumber.get() + " " + edited.mainSettings.sosNumberFirst.get());

        // A device before the selected one is removed; the save still lands on the selected device.
        container.remove(devices.get(0));
        edited.mainSettings.sosNumberFirst.set("0634");
        // The save must reach the +31633 device even though it moved from index 1 to index 0 when
        // the earlier device was removed.
        container.onConfigurationSaved();
        assertEquals(1, devices.size());
        assertEquals("+31633 0634", devices.get(0).mainSettings.simNumber.get() + " " + devices.get(0).mainSettings.sosNumberFirst.get());
    }

    private static ThomsonDeviceViewModel device(String sim, String sosNumber) {
        ThomsonDeviceViewModel device = new ThomsonDeviceViewModel();
        device.mainSettings.simNumber.set(sim);
        device.mainSettings.sosNumberFirst.set(sosNumber);
        return device;
    }

    /**
     * A null configuration leaves the key out entirely, which is the case the parser must treat as
     * a fresh device.
     */
    private static ParseObject stored(String sim, String configuration) {
        ParseObject device = new ParseObject("Device");
        device.put("simNumber", sim);
        if (configuration != null) {
            device.put("configuration", configuration);
        }
        return device;
    }

    private static void assertFails(Observable<Boolean> check, int field, int error) {
        try {
            // RxJava's toBlocking rethrows the check's error, so a ThrowableResource carries the
            // field and error string resources of the first fault.
            check.toList().toBlocking().single();
            fail("no fault found");
        } catch (ThrowableResource e) {
            assertEquals(field, e.getFieldNameRes());
            assertEquals(error, e.getErrorRes());
        }
    }
}
