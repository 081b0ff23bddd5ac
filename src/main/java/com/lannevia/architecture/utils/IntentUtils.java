/*
 * Builds ready-to-start intents for dialing, texting, emailing and opening a web page. Nothing is
 * started here; the caller passes the result to startActivity.
 */
package com.lannevia.architecture.utils;

import android.content.Intent;
import android.net.Uri;

public class IntentUtils {
    public static Intent sendTelephone(String number) {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        return new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null));
    }

    public static Intent sendSmsTelephone(String number) {
        return new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", number, null));
    }

    public static Intent openMailApplication(String mailto) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // The address is appended to the mailto: scheme without encoding. SENDTO with a mailto URI
        // offers only apps that handle email.
        intent.setData(Uri.parse("mailto:" + mailto));
        return intent;
    }

    public static Intent openMailApplication(String mailto, String subject) {
        Intent intent = openMailApplication(mailto);
        intent.putExtra(Intent.EXTRA_SUBJECT,subject);
        return intent;
    }

    public static Intent openWebBrowser(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }
}
