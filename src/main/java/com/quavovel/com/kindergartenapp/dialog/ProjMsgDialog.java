/*
 * Shows a single-message dialog with one confirm button, 60% of the screen wide. The message comes
 * from the three-argument constructor and is applied in init, which onCreate calls when the dialog
 * is first shown. Tapping confirm closes the dialog and then calls the listener set through
 * setClicklistener.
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

public class ProjMsgDialog extends Dialog {

    private String title = "";
    /**
     * Message body; the one-argument constructor leaves it empty, so the layout's own text stays.
     */
    private String center = "";
    private Context context;

    public ProjMsgDialog(Context context) {
        super(context, R.style.return_Dialog);
        this.context = context;
    }

    public ProjMsgDialog(Context context, String title, String center) {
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
        View view = inflater.inflate(R.layout.dialog_projmsg, null);
        setContentView(view);

        TextView tv_public_content = (TextView) view.findViewById(R.id.tv_public_content);
        TextView tv_sendmsg_ok = (TextView) view.findViewById(R.id.tv_sendmsg_ok);
        // TextUtils.isEmpty treats null and "" alike, so either one keeps the layout's default
        // text.
        if (!TextUtils.isEmpty(center)) {
            tv_public_content.setText(center);
        }
        tv_sendmsg_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss runs first, so the dialog closes even when doConfirm throws; that
                // exception is printed and swallowed.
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
        Window dialogWindow = getWindow();
        try {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // On a 1080-pixel-wide screen the truncating cast yields 648 pixels.
            lp.width = (int) (dm.widthPixels * 0.6); // 宽度为屏幕大小的60%
            dialogWindow.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //dialog回调监听
    private OnListener clickListener;

    /**
     * A later call replaces the earlier listener; null leaves confirm as a plain close.
     */
    public void setClicklistener(OnListener listener) {
        this.clickListener = listener;
    }

    public interface OnListener {
        void doCancel();

        void doConfirm();
    }


}
