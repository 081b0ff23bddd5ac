package com.brabeto.conecto.data.device;

/**
 * This interface be used to handle device change
 */
public interface OnDeviceChangeListener {

    /**
     * Implementations receive one boolean flag per reported configuration change.
     */
    void onConfigurationChanged(boolean changed);
}
