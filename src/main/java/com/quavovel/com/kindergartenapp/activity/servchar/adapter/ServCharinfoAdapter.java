/*
 * Shows a list of ServCharInfoBean records in a RecyclerView, one row per record, using one of two
 * row layouts. getItemViewType returns each bean's getNameType(), onCreateViewHolder turns 1 into
 * a ViewFourHolder and 2 into a ViewAndHolder, and onBindViewHolder fills that holder from the
 * bean. It sets ¥-prefixed amounts, shows or hides the optional fee rows, the payment state and
 * the deduction line. Taps are reported through OnItemClickListener with the bean and a numeric
 * code. mContext is captured when a holder is created and is then read while binding, and the data
 * list comes only from setAllList.
 */
package com.quavovel.com.kindergartenapp.activity.servchar.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.quavovel.com.kindergartenapp.activity.servchar.bean.ServCharInfoBean;
import com.quavovel.com.kindergartenapp.bean.StudUserDataBean;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.utils.StringUtils;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

import java.util.List;

public class ServCharinfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Taken from the parent in onCreateViewHolder. onBindViewHolder reads it for the image loader
     * and colours, which works because RecyclerView creates a holder before binding it.
     */
    private Context mContext;
    /**
     * Backing list, indexed by adapter position in getItemViewType, getItemCount and
     * onBindViewHolder, so it must be non-null once the adapter is queried. A null entry skips the
     * whole bind, so that row keeps whatever its holder already showed.
     */
    private List<ServCharInfoBean> certListMsgBeans;
    /**
     * Stays null until setOnItemClickListener is called. Every click handler checks it first, so
     * taps before that do nothing.
     */
    private OnItemClickListener mOnItemClickListener = null;

    /**
     * Keeps the caller's list object itself rather than a copy, so later edits to it appear only
     * after another notify call. notifyDataSetChanged rebinds every visible row.
     */
    public void setAllList(List<ServCharInfoBean> certListMsgBeans) {
        this.certListMsgBeans = certListMsgBeans;
        notifyDataSetChanged();
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext=parent.getContext();
        if (viewType==1){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_servcharinfod_item, parent, false);
            return new ViewFourHolder(view);
        }else if (viewType==2){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_servcharand_item, parent, false);
            return new ViewAndHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewFourHolder){
            final ViewFourHolder viewHolder = (ViewFourHolder) holder;
            // RecyclerView only passes positions below getItemCount, so get(position) stays in
            // range while the list is not changed without a notify.
            final ServCharInfoBean certListMsgBean = certListMsgBeans.get(position);
            if (certListMsgBean!=null){
                // The total shows getFinalSalary() as text; the same value, with its numeric form,
                // gates the pay controls further down.
                viewHolder.tv_servchar_total.setText("¥"+certListMsgBean.getFinalSalary());
                viewHolder.tv_stuName.setText(certListMsgBean.getStudentName());
                StudUserDataBean studentUserData = certListMsgBean.getStudentUserData();
                // When studentUserData is null, the project, major, school and avatar views are
                // not set in this pass.
                if (studentUserData!=null){
                    viewHolder.tv_servchar_proname.setText(studentUserData.getProjectName());
                    viewHolder.tv_education.setText(studentUserData.getStudentMajor());
                    viewHolder.tv_school.setText(studentUserData.getSchoolName());
                    String studentHeadPic = studentUserData.getStudentHeadPic();
                    // An empty or null picture path shows the load_small placeholder. Otherwise
                    // the path, passed through StringUtils.getString, is appended to a fixed base
                    // address and loaded with the photo display options.
                    if (!TextUtils.isEmpty(studentHeadPic)){
                        ImageLoaderUtil.getImageLoader(mContext).displayImage("https://files.storage.example/"+ StringUtils.getString(studentHeadPic),viewHolder.iv_head,ImageLoaderUtil.getPhotoImageOption());
                    }else {
                        viewHolder.iv_head.setImageResource(R.mipmap.load_small);
                    }
                }
                viewHolder.tv_servchar_one.setText(certListMsgBean.getActualAttendDay());
                viewHolder.tv_servchar_four.setText("¥"+certListMsgBean.getTaxation());
                // The remark row appears only for a non-empty remark. The text is also cleared in
                // the other case, so a reused row does not keep an old remark.
                if (!TextUtils.isEmpty(certListMsgBean.getRemark())){
                    viewHolder.line_servchar_info_three.setVisibility(View.VISIBLE);
                    viewHolder.tv_servchar_five.setText(certListMsgBean.getRemark());
                }else {
                    viewHolder.line_servchar_info_three.setVisibility(View.GONE);
                    viewHolder.tv_servchar_five.setText("");
                }
                // In this layout each fee row depends only on its getIsChoice flag being 1. A
                // chosen fee whose text is "0" is still shown, as "¥0". The ViewAndHolder branch
                // additionally requires the numeric value to be above zero.
                if (certListMsgBean.getIsChoiceServiceFee()==1){
                    viewHolder.tv_servchar_two.setText("¥"+certListMsgBean.getActualServiceFee());
                    viewHolder.line_servchar_info_one.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.tv_servchar_two.setText("");
                    viewHolder.line_servchar_info_one.setVisibility(View.GONE);
                }
                if (certListMsgBean.getIsChoiceOtherFee()==1){
                    viewHolder.tv_servchar_six.setText("¥"+certListMsgBean.getOtherFee());
                    viewHolder.line_servcharother.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.tv_servchar_six.setText("");
                    viewHolder.line_servcharother.setVisibility(View.GONE);
                }
                // The tax row sits under the salary row: it is visible only when the salary is
                // chosen and getTaxationD() is above zero. With salary chosen and tax 0, only the
                // salary row shows.
                if (certListMsgBean.getIsChoiceSalary()==1){
                    viewHolder.tv_servchar_three.setText("¥"+certListMsgBean.getActualSalary());
                    viewHolder.line_servchar_info_two.setVisibility(View.VISIBLE);
                    if (certListMsgBean.getTaxationD()>0){
                        viewHolder.line_servchartax.setVisibility(View.VISIBLE);
                    }else {
                        viewHolder.line_servchartax.setVisibility(View.GONE);
                    }
                }else {
                    viewHolder.line_servchartax.setVisibility(View.GONE);
                    viewHolder.tv_servchar_three.setText("");
                    viewHolder.line_servchar_info_two.setVisibility(View.GONE);
                }
                // getIsPay() equal to 0 takes the 待付款 branch with the pay controls shown. Any
                // other value takes the 実付款 branch, which hides them and installs empty listeners.
                if (certListMsgBean.getIsPay()==0){
                    viewHolder.tv_servchar_paytype.setVisibility(View.VISIBLE);
                    viewHolder.tv_servchar_pay.setVisibility(View.VISIBLE);
                    viewHolder.tv_servchar_linepay.setVisibility(View.VISIBLE);
                    // isSelected is read straight from the bean, and the icon only mirrors it.
                    // Nothing in this adapter changes it, so the listener's side must update the
                    // bean and rebind for the icon to switch.
                    if (certListMsgBean.isSelected){
                        viewHolder.iv_servchar_item.setImageResource(R.mipmap.ic_quavovel_servchartypeb);
                    }else {
                        viewHolder.iv_servchar_item.setImageResource(R.mipmap.ic_quavovel_servchartypea);
                    }
                    // The selector and pay button only act when getFinalSalary() is non-empty and
                    // getFinalSalaryD() is above zero. For example, "120" with 120.0 enables them.
                    // "" or 0 hides the selector row and tv_servchar_paytype and installs empty
                    // listeners, while tv_servchar_pay keeps the visibility set just above.
                    if (!TextUtils.isEmpty(certListMsgBean.getFinalSalary())&&certListMsgBean.getFinalSalaryD()>0){
                        viewHolder.line_servchar_item.setVisibility(View.VISIBLE);
                        // Code 1 is sent for a tap on the selector area and code 5 for the pay
                        // button. Each listener captures the final local bean, so it reports the
                        // record bound in this pass.
                        viewHolder.line_servchar_item.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (mOnItemClickListener != null) {
                                    mOnItemClickListener.onItemClickBtn(certListMsgBean,1);
                                }
                            }
                        });
                        viewHolder.tv_servchar_pay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (mOnItemClickListener != null) {
                                    mOnItemClickListener.onItemClickBtn(certListMsgBean,5);
                                }
                            }
                        });
                    }else {
                        viewHolder.tv_servchar_paytype.setVisibility(View.GONE);
                        viewHolder.line_servchar_item.setVisibility(View.GONE);
                        // Empty listeners replace any handler left from a payable row this holder
                        // showed earlier, so a tap here does nothing.
                        viewHolder.line_servchar_item.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });
                        viewHolder.tv_servchar_pay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });
                    }
                    // Both payment states show getPaymentAmount() with a ¥ prefix; only the label
                    // in front of it differs.
                    viewHolder.tv_servchar_paymentname.setText("待付款");
                    viewHolder.tv_servchar_paymentamount.setText("¥"+certListMsgBean.getPaymentAmount());
                }else {
                    viewHolder.tv_servchar_paytype.setVisibility(View.GONE);
                    viewHolder.tv_servchar_paymentname.setText("实付款");
                    viewHolder.tv_servchar_paymentamount.setText("¥"+certListMsgBean.getPaymentAmount());
                    viewHolder.line_servchar_item.setVisibility(View.GONE);
                    viewHolder.line_servchar_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                    viewHolder.tv_servchar_pay.setVisibility(View.GONE);
                    viewHolder.tv_servchar_linepay.setVisibility(View.GONE);
                    viewHolder.tv_servchar_pay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                }
                // The deduction flag is compared as a string. "0" shows 不使用抵扣 in grey, "1" shows
                // the deduction amount, and anything else, including null, shows 线下支付 with the
                // payment amount. Putting the literal first means a null flag falls to the last
                // branch instead of throwing.
                if ("0".equals(certListMsgBean.getIsDedution())){//"是否抵扣",//抵扣状态 1-是 0-否
                    viewHolder.tv_orderdeta_paymentone.setText("余额抵扣");
                    viewHolder.tv_servchar_isdedution.setText("不使用抵扣");
                    viewHolder.tv_servchar_isdedution.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                }else if ("1".equals(certListMsgBean.getIsDedution())){
                    viewHolder.tv_orderdeta_paymentone.setText("余额抵扣");
                    // A positive deduction gets a minus sign: text "30" with getDeductionAmountD()
                    // 30 shows "¥-30", while 0 shows "¥0".
                    if (certListMsgBean.getDeductionAmountD()>0){
                        viewHolder.tv_servchar_isdedution.setText("¥-"+certListMsgBean.getDeductionAmount());
                    }else {
                        viewHolder.tv_servchar_isdedution.setText("¥"+certListMsgBean.getDeductionAmount());
                    }
                    viewHolder.tv_servchar_isdedution.setTextColor(mContext.getResources().getColor(R.color.cert_one));
                }else {
                    viewHolder.tv_orderdeta_paymentone.setText("线下支付");
                    if (certListMsgBean.getPaymentAmountD()>0){
                        viewHolder.tv_servchar_isdedution.setText("¥"+certListMsgBean.getPaymentAmount());
                    }else {
                        viewHolder.tv_servchar_isdedution.setText("¥"+certListMsgBean.getPaymentAmount());
                    }
                    viewHolder.tv_servchar_isdedution.setTextColor(mContext.getResources().getColor(R.color.cert_one));
                }
                // Code 2 reports a tap anywhere on the row. It is set for every non-null bean in
                // both layouts, so it is always replaced when a holder is rebound.
                viewHolder.line_servcharall_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClickBtn(certListMsgBean,2);
                        }
                    }
                });
            }
        }else if (holder instanceof ViewAndHolder){
            // Same order of steps as the ViewFourHolder branch, with two differences: each fee row
            // also needs a positive numeric value, and this holder has no tv_servchar_pay or
            // tv_servchar_linepay to show.
            final ViewAndHolder viewHolder = (ViewAndHolder) holder;
            final ServCharInfoBean certListMsgBean = certListMsgBeans.get(position);
            if (certListMsgBean!=null){
                viewHolder.tv_servchar_total.setText("¥"+certListMsgBean.getFinalSalary());
                viewHolder.tv_stuName.setText(certListMsgBean.getStudentName());
                StudUserDataBean studentUserData = certListMsgBean.getStudentUserData();
                if (studentUserData!=null){
                    viewHolder.tv_servchar_proname.setText(studentUserData.getProjectName());
                    viewHolder.tv_education.setText(studentUserData.getStudentMajor());
                    viewHolder.tv_school.setText(studentUserData.getSchoolName());
                    String studentHeadPic = studentUserData.getStudentHeadPic();
                    if (!TextUtils.isEmpty(studentHeadPic)){
                        ImageLoaderUtil.getImageLoader(mContext).displayImage("https://files.storage.example/"+ StringUtils.getString(studentHeadPic),viewHolder.iv_head,ImageLoaderUtil.getPhotoImageOption());
                    }else {
                        viewHolder.iv_head.setImageResource(R.mipmap.load_small);
                    }
                }
                viewHolder.tv_servchar_one.setText(certListMsgBean.getActualAttendDay());
                viewHolder.tv_servchar_four.setText("¥"+certListMsgBean.getTaxation());
                if (!TextUtils.isEmpty(certListMsgBean.getRemark())){
                    viewHolder.line_servchar_info_three.setVisibility(View.VISIBLE);
                    viewHolder.tv_servchar_five.setText(certListMsgBean.getRemark());
                }else {
                    viewHolder.line_servchar_info_three.setVisibility(View.GONE);
                    viewHolder.tv_servchar_five.setText("");
                }
                // Both conditions must hold: flag 1 with getActualServiceFeeD() 0 hides the row
                // here, whereas the other layout would show it.
                if (certListMsgBean.getIsChoiceServiceFee()==1&&certListMsgBean.getActualServiceFeeD()>0){
                    viewHolder.tv_servchar_two.setText("¥"+certListMsgBean.getActualServiceFee());
                    viewHolder.line_servchar_info_one.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.tv_servchar_two.setText("");
                    viewHolder.line_servchar_info_one.setVisibility(View.GONE);
                }
                if (certListMsgBean.getIsChoiceOtherFee()==1&&certListMsgBean.getOtherFeeD()>0){
                    viewHolder.tv_servchar_six.setText("¥"+certListMsgBean.getOtherFee());
                    viewHolder.line_servcharother.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.tv_servchar_six.setText("");
                    viewHolder.line_servcharother.setVisibility(View.GONE);
                }
                // Salary needs flag 1 and getActualSalaryD() above zero. The tax row can then
                // appear only if getTaxationD() is also positive.
                if (certListMsgBean.getIsChoiceSalary()==1&&certListMsgBean.getActualSalaryD()>0){
                    viewHolder.tv_servchar_three.setText("¥"+certListMsgBean.getActualSalary());
                    viewHolder.line_servchar_info_two.setVisibility(View.VISIBLE);
                    if (certListMsgBean.getTaxationD()>0){
                        viewHolder.line_servchartax.setVisibility(View.VISIBLE);
                    }else {
                        viewHolder.line_servchartax.setVisibility(View.GONE);
                    }
                }else {
                    viewHolder.line_servchartax.setVisibility(View.GONE);
                    viewHolder.tv_servchar_three.setText("");
                    viewHolder.line_servchar_info_two.setVisibility(View.GONE);
                }
                // In this layout both payment states hide tv_servchar_paytype and the selector row
                // and install empty listeners. Only the labels differ, so codes 1 and 5 never come
                // from this holder.
                if (certListMsgBean.getIsPay()==0){
                    viewHolder.tv_servchar_paytype.setVisibility(View.GONE);
                    if (certListMsgBean.isSelected){
                        viewHolder.iv_servchar_item.setImageResource(R.mipmap.ic_quavovel_servchartypeb);
                    }else {
                        viewHolder.iv_servchar_item.setImageResource(R.mipmap.ic_quavovel_servchartypea);
                    }
                    viewHolder.line_servchar_item.setVisibility(View.GONE);
                    viewHolder.line_servchar_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                    viewHolder.line_servchar_item.setVisibility(View.GONE);
                    viewHolder.tv_servchar_paymentname.setText("待付款");
                    viewHolder.tv_servchar_paymentamount.setText("¥"+certListMsgBean.getPaymentAmount());
                }else {
                    viewHolder.tv_servchar_paytype.setVisibility(View.GONE);
                    viewHolder.tv_servchar_paymentname.setText("实付款");
                    viewHolder.tv_servchar_paymentamount.setText("¥"+certListMsgBean.getPaymentAmount());
                    viewHolder.line_servchar_item.setVisibility(View.GONE);
                    viewHolder.line_servchar_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                }
                if ("0".equals(certListMsgBean.getIsDedution())){//"是否抵扣",//抵扣状态 1-是 0-否
                    viewHolder.tv_orderdeta_paymentone.setText("余额抵扣");
                    viewHolder.tv_servchar_isdedution.setText("不使用抵扣");
                    viewHolder.tv_servchar_isdedution.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                }else if ("1".equals(certListMsgBean.getIsDedution())){
                    viewHolder.tv_orderdeta_paymentone.setText("余额抵扣");
                    if (certListMsgBean.getDeductionAmountD()>0){
                        viewHolder.tv_servchar_isdedution.setText("¥-"+certListMsgBean.getDeductionAmount());
                    }else {
                        viewHolder.tv_servchar_isdedution.setText("¥"+certListMsgBean.getDeductionAmount());
                    }
                    viewHolder.tv_servchar_isdedution.setTextColor(mContext.getResources().getColor(R.color.cert_one));
                }else {
                    viewHolder.tv_orderdeta_paymentone.setText("线下支付");
                    if (certListMsgBean.getPaymentAmountD()>0){
                        viewHolder.tv_servchar_isdedution.setText("¥"+certListMsgBean.getPaymentAmount());
                    }else {
                        viewHolder.tv_servchar_isdedution.setText("¥"+certListMsgBean.getPaymentAmount());
                    }
                    viewHolder.tv_servchar_isdedution.setTextColor(mContext.getResources().getColor(R.color.cert_one));
                }
                // As in the other layout, code 2 is the only tap this holder reports.
                viewHolder.line_servcharall_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClickBtn(certListMsgBean,2);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType( int position) {
        return certListMsgBeans.get(position).getNameType();
    }

    @Override
    public int getItemCount() {
        return certListMsgBeans.size();
    }

    /**
     * Holder for view type 1. ButterKnife.bind fills its fields through
     * ServCharinfoAdapter$ViewFourHolder_ViewBinding, which assigns them directly from the same
     * package. So they must stay non-private, and each id must exist in
     * adapter_servcharinfod_item.
     */
    class ViewFourHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_servchar_proname)
        TextView tv_servchar_proname;
        @BindView(R.id.tv_servchar_one)
        TextView tv_servchar_one;
        @BindView(R.id.tv_servchar_two)
        TextView tv_servchar_two;
        @BindView(R.id.tv_servchar_three)
        TextView tv_servchar_three;
        @BindView(R.id.tv_servchar_four)
        TextView tv_servchar_four;
        @BindView(R.id.tv_servchar_five)
        TextView tv_servchar_five;
        @BindView(R.id.line_servchartax)
        LinearLayout line_servchartax;
        @BindView(R.id.line_servcharall_item)
        LinearLayout line_servcharall_item;
        @BindView(R.id.line_servchar_item)
        LinearLayout line_servchar_item;
        @BindView(R.id.iv_servchar_item)
        ImageView iv_servchar_item;
        @BindView(R.id.iv_head)
        CircleImageView iv_head;
        @BindView(R.id.tv_stuName)
        TextView tv_stuName;
        @BindView(R.id.tv_education)
        TextView tv_education;
        @BindView(R.id.tv_school)
        TextView tv_school;
        @BindView(R.id.tv_servchar_total)
        TextView tv_servchar_total;
        @BindView(R.id.line_servchar_info_one)
        LinearLayout line_servchar_info_one;
        @BindView(R.id.line_servchar_info_two)
        LinearLayout line_servchar_info_two;
        @BindView(R.id.line_servchar_info_three)
        LinearLayout line_servchar_info_three;
        @BindView(R.id.tv_servchar_isdedution)
        TextView tv_servchar_isdedution;
        @BindView(R.id.tv_servchar_paymentname)
        TextView tv_servchar_paymentname;
        @BindView(R.id.tv_servchar_paymentamount)
        TextView tv_servchar_paymentamount;
        @BindView(R.id.tv_servchar_paytype)
        TextView tv_servchar_paytype;
        @BindView(R.id.tv_servchar_pay)
        TextView tv_servchar_pay;
        @BindView(R.id.tv_servchar_linepay)
        TextView tv_servchar_linepay;
        @BindView(R.id.tv_orderdeta_paymentone)
        TextView tv_orderdeta_paymentone;
        @BindView(R.id.line_servcharother)
        LinearLayout line_servcharother;
        @BindView(R.id.tv_servchar_six)
        TextView tv_servchar_six;

        /**
         * Holds the same row view as the inherited itemView, which this field hides inside the
         * holder.
         */
        View itemView;
        public ViewFourHolder(View view) {
            super(view);
            itemView = view;
            // Must follow super(view); the annotated fields stay null until this call returns.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for view type 2. It has the same fields as ViewFourHolder except tv_servchar_pay and
     * tv_servchar_linepay, and is bound through ServCharinfoAdapter$ViewAndHolder_ViewBinding
     * against adapter_servcharand_item.
     */
    class ViewAndHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_servchar_proname)
        TextView tv_servchar_proname;
        @BindView(R.id.tv_servchar_one)
        TextView tv_servchar_one;
        @BindView(R.id.tv_servchar_two)
        TextView tv_servchar_two;
        @BindView(R.id.tv_servchar_three)
        TextView tv_servchar_three;
        @BindView(R.id.tv_servchar_four)
        TextView tv_servchar_four;
        @BindView(R.id.tv_servchar_five)
        TextView tv_servchar_five;
        @BindView(R.id.line_servchartax)
        LinearLayout line_servchartax;
        @BindView(R.id.line_servcharall_item)
        LinearLayout line_servcharall_item;
        @BindView(R.id.line_servchar_item)
        LinearLayout line_servchar_item;
        @BindView(R.id.iv_servchar_item)
        ImageView iv_servchar_item;
        @BindView(R.id.iv_head)
        CircleImageView iv_head;
        @BindView(R.id.tv_stuName)
        TextView tv_stuName;
        @BindView(R.id.tv_education)
        TextView tv_education;
        @BindView(R.id.tv_school)
        TextView tv_school;
        @BindView(R.id.tv_servchar_total)
        TextView tv_servchar_total;
        @BindView(R.id.line_servchar_info_one)
        LinearLayout line_servchar_info_one;
        @BindView(R.id.line_servchar_info_two)
        LinearLayout line_servchar_info_two;
        @BindView(R.id.line_servchar_info_three)
        LinearLayout line_servchar_info_three;
        @BindView(R.id.tv_servchar_isdedution)
        TextView tv_servchar_isdedution;
        @BindView(R.id.tv_servchar_paymentname)
        TextView tv_servchar_paymentname;
        @BindView(R.id.tv_servchar_paymentamount)
        TextView tv_servchar_paymentamount;
        @BindView(R.id.tv_servchar_paytype)
        TextView tv_servchar_paytype;
        @BindView(R.id.tv_orderdeta_paymentone)
        TextView tv_orderdeta_paymentone;
        @BindView(R.id.line_servcharother)
        LinearLayout line_servcharother;
        @BindView(R.id.tv_servchar_six)
        TextView tv_servchar_six;

        View itemView;
        public ViewAndHolder(View view) {
            super(view);
            itemView = view;
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Callback for row taps. type is 1 for the selector area, 5 for the pay button and 2 for the
     * row itself, as set in onBindViewHolder, and bean is the record shown in that row.
     */
    public interface OnItemClickListener {
        void onItemClickBtn(ServCharInfoBean bean, int type);
    }
}
