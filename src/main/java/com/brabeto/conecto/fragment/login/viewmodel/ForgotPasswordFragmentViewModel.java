/*
 * Drives the forgot-password button. A click runs ForgotPasswordValidator over the typed email. If
 * validation fails, the validator's stored error is shown; if it passes, the email is read again
 * and the user data source is asked to send a reminder. ThrowableInt error codes and successful
 * Response types are each mapped to a router message, and the three subscriptions are tracked with
 * registerSubscription from the lifecycle base.
 */
package com.brabeto.conecto.fragment.login.viewmodel;

import android.view.View;

import androidx.databinding.Bindable;

import com.brabeto.conecto.R;
import com.brabeto.conecto.datsource.response.Response;
import com.brabeto.conecto.datsource.user.UserDataSourceListener;
import com.brabeto.conecto.datsource.user.UserDataSourceResponseCodes;
import com.brabeto.conecto.fragment.login.validation.ForgotPasswordValidator;
import com.brabeto.conecto.router.LoginRouter;
import com.brabeto.conecto.untils.trawable.ThrowableInt;
import com.lannevia.architecture.viewmodel.SoftViewModelLifeCycle;

import rx.Subscriber;
import rx.functions.Action1;

public class ForgotPasswordFragmentViewModel extends SoftViewModelLifeCycle {
    /**
     * A single validator serves this view model, and its error string carries over from the
     * validation pass to afterMailValidation.
     */
    private ForgotPasswordValidator mForgotPasswordValidator = new ForgotPasswordValidator();
    private ForgotPasswordFragmentViewModelListener mListener;

    public ForgotPasswordFragmentViewModel(ForgotPasswordFragmentViewModelListener listener) {
        mListener = listener;
    }

    @Bindable
    public View.OnClickListener getOnForgotPasswordClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new validation stream is built and subscribed on each click.
                registerSubscription(mForgotPasswordValidator.createValidationPattern(mListener)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                afterMailValidation(aBoolean);
                            }
                        }));
            }
        };
    }

    private void afterMailValidation(Boolean aBoolean) {
        if (!aBoolean) {
            // getError holds the message that transformToEndMessage set during this same
            // validation pass.
            mListener.getLoginRouter().onShowErrorMessage(mForgotPasswordValidator.getError());
        } else {
            // The email is read again from the fragment rather than taken from the validation
            // result, so the request uses the field's text at this moment.
            registerSubscription(mListener.getEmailTextEditObservable().subscribe(new Action1<String>() {
                @Override
                public void call(String mail) {
                    // Nested subscription: the reminder request starts only after the email value
                    // arrives.
                    registerSubscription(mListener.getUserDataSource().remindPassword(mail)
                            .subscribe(new Subscriber<Response>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    // Only a ThrowableInt carries a code to map; any other
                                    // Throwable goes to showDefaultError.
                                    if (throwable instanceof ThrowableInt) {
                                        response(((ThrowableInt) throwable).getCode());
                                    } else {
                                        showDefaultError();
                                    }
                                }

                                @Override
                                public void onNext(Response response) {
                                    responseOnRemindPassword(response);
                                }
                            }));
                }
            }));

        }
    }

    private void response(int code) {
        LoginRouter router = mListener.getLoginRouter();
        switch (code) {
            // An invalid e-mail shows the not-in-system message. Any other code shows nothing.
            case UserDataSourceResponseCodes.NOT_FORGOT_PASSWORD_INVALID_EMAIL:
                router.onShowErrorMessage(R.string.error_mail_not_in_system);
                break;
        }
    }

    private void showDefaultError() {

    }

    private void responseOnRemindPassword(Response response) {
        LoginRouter router = mListener.getLoginRouter();
        switch (response.getType()) {
            // Only RESPONSE_CORRECT shows the password-sent information. Other types are ignored.
            case UserDataSourceResponseCodes.RESPONSE_CORRECT:
                router.onShowInformation(R.string.information_password_send_on_your_mail);
                break;
        }
    }

    /**
     * Combines data source access with router, field and resource access. ForgotPasswordFragment
     * meets it through LogFragment together with its own getters.
     */
    public interface ForgotPasswordFragmentViewModelListener extends UserDataSourceListener, LoginRouterListner {

    }
}
