/*
 * Lists selectable items, each row showing a name and a checked or unchecked icon chosen from the
 * item's isType flag. The list can be given to the constructor or swapped through setDataList,
 * which refreshes every row; a null list shows no rows. Taps on a row's container go to the
 * registered listener together with that row's item. The adapter itself never writes isType, so a
 * changed check mark appears only after the caller updates the items and refreshes.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.KindNumBean;

import java.util.List;

/**
 * @desc 幼儿园线下轮训
 */
public class KindNumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<KindNumBean> dataList;

    /**
     * Replaces the list reference and rebinds all rows; the list is not copied.
     */
    public void setDataList(List<KindNumBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public KindNumAdapter(List<KindNumBean> dataList) {
        this.dataList = dataList;
    }

    private Context mContext;

    private KindNumAdapter.OnItemClickListener mOnItemClickListener = null;

    //define interface
    public static interface OnItemClickListener {
        void onItemClick(KindNumBean bean);
    }

    public void setOnItemClickListener(KindNumAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_kindnum_item, parent, false);
        return new RecyclerViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
        final KindNumBean xianxiaBean = dataList.get(position);
        if (xianxiaBean != null) {
            try {
                viewHolder.tv_kindnum_item.setText(xianxiaBean.getName());
                // isType true draws the selected icon and false the normal one; the image is set
                // in both cases because holders are recycled.
                if (xianxiaBean.isType) {
                    viewHolder.iv_kindnum_item.setImageResource(R.mipmap.cb_select);
                } else {
                    viewHolder.iv_kindnum_item.setImageResource(R.mipmap.cb_normal);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The listener is attached even when the item is null, and in that case the callback
        // receives null.
        viewHolder.line_kind_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(xianxiaBean);
                }
            }
        });
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_kindnum_item)
        TextView tv_kindnum_item;
        @BindView(R.id.iv_kindnum_item)
        ImageView iv_kindnum_item;
        @BindView(R.id.line_kind_num)
        LinearLayout line_kind_num;

        /**
         * Refers to the same view passed to super, kept in a field of this holder.
         */
        View itemView;

        RecyclerViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

}
