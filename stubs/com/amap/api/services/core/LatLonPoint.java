package com.amap.api.services.core;

/**
 * Stand-in for the AMap search SDK (its online service cannot be reached here): a place's
 * latitude and longitude in degrees.
 */
public class LatLonPoint {

    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
