/*
 * Declares three no-argument callbacks for showing the alert, GPS and number screens.
 */
package com.brabeto.conecto.fragment.settings.listener;

public interface MainSettingRouter {
    void onShowAlertScreen();

    void onShowGPSScreen();

    void onShowNumberScreen();
}
