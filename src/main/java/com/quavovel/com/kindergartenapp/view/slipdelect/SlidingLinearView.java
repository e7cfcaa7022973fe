/*
 * Wraps SlidingButtonView with an on/off switch. When isSmooth is false, both touch hooks return
 * false, so the row neither intercepts nor consumes touches and they go to its children or parent
 * instead. Turning the switch off also closes any open menu first.
 */
package com.quavovel.com.kindergartenapp.view.slipdelect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Prop：左滑显示删除按钮的条目（我的发布）
 * The same sliding row as SlidingButtonView, with a listener that is handed this type.
 */
public class SlidingLinearView extends SlidingButtonView {
    private boolean isSmooth = true;

    public SlidingLinearView(Context context) {
        super(context);
    }

    public SlidingLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingLinearView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * false: the row does not slide open (its menu stays shut); true: it slides.
     */
    public void setIsSmooth(boolean isSmooth) {
        this.isSmooth = isSmooth;
        if (!isSmooth) {
            closeMenu();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isSmooth && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isSmooth ? super.onTouchEvent(ev) : false;
    }

    public void setSlidingButtonListener(final IonSlidingButtonListener listener) {
        // The wrapper is typed as the base interface, so this call resolves to SlidingButtonView's
        // setter rather than recursing. It forwards onMenuIsOpen unchanged and passes this row, as
        // a SlidingLinearView, in onDownOrMove.
        setSlidingButtonListener(new SlidingButtonView.IonSlidingButtonListener() {
            @Override
            public void onMenuIsOpen(View view) {
                listener.onMenuIsOpen(view);
            }

            @Override
            public void onDownOrMove(SlidingButtonView slidingButtonView) {
                listener.onDownOrMove(SlidingLinearView.this);
            }
        });
    }

    public interface IonSlidingButtonListener {
        void onMenuIsOpen(View view);

        void onDownOrMove(SlidingLinearView slidingLinearView);
    }
}
