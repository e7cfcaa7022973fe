/*
 * Shows a notice with a list of entries; tapping a row starts StudentNewResumnActivity for that
 * row's id, and a confirm button reports to a listener. The entries come through the two-argument
 * constructor. When the dialog first shows, onCreate calls init. Init fills a vertical list
 * through RecrPlanDialogAdapter, sets fixed title and message texts, wires the close icon and the
 * confirm button, and sizes the window to 85% of the screen width. Row taps leave the dialog open;
 * confirm calls the listener and then dismisses.
 */
package com.quavovel.com.kindergartenapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.StudentNewResumnActivity;
import com.quavovel.com.kindergartenapp.activity.recrplan.bean.RecrPlanUserBean;
import com.quavovel.com.kindergartenapp.dialog.adapter.RecrPlanDialogAdapter;
import com.quavovel.com.kindergartenapp.dialog.bean.RecrPlanDiaBean;
import com.quavovel.com.kindergartenapp.view.MaxXRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RecrPlanListDialog extends Dialog {

    /**
     * Must not be null when init runs, because its size is read there; the one-argument
     * constructor leaves it empty.
     */
    private List<RecrPlanDiaBean> list = new ArrayList<>();
    private Context context;

    private MaxXRecyclerView dialog_recy = null;
    /**
     * The adapter is created in init from the list, with an item-click listener that opens the
     * tapped row.
     */
    private RecrPlanDialogAdapter orderXianxiaDialogAdapter = null;

    public RecrPlanListDialog(Context context) {
        super(context, R.style.return_Dialog);
        this.context = context;
    }

    public RecrPlanListDialog(Context context, List<RecrPlanDiaBean> list) {
        super(context, R.style.return_Dialog);
        this.context = context;
        this.list = list;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        init();
    }

    public void init() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_recrplan_list, null);
        setContentView(view);

        TextView tv_public_title = (TextView) view.findViewById(R.id.tv_public_title);
        TextView tv_public_content = (TextView) view.findViewById(R.id.tv_public_content);

        dialog_recy = (MaxXRecyclerView) view.findViewById(R.id.dialog_recy);
        // With three or fewer rows, nested scrolling is turned off; with four or more, the view's
        // setting is left unchanged.
        if (list.size() <= 3) {
            dialog_recy.setNestedScrollingEnabled(false);
        }
        dialog_recy.setLayoutManager(new LinearLayoutManager(context));
        orderXianxiaDialogAdapter = new RecrPlanDialogAdapter(list);
        orderXianxiaDialogAdapter.setOnItemClickListener(new RecrPlanDialogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecrPlanUserBean bean) {
                try {
                    Intent intent = new Intent();
                    intent.setClass(context, StudentNewResumnActivity.class);
                    // parseInt needs a decimal id: "42" passes 42. A non-numeric or null id
                    // throws, the catch prints it, and no screen starts.
                    intent.putExtra("studentUserId", Integer.parseInt(bean.getId()));
                    // These fixed extras go with every row tap: isHideen true, newType 0 and
                    // kinderNeedId 0.
                    intent.putExtra("isHideen", true);
                    intent.putExtra("newType", 0);
                    intent.putExtra("kinderNeedId", 0);
                    // Starting the screen doesn't dismiss this dialog; only the close icon and the
                    // confirm button do that.
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog_recy.setAdapter(orderXianxiaDialogAdapter);

        // Title and message are fixed here rather than taken from constructor arguments.
        tv_public_title.setText("通知");
        tv_public_content.setText("有一批与您招聘计划相符得简历，快去简历库挑简历吧！");

        ImageView iv_recrplan_close = (ImageView) view.findViewById(R.id.iv_recrplan_close);
        TextView tv_sendmsg_ok = (TextView) view.findViewById(R.id.tv_sendmsg_ok);
        iv_recrplan_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close icon dismisses without calling the listener.
                dismiss();
            }
        });
        tv_sendmsg_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs first, then dismiss; if doConfirm throws, the exception
                // escapes before dismiss, leaving the dialog shown.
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
            // On a 1080-pixel-wide screen, (int) 918.0 gives 918 pixels.
            lp.width = (int) (dm.widthPixels * 0.85); // 宽度为屏幕大小的85%
            dialogWindow.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //dialog回调监听
    private RecrPlanListDialog.OnListener clickListener;

    /**
     * Replaces any earlier listener; null makes confirm only close the dialog.
     */
    public void setClicklistener(RecrPlanListDialog.OnListener listener) {
        this.clickListener = listener;
    }

    /**
     * Confirm calls doConfirm; the close icon and row taps call no method of this interface.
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
            // Without a match, the whole text is still set, just uncolored.
            if (text.contains(textc)) {
                int index = text.indexOf(textc);
                // Only the first match is colored: "ab¥12c¥12" with "¥12" gives index 2, len 3,
                // coloring positions 2 to 5 and leaving the second occurrence plain.
                int len = textc.length();
                //用ForegroundColorSpan给匹配的文字着色
                spanStrBuilder.setSpan(getYellowSpan(), index, index + len,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            view.setText(spanStrBuilder);
            // LinkMovementMethod lets clickable spans react to taps; the color span itself
            // doesn't.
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
