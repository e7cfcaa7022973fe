/*
 * Wraps the default EventBus so that registering twice or unregistering a subscriber that is not
 * registered does nothing. It has separate methods for activities and fragments, and post only
 * sends CommonBean events.
 */
package com.quavovel.com.kindergartenapp.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.quavovel.com.kindergartenapp.bean.CommonBean;

import de.greenrobot.event.EventBus;

/**
 * Prop：EventBus
 */
public class EventBusUtils {
    public static void post(CommonBean commonBean) {
        EventBus.getDefault().post(commonBean);
    }

    public static void registEventBus(Activity activity) {
        // Checking first avoids the exception EventBus throws when a subscriber is registered
        // again.
        if (!EventBus.getDefault().isRegistered(activity)) {
            EventBus.getDefault().register(activity);
        }
    }

    public static void unRegistEventBus(Activity activity) {
        if (EventBus.getDefault().isRegistered(activity)) {
            EventBus.getDefault().unregister(activity);
        }
    }

    public static void fragmntRegistEventBus(Fragment fragment) {
        if (!EventBus.getDefault().isRegistered(fragment)) {
            EventBus.getDefault().register(fragment);
        }
    }

    public static void unFragmntRegistEventBus(Fragment fragment) {
        if (EventBus.getDefault().isRegistered(fragment)) {
            EventBus.getDefault().unregister(fragment);
        }
    }
}
