/*
 * Section heading row: it shows only the name resource and carries a new, empty ObservableString
 * as its value.
 */
package com.brabeto.conecto.fragment.settings.items;

import com.lannevia.architecture.observable.ObservableString;

public class HeaderSettingItemViewModel extends SettingsItemViewModel<ObservableString> {

    public HeaderSettingItemViewModel(int nameRes) {
        super(nameRes, new ObservableString());
    }

    /**
     * Lets a heading be marked not editable; the one-argument constructor leaves it editable.
     */
    public HeaderSettingItemViewModel(int nameRes, boolean isEditAble) {
        super(nameRes, new ObservableString(), isEditAble);
    }

    @Override
    public int getType() {
        return SettingsItemType.TYPE_HEADER;
    }
}
