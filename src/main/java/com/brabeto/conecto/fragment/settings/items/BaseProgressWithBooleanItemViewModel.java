/*
 * Base for a seek-bar row paired with an enable flag. The constructor copies the name, value
 * observable, enable flag and drawable from a description. max is left to subclasses to set.
 * Subclasses translate in both directions between the bar position and the stored value:
 * setActualValue for bar to value, getActualValue for value to bar.
 */
package com.brabeto.conecto.fragment.settings.items;

import android.widget.SeekBar;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

public abstract class BaseProgressWithBooleanItemViewModel extends SettingsItemViewModel<ObservableInt> {
    private static final String TAG = "BooleanAndProgressItemViewModel";

    private final ObservableBoolean mEnableObservable;
    /**
     * Upper bound of the bar; it is set by subclass constructors after this constructor runs.
     */
    public int max;
    public int drawableRes;

    public BaseProgressWithBooleanItemViewModel(BooleanAndProgressItemViewModelDescription desc) {
        super(desc.getNameRes(), desc.getValue());
        mEnableObservable = desc.getEnableObs();
        drawableRes = desc.getDrawableRes();
    }

    /**
     * Converts a bar position into the stored value and writes it into the value observable.
     */
    protected abstract void setActualValue(int progress);

    /**
     * A new listener is built on every call; it carries no state of its own.
     */
    @Bindable
    public SeekBar.OnSeekBarChangeListener getProgressListener() {
        return new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only changes made by the user are written back. A position set from code, for
                // example while binding the current value, does not feed back into the value.
                if (fromUser) {
                    setActualValue(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        };
    }

    public ObservableBoolean getEnable() {
        return mEnableObservable;
    }

    /**
     * Inverse of setActualValue: maps a stored value to the bar position that shows it.
     */
    public abstract int getActualValue(int value);

    public interface BooleanAndProgressItemViewModelDescription {
        ObservableInt getValue();
        int getNameRes();
        ObservableBoolean getEnableObs();
        int getDrawableRes();
    }
}
