/*
 * Item decoration that reserves a dp-based gap under each row by setting only the bottom offset.
 */
package com.quavovel.com.kindergartenapp.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Prop：列表分隔
 * Leaves 1dp below every row, so the list's background shows as a thin divider line.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemDecoration(Context context) {
        this(context, 1);
    }

    SpacesItemDecoration(Context context, int dp) {
        // Example: 10dp at density 3 gives 30px. The floor of 1 means a dp of 0, or a product that
        // rounds to 0, still leaves a 1px gap.
        space = Math.max(1, Math.round(dp * context.getResources().getDisplayMetrics().density));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last row gets the gap too.
        outRect.bottom = space;
    }
}
