package com.brabeto.conecto.untils.observable;

import com.brabeto.conecto.R;
import com.brabeto.conecto.untils.trawable.ThrowableResource;
import com.lannevia.architecture.observable.ObservableString;

import rx.Observable;
import rx.functions.Func1;

/**
 * A string sent to the device inside a SET#...# message. fieldNameRes is the string resource
 * naming the field in the error.
 */
public class ObservableStringWithValidation extends ObservableString {

    private static final String SEPARATOR = "#";

    private final int mFieldNameRes;

    public ObservableStringWithValidation(int fieldNameRes) {
        super();
        mFieldNameRes = fieldNameRes;
    }

    public ObservableStringWithValidation(String initialValue, int fieldNameRes) {
        super(initialValue);
        mFieldNameRes = fieldNameRes;
    }

    /**
     * Emits true when the value, read at subscription, holds no "#", which would shift the fields
     * of the message; otherwise fails with a ThrowableResource naming this field. An empty value
     * is valid.
     */
    public Observable<Boolean> isValidate() {
        return Observable.just("")
                .map(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String s) {
                        if (get().contains(SEPARATOR)) {
                            throw new ThrowableResource(mFieldNameRes, R.string.field_error_is_invalid);
                        }
                        return true;
                    }
                });
    }
}
