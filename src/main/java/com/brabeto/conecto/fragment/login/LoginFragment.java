/*
 * Hosts the login form. It inflates the layout, keeps the email and password fields from the
 * binding and binds LoginFragmentViewModel to the viewModel variable. LoginValidator reads both
 * fields through the two observable getters each time the login button is clicked.
 */
package com.brabeto.conecto.fragment.login;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.brabeto.conecto.BR;
import com.brabeto.conecto.databinding.FragmentLoginBinding;
import com.brabeto.conecto.fragment.login.viewmodel.LoginFragmentViewModel;

import rx.Observable;

public class LoginFragment extends LogFragment<LoginFragmentViewModel> implements LoginFragmentViewModel.LoginFragmentViewModelListener {
    private EditText mPasswordTextEdit;
    private EditText mEmailTextEdit;

    @Override
    protected LoginFragmentViewModel createViewModel() {
        return new LoginFragmentViewModel(this);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater) {
        FragmentLoginBinding loginBinding = FragmentLoginBinding.inflate(inflater);
        // Both fields must be captured here before any getter runs, because the getters read them
        // without a null check.
        mEmailTextEdit = loginBinding.editEmail;
        mPasswordTextEdit = loginBinding.editPassword;
        return bindToView(loginBinding, BR.viewModel);
    }

    @Override
    public Observable<String> getEmailTextEditObservable() {
        // Emits the current text once and completes; combineLatest in LoginValidator pairs this
        // value with the password snapshot.
        return Observable.just(mEmailTextEdit.getText().toString());
    }

    @Override
    public Observable<String> getPasswordTextEditObservable() {
        return Observable.just(mPasswordTextEdit.getText().toString());
    }
}
