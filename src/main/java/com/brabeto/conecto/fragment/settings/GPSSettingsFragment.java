/*
 * Geolocation settings screen. It shows a map with a marker and a filled circle at the location
 * held by the view model, and reports map clicks, the camera target and the zoom back to it. The
 * map view is created in onCreateMap, called through the listener interface, and it receives the
 * fragment's lifecycle callbacks by hand. Drawing waits until onMapReady sets mGoogleMap. A
 * location-services client, connected between onStart and onStop, supplies the user's last known
 * position, which the view model uses to place the camera.
 */
package com.brabeto.conecto.fragment.settings;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brabeto.conecto.BR;
import com.brabeto.conecto.R;
import com.brabeto.conecto.databinding.FragmentGpsSettingsBinding;
import com.brabeto.conecto.fragment.settings.viewmodel.GPSSettingsFragmentViewModel;
import com.brabeto.conecto.untils.Position;
import com.brabeto.conecto.view.CustomMapView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GPSSettingsFragment extends BaseSettingsFragment<GPSSettingsFragmentViewModel> implements GPSSettingsFragmentViewModel.GPSSettingsFragmentViewModelListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private static final String TAG = "GPSSettingsFragment";
    /**
     * Created by the first drawCircle after the map is ready, then reused.
     */
    private Circle mCircle;
    private GoogleApiClient mGoogleApiClient;
    private GoogleMap mGoogleMap;
    private CustomMapView mMap;
    /**
     * Replaced, not moved, whenever the location changes.
     */
    private Marker mMarker;

    @Override
    public int getType() {
        return SettingType.STATE_SHOW_GEOLOCATION;
    }

    @Override
    protected GPSSettingsFragmentViewModel createViewModel() {
        return new GPSSettingsFragmentViewModel(this);
    }

    /**
     * Needs onCreateView to have run first, since it uses the map view taken from the binding.
     */
    @Override
    public void onCreateMap(Bundle savedInstanceState) {
        this.mMap.onCreate(null);
        this.mMap.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                // Setting mGoogleMap first is required: addMarker, goToUserLastLocation and
                // drawCircle all read it, and drawCircle does nothing while it is null.
                GPSSettingsFragment.this.mGoogleMap = googleMap;
                GPSSettingsFragment.this.addMarker();
                GPSSettingsFragment.this.goToUserLastLocation();
                GPSSettingsFragment.this.mGoogleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                    @Override
                    public void onMapClick(LatLng latLng) {
                        GPSSettingsFragment.this.getViewModel().onMapClick(latLng);
                    }
                });
                GPSSettingsFragment.this.getViewModel().drawCircle();
                // The my-location layer is enabled only with fine location permission.
                if (ContextCompat.checkSelfPermission(GPSSettingsFragment.this.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                GPSSettingsFragment.this.mGoogleMap.setMyLocationEnabled(true);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps an existing client if onCreate runs again on this instance; the
        // client is only connected later, in onStart.
        if (this.mGoogleApiClient == null) {
            this.mGoogleApiClient = new GoogleApiClient.Builder(getContext()).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
        }
    }

    @NonNull
    private LatLng getPosition() {
        Position position = getViewModel().getLocation();
        return new LatLng(position.getLat().get(), position.getLng().get());
    }

    private void addMarker() {
        MarkerOptions marker = new MarkerOptions();
        marker.position(getPosition());
        this.mMarker = this.mGoogleMap.addMarker(marker);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater) {
        // The map view is kept from the binding before binding, so lifecycle forwarding and
        // onCreateMap can reach it.
        FragmentGpsSettingsBinding binding = FragmentGpsSettingsBinding.inflate(inflater);
        this.mMap = binding.informationMap;
        return bindToView(binding, BR.viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.mMap.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mMap.onDestroy();
    }

    @Override
    public void onStart() {
        this.mGoogleApiClient.connect();
        super.onStart();
    }

    @Override
    public void onStop() {
        this.mGoogleApiClient.disconnect();
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.mMap.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The map view writes its state into the same bundle before the fragment adds its own.
        this.mMap.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        this.mMap.onLowMemory();
    }

    /**
     * The first call creates the circle; later calls move and resize the same circle. Until the map
     * is ready (never, without Play services) there is nothing to draw; onMapReady draws it.
     */
    @Override
    public void drawCircle(int radius) {
        if (this.mGoogleMap == null) {
            return;
        }
        if (this.mCircle == null) {
            this.mCircle = this.mGoogleMap.addCircle(new CircleOptions().center(getPosition()).radius(radius).strokeWidth(0.0f).fillColor(getResources().getColor(R.color.map_circle_background)));
            return;
        }
        this.mCircle.setCenter(getPosition());
        this.mCircle.setRadius(radius);
    }

    @Override
    public void onLocationChange() {
        // Assumes the map is ready and a marker exists. The old marker is removed, a new one is
        // added at the view model's current position, and the camera animates there.
        this.mMarker.remove();
        addMarker();
        moveToLocation();
    }

    @Override
    public void goToUserLastLocation() {
        LatLng lastLocation = getViewModel().getLastUserLocation();
        // Moves only when both a last location and a map exist; the zoom comes from the view
        // model.
        if (lastLocation != null && this.mGoogleMap != null) {
            this.mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(lastLocation, getViewModel().getZoom()));
        }
    }

    @Override
    public LatLng getMapLocation() {
        // Null until the map is ready; after that, the current camera centre.
        if (this.mGoogleMap == null) {
            return null;
        }
        return this.mGoogleMap.getCameraPosition().target;
    }

    @Override
    public float getMapZoom() {
        // Before the map exists, 10.0 is reported as the zoom.
        if (this.mGoogleMap == null) {
            return 10.0f;
        }
        return this.mGoogleMap.getCameraPosition().zoom;
    }

    private void moveToLocation() {
        this.mGoogleMap.animateCamera(CameraUpdateFactory.newLatLng(getPosition()));
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Without fine location permission no fix is read. If the view model has no last location
        // yet, it gets (0.0, 0.0), so on this path it never stays null; an existing value is kept.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (getViewModel().getLastUserLocation() == null) {
                getViewModel().setLastLocation(new LatLng(0.0, 0.0));
            }
            return;
        }
        Location userLocation = LocationServices.FusedLocationApi.getLastLocation(this.mGoogleApiClient);
        // The fused provider can return null when no fix is known; the previous value is then left
        // in place.
        if (userLocation == null) {
            return;
        }
        getViewModel().setLastLocation(new LatLng(userLocation.getLatitude(), userLocation.getLongitude()));
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    @Override
    public void onConnectionSuspended(int i) {
    }
}
