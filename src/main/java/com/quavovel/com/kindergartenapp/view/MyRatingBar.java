/*
 * Draws a row of five star shapes in code. setStar clamps the filled count and invalidates.
 * onMeasure sizes the row from the dp-based star size and gap. onDraw rebuilds one shared Path per
 * star and fills it with the filled colour when the star's index is below starNum, otherwise with
 * the empty colour.
 */
package com.quavovel.com.kindergartenapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Prop：评价星级
 * Shows five stars in a row, the first setStar(n) of them filled.
 */
public class MyRatingBar extends View {
    private static final int STAR_COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One Path is reused for every star on every draw, so onDraw allocates nothing. The reset()
     * before each star keeps earlier outlines out of it.
     */
    private final Path star = new Path();
    private final float starSize;
    private final float starSpace;
    private int starNum;

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        starSize = 16 * density;
        starSpace = 4 * density;
    }

    /**
     * Number of filled stars, kept within 0..5.
     */
    public void setStar(int starNum) {
        // Example: setStar(7) stores 5, and setStar(-2) stores 0.
        this.starNum = Math.max(0, Math.min(STAR_COUNT, starNum));
        invalidate();
    }

    /**
     * An average such as 4.5, shown as the nearest whole number of stars.
     */
    public void setStar(float star) {
        // Math.round rounds halves up, so 4.5 gives 5 and 4.4 gives 4; the int overload then
        // clamps the result.
        setStar(Math.round(star));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example at density 2: stars are 32px and gaps 8px, so the width is 5*32 + 4*8 = 192px
        // plus horizontal padding. resolveSize then lets an exact or smaller parent size take
        // precedence.
        int width = (int) Math.ceil(STAR_COUNT * starSize + (STAR_COUNT - 1) * starSpace) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(starSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = starSize / 2f;
        float cy = getPaddingTop() + radius;
        for (int i = 0; i < STAR_COUNT; i++) {
            float cx = getPaddingLeft() + radius + i * (starSize + starSpace);
            star.reset();
            // ten points, alternating outer and inner radius, starting at the top
            for (int p = 0; p < 10; p++) {
                // Each step is 36 degrees (PI/5). Subtracting PI/2 puts point 0 straight above the
                // centre, because canvas y grows downward. Inner points at 0.4 of the radius form
                // the notches.
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float r = p % 2 == 0 ? radius : radius * 0.4f;
                float x = cx + (float) (r * Math.cos(angle));
                float y = cy + (float) (r * Math.sin(angle));
                if (p == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            paint.setColor(i < starNum ? 0xFFFFB400 : 0xFFE0E0E0);
            canvas.drawPath(star, paint);
        }
    }
}
