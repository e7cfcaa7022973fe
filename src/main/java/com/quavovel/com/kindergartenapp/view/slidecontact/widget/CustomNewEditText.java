/*
 * Turns the right compound drawable into a clear button that is shown only while the field is
 * focused and non-empty. setCompoundDrawables caches each side's first non-null drawable, so
 * setDrawable can hide the right one by passing null and restore it later. Edits and focus changes
 * rerun setDrawable, and a release over the right region empties the text and calls the registered
 * listener.
 */
package com.quavovel.com.kindergartenapp.view.slidecontact.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class CustomNewEditText extends AppCompatEditText {
    private Drawable mLeft;
    private Drawable mTop;
    private Drawable mRight;
    private Drawable mBottom;
    private Rect mBounds;

    private onListener listener;

    public CustomNewEditText(Context context) {
        super(context);
        init();
    }

    public CustomNewEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CustomNewEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setDrawable();
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Rechecked after every edit, so the icon appears on the first character and
                // vanishes once the field is emptied.
                setDrawable();
            }
        });
    }

    private void setDrawable() {
        if (this.length() == 0 || !isFocused())
            this.setCompoundDrawables(mLeft, mTop, null, mBottom);
        else
            this.setCompoundDrawables(mLeft, mTop, mRight, mBottom);
    }

    // 在控件创建时设置一下四个方向的图片
    @Override
    public void setCompoundDrawables(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        // A side is cached only while its field is still null, so a later null argument hides that
        // side without losing the stored drawable.
        if (mLeft == null)
            mLeft = left;
        if (mTop == null)
            mTop = top;
        if (mRight == null)
            mRight = right;
        if (mBottom == null)
            mBottom = bottom;
        super.setCompoundDrawables(left, top, right, bottom);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right drawable, so touches are ignored while it is hidden.
        if (mRight != null && getCompoundDrawables()[2] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                final int x = (int) event.getX();
                mBounds = mRight.getBounds();
                int bitmapWidth = mRight.getIntrinsicWidth();// 获取drawableRight图片宽
                int bitmapLength = mBounds.width();
                // The hit area is everything right of the view width minus twice the drawable
                // width: with a width of 400 and bounds 40 wide, releases at x above 320 clear the
                // text.
                if (x > (getRight() - bitmapLength * 2 - getLeft())) {
                    this.setText("");
                    if (listener != null)
                        listener.OnListener();
                    // Turning the release into a cancel before passing it on makes the superclass
                    // handle it as an aborted gesture.
                    event.setAction(MotionEvent.ACTION_CANCEL);
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        void OnListener();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        mLeft = null;
        mTop = null;
        mRight = null;
        mBottom = null;
        mBounds = null;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        this.setDrawable();
    }
}
