/*
 * Backs the possible-devices list: it exposes items, their binder, a layout manager from the
 * fragment and a single click handler. Clicking a row builds a new ThomsonDeviceViewModel and
 * copies only the SIM number into it, taken from the row's phone. It then asks the device data
 * source to add it. On each response it links the chosen LocalDeviceSettings to the returned
 * device and tells the listener, which leaves the screen.
 */
package com.brabeto.conecto.fragment.devices.viewmodel;

import android.util.Log;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.conecto.data.LocalDeviceSettings;
import com.brabeto.conecto.data.ThomsonDeviceViewModel;
import com.brabeto.conecto.datsource.device.DevicesDataSource;
import com.brabeto.conecto.datsource.device.possible.PossibleDevicesDataSource;
import com.brabeto.conecto.datsource.response.ThomsonDeviceResponse;
import com.brabeto.conecto.fragment.devices.binder.PossibleDeviceItemBinder;
import com.lannevia.architecture.adapter.ClickHandler;
import com.lannevia.architecture.adapter.binder.ItemBinder;
import com.lannevia.architecture.viewmodel.SoftViewModelLifeCycle;

import rx.Subscriber;

public class PossibleDeviceFragmentViewModel extends SoftViewModelLifeCycle {
    private static final String TAG = "PossibleDeviceFragmentViewModel";
    public ObservableList<LocalDeviceSettings> items = new ObservableArrayList<>();
    /**
     * One handler instance is shared by every row and returned on each binding read; the row's
     * LocalDeviceSettings arrives as the click argument.
     */
    public PossibleClick mPossibleClick = new PossibleClick();
    private DevicesFragmentViewModelListener mListener;

    public PossibleDeviceFragmentViewModel(DevicesFragmentViewModelListener listener) {
        this.mListener = listener;
    }

    @Bindable
    public ClickHandler<LocalDeviceSettings> getPossibleDeviceClickHandler() {
        return mPossibleClick;
    }

    @Bindable
    public ItemBinder getItemsViewBinder() {
        return new PossibleDeviceItemBinder();
    }

    @Bindable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mListener.getLayoutManager();
    }

    public interface DevicesFragmentViewModelListener {
        DevicesDataSource getDevicesDataSource();

        PossibleDevicesDataSource getPossibleDeviceDataSource();

        RecyclerView.LayoutManager getLayoutManager();

        void userAddedDevice();
    }

    class PossibleClick implements ClickHandler<LocalDeviceSettings> {
        @Override
        public void onClick(final LocalDeviceSettings viewModel) {
            ThomsonDeviceViewModel thomsonDeviceViewModel=new ThomsonDeviceViewModel();
            thomsonDeviceViewModel.mainSettings.simNumber.set(viewModel.phone.get());
            // Nothing changes until the data source answers; an error ends the subscription with
            // no change to the list or screen.
            mListener.getDevicesDataSource().addDevice(thomsonDeviceViewModel).subscribe(new Subscriber<ThomsonDeviceResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(ThomsonDeviceResponse response) {
                    // localSettings is attached only after the add succeeds, so the device from
                    // the response carries it, not the local one built above.
                    response.getValue().localSettings=viewModel;
                    mListener.userAddedDevice();
                    Log.i(TAG, response.toString());
                }
            });


        }
    }

}
