package com.cretin.www.cretinautoupdatelibrary.utils;

import android.os.Build;

/**
 * Stand-in for the (unserved) CretinAutoUpdate library: which maker's app store this phone
 * has, from Build.MANUFACTURER: 1 Huawei/Honor, 2 Xiaomi/Redmi, 3 OPPO/OnePlus/realme,
 * 4 Meizu, 5 vivo, 0 any other.
 */
public class RomUtil {

    public static int isRomPhoneApp() {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        if (maker.contains("huawei") || maker.contains("honor")) {
            return 1;
        } else if (maker.contains("xiaomi") || maker.contains("redmi")) {
            return 2;
        } else if (maker.contains("oppo") || maker.contains("oneplus") || maker.contains("realme")) {
            return 3;
        } else if (maker.contains("meizu")) {
            return 4;
        } else if (maker.contains("vivo")) {
            return 5;
        }
        return 0;
    }
}
