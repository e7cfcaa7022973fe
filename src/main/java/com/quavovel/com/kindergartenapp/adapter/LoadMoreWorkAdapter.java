/*
 * Shows work-experience entries in a RecyclerView, one StudentWorkDue per row, with employer,
 * post, time span and description. The caller's list is read directly by position, so edits to it
 * appear after the adapter is notified.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.StudentWorkDue;
import com.quavovel.com.kindergartenapp.utils.StringUtils;

import java.util.List;

/**
 * Prop：简历里的工作经历列表（单位、职位、起止时间、工作内容）
 */
public class LoadMoreWorkAdapter extends RecyclerView.Adapter<LoadMoreWorkAdapter.RecyclerViewHolder> {
    /**
     * Read by size and position only. The adapter never modifies it.
     */
    private List<StudentWorkDue> dataList;

    public LoadMoreWorkAdapter(List<StudentWorkDue> dataList) {
        this.dataList = dataList;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_work_item, parent, false);
        return new RecyclerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        StudentWorkDue work = dataList.get(position);
        holder.tvWorkUnit.setText(work.getWorkUnit());
        holder.tvPost.setText(work.getPost());
        // Start and end times each pass through StringUtils.getString and are then joined with a
        // spaced dash, so start A and end B become "A - B".
        holder.tvWorkTime.setText(StringUtils.getString(work.getStartTime()) + " - " + StringUtils.getString(work.getEndTime()));
        holder.tvWorkContent.setText(work.getWorkContent());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView tvWorkUnit;
        TextView tvPost;
        TextView tvWorkTime;
        TextView tvWorkContent;

        /**
         * Looks up the four text views once per inflated row, so binding only sets text.
         */
        RecyclerViewHolder(View itemView) {
            super(itemView);
            tvWorkUnit = itemView.findViewById(R.id.tv_workUnit);
            tvPost = itemView.findViewById(R.id.tv_post);
            tvWorkTime = itemView.findViewById(R.id.tv_workTime);
            tvWorkContent = itemView.findViewById(R.id.tv_workContent);
        }
    }
}
