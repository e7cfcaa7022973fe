/*
 * Lets touch paging on a ViewPager be switched off at run time through one flag, which both touch
 * entry points check before delegating.
 */
package com.quavovel.com.kindergartenapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Prop：可禁止滑动的 ViewPager
 * With setNoScroll(true) swipes neither turn the page nor are taken from the children; pages then
 * change only through setCurrentItem (the tab bar).
 */
public class NoScrollViewPager extends ViewPager {
    private boolean noScroll = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With noScroll set, super is never called, so ViewPager sees no touch at all. Returning
        // false from the intercept leaves touches to the pages' children, and returning false here
        // declines the gesture.
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !noScroll && super.onInterceptTouchEvent(ev);
    }
}
