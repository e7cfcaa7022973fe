/*
 * Asks the user to confirm or cancel, showing an optional message with a title that is hidden
 * whenever the message contains the marker text "已过期". The close button calls doCancel and the ok
 * button doConfirm, each before the dialog is dismissed. setMsg changes the message after the view
 * exists and applies the same title rule again. The window takes 70 percent of the screen width.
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

public class ExitDialog extends Dialog {
    private Context context;
    /**
     * Public, so callers may assign it directly as well as through setClicklistener.
     */
    public OnListener clickListener;
    private String center = "";// 内容
    /**
     * Kept as fields, unlike the other views, so setMsg can reach them after init has run.
     */
    private TextView content, tvTitle;

    public ExitDialog(Context context) {
        super(context, R.style.return_Dialog);
        this.context = context;
    }

    public ExitDialog(Context context, String center) {
        super(context, R.style.return_Dialog);
        this.context = context;
        this.center = center;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_exit, null);
        setContentView(view);
        tvTitle = view.findViewById(R.id.tv_public_title);
        content = view.findViewById(R.id.tv_public_content);
        // An empty message leaves both the layout's text and the title's visibility as the layout
        // set them.
        if (!TextUtils.isEmpty(center)) {
            content.setText(center);
            if (center.contains("已过期")) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setVisibility(View.VISIBLE);
            }
        }
        TextView tv_ok = view.findViewById(R.id.tv_public_ok);
        TextView tv_cancel = view.findViewById(R.id.tv_public_close);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs while the dialog is still showing, and dismiss follows whether
                // or not a listener was set.
                if (clickListener != null) {
                    clickListener.doCancel();
                }
                dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (clickListener != null) {
                        clickListener.doConfirm();
                    }
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        try {
            final Window dialogWindow = this.getWindow();
            final WindowManager.LayoutParams l = dialogWindow.getAttributes();
            // Example: a 720-pixel-wide display gives 720 × 0.7 = 504 pixels; any failure is
            // printed and the default width stays.
            double w = context.getResources().getDisplayMetrics().widthPixels * 0.7;
            l.width = (int) w;
            dialogWindow.setAttributes(l);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setClicklistener(OnListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnListener {
        void doConfirm();

        void doCancel();
    }

    /**
     * Before onCreate has run, content and tvTitle are null, so a call then throws an exception
     * that is caught and printed and nothing changes; an empty msg is ignored.
     */
    public void setMsg(String msg) {
        try {
            if (!TextUtils.isEmpty(msg)) {
                content.setText(msg);
                if (msg.contains("已过期")) {
                    tvTitle.setVisibility(View.GONE);
                } else {
                    tvTitle.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
