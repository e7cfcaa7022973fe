/*
 * Shows a list of order-payment-success notices in a RecyclerView, one row per ServNoticeBBean in
 * AllList, and reports row taps to a listener. addMoreList puts new beans at the front of the
 * list. onCreateViewHolder inflates a row, and KinderHolder binds its views and registers this
 * adapter as the row's click handler. onBindViewHolder fills the texts and stores the position in
 * the row's tag, which onClick reads back and passes on together with a ViewName. mContext is only
 * set once a holder has been created, and the span helpers depend on it.
 */
package com.quavovel.com.kindergartenapp.activity.servchar.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.servchar.bean.ServNoticeBBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单支付成功通知
 */
public class ServNoticeBAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Backing list, public so callers can read or change it directly. Any direct change needs a
     * notify call before the rows update.
     */
    public List<ServNoticeBBean> AllList = new ArrayList<>();
    /**
     * Taken from the parent in onCreateViewHolder and null until the first row is created.
     */
    private Context mContext;
    private OnItemClickListener mOnItemClickListener = null;

    /**
     * Tells the listener what was tapped: PRACTISE for a view whose id is recycler_view, ITEM for
     * any other view.
     */
    public enum ViewName {
        ITEM,
        PRACTISE
    }

    /**
     * Inserts each new bean at index 0 in turn, so the batch ends up in reverse order ahead of the
     * old items. For example, old [X] plus added [A, B] gives [B, A, X]. The whole list is then
     * redrawn.
     */
    public void addMoreList(List<ServNoticeBBean> addList) {
        for (int i = 0; i < addList.size(); i++) {
            AllList.add(0, addList.get(i));
        }
        notifyDataSetChanged();
    }

    /**
     * 此处定义我们自己的接口
     */
    public interface OnItemClickListener {
        public void onItemClick(View view, ViewName viewName, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * 回调中响应Listener 获取响应位置的Item的view，position
     *
     * @param view view
     */
    @Override
    public void onClick(View view) {
        // The tag is the position written in onBindViewHolder, and a view without an Integer tag
        // fails this cast. The cast runs before the listener check, so it happens even when no
        // listener is set.
        int position = (int) view.getTag();
        if (mOnItemClickListener != null) {
            switch (view.getId()) {
                case R.id.recycler_view:
                    mOnItemClickListener.onItemClick(view, ViewName.PRACTISE, position);
                    break;
                default:
                    mOnItemClickListener.onItemClick(view, ViewName.ITEM, position);
                    break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored for the clipboard, toast and colour lookups in setTextColor and getYellowSpan.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_servnotice_item, parent, false);
        KinderHolder holder = new KinderHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates KinderHolder rows.
        final KinderHolder kinderHolder = (KinderHolder) holder;
        try {
            // A null bean leaves the row's previous texts in place. Any exception while filling
            // the row is printed, and the row is still tagged below.
            ServNoticeBBean detailBean = AllList.get(position);
            if (detailBean != null) {
                kinderHolder.tvTitle.setText("订单支付成功通知");
                kinderHolder.ll_stuPayTime.setVisibility(View.VISIBLE);
                kinderHolder.ll_PayWay.setVisibility(View.VISIBLE);
                kinderHolder.ll_PayDetail.setVisibility(View.VISIBLE);
                // The payment rows are shown and the contact-status row hidden on every bind,
                // because a recycled row keeps the visibility set by its earlier bind.
                kinderHolder.llContactStatus.setVisibility(View.GONE);
                kinderHolder.tv_stuPayTime.setText(detailBean.getPayTime());
                kinderHolder.tv_PayWay.setText(detailBean.getPayType());
                // The month value is joined with fixed text. For example, a month of 3 and a total
                // of 200 give the content text 3月份服务费成功支付¥200.
                kinderHolder.tv_PayDetail.setText(detailBean.getPayMonth() + "月份服务费");
                kinderHolder.tvContent.setText(detailBean.getPayMonth() + "月份服务费成功支付¥" + detailBean.getTotalPayAmount());
                // Both the create-time and the time fields show the bean's update time.
                kinderHolder.tvCreateTime.setText(detailBean.getUpdateTime());
                kinderHolder.tvTime.setText(detailBean.getUpdateTime());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set after the try block, so onClick finds the current position even when filling failed
        // or the bean was null.
        kinderHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return AllList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has the same type, so onCreateViewHolder does not look at viewType.
        return 1;
    }

    /**
     * 绑定
     */
    public class KinderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.view_line)
        View viewLine;

        @BindView(R.id.tv_content)
        TextView tvContent;

        @BindView(R.id.tv_createTime)
        TextView tvCreateTime;

        @BindView(R.id.ll_contactStatus)
        LinearLayout llContactStatus;

        @BindView(R.id.ll_stuPayTime)
        LinearLayout ll_stuPayTime;

        @BindView(R.id.ll_PayWay)
        LinearLayout ll_PayWay;

        @BindView(R.id.ll_PayDetail)
        LinearLayout ll_PayDetail;

        @BindView(R.id.tv_stuPayTime)
        TextView tv_stuPayTime;

        @BindView(R.id.tv_PayWay)
        TextView tv_PayWay;

        @BindView(R.id.tv_PayDetail)
        TextView tv_PayDetail;

        /**
         * Set to the row view in the constructor. This field hides the itemView field of
         * RecyclerView.ViewHolder, and both refer to the same view.
         */
        View itemView;

        public KinderHolder(View view) {
            super(view);
            itemView = view;
            // Fills the @BindView fields through ServNoticeBAdapter$KinderHolder_ViewBinding. This
            // must happen before onBindViewHolder uses those fields.
            ButterKnife.bind(this, itemView);
            // Every row tap goes to this adapter's onClick.
            itemView.setOnClickListener(ServNoticeBAdapter.this);
        }
    }

    /**
     * 含有指定文字时改变其颜色,并加点击复制
     */
    private void setTextColor(TextView T, String ConStr, final String str, final String realStr) {
        // Colours the first occurrence of str inside ConStr with the theme colour and makes it
        // copy realStr to the clipboard when tapped. The text shown is ConStr, while the text
        // copied is realStr. If str is absent, ConStr is set without styling. Example: ConStr "No.
        // 123" with str "123" gives index 4 and last 7, so characters 4 to 6 are styled.
        try {
            SpannableStringBuilder style = new SpannableStringBuilder(ConStr);
            if (ConStr.contains(str)) {
                int index = ConStr.indexOf(str); // 获取起始点的位置
                int last = index + str.length(); // 获取结束点的位置

                style.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        try {
                            // Uses mContext, so a holder must have been created first. A failure
                            // is printed and no toast appears.
                            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("Label", realStr);
                            clipboard.setPrimaryClip(clip);
                            Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Keeps the superclass's link drawing but turns off the underline.
                        ds.setUnderlineText(false);
                    }
                }, index, last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                ForegroundColorSpan whiteSpan = getYellowSpan(); // 创建待处理的词的颜色
                style.setSpan(whiteSpan, index, last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置颜色显示
            }
            T.setText(style);
            // Without LinkMovementMethod the ClickableSpan would not receive taps.
            T.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 文字变为主题色
     */
    private ForegroundColorSpan getYellowSpan() {
        // Reads colorTheme through mContext, which is null until onCreateViewHolder has run.
        return new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorTheme));
    }
}
