/*
 * A RelativeLayout that never intercepts its children's touches and itself consumes any touch that
 * reaches it.
 */
package com.quavovel.com.kindergartenapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class MyNewRelLayout extends RelativeLayout {
    public MyNewRelLayout(Context context) {
        super(context);
    }

    public MyNewRelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNewRelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Both branches clear the disallow flag, which the framework passes up to ancestors, so
     * parents may intercept again; returning false leaves every event to the children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            requestDisallowInterceptTouchEvent(false);
        } else {
            requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
