package com.unionpay;

import android.app.Activity;

/**
 * Stand-in for the (unserved) UnionPay payment SDK. No payment can be made here: startPay
 * opens nothing and answers -1 (the payment plugin is missing), so the order stays unpaid.
 */
public class UPPayAssistEx {

    public static final int PLUGIN_NOT_FOUND = -1;

    public static int startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
        return PLUGIN_NOT_FOUND;
    }
}
