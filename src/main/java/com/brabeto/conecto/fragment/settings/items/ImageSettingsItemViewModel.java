/*
 * Adds a fixed drawable resource to a settings row; it is set once in the constructor, and the
 * rest comes from SettingsItemViewModel.
 */
package com.brabeto.conecto.fragment.settings.items;

import androidx.databinding.BaseObservable;

public abstract class ImageSettingsItemViewModel<T extends BaseObservable> extends SettingsItemViewModel<T> {

    public final int drawableRes;

    public ImageSettingsItemViewModel(int nameRes, int drawableRes, T value) {
        super(nameRes, value);
        this.drawableRes = drawableRes;
    }
    /**
     * Same as the constructor above, but the editable flag is passed in instead of defaulting to
     * true.
     */
    public ImageSettingsItemViewModel(int nameRes, int drawableRes, T value, boolean isEditAble) {
        super(nameRes, value, isEditAble);
        this.drawableRes = drawableRes;
    }
}
