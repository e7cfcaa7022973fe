/*
 * Shows a list of Information records as RecyclerView cards, each with a cover image, title,
 * author name, avatar, like icon and like count, and reports clicks to one listener.
 * onCreateViewHolder inflates a card, makes the adapter the card's click listener and builds a
 * holder whose like icon shares that listener. onBindViewHolder fills the holder and tags both the
 * card and the like icon with the row position. onClick reads that tag back and forwards it
 * together with a ViewName. The Context saved in onCreateViewHolder is reused by onBindViewHolder,
 * which relies on a holder having been created first.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.Information;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

import java.util.List;

public class LoadDiscoverWaterfallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {

    /**
     * This is the caller's list itself, so getItemCount and onBindViewHolder read it as it is at
     * that moment.
     */
    private List<Information> dataList;
    private OnItemClickListener mOnItemClickListener = null;
    private Context mContext;

    public LoadDiscoverWaterfallAdapter(List<Information> dataList) {
        this.dataList = dataList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ViewName viewName, int position);
    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer position stored by onBindViewHolder. It is read before the
        // listener check, so every view using this listener needs that tag.
        int i = (int) v.getTag();
        if (mOnItemClickListener != null) {
            // Views with id recycler_view are reported as PRACTISE. Any other id, including the
            // like icon iv_isLove, is reported as ITEM.
            switch (v.getId()) {

                case R.id.recycler_view:
                    mOnItemClickListener.onItemClick(v, ViewName.PRACTISE, i);
                    break;

                default:
                    mOnItemClickListener.onItemClick(v, ViewName.ITEM, i);
                    break;
            }
        }
    }

    public enum ViewName {
        ITEM,
        PRACTISE
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_kindPicture)
        ImageView ivKindPicture;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_quavovelTeachName)
        TextView tvQuavovelTeachName;
        @BindView(R.id.iv_isLove)
        ImageView ivIsLove;
        @BindView(R.id.iv_play)
        ImageView ivPlay;
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_likeNume)
        TextView tvLikeNume;

        RecyclerViewHolder(View view) {
            super(view);
            // Binding has to come first, because ivIsLove stays null until ButterKnife fills the
            // fields and the next line would throw.
            ButterKnife.bind(this, view);
            ivIsLove.setOnClickListener(LoadDiscoverWaterfallAdapter.this);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same type, so onCreateViewHolder ignores viewType.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_waterfall_item, parent, false);
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        return new RecyclerViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
        Information information = dataList.get(position);

        recyclerViewHolder.tvTitle.setText(information.getTitle());

        // Type 1 hides the play icon. INVISIBLE keeps the icon's space, so the card layout does
        // not shift.
        if (information.getType() == 1) {
            recyclerViewHolder.ivPlay.setVisibility(View.INVISIBLE);
        } else {
            recyclerViewHolder.ivPlay.setVisibility(View.VISIBLE);
        }
        // The cover path is appended to a fixed base URL before the image is loaded.
        ImageLoaderUtil.displayImage(mContext, "https://oss.example/" + information.getCoverPicture(), recyclerViewHolder.ivKindPicture, ImageLoaderUtil.getPhotoImageOption());

        // Only the first row gets a computed cover height, using integer arithmetic. On a
        // 1080-pixel-wide screen: 1080 * 3 / 8 - 40 = 365 pixels.
        if (position == 0) {
            int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerViewHolder.ivKindPicture.getLayoutParams();
            layoutParams.height = screenWidth * 3 / 8 - 40;
            recyclerViewHolder.ivKindPicture.setLayoutParams(layoutParams);
        }

        // An isPraise of 0 shows the unselected like icon, and any other value shows the selected
        // one.
        if (information.getIsPraise() == 0) {
            recyclerViewHolder.ivIsLove.setImageResource(R.mipmap.stu_like_normal);
        } else {
            recyclerViewHolder.ivIsLove.setImageResource(R.mipmap.stu_like_select);
        }

        // Appending an empty string turns the count into text, so a number is shown as-is rather
        // than passed to the setText overload that takes a resource id.
        recyclerViewHolder.tvLikeNume.setText(information.getPraiseNum() + "");
        recyclerViewHolder.tvQuavovelTeachName.setText(information.getCreateNickname());
        ImageLoaderUtil.displayImage(mContext, "https://oss.example/" + information.getHeadPic(), recyclerViewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
        //将position保存在itemView的Tag中，以便点击时进行获取
        recyclerViewHolder.ivIsLove.setTag(position);
        // Both tags hold the position as of this bind, and onClick reports that position back.
        recyclerViewHolder.itemView.setTag(position);
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }


}
