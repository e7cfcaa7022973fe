/*
 * Shows recruitment-plan recommendation notices in a RecyclerView, one item per RecrMessageBean
 * held in the public AllList. addMoreList replaces the list contents and triggers a full redraw.
 * onBindViewHolder copies the message and its nested recruitment plan into the holder's text
 * views, then tags the item view with its position. Clicks reach one OnItemClickListener by two
 * paths: the whole item, through this adapter's onClick reading that tag, and the item's button
 * view, through a listener set on each bind that passes the bound position.
 */
package com.quavovel.com.kindergartenapp.activity.recrplan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.recrplan.bean.RecrMessageBean;

import java.util.ArrayList;
import java.util.List;

public class RecrNoticeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    /**
     * Backing list read by getItemCount and onBindViewHolder; because it is public, changes made
     * from outside appear only after a notify call.
     */
    public List<RecrMessageBean> AllList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Clears the current items, then inserts each element at index 0, so input [A, B, C] ends as
     * [C, B, A]. The last element received is shown first.
     */
    public void addMoreList(List<RecrMessageBean> allList) {
        AllList.clear();
        for (int i = 0; i < allList.size(); i++) {
            AllList.add(0, allList.get(i));
        }
        notifyDataSetChanged();
    }

    /**
     * Shared handler for every item view; the position comes from the tag set at the end of
     * onBindViewHolder, so it is the position of that view's latest bind.
     */
    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view, (int) view.getTag());

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        mContext = viewGroup.getContext();
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_recrnotice_item, viewGroup, false);
        // The adapter itself listens on every item view, so one handler serves all items and
        // depends on the tag for the position.
        v.setOnClickListener(this);
        return new RecyclerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int i) {
        final RecyclerViewHolder holder = (RecyclerViewHolder) viewHolder;
        // Any exception while filling fields, such as a null recruitment plan, is printed. The
        // views not yet reached keep text from an earlier bind, while the tag below is still set.
        try {
            RecrMessageBean message = AllList.get(i);
            holder.tvTime.setText(message.getCreateTime());

            // The title is a fixed label, not taken from the message.
            holder.tvTitle.setText("招聘计划推荐通知");
            holder.tvContent.setText(message.getContent());
            RecrMessageBean.RecruitmentPlanBean recruitmentPlan = message.getRecruitmentPlan();
            // The headcount gets a 人 suffix, so 5 becomes "5人".
            holder.tv_contactPeople.setText(recruitmentPlan.getRecruitmentNumber() + "人");
            holder.tv_dealResult.setText(recruitmentPlan.getEducation());
            holder.tv_commitTime.setText(recruitmentPlan.getJobRequirements());
            holder.tv_checktime_time.setText(recruitmentPlan.getRequiredTimeStr());
            holder.tv_checktime.setText(recruitmentPlan.getUpdateTime());

            // A new listener replaces the one from this view's earlier position on every bind; i
            // is the position at bind time.
            holder.tv_recrnotice_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, i);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This sits outside the try, so the tag exists even when binding failed, and the shared
        // onClick casts this tag to int.
        holder.itemView.setTag(i);

    }

    @Override
    public int getItemCount() {
        return AllList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Single view type; the value only has to stay constant.
        return 1;


    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Holds the views of one notice item; ButterKnife.bind fills the annotated fields through this
     * holder's binding class.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_contactStatus)
        TextView tv_contactStatus;
        @BindView(R.id.tv_recrnotice_btn)
        TextView tv_recrnotice_btn;
        @BindView(R.id.tv_contactPeople)
        TextView tv_contactPeople;
        @BindView(R.id.tv_dealResult)
        TextView tv_dealResult;
        @BindView(R.id.tv_commitTime)
        TextView tv_commitTime;
        @BindView(R.id.tv_checktime)
        TextView tv_checktime;
        @BindView(R.id.tv_checktime_time)
        TextView tv_checktime_time;
        /**
         * Own reference to the item view, hiding RecyclerView.ViewHolder's itemView field; both
         * point to the same view.
         */
        View itemView;

        RecyclerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            itemView = view;
        }
    }
}
