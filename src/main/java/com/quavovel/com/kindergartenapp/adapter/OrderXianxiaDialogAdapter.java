/*
 * Lists XianDialogBean entries as RecyclerView rows built from adapter_orderxiandial_item, each
 * showing an amount prefixed with the yuan sign and the student names. The list is held by
 * reference and swapped through setDataList, which redraws all rows. The only click handling is on
 * the row view itself, which passes null to the listener. The listener interface takes a
 * XianxiaBean, not the XianDialogBean the rows display.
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
import com.quavovel.com.kindergartenapp.bean.XianDialogBean;
import com.quavovel.com.kindergartenapp.bean.XianxiaBean;

import java.util.List;

public class OrderXianxiaDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{


    private OnItemClickListener mOnItemClickListener = null;
    private List<XianDialogBean> dataList;
    private Context mContext;

    public OrderXianxiaDialogAdapter(List<XianDialogBean> dataList) {
        this.dataList = dataList;
    }

    public void setDataList(List<XianDialogBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type for every position.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_orderxiandial_item, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        RecyclerViewHolder itemHolder = (RecyclerViewHolder) holder;
        // Reached only for positions below getItemCount, which is 0 for a null list, so dataList
        // is non-null here.
        XianDialogBean dialogBean = dataList.get(position);
        if (dialogBean != null) {
            // An exception while setting the texts is printed and swallowed.
            try {
                // String concatenation accepts any amount type. For example, an amount of 120 is
                // shown as "¥120".
                itemHolder.tv_orderxianxia_nametitle_item.setText("¥"+dialogBean.getAmount());
                itemHolder.tv_orderxianxia_title_item.setText(dialogBean.getStudentNames());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Tags the row view with its current position on each bind.
        itemHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }


    /**
     * Callback type for row clicks. The holder's row click always delivers null.
     */
    public interface OnItemClickListener {
        void onItemClick(XianxiaBean bean);
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_orderxianxia_title_item)
        TextView tv_orderxianxia_title_item;
        @BindView(R.id.tv_orderxianxia_nametitle_item)
        TextView tv_orderxianxia_nametitle_item;

        View itemView;

        RecyclerViewHolder(View view) {
            super(view);
            itemView = view;

            ButterKnife.bind(this, view);

            // mOnItemClickListener is read when the click happens, so a listener set after the
            // holder was created still receives it.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(null);
                    }
                }
            });
        }
    }
}
