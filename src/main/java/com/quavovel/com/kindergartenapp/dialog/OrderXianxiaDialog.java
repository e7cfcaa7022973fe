/*
 * Tells the user the total amount to pay for an order, with a fixed title and lead-in sentence and
 * the amount taken from the constructor. The one button wired here closes the dialog. The window
 * takes 70 percent of the screen width.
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

public class OrderXianxiaDialog extends Dialog {
    private OnListener clickListener;
    private Context context;
    /**
     * Shown as given: the string is not parsed or formatted as a number.
     */
    private String money = "";// 钱数

    public OrderXianxiaDialog(Context context) {
        super(context, R.style.return_Dialog);
        this.context = context;
    }

    public OrderXianxiaDialog(Context context, String money) {
        super(context, R.style.return_Dialog);
        this.context = context;
        this.money = money;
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
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_orderxianxia, null);
        setContentView(view);
        TextView tv_title = view.findViewById(R.id.tv_public_title);
        TextView tv_content = view.findViewById(R.id.tv_public_content);
        TextView tv_money = view.findViewById(R.id.tv_public_money);
        // Title and lead sentence are literals, so they show the same text whatever the device
        // language.
        tv_title.setText("温馨提示");
        tv_content.setText("您本次订单需支付总金额为:");
        // A non-empty amount is prefixed with the U+00A5 currency sign, so "25.00" shows as
        // ¥25.00; an empty amount leaves the layout's text.
        if (!TextUtils.isEmpty(money))
            tv_money.setText("\u00a5" + money);
        TextView tv_cancel = view.findViewById(R.id.tv_public_close);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        try {
            Window dialogWindow = getWindow();
            final WindowManager.LayoutParams l = dialogWindow.getAttributes();
            // Example: 1080 × 0.7 = 756 pixels wide; any failure is printed and the default width
            // stays.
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
