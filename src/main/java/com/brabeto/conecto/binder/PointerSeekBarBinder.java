/*
 * Binds the layout "min" attribute to the PointerSeekBar's minimum through its own setMin.
 */
package com.brabeto.conecto.binder;

import androidx.databinding.BindingAdapter;

import com.brabeto.conecto.view.PointerSeekBar;

public class PointerSeekBarBinder {

    @BindingAdapter("min")
    public static void setMin(PointerSeekBar seekBar, int min) {
        seekBar.setMin(min);
    }
}
