package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/**
 * Stand-in for the AMap search SDK (its online service cannot be reached here): the point a
 * reverse geocoding asked about.
 */
public class RegeocodeQuery {

    private LatLonPoint point;

    public LatLonPoint getPoint() {
        return point;
    }
}
