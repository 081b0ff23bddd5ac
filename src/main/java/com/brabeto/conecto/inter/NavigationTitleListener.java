/*
 * Hands a screen its title and icon containers during navigation setup.
 */
package com.brabeto.conecto.inter;

public interface NavigationTitleListener {
    void onNavigationTitleInit(NavigationTitleContainer container);
    void onNavigationIconInit(NavigationIconContainer container);
}
