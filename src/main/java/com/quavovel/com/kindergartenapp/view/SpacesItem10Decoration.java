/*
 * Hands 10 to SpacesItemDecoration's package-private constructor, which converts it from dp to
 * pixels.
 */
package com.quavovel.com.kindergartenapp.view;

import android.content.Context;

/**
 * Prop：列表间隔 10dp
 * Leaves 10dp below every row, so card rows stand apart.
 */
public class SpacesItem10Decoration extends SpacesItemDecoration {

    public SpacesItem10Decoration(Context context) {
        super(context, 10);
    }
}
