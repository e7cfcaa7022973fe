/*
 * Shows a list of student records in a RecyclerView, each row with the student's name, a status
 * label and a head picture. onCreateViewHolder inflates the row, makes the adapter itself the
 * row's click listener, and lets ButterKnife fill the holder's view fields. onBindViewHolder fills
 * those fields from the record at a position and stores that position in the row's tag. onClick
 * reads the tag back and hands it to the listener given to setOnItemClickListener. Callers that
 * change the list call reFrshData to redraw every row.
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

public class LoadSelectStuListAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private final int res;
    /**
     * The caller's list is kept by reference, so changes the caller makes to it show up after
     * reFrshData.
     */
    private List<StudentuserKinderneed> dataList;

    /**
     * Taken from the parent in onCreateViewHolder and used for image loading in onBindViewHolder.
     * RecyclerView always creates a holder before binding one.
     */
    private Context mContext;

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    /**
     * Clicks are ignored until a listener is set.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View view) {
        // The tag is the Integer position stored in onBindViewHolder, and the cast unboxes it.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    public LoadSelectStuListAdapter3(List<StudentuserKinderneed> dataList, int res) {

        this.dataList = dataList;
        this.res = res;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //生成布局文件
        mContext = parent.getContext();
        // Passing parent with attach set to false gives the row the parent's layout params without
        // adding it; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_order_stulist_item, parent, false);
        // Every row shares this one listener, and rows are told apart only by their tag.
        view.setOnClickListener(this);
        return new LoadSelectStuListAdapter3.RecyclerViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only returns this holder type.
        final LoadSelectStuListAdapter3.RecyclerViewHolder recyclerViewHolder = (LoadSelectStuListAdapter3.RecyclerViewHolder) holder;
        StudentuserKinderneed bean = dataList.get(position);
        // studentUser is used below without a null check, so every record needs one. studentInfo
        // may be null and is checked before use.
        StudentUser studentUser = bean.getStudentUser();
        StudentInfo studentInfo = bean.getStudentInfo();

        recyclerViewHolder.tvStuName.setText(studentUser.getStudentName());

        // Only status 3 shows the label. The else branch is needed because a recycled row may
        // still show the label from an earlier record.
        if (bean.getStatus() == 3) {
            recyclerViewHolder.tvStatus.setVisibility(View.VISIBLE);
        } else {
            recyclerViewHolder.tvStatus.setVisibility(View.GONE);
        }


        // Picture choice: the student's head picture if it is non-empty, else the info picture if
        // both info and pic are non-null, else the default image. For example, with headPic null
        // and pic "a.jpg", the loader gets the host prefix followed by "a.jpg".
        if (TextUtils.isEmpty(studentUser.getHeadPic())) {

            //如果申请的时候有头像就显示 否则显示默认图
            if (studentInfo != null) {
                String pic = studentInfo.getPic();
                if (pic != null) {
                    // Stored picture paths are relative and are appended to a fixed host prefix.
                    ImageLoaderUtil.displayImage(mContext, "https://files.example/" + pic, recyclerViewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
                } else {
                    recyclerViewHolder.ivHead.setImageResource(R.mipmap.load_small);
                }
            } else {
                recyclerViewHolder.ivHead.setImageResource(R.mipmap.load_small);
            }
        } else {

            ImageLoaderUtil.displayImage(mContext, "https://files.example/" + studentUser.getHeadPic(), recyclerViewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
        }
        //将position保存在itemView的Tag中，以便点击时进行获取
        recyclerViewHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Redraws all rows through notifyDataSetChanged, with no per-item change events.
     */
    public void reFrshData() {
        notifyDataSetChanged();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        /**
         * This field shadows ViewHolder's own itemView and is set to the same view.
         */
        View itemView;
        @BindView(R.id.tv_stuName)
        TextView tvStuName;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        @BindView(R.id.iv_head)
        ImageView ivHead;

        RecyclerViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // ButterKnife runs the matching _ViewBinding class, which fills the three annotated
            // fields.
            ButterKnife.bind(this, itemView);

        }
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single row type, and onCreateViewHolder ignores viewType.
        return 1;
    }


}
