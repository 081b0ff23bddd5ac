/*
 * Builds the registration validation stream the same way as login: the mail and password rule
 * chains from LogValidator are combined with combineLatest and reduced to one Boolean, and the
 * first failing message is stored through setError. The password-confirm comparison is not part of
 * this stream.
 */
package com.brabeto.conecto.fragment.login.validation;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.brabeto.conecto.fragment.login.viewmodel.RegisterFragmentViewModel;
import com.lannevia.architecture.rx.ValidationResult;

import rx.Observable;
import rx.functions.Func2;

public class RegistrationValidation extends LogValidator {

    private static final String TAG = "RegistrationValidation";

    @NonNull
    public Observable<Boolean> createValidationPattern(final RegisterFragmentViewModel.RegisterFragmentViewModelListener registerFragmentListener) {
        final Resources resources = registerFragmentListener.getResources();
        return Observable.
                combineLatest(
                        createMailValidation(
                                registerFragmentListener.getEmailTextEditObservable(), resources),
                        createPasswordValidation(
                                registerFragmentListener.getPasswordTextEditObservable(), resources),
                        new Func2<ValidationResult<String>, ValidationResult<String>, Boolean>() {
                            @Override
                            public Boolean call(ValidationResult<String> validationResult, ValidationResult<String> validationResult2) {
                                // Passing the mail result first means a bad email is reported
                                // before a bad password.
                                return transformToEndMessage(validationResult, validationResult2);
                            }
                        });
    }


}
