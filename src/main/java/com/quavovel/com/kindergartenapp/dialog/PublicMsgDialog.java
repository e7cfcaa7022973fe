/*
 * Shows a text-only notice with a title, a message, and close and confirm buttons, sized to 60% of
 * the screen width. The texts arrive through the three-argument constructor and are applied by
 * init, which onCreate runs the first time the dialog is shown. Close only dismisses; confirm
 * dismisses and then calls doConfirm on the listener set through setClicklistener.
 */
package com.quavovel.com.kindergartenapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quavovel.com.kindergartenapp.R;

public class PublicMsgDialog extends Dialog {

    private String title = "";
    private String center = "";
    /**
     * Kept for inflating the layout and reading display metrics inside init.
     */
    private Context context;

    public PublicMsgDialog(Context context) {
        super(context, R.style.return_Dialog);
        this.context = context;
    }

    public PublicMsgDialog(Context context, String title, String center) {
        super(context, R.style.return_Dialog);
        this.context = context;
        this.title = title;
        this.center = center;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        init();
    }

    public void init() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_publicmsg, null);
        setContentView(view);

        TextView tv_public_title = (TextView) view.findViewById(R.id.tv_public_title);
        TextView tv_public_content = (TextView) view.findViewById(R.id.tv_public_content);
        TextView tv_sendmsg_ok = (TextView) view.findViewById(R.id.tv_sendmsg_ok);
        // A null or empty title or message keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(title)) {
            tv_public_title.setText(title);
        }
        if (!TextUtils.isEmpty(center)) {
            tv_public_content.setText(center);
        }
        TextView tv_public_close = (TextView) view.findViewById(R.id.tv_public_close);
        TextView tv_public_line = (TextView) view.findViewById(R.id.tv_public_line);
        tv_public_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close doesn't notify the listener.
                dismiss();
            }
        });
        tv_sendmsg_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Because dismiss runs first, an exception from doConfirm can't keep the
                    // dialog open; it is printed and swallowed.
                    dismiss();
                    if (clickListener != null) {
                        clickListener.doConfirm();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        Window dialogWindow = getWindow();
        try {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // A 1440-pixel-wide screen gives 864 pixels after truncation.
            lp.width = (int) (dm.widthPixels * 0.6); // 宽度为屏幕大小的60%
            dialogWindow.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //dialog回调监听
    private OnListener clickListener;

    /**
     * Later calls replace the listener; null turns confirm into a plain close.
     */
    public void setClicklistener(OnListener listener) {
        this.clickListener = listener;
    }

    /**
     * Only the confirm button reaches this interface, through doConfirm.
     */
    public interface OnListener {
        void doCancel();

        void doConfirm();
    }


}
