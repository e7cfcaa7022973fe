package com.amap.api.services.geocoder;

import java.util.List;

/**
 * Stand-in for the AMap search SDK (its online service cannot be reached here): a
 * reverse-geocoded address, with the parts DataConversionUtils reads.
 */
public class RegeocodeAddress {

    /**
     * Nothing here sets these fields, so each getter returns null; the AMap SDK fills them from
     * the service's answer.
     */
    private String formatAddress;
    private String province;
    private String city;
    private String cityCode;
    private String district;
    private String adCode;
    private String township;
    private String neighborhood;
    private String building;
    private List<BusinessArea> businessAreas;

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getTownship() {
        return township;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public String getBuilding() {
        return building;
    }

    public List<BusinessArea> getBusinessAreas() {
        return businessAreas;
    }
}
