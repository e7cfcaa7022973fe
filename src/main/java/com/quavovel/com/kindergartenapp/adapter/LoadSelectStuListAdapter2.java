/*
 * Shows a read-only list of children with a name, a head image and a status label, using a row
 * layout chosen by the caller. onCreateViewHolder inflates that layout, sets the adapter as the
 * row click listener and keeps the Context for image loading. onBindViewHolder fills the row and
 * tags it with its position, which onClick forwards to the registered listener. reFrshData redraws
 * all rows after the caller changes the shared list.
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
import com.quavovel.com.kindergartenapp.bean.StudentInfo;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.bean.StudentuserKinderneed;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;

import java.util.List;

/**
 * 更多孩子列表适配器
 */
public class LoadSelectStuListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private List<StudentuserKinderneed> dataList;
    /**
     * Layout resource used for each row; it must contain tv_stuName, tv_status and iv_head, or
     * binding the holder fails.
     */
    private final int res;
    private OnItemClickListener mOnItemClickListener = null;
    private Context mContext;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * The list is held, not copied, so changes the caller makes to it show up after reFrshData.
     */
    public LoadSelectStuListAdapter2(List<StudentuserKinderneed> dataList, int res) {
        this.dataList = dataList;
        this.res = res;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(res,
                parent, false);
        v.setOnClickListener(this);
        return new RecyclerViewHolder(v);
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_stuName)
        TextView tvStuName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.iv_head)
        ImageView ivHead;
        View itemView;

        RecyclerViewHolder(View v) {
            super(v);
            itemView = v;
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
        StudentuserKinderneed studentuserKinderneed = dataList.get(position);
        StudentUser studentUser = studentuserKinderneed.getStudentUser();
        StudentInfo studentInfo = studentuserKinderneed.getStudentInfo();
        viewHolder.tvStuName.setText(studentUser.getStudentName());
        // The status label is shown only for status 3; the else branch hides it again on recycled
        // rows that showed it before.
        if (studentuserKinderneed.getStatus() == 3) {
            viewHolder.tvStatus.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tvStatus.setVisibility(View.GONE);
        }
        // The head image falls back from the user's head picture to the info picture, then to the
        // placeholder; a null info picture also gives the placeholder.
        if (TextUtils.isEmpty(studentUser.getHeadPic())) {
            if (studentInfo != null) {
                String pic = studentInfo.getPic();
                if (pic != null) {
                    ImageLoaderUtil.displayImage(mContext, "https://images.example/" + pic, viewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
                } else
                    viewHolder.ivHead.setImageResource(R.mipmap.load_small);
            } else {
                viewHolder.ivHead.setImageResource(R.mipmap.load_small);
            }
        } else {
            ImageLoaderUtil.displayImage(mContext, "https://images.example/" + studentUser.getHeadPic(), viewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
        }
        // Tag read back by onClick to report the row's position.
        viewHolder.itemView.setTag(position);
    }

    public void reFrshData() {
            notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }
}
