/*
 * Exposes an int navigation id for the implementing screen.
 */
package com.brabeto.conecto.inter;

public interface NavigationMenuListener {
    int getNavigationId();
}
