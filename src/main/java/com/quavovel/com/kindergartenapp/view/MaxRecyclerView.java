/*
 * Caps a RecyclerView's height at 240dp while still letting shorter content wrap, by rewriting the
 * height constraint before RecyclerView measures its rows.
 */
package com.quavovel.com.kindergartenapp.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Prop：限高列表（弹框里用）
 * Grows with its rows up to 240dp, then scrolls, so a long list keeps the dialog's buttons on screen.
 */
public class MaxRecyclerView extends RecyclerView {
    private final int maxHeight = Math.round(240 * getResources().getDisplayMetrics().density);

    public MaxRecyclerView(Context context) {
        super(context);
    }

    public MaxRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int size = MeasureSpec.getSize(heightSpec);
        // Example at density 3 (cap 720px): an exact or at-most 1000 becomes at-most 720, a 500
        // stays at-most 500, and an unspecified height becomes at-most 720. Always passing AT_MOST
        // lets a short list wrap instead of filling the cap.
        int limit = MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight);
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST));
    }
}
