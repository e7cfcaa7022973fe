/*
 * Builds a themed dialog that shows a cellphone number with confirm and cancel buttons and reports
 * the user's choice to an OnCloseListener. Constructors store the context, number, content or
 * listener, and chained setters record the title, labels, visibility flags and colors in fields.
 * On first creation, onCreate inflates the layout and initView reads those fields once to
 * configure the views, so setters take effect only if called before the dialog is first shown.
 * Clicks on submit and cancel pass through onClick to the listener, and only cancel dismisses the
 * dialog itself.
 */
package com.quavovel.com.kindergartenapp.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.quavovel.com.kindergartenapp.R;

public class CallPhoneDialog extends Dialog implements View.OnClickListener {

    /**
     * Callback for the dialog. onClick receives the dialog, true for submit or false for cancel,
     * and a content string that this class always passes as empty.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm, String content);

        void onContentClick();
    }

    private Context mContext;
    private String title;
    private String content;
    private String positiveName;
    private String negativeName;
    /**
     * When true, initView makes the cancel button visible; false leaves the visibility set by the
     * layout.
     */
    private boolean isVisable;
    /**
     * When true, initView hides the whole button row with GONE; false leaves it as laid out.
     */
    private boolean isllVisable;
    private int titleColor;
    private String cellphone;
    private int positionColor;
    private int positionBgColor;
    private int negativeColor;
    private int negativeBgColor;
    /**
     * Applied by initView as the text color of the cellphone number view, not as a background.
     */
    private int contentBgColor;
    private OnCloseListener listener;
    private EditText etContentText;
    private TextView cancelTxt;
    private TextView submitTxt;
    private LinearLayout llButtonRoot;
    private TextView tv_title;
    private TextView tv_cellphone;
    private RadioButton rb_prePayment;
    private RadioButton rb_fullPayment;
    private String schoolNum;
    private String socialNum;

    public CallPhoneDialog(Context context) {
        super(context);
        this.mContext = context;

    }

    /**
     * Uses the R.style.dialog theme and sets no listener, so submit does nothing and cancel only
     * dismisses.
     */
    public CallPhoneDialog(Context context, String cellphone) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.cellphone = cellphone;
    }

    public CallPhoneDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
    }

    public CallPhoneDialog(Context context, int themeResId, String cellphone, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.cellphone = cellphone;
        this.listener = listener;
    }

    /**
     * No number is stored, so the cellphone view gets null text and shows as empty.
     */
    public CallPhoneDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }


    protected CallPhoneDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }


    /**
     * Each setter only stores a value and returns this for chaining; nothing reaches the views
     * until initView runs.
     */
    public CallPhoneDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CallPhoneDialog setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public CallPhoneDialog setPositionColor(int positionColor) {
        this.positionColor = positionColor;
        return this;
    }

    public CallPhoneDialog setPositionBgColor(int positionBgColor) {
        this.positionBgColor = positionBgColor;
        return this;
    }

    public CallPhoneDialog setNegativeColor(int negativeColor) {
        this.negativeColor = negativeColor;
        return this;
    }

    public CallPhoneDialog setNegativeBgColor(int negativeBgColor) {
        this.negativeBgColor = negativeBgColor;
        return this;
    }

    public CallPhoneDialog setContentBgColor(int contentBgColor) {
        this.contentBgColor = contentBgColor;
        return this;
    }


    public CallPhoneDialog setPositiveButton(String positiveName) {
        this.positiveName = positiveName;
        return this;
    }

    public CallPhoneDialog setNegativeButton(String negativeName) {
        this.negativeName = negativeName;
        return this;
    }


    /**
     * Only true has an effect, because initView never hides the cancel button.
     */
    public CallPhoneDialog setNegativeButtonInV(boolean isVisable) {
        this.isVisable = isVisable;
        return this;
    }

    public CallPhoneDialog setllRootButtonInV(boolean isllVisable) {
        this.isllVisable = isllVisable;
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.callphone_dialog_layout);
        // Taps outside the dialog no longer dismiss it, so the user has to pick a button unless
        // the dialog is cancelled another way.
        setCanceledOnTouchOutside(false);
        initView();

    }


    private void initView() {
        etContentText = (EditText) findViewById(R.id.et_content);
        rb_prePayment = (RadioButton) findViewById(R.id.rb_prePayment);
        rb_fullPayment = (RadioButton) findViewById(R.id.rb_fullPayment);
        tv_cellphone = (TextView) findViewById(R.id.tv_cellphone);
        tv_title = (TextView) findViewById(R.id.title);
        submitTxt = (TextView) findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);
        cancelTxt = (TextView) findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);
        llButtonRoot = (LinearLayout) findViewById(R.id.ll_buttonRoot);


        // A null or empty label keeps the text from the layout.
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
        tv_cellphone.setText(cellphone);
        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setText(negativeName);
        }


        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);

        }


        if (isVisable) {
            cancelTxt.setVisibility(View.VISIBLE);
        }
        if (isllVisable) {
            llButtonRoot.setVisibility(View.GONE);
        }

        // Zero means unset, so a color whose int value is 0 cannot be applied. The button
        // background must be a GradientDrawable, or the cast throws ClassCastException.
        if (negativeBgColor != 0) {
            GradientDrawable background_negative = (GradientDrawable) cancelTxt.getBackground();
            background_negative.setColor(negativeBgColor);
        }
        if (positionBgColor != 0) {
            GradientDrawable background_position = (GradientDrawable) submitTxt.getBackground();
            background_position.setColor(positionBgColor);
        }

        if (positionColor != 0) {
            submitTxt.setTextColor(positionColor);
        }
        if (negativeColor != 0) {
            cancelTxt.setTextColor(negativeColor);
        }
        // Example: setContentBgColor(0xFFFF0000) turns the number text red, while leaving it at 0
        // keeps the layout's color.
        if (contentBgColor != 0) {
            tv_cellphone.setTextColor(contentBgColor);
        }

    }


    @Override
    public void onClick(View v) {

        // Submit leaves the dialog open so the listener can decide when to dismiss it. Cancel
        // notifies the listener first and then dismisses, even when no listener is set.
        switch (v.getId()) {
            case R.id.content:
                if (listener != null) {
                    listener.onContentClick();
                }
                break;
            case R.id.submit:
                if (listener != null) {
                    // The content argument is always empty here; the EditText's text is not read.
                    listener.onClick(this, true, "");
                }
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
