/*
 * Builds the forgot-password validation stream. Only the email is checked, using the shared mail
 * rules in LogValidator. Each result is turned into a Boolean, and the first failing message is
 * recorded for the view model to read.
 */
package com.brabeto.conecto.fragment.login.validation;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.brabeto.conecto.fragment.login.viewmodel.ForgotPasswordFragmentViewModel;
import com.lannevia.architecture.rx.ValidationResult;

import rx.Observable;
import rx.functions.Func1;

public class ForgotPasswordValidator extends LogValidator {
    private static final String TAG = "LoginValidator";

    @NonNull
    public Observable<Boolean> createValidationPattern(ForgotPasswordFragmentViewModel.ForgotPasswordFragmentViewModelListener listener) {
        final Resources resources = listener.getResources();
        return createMailValidation(
                listener.getEmailTextEditObservable(),resources)
                .map(new Func1<ValidationResult<String>, Boolean>() {
                    @Override
                    public Boolean call(ValidationResult<String> stringValidationResult) {
                        // transformToEndMessage stores the failing rule's message through
                        // setError, and ForgotPasswordFragmentViewModel reads it back with
                        // getError.
                        return transformToEndMessage(stringValidationResult);
                    }
                });
    }
}
