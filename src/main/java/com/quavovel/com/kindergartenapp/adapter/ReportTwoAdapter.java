/*
 * Shows a selectable list of TagBean categories, each row a name plus a checked or unchecked box
 * image taken from the bean's isCheck flag. A tap on a row is passed to the registered listener
 * together with that row's bean. The adapter never changes isCheck itself, so the caller flips the
 * flag and refreshes the list for the box image to change.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.proj.bean.TagBean;

import java.util.List;

public class ReportTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read at click time, so a listener set after rows are bound still receives taps; while it is
     * null, taps are ignored.
     */
    private OnItemClickListener mOnItemClickListener = null;

    private List<TagBean> dataList;
    private Context mContext;

    public ReportTwoAdapter(List<TagBean> dataList) {
        this.dataList = dataList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.popu_report_item, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        final RecyclerViewHolder holder = (RecyclerViewHolder) holder1;
        try {
            final TagBean tagBean = dataList.get(position);
            holder.tv_report_name.setText(tagBean.getCateName());
            // A new listener is attached on each bind so it captures the bean for the current
            // position, replacing the one a recycled row held before.
            holder.line_report_popitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, tagBean);
                    }
                }
            });
            // Both branches set the image, so a recycled row never keeps the previous bean's box
            // state.
            if(tagBean.isCheck) {
                holder.iv_report_name.setImageResource(R.mipmap.cb_select);
            } else {
                holder.iv_report_name.setImageResource(R.mipmap.cb_normal);
            }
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
        // One constant type, so all rows share the same holder pool and layout.
        return 1;
    }

    private class RecyclerViewHolder extends RecyclerView.ViewHolder {

        TextView tv_report_name;
        ImageView iv_report_name;
        LinearLayout line_report_popitem;

        RecyclerViewHolder(View view) {
            super(view);
            tv_report_name = (TextView) view.findViewById(R.id.tv_report_name);
            iv_report_name = (ImageView) view.findViewById(R.id.iv_report_name);
            line_report_popitem = (LinearLayout) view.findViewById(R.id.line_report_popitem);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, TagBean selectModel);
    }
}
