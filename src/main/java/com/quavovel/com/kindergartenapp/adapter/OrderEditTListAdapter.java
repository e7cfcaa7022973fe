/*
 * Shows the complaints of one order as rows in a RecyclerView. A caller hands in the list through
 * setDataList, onCreateViewHolder inflates the row layout and binds its views into a
 * RecyclerViewHolder, and onBindViewHolder fills that row from the complaint at the same position.
 * The status string picks the label, whether the result and total lines show, and the colour of
 * the complaint amount, while amounts, reason and time are filled for every row.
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
import com.quavovel.com.kindergartenapp.bean.OrderDetailBean;

import java.util.List;

/**
 * 订单投诉分支列表
 */
public class OrderEditTListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Taken from the parent in onCreateViewHolder; binding needs it for colour lookups, which
     * works because RecyclerView creates a holder before binding it.
     */
    private Context mContext;
    /**
     * May be null until setDataList runs, in which case getItemCount reports no rows.
     */
    private List<OrderDetailBean.ComplaintsBean> dataList;

    private OnItemClickListener mOnItemClickListener = null;

    /**
     * Keeps the caller's list reference and redraws every row, so later changes to that list show
     * only after another notify call.
     */
    public void setDataList(List<OrderDetailBean.ComplaintsBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        mContext = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_ordereditt_item, viewGroup, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) viewHolder;
        // Any exception while filling the row, such as a null status reaching the string switch,
        // is printed and leaves the rest of the row unfilled; the tag below is still set.
        try {
            OrderDetailBean.ComplaintsBean bean = dataList.get(i);
            // A status outside "0" to "3" matches no case, so the label, line visibility and
            // amount colour stay as this recycled row last had them.
            switch (bean.getStatus()) {
                case "0": //待处理
                    recyclerViewHolder.tv_orderreditt_type.setText("未处理");

                    recyclerViewHolder.line_orderreditt_ok.setVisibility(View.GONE);
                    recyclerViewHolder.line_orderreditt_total.setVisibility(View.GONE);

                    recyclerViewHolder.tv_orderreditt_money.setTextColor(mContext.getResources().getColor(R.color.colorTheme));
                    break;
                case "1":
                case "2":
                    recyclerViewHolder.tv_orderreditt_type.setText("已处理");

                    recyclerViewHolder.line_orderreditt_ok.setVisibility(View.VISIBLE);
                    recyclerViewHolder.line_orderreditt_total.setVisibility(View.VISIBLE);
                    // Status "1" totals the complaint amount and status "2" the order amount: with
                    // an order amount of 100 and a complaint amount of 30, status "1" shows ¥30
                    // and status "2" shows ¥100.
                    if ("1".equals(bean.getStatus())) {
                        recyclerViewHolder.tv_orderreditt_total.setText("¥" + bean.getComplaintAmount());
                    } else {
                        recyclerViewHolder.tv_orderreditt_total.setText("¥" + bean.getOrderAmount());
                    }
                    recyclerViewHolder.tv_orderreditt_ok.setText(bean.getHandleResult());

                    recyclerViewHolder.tv_orderreditt_money.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                    break;
                case "3"://已失效
                    recyclerViewHolder.tv_orderreditt_type.setText("已失效");

                    recyclerViewHolder.line_orderreditt_ok.setVisibility(View.GONE);
                    recyclerViewHolder.line_orderreditt_total.setVisibility(View.GONE);

                    recyclerViewHolder.tv_orderreditt_money.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                    break;
            }
            recyclerViewHolder.tv_orderreditt_oldtotal.setText("¥" + bean.getOrderAmount());
            recyclerViewHolder.tv_orderreditt_money.setText("¥" + bean.getComplaintAmount());
            recyclerViewHolder.tv_orderreditt_reason.setText(bean.getComplaintReason());
            recyclerViewHolder.tv_orderreditt_time.setText(bean.getUpdateTime());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stores the bound position on the row view as an Integer.
        recyclerViewHolder.itemView.setTag(i);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so one fixed view type is returned.
        return 1;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_orderreditt_type)
        TextView tv_orderreditt_type;
        @BindView(R.id.tv_orderreditt_oldtotal)
        TextView tv_orderreditt_oldtotal;
        @BindView(R.id.tv_orderreditt_money)
        TextView tv_orderreditt_money;
        @BindView(R.id.tv_orderreditt_reason)
        TextView tv_orderreditt_reason;
        @BindView(R.id.tv_orderreditt_total)
        TextView tv_orderreditt_total;
        @BindView(R.id.tv_orderreditt_ok)
        TextView tv_orderreditt_ok;
        @BindView(R.id.tv_orderreditt_time)
        TextView tv_orderreditt_time;
        @BindView(R.id.line_orderreditt_ok)
        LinearLayout line_orderreditt_ok;
        @BindView(R.id.line_orderreditt_total)
        LinearLayout line_orderreditt_total;
        /**
         * Shadows the itemView field of RecyclerView.ViewHolder, pointing at the same row view.
         */
        View itemView;

        public RecyclerViewHolder(View view) {
            super(view);
            this.itemView = view;
            // Runs the matching ViewBinding, which fills the annotated fields or throws if an id
            // is missing from the row.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
