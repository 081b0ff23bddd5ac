/*
 * Binding adapters for a view's visibility and selected state.
 */
package com.lannevia.architecture.bindings;

import android.view.View;

import androidx.databinding.BindingAdapter;

public class ViewBindings {

    @BindingAdapter("visibility")
    public static void setVisibility(final View view, int visibility) {
        // visibility must be View.VISIBLE, View.INVISIBLE or View.GONE.
        view.setVisibility(visibility);
    }

    @BindingAdapter("selected")
    public static void setSelected(View v, boolean selected) {
        // Selected state drives selector drawables and colors that have a selected state.
        v.setSelected(selected);
    }
}
