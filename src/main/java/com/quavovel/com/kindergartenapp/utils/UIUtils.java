/*
 * Reads the installed versionCode, returning 0 when the package lookup fails, and checks whether
 * text is an unsigned decimal number.
 */
package com.quavovel.com.kindergartenapp.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * Prop：界面工具
 */
public class UIUtils {
    /** 本地版本号 versionCode */
    public static int getLocalVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /** 是否是数字（可带小数点） */
    public static boolean isNumeric(String str) {
        // Allows one optional fraction part with digits on both sides of the point: "3.14" is
        // true, while "3." and ".5" are false.
        return !TextUtils.isEmpty(str) && str.matches("[0-9]+(\\.[0-9]+)?");
    }
}
