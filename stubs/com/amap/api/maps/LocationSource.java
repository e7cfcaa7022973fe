package com.amap.api.maps;

/**
 * Stand-in for the AMap 3D map SDK (its native code cannot load here): a source of "my
 * location" for the map. The app never hands one to the map, so nothing activates it here.
 */
public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    /**
     * Empty in this stub; the SDK's listener declares onLocationChanged(Location).
     */
    interface OnLocationChangedListener {
    }
}
