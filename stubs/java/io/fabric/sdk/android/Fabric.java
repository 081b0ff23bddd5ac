// Plain stand-in for the Fabric SDK of the crash reporter, which is not served by any registry:
// with() takes the kits and starts nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    public static Fabric with(Context context, Object... kits) {
        return new Fabric();
    }
}
