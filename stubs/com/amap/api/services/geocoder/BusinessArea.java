package com.amap.api.services.geocoder;

/**
 * Stand-in for the AMap search SDK (its online service cannot be reached here): a business area
 * of a reverse-geocoded address.
 */
public class BusinessArea {

    private String name;

    public String getName() {
        return name;
    }
}
