/*
 * A checked Throwable that carries an integer code beside its message, read back through getCode.
 */
package com.brabeto.conecto.untils.trawable;

public class ThrowableInt extends Throwable {
    int mCode;

    public ThrowableInt(int code) {
        super("");
        mCode = code;

    }

    public ThrowableInt(int code, String message) {
        super(message);
        mCode = code;

    }

    public int getCode(){
        return mCode;
    }

}
