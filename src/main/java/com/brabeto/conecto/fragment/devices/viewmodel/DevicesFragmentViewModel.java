/*
 * Builds the device grid's item list from the device data source and keeps it in step with an
 * observable source list while the screen is resumed. onCreate subscribes to getDevices, whose map
 * step rebuilds items from each response. When that value is an ObservableArrayList, the map step
 * follows it with CustomOnListChangedCallback, which mirrors inserts and removals into items.
 * onPause drops that callback, and onResume rebuilds items and adds it again. Tile clicks come
 * back through DeviceItemViewModelListener: removal and selection go to the data source and
 * router, and the GPS button tints, vibrates and waits for a location request.
 */
package com.brabeto.conecto.fragment.devices.viewmodel;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.conecto.R;
import com.brabeto.conecto.data.ThomsonDeviceViewModel;
import com.brabeto.conecto.datsource.device.DevicesDataSource;
import com.brabeto.conecto.datsource.device.DevicesDataSourceListener;
import com.brabeto.conecto.datsource.response.Response;
import com.brabeto.conecto.datsource.response.ResponseWithValue;
import com.brabeto.conecto.fragment.devices.binder.DeviceItemBinder;
import com.brabeto.conecto.router.SettingsRouter;
import com.lannevia.architecture.adapter.binder.ItemBinder;
import com.lannevia.architecture.viewmodel.SoftViewModelLifeCycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class DevicesFragmentViewModel extends SoftViewModelLifeCycle implements DeviceItemViewModel.DeviceItemViewModelListener {
    /**
     * Seconds, per the TimeUnit used in onGPSClick: the default tint returns one second after the
     * location result arrives.
     */
    private static final long TIME_OF_SHOWING_GPS_BUTTON = 1;
    public ThomsonDeviceViewModel device = new ThomsonDeviceViewModel();
    public ObservableList<DeviceItemViewModel> items = new ObservableArrayList<>();
    private DevicesFragmentViewModelListener mListener;
    /**
     * The source list last seen in a response; it is null until the first ObservableArrayList
     * arrives. mCustomOnListChangedCallback is non-null exactly while a callback is attached to
     * it.
     */
    private ObservableArrayList mFollowedDevices;
    private CustomOnListChangedCallback mCustomOnListChangedCallback = null;

    public DevicesFragmentViewModel(DevicesFragmentViewModelListener listener) {
        mListener = listener;
    }

    @Bindable
    public View.OnClickListener getOnAddDeviceClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.getSettingRouter().onShowPossibleDevices();
            }
        };
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

        // The subscriber's callbacks are empty; items are filled by the map step inside
        // getDevices, so this subscription is what makes that step run.
        registerSubscription(getDevices().subscribe(new Subscriber<ResponseWithValue<ArrayList<ThomsonDeviceViewModel>>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(ResponseWithValue<ArrayList<ThomsonDeviceViewModel>> response) {
            }
        }));
    }

    /**
     * Adds the callback at most once to the source list known last. If onResume runs before the
     * first response, the map step registers the callback later.
     */
    private void register() {
        // Both conditions are needed: without a source list there is nothing to follow, and a
        // second callback would copy every change into items twice.
        if (mFollowedDevices != null)
            if (mCustomOnListChangedCallback == null) {
                mCustomOnListChangedCallback = new CustomOnListChangedCallback();
                mFollowedDevices.addOnListChangedCallback(mCustomOnListChangedCallback);
            }
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a pause the items are rebuilt from the source list, so changes made meanwhile
        // show, before the callback is added again.
        if (mFollowedDevices != null && mCustomOnListChangedCallback == null) {
            // Given these checks, this runs only after onPause removed the callback while a list
            // was followed; on the first onResume the map step has either registered already or
            // left the list null.
            addItems(mFollowedDevices);
        }
        register();
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, changes to the source list are not copied into items; onResume rebuilds
        // them.
        unregister();
    }

    private void unregister() {
        if (mCustomOnListChangedCallback != null) {
            // Only the list the callback was added to is touched; the map step calls this before
            // replacing mFollowedDevices, so the old list never keeps a stale callback.
            mFollowedDevices.removeOnListChangedCallback(mCustomOnListChangedCallback);
            mCustomOnListChangedCallback = null;
        }
    }

    private Observable<ResponseWithValue<ArrayList<ThomsonDeviceViewModel>>> getDevices() {
        return mListener.getDevicesDataSource()
                .getDevices()
                .map(new Func1<ResponseWithValue<ArrayList<ThomsonDeviceViewModel>>, ResponseWithValue<ArrayList<ThomsonDeviceViewModel>>>() {
                    @Override
                    public ResponseWithValue<ArrayList<ThomsonDeviceViewModel>> call(ResponseWithValue<ArrayList<ThomsonDeviceViewModel>> response) {
                        // Items are rebuilt before the new list is followed, so the callback only
                        // sees changes made after this snapshot.
                        addItems(response.getValue());
                        // an observable source list is followed so later changes reach the items;
                        // a new list replaces the one followed before
                        if (response.getValue() instanceof ObservableArrayList) {
                            unregister();
                            // A response whose value is a plain list leaves the previous list
                            // followed.
                            mFollowedDevices = (ObservableArrayList) response.getValue();
                            register();

                        }
                        return response;
                    }
                });
    }

    private void addItems(List<ThomsonDeviceViewModel> devices) {
        items.clear();
        // Sorts the given list itself in place by name, not a copy, so that items[i] wraps
        // devices[i]; the callback's position-based inserts and removals depend on that alignment.
        // Example: names C, A, B become A, B, C in both lists.
        Collections.sort(devices, new Comparator<ThomsonDeviceViewModel>() {
            @Override
            public int compare(ThomsonDeviceViewModel t1, ThomsonDeviceViewModel t2) {
                return t1.getName().compareTo(t2.getName());
            }
        });
        for (ThomsonDeviceViewModel dev : devices) {
            DeviceItemViewModel deviceItemViewModel = createDeviceItem(dev);
            items.add(deviceItemViewModel);
        }
    }

    @NonNull
    private DeviceItemViewModel createDeviceItem(ThomsonDeviceViewModel device) {
        DeviceItemViewModel deviceItemViewModel = new DeviceItemViewModel();
        deviceItemViewModel.device = device;
        // setListener also resolves the default tint, which needs this view model as listener.
        deviceItemViewModel.setListener(this);
        return deviceItemViewModel;
    }

    @Bindable
    public ItemBinder getItemsViewBinder() {
        return new DeviceItemBinder();
    }

    @Bindable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mListener.getLayoutManager();
    }

    @Override
    public void onRemoveDeviceClick(DeviceItemViewModel deviceItemViewModel) {
        // items is not touched here; the tile disappears through the callback or a later
        // getDevices response, if the data source updates its list.
        mListener.getDevicesDataSource().removeDevice(deviceItemViewModel.device).subscribe(new Subscriber<Response>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Response response) {
            }
        });
    }

    @Override
    public void onGPSClick(final DeviceItemViewModel deviceViewModel) {
        // Tint and vibration happen at once, before the location request; the default tint comes
        // back in onNext, one second after each emitted value, or in onError.
        deviceViewModel.setTint(R.color.gps_tint);
        mListener.startVibration();
        registerSubscription(deviceViewModel.device.requestLocation().delay(TIME_OF_SHOWING_GPS_BUTTON, TimeUnit.SECONDS).subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                deviceViewModel.setDefaultTint();
            }

            @Override
            public void onNext(Boolean aBoolean) {
                deviceViewModel.setDefaultTint();
            }
        }));
    }

    @Override
    public void onDeviceClick(DeviceItemViewModel deviceItemViewModel) {
        mListener.getDevicesDataSourceListener().selectDevice(deviceItemViewModel.device);
        mListener.getSettingRouter().onShowDeviceMainScreen();
    }

    @Override
    public int getColor(@ColorRes int colorRes) {
        return mListener.getColor(colorRes);
    }


    public interface DevicesFragmentViewModelListener {
        DevicesDataSource getDevicesDataSource();

        RecyclerView.LayoutManager getLayoutManager();

        void startVibration();

        SettingsRouter getSettingRouter();

        DevicesDataSourceListener getDevicesDataSourceListener();

        int getColor(@ColorRes int colorRes);
    }

    /**
     * Mirrors the followed source list into items by position; only inserts and removals change
     * items, while change and move events are only logged.
     */
    class CustomOnListChangedCallback extends ObservableList.OnListChangedCallback<ObservableArrayList<ThomsonDeviceViewModel>> {

        private static final String TAG = "CustomOnListChangedCallback";

        @Override
        public void onChanged(ObservableArrayList<ThomsonDeviceViewModel> sender) {
            Log.i(TAG, "onChange");
        }

        @Override
        public void onItemRangeChanged(ObservableArrayList<ThomsonDeviceViewModel> sender, int positionStart, int itemCount) {
            Log.i(TAG, "onItemRangeChanged" + positionStart + " " + itemCount);

        }

        @Override
        public void onItemRangeInserted(ObservableArrayList<ThomsonDeviceViewModel> sender, int positionStart, int itemCount) {
            Log.i(TAG, "onItemRangeInserted" + positionStart + " " + itemCount);

            // Example: positionStart 2 with itemCount 2 wraps sender[2] and sender[3] and inserts
            // them at 2 and 3, keeping items aligned with the source list.
            for (int i = 0; i < itemCount; i++) {
                DeviceItemViewModel deviceItemViewModel = createDeviceItem(sender.get(positionStart + i));
                items.add(positionStart + i, deviceItemViewModel);
            }
        }

        @Override
        public void onItemRangeMoved(ObservableArrayList<ThomsonDeviceViewModel> sender, int fromPosition, int toPosition, int itemCount) {

            Log.i(TAG, "onItemRangeMoved" + fromPosition + " " + toPosition + " " + itemCount);
        }

        @Override
        public void onItemRangeRemoved(ObservableArrayList<ThomsonDeviceViewModel> sender, int positionStart, int itemCount) {
            Log.i(TAG, "onItemRangeRemoved" + positionStart + " " + itemCount + " ");

            for (int i = 0; i < itemCount; i++) {
                // The index stays positionStart because each removal shifts later tiles down:
                // positionStart 1 with itemCount 3 removes the tiles that were at 1, 2 and 3.
                items.remove(positionStart);

            }
        }
    }
}
