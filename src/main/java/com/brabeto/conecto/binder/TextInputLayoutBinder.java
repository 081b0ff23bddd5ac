/*
 * Binds a "hint" attribute given as a string resource id, resolving it through the view's context
 * before it is set; an unknown id makes getString throw.
 */
package com.brabeto.conecto.binder;

import androidx.databinding.BindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

public class TextInputLayoutBinder {

    @BindingAdapter("hint")
    public static void setHint(TextInputLayout textInputLayout, int hint) {
        textInputLayout.setHint(textInputLayout.getContext().getString(hint));
    }
}
