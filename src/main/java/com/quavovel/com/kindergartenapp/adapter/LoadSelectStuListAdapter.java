/*
 * Binds StudentUser entries into rows showing a name and an avatar, using a row layout id passed
 * by the caller. The avatar source is picked per row: the user's own picture first, then the
 * picture in the nested student info, then a bundled placeholder. A remote picture is loaded
 * through ImageLoaderUtil after a fixed image host prefix.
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

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;

import java.util.List;

/**
 * Prop：订单/问题里的学生横向列表（头像、姓名），行布局由调用方给出（adapter_selectlist_item）
 */
public class LoadSelectStuListAdapter extends RecyclerView.Adapter<LoadSelectStuListAdapter.RecyclerViewHolder> {
    private List<StudentUser> dataList;
    private final int res;
    /**
     * Captured from the parent in onCreateViewHolder and used when loading images, so binding
     * relies on a holder having been created first.
     */
    private Context mContext;

    public LoadSelectStuListAdapter(List<StudentUser> dataList, int res) {
        this.dataList = dataList;
        this.res = res;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
        return new RecyclerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        StudentUser studentUser = dataList.get(position);
        holder.tvStuName.setText(studentUser.getStudentName());
        // 头像：先用户头像，再申请时的照片，都没有用默认图
        String pic = studentUser.getHeadPic();
        // The nested info is consulted only when the head picture is empty and the info object
        // exists, which avoids dereferencing null.
        if (TextUtils.isEmpty(pic) && studentUser.getStudentInfo() != null) {
            pic = studentUser.getStudentInfo().getPic();
        }
        if (TextUtils.isEmpty(pic)) {
            holder.ivHead.setImageResource(R.mipmap.load_small);
        } else {
            ImageLoaderUtil.displayImage(mContext, "https://images.example/" + pic, holder.ivHead, ImageLoaderUtil.getPhotoImageOption());
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows when no list was given.
        return dataList != null ? dataList.size() : 0;
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvStuName;

        RecyclerViewHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvStuName = itemView.findViewById(R.id.tv_stuName);
        }
    }
}
