/*
 * Caches typefaces loaded from the app's assets fonts folder, keyed by file name, so each font is
 * read from assets only once per container. init hands out a lazily created shared instance, while
 * the public constructor makes independent caches.
 */
package com.lannevia.architecture.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontContainer {

    HashMap<String, Typeface> mFonts;
    static FontContainer instance;

    public static FontContainer init() {
        if (instance == null) instance = new FontContainer();
        return instance;
    }

    public FontContainer() {
        mFonts = new HashMap<>();
    }

    public Typeface getFont(String name, Context context) {
        Typeface font = mFonts.get(name);

        if (font != null) {
            return font;
        } else {
            // name is appended to the fonts/ path exactly as given, so it must include any file
            // extension.
            Typeface type = Typeface.createFromAsset(context.getAssets(), "fonts/" + name);
            mFonts.put(name, type);
            return type;
        }
    }

}
