/*
 * RecyclerView adapter that shows certificate-application notices held in AllList, one card per
 * item. onCreateViewHolder inflates the row and keeps the parent's context, which onBindViewHolder
 * later uses for the call dialog and for startActivity. onBindViewHolder writes the time, the
 * content with a hotline prompt, and a title and check time chosen from the nested application
 * status. A card click passes the item to the registered listener, and a phone-text click asks for
 * confirmation before it dials.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.DiscoveryLeaveMessage;
import com.quavovel.com.kindergartenapp.bean.NurseApplication;
import com.quavovel.com.kindergartenapp.view.CommomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 学生证书申请通知
 */
public class LoadMoreStuProNoticeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public list that getItemCount and onBindViewHolder read directly, so outside code that
     * changes it must also notify the adapter.
     */
    public List<DiscoveryLeaveMessage> AllList = new ArrayList<>();

    private Context mContext;
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener l) {
        mOnItemClickListener = l;
    }

    public LoadMoreStuProNoticeListAdapter() {
    }

    /**
     * 把数据逐条插入到AllList的头部
     *
     * @param beans 要插入的数据
     */
    public void addMoreList(List<DiscoveryLeaveMessage> beans) {
        // Each element goes to index 0, so the batch ends up reversed in front of the old items:
        // [A, B, C] added to [X] gives [C, B, A, X]; no notify call is made here.
        for (int i = 0; i < beans.size(); i++) {
            AllList.add(0, beans.get(i));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for the dial dialog and startActivity, which run later from click handlers.
        mContext = parent.getContext();
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_checkrum_item, parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
        final DiscoveryLeaveMessage discoveryLeaveMessage = AllList.get(position);

        // The listener is set again on each bind because holders are recycled, and it captures the
        // item for this position.
        recyclerViewHolder.card_stupro_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(discoveryLeaveMessage);
                }
            }
        });

        recyclerViewHolder.tvTime.setText(discoveryLeaveMessage.getCreateTime());
        // Both visibilities are set on every bind, so a recycled holder does not keep a state it
        // had for an earlier row.
        recyclerViewHolder.tvDealResult.setVisibility(View.GONE);
        recyclerViewHolder.tvCheckTime.setVisibility(View.VISIBLE);
        // tvCallPhone's text is never set in this adapter, so the number shown and dialed comes
        // from the row layout.
        recyclerViewHolder.tvContent.setText(discoveryLeaveMessage.getContent() + "如有疑问,请拨打服务热线:");

        NurseApplication nurseApplication = discoveryLeaveMessage.getNurse();
        // With no nested application, the title and check-time text are not written, so they keep
        // what the holder already showed.
        if (nurseApplication != null) {
            Integer status = nurseApplication.getStatus();
            // Status 0 means submitted and is labelled with a submit time; 1 means passed and 2
            // means failed, and both use a review time. All three take createTime, and any other
            // status leaves the title unchanged.
            if (status == 0) {
                recyclerViewHolder.tvTitle.setText("证书申请已提交");
                recyclerViewHolder.tvCheckTime.setText("提交时间:" + discoveryLeaveMessage.getCreateTime());

            } else if (status == 1) {
                recyclerViewHolder.tvTitle.setText("证书申请已通过");
                recyclerViewHolder.tvCheckTime.setText("审核时间:" + discoveryLeaveMessage.getCreateTime());


            }
            // This is a separate if, but a status cannot equal both 1 and 2, so it acts like an
            // else-if branch.
            if (status == 2) {
                recyclerViewHolder.tvTitle.setText("证书申请未通过");
                recyclerViewHolder.tvCheckTime.setText("审核时间:" + discoveryLeaveMessage.getCreateTime());

            }

        }


        recyclerViewHolder.tvCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new confirmation dialog is built on each click, and only a confirm starts the
                // call.
                final CommomDialog dialog = new CommomDialog(mContext,R.style.dialog,"您确定拨打电话么？",new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm,String conteng) {
                               if (confirm){
                                   // 直接跳转拨打电话
                                   Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + recyclerViewHolder.tvCallPhone.getText().toString()));
                                   mContext.startActivity(intent);
                                   dialog.dismiss();
                               }
                            }

                            @Override
                            public void onContentClick() {

                            }
                        }).setNegativeButtonInV(true).setTitle("提示");
                dialog.show();
            }
        });

        recyclerViewHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return AllList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so a single constant view type is enough.
        return 1;
    }

    /**
     * The callback gets the clicked item itself rather than its position.
     */
    static public interface OnItemClickListener {
        public void onItemClick(DiscoveryLeaveMessage discoveryLeaveMessage);
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_dealResult)
        TextView tvDealResult;
        @BindView(R.id.tv_callPhone)
        TextView tvCallPhone;
        @BindView(R.id.tv_checkTime)
        TextView tvCheckTime;
        @BindView(R.id.view_line)
        View viewLine;

        @BindView(R.id.card_stupro_bg)
        CardView card_stupro_bg;

        /**
         * This field hides RecyclerView.ViewHolder's own itemView but holds the same row view.
         */
        View itemView;

        RecyclerViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the matching view-binding class.
            ButterKnife.bind(this, view);
            itemView = view;
        }
    }
}
