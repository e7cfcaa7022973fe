/*
 * Makes a RecyclerView lay out every row by swapping its height constraint for a very large
 * AT_MOST, so it reports its full content height to an enclosing scroll container.
 */
package com.quavovel.com.kindergartenapp.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Prop：嵌套在滚动布局里的列表
 * Measures itself tall enough for all its rows, so inside a ScrollView every row shows and the
 * outer view does the scrolling.
 */
public class MyRecycleView extends RecyclerView {

    public MyRecycleView(Context context) {
        super(context);
    }

    public MyRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The incoming height spec is ignored, even when it is EXACTLY. MAX_VALUE >> 2 still fits
        // in a MeasureSpec's size bits, whereas Integer.MAX_VALUE would spill into the mode bits.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
