/*
 * Drives the registration form. The bound cancel and register click handlers and the assistance
 * checkbox listener share one UserData and one boolean. A register tap runs a password-confirm
 * check, then an asynchronous validation, then a registration request. Each stage that fails shows
 * an error through the login router and stops. Only a correct response code moves on to the
 * setting screen. Both asynchronous steps are passed to registerSubscription from the base class.
 */
package com.brabeto.conecto.fragment.login.viewmodel;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.Bindable;

import com.brabeto.conecto.R;
import com.brabeto.conecto.data.UserData;
import com.brabeto.conecto.data.scenario.UserScenarioFactory;
import com.brabeto.conecto.datsource.response.Response;
import com.brabeto.conecto.datsource.user.UserDataSourceListener;
import com.brabeto.conecto.datsource.user.UserDataSourceResponseCodes;
import com.brabeto.conecto.fragment.login.validation.RegistrationValidation;
import com.brabeto.conecto.router.LoginRouter;
import com.brabeto.conecto.untils.trawable.ThrowableInt;
import com.lannevia.architecture.observable.ObservableString;
import com.lannevia.architecture.viewmodel.SoftViewModelLifeCycle;

import rx.Subscriber;
import rx.functions.Action1;

public class RegisterFragmentViewModel extends SoftViewModelLifeCycle {
    private static final String TAG = "RegisterFragmentViewModel";
    private final RegisterFragmentViewModelListener mListener;
    private final RegistrationValidation mRegistrationValidation;
    /**
     * Starts true in the constructor and is kept in step with the checkbox by its change listener.
     */
    public boolean thomsonAssistance;
    /**
     * The same instance gets a scenario on each register tap and is then sent to registerUser.
     */
    public UserData userData;
    public ObservableString validationData;


    /**
     * Implemented by the host, which gives data-source and router access and also answers whether
     * the two password fields match; that answer is checked before any validation runs.
     */
    public interface RegisterFragmentViewModelListener extends UserDataSourceListener, LoginRouterListner {
        boolean isPasswordEqualToConfirm();
    }

    public RegisterFragmentViewModel(RegisterFragmentViewModelListener listener) {
        mRegistrationValidation = new RegistrationValidation();
        this.thomsonAssistance = true;
        this.userData = new UserData();
        this.mListener = listener;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Returns a new listener on each call; the tap goes straight to the router's back handling and
     * leaves the form state untouched.
     */
    @Bindable
    public View.OnClickListener getOnCancelClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisterFragmentViewModel.this.mListener.getLoginRouter().onBackPressed();
            }
        };
    }

    /**
     * Order matters: the password-confirm check runs first and returns early with a localized
     * error, so when the passwords differ neither validation nor registration starts.
     */
    @Bindable
    public View.OnClickListener getOnRegisterClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!RegisterFragmentViewModel.this.mListener.isPasswordEqualToConfirm()) {
                    RegisterFragmentViewModel.this.mListener.getLoginRouter().onShowErrorMessage(RegisterFragmentViewModel.this.mListener.getResources().getString(R.string.error_password_is_not_equale_to_confirm));
                    return;
                }
                Log.d(RegisterFragmentViewModel.TAG, RegisterFragmentViewModel.this.userData.toString() + " " + RegisterFragmentViewModel.this.mRegistrationValidation.isValidate());
                // The scenario follows the box as it is at this tap.
                RegisterFragmentViewModel.this.userData.setUserScenario(UserScenarioFactory.createUserScenario(RegisterFragmentViewModel.this.thomsonAssistance ? 1 : 0));
                // The validation observable is built from the listener on each tap, and each
                // Boolean it emits is forwarded to afterRegistrationValidation.
                RegisterFragmentViewModel.this.registerSubscription(RegisterFragmentViewModel.this.mRegistrationValidation.createValidationPattern(RegisterFragmentViewModel.this.mListener).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        RegisterFragmentViewModel.this.afterRegistrationValidation(aBoolean);
                    }
                }));
            }
        };
    }

    /**
     * Only records the checked state; nothing is sent until the next register tap reads it.
     */
    @Bindable
    public CompoundButton.OnCheckedChangeListener getOnThomsonAssistanceCheckedChange() {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                RegisterFragmentViewModel.this.thomsonAssistance = isChecked;
            }
        };
    }

    /**
     * False shows the validator's own error text; true sends userData to the data source. A
     * ThrowableInt error carries a code that goes through the same response switch as a normal
     * reply, so a coded failure can show the same specific message a reply would. Any other
     * throwable gets the generic message, and onCompleted does nothing.
     */
    private void afterRegistrationValidation(Boolean isSuccess) {
        if (!isSuccess) {
            this.mListener.getLoginRouter().onShowErrorMessage(this.mRegistrationValidation.getError());
        } else {
            registerSubscription(this.mListener.getUserDataSource().registerUser(this.userData).subscribe(new Subscriber<Response>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    if (e instanceof ThrowableInt) {
                        RegisterFragmentViewModel.this.response(((ThrowableInt) e).getCode());
                    } else {
                        RegisterFragmentViewModel.this.showDefaultError();
                    }
                }

                @Override
                public void onNext(Response response) {
                    RegisterFragmentViewModel.this.responseOnRegistration(response);
                }
            }));
        }
    }

    /**
     * Takes the type code from a reply and hands it to response, so replies and coded errors share
     * one mapping.
     */
    private void responseOnRegistration(Response response) {
        Log.d(TAG, "Register user" + response.getType());
        response(response.getType());
    }

    /**
     * Only RESPONSE_CORRECT counts as success and opens the setting screen; an address or user
     * name already in use both show the mail-in-use message; any other code shows the generic
     * error.
     */
    private void response(int type) {
        LoginRouter router = this.mListener.getLoginRouter();
        switch (type) {
            case UserDataSourceResponseCodes.NOT_REGISTER_ADDRESS_USE:
                router.onShowErrorMessage(R.string.error_registration_user_mail_use);
                return;
            case UserDataSourceResponseCodes.NOT_REGISTER_USER_NAME_REGISTER:
                router.onShowErrorMessage(R.string.error_registration_user_mail_use);
                return;
            case UserDataSourceResponseCodes.RESPONSE_CORRECT:
                router.onShowSettingScreen();
                return;
            default:
                showDefaultError();
                return;
        }
    }

    /**
     * Used for unknown response codes and for errors that carry no code.
     */
    private void showDefaultError() {
        this.mListener.getLoginRouter().onShowErrorMessage(R.string.error_unknow_registration_error);
    }
}
