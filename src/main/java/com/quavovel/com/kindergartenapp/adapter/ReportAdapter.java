/*
 * Shows report categories in a RecyclerView, one row per category, with the category's own name
 * beside the name of its first child. Tapping a row that has children hands the listener the
 * parent's name and that first child. Rows without children get no click handler. Any exception
 * while binding a row is caught and printed, and the row is left as far as binding got.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.proj.bean.TagBean;

import java.util.List;

public class ReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<TagBean> dataList;

    private Context mContext;

    public ReportAdapter(List<TagBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_report_item,
                parent, false);
        return new RecyclerViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
        // Any exception thrown here is printed, and the bind returns normally.
        try {
            final TagBean tagBean = dataList.get(position);
            viewHolder.tv_report_name_item.setText(tagBean.getCateName());
            List<TagBean> tagBeanList = tagBean.getCategoryList();
            // A category without children shows only its own name, and has no click listener.
            if(null == tagBeanList || tagBeanList.size() <= 0){
                // Both the text and the listener are cleared because the holder may have last
                // shown a category that had children.
                viewHolder.tv_report_nametwo_item.setText("");
                viewHolder.line_report_item.setOnClickListener(null);
                return;
            }
            // Only the first child is shown and passed on. Later children are not used here.
            final TagBean tagBeanChild = tagBeanList.get(0);
            viewHolder.tv_report_nametwo_item.setText(tagBeanChild.getCateName());
            viewHolder.line_report_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is checked when the row is tapped, so a listener set after
                    // binding still receives clicks.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, tagBean.getCateName(), tagBeanChild);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    private class RecyclerViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per holder, in the constructor.
         */
        TextView tv_report_name_item,tv_report_nametwo_item;
        LinearLayout line_report_item;

        RecyclerViewHolder(View view) {
            super(view);

            tv_report_name_item = (TextView) view.findViewById(R.id.tv_report_name_item);
            tv_report_nametwo_item = (TextView) view.findViewById(R.id.tv_report_nametwo_item);
            line_report_item = (LinearLayout) view.findViewById(R.id.line_report_item);
        }
    }

    private OnItemClickListener mOnItemClickListener = null;

    public interface OnItemClickListener {
        void onItemClick(View view, String classification, TagBean tagBean);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
