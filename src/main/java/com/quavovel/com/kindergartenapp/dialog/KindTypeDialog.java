/*
 * Shows a message popup with a title, text and an image slot, plus confirm and cancel buttons. A
 * non-empty type string hides the cancel button and its divider, leaving confirm alone. Confirm
 * closes the dialog and then calls doConfirm on the listener from setClicklistener, while cancel
 * only closes it. The window takes 70 percent of the screen width.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavovel.com.kindergartenapp.R;

public class KindTypeDialog extends Dialog {
    private OnListener clickListener;
    private Context context;
    private String title = "";// 标题
    private String center = "";//内容
    private String imgurl = "";//图片
    /**
     * Only tested for emptiness in init, so any non-empty value selects the confirm-only layout.
     */
    private String type = "";

    public KindTypeDialog(Context context) {
        super(context, R.style.return_Dialog);
        this.context = context;
    }

    public KindTypeDialog(Context context, String title, String center) {
        super(context, R.style.return_Dialog);
        this.context = context;
        this.title = title;
        this.center = center;
    }

    /**
     * The one constructor that sets type, and so the only way to get the confirm-only layout.
     */
    public KindTypeDialog(Context context, String title, String center, String type) {
        super(context, R.style.return_Dialog);
        this.context = context;
        this.title = title;
        this.center = center;
        this.type = type;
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
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_kindtype, null);
        setContentView(view);
        TextView tv_title = view.findViewById(R.id.tv_public_title);
        TextView tv_content = view.findViewById(R.id.tv_public_content);
        ImageView iv_img = view.findViewById(R.id.iv_public_name);
        TextView tv_ok = view.findViewById(R.id.tv_sendmsg_ok);
        if (!TextUtils.isEmpty(title))
            tv_title.setText(title);
        if (!TextUtils.isEmpty(center))
            tv_content.setText(center);
        if (!TextUtils.isEmpty(imgurl)) {
            // The logo mipmap fills the image view until Glide finishes loading from imgurl.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.icon_logo);
            Glide.with(context).load(imgurl).apply(options).into(iv_img);
        }
        TextView tv_cancel = view.findViewById(R.id.tv_public_close);
        TextView tv_line = view.findViewById(R.id.tv_public_line);
        // Hiding the line as well keeps the divider from showing next to the missing button.
        if (!TextUtils.isEmpty(type)) {
            tv_cancel.setVisibility(View.GONE);
            tv_line.setVisibility(View.GONE);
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
                try {
                    // Dismiss comes first so the listener runs with the dialog already closed;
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
            // Example: 1080 × 0.7 gives a 756-pixel-wide window; on failure the exception is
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
}
