package com.amap.api.maps.model;

/**
 * Stand-in for the AMap 3D map SDK (its native code cannot load here): a latitude/longitude
 * pair in degrees.
 */
public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
