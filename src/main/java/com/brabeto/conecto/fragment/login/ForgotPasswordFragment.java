/*
 * Hosts the forgot-password form. It inflates the layout, keeps the email field from the binding
 * and binds ForgotPasswordFragmentViewModel to the layout's viewModel variable. The router and
 * data source come from LogFragment, and the view model reads the typed email through
 * getEmailTextEditObservable.
 */
package com.brabeto.conecto.fragment.login;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.brabeto.conecto.BR;
import com.brabeto.conecto.databinding.FragmentForgotPasswordBinding;
import com.brabeto.conecto.fragment.login.viewmodel.ForgotPasswordFragmentViewModel;

import rx.Observable;

public class ForgotPasswordFragment extends LogFragment<ForgotPasswordFragmentViewModel> implements ForgotPasswordFragmentViewModel.ForgotPasswordFragmentViewModelListener {
    private EditText mEmailTextEdit;

    @Override
    protected ForgotPasswordFragmentViewModel createViewModel() {
        return new ForgotPasswordFragmentViewModel(this);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater) {
        FragmentForgotPasswordBinding forgotPasswordBinding = FragmentForgotPasswordBinding.inflate(inflater);
        // The field is stored before binding so that the observable getter can read it, which
        // means onCreateView must run before any getter is called.
        mEmailTextEdit = forgotPasswordBinding.editEmail;
        return bindToView(forgotPasswordBinding, BR.viewModel);
    }

    @Override
    public Observable<String> getEmailTextEditObservable() {
        // Observable.just captures the text at the moment of the call, so each subscriber sees
        // that snapshot and not any later edits.
        return Observable.just(mEmailTextEdit.getText().toString());
    }

    @Override
    public Observable<String> getPasswordTextEditObservable() {
        return null;
    }


}
