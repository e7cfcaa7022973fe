/*
 * Lists students' practice logs, one row per entry, with avatar, title, content and submission
 * time. Each holder registers the adapter itself as the click handler for its row and its avatar.
 * onBindViewHolder fills the row and tags both views with the position, and onClick turns that tag
 * into a position and a ViewName for the listener. The comment and evaluation views are cleared
 * and hidden on every bind, so no row shows them.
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
import com.quavovel.com.kindergartenapp.bean.StudentPracticeLogExpansion;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.utils.StringUtils;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

import java.util.List;

public class InshipLogListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<StudentPracticeLogExpansion> dataList;

    /**
     * Held by reference; the caller's edits appear after a notify call.
     */
    public InshipLogListAdapter(List<StudentPracticeLogExpansion> data) {
        this.dataList = data;
    }

    private InshipLogListAdapter.OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(InshipLogListAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * The tag must be the Integer set during binding. Any view whose id is not recycler_view, such
     * as the row or the avatar, is reported as ITEM; only a view with that id reports PRACTISE.
     */
    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        if (mOnItemClickListener != null) {
            if (v.getId() != R.id.recycler_view)
                mOnItemClickListener.onItemClick(v, ViewName.ITEM, position);
            else {
                mOnItemClickListener.onItemClick(v, ViewName.PRACTISE, position);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ViewName viewName, int position);

    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Saved for the image loader calls in onBindViewHolder.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inshiplog_adapter_item, parent, false);
        holder = new RecyclerViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        RecyclerViewHolder holder = (RecyclerViewHolder) viewholder;
        // The entry's student user, student info, practice model and log info are all dereferenced
        // below, so each must be present.
        StudentPracticeLogExpansion expansion = dataList.get(position);
        StudentUser studentUser = expansion.getStudentUser();
        expansion.getStudentPraticelogComments();
        //加载头像
        String headPic = studentUser.getHeadPic();
        // Avatar choice: the user's own head picture first, then the student info picture, then a
        // placeholder image.
        if (TextUtils.isEmpty(headPic)) {
            String pic = expansion.getStudentInfo().getPic();
            if (!TextUtils.isEmpty(pic)) {
                String url = "https://media-storage.example/" + StringUtils.getString(pic);
                ImageLoaderUtil.getImageLoader(mContext).displayImage(url, holder.ivLogo, ImageLoaderUtil.getPhotoImageOption());
            } else {
                holder.ivLogo.setImageResource(R.mipmap.load_small);
            }
        } else {
            String url = "https://media-storage.example/" + headPic;
            ImageLoaderUtil.getImageLoader(mContext).displayImage(url, holder.ivLogo, ImageLoaderUtil.getPhotoImageOption());
        }


        // Removing old children and hiding both views keeps a recycled holder from showing a
        // previous entry's comments.
        holder.llComment.removeAllViews();

        holder.tvEvaluate.setVisibility(View.GONE);
        holder.llComment.setVisibility(View.GONE);

        //添加内容
        String modelName = expansion.getSchoolPracticeModel().getModelName();
        // The title is the student name, then a joining character, then the model name.
        holder.tvStuName.setText(expansion.getStudentUser().getStudentName() + "的" + modelName);
        // Drops a comma that directly follows a line break: "a\n,b" becomes "a\nb".
        holder.tvContent.setText(expansion.getContentValue().replace("\n,", "\n"));
        // Puts spaces around every hyphen, so "x-y-z" becomes "x - y - z"; a fixed label is then
        // placed in front.
        String commitTime = expansion.getStudentPracticeLogInfo().getCreateTime().replaceAll("-", " - ");
        holder.tvCommitTime.setText("提交时间:" + commitTime);
        // Both views get the position so onClick can read it from whichever one was tapped.
        holder.itemView.setTag(position);
        holder.ivLogo.setTag(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the same view as the base class itemView.
         */
        View itemView;

        @BindView(R.id.iv_logo)
        CircleImageView ivLogo;
        @BindView(R.id.tv_stuName)
        TextView tvStuName;
        @BindView(R.id.tv_commitTime)
        TextView tvCommitTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_evaluate)
        TextView tvEvaluate;
        @BindView(R.id.ll_comment)
        LinearLayout llComment;

        public RecyclerViewHolder(View view) {
            super(view);
            itemView = view;
            ButterKnife.bind(this, view);
            // The adapter is the shared listener for every row and avatar, so it gets positions
            // only from the tags.
            itemView.setOnClickListener(InshipLogListAdapter.this);
            itemView.findViewById(R.id.iv_logo).setOnClickListener(InshipLogListAdapter.this);
        }
    }

    /**
     * Tells the listener which kind of view was tapped.
     */
    public enum ViewName {
        ITEM, PRACTISE
    }
}
