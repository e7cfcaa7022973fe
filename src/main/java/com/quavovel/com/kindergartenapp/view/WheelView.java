/*
 * Wheel picker drawn entirely in onDraw from an ArrayWheelAdapter. Its state is currentItem plus a
 * pixel offset. A drag adds to the offset; each time the offset passes half a row, currentItem
 * moves by one and a row height is taken back off, so the offset stays within half a row. Release
 * snaps the offset to 0. setAdapter and setCurrentItem change the position silently, and only a
 * gesture that ends on a different item calls onItemSelected.
 */
package com.quavovel.com.kindergartenapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Prop：滚轮选择器
 * Shows the adapter's items in rows around a middle row between two lines; dragging turns the
 * wheel, and on release it settles on the row nearest the middle (a tap on a row above or below
 * turns it there) and tells the listener. With setCyclic(true) the first item follows the last.
 */
public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int visibleCount = 7;
    protected int textColor = 0xFFA8A8A8;
    protected int selectedTextColor = 0xFF2A2A2A;
    protected float textSize;
    protected float selectedTextSize;
    private ArrayWheelAdapter adapter;
    private boolean cyclic = true;
    private int currentItem;
    /**
     * Pixel shift of all rows from their rest positions; positive values move them down. It is
     * zeroed by setAdapter, setCurrentItem and every release.
     */
    private float offset;
    private float downY, lastY;
    private int downItem;
    private OnItemSelectedListener onItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16);
    }

    public void setAdapter(ArrayWheelAdapter adapter) {
        this.adapter = adapter;
        int count = getItemsCount();
        // Keeps the old index when it fits the new adapter, otherwise clamps it to the last item;
        // an empty adapter resets it to 0.
        currentItem = count == 0 ? 0 : Math.min(currentItem, count - 1);
        offset = 0;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /**
     * Text size in sp of every row.
     */
    public void setTextSize(float sp) {
        // Example: 16sp at scaledDensity 3 gives 48px text, a 115.2px row (2.4 times the text
        // size) and an 807px wheel, the ceiling of 7 rows at 806.4.
        textSize = selectedTextSize = sp * getResources().getDisplayMetrics().scaledDensity;
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return Math.max(textSize, selectedTextSize) * 2.4f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(itemHeight() * visibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        paint.setColor(0xFFD5D5D5);
        canvas.drawLine(0, centerY - h / 2f, getWidth(), centerY - h / 2f, paint);
        canvas.drawLine(0, centerY + h / 2f, getWidth(), centerY + h / 2f, paint);
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // With 7 visible rows, half is 4, so i runs from -4 to 4 and 9 rows are drawn, the outer
        // ones partly clipped while the offset is nonzero.
        int half = visibleCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                // The double modulo wraps negative indexes: with count 5, index -1 gives ((-1 % 5)
                // + 5) % 5 = 4.
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * h + offset;
            // Whichever row lies between the two lines gets the selected colour and size, so the
            // highlight moves during a drag.
            boolean selected = Math.abs(y - centerY) < h / 2f;
            paint.setColor(selected ? selectedTextColor : textColor);
            paint.setTextSize(selected ? selectedTextSize : textSize);
            // Subtracting half of descent + ascent (ascent is negative) centres the glyphs
            // vertically on y.
            canvas.drawText(adapter.getItemText(index), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = getItemsCount();
        if (count == 0) {
            return super.onTouchEvent(event);
        }
        float h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                downItem = currentItem;
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // dragging down brings earlier items to the middle
                while (offset > h / 2f && (cyclic || currentItem > 0)) {
                    // Example with h = 115.2: a 130px downward drag makes the offset 130, which
                    // exceeds 57.6, so currentItem steps back one and the offset becomes 14.8.
                    currentItem = (currentItem - 1 + count) % count;
                    offset -= h;
                }
                while (offset < -h / 2f && (cyclic || currentItem < count - 1)) {
                    currentItem = (currentItem + 1) % count;
                    offset += h;
                }
                // At a non-cyclic end the loops stop, and this clamp keeps the wheel from being
                // pulled more than half a row past the first or last item.
                offset = Math.max(-h / 2f, Math.min(h / 2f, offset));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(event.getY() - downY) < h / 4f) {
                    // a tap: turn to the row that was touched
                    int rows = Math.round((event.getY() - getHeight() / 2f) / h);
                    int target = currentItem + rows;
                    currentItem = cyclic ? ((target % count) + count) % count : Math.max(0, Math.min(count - 1, target));
                }
                offset = 0;
                invalidate();
                // The comparison is with the item at ACTION_DOWN, so a drag that returns to where
                // it began notifies nobody, while a cancel after a net change still notifies.
                if (currentItem != downItem) {
                    onItemSelected(currentItem);
                }
                break;
        }
        // Returns true for every event so the wheel keeps receiving the whole gesture. An empty
        // adapter falls back to the default handling above instead.
        return true;
    }

    /**
     * Called with the index the wheel settled on.
     */
    protected void onItemSelected(int index) {
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(index);
        }
    }
}
