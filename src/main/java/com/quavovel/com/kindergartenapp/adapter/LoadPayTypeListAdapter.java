/*
 * Lists the pending payment items of an order, one OrderNew per row, with a payment label and the
 * real amount due. The label depends first on the recruitment type, given once to the constructor,
 * which applies to every row. It then depends on each row's own amount type.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.OrderNew;

import java.util.List;

/**
 * Prop：订单里待付款的各笔款项（保险 / 预付定金 / 押金余款 及金额）
 */
public class LoadPayTypeListAdapter extends RecyclerView.Adapter<LoadPayTypeListAdapter.RecyclerViewHolder> {
    private List<OrderNew> dataList;
    /**
     * Fixed for the adapter's lifetime. When it equals 3, every row is labelled insurance whatever
     * its own amount type.
     */
    private final Integer recruitmentType;

    public LoadPayTypeListAdapter(List<OrderNew> dataList, Integer recruitmentType) {
        this.dataList = dataList;
        this.recruitmentType = recruitmentType;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_paytype_item, parent, false);
        return new RecyclerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        OrderNew orderNew = dataList.get(position);
        // 招聘类型3只收保险；其余按金额类型：3为押金余款（阶段二），其他为预付定金（阶段一）
        if (recruitmentType != null && recruitmentType == 3) {
            holder.tvPayType.setText("保险");
        } else if (orderNew.getAmountType() != null && orderNew.getAmountType() == 3) {
            holder.tvPayType.setText("押金余款");
        } else {
            holder.tvPayType.setText("预付定金");
        }
        // The amount is concatenated as it is after the currency sign, so a value of 100.5 shows
        // as the pending text followed by ¥100.5.
        holder.tvPayMoney.setText("待付款 ¥" + orderNew.getRealAmount());
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView tvPayType;
        TextView tvPayMoney;

        RecyclerViewHolder(View itemView) {
            super(itemView);
            tvPayType = itemView.findViewById(R.id.tv_type);
            tvPayMoney = itemView.findViewById(R.id.tv_payMoney);
        }
    }
}
