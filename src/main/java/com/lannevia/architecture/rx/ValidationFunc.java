/*
 * A validation step for an RxJava map chain. create wraps each emitted value in a
 * ValidationResult. Each ValidationFunc mapped after it then checks the value and, on failure,
 * marks the result invalid and stores this step's message.
 */
package com.lannevia.architecture.rx;

import rx.Observable;
import rx.functions.Func1;

public abstract class ValidationFunc<E> implements Func1<ValidationResult<E>, ValidationResult<E>> {

    String mMessage;

    public ValidationFunc(String message) {
        mMessage = message;
    }

    @Override
    public ValidationResult<E> call(ValidationResult<E> validationResult) {
        // Once an earlier step has failed, later steps pass the result through untouched, so the
        // message of the first failing check is the one kept.
        if (!validationResult.isValidate()) return validationResult;
        validationResult.setValidate(validate(validationResult.getValue()));
        if (!validationResult.isValidate()) validationResult.setErrorMessage(getMessage());
        return validationResult;
    }



    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }


    public static <T> Observable<ValidationResult<T>> create(Observable<T> observable) {
        return observable.map(new Func1<T, ValidationResult<T>>() {
            @Override
            public ValidationResult<T> call(T t) {
                return new ValidationResult<>(t);
            }
        });
    }

    protected abstract boolean validate(E value);



}
