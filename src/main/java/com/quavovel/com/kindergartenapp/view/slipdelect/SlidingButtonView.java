/*
 * Swipe-to-reveal row built on HorizontalScrollView. The scroll offset is the only position,
 * running from 0 (closed) to getMenuWidth (open). While a finger is down or moving, touches go to
 * the stock scrolling; on release, changeScrollx snaps to whichever end is nearer. The listener
 * hears of every press, so whoever holds the list can call closeMenu on another open row.
 */
package com.quavovel.com.kindergartenapp.view.slipdelect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * Prop：左滑显示删除按钮的条目
 * A row whose child is wider than the row: the screen-wide content followed by the menu
 * buttons. Sliding left past half the menu opens it (the listener hears onMenuIsOpen), less
 * closes it again; every touch first tells the listener onDownOrMove so it can close another open
 * row.
 */
public class SlidingButtonView extends HorizontalScrollView {
    private IonSlidingButtonListener listener;
    private boolean open;

    public SlidingButtonView(Context context) {
        this(context, null);
    }

    public SlidingButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
    }

    public void setSlidingButtonListener(IonSlidingButtonListener listener) {
        this.listener = listener;
    }

    /**
     * Width of the menu: how far the child reaches past the row.
     */
    private int getMenuWidth() {
        // Example: a 1280px child in a 1080px row gives 200. A child no wider than the row gives
        // 0, so the row never opens.
        return getChildCount() == 0 ? 0 : Math.max(0, getChildAt(0).getWidth() - getWidth());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // a press on the row's content also counts, so another open row closes at once
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && listener != null) {
            listener.onDownOrMove(this);
        }
        // Interception stays with HorizontalScrollView, which takes the touch once it becomes a
        // horizontal drag; the listener can therefore hear onDownOrMove from here and again from
        // onTouchEvent in one gesture.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (listener != null) {
                    listener.onDownOrMove(this);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Returning without calling super skips the stock release handling (its fling), so
                // only the snap moves the row.
                changeScrollx();
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Snaps to open or closed, whichever is nearer.
     */
    private void changeScrollx() {
        int menuWidth = getMenuWidth();
        // With a 200px menu, scrolling to 100 or more opens it and 99 closes it. A zero-width menu
        // always closes.
        if (menuWidth > 0 && getScrollX() >= menuWidth / 2) {
            smoothScrollTo(menuWidth, 0);
            open = true;
            if (listener != null) {
                listener.onMenuIsOpen(this);
            }
        } else {
            smoothScrollTo(0, 0);
            open = false;
        }
    }

    public void closeMenu() {
        if (open || getScrollX() != 0) {
            smoothScrollTo(0, 0);
            open = false;
        }
    }

    public interface IonSlidingButtonListener {
        void onMenuIsOpen(View view);

        void onDownOrMove(SlidingButtonView slidingButtonView);
    }
}
