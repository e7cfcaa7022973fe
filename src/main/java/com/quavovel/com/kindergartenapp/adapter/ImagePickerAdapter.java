/*
 * Shows the selected pictures in a RecyclerView grid, optionally followed by one cell for adding
 * more. setImages copies the caller's list and, while fewer than maxImgCount images are present,
 * appends an empty ImageItem as that add cell. Each view holder decides from its position whether
 * it draws the add cell or an image. A click reaches the single listener as -1 for the add cell or
 * as the image's index.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.bean.ImageItem;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Prop：选图九宫格，已选的图片（本地路径或网络地址）后面跟一个"添加"格
 * 未选满 maxImgCount 张时才有添加格；点击添加格回调位置 -1，点击图片回调它在列表里的位置。
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {
    private final int maxImgCount;
    private final Context mContext;
    /**
     * Private copy of the images plus, when isAdded is true, a trailing empty ImageItem.
     * getItemCount counts that extra entry.
     */
    private List<ImageItem> mData;
    private boolean isAdded;   //末尾是否有添加格
    private OnRecyclerViewItemClickListener listener;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public ImagePickerAdapter(Context mContext, List<ImageItem> data, int maxImgCount) {
        this.mContext = mContext;
        this.maxImgCount = maxImgCount;
        setImages(data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 复制一份图片列表，未满时在末尾加一个添加格
     */
    public void setImages(List<ImageItem> data) {
        // Copying keeps the appended add cell out of the caller's list. With maxImgCount 9 and 3
        // images, the copy holds 4 entries and isAdded is true. With 9 images no add cell is
        // appended.
        mData = new ArrayList<>(data);
        isAdded = mData.size() < maxImgCount;
        if (isAdded) {
            mData.add(new ImageItem());
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SelectedPicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_image, parent, false);
        return new SelectedPicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView iv_img;
        private final TextView tv_add;
        /**
         * Value handed to the listener on click. It is set during bind, so a recycled holder
         * reports the row it currently shows.
         */
        private int clickPosition;

        SelectedPicViewHolder(View view) {
            super(view);
            iv_img = (ImageView) view.findViewById(R.id.iv_img);
            tv_add = (TextView) view.findViewById(R.id.tv_add);
        }

        void bind(int position) {
            itemView.setOnClickListener(this);
            // The add cell is always the last entry, so only that position shows it. Clearing the
            // drawable removes any image left from an earlier binding of this holder.
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setImageDrawable(null);
                tv_add.setVisibility(View.VISIBLE);
                clickPosition = -1;
            } else {
                tv_add.setVisibility(View.GONE);
                ImageLoaderUtil.displayImage(mContext, mData.get(position).path, iv_img, ImageLoaderUtil.getPhotoImageOption());
                clickPosition = position;
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(v, clickPosition);
            }
        }
    }
}
