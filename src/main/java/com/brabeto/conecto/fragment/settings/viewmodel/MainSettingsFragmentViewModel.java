/*
 * Tracks whether the settings configuration has changed and switches which buttons the host shows.
 * onCreate reads the starting flag from the listener and, on a fresh start only, shows the buttons
 * and the number screen. While resumed, every change to the flag shows the accept button when it
 * is true or the buttons otherwise.
 */
package com.brabeto.conecto.fragment.settings.viewmodel;

import android.os.Bundle;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.brabeto.conecto.fragment.settings.listener.MainSettingRouter;
import com.brabeto.conecto.fragment.settings.listener.OnConfigurationChangedListener;
import com.lannevia.architecture.viewmodel.SoftViewModelLifeCycle;

public class MainSettingsFragmentViewModel extends SoftViewModelLifeCycle {

    /*
     LISTENER
     */

    public interface MainSettingsFragmentViewModelListener extends MainSettingRouter, OnConfigurationChangedListener {
        void onShowButtons();

        void onShowAcceptButton();
    }

    MainSettingsFragmentViewModelListener mListener;
    private OnConfigurationChange mOnConfigurationChange = new OnConfigurationChange();

    public MainSettingsFragmentViewModel(MainSettingsFragmentViewModelListener listener) {
        super();
        mListener = listener;
    }

    /**
     * Stays null until onCreate sets it from the listener.
     */
    public ObservableField<Boolean> isConfigurationChanged = new ObservableField<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConfigurationChanged.set(mListener.isConfigurationChanged());
        // A recreated instance, one that has saved state, skips the initial buttons and number
        // screen.
        if (savedInstanceState == null) {
            mListener.onShowButtons();
            mListener.onShowNumberScreen();
        }
    }

    /**
     * Changes to the flag made while paused are stored but do not switch the buttons, and resuming
     * does not replay them.
     */
    @Override
    public void onResume() {
        super.onResume();
        isConfigurationChanged.addOnPropertyChangedCallback(mOnConfigurationChange);
    }

    @Override
    public void onPause() {
        super.onPause();
        isConfigurationChanged.removeOnPropertyChangedCallback(mOnConfigurationChange);
    }

    /**
     * An ObservableField notifies only when the stored value changes, so setting the same flag
     * again does not call the listener.
     */
    public void onConfigurationChanged(boolean changed) {
        isConfigurationChanged.set(changed);
    }

    private class OnConfigurationChange extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (isConfigurationChanged.get())
                mListener.onShowAcceptButton();
            else
                mListener.onShowButtons();
        }
    }
}
