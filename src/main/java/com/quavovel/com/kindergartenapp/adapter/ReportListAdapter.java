/*
 * Shows a numbered list of complaint entries in a RecyclerView, one text row per ComplaintsBean,
 * using a single row layout and one holder type. The list is kept by reference, so the caller
 * edits it and then notifies the adapter for rows to change.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.ComplaintsBean;

import java.util.List;

public class ReportListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnItemClickListener mOnItemClickListener = null;

    private List<ComplaintsBean> dataList;
    private Context mContext;

    /**
     * Keeps the caller's list itself, not a copy; it must be non-null because getItemCount reads
     * its size.
     */
    public ReportListAdapter(List<ComplaintsBean> dataList) {
        this.dataList = dataList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_reportlist_item, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        final RecyclerViewHolder holder = (RecyclerViewHolder) holder1;
        // Any exception while reading the bean is printed and skipped, so the row keeps the text
        // it showed before.
        try {
            ComplaintsBean complaintsBean = dataList.get(position);
            // Builds the row as the 1-based number, the separator 、, the student name, a newline
            // followed by six carriage returns, then the complaint name; e.g. position 0 puts "1、"
            // before the student name.
            holder.tv_report_name_item.setText((position + 1) + "、" + complaintsBean.getStudentName() + "\n\r\r\r\r\r\r" + complaintsBean.getCompName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A constant type means every row shares one holder pool and one layout.
        return 1;
    }

    private class RecyclerViewHolder extends RecyclerView.ViewHolder {

        TextView tv_report_name_item;

        RecyclerViewHolder(View view) {
            super(view);
            tv_report_name_item = (TextView) view.findViewById(R.id.tv_report_name_item);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, String position, ComplaintsBean selectModel);
    }
}
