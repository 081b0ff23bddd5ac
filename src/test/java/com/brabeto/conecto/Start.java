package com.brabeto.conecto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a phone does (see README): Robolectric creates ConectoApplication, then the
 * launcher activity of AndroidManifest.xml opens, and time passes while each screen is printed.
 * -Doffline=SECONDS starts without a connection, which returns after that many seconds.
 * -Duser="STEP; STEP..." then plays the user's part, each step one of: tap:TEXT (or an icon's id
 * name; "ROW > TEXT" in the row labelled ROW), type:FIELD=TEXT (FIELD an id name, a hint, the label
 * in its row or #N; a shown, enabled field), toggle:ROW (its switch), slide:ROW=POSITION (its slider,
 * 0 to the slider's max), back, wait:TEXT, pass:SECONDS, offline, online, swipe (from the left edge: opens the
 * drawer), contact:NAME=NUMBER (a contact on the phone), grant (allow the permissions asked for),
 * pick:NAME (that contact in the contact picker). Lists scroll to what is looked for. The SMS sent
 * and the sounds played are printed at the end.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() {
        int offline = Integer.getInteger("offline", 0);
        Phone phone = new Phone(System.out).launch(offline == 0);
        phone.pass(3000);
        if (offline > 0) {
            phone.pass(offline * 1000L);
            phone.setConnected(true);
            phone.pass(3000);
        }
        for (String step : System.getProperty("user", "").split(";")) {
            play(phone, step.trim());
        }
        for (String sms : SmsRadio.sent()) {
            System.out.println("(SMS sent to " + sms + ")");
        }
        for (String sound : Speaker.played()) {
            System.out.println("(sound played: " + sound + ")");
        }
    }

    private static void play(Phone phone, String step) {
        String[] parts = step.split(":", 2);
        switch (parts[0]) {
            case "tap":
                phone.tap(parts[1]);
                break;
            case "type":
                String[] field = parts[1].split("=", 2);
                phone.type(field[0], field[1]);
                break;
            case "contact":
                String[] contact = parts[1].split("=", 2);
                phone.contacts().add(contact[0], contact[1]);
                break;
            case "grant":
                phone.grant();
                break;
            case "pick":
                phone.pick(parts[1]);
                break;
            case "toggle":
                phone.toggle(parts[1]);
                break;
            case "slide":
                String[] slider = parts[1].split("=", 2);
                phone.slide(slider[0], Integer.parseInt(slider[1]));
                break;
            case "swipe":
                phone.swipeFromLeftEdge();
                break;
            case "back":
                phone.back();
                break;
            case "wait":
                if (!phone.waitForText(parts[1], 15000)) {
                    System.out.println("(\"" + parts[1] + "\" did not show)");
                }
                break;
            case "pass":
                phone.pass(Long.parseLong(parts[1]) * 1000L);
                break;
            case "offline":
            case "online":
                phone.setConnected(parts[0].equals("online"));
                break;
            default:
                if (!step.isEmpty()) {
                    throw new IllegalArgumentException("Unknown step: " + step);
                }
        }
    }
}
