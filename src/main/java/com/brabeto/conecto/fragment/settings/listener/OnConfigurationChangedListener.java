/*
 * Lets a caller push a changed-configuration flag and read it back.
 */
package com.brabeto.conecto.fragment.settings.listener;

public interface OnConfigurationChangedListener {
    void onConfigurationChanged(boolean state);

    boolean isConfigurationChanged();
}
