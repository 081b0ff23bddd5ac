/*
 * Hosts the registration form with email, password and password-confirm fields, and binds
 * RegisterFragmentViewModel to the viewModel variable. RegistrationValidation reads the email and
 * password through the observable getters. The confirm field is used only in the direct comparison
 * in isPasswordEqualToConfirm, and the data source comes from the host captured in LogFragment.
 */
package com.brabeto.conecto.fragment.login;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.brabeto.conecto.BR;
import com.brabeto.conecto.databinding.FragmentRegisterBinding;
import com.brabeto.conecto.datsource.user.UserDataSource;
import com.brabeto.conecto.fragment.login.viewmodel.RegisterFragmentViewModel;

import rx.Observable;

public class RegisterFragment extends LogFragment<RegisterFragmentViewModel> implements RegisterFragmentViewModel.RegisterFragmentViewModelListener {
    private EditText mPasswordTextEdit;
    private EditText mEmailTextEdit;
    private EditText mPasswordConfirmTextEdit;

    @Override
    protected RegisterFragmentViewModel createViewModel() {
        return new RegisterFragmentViewModel(this);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater) {
        FragmentRegisterBinding registerBinding = FragmentRegisterBinding.inflate(inflater);
        mPasswordTextEdit = registerBinding.editPassword;
        mEmailTextEdit = registerBinding.editEmail;
        mPasswordConfirmTextEdit = registerBinding.editPasswordConfirm;
        return bindToView(registerBinding, BR.viewModel);
    }


    @Override
    public UserDataSource getUserDataSource() {
        // Same delegation as in LogFragment, so calling this after onDetach throws a
        // NullPointerException.
        return mUserDataSourceListener.getUserDataSource();
    }


    @Override
    public Observable<String> getPasswordTextEditObservable() {
        // Returns a single-value snapshot of the password text, taken at call time.
        return Observable.just(mPasswordTextEdit.getText().toString());
    }

    @Override
    public Observable<String> getEmailTextEditObservable() {
        return Observable.just(mEmailTextEdit.getText().toString());
    }

    @Override
    public boolean isPasswordEqualToConfirm() {
        // Exact, case-sensitive comparison of the two fields' current text. Two empty fields count
        // as equal, so an empty password has to be caught by the password validation.
        return mPasswordTextEdit.getText().toString().equals(mPasswordConfirmTextEdit.getText().toString());
    }
}
