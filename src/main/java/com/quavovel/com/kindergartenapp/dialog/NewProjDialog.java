/*
 * Shows a notice with an address line and a message, closed by an icon in the corner or by the
 * confirm button. Confirm closes the dialog and then calls doConfirm on the listener set through
 * setClicklistener, while the close icon only dismisses it. The window takes 75 percent of the
 * screen width.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.quavovel.com.kindergartenapp.R;

public class NewProjDialog extends Dialog {
    private OnListener clickListener;
    private Context context;
    private String address = "";// 地址
    private String center = "";//内容
    private String type = "";

    public NewProjDialog(Context context) {
        super(context, R.style.return_Dialog);
        this.context = context;
    }

    /**
     * address fills the address view and center fills the message view; an empty value keeps the
     * layout's text.
     */
    public NewProjDialog(Context context, String address, String center) {
        super(context, R.style.return_Dialog);
        this.context = context;
        this.address = address;
        this.center = center;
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
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_newproj, null);
        setContentView(view);
        TextView tv_title = view.findViewById(R.id.tv_public_title);
        TextView tv_content = view.findViewById(R.id.tv_public_content);
        TextView tv_address = view.findViewById(R.id.tv_public_address);
        ImageView iv_close = view.findViewById(R.id.iv_public_close);
        TextView tv_ok = view.findViewById(R.id.tv_pro_ok);
        // Empty strings, the defaults from the one-argument constructor, leave both views showing
        // their layout text.
        if (!TextUtils.isEmpty(address))
            tv_address.setText(address);
        if (!TextUtils.isEmpty(center))
            tv_content.setText(center);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Dismiss comes first, so the listener runs after the dialog is closed;
                    // exceptions from either step are caught and printed.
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
            // Example: 1080 × 0.75 = 810 pixels wide; on failure the exception is printed and the
            // default width stays.
            double w = context.getResources().getDisplayMetrics().widthPixels * 0.75;
            l.width = (int) w;
            dialogWindow.setAttributes(l);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void setClicklistener(OnListener clickListener) {
        this.clickListener = clickListener;
    }
}
