/*
 * Shows leave-approval notices in a RecyclerView, one row per DiscoveryLeaveMessage held in
 * AllList. New pages arrive through addMoreList, which puts them at the front and redraws every
 * row. Rows are inflated with this adapter as their click listener. Binding writes the row's
 * position into the view tag, and onClick reads that tag back to tell the registered listener
 * which item was tapped.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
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

import java.util.ArrayList;
import java.util.List;

public class LoadMoreLeaveNoticeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    @BindView(R.id.iv_head)
    ImageView ivHead;

    public List<DiscoveryLeaveMessage> AllList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener = null;
    private Context mContext;

    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Inserting each element at index 0 reverses the batch: adding [a, b, c] to [x] gives [c, b,
     * a, x].
     */
    public void addMoreList(List<DiscoveryLeaveMessage> list) {
        for (int i = 0; i < list.size(); i++) {
            AllList.add(0, list.get(i));
        }
        // A full refresh is needed because putting items at the front shifts every existing
        // position, and rebinding also renews each row's position tag.
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_leavenotice_item, parent, false);
        v.setOnClickListener(this);
        return new RecyclerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RecyclerViewHolder mHolder = (RecyclerViewHolder) holder;
        DiscoveryLeaveMessage leaveMessage = AllList.get(position);
        mHolder.tvTime.setText(leaveMessage.getCreateTime());
        mHolder.tvTitle.setText("请假审批通知");
        mHolder.tvContent.setText(leaveMessage.getContent());
        // Status values 0 to 3 map to pending approval, not approved, approved and withdrawn; any
        // other value leaves tvDealResult untouched.
        Integer leaveStatus = leaveMessage.getLeave().getLeaveStatus();
        if (leaveStatus == 0) {
            mHolder.tvDealResult.setText("请假结果:待审批");
        } else if (leaveStatus == 1) {
            mHolder.tvDealResult.setText("请假结果:未通过");
        } else if (leaveStatus == 2) {
            mHolder.tvDealResult.setText("请假结果:已通过");
        } else if (leaveStatus == 3) {
            mHolder.tvDealResult.setText("请假结果:已撤销");
        }
        // The tag is the adapter position at bind time, which onClick passes to the listener.
        mHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return AllList.size();
    }

    /**
     * The holder's text views are filled by ButterKnife in the constructor through the matching
     * binding class.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_dealResult)
        TextView tvDealResult;

        RecyclerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }
}
