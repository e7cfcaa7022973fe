/*
 * Shows a list of patch-card requests, one row per AttendancePatchCardDetail, with times, shift,
 * reason, reviewer and approval status. Callers append data with addMoreList and must trigger a
 * refresh themselves. Binding switches each row's layout on the request status. Pending rows can
 * show reject and approve buttons that report back through OnItemBtnClickListener; decided rows
 * show the reviewer and, for rejections, the rejection reason. Taps on a whole row reach the
 * adapter's onClick, which reads the position tag set during binding and passes it to
 * OnItemClickListener.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public class LoadMoreStuAttendCardDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Backing list. It is public, addMoreList appends to it, and getItemCount reports its size.
     */
    public List<AttendancePatchCardDetail> AllList = new ArrayList<>();
    /**
     * Taken from the parent in onCreateViewHolder and passed to ToolsUtils.setTextColor during
     * binding.
     */
    private Context mContext;

    // 点击事件回调接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemBtnClickListener {
        /**
         * The reject button calls this with state 1 and the trimmed text of the reason box. The
         * approve button calls it with state 0 and an empty reason.
         */
        void onItemClick(AttendancePatchCardDetail attendanceLeaveDetail, String reason, int state);
    }

    private OnItemClickListener mOnItemClickListener = null;
    private OnItemBtnClickListener onItemBtnClickListener = null;

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * A null list is ignored. Nothing is notified here, so the caller has to refresh the adapter
     * after adding.
     */
    public void addMoreList(List<AttendancePatchCardDetail> addItemList) {
        if (addItemList == null) {
            return;
        }
        try {
            AllList.addAll(addItemList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Reads the position tag set by onBindViewHolder. Every view id, recycler_view or not, is
        // forwarded with the same view and position.
        int position = (Integer) v.getTag();
        if (mOnItemClickListener != null) {
            switch (v.getId()) {
                case R.id.recycler_view:
                    mOnItemClickListener.onItemClick(v, position);
                    break;
                default:
                    mOnItemClickListener.onItemClick(v, position);
                    break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for the text colouring done in onBindViewHolder.
        mContext = parent.getContext();
        View viewNormal = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_attentcarddetail_item, parent, false);
        return new RecyclerViewHolder(viewNormal);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
        // Any exception while filling the row is printed and the rest of the row is skipped; the
        // tag below is still set.
        try {
            AttendancePatchCardDetail attendancePatchCardDetail = AllList.get(position);
            //状态（0:待审批;1已同意;2:已拒绝)
            final Integer status = attendancePatchCardDetail.getPatchCardStatus();
            String UpdateTime = attendancePatchCardDetail.getUpdateTime();
            // stuname holds the patch card time, which is shown in tvPunchTime.
            String stuname = attendancePatchCardDetail.getPatchCardTime();
            String studentName = attendancePatchCardDetail.getStudentName();
            recyclerViewHolder.tvTime.setText(UpdateTime);
            recyclerViewHolder.tvAttentCardClass.setText(attendancePatchCardDetail.getPatchCardShift());
            recyclerViewHolder.tvReason.setText(attendancePatchCardDetail.getPatchCardDescription());
            recyclerViewHolder.tvPunchTime.setText(stuname);
            recyclerViewHolder.tvTitle.setText("补卡申请通知");
            // Pending: both reviewer rows are hidden. The content line says the student submitted
            // a request awaiting approval, and the student name is passed separately to
            // ToolsUtils.setTextColor.
            if (status == 0) {
                recyclerViewHolder.llChecktPeo.setVisibility(View.GONE);
                recyclerViewHolder.ll_checktPeoreason.setVisibility(View.GONE);
                recyclerViewHolder.tvCheckStatus.setText("待审核");
                ToolsUtils.setTextColor(recyclerViewHolder.tvContent, mContext, studentName + "提交了补卡申请,待审批!", studentName);
                // The buttons appear only when the list holds exactly one request. With two or
                // more requests, every pending row hides them.
                if (AllList.size() > 1) {
                    recyclerViewHolder.line_attent_isbtn.setVisibility(View.GONE);
                } else {
                    recyclerViewHolder.line_attent_isbtn.setVisibility(View.VISIBLE);
                }
                // Listeners are set again on every bind, replacing those from the row's previous
                // item, so each button acts on the request bound last.
                recyclerViewHolder.tv_atte_reason_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemBtnClickListener.onItemClick(attendancePatchCardDetail, recyclerViewHolder.et_atte_reason.getText().toString().trim(), 1);
                    }
                });
                recyclerViewHolder.tv_atte_reason_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemBtnClickListener.onItemClick(attendancePatchCardDetail, "", 0);
                    }
                });
            } else if (status == 1) {
                recyclerViewHolder.tvCheckStatus.setText("已同意");
                recyclerViewHolder.ll_checktPeoreason.setVisibility(View.GONE);
                recyclerViewHolder.line_attent_isbtn.setVisibility(View.GONE);
                recyclerViewHolder.llChecktPeo.setVisibility(View.VISIBLE);
                ToolsUtils.setTextColor(recyclerViewHolder.tvContent, mContext, studentName + "提交了补卡申请,审批已同意!", studentName);
            } else if (status == 2) {
                recyclerViewHolder.tvCheckStatus.setText("已拒绝");
                recyclerViewHolder.line_attent_isbtn.setVisibility(View.GONE);
                recyclerViewHolder.llChecktPeo.setVisibility(View.VISIBLE);
                recyclerViewHolder.ll_checktPeoreason.setVisibility(View.VISIBLE);
                ToolsUtils.setTextColor(recyclerViewHolder.tvContent, mContext, studentName + "提交了补卡申请,审批已拒绝!", studentName);
                recyclerViewHolder.tv_checkPeoreason.setText(attendancePatchCardDetail.getRejectDescription());
            }
//            审核人
            recyclerViewHolder.tvCheckPeo.setText(attendancePatchCardDetail.getAuditorName());

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Position tag read by onClick. It is set outside the try, so it is present even when
        // binding failed.
        holder.itemView.setTag(position);
    }


    @Override
    public int getItemCount() {
        return AllList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Always 1, since there is only one row layout.
        return 1;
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
        @BindView(R.id._tv_checkStatus)
        TextView tvCheckStatus;
        @BindView(R.id.tv_punchTime)
        TextView tvPunchTime;

        @BindView(R.id.tv_attentCardClass)
        TextView tvAttentCardClass;
        @BindView(R.id.tv_reason)
        TextView tvReason;

        @BindView(R.id.tv_checkPeo)
        TextView tvCheckPeo;
        @BindView(R.id.ll_checktPeo)
        LinearLayout llChecktPeo;
        @BindView(R.id.tv_checkPeoreason)
        TextView tv_checkPeoreason;
        @BindView(R.id.ll_checktPeoreason)
        LinearLayout ll_checktPeoreason;

        @BindView(R.id.line_attent_isbtn)
        LinearLayout line_attent_isbtn;
        @BindView(R.id.et_atte_reason)
        EditText et_atte_reason;
        @BindView(R.id.tv_atte_reason_no)
        TextView tv_atte_reason_no;
        @BindView(R.id.tv_atte_reason_yes)
        TextView tv_atte_reason_yes;
        /**
         * Holds the same view as the inherited itemView and is assigned in the constructor.
         */
        View itemView;

        RecyclerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
            // Clicks on any row go to the adapter's onClick, which finds the position from the
            // tag.
            itemView.setOnClickListener(LoadMoreStuAttendCardDetailAdapter.this);
        }
    }

}
