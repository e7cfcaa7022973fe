/*
 * Converts dp to pixels and tests whether a string is made only of digits.
 */
package com.quavovel.com.kindergartenapp.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * Prop：尺寸
 */
public class DisplayUtil {
    public static int dip2px(Context context, float dipValue) {
        // Adding 0.5 before the int cast rounds to nearest: 3dp at density 1.5 is 4.5, becoming 5.
        return (int) (dipValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 是否全是数字 */
    public static boolean isNumeric(String str) {
        // Only ASCII digits pass; null, empty, "-1" and "1.5" all give false.
        return !TextUtils.isEmpty(str) && str.matches("[0-9]+");
    }
}
