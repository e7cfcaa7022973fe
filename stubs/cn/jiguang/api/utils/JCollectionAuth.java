/*
 * Only stores the flag in a static field; in JCore, setAuth also switches data collection on or
 * off.
 */
package cn.jiguang.api.utils;

import android.content.Context;

/**
 * Stand-in for the (unserved) JCore SDK: the data-collection consent; nothing is collected
 * here, so the consent is only remembered.
 */
public class JCollectionAuth {

    private static boolean auth;

    public static void setAuth(Context context, boolean auth) {
        JCollectionAuth.auth = auth;
    }
}
