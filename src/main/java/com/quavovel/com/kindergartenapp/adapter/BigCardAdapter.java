/*
 * Shows a list of image names as pictures, loading each one from imgHead plus the name. Taps on a
 * picture are reported with the position it was bound at.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;

import java.util.List;

/**
 * Prop：横向大图列表（幼儿园环境照片），每项是一张 RatioImageView，图片地址为 imgHead + 图片名
 */
public class BigCardAdapter extends RecyclerView.Adapter<BigCardAdapter.ViewHolder> {

    private String imgHead;
    private Activity activity;
    private List<String> mList;
    private OnItemClickListener mOnItemClickListener;

    /**
     * position 与 type 为调用方的标记（起始项、图片类别），列表里每张图的显示相同
     */
    public BigCardAdapter(String imgHead, Activity activity, List<String> list, int position, String type) {
        // Only imgHead, activity and the list are kept. The list is held by reference, so the
        // caller's later changes show after a notify call.
        this.imgHead = imgHead;
        this.activity = activity;
        this.mList = list;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_bigcard_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Example: imgHead "photos/" and item "a.jpg" load "photos/a.jpg". No separator is added,
        // so imgHead must end with one when the names do not begin with one.
        ImageLoaderUtil.displayImage(activity, imgHead + mList.get(position), holder.imageView, ImageLoaderUtil.getPhotoImageOption());
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored until a listener is set. The reported position is the one
                // captured in this bind's final parameter.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return mList == null ? 0 : mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(View v) {
            super(v);
            // The item layout's root must itself be an ImageView, or this cast throws
            // ClassCastException.
            imageView = (ImageView) v;
        }
    }
}
