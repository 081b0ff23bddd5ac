package com.lannevia.architecture.utils.internet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Registered for ConnectivityManager.CONNECTIVITY_ACTION. That broadcast is sticky, so the
 * listener also hears the current state as soon as the receiver is registered.
 */
public class ConnectivityChangeReceiver extends BroadcastReceiver {

    public interface ConnectionChangeListener {
        void changeInternetConnection(boolean networkAvailable);
    }

    private final ConnectionChangeListener mListener;

    public ConnectivityChangeReceiver(ConnectionChangeListener listener) {
        mListener = listener;
    }

    /**
     * Reads the active network when the broadcast arrives rather than the intent's extras.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        mListener.changeInternetConnection(networkInfo != null && networkInfo.isConnected());
    }
}
