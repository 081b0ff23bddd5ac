/*
 * Seek bar that steps through a fixed int array: the bar position is an index into values, and the
 * stored value is the entry at that index.
 */
package com.brabeto.conecto.fragment.settings.items;

public class ProgressWithTextItemViewModel extends BaseProgressWithBooleanItemViewModel {
    public final int[] values;

    public ProgressWithTextItemViewModel(ProgressWithTextItemViewModelDescription myDesc) {
        super(myDesc);
        values = myDesc.getValues();
        // One step for each entry; an empty array gives -1.
        max = values.length - 1;
    }

    @Override
    protected void setActualValue(int progress) {
        // progress must be a valid index; the bar's 0 to max range ensures this.
        getValue().set(values[progress]);
    }

    @Override
    public int getActualValue(int value) {
        // The array is assumed to be ascending. For values {5, 10, 30}: 12 gives index 2, 1 gives
        // 0, and 40 falls past the loop to index 2.
        for (int i = 0; i < values.length; i++) {
            if (values[i] >= value) {
                return i;
            }
        }
        return values.length -1;
    }

    public interface ProgressWithTextItemViewModelDescription extends BooleanAndProgressItemViewModelDescription {
        int[] getValues();
        @Override
        int getDrawableRes();
    }

    @Override
    public int getType() {
        return SettingsItemType.TYPE_PROGRESS_WITH_TEXT_BOOLEAN;
    }
}
