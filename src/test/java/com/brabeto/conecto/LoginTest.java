/*
 * Walks through sign-up, log-in and password reset as a user would. Each validation error is
 * checked by its dialog text from string resources, and each success by the activity that opens.
 * Fixture accounts are made with raw REST calls, and results are checked on the server (user
 * queries, outgoing mails), so each check covers both the screen and the stored data. Unique
 * addresses come from the nano clock; the malformed ones end at "@example" with no dot after it.
 */
package com.brabeto.conecto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brabeto.conecto.activity.LoginActivity;
import com.brabeto.conecto.activity.SettingsActivity;
import com.brabeto.conecto.fragment.login.ChoiceLoginFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URLEncoder;

/**
 * The login screens against the running backend (stubs/server), from the launcher as a user goes.
 * Accounts made for a test go straight to the server's REST API, so each test starts without a session.
 */
public class LoginTest extends AppTest {
    private static final String PASSWORD = "secret1";

    @Test
    public void signUpOpensSettingsStoresTheThomsonChoiceAndKeepsTheSession() throws IOException {
        // mail gets ".com" so it passes the app's e-mail check, while malformed stops at
        // "@example".
        String mail = unique("ann") + ".com", malformed = unique("ann");
        Phone phone = start();
        phone.tap("Sign up");
        phone.type("E-mail", malformed);
        phone.type("Password", PASSWORD);
        phone.type("Confirm password", PASSWORD);
        phone.tap("Sign up");
        // The malformed address is refused before sign-up; the last assertion below shows no
        // account was stored for it.
        dialog(phone, R.string.error_mail_is_validate);
        phone.tap("I have Thomson assistance");
        phone.type("E-mail", mail);
        phone.tap("Sign up");
        assertTrue(phone.waitFor(() -> phone.activity() instanceof SettingsActivity, 15000));
        // The server's record for the new address must hold thomson_assistance false.
        assertTrue(user(mail).contains("\"thomson_assistance\":false"));
        assertEquals("{\"results\":[]}", user(malformed));

        // A second launch must skip the login screens, because the session from the sign-up is
        // kept.
        Phone again = start();
        assertEquals(SettingsActivity.class, again.activity().getClass());
    }

    @Test
    public void logInChecksTheFieldsAndRefusesAWrongPassword() throws IOException {
        // account(null) uses the e-mail as the user name too, as the app's own sign-up does.
        String mail = account(null);
        Phone phone = start();
        phone.tap("Sign up");
        // The logo is hidden on the sign-up form and visible again once Back returns to the choice
        // screen.
        assertEquals(View.GONE, logo(phone));
        phone.back();
        assertTrue(((LoginActivity) phone.activity()).getMainFragment() instanceof ChoiceLoginFragment);
        assertEquals(View.VISIBLE, logo(phone));
        phone.tap("Log in");
        // The first tap opens the log-in form; the second submits it with both fields empty.
        phone.tap("Log in");
        dialog(phone, R.string.error_mail_is_empty);
        // An address with no dot after the @ is malformed.
        phone.type("E-mail", "bob@example");
        phone.tap("Log in");
        dialog(phone, R.string.error_mail_is_validate);
        phone.type("E-mail", mail);
        phone.tap("Log in");
        dialog(phone, R.string.error_password_is_empty);
        phone.type("Password", "ab");
        phone.tap("Log in");
        dialog(phone, R.string.error_password_is_to_short);
        phone.type("Password", "wrong1");
        phone.tap("Log in");
        // A well-formed but wrong password must get the server's invalid-account error.
        dialog(phone, R.string.error_invalidate_accont_or_email);
        phone.type("Password", PASSWORD);
        phone.tap("Log in");
        assertTrue(phone.waitFor(() -> phone.activity() instanceof SettingsActivity, 15000));
    }

    @Test
    public void signUpChecksTheConfirmationAndAMailInUseByUserNameOrByMail() throws IOException {
        // taken uses its e-mail as user name, while takenByMail has a different user name. Both
        // must be refused, so the app detects a mail in use either way.
        String taken = account(null), takenByMail = account(unique("other"));
        Phone phone = start();
        phone.tap("Sign up");
        phone.type("E-mail", taken);
        phone.type("Password", PASSWORD);
        phone.type("Confirm password", "secret2");
        phone.tap("Sign up");
        // Checks run in order: the mismatched confirmation is reported before the password length
        // is checked.
        dialog(phone, R.string.error_password_is_not_equale_to_confirm);
        phone.type("Password", "ab");
        phone.type("Confirm password", "ab");
        phone.tap("Sign up");
        dialog(phone, R.string.error_password_is_to_short);
        phone.type("Password", PASSWORD);
        phone.type("Confirm password", PASSWORD);
        phone.tap("Sign up");
        dialog(phone, R.string.error_registration_user_mail_use);
        phone.type("E-mail", takenByMail);
        phone.tap("Sign up");
        dialog(phone, R.string.error_registration_user_mail_use);
    }

    @Test
    public void forgotPasswordMailsOnlyAValidKnownAddress() throws IOException {
        String mail = account(null), malformed = unique("dan");
        // This malformed address does exist on the server, so the reset screen must refuse it by
        // format alone; the last assertion shows no mail went to it.
        rest("POST", "users", "{\"username\":\"" + malformed + "\",\"email\":\"" + malformed + "\",\"password\":\"" + PASSWORD + "\"}", null);
        Phone phone = start();
        phone.tap("Log in");
        phone.tap("Forgot your password?");
        phone.tap("Reset password");
        dialog(phone, R.string.error_mail_is_empty);
        phone.type("E-mail", malformed);
        phone.tap("Reset password");
        dialog(phone, R.string.error_mail_is_validate);
        // A well-formed address with no account must get the not-in-system message.
        phone.type("E-mail", unique("nobody") + ".com");
        phone.tap("Reset password");
        dialog(phone, R.string.error_mail_not_in_system);
        phone.type("E-mail", mail);
        phone.tap("Reset password");
        dialog(phone, R.string.information_password_send_on_your_mail);
        // Waits until mails() lists this address as a recipient.
        assertTrue(phone.waitFor(() -> mails().contains("\"to\":\"" + mail + "\""), 15000));
        assertFalse(mails().contains(malformed));
    }

    private static Phone start() {
        // Screens are printed to standard output, unlike DevicesTest, which captures them.
        Phone phone = new Phone(System.out).launch(true);
        phone.pass(2100);
        return phone;
    }

    /** The shown dialog has this message; the user closes it. */
    private static void dialog(Phone phone, int message) {
        // The screen dump is the failure message, so a missing dialog shows what was on screen
        // instead.
        assertTrue(phone.screen(), phone.waitForText(RuntimeEnvironment.getApplication().getString(message), 15000));
        phone.tap("OK");
    }

    private static int logo(Phone phone) {
        return phone.activity().findViewById(R.id.actvity_login_image).getVisibility();
    }

    private static String unique(String name) {
        // The nano clock keeps each address unique across tests and runs.
        return name + System.nanoTime() + "@example";
    }

    /** A new account with this e-mail; the app's own ones have the e-mail as user name too. */
    private static String account(String userName) throws IOException {
        String mail = unique("bob") + ".com";
        // A null userName falls back to the mail, giving an account shaped like the app's own.
        rest("POST", "users", "{\"username\":\"" + (userName == null ? mail : userName) + "\",\"email\":\"" + mail
                + "\",\"password\":\"" + PASSWORD + "\"}", null);
        return mail;
    }

    private static String user(String mail) throws IOException {
        // Queries users by e-mail with a URL-encoded JSON where clause and returns the raw body,
        // for example {"results":[]} when nothing matches.
        return rest("GET", "users?where=" + URLEncoder.encode("{\"email\":\"" + mail + "\"}", "UTF-8"), null, null);
    }
}
