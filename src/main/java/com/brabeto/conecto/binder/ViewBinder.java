package com.brabeto.conecto.binder;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

public class ViewBinder {

    /**
     * height is in pixels, as Resources.getDimension gives it; the fraction is dropped. The view
     * must already have layout params.
     */
    @BindingAdapter("android:layout_height")
    public static void setHeight(View view, float height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = (int) height;
        view.setLayoutParams(layoutParams);
    }
}
