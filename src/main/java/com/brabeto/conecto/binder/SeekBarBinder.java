/*
 * Binds a layout "progressListener" attribute to the SeekBar, so the bound listener replaces
 * whatever change listener the bar held.
 */
package com.brabeto.conecto.binder;

import android.widget.SeekBar;

import androidx.databinding.BindingAdapter;

public class SeekBarBinder {
    @BindingAdapter("progressListener")
    public static void setProgressListener(SeekBar seekBar, SeekBar.OnSeekBarChangeListener onSeekBarChangeListener) {
        seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
    }
}
