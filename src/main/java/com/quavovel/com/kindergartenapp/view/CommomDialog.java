/*
 * Confirmation dialog with title, content and two buttons. The fluent setters only store values.
 * onCreate inflates the layout and initView applies those values: values left at null, empty or 0
 * keep the layout's defaults. Clicks are routed through onClick to the OnCloseListener: the
 * content text, the confirm button and the cancel button each report back, and only cancel also
 * dismisses the dialog.
 */
package com.quavovel.com.kindergartenapp.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quavovel.com.kindergartenapp.R;

/**
 * Prop：通用确认框（标题、内容、取消/确定）
 * 确定回调 onClick(dialog, true, content)，由调用方关闭；取消回调 onClick(dialog, false, content) 后自动关闭。
 * 各 set 方法返回自身，需在 show() 之前调用。
 */
public class CommomDialog extends Dialog implements View.OnClickListener {

    /**
     * confirm is true for the submit button and false for cancel, and content is the text passed
     * to the constructor.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm, String content);

        /**
         * Called when the content text is tapped. The dialog stays open.
         */
        void onContentClick();
    }

    private Context mContext;
    private String content;
    private String title;
    private String positiveName;
    private String negativeName;
    /**
     * Only true has an effect. false leaves the cancel button as the layout defines it.
     */
    private boolean isVisable;
    /**
     * 0 means "not set" for both colours, so a colour value of 0 cannot be applied through these
     * setters.
     */
    private int titleColor;
    private int positionBgColor;
    private OnCloseListener listener;

    /**
     * themeResId is passed through to Dialog. A null listener is allowed, and every click checks
     * for it.
     */
    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
    }

    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommomDialog setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public CommomDialog setPositionBgColor(int positionBgColor) {
        this.positionBgColor = positionBgColor;
        return this;
    }

    public CommomDialog setPositiveButton(String positiveName) {
        this.positiveName = positiveName;
        return this;
    }

    public CommomDialog setNegativeButton(String negativeName) {
        this.negativeName = negativeName;
        return this;
    }

    /**
     * true 时显示取消按钮（布局中默认也显示）
     */
    public CommomDialog setNegativeButtonInV(boolean isVisable) {
        this.isVisable = isVisable;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views exist only after setContentView, so initView must run after it. That is why
        // the setters take effect only if called before show().
        setContentView(R.layout.dialog_commom);
        // Touching outside does not close the dialog. Back still cancels it unless
        // setCancelable(false) is called separately.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        TextView tv_title = (TextView) findViewById(R.id.title);
        TextView contentTxt = (TextView) findViewById(R.id.content);
        TextView submitTxt = (TextView) findViewById(R.id.submit);
        TextView cancelTxt = (TextView) findViewById(R.id.cancel);
        contentTxt.setOnClickListener(this);
        submitTxt.setOnClickListener(this);
        cancelTxt.setOnClickListener(this);

        contentTxt.setText(content);
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        if (titleColor != 0) {
            tv_title.setTextColor(titleColor);
        }
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setText(negativeName);
        }
        if (isVisable) {
            cancelTxt.setVisibility(View.VISIBLE);
        }
        // The cast requires the submit button's background to be a GradientDrawable.
        if (positionBgColor != 0) {
            // 确定按钮背景为 shape，mutate 后改色不影响其他使用同一图形的控件
            ((GradientDrawable) submitTxt.getBackground().mutate()).setColor(positionBgColor);
        }
        // 宽度为屏幕的80%
        try {
            // A failure here is only logged, and the dialog then keeps its default width. Example:
            // a 1080px-wide screen gives 864px, and the cast to int drops any fraction.
            Window dialogWindow = getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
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
                    listener.onContentClick();
                }
                break;
            case R.id.submit:
                if (listener != null) {
                    // Confirm does not dismiss; the listener decides whether to close the dialog
                    // with the dialog it is given.
                    listener.onClick(this, true, content);
                }
                break;
            case R.id.cancel:
                if (listener != null) {
                    listener.onClick(this, false, content);
                }
                // Dismissal happens after the callback, and also when no listener is set.
                dismiss();
                break;
        }
    }
}
