/*
 * Shows order confirmation rows built from KinderListBean items: amounts, then the student's name,
 * education, address and photo. setDataList swaps the list and refreshes the whole view. The root
 * view and four info views (insure text and icon, earn text and icon) are each tagged with their
 * position when bound, and the adapter is the click listener for all of them. onClick always
 * reports ITEM, so callers tell the clicked part apart by the view passed in.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.KinderListBean;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.utils.StringUtils;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

import java.util.List;

public class OrderCocfirmListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {
    /**
     * May be null until setDataList is called; getItemCount guards against that.
     */
    private List<KinderListBean> dataList;
    private Context mContext;

    public void setDataList(List<KinderListBean> dataList) {
        this.dataList = dataList;
        // The full refresh is what makes the new list appear; no finer change notification is
        // sent.
        notifyDataSetChanged();
    }

    public enum ViewName {
        ITEM,
        PRACTISE
    }

    //define interface
    public  interface OnItemClickListener {
        void onItemClick(View view, ViewName viewName, int position);
    }
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View view) {
        // Each of the five clickable views is tagged during binding, so this cast holds for every
        // view wired in the holder.
        int position = (int) view.getTag();
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            switch (view.getId()){
                // The default case is the only one, so every view id reports ITEM.
                default:
                    mOnItemClickListener.onItemClick(view, ViewName.ITEM, position);
                    break;
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Saved for the image loader call in onBindViewHolder.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ordercomfirm_item,
                parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RecyclerViewHolder viewHolder= (RecyclerViewHolder) holder;
        try {
            final KinderListBean kinderListBean = dataList.get(position);
            // Amounts are prefixed with ¥; for example, a deposit of 500 shows as "¥500".
            viewHolder.tv_salary.setText("¥"+kinderListBean.getDeposit());
            viewHolder.tvDeposit.setText("¥"+kinderListBean.getDeposit());
            // For example, a spare amount of 200 shows as "¥  200 x 1".
            viewHolder.tv_shopcar_spar.setText("¥"+"  "+kinderListBean.getSpareMoney()+" x 1");
            viewHolder.tv_shopcar_earn.setText("¥"+"  "+kinderListBean.getEarnestMoney()+" x 1");
            // Without student data the student fields are emptied and the placeholder is shown.
            KinderListBean.StudentUserDataBean studentUserDataBean=kinderListBean.getStudentUserData();
            // A freshly created bean is used instead of null, so the getters below can be called
            // without a null check.
            if(studentUserDataBean==null){
                studentUserDataBean=new KinderListBean.StudentUserDataBean();
            }
            viewHolder.tv_stuName.setText(studentUserDataBean.getStudentName());
            viewHolder.tv_education.setText(studentUserDataBean.getStudentEducation());
            viewHolder.tv_adress.setText(studentUserDataBean.getAddress());
            final  String imageUrl = studentUserDataBean.getStudentHeadPic();
            if(!TextUtils.isEmpty(imageUrl)){
                String iconUrl = "https://files.app-storage.example/" + StringUtils.getString(imageUrl);
                // Unlike the other adapters, this goes through getImageLoader(mContext) and calls
                // displayImage on the result.
                ImageLoaderUtil.getImageLoader(mContext).displayImage(iconUrl, viewHolder.ivHead
                        , ImageLoaderUtil.getPhotoImageOption());
            }else{
                // The placeholder replaces any photo left from a previous row.
                viewHolder.ivHead.setImageResource(R.mipmap.load_small);
            }
        }catch (Exception e){
            // The exception is printed only; the tags below are set whether or not binding failed.
            e.printStackTrace();
        }
        //给子View设置Tag,这里的View是每个Item的实例
        viewHolder.itemView.setTag(position);
        // These four views have click listeners from the holder constructor, so each needs a
        // position tag for onClick's cast.
        viewHolder.tv_insure.setTag(position);
        viewHolder.iv_insure.setTag(position);
        viewHolder.tv_earn_info.setTag(position);
        viewHolder.iv_earn_info.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as 0 rows.
        if(dataList==null){
            return 0;
        }
        return dataList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // A single constant view type for every row.
        return 1;
    }


    /**
     * Inner class so it can pass the enclosing adapter as the listener for all five clickable
     * views.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_stuName)
        TextView tv_stuName;
        @BindView(R.id.tv_education)
        TextView tv_education;
        @BindView(R.id.tv_adress)
        TextView tv_adress;
        @BindView(R.id.tv_shopcar_spar)
        TextView tv_shopcar_spar;
        @BindView(R.id.tv_shopcar_earn)
        TextView tv_shopcar_earn;
        @BindView(R.id.tv_earn_info)
        TextView tv_earn_info;
        @BindView(R.id.iv_earn_info)
        ImageView iv_earn_info;
        @BindView(R.id.tv_salary)
        TextView tv_salary;
        @BindView(R.id.tv_deposit)
        TextView tvDeposit;
        @BindView(R.id.tv_insure)
        TextView tv_insure;
        @BindView(R.id.iv_insure)
        ImageView  iv_insure;
        /**
         * Refers to the same object as the inherited itemView.
         */
        View itemView;
        public RecyclerViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Must run before the setOnClickListener calls below, because those fields are null
            // until binding fills them.
            ButterKnife.bind(this, itemView);
            //给View控件设置点击效果
            itemView.setOnClickListener(OrderCocfirmListAdapter.this);
            tv_insure.setOnClickListener(OrderCocfirmListAdapter.this);
            tv_earn_info.setOnClickListener(OrderCocfirmListAdapter.this);
            iv_earn_info.setOnClickListener(OrderCocfirmListAdapter.this);
            iv_insure.setOnClickListener(OrderCocfirmListAdapter.this);
        }
    }
}
