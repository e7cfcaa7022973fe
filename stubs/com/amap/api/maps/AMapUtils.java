package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/**
 * Stand-in for the AMap 3D map SDK (its native code cannot load here): the straight-line
 * distance in metres, handed on to the served 2D map SDK, which computes it in plain Java.
 */
public class AMapUtils {

    public static float calculateLineDistance(LatLng from, LatLng to) {
        return com.amap.api.maps2d.AMapUtils.calculateLineDistance(
                new com.amap.api.maps2d.model.LatLng(from.latitude, from.longitude),
                new com.amap.api.maps2d.model.LatLng(to.latitude, to.longitude));
    }
}
