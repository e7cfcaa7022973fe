package com.amap.api.services.core;

import android.content.Context;

/**
 * Stand-in for the AMap search SDK (its online service cannot be reached here): the privacy
 * consent calls the app makes before a search. Nothing is sent anywhere, so they only return.
 */
public class ServiceSettings {

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
