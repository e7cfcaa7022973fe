/*
 * Shows a list of order rows, one per OrderPageBean, each with student details, a status label,
 * price lines and action buttons chosen by the order's status code. The caller fills rows with
 * setDataList, and clearData and notifyAllData also refresh a LoadMoreWrapper passed in by the
 * caller. Each bind works in a fixed order. It fills the student part, resets the styling that
 * cases change, and applies the case for the status code. List type 4 then overrides that case.
 * Last, it wires each tappable view to the single OnItemClickListener with a flag naming the
 * action. The Context used while binding is captured when the first holder is created.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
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
import com.quavovel.com.kindergartenapp.base.baseadapter.LoadMoreWrapper;
import com.quavovel.com.kindergartenapp.bean.AddressBean;
import com.quavovel.com.kindergartenapp.bean.OrderPageBean;
import com.quavovel.com.kindergartenapp.utils.AddressResolutionUtils;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.StringUtils;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

import java.util.ArrayList;

public class RumsOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Taken from the parent in onCreateViewHolder. onBindViewHolder reads it for colors, image
     * loading and toasts, which works because RecyclerView always creates a holder before binding
     * one.
     */
    private Context mContext;
    /**
     * The adapter keeps its own list. setDataList replaces the list's contents, not the reference,
     * so the list returned by getDataList stays the one in use.
     */
    private ArrayList<OrderPageBean> dataList = new ArrayList<>();
    /**
     * Each click handler below calls this without a null check, so it must be set before any row
     * can be tapped.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public RumsOrderListAdapter() { }

    /**
     * Returns the live list, not a copy. Changes made through it appear only after a notify call
     * such as notifyAllData.
     */
    public ArrayList<OrderPageBean> getDataList() {
        return dataList;
    }

    /**
     * Copies the given items into the existing list, so later changes to the caller's list do not
     * affect the rows. A null argument just empties the list. Every row is then redrawn.
     */
    public void setDataList(ArrayList<OrderPageBean> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Empties the rows and notifies both this adapter and the given wrapper, so that views bound
     * through either one are redrawn. lmw must not be null.
     */
    public void clearData(LoadMoreWrapper lmw) {
        dataList.clear();
        notifyDataSetChanged();
        lmw.notifyDataSetChanged();
    }

    /**
     * Only the wrapper is notified, not this adapter directly.
     */
    public void notifyAllData(LoadMoreWrapper lmw) {
        lmw.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for onBindViewHolder, which has no parent from which to get a Context.
        mContext = parent.getContext();
        // The parent is passed so the row root's layout params are resolved. attachToRoot is false
        // because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_rusuorder_item, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because getItemViewType has a single type and onCreateViewHolder only
        // builds RecyclerViewHolder.
        final RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
        // Any exception while binding is printed and swallowed. The row may then be only partly
        // updated, so its status, buttons and taps are cleared, and the list keeps scrolling.
        try {
            //赋值
            final OrderPageBean orderPage = dataList.get(position);
            // A null entry leaves the recycled row's views and listeners as they were. Only the
            // tags set after the try block change.
            if (orderPage != null) {
                //使用学员资料
                OrderPageBean.StudentUserDataBean studentUserData = orderPage.getStudentUserData();
                // Holders are reused, so every student field is either set from this bean or
                // cleared in the else branch. Otherwise a previous student's data would remain.
                if (studentUserData != null) {
                    //学员姓名
                    viewHolder.tv_stuName.setText(studentUserData.getStudentName());
                    //教育阶段
                    viewHolder.tv_education.setText(studentUserData.getStudentEducation());

                    // A null or empty address hides both address lines. The else branch makes them
                    // visible again for reused rows.
                    if (TextUtils.isEmpty(studentUserData.getAddress())) {
                        viewHolder.tv_addressone.setVisibility(View.GONE);
                        viewHolder.tv_addresstwo.setVisibility(View.GONE);
                    } else {
                        AddressBean addressBean = AddressResolutionUtils.addressBean(studentUserData.getAddress());
                        viewHolder.tv_addressone.setVisibility(View.VISIBLE);
                        viewHolder.tv_addresstwo.setVisibility(View.VISIBLE);
                        // When province and city are equal, the city and region are shown.
                        // Otherwise the province and city are shown. Example: province A, city A,
                        // region B shows A then B, while province P, city C shows P then C. A null
                        // province throws, and the catch below handles it.
                        if (addressBean.getProvince().equals(addressBean.getCity())) {
                            //直辖市
                            viewHolder.tv_addressone.setText(addressBean.getCity());
                            viewHolder.tv_addresstwo.setText(addressBean.getRegion());
                        } else {
                            viewHolder.tv_addressone.setText(addressBean.getProvince());
                            viewHolder.tv_addresstwo.setText(addressBean.getCity());
                        }
                    }

                    String studentHead = studentUserData.getStudentHeadPic();
                    // An empty or null path shows the placeholder image. Otherwise the image is
                    // loaded from a fixed base address joined with the path returned by
                    // StringUtils.getString.
                    if (!TextUtils.isEmpty(studentHead)) {
                        ImageLoaderUtil.getImageLoader(mContext).displayImage("https://media-bucket.example/" + StringUtils.getString(studentHead), viewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());
                    } else {
                        viewHolder.ivHead.setImageResource(R.mipmap.load_small);
                    }
                } else {
                    // With no student data, the head, name, education and address are all blanked,
                    // so a reused row shows nothing from the previous item.
                    viewHolder.ivHead.setImageResource(R.mipmap.load_small);
                    viewHolder.tv_stuName.setText("");
                    viewHolder.tv_education.setText("");
                    viewHolder.tv_addressone.setVisibility(View.GONE);
                    viewHolder.tv_addresstwo.setVisibility(View.GONE);
                }
                //初始化状态设置
                viewHolder.tv_total_exit.setVisibility(View.GONE);
                // These reset the exit line, the price and name colors, and the totals'
                // visibility, which some cases below change. Every case then starts from the same
                // base. tv0 to tv3, ivSelect and the status text are not reset here, so each case
                // sets them itself.
                viewHolder.tv_total_price.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                viewHolder.tv_stuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                viewHolder.tv_total.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                viewHolder.tv_total.setVisibility(View.VISIBLE);
                viewHolder.tv_total_price.setVisibility(View.VISIBLE);

                // A code without a case changes nothing beyond the reset above. List type 4 is
                // checked after this switch and wins over any case.
                switch (orderPage.getOrderStatus()) {
                    case 1://待支付
                        // Pending payment: the appeal and pay buttons are shown, and cancel
                        // appears only when getCanBeCancel is true. The view button is hidden, and
                        // the checkbox is shown.
                        viewHolder.tv0.setVisibility(View.VISIBLE);
                        if (orderPage.getExistsComplaint()) {
                            viewHolder.tv0.setText("订单申诉");
                        } else {
                            viewHolder.tv0.setText("取消申诉");
                        }
                        if (orderPage.getCanBeCancel()) {
                            viewHolder.tv1.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.tv1.setVisibility(View.GONE);
                        }
                        viewHolder.tv2.setVisibility(View.VISIBLE);
                        viewHolder.tv3.setVisibility(View.GONE);
                        //tv_status
                        viewHolder.tv_status.setText("等待企业付款");
                        viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.colorTheme));

                        //iv_select
                        viewHolder.ivSelect.setVisibility(View.VISIBLE);
                        // isUiSelect is toggled by the ivSelect tap below. The icon follows it
                        // only when the row is bound again.
                        if (orderPage.isUiSelect) {
                            viewHolder.ivSelect.setImageResource(R.mipmap.icon_order_select);
                        } else {
                            viewHolder.ivSelect.setImageResource(R.mipmap.icon_order_normal);
                        }

                        // Cleared first so a row without a deduction shows an empty line. With
                        // deduction flag "1" and a deduction amount of 5, it reads 抵扣:¥5 in dark
                        // text.
                        viewHolder.tv_total.setText("");
                        if ("1".equals(orderPage.getDeduction())) {
                            viewHolder.tv_total.setText("抵扣:¥" + orderPage.getDeductionAmount());
                            viewHolder.tv_total.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                        }
                        viewHolder.tv_total_price.setText("需付款:" + orderPage.getRealAmount());
                        viewHolder.tv_total_price.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                        viewHolder.tv_total_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        // Changing the Paint directly does not request a redraw, hence
                        // postInvalidate. Every case sets bold explicitly, because a reused view
                        // keeps the previous row's paint.
                        viewHolder.tv_total_price.getPaint().setFakeBoldText(true);
                        viewHolder.tv_total_price.postInvalidate();
                        viewHolder.iv_status.setVisibility(View.VISIBLE);
                        break;
                    case 2://已完成
                        // Completed: only the view button tv3 is shown, and there is no checkbox.
                        // tv0's text is still set while it is hidden.
                        viewHolder.tv0.setVisibility(View.GONE);
                        if (orderPage.getExistsComplaint()) {
                            viewHolder.tv0.setText("订单申诉");
                        } else {
                            viewHolder.tv0.setText("取消申诉");
                        }
                        viewHolder.tv1.setVisibility(View.GONE);
                        viewHolder.tv2.setVisibility(View.GONE);
                        viewHolder.tv3.setVisibility(View.VISIBLE);
                        //tv_status
                        viewHolder.tv_status.setText("订单完成");
                        viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));

                        //iv_select
                        viewHolder.ivSelect.setVisibility(View.GONE);

                        // "1".equals keeps a null flag from throwing; null counts as no deduction.
                        // Example: total 100 with deduction 10 reads 总价:¥100  抵扣:¥10.
                        if ("1".equals(orderPage.getDeduction())) {
                            viewHolder.tv_total.setText("总价:¥" + orderPage.getTotalAmount() + "  抵扣:¥" + orderPage.getDeductionAmount());
                        } else {
                            viewHolder.tv_total.setText("总价:¥" + orderPage.getTotalAmount());
                        }
                        viewHolder.tv_total_price.setText("实付款:¥" + orderPage.getRealAmount());
                        viewHolder.tv_total_price.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                        viewHolder.tv_total_price.postInvalidate();
                        viewHolder.tv_total_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        viewHolder.tv_total_price.getPaint().setFakeBoldText(true);
                        viewHolder.iv_status.setVisibility(View.VISIBLE);
                        break;
                    case 3://订单失效
                        // Expired: all buttons, the checkbox and both price lines are hidden, and
                        // the status and name turn grey.
                        viewHolder.tv_status.setText("订单失效");
                        viewHolder.tv0.setVisibility(View.GONE);
                        viewHolder.tv1.setVisibility(View.GONE);
                        viewHolder.tv2.setVisibility(View.GONE);
                        viewHolder.tv3.setVisibility(View.GONE);
                        viewHolder.ivSelect.setVisibility(View.GONE);
                        viewHolder.tv_total.setVisibility(View.GONE);
                        viewHolder.tv_total_price.setVisibility(View.GONE);
                        viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
                        viewHolder.tv_stuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));

                        if ("1".equals(orderPage.getDeduction())) {
                            viewHolder.tv_total.setText("总价:¥" + orderPage.getTotalAmount() + "  抵扣:¥" + orderPage.getDeductionAmount());
                        } else {
                            viewHolder.tv_total.setText("总价:¥" + orderPage.getTotalAmount());
                        }
                        viewHolder.tv_total_price.setText("实付款:¥" + orderPage.getRealAmount());
                        viewHolder.tv_total_price.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
                        viewHolder.tv_total_price.postInvalidate();
                        viewHolder.tv_total_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        viewHolder.tv_total_price.getPaint().setFakeBoldText(false);
                        viewHolder.iv_status.setVisibility(View.GONE);
                        break;
                    // Codes 4 and 5 share one branch.
                    case 4://已退款
                    case 5://已退款
                        // Refund rows hide every button and the checkbox. The price turns grey at
                        // 12sp and is not bold. An extra line shows the total, so a total of 100
                        // reads 已退款:  ¥100.
                        viewHolder.tv_status.setText("已退款");
                        viewHolder.tv0.setVisibility(View.GONE);
                        viewHolder.tv1.setVisibility(View.GONE);
                        viewHolder.tv2.setVisibility(View.GONE);
                        viewHolder.tv3.setVisibility(View.GONE);
                        viewHolder.ivSelect.setVisibility(View.GONE);
                        viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
                        if ("1".equals(orderPage.getDeduction())) {
                            viewHolder.tv_total.setText("总价:¥" + orderPage.getTotalAmount() + "  抵扣:¥" + orderPage.getDeductionAmount());
                        } else {
                            viewHolder.tv_total.setText("总价:¥" + orderPage.getTotalAmount());
                        }
                        viewHolder.tv_total_price.setText("实付款:¥" + orderPage.getRealAmount());
                        viewHolder.tv_total_price.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                        viewHolder.tv_total_price.postInvalidate();
                        viewHolder.tv_total_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        viewHolder.tv_total_price.getPaint().setFakeBoldText(false);
                        viewHolder.iv_status.setVisibility(View.VISIBLE);
                        viewHolder.tv_total_exit.setVisibility(View.VISIBLE);
                        viewHolder.tv_total_exit.setText("已退款:  ¥" + orderPage.getTotalAmount());
                        break;
                    case 6://已退款
                        // Like codes 4 and 5, except that the view button tv3 is shown.
                        viewHolder.tv_status.setText("已退款");
                        viewHolder.tv0.setVisibility(View.GONE);
                        viewHolder.tv1.setVisibility(View.GONE);
                        viewHolder.tv2.setVisibility(View.GONE);
                        viewHolder.ivSelect.setVisibility(View.GONE);
                        viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
                        if ("1".equals(orderPage.getDeduction())) {
                            viewHolder.tv_total.setText("总价:¥" + orderPage.getTotalAmount() + "  抵扣:¥" + orderPage.getDeductionAmount());
                        } else {
                            viewHolder.tv_total.setText("总价:¥" + orderPage.getTotalAmount());
                        }
                        viewHolder.tv_total_price.setText("实付款:¥" + orderPage.getRealAmount());
                        viewHolder.tv_total_price.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                        viewHolder.tv_total_price.postInvalidate();
                        viewHolder.tv_total_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        viewHolder.tv_total_price.getPaint().setFakeBoldText(false);
                        viewHolder.tv3.setVisibility(View.VISIBLE);
                        viewHolder.iv_status.setVisibility(View.VISIBLE);
                        viewHolder.tv_total_exit.setVisibility(View.VISIBLE);
                        viewHolder.tv_total_exit.setText("已退款:  ¥" + orderPage.getTotalAmount());
                        break;
                    case 9://已转余
                        // Same layout as code 6, with the extra line labelled 已转余 and showing the
                        // total amount.
                        viewHolder.tv_status.setText("已转余");
                        viewHolder.tv0.setVisibility(View.GONE);
                        viewHolder.tv1.setVisibility(View.GONE);
                        viewHolder.tv2.setVisibility(View.GONE);
                        viewHolder.ivSelect.setVisibility(View.GONE);
                        viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
                        if ("1".equals(orderPage.getDeduction())) {
                            viewHolder.tv_total.setText("总价:¥" + orderPage.getTotalAmount() + "  抵扣:¥" + orderPage.getDeductionAmount());
                        } else {
                            viewHolder.tv_total.setText("总价:¥" + orderPage.getTotalAmount());
                        }
                        viewHolder.tv_total_price.setText("实付款:¥" + orderPage.getRealAmount());
                        viewHolder.tv_total_price.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                        viewHolder.tv_total_price.postInvalidate();
                        viewHolder.tv_total_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        viewHolder.tv_total_price.getPaint().setFakeBoldText(false);
                        viewHolder.tv3.setVisibility(View.VISIBLE);
                        viewHolder.iv_status.setVisibility(View.VISIBLE);
                        viewHolder.tv_total_exit.setVisibility(View.VISIBLE);
                        viewHolder.tv_total_exit.setText("已转余:  ¥" + orderPage.getTotalAmount());
                        break;
                    case 10://已扣除
                        // Same layout as code 6, with the extra line labelled 已扣除 and showing the
                        // total amount.
                        viewHolder.tv_status.setText("已扣除");
                        viewHolder.tv0.setVisibility(View.GONE);
                        viewHolder.tv1.setVisibility(View.GONE);
                        viewHolder.tv2.setVisibility(View.GONE);
                        viewHolder.ivSelect.setVisibility(View.GONE);
                        viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
                        if ("1".equals(orderPage.getDeduction())) {
                            viewHolder.tv_total.setText("总价:¥" + orderPage.getTotalAmount() + "  抵扣:¥" + orderPage.getDeductionAmount());
                        } else {
                            viewHolder.tv_total.setText("总价:¥" + orderPage.getTotalAmount());
                        }
                        viewHolder.tv_total_price.setText("实付款:¥" + orderPage.getRealAmount());
                        viewHolder.tv_total_price.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                        viewHolder.tv_total_price.postInvalidate();
                        viewHolder.tv_total_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        viewHolder.tv_total_price.getPaint().setFakeBoldText(false);
                        viewHolder.tv3.setVisibility(View.VISIBLE);
                        viewHolder.iv_status.setVisibility(View.VISIBLE);
                        viewHolder.tv_total_exit.setVisibility(View.VISIBLE);
                        viewHolder.tv_total_exit.setText("已扣除:  ¥" + orderPage.getTotalAmount());
                        break;
                }
                // List type 4 forces the expired look whatever the status code was. The buttons,
                // checkbox and price lines are hidden, and the text is grey. Unlike code 3, the
                // price size is set to 14sp.
                if (orderPage.getListType() == 4) {
                    viewHolder.tv_status.setText("订单失效");
                    viewHolder.tv0.setVisibility(View.GONE);
                    viewHolder.tv1.setVisibility(View.GONE);
                    viewHolder.tv2.setVisibility(View.GONE);
                    viewHolder.tv3.setVisibility(View.GONE);
                    viewHolder.ivSelect.setVisibility(View.GONE);
                    viewHolder.tv_total.setVisibility(View.GONE);
                    viewHolder.tv_total_price.setVisibility(View.GONE);
                    viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
                    if ("1".equals(orderPage.getDeduction())) {
                        viewHolder.tv_total.setText("总价:¥" + orderPage.getTotalAmount() + "  抵扣:¥" + orderPage.getDeductionAmount());
                    } else {
                        viewHolder.tv_total.setText("总价:¥" + orderPage.getTotalAmount());
                    }
                    viewHolder.tv_total_price.setText("实付款:¥" + orderPage.getRealAmount());
                    viewHolder.tv_total_price.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
                    viewHolder.tv_total_price.postInvalidate();
                    viewHolder.tv_total_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    viewHolder.tv_total_price.getPaint().setFakeBoldText(false);
                    viewHolder.tv_stuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
                    viewHolder.iv_status.setVisibility(View.GONE);
                }
                //iv_select 选择
                viewHolder.ivSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When getExistsComplaint returns false, the tap only shows a toast and
                        // nothing is selected. Otherwise the bean's isUiSelect flips in place and
                        // the listener gets flag 1. The icon is not redrawn here.
                        if (!orderPage.getExistsComplaint()) {
                            ShowToastUtils.showToastMsg(mContext, "订单申诉中,不可选中.");
                            return;
                        }
                        try {
                            orderPage.isUiSelect = !orderPage.isUiSelect;//逻辑取反
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Each listener captures this bind's orderPage. Because the next bind of
                        // the holder replaces all of them, a tap reports the item currently shown.
                        mOnItemClickListener.onItemClick(v, orderPage, 1);
                    }
                });
                //申诉
                viewHolder.tv0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flag 2 for tv0, which case 1 labels as the appeal action.
                        mOnItemClickListener.onItemClick(v, orderPage, 2);
                    }
                });
                //去支付
                viewHolder.tv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flag 4 for tv2, the pay button, which is visible only for code 1.
                        mOnItemClickListener.onItemClick(v, orderPage, 4);
                    }
                });
                //取消订单
                viewHolder.tv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flag 3 for tv1, shown for code 1 only when the order can be cancelled.
                        mOnItemClickListener.onItemClick(v, orderPage, 3);
                    }
                });
                //查看
                viewHolder.tv3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flag 5 for tv3, the view button, shown for codes 2, 6, 9 and 10.
                        mOnItemClickListener.onItemClick(v, orderPage, 5);
                    }
                });
                //订单状态
                viewHolder.tv_status.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flag 0 for a tap on the status label, whatever its current text.
                        mOnItemClickListener.onItemClick(v, orderPage, 0);
                    }
                });
                //跳转订单详情
                viewHolder.line_item_info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flag -1 for a tap on the row's info block.
                        mOnItemClickListener.onItemClick(v, orderPage, -1);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            viewHolder.tv_status.setText("");
            viewHolder.tv0.setVisibility(View.GONE);
            viewHolder.tv1.setVisibility(View.GONE);
            viewHolder.tv2.setVisibility(View.GONE);
            viewHolder.tv3.setVisibility(View.GONE);
            viewHolder.ivSelect.setVisibility(View.GONE);
            // Listeners from an earlier bind still hold that bind's item. They are removed so that
            // a failed row reports no item at all.
            viewHolder.ivSelect.setOnClickListener(null);
            viewHolder.tv0.setOnClickListener(null);
            viewHolder.tv1.setOnClickListener(null);
            viewHolder.tv2.setOnClickListener(null);
            viewHolder.tv3.setOnClickListener(null);
            viewHolder.tv_status.setOnClickListener(null);
            viewHolder.line_item_info.setOnClickListener(null);
        }
        // Set whether binding failed or the item was null. Each tag holds the adapter position at
        // bind time and is not updated if rows move without being bound again.
        viewHolder.itemView.setTag(position);
        viewHolder.tv0.setTag(position);
        viewHolder.tv1.setTag(position);
        viewHolder.tv2.setTag(position);
        viewHolder.tv3.setTag(position);

    }

    @Override
    public int getItemCount() {
        // Reports the number of items in dataList.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single view type, so every holder is created by the same layout and cast the
        // same way.
        return 1;
    }

    /**
     * The flag tells which view was tapped: -1 the info block, 0 the status label, 1 the checkbox
     * after isUiSelect is toggled, 2 tv0, 3 tv1, 4 tv2 and 5 tv3.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, OrderPageBean item, int flag);
    }

    /**
     * Item布局的控件类
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the same view passed to super, which sets the inherited itemView. Inside the
         * holder, this field hides the inherited one.
         */
        View itemView;
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_stuName)
        TextView tv_stuName;
        @BindView(R.id.tv_education)
        TextView tv_education;
        @BindView(R.id.tv_addressone)
        TextView tv_addressone;
        @BindView(R.id.tv_addresstwo)
        TextView tv_addresstwo;
        @BindView(R.id.tv_sex)
        TextView tv_sex;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.iv_status)
        ImageView iv_status;
        @BindView(R.id.tv_total_price)
        TextView tv_total_price;
        @BindView(R.id.tv_total)
        TextView tv_total;
        @BindView(R.id.tv_total_exit)
        TextView tv_total_exit;
        @BindView(R.id.tv_0)
        TextView tv0;
        @BindView(R.id.tv_1)
        TextView tv1;
        @BindView(R.id.tv_2)
        TextView tv2;
        @BindView(R.id.tv_3)
        TextView tv3;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.line_item_info)
        LinearLayout line_item_info;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Fills every field annotated with @BindView from the row. A missing or mistyped view
            // fails here, when the holder is created, rather than during a bind.
            ButterKnife.bind(this, itemView);
        }

    }

}
