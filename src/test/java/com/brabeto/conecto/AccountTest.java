/*
 * Drives the app under Robolectric from sign-up into the account and about screens of the settings
 * drawer. It checks what each screen lists and what its buttons do on the backend. Each test signs
 * up a fresh user through signUpAndOpen and then works the screens with the Phone helper. It
 * checks the server side with Parse calls, the base class's REST helper and the mail log.
 */
package com.brabeto.conecto;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brabeto.conecto.activity.LoginActivity;
import com.parse.ParseCloud;
import com.parse.ParseUser;

import org.junit.Test;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** My account (job 12) and About (job 13), reached through the drawer of the settings screen. */
public class AccountTest extends AppTest {
    /**
     * Differs for each test, since JUnit makes a new instance per test method, so every sign-up
     * creates a fresh account on the shared backend.
     */
    private final String mEmail = "account" + System.nanoTime() + "@example.com";

    @Test
    public void myAccountShowsTheUserAndScenarioAndResetsThePassword() throws Exception {
        Phone phone = signUpAndOpen("My account");
        String screen = phone.screen();
        // The screen dump starts with the activity in brackets and the fragment, then lists each
        // shown text on its own indented line, with buttons marked; the user name row shows the
        // signed-up e-mail.
        assertTrue(screen, screen.startsWith("[SettingsActivity] MyAccountFragment\n  My account\n  User name\n  "
                + mEmail + "\n  Thomson assistance\n  Reset password (button)\n  Delete account (button)\n"));
        phone.tap("Reset password");
        assertTrue(phone.waitForText("We have sent you an e-mail to reset your password.", 15000));
        // The reset mail shows up in the backend's mail log as a JSON recipient field; the log is
        // polled for up to 5 s after the dialog appears.
        assertTrue(phone.waitFor(() -> mails().contains("\"to\":\"" + mEmail + "\""), 5000));
        phone.tap("OK");

        // The account's e-mail changed elsewhere: the request fails and the screen stays as it is.
        rest("PUT", "users/" + ParseUser.getCurrentUser().getObjectId(), "{\"email\":\"moved" + mEmail + "\"}", null);
        // Once the account's e-mail has been moved with the master key, the next reset request
        // fails, so the confirmation must not appear within 3 s and the fragment stays on screen.
        phone.tap("Reset password");
        assertFalse(phone.waitForText("We have sent you an e-mail to reset your password.", 3000));
        assertTrue(phone.screen(), phone.screen().startsWith("[SettingsActivity] MyAccountFragment\n"));
    }

    @Test
    public void deleteAccountAsksThenRemovesTheUserAndItsDevices() throws Exception {
        Phone phone = signUpAndOpen("My account");
        // A SIM number unique to the run: +48 followed by up to nine digits of the clock.
        String sim = "+48" + System.nanoTime() % 1000000000L;
        ParseCloud.callFunction("addDevice", device(ParseUser.getCurrentUser().getObjectId(), sim));

        phone.tap("Delete account");
        // The first tap only asks; going back dismisses the question, and the user still exists
        // and is still logged in.
        assertTrue(phone.screen().contains("Do you want to delete your Conecto account?"));
        phone.back();
        assertTrue(phone.screen(), phone.screen().startsWith("[SettingsActivity] MyAccountFragment\n"));
        assertNotNull(ParseUser.getCurrentUser());

        phone.tap("Delete account");
        phone.tap("OK");
        // Confirming deletes the account and logs out, so the app ends up on the login screen
        // within 15 s.
        assertTrue(phone.waitFor(() -> phone.activity() instanceof LoginActivity, 15000));
        assertNull(ParseUser.getCurrentUser());
        phone.tap("Log in");
        phone.type("E-mail", mEmail);
        phone.type("Password", "secret1");
        phone.tap("Log in");
        // Logging in with the old credentials is refused, which shows the user is gone from the
        // server.
        assertTrue(phone.waitForText("Wrong e-mail address or password.", 15000));
        phone.tap("OK");
        phone.back();
        phone.back();
        // The first back closes the error's screen and the second closes the login screen; with no
        // activity left, only one login screen was stacked.
        assertNull("one login screen was opened", phone.activity());
        // Its device went with it, so another user may take the SIM number.
        ParseUser other = new ParseUser();
        other.setUsername("other" + mEmail);
        other.setPassword("secret1");
        other.signUp();
        // ParseCloud.callFunction throws when the call fails, so this call succeeds only if the
        // SIM was freed together with the deleted user.
        ParseCloud.callFunction("addDevice", device(other.getObjectId(), sim));
    }

    @Test
    public void aboutShowsTheVersionUnderItsTitleAndGoesBack() {
        Phone phone = signUpAndOpen("About");
        String screen = phone.screen();
        assertTrue(screen, screen.startsWith("[SettingsActivity] AboutFragment\n  About\n  Conecto version 1.3\n"));
        // The toolbar's custom image leads from the about screen back to the device list.
        phone.tap("toolbar_custom_image");
        assertTrue(phone.screen(), phone.screen().startsWith("[SettingsActivity] DevicesFragment\n  Devices\n"));
    }

    /** Signs up from the launcher (Thomson assistance left checked), opens the drawer and taps the item. */
    private Phone signUpAndOpen(String item) {
        Phone phone = new Phone(System.out).launch(true);
        phone.pass(3000);
        phone.tap("Sign up");
        phone.type("E-mail", mEmail);
        phone.type("Password", "secret1");
        phone.type("Confirm password", "secret1");
        phone.tap("Sign up");
        assertTrue(phone.waitForText("Add device", 15000));
        phone.tap("toolbar_custom_image");
        phone.pass(1000);
        phone.tap(item);
        phone.pass(1000);
        return phone;
    }

    /**
     * Parameters for the addDevice cloud function, which links a SIM number to a user.
     */
    private static Map<String, Object> device(String userId, String sim) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("deviceSimNumber", sim);
        return params;
    }
}
