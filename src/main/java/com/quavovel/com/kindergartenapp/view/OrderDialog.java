/*
 * Dialog asking which student group to order for first, with each group's count in a radio label.
 * Construct it with the counts and a listener, optionally chain setTitle and setNegativeButtonInV,
 * then show it. onCreate reads those fields once while building the views, so later calls don't
 * change a dialog already created. Taps on the content, submit and cancel views all go to one
 * onClick; it calls the listener and, for submit and cancel, dismisses.
 */
package com.quavovel.com.kindergartenapp.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.TextView;

import com.quavovel.com.kindergartenapp.R;

/**
 * Prop：同时选了学校学生和社会学生时，选择先给哪一类下单
 * 确定回调 onClick(dialog, true, flag)：flag "1" 社会学生，"2" 学校学生，随后关闭；取消回调 false 后关闭。
 */
public class OrderDialog extends Dialog implements View.OnClickListener {

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm, String flag);

        void onContentClick();
    }

    private Context mContext;
    private String schoolNum;
    private String socialNum;
    private String title;
    private boolean isVisable;
    private OnCloseListener listener;
    private RadioButton rb_school;
    private RadioButton rb_social;

    public OrderDialog(Context context, int themeResId, String schoolNum, String socialNum, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.schoolNum = schoolNum;
        // The counts are kept as strings and only concatenated into the radio labels; for example,
        // "3" shows as 学校学生（3人）.
        this.socialNum = socialNum;
        this.listener = listener;
    }

    public OrderDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * true 时显示取消按钮（布局中默认也显示）
     */
    public OrderDialog setNegativeButtonInV(boolean isVisable) {
        this.isVisable = isVisable;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order);
        // Outside taps won't close the dialog. A back press still can, and that path calls no
        // listener.
        setCanceledOnTouchOutside(false);
        TextView tv_title = (TextView) findViewById(R.id.title);
        TextView contentTxt = (TextView) findViewById(R.id.content);
        TextView cancelTxt = (TextView) findViewById(R.id.cancel);
        rb_school = (RadioButton) findViewById(R.id.rb_school);
        rb_social = (RadioButton) findViewById(R.id.rb_social);
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        rb_school.setText("学校学生（" + schoolNum + "人）");
        rb_social.setText("社会学生（" + socialNum + "人）");
        // This only makes cancel visible; false leaves the visibility the layout gives it.
        if (isVisable) {
            cancelTxt.setVisibility(View.VISIBLE);
        }
        contentTxt.setOnClickListener(this);
        cancelTxt.setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
        try {
            Window dialogWindow = getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Example: a 1080px-wide screen gives an 864px-wide dialog.
            lp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.8);
            dialogWindow.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.content:
                if (listener != null) {
                    // A content tap only notifies the listener; the dialog stays open.
                    listener.onContentClick();
                }
                break;
            case R.id.submit:
                if (listener != null) {
                    // Any state other than the social button being checked, including neither
                    // button checked, sends "2". The listener runs before dismiss, so it still
                    // gets a live dialog reference.
                    listener.onClick(this, true, rb_social.isChecked() ? "1" : "2");
                }
                dismiss();
                break;
            case R.id.cancel:
                if (listener != null) {
                    listener.onClick(this, false, "");
                }
                dismiss();
                break;
        }
    }
}
