package com.brabeto.conecto.untils.observable;

import com.brabeto.conecto.R;
import com.brabeto.conecto.untils.trawable.ThrowableResource;
import com.lannevia.architecture.observable.ObservableString;

import rx.Observable;
import rx.functions.Func1;

/**
 * A string sent to the device inside a SET#...# message. resultIdIfInvalid is the string resource
 * naming the field in the error.
 */
public class ObservableStringWithValidation extends ObservableString {

    private static final String SEPARATOR = "#";

    private final int mResultIdIfInvalid;

    public ObservableStringWithValidation(int resultIdIfInvalid) {
        super();
        mResultIdIfInvalid = resultIdIfInvalid;
    }

    public ObservableStringWithValidation(String initialValue, int resultIdIfInvalid) {
        super(initialValue);
        mResultIdIfInvalid = resultIdIfInvalid;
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
                            throw new ThrowableResource(mResultIdIfInvalid, R.string.field_error_is_invalid);
                        }
                        return true;
                    }
                });
    }
}
