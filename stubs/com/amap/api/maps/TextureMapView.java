package com.amap.api.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the AMap 3D map SDK, whose native map engine cannot load here: a plain view in
 * place of the map, on which its AMap lists the camera position and the markers.
 */
public class TextureMapView extends FrameLayout {

    private final AMap map;

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#E3EDD9"));
        map = new AMap(this);
    }

    public AMap getMap() {
        return map;
    }

    /** 无地图引擎，无需恢复状态 */
    public void onCreate(Bundle savedInstanceState) {
    }

    /**
     * Saves nothing in this stub, unlike the SDK's map view, which keeps the map state in the
     * bundle.
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
