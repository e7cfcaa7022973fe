/*
 * Asks the user to confirm or cancel with two buttons and no custom message, so its text comes
 * from the dialog_tipsno layout alone. onCreate calls init, which wires the cancel and OK views
 * and sets the window width to 70% of the screen. Each button dismisses the dialog and then calls
 * doCancel or doConfirm on the listener if one was set.
 */
package com.quavovel.com.kindergartenapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quavovel.com.kindergartenapp.R;

/**
 * Prop：取消申诉确认弹框（取消 / 确定）
 */
public class TipsNoDialog extends Dialog {

    private Context context;

    public TipsNoDialog(Context context) {
        super(context, R.style.return_Dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tipsno, null);
        setContentView(view);
        TextView tv_tips_cancel = (TextView) view.findViewById(R.id.tv_tips_cancel);
        TextView tv_tips_ok = (TextView) view.findViewById(R.id.tv_tips_ok);
        tv_tips_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both handlers dismiss first, so with no listener set either button simply closes
                // the dialog.
                dismiss();
                if (clickListener != null) {
                    clickListener.doCancel();
                }
            }
        });
        tv_tips_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (clickListener != null) {
                    clickListener.doConfirm();
                }
            }
        });
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The width is a fraction of the full screen width in pixels, and the int cast drops any
        // fraction, so the result can fall just under an exact 70%.
        lp.width = (int) (dm.widthPixels * 0.7); // 宽度为屏幕大小的70%
        dialogWindow.setAttributes(lp);
    }

    //dialog回调监听
    private OnListener clickListener;

    public void setClicklistener(OnListener listener) {
        this.clickListener = listener;
    }

    public interface OnListener {
        void doCancel();

        void doConfirm();
    }
}
