/*
 * Lists the installments of an order as rows showing installment number out of total, payment
 * status, amount and payment date. onCreateViewHolder inflates a row, makes the adapter the row's
 * click listener and captures the Context. onBindViewHolder then fills the holder from the
 * OrderNew at that position and stores the position as the row's tag. onClick reads that tag and
 * passes it to the registered OnItemClickListener, so a click can only be reported after its row
 * has been bound.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.OrderNew;

import java.util.List;

public class LoadPayFinalListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * These adapter-level view fields are separate from the holder's fields. They are filled by
     * LoadPayFinalListAdapter_ViewBinding, not by onBindViewHolder.
     */
    @BindView(R.id.tv_during)
    TextView tvDuring;
    @BindView(R.id.tv_payStatus)
    TextView tvPayStatus;
    @BindView(R.id.tv_finalOne)
    TextView tvFinalOne;
    @BindView(R.id.tv_payDate)
    TextView tvPayDate;
    @BindView(R.id.ll_final1)
    LinearLayout llFinal1;
    private Context mContext;
    /**
     * Stays null until setOnItemClickListener is called, and clicks are ignored until then.
     */
    private OnItemClickListener mOnItemClickListener = null;

    private List<OrderNew> dataList;

    public LoadPayFinalListAdapter(List<OrderNew> dataList) {
        this.dataList = dataList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * The tag is the Integer stored in onBindViewHolder, and the cast unboxes it.
     */
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // mContext is captured here and used in onBindViewHolder for colours, which relies on
        // RecyclerView creating a holder before binding it.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_payfinal_item, parent, false);
        view.setOnClickListener(this);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RecyclerViewHolder myholder = (RecyclerViewHolder) holder;
        OrderNew orderNew = dataList.get(position);
        // position + 1 is added as numbers before the strings are joined, so position 0 of a
        // three-item list shows 1/3期.
        myholder.tvDuring.setText(position + 1 + "/" + dataList.size() + "期");
        // listType 1 shows pending in the theme colour, and listType 0 with orderStatus 1 shows
        // pending in grey. Anything else shows completed in grey.
        if (orderNew.getListType() == 1) {
            myholder.tvPayStatus.setText("待付款");
            myholder.tvPayStatus.setTextColor(mContext.getResources().getColor(R.color.colorTheme));
        } else if (orderNew.getListType() == 0) {
            if (orderNew.getOrderStatus() == 1) {
                myholder.tvPayStatus.setText("待付款");
                myholder.tvPayStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
            } else {
                myholder.tvPayStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
                myholder.tvPayStatus.setText("已完成");
            }
        } else {
            myholder.tvPayStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
            myholder.tvPayStatus.setText("已完成");
        }
        // The amount is shown unformatted after the yuan sign.
        myholder.tvFinalOne.setText("¥" + orderNew.getRealAmount());
        try {
            // Slashes become hyphens and one trailing hyphen is dropped, so a value like a/b/
            // becomes a-b- and then a-b.
            String date = orderNew.getPaymentDate().replaceAll("/", "-");
            String last = date.substring(date.length() - 1, date.length());
            String data = date.substring(0, date.length() - 1);

            String hyphen = "-";
            if (hyphen.equals(last)) {
                myholder.tvPayDate.setText(data);
            } else {
                myholder.tvPayDate.setText(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        myholder.itemView.setTag(position);
    }

    /**
     * Rebinds every row; call it after changing the list passed to the constructor.
     */
    public void reFrshData() {
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // There is one view type, so onCreateViewHolder ignores viewType.
        return 1;
    }


    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_during)
        TextView tvDuring;
        @BindView(R.id.tv_payStatus)
        TextView tvPayStatus;
        @BindView(R.id.tv_finalOne)
        TextView tvFinalOne;
        @BindView(R.id.tv_payDate)
        TextView tvPayDate;
        @BindView(R.id.ll_final1)
        LinearLayout llFinal1;
        View itemView;

        RecyclerViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Fills the holder's fields that onBindViewHolder writes to.
            ButterKnife.bind(this, itemView);
        }
    }

}
