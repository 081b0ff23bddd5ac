/*
 * Holds the splash screen for two seconds of foreground time, then runs nextScreen. The delayed
 * task is posted on each resume and removed on pause, so leaving early cancels it and coming back
 * restarts the full wait.
 */
package com.brabeto.conecto.activity.viewmodel;

import android.os.Handler;

import com.brabeto.conecto.activity.viewmodel.inter.ConnectionActivityViewModelListener;

public class SplashActivityViewModel extends ConnectionActivityViewModel {

  /**
   * Delay in milliseconds.
   */
  private static final long TIME_TO_SHOW_SPLASH_SCREEN = 2000;

  /**
   * Created with no looper argument, so it runs the task on the looper of the thread that builds
   * this view model.
   */
  private Handler mHandler = new Handler();
  private OnShowMainScreenRunnable mOnShowMainScreenRunnable = new OnShowMainScreenRunnable();

  public SplashActivityViewModel(ConnectionActivityViewModelListener listener) {
    super(listener);
  }

  @Override
  public void onResume() {
    super.onResume();
    mHandler.postDelayed(mOnShowMainScreenRunnable, TIME_TO_SHOW_SPLASH_SCREEN);
  }

  @Override
  public void onPause() {
    super.onPause();
    mHandler.removeCallbacks(mOnShowMainScreenRunnable);
  }

  class OnShowMainScreenRunnable implements Runnable {
    @Override
    public void run() {
      nextScreen();
    }
  }
}
