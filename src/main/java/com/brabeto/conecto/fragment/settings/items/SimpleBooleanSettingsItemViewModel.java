/*
 * On/off row with a drawable: the switch's checked state is written into the ObservableBoolean
 * value.
 */
package com.brabeto.conecto.fragment.settings.items;

import android.widget.CompoundButton;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

public class SimpleBooleanSettingsItemViewModel extends ImageSettingsItemViewModel<ObservableBoolean> {
    public SimpleBooleanSettingsItemViewModel(int nameRes, int drawableRes, ObservableBoolean value) {
        super(nameRes, drawableRes, value);
    }

    public SimpleBooleanSettingsItemViewModel(int nameRes, int drawableRes, ObservableBoolean value, boolean isEditAble) {
        super(nameRes, drawableRes, value, isEditAble);
    }

    @Bindable
    public CompoundButton.OnCheckedChangeListener getOnCheckedChanged() {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Returns without writing when the observable already matches the new state, so
                // only a real toggle reaches set.
                if (getValue().get() == isChecked) {
                    return;
                }
                getValue().set(isChecked);
            }
        };
    }

    @Override
    public int getType() {
        return SettingsItemType.TYPE_SIMPLE_BOOLEAN;
    }
}
