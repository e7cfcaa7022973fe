/*
 * Lists students from a list of StudentUser, one row each with avatar, name, major and a resume
 * status label. onCreateViewHolder inflates the row and keeps the parent's context for image
 * loading. The holder registers the adapter as the row's click listener. onBindViewHolder fills
 * the row and tags it with its position. onClick reads the tag and passes it, with ITEM or
 * PRACTISE, to the OnItemClickListener set through setOnItemClickListener. The list given to the
 * constructor is kept by reference.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.StudentEducation;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.utils.StringUtils;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

import java.util.List;

/**
 * 我的实习学生列表适配器
 */
public class MyProShipStuListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context mContext;

    private List<StudentUser> dataList;

    private OnItemClickListener mOnItemClickListener = null;

    /**
     * 点击事件接口暴露给调用者
     */
    public interface OnItemClickListener {
        void onItemClick(View view, ViewName viewName, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * 枚举集合区分点击列表项位置
     */
    public enum ViewName {
        ITEM, PRACTISE
    }

    public MyProShipStuListAdapter(List<StudentUser> dataList) {
        this.dataList = dataList;
    }

    @Override
    public void onClick(View view) {
        // The tag comes from onBindViewHolder. Only itemView has this listener, so PRACTISE is
        // reported only if the row's root view has the id R.id.recycler_view.
        int position = (int) view.getTag();
        if (mOnItemClickListener != null) {
            if (view.getId() != R.id.recycler_view) {
                mOnItemClickListener.onItemClick(view, ViewName.ITEM, position);
            } else {
                mOnItemClickListener.onItemClick(view, ViewName.PRACTISE, position);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is captured before any bind, which uses it to load avatars.
        mContext = parent.getContext();
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_myproshipstu_item, parent, false);
        return new RecyclerViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
        StudentUser studentUser = dataList.get(position);
        // getStudentResume() is dereferenced and the Integer is unboxed by the comparison, so each
        // student needs a resume with a non-null status. Values 6 to 9 map to four labels, all in
        // the same grey. Any other value leaves the text and color that the layout or the row's
        // previous use set.
        Integer status = studentUser.getStudentResume().getStatus();
        if (status == 6) {
            recyclerViewHolder.tvStatus.setText("实习");
            recyclerViewHolder.tvStatus.setTextColor(Color.parseColor("#999999"));
        } else if (status == 7) {
            recyclerViewHolder.tvStatus.setText("调园");
            recyclerViewHolder.tvStatus.setTextColor(Color.parseColor("#999999"));
        } else if (status == 8) {
            recyclerViewHolder.tvStatus.setTextColor(Color.parseColor("#999999"));
            recyclerViewHolder.tvStatus.setText("中止");
        } else if (status == 9) {
            recyclerViewHolder.tvStatus.setTextColor(Color.parseColor("#999999"));
            recyclerViewHolder.tvStatus.setText("毕业");
        }
        StudentEducation studentEducation = studentUser.getStudentEducation();
        // A student without education data shows a placeholder major instead of a value.
        if (studentEducation==null) {
            recyclerViewHolder.tvMajor.setText("专业:" + "暂无");
        }else{
            recyclerViewHolder.tvMajor.setText("专业:" + studentEducation.getMajor());
        }
        recyclerViewHolder.tvStuName.setText(studentUser.getStudentName());
        // Avatar order: headPic if non-empty, else the StudentInfo pic passed through
        // StringUtils.getString, else load_small. For example, an empty headPic with a null
        // StudentInfo gives load_small.
        if (TextUtils.isEmpty(studentUser.getHeadPic())) {
            if (studentUser.getStudentInfo()!=null) {
                String pic = studentUser.getStudentInfo().getPic();
                if (!TextUtils.isEmpty(pic)) {
                    ImageLoaderUtil.getImageLoader(mContext).displayImage("https://media-bucket.example/" + StringUtils.getString(pic), recyclerViewHolder.ivLogo, ImageLoaderUtil.getPhotoImageOption());
                } else {
                    recyclerViewHolder.ivLogo.setImageResource(R.mipmap.load_small);
                }
            }else{
                recyclerViewHolder.ivLogo.setImageResource(R.mipmap.load_small);
            }
        } else {
            ImageLoaderUtil.getImageLoader(mContext).displayImage("https://media-bucket.example/" + studentUser.getHeadPic(), recyclerViewHolder.ivLogo, ImageLoaderUtil.getPhotoImageOption());
        }
        // onClick reads this tag back as the position.
        recyclerViewHolder.itemView.setTag(position);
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

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_logo)
        CircleImageView ivLogo;
        @BindView(R.id.tv_stuName)
        TextView tvStuName;
        @BindView(R.id.tv_major)
        TextView tvMajor;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        View itemView;

        public RecyclerViewHolder(View layout) {
            super(layout);
            itemView = layout;
            ButterKnife.bind(this, layout);
            // Registered once per holder; the position comes from the tag that is refreshed on
            // each bind.
            itemView.setOnClickListener(MyProShipStuListAdapter.this);
        }

    }
}
