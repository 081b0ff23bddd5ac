/*
 * Unchecked exception holding two resource ids, an error text and a field name, which
 * ConfigurationSubscriber formats into one user message.
 */
package com.brabeto.conecto.untils.trawable;

public class ThrowableResource extends RuntimeException {
    int mErrorRes;
    int mFieldNameRes;

    public ThrowableResource(int fieldNameRes, int errorRes) {
        super();
        mFieldNameRes = fieldNameRes;
        mErrorRes = errorRes;
    }

    public int getErrorRes() {
        return mErrorRes;
    }

    public int getFieldNameRes() {
        return mFieldNameRes;
    }
}
