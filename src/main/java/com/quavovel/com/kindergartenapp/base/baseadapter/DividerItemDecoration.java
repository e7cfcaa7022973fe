/*
 * Thin subclass that passes the context and orientation straight to the androidx divider
 * decoration and adds nothing.
 */
package com.quavovel.com.kindergartenapp.base.baseadapter;

import android.content.Context;

/**
 * Prop：列表分割线（androidx 的 DividerItemDecoration）
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {
    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
