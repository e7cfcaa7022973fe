/*
 * Adapts a list of order-confirmation pages to RecyclerView rows, each showing the position,
 * salary range, student count, insurance line and a horizontal strip of the selected students.
 * onCreateViewHolder inflates one layout and stores the parent's context, which onBindViewHolder
 * later uses for the nested list's layout manager. The holder registers the adapter itself as the
 * row's click listener. Rows carry their adapter position as a tag, so onClick can hand it to the
 * listener set through setOnItemClickListener.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.OrderConfirmPage;

import java.util.List;

public class SocialOrderCocfirmListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private List<OrderConfirmPage> dataList;
    private OnItemClickListener mOnItemClickListener = null;
    private Context mContext;

    public SocialOrderCocfirmListAdapter(List<OrderConfirmPage> dataList) {
        this.dataList = dataList;
    }

    /**
     * 设置点击事件
     *
     * @param listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The position comes from the tag set at the end of onBindViewHolder, so it is the
        // position at the row's last bind.
        int position = (Integer) v.getTag();
        if (mOnItemClickListener != null) {
            // Only a view whose id is recycler_view is reported as PRACTISE; any other clicked
            // view, the whole row included, is reported as ITEM.
            if (v.getId() == R.id.recycler_view) {// 练习详情
                mOnItemClickListener.onItemClick(v, ViewName.PRACTISE, position);
            } else {// 整个item事件
                mOnItemClickListener.onItemClick(v, ViewName.ITEM, position);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for onBindViewHolder, which builds the nested LinearLayoutManager from it, so
        // binding relies on a holder having been created first.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_socialcomfirmorder_item, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int postion) {
        RecyclerViewHolder holder = (RecyclerViewHolder) viewHolder;
        OrderConfirmPage orderConfirmPage = dataList.get(postion);
        holder.tvProjectType.setText("我的发布");
        ((GradientDrawable) holder.tvProjectType.getBackground()).setColor(Color.parseColor("#0994ED"));
        holder.tvSalery.setText(orderConfirmPage.getSalaryRange());
        holder.tvPostion.setText(orderConfirmPage.getPosition());
        // With three students and an insurance fee of 20, this shows 共3人 and the next line shows
        // ¥20x3, the fee times the head count.
        holder.tvStuNum.setText("共"+orderConfirmPage.getStudentUserList().size()+"人");
        holder.tvBaoxian.setText("¥"+orderConfirmPage.getInsureFee()+"x"+orderConfirmPage.getStudentUserList().size());
        // A fresh adapter and layout manager are made on every bind, so a recycled row never keeps
        // another page's students.
        LoadSelectStuListAdapter mAdapter = new LoadSelectStuListAdapter(orderConfirmPage.getStudentUserList(),R.layout.adapter_selectlist_item);
        holder.recyclerViewStuList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        holder.recyclerViewStuList.setAdapter(mAdapter);
        holder.itemView.setTag(postion);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // One constant type, so every row uses the same layout.
        return 1;
    }

    public enum ViewName {
        ITEM,
        PRACTISE
    }

    /**
     * recyclerView点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view, ViewName viewName, int postion);
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        @BindView(R.id.tv_postion)
        TextView tvPostion;
        @BindView(R.id.tv_projectType)
        TextView tvProjectType;
        @BindView(R.id.tv_salery)
        TextView tvSalery;
        @BindView(R.id.recycler_view_stuList)
        RecyclerView recyclerViewStuList;
        @BindView(R.id.tv_baoxianTitle)
        TextView tvBaoxianTitle;
        @BindView(R.id.tv_baoxian)
        TextView tvBaoxian;
        @BindView(R.id.tv_stuNum)
        TextView tvStuNum;



        public RecyclerViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
            this.itemView.setOnClickListener(SocialOrderCocfirmListAdapter.this);
        }
    }
}
