/*
 * Shows salary notices as RecyclerView rows and turns taps on a row or its two action buttons into
 * callbacks that carry the row position. Entries arrive through addMoreList and are kept in
 * AllList, which backs getItemCount and onBindViewHolder. discoveryType, fixed at construction,
 * picks the row title and decides whether the action bar may appear. Each grant's whetherExtension
 * value then selects which of the action bar, postponed-date row and postponement-reason row are
 * visible. Positions travel as view tags set during binding and read back in onClick.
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
import com.quavovel.com.kindergartenapp.bean.KindergartenSalaryGrant;

import java.util.ArrayList;
import java.util.List;

public class LoadMoreSalaryNoticeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    private Context mContext;
    private final int discoveryType;
    /**
     * Public and mutable, so callers can change it directly; getItemCount and onBindViewHolder
     * read it on every call.
     */
    public List<DiscoveryLeaveMessage> AllList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

    public LoadMoreSalaryNoticeListAdapter(int discoveryType) {
        this.discoveryType = discoveryType;
    }

    /**
     * Each element is inserted at index 0 in turn, so the batch ends up reversed and ahead of
     * older entries. For example, adding [A, B] to [X] gives [B, A, X]. The whole list is then
     * redrawn.
     */
    public void addMoreList(List<DiscoveryLeaveMessage> moreList){
        for (int i=0;i<moreList.size();i++){
            AllList.add(0,moreList.get(i));
        }
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // The tag is read before the listener check, so each clickable view needs the position tag
        // set in onBindViewHolder.
        int position = (int) v.getTag();
        if (mOnItemClickListener!=null){
            // Any view whose id is not recycler_view reports ITEM, which covers the row itself and
            // both action buttons. Only a view with that id reports PRACTISE.
            if (v.getId()!=R.id.recycler_view){
                mOnItemClickListener.onItemClick(v, ViewName.ITEM,position);
            }else {
                mOnItemClickListener.onItemClick(v, ViewName.PRACTISE,position);
            }

        }

    }

    public enum ViewName {
        ITEM,PRACTISE
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ViewName viewName,int position);
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is stored for the adapter but is not read in the methods shown here.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_salarysend_item, parent, false);
        // The adapter serves as the click handler for every row, so row taps go through onClick.
        view.setOnClickListener(this);
        RecyclerViewHolder myViewHolder = new RecyclerViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;

        DiscoveryLeaveMessage discoveryLeaveMessage = AllList.get(position);
        KindergartenSalaryGrant kindergartenSalaryGrant = discoveryLeaveMessage.getKinderSalaryGrant();
        String content = discoveryLeaveMessage.getContent();
        recyclerViewHolder.tvContent.setText(content);

        /*
        workersSendNotice	工资发放通知 | 13
        payAdvanceSendNotice	工资催发通知 | 14
        */
        if(discoveryType == 13){
            recyclerViewHolder.tvTitle.setText("工资发放通知");
        }else if(discoveryType == 14){
            recyclerViewHolder.tvTitle.setText("工资催发通知");
        }

        if (kindergartenSalaryGrant!=null){
            //薪资月份
            recyclerViewHolder.tvSalaryMonth.setText(kindergartenSalaryGrant.getSalaryMonth());
            //发放日期
            recyclerViewHolder.tvSendSalaryTime.setText(kindergartenSalaryGrant.getSalaryGrantDate());
            //待发放人数
            recyclerViewHolder.tvSendPeopleNum.setText(kindergartenSalaryGrant.getWaitGrantNum()+"人");
            //是否延期发放-选项如下 ：0：未发放 1：已发放 2： 延期发放
            Integer whetherExtension = kindergartenSalaryGrant.getWhetherExtension();

            // Status 0 shows the action bar only for type 13 and hides both postponement rows.
            // Statuses 1 and 2 always hide the action bar, and status 2 alone fills and shows the
            // postponed date and reason.
            if(whetherExtension.intValue() == 0){

                /*
                    workersSendNotice	工资发放通知 | 13
                    payAdvanceSendNotice	工资催发通知 | 14
                 */
                if(discoveryType == 13){
                    //显示 正常发放/延期发放
                    recyclerViewHolder.llBottom.setVisibility(View.VISIBLE);
                }else if(discoveryType == 14){
                    //隐藏 正常发放/延期发放
                    recyclerViewHolder.llBottom.setVisibility(View.GONE);
                }


                recyclerViewHolder.llPostponeReason.setVisibility(View.GONE);
                recyclerViewHolder.llPostponeSendDay.setVisibility(View.GONE);
            }else if(whetherExtension.intValue() == 1){//已发放
                recyclerViewHolder.llBottom.setVisibility(View.GONE);
                recyclerViewHolder.llPostponeReason.setVisibility(View.GONE);
                recyclerViewHolder.llPostponeSendDay.setVisibility(View.GONE);
            }else if(whetherExtension.intValue() == 2){//延期发放
                recyclerViewHolder.llBottom.setVisibility(View.GONE);
                recyclerViewHolder.llPostponeReason.setVisibility(View.VISIBLE);
                recyclerViewHolder.llPostponeSendDay.setVisibility(View.VISIBLE);
                //后续发放日期
                recyclerViewHolder.tvPostponeSendDay.setText(kindergartenSalaryGrant.getExtensionGrantDate());
                //延期原因
                recyclerViewHolder.tvPostponeReason.setText(kindergartenSalaryGrant.getExtensionReason());
            }

            // The update time is shown only when a grant is present.
            recyclerViewHolder.tvTime.setText(kindergartenSalaryGrant.getUpdateTime());

        }

        // All three clickable views get the current position on every bind, so a recycled holder
        // reports its new row in onClick.
        recyclerViewHolder.tvNormal.setTag(position);
        recyclerViewHolder.tvPostpone.setTag(position);
        recyclerViewHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return AllList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same type, so one layout and one holder class serve the whole list.
        return 1;
    }

    /**
     * The annotated fields are filled by the generated binding class during ButterKnife.bind.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_operation_people_text)
        TextView tvOperationPeopleText;
        @BindView(R.id.tv_salaryMonth)
        TextView tvSalaryMonth;
        @BindView(R.id.tv_sendPeopleNum)
        TextView tvSendPeopleNum;
        @BindView(R.id.tv_operation_time_text)
        TextView tvOperationTimeText;
        @BindView(R.id.tv_sendSalaryTime)
        TextView tvSendSalaryTime;
        @BindView(R.id.tv_postpone_sendDay)
        TextView tvPostponeSendDay;
        @BindView(R.id.ll_postpone_sendDay)
        LinearLayout llPostponeSendDay;
        @BindView(R.id.tv_postpone_reason)
        TextView tvPostponeReason;
        @BindView(R.id.ll_postpone_reason)
        LinearLayout llPostponeReason;
        @BindView(R.id.tv_normal)
        TextView tvNormal;
        @BindView(R.id.tv_postpone)
        TextView tvPostpone;
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;

        RecyclerViewHolder(View view) {
            super(view);
            // Binding has to come before the listener calls below, because tvNormal and tvPostpone
            // are null until it runs.
            ButterKnife.bind(this, view);
            // Holds the same view as the base holder's itemView. onBindViewHolder tags it through
            // this field.
            itemView = view;

            // Both buttons share the adapter's onClick, so a tap on either reports ITEM with the
            // bound position.
            tvNormal.setOnClickListener(LoadMoreSalaryNoticeListAdapter.this);
            tvPostpone.setOnClickListener(LoadMoreSalaryNoticeListAdapter.this);
        }

    }


}
