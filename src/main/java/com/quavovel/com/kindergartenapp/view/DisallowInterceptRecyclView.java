/*
 * Arbitrates touch between this horizontal list and scrolling parents by toggling
 * requestDisallowInterceptTouchEvent on every event before normal dispatch. Down blocks the
 * parent, and each move compares total sideways and vertical distance from the down point. Release
 * or cancel frees the parent again.
 */
package com.quavovel.com.kindergartenapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Prop：横向列表（嵌在竖向滚动里）
 * Keeps a sideways drag for itself: while the finger moves more sideways than up or down, the
 * parents (scroll view, refresh layout) may not take the gesture; a vertical drag is left to them.
 */
public class DisallowInterceptRecyclView extends RecyclerView {
    /**
     * Position of the last ACTION_DOWN. Distances on each move are measured from here, not from
     * the previous move.
     */
    private float downX, downY;

    public DisallowInterceptRecyclView(Context context) {
        super(context);
    }

    public DisallowInterceptRecyclView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DisallowInterceptRecyclView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Blocking at once keeps the parent from taking the gesture before this view has
                // seen any movement.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // Example: a move 30px across and 10px down keeps the parent blocked; 5px across
                // and 20px down lets it intercept, after which this view typically receives
                // ACTION_CANCEL. A tie counts as horizontal.
                getParent().requestDisallowInterceptTouchEvent(dx >= dy);
                break;
            default:
                // Also reached on pointer down and up events, which release the parent
                // mid-gesture.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
