/*
 * Picks the next screen after a connectivity check. With no network it shows the no-connection
 * screen. Otherwise it reads the stored user data and shows settings when a user is present, or
 * login when the value is null. Subclasses call nextScreen when their screen is ready to be left.
 */
package com.brabeto.conecto.activity.viewmodel;

import com.brabeto.conecto.activity.viewmodel.inter.ConnectionActivityViewModelListener;
import com.brabeto.conecto.data.UserData;
import com.brabeto.conecto.datsource.user.UserDataSource;
import com.brabeto.conecto.storage.LocalStorage;

import rx.functions.Action1;

public class ConnectionActivityViewModel extends BaseActivityViewModel<ConnectionActivityViewModelListener> {

  private final UserDataSource mUserDataSource;
  private final LocalStorage mLocalStorage;

  public ConnectionActivityViewModel(ConnectionActivityViewModelListener listener) {
    super(listener);
    mUserDataSource = mListener.getUserDataSource();
    mLocalStorage = mListener.getLocalStorage();
  }

  protected void nextScreen() {
    if (!mNetworkAvailable) {
      mListener.onShowNoConnectionScreen();
    } else {
      // The subscription goes to registerSubscription. Each value getUserData emits picks a
      // screen, so a second emission would navigate again.
      registerSubscription(
          mUserDataSource.getUserData().subscribe(new Action1<UserData>() {
            @Override
            public void call(UserData userData) {
              onUserData(userData);
            }
          }));
    }
  }

  private void onUserData(UserData userData) {
    if (userData != null) {
      mListener.onShowSettingsScreen();
    } else {
      mListener.onShowLoginScreen();
    }
  }
}
