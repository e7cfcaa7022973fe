/*
 * Shows order notices in a RecyclerView, one row per PayMessage. The discoveryType given to the
 * constructor decides for the whole adapter how rows are filled: 17 shows payment time and a
 * payment method label, 18 picks the title and optional close time from each message's association
 * type, and any other value fills only the shared fields. addMoreList puts new messages at the
 * top, and row clicks reach the listener through this adapter's onClick, which reads the position
 * binding stored in the row's tag.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.PayMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单的消息
 */
public class OrderNoticeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Starts empty and is public, so callers can read or change it directly; changes made that way
     * need their own notify call.
     */
    public List<PayMessage> AllList = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Fixed for the adapter's life and compared against 17 and 18 in onBindViewHolder.
     */
    private int discoveryType;

    public OrderNoticeListAdapter(int discoveryType) {
        this.discoveryType = discoveryType;
    }

    /**
     * Inserting each message at index 0 reverses the batch and puts it above the existing rows:
     * adding [a, b, c] to [x] gives [c, b, a, x]. The list passed in must not be null.
     */
    public void addMoreList(List<PayMessage> list) {
        for (int i = 0; i < list.size(); i++) {
            PayMessage discoveryBean = list.get(i);
            AllList.add(0, discoveryBean);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onClick(View view) {
        // Reads back the Integer position that onBindViewHolder stored on the row.
        int pos = (int) view.getTag();
        if (mOnItemClickListener != null) {
            // A view whose id is R.id.recycler_view is reported as PRACTISE and any other as ITEM;
            // the holder registers this listener on its row view.
            if (view.getId() != R.id.recycler_view) {
                mOnItemClickListener.onItemClick(view, ViewName.ITEM, pos);
            } else {
                mOnItemClickListener.onItemClick(view, ViewName.PRACTISE, pos);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        mContext = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_ordernotice_item, viewGroup, false);
        KinderHolder holder = new KinderHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        KinderHolder kinderHolder = (KinderHolder) viewHolder;
        try {
            PayMessage payMessage = AllList.get(i);
            Integer associationType = payMessage.getAssociationType();
            if (discoveryType == 17) {
                kinderHolder.tvTitle.setText("订单支付成功通知");
                kinderHolder.llStuNameOrPayTime.setVisibility(View.VISIBLE);
                kinderHolder.llSchoolNameOrPayWay.setVisibility(View.VISIBLE);
                kinderHolder.tvSchoolNameOrPayWay.setText("支付时间:");
                // A message without order details shows no payment time.
                kinderHolder.tvSchoolName.setText(payMessage.getOrderNew() == null ? "" : payMessage.getOrderNew().getPayTime());
                kinderHolder.tvStuNameOrPayTime.setText("支付方式:");
                // Codes 1 to 4 map to fixed method labels; null or any other code clears the text,
                // so a recycled row does not keep an earlier label.
                Integer paymentType = payMessage.getPaymentType();
                if (paymentType != null) {
                    if (paymentType == 1) {
                        kinderHolder.tvStuName.setText("支付宝");
                    } else if (paymentType == 2) {
                        kinderHolder.tvStuName.setText("微信");
                    } else if (paymentType == 3) {
                        kinderHolder.tvStuName.setText("银联");
                    } else if (paymentType == 4) {
                        kinderHolder.tvStuName.setText("线下");
                    } else {
                        kinderHolder.tvStuName.setText("");
                    }
                } else {
                    kinderHolder.tvStuName.setText("");
                }
            } else if (discoveryType == 18) {
                // Under type 18 the second detail line is always hidden, and the first shows only
                // for close notices.
                kinderHolder.llSchoolNameOrPayWay.setVisibility(View.GONE);
                // Null and values other than 1 or 3 leave the title and the first line unchanged.
                if (associationType != null && associationType == 1) {
                    kinderHolder.llStuNameOrPayTime.setVisibility(View.GONE);
                    kinderHolder.tvTitle.setText("订单待支付通知");
                } else if (associationType != null && associationType == 3) {
                    kinderHolder.llStuNameOrPayTime.setVisibility(View.VISIBLE);
                    kinderHolder.tvTitle.setText("订单关闭通知");
                    kinderHolder.tvStuNameOrPayTime.setText("关闭时间:");
                    kinderHolder.tvStuName.setText(payMessage.getOrderNew() == null ? "" : payMessage.getOrderNew().getCloseTime());
                }
            }

            // These four fields are set for every discovery type, after the type-specific part.
            kinderHolder.tvContent.setText(payMessage.getContent());
            kinderHolder.tvOrderNumber.setText(payMessage.getOrderNo());
            kinderHolder.tvTime.setText(payMessage.getCreateTime());
            kinderHolder.tvCreateTime.setText(payMessage.getOrderCreateTime());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every click handled by onClick depends on this tag holding the current position.
        kinderHolder.itemView.setTag(i);
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getItemCount() {
        return AllList.size();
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
        @BindView(R.id.tv_contactStatus)
        TextView tvContactStatus;  //沟通状态
        @BindView(R.id.tv_orderNumber)
        TextView tvOrderNumber;
        @BindView(R.id.tv_createTime)
        TextView tvCreateTime;
        @BindView(R.id.ll_contactStatus)
        LinearLayout llContactStatus;
        @BindView(R.id.tv_stuNameOrPayTime)
        TextView tvStuNameOrPayTime;
        @BindView(R.id.tv_stuName)
        TextView tvStuName;
        @BindView(R.id.tv_schoolNameOrPayWay)
        TextView tvSchoolNameOrPayWay;
        @BindView(R.id.tv_schoolName)
        TextView tvSchoolName;
        @BindView(R.id.ll_schoolNameOrPayWay)
        LinearLayout llSchoolNameOrPayWay;
        @BindView(R.id.ll_stuNameOrPayTime)
        LinearLayout llStuNameOrPayTime;

        View itemView;

        public KinderHolder(View view) {
            super(view);
            this.itemView = view;
            ButterKnife.bind(this, view);
            // Every row view shares the adapter itself as click listener, so the adapter's onClick
            // serves all rows.
            itemView.setOnClickListener(OrderNoticeListAdapter.this);
        }

    }

    //item的点击事件
    public interface OnItemClickListener {
        void onItemClick(View view, ViewName viewName, int position);
    }

    public enum ViewName {
        ITEM,
        PRACTISE
    }

}
