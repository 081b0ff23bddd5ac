/*
 * Holds one error message and treats an empty message as valid. Because the message starts empty,
 * a new instance starts valid.
 */
package com.lannevia.architecture.rx;

public class Validator {

    private String mError ="";

    public String getError() {
        return mError;
    }

    public boolean isValidate(){
        return mError.isEmpty();
    }

    public void setError(String error) {
        mError = error;
    }
}
