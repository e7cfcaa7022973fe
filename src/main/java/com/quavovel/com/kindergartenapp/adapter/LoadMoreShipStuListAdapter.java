/*
 * Fills a RecyclerView list of StudentUser rows, each with an avatar, a name, two labelled values
 * and an optional status line. One mode field, set through notifityAll, decides what the labelled
 * rows hold. Mode 0 shows the attendance group and the entry time; any other value shows the entry
 * time, the change time and an attendance-confirmation status. Row clicks come back to the
 * adapter, which reads the position stored as the row's tag during binding and passes it to the
 * registered OnItemClickListener. Avatars are loaded by appending a stored file name to a fixed
 * URL prefix.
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

public class LoadMoreShipStuListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    // 头像图片地址前缀
    private static final String PHOTOURL = "https://photo-store.example/";

    /**
     * Backing list supplied by the caller and read directly. Its size is the item count, so
     * changes to it appear only after a notify call.
     */
    private List<StudentUser> dataList;
    /**
     * Display mode read on every bind: 0 selects the attendance-group layout, and any other value
     * selects the entry/change-time layout with a status line.
     */
    private int mPosition;
    /**
     * Taken from the parent in onCreateViewHolder and used by the image loader in
     * onBindViewHolder, which RecyclerView calls only once a holder exists.
     */
    private Context mContext;

    public LoadMoreShipStuListAdapter(List<StudentUser> dataList) {
        this.dataList = dataList;

    }

    // 点击事件回调接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is the adapter position written at the end of onBindViewHolder, so the
            // Integer cast holds for any bound row.
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View viewNormal = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_shipstu_item, parent, false);
        // The adapter itself listens for clicks on every row, and onClick tells rows apart by
        // their tag.
        viewNormal.setOnClickListener(this);
        return new RecyclerViewHolder(viewNormal);
    }

    /**
     * Changes the mode and refreshes through the wrapper, so every visible row rebinds with the
     * new labels. For example, notifityAll(1, wrapper) switches all rows to show entry and change
     * times.
     */
    public void notifityAll(int mPosition, LoadMoreWrapper mLoadMoreWrapper) {
        this.mPosition = mPosition;
        mLoadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // getItemViewType always returns 1, so this case runs for every row.
        switch (getItemViewType(position)) {
            case 1:
                RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
                final StudentUser data = dataList.get(position);
                if (data != null) {
                    // Mode 0 hides the status line and labels the two value rows as attendance
                    // group and entry time.
                    if (mPosition == 0) {
                        viewHolder.tvStatus.setVisibility(View.GONE);
                        viewHolder.tvSignGroupText.setText("考勤组:");
                        viewHolder.tvInkindTimeText.setText("入园时间:");
                        StudentRecordTime studentRecordTime = data.getStudentRecordTime();
                        AttendanceGroup attendanceGroup = data.getAttendanceGroup();
                        // A null group name or entry time is shown as the placeholder text
                        // instead.
                        String attendanceGroupName = attendanceGroup.getGroupName() == null ? "暂无" : attendanceGroup.getGroupName();
                        String EnterTime = studentRecordTime.getEnterKinderTime() == null ? "暂无" : studentRecordTime.getEnterKinderTime();
                        viewHolder.tvSignGroup.setText(attendanceGroupName);
                        viewHolder.tvInkindTime.setText(EnterTime);
                    } else {
                        // Other modes reuse the same two value rows, rewriting their labels: the
                        // first row gets the entry time and the second gets the change time.
                        viewHolder.tvStatus.setVisibility(View.VISIBLE);
                        viewHolder.tvSignGroupText.setText("入园时间:");
                        viewHolder.tvInkindTimeText.setText("离职时间:");
                        StudentRecordTime studentRecordTime = data.getStudentRecordTime();
                        String changeTime = studentRecordTime.getChangeTime() == null ? "暂无" : studentRecordTime.getChangeTime();
                        String EnterTime = studentRecordTime.getEnterKinderTime() == null ? "暂无" : studentRecordTime.getEnterKinderTime();
                        viewHolder.tvSignGroup.setText(EnterTime);
                        viewHolder.tvInkindTime.setText(changeTime);

                            // A confirmation status of 0 shows the pending text and any other
                            // value shows the confirmed text. With no confirmation object, the
                            // status line is left empty.
                            if (data.getAttendanceConfirm() != null) {
                                if (data.getAttendanceConfirm().getStuConfirmStatus() == 0) {
                                    viewHolder.tvStatus.setText("考勤待确认");
                                } else {
                                    viewHolder.tvStatus.setText("考勤已确认");
                                }
                        } else {
                            viewHolder.tvStatus.setText("");
                        }
                    }

                    // Avatar choice: a non-empty headPic is used first, then the student-info
                    // picture, then the app logo. For example, headPic "a.jpg" loads the prefix
                    // followed by a.jpg. If headPic is empty and studentInfo is null, the image
                    // view is not changed.
                    final String headPic = data.getHeadPic();
                    if (TextUtils.isEmpty(headPic)) {
                        StudentInfo studentInfo = data.getStudentInfo();
                        if (studentInfo != null) {
                            if (!TextUtils.isEmpty(studentInfo.getPic())) {
                                ImageLoaderUtil.displayImage(mContext, PHOTOURL + studentInfo.getPic(), viewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
                            } else {
                                viewHolder.ivHead.setImageResource(R.mipmap.logo);
                            }
                        }
                    } else {
                        ImageLoaderUtil.displayImage(mContext, PHOTOURL + headPic, viewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
                    }

                    viewHolder.tvName.setText(data.getStudentName());
                }
                break;
        }
        // Set after the switch, so the tag exists even when the list entry is null and onClick's
        // cast stays valid.
        holder.itemView.setTag(position);
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Always 1, since there is only one row layout.
        return 1;
    }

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

        RecyclerViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView through the matching binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
