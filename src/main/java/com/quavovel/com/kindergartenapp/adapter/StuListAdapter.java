/*
 * Lists StudentUser entries with name, phone and a photo, inflating whatever row layout id the
 * caller passes. The adapter is itself the click listener of every row: onBindViewHolder tags each
 * row with its position, and onClick reads that tag back and forwards it to the single
 * OnItemClickListener. mContext is taken in onCreateViewHolder and used during binding to load
 * images.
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
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;

import java.util.List;

public class StuListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private List<StudentUser> dataList;
    private Context mContext;
    /**
     * Layout id inflated for every row. It must contain tv_stuName, tv_stu_phone and iv_head, or
     * binding the holder throws.
     */
    private final int res;

    public StuListAdapter(List<StudentUser> dataList, int res) {
        this.dataList = dataList;
        this.res = res;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }

    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            // The position comes from the tag set in onBindViewHolder, so it reflects the row's
            // latest bind.
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        mContext = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(res, viewGroup, false);
        view.setOnClickListener(this);
        RecyclerViewHolder vh = new RecyclerViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
        StudentUser studentUser=dataList.get(position);
        viewHolder.tvStuName.setText(studentUser.getStudentName());
        viewHolder.tv_stu_phone.setText(studentUser.getCellphone());
        // The photo is headPic if non-empty, else the StudentInfo picture if present, else the
        // load_small placeholder. Setting the placeholder also replaces a reused holder's old
        // image.
        if (TextUtils.isEmpty(studentUser.getHeadPic())){
            if (studentUser.getStudentInfo()!=null){
                String pic= studentUser.getStudentInfo().getPic();
                if (pic!=null){
                    ImageLoaderUtil.displayImage(mContext, "https://media-bucket.example/" + pic, viewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
                }else{
                    viewHolder.ivHead.setImageResource(R.mipmap.load_small);
                }
            }else{
                viewHolder.ivHead.setImageResource(R.mipmap.load_small);
            }

        }else {
            ImageLoaderUtil.displayImage(mContext, "https://media-bucket.example/" + studentUser.getHeadPic(), viewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());

        }
        viewHolder.itemView.setTag(position);
    }

    /**
     * Rebinds every row, so changes made to the shared list become visible.
     */
    public void reFrshData(){
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        @BindView(R.id.tv_stuName)
        TextView tvStuName;
         @BindView(R.id.tv_stu_phone)
        TextView tv_stu_phone;
        @BindView(R.id.iv_head)
        ImageView ivHead;

        RecyclerViewHolder(View view) {
            super(view);
            itemView = view;

            ButterKnife.bind(this, itemView);
        }
    }
}
