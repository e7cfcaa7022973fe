package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.Color;

/**
 * Stand-in for the recyclerview-swipe library (the served 1.1.4 is built on the support
 * RecyclerView): one menu button: text, colours, text size in sp, width and height in px
 * (MATCH_PARENT for the row's height).
 */
public class SwipeMenuItem {

    final Context context;
    String text = "";
    int backgroundColor = Color.GRAY;
    int textColor = Color.WHITE;
    int textSize = 14;
    int width;
    int height = -1;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    public SwipeMenuItem setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        textColor = color;
        return this;
    }

    public SwipeMenuItem setTextSize(int sp) {
        textSize = sp;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }
}
