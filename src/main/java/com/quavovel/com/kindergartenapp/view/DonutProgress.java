/*
 * Ring progress indicator with a progress value clamped to 0-100. onDraw paints a grey full
 * circle, then a theme-coloured arc whose sweep is proportional to progress, then the percentage
 * text centred inside. Without size constraints it measures 64dp square.
 */
package com.quavovel.com.kindergartenapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.quavovel.com.kindergartenapp.R;

/**
 * Prop：环形进度
 * A ring that fills clockwise from the top with the progress (0-100) and shows it as "n%" in
 * its middle.
 */
public class DonutProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * 4dp in pixels. The ring is drawn centred on the oval's edge, so half of it lies on each
     * side.
     */
    private final float strokeWidth;
    /**
     * Always within 0-100 because setProgress clamps it. Example: 130 is stored as 100 and -5 as
     * 0.
     */
    private int progress;

    public DonutProgress(Context context) {
        this(context, null);
    }

    /**
     * The single-argument constructor passes a null AttributeSet here, and no attributes are read
     * from it.
     */
    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = 4 * getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps this default under AT_MOST or UNSPECIFIED specs and yields to EXACTLY.
        int size = Math.round(64 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float half = strokeWidth / 2f;
        // The oval is the centred square shrunk by half the stroke so the stroke is not clipped.
        // Example: 200x160 at density 2 (stroke 8) gives (24, 4, 176, 156).
        oval.set((getWidth() - size) / 2f + half, (getHeight() - size) / 2f + half,
                (getWidth() + size) / 2f - half, (getHeight() + size) / 2f - half);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(0xFFE0E0E0);
        canvas.drawOval(oval, paint);
        paint.setColor(getResources().getColor(R.color.colorTheme));
        // Starting at -90 degrees begins at the top. Example: progress 25 sweeps 90 degrees
        // clockwise. false means no lines to the centre.
        canvas.drawArc(oval, -90, progress * 360f / 100f, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF333333);
        // Subtracting half of descent plus ascent centres the digits vertically on the ring's
        // centre.
        canvas.drawText(progress + "%", oval.centerX(), oval.centerY() - (paint.descent() + paint.ascent()) / 2f, paint);
    }
}
