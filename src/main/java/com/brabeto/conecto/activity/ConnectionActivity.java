/*
 * Gives connection-aware screens their local storage, user data source and moves to the login or
 * settings screen. Each getter builds a new instance on every call, so a caller that needs shared
 * state must keep the object it gets.
 */
package com.brabeto.conecto.activity;

import android.content.Intent;

import com.brabeto.conecto.activity.viewmodel.ConnectionActivityViewModel;
import com.brabeto.conecto.activity.viewmodel.inter.ConnectionActivityViewModelListener;
import com.brabeto.conecto.backend.BackendServerImp;
import com.brabeto.conecto.datsource.user.UserDataSource;
import com.brabeto.conecto.storage.LocalStorage;
import com.lannevia.architecture.view.SoftActivity;

public abstract class ConnectionActivity<T extends ConnectionActivityViewModel> extends SoftActivity<T> implements ConnectionActivityViewModelListener {

    @Override
    public LocalStorage getLocalStorage() {
        return new LocalStorage(this);
    }

    @Override
    public UserDataSource getUserDataSource() {
        return new BackendServerImp(this);
    }

    @Override
    public void onShowLoginScreen() {
        // Finishing before the new screen starts means back from login or settings won't return to
        // this activity.
        finish();
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void onShowSettingsScreen() {
        finish();
        startActivity(new Intent(this,SettingsActivity.class));
    }
}
