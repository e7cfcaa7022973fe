/*
 * Text view that reads a font asset path from its layout attributes during construction and
 * applies it with Typeface.createFromAsset. The context-only constructor reads no attributes and
 * keeps the default font.
 */
package com.quavovel.com.kindergartenapp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.quavovel.com.kindergartenapp.R;

/**
 * Prop：自定义字体文本
 * A text view in the font file that its layout names with app:fontAsset (a path under assets/);
 * without one it keeps the system font.
 */
public class TypefaceTextView extends AppCompatTextView {

    public TypefaceTextView(Context context) {
        super(context);
    }

    public TypefaceTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle as the default style gives this view the same base styling a plain
        // TextView gets from XML.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TypefaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TypefaceTextView);
        String fontAsset = a.getString(R.styleable.TypefaceTextView_fontAsset);
        // The value is already copied out, so the TypedArray can be recycled before the value is
        // used.
        a.recycle();
        if (!TextUtils.isEmpty(fontAsset)) {
            // A new Typeface is created from the asset for every view instance.
            setTypeface(Typeface.createFromAsset(context.getAssets(), fontAsset));
        }
    }
}
