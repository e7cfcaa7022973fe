/*
 * Writes error-level log lines under a fixed tag or a given one, turning null messages into the
 * text "null".
 */
package com.quavovel.com.kindergartenapp.utils;

import android.util.Log;

/**
 * Prop：日志
 */
public class LogUtil {
    private static final String TAG = "kindergartenapp";

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
