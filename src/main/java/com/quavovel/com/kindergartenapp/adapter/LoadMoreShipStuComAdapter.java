/*
 * Lists attendance statistics per student, one row each showing the name and four day counts. The
 * adapter keeps the list passed to its constructor rather than a copy, so later changes to that
 * list are what it binds and counts. Tapping a row calls the registered listener with the row's
 * position, which onBindViewHolder stores as the item view's tag.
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
import com.quavovel.com.kindergartenapp.bean.AttendanceStatistics;

import java.util.List;

public class LoadMoreShipStuComAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    private Context mContext;
    private OnItemClickListener mOnItemClickListener = null;

    private List<AttendanceStatistics> dataList;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

    public LoadMoreShipStuComAdapter(List<AttendanceStatistics> dataList) {
        this.dataList = dataList;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener!=null){
           // The cast reads the position tag set during binding. Without a listener, taps are
           // ignored.
           mOnItemClickListener.onItemClick(v,(Integer) v.getTag());
        }

    }

    public interface OnItemClickListener {
       void onItemClick(View view,int position);
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is stored but is not read in the methods shown.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_shipstucom_item, parent, false);
        // Only the whole row is clickable here. The text views get no listeners of their own.
        view.setOnClickListener(this);
        RecyclerViewHolder myViewHolder = new RecyclerViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;

        AttendanceStatistics attendanceStatistics = dataList.get(position);
        // A null entry leaves the five text views untouched but still receives its position tag
        // below.
        if(attendanceStatistics!=null){
            recyclerViewHolder.tvStuName.setText(attendanceStatistics.getStudentName());
            // Concatenating with an empty string turns a numeric count into text, for example 22
            // becomes "22". Passing a number directly would select the resource-id overload of
            // setText.
            recyclerViewHolder.tvMustAttendDayNum.setText(""+attendanceStatistics.getMustAttendDayNum());
            recyclerViewHolder.tvActualAttendDayNum.setText(""+attendanceStatistics.getActualAttendDayNum());
            recyclerViewHolder.tvAbsenteeismDayNum.setText(""+attendanceStatistics.getAbsenteeismDayNum());
            recyclerViewHolder.tvLeaveDayNum.setText(""+attendanceStatistics.getLeaveDayNum());
        }

        recyclerViewHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A single constant type means every row shares one layout and one holder.
        return 1;
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_stuName)
        TextView tvStuName;
        @BindView(R.id.tv_mustAttendDayNum)
        TextView tvMustAttendDayNum;
        @BindView(R.id.tv_actualAttendDayNum)
        TextView tvActualAttendDayNum;
        @BindView(R.id.tv_absenteeismDayNum)
        TextView tvAbsenteeismDayNum;
        @BindView(R.id.tv_leaveDayNum)
        TextView tvLeaveDayNum;

        RecyclerViewHolder(View view) {
            super(view);
            // Assigns the five annotated fields through the generated binding class, so they are
            // usable once the constructor returns.
            ButterKnife.bind(this, view);
        }

    }


}
