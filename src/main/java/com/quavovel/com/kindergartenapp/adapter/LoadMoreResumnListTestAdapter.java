/*
 * Feeds a RecyclerView with student records, one card per record, and reports taps back to a
 * listener along with the tapped row's position. onCreateViewHolder inflates each card and
 * registers the adapter as its click handler. onBindViewHolder fills the card from AllList and
 * stores the row position as the card's tag, which onClick reads back for the listener.
 * addMoreList puts new records at the front of AllList and redraws every row.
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
import com.quavovel.com.kindergartenapp.bean.StudentuserKinderneed;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.utils.StringUtils;
import com.quavovel.com.kindergartenapp.utils.TimeUtil2;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class LoadMoreResumnListTestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    /**
     * Backs every row: getItemCount returns its size and onBindViewHolder reads from it by
     * position; direct changes need a notify call afterwards.
     */
    public List<StudentuserKinderneed> AllList = new ArrayList<>();
    public List<StudentuserKinderneed> tempList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener = null;
    @BindView(R.id.iv_head)
    ImageView ivHead;


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Walks the new records from last to first and inserts each at index 0, so they land at the
     * top in their given order. With AllList [c] and input [a, b], b goes in first, giving [b, c],
     * then a, giving [a, b, c]. An empty input still triggers a full refresh.
     */
    public void addMoreList(List<StudentuserKinderneed> addDateList) {
        //添加获取到的更多数据
        for (int i = addDateList.size() - 1; i >= 0; i--) {
            AllList.add(0, addDateList.get(i));
        }
        //刷新界面
        notifyDataSetChanged();
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer position written in onBindViewHolder, so the position reported is
        // the one from the card's latest bind; with no listener set, taps are ignored.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for the image loader in onBindViewHolder, which only runs on holders created here.
        this.mContext = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_resumnlist_item, parent, false);
        // One listener instance serves all cards; onClick tells them apart through the view tag.
        v.setOnClickListener(this);
        return new RecyclerViewHolder(v);


    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerViewHolder recyclerViewHolder = ((RecyclerViewHolder) holder);
        StudentuserKinderneed StudentList = AllList.get(position);

        Integer isSplit = StudentList.getIsSplit();
        Integer compaStatus = StudentList.getCompaStatus();
        Integer status = StudentList.getStatus();
        Integer isRead = StudentList.getIsRead();
        String companionName = StudentList.getCompanionName();
        String stuHeadPic = StudentList.getHeadPic();
        // Null flags count as 0, so the isSplit == 2 check below never unboxes a null.
        if (isSplit == null) {
            isSplit = 0;
        }
        if (isRead == null) {
            isRead = 0;
        }


        // Avatar source order: first the record's head picture path, then the summary passed
        // through StringUtils.getString, and the bundled logo when both are empty. Either path is
        // appended to a fixed image host.
        if (!TextUtils.isEmpty(stuHeadPic)) {
            ImageLoaderUtil.getImageLoader(mContext).displayImage("https://images.example/" + stuHeadPic, recyclerViewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
        } else {
            String summary = StudentList.getSummary();
            if (!summary.isEmpty()) {
                ImageLoaderUtil.getImageLoader(mContext).displayImage("https://images.example/" + StringUtils.getString(summary), recyclerViewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
            } else {
                recyclerViewHolder.ivHead.setImageResource(R.mipmap.logo);

            }
        }
        recyclerViewHolder.tvName.setText(StudentList.getStuName());
        if (isSplit == 2) {
            // For a split record, the normal icon appears when status and compaStatus are both 2
            // or both in {0, 1}, for example (1, 0). Any other pair, such as (2, 0) or (3, 3),
            // gets the gray icon.
            if (status == 0 && compaStatus == 0 || status == 2 && compaStatus == 2 || status == 1 && compaStatus == 1 ||
                    status == 1 && compaStatus == 0 || status == 0 && compaStatus == 1) {
                recyclerViewHolder.ivIsSplit.setImageResource(R.mipmap.kind_nosplist);
            } else {
                recyclerViewHolder.ivIsSplit.setImageResource(R.mipmap.kind_noplist_gray);
            }
            recyclerViewHolder.tvComName.setText(companionName);
        } else {
            // Non-split rows clear the icon and companion name, since a recycled holder may still
            // show values from a split row.
            recyclerViewHolder.ivIsSplit.setImageDrawable(null);
            recyclerViewHolder.tvComName.setText("");
        }
        String createTime = StudentList.getCreateTime();
        // The stored time string is parsed with TimeUtil2.strToDateLong and reformatted for
        // display; an empty string leaves the text view as it was.
        if (!createTime.isEmpty()) {
            recyclerViewHolder.tvCreatetime.setText(TimeUtil2.DateformatTime(TimeUtil2.strToDateLong(createTime)));
        }
        // Status 0 and 1 show only a label and hide the note line. Status 2, 3, 4, 7, 8 and 9 show
        // a label plus a note, and 8 and 9 append the record's cancel reason. Any other value
        // changes neither view.
        if (status == 0) {
            recyclerViewHolder.tvStatus.setVisibility(View.VISIBLE);
            recyclerViewHolder.tvNb.setVisibility(View.GONE);
            recyclerViewHolder.tvStatus.setText("未读");
        } else if (status == 1) {
            recyclerViewHolder.tvStatus.setVisibility(View.VISIBLE);
            recyclerViewHolder.tvNb.setVisibility(View.GONE);
            recyclerViewHolder.tvStatus.setText("已读");
        } else if (status == 2) {
            recyclerViewHolder.tvStatus.setVisibility(View.VISIBLE);
            recyclerViewHolder.tvStatus.setText("已选");
            recyclerViewHolder.tvNb.setVisibility(View.VISIBLE);
            recyclerViewHolder.tvNb.setText("我们会尽快安排学生到企业报到,请耐心等待。");
        } else if (status == 3) {
            recyclerViewHolder.tvStatus.setVisibility(View.VISIBLE);
            recyclerViewHolder.tvStatus.setText("放弃");
            recyclerViewHolder.tvNb.setVisibility(View.VISIBLE);
            recyclerViewHolder.tvNb.setText("您已放弃该学生。");
        } else if (status == 4) {
            recyclerViewHolder.tvStatus.setVisibility(View.VISIBLE);
            recyclerViewHolder.tvStatus.setText("关闭");
            recyclerViewHolder.tvNb.setVisibility(View.VISIBLE);
            recyclerViewHolder.tvNb.setText("由于您长期未审核简历,该简历已被退回简历库。");

        } else if (status == 7) {
            recyclerViewHolder.tvStatus.setVisibility(View.VISIBLE);
            recyclerViewHolder.tvStatus.setText("关闭");
            recyclerViewHolder.tvNb.setVisibility(View.VISIBLE);
            recyclerViewHolder.tvNb.setText("因长时间未审核简历,该学生已被其他企业接收。");

        } else if (status == 9) {
            recyclerViewHolder.tvStatus.setVisibility(View.VISIBLE);
            recyclerViewHolder.tvStatus.setText("已放弃");
            recyclerViewHolder.tvNb.setVisibility(View.VISIBLE);
            recyclerViewHolder.tvNb.setText("企业放弃理由:" + StudentList.getCancelResons());

        } else if (status == 8) {
            recyclerViewHolder.tvStatus.setVisibility(View.VISIBLE);
            recyclerViewHolder.tvStatus.setText("撤回");
            recyclerViewHolder.tvNb.setVisibility(View.VISIBLE);
            recyclerViewHolder.tvNb.setText("学生撤销理由:" + StudentList.getCancelResons());

        }


        // Rewritten on every bind, so after notifyDataSetChanged each card's tag matches its
        // current position for onClick.
        recyclerViewHolder.itemView.setTag(position);
    }


    @Override
    public int getItemCount() {
        return AllList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    /**
     * Non-static holder whose fields ButterKnife fills through the matching _ViewBinding class
     * when the constructor runs.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_comName)
        TextView tvComName;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_nb)
        TextView tvNb;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_createtime)
        TextView tvCreatetime;
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.iv_isSplit)
        ImageView ivIsSplit;

        RecyclerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }
}
