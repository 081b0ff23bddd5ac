/*
 * Declares the account operations, each returning an RxJava Observable; HybridDataSource forwards
 * them to the backend server, and its logOut also shows the login screen.
 */
package com.brabeto.conecto.datsource.user;

import com.brabeto.conecto.data.UserData;
import com.brabeto.conecto.datsource.response.Response;

import rx.Observable;

public interface UserDataSource {
    Observable<UserData> getUserData();

    Observable<Response> registerUser(UserData userData);

    Observable<Response> loginUser(UserData userData);

    Observable<Response> logOut();

    Observable<Response> remindPassword(String email);

    Observable<Response> removeUser(UserData userData);
}
