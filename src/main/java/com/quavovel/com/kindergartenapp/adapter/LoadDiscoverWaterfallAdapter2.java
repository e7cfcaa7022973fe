/*
 * Shows Information records as RecyclerView cards with an optional picture, title, author name,
 * avatar, like icon and like count, and reports clicks to one listener. Both the cards and the
 * like icons use the adapter as their click listener. onBindViewHolder tags each with its
 * position, and onClick turns the tag back into a position plus a ViewName. Unlike
 * LoadDiscoverWaterfallAdapter, this version hides the picture when the record has no image and
 * chooses between the cover picture and the image as the source. The Context used for image
 * loading is captured in onCreateViewHolder.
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
import com.quavovel.com.kindergartenapp.bean.Information;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

import java.util.List;

public class LoadDiscoverWaterfallAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {

    /**
     * Held by reference, so later changes to the caller's list appear at the next bind or count.
     */
    private List<Information> dataList;
    private OnItemClickListener mOnItemClickListener = null;
     private Context mContext;

    public LoadDiscoverWaterfallAdapter2(List<Information> dataList) {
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
        // Unboxes the Integer position set in onBindViewHolder. The cast runs before the
        // null-listener check.
        int i = (int) v.getTag();
        if (mOnItemClickListener != null) {
            // Only the id recycler_view maps to PRACTISE. Every other id, including iv_isLove,
            // maps to ITEM.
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
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_kindPicture)
        ImageView ivKindPicture;
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_quavovelTeachName)
        TextView tvQuavovelTeachName;
        @BindView(R.id.iv_isLove)
        ImageView ivIsLove;
        @BindView(R.id.tv_likeNume)
        TextView tvLikeNume;

        RecyclerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Runs after ButterKnife.bind, which assigns ivIsLove. Swapping these two lines would
            // make this call throw.
            ivIsLove.setOnClickListener(LoadDiscoverWaterfallAdapter2.this);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single view type, so onCreateViewHolder ignores viewType.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      mContext = parent.getContext();
        // Inflated against parent for its layout params but not attached (false), so RecyclerView
        // can attach it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_waterfall_item2, parent, false);
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        return new RecyclerViewHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
        Information information = dataList.get(position);
        recyclerViewHolder.tvTitle.setText(information.getTitle());

        // Visibility depends only on image. A null or empty image hides the picture even when a
        // cover picture exists.
        if (TextUtils.isEmpty(information.getImage())) {
            recyclerViewHolder.ivKindPicture.setVisibility(View.GONE);
        } else {
            recyclerViewHolder.ivKindPicture.setVisibility(View.VISIBLE);
        }
        // The cover picture is used when present, otherwise the image. Example: cover "" with
        // image "a.jpg" loads a.jpg, while cover "c.jpg" with image "" loads c.jpg into the hidden
        // view.
        if (TextUtils.isEmpty(information.getCoverPicture())) {
            ImageLoaderUtil.displayImage(mContext, "https://oss.example/" + information.getImage(), recyclerViewHolder.ivKindPicture, ImageLoaderUtil.getPhotoImageOption());
        } else {
            ImageLoaderUtil.displayImage(mContext, "https://oss.example/" + information.getCoverPicture(), recyclerViewHolder.ivKindPicture, ImageLoaderUtil.getPhotoImageOption());
        }

        // 0 shows the normal like icon, and any other value shows the selected one.
        if (information.getIsPraise() == 0) {
            recyclerViewHolder.ivIsLove.setImageResource(R.mipmap.stu_like_normal);
        } else {
            recyclerViewHolder.ivIsLove.setImageResource(R.mipmap.stu_like_select);
        }
        // The count is converted to a String before it is displayed.
        recyclerViewHolder.tvLikeNume.setText(information.getPraiseNum() + "");

        recyclerViewHolder.tvQuavovelTeachName.setText(information.getCreateNickname());
        // The avatar path is appended to the same fixed base URL as the picture.
        ImageLoaderUtil.displayImage(mContext, "https://oss.example/" + information.getHeadPic(), recyclerViewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
        //将position保存在itemView的Tag中，以便点击时进行获取
        recyclerViewHolder.itemView.setTag(position);
        // The like icon gets the same position tag, so its clicks report the row as well.
        recyclerViewHolder.ivIsLove.setTag(position);
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }


}
