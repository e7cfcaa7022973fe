/*
 * Gives the current display metrics' width and height in pixels as a Point.
 */
package com.quavovel.com.kindergartenapp.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * Prop：设备
 */
public class DeviceUtils {
    /** 屏幕宽高（像素） */
    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
