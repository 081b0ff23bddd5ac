/*
 * Login view model that shows the login choice on a fresh start and switches to the no-connection
 * screen whenever the network is reported lost.
 */
package com.brabeto.conecto.activity.viewmodel;

import android.os.Bundle;

import com.brabeto.conecto.activity.viewmodel.inter.LoginActivityViewModelListener;

public class LoginActivityViewModel extends BaseActivityViewModel<LoginActivityViewModelListener> {

  public LoginActivityViewModel(LoginActivityViewModelListener listener) {
    super(listener);
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    // A null bundle means the activity is not being recreated from saved state, so the choice is
    // shown only on a first creation.
    if (bundle == null) {
      mListener.onShowChoiceLogin();
    }
  }

  @Override
  protected void changeNetworkState(boolean networkAvailable) {
    super.changeNetworkState(networkAvailable);
    if (!networkAvailable) {
      mListener.onShowNoConnectionScreen();
    }
  }
}
