/*
 * Binds a layout "onCheckedChanged" attribute to a SwitchCompat, so the bound listener runs
 * whenever its checked state changes, including programmatic setChecked calls.
 */
package com.brabeto.conecto.binder;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.BindingAdapter;

public class SwitchBinder {

    /**
     * Replaces any earlier listener.
     */
    @BindingAdapter("onCheckedChanged")
    public static void setOnCheckedChanged(SwitchCompat switchCompat, CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        switchCompat.setOnCheckedChangeListener(onCheckedChangeListener);
    }
}
