/*
 * Bottom-sheet dialog with two map rows and a cancel row, all routed to the dialog's own onClick.
 * The caller registers an onConfirm through setOnClick. Each tap dismisses first; then the gaode
 * row calls onGaoClick and the baidu row calls onBaiClick. Cancel, or any tap while no listener is
 * set, only closes the sheet.
 */
package com.quavovel.com.kindergartenapp.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.quavovel.com.kindergartenapp.R;

/**
 * Prop：选择导航地图的底部弹框
 * Offers 高德地图 and 百度地图 and a cancel row; a map row is handed to the onConfirm listener, and
 * every row closes the sheet.
 */
public class MyBottomWindow extends Dialog implements View.OnClickListener {
    private onConfirm listener;

    public MyBottomWindow(Activity activity) {
        super(activity);
    }

    public void setOnClick(onConfirm listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_bottom_map);
        Window window = getWindow();
        // A transparent window background lets the layout's own background show. Bottom gravity,
        // full width and wrapped height pin the dialog along the bottom of the screen.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.tv_gaode).setOnClickListener(this);
        findViewById(R.id.tv_baidu).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (listener == null) {
            return;
        }
        if (v.getId() == R.id.tv_gaode) {
            listener.onGaoClick();
        } else if (v.getId() == R.id.tv_baidu) {
            listener.onBaiClick();
        }
    }

    public interface onConfirm {
        void onGaoClick();

        void onBaiClick();
    }
}
