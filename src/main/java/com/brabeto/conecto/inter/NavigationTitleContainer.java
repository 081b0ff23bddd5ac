/*
 * Sets the navigation title from a string resource id or literal text.
 */
package com.brabeto.conecto.inter;

public interface NavigationTitleContainer {

    void setNavigationTitle(int resId);
    void setNavigationTitle(String title);
}
