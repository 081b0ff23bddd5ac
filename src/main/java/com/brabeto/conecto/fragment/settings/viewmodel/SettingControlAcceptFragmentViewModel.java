/*
 * Backs the cancel and confirm buttons of a settings screen and shows a waiting state while a save
 * runs. Both buttons delegate to the OnSaveConfigurationListener supplied by the host listener.
 * Confirm first asks the host whether saving is allowed, then subscribes to the save observable
 * and clears isWaiting when it completes or fails.
 */
package com.brabeto.conecto.fragment.settings.viewmodel;

import android.content.res.Resources;
import android.util.Log;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

import com.brabeto.conecto.R;
import com.brabeto.conecto.datsource.response.ThomsonDeviceResponse;
import com.brabeto.conecto.fragment.settings.listener.OnSaveConfigurationListener;
import com.brabeto.conecto.router.SettingsRouter;
import com.brabeto.conecto.untils.observable.ConfigurationSubscriber;
import com.lannevia.architecture.viewmodel.SoftViewModelLifeCycle;

public class SettingControlAcceptFragmentViewModel extends SoftViewModelLifeCycle {
    private static final String TAG = "SettingControlAcceptFragmentViewModel";
    SettingControlAcceptFragmentViewModelListener mListener;
    /**
     * True from the start of a confirmed save until its observable completes or errors.
     */
    public ObservableBoolean isWaiting = new ObservableBoolean();

    public SettingControlAcceptFragmentViewModel(SettingControlAcceptFragmentViewModelListener listener) {
        mListener = listener;
    }

    @Bindable
    public View.OnClickListener getOnCancelClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.getOnSaveConfigurationListener().cancelChanges();
            }
        };
    }

    @Bindable
    public View.OnClickListener getOnConfirmClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the host refuses, the click does nothing and isWaiting keeps its current
                // value.
                if (!mListener.isAbleToSaveConfig()) {
                    return;
                }
                isWaiting.set(true);
                // The subscription is passed to registerSubscription from the lifecycle base class
                // instead of being kept here; individual responses are ignored and only the end of
                // the stream changes state.
                registerSubscription(mListener.getOnSaveConfigurationListener().saveConfig().subscribe(new ConfigurationSubscriber(mListener.getResources(), mListener.getSettingRouter()) {
                    @Override
                    public void onNext(ThomsonDeviceResponse thomsonDeviceResponse) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's error handling runs first, then the waiting flag
                        // is cleared so the screen leaves its busy state.
                        super.onError(e);
                        Log.i(TAG, "onError");
                        isWaiting.set(false);
                    }

                    @Override
                    public void onCompleted() {
                        Log.i(TAG, "onCompleted");
                        isWaiting.set(false);
                    }

                    @Override
                    public void showNativeError(Throwable e, SettingsRouter router) {
                        Log.i(TAG, "showNativeError");
                        router.onShowInformation(R.string.error_not_able_to_change_device);
                    }
                }));
            }
        };
    }

    public interface SettingControlAcceptFragmentViewModelListener {
        boolean isAbleToSaveConfig();

        OnSaveConfigurationListener getOnSaveConfigurationListener();

        Resources getResources();

        SettingsRouter getSettingRouter();
    }

}
