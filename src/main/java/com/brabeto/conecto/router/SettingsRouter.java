/*
 * Navigation calls for the settings area and its device, account, help and about screens, plus
 * information messages as a resource id or text.
 */
package com.brabeto.conecto.router;

public interface SettingsRouter {

    void onBackPressed();

    void onShowInformation( int message);

    void onShowInformation( String message);

    void onShowAboutScreen();

    void onShowHelpScreen();

    void onShowMyAccountScreen();

    void onShowPossibleDevices();

    void onShowDeviceListScreen();

    void onShowDeviceMainScreen();

    void onShowLoginScreen();
}
