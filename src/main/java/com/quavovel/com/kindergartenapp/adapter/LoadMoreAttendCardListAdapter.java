/*
 * Lists attendance patch-card requests as RecyclerView notification cards, showing times and a
 * message whose wording depends on the approval status. The data lives in the public AllList,
 * which starts empty and grows through addMoreList. onBindViewHolder fills each card from that
 * list and tags the card with its position, and onClick passes the position to the listener. The
 * Context saved in onCreateViewHolder is used when the message is formatted.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.AttendancePatchCardDetail;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;

import java.util.ArrayList;
import java.util.List;

public class LoadMoreAttendCardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {

    /**
     * Public and mutable, and the adapter reads it directly for both counts and binding.
     */
    public List<AttendancePatchCardDetail> AllList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener = null;
    private Context mContext;

    public LoadMoreAttendCardListAdapter() {
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Each entry is inserted at index 0 in turn, so the batch ends up reversed in front of the
     * existing items: existing [X] plus [A, B] gives [B, A, X]. No notify call is made here, so
     * the RecyclerView sees the new rows only once the caller notifies it.
     */
    public void addMoreList(List<AttendancePatchCardDetail> moreList) {

        for (int i = 0; i < moreList.size(); i++) {
            AllList.add(0, moreList.get(i));
        }
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // Only the card root has this listener, and its tag is the Integer position set in
            // onBindViewHolder.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }


    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_punchTime)
        TextView tvPunchTime;
        @BindView(R.id.tv_commitTime)
        TextView tvCommitTime;
        @BindView(R.id.tv_checktime)
        TextView tvChecktime;
        @BindView(R.id.ll_checktime)
        LinearLayout llChecktime;

        /**
         * Declared here alongside the inherited itemView and set to the same view, so both names
         * refer to the card root.
         */
        View itemView;

        RecyclerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            itemView = view;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_attentcard_item, parent, false);
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        return new RecyclerViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
        AttendancePatchCardDetail attendancePatchCardDetail = AllList.get(position);
        // createTime fills both the header time and the submit time.
        String createTime = attendancePatchCardDetail.getCreateTime();
        String updateTime = attendancePatchCardDetail.getUpdateTime();
        String patchCardTime = attendancePatchCardDetail.getPatchCardTime();
        Integer patchCardStatus = attendancePatchCardDetail.getPatchCardStatus();
        String studentName = attendancePatchCardDetail.getStudentName();
        recyclerViewHolder.tvTime.setText(createTime);
        recyclerViewHolder.tvPunchTime.setText(patchCardTime);
        recyclerViewHolder.tvCommitTime.setText(createTime);
        recyclerViewHolder.tvTitle.setText("补卡申请通知");
        // Comparing the Integer status with an int unboxes it, so a null status throws
        // NullPointerException.
        if (patchCardStatus == 0) {
            // Status 0 hides the check-time row, while 1 and 2 show it with updateTime as the
            // check time. Any other status changes neither, so the row keeps what the recycled
            // view last held.
            recyclerViewHolder.llChecktime.setVisibility(View.GONE);
            // The message is the student name followed by a status-specific sentence. The name is
            // also passed on its own to ToolsUtils.setTextColor together with tvContent and
            // mContext.
            ToolsUtils.setTextColor(recyclerViewHolder.tvContent, mContext, studentName + "提交了补卡申请,待审批!", studentName);

        } else if (patchCardStatus == 1) {
            recyclerViewHolder.llChecktime.setVisibility(View.VISIBLE);
            ToolsUtils.setTextColor(recyclerViewHolder.tvContent, mContext, studentName + "提交了补卡申请,审批已同意!", studentName);
            recyclerViewHolder.tvChecktime.setText(updateTime);
        } else if (patchCardStatus == 2) {
            recyclerViewHolder.llChecktime.setVisibility(View.VISIBLE);
            ToolsUtils.setTextColor(recyclerViewHolder.tvContent, mContext, studentName + "提交了补卡申请,审批已拒绝!", studentName);
            recyclerViewHolder.tvChecktime.setText(updateTime);
        }
        //将position保存在itemView的Tag中，以便点击时进行获取
        recyclerViewHolder.itemView.setTag(position);

    }


    @Override
    public int getItemCount() {
        return AllList.size();
    }

}
