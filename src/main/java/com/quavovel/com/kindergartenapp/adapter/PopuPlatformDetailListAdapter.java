/*
 * Shows pay records as rows of the popu_salaryplatform_item layout, fills each row from one
 * SchoolPracticePayway and reports taps to a registered listener. onCreateViewHolder inflates a
 * row and builds a holder. The holder's constructor binds the views and registers this adapter as
 * click handler for both the row and its tvHandle view. onBindViewHolder writes the record's
 * values and stores the position in the tags that onClick later reads back.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.SchoolPracticePayway;

import java.util.List;

public class PopuPlatformDetailListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Held by reference from the constructor and indexed by adapter position in onBindViewHolder
     * and getItemCount.
     */
    private List<SchoolPracticePayway> dataList;
    private Context mContext;
    /**
     * 添加item点击监听
     */
    private OnItemClickListener mOnItemClickListener = null;

    /**
     * Tells the listener which kind of view was tapped; onClick chooses the value from the view
     * id.
     */
    public enum ViewName{
        ITEM,
        PRACTISE;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, ViewName viewname , int position );
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onClick(View v) {

        // The position comes from the tag set in onBindViewHolder, so every view registered with
        // this listener must be bound before it can be tapped.
        int position = (int) v.getTag();
        // 注意这里使用getTag方法获取position
        if (mOnItemClickListener != null) {
            // Only a view whose id is recycler_view reports PRACTISE; any other id, such as
            // tv_handle, reports ITEM.
            if(v.getId() != R.id.recycler_view){
                mOnItemClickListener.onItemClick(v, ViewName.ITEM,position);
            }else{
                mOnItemClickListener.onItemClick(v, ViewName.PRACTISE,position);
            }
        }
    }

    public PopuPlatformDetailListAdapter(List<SchoolPracticePayway> list) {
        this.dataList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {

        mContext = parent.getContext();
        // Inflating against the parent with attachToRoot false gives the row layout params from
        // the RecyclerView and leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.popu_salaryplatform_item, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
        SchoolPracticePayway payway = dataList.get(position);
        recyclerViewHolder.tvPayDetail.setText(payway.getFeeTime());
        // tvCollectWay and tvHandle both show the service fee with a ¥ prefix, so a fee of 20
        // reads "¥20" in each.
        recyclerViewHolder.tvUnitPrice.setText("¥" + payway.getSalary());
        recyclerViewHolder.tvCollectWay.setText("¥"+payway.getServiceFee());
        recyclerViewHolder.tvHandle.setText("¥" + payway.getServiceFee());
        // The unit price and collect-way views are hidden, so only the pay detail and the tvHandle
        // amount stay on screen.
        recyclerViewHolder.tvUnitPrice.setVisibility(View.GONE);
        recyclerViewHolder.tvCollectWay.setVisibility(View.GONE);

        // 将position保存在itemView的Tag中，以便点击时进行获取
        recyclerViewHolder.tvHandle.setTag(position);
        // Both tagged views carry the same position, so a tap on either one reaches onClick with
        // the same index.
        recyclerViewHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One constant view type, so every row uses the same layout and onCreateViewHolder ignores
        // its viewType argument.
        return 1;
    }

     /**
      * Inner rather than static so it can pass the enclosing adapter as the click listener.
      */
     public class RecyclerViewHolder extends RecyclerView.ViewHolder{

         View itemView;
        @BindView(R.id.tv_payDetail)
        TextView tvPayDetail;
        @BindView(R.id.tv_unitPrice)
        TextView tvUnitPrice;
        @BindView(R.id.tv_collectWay)
        TextView tvCollectWay;
        @BindView(R.id.tv_handle)
        TextView tvHandle;

        public RecyclerViewHolder(View view) {
            super(view);
            this.itemView = view;
            // Binding has to come before the listener setup below, because tvHandle stays null
            // until ButterKnife fills it.
            ButterKnife.bind(this,view);

            // 为ItemView设置监听器
            view.setOnClickListener(PopuPlatformDetailListAdapter.this);
            tvHandle.setOnClickListener(PopuPlatformDetailListAdapter.this);
        }
    }
}
