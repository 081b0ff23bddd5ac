/*
 * Signs up a fresh user through the app, adds devices by picking phone contacts, and checks each
 * result in three places: the grid's texts, the SMS messages recorded by SmsRadio and the server's
 * getDevices answer. Changes made behind the app's back (another account's device, server-side
 * adds and removals, an ended session) go straight to the server's REST API through call, so the
 * tests can check how the app copes with state it did not create. Every contact number carries
 * this instance's run suffix, so devices made in separate runs stay apart on the server.
 */
package com.brabeto.conecto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabeto.conecto.activity.LoginActivity;
import com.brabeto.conecto.activity.SettingsActivity;
import com.brabeto.conecto.backend.BackendServerImp;
import com.brabeto.conecto.data.ThomsonDeviceViewModel;
import com.brabeto.conecto.fragment.about.AboutFragment;
import com.brabeto.conecto.fragment.devices.DevicesFragment;
import com.brabeto.conecto.fragment.user.MyAccountFragment;
import com.parse.ParseUser;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import rx.observers.TestSubscriber;

/** Settings shell, device list, adding and removing devices, GPS request and session expiry (jobs 7, 8, 9, 14). */
public class DevicesTest extends AppTest {
    /**
     * Collects everything the Phone prints: screen dumps, and "(opens action data)" lines for
     * intents that leave the app. printed() reads it back to check the Help link.
     */
    private final ByteArrayOutputStream mPrinted = new ByteArrayOutputStream();
    /**
     * Autoflush is on, so each println reaches mPrinted at once and printed() sees it immediately.
     */
    private final Phone mPhone = new Phone(new PrintStream(mPrinted, true));
    /**
     * Up to eight trailing decimal digits of the nano clock, fixed for this test instance. For
     * example, nanoTime 12345678901234 gives "78901234".
     */
    private final String mRun = String.valueOf(System.nanoTime() % 100000000L);

    @Test
    public void drawerOpensTheScreensHelpAndLogsOut() {
        signUp(true);
        assertEquals(DevicesFragment.class, mainFragment());
        assertEquals("Devices", title());
        drawer("About");
        assertEquals(AboutFragment.class, mainFragment());
        assertEquals("About", title());
        mPhone.back();
        drawer("My account");
        assertEquals(MyAccountFragment.class, mainFragment());
        assertEquals("My account", title());
        // Returns to Devices by swiping the drawer open, not through the toolbar icon that
        // drawer() uses, so both ways of opening it are exercised.
        mPhone.swipeFromLeftEdge();
        mPhone.tap("Devices");
        mPhone.pass(500);
        assertEquals(DevicesFragment.class, mainFragment());
        drawer("Help");
        // The help page has no component, so Phone does not open it and prints the action and URI
        // instead. The test matches that line against the page address taken from resources.
        assertTrue(printed().contains("(opens android.intent.action.VIEW " + mPhone.activity().getString(R.string.help_web_page) + ")"));
        drawer("Log out");
        assertEquals(LoginActivity.class, mPhone.activity().getClass());
        // Logging out must clear the Parse session as well as show the login screen.
        assertNull(ParseUser.getCurrentUser());
    }

    @Test
    public void reopenedListIsSortedByContactNameElseSimNumber() throws Exception {
        signUp(true);
        add("Bob", number(2));
        add("Ann", number(1));
        // While the list stays open, each new device is appended in the order it was added.
        assertEquals(Arrays.asList("Bob", "Ann"), names());
        // Adds a third device on the server only; no contact has its number, so the reopened list
        // must label it with the bare SIM number.
        cloud("addDevice", sim(3));
        drawer("About");
        mPhone.swipeFromLeftEdge();
        mPhone.tap("Devices");
        assertTrue(mPhone.waitFor(() -> names().size() == 3, 15000));
        // After reopening, the SIM number, which starts with '+', comes before the contact names,
        // and the names are in alphabetical order.
        assertEquals(Arrays.asList(sim(3), "Ann", "Bob"), names());

        // The backend's device list and a removal each end their stream once answered.
        BackendServerImp backend = new BackendServerImp(mPhone.activity());
        // TestSubscriber records the items, errors and completions of each backend stream so they
        // can be counted from this thread.
        TestSubscriber<Object> list = new TestSubscriber<>();
        TestSubscriber<Object> removal = new TestSubscriber<>();
        backend.getDevices().subscribe(list);
        // The removal is given a view model that carries only the third device's SIM number.
        ThomsonDeviceViewModel third = new ThomsonDeviceViewModel();
        third.mainSettings.simNumber.set(sim(3));
        backend.removeDevice(third).subscribe(removal);
        // Both streams must complete within 15 s. A stream that emitted but never completed would
        // keep the sum below 2 and fail the test.
        assertTrue(mPhone.waitFor(() -> list.getCompletions() + removal.getCompletions() == 2, 15000));
    }

    @Test
    public void addNeedsSmsPermissionThenSendsGoConectoAndTheDeviceJoins() throws Exception {
        // Permissions stay ungranted, so tapping Add device meets the missing SMS permission.
        signUp(false);
        mPhone.contacts().add("Ann", number(1));
        mPhone.tap("Add device");
        assertTrue(mPhone.waitForText("Conecto needs permission to send SMS to set up your devices. Please allow it in the app settings.", 1000));
        // The contact picker must not open before the permission is given, so no PICK intent may
        // appear in the printed output.
        assertFalse(printed().contains("PICK"));
        mPhone.tap("OK");
        // grant() answers the most recent permission request, the one the Add device tap made.
        mPhone.grant();
        add("Ann", number(1));
        // Exactly one SMS goes out, addressed to the number with its spaces removed.
        assertEquals(Collections.singletonList(sim(1) + ": Go Conecto"), SmsRadio.sent());
        assertEquals(Collections.singletonList(sim(1)), serverDevices());
    }

    @Test
    public void aDeviceAddedWhileTheAppIsLeftShowsOnReturnAndTheContactsAreReadOffTheMainThread() {
        signUp(true);
        mPhone.contacts().add("Ann", number(1));
        pick("Ann");
        // The user leaves the app (pause, stop) until the first SMS is recorded, so the device
        // joins while the activity is stopped. The return must still show it.
        mPhone.away(() -> !SmsRadio.sent().isEmpty(), 15000);
        assertTrue(mPhone.waitForText("Ann", 5000));
        // ContactsProvider notes the thread of each query; reading the picked contact must not
        // block the main thread.
        assertFalse(mPhone.contacts().queriedOnMainThread());
    }

    @Test
    public void addShowsWhyADeviceIsNotAdded() throws Exception {
        // A second account, created and logged in over REST, claims sim(1) first, so this user's
        // add of the same number must be refused.
        JSONObject other = signUpOnServer();
        call("functions/addDevice", new JSONObject().put("userId", other.getString("objectId")).put("deviceSimNumber", sim(1)),
                other.getString("sessionToken"));
        signUp(true);
        mPhone.contacts().add("Held", number(1));
        pick("Held");
        assertTrue(mPhone.waitForText("This device is already used by another account.", 15000));
        mPhone.tap("OK");
        mPhone.contacts().add("Ann", number(2));
        // Without a SIM the second add fails. The three assertions below check that it leaves no
        // row, no SMS and no server device.
        shadowOf((TelephonyManager) mPhone.activity().getSystemService(Context.TELEPHONY_SERVICE))
                .setSimState(TelephonyManager.SIM_STATE_ABSENT);
        pick("Ann");
        assertTrue(mPhone.waitForText("The device could not be added. Please try again.", 15000));
        assertEquals(Collections.emptyList(), names());
        assertEquals(Collections.emptyList(), SmsRadio.sent());
        assertEquals(Collections.emptyList(), serverDevices());
    }

    @Test
    public void removeAsksThenRemovesOnServerAndFromGridAfterASettingsVisitButKeepsWhatTheServerCannotRemove() throws Exception {
        signUp(true);
        add("Ann", number(1));
        add("Bob", number(2));
        // Opening a device's settings and pressing Back is the settings visit that the grid must
        // survive.
        mPhone.tap("Ann > iv_device");
        mPhone.back();
        mPhone.tap("Bob > btn_remove");
        assertTrue(mPhone.waitForText("Do you want to remove this device?", 1000));
        // While the confirmation dialog shows, the server still has both devices.
        assertEquals(2, serverDevices().size());
        mPhone.tap("OK");
        assertTrue(mPhone.waitFor(() -> names().equals(Collections.singletonList("Ann")), 15000));
        assertEquals(Collections.singletonList(sim(1)), serverDevices());
        mPhone.tap("Ann > iv_device");
        // The device's settings screen is titled with the contact name.
        assertEquals("Ann", title());
        mPhone.back();
        // Ann's device is removed on the server directly, so the app's own removal that follows
        // cannot remove it there.
        cloud("removeDevice", sim(1));
        // Only one row is left, so the bare id name finds its remove button without a row label.
        mPhone.tap("btn_remove");
        mPhone.tap("OK");
        // The row must stay: waitFor returning false after 3 s means the grid never emptied.
        assertFalse(mPhone.waitFor(() -> names().isEmpty(), 3000));
    }

    @Test
    public void gpsButtonVibratesTintsSendsGetGpsInfoThenUntints() {
        signUp(true);
        add("Ann", number(1));
        ImageView gps = mPhone.activity().findViewById(R.id.btn_gps);
        // The default state is the default tint in SRC_ATOP mode, built the same way tint() builds
        // it, so the filters compare equal.
        assertEquals(tint(R.color.gps_tint_default), gps.getColorFilter());
        mPhone.tap("btn_gps");
        Vibrator vibrator = (Vibrator) mPhone.activity().getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        // The tap must start a 1000 ms vibration.
        assertEquals(1000, shadowOf(vibrator).getMilliseconds());
        assertEquals(tint(R.color.gps_tint), gps.getColorFilter());
        // The sent list holds the setup SMS from the add and then the GPS request, in that order.
        assertEquals(Arrays.asList(sim(1) + ": Go Conecto", sim(1) + ": GET#GPSINFO#"), SmsRadio.sent());
        // The tint must return to the default on its own within 5 s.
        assertTrue(mPhone.waitFor(() -> tint(R.color.gps_tint_default).equals(gps.getColorFilter()), 5000));
    }

    @Test
    public void sessionEndedOnTheServerLogsOutOnTheNextDeviceCall() throws Exception {
        signUp(true);
        mPhone.contacts().add("Ann", number(1));
        // Ends the session on the server with the app's own token, while the app still holds it
        // locally.
        call("logout", new JSONObject(), ParseUser.getCurrentUser().getSessionToken());
        pick("Ann");
        // The next backend call, made by the pick, must send the user to LoginActivity, clear the
        // Parse user and send no SMS.
        assertTrue(mPhone.waitFor(() -> mPhone.activity() instanceof LoginActivity, 15000));
        assertNull(ParseUser.getCurrentUser());
        assertEquals(Collections.emptyList(), SmsRadio.sent());
    }

    /** A new user signs up through the app and gets to the device list; optionally allows the permissions asked for. */
    private void signUp(boolean grant) {
        // Launches with network available and lets 2100 ms of main-thread time pass, so delayed
        // work from the launch activity runs before the first tap.
        mPhone.launch(true).pass(2100);
        mPhone.tap("Sign up");
        // The nano clock makes each sign-up address unique, so no test meets an existing account.
        mPhone.type("E-mail", "devices" + System.nanoTime() + "@example.com");
        mPhone.type("Password", "secret1");
        mPhone.type("Confirm password", "secret1");
        mPhone.tap("Sign up");
        assertTrue(mPhone.waitForText("Add device", 15000));
        assertEquals(SettingsActivity.class, mPhone.activity().getClass());
        if (grant) {
            // Grants whatever the app asked for last while it started up.
            mPhone.grant();
        }
    }

    private void pick(String name) {
        mPhone.tap("Add device");
        // The picker's answer is handled after this returns, so callers wait on the screen or on
        // SmsRadio.
        mPhone.pick(name);
    }

    private void add(String name, String number) {
        mPhone.contacts().add(name, number);
        pick(name);
        // The row text appears only after the backend round trip, hence the 15 s wait.
        assertTrue(mPhone.waitForText(name, 15000));
    }

    private void drawer(String item) {
        mPhone.tap("toolbar_custom_image");
        // Each 500 ms pass lets the drawer slide in, and then lets the chosen screen open.
        mPhone.pass(500);
        mPhone.tap(item);
        mPhone.pass(500);
    }

    /** A contact's number as written on the phone; the app keeps it without spaces as the SIM number. */
    private String number(int i) {
        // With i = 2 and run "78901234" this gives "+48 602 78901234"; sim(2) is then
        // "+4860278901234".
        return "+48 60" + i + " " + mRun;
    }

    private String sim(int i) {
        return number(i).replace(" ", "");
    }

    private List<String> names() {
        List<TextView> texts = new ArrayList<>();
        // Phone.collect skips views that are not visible, and only rows currently laid out exist,
        // so the result is the visible texts in layout order.
        Phone.collect(mPhone.activity().findViewById(R.id.fragment_device_recycler), TextView.class, texts);
        List<String> names = new ArrayList<>();
        for (TextView text : texts) {
            names.add(text.getText().toString());
        }
        return names;
    }

    private Class<?> mainFragment() {
        return ((SettingsActivity) mPhone.activity()).getMainFragment().getClass();
    }

    private String title() {
        return ((TextView) mPhone.activity().findViewById(R.id.toolbar_custom_title)).getText().toString();
    }

    private PorterDuffColorFilter tint(int color) {
        // Builds the filter the app is expected to set, with the same color and SRC_ATOP mode, so
        // equals can compare it with the icon's filter.
        return new PorterDuffColorFilter(mPhone.activity().getColor(color), PorterDuff.Mode.SRC_ATOP);
    }

    private String printed() {
        // Everything printed since this test instance was created.
        return mPrinted.toString();
    }

    /** The logged-in user's cloud function call with this device, straight to the server. */
    private void cloud(String function, String sim) throws Exception {
        // Posts to functions/<name> with the user's id and the device's SIM number, authenticated
        // with the user's session token.
        call("functions/" + function, new JSONObject().put("userId", ParseUser.getCurrentUser().getObjectId())
                .put("deviceSimNumber", sim), ParseUser.getCurrentUser().getSessionToken());
    }

    private List<String> serverDevices() throws Exception {
        // getDevices answers under "result" with one object per device; only each simNumber is
        // kept, in the server's order.
        JSONArray devices = call("functions/getDevices", new JSONObject().put("userId", ParseUser.getCurrentUser().getObjectId()),
                ParseUser.getCurrentUser().getSessionToken()).getJSONArray("result");
        List<String> sims = new ArrayList<>();
        for (int i = 0; i < devices.length(); i++) {
            sims.add(devices.getJSONObject(i).getString("simNumber"));
        }
        return sims;
    }

    private static JSONObject signUpOnServer() throws Exception {
        String name = "other" + System.nanoTime() + "@example.com";
        JSONObject user = new JSONObject().put("username", name).put("email", name).put("password", "secret1");
        // Creates the account over REST, then logs it in, so the returned object carries the
        // objectId and sessionToken that addShowsWhyADeviceIsNotAdded uses.
        call("users", user, null);
        return call("login", user, null);
    }

    private static JSONObject call(String path, JSONObject body, String session) throws Exception {
        // Parses the body returned by rest as JSON. The session is null for calls made without a
        // user, such as sign-up and login.
        return new JSONObject(rest("POST", path, body.toString(), session));
    }
}
