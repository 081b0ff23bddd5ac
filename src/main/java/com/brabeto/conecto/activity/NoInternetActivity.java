/*
 * Shows a static no-connection layout with no fragment container. It takes storage, user data and
 * the login and settings moves from ConnectionActivity.
 */
package com.brabeto.conecto.activity;

import com.brabeto.conecto.R;
import com.brabeto.conecto.activity.viewmodel.NoInternetActivityViewModel;

public class NoInternetActivity extends ConnectionActivity<NoInternetActivityViewModel> {
    @Override
    protected NoInternetActivityViewModel createViewModel() {
        return new NoInternetActivityViewModel(this);
    }

    @Override
    protected void setContentView() {
        setNormalContentView(R.layout.activity_no_internet_connection);
    }

    @Override
    protected int getMainContainerId() {
        return 0;
    }

    /**
     * Left empty because this is already the no-connection screen, so a repeat request changes
     * nothing.
     */
    @Override
    public void onShowNoConnectionScreen() {
    }

}
