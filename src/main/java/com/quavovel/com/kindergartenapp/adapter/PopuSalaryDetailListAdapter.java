/*
 * Lists salary records as popu_salaryplatform_item rows, one per SchoolPracticePayway, and reports
 * taps with the row position. A showAll flag, fixed at construction, decides in onBindViewHolder
 * whether a row shows four values or two. Each holder registers this adapter as click listener for
 * the row and tvHandle. onClick reads back the position that onBindViewHolder stored in their
 * tags.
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

public class PopuSalaryDetailListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<SchoolPracticePayway> dataList;
    private Context mContext;
    /**
     * Set only by the constructor; it selects the column layout for every row in onBindViewHolder.
     */
    private boolean showAll;
    /**
     * 添加item点击监听
     */
    private OnItemClickListener mOnItemClickListener = null;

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

        // The tag holds the position stored in onBindViewHolder, so only bound views may reach
        // this method.
        int position = (int) v.getTag();
        // 注意这里使用getTag方法获取position
        if (mOnItemClickListener != null) {
            // An id equal to recycler_view yields PRACTISE, and every other id, including
            // tv_handle, yields ITEM.
            if(v.getId() != R.id.recycler_view){
                mOnItemClickListener.onItemClick(v, ViewName.ITEM,position);
            }else{
                mOnItemClickListener.onItemClick(v, ViewName.PRACTISE,position);
            }
        }
    }

    public PopuSalaryDetailListAdapter(List<SchoolPracticePayway> list,boolean showAll) {
        this.dataList = list;
        this.showAll = showAll;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {


        mContext = parent.getContext();
        // This adapter inflates the same row layout as the platform detail list; attachToRoot
        // false leaves attaching the row to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.popu_salaryplatform_item, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
        SchoolPracticePayway payway = dataList.get(position);
        // With showAll, all four views get text: the fee time, then salary, service fee and total
        // amount, each with a ¥ prefix, so a salary of 100 reads "¥100".
        if (showAll){
        recyclerViewHolder.tvPayDetail.setText(payway.getFeeTime());
        recyclerViewHolder.tvUnitPrice.setText("¥" + payway.getSalary());
        recyclerViewHolder.tvCollectWay.setText("¥"+payway.getServiceFee());
        recyclerViewHolder.tvHandle.setText("¥" + payway.getTotalAmount());}
        else {
            recyclerViewHolder.tvPayDetail.setText(payway.getFeeTime());
            recyclerViewHolder.tvUnitPrice.setText("¥" + payway.getSalary());
            recyclerViewHolder.tvCollectWay.setText("¥"+payway.getServiceFee());
            recyclerViewHolder.tvHandle.setText("¥" + payway.getTotalAmount());
            recyclerViewHolder.tvCollectWay.setVisibility(View.GONE);
            recyclerViewHolder.tvHandle.setVisibility(View.GONE);
        }

        // 将position保存在itemView的Tag中，以便点击时进行获取
        recyclerViewHolder.tvHandle.setTag(position);
        recyclerViewHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type, so all rows use the single inflated layout.
        return 1;
    }

     /**
      * Inner class so it can register the enclosing adapter as its click listener.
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
            ButterKnife.bind(this,view);

            // 为ItemView设置监听器
            view.setOnClickListener(PopuSalaryDetailListAdapter.this);
            // This relies on the bind call above having filled tvHandle, since it is null before.
            tvHandle.setOnClickListener(PopuSalaryDetailListAdapter.this);
        }
    }
}
