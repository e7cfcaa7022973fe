/*
 * Displays education entries as RecyclerView rows, each bound by position to an education level
 * and a major. The list is kept by reference, so changes the caller makes show up after the
 * adapter is notified.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.StudentEducation;

import java.util.ArrayList;
import java.util.List;

/**
 * Prop：简历里的教育经历列表（学历、专业）
 */
public class LoadMoreEducationAdapter extends RecyclerView.Adapter<LoadMoreEducationAdapter.RecyclerViewHolder> {
    /**
     * Never null after construction, which lets getItemCount and onBindViewHolder use it without
     * checks.
     */
    private List<StudentEducation> dataList;

    public LoadMoreEducationAdapter(List<StudentEducation> dataList) {
        // 没有教育经历时按空列表显示
        this.dataList = dataList == null ? new ArrayList<StudentEducation>() : dataList;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_education_item, parent, false);
        return new RecyclerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // Both views are overwritten on every bind, so a recycled holder never shows an earlier
        // row's text.
        StudentEducation education = dataList.get(position);
        holder.tvEducation.setText(education.getEducation());
        holder.tvMajor.setText(education.getMajor());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView tvEducation;
        TextView tvMajor;

        RecyclerViewHolder(View itemView) {
            super(itemView);
            tvEducation = itemView.findViewById(R.id.tv_education);
            tvMajor = itemView.findViewById(R.id.tv_major);
        }
    }
}
