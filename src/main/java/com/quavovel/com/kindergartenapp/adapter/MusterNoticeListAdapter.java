/*
 * Shows notice rows built from the DiscoveryLeaveMessage items in the public AllList. Callers fill
 * that list directly or through addMoreList, which puts new items at the front. onCreateViewHolder
 * inflates a row and registers the adapter as its click listener. onBindViewHolder writes the
 * time, the content and a certificate-application status title, then tags the row with its
 * position; onClick passes that position to the OnItemClickListener. Each row's call-phone view
 * opens a confirmation dialog and, on confirm, starts the dialer with the number that view shows.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
 * 通知列表适配器
 */
public class MusterNoticeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {


    public List<DiscoveryLeaveMessage> AllList = new ArrayList<>();
    private Context mContext;

    @BindView(R.id.iv_head)
    ImageView ivHead;

    private OnItemClickListener mOnItemClickListener = null;

    /**
     * 点击事件接口暴露给调用者
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * 将数据逐条插入列表头部
     */
    public void addMoreList(List<DiscoveryLeaveMessage> hxMessagesList) {
        // Each item goes to index 0 in turn, so the batch ends up reversed at the front. For
        // example, AllList [x] plus [a, b, c] gives [c, b, a, x]. No notify call is made, so the
        // caller must refresh the adapter.
        for (int i = 0; i < hxMessagesList.size(); i++) {
            AllList.add(0, hxMessagesList.get(i));
        }
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is captured here and later used by the dialog and startActivity in
        // onBindViewHolder, which RecyclerView only calls after a holder has been created.
        mContext = parent.getContext();
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_leavenotice_item, parent, false);
        //将创建的View注册点击事件
        layout.setOnClickListener(this);
        return new RecyclerViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
        DiscoveryLeaveMessage discoveryLeaveMessage = AllList.get(position);
        recyclerViewHolder.tvTime.setText(discoveryLeaveMessage.getCreateTime());
        // Visibility is reset on every bind because a recycled row keeps whatever state its last
        // use left. Deal result and deal detail are always hidden here, and check time is always
        // shown.
        recyclerViewHolder.tvDealResult.setVisibility(View.GONE);
        recyclerViewHolder.tvDealDetail.setVisibility(View.GONE);
        recyclerViewHolder.tvCheckTime.setVisibility(View.VISIBLE);
        String content = discoveryLeaveMessage.getContent();
        recyclerViewHolder.tvContent.setText(content + "如有疑问,请拨打服务热线:");
        recyclerViewHolder.viewLine.setVisibility(View.GONE);
        // Title and check time are cleared before the status check, so a null nurse or an unknown
        // status does not show text from the row's previous use.
        recyclerViewHolder.tvTitle.setText("");
        recyclerViewHolder.tvCheckTime.setText("");
        NurseApplication nurse = discoveryLeaveMessage.getNurse();
        if(nurse!=null){
            // Comparing the Integer status with an int unboxes it, so a nurse needs a non-null
            // status. 0 means submitted, 1 approved, 2 rejected. Any other value, or a null nurse,
            // leaves the title and check time empty.
            Integer status = nurse.getStatus();
            if (status == 0) {
                recyclerViewHolder.tvTitle.setText("证书申请已提交");
                recyclerViewHolder.tvCheckTime.setText("提交时间:" + discoveryLeaveMessage.getCreateTime());
            }else if(status==1){
                recyclerViewHolder.tvTitle.setText("证书申请已通过");
                recyclerViewHolder.tvCheckTime.setText("审核时间:" + discoveryLeaveMessage.getCreateTime());
            }
            if (status == 2) {
                recyclerViewHolder.tvTitle.setText("证书申请未通过");
                recyclerViewHolder.tvCheckTime.setText("审核时间:" + discoveryLeaveMessage.getCreateTime());
            }
        }

        // A new listener replaces the previous one on each bind. It captures this holder, so it
        // reads the tvCallPhone of the row that was tapped.
        recyclerViewHolder.tvCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CommomDialog(mContext, R.style.dialog, "您确定拨打电话么？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String content) {
                        if (confirm) {
                            // ACTION_DIAL opens the dialer with the number and needs no permission. The
                            // number is read from tvCallPhone when the user confirms, not when the
                            // row is bound.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + recyclerViewHolder.tvCallPhone.getText().toString()));
                            mContext.startActivity(intent);
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onContentClick() {
                    }
                }).setNegativeButtonInV(true).setTitle("提示").show();
            }
        });

        //需要将数据设置给holder.itemView
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return AllList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Single view type; onCreateViewHolder does not branch on it.
        return 1;
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_dealDetail)
        TextView tvDealDetail;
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
        /**
         * Holds the same view that was passed to super.
         */
        View itemView;

        RecyclerViewHolder(View layout) {
            super(layout);
            itemView = layout;
            ButterKnife.bind(this, layout);
        }

    }
}
