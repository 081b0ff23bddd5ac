/*
 * Builds the geofence and GPS report rows and keeps a map in step with the device's GPS settings.
 * The rows bind to gpsSettings observables, and the report rows appear only when the user's
 * scenario supports GPS reports. While resumed, changes to the geofence range or homesite redraw
 * the circle through the map listener, and a homesite change also reports a location change. Map
 * clicks move the homesite, the last map location survives recreation through the saved-state
 * bundle, and the map zoom is stored per SIM number when paused and read back through getZoom.
 */
package com.brabeto.conecto.fragment.settings.viewmodel;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.brabeto.conecto.R;
import com.brabeto.conecto.data.DeviceSettings;
import com.brabeto.conecto.fragment.settings.items.BaseNumberSettingsDescription;
import com.brabeto.conecto.fragment.settings.items.NumberSettingsItemViewModel;
import com.brabeto.conecto.fragment.settings.items.ProgressWithPointerItemViewModel;
import com.brabeto.conecto.fragment.settings.items.ProgressWithTextItemViewModel;
import com.brabeto.conecto.fragment.settings.items.SettingsItemViewModel;
import com.brabeto.conecto.fragment.settings.items.SimpleBooleanSettingsItemViewModel;
import com.brabeto.conecto.storage.LocalStorage;
import com.brabeto.conecto.untils.Position;
import com.google.android.gms.maps.model.LatLng;
import com.lannevia.architecture.observable.ObservableString;

public class GPSSettingsFragmentViewModel extends BaseSettingsFragmentViewModel {
    /**
     * Extends the base listener with map operations, and getContext must already work when the
     * constructor runs.
     */
    public interface GPSSettingsFragmentViewModelListener extends BaseSettingsFragmentViewModelListener {
        Context getContext();

        void drawCircle(int range);

        void onLocationChange();

        void onCreateMap(Bundle savedInstanceState);

        LatLng getMapLocation();

        void goToUserLastLocation();

        float getMapZoom();

    }

    private static final String TAG = "GPSSettingsFragmentViewModel";
    /**
     * The bundle key under which the last map location is saved and restored.
     */
    private static final String LOCATION = "LOCATION_KEY";
    private final GPSSettingsFragmentViewModelListener mMapListener;
    private LatLng mLastLocation;
    /**
     * Created once and reused, so the same callback instances that onResume adds can be removed
     * again in onPause.
     */
    private Observable.OnPropertyChangedCallback mRangePropertyChangedCallback = new RangePropertyChangedCallback();
    private Observable.OnPropertyChangedCallback mGPSPropertyChangedCallback = new GPSPropertyChangedCallback();
    /**
     * Stores zoom levels keyed by the device's SIM number.
     */
    private final LocalStorage mLocalStorage;

    public GPSSettingsFragmentViewModel(GPSSettingsFragmentViewModelListener mapListener) {
        super(mapListener);
        this.mMapListener = mapListener;
        this.mLocalStorage = new LocalStorage(mMapListener.getContext());
    }

    @Override
    protected void putItems(ObservableList<SettingsItemViewModel> items) {
        items.add(new SimpleBooleanSettingsItemViewModel(R.string.gps_settings_geofence_setup,
                R.drawable.ic_list_geofence, getDevice().gpsSettings.geofenceActive));

        // The range slider runs from 100 to 1000 and follows geofenceActive, the same observable
        // the row above switches, so switching the geofence off affects this slider through that
        // shared flag.
        items.add(new ProgressWithPointerItemViewModel(new ProgressWithPointerItemViewModel.ProgressWithPointerItemViewModelDescription() {

            @Override
            public ObservableInt getValue() {
                return getDevice().gpsSettings.geofenceRange;
            }

            @Override
            public ObservableBoolean getEnableObs() {
                return getDevice().gpsSettings.geofenceActive;
            }

            @Override
            public int getDrawableRes() {
                return R.drawable.ic_list_geofence;
            }

            @Override
            public int getMax() {
                return 1000;
            }

            @Override
            public int getMin() {
                return 100;
            }

            @Override
            public int getNameRes() {
                return R.string.alert_settings_geofaence_range;
            }
        }));


        // Decided each time the rows are rebuilt, so a later user whose scenario changes gets the
        // report rows added or left out.
        if (user.getUserScenario().isGPSReportSupported()) {
            items.add(new SimpleBooleanSettingsItemViewModel(R.string.gps_settings_report,
                    R.drawable.ic_list_gpsreport, getDevice().gpsSettings.gpsReportEnable));

            items.add(new ProgressWithTextItemViewModel(new ProgressWithTextItemViewModel.ProgressWithTextItemViewModelDescription() {

                @Override
                public ObservableInt getValue() {
                    return getDevice().gpsSettings.gpsReportPeriod;
                }

                @Override
                public ObservableBoolean getEnableObs() {
                    return getDevice().gpsSettings.gpsReportEnable;
                }

                // The report period picks from these five fixed values, and the row is tied to
                // gpsReportEnable, which the switch above controls.
                @Override
                public int[] getValues() {
                    return new int[]{15, 30, 60, 120, 240};
                }


                @Override
                public int getDrawableRes() {
                    return R.drawable.ic_list_gpsreport;
                }

                @Override
                public int getNameRes() {
                    return R.string.gps_settings_report_frequency;
                }
            }));
        }

        // Number requests go back to the base getNumberForValue, which reports where geofencePhone
        // sits among the device fields.
        items.add(new NumberSettingsItemViewModel(new BaseNumberSettingsDescription() {
            @Override
            public ObservableString getValue() {
                return getDevice().gpsSettings.geofencePhone;
            }

            @Override
            public NumberSettingsItemViewModel.OnGetNumberListener getOnGetNumberListener() {
                return GPSSettingsFragmentViewModel.this;
            }

            @Override
            public int getDrawableRes() {
                return R.drawable.ic_list_geofence;
            }

            @Override
            public int getNameRes() {
                return R.string.geofence_phone;
            }
        }));
    }

    /**
     * Callbacks are attached only while resumed, so range or homesite changes made while paused do
     * not redraw the map.
     */
    @Override
    public void onResume() {
        super.onResume();
        getDevice().gpsSettings.geofenceRange.addOnPropertyChangedCallback(mRangePropertyChangedCallback);
        getDevice().gpsSettings.geofenceHomesite.addOnPropertyChangedCallback(mGPSPropertyChangedCallback);
    }

    /**
     * The zoom is read from the map and saved before the callbacks are removed, keyed by the
     * current SIM number, which getZoom reads back later.
     */
    @Override
    public void onPause() {
        super.onPause();
        float zoom = mMapListener.getMapZoom();
        mLocalStorage.saveZoom(getDevice().mainSettings.simNumber.get(), zoom);
        getDevice().gpsSettings.geofenceRange.removeOnPropertyChangedCallback(mRangePropertyChangedCallback);
        getDevice().gpsSettings.geofenceHomesite.removeOnPropertyChangedCallback(mGPSPropertyChangedCallback);
    }

    @Override
    protected DeviceSettings getSettings() {
        return getDevice().gpsSettings;
    }

    /**
     * Asks the listener to create the map with the saved state before the last location is
     * restored. With no saved state, mLastLocation stays as it is.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMapListener.onCreateMap(savedInstanceState);
        if (savedInstanceState != null) {
            mLastLocation = savedInstanceState.getParcelable(LOCATION);
        }
    }

    /**
     * Takes the current map location at save time, and nothing is written when the map returns
     * null, so a restore then leaves mLastLocation unset.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        mLastLocation = mMapListener.getMapLocation();
        if (mLastLocation != null)
            outState.putParcelable(LOCATION, mLastLocation);
        super.onSaveInstanceState(outState);
    }

    public Position getLocation() {
        return getDevice().gpsSettings.geofenceHomesite.get();
    }

    /**
     * Passes the current geofence range to the listener; for example, a range of 250 asks for a
     * circle of 250.
     */
    public void drawCircle() {
        mMapListener.drawCircle(getDevice().gpsSettings.geofenceRange.get());
    }

    /**
     * Sets a new Position from the clicked point and then tells the listener the location changed.
     */
    public void onMapClick(LatLng latLng) {
        getDevice().gpsSettings.geofenceHomesite.set(new Position(latLng.latitude, latLng.longitude));
        mMapListener.onLocationChange();
    }

    /**
     * A null location is ignored, so the stored location and the camera stay as they are.
     */
    public void setLastLocation(LatLng location) {
        if (location == null) return;
        mLastLocation = location;
        mMapListener.goToUserLastLocation();
    }

    /**
     * Redraws the circle with the new range.
     */
    class RangePropertyChangedCallback extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            drawCircle();
        }
    }

    /**
     * Reports the location change before redrawing, so the circle is drawn after the listener has
     * handled the new homesite.
     */
    class GPSPropertyChangedCallback extends Observable.OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            mMapListener.onLocationChange();
            drawCircle();
        }
    }

    public LatLng getLastUserLocation() {
        return mLastLocation;
    }

    /**
     * Reads the zoom stored for the current SIM number, which onPause writes.
     */
    public float getZoom() {
        return mLocalStorage.loadZoom(getDevice().mainSettings.simNumber.get());
    }
}
