/*
 * Lets a screen ask its container to show a back or home icon.
 */
package com.brabeto.conecto.inter;

public interface NavigationIconContainer {


    void onShowBackIcon();

    void onShowHomeIcon();
}
