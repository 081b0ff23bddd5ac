/*
 * Seek bar whose position is shifted by min from the stored value, so the bar runs from 0 while
 * the value starts at min. max is taken from the description as given and is used directly as the
 * bar's upper bound.
 */
package com.brabeto.conecto.fragment.settings.items;

public class ProgressWithPointerItemViewModel extends BaseProgressWithBooleanItemViewModel {
    public final int min;

    public ProgressWithPointerItemViewModel(ProgressWithPointerItemViewModelDescription myDesc) {
        super(myDesc);
        min = myDesc.getMin();
        max = myDesc.getMax();
    }

    @Override
    protected void setActualValue(int progress) {
        // For example, with min 10, bar position 0 stores 10 and position 5 stores 15.
        getValue().set(progress + min);
    }

    @Override
    public int getActualValue(int value) {
        // For example, with min 10, a stored value of 25 puts the bar at 15.
        return value - min;
    }

    public interface ProgressWithPointerItemViewModelDescription extends BooleanAndProgressItemViewModelDescription {
        int getMin();
        int getMax();
    }

    @Override
    public int getType() {
        return SettingsItemType.TYPE_PROGRESS_WITH_POINTER_BOOLEAN;
    }
}
