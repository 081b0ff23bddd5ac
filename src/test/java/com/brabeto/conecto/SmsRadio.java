package com.brabeto.conecto;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.telephony.SmsManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSmsManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's SMS radio (registered for every test in robolectric.properties): each text message
 * that the app sends through SmsManager is kept, as "NUMBER: TEXT", and reported as sent through
 * its sent intent with RESULT_OK, as the radio does once the message is out.
 */
@Implements(SmsManager.class)
public class SmsRadio extends ShadowSmsManager {
    private static final List<String> sSent = new ArrayList<>();
    private static Application sApp;

    @Implementation
    @Override
    protected void sendTextMessage(String destination, String scAddress, String text, PendingIntent sentIntent,
                                   PendingIntent deliveryIntent) {
        super.sendTextMessage(destination, scAddress, text, sentIntent, deliveryIntent);
        sent().add(destination + ": " + text);
        if (sentIntent != null) {
            try {
                sentIntent.send(Activity.RESULT_OK);
            } catch (PendingIntent.CanceledException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The messages sent in this run (this application), oldest first, each as "NUMBER: TEXT". */
    public static synchronized List<String> sent() {
        if (sApp != RuntimeEnvironment.getApplication()) {
            sApp = RuntimeEnvironment.getApplication();
            sSent.clear();
        }
        return sSent;
    }
}
