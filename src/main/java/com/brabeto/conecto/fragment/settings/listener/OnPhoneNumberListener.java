/*
 * Single callback taking an integer, which the settings view models send as a device field index.
 */
package com.brabeto.conecto.fragment.settings.listener;

public interface OnPhoneNumberListener {
    void getPhoneNumber(int nr);
}
