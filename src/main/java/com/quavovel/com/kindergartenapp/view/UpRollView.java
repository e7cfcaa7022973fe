/*
 * ViewFlipper that its constructor sets up with vertical roll animations, a 3000ms flip interval
 * and auto-start, so its children begin cycling once it is attached.
 */
package com.quavovel.com.kindergartenapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

/**
 * Prop：向上滚动的通知栏
 * Shows its children one at a time; every three seconds the current one rolls up and out while
 * the next rolls in from below.
 */
public class UpRollView extends ViewFlipper {

    public UpRollView(Context context) {
        this(context, null);
    }

    public UpRollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInAnimation(roll(1f, 0f));
        setOutAnimation(roll(0f, -1f));
        setFlipInterval(3000);
        setAutoStart(true);
    }

    /**
     * Offsets are fractions of the view's own height. The in-animation runs from 1 (one height
     * below) to 0, and the out-animation from 0 to -1 (one height above). Each roll takes 500ms,
     * so a child stands still for the rest of the 3000ms interval.
     */
    private static Animation roll(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }
}
