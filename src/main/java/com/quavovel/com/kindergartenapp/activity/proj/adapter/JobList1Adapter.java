/*
 * Shows a list of TagBeans as single text rows whose selected state mirrors each bean's isCheck.
 * Clicks on the name are forwarded to an optional listener together with the bean and its
 * position. The adapter never changes isCheck itself, so the listener must update the beans and
 * then call setmItems() to redraw the rows.
 */
package com.quavovel.com.kindergartenapp.activity.proj.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.proj.bean.TagBean;

import java.util.List;

/**
 * Prop：职位选择的一级、二级列表，选中项（isCheck）用主题色显示
 */
public class JobList1Adapter extends RecyclerView.Adapter<JobList1Adapter.ViewHolder> {

    private List<TagBean> mItems;
    private OnItemClickListener mOnItemClickListener;

    /**
     * The list may be null; getItemCount() then reports zero rows.
     */
    public JobList1Adapter(List<TagBean> mItems) {
        this.mItems = mItems;
    }

    /**
     * Replaces the list reference and redraws every row, not just the rows that changed.
     */
    public void setmItems(List<TagBean> mItems) {
        this.mItems = mItems;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, TagBean tagBean, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_joblist_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The listener receives the position captured here at bind time.
        final TagBean tagBean = mItems.get(position);
        holder.tvName.setText(tagBean.getCateName());
        holder.tvName.setSelected(tagBean.isCheck);
        // Only the name view takes clicks, not the whole row.
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks are ignored until a listener has been set.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, tagBean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ViewHolder(View v) {
            super(v);
            tvName = v.findViewById(R.id.tv_name);
        }
    }
}
