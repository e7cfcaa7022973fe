/*
 * Shows a list of ServNoticeBean entries as notification rows, each with a time, a fixed title and
 * a content line built from the bean's service month. addMoreList puts new entries at the front of
 * AllList and triggers a full refresh. Each bound row is tagged with its position, and the adapter
 * itself handles row clicks, turning the tag back into a position for the registered
 * OnItemClickListener. The Context taken from the parent in onCreateViewHolder is kept for the
 * clipboard and colour lookups in setTextColor.
 */
package com.quavovel.com.kindergartenapp.activity.servchar.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.quavovel.com.kindergartenapp.activity.servchar.bean.ServNoticeBean;

import java.util.ArrayList;
import java.util.List;

public class ServNoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    /**
     * Public backing list. Changes that callers make directly do not appear until a notify method
     * is called.
     */
    public List<ServNoticeBean> AllList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener = null;
    private int type = 0;
    /**
     * Set on each onCreateViewHolder and null until the first row is created, so setTextColor and
     * getYellowSpan need a row to exist first.
     */
    private Context mContext;
    /**
     * Inserting each item at index 0 reverses the batch and places it ahead of the existing rows.
     * Example: with [X] and incoming [A, B], the list becomes [A, X] and then [B, A, X]. A null
     * list throws.
     */
    public void addMoreList(List<ServNoticeBean> mList) {
        for (int i = 0; i < mList.size(); i++) {
            AllList.add(0, mList.get(i));
        }
        // A full refresh is used because every existing row's position shifts by the batch size.
        notifyDataSetChanged();
    }

    public void setType(int type) {
        this.type = type;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ViewName viewName, int position);
    }

    /**
     * Tells the listener whether the click came from a view with id recycler_view (PRACTISE) or
     * from any other view (ITEM).
     */
    public enum ViewName {
        ITEM,
        PRACTISE,
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onClick(View v) {
        // The tag is the position stored in onBindViewHolder. A clicked view without an Integer
        // tag throws here, before the listener check.
        int position = (int) v.getTag();
        // With no listener registered, clicks are ignored.
        if (mOnItemClickListener != null) {
            switch (v.getId()) {
                case R.id.recycler_view: {
                    mOnItemClickListener.onItemClick(v, ViewName.PRACTISE, position);
                    break;
                }
                default:
                    mOnItemClickListener.onItemClick(v, ViewName.ITEM, position);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        KinderHolder kinderHolder;
        mContext=parent.getContext();
        View view;
        // Uses one layout for every row whatever the viewType, matching getItemViewType, which
        // returns 1 for all positions.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_servnotice_item, parent, false);
        kinderHolder = new KinderHolder(view);
        return kinderHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        KinderHolder mHolder = (KinderHolder) holder;
        // Any exception while filling the row is printed and swallowed, so a bad bean leaves the
        // row partly filled rather than stopping the list.
        try {
            ServNoticeBean bean = AllList.get(position);
            if (bean != null) {
                mHolder.tvTime.setText(bean.getUpdateTime());
                mHolder.tvTitle.setText("订单待支付通知");
                // The pay time, pay way, pay detail and contact status blocks are hidden on every
                // bind, so no row shows them.
                mHolder.ll_stuPayTime.setVisibility(View.GONE);
                mHolder.ll_PayWay.setVisibility(View.GONE);
                mHolder.ll_PayDetail.setVisibility(View.GONE);
                mHolder.llContactStatus.setVisibility(View.GONE);
                mHolder.tvContent.setText(bean.getServiceTimeM() + "月服务费订单成功发送,等待支付！");
            } else {
                // For a null bean only the time is cleared; the other views keep whatever the
                // recycled row last showed.
                mHolder.tvTime.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set outside the try so the click handler finds a position tag even if binding failed.
        // The tag is the position at bind time.
        mHolder.itemView.setTag(position);
    }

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
         * Shadows ViewHolder.itemView and points at the same row view, assigned in the
         * constructor.
         */
        View itemView;

        public KinderHolder(View view) {
            super(view);
            itemView = view;
            // Fills the annotated fields through ServNoticeAdapter$KinderHolder_ViewBinding, which
            // throws if the row layout lacks any of the ids.
            ButterKnife.bind(this, view);
            // The adapter is the click listener for every row, which is why onClick relies on the
            // position tag.
            view.setOnClickListener(ServNoticeAdapter.this);
        }
    }

    /**
     * Shows strName with the first occurrence of str coloured and clickable, and a tap copies cp
     * (not str) to the clipboard. Example: strName "Order 12345" with str "12345" gives gn 6 and a
     * span from 6 to 11. If str is absent, the text is set plain.
     */
    private void setTextColor(TextView textView, final String strName, String str, final String cp) {
        try {
            SpannableStringBuilder builder = new SpannableStringBuilder(strName);
            if (strName.contains(str)) {
                int gn = strName.indexOf(str);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        try {
                            // Uses mContext from the most recently created row. Any failure,
                            // including a missing context, is printed instead of thrown.
                            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                            // 将文本内容放到系统剪贴板里。
                            cm.setPrimaryClip(ClipData.newPlainText("Label", cp));
                            Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint paint) {
                        super.updateDrawState(paint);
                        //去除链接的下划线
                        paint.setUnderlineText(false);
                    }
                };
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
                builder.setSpan(clickableSpan, gn, gn + str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(getYellowSpan(), gn, gn + str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(builder);
            // Without LinkMovementMethod, the ClickableSpan would receive no taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns a new span on each call so every setSpan gets its own instance; setting one instance
     * a second time would move it instead of adding a range.
     */
    private ForegroundColorSpan getYellowSpan() {
        return new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorTheme));
    }
    @Override
    public int getItemCount() {
        return AllList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same constant type, so all rows share one holder kind and one
        // layout.
        return 1;
    }


}
