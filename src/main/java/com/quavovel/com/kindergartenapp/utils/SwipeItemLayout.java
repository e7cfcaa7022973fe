/*
 * Lays out a list row as its content at full width, with the menu views placed past the right
 * edge, and reveals the menus by scrolling the row's own content horizontally. The nested touch
 * listener, attached to the RecyclerView, picks the row to drag for each gesture, feeds finger
 * movement to slide, snaps the row open or closed on release, and remembers the one open row so
 * the next touch can close it. The scroll position is the only open state.
 */
package com.quavovel.com.kindergartenapp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Prop：左滑显示菜单（如“删除”）的列表行
 * 第一个子控件是行内容，铺满宽度；其余子控件是菜单，依次排在内容右侧，左滑时露出。
 * 列表需加上 OnSwipeItemTouchListener，由它把横向滑动交给手指下的这一行。
 */
public class SwipeItemLayout extends ViewGroup {

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At least one child is required; the first child's height sets the row height, and the
        // menus are stretched to that height.
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? content.getMeasuredWidth() : MeasureSpec.getSize(widthMeasureSpec);
        int height = content.getMeasuredHeight();
        int exactHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), exactHeight);
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            // A menu with an explicit width is measured at exactly that width; any other width
            // gets an unspecified spec, so the menu sizes to its content.
            menu.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0,
                    menu.getLayoutParams().width), exactHeight);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children sit side by side from x 0, so with a 1080 px row and two 200 px menus the menus
        // span 1080 to 1480, and scrolling by 400 brings them into view.
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    /**
     * 菜单总宽度，即最多能左滑的距离
     */
    public int getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    public boolean isOpen() {
        return getScrollX() > 0;
    }

    public void open() {
        scrollTo(getMenuWidth(), 0);
    }

    public void close() {
        scrollTo(0, 0);
    }

    /**
     * 滑动 dx 像素（正数向左），限制在 0 到菜单宽度之间
     */
    void slide(int dx) {
        scrollTo(Math.max(0, Math.min(getMenuWidth(), getScrollX() + dx)), 0);
    }

    /**
     * 列表的触摸监听：横向滑动时拖动手指下的行，松手时超过菜单一半就展开，否则收起。
     * 有展开的行时，按在别处只收起它；点它的菜单照常点击，随后收起。
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int mTouchSlop;
        /**
         * mCaptured is the row under the last down event, the one a drag moves; mOpened is the row
         * left fully open after a release.
         */
        private SwipeItemLayout mCaptured;
        private SwipeItemLayout mOpened;
        private float mDownX, mDownY, mLastX;
        private boolean mDragging;
        /**
         * mBlock marks a gesture that was used only to close the open row, so onTouchEvent ignores
         * the rest of that gesture.
         */
        private boolean mBlock;

        public OnSwipeItemTouchListener(Context context) {
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            float x = e.getX();
            float y = e.getY();
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = x;
                    mDownY = y;
                    mLastX = x;
                    mDragging = false;
                    mBlock = false;
                    View child = rv.findChildViewUnder(x, y);
                    mCaptured = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    // Coordinates are in the list's frame. With the open row's right edge at 1080
                    // and a menu width of 400, a down at x 700 on that row hits the menu and
                    // passes through, while a down at x 600, or on any other row, closes it.
                    if (mOpened != null && mOpened.isOpen()
                            && (mOpened != mCaptured || x < mOpened.getRight() - mOpened.getMenuWidth())) {
                        // 按在展开行的菜单以外：只收起，不传给行
                        mOpened.close();
                        mOpened = null;
                        mBlock = true;
                        return true;
                    }
                    return false;
                case MotionEvent.ACTION_MOVE:
                    // A drag starts only once horizontal travel passes the touch slop and exceeds
                    // vertical travel, which leaves vertical moves to list scrolling. Returning
                    // true sends the rest of the gesture to onTouchEvent.
                    if (mCaptured != null && !mDragging && Math.abs(x - mDownX) > mTouchSlop
                            && Math.abs(x - mDownX) > Math.abs(y - mDownY)) {
                        mDragging = true;
                        mLastX = x;
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    return false;
                case MotionEvent.ACTION_UP:
                    // 点了展开行的菜单：点击照常送达，行随即收起
                    if (mOpened != null) {
                        mOpened.close();
                        mOpened = null;
                    }
                    return false;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (mBlock || !mDragging) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // When the finger moves left, mLastX minus x is positive, which scrolls the
                    // row left and uncovers the menu.
                    mCaptured.slide((int) (mLastX - e.getX()));
                    mLastX = e.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // With a menu width of 400, a release at scrollX 250 opens the row and one at
                    // 200 closes it; a cancel is handled like a release.
                    if (mCaptured.getScrollX() > mCaptured.getMenuWidth() / 2) {
                        mCaptured.open();
                        mOpened = mCaptured;
                    } else {
                        mCaptured.close();
                    }
                    mDragging = false;
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
