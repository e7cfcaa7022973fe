/*
 * Shows a confirmation popup whose title, message and two button labels come from the constructor
 * strings, and an empty string leaves the layout's own text in place. onCreate builds the view
 * through init, so the constructor fields must be set before the dialog is first shown. Tapping
 * confirm closes the dialog and then calls doConfirm on the listener given to setClicklistener,
 * while the cancel label only closes it. The window is sized to 70 percent of the screen width.
 */
package com.quavovel.com.kindergartenapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quavovel.com.kindergartenapp.R;

public class CretOrderDialog extends Dialog {
    private OnListener clickListener;
    private Context context;
    /**
     * Each text field starts as an empty string, which init treats as "not supplied" through
     * TextUtils.isEmpty, so a null passed to a constructor behaves the same way.
     */
    private String title = "";// 标题
    private String center = "";// 内容
    private String btnOne = "";// 取消
    private String btnTwo = "";// 确定

    public CretOrderDialog(Context context) {
        super(context, R.style.return_Dialog);
        this.context = context;
    }

    public CretOrderDialog(Context context, String title, String center) {
        super(context, R.style.return_Dialog);
        this.context = context;
        this.title = title;
        this.center = center;
    }

    public CretOrderDialog(Context context, String title, String center, String btnOne, String btnTwo) {
        super(context, R.style.return_Dialog);
        this.context = context;
        this.title = title;
        this.center = center;
        this.btnOne = btnOne;
        this.btnTwo = btnTwo;
    }

    public interface OnListener {
        void doConfirm();
        void doCancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cretorder, null);
        setContentView(view);
        TextView tv_title = view.findViewById(R.id.tv_public_title);
        TextView tv_content = view.findViewById(R.id.tv_public_content);
        TextView tv_ok = view.findViewById(R.id.tv_sendmsg_ok);
        if (!TextUtils.isEmpty(title))
            tv_title.setText(title);
        if (!TextUtils.isEmpty(center)) {
            tv_content.setText(center);
            // For this one exact prompt the message is forced onto a single line; any other text
            // keeps the line settings from the layout.
            if ("是否确认取消订单？".equals(center)){
                tv_content.setLines(1);
            }
        }
        if (!TextUtils.isEmpty(btnTwo))
            tv_ok.setText(btnTwo);
        TextView tv_cancel = view.findViewById(R.id.tv_public_close);
        // The cancel label gets the resource text first, so it has that text even when btnOne is
        // empty; a non-empty btnOne equal to the literal below keeps the resource text, and any
        // other value replaces it.
        tv_cancel.setText(context.getString(R.string.text_btncancel));
        if (!TextUtils.isEmpty(btnOne)) {
            if ("取消".equals(btnOne)){
                tv_cancel.setText(context.getString(R.string.text_btncancel));
            }else{
                tv_cancel.setText(btnOne);
            }
        }
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss runs before the callback, so the listener sees the dialog already
                // closed; an exception from either step is caught and printed rather than escaping
                // the click handler.
                try {
                    dismiss();
                    if (clickListener != null) {
                        clickListener.doConfirm();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        try {
            Window dialogWindow = getWindow();
            final WindowManager.LayoutParams l = dialogWindow.getAttributes();
            // Example: on a 1080-pixel-wide display, 1080 × 0.7 = 756.0, cast to 756 pixels, and
            // the cast drops any fraction. Any failure here is only printed and the window keeps
            // its default width.
            double w = context.getResources().getDisplayMetrics().widthPixels * 0.7;
            l.width = (int) w;
            dialogWindow.setAttributes(l);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The click handlers read this field at tap time, so the listener may be set before or after
     * show.
     */
    public void setClicklistener(OnListener clickListener) {
        this.clickListener = clickListener;
    }
}
