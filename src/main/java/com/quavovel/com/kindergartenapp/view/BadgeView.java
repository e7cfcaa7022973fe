/*
 * Draws a rounded count badge over a text view, using a nested BadgeFactory that holds the badge
 * text, size settings and one shared Paint. measure() turns the text, padding and border into a
 * badge rectangle. draw() places that rectangle at the view's top right and paints border, fill
 * and text. BadgeView also feeds the badge size into its own measurement, so a view with no text
 * still gets room for its badge. BadgeRadioButton uses the same factory to draw only.
 */
package com.quavovel.com.kindergartenapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Prop：未读数红点
 * A text view that draws a red rounded badge with white text in its top right corner once
 * showBadge is called. getBadgeFactory() sets the badge's padding, text size, margin and border.
 */
public class BadgeView extends AppCompatTextView {
    /**
     * Bound to this view, so the factory's setters invalidate this view and its badge aligns to
     * this view's width.
     */
    private final BadgeFactory badgeFactory = new BadgeFactory(this);

    public BadgeView(Context context) {
        super(context);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BadgeFactory getBadgeFactory() {
        return badgeFactory;
    }

    /**
     * Shows the badge with this text, e.g. "3"; an empty text hides it.
     */
    public void showBadge(String badgeText) {
        // requestLayout is needed as well as invalidate because onMeasure sizes this view from the
        // badge. A null text hides the badge just as an empty one does.
        badgeFactory.badgeText = badgeText;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // a bare badge (no text of its own) is at least as large as the badge it draws
        RectF size = badgeFactory.measure();
        // resolveSize fits the badge size to the parent's constraints, and Math.max keeps the
        // larger of the text view's own size and the badge size on each axis.
        setMeasuredDimension(Math.max(getMeasuredWidth(), resolveSize((int) Math.ceil(size.width()), widthMeasureSpec)),
                Math.max(getMeasuredHeight(), resolveSize((int) Math.ceil(size.height()), heightMeasureSpec)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        badgeFactory.draw(canvas);
    }

    /**
     * Badge style and drawing, shared with BadgeRadioButton.
     */
    public static class BadgeFactory {
        private final View view;
        /**
         * One Paint serves measuring and drawing; draw() changes its style, colour and alignment
         * each time, so measure() relies only on its text size.
         */
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float density;
        /**
         * Null or empty means no badge; both measure() and draw() check this before doing anything
         * else.
         */
        private String badgeText;
        private int paddingPx;
        private int horizontalMarginPx;
        private int borderWidthPx;

        BadgeFactory(View view) {
            this.view = view;
            // Density converts dp settings into pixels. Text size instead uses scaledDensity, so
            // it follows the user's font scale.
            density = view.getResources().getDisplayMetrics().density;
            paddingPx = dp(4);
            borderWidthPx = 0;
            paint.setTextSize(10 * view.getResources().getDisplayMetrics().scaledDensity);
        }

        /**
         * Rounds to whole pixels. Example: at density 2.75, dp(4) is 11.
         */
        private int dp(float value) {
            return Math.round(value * density);
        }

        public void setBadgePaddingDp(int dp) {
            paddingPx = dp(dp);
            view.invalidate();
        }

        public void setBadgeTextSizeSp(int sp) {
            paint.setTextSize(sp * view.getResources().getDisplayMetrics().scaledDensity);
            view.invalidate();
        }

        public void setBadgeHorizontalMarginDp(int dp) {
            horizontalMarginPx = dp(dp);
            view.invalidate();
        }

        public void setBadgeBorderWidthDp(int dp) {
            borderWidthPx = dp(dp);
            view.invalidate();
        }

        /**
         * The badge is drawn in place and can't be dragged off, so false is what it already does.
         */
        public void setDragable(boolean dragable) {
        }

        /**
         * Only invalidates and does not request layout, which is enough for BadgeRadioButton
         * because it does not size itself from the badge.
         */
        void setBadgeText(String badgeText) {
            this.badgeText = badgeText;
            view.invalidate();
        }

        /**
         * Size of the badge (with its border), or empty while there is no text.
         */
        RectF measure() {
            if (TextUtils.isEmpty(badgeText)) {
                return new RectF();
            }
            float textHeight = paint.descent() - paint.ascent();
            float height = textHeight + paddingPx + 2 * borderWidthPx;
            // Example: if the text height is 24px, padding is 8 and there is no border, height is
            // 32. "3" at 12px wide gives width max(32, 28) = 32, a circle. "99+" at 30px gives 46,
            // a pill.
            float width = Math.max(height, paint.measureText(badgeText) + 2 * paddingPx + 2 * borderWidthPx);
            return new RectF(0, 0, width, height);
        }

        void draw(Canvas canvas) {
            RectF badge = measure();
            if (badge.isEmpty()) {
                return;
            }
            // Moves the badge to the top edge, flush with the right edge minus the horizontal
            // margin. If the badge is wider than the view, the next step pulls it back so its left
            // edge is at 0.
            badge.offset(view.getWidth() - badge.width() - horizontalMarginPx, 0);
            if (badge.left < 0) {
                badge.offset(-badge.left, 0);
            }
            float radius = badge.height() / 2f;
            paint.setStyle(Paint.Style.FILL);
            // With a border, the full rectangle is painted white first and then shrunk by the
            // border width, so the red fill leaves a white ring. The radius is recomputed for the
            // smaller rectangle.
            if (borderWidthPx > 0) {
                paint.setColor(Color.WHITE);
                canvas.drawRoundRect(badge, radius, radius, paint);
                badge.inset(borderWidthPx, borderWidthPx);
                radius = badge.height() / 2f;
            }
            paint.setColor(Color.RED);
            canvas.drawRoundRect(badge, radius, radius, paint);
            paint.setColor(Color.WHITE);
            paint.setTextAlign(Paint.Align.CENTER);
            // Centre alignment handles the horizontal placement. Subtracting half of descent plus
            // ascent (ascent is negative) moves the baseline so the glyphs sit vertically centred
            // in the badge.
            canvas.drawText(badgeText, badge.centerX(), badge.centerY() - (paint.descent() + paint.ascent()) / 2f, paint);
        }
    }
}
