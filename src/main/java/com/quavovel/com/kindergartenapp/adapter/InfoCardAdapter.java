/*
 * Shows certificate entries as picture cards, each with an optional name line. One click handler,
 * the adapter itself, is attached to every card view and reports the card's position, which
 * onBindViewHolder stores as the view's tag. The certificate type decides whether the name
 * appears. The picture is loaded from a fixed media host prefix plus the stored path, or hidden
 * when there is no path.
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

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.StudentCertificate;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class InfoCardAdapter extends RecyclerView.Adapter<InfoCardAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * The constructor replaces this empty list with the caller's list by reference, so the
     * caller's edits appear after a notify call.
     */
    private List<StudentCertificate> mList = new ArrayList<>();
    private final String url;
    private final String kinderId;
    private final String imagePath;
    private final Context mContext;

    private InfoCardAdapter.OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(InfoCardAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * The tag must hold an Integer, which onBindViewHolder sets on every card before it can be
     * tapped.
     */
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取位置
            mOnItemClickListener.onItemClick(v,(int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }

    /**
     * bucketName is stored in the url field.
     */
    public InfoCardAdapter(Context context, List<StudentCertificate> list, String kinderId, String imagePath, String bucketName) {
        mContext = context;
        mList = list;
        this.kinderId = kinderId;
        this.imagePath = imagePath;
        this.url=bucketName;
    }

    @Override
    public InfoCardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.picture_item, parent, false);
        final InfoCardAdapter.ViewHolder viewHolder = new InfoCardAdapter.ViewHolder(view);
        // One listener instance serves every card, so it can tell cards apart only through the
        // tag.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(InfoCardAdapter.ViewHolder holder, final int position) {
        // This local url, the certificate's picture path, is what builds the image address below.
        String url = mList.get(position).getCertificatePicAduit();//图片路径
        Integer certificateType = mList.get(position).getCertificateType();
        String Aduit = mList.get(position).getCertificateNameAduit();
        // Types 1 and 2 hide the name, type 3 shows the certificate name text, and any other type
        // also hides it. Only the name line differs between the branches; the image handling is
        // the same.
        if (certificateType == 1 || certificateType ==2 || certificateType ==3) {
            if(certificateType ==1 || certificateType ==2){
                holder.textName.setVisibility(View.GONE);
            }else if(certificateType ==3){
                holder.textName.setVisibility(View.VISIBLE);
                holder.textName.setText(Aduit);//具体信息
            }
            // An empty or null path hides the image view instead of showing a placeholder.
            if(!TextUtils.isEmpty(url)){
                holder.mImageView.setVisibility(View.VISIBLE);
                ImageLoaderUtil.displayImage(mContext, "https://media-storage.example/"+url, holder.mImageView, ImageLoaderUtil.getPhotoImageOption());
            }else {
                holder.mImageView.setVisibility(View.GONE);
            }
        } else {
            holder.textName.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(url)){
                holder.mImageView.setVisibility(View.VISIBLE);
                ImageLoaderUtil.displayImage(mContext, "https://media-storage.example/"+url, holder.mImageView, ImageLoaderUtil.getPhotoImageOption());
            }else {
                holder.mImageView.setVisibility(View.GONE);
            }
        }
        // Refreshed on every bind so a recycled card reports its new position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Both views are looked up once per holder; findViewById returns null if the layout lacks an
     * id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView mImageView;
        private final TextView textName;

        public ViewHolder(View view) {
            super(view);
            mImageView = (ImageView) view.findViewById(R.id.imageView);
            textName = (TextView) view.findViewById(R.id.tv_name);

        }
    }

}
