// Plain stand-in for the Crashlytics crash reporter, which is not served by any registry: the kit
// the application hands to Fabric, reporting nothing.
package com.crashlytics.android;

public class Crashlytics {
}
