/*
 * Converts between AMap location types: a PoiItem into an AMapLocation, and either an AMapLocation
 * or a reverse-geocode result into a PoiItem. Each converter returns null for null input. It also
 * returns null when copying a field throws, after printing the stack trace, so callers must check
 * for null. Both PoiItem builders choose the item's title from a chain of fallbacks that ends in a
 * fixed placeholder string.
 */
package com.quavovel.com.kindergartenapp.utils;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeResult;

public class DataConversionUtils {

    public static AMapLocation changeToAMapLocation(PoiItem poiItem) {
        if (poiItem != null) {
            try {
                // The location is built by hand with the provider name "lbs" and is not a fix from
                // a location provider.
                AMapLocation location = new AMapLocation("lbs");
                location.setAdCode(poiItem.getAdCode());
                // The address is the plain join of province, city, district and snippet with no
                // separators.
                location.setAddress(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
                location.setCity(poiItem.getCityName());
                location.setCityCode(poiItem.getCityCode());
                location.setDistrict(poiItem.getAdName());
                // If the item has no LatLonPoint, the NullPointerException here is caught below
                // and null is returned.
                location.setLatitude(poiItem.getLatLonPoint().getLatitude());
                location.setLongitude(poiItem.getLatLonPoint().getLongitude());
                location.setPoiName(poiItem.getTitle());
                location.setProvince(poiItem.getProvinceName());
                // The business area goes into street, and changeToPoiItem(AMapLocation) copies
                // street back into business area, so the two converters mirror each other for this
                // field.
                location.setStreet(poiItem.getBusinessArea());
                return location;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static PoiItem changeToPoiItem(AMapLocation location) {
        if (location != null) {
            try {
                // TextUtils.isEmpty counts both null and "" as empty. For example, with an empty
                // description and a POI name of "Park Gate", the title becomes "Park Gate".
                String street = location.getDescription();
                if (TextUtils.isEmpty(street))
                    street = location.getPoiName();
                if (TextUtils.isEmpty(street))
                    street = location.getStreet();
                if (TextUtils.isEmpty(street))
                    street = "[位置]";
                // The building id serves as the item's id and the full address as its snippet.
                // changeToAMapLocation later puts the snippet after province, city and district.
                PoiItem result = new PoiItem(
                        location.getBuildingId(),
                        new LatLonPoint(location.getLatitude(), location.getLongitude()),
                        street,
                        location.getAddress());
                result.setAdCode(location.getAdCode());
                result.setAdName(location.getDistrict());
                result.setBusinessArea(location.getStreet());
                result.setCityCode(location.getCityCode());
                result.setCityName(location.getCity());
                result.setProvinceName(location.getProvince());
                return result;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static PoiItem changeToPoiItem(RegeocodeResult rr) {
        if (rr != null) {
            try {
                // The title falls back from building to neighborhood to township, then to the
                // placeholder.
                String street = rr.getRegeocodeAddress().getBuilding();
                if (TextUtils.isEmpty(street))
                    street = rr.getRegeocodeAddress().getNeighborhood();
                if (TextUtils.isEmpty(street))
                    street = rr.getRegeocodeAddress().getTownship();
                if (TextUtils.isEmpty(street))
                    street = "[位置]";
                // The building is used as the id even when it is empty. The point comes from the
                // query sent for reverse geocoding, not from the returned address.
                PoiItem result = new PoiItem(
                        rr.getRegeocodeAddress().getBuilding(),
                        rr.getRegeocodeQuery().getPoint(),
                        street,
                        rr.getRegeocodeAddress().getFormatAddress());
                result.setAdCode(rr.getRegeocodeAddress().getAdCode());
                result.setAdName(rr.getRegeocodeAddress().getDistrict());
                // Only the first business area is kept. With no business areas it is left unset.
                if (rr.getRegeocodeAddress().getBusinessAreas() != null && !rr.getRegeocodeAddress().getBusinessAreas().isEmpty())
                    result.setBusinessArea(rr.getRegeocodeAddress().getBusinessAreas().get(0).getName());
                result.setCityCode(rr.getRegeocodeAddress().getCityCode());
                result.setCityName(rr.getRegeocodeAddress().getCity());
                result.setProvinceName(rr.getRegeocodeAddress().getProvince());
                return result;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
