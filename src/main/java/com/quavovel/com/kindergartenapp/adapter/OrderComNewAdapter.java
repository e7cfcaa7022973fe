/*
 * Shows a list of orders as rows with a student's photo, name, education and city, plus status and
 * amount lines chosen from the order's numeric status, and reports row taps. setDataList swaps in
 * a list and redraws. onCreateViewHolder inflates a row and records the context that
 * onBindViewHolder uses for colours and image loading, so holders must be created before any bind.
 * Each holder registers the adapter as its click listener, and onBindViewHolder stores the row
 * position as the row's tag, which onClick reads back to notify the optional listener.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.OrderPageBean;
import com.quavovel.com.kindergartenapp.utils.AddressResolutionUtils;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.utils.StringUtils;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

import java.util.List;

public class OrderComNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
 
    /**
     * Null until setDataList runs, and getItemCount reports 0 then; the list is held by reference,
     * so later changes to it show only after a notify call.
     */
    private List<OrderPageBean> dataList;
	/**
	 * Set on each onCreateViewHolder and read during binding for colours and the image loader.
	 */
	private Context	mContext;

	public void setDataList(List<OrderPageBean> dataList) {
		this.dataList = dataList;
        // Redraws every row, since the new list may differ anywhere.
        notifyDataSetChanged();
	}



    public interface OnItemClickListener {
    	/**
    	 * p is the adapter position taken from the tapped row's tag.
    	 */
    	void onItemClick(View view, ViewName viewName, int p);
    }
    /**
     * onClick only ever passes ITEM.
     */
    public enum ViewName {
    	ITEM,
    	PRACTISE,
    }
    /**
     * While null, taps are read but reported to no one.
     */
    private OnItemClickListener mOnItemClickListener = null;
    
  
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
 
    @Override
    public void onClick(View view) {
        // The tag is set at the end of onBindViewHolder even when binding throws, so any bound row
        // carries an Integer here.
        int position = (Integer) view.getTag();
        if (mOnItemClickListener != null) {
        	mOnItemClickListener.onItemClick(view, 
        			ViewName.ITEM
        			,position
        			);
        }
    }
 
   
 
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ordercomnew_item,parent, false);
        return new RecyclerViewHolder(view);
    }
 
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerViewHolder rholder = (RecyclerViewHolder) holder;

		// Any exception while filling the row is printed and swallowed, leaving the row with
		// whatever was set before it was thrown.
		try{
			OrderPageBean dataBean = dataList.get(position);
			if(dataBean!=null){
				OrderPageBean.StudentUserDataBean stuinfo=dataBean.getStudentUserData();
				if(stuinfo!=null) {
					rholder.tv_stuName.setText(stuinfo.getStudentName());
					rholder.tv_education.setText(stuinfo.getStudentEducation());
					rholder.tv_adress.setText(AddressResolutionUtils.addressCity(stuinfo.getAddress()));

					String picFile = stuinfo.getStudentHeadPic();
					// A null or empty picture name shows the default image, and a recycled row's
					// old photo is overwritten either way.
					if (!TextUtils.isEmpty(picFile)) {
						ImageLoaderUtil.getImageLoader(mContext).displayImage("https://media.example/" + StringUtils.getString(picFile), rholder.ivHead, ImageLoaderUtil.getPhotoImageOption());
					} else {//头像赋默认值
						rholder.ivHead.setImageResource(R.mipmap.load_small);
					}
				}else{
					// Without student data, the fields are blanked so a recycled row does not keep
					// the previous student's details.
					rholder.ivHead.setImageResource(R.mipmap.load_small);
					rholder.tv_stuName.setText("");
					rholder.tv_education.setText("");
					rholder.tv_adress.setText("");
				}

				// The refund line, the status icon and the text colours go back to their defaults first, because
				// only some branches below change them and recycled holders keep the old values.
				rholder.tv_total_exit.setVisibility(View.GONE);
				rholder.iv_status.setVisibility(View.VISIBLE);

				rholder.tv_total_price.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
				rholder.tv_stuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
				rholder.tv_total.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));

				// Each case sets the status text, the total line and the paid line, and statuses 3
				// to 10 also change the default icon and refund line.
				switch (dataBean.getOrderStatus()) {
					case 1://待支付
						rholder.tv_status.setText("等待企业付款");
						rholder.tv_status.setTextColor(mContext.getResources().getColor(R.color.colorTheme));

						// Cleared first because this case shows the line only when there is a
						// deduction, so a deduction of 0 leaves it empty.
						rholder.tv_total.setText("");
						if(dataBean.getDeductionAmount()>0.0){
							rholder.tv_total.setText("抵扣:¥"+ dataBean.getDeductionAmount());
							rholder.tv_total.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
						}

						rholder.tv_total_price.setText("需付款:"+dataBean.getRealAmount());
						rholder.tv_total_price.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
						rholder.tv_total_price.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
						rholder.tv_total_price.getPaint().setFakeBoldText(true);
						// setFakeBoldText changes the Paint directly and does not trigger a redraw
						// by itself, so one is requested here.
						rholder.tv_total_price.postInvalidate();
						break;
					case 2://已完成
						rholder.tv_status.setText("订单完成");
						rholder.tv_status.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));

						// With a deduction the line shows both the total and the deduction,
						// otherwise only the total.
						if(dataBean.getDeductionAmount()>0.0){
							rholder.tv_total.setText("总价:¥"+ dataBean.getTotalAmount()+"  抵扣:¥"+dataBean.getDeductionAmount());
						}else{
							rholder.tv_total.setText("总价:¥"+ dataBean.getTotalAmount());
						}

						rholder.tv_total_price.setText("实付款:¥"+dataBean.getRealAmount());
						rholder.tv_total_price.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
						rholder.tv_total_price.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
						rholder.tv_total_price.getPaint().setFakeBoldText(true);
						rholder.tv_total_price.postInvalidate();
						break;
					case 3://已失效
						rholder.tv_status.setText("订单失效");
						rholder.tv_status.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
						rholder.tv_stuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));

						if(dataBean.getDeductionAmount()>0.0){
							rholder.tv_total.setText("总价:¥"+ dataBean.getTotalAmount()+"  抵扣:¥"+dataBean.getDeductionAmount());
						}else{
							rholder.tv_total.setText("总价:¥"+ dataBean.getTotalAmount());
						}

						rholder.tv_total_price.setText("实付款:¥"+dataBean.getRealAmount());
						rholder.tv_total_price.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
						rholder.tv_total_price.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
						// Bold is switched off explicitly because a recycled row may have been
						// bound as status 1 or 2.
						rholder.tv_total_price.getPaint().setFakeBoldText(false);
						rholder.tv_total_price.postInvalidate();

						rholder.iv_status.setVisibility(View.GONE);
						break;
					case 4://已退款
					// Statuses 4, 5 and 6 share the refund display.
					case 5:
					case 6:
						rholder.tv_status.setText("已退款");
						rholder.tv_status.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));

						if(dataBean.getDeductionAmount()>0.0){
							rholder.tv_total.setText("总价:¥"+ dataBean.getTotalAmount()+"  抵扣:¥"+dataBean.getDeductionAmount());
						}else{
							rholder.tv_total.setText("总价:¥"+ dataBean.getTotalAmount());
						}

						rholder.tv_total_price.setText("实付款:¥"+dataBean.getRealAmount());
						rholder.tv_total_price.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
						// Closed money states use a smaller grey paid line than the 14sp one used
						// for statuses 1 to 3.
						rholder.tv_total_price.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
						rholder.tv_total_price.getPaint().setFakeBoldText(false);
						rholder.tv_total_price.postInvalidate();

						rholder.tv_total_exit.setVisibility(View.VISIBLE);
						// The refund line shows the total amount, not the real amount paid.
						rholder.tv_total_exit.setText("已退款:  ¥"+dataBean.getTotalAmount());
						break;
					case 9://已转余
						rholder.tv_status.setText("已转余");
						rholder.tv_status.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));

						if(dataBean.getDeductionAmount()>0.0){
							rholder.tv_total.setText("总价:¥"+ dataBean.getTotalAmount()+"  抵扣:¥"+dataBean.getDeductionAmount());
						}else{
							rholder.tv_total.setText("总价:¥"+ dataBean.getTotalAmount());
						}

						rholder.tv_total_price.setText("实付款:¥"+dataBean.getRealAmount());
						rholder.tv_total_price.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
						rholder.tv_total_price.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
						rholder.tv_total_price.getPaint().setFakeBoldText(false);
						rholder.tv_total_price.postInvalidate();

						rholder.tv_total_exit.setVisibility(View.VISIBLE);
						rholder.tv_total_exit.setText("已转余:  ¥"+dataBean.getTotalAmount());
						break;
					case 10://已扣除
						rholder.tv_status.setText("已扣除");
						rholder.tv_status.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));

						if(dataBean.getDeductionAmount()>0.0){
							rholder.tv_total.setText("总价:¥"+ dataBean.getTotalAmount()+"  抵扣:¥"+dataBean.getDeductionAmount());
						}else{
							rholder.tv_total.setText("总价:¥"+ dataBean.getTotalAmount());
						}

						rholder.tv_total_price.setText("实付款:¥"+dataBean.getRealAmount());
						rholder.tv_total_price.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
						rholder.tv_total_price.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
						rholder.tv_total_price.getPaint().setFakeBoldText(false);
						rholder.tv_total_price.postInvalidate();

						rholder.tv_total_exit.setVisibility(View.VISIBLE);
						rholder.tv_total_exit.setText("已扣除:  ¥"+dataBean.getTotalAmount());
						break;
					default:
						break;
				}

				//listType 4 显示为订单失效
				if(dataBean.getListType()==4){
					rholder.tv_status.setText("订单失效");
					rholder.tv_status.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));

					if(dataBean.getDeductionAmount()>0.0){
						rholder.tv_total.setText("总价:¥"+ dataBean.getTotalAmount()+"  抵扣:¥"+dataBean.getDeductionAmount());
					}else{
						rholder.tv_total.setText("总价:¥"+ dataBean.getTotalAmount());
					}

					rholder.tv_total_price.setText("实付款:¥"+dataBean.getRealAmount());

					rholder.tv_total_price.setText("实付款:¥"+dataBean.getRealAmount());
					rholder.tv_total_price.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
					rholder.tv_total_price.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
					rholder.tv_total_price.getPaint().setFakeBoldText(false);
					rholder.tv_total_price.postInvalidate();

					rholder.tv_stuName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));

					rholder.iv_status.setVisibility(View.GONE);
				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}

		// Set outside the try so that onClick can always read a position.
		rholder.itemView.setTag(position);
    }
 
    @Override
    public int getItemCount() {
        return dataList==null ? 0 : dataList.size();
    }
 
    @Override
    public int getItemViewType(int position) {
        // There is only one row layout, and onCreateViewHolder ignores viewType.
        return 1;
    }

    /**
     * An inner, non-static class, so it can pass the enclosing adapter as the click listener.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder{
    	/**
    	 * Hides the base class's itemView field but holds the same view, so rholder.itemView in
    	 * onBindViewHolder is the row root.
    	 */
    	View itemView;
	    @BindView(R.id.iv_head)
	    CircleImageView ivHead;
		@BindView(R.id.tv_stuName)
		TextView tv_stuName;
		@BindView(R.id.tv_education)
		TextView tv_education;
		@BindView(R.id.tv_adress)
		TextView tv_adress;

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


        public RecyclerViewHolder(View view) {
            super(view);
			this.itemView=view;
            // Fills the annotated fields through the generated binding class, which is why they
            // are package-visible rather than private.
            ButterKnife.bind(this, view);
            // Every row shares the adapter as its one click listener, and rows are told apart by
            // their tag.
            view.setOnClickListener(OrderComNewAdapter.this);
        }
    }

}
