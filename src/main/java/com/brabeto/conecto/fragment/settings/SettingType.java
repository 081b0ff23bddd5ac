/*
 * Screen identifiers for the settings section; NUMBER (0) is the default.
 */
package com.brabeto.conecto.fragment.settings;

public class SettingType {
    public static final int STATE_SHOW_ALERT = 1;
    public static final int STATE_SHOW_GEOLOCATION = 2;
    public static final int STATE_SHOW_NUMBER = 0;
}
