/*
 * Decides whether an app is installed by asking the package manager for its package info.
 */
package com.quavovel.com.kindergartenapp.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Prop：判断手机上是否安装了某个应用（如高德地图、百度地图）
 */
public class AppInstallUtils {

    /**
     * @param packageName 应用包名
     * @return 已安装返回 true
     */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            // Only NameNotFoundException means not installed; any other exception is passed on to
            // the caller.
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
