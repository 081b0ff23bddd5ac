package com.brabeto.conecto.fragment.settings.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;

import com.brabeto.conecto.datsource.user.UserDataSourceListener;
import com.brabeto.conecto.fragment.settings.listener.MainSettingRouter;
import com.lannevia.architecture.viewmodel.SoftViewModelLifeCycle;

/**
 * Tab buttons for the settings screens. state holds the selected screen index.
 */
public class SettingControlButtonsViewModel extends SoftViewModelLifeCycle {
    public static final String SCREEN_INDEX = "SCREEN_INDEX";

    private SettingControlButtonsViewModelListener mListener;

    /**
     * 0 = number screen, 1 = alert screen, 2 = GPS screen, matching the click handlers below.
     */
    public ObservableInt state = new ObservableInt();

    public SettingControlButtonsViewModel(SettingControlButtonsViewModelListener listener) {
        mListener = listener;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Kept so the selected tab survives recreation. onCreate restores it and falls back to 0
        // when the key is absent.
        outState.putInt(SCREEN_INDEX, state.get());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            state.set(savedInstanceState.getInt(SCREEN_INDEX, 0));
        }
    }

    @Bindable
    public View.OnClickListener getOnSosClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on the current tab does nothing, so the router is not asked to show the
                // same screen again.
                if (state.get() != 0) {
                    mListener.getSettingRouter().onShowNumberScreen();
                    state.set(0);
                }
            }
        };
    }

    @Bindable
    public View.OnClickListener getOnSoundClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state.get() != 1) {
                    mListener.getSettingRouter().onShowAlertScreen();
                    state.set(1);
                }
            }
        };
    }

    @Bindable
    public View.OnClickListener getOnGeolocationClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state.get() != 2) {
                    mListener.getSettingRouter().onShowGPSScreen();
                    state.set(2);
                }
            }
        };
    }

    /**
     * Changes only the selected index and never routes.
     */
    public void setState(int screen){
        state.set(screen);
    }

    public interface SettingControlButtonsViewModelListener {
        MainSettingRouter getSettingRouter();

        UserDataSourceListener getUserDataSourceListener();
    }

    public boolean changeState(int newState, int oldState) {
        return oldState == newState;
    }
}
