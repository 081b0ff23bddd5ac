/*
 * Binding adapter that sets an EditText's input filter from a layout.
 */
package com.lannevia.architecture.bindings;

import android.text.InputFilter;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;

public class EditTextBindings {

    @BindingAdapter("filter")
    public static void setFilter(EditText editText, InputFilter phoneFilter) {
        // Replaces every filter already on the view, including any length limit set in XML.
        editText.setFilters(new InputFilter[]{phoneFilter});
    }

}
