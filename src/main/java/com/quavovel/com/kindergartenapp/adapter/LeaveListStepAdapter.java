/*
 * Renders the approval steps of a leave request as a vertical timeline, one Approval per row, with
 * avatar, name, update time and a status label. The label is chosen from approverType first. Only
 * for approver rows is it chosen from approvalStatus, and only those rows may reveal their comment
 * text. The connecting line is hidden on the last row so the timeline ends there.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.leave.Approval;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

import java.util.List;

/**
 * Prop：请假的审批流程（时间线）
 * approverType 100 是学生发起申请、103 是学生撤销，其余是审批人：approvalStatus 0 审批中、1 未通过、2 已通过，
 * 审批人的意见（approvalContent）显示在下面。
 */
public class LeaveListStepAdapter extends RecyclerView.Adapter<LeaveListStepAdapter.StepHolder> {
    private final Context mContext;
    private final List<Approval> dataList;

    public LeaveListStepAdapter(Context mContext, List<Approval> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public StepHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StepHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_step_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StepHolder holder, int position) {
        Approval approval = dataList.get(position);
        holder.tvName.setText(approval.getApproverName());
        holder.tvTime.setText(approval.getUpdateTime());
        // Hidden by default because holders are recycled. Only an approver row with non-empty
        // content shows it again.
        holder.tvContent.setVisibility(View.GONE);
        Integer approverType = approval.getApproverType();
        // Each null check comes before the int comparison, so a missing type is never unboxed and
        // falls through to the approver branch.
        if (approverType != null && approverType == 100) {
            holder.tvState.setText("发起申请");
        } else if (approverType != null && approverType == 103) {
            holder.tvState.setText("撤销申请");
        } else {
            // Any status other than 1 or 2, including null, is shown as pending.
            Integer status = approval.getApprovalStatus();
            if (status != null && status == 1) {
                holder.tvState.setText("未通过");
            } else if (status != null && status == 2) {
                holder.tvState.setText("已通过");
            } else {
                holder.tvState.setText("审批中");
            }
            if (!TextUtils.isEmpty(approval.getApprovalContent())) {
                holder.tvContent.setVisibility(View.VISIBLE);
                holder.tvContent.setText(approval.getApprovalContent());
            }
        }
        // An empty or null picture path shows the bundled placeholder. Otherwise the path is
        // appended to Constant.baseUrl after a slash.
        if (TextUtils.isEmpty(approval.getHeadPic())) {
            holder.ivHead.setImageResource(R.mipmap.load_small);
        } else {
            ImageLoaderUtil.displayImage(mContext, Constant.baseUrl + "/" + approval.getHeadPic(), holder.ivHead, ImageLoaderUtil.getPhotoImageOption());
        }
        // 最后一步下面不再画连线
        holder.viewLine.setVisibility(position == dataList.size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return dataList == null ? 0 : dataList.size();
    }

    static class StepHolder extends RecyclerView.ViewHolder {
        final CircleImageView ivHead;
        final TextView tvName;
        final TextView tvState;
        final TextView tvContent;
        final TextView tvTime;
        final View viewLine;

        StepHolder(View itemView) {
            super(itemView);
            ivHead = (CircleImageView) itemView.findViewById(R.id.iv_head);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvState = (TextView) itemView.findViewById(R.id.tv_status);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            viewLine = itemView.findViewById(R.id.view_line);
        }
    }
}
