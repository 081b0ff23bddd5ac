/*
 * Plain seek-bar row with no enable flag and no offset: the bar position is the stored int value
 * itself, and max comes from the description.
 */
package com.brabeto.conecto.fragment.settings.items;

import androidx.databinding.ObservableInt;

public class ProgressItemViewModel extends ImageSettingsItemViewModel<ObservableInt> {
    public int max;

    public ProgressItemViewModel(ProgressItemViewDescription desc) {
        super(desc.getNameRes(), desc.getDrawableRes(), desc.getValue());
        max = desc.getMax();
    }

    @Override
    public int getType() {
        return SettingsItemType.TYPE_PROGRESS;
    }

    public interface ProgressItemViewDescription{
        ObservableInt getValue();
        int getNameRes();
        int getDrawableRes();
        int getMax();
    }
}
