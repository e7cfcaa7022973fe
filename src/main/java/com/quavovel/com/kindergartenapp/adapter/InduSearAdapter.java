/*
 * Lists industry entries in a RecyclerView, one IndustryBean per row, showing its category name
 * and a check icon chosen from the bean's isType flag. The adapter keeps the caller's list by
 * reference and only reads it. A row click passes the whole bean to the registered listener. The
 * adapter never changes isType, so a row shows a new check state only after the beans are changed
 * elsewhere and the adapter is notified.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.KindIndustryBean;

import java.util.List;

/**
 * Prop：行业搜索结果列表，一行一个行业，isType 为 true 的行显示选中
 */
public class InduSearAdapter extends RecyclerView.Adapter<InduSearAdapter.RecyclerViewHolder> {
    private List<KindIndustryBean.IndustryBean> dataList;
    /**
     * Null until set. Clicks are ignored while it stays null.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public interface OnItemClickListener {
        void onItemClick(KindIndustryBean.IndustryBean industryBean);
    }

    public InduSearAdapter(List<KindIndustryBean.IndustryBean> dataList) {
        this.dataList = dataList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_indusear_item, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // Declared final so the anonymous click listener can capture the bean bound to this row.
        final KindIndustryBean.IndustryBean industryBean = dataList.get(position);
        holder.tv_indusear_name.setText(industryBean.getCateName());
        holder.iv_indusear_check.setImageResource(industryBean.isType ? R.mipmap.cb_select : R.mipmap.cb_normal);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(industryBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return dataList != null ? dataList.size() : 0;
    }

    static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView tv_indusear_name;
        ImageView iv_indusear_check;

        RecyclerViewHolder(View itemView) {
            super(itemView);
            tv_indusear_name = itemView.findViewById(R.id.tv_indusear_name);
            iv_indusear_check = itemView.findViewById(R.id.iv_indusear_check);
        }
    }
}
