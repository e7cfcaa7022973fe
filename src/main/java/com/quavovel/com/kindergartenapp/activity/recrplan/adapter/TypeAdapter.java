/*
 * Shows selectable type options (TypeBean), each outlined red or black by its isType flag, with
 * the entry named 不限 handled apart from the rest. Tapping a row first clears flags: all of them
 * for 不限, or only the 不限 entry for any other row. The bean is then handed to OnItemClickListener,
 * and every row is redrawn. setAllList and getRefundMangeBeans share one list with the caller, so
 * flags changed in the callback show at the redraw that follows.
 */
package com.quavovel.com.kindergartenapp.activity.recrplan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.recrplan.bean.TypeBean;

import java.util.List;

public class TypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<TypeBean> refundMangeBeans = null;
    private boolean isType = false;
    private OnItemClickListener mOnItemClickListener = null;

    public void setType(boolean type) {
        isType = type;
    }

    public List<TypeBean> getRefundMangeBeans() {
        return refundMangeBeans;
    }

    /**
     * No redraw happens here; a notify call is needed for a new list to show.
     */
    public void setAllList(List<TypeBean> allList) {
        this.refundMangeBeans = allList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    private void selectAll() {
        if (refundMangeBeans != null) {
            for (int i = 0; i < refundMangeBeans.size(); i++) {
                refundMangeBeans.get(i).isType = true;
            }

        }

    }

    /**
     * Clears only entries named 不限, so choosing a specific type drops that option while other
     * flags stay set.
     */
    private void cancleOne() {
        if (refundMangeBeans != null) {
            for (int i = 0; i < refundMangeBeans.size(); i++) {
                if ("不限".equals(refundMangeBeans.get(i).getKindName())) {
                    refundMangeBeans.get(i).isType = false;
                }
            }
        }
    }

    /**
     * Clears every flag; runs when the 不限 row is tapped.
     */
    private void cancleAll() {
        if (refundMangeBeans != null) {
            for (int i = 0; i < refundMangeBeans.size(); i++) {
                refundMangeBeans.get(i).isType = false;

            }
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        mContext = viewGroup.getContext();
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_type_item, viewGroup, false);
        return new RecyclerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int i) {
        RecyclerViewHolder holder = (RecyclerViewHolder) viewHolder;
        try {
            final TypeBean kindXianxiaBean = refundMangeBeans.get(i);
            holder.tv_orderscree_name.setText(kindXianxiaBean.getKindName());
            // Both branches set the background, so a recycled row never keeps the previous item's
            // outline.
            if (kindXianxiaBean.isType) {
                holder.line_orderscre_item.setBackgroundResource(R.drawable.share_typeline_red);
            } else {
                holder.line_orderscre_item.setBackgroundResource(R.drawable.share_typeline_black);
            }


            holder.line_orderscre_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, a tap changes nothing: the clearing, the callback and
                    // the redraw all sit inside the null check.
                    try {
                        if (mOnItemClickListener != null) {
                            // Order matters: flags are cleared before the callback, so a flag the
                            // listener sets on the tapped bean survives and is drawn by
                            // notifyDataSetChanged. For example, with A and 不限 flagged, tapping B
                            // clears 不限, keeps A, and leaves B to the listener.
                            if ("不限".equals(kindXianxiaBean.getKindName())) {
                                cancleAll();
                            } else {
                                cancleOne();
                            }
                            mOnItemClickListener.onItemClick(kindXianxiaBean);
                            notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        return refundMangeBeans != null ? refundMangeBeans.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Single view type; the value only has to stay constant.
        return 1;

    }

    public interface OnItemClickListener {

        void onItemClick(TypeBean bean);

        void onItemClickAdd(TypeBean bean);
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type_text)
        TextView tv_orderscree_name;
        @BindView(R.id.line_type_item)
        LinearLayout line_orderscre_item;
        /**
         * Own reference to the item view, hiding RecyclerView.ViewHolder's itemView field.
         */
        View itemView;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
