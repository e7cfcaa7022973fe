/*
 * Shows a list of order confirmation entries, one row each, with project name, address, optional
 * fee lines, salary, payment amounts and a horizontal list of students. Taps on five views in each
 * row are sent to one listener. onCreateViewHolder inflates the row, and the holder binds its
 * views and registers the adapter as their click listener. onBindViewHolder fills the row and tags
 * those same five views with the row position. onClick reads that Integer tag back and forwards it
 * with an enum kind. The Context is captured in onCreateViewHolder and reused when building each
 * row's nested student list.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.OrderConfirmPage;

import java.util.List;

public class SchoolOrderCocfirmListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Stays null until setOnItemClickListener is called, and onClick ignores taps while it is
     * null.
     */
    private OnItemClickListener mOnItemClickListener = null;

    /**
     * Taken from the parent in each onCreateViewHolder call, so it is null until a holder has been
     * created. onBindViewHolder uses it for the nested layout manager.
     */
    private Context mContext;
    /**
     * The constructor keeps the caller's list reference. getItemCount and binding read it
     * directly, so it must not be null.
     */
    private List<OrderConfirmPage> dataList;


    /**
     * 条目中控件枚举
     */
    public enum ViewName {
        /**
         * Reported for every tapped view whose id is not R.id.recycler_view.
         */
        ITEM,
        /**
         * Reported only when the tapped view's id is R.id.recycler_view.
         */
        PRACTISE
    }

    public SchoolOrderCocfirmListAdapter(List<OrderConfirmPage> dataList) {
        this.dataList = dataList;
    }

    /**
     * 设置回调监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * The position comes from the view's tag, which must be an Integer set by onBindViewHolder.
     * The cast runs before the listener check.
     */
    @Override
    public void onClick(View v) {
        /**
         * 此处进行监听判断，根据参数不同执行方法
         */
        final int position = (int) v.getTag();
        if (mOnItemClickListener != null) {
            if (v.getId() != R.id.recycler_view) {
                mOnItemClickListener.onItemClick(v, ViewName.ITEM, position);
            } else {
                mOnItemClickListener.onItemClick(v, ViewName.PRACTISE, position);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // still passed so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_schoolcomfirmorder_item, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns RecyclerViewHolder.
        RecyclerViewHolder mHolder = (RecyclerViewHolder) holder;
        // Any exception while filling the row is printed and swallowed. The row may then be only
        // partly filled, but the tags below are still set.
        try {
            OrderConfirmPage orderConfirmPage = dataList.get(position);
            mHolder.tvProjectName.setText(orderConfirmPage.getProjectName());
            mHolder.tvAddAdress.setText(orderConfirmPage.getSchoolAddress());
            orderConfirmPage.getProjectType();
            // The deposit line shows only when the fee string is non-empty and not exactly "0".
            // For example, "0.00" does not equal "0", so it is shown as "¥0.00".
            if (!TextUtils.isEmpty(orderConfirmPage.getDepositFee()) && !"0".equals(orderConfirmPage.getDepositFee())) {
                // Both branches set visibility because holders are reused. Without the else, a
                // line shown for an earlier item would stay visible.
                mHolder.line_scho_item_deposit.setVisibility(View.VISIBLE);
                mHolder.tvDeposit.setText("¥" + orderConfirmPage.getDepositFee());
            } else {
                mHolder.line_scho_item_deposit.setVisibility(View.GONE);
            }

            // The insurance fee is compared through intValue(), so any value whose integer part is
            // 0 hides the line.
            if (orderConfirmPage.getInsureFee() == null || orderConfirmPage.getInsureFee().intValue() == 0) {
                mHolder.line_scho_item_baoxian.setVisibility(View.GONE);
            } else {
                mHolder.line_scho_item_baoxian.setVisibility(View.VISIBLE);
                mHolder.tvBaoxian.setText("¥" + orderConfirmPage.getInsureFee());
            }

            if (!TextUtils.isEmpty(orderConfirmPage.getReimbursementFee()) && !"0".equals(orderConfirmPage.getReimbursementFee())) {
                mHolder.line_scho_item_baoxiao.setVisibility(View.VISIBLE);
                mHolder.tvBaoxiao.setText("¥" + orderConfirmPage.getReimbursementFee());
            } else {
                mHolder.line_scho_item_baoxiao.setVisibility(View.GONE);
            }

            mHolder.tvSalery.setText("¥" + orderConfirmPage.getSalaryRange() + "/月");
            mHolder.tvPrePayment.setText("¥" + orderConfirmPage.getAdvanceDeposit());
            // The first balance line follows the same empty-or-"0" rule as the deposit.
            if (!TextUtils.isEmpty(orderConfirmPage.getFirstBalance()) && !"0".equals(orderConfirmPage.getFirstBalance())) {
                mHolder.line_scho_item_acceptStuPay.setVisibility(View.VISIBLE);
                mHolder.tvAcceptStuPay.setText("¥" + orderConfirmPage.getFirstBalance());
            } else {
                mHolder.line_scho_item_acceptStuPay.setVisibility(View.GONE);
            }
            // The first payment total and service fee are always printed, with no check for empty
            // values.
            mHolder.tvFirtPayTotal.setText("¥" + orderConfirmPage.getFirstAmount());
            mHolder.tvOverPayMent.setText("¥" + orderConfirmPage.getServiceFeeAmount());

            // Each bind builds a new horizontal adapter over this entry's students, using the
            // adapter_selectlist_item row layout.
            if (orderConfirmPage.getStudentUserList() != null) {
                LoadSelectStuListAdapter loadSelectStuListAdapter = new LoadSelectStuListAdapter(orderConfirmPage.getStudentUserList(), R.layout.adapter_selectlist_item);
                mHolder.recyclerViewStuList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                mHolder.recyclerViewStuList.setAdapter(loadSelectStuListAdapter);
            }
            if (orderConfirmPage.getStudentUserList() != null) {
                // For example, a list of 3 students gives "共3人". A null list gives "共0人".
                mHolder.tvStuNum.setText("共" + orderConfirmPage.getStudentUserList().size() + "人");
            } else {
                mHolder.tvStuNum.setText("共0人");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The tags are set outside the try, so clicks still resolve a position even if filling the
        // row threw. These are the same views the holder registers for clicks.
        mHolder.itemView.setTag(position);
        mHolder.tvDetail.setTag(position);
        mHolder.tvFirstPayTotalText.setTag(position);
        mHolder.tv_prepaymentone.setTag(position);
        mHolder.iv_prepaymentone.setTag(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses a single view type, and onCreateViewHolder ignores viewType.
        return 1;
    }

    /**
     * Item点击事件回调。
     *
     * @param view     对应的控件
     * @param viewName 自定义的枚举，对应不同的控件类型
     * @param position 点击位置
     */
    public interface OnItemClickListener {
        void onItemClick(View view, ViewName viewName, int position);
    }

    /**
     * Holds the row's views, bound by ButterKnife, and wires the click listeners once when each
     * holder is created.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_projectName)
        TextView tvProjectName;
        @BindView(R.id.tv_projectType)
        TextView tvProjectType;
        @BindView(R.id.tv_addAdress)
        TextView tvAddAdress;
        @BindView(R.id.recycler_view_stuList)
        RecyclerView recyclerViewStuList;
        @BindView(R.id.tv_deposit)
        TextView tvDeposit;
        @BindView(R.id.tv_baoxianTitle)
        TextView tvBaoxianTitle;
        @BindView(R.id.tv_baoxian)
        TextView tvBaoxian;
        @BindView(R.id.tv_baoxiao)
        TextView tvBaoxiao;
        @BindView(R.id.tv_firtPayTotal)
        TextView tvFirtPayTotal;
        @BindView(R.id.tv_prePayment)
        TextView tvPrePayment;
        @BindView(R.id.tv_acceptStuPay)
        TextView tvAcceptStuPay;
        @BindView(R.id.tv_overPayMent)
        TextView tvOverPayMent;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.tv_firstPayTotalText)
        TextView tvFirstPayTotalText;
        @BindView(R.id.tv_stuNum)
        TextView tvStuNum;
        @BindView(R.id.tv_salery)
        TextView tvSalery;
        @BindView(R.id.tv_prepaymentone)
        TextView tv_prepaymentone;
        @BindView(R.id.iv_prepaymentone)
        ImageView iv_prepaymentone;
        @BindView(R.id.line_scho_item_deposit)
        LinearLayout line_scho_item_deposit;
        @BindView(R.id.line_scho_item_baoxian)
        LinearLayout line_scho_item_baoxian;
        @BindView(R.id.line_scho_item_baoxiao)
        LinearLayout line_scho_item_baoxiao;
        @BindView(R.id.line_scho_item_acceptStuPay)
        LinearLayout line_scho_item_acceptStuPay;

        /**
         * Holds the same view that super stores in ViewHolder.itemView, because the constructor
         * assigns it again.
         */
        View itemView;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Binding must come before the listener calls below, because the fields are null until
            // bind fills them.
            ButterKnife.bind(this, itemView);
            // All five views share the adapter as their listener, and onClick tells them apart
            // only by view id.
            itemView.setOnClickListener(SchoolOrderCocfirmListAdapter.this);
            tvDetail.setOnClickListener(SchoolOrderCocfirmListAdapter.this);
            tvFirstPayTotalText.setOnClickListener(SchoolOrderCocfirmListAdapter.this);
            iv_prepaymentone.setOnClickListener(SchoolOrderCocfirmListAdapter.this);
            tv_prepaymentone.setOnClickListener(SchoolOrderCocfirmListAdapter.this);
        }
    }
}
