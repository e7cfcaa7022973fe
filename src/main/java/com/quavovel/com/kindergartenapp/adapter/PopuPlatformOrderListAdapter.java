/*
 * Lists platform order payments, one popu_platformorder_item row per SchoolPracticePayway, showing
 * each record's fee time and service fee. onCreateViewHolder creates the rows and onBindViewHolder
 * fills them. Taps reach onClick, which reads the row position from the view tag and forwards it
 * to the registered listener. Only the whole row is registered for clicks.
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

public class PopuPlatformOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Held by reference and indexed by adapter position.
     */
    private List<SchoolPracticePayway> dataList;
    private Context mContext;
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
        // Relies on onBindViewHolder having stored the position as the row's tag before any tap.
        int position = (int) v.getTag();
        // 注意这里使用getTag方法获取position
        if (mOnItemClickListener != null) {
            // A view with id recycler_view is reported as PRACTISE, and views with any other id
            // report ITEM.
            if(v.getId() != R.id.recycler_view){
                mOnItemClickListener.onItemClick(v, ViewName.ITEM,position);
            }else{
                mOnItemClickListener.onItemClick(v, ViewName.PRACTISE,position);
            }
        }
    }

    public PopuPlatformOrderListAdapter(List<SchoolPracticePayway> list) {
        this.dataList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {


        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.popu_platformorder_item, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
        SchoolPracticePayway payway = dataList.get(position);
        // The amount shown is the service fee with a ¥ prefix, so a fee of 15 appears as "¥15".
        // The fee time is shown as returned.
        recyclerViewHolder.tvPayMoney.setText("¥"+payway.getServiceFee());
        recyclerViewHolder.tvPayTime.setText(payway.getFeeTime());

        // 将position保存在itemView的Tag中，以便点击时进行获取
        recyclerViewHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type for all rows, so every row shares one layout.
        return 1;
    }

     public class RecyclerViewHolder extends RecyclerView.ViewHolder{

         View itemView;
        @BindView(R.id.tv_payTime)
        TextView tvPayTime;
        @BindView(R.id.tv_payMoney)
        TextView tvPayMoney;

        public RecyclerViewHolder(View view) {
            super(view);
            this.itemView = view;
            // Binding fills tvPayTime and tvPayMoney, which onBindViewHolder writes later.
            ButterKnife.bind(this,view);
            // 为ItemView设置监听器
            view.setOnClickListener(PopuPlatformOrderListAdapter.this);
        }
    }
}
