/*
 * Shows student records as rows with name, project, a work-status label, a review prompt or
 * rating, and a head image, and passes row clicks to one optional listener. Each holder binds its
 * views through ButterKnife and registers the adapter as its click listener. Binding stores the
 * row position as the item view's tag, and onClick reads that tag back to tell the listener which
 * record was clicked. The context saved in onCreateViewHolder supplies colors and image loading
 * during binding.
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
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.view.CircleImageView;
import com.quavovel.com.kindergartenapp.view.MyRatingBar;

import java.util.List;

public class AccessListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Kept by reference, not copied, so changes the caller makes to this list appear after a
     * notify.
     */
    private List<StudentUser> dataList;

    private Context mContext;

    public AccessListAdapter(List<StudentUser> dataList) {
        this.dataList = dataList;

    }

    public enum ViewName {
        ITEM,
        PRACTISE
    }
    public interface OnItemClickListener {
        //职责，点击哪个view，点击第几条记录
        void onItemClick(View view, ViewName viewName, int position);
    }
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onClick(View view) {
        // The tag is the position that onBindViewHolder writes onto the item view, the only view
        // this adapter listens to. Only a view whose id equals R.id.recycler_view is reported as
        // PRACTISE; every other id is reported as ITEM.
        int position = (int) view.getTag();
        if (mOnItemClickListener != null) {
            if(view.getId() != R.id.recycler_view){
                mOnItemClickListener.onItemClick(view, ViewName.ITEM, position);
            }else{
                mOnItemClickListener.onItemClick(view, ViewName.PRACTISE, position);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Saved here because onBindViewHolder needs a context for colors and image loading, and
        // RecyclerView creates a holder before it binds one.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.adapter_stuaccess_item, parent, false);
        return new AccessListAdapter.RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerViewHolder itemHolder = (RecyclerViewHolder) holder;
        StudentUser user = dataList.get(position);
        itemHolder.tvStuName.setText(user.getStudentName());
        itemHolder.tvProjectName.setText(user.getProjectName());
        itemHolder.tv_stu_status.setVisibility(View.VISIBLE);
        // A resume with status 6 gets the internship label in the theme color; a missing resume or
        // any other status gets the resigned label in the grey text color.
        if (user.getStudentResume() != null && user.getStudentResume().getStatus() == 6){
            itemHolder.tv_stu_status.setText("实习");
            itemHolder.tv_stu_status.setTextColor(mContext.getResources().getColor(R.color.colorTheme));
        }else {
            itemHolder.tv_stu_status.setText("离职");
            itemHolder.tv_stu_status.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
        }

        // Status 1 shows the write-review prompt and status 2 shows the rating bar. Any other
        // value hides both views.
        if (user.getStatus() == 1)//待评价
        {
            itemHolder.tvStatus.setVisibility(View.VISIBLE);
            itemHolder.rbTotal.setVisibility(View.GONE);
            itemHolder.tvStatus.setText("写评价");
        } else if(user.getStatus() == 2){
            itemHolder.tvStatus.setVisibility(View.GONE);
            itemHolder.rbTotal.setVisibility(View.VISIBLE);
            // The average score arrives as text and is parsed to a float for the star bar; an
            // empty value skips setStar.
            if(!TextUtils.isEmpty(user.getAvgTotalEvaluate())){
                itemHolder.rbTotal.setStar(Float.parseFloat(user.getAvgTotalEvaluate()));
            }
        } else {
            itemHolder.tvStatus.setVisibility(View.GONE);
            itemHolder.rbTotal.setVisibility(View.GONE);
        }
        String headPic = dataList.get(position).getHeadPic();
        // Picks the image source in this order: the record's own head picture, then the student
        // info picture, then the small placeholder when both are absent or empty. Either picture
        // path is appended to the fixed media base address before loading.
        if(TextUtils.isEmpty(headPic)){
            if(dataList.get(position).getStudentInfo() == null){
                itemHolder.ivHead.setImageResource(R.mipmap.load_small);
            }else {
                String pic = dataList.get(position).getStudentInfo().getPic();
                if(!TextUtils.isEmpty(pic)){
                    ImageLoaderUtil.displayImage(mContext, "https://media.example/" + pic,
                            itemHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
                }else {
                    itemHolder.ivHead.setImageResource(R.mipmap.load_small);
                }
            }
        }else {
            ImageLoaderUtil.displayImage(mContext, "https://media.example/" + headPic,
                    itemHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
        }
        // Read back by onClick to report which record was clicked.
        itemHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Every row uses the same layout, so one constant type is returned.
        return 1;
    }

    /**
     * 直接继承RecyclerView.ViewHolder可适用于所有类型的ViewHolder
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_stuName)
        TextView tvStuName;
        @BindView(R.id.tv_projectName)
        TextView tvProjectName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_stu_status)
        TextView tv_stu_status;
        @BindView(R.id.rb_total)
        MyRatingBar rbTotal;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
            // A click anywhere on the row goes to the adapter's onClick.
            itemView.setOnClickListener(AccessListAdapter.this);
        }
    }
}
