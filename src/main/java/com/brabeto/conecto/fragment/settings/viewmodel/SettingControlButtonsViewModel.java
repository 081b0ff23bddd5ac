/*
 * Tracks which of three settings screens is selected and switches between them through the host's
 * MainSettingRouter. Each tab click navigates only when its screen is not already current, then
 * records the new screen in state. state is written into the instance bundle and read back in
 * onCreate, and setState changes the selection without navigating.
 */
package com.brabeto.conecto.fragment.settings.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;

import com.brabeto.conecto.datsource.user.UserDataSourceListener;
import com.brabeto.conecto.fragment.settings.SettingType;
import com.brabeto.conecto.fragment.settings.listener.MainSettingRouter;
import com.lannevia.architecture.viewmodel.SoftViewModelLifeCycle;

public class SettingControlButtonsViewModel extends SoftViewModelLifeCycle {
    /**
     * Bundle key under which the selected screen id is saved and restored.
     */
    public static final String SCREEN_INDEX = "SCREEN_INDEX";

    private SettingControlButtonsViewModelListener mListener;

    /**
     * A SettingType screen id, matching the click handlers below.
     */
    public ObservableInt state = new ObservableInt();

    public SettingControlButtonsViewModel(SettingControlButtonsViewModelListener listener) {
        mListener = listener;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Kept so the selected tab survives recreation. onCreate restores it and falls back to the
        // number screen when the key is absent.
        outState.putInt(SCREEN_INDEX, state.get());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a saved bundle state keeps its current value, which is 0 for a fresh
        // ObservableInt.
        if (savedInstanceState != null) {
            state.set(savedInstanceState.getInt(SCREEN_INDEX, SettingType.STATE_SHOW_NUMBER));
        }
    }

    @Bindable
    public View.OnClickListener getOnSosClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the tab that is already selected is a no-op, so the router is never
                // asked to show the current screen again; the router is called before state is
                // updated, and the two handlers below follow the same pattern.
                if (state.get() != SettingType.STATE_SHOW_NUMBER) {
                    mListener.getSettingRouter().onShowNumberScreen();
                    state.set(SettingType.STATE_SHOW_NUMBER);
                }
            }
        };
    }

    @Bindable
    public View.OnClickListener getOnSoundClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state.get() != SettingType.STATE_SHOW_ALERT) {
                    mListener.getSettingRouter().onShowAlertScreen();
                    state.set(SettingType.STATE_SHOW_ALERT);
                }
            }
        };
    }

    @Bindable
    public View.OnClickListener getOnGeolocationClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state.get() != SettingType.STATE_SHOW_GEOLOCATION) {
                    mListener.getSettingRouter().onShowGPSScreen();
                    state.set(SettingType.STATE_SHOW_GEOLOCATION);
                }
            }
        };
    }

    public void setState(int screen){
        state.set(screen);
    }

    public interface SettingControlButtonsViewModelListener {
        MainSettingRouter getSettingRouter();

        UserDataSourceListener getUserDataSourceListener();
    }

    /**
     * Returns true only when the two values are equal, e.g. changeState(2, 2) is true and
     * changeState(1, 2) is false; despite the name it changes nothing.
     */
    public boolean changeState(int newState, int oldState) {
        return oldState == newState;
    }
}
