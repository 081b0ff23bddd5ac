/*
 * Tests how the app starts: with a connection, the splash screen hands over to the login choice
 * just after two seconds; without one, the no-internet screen stays until the connection returns.
 */
package com.brabeto.conecto;

import static org.junit.Assert.assertEquals;

import com.brabeto.conecto.activity.LoginActivity;
import com.brabeto.conecto.activity.NoInternetActivity;
import com.brabeto.conecto.activity.SplashActivity;
import com.brabeto.conecto.fragment.login.ChoiceLoginFragment;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void splashRoutesToTheLoginChoiceAfterTwoSeconds() {
        Phone phone = new Phone(System.out).launch(true);
        assertEquals(SplashActivity.class, phone.activity().getClass());
        phone.pass(1900);
        assertEquals(SplashActivity.class, phone.activity().getClass());
        // 1900 + 200 = 2100 ms, which brackets the two-second switch from both sides.
        phone.pass(200);
        assertEquals(LoginActivity.class, phone.activity().getClass());
        assertEquals(ChoiceLoginFragment.class, ((LoginActivity) phone.activity()).getMainFragment().getClass());
    }

    @Test
    public void withoutConnectionTheNoInternetScreenWaitsForIt() {
        // false starts without a connection.
        Phone phone = new Phone(System.out).launch(false);
        phone.pass(2100);
        assertEquals(NoInternetActivity.class, phone.activity().getClass());
        phone.pass(5000);
        assertEquals(NoInternetActivity.class, phone.activity().getClass());
        phone.setConnected(true);
        // No time is passed after reconnecting, so the switch to login must happen at once.
        assertEquals(LoginActivity.class, phone.activity().getClass());
    }
}
