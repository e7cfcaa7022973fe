/*
 * Shows a list of student records in a RecyclerView, one row per record, and reports row taps to a
 * listener. The caller's list is read by getItemCount and onBindViewHolder, and changes to it show
 * after notifyAllData. Each holder binds its views and registers the adapter as its click
 * listener. onBindViewHolder sets the student's name, photo, companion name, time and a status
 * label and message. It also stores the position as the row's tag, which onClick reads back to
 * tell the listener which row was tapped.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.baseadapter.LoadMoreWrapper;
import com.quavovel.com.kindergartenapp.bean.StudentInfo;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.bean.StudentuserKinderneed;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.utils.TimeUtil;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

import java.util.ArrayList;

public class SampleLookListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    public enum ViewName {
        ITEM,
        PRACTISE
    }

    @Override
    public void onClick(View v) {
        // The tag is the position stored by onBindViewHolder; the cast unboxes it, so a row tapped
        // before it was ever bound has no tag to read.
        int position = (int) v.getTag();
        if (mOnItemClickListener != null) {
            // Only a view whose id equals recycler_view is reported as PRACTISE; any other clicked
            // view is reported as ITEM.
            if (v.getId() != R.id.recycler_view) {
                mOnItemClickListener.onItemClick(v, ViewName.ITEM, position);
            } else {
                mOnItemClickListener.onItemClick(v, ViewName.PRACTISE, position);
            }
        }

    }

    public interface OnItemClickListener {
        void onItemClick(View view, ViewName viewName, int position);
    }

    private OnItemClickListener mOnItemClickListener = null;

    /**
     * The caller's list itself, not a copy, so rows reflect whatever the caller puts in it.
     */
    private ArrayList<StudentuserKinderneed> dataList;

    /**
     * Captured in onCreateViewHolder and used by onBindViewHolder for colors and image loading,
     * which works because a holder is always created before it is bound.
     */
    private Context mContext;
    private LoadMoreWrapper loadMoreWrapper;
    private int current;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public SampleLookListAdapter(ArrayList<StudentuserKinderneed> dataList) {
        this.dataList = dataList;
    }

    /**
     * Stores the wrapper and position it is given, then rebinds every visible row.
     */
    public void notifyAllData(LoadMoreWrapper adder, int current) {
        loadMoreWrapper = adder;
        this.current = current;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_samplerecommed_item, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerViewHolder recyclerHolder = (RecyclerViewHolder) holder;
        // The position must be within dataList, which holds because getItemCount reports its size.
        StudentuserKinderneed kinderneed = dataList.get(position);
        StudentUser user = kinderneed.getStudentUser();
        // This Integer is unboxed in each comparison below, so it must be non-null whenever the
        // student user is present.
        Integer isWaitSelected = kinderneed.getStatus();
        // With no student user only the tag is set, so a recycled holder keeps the text and images
        // of the row it showed before.
        if (user != null) {
            StudentUser comnionuser = kinderneed.getCompnionUser();
            if (comnionuser == null) {
                // Resource 0 clears the image, so rows without a companion show no icon and no
                // name.
                recyclerHolder.ivIsSplit.setImageResource(0);
                recyclerHolder.tvComName.setText("");
            } else {
                String companyname = comnionuser.getStudentName();
                // Statuses 0, 1 and 2 get the coloured icon, every other status the grey one.
                if (isWaitSelected == 0 || isWaitSelected == 2 || isWaitSelected == 1) {
                    recyclerHolder.ivIsSplit.setImageResource(R.mipmap.kind_nosplist);
                } else {
                    recyclerHolder.ivIsSplit.setImageResource(R.mipmap.kind_noplist_gray);
                }
                recyclerHolder.tvComName.setText(companyname);
            }
            // The photo comes from the user's own head picture if it is set, otherwise from the
            // student info picture, and falls back to a placeholder resource when there is no
            // student info.
            if (TextUtils.isEmpty(user.getHeadPic())) {
                StudentInfo studentInfo = user.getStudentInfo();
                if (studentInfo == null) {
                    recyclerHolder.ivHead.setImageResource(R.mipmap.load_small);
                } else {
                    ImageLoaderUtil.displayImage(mContext, "https://files.storage.example/" + studentInfo.getPic(), recyclerHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
                }
            } else {
                ImageLoaderUtil.displayImage(mContext, "https://files.storage.example/" + user.getHeadPic(), recyclerHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
            }
            recyclerHolder.tvStuName.setText(user.getStudentName());
            // This branch is tested first and reads a separate waiting flag, so a non-zero flag
            // wins over statuses 0, 1, 4, 8 and 9. For example, flag 1 with status 0 shows the
            // pending text here, not the unread one below. Statuses 2, 3 and 7 always reach their
            // own branch.
            if (kinderneed.getIsWaitSelected() != 0 && isWaitSelected != 2 && isWaitSelected != 7 && isWaitSelected != 3) {
                recyclerHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                recyclerHolder.tvStuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                recyclerHolder.tvComName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                recyclerHolder.tvStatus.setVisibility(View.VISIBLE);
                recyclerHolder.tvContent.setText("学生已加入待选，请尽快选定学生");
                recyclerHolder.tvStatus.setText("待选");
            } else if (isWaitSelected == 0) {
                recyclerHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                recyclerHolder.tvStuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                recyclerHolder.tvComName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                recyclerHolder.tvStatus.setVisibility(View.VISIBLE);
                recyclerHolder.tvContent.setText(user.getStudentName() + "投递了贵企业，请及时查看并确认是否接收");
                recyclerHolder.tvStatus.setText("未读");
            } else if (isWaitSelected == 1) {
                recyclerHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                recyclerHolder.tvStuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                recyclerHolder.tvComName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                recyclerHolder.tvStatus.setVisibility(View.VISIBLE);
                recyclerHolder.tvContent.setText(user.getStudentName() + "投递了贵企业，请及时查看并确认是否接收");
                recyclerHolder.tvStatus.setText("已读");
            } else if (isWaitSelected == 2) {
                recyclerHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                recyclerHolder.tvStuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                recyclerHolder.tvComName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                recyclerHolder.tvStatus.setVisibility(View.VISIBLE);
                recyclerHolder.tvStatus.setText("已选");
                recyclerHolder.tvContent.setText("我们会尽快安排学生到企业报道，请耐心等待。");
            } else if (isWaitSelected == 3) {
                recyclerHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                recyclerHolder.tvStuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                recyclerHolder.tvComName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                recyclerHolder.tvStatus.setVisibility(View.VISIBLE);
                recyclerHolder.tvStatus.setText("放弃");
                recyclerHolder.tvContent.setText("您已放弃该学生");
            } else if (isWaitSelected == 9) {
                recyclerHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                recyclerHolder.tvStuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                recyclerHolder.tvComName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                recyclerHolder.tvStatus.setVisibility(View.VISIBLE);
                recyclerHolder.tvStatus.setText("已放弃");
                recyclerHolder.tvContent.setText("您已放弃该学生");
            } else if (isWaitSelected == 8) {
                recyclerHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                recyclerHolder.tvStuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                recyclerHolder.tvComName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                recyclerHolder.tvStatus.setVisibility(View.VISIBLE);
                recyclerHolder.tvStatus.setText("撤回");
                // The withdrawal reason is appended as returned, so an empty reason leaves only
                // the label prefix.
                recyclerHolder.tvContent.setText("学生撤回理由:" + kinderneed.getCancelResons());
            } else if (isWaitSelected == 4) {
                recyclerHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                recyclerHolder.tvStuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                recyclerHolder.tvComName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                recyclerHolder.tvStatus.setVisibility(View.VISIBLE);
                recyclerHolder.tvStatus.setText("关闭");
                recyclerHolder.tvContent.setText("");
            } else if (isWaitSelected == 7) {
                recyclerHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                recyclerHolder.tvStuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                recyclerHolder.tvComName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                recyclerHolder.tvStatus.setVisibility(View.VISIBLE);
                recyclerHolder.tvStatus.setText("关闭");
                // A status matched by no branch leaves the status label, message and colours as
                // the holder's previous binding set them.
                recyclerHolder.tvContent.setText("");
            }

            // The creation time string is parsed into a date and then formatted again for display.
            recyclerHolder.tvUpdateTime.setText(TimeUtil.DateformatTime(TimeUtil.strToDateLong(kinderneed.getCreateTime())));
        }
        // Set even when there is no student user, so onClick can still report the position for
        // every bound row.
        recyclerHolder.itemView.setTag(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row returns the same type, so one layout serves the whole list.
        return 1;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Inner, not static, so it can register the enclosing adapter as its click listener.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_stuName)
        TextView tvStuName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_updateTime)
        TextView tvUpdateTime;
        @BindView(R.id.iv_isSplit)
        ImageView ivIsSplit;
        @BindView(R.id.tv_comName)
        TextView tvComName;

        /**
         * Holds the same view that the superclass stores in its own itemView field.
         */
        View itemView;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Fills the annotated fields from itemView through the binding class, and fails if any
            // id is missing.
            ButterKnife.bind(this, itemView);
            // Only the row's root view gets the adapter as its listener, so taps on child views
            // reach onClick only if those views pass them through.
            itemView.setOnClickListener(SampleLookListAdapter.this);
        }
    }
}
