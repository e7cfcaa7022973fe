package com.amap.api.maps.model;

/**
 * Stand-in for the AMap 3D map SDK (its native code cannot load here): a marker on the map;
 * the map that adds it shows its info window.
 */
public class Marker {

    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public String getTitle() {
        return options.getTitle();
    }

    /**
     * Does nothing in this stub, unlike the SDK, which shows the marker's info window.
     */
    public void showInfoWindow() {
    }
}
