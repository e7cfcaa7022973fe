/*
 * Lists attendance confirmation notices, one row per bean with a time, a fixed title, content,
 * month and a confirmation label. The list only grows: addMoreList appends a page and redraws
 * everything. The click listener is set on each inflated row view, and binding writes the position
 * into that view's tag so onClick can pass it to the optional listener.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.AttendanceListBean;

import java.util.ArrayList;
import java.util.List;

public class AttendanceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {


    /**
     * Public and shared with callers; this class only appends to it, and its size is the item
     * count.
     */
    public List<AttendanceListBean> AllList = new ArrayList<>();

    private Context mContext;

    public interface OnItemClickListener {
        //职责，点击哪个view，点击第几条记录
        void onItemClick(View view, int position);
    }
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    //刷新状态更新
    public void addMoreList(List<AttendanceListBean> list) {
        // A null page adds nothing but still triggers a full redraw.
        if (list != null) {
            AllList.addAll(list);//刷新之后数据累加
        }
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {

            // The tag is written at the end of every bind, so it holds the position of the record
            // shown.
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.adapter_attendance_item, parent, false);
        // 注册监听事件
        view.setOnClickListener(this);
        return new AttendanceListAdapter.RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerViewHolder itemHolder = (RecyclerViewHolder) holder;
        try {
            AttendanceListBean newBean = AllList.get(position);
            String createTime = newBean.getCreateTime();
            newBean.getUpdateTime();
            String content = newBean.getDiscoveryContent();
            String attendMonth = newBean.getAttendMonth();//考勤月份
            Integer kindConfirmStatus = newBean.getKindConfirmStatus() ;//0:待确认 1：已确认

            itemHolder.tvTime.setText(createTime);
            itemHolder.tvTitle.setText("考勤确认通知");
            itemHolder.tvContent.setText(content);
            itemHolder.tv_attendance_m.setText(attendMonth);

            // Status 0 keeps the server content and shows the pending label in the theme color.
            // Any other value replaces the content with a sentence confirming that month's
            // attendance and shows the confirmed label in grey.
            if( kindConfirmStatus == 0 ){
                itemHolder.tv_attendance_type.setText("待确认");
                itemHolder.tv_attendance_type.setTextColor(mContext.getResources().getColor(R.color.colorTheme));
            }else {
                itemHolder.tvContent.setText("已确认" + attendMonth + "的考勤无误!");
                itemHolder.tv_attendance_type.setText("已确认");
                itemHolder.tv_attendance_type.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
            }

        } catch (Exception e) {
            // Any failure while reading or showing the bean is only printed, and the row keeps the
            // text it had before; the position tag below is still set.
            e.printStackTrace();
        }
        itemHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return AllList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // There is a single layout, so the type is a constant.
        return 1;
    }

    /**
     * 直接继承RecyclerView.ViewHolder可适用于所有类型的ViewHolder
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_attendance_m)
        TextView tv_attendance_m;//月份
        @BindView(R.id.tv_attendance_type)
        TextView tv_attendance_type;//确认状态
        View itemView;

        RecyclerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Keeps its own reference to the row view, set after ButterKnife has bound the fields.
            this.itemView = itemView;
        }
    }
}
