/*
 * Row that lets the user pick one of a fixed set of string options. A click forwards the row's
 * name, its ObservableInt value and the option array to the listener from the description; the
 * listener is expected to set the value to the chosen position. description turns that position
 * back into its label.
 */
package com.brabeto.conecto.fragment.settings.items;

import android.view.View;

import androidx.databinding.ObservableInt;

public class ChoiceItemViewModel extends SettingsItemViewModel<ObservableInt> {
    private final String[] mValues;
    private final OnChangeValueListener mOnChangeValueListener;
    /**
     * Chooses which listener callback a click reaches; the arguments are the same in both cases.
     */
    private final boolean isMusic;
    public final int drawableRes;

    public ChoiceItemViewModel(ChoiceItemViewModelDescription desc) {
        super(desc.getNameRes(), desc.getValue());
        drawableRes = desc.getDrawableRes();
        mValues = desc.getValues();
        isMusic = desc.getIsMusic();
        mOnChangeValueListener = desc.getOnChangeValueListener();
    }

    public View.OnClickListener getOnItemClick(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMusic) {
                    // The listener must be non-null by the time the row is clicked, because this
                    // callback dereferences it without a check.
                    mOnChangeValueListener.choiceMusicValueForField(getNameRes(), getValue(), mValues);
                } else {
                    mOnChangeValueListener.choiceValueForField(getNameRes(), getValue(), mValues);
                }
            }
        };
    }

    /**
     * position indexes mValues directly; a value outside 0 to length minus 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public String description(int position){
        return mValues[position];
    }

    @Override
    public int getType() {
        return SettingsItemType.TYPE_CHOICE_ITEM;
    }

    public interface OnChangeValueListener{
        void choiceValueForField(int nameRes, ObservableInt value, String[] values);
        void choiceMusicValueForField(int nameRes, ObservableInt value, String[] values);
    }

    public interface ChoiceItemViewModelDescription {
        ObservableInt getValue();
        String[] getValues();
        int getNameRes();
        OnChangeValueListener getOnChangeValueListener();
        boolean getIsMusic();
        int getDrawableRes();
    }
}
