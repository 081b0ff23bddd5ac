package com.lannevia.architecture.adapter.binder;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;

/**
 * Lets a layout set a CheckBox's change listener through an onCheckedChanged attribute, which data
 * binding routes to the static method below.
 */
public class CheckBoxBinder {

    /**
     * Replaces any listener already set on the box.
     */
    @BindingAdapter("onCheckedChanged")
    public static void setOnCheckedChanged(CheckBox checkBox, CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        checkBox.setOnCheckedChangeListener(onCheckedChangeListener);
    }
}
