/*
 * View group that wraps its children into rows. onMeasure walks the visible children to find the
 * row widths and total height. onLayout repeats the walk to place each child, starting a new row
 * when the next child would pass the right edge. GONE children are skipped in both passes, and the
 * gaps come from horizontalSpace and verticalSpace.
 */
package com.quavovel.com.kindergartenapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Prop：流式标签布局
 * Lays its children out left to right and starts a new row when the next one no longer fits.
 * Children are spaced by setSpace (8dp each way unless set).
 */
public class FlowLayout extends ViewGroup {
    /**
     * Both gaps are in pixels and default to 8dp. setSpace replaces them and requests a new
     * layout.
     */
    private int horizontalSpace;
    private int verticalSpace;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        horizontalSpace = verticalSpace = Math.round(8 * getResources().getDisplayMetrics().density);
    }

    /**
     * Gaps in pixels between neighbours in a row and between rows.
     */
    public void setSpace(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an unspecified width no child ever wraps, so all children share one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // rowWidth and rowHeight track the current row, usedWidth the widest finished row, and
        // height the finished rows plus the gaps between them.
        int rowWidth = 0, rowHeight = 0, usedWidth = 0, height = 0;
        boolean firstRow = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // A row always takes its first child even if it is wider than the space. Example: with
            // maxWidth 300 and spacing 16, children 120 and 120 give 256; an 80 would make 352, so
            // it starts a new row.
            if (rowWidth > 0 && rowWidth + horizontalSpace + w > maxWidth) {
                // The vertical gap is added only above rows after the first, so no gap follows the
                // last row.
                height += rowHeight + (firstRow ? 0 : verticalSpace);
                firstRow = false;
                usedWidth = Math.max(usedWidth, rowWidth);
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += (rowWidth > 0 ? horizontalSpace : 0) + w;
            rowHeight = Math.max(rowHeight, h);
        }
        // Closes the last row, which the loop never finishes. With no visible children the height
        // stays 0.
        if (rowWidth > 0) {
            height += rowHeight + (firstRow ? 0 : verticalSpace);
            usedWidth = Math.max(usedWidth, rowWidth);
        }
        // An exact width is taken as given; otherwise the widest row plus padding is fitted to the
        // spec.
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Wrapping uses the laid-out width; it matches maxWidth from onMeasure when the width was
        // exact.
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Same rule as onMeasure: the first child of a row is never moved down, however wide
            // it is.
            if (x > getPaddingLeft() && x + w > right) {
                x = getPaddingLeft();
                y += rowHeight + verticalSpace;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + horizontalSpace;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
