/*
 * Makes a text view draggable inside its parent and tells a drag from a click by the system touch
 * slop. onTouchEvent consumes the whole gesture. The down event records the start, moves past the
 * slop switch into drag mode and shift the view, clamped to the parent, and the up event calls
 * performClick only if no drag happened. The fields carry one gesture's state between events and
 * are reset on each down.
 */
package com.quavovel.com.kindergartenapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Prop：可拖动的悬浮按钮
 * Follows the finger within its parent's bounds; a touch that doesn't move past the touch slop
 * is a click and goes to the click listener.
 */
public class MoveBtnView extends AppCompatTextView {
    private final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    /**
     * Raw screen coordinates, because coordinates relative to the view would shift as the view
     * itself moves. The last pair is updated on every move, even before a drag starts, so the
     * distance travelled inside the slop is never applied.
     */
    private float downRawX, downRawY, lastRawX, lastRawY;
    private boolean isDrag;

    public MoveBtnView(Context context) {
        super(context);
    }

    public MoveBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoveBtnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = lastRawX = rawX;
                downRawY = lastRawY = rawY;
                isDrag = false;
                setPressed(true);
                // Keeps a scrolling parent from intercepting the gesture once the finger moves, so
                // the drag isn't taken away.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!isDrag && Math.hypot(rawX - downRawX, rawY - downRawY) > touchSlop) {
                    isDrag = true;
                    setPressed(false);
                }
                if (isDrag && getParent() instanceof View) {
                    View parent = (View) getParent();
                    // The clamp keeps x within 0..parent width minus view width. Example: a 150px
                    // button in a 1080px parent stays between 0 and 930. A parent narrower than
                    // the view pins it at 0.
                    setX(Math.max(0, Math.min(parent.getWidth() - getWidth(), getX() + rawX - lastRawX)));
                    setY(Math.max(0, Math.min(parent.getHeight() - getHeight(), getY() + rawY - lastRawY)));
                }
                lastRawX = rawX;
                lastRawY = rawY;
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (!isDrag) {
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
