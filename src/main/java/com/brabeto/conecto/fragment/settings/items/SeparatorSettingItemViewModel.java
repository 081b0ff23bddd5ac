/*
 * Divider row with no label: its name resource is 0 and its value is an empty ObservableString.
 */
package com.brabeto.conecto.fragment.settings.items;

import com.lannevia.architecture.observable.ObservableString;

public class SeparatorSettingItemViewModel extends SettingsItemViewModel<ObservableString> {

    public SeparatorSettingItemViewModel() {
        super(0, new ObservableString());
    }

    @Override
    public int getType() {
        return SettingsItemType.TYPE_SEPARATOR;
    }
}
