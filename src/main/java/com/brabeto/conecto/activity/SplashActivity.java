/*
 * Shows the splash layout bound to its view model and takes storage, user data and the login and
 * settings moves from ConnectionActivity.
 */
package com.brabeto.conecto.activity;

import android.content.Intent;

import com.brabeto.conecto.BR;
import com.brabeto.conecto.activity.viewmodel.SplashActivityViewModel;
import com.brabeto.conecto.databinding.ActivitySplashScreenBinding;

public class SplashActivity extends ConnectionActivity<SplashActivityViewModel> {
    @Override
    protected SplashActivityViewModel createViewModel() {
        return new SplashActivityViewModel(this);
    }

    @Override
    protected void setContentView() {
        ActivitySplashScreenBinding rootContentView = ActivitySplashScreenBinding.inflate(getLayoutInflater());
        setBindingContentView(rootContentView, BR.viewModel);

    }

    @Override
    public void onShowNoConnectionScreen() {
        // Starts the no-internet screen before finishing, the reverse of the base moves; in both
        // orders the splash leaves the back stack.
        startActivity(new Intent(SplashActivity.this, NoInternetActivity.class));
        finish();
    }

    @Override
    protected int getMainContainerId() {
        return 0;
    }
}
