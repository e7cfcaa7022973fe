package com.cretin.www.cretinautoupdatelibrary.utils;

import android.util.Log;

/**
 * Stand-in for the (unserved) CretinAutoUpdate library: its debug log.
 */
public class LogUtils {

    public static void log(String msg) {
        Log.d("CretinAutoUpdate", msg);
    }
}
