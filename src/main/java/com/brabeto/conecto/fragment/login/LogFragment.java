/*
 * Shared base for the login, registration and forgot-password fragments. It captures the hosting
 * Context as both LoginRouter and UserDataSourceListener on attach and clears both on detach. It
 * exposes them through the listener getters that the view models call.
 */
package com.brabeto.conecto.fragment.login;

import android.content.Context;

import com.brabeto.conecto.datsource.user.UserDataSource;
import com.brabeto.conecto.datsource.user.UserDataSourceListener;
import com.brabeto.conecto.fragment.login.viewmodel.LoginRouterListner;
import com.brabeto.conecto.router.LoginRouter;
import com.lannevia.architecture.view.SoftFragment;
import com.lannevia.architecture.viewmodel.SoftViewModelLifeCycle;

public abstract class LogFragment <T extends SoftViewModelLifeCycle> extends SoftFragment<T> implements LoginRouterListner, UserDataSourceListener {
    protected UserDataSourceListener mUserDataSourceListener;
    protected LoginRouter mLoginRouter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts require the host to implement both interfaces, or attach fails with a
        // ClassCastException.
        mLoginRouter = (LoginRouter) context;
        mUserDataSourceListener = (UserDataSourceListener) context;

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, getLoginRouter returns null and getUserDataSource throws a
        // NullPointerException.
        mUserDataSourceListener = null;
        mLoginRouter = null;

    }

    @Override
    public UserDataSource getUserDataSource() {
        // Delegates to the host instead of holding a data source, so the host decides which
        // instance is used.
        return mUserDataSourceListener.getUserDataSource();
    }

    @Override
    public LoginRouter getLoginRouter() {
        return mLoginRouter;
    }
}
