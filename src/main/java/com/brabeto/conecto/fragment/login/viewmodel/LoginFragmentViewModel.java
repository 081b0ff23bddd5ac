/*
 * Drives the login screen's buttons. Cancel and forgot-password go straight to the router. Login
 * first runs LoginValidator over the email and password fields, and on success passes userData to
 * the data source's loginUser. Successful Response types and ThrowableInt error codes both go
 * through one response switch, so a code has the same effect whichever path delivers it.
 */
package com.brabeto.conecto.fragment.login.viewmodel;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.Bindable;

import com.brabeto.conecto.R;
import com.brabeto.conecto.data.UserData;
import com.brabeto.conecto.datsource.response.Response;
import com.brabeto.conecto.datsource.user.UserDataSourceListener;
import com.brabeto.conecto.datsource.user.UserDataSourceResponseCodes;
import com.brabeto.conecto.fragment.login.validation.LoginValidator;
import com.brabeto.conecto.router.LoginRouter;
import com.brabeto.conecto.untils.trawable.ThrowableInt;
import com.lannevia.architecture.viewmodel.SoftViewModelLifeCycle;

import rx.Subscriber;
import rx.functions.Action1;

public class LoginFragmentViewModel extends SoftViewModelLifeCycle {

    private static final String TAG = "LoginFragmentViewModel";

    /**
     * Assigned once in the constructor; it is the LoginFragment that created this view model.
     */
    public LoginFragmentViewModelListener mListener;
    private LoginValidator mLoginValidator = new LoginValidator();
    /**
     * Passed as is to loginUser; this class only reads the reference and never fills its fields.
     */
    public UserData userData = new UserData();


    public LoginFragmentViewModel(LoginFragmentViewModelListener loginFragmentListener) {
        this.mListener = loginFragmentListener;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);

    }

    @Bindable
    public View.OnClickListener getOnCancelClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.getLoginRouter().onBackPressed();
            }
        };
    }

    @Bindable
    public View.OnClickListener getOnLoginClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click builds and subscribes a fresh validation stream, tracked by
                // registerSubscription.
                registerSubscription(mLoginValidator.createValidationPattern(mListener)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                Log.i(TAG, "getOnLoginClick" + aBoolean);
                                afterLoginValidation(aBoolean);
                            }
                        }));
            }
        };
    }

    private void afterLoginValidation(Boolean aBoolean) {
        if (!aBoolean) {
            // Shows the message stored by transformToEndMessage, which is the mail error when both
            // fields fail.
            mListener.getLoginRouter().onShowErrorMessage(mLoginValidator.getError());
        } else {
            // The login request is sent only after validation has returned true.
            registerSubscription(mListener.getUserDataSource().
                    loginUser(userData)
                    .subscribe(new Subscriber<Response>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // A coded error goes through the same switch as a success type. For
                            // example, NOT_LOGIN_INVALID_USERNAME delivered as an error shows the
                            // invalid-account message.
                            if (throwable instanceof ThrowableInt) {
                                response(((ThrowableInt) throwable).getCode());
                            } else {
                                showDefaultError();
                            }
                        }

                        @Override
                        public void onNext(Response response) {
                            responseOnLoginData(response);
                        }
                    }));
        }
    }

    private void responseOnLoginData(Response response) {
        // The success type is routed through the shared switch, so an unexpected type shows the
        // generic error.
        response(response.getType());
    }

    /**
     * RESPONSE_CORRECT opens the settings screen and NOT_LOGIN_INVALID_USERNAME shows the invalid
     * account or email message. Anything else falls through to the generic login error.
     */
    private void response(int type) {
        LoginRouter router = mListener.getLoginRouter();
        switch (type) {
            case UserDataSourceResponseCodes.RESPONSE_CORRECT:
                router.onShowSettingScreen();
                break;
            case UserDataSourceResponseCodes.NOT_LOGIN_INVALID_USERNAME:
                router.onShowErrorMessage(R.string.error_invalidate_accont_or_email);
                break;
            default:
                showDefaultError();
        }
    }

    /**
     * The generic message used for uncoded throwables and for unrecognised codes.
     */
    private void showDefaultError() {
        mListener.getLoginRouter().onShowErrorMessage(R.string.error_unknow_login_error);
    }

    @Bindable
    public View.OnClickListener getOnForgotPasswordClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.getLoginRouter().onShowForgotPassword();
            }
        };
    }

    /**
     * Nothing is added beyond the two parent interfaces; LoginFragment meets it through
     * LogFragment together with its own getters.
     */
    public interface LoginFragmentViewModelListener extends UserDataSourceListener, LoginRouterListner {
    }
}
