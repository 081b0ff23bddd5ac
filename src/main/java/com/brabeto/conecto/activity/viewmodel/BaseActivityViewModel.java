/*
 * Base view model that tracks network availability while its screen is in the foreground and lets
 * subclasses react to changes. onResume registers a connectivity receiver through the listener,
 * and onPause unregisters it. The receiver calls changeInternetConnection, which passes only real
 * changes to changeNetworkState. Subclasses override that hook and call super first.
 */
package com.brabeto.conecto.activity.viewmodel;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.lannevia.architecture.utils.internet.ConnectivityChangeReceiver;
import com.lannevia.architecture.viewmodel.SoftViewModelLifeCycle;

public class BaseActivityViewModel<T extends BaseActivityViewModel.BaseActivityViewModelListener>
    extends SoftViewModelLifeCycle implements ConnectivityChangeReceiver.ConnectionChangeListener {

  private static final String TAG = "BaseActivityViewModel";

  public interface BaseActivityViewModelListener {
    Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter);
    void unregisterReceiver(BroadcastReceiver receiver);
    void onShowNoConnectionScreen();
  }

  protected T mListener;
  /**
   * Starts false. The first report of an available network therefore counts as a change and
   * reaches changeNetworkState, while a first report of no network does not.
   */
  protected boolean mNetworkAvailable;
  private ConnectivityChangeReceiver mConnectivityChangeReceiver;

  public BaseActivityViewModel(T listener) {
    mListener = listener;
  }

  @Override
  public void onResume() {
    super.onResume();
    // A new receiver is made on each resume, so onPause unregisters the one registered most
    // recently.
    mConnectivityChangeReceiver = new ConnectivityChangeReceiver(this);
    mListener.registerReceiver(
        mConnectivityChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
  }

  @Override
  public void onPause() {
    super.onPause();
    if (mConnectivityChangeReceiver != null) {
      mListener.unregisterReceiver(mConnectivityChangeReceiver);
    }
  }

  @Override
  public void changeInternetConnection(boolean networkAvailable) {
    if (mNetworkAvailable != networkAvailable) {
      changeNetworkState(networkAvailable);
    }
  }

  protected void changeNetworkState(boolean networkAvailable) {
    mNetworkAvailable = networkAvailable;
  }
}
