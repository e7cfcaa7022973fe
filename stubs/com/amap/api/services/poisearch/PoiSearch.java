package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Stand-in for the AMap search SDK (its online service cannot be reached here): a keyword search
 * over the places listed in places.json beside this class (name, address, province, city,
 * district, coordinates). A place matches when the keyword, less any of the place's own province,
 * city or district names in it, has each of its words in the place's name or address; with a city
 * in the query, only that city's places count. The listener is answered on the main thread, as the
 * service answers, with code 1000 and the first page of places (an empty list when none matches).
 */
public class PoiSearch {

    private static final int SUCCESS = 1000;

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Reads and filters places.json on the calling thread and posts only the listener call to the
     * main thread, unlike the SDK, which runs the search in the background.
     */
    public void searchPOIAsyn() {
        final ArrayList<PoiItem> pois = new ArrayList<>();
        try (InputStream in = PoiSearch.class.getResourceAsStream("places.json")) {
            JSONArray places = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < places.length() && pois.size() < query.pageSize; i++) {
                JSONObject place = places.getJSONObject(i);
                if (inCity(place) && matches(place)) {
                    pois.add(poiItem(i, place));
                }
            }
        } catch (Exception e) {
            // A missing or unreadable places.json throws here, unlike the SDK, which reports a
            // failed search to the listener as an error code.
            throw new IllegalStateException("places.json", e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(new PoiResult(pois), SUCCESS);
                }
            }
        });
    }

    private boolean inCity(JSONObject place) {
        String city = query.city == null ? "" : query.city.trim();
        String placeCity = place.optString("city");
        return city.isEmpty() || placeCity.startsWith(city) || city.startsWith(placeCity);
    }

    private boolean matches(JSONObject place) {
        String rest = query.keyword == null ? "" : query.keyword;
        for (String area : new String[]{place.optString("province"), place.optString("city"), place.optString("district")}) {
            if (!area.isEmpty()) {
                rest = rest.replace(area, " ");
            }
        }
        String text = place.optString("name") + " " + place.optString("address");
        for (String word : rest.trim().split("\\s+")) {
            if (!word.isEmpty() && !text.contains(word)) {
                return false;
            }
        }
        return true;
    }

    private static PoiItem poiItem(int index, JSONObject place) {
        PoiItem item = new PoiItem("place-" + index,
                new LatLonPoint(place.optDouble("latitude"), place.optDouble("longitude")),
                place.optString("name"), place.optString("address"));
        item.setProvinceName(place.optString("province"));
        item.setCityName(place.optString("city"));
        item.setAdName(place.optString("district"));
        return item;
    }

    /** What to search: a keyword, a category (unused here) and a city, and how many places a page holds. */
    public static class Query {

        private final String keyword;
        private final String city;
        private int pageSize = 20;

        public Query(String query, String ctgr, String city) {
            this.keyword = query;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public interface OnPoiSearchListener {

        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }
}
