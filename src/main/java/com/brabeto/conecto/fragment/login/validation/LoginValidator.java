/*
 * Builds the login validation stream by combining the mail and password rule chains from
 * LogValidator with combineLatest. Once both chains have produced a result, they are reduced to a
 * single Boolean. The Boolean is true only when both results pass, and the first failing message
 * is kept for getError.
 */
package com.brabeto.conecto.fragment.login.validation;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.brabeto.conecto.fragment.login.viewmodel.LoginFragmentViewModel;
import com.lannevia.architecture.rx.ValidationResult;

import rx.Observable;
import rx.functions.Func2;

public class LoginValidator extends LogValidator {
    private static final String TAG = "LoginValidator";

    @NonNull
    public Observable<Boolean> createValidationPattern(final LoginFragmentViewModel.LoginFragmentViewModelListener listener) {
        final Resources resources = listener.getResources();
        return Observable.
                combineLatest(
                        createMailValidation(
                                listener.getEmailTextEditObservable(), resources),
                        createPasswordValidation(
                                listener.getPasswordTextEditObservable(), resources),
                        new Func2<ValidationResult<String>, ValidationResult<String>, Boolean>() {
                            @Override
                            public Boolean call(ValidationResult<String> validationResult, ValidationResult<String> validationResult2) {
                                // The mail result is passed first, so when both fields fail, the
                                // email error is the one shown.
                                return transformToEndMessage(validationResult, validationResult2);
                            }
                        });
    }
}
