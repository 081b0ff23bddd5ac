/*
 * Data-binding adapters that put an image, a drawable, a resource or a colour filter into an
 * ImageView from layout attributes. The "url" adapter checks that a content URI can be opened
 * before showing it, and falls back to a bundled placeholder when it cannot.
 */
package com.brabeto.conecto.binder;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.brabeto.conecto.R;

import java.io.InputStream;

public class ImageViewBinder {
    private static final String TAG = "ImageViewBinder";

    @BindingAdapter("url")
    public static void setUrl(ImageView view, Uri url) {
        // A null URI returns early and leaves the view's current image as it is.
        if (null == url) return;
        // Opening and closing a stream checks that the URI resolves. Any exception in this block,
        // including a null stream failing on close, shows the placeholder instead, and padding is
        // cleared only on success.
        try {
            InputStream inputStream = view.getContext().getContentResolver().openInputStream(url);
            inputStream.close();
            view.setImageURI(url);
            view.setPadding(0,0,0,0);
        } catch (Exception e) {
            setPlaceHolder(view);
        }
    }

    private static void setPlaceHolder(ImageView view) {
        view.setImageResource(R.drawable.placeholder_icon_conecto);
    }

    @BindingAdapter("src")
    public static void setSrc(ImageView view, int res) {
        view.setImageResource(res);
    }

    @BindingAdapter("src")
    public static void setSrc(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    @BindingAdapter("tint")
    public static void setTint(ImageView imageView, int color) {
        imageView.setColorFilter(color);
    }
}
