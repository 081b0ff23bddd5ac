/*
 * Declares what the login-flow view models and validators need from a fragment: the router, the
 * email and password fields as observables, and resources for error strings.
 */
package com.brabeto.conecto.fragment.login.viewmodel;

import android.content.res.Resources;

import com.brabeto.conecto.router.LoginRouter;

import rx.Observable;

public interface LoginRouterListner {
    LoginRouter getLoginRouter();

    Observable<String> getPasswordTextEditObservable();

    Observable<String> getEmailTextEditObservable();

    Resources getResources();
}
