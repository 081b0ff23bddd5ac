/*
 * Binding adapter that sets a TextView's typeface from a font name.
 */
package com.lannevia.architecture.bindings;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.lannevia.architecture.utils.FontContainer;

public class TextViewBindings {

    @BindingAdapter("font")
    public static void setFont(final TextView textView, final String fontName) {
        // The typeface comes from FontContainer, looked up by fontName with the view's context.
        textView.setTypeface(FontContainer.init().getFont(fontName, textView.getContext()));
    }
}
