/*
 * Feeds a list of Information records into a RecyclerView and shows each one as a single-image
 * row, a three-image row or a video row, chosen by the record's item type. getItemViewType reads
 * that type, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder
 * fills the title, the pictures and a time line. The time line's parts depend on whether the
 * record has kindergarten detail and on the showReleaseType flag. Each row root carries its
 * position as a tag and sends clicks to the adapter, which passes them with that position to the
 * registered listener.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.Information;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;

import java.util.List;

public class RecomendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private List<Information> dataList;
    private Context mContext;
    /**
     * Set once in the constructor from the caller's argument and not read again in this class.
     */
    private final Object object;
    /**
     * When true, the time line of every row ends with the release-type label.
     */
    private final boolean showReleaseType;

    public RecomendListAdapter(Object from, List<Information> mNodeltemses, boolean showReleaseType) {
        // The caller's list is kept by reference, so changes the caller makes to it show up here
        // once the RecyclerView is notified.
        this.dataList = mNodeltemses;
        this.object = from;
        this.showReleaseType = showReleaseType;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Stays null until setOnItemClickListener is called, and clicks are dropped while it is null.
     */
    private OnItemClickListener mOnItemClickListener = null;

    @Override
    public void onClick(View v) {
        // The tag is the Integer that onBindViewHolder stores on the row root. The cast runs
        // before the listener check, so a clicked view without that tag throws even when no
        // listener is set.
        int position = (int) v.getTag();
        if (mOnItemClickListener != null) {
            switch (v.getId()) {
                // A view with the recycler_view id is reported as PRACTISE, and any other id is
                // reported as ITEM. The holders shown register only their row roots.
                case R.id.recycler_view:
                    mOnItemClickListener.onItemClick(v, ViewName.PRACTISE, position);
                    break;
                default:
                    mOnItemClickListener.onItemClick(v, ViewName.ITEM, position);
                    break;
            }
        }
    }

    public enum ViewName {
        ITEM,
        PRACTISE
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ViewName viewName, int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Saved from the parent on each creation because onBindViewHolder passes it to the image
        // loader, and RecyclerView creates a holder before it binds one.
        mContext = parent.getContext();
        // The numbers match the item types returned by getItemViewType. For example, type 2
        // inflates the three-image layout, and a type other than 1, 2 or 3 gets no holder here.
        if (viewType == 1) {//单图布局
            View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_recommend_sigle_photo, parent, false);
            return new LeftPicAndTextHolder(convertView);
        } else if (viewType == 2) {//三图布局
            View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_recommend_three_photo, parent, false);
            return new UpPicAndTextHolder(convertView);
        } else if (viewType == 3) {//视频布局
            View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_recommend_vedio, parent, false);
            return new UpVideoAndTextHolder(convertView);
        }
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Information tempData = dataList.get(position);
        // This position is what onClick later hands to the listener.
        holder.itemView.setTag(position);
        // Any exception while binding is printed and swallowed, and the row keeps whatever was set
        // before it. For example, a three-image string with only two parts ends this way.
        try {
            if (holder instanceof LeftPicAndTextHolder) {
                ((LeftPicAndTextHolder) holder).tvTitle.setText(tempData.getTitle());
                String image = tempData.getImage();
                if (!TextUtils.isEmpty(image)) {//非空
                    // Only the stored path comes from the record, and the fixed host URL is put in
                    // front of it before loading.
                    image = "https://oss.assets.example/" + image;
                    ImageLoaderUtil.displayImage(mContext, image, ((LeftPicAndTextHolder) holder).imageView, ImageLoaderUtil.getPhotoImageOption());
                    ((LeftPicAndTextHolder) holder).imageView.setVisibility(View.VISIBLE);
                } else {
                    ((LeftPicAndTextHolder) holder).imageView.setVisibility(View.GONE);
                }
                // 1, 2 and 3 map to news, platform news and knowledge base. 4 keeps the default
                // promotion label, and any other number gives an empty label. A null type counts
                // as no number and also gives an empty label.
                String releaseType = "推广";
                // A null type is replaced by 0 before the comparisons below, because comparing a
                // null Integer with an int would throw when it is unboxed.
                Integer type = tempData.getReleaseType() != null ? tempData.getReleaseType() : 0;//1新闻 2动态 3知识库 4推广
                if (type == 1) {
                    releaseType = "新闻";
                } else if (type == 2) {
                    releaseType = "平台动态";
                } else if (type == 3) {
                    releaseType = "知识库";
                } else if (type != 4) {
                    releaseType = "";
                }
                // With kindergarten name K, update time T, type 1 and the flag on, the text is "K
                // T 新闻". If the type is 5 instead, the label is empty and the text ends in "K T "
                // with a trailing space.
                if (tempData.getKindergartenDetail() != null) {
                    if (showReleaseType) {
                        ((LeftPicAndTextHolder) holder).tvTime.setText(tempData.getKindergartenDetail().getKindName() + " " + tempData.getUpdateTime() + " " + releaseType);
                    } else {
                        ((LeftPicAndTextHolder) holder).tvTime.setText(tempData.getKindergartenDetail().getKindName() + " " + tempData.getUpdateTime());
                    }
                } else {
                    // With no kindergarten detail, the line starts directly with the update time,
                    // for example "T 知识库" for type 3.
                    if (showReleaseType) {
                        ((LeftPicAndTextHolder) holder).tvTime.setText(tempData.getUpdateTime() + " " + releaseType);
                    } else {
                        ((LeftPicAndTextHolder) holder).tvTime.setText(tempData.getUpdateTime());
                    }
                }
                tempData.getIsDel();
                holder.itemView.setTag(position);
            } else if (holder instanceof UpPicAndTextHolder) {
                ((UpPicAndTextHolder) holder).tvTitle.setText(tempData.getTitle());
                String image = tempData.getImage();
                if (!TextUtils.isEmpty(image)) {//非空
                    // The image field holds paths separated by semicolons, for example "a;b;c",
                    // and the first three parts go to imageView1, imageView2 and imageView3 in
                    // that order.
                    String[] imageList = image.split(";");
                    ImageLoaderUtil.displayImage(mContext, "https://oss.assets.example/" + imageList[0], ((UpPicAndTextHolder) holder).imageView1, ImageLoaderUtil.getPhotoImageOption());
                    ImageLoaderUtil.displayImage(mContext, "https://oss.assets.example/" + imageList[1], ((UpPicAndTextHolder) holder).imageView2, ImageLoaderUtil.getPhotoImageOption());
                    ImageLoaderUtil.displayImage(mContext, "https://oss.assets.example/" + imageList[2], ((UpPicAndTextHolder) holder).imageView3, ImageLoaderUtil.getPhotoImageOption());
                }
                // The label is chosen the same way as in the single-image branch, including the
                // null-to-0 fallback.
                String releaseType = "推广";
                Integer type = tempData.getReleaseType() != null ? tempData.getReleaseType() : 0;//1新闻 2动态 3知识库 4推广
                if (type == 1) {
                    releaseType = "新闻";
                } else if (type == 2) {
                    releaseType = "平台动态";
                } else if (type == 3) {
                    releaseType = "知识库";
                } else if (type != 4) {
                    releaseType = "";
                }
                if (tempData.getKindergartenDetail() != null) {
                    if (showReleaseType) {
                        ((UpPicAndTextHolder) holder).tvTime.setText(tempData.getKindergartenDetail().getKindName() + " " + tempData.getUpdateTime() + " " + releaseType);
                    } else {
                        ((UpPicAndTextHolder) holder).tvTime.setText(tempData.getKindergartenDetail().getKindName() + " " + tempData.getUpdateTime());
                    }
                } else {
                    if (showReleaseType) {
                        ((UpPicAndTextHolder) holder).tvTime.setText(tempData.getUpdateTime() + " " + releaseType);
                    } else {
                        ((UpPicAndTextHolder) holder).tvTime.setText(tempData.getUpdateTime());
                    }
                }
                tempData.getIsDel();
                holder.itemView.setTag(position);
            } else if (holder instanceof UpVideoAndTextHolder){
                ((UpVideoAndTextHolder)holder).tvVideoTitle.setText(tempData.getTitle());
                // The cover is loaded without an emptiness check, so the host URL is always put in
                // front of whatever the image field holds.
                ImageLoaderUtil.displayImage(mContext, "https://oss.assets.example/" + tempData.getImage(), ((UpVideoAndTextHolder)holder).ivVideo, ImageLoaderUtil.getPhotoImageOption());
                String releaseType = "推广";
                // The label is chosen by the same mapping as the two branches above.
                Integer type = tempData.getReleaseType() != null ? tempData.getReleaseType() : 0;//1新闻 2动态 3知识库 4推广
                if (type == 1) {
                    releaseType = "新闻";
                } else if (type == 2) {
                    releaseType = "平台动态";
                } else if (type == 3) {
                    releaseType = "知识库";
                } else if (type != 4) {
                    releaseType = "";
                }
                if (tempData.getKindergartenDetail() != null) {
                    if (showReleaseType) {
                        ((UpVideoAndTextHolder)holder).tvTime.setText(tempData.getKindergartenDetail().getKindName() + " " + tempData.getUpdateTime() + " " + releaseType);
                    } else {
                        ((UpVideoAndTextHolder)holder).tvTime.setText(tempData.getKindergartenDetail().getKindName() + " " + tempData.getUpdateTime());
                    }
                } else {
                    if (showReleaseType) {
                        ((UpVideoAndTextHolder)holder).tvTime.setText(tempData.getUpdateTime() + " " + releaseType);
                    } else {
                        ((UpVideoAndTextHolder)holder).tvTime.setText(tempData.getUpdateTime());
                    }
                }
                tempData.getIsDel();
                holder.itemView.setTag(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemViewType(int position) {
        // The record decides its own layout, and only the values 1, 2 and 3 match a branch in
        // onCreateViewHolder.
        return dataList.get(position).getItemType();
    }


    @Override
    public int getItemCount() {
        // The size of the caller's list is read at each call, so it follows additions and removals
        // made by the caller.
        return dataList.size();
    }

    //单图布局
    public class LeftPicAndTextHolder extends RecyclerView.ViewHolder {
        /**
         * Each annotated field is filled by the matching ViewBinding class when ButterKnife.bind
         * runs in the constructor.
         */
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.layout_content)
        LinearLayout layoutContent;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.sbv)
        LinearLayout sbv;
        /**
         * Keeps the same root view that the superclass holds, and onBindViewHolder tags it with
         * the position.
         */
        View itemView;

        public LeftPicAndTextHolder(View view) {
            super(view);
            itemView = view;
            // The binding runs before the listener is set, and it throws if the single-image
            // layout lacks any annotated id.
            ButterKnife.bind(this, itemView);
            // All row clicks go to the adapter's onClick, which reads the position tag that
            // onBindViewHolder puts on this view.
            itemView.setOnClickListener(RecomendListAdapter.this);
        }
    }

    //三图布局
    public class UpPicAndTextHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.imageView1)
        ImageView imageView1;
        @BindView(R.id.imageView2)
        ImageView imageView2;
        @BindView(R.id.imageView3)
        ImageView imageView3;
        @BindView(R.id.layout_content)
        LinearLayout layoutContent;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_SlidRoot)
        LinearLayout llSlidRoot;
        @BindView(R.id.sbv)
        LinearLayout sbv;
        View itemView;
        public UpPicAndTextHolder(View view) {
            super(view);
            itemView = view;
            ButterKnife.bind(this, itemView);
            // The three-image row registers the same adapter click handler, so it is reported as
            // ITEM with its tagged position.
            itemView.setOnClickListener(RecomendListAdapter.this);
        }
    }

    //视频布局
    public class UpVideoAndTextHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_video)
        ImageView ivVideo;
        @BindView(R.id.tv_videoTitle)
        TextView tvVideoTitle;
        @BindView(R.id.layout_content)
        LinearLayout layoutContent;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.sbv)
        LinearLayout sbv;
        View itemView;
        public UpVideoAndTextHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Binds the video fields through the matching ViewBinding class, which throws if any
            // required id is missing.
            ButterKnife.bind(this,itemView);
            // Video rows send clicks to the same adapter handler as the picture rows.
            itemView.setOnClickListener(RecomendListAdapter.this);
        }
    }


}
