package com.brabeto.conecto.untils.observable;

/**
 * Adds no behavior; both constructors pass straight to the parent.
 */
public class ObservableNumber extends ObservableStringWithValidation {
    private static final String TAG = "ObservableNumber";

    public ObservableNumber(int resultIdIfInvalid) {
        super(resultIdIfInvalid);
    }

    public ObservableNumber(String initialValue, int resultIdIfInvalid) {
        super(initialValue, resultIdIfInvalid);
    }


}
