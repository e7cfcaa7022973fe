package com.amap.api.services.geocoder;

/**
 * Stand-in for the AMap search SDK (its online service cannot be reached here): the answer of a
 * reverse geocoding, with the members DataConversionUtils reads. Nothing in the app starts a
 * reverse geocoding, so nothing here makes one.
 */
public class RegeocodeResult {

    private RegeocodeQuery regeocodeQuery;
    private RegeocodeAddress regeocodeAddress;

    public RegeocodeQuery getRegeocodeQuery() {
        return regeocodeQuery;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return regeocodeAddress;
    }
}
