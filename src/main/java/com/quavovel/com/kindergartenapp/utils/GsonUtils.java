/*
 * Creates on first use, then reuses, two Gson instances: a default one, and one that reads and
 * writes Date fields with the given pattern.
 */
package com.quavovel.com.kindergartenapp.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Prop：Gson
 */
public class GsonUtils {
    private static Gson gson;
    private static Gson gsonTime;

    public static Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /** 日期字段为 "yyyy-MM-dd HH:mm:ss" 的 Gson */
    public static Gson getGsonTime() {
        if (gsonTime == null) {
            gsonTime = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        }
        return gsonTime;
    }
}
