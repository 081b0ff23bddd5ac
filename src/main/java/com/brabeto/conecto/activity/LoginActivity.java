/*
 * Runs the login flow. It binds the login view model, then places fragments in the login container
 * as the view model or fragments ask for the choice, login, registration or forgot-password
 * screens. Errors and information go through one dialog controller made in setContentView. User
 * data comes from one backend instance made in onCreate. The logo is hidden for registration and
 * shown again on every back press. Leaving for settings or the no-internet screen finishes this
 * activity first.
 */
package com.brabeto.conecto.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brabeto.conecto.BR;
import com.brabeto.conecto.R;
import com.brabeto.conecto.activity.viewmodel.LoginActivityViewModel;
import com.brabeto.conecto.activity.viewmodel.dialog.DialogController;
import com.brabeto.conecto.activity.viewmodel.dialog.DialogControllerImp;
import com.brabeto.conecto.activity.viewmodel.inter.LoginActivityViewModelListener;
import com.brabeto.conecto.backend.BackendServer;
import com.brabeto.conecto.backend.BackendServerImp;
import com.brabeto.conecto.databinding.ActivityLoginBinding;
import com.brabeto.conecto.datsource.user.UserDataSource;
import com.brabeto.conecto.datsource.user.UserDataSourceListener;
import com.brabeto.conecto.fragment.login.ChoiceLoginFragment;
import com.brabeto.conecto.fragment.login.ForgotPasswordFragment;
import com.brabeto.conecto.fragment.login.LoginFragment;
import com.brabeto.conecto.fragment.login.RegisterFragment;
import com.brabeto.conecto.router.LoginRouter;
import com.lannevia.architecture.view.SoftActivity;

public class LoginActivity extends SoftActivity<LoginActivityViewModel> implements
        LoginRouter
        , UserDataSourceListener
        , DialogControllerImp.OnDialogControllerListener
        , LoginActivityViewModelListener {


    /**
     * Assigned only after super.onCreate returns, so getUserDataSource yields null if asked before
     * that point.
     */
    private BackendServer mBackendServer;
    private DialogController mDialogController;
    private View mLogo;
    private CoordinatorLayout mCoordinatorLayout;

    @Override
    protected LoginActivityViewModel createViewModel() {
        return new LoginActivityViewModel(this);
    }

    @Override
    protected void setContentView() {
        ActivityLoginBinding rootContentView = ActivityLoginBinding.inflate(getLayoutInflater());
        setBindingContentView(rootContentView, BR.viewModel);
        // The controller takes this activity as its listener, and getDialogController hands the
        // same instance to whoever asks.
        mDialogController = new DialogControllerImp(this);
        // Root of the included logo layout; registration hides it and onBackPressed shows it
        // again.
        mLogo = rootContentView.actvityLoginImage.getRoot();
        mCoordinatorLayout = rootContentView.coordinatorLayout;
    }

    @Override
    protected int getMainContainerId() {
        return R.id.activity_login_container;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBackendServer = new BackendServerImp(this);
    }

    @Override
    public void onShowLoginScreen() {
        nextFragment(new LoginFragment());
    }

    @Override
    public void onShowRegistrationScreen() {
        // The logo stays hidden until the next back press.
        mLogo.setVisibility(View.GONE);
        nextFragment(new RegisterFragment());
    }

    @Override
    public void onShowSettingScreen() {
        // Finishing first keeps login from staying under settings on the back stack.
        finish();
        startActivity(new Intent(this, SettingsActivity.class));
    }

    @Override
    public void onShowErrorMessage(String message) {
        mDialogController.onShowErrorMessage(message);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling whatever fragment was on top, undoing the hiding
        // done for registration.
        mLogo.setVisibility(View.VISIBLE);
    }

    @Override
    public void onShowErrorMessage(int messageId) {
        // Resolves the resource to text and reuses the String overload, so both paths end in the
        // same error dialog.
        onShowErrorMessage(getString(messageId));
    }

    @Override
    public void onShowForgotPassword() {
        nextFragment(new ForgotPasswordFragment());
    }

    @Override
    public void onShowInformation(int messageId) {
        // Information goes to the simple dialog rather than the error dialog.
        mDialogController.onShowSimpleDialog(getString(messageId));
    }

    @Override
    public void onShowInformation(String message) {
        mDialogController.onShowSimpleDialog(message);
    }

    @Override
    public void onShowChoiceLogin() {
        nextNewBeginFragment(new ChoiceLoginFragment());
    }

    @Override
    public UserDataSource getUserDataSource() {
        // Returns the one instance from onCreate, unlike ConnectionActivity, which builds a new
        // source per call.
        return mBackendServer;
    }

    @Override
    public DialogController getDialogController() {
        return mDialogController;
    }

    @Override
    public void onShowNoConnectionScreen() {
        finish();
        startActivity(new Intent(LoginActivity.this,NoInternetActivity.class));
    }
}
