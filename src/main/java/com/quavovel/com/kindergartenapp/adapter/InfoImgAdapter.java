/*
 * Shows certificate pictures as square thumbnails sized from the screen width. The adapter keeps
 * its own copy of the certificates, which setmList replaces as a whole, and binds each thumbnail
 * from that copy. Each picture is loaded from a fixed media host prefix plus its path, or a
 * placeholder is shown. Thumbnail taps reach the listener with the view, the bound position and
 * the certificate.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.StudentCertificate;
import com.quavovel.com.kindergartenapp.utils.DeviceUtils;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;

import java.util.ArrayList;
import java.util.List;

public class InfoImgAdapter extends RecyclerView.Adapter<InfoImgAdapter.ViewHolder>{
    private List<StudentCertificate> mList = new ArrayList<>();

    private Context mContext;

    /**
     * Copies the entries, so later changes to the caller's list do not reach the adapter; null
     * gives an empty list.
     */
    public InfoImgAdapter(List<StudentCertificate> list) {
        if(list!=null)
            mList.addAll(list);
    }

    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Clears the copy, refills it, then redraws every row; passing null empties the list.
     */
    public void setmList(List<StudentCertificate> list) {
        mList.clear();
        if(list!=null)
            mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_stu_img, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            final StudentCertificate studentCertificate = mList.get(position);
            String urlString = studentCertificate.getCertificatePicAduit();
            // The side is one fifth of the screen width: on a 1080-pixel-wide screen that is 216
            // px for both width and height.
            int width = (int) (DeviceUtils.getScreenSize(mContext).x * 0.2f);
            ViewGroup.LayoutParams layoutParams = holder.mImageView.getLayoutParams();
            if (width > 0) {
                layoutParams.height = width;
                layoutParams.width = width;
            } else {
                // If the screen size reads as zero or less, a fixed 60dp square is used instead.
                int dip60 = ToolsUtils.dip2px(mContext, 60f);
                layoutParams.width = dip60;
                layoutParams.height = dip60;
            }
            LogUtil.e("problemHandDetail.getLeaveList()+w:"+width+"~~urlString:"+urlString);
            if(!TextUtils.isEmpty(urlString)){
                ImageLoaderUtil.displayImage(mContext, "https://media-storage.example/"+urlString, holder.mImageView, ImageLoaderUtil.getPhotoImageOption());
            } else {
                // Without a path a placeholder is set, which also replaces any picture left over
                // from a recycled holder.
                holder.mImageView.setImageResource(R.mipmap.load_small);
            }
            // position is captured at bind time, so the listener receives the index this row had
            // when it was last bound.
            holder.mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v,position,studentCertificate);
                    }
                }
            });
        } catch (Exception e) {
            // Any failure while binding is only printed, and the row keeps its old content.
            e.printStackTrace();
        }
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView mImageView;

        public ViewHolder(View view) {
            super(view);
            mImageView = view.findViewById(R.id.imageView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v,int position,StudentCertificate certificate);
    }
}
