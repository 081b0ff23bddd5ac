/*
 * A mutable carrier passed along a chain of ValidationFunc steps, holding the value, a validity
 * flag and the failing step's error message.
 */
package com.lannevia.architecture.rx;

public class ValidationResult<T> {

    /**
     * Starts true, so a value counts as valid until some check rejects it. The message stays null
     * while the result is valid.
     */
    boolean mIsValidate = true;
    T value;
    String mErrorMessage;

    public ValidationResult(T value) {
        this.value = value;
    }

    public boolean isValidate() {
        return mIsValidate;
    }

    public void setValidate(boolean validate) {
        mIsValidate = validate;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        mErrorMessage = errorMessage;
    }
}
