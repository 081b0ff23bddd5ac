/*
 * Backs one device tile: it holds the device, exposes click listeners that forward to a
 * DeviceItemViewModelListener, and keeps a resolved GPS tint color. The listener must be set
 * before any tint is set, since setTint resolves the color through it; setListener itself applies
 * the default tint.
 */
package com.brabeto.conecto.fragment.devices.viewmodel;

import android.view.View;

import androidx.annotation.ColorRes;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.brabeto.conecto.BR;
import com.brabeto.conecto.R;
import com.brabeto.conecto.data.ThomsonDeviceViewModel;

public class DeviceItemViewModel extends BaseObservable {

    public ThomsonDeviceViewModel device;
    DeviceItemViewModelListener mListener;
    private int mTint;


    @Bindable
    public View.OnClickListener getOnRemoveDeviceClick() {
        // A new listener is made on each call; a click before setListener is ignored because
        // mListener is still null.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null)
                    mListener.onRemoveDeviceClick(DeviceItemViewModel.this);
            }
        };
    }

    @Bindable
    public View.OnClickListener getOnGPSClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null)
                    mListener.onGPSClick(DeviceItemViewModel.this);
            }
        };
    }

    @Bindable
    public View.OnClickListener getOnDeviceClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null)
                    mListener.onDeviceClick(DeviceItemViewModel.this);

            }
        };
    }

    @Bindable
    public int getTint() {
        return mTint;
    }

    public void setListener(DeviceItemViewModelListener listener) {
        this.mListener = listener;
        setDefaultTint();
    }

    public void setTint(@ColorRes int colorId) {
        // There is no null check here, so calling setTint before setListener throws
        // NullPointerException. The stored value is the resolved color, not the resource id.
        mTint = mListener.getColor(colorId);
        notifyPropertyChanged(BR.tint);
    }

    public void setDefaultTint() {
        setTint(R.color.gps_tint_default);
    }

    public interface DeviceItemViewModelListener {
        void onRemoveDeviceClick(DeviceItemViewModel deviceItemViewModel);

        void onGPSClick(DeviceItemViewModel deviceItemViewModel);

        void onDeviceClick(DeviceItemViewModel deviceItemViewModel);

        /**
         * Resolves a color resource id to a color value; DevicesFragmentViewModel forwards it to
         * its fragment.
         */
        int getColor(@ColorRes int colorRes);
    }
}
