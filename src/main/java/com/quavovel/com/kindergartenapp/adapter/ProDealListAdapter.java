/*
 * Shows the replies of a problem-handling thread in a RecyclerView, each row with a name, a time,
 * a type label with its avatar, and either text or a three-column grid of images. onBindViewHolder
 * maps adapter position p to list entry p − 1 and fills the row from that entry. The grid's own
 * InfoImgAdapter is kept in the grid view's tag, so a reused row only swaps its data, and tapping
 * an image starts PhotoActivity with the image strings, the index and the cells' screen bounds.
 * Row clicks reach onClick, which reads the position from the row's tag and passes it with a
 * ViewName to the registered listener.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.PhotoActivity;
import com.quavovel.com.kindergartenapp.bean.ProblemHandDetail;
import com.quavovel.com.kindergartenapp.bean.StudentCertificate;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.utils.StringUtils;
import com.quavovel.com.kindergartenapp.view.CircleImageView;
import com.quavovel.com.kindergartenapp.view.RatioImageView;

import java.util.ArrayList;
import java.util.List;

public class ProDealListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Held by reference, as passed in. getItemCount reads it directly, so it must be set before
     * the RecyclerView asks for a count.
     */
    private List<ProblemHandDetail> dataList;
    /**
     * Taken from the parent in onCreateViewHolder, which runs before a holder is bound, and used
     * while binding for the grid layout, image loading and starting PhotoActivity.
     */
    private Context mContext;

    public void setDataList(List<ProblemHandDetail> list) {
        // After the list is replaced, notifyDataSetChanged makes the visible rows rebind from the
        // new entries.
        this.dataList = list;
        notifyDataSetChanged();
    }


    public ProDealListAdapter(List<ProblemHandDetail> list) {
        dataList = list;
    }

    /**
     * Tells the click listener what was tapped: ITEM for a row, PRACTISE when the clicked view's
     * id is recycler_view.
     */
    public enum ViewName {
        ITEM, //item view
        PRACTISE;
    }

    //声明自定义的监听接口
    public interface OnItemClickListener {
        void onItemClick(View view, ViewName viewName, int pos);
    }

    private OnItemClickListener mOnItemClickListener = null;

    //提供set监听的方法，供调用
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The position that onBindViewHolder stored on the row, unboxed from Integer.
        int tag = (int) v.getTag();

        if (mOnItemClickListener != null) {
            // The clicked view's id picks the ViewName; any id other than R.id.recycler_view
            // reports ITEM.
            if (v.getId() != R.id.recycler_view)
                mOnItemClickListener.onItemClick(v, ViewName.ITEM, tag);
            else {
                mOnItemClickListener.onItemClick(v, ViewName.PRACTISE, tag);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // All rows share one layout, matching getItemViewType, which returns 1 for every position.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_qustiondeal_item, parent, false);
        ProDealListAdapter.KinderHolder itemViewHolder = new ProDealListAdapter.KinderHolder(v);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ProDealListAdapter.KinderHolder h = (ProDealListAdapter.KinderHolder) holder;
        try {
            // The row at adapter position p shows entry p − 1, e.g. position 3 shows
            // dataList.get(2). An exception from here to the end of the block is caught below, and
            // the row's remaining fields keep what they showed before.
            ProblemHandDetail data = dataList.get(position - 1);
            h.tvRepleyName.setText(data.getReplayName());
            h.tvRepleyTime.setText(data.getCreateTime());
            // The reply text is set for every content type; the branch below decides whether the
            // text or the image grid is visible.
            h.tvRepleyContent.setText(data.getReplayInfo());
            // Content type 1 is plain text; any other value shows the image grid and hides the
            // text.
            if (data.getReplyContentType() == 1) {
                h.tvRepleyContent.setText(data.getReplayInfo());
                h.tvRepleyContent.setVisibility(View.VISIBLE);
                h.recycler_view_item.setVisibility(View.GONE);
            } else {
                h.recycler_view_item.setVisibility(View.VISIBLE);
                h.tvRepleyContent.setVisibility(View.GONE);
                InfoImgAdapter infoImgAdapter;
                // The grid's adapter is kept in its tag, so a reused row that already has a grid
                // only swaps the list through setmList and builds no new adapter.
                infoImgAdapter = (InfoImgAdapter) h.recycler_view_item.getTag();
                if (infoImgAdapter != null) {
                    infoImgAdapter.setmList(data.getLeaveList());
                } else {
                    // The grid is set up only when the entry has at least one image; with a null
                    // or empty list it stays visible but gets no adapter.
                    if (data.getLeaveList() != null && data.getLeaveList().size() > 0) {
                        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
                        // Child views go back to the pool when the grid is detached, and with
                        // nested scrolling off the outer list does all the scrolling.
                        manager.setRecycleChildrenOnDetach(true);
                        h.recycler_view_item.setNestedScrollingEnabled(false);
                        h.recycler_view_item.setLayoutManager(manager);

                        infoImgAdapter = new InfoImgAdapter(data.getLeaveList());
                        h.recycler_view_item.setAdapter(infoImgAdapter);
                        infoImgAdapter.notifyDataSetChanged();
                        infoImgAdapter.setOnItemClickListener(new InfoImgAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int imgPosition, StudentCertificate info) {
                                try {
                                    Intent intent = new Intent(mContext, PhotoActivity.class);
                                    // Only children currently attached are visited, so bounds
                                    // holds the screen rectangles of the visible cells in layout
                                    // order, skipping any child whose imageView is not a
                                    // RatioImageView.
                                    int childCount = h.recycler_view_item.getChildCount();
                                    List<Rect> bounds = new ArrayList<>();
                                    for (int index = 0; index < childCount; index++) {
                                        Rect bound = new Rect();
                                        View childLayout = h.recycler_view_item.getChildAt(index);
                                        if (childLayout.findViewById(R.id.imageView) instanceof RatioImageView) {
                                            childLayout.getGlobalVisibleRect(bound);
                                            bounds.add(bound);
                                        }
                                    }
                                    intent.putExtra("imgUrls", info.getStringsImgs());
                                    intent.putExtra("index", imgPosition);
                                    intent.putExtra("bounds", (ArrayList<Rect>) bounds);
                                    mContext.startActivity(intent);
                                } catch (Exception e) {
                                    // A failure while collecting bounds or starting the activity
                                    // is only printed, and the tap then has no effect.
                                    e.printStackTrace();
                                }
                            }
                        });

                        // Storing the adapter here is what lets the reuse branch above find it on
                        // later binds.
                        h.recycler_view_item.setTag(infoImgAdapter);
                    }
                }
            }

            // Unboxed by the comparisons below. Values other than 1 to 4 leave the label and
            // avatar as the reused row last showed them.
            Integer replyType = data.getReplayType();
            // The divider is hidden when the row's entry is the last in dataList, i.e. when entry
            // index p − 1 equals size − 1.
            if (position - 1 == (dataList.size() - 1))
                h.viewLine.setVisibility(View.GONE);
            else h.viewLine.setVisibility(View.VISIBLE);

            // Type 2 uses the student label and prefers headPic over pic; TextUtils.isEmpty treats
            // null and "" alike, and the load_small placeholder shows only when pic is null too.
            // This branch neither reads nor sets the avatar's tag.
            if (replyType == 2) {
                h.tvTypeName.setText("学生");
                if (TextUtils.isEmpty(data.getHeadPic())) {
                    String pic = data.getPic();
                    if (pic == null) {
                        h.ivHead.setImageResource(R.mipmap.load_small);
                    } else
                        ImageLoaderUtil.getImageLoader(mContext)
                                .displayImage("https://files.example/"
                                        + StringUtils.getString(pic), h.ivHead
                                        , ImageLoaderUtil.getPhotoImageOption());
                } else {
                    ImageLoaderUtil.getImageLoader(mContext)
                            .displayImage("https://files.example/"
                                    + StringUtils.getString(data.getHeadPic()), h.ivHead
                                    , ImageLoaderUtil.getPhotoImageOption());
                }
            }
            else if (replyType == 4) {
                h.tvTypeName.setText("学校");
                // A "1" tag marks an avatar that was given a fixed icon, and no code here clears
                // it, so a reused holder carrying it shows the school icon without looking at
                // headPic.
                if ("1".equals(h.ivHead.getTag()))
                    h.ivHead.setImageResource(R.mipmap.red_school);
                else if (TextUtils.isEmpty(data.getHeadPic())) {
                    h.ivHead.setImageResource(R.mipmap.red_school);
                    h.ivHead.setTag("1");
                } else {
                    ImageLoaderUtil.getImageLoader(mContext)
                            .displayImage("https://files.example/"
                                    + StringUtils.getString(data.getHeadPic()), h.ivHead
                                    , ImageLoaderUtil.getPhotoImageOption());
                }
            }
            else if (replyType == 3) {
                h.tvTypeName.setText("企业");
                // Same tag rule as type 4, with the company icon.
                if ("1".equals(h.ivHead.getTag()))
                    h.ivHead.setImageResource(R.mipmap.red_company);
                else if (TextUtils.isEmpty(data.getHeadPic())) {
                    h.ivHead.setImageResource(R.mipmap.red_company);
                    h.ivHead.setTag("1");
                } else {
                    ImageLoaderUtil.getImageLoader(mContext)
                            .displayImage("https://files.example/"
                                    + StringUtils.getString(data.getHeadPic()), h.ivHead
                                    , ImageLoaderUtil.getPhotoImageOption());
                }
            } else if (replyType == 1) {
                h.tvTypeName.setText("安禾");
                // Type 1 always shows the red_yj icon; the two branches differ only in setting the
                // tag.
                if ("1".equals(h.ivHead.getTag()))
                    h.ivHead.setImageResource(R.mipmap.red_yj);
                else {
                    h.ivHead.setImageResource(R.mipmap.red_yj);
                    h.ivHead.setTag("1");
                }
            }
        } catch (Exception e) {
            // Errors are printed and swallowed, so the position tag below is still set.
            e.printStackTrace();
        }
        //记录position，供onClick中获取
        h.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // The count is the full list size, while binding reads entry p − 1.
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }


    public class KinderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_repley_name)
        TextView tvRepleyName;
        @BindView(R.id.tv_repley_time)
        TextView tvRepleyTime;
        @BindView(R.id.tv_repley_content)
        TextView tvRepleyContent;
        @BindView(R.id.tv_type_name)
        TextView tvTypeName;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.recycler_view_item)
        RecyclerView recycler_view_item;

        View itemView;

        public KinderHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
            // Every row's root view uses the adapter as its click listener, so onClick receives
            // the row view, whose tag holds the position.
            itemView.setOnClickListener(ProDealListAdapter.this);
        }

    }


}
