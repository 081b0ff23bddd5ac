/*
 * Adds a payload of type T to a Response; the value stays null until setValue is called.
 */
package com.brabeto.conecto.datsource.response;

public class ResponseWithValue<T> extends Response {
    T mValue;

    public ResponseWithValue(int type, String error) {
        super(type, error);
    }

    public ResponseWithValue(int type) {
        super(type);
    }

    public T getValue() {
        return mValue;
    }

    public void setValue(T value) {
        mValue = value;
    }
}
