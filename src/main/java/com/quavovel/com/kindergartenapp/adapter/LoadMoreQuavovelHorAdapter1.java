/*
 * Binds CommonBean entries into a horizontal list of icon-and-name items, using a row layout
 * supplied by the caller. The adapter itself is the click listener for every inflated row.
 * onBindViewHolder stores the row position as the view tag, and onClick reads it back. The
 * listener therefore receives the position the row was last bound to.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.CommonBean;

import java.util.List;

/**
 * Prop：横向滚动的分类入口（CommonBean 的 type 为图标，cbString 为名称）
 */
public class LoadMoreQuavovelHorAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Kept by reference. Each bean's type is used as a drawable resource id and its cbString as
     * the label.
     */
    private List<CommonBean> dataList;
    //单项布局
    private final int res;
    private OnItemClickListener mOnItemClickListener = null;

    public LoadMoreQuavovelHorAdapter1(List<CommonBean> dataList, int res) {
        this.dataList = dataList;
        this.res = res;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
        // One shared listener is attached once per inflated view rather than a new one per bind.
        view.setOnClickListener(this);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
        CommonBean bean = dataList.get(position);
        viewHolder.ivIcon.setImageResource(bean.getType());
        viewHolder.tvName.setText(bean.getCbString());
        // The tag is set again on every bind because holders are reused. onClick casts it back to
        // int.
        viewHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvName;

        RecyclerViewHolder(View view) {
            super(view);
            ivIcon = view.findViewById(R.id.iv_icon);
            tvName = view.findViewById(R.id.tv_name);
        }
    }
}
