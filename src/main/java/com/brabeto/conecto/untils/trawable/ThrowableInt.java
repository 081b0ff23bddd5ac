package com.brabeto.conecto.untils.trawable;

/**
 * Holds an integer code. The one-argument form uses an empty message.
 */
public class ThrowableInt extends Throwable {
    int mCode;

    public ThrowableInt(int value) {
        super("");
        mCode = value;

    }

    public ThrowableInt(int value, String message) {
        super(message);
        mCode = value;

    }

    public int getCode(){
        return mCode;
    }

}
