/*
 * Supplies RecyclerView rows for a list of discovery messages. onCreateViewHolder inflates the one
 * row layout given to the constructor and makes the adapter each row's click listener.
 * onBindViewHolder fills the title, content, icon, unread badge and time from the item at that
 * position, then stores the position in the row's tag. A click goes to onClick, which reads the
 * tag back and hands the view and position to the listener set through setOnItemClickListener.
 */
package com.quavovel.com.kindergartenapp.fragment.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.KindergartenDiscovery;
import com.quavovel.com.kindergartenapp.utils.TimeUtil;
import com.quavovel.com.kindergartenapp.view.BadgeView;

import java.util.Date;
import java.util.List;

/**
 * 消息 发现列表数据源适配器
 */
public class LoadMoreDiscoverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    //发现列表数据源
    private List<KindergartenDiscovery> dataList;
    //单项布局
    private final int res;
    //上下文
    private Context mContext;

    /**
     * @param dataList 发现列表数据源
     * @param res      单项布局
     */
    public LoadMoreDiscoverAdapter(List<KindergartenDiscovery> dataList, int res) {
        // Keeps the caller's list itself, not a copy; getItemCount and binding read it live, so
        // later changes by the caller show once the RecyclerView is notified.
        this.dataList = dataList;
        this.res = res;
    }

    /**
     * Receives the clicked row view and the position stored in its tag when it was last bound.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 点击监听
     */
    private OnItemClickListener mOnItemClickListener = null;

    /**
     * item点击时回调监听
     *
     * @param view 点击的item view
     */
    @Override
    public void onClick(View view) {
        // Clicks are dropped until a listener is set; the tag holds the Integer position written
        // at the end of onBindViewHolder and is unboxed by the cast.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    /**
     * 点击监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * 创建Item View并设置进ViewHolder
     *
     * @param parent   父view
     * @param viewType view的类型
     * @return ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // Inflates against parent so the row's layout params resolve, but with attachToRoot false
        // because RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
        // One listener, this adapter, serves every row; rows are told apart by their tag, not by
        // which listener fired.
        view.setOnClickListener(this);
        return new RecyclerViewHolder(view);
    }

    /**
     * 绑定item View数据
     *
     * @param holder   viewHolder
     * @param position 位置
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerViewHolder recyclerHolder = (RecyclerViewHolder) holder;
        try {
            // Marks the holder as not recyclable, so while the flag is set RecyclerView does not
            // return it to the pool for reuse at another position.
            holder.setIsRecyclable(false);
            // An unread count of 0 hides the badge; any other count is shown as its text, for
            // example 3 becomes "3".
            if (dataList.get(position).getUnreadCount() == 0) {//当前项未读消息为0
                recyclerHolder.badgeView.setVisibility(View.GONE);//开关 控制红点显示
            } else {
                recyclerHolder.badgeView.showBadge(dataList.get(position).getUnreadCount() + "");
            }
            // The badge style is applied on every bind, whether the badge is shown or hidden.
            recyclerHolder.badgeView.getBadgeFactory().setBadgePaddingDp(5);
            recyclerHolder.badgeView.getBadgeFactory().setBadgeTextSizeSp(12);
            recyclerHolder.badgeView.getBadgeFactory().setBadgeHorizontalMarginDp(5);
            recyclerHolder.badgeView.getBadgeFactory().setBadgeBorderWidthDp(2);
            recyclerHolder.badgeView.getBadgeFactory().setDragable(false);

            // Content comes from the item first; types 1 and 2 then overwrite it with fixed prompt
            // text, and every other type keeps the item's own content.
            recyclerHolder.tvContent.setText(dataList.get(position).getDiscoveryContent());//设置发现内容
            // Types 1, 2 and 5 through 24 each pick a fixed mipmap icon. Types 3, 4 or any other
            // value match no branch and leave iv_head unchanged.
            if (dataList.get(position).getDiscoveryType() == 1) {// 1：招聘 2：投递
                recyclerHolder.tvContent.setText("招聘发布后,请及时关注简历投递情况");
                recyclerHolder.iv_head.setImageResource(R.mipmap.kin_post);//设置消息类型头像
            } else if (dataList.get(position).getDiscoveryType() == 2) {
                recyclerHolder.iv_head.setImageResource(R.mipmap.kin_recivie);//设置消息类型头像
                recyclerHolder.tvContent.setText("收到简历后,请及时审核“接收或放弃”简历");
            } else if (dataList.get(position).getDiscoveryType() == 5) {
                recyclerHolder.iv_head.setImageResource(R.mipmap.kin_check);//设置消息类型头像
            } else if (dataList.get(position).getDiscoveryType() == 6) {
                recyclerHolder.iv_head.setImageResource(R.mipmap.ken_prochange);//设置消息类型头像
            } else if (dataList.get(position).getDiscoveryType() == 7) {
                recyclerHolder.iv_head.setImageResource(R.mipmap.icon_question);//设置消息类型头像
            } else if (dataList.get(position).getDiscoveryType() == 8) {
                recyclerHolder.iv_head.setImageResource(R.mipmap.icon_leave);//设置消息类型头像
            } else if (dataList.get(position).getDiscoveryType() == 10) {
                recyclerHolder.iv_head.setImageResource(R.mipmap.ic_message_card);//设置消息类型头像
            } else if(dataList.get(position).getDiscoveryType() == 9){
                recyclerHolder.iv_head.setImageResource(R.mipmap.ic_kinddiscovera);//设置消息类型头像
            }
            else if(dataList.get(position).getDiscoveryType() == 11){
                recyclerHolder.iv_head.setImageResource(R.mipmap.ic_notimsg_cert);//设置消息类型头像
            }
            else if(dataList.get(position).getDiscoveryType() == 12){
                recyclerHolder.iv_head.setImageResource(R.mipmap.icon_notice);//设置消息类型头像
            }
            else if(dataList.get(position).getDiscoveryType() == 13){
                recyclerHolder.iv_head.setImageResource(R.mipmap.icon_salarysend);//设置消息类型头像
            }
            else if(dataList.get(position).getDiscoveryType() == 14){
                recyclerHolder.iv_head.setImageResource(R.mipmap.icon_salarycom);//设置消息类型头像
            }
            else if(dataList.get(position).getDiscoveryType() == 15){
                recyclerHolder.iv_head.setImageResource(R.mipmap.icon_checkneed);//设置消息类型头像
            }
            else if(dataList.get(position).getDiscoveryType() == 16){
                recyclerHolder.iv_head.setImageResource(R.mipmap.icon_recommod);//设置消息类型头像
            }
            else if(dataList.get(position).getDiscoveryType() == 17){
                recyclerHolder.iv_head.setImageResource(R.mipmap.icon_orderone);//设置消息类型头像
            }
            else if(dataList.get(position).getDiscoveryType() == 18){
                recyclerHolder.iv_head.setImageResource(R.mipmap.icon_ordertwo);//设置消息类型头像
            }else if(dataList.get(position).getDiscoveryType() == 19){
                recyclerHolder.iv_head.setImageResource(R.mipmap.ic_message_quit);//设置消息类型头像
            }else if(dataList.get(position).getDiscoveryType() == 20){
                recyclerHolder.iv_head.setImageResource(R.mipmap.ic_kind_recrplan_msg);//设置消息类型头像
            }else if(dataList.get(position).getDiscoveryType() == 21){
                recyclerHolder.iv_head.setImageResource(R.mipmap.ic_order_edit);//设置消息类型头像
            }else if(dataList.get(position).getDiscoveryType() == 22){
                recyclerHolder.iv_head.setImageResource(R.mipmap.ic_stud_phonemsg);//设置消息类型头像
            }else if(dataList.get(position).getDiscoveryType() == 23){
                recyclerHolder.iv_head.setImageResource(R.mipmap.ic_school_dreturn);//设置消息类型头像
            }else if(dataList.get(position).getDiscoveryType() == 24){
                recyclerHolder.iv_head.setImageResource(R.mipmap.ic_msg_servchar);//设置消息类型头像
            }

            recyclerHolder.tv_title.setText(dataList.get(position).getDiscoveryTitle());//设置发现标题

            // Every slash in a non-null time is turned into a dash before parsing, so the parser
            // gets dash separators whichever form the item used.
            String time = dataList.get(position).getUpdateTime();//获取发现更新的时间
            // A null time leaves tv_time with whatever text it already had.
            if (time != null) {
                String tem = time.replaceAll("/", "-");
                Date date = TimeUtil.strToDateLong(tem);
                String sim = TimeUtil.DateformatTime(date);
                recyclerHolder.tv_time.setText(sim);
            }

        } catch (Exception e) {
            // Any exception while filling the row is only printed, and the row keeps what was set
            // before the failure.
            e.printStackTrace();
        }
        // Set outside the try, so even a row whose filling failed gets a position tag for onClick
        // to unbox.
        recyclerHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // The row count is the current size of the caller's list.
        return dataList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Every row has the same type, so onCreateViewHolder ignores viewType and always inflates
        // res.
        return 1;
    }

    /**
     * RecyclerView的ViewHolder
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        //未读消息角标
        @BindView(R.id.tv_number)
        BadgeView badgeView;
        //发现列表的内容
        @BindView(R.id.tv_content)
        TextView tvContent;
        /**
         * Filled only when the item has a non-null update time.
         */
        @BindView(R.id.tv_time)
        TextView tv_time;//发现更新时间
        @BindView(R.id.tv_title)
        TextView tv_title;//发现标题

        @BindView(R.id.iv_head)
        ImageView iv_head;

        RecyclerViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the five @BindView fields and throws if one of their ids is
            // missing from the row layout; the Unbinder it returns is not kept.
            ButterKnife.bind(this, view);
        }
    }
}
