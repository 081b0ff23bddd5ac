package com.brabeto.conecto.binder;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.BindingAdapter;

public class SwitchBinder {

    /**
     * Data binding goes by the annotation, not the method name, so this binds onCheckedChanged. It
     * replaces any earlier listener.
     */
    @BindingAdapter("onCheckedChanged")
    public static void setUrl(SwitchCompat switchCompat, CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        switchCompat.setOnCheckedChangeListener(onCheckedChangeListener);
    }
}
