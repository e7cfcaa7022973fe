/*
 * Shows a general notice dialog with a title, a message, an optional image, and confirm and close
 * buttons. The constructors fill fields that init reads when onCreate runs on first show, and
 * empty fields leave the layout's default content in place. Passing any non-empty type to the
 * four-argument constructor hides the close button and its divider, leaving confirm as the only
 * button. Confirm dismisses the dialog and then notifies the listener registered with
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
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavovel.com.kindergartenapp.R;

public class PublicDialog extends Dialog {

    private String title = "";
    private String center = "";
    private String imgurl = "";
    /**
     * Any non-empty value switches the dialog to confirm-only mode; the exact value is never
     * compared.
     */
    private String type = "";
    private Context context;

    public PublicDialog(Context context) {
        super(context, R.style.return_Dialog);
        this.context = context;
    }

    public PublicDialog(Context context, String title, String center) {
        super(context, R.style.return_Dialog);
        this.context = context;
        this.title = title;
        this.center = center;
    }

    public PublicDialog(Context context, String title, String center, String type) {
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

    public void init() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_public, null);
        setContentView(view);
        TextView tv_public_title = (TextView) view.findViewById(R.id.tv_public_title);
        TextView tv_public_content = (TextView) view.findViewById(R.id.tv_public_content);
        ImageView iv_public_name = (ImageView) view.findViewById(R.id.iv_public_name);
        TextView tv_sendmsg_ok = (TextView) view.findViewById(R.id.tv_sendmsg_ok);
        // Title and message are overwritten only when they have text, so null or "" keeps the
        // layout defaults.
        if (!TextUtils.isEmpty(title)) {
            tv_public_title.setText(title);
        }
        if (!TextUtils.isEmpty(center)) {
            tv_public_content.setText(center);
        }
        if (!TextUtils.isEmpty(imgurl)) {
            // Glide shows icon_logo in the image view until the image at imgurl has loaded.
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
        // For example, new PublicDialog(ctx, t, c, "1") hides both views, while the three-argument
        // form leaves them visible.
        if (!TextUtils.isEmpty(type)) {
            tv_public_close.setVisibility(View.GONE);
            tv_public_line.setVisibility(View.GONE);
        }
        tv_public_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close only dismisses the dialog and doesn't call the listener.
                dismiss();
            }
        });
        tv_sendmsg_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Dismiss runs before the listener is notified, so the dialog closes even if
                    // doConfirm throws; the exception is printed and swallowed.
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
            // The cast truncates: a 720-pixel-wide screen gives 432 pixels.
            lp.width = (int) (dm.widthPixels * 0.6); // 宽度为屏幕大小的60%
            dialogWindow.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //dialog回调监听
    private OnListener clickListener;

    /**
     * Replaces the previous listener; with none set, confirm only closes the dialog.
     */
    public void setClicklistener(OnListener listener) {
        this.clickListener = listener;
    }

    /**
     * The confirm button calls doConfirm; the close button calls no method of this interface.
     */
    public interface OnListener {
        void doCancel();

        void doConfirm();
    }


}
