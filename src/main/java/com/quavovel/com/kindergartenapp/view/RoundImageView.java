/*
 * Overrides two shape hooks of CircleImageView so the image is clipped to a rounded rectangle.
 * setShapeRect spans the full given width and height, and drawShape paints that rect with 6dp
 * corners.
 */
package com.quavovel.com.kindergartenapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * Prop：圆角图片
 * Draws its drawable centre-cropped over the whole content area with rounded corners (6dp).
 */
public class RoundImageView extends CircleImageView {
    /**
     * Example: at density 3 the corner radius is 18px.
     */
    private final float radius = 6 * getResources().getDisplayMetrics().density;

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void setShapeRect(RectF rect, int width, int height) {
        rect.set(0, 0, width, height);
    }

    @Override
    protected void drawShape(Canvas canvas, RectF rect, Paint paint) {
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
