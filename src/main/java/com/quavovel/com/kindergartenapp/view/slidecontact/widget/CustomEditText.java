/*
 * Adds no behaviour: each constructor passes straight to the matching CustomNewEditText one, so
 * layouts naming CustomEditText get the same clearable field.
 */
package com.quavovel.com.kindergartenapp.view.slidecontact.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Prop：带清除按钮的输入框
 * The older name of CustomNewEditText: the same field whose right-hand icon, shown while it has
 * focus and text, clears it.
 */
public class CustomEditText extends CustomNewEditText {

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
