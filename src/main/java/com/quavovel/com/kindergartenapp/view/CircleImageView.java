/*
 * Shows an image view's drawable as a centre-cropped circle. onDraw gets a bitmap, fits a shape
 * rectangle inside the padding, then scales and shifts a BitmapShader so the bitmap covers that
 * rectangle. It fills the shape with that shader. setShapeRect and drawShape are protected, so a
 * subclass can change the shape without touching the cropping. Drawables that are not bitmaps are
 * rendered once into a cached bitmap.
 */
package com.quavovel.com.kindergartenapp.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Prop：圆形头像
 * Draws its drawable centre-cropped into the largest circle that fits inside the padding. The
 * background is drawn as usual behind it.
 */
public class CircleImageView extends AppCompatImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();
    private final RectF rect = new RectF();
    /**
     * Identity of the drawable that cachedBitmap was rendered from. A different drawable instance
     * triggers a fresh render.
     */
    private Drawable cachedDrawable;
    private Bitmap cachedBitmap;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is never called, so ImageView's own drawing (scale type, image matrix) is
        // replaced by this shader fill. The background is still drawn by View.draw.
        Bitmap bitmap = getBitmap();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Nothing is drawn with no drawable, or when the padding leaves no room on either axis.
        if (bitmap == null || width <= 0 || height <= 0) {
            return;
        }
        setShapeRect(rect, width, height);
        // setShapeRect works in content coordinates starting at 0, so the rectangle is moved past
        // the left and top padding here.
        rect.offset(getPaddingLeft(), getPaddingTop());
        // centre-crop: the bitmap covers the shape and its middle is kept
        float scale = Math.max(rect.width() / bitmap.getWidth(), rect.height() / bitmap.getHeight());
        shaderMatrix.setScale(scale, scale);
        // Example: a 100x100 shape and a 200x100 bitmap give scale max(0.5, 1) = 1, and a shift of
        // (50 - 100, 50 - 50) = (-50, 0), keeping the middle 100px of the bitmap's width.
        shaderMatrix.postTranslate(rect.centerX() - bitmap.getWidth() * scale / 2f,
                rect.centerY() - bitmap.getHeight() * scale / 2f);
        // CLAMP repeats edge pixels if the scaled bitmap ever falls short of the shape. A new
        // shader is built each draw because the bitmap or the sizes may have changed.
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(shaderMatrix);
        paint.setShader(shader);
        drawShape(canvas, rect, paint);
    }

    /**
     * The centred square of the content area.
     */
    protected void setShapeRect(RectF rect, int width, int height) {
        // Example: a 100x60 content area gives size 60 and the rectangle (20, 0, 80, 60).
        float size = Math.min(width, height);
        rect.set((width - size) / 2f, (height - size) / 2f, (width + size) / 2f, (height + size) / 2f);
    }

    protected void drawShape(Canvas canvas, RectF rect, Paint paint) {
        canvas.drawOval(rect, paint);
    }

    /**
     * The drawable as a bitmap; a drawable that is no BitmapDrawable (a colour, a shape) is
     * rendered once into one and kept until the drawable changes.
     */
    private Bitmap getBitmap() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        if (drawable != cachedDrawable) {
            // A drawable with no intrinsic size, such as a colour, is rendered at the view's
            // current size, with at least 1px per side so createBitmap gets a positive size.
            int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : Math.max(getWidth(), 1);
            int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : Math.max(getHeight(), 1);
            cachedBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(cachedBitmap);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
            cachedDrawable = drawable;
        }
        return cachedBitmap;
    }
}
