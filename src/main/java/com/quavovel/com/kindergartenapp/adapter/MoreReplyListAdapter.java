/*
 * Shows a list of StudentComment replies, one row per comment, with the commenter's name, avatar
 * and comment text. onCreateViewHolder inflates a row. StudentHolder binds its views and registers
 * the adapter as click listener on the row and on its share view. onBindViewHolder fills the row
 * and tags both views with the position. onClick reads that tag back and passes it to the
 * OnItemClickListener set through setOnItemClickListener. The list given to the constructor is
 * kept by reference, so getItemCount and binding follow its current contents.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.KindUser;
import com.quavovel.com.kindergartenapp.bean.SchoolUser;
import com.quavovel.com.kindergartenapp.bean.StudentComment;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.bean.User;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.StringUtils;
import com.quavovel.com.kindergartenapp.view.CircleImageView;
import com.quavovel.com.kindergartenapp.view.TypefaceTextView;

import java.util.List;

/**
 * 更多回复列表适配器
 */

public class MoreReplyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * 枚举集合区分点击列表项位置
     */
    public enum ViewName {
        /**
         * Tells the listener which kind of view was clicked; onClick reports PRACTISE only for a
         * view whose id is R.id.recycler_view.
         */
        ITEM, PRACTISE
    }

    private Context mContext;
    private List<StudentComment> dataList;
    private final String userId;

    private OnItemClickListener mOnItemClickListener = null;

    /**
     * 点击事件接口暴露给调用者
     */
    public interface OnItemClickListener {
        /**
         * position is the adapter position written into the clicked view's tag at bind time.
         */
        void onItemClick(View view, ViewName viewName, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public MoreReplyListAdapter(List<StudentComment> dataList, Context mContext) {
        this.dataList = dataList;
        this.mContext = mContext;
        // Read once at construction, so a later change to the stored "id" is not seen by this
        // adapter.
        userId = (String) SharedPreferencesUtils.getParam(mContext, "id", "");
    }

    @Override
    public void onClick(View view) {
        // The position comes from the tag that onBindViewHolder puts on itemView and the share view
        // at every bind, so a recycled row reports its current position.
        int position = (int) view.getTag();

        if (mOnItemClickListener != null) {
            // A click from the row or the share view reports ITEM unless that view's id is
            // R.id.recycler_view.
            if (view.getId() != R.id.recycler_view) {
                mOnItemClickListener.onItemClick(view, ViewName.ITEM, position);
            } else {
                mOnItemClickListener.onItemClick(view, ViewName.PRACTISE, position);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false applies the parent's layout params and
        // leaves attaching to RecyclerView; viewType is ignored because there is a single type.
        View student_item_layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_student_reply_item, parent, false);
        return new StudentHolder(student_item_layout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        StudentHolder studentHolder = (StudentHolder) holder;
        StudentComment commentList = dataList.get(position);
        // The comment name is set first as a fallback and is replaced below when one of the user
        // objects is present. For example, with only user non-null the row shows
        // user.getRealName().
        studentHolder.tvCommotCount.setText(commentList.getContent());
        studentHolder.tvStuName.setText(commentList.getCommentName());
        StudentUser studentUser = commentList.getStudentUser();
        SchoolUser schoolUser = commentList.getSchoolUser();
        KindUser kindUser = commentList.getKindUser();
        User user = commentList.getUser();
        // Precedence is studentUser, then schoolUser, then kindUser, then user; the first non-null
        // one decides name and avatar. When all four are null the name stays the comment name and
        // ivHead is not set here.
        if (studentUser != null) {
            String headPic = studentUser.getHeadPic();
            // getStudentInfo() is dereferenced without a check, so a student commenter must have a
            // StudentInfo.
            String pic = studentUser.getStudentInfo().getPic();
            commentList.getStudentPraise();
            studentHolder.tvStuName.setText(commentList.getStudentUser().getStudentName());
            // Avatar order: headPic if non-empty, else the StudentInfo pic passed through
            // StringUtils.getString, else the load_small placeholder. Each loaded URL is the media
            // base URL followed by the stored path.
            if (TextUtils.isEmpty(headPic)) {
                if (!TextUtils.isEmpty(pic)) {
                    ImageLoaderUtil.getImageLoader(mContext).displayImage("https://media-bucket.example/" + StringUtils.getString(pic), studentHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
                } else {
                    studentHolder.ivHead.setImageResource(R.mipmap.load_small);
                }
            } else {
                ImageLoaderUtil.getImageLoader(mContext).displayImage("https://media-bucket.example/" + headPic, studentHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
            }

        } else if (schoolUser != null) {
            studentHolder.tvStuName.setText(schoolUser.getNickName());
            // School and kindergarten commenters each get their own placeholder when headPic is
            // empty.
            if (TextUtils.isEmpty(schoolUser.getHeadPic())) {
                studentHolder.ivHead.setImageResource(R.mipmap.red_school);
            } else {
                ImageLoaderUtil.getImageLoader(mContext).displayImage("https://media-bucket.example/" + schoolUser.getHeadPic(), studentHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
            }
        } else if (kindUser != null) {
            studentHolder.tvStuName.setText(kindUser.getRealName());
            if (TextUtils.isEmpty(kindUser.getHeadPic())) {
                studentHolder.ivHead.setImageResource(R.mipmap.red_company);
            } else {
                ImageLoaderUtil.getImageLoader(mContext).displayImage("https://media-bucket.example/" + kindUser.getHeadPic(), studentHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
            }
        } else if (user != null) {
            studentHolder.tvStuName.setText(user.getRealName());
            // A plain User always gets the red_yj image and no image is loaded for it.
            studentHolder.ivHead.setImageResource(R.mipmap.red_yj);
        }

        // Tags are rewritten on every bind, so a recycled row reports its current position rather
        // than the one it was created for.
        studentHolder.itemView.setTag(position);
        studentHolder.tvShareCommot.setTag(position);

    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Single view type; onCreateViewHolder does not branch on it.
        return 1;
    }

    public class StudentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_stuName)
        TypefaceTextView tvStuName;
        @BindView(R.id.tv_commotCount)
        TextView tvCommotCount;
        @BindView(R.id.tv_updateTime)
        TypefaceTextView tvUpdateTime;
        @BindView(R.id.tv_share_commot)
        TextView tvShareCommot;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;
        /**
         * Holds the same view that was passed to super.
         */
        View itemView;

        public StudentHolder(View layout) {
            super(layout);
            itemView = layout;
            ButterKnife.bind(this, layout);
            // Listeners are registered once per holder; the position comes from the tag that is
            // updated on each bind.
            itemView.setOnClickListener(MoreReplyListAdapter.this);
            itemView.findViewById(R.id.tv_share_commot).setOnClickListener(MoreReplyListAdapter.this);
        }
    }
}
