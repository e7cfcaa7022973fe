/*
 * Shows a list of StudentuserKinderneed records in a RecyclerView with a fixed row layout. Each
 * row shows the student's name, a status label and a head picture. Whole-row taps go to an
 * optional OnItemClickListener, with the position read from the row's tag. Unlike
 * LoadStuListAdapter, nothing here catches exceptions, so each record needs a non-null
 * StudentUser.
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

public class LoadStuListNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<StudentuserKinderneed> dataList;




    private OnItemClickListener mOnItemClickListener = null;


    /**
     * The list is kept by reference. After changing it, the caller should call reFrshData so the
     * rows are redrawn.
     */
    public LoadStuListNewAdapter(List<StudentuserKinderneed>  dataList) {
        this.dataList = dataList;

    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored for the image loading in onBindViewHolder, which always runs after at least one
        // create.
        mContext = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_order_stulistnew_item, parent, false);
        //为子View设置点击监听
        v.setOnClickListener(this);
        return new RecyclerViewHolder(v);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
        StudentuserKinderneed kinderneed=dataList.get(position);
        StudentUser studentUser=kinderneed.getStudentUser();
        StudentInfo studentInfo=kinderneed.getStudentInfo();
        viewHolder.tvStuName.setText(studentUser.getStudentName());
        // The label is visible only for status code 3. It is hidden otherwise, so recycled rows do
        // not keep it.
        if(kinderneed.getStatus()==3){
            viewHolder.tvStatus.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tvStatus.setVisibility(View.GONE);
        }

        // A non-empty headPic wins. Otherwise the StudentInfo pic is used, and only a missing
        // StudentInfo or a null pic falls back to the placeholder.
        if(TextUtils.isEmpty(studentUser.getHeadPic())){
            if(studentInfo!=null){
                String headPic= studentInfo.getPic();
                if(null!=headPic){
                    ImageLoaderUtil.displayImage(mContext, "https://files.kindergarten.example/" + headPic, viewHolder.ivHead,
                            ImageLoaderUtil.getPhotoImageOption());
                }else {
                    viewHolder.ivHead.setImageResource(R.mipmap.load_small);
                }
            }
            else {
                viewHolder.ivHead.setImageResource(R.mipmap.load_small);
            }
        }else {
            ImageLoaderUtil.displayImage(mContext, "https://files.kindergarten.example/" + studentUser.getHeadPic(), viewHolder.ivHead,
                    ImageLoaderUtil.getPhotoImageOption());
        }

        // Read back in onClick to report which position was tapped.
        viewHolder.itemView.setTag(position);
    }

    /**
     * Redraws every row, for use after the shared list has changed.
     */
    public void reFrshData(){
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    /**
     * Fields are filled by LoadStuListNewAdapter$RecyclerViewHolder_ViewBinding when
     * ButterKnife.bind runs.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_stuName)
        TextView tvStuName;
        @BindView(R.id.tv_status)
        TextView tvStatus;


        View itemView;


        RecyclerViewHolder(View view) {
            super(view);
            itemView = view;
            ButterKnife.bind(this, view);
        }
    }

    //itemClickListener代码
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
