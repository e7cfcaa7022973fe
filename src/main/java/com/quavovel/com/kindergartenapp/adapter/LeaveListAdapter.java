/*
 * Shows leave requests, each row with the student's head image and name, the leave type, duration,
 * start and end times, creation time and a status line. The adapter is the click listener of every
 * row root. onCreateViewHolder registers it, onBindViewHolder stores the position as the root's
 * tag, and onClick reads that tag back and forwards it with the view to the caller's listener. The
 * status text comes from two values together: the request's leaveStatus and the approvalStatus of
 * its first approval. Each chosen status also sets the text colour.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.leave.Approval;
import com.quavovel.com.kindergartenapp.bean.leave.Leave;
import com.quavovel.com.kindergartenapp.bean.leave.LeaveExpansion;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

import java.util.List;

public class LeaveListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Held by reference and read in getItemCount and onBindViewHolder; null counts as an empty
     * list.
     */
    private List<LeaveExpansion> mList;
    private Context mContext;

    public LeaveListAdapter(Context mContext, List<LeaveExpansion> mList) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public void onClick(View v) {
        // The cast relies on onBindViewHolder having set an Integer tag, which it does after every
        // bind, including one whose fields failed.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    private LeaveListAdapter.OnItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(LeaveListAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_leave_item, parent, false);
        LeaveListAdapter.ModelHolder holder = new LeaveListAdapter.ModelHolder(view);
        //注册点击事件
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final LeaveListAdapter.ModelHolder modelHolder = (LeaveListAdapter.ModelHolder) holder;
        try {
            LeaveExpansion leave = mList.get(position);
            List<Approval> approvalList = leave.getApprovalList();
            // Defaults to 0 when the approval list is empty or its first element is null, so such
            // a request can still show as awaiting approval.
            Integer approvalStatus = 0;
            if (approvalList.size() > 0) {
                Approval approval = approvalList.get(0);
                if (approval != null) {
                    approvalStatus = approval.getApprovalStatus();
                }
            }
            Integer leaveType = leave.getLeaveType();
            // Leave types 1 to 3 each set their own label; any other value leaves the previous
            // text of a recycled row.
            if (leaveType == 1) {
                modelHolder.tvLeaveType.setText("请假类型: 事假");
            } else if (leaveType == 2) {
                modelHolder.tvLeaveType.setText("请假类型: 病假");
            } else if (leaveType == 3) {
                modelHolder.tvLeaveType.setText("请假类型: 其他");
            }
            Integer pattern = leave.getPattern();
            // Pattern 0 reports the duration in days and uses the string forms of the start and
            // end times. Any other pattern reports hours and uses getStartTime and getEndTime.
            if(pattern == 0){
                modelHolder.tvDuringDay.setText("请假时长: " + leave.getDuration() + "天");
                modelHolder.tvStartTime.setText("开始时间: " + leave.getStartDate() + " " + leave.getStartTimeStr());
                modelHolder.tvEndTime.setText("结束时间: " + leave.getEndDate() + " " + leave.getEndTimeStr());
            }else{
                modelHolder.tvDuringDay.setText("请假时长: " + leave.getDuration() + "小时");
                modelHolder.tvStartTime.setText("开始时间: " + leave.getStartDate() + " " + leave.getStartTime());
                modelHolder.tvEndTime.setText("结束时间: " + leave.getEndDate() + " " + leave.getEndTime());
            }
            modelHolder.tvUpdateTime.setText(leave.getCreateTime());

            Integer leaveStatus = leave.getLeaveStatus();
            // Branch order decides overlaps. leaveStatus 0 with approvalStatus 0 is awaiting
            // approval and 0 with 2 is agreed, while statuses 1, 2 and 3 win regardless of the
            // approval. For example, leaveStatus 0 with approvalStatus 1 matches no branch and
            // keeps the old text and colour.
            if (leaveStatus == 0 && approvalStatus == 0) {
                modelHolder.tvStatus.setText("待审批");
                modelHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorTheme));
            } else if (leaveStatus == 1) {
                modelHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                modelHolder.tvStatus.setText("未通过");
            } else if (leaveStatus == 0 && approvalStatus == 2) {
                modelHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                modelHolder.tvStatus.setText("已同意");
            } else if (leaveStatus == 2) {
                modelHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                modelHolder.tvStatus.setText("已通过");
            } else if (leaveStatus == 3) {
                modelHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                modelHolder.tvStatus.setText("已撤销");
            }
            Leave.StudentUserData studentUserData = leave.getStudentUserData();
            String studentHeadPic = studentUserData.getStudentHeadPic();
            // An empty picture name shows the placeholder; otherwise the name is appended to the
            // image host prefix and loaded with the photo options.
            if (TextUtils.isEmpty(studentHeadPic)) {
                modelHolder.ivHead.setImageResource(R.mipmap.load_small);
            } else {
                ImageLoaderUtil.displayImage(mContext, "https://images.example/" + studentHeadPic, modelHolder.ivHead,
                        ImageLoaderUtil.getPhotoImageOption());
            }
            modelHolder.tvStuName.setText(studentUserData.getStudentName());
        }catch (Exception e){

            e.printStackTrace();
        }
        // Set outside the try block so onClick always finds the position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public class ModelHolder extends RecyclerView.ViewHolder{
        View itemView;
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_stuName)
        TextView tvStuName;
        @BindView(R.id.tv_leaveType)
        TextView tvLeaveType;
        @BindView(R.id.tv_duringDay)
        TextView tvDuringDay;
        @BindView(R.id.tv_startTime)
        TextView tvStartTime;
        @BindView(R.id.tv_endTime)
        TextView tvEndTime;
        @BindView(R.id.tv_updateTime)
        TextView tvUpdateTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        public ModelHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
