/*
 * Integer ids that name data-binding variables, so layouts and code can refer to a binding slot by
 * number rather than by name. Values such as itemsViewBinder or viewModel are what an ItemBinder
 * returns from getBindingVariable, and what a binding uses to pick the variable to set. Each name
 * has its own id.
 */
package com.lannevia.architecture;

public class BR {
    /**
     * In Android data binding, id 0 stands for every property of an observable at once, not for a
     * single variable.
     */
    public static final int _all = 0;
    public static final int onSosClick = 1;
    public static final int itemsViewBinder = 2;
    public static final int onForgotPasswordClick = 3;
    public static final int onCheckedChanged = 4;
    public static final int tint = 5;
    public static final int onDeleteAccount = 6;
    public static final int onThomsonAssistanceCheckedChange = 7;
    public static final int progressListener = 8;
    public static final int onConfirmClick = 9;
    public static final int onButtonActionClick = 10;
    public static final int onGPSClick = 11;
    public static final int onCancelClick = 12;
    public static final int onSoundClick = 13;
    public static final int onLogInClick = 14;
    public static final int possibleDeviceClickHandler = 15;
    public static final int onGeolocationClick = 16;
    public static final int onRegisterClick = 17;
    public static final int filter = 18;
    public static final int layoutManager = 19;
    public static final int onRemoveDeviceClick = 20;
    public static final int onSignUpClick = 21;
    public static final int nameRes = 22;
    public static final int name = 23;
    /**
     * Ids are positions in one shared numbering, so two names must never share a value.
     */
    public static final int viewModel = 24;
    public static final int onDeviceClick = 25;
    public static final int onLoginClick = 26;
    public static final int onAddDeviceClick = 27;
}
