/*
 * Adds no behaviour to MaxRecyclerView: the constructors only pass through, so the parent's 240dp
 * AT_MOST height cap applies unchanged.
 */
package com.quavovel.com.kindergartenapp.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * Prop：限高列表（招聘计划弹框）
 * The same height-capped list as MaxRecyclerView.
 */
public class MaxXRecyclerView extends MaxRecyclerView {

    public MaxXRecyclerView(Context context) {
        super(context);
    }

    public MaxXRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxXRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
