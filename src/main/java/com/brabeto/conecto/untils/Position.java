/*
 * Holds a latitude and longitude as ObservableDouble values, so bound views follow changes made
 * through the setters. The no-argument constructor starts both at 0.0.
 */
package com.brabeto.conecto.untils;

import androidx.databinding.ObservableDouble;

import java.io.Serializable;

public class Position implements Serializable {

    ObservableDouble mLat;
    ObservableDouble mLng;

    public Position() {
        mLat = new ObservableDouble();
        mLng = new ObservableDouble();
    }

    public Position(double lat, double lng) {
        mLat = new ObservableDouble(lat);
        mLng = new ObservableDouble(lng);
    }

    /**
     * Returns the live observable, not a plain value, so callers can bind to it or set it
     * directly.
     */
    public ObservableDouble getLat() {
        return mLat;
    }

    public void setLat(double lat) {
        mLat.set(lat);
    }


    public ObservableDouble getLng() {
        return mLng;
    }

    public void setLng(double lng) {
        mLng.set(lng);
    }


}
