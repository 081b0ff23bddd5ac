/*
 * Adds no behavior to ObservableStringWithValidation; both constructors pass the field-name
 * resource id, and any initial value, straight up.
 */
package com.brabeto.conecto.untils.observable;

public class ObservableNumber extends ObservableStringWithValidation {
    private static final String TAG = "ObservableNumber";

    public ObservableNumber(int fieldNameRes) {
        super(fieldNameRes);
    }

    public ObservableNumber(String initialValue, int fieldNameRes) {
        super(initialValue, fieldNameRes);
    }


}
