/*
 * Popup window holding a white ListView of three fixed entries; positions run 0 to 2 in array
 * order. Focusable and outside-touchable, so a tap outside closes it.
 */
package com.quavovel.com.kindergartenapp.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * Prop：发现页"发布"下拉菜单
 * A drop-down list of three items: 0 写推广, 1 草稿箱, 2 我的发布. The caller handles taps
 * through listView.
 */
public class CustomWin extends PopupWindow {
    /**
     * Public so the caller can attach an item click listener and act on the clicked position.
     */
    public ListView listView;

    public CustomWin(Context context, int width, int height) {
        // width and height are passed straight to PopupWindow, as pixels or layout size constants.
        super(width, height);
        listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1,
                new String[]{"写推广", "草稿箱", "我的发布"}));
        listView.setBackgroundColor(0xFFFFFFFF);
        setContentView(listView);
        // A non-null background is set so that outside-touch dismissal works together with
        // setOutsideTouchable.
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        setFocusable(true);
        setOutsideTouchable(true);
    }
}
