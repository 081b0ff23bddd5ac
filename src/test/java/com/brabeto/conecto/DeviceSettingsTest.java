/*
 * Drives the device settings screens under Robolectric against the backend. Each test makes a user
 * and device on the server, optionally sets a stored configuration, launches the app logged in and
 * opens the device from the list. The Phone helper types, taps, slides and picks contacts, while
 * SmsRadio, Speaker and the cloud functions show what the app sent, played and stored. Whether a
 * change is pending is read from which control fragment, accept or buttons, is on screen.
 */
package com.brabeto.conecto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brabeto.conecto.activity.SettingsActivity;
import com.brabeto.conecto.data.ThomsonDeviceViewModel;
import com.brabeto.conecto.data.mapper.UserDataMapper;
import com.brabeto.conecto.storage.LocalStorage;
import com.parse.ParseCloud;
import com.parse.ParseObject;
import com.parse.ParseUser;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Jobs 10 and 11: a device's settings on three tabs, saved by SMS and on the server, or cancelled.
 * Each test's user and device are made on the server beforehand, as sign-up and add device leave them.
 */
public class DeviceSettingsTest extends AppTest {
    /**
     * One Phone per test instance; openDevice launches it, and the test methods drive it
     * afterwards.
     */
    private final Phone mPhone = new Phone(System.out);
    /**
     * A unique Dutch-style SIM number, +316 followed by up to eight digits of the clock, so each
     * test's device is new on the server.
     */
    private final String mSim = "+316" + (System.nanoTime() % 100000000);
    private final String mEmail = "settings" + System.nanoTime() + "@example.com";
    /**
     * Captured before the tests switch to German, and restored after each test.
     */
    private final Locale mLocale = Locale.getDefault();
    private ParseUser mUser;
    /**
     * Read by openDevice when signing up, so a test must set it before calling openDevice.
     */
    private boolean mThomson;

    @After
    public void restoreLocale() {
        Locale.setDefault(mLocale);
    }

    @Test
    public void theTabsShowTheDeviceAndEveryRowTakesTheUsersEdits() throws Exception {
        // Zoom is stored for this SIM and another; after the GPS tab only this SIM's zoom may
        // change, to 10, while the other keeps 12.
        LocalStorage storage = new LocalStorage(RuntimeEnvironment.getApplication());
        storage.saveZoom(mSim, 15f);
        storage.saveZoom("+31600000000", 12f);
        // The number has spaces, and the picked value is expected as 0611112222, with the spaces
        // removed.
        mPhone.contacts().add("Ann", "06 1111 2222");
        // German makes the phone's language code 3, which the Alerts tab is expected to show.
        Locale.setDefault(Locale.GERMANY);
        openDevice("PHONE1#0611#,SOSMSG1#Help me#,SCENE#2#,RING#2#,NVOL#1#,SWECI#1#,SWGEOFENCE#1#,GPSRANGE#300#,"
                + "SWGPSREPORT#1#,GPSREPORTTIME#60#,");
        assertEquals(mSim, ((TextView) mPhone.activity().findViewById(R.id.toolbar_custom_title)).getText().toString());
        assertScreen("MainSettingsFragment", "SettingControlButtonsFragment", "NumberSettingsFragment");
        // The counter reads 7 / 24 because Help me has 7 of the 24 allowed characters.
        assertTrue(mPhone.shows("0611") && mPhone.shows("Help me") && mPhone.shows("7 / 24"));

        ThomsonDeviceViewModel device = ((SettingsActivity) mPhone.activity()).getSelectedDevice();
        mPhone.type("SOS message", "#");
        // A message holding only # is refused, which leaves the field empty.
        assertEquals("", device.mainSettings.sosMessage.get());
        mPhone.type("SOS message", "Please come quickly, I need help");
        assertEquals("Please come quickly, I n", device.mainSettings.sosMessage.get());
        assertTrue(mPhone.shows("24 / 24"));
        mPhone.type("Favorite number 1", "0655");
        // The contact picker is opened by the address book icon inside the second number's row.
        mPhone.tap("SOS number 2 > iv_addressbook");
        mPhone.pick("Ann");
        // The picked number is polled for up to 5 s instead of being read right away.
        assertTrue(mPhone.waitFor(() -> "0611112222".equals(device.mainSettings.sosNumberSecond.get()), 5000));
        assertEquals("0655", device.mainSettings.m1Number.get());
        // After edits the accept controls replace the plain buttons.
        assertScreen("SettingControlAcceptFragment");
        mPhone.tap("Cancel");

        mPhone.tap("Alerts");
        assertScreen("AlertSettingsFragment", "SettingControlAcceptFragment");
        assertEquals("the phone's language", 3, device.alarmSettings.language.get());
        // SCENE#2 shows as Vibration only, and RING#2 as Tone 3, so tone names count from one
        // while the stored values count from zero.
        assertTrue(mPhone.shows("Vibration only") && mPhone.shows("Tone 3"));
        assertEquals(1, mPhone.find("Ring volume", SeekBar.class).getProgress());
        assertTrue(mPhone.find("Auto answer", CompoundButton.class).isChecked());
        mPhone.tap("Vibration only");
        mPhone.tap("Mute");
        mPhone.back();
        mPhone.tap("Tone 3");
        mPhone.tap("Tone 5");
        mPhone.back();
        // Only the chosen tone, Tone 5 stored as 4, was played as a preview; choosing Mute played
        // nothing.
        assertEquals(Arrays.asList("ring5"), Speaker.played());
        mPhone.slide("Call volume", 3);
        mPhone.toggle("Low battery alert");
        mPhone.type("Low battery alert number", "0644");
        assertTrue(mPhone.shows("Mute") && mPhone.shows("Tone 5"));
        // Mute is stored as 3, Tone 5 as 4 and the Call volume slide to 3 as 3; low battery alerts
        // are on with their number.
        assertEquals("3 4 3 true 0644", device.alarmSettings.alertSettings.get() + " " + device.alarmSettings.ringTone.get() + " "
                + device.alarmSettings.audioVolume.get() + " " + device.alarmSettings.lowBattery.get() + " " + device.alarmSettings.battNumber.get());
        mPhone.tap("Cancel");

        mPhone.tap("GPS");
        assertScreen("GPSSettingsFragment");
        assertTrue(mPhone.find("Geofence", CompoundButton.class).isChecked() && mPhone.find("GPS report", CompoundButton.class).isChecked());
        // The stored range of 300 shows as progress 200, and sliding to 900 below gives a range of
        // 1000, so the range is progress plus 100.
        assertEquals(200, mPhone.find("Geofence range (m)", SeekBar.class).getProgress());
        // A report time of 60 shows as progress 2, and progress 0 gives a period of 15.
        assertEquals(2, mPhone.find("GPS report interval", SeekBar.class).getProgress());
        // Under Robolectric the map's Google Play services error is shown on the tab.
        assertTrue(mPhone.shows("Conecto won't run without Google Play services, which are not supported by your device."));
        mPhone.slide("Geofence range (m)", 900);
        mPhone.slide("GPS report interval", 0);
        // Toggling turns off the geofence that the stored configuration had switched on.
        mPhone.toggle("Geofence");
        mPhone.type("Geofence alert number", "0677");
        assertEquals("1000 15 false 0677", device.gpsSettings.geofenceRange.get() + " " + device.gpsSettings.gpsReportPeriod.get() + " "
                + device.gpsSettings.geofenceActive.get() + " " + device.gpsSettings.geofencePhone.get());
        mPhone.tap("Cancel");
        mPhone.tap("Numbers");
        // Read after leaving the GPS tab; its map stored a zoom of 10 for this SIM only.
        assertEquals(10f, storage.loadZoom(mSim), 0f);
        assertEquals(12f, storage.loadZoom("+31600000000"), 0f);
    }

    @Test
    public void confirmSendsOneSmsPerChangedGroupAndTheServerKeepsTheConfiguration() throws Exception {
        mPhone.contacts().add("Ann", "06 1111 2222");
        openDevice(null);
        mPhone.type("SOS number 1", "0612345678");
        mPhone.tap("SOS number 2 > iv_addressbook");
        mPhone.pick("Ann");
        mPhone.type("SOS message", "Help me");
        confirm();
        mPhone.tap("Alerts");
        mPhone.tap("Ring only");
        mPhone.tap("Ring and vibration");
        mPhone.back();
        confirm();
        // Ring and vibration is sent as SCENE#1; the untouched ring tone stays 0.
        assertEquals(Arrays.asList(mSim + ": SET#PHONE1#0612345678#PHONE2#0611112222#M1##M2##SOSMSG1#Help me#CONFIGSMS1#1,2#",
                mSim + ": SET#SCENE#1#RING#0#NVOL#2#VOL#2#SWECI#0#SWLOWBATT#0#LANG#0#"), SmsRadio.sent());
        assertTrue(configuration().startsWith("PHONE1#0612345678#,PHONE2#0611112222#,M1##,M2##,SOSMSG1#Help me#,CONFIGSMS1#1,2#,SCENE#1#,"));

        // Logging out and back in reloads the device from the server, so the values shown
        // afterwards must come from the stored configuration.
        mPhone.back();
        mPhone.swipeFromLeftEdge();
        mPhone.tap("Log out");
        mPhone.tap("Log in");
        mPhone.type("E-mail", mEmail);
        mPhone.type("Password", "secret1");
        mPhone.tap("Log in");
        tapDevice();
        assertTrue(mPhone.shows("0612345678") && mPhone.shows("0611112222") && mPhone.shows("Help me"));
        mPhone.tap("Alerts");
        assertTrue(mPhone.shows("Ring and vibration"));
    }

    @Test
    public void aThomsonUserCannotChangeTheFirstSosNumberNorTheLanguageAndHasNoGpsReports() throws Exception {
        mThomson = true;
        Locale.setDefault(Locale.GERMANY);
        openDevice("PHONE1#0800#,LANG#1#,");
        EditText first = mPhone.find("SOS number 1", EditText.class);
        assertEquals("0800", first.getText().toString());
        assertFalse(first.isEnabled());
        mPhone.tap("Alerts");
        // Although the stored language is 1 and the phone's is German, the buttons fragment shows
        // no pending change.
        assertScreen("AlertSettingsFragment", "SettingControlButtonsFragment");
        mPhone.tap("GPS");
        assertTrue(mPhone.shows("Geofence range (m)"));
        // The GPS tab keeps the geofence controls but has no GPS report row.
        assertFalse(mPhone.shows("GPS report"));
    }

    @Test
    public void anEmptyFirstSosNumberIsRefusedAndUnsavedChangesAreCancelledOrDropped() throws Exception {
        openDevice("PHONE1#0611#,");
        mPhone.type("SOS number 1", "");
        mPhone.tap("OK");
        assertTrue(mPhone.waitForText("SOS number 1 must not be empty.", 5000));
        assertTrue(SmsRadio.sent().isEmpty());
        mPhone.tap("OK");
        mPhone.tap("Cancel");
        assertTrue(mPhone.shows("0611"));
        assertScreen("SettingControlButtonsFragment");

        mPhone.type("SOS number 1", "0622");
        // Going back with an unsaved edit asks first; OK drops the edit and returns to the device
        // list.
        mPhone.back();
        assertScreen("LoseDataDialog");
        mPhone.tap("OK");
        assertScreen("DevicesFragment");
        tapDevice();
        assertTrue(mPhone.shows("0611"));
        mPhone.type("SOS number 1", "0622");
        mPhone.swipeFromLeftEdge();
        // Leaving through the drawer asks in the same way, and after OK the selected device still
        // holds the stored 0611.
        mPhone.tap("My account");
        assertScreen("LoseDataDialog");
        mPhone.tap("OK");
        assertScreen("MyAccountFragment");
        assertEquals("0611", ((SettingsActivity) mPhone.activity()).getSelectedDevice().mainSettings.sosNumberFirst.get());
        assertTrue(SmsRadio.sent().isEmpty());
    }

    /** A user with one device, its configuration as the server keeps it, logged in; the app starts and opens the device. */
    private void openDevice(String configuration) throws Exception {
        // Signed up directly with the Parse SDK, with the assistance flag taken from mThomson.
        mUser = new ParseUser();
        mUser.setUsername(mEmail);
        mUser.setEmail(mEmail);
        mUser.setPassword("secret1");
        mUser.put("thomson_assistance", mThomson);
        mUser.signUp();
        // Saving the user locally is what lets the app start already logged in.
        new LocalStorage(RuntimeEnvironment.getApplication()).saveUserData(UserDataMapper.parseToUser(mUser));
        ParseCloud.callFunction("addDevice", device());
        if (configuration != null) {
            HashMap<String, Object> params = device();
            params.put("deviceConfiguration", configuration);
            // The configuration is stored through the same cloud function, so the app reads it as
            // if it had saved it itself.
            ParseCloud.callFunction("configureDevice", params);
        }
        mPhone.launch(true);
        mPhone.pass(2100);
        mPhone.grant();
        tapDevice();
    }

    private HashMap<String, Object> device() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", mUser.getObjectId());
        params.put("deviceSimNumber", mSim);
        return params;
    }

    private String configuration() throws Exception {
        // The user has exactly one device, so the first result is this test's device.
        List<ParseObject> devices = ParseCloud.callFunction("getDevices", device());
        return devices.get(0).getString("configuration");
    }

    /** The user taps the device's picture in its cell of the device list. */
    private void tapDevice() {
        // The device list may take up to 10 s to load from the server.
        assertTrue(mPhone.waitForText(mSim, 10000));
        mPhone.tap(mSim + " > iv_device");
        assertScreen("MainSettingsFragment");
    }

    private void confirm() {
        mPhone.tap("OK");
        // The buttons fragment comes back once the save has finished.
        assertTrue(mPhone.waitFor(() -> mPhone.screen().contains("SettingControlButtonsFragment"), 10000));
    }

    private void assertScreen(String... fragments) {
        String screen = mPhone.screen();
        for (String fragment : fragments) {
            // Only the first line of the dump is checked, and the fragment must appear there as a
            // whole space-separated word; the added trailing space lets the last word match, and
            // the leading space keeps NumberSettingsFragment from matching a search for
            // SettingsFragment.
            assertTrue(screen, (screen.substring(0, screen.indexOf('\n')) + " ").contains(" " + fragment + " "));
        }
    }
}
