/*
 * Supplies the two click handlers bound on the choice screen. Each handler asks the listener for
 * the LoginRouter at click time, then opens either the registration screen or the login screen.
 */
package com.brabeto.conecto.fragment.login.viewmodel;

import android.view.View;

import androidx.databinding.Bindable;

import com.brabeto.conecto.router.LoginRouter;
import com.lannevia.architecture.viewmodel.SoftViewModelLifeCycle;

public class ChoiceLoginFragmentViewModel extends SoftViewModelLifeCycle {
    private final OnChoiceLoginFragmentViewModelListener mListener;

    /**
     * The listener is the fragment, and the router is fetched from it on each click, so it follows
     * the fragment's attach and detach.
     */
    public ChoiceLoginFragmentViewModel(OnChoiceLoginFragmentViewModelListener listener) {
        this.mListener = listener;
    }

    @Bindable
    public View.OnClickListener getOnSignUpClick() {
        // Each getter call builds a new listener instance, and the binding uses whichever instance
        // it reads.
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.getLoginRouter().onShowRegistrationScreen();
            }
        };
    }

    @Bindable
    public View.OnClickListener getOnLogInClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.getLoginRouter().onShowLoginScreen();
            }
        };
    }


    public interface OnChoiceLoginFragmentViewModelListener {
        LoginRouter getLoginRouter();
    }
}
