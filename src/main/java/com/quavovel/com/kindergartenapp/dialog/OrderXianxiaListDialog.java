/*
 * Shows a payment-confirmation dialog that states the order's total amount, lists the payment
 * entries in a vertical list, and reports the user's confirmation to a registered listener. The
 * amount and entries come in through the constructor. When Dialog first shows, onCreate calls
 * init, which builds the views, colors the amount inside the message, wires the two buttons and
 * sizes the window. Register the listener with setClicklistener before confirm is tapped;
 * otherwise the tap only closes the dialog.
 */
package com.quavovel.com.kindergartenapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.OrderXianxiaDialogAdapter;
import com.quavovel.com.kindergartenapp.bean.XianDialogBean;
import com.quavovel.com.kindergartenapp.view.MaxRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class OrderXianxiaListDialog extends Dialog {

    /**
     * Amount shown after the currency sign in the message; empty unless the three-argument
     * constructor sets it.
     */
    private String money = "";
    /**
     * The constructor keeps this reference and hands it to the adapter. It must not be null when
     * init runs, because its size is read there.
     */
    private List<XianDialogBean> list = new ArrayList<>();
    private Context context;

    private MaxRecyclerView dialog_recy = null;
    private OrderXianxiaDialogAdapter orderXianxiaDialogAdapter = null;

    public OrderXianxiaListDialog(Context context) {
        // Every constructor passes the return_Dialog theme, so the window's look comes from that
        // style until init sets the width.
        super(context, R.style.return_Dialog);
        this.context = context;
    }

    public OrderXianxiaListDialog(Context context, String money, List<XianDialogBean> list) {
        super(context, R.style.return_Dialog);
        this.context = context;
        this.money = money;
        this.list = list;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        init();
    }

    /**
     * Calling this again inflates a fresh layout, and setContentView replaces the shown one,
     * losing any earlier view state.
     */
    public void init() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated with no parent, so the root's own size attributes aren't applied;
        // the window width is set explicitly at the end of this method.
        View view = inflater.inflate(R.layout.dialog_orderxianxialist, null);
        setContentView(view);

        TextView tv_public_title = (TextView) view.findViewById(R.id.tv_public_title);
        TextView tv_public_content = (TextView) view.findViewById(R.id.tv_public_content);

        dialog_recy = (MaxRecyclerView) view.findViewById(R.id.dialog_recy);
        // A list of three rows or fewer doesn't take part in nested scrolling; with four or more
        // rows the view keeps its existing setting.
        if(list.size()<=3) {
            dialog_recy.setNestedScrollingEnabled(false);
        }
        dialog_recy.setLayoutManager(new LinearLayoutManager(context));
        orderXianxiaDialogAdapter = new OrderXianxiaDialogAdapter(list);
        dialog_recy.setAdapter(orderXianxiaDialogAdapter);

        tv_public_title.setText("通知确认提示");
        // Only the first occurrence of the currency sign plus amount is colored; for example,
        // money "120" colors the substring "¥120".
        setTextColor(tv_public_content,"您本次订单支付总金额为¥"+money+"，请确认以下费用都已转账成功。","¥"+money);

        TextView tv_public_close = (TextView) view.findViewById(R.id.tv_public_close);
        TextView tv_sendmsg_ok = (TextView) view.findViewById(R.id.tv_sendmsg_ok);
        tv_public_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_sendmsg_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss, so if doConfirm throws, the exception escapes
                // and the dialog stays open.
                if (clickListener != null) {
                    clickListener.doConfirm();
                }
                dismiss();
            }
        });

        Window dialogWindow = getWindow();
        try {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // The cast truncates: a 1080-pixel-wide screen gives 756 pixels.
            lp.width = (int) (dm.widthPixels * 0.7); // 宽度为屏幕大小的70%
            dialogWindow.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //dialog回调监听
    private OrderXianxiaListDialog.OnListener clickListener;

    /**
     * Replaces any earlier listener; passing null makes confirm only dismiss.
     */
    public void setClicklistener(OrderXianxiaListDialog.OnListener listener) {
        this.clickListener = listener;
    }

    /**
     * Callback contract for the dialog; the confirm button calls doConfirm.
     */
    public interface OnListener {
        void doCancel();

        void doConfirm();
    }


    /**
     * 设置文本的显示部分颜色要设置的文字
     *
     * @param view  显示文本的控件
     * @param text  完整文本
     * @param textc 需要着色的部分
     */
    private void setTextColor(TextView view, String text, String textc) {
        try {
            SpannableStringBuilder spanStrBuilder = new SpannableStringBuilder(text);
            // When the part to color is missing, the full text is still set, just uncolored.
            if (text.contains(textc)) {
                int index = text.indexOf(textc);
                // The exclusive-exclusive span covers [index, index+len) and doesn't grow to take
                // in text inserted at its edges; for example, "ab¥12c" with "¥12" gives index 2,
                // len 3, and a span from 2 to 5.
                int len = textc.length();
                //用ForegroundColorSpan给匹配的文字着色
                spanStrBuilder.setSpan(getYellowSpan(), index, index + len,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            view.setText(spanStrBuilder);
            // LinkMovementMethod lets clickable spans react to taps; the color span on its own
            // isn't clickable.
            view.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            // On error the view keeps its previous text.
            e.printStackTrace();
        }
    }

    private ForegroundColorSpan getYellowSpan() {
        // Each call creates a new span, colored with colorTheme resolved through ContextCompat.
        return new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorTheme));
    }

}
