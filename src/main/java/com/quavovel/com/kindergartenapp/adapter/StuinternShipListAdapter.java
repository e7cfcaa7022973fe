/*
 * Lists StudentUser entries in one of two modes chosen by mPosition. In mode 0, a row shows the
 * attendance group and entry time and hides the status. In any other mode, it shows the entry and
 * leave times plus the attendance-confirmation status. notifityAll switches the mode and refreshes
 * through the wrapping LoadMoreWrapper, so every row is rebound with the new mode. Each row's
 * avatar comes from the user's head picture, then from the StudentInfo picture, then from the app
 * logo. A tap on the row reports the position stored in its tag to the registered listener.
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
import com.quavovel.com.kindergartenapp.base.baseadapter.LoadMoreWrapper;
import com.quavovel.com.kindergartenapp.bean.AttendanceGroup;
import com.quavovel.com.kindergartenapp.bean.StudentInfo;
import com.quavovel.com.kindergartenapp.bean.StudentRecordTime;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

import java.util.List;

public class StuinternShipListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Mode flag, 0 by default; 0 selects the group-and-entry view and any other value selects the
     * entry-and-leave view.
     */
    private int mPosition;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Kept as given and never null-checked; a null list throws in getItemCount.
     */
    private List<StudentUser> dataList;


    public StuinternShipListAdapter(List<StudentUser> dataList) {
        this.dataList = dataList;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_stuinternship_item, parent, false);
        RecyclerViewHolder viewHolder = new RecyclerViewHolder(itemView);
        return viewHolder;
    }

    /**
     * The mode is stored before the refresh so the rebind already uses it. The wrapper is notified
     * rather than this adapter, so its own rows are refreshed too. For example, notifityAll(1,
     * wrapper) redraws every row in leave mode.
     */
    public void notifityAll(int position, LoadMoreWrapper adapter) {
        mPosition = position;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {
        RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
        // There is no try here, so a position past the end of the list throws out of the bind.
        StudentUser studentUser = dataList.get(i);
        // A null user leaves the recycled row's old text and avatar in place; only the tag and the
        // click listener are updated.
        if (studentUser != null) {
            if (mPosition == 0) {//在园
                viewHolder.tvStatus.setVisibility(View.GONE);
                viewHolder.tvSignGroupText.setText("考勤组:");
                viewHolder.tvInkindTimeText.setText("入园时间:");
                StudentRecordTime studentRecordTime = studentUser.getStudentRecordTime();
                AttendanceGroup attendanceGroup = studentUser.getAttendanceGroup();
                // getAttendanceGroup and getStudentRecordTime must return non-null objects; only
                // their string values fall back to 暂无.
                String groupName = attendanceGroup.getGroupName();
                if (groupName == null) {
                    groupName = "暂无";
                }
                String enterTime = studentRecordTime.getEnterKinderTime();
                if (enterTime == null) {
                    enterTime = "暂无";
                }
                viewHolder.tvSignGroup.setText(groupName);
                viewHolder.tvInkindTime.setText(enterTime);
            } else {//离园
                viewHolder.tvStatus.setVisibility(View.VISIBLE);
                // The same value views are reused with other labels: tvSignGroup now shows the
                // entry time and tvInkindTime shows the change time as the leave time.
                viewHolder.tvSignGroupText.setText("入园时间:");
                viewHolder.tvInkindTimeText.setText("离职时间:");
                StudentRecordTime studentRecordTime = studentUser.getStudentRecordTime();
                String leaveTime = studentRecordTime.getChangeTime();
                if (leaveTime == null) {
                    leaveTime = "暂无";
                }
                String enterTime = studentRecordTime.getEnterKinderTime();
                if (enterTime == null) {
                    enterTime = "暂无";
                }
                viewHolder.tvSignGroup.setText(enterTime);
                viewHolder.tvInkindTime.setText(leaveTime);
                // tvStatus gets text only when an attendance confirm exists; otherwise it is
                // cleared. stuConfirmStatus 0 means pending, and any other value
                // means confirmed.
                if (studentUser.getAttendanceConfirm() != null) {
                    if (studentUser.getAttendanceConfirm().getStuConfirmStatus() == 0) {
                        viewHolder.tvStatus.setText("考勤待确认");
                    } else {
                        viewHolder.tvStatus.setText("考勤已确认");
                    }
                } else {
                    viewHolder.tvStatus.setText("");
                }

            }
            // Avatar order is headPic, then the StudentInfo pic, then the logo.
            String studPic = studentUser.getHeadPic();
            // TextUtils.isEmpty treats null and the empty string alike, so either one moves on to
            // the StudentInfo picture.
            if (TextUtils.isEmpty(studPic)) {
                StudentInfo studentInfo = studentUser.getStudentInfo();
                if (null != studentInfo) {
                    if (!TextUtils.isEmpty(studentInfo.getPic())) {
                        // The stored picture value is a relative path, appended to the fixed file
                        // base URL before loading.
                        ImageLoaderUtil.displayImage(mContext,
                                "https://files.example/" + studentInfo.getPic(), viewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
                    } else {
                        viewHolder.ivHead.setImageResource(R.mipmap.logo);
                    }
                } else {
                    viewHolder.ivHead.setImageResource(R.mipmap.logo);
                }
            } else {
                ImageLoaderUtil.displayImage(mContext,
                        "https://files.example/" + studPic, viewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
            }
            viewHolder.tvName.setText(studentUser.getStudentName());
        }
        //将position保存在itemView的Tag中，以便点击时进行获取
        viewHolder.itemView.setTag(i);
        // The position comes from the tag set at bind time, not from the holder's position at the
        // moment of the tap; it is unboxed from Integer when reported.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the list size; the LoadMoreWrapper adds any rows of its own.
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }


    /**
     * Unlike the other adapters' holders, it keeps no itemView copy and uses the one inherited
     * from RecyclerView.ViewHolder.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_signGroup_text)
        TextView tvSignGroupText;
        @BindView(R.id.tv_signGroup)
        TextView tvSignGroup;
        @BindView(R.id.tv_inkindTime_text)
        TextView tvInkindTimeText;
        @BindView(R.id.tv_inkindTime)
        TextView tvInkindTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        RecyclerViewHolder(View view) {
            super(view);
            // Runs StuinternShipListAdapter$RecyclerViewHolder_ViewBinding, which fills the
            // annotated fields from this row.
            ButterKnife.bind(this, view);
        }

    }
}
