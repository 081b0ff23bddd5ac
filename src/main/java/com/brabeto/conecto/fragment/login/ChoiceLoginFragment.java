/*
 * Shows the screen where the user chooses between signing up and logging in. The fragment inflates
 * the layout, binds a ChoiceLoginFragmentViewModel to its viewModel variable and passes itself to
 * that view model as the listener. The view model's click handlers then ask it for the
 * LoginRouter, which is the hosting Context captured in onAttach.
 */
package com.brabeto.conecto.fragment.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.brabeto.conecto.BR;
import com.brabeto.conecto.databinding.FragmentChoiceLoginBinding;
import com.brabeto.conecto.fragment.login.viewmodel.ChoiceLoginFragmentViewModel;
import com.brabeto.conecto.router.LoginRouter;
import com.lannevia.architecture.view.SoftFragment;

public class ChoiceLoginFragment extends SoftFragment<ChoiceLoginFragmentViewModel> implements ChoiceLoginFragmentViewModel.OnChoiceLoginFragmentViewModelListener {
    private LoginRouter mLoginRouter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host Context is cast directly, so a host that does not implement LoginRouter fails
        // here with a ClassCastException.
        mLoginRouter = (LoginRouter) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference on detach means getLoginRouter returns null afterwards, so router
        // calls only work while the fragment is attached.
        mLoginRouter = null;
    }
    @Override
    protected ChoiceLoginFragmentViewModel createViewModel() {
        return new ChoiceLoginFragmentViewModel(this);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater) {
        FragmentChoiceLoginBinding choiceLoginBinding = FragmentChoiceLoginBinding.inflate(inflater);
        return bindToView(choiceLoginBinding, BR.viewModel);
    }


    @Override
    public LoginRouter getLoginRouter() {
        return mLoginRouter;
    }
}
