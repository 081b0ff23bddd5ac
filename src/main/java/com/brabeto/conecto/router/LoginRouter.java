/*
 * Navigation and messaging calls for the login flow: screens, back handling, and information or
 * error messages given as a string resource id or text.
 */
package com.brabeto.conecto.router;

public interface LoginRouter {

    void onShowLoginScreen();

    void onShowInformation( int message);

    void onShowInformation( String message);

    void onShowErrorMessage(int message);

    void onShowErrorMessage(String message);

    void onShowSettingScreen();

    void onShowChoiceLogin();

    void onShowRegistrationScreen();

    void onShowForgotPassword();

    void onBackPressed();
}
