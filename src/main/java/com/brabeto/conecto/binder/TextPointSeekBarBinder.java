/*
 * Binds the "values" and "min" layout attributes to a TextPointSeekBar, passing the int array and
 * the minimum straight to the view's setters.
 */
package com.brabeto.conecto.binder;

import androidx.databinding.BindingAdapter;

import com.brabeto.conecto.view.TextPointSeekBar;

public class TextPointSeekBarBinder {

    @BindingAdapter("values")
    public static void setValues(TextPointSeekBar seekBar, int[] values) {
        seekBar.setValues(values);
    }

    @BindingAdapter("min")
    public static void setMin(TextPointSeekBar seekBar, int min) {
        seekBar.setMin(min);
    }
}
