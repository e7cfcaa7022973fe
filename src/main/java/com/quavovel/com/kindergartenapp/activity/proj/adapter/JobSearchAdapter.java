/*
 * Lists search-result TagBeans, with each row showing the cateName and the tagName beside it. A
 * click anywhere on a row passes that row's bean to an optional listener. setmItems() swaps in a
 * new result list and redraws all rows, and a null list counts as empty.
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
 * Prop：职位搜索结果：职位名和所属分类（tagName）
 */
public class JobSearchAdapter extends RecyclerView.Adapter<JobSearchAdapter.ViewHolder> {

    private List<TagBean> mItems;
    private OnItemClickListener mOnItemClickListener;

    public JobSearchAdapter(List<TagBean> mItems) {
        this.mItems = mItems;
    }

    /**
     * Takes the new result set as is; the previous list is not kept or merged.
     */
    public void setmItems(List<TagBean> mItems) {
        this.mItems = mItems;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        /**
         * Only the bean is passed, without its position.
         */
        void onItemClick(View view, TagBean tagBean);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_jobsearch_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TagBean tagBean = mItems.get(position);
        holder.tvName.setText(tagBean.getCateName());
        holder.tvTagName.setText(tagBean.getTagName());
        // Here the whole row takes clicks, unlike the list adapter in which only the name view
        // does.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks made before setOnItemClickListener() are dropped.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, tagBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return mItems == null ? 0 : mItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvTagName;

        public ViewHolder(View v) {
            super(v);
            tvName = v.findViewById(R.id.tv_name);
            tvTagName = v.findViewById(R.id.tv_tagName);
        }
    }
}
