/*
 * Normalizes strings so that null, empty text and the literal text "null" all become an empty
 * string.
 */
package com.quavovel.com.kindergartenapp.utils;

import android.text.TextUtils;

/**
 * Prop：字符串
 */
public class StringUtils {
    /** null 和 "null" 变成 "" */
    public static String getString(String s) {
        if (TextUtils.isEmpty(s) || "null".equals(s)) {
            return "";
        }
        return s;
    }
}
