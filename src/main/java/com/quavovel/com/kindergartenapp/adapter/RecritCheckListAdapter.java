/*
 * Shows recruitment review notices, each a DiscoveryLeaveMessage, as RecyclerView rows. Rows come
 * from the public list AllList, which addMoreList fills. onBindViewHolder writes a fixed title,
 * the notice time, the reject reason, the audit time and the content into each row, and tags the
 * row with its position so onClick can report it to the listener.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.DiscoveryLeaveMessage;
import com.quavovel.com.kindergartenapp.bean.KindergartenRecruitment;

import java.util.ArrayList;
import java.util.List;

public class RecritCheckListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {


    private Context mContext;


    /**
     * Public and initially empty; every bind and getItemCount read it, so direct changes by
     * callers also change what is shown.
     */
    public List<DiscoveryLeaveMessage> AllList = new ArrayList<>();




    // each new item is inserted at the head of the list
    public  void addMoreList(List<DiscoveryLeaveMessage> data) {

        // Inserting each item at index 0 reverses the batch: adding [A, B, C] to [X] gives [C, B,
        // A, X]. Nothing is redrawn until the caller notifies the adapter.
        for (int i = 0; i < data.size(); i++) {
            AllList.add(0,data.get(i));
        }

    }


    private OnItemClickListener mOnItemClickListener = null;

    //define interface
    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The position comes from the tag written at the end of onBindViewHolder; a view without a
        // tag would fail to unbox.
        if (mOnItemClickListener != null) {
            //getTag() ： 这个view我们在列表中设置为了position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();

        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_visiterpost_item, parent, false);
        // Every row shares this adapter as its click listener, so rows are told apart only by
        // their tag.
        inflate.setOnClickListener(this);
        return new RecyclerViewHolder(inflate);

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
        DiscoveryLeaveMessage message = AllList.get(position);
        recyclerViewHolder.tvTitle.setText("招聘审核通知");
        // Removes any icons from the title on every bind, so each row's title shows text only.
        recyclerViewHolder.tvTitle.setCompoundDrawables(null,null,null,null);
        recyclerViewHolder.tvTime.setText(message.getCreateTime());


        KindergartenRecruitment recruitment = message.getRecruitment();
        // getRecruitment must return non-null here, since its getters are called without a check
        // and this method has no catch.
        String rejectReason=recruitment.getRejectReason();
        // Reason and check time are always shown and the recommend-time row is always hidden.
        // Setting these on every bind keeps reused rows consistent.
        recyclerViewHolder.llCheckTime.setVisibility(View.VISIBLE);
        recyclerViewHolder.llReason.setVisibility(View.VISIBLE);
        recyclerViewHolder.tvReason.setText(rejectReason);
        String auditTime = recruitment.getAuditTime();
        recyclerViewHolder.tvCheckTime.setText(auditTime);


        String content = message.getContent();
        recyclerViewHolder.tvContent.setText(content);
        recyclerViewHolder.llRecommondTime.setVisibility(View.GONE);




        // Read back by onClick to report which position was tapped.
        recyclerViewHolder.itemView.setTag(position);

    }


    @Override
    public int getItemCount() {
        return AllList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // A single constant type lets all rows share one pool of recycled holders.
        return 1;
    }


    class RecyclerViewHolder extends RecyclerView.ViewHolder {

        View itemView;

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_createTime)
        TextView tvCreateTime;
        @BindView(R.id.ll_recommondTime)
        LinearLayout llRecommondTime;
        @BindView(R.id.tv_reason)
        TextView tvReason;
        @BindView(R.id.ll_reason)
        LinearLayout llReason;
        @BindView(R.id.tv_checkTime)
        TextView tvCheckTime;
        @BindView(R.id.ll_checkTime)
        LinearLayout llCheckTime;


        public RecyclerViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Fills the @BindView fields from the row, which must happen before onBindViewHolder
            // uses them.
            ButterKnife.bind(this, itemView);

        }
    }
}
