/*
 * Adds an unread-count badge to a radio button by handing the work to a BadgeView.BadgeFactory
 * bound to this view. setBadgeNumber turns the count into badge text, and onDraw paints that badge
 * over the button after its normal drawing.
 */
package com.quavovel.com.kindergartenapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * Prop：带未读数的底部导航按钮
 * A tab radio button that draws a red badge with the unread count in its top right corner;
 * counts above 99 show "99+", and 0 hides the badge.
 */
public class BadgeRadioButton extends AppCompatRadioButton {
    /**
     * Field initialisers run after the superclass constructor, so the view's resources are ready
     * when the factory reads the display density.
     */
    private final BadgeView.BadgeFactory badgeFactory = new BadgeView.BadgeFactory(this);

    public BadgeRadioButton(Context context) {
        super(context);
    }

    public BadgeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BadgeRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBadgeNumber(int badgeNumber) {
        // Example: 5 gives "5", 150 gives "99+", and 0 or a negative count gives null, which
        // measure() treats as no badge.
        badgeFactory.setBadgeText(badgeNumber <= 0 ? null : badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The badge is drawn after super.onDraw so it sits on top of the button's text and
        // drawable.
        badgeFactory.draw(canvas);
    }
}
