/*
 * Shows short toasts through the application context and silently skips a null context or empty
 * text; the three-argument form joins title and content on two lines.
 */
package com.quavovel.com.kindergartenapp.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Prop：提示
 */
public class ShowToastUtils {
    public static void showToastMsg(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /** 标题和说明两行 */
    public static void showToastMsg(Context context, String title, String content) {
        showToastMsg(context, TextUtils.isEmpty(content) ? title : title + "\n" + content);
    }
}
