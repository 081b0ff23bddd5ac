/*
 * Holds the field rules shared by the login, registration and forgot-password validators. Each
 * create method chains two ValidationFunc steps over a text observable, and each step is tied to
 * its own error string from resources. transformToEndMessage reduces one or more ValidationResult
 * values to a Boolean and records the outcome through setError, so callers read getError only
 * after the Boolean arrives.
 */
package com.brabeto.conecto.fragment.login.validation;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.brabeto.conecto.R;
import com.lannevia.architecture.rx.ValidationFunc;
import com.lannevia.architecture.rx.ValidationResult;
import com.lannevia.architecture.rx.Validator;
import com.lannevia.architecture.utils.ValidationUtils;

import rx.Observable;

public class LogValidator extends Validator {
    @NonNull
    protected Observable<ValidationResult<String>> createPasswordValidation(Observable<String> passwordTextEditObservable, final Resources resources) {
        return ValidationFunc
                .create(passwordTextEditObservable)
                .map(new ValidationFunc<String>(resources.getString(R.string.error_password_is_empty)) {
                    @Override
                    protected boolean validate(String text) {
                        // Empty input gets its own message, separate from the length rule.
                        return !(text.length() == 0);
                    }
                })
                .map(new ValidationFunc<String>(resources.getString(R.string.error_password_is_to_short)) {
                    @Override
                    protected boolean validate(String text) {
                        // The text must have at least three characters: "abc" passes, while "ab"
                        // fails with the too-short message.
                        return text.length() > 2;
                    }
                });
    }

    /**
     * Results are checked in argument order, and the first invalid one decides the message. With
     * mail passed first, a bad email is reported even when the password is also bad.
     */
    protected Boolean transformToEndMessage(ValidationResult<String>... stringValidationResult) {
        for (ValidationResult<String> result : stringValidationResult) {
            if (!result.isValidate()) {
                setError(result.getErrorMessage());
                return false;
            }
        }

        // Clears any earlier error so that getError reflects only this run.
        setError("");
        return true;
    }

    @NonNull
    protected Observable<ValidationResult<String>> createMailValidation(Observable<String> mailTextEditObservable, final Resources resources) {

        return ValidationFunc
                .create(mailTextEditObservable)
                .map(new ValidationFunc<String>(resources.getString(R.string.error_mail_is_empty)) {
                    @Override
                    protected boolean validate(String text) {
                        // Blank input gets the mail-is-empty message instead of the format
                        // message.
                        return !(text.length() == 0);
                    }
                })
                .map(new ValidationFunc<String>(resources.getString(R.string.error_mail_is_validate)) {
                    @Override
                    protected boolean validate(String text) {
                        // The format check is delegated entirely to
                        // ValidationUtils.isMailValidate.
                        return ValidationUtils.isMailValidate(text);
                    }
                });
    }
}
