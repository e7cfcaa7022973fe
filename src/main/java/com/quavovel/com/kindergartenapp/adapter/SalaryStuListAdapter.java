/*
 * Displays StudentUser entries as rows with an avatar, name, status, entry time and leave time.
 * The context and list are passed in once at construction, and the list is read by reference, so
 * outside changes appear only after the owner notifies the adapter. onCreateViewHolder makes the
 * adapter the click listener of each row view. onBindViewHolder tags the row with its position,
 * and onClick passes that position to the registered OnItemClickListener.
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
import com.quavovel.com.kindergartenapp.bean.StudentInfo;
import com.quavovel.com.kindergartenapp.bean.StudentRecordTime;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

import java.util.List;

/**
 * 实习学生列表Adapter
 */

public class SalaryStuListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {

    private List<StudentUser> mList;
    /**
     * Used in onBindViewHolder for image loading and for color resources.
     */
    private Context mContext;
    public SalaryStuListAdapter(Context context,List<StudentUser> list) {
        mList = list;
        mContext = context;
    }

    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if(mOnItemClickListener != null) {
            // The tag is the position written by the last onBindViewHolder for this row view.
            mOnItemClickListener.onItemClick(v,(int)v.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View cellForRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_salarystu_item, parent, false);
        RecyclerView.ViewHolder viewHolder = new ModelHolder(cellForRow);
        // Setting the listener here rather than in onBindViewHolder attaches it once per row view,
        // and that view is reused across binds.
        cellForRow.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ModelHolder modelHolder = (ModelHolder)holder;
        StudentUser studentUser = mList.get(position);

        // For a null entry, the row keeps its previous texts and image, and only the tag below is
        // updated.
        if (studentUser != null) {
            StudentRecordTime studentRecordTime = studentUser.getStudentRecordTime();
            modelHolder.tvStuName.setText(studentUser.getStudentName());

            // The avatar path comes from getHeadPic when it is non-empty, otherwise from the
            // StudentInfo picture. Either path is appended to the fixed image base URL. When there
            // is no StudentInfo, the image is cleared so a recycled row does not keep another
            // student's avatar.
            String headPicUrl = studentUser.getHeadPic();
            if (TextUtils.isEmpty(headPicUrl)) {
                StudentInfo studentInfo = studentUser.getStudentInfo();
                if (studentInfo != null) {
                    String headPic = studentInfo.getPic();
                    ImageLoaderUtil.displayImage(mContext, "https://images.storage.example/" + headPic,modelHolder.ivHead,
                            ImageLoaderUtil.getPhotoImageOption());
                } else {
                    modelHolder.ivHead.setImageDrawable(null);
                }
            } else {
                ImageLoaderUtil.displayImage(mContext, "https://images.storage.example/" + headPicUrl,modelHolder.ivHead,
                        ImageLoaderUtil.getPhotoImageOption());
            }

            // Without a record time, the entry time is blanked and the leave time gets the same
            // fixed text used for an empty change time.
            if (studentRecordTime != null) {
                modelHolder.tvEnterKindTime.setText(studentRecordTime.getEnterKinderTime());

                String dimissionTime = studentRecordTime.getChangeKinderTime();
                // A null or empty change time shows a fixed text instead of a blank field.
                if (TextUtils.isEmpty(dimissionTime)) {
                    modelHolder.tvDimission.setText("暂无");
                } else {
                    modelHolder.tvDimission.setText(dimissionTime);
                }
            } else {
                modelHolder.tvEnterKindTime.setText("");
                modelHolder.tvDimission.setText("暂无");
            }

            // isWork picks both the status text and its color: app_textColor_66 when true,
            // app_textColor_99 when false.
            if (studentUser.isWork()) {
                modelHolder.tvStatus.setText("实习");
                modelHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
            } else {
                modelHolder.tvStatus.setText("离职");
                modelHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
            }
        }


        // Set even for a null entry, so a click on any row still reports its position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound and mList.get is never reached.
        if(mList==null){
            return 0;
        }
        return mList.size();
    }

    public class ModelHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_stuName)
        TextView tvStuName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_enterKindTime)
        TextView tvEnterKindTime;
        @BindView(R.id.tv_dimission)
        TextView tvDimission;

        View itemView;
        public ModelHolder(View view) {
            super(view);
            itemView = view;
            ButterKnife.bind(this, view);

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only one row type exists.
        return 1;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
