/*
 * Shows a list of XianxiaBean bank accounts as RecyclerView rows built from
 * adapter_orderxianxia_item, each labelled as a corporate or personal account and carrying a copy
 * button. The list is held by reference and replaced as a whole through setDataList, which redraws
 * every row. One listener receives clicks from two places: the copy button reports the bean of its
 * row, while a tap on the row view itself reports null. A listener must therefore expect a null
 * bean.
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
import com.quavovel.com.kindergartenapp.bean.XianxiaBean;

import java.util.List;

public class OrderXianxiaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setOnItemClickListener is called; both click paths check it, so clicks do nothing
     * before then.
     */
    private OnItemClickListener mOnItemClickListener = null;
    private List<XianxiaBean> dataList;
    private Context mContext;

    public OrderXianxiaAdapter(List<XianxiaBean> dataList) {
        this.dataList = dataList;
    }

    public void setDataList(List<XianxiaBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same view type, so all rows share one holder class and one
        // layout.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_orderxianxia_item, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final RecyclerViewHolder itemHolder = (RecyclerViewHolder) holder;
        // position is bounded by getItemCount, which returns 0 for a null list, so a bind only
        // happens while dataList is non-null.
        final XianxiaBean xianxiaBean = dataList.get(position);
        if (xianxiaBean != null) {
            // An exception while filling texts is printed and swallowed, leaving any texts not yet
            // set as they were from the holder's previous bind.
            try {
                itemHolder.tv_orderxianxia_title_item.setText(xianxiaBean.getAccountName());
                itemHolder.tv_orderxianxia_num_item.setText(xianxiaBean.getAccount());
                // An isPublic of exactly the string "0" selects the corporate labels ("对公账号：",
                // corporate account; "开户行：", opening bank) with the opening bank as content. Any
                // other value, including null, selects the personal labels ("个人账号：", personal
                // account; "银行类型：", bank type) with getBlankName as content.
                if("0".equals(xianxiaBean.getIsPublic())){
                    itemHolder.tv_orderxianxia_nametitle_item.setText("对公账号：");
                    itemHolder.tv_orderxianxia_namecontent_item.setText("开户行：");
                    itemHolder.tv_orderxianxia_content_item.setText(xianxiaBean.getAccountOpenBank());
                }else{
                    itemHolder.tv_orderxianxia_nametitle_item.setText("个人账号：");
                    itemHolder.tv_orderxianxia_namecontent_item.setText("银行类型：");
                    itemHolder.tv_orderxianxia_content_item.setText(xianxiaBean.getBlankName());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A new listener is attached on each bind, so a recycled holder's copy button reports the
        // bean it currently shows rather than an earlier one. If the bean is null, null is passed.
        itemHolder.tv_orderxianxia_copy_item.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(xianxiaBean);
                }
            }
        });
        // Stores the current adapter position as the row view's tag, refreshed on every bind as
        // holders are recycled.
        itemHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList != null ? dataList.size() : 0;
    }


    public interface OnItemClickListener {
        void onItemClick(XianxiaBean bean);
    }

    /**
     * Inner, non-static class, so its row click listener reads the adapter's current
     * mOnItemClickListener at the moment of the click.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_orderxianxia_title_item)
        TextView tv_orderxianxia_title_item;
        @BindView(R.id.tv_orderxianxia_num_item)
        TextView tv_orderxianxia_num_item;
        @BindView(R.id.tv_orderxianxia_copy_item)
        TextView tv_orderxianxia_copy_item;
        @BindView(R.id.tv_orderxianxia_content_item)
        TextView tv_orderxianxia_content_item;
        @BindView(R.id.tv_orderxianxia_nametitle_item)
        TextView tv_orderxianxia_nametitle_item;
        @BindView(R.id.tv_orderxianxia_namecontent_item)
        TextView tv_orderxianxia_namecontent_item;

        View itemView;

        RecyclerViewHolder(View view) {
            super(view);
            itemView = view;

            ButterKnife.bind(this, view);

            // Attached once per holder. It passes null because the holder keeps no reference to
            // its bean.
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
