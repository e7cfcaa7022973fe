/*
 * Lists kindergarten evaluations from a caller-supplied list, inflating rows from a layout id
 * passed to the constructor. Each bound row shows the name, a rounded star rating, the time and a
 * head image. It also embeds a nested RecyclerView driven by a fresh NineGridAccessAdapter that
 * holds just that row's evaluation. Clicks reach the registered listener with the position stored
 * in the row view's tag during binding. mContext is only set in onCreateViewHolder, so binding
 * relies on RecyclerView creating a holder before it binds one.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.KindergartenEvaluate;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.utils.StringUtils;
import com.quavovel.com.kindergartenapp.view.CircleImageView;
import com.quavovel.com.kindergartenapp.view.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

public class LoadMoreMe2KendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private OnItemClickListener mOnItemClickListener = null;
    private NineGridAccessAdapter mAdapter;
    private Context mContext;
    private final int res;

    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private List<KindergartenEvaluate> dataList;

    /**
     * The list is kept by reference, not copied, so the caller must notify the adapter after
     * changing it before the changes show.
     */
    public LoadMoreMe2KendAdapter(List<KindergartenEvaluate> list, Context context, int res) {
        this.dataList = list;
        this.res = res;
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // Inflating with a null parent means the root element's layout params from the row layout
        // are not applied against the RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(res, null, false);
        v.setOnClickListener(this);
        return new RecyclerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        RecyclerViewHolder holder = (RecyclerViewHolder) viewHolder;
        try {
            KindergartenEvaluate item = dataList.get(i);
            holder.tvKinderName.setText(item.getKindName());
            // The total score string is parsed and then rounded half up, so "3.6" gives 4 stars
            // and "2.5" gives 3.
            float var = Float.parseFloat(item.getTotalEvaluate());
            int myRat=Math.round(var);
            holder.rbTotal.setStar(myRat);
            holder.tvTime.setText(item.getCreateTime());
            // The head picture is used first; if it is empty, the environment audit image is used;
            // if that is empty too, a bundled placeholder is shown.
            if (TextUtils.isEmpty(item.getHeadPic())) {
                if (!item.getEnvironmentAduit().isEmpty()) {
                    ImageLoaderUtil.getImageLoader(mContext).displayImage("https://images.example/" +
                            StringUtils.getString(item.getEnvironmentAduit()), holder.ivHead, ImageLoaderUtil
                            .getPhotoImageOption());
                } else {
                    holder.ivHead.setImageResource(R.mipmap.load_small);
                }
            } else {
                ImageLoaderUtil.getImageLoader(mContext).displayImage("https://images.example/" +
                        StringUtils.getString(item.getHeadPic()), holder.ivHead, ImageLoaderUtil
                        .getPhotoImageOption());
            }
            // The nested list gets a one-element list holding only this evaluation.
            List<KindergartenEvaluate> mylist = new ArrayList<>();
            mylist.add(item);
            // Turning off nested scrolling keeps the inner list out of the outer list's scroll
            // handling, so the page scrolls as one.
            holder.recyclerLoadingItem.setNestedScrollingEnabled(false);
            holder.recyclerLoadingItem.setFocusableInTouchMode(false);
            holder.recyclerLoadingItem.requestFocus();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            holder.recyclerLoadingItem.setLayoutManager(linearLayoutManager);
            // A new adapter and layout manager are created on every bind, and mAdapter keeps only
            // the most recent adapter.
            mAdapter = new NineGridAccessAdapter(mContext);
            if (linearLayoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager mlinearLayoutManager = linearLayoutManager;
                // Lets the inner list's child views go back to the recycled pool when the nested
                // RecyclerView is detached.
                mlinearLayoutManager.setRecycleChildrenOnDetach(true);
            }

            mAdapter.setList(mylist);
            holder.recyclerLoadingItem.setAdapter(mAdapter);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        holder.itemView.setTag(i);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.adapter_recyclerView)
        RecyclerView recyclerLoadingItem;
        @BindView(R.id.tv_kinderName)
        TextView tvKinderName;
        @BindView(R.id.rb_total)
        MyRatingBar rbTotal;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_head)
        CircleImageView ivHead;

        RecyclerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
