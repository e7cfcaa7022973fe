package org.kymjs.kjframe.utils;

import android.content.Context;

/**
 * Stand-in for the (unserved) KJFrame library: dp to pixel conversion.
 */
public class DensityUtils {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
