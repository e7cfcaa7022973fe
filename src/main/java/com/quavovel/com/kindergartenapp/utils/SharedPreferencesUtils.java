/*
 * Reads and writes preferences in two files: a general one, where the type of each value is taken
 * from the runtime class of the value or default, and a separate string-only one for data that
 * must outlive logout. A value must be read back with a default of the same type it was written
 * with, because the typed getters of SharedPreferences throw ClassCastException when the stored
 * type differs.
 */
package com.quavovel.com.kindergartenapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Prop：本地存储，取值的类型由默认值决定
 */
public class SharedPreferencesUtils {
    /** 登录信息等，退出登录时清空 */
    static final String FILE_NAME = "kindergartenapp";
    /** 退出登录后仍保留的数据（如考勤班次时间） */
    private static final String FILE_NAME_TIME = "kindergartenapp_time";

    public static void setParam(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type, e.g. a Double, is stored as its toString text, and a null object is
            // passed as a null string.
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply writes to disk asynchronously, so this method returns before the data is
        // persisted.
        editor.apply();
    }

    public static Object getParam(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A default that is neither a String nor null fails this cast with a ClassCastException.
        return sp.getString(key, (String) defaultObject);
    }

    public static void setParamATime(Context context, String key, String value) {
        context.getSharedPreferences(FILE_NAME_TIME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getParamATime(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(FILE_NAME_TIME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
