/*
 * Row holding a string value with an enable flag and a drawable. The description supplies each
 * field, and the enable observable is the description's own instance, so changing it elsewhere
 * updates this row. A click hands the value observable to OnGetNumberListener, which can fill it
 * in directly; MessageSettingsItemViewModel builds on this class.
 */
package com.brabeto.conecto.fragment.settings.items;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.lannevia.architecture.observable.ObservableString;

public class NumberSettingsItemViewModel extends ImageSettingsItemViewModel<ObservableString> {

    /**
     * Shared with the description, not copied; see getEnableObs.
     */
    public final ObservableBoolean enable;
    private final OnGetNumberListener mOnGetNumberListener;

    public NumberSettingsItemViewModel(NumberSettingsDescription desc) {
        super(desc.getNameRes(), desc.getDrawableRes(), desc.getValue(), desc.getEditAble());
        mOnGetNumberListener = desc.getOnGetNumberListener();
        enable = desc.getEnableObs();
    }

    public View.OnClickListener getOnAddressBookClick(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the live observable, so anything it sets appears in the
                // bound field. A null listener fails here at click time.
                mOnGetNumberListener.getNumberForValue(getValue());
            }
        };
    }

    @Override
    public int getType() {
        return SettingsItemType.TYPE_NUMBER;
    }

    public interface OnGetNumberListener {
        void getNumberForValue(ObservableString value);
    }

    public interface NumberSettingsDescription{
        ObservableString getValue();
        int getNameRes();
        OnGetNumberListener getOnGetNumberListener();
        ObservableBoolean getEnableObs();
        int getDrawableRes();
        boolean getEditAble();
    }
}
