/*
 * Lists salary settings as popu_salaryset_item rows, one per SchoolPracticePayway, showing the fee
 * time and the salary either as fixed text or in an edit field. The editable flag, fixed at
 * construction, chooses which of the two price views each row shows. Only the row itself is
 * registered for clicks; onClick reads the position that onBindViewHolder stored in the row's tag
 * and passes it to the listener.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.SchoolPracticePayway;

import java.util.List;

public class PopuSalarySetDetailListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<SchoolPracticePayway> dataList;
    private Context mContext;
    /**
     * Final and set only in the constructor, so every row in one adapter uses the same mode.
     */
    private final boolean editable;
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

        // Reads the position saved by onBindViewHolder, so the row must be bound before it is
        // tapped.
        int position = (int) v.getTag();
        // 注意这里使用getTag方法获取position
        if (mOnItemClickListener != null) {
            // Views with id recycler_view report PRACTISE, and any other id reports ITEM.
            if(v.getId() != R.id.recycler_view){
                mOnItemClickListener.onItemClick(v, ViewName.ITEM,position);
            }else{
                mOnItemClickListener.onItemClick(v, ViewName.PRACTISE,position);
            }
        }
    }

    public PopuSalarySetDetailListAdapter(List<SchoolPracticePayway> list,boolean editable) {
        this.dataList = list;
        this.editable = editable;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {

        mContext = parent.getContext();
        // Inflating with the parent but attachToRoot false gives the row RecyclerView layout
        // params without attaching it here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.popu_salaryset_item, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
        SchoolPracticePayway payway = dataList.get(position);
        // Both branches set the visibility of both price views, so a recycled row always matches
        // the current mode.
        if (editable){
            recyclerViewHolder.tvUnitPrice.setVisibility(View.GONE);
            recyclerViewHolder.etUnitPrice.setVisibility(View.VISIBLE);
        }else {
            recyclerViewHolder.tvUnitPrice.setVisibility(View.VISIBLE);
            recyclerViewHolder.etUnitPrice.setVisibility(View.GONE);
        }
        // Both price views get the salary: the text view with a ¥ prefix and the edit field
        // without it, so a salary of 80 shows "¥80" in one and "80" in the other.
        recyclerViewHolder.tvUnitPrice.setText("¥"+payway.getSalary());
        recyclerViewHolder.etUnitPrice.setText(payway.getSalary());
        recyclerViewHolder.tvPayDetail.setText(payway.getFeeTime());
        // 将position保存在itemView的Tag中，以便点击时进行获取
        recyclerViewHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One constant view type, so all rows share the same layout.
        return 1;
    }

     public class RecyclerViewHolder extends RecyclerView.ViewHolder{

         View itemView;
        @BindView(R.id.tv_payDetail)
        TextView tvPayDetail;
        /**
         * The two price views are public, so code outside this package can reach them through a
         * holder.
         */
        @BindView(R.id.tv_unitPrice)
        public
        TextView tvUnitPrice;
         @BindView(R.id.et_unitPrice)
         public
         EditText etUnitPrice;

        public RecyclerViewHolder(View view) {
            super(view);
            this.itemView = view;
            // ButterKnife fills the three annotated fields here, before onBindViewHolder writes to
            // them.
            ButterKnife.bind(this,view);

            // 为ItemView设置监听器
            view.setOnClickListener(PopuSalarySetDetailListAdapter.this);
        }
    }
}
