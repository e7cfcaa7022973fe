/*
 * Bottom sheet style dialog with three choices. Any tap first dismisses it. Save draft and don't
 * save are then reported to the OnCloseListener, and cancel only closes it.
 */
package com.quavovel.com.kindergartenapp.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.quavovel.com.kindergartenapp.R;

/**
 * Prop：退出编辑时的选项框（保存草稿 / 不保存 / 取消），从底部弹出
 * 点任一项先关闭弹框再回调。
 */
public class ListDialog extends Dialog implements View.OnClickListener {

    public interface OnCloseListener {
        void onSaveDraft();

        void onNoSaveDraft();
    }

    /**
     * May be null; the dialog still closes on any tap.
     */
    private OnCloseListener listener;

    public ListDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views exist only after setContentView, so the listeners are attached after it.
        setContentView(R.layout.dialog_list);
        findViewById(R.id.tv_save_draft).setOnClickListener(this);
        findViewById(R.id.tv_no_save).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        // 宽度铺满，贴在底部
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // Dismissing first means the dialog is already closed when the callbacks run.
        dismiss();
        if (listener == null) {
            return;
        }
        // tv_cancel has no case here, so cancel only closes the dialog.
        switch (v.getId()) {
            case R.id.tv_save_draft:
                listener.onSaveDraft();
                break;
            case R.id.tv_no_save:
                listener.onNoSaveDraft();
                break;
        }
    }
}
