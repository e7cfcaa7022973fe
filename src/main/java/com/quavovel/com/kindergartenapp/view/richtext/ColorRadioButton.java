/*
 * Draws a radio button as a colour swatch. The constructor reads the colour once and removes the
 * stock radio drawable, background and text. onMeasure asks for a 32dp square, and onDraw paints
 * only circles sized from the view's actual bounds. Checking and unchecking still work as for any
 * RadioButton.
 */
package com.quavovel.com.kindergartenapp.view.richtext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.quavovel.com.kindergartenapp.R;

/**
 * Prop：颜色选择按钮
 * A radio button drawn as a dot of its colour (app:colorRadio); the checked one gets a ring
 * around it. It draws no radio circle or text of its own.
 */
public class ColorRadioButton extends AppCompatRadioButton {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int color;

    public ColorRadioButton(Context context) {
        this(context, null);
    }

    public ColorRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ColorRadioButton);
        // The colour is final and set only here, so a button cannot change colour after inflation.
        color = a.getColor(R.styleable.ColorRadioButton_colorRadio, ColorData.DEFAULT);
        a.recycle();
        setButtonDrawable(null);
        setBackground(null);
        setText(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 32dp in pixels, rounded: at density 3 this asks for 96px. resolveSize still lets an
        // exact or smaller size from the parent win.
        int size = Math.round(32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // Worked at 64x64px and density 2: cx = cy = radius = 32 and ring = 4. The grey ring is
        // stroked at radius 30, covering 28 to 32 so it touches the edge, and the dot has radius
        // 20, leaving an 8px gap inside the ring.
        float radius = Math.min(cx, cy);
        float ring = 2 * getResources().getDisplayMetrics().density;
        if (isChecked()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(ring);
            paint.setColor(0xFF999999);
            canvas.drawCircle(cx, cy, radius - ring / 2f, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawCircle(cx, cy, radius - 3 * ring, paint);
        // a light dot (white) gets a thin outline so it shows on a white bar
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(0xFFDDDDDD);
        canvas.drawCircle(cx, cy, radius - 3 * ring, paint);
    }
}
