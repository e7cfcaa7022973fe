/*
 * Shows a list of FreeDetailBean rows in a RecyclerView, each with pay detail, unit price,
 * collection way and a handle text. The list is held by reference and replaced through
 * setDataList, which redraws every row. Each holder registers the adapter itself as click listener
 * for the handle text and the whole row. onBindViewHolder stores the row position as the view tag,
 * and onClick reads it back and forwards it with a ViewName to the registered OnItemClickListener.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.FreeDetailBean;

import java.util.List;

/**
 * 薪酬配置Adapter
 */

public class SalaryDetailListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {

    private List<FreeDetailBean> dataList;

    /**
     * Taken from the parent in onCreateViewHolder and read in onBindViewHolder; this works because
     * a holder is always created before it is bound.
     */
    private Context mContext;

    public SalaryDetailListAdapter(List<FreeDetailBean> dataList) {
        this.dataList = dataList;
    }

    public void setDataList(List<FreeDetailBean> dataList) {
        this.dataList = dataList;
        // Redraws all rows, since no changed range is known.
        this.notifyDataSetChanged();
    }

    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The tag holds the position written in onBindViewHolder, so the reported position is the
        // one from this view's last bind.
        int position = (int) v.getTag();
        if(mOnItemClickListener != null) {
            // A view whose id equals recycler_view is reported as PRACTISE; any other clicked view
            // is reported as ITEM.
            if(v.getId()==R.id.recycler_view){
                mOnItemClickListener.onItemClick(v, ViewName.PRACTISE,position);
            }else {
                mOnItemClickListener.onItemClick(v, ViewName.ITEM,position);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();

        View cellForRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_salarydetail_item, parent, false);
        RecyclerView.ViewHolder viewHolder = new RecyclerViewHolder(cellForRow);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder)holder;
        // dataList must hold at least position+1 items; getItemCount also reads its size.
        FreeDetailBean bean = dataList.get(position);

        recyclerViewHolder.tvPayDetail.setText(bean.getPayDetail());
        recyclerViewHolder.tvUnitPrice.setText(bean.getUnitPrice());
        recyclerViewHolder.tvCollectWay.setText(bean.getCollectWay());
        recyclerViewHolder.tvHandle.setText(bean.getHandle());

        // A handle colored blueColor is drawn without underline. setFlags(0) also drops every
        // other paint flag. Any other color gets an underline, so a red handle, for example,
        // appears underlined.
        if (bean.getColor() == mContext.getResources().getColor(R.color.blueColor)) {
            recyclerViewHolder.tvHandle.getPaint().setFlags(0);
        }else {
            recyclerViewHolder.tvHandle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        }

        // setFlags replaced all paint flags, including anti-aliasing, so anti-aliasing is turned
        // back on here.
        recyclerViewHolder.tvHandle.getPaint().setAntiAlias(true);
        recyclerViewHolder.tvHandle.setTextColor(bean.getColor());

        // Both views carry the position, so onClick can report the row whether the handle or the
        // rest of the row was tapped.
        recyclerViewHolder.tvHandle.setTag(position);
        recyclerViewHolder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_payDetail)
        TextView tvPayDetail;
        @BindView(R.id.tv_unitPrice)
        TextView tvUnitPrice;
        @BindView(R.id.tv_collectWay)
        TextView tvCollectWay;
        @BindView(R.id.tv_handle)
        TextView tvHandle;

        View itemView;
        public RecyclerViewHolder(View view) {
            super(view);
            itemView = view;
            ButterKnife.bind(this, view);

            // The listeners are set once per holder, while the position tags are refreshed on
            // every bind.
            tvHandle.setOnClickListener(SalaryDetailListAdapter.this);
            itemView.setOnClickListener(SalaryDetailListAdapter.this);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only one row type exists, so all holders are interchangeable.
        return 1;
    }

    /**
     * Tells the listener which part of a row was clicked.
     */
    public enum ViewName{
        ITEM,PRACTISE
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ViewName viewName, int position);
    }
}
