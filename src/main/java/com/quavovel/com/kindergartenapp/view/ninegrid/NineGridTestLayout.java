/*
 * setUrlList rebuilds one ImageView per URL and starts a Glide load into each. onMeasure and
 * onLayout derive the grid only from the child count through columns() and cellSize(), so both
 * passes agree on the geometry. The nine-picture limit is applied when the list is set, so
 * setIsShowAll only affects later setUrlList calls.
 */
package com.quavovel.com.kindergartenapp.view.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Prop：九宫格图片
 * Shows the pictures of setUrlList in a grid of three columns (two for four pictures, one
 * larger cell for a single one), loaded with Glide. Without setIsShowAll(true) at most nine show.
 */
public class NineGridTestLayout extends ViewGroup {
    private static final int MAX_COUNT = 9;
    private final int gap;
    private final List<String> urlList = new ArrayList<>();
    private boolean isShowAll;

    public NineGridTestLayout(Context context) {
        this(context, null);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = Math.round(4 * getResources().getDisplayMetrics().density);
    }

    public void setIsShowAll(boolean isShowAll) {
        this.isShowAll = isShowAll;
    }

    public void setUrlList(List<String> urls) {
        urlList.clear();
        if (urls != null) {
            // With isShowAll false, 12 URLs are cut to the first nine.
            urlList.addAll(isShowAll || urls.size() <= MAX_COUNT ? urls : urls.subList(0, MAX_COUNT));
        }
        removeAllViews();
        for (String url : urlList) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(0xFFEEEEEE);
            addView(imageView);
            Glide.with(getContext()).load(url).into(imageView);
        }
        requestLayout();
    }

    private int columns() {
        int count = getChildCount();
        // One picture gets one column, four get a 2×2 grid, and any other count gets three
        // columns; five pictures, for example, make rows of three and two.
        return count == 1 ? 1 : count == 4 ? 2 : 3;
    }

    private int cellSize(int width) {
        // The cell is always a third of the width minus two gaps, even with two columns, so four
        // pictures fill two-thirds of the width. For example, width 300 and gap 8 give (300-16)/3
        // = 94, and a single picture gets 2×94+8 = 196.
        int cell = (width - 2 * gap) / 3;
        // a single picture gets a cell two columns wide
        return getChildCount() == 1 ? 2 * cell + gap : cell;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        // No pictures: zero height and nothing to measure.
        if (count == 0) {
            setMeasuredDimension(width, 0);
            return;
        }
        int content = width - getPaddingLeft() - getPaddingRight();
        int cell = cellSize(content);
        // Ceiling division: five pictures in three columns give (5+2)/3 = 2 rows. The height adds
        // a gap only between rows, not after the last one.
        int rows = (count + columns() - 1) / columns();
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        setMeasuredDimension(width, rows * cell + (rows - 1) * gap + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l - getPaddingLeft() - getPaddingRight());
        int columns = columns();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Picture i sits in column i%columns and row i/columns, each step one cell plus one
            // gap.
            int left = getPaddingLeft() + (i % columns) * (cell + gap);
            int top = getPaddingTop() + (i / columns) * (cell + gap);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
