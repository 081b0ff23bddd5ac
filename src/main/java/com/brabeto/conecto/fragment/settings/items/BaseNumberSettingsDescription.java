/*
 * Default half of a NumberSettingsDescription: each instance gets its own enable flag, starting
 * true, and reports the field as editable; subclasses supply the value, name, drawable and
 * listener.
 */
package com.brabeto.conecto.fragment.settings.items;

import androidx.databinding.ObservableBoolean;

public abstract class BaseNumberSettingsDescription implements NumberSettingsItemViewModel.NumberSettingsDescription {
    ObservableBoolean mDefaultEnable = new ObservableBoolean(true);
    @Override
    public ObservableBoolean getEnableObs() {
        return mDefaultEnable;
    }

    @Override
    public boolean getEditAble() {
        return true;
    }
}
