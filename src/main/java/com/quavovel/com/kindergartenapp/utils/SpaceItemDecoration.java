/*
 * Adds a bottom gap under every list item, converting the dp value to pixels with the display
 * density; e.g. 10 dp at density 3 gives 30 px.
 */
package com.quavovel.com.kindergartenapp.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Prop：列表每行下方留出 space dp 的间隔
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = Math.round(space * view.getResources().getDisplayMetrics().density);
    }
}
