package com.amap.api.maps;

/**
 * Stand-in for the AMap 3D map SDK (its native code cannot load here): the map's controls and
 * gestures. The plain stand-in map has none, so the settings are only kept.
 */
public class UiSettings {

    private boolean myLocationButtonEnabled, zoomControlsEnabled, scaleControlsEnabled,
            zoomInByScreenCenter, scrollGesturesEnabled, allGesturesEnabled;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControlsEnabled = enabled;
    }

    public void setZoomInByScreenCenter(boolean enabled) {
        zoomInByScreenCenter = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
    }
}
