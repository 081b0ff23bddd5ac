/*
 * Common base of every settings row: it holds the value observable, the name resource and the
 * editable flag. None of these changes after construction, and getType tells SettingsBinder which
 * layout to use.
 */
package com.brabeto.conecto.fragment.settings.items;

import androidx.databinding.BaseObservable;

public abstract class SettingsItemViewModel<T extends BaseObservable> extends BaseObservable {
    private T mValue;
    private int mNameRes;
    private boolean mIsEditAble;

    /**
     * The two-argument form marks the row as editable.
     */
    public SettingsItemViewModel(int nameRes, T value) {
        mValue = value;
        mNameRes = nameRes;
        this.mIsEditAble = true;
    }
    public SettingsItemViewModel(int nameRes, T value, boolean isEditAble) {
        mValue = value;
        mNameRes = nameRes;
        this.mIsEditAble = isEditAble;
    }

    public T getValue() {
        return mValue;
    }

    public int getNameRes() {
        return mNameRes;
    }

    public boolean isEditAble() {
        return mIsEditAble;
    }

    /**
     * Must return a SettingsItemType constant that has a layout registered in SettingsBinder.
     */
    public abstract int getType() ;
}
