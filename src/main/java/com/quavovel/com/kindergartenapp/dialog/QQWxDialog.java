/*
 * Shows a notice dialog with a title, a message, an optional image, and confirm and close buttons,
 * at 70% of the screen width. Only the constructors write the text fields; the private init reads
 * them when onCreate runs on first show, and empty values leave the layout's defaults. A non-empty
 * type hides the close button and its divider. Confirm dismisses first and then calls doConfirm on
 * the listener from setClicklistener.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavovel.com.kindergartenapp.R;

public class QQWxDialog extends Dialog {

    private String title = "";
    private String center = "";
    private String imgurl = "";
    /**
     * Any non-empty value hides the close button and its divider; the exact value is never
     * compared.
     */
    private String type = "";
    private Context context;

    public QQWxDialog(Context context) {
        super(context, R.style.return_Dialog);
        this.context = context;
    }

    public QQWxDialog(Context context, String title, String center) {
        super(context, R.style.return_Dialog);
        this.context = context;
        this.title = title;
        this.center = center;
    }

    public QQWxDialog(Context context, String title, String center, String type) {
        super(context, R.style.return_Dialog);
        this.context = context;
        this.title = title;
        this.center = center;
        this.type = type;
    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        init();
    }

    /**
     * Being private, this runs only through onCreate, when the dialog is created.
     */
    private void init() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_qqwx, null);
        setContentView(view);
        TextView tv_public_title = (TextView) view.findViewById(R.id.tv_public_title);
        TextView tv_public_content = (TextView) view.findViewById(R.id.tv_public_content);
        ImageView iv_public_name = (ImageView) view.findViewById(R.id.iv_public_name);
        TextView tv_sendmsg_ok = (TextView) view.findViewById(R.id.tv_sendmsg_ok);
        // A null or empty title or content keeps the layout's text.
        if (!TextUtils.isEmpty(title)) {
            tv_public_title.setText(title);
        }
        if (!TextUtils.isEmpty(center)) {
            tv_public_content.setText(center);
        }
        if (!TextUtils.isEmpty(imgurl)) {
            // While the image loads, Glide shows icon_logo in iv_public_name.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.icon_logo);
            // 使用Glide加载图片
            Glide.with(context)
                    .load(imgurl)
                    .apply(options)
                    .into(iv_public_name);
        }
        TextView tv_public_close = (TextView) view.findViewById(R.id.tv_public_close);
        TextView tv_public_line = (TextView) view.findViewById(R.id.tv_public_line);
        // For example, the four-argument constructor with "x" produces a confirm-only dialog.
        if (!TextUtils.isEmpty(type)) {
            tv_public_close.setVisibility(View.GONE);
            tv_public_line.setVisibility(View.GONE);
        }
        tv_public_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close dismisses without calling the listener.
                dismiss();
            }
        });
        tv_sendmsg_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The dialog is closed before notifying; an exception from doConfirm is
                    // printed and swallowed.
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
            // On a 1080-pixel-wide screen, 1080 × 0.7 gives 756 pixels.
            lp.width = (int) (dm.widthPixels * 0.7); // 宽度为屏幕大小的70%
            dialogWindow.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //dialog回调监听
    private OnListener clickListener;

    /**
     * Replaces any earlier listener; with none set, confirm only closes the dialog.
     */
    public void setClicklistener(OnListener listener) {
        this.clickListener = listener;
    }

    /**
     * Confirm calls doConfirm; close calls no method of this interface.
     */
    public interface OnListener {
        void doCancel();

        void doConfirm();
    }

}
