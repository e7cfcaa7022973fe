/*
 * Draws no map: the TextureMapView gets a caption for the camera and a centred column of the
 * info-window frame over one tappable title view per visible marker.
 */
package com.amap.api.maps;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

/**
 * Stand-in for the AMap 3D map SDK (its native code cannot load here): the map of a
 * TextureMapView drawn as plain views: a caption with the camera position, and each visible
 * marker as its icon and title; tapping a marker calls the marker listener and, unless that
 * returns true, shows the marker's info window (from the InfoWindowAdapter) above it.
 */
public class AMap {

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final TextView camera;
    private final LinearLayout markers;
    private final FrameLayout infoWindow;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMarkerClickListener onMarkerClickListener;

    AMap(TextureMapView view) {
        camera = new TextView(view.getContext());
        view.addView(camera, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        markers = new LinearLayout(view.getContext());
        markers.setOrientation(LinearLayout.VERTICAL);
        markers.setGravity(Gravity.CENTER_HORIZONTAL);
        infoWindow = new FrameLayout(view.getContext());
        markers.addView(infoWindow);
        view.addView(markers, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /**
     * Only writes the target and zoom into the caption; the real AMap moves the map's camera.
     */
    public void moveCamera(CameraUpdate update) {
        camera.setText(update.target.latitude + ", " + update.target.longitude + "  (" + update.zoom + ")");
    }

    public Marker addMarker(MarkerOptions options) {
        final Marker marker = new Marker(options) {
            @Override
            public void showInfoWindow() {
                showInfoWindowOf(this);
            }
        };
        if (options.isVisible()) {
            TextView view = new TextView(markers.getContext());
            view.setText(options.getTitle());
            view.setGravity(Gravity.CENTER);
            if (options.getIcon() != null && options.getIcon().getBitmap() != null) {
                view.setCompoundDrawablesWithIntrinsicBounds(null,
                        new BitmapDrawable(view.getResources(), options.getIcon().getBitmap()), null, null);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
                        marker.showInfoWindow();
                    }
                }
            });
            markers.addView(view);
        }
        return marker;
    }

    private void showInfoWindowOf(Marker marker) {
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                window = infoWindowAdapter.getInfoContents(marker);
            }
        }
        // With no adapter view, this shows the title alone; the real default info window also
        // shows the snippet.
        if (window == null) {
            TextView title = new TextView(infoWindow.getContext());
            title.setText(marker.getTitle());
            window = title;
        }
        infoWindow.removeAllViews();
        infoWindow.addView(window);
    }
}
