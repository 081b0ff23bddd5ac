/*
 * Keeps the no-connection screen up until the network is reported available, then runs the shared
 * nextScreen flow to move on to settings or login.
 */
package com.brabeto.conecto.activity.viewmodel;

import com.brabeto.conecto.activity.viewmodel.inter.ConnectionActivityViewModelListener;

public class NoInternetActivityViewModel extends ConnectionActivityViewModel {
  public NoInternetActivityViewModel(ConnectionActivityViewModelListener listener) {
    super(listener);
  }

  @Override
  protected void changeNetworkState(boolean networkAvailable) {
    super.changeNetworkState(networkAvailable);

    if (mNetworkAvailable) {
      nextScreen();
    }
  }
}
