/*
 * Shows a publisher's recruitment postings in a RecyclerView, one row per entry of the list passed
 * in. onCreateViewHolder inflates the row and wires the row and its action buttons to this
 * adapter's onClick. onBindViewHolder fills in counts, salary, welfare tags, date and
 * status-dependent buttons, and stores the row position as each clickable view's tag. onClick
 * reads that tag back and forwards the view and position to the registered listener. Tag inflation
 * uses the Context captured in onCreateViewHolder, so that method must run before any bind.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.baseadapter.LoadMoreWrapper;
import com.quavovel.com.kindergartenapp.bean.KindergartenRecruitment;
import com.quavovel.com.kindergartenapp.utils.TimeUtil;
import com.quavovel.com.kindergartenapp.view.BadgeView;
import com.quavovel.com.kindergartenapp.view.FlowLayout;

import java.util.ArrayList;

public class RecruitManageListAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {

    /**
     * The caller's list, held by reference. getItemCount and onBindViewHolder read it directly, so
     * any change to it needs a notify.
     */
    private ArrayList<KindergartenRecruitment> dataList;

    private int current;
    private LoadMoreWrapper loadMoreWrapper;

    public RecruitManageListAdapter(ArrayList<KindergartenRecruitment> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getItemViewType(int position){
        // Every row uses the same layout, so one constant type is returned.
        return 1;
    }

    /**
     * Lets the listener tell a tap reported as ITEM from one reported as PRACTISE. onClick chooses
     * between them by the tapped view's id.
     */
    public enum  ViewName{
        ITEM,PRACTISE
    }

    private OnItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnItemClickListener {
        void onItemClick(View view, ViewName viewName , int pos);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Every view given this listener gets an Integer position tag in onBindViewHolder, so this
        // unboxing cast holds for them.
        int pos = (int) v.getTag();
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            if (v.getId()!=R.id.recycler_view){
                mOnItemClickListener.onItemClick(v, ViewName.ITEM, pos);
            }else {
                mOnItemClickListener.onItemClick(v, ViewName.PRACTISE, pos);
            }
        }
    }





    /**
     * Stores the wrapper and the current value, then calls notifyDataSetChanged on the wrapper
     * rather than on this adapter. A null wrapper throws a NullPointerException.
     */
    public void notifyAllData(LoadMoreWrapper loadMoreWrapper, int current){
        this.loadMoreWrapper = loadMoreWrapper;
        this.current = current;
        loadMoreWrapper.notifyDataSetChanged();
    }

    /**
     * Set on each onCreateViewHolder call and used in onBindViewHolder to inflate the welfare
     * tags.
     */
    private Context mContext;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        RecyclerViewHolder hold;
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.adapter_recruitmanage_item,parent,false);
        hold = new RecyclerViewHolder(view);
        // Row clicks go to onClick. The holder constructor also registers this adapter on the same
        // view.
        view.setOnClickListener(this);
        return hold;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows are recycled, so the code below first resets every view whose state depends on the
        // entry, and the status branches then adjust those defaults.
        KindergartenRecruitment kindergartenRecruitment  = dataList.get(position);
        RecyclerViewHolder viewHolder = (RecyclerViewHolder)holder;
        Integer status      = kindergartenRecruitment.getStatus();
        viewHolder.tvCancleRequest.setText("关闭职位");
        Integer peopleNum   = kindergartenRecruitment.getPeopleNum();
        Integer deliveryNum = kindergartenRecruitment.getDeliveryNum();
        Integer waitSelectedNum = kindergartenRecruitment.getWaitSelectedNum();
        Integer selectedNum = kindergartenRecruitment.getSelectedNum();
        Integer unreadNum   = kindergartenRecruitment.getUnreadNum();
        viewHolder.tvRequestNum.setText("招聘需求(" + peopleNum + ")");
        viewHolder.tvPostNum.setText("已投(" + deliveryNum + ")");
        viewHolder.tvNoSelectNum.setText("待选(" + waitSelectedNum + ")");
        viewHolder.tvSelectNum.setText("已选(" + selectedNum + ")");
        viewHolder.tvCancleRequest.setVisibility(View.VISIBLE);
        viewHolder.tvLookSample.setVisibility(View.VISIBLE);
        viewHolder.tvChangeRequest.setVisibility(View.GONE);
        viewHolder.tvDeleteRequest.setVisibility(View.GONE);
        viewHolder.tvRePublicRequest.setVisibility(View.GONE);
        // Tags from the row's previous entry are removed before the new ones are added.
        viewHolder.flowLayouttag.removeAllViews();
        viewHolder.tvProjectType.setVisibility(View.GONE);
        // Slashes in the creation time become dashes before strToDateLong parses it, so either
        // separator yields the same input string.
        String time = kindergartenRecruitment.getCreateTime().replaceAll("/", "-");
        viewHolder.tvDate.setText(TimeUtil.DateformatTime(TimeUtil.strToDateLong(time)));

        // The badge shows only a non-zero unread count: 0 hides it, and 3 shows "3".
        if (unreadNum ==0) {
            viewHolder.tvNumber.setVisibility(View.GONE);
        } else {
            viewHolder.tvNumber.setVisibility(View.VISIBLE);
            viewHolder.tvNumber.showBadge(unreadNum+"");
        }
        viewHolder.tvAddAdress.setVisibility(View.GONE);
        viewHolder.tvProjectName.setText(kindergartenRecruitment.getPosition());
        // The negotiable marker is shown as it is. Any other value gets the per-month suffix, so
        // "5000" becomes "5000/月".
        if (kindergartenRecruitment.getSalary().equals("面议")) {
            viewHolder.tvSalery.setText("面议");
        } else {
            viewHolder.tvSalery.setText(kindergartenRecruitment.getSalary() + "/月");
        }
        viewHolder.flowLayouttag.setVisibility(View.VISIBLE);
        String welfare = kindergartenRecruitment.getWelfare();
        // Welfare is a comma-separated list, and at most its first three items become tags.
        // "a,b,c,d" gives tags a, b and c, while "a,b" gives a and b. An empty or null value hides
        // the tag area.
        if (TextUtils.isEmpty(welfare)) {
            viewHolder.flowLayouttag.setVisibility(View.GONE);
        } else {
            viewHolder.flowLayouttag.setVisibility(View.VISIBLE);
            if (welfare.split(",").length > 3) {
                for (int j = 0; j < 3; j++) {
                    TextView tv = (TextView) View.inflate(mContext,
                            R.layout.adapter_tag_item, null);
                    GradientDrawable drawable = (GradientDrawable)
                            tv.getBackground();
                    // Each tag's shape background is recolored before the tag is added.
                    drawable.setColor(Color.parseColor("#C1E4FA"));
                    tv.setText(welfare.split(",")[j]);
                    viewHolder.flowLayouttag.addView(tv);
                }
            } else {
                for (int j = 0; j < welfare.split(",").length; j++) {
                    TextView tv = (TextView) View.inflate(mContext, R.layout.adapter_tag_item, null);
                    GradientDrawable drawable = (GradientDrawable) tv.getBackground();
                    drawable.setColor(Color.parseColor("#C1E4FA"));
                    tv.setText(welfare.split(",")[j]);
                    viewHolder.flowLayouttag.addView(tv);
                }
            }
        }

        // Status 1 (in progress) keeps the close button and shows the applicant area only when at
        // least one application was delivered. Status 2 (ended) replaces close and look-sample
        // with delete and republish. Any other value keeps the defaults set above.
        if (status == 1) {
            viewHolder.tvRequestStatus.setText("进行中");
            if (deliveryNum > 0) {
                viewHolder.rlLookSample.setVisibility(View.VISIBLE);
            } else {
                viewHolder.rlLookSample.setVisibility(View.GONE);
            }
            viewHolder.tvDeleteRequest.setVisibility(View.GONE);
            viewHolder.tvCancleRequest.setVisibility(View.VISIBLE);
            viewHolder.tvRePublicRequest.setVisibility(View.GONE);
        }else if (status == 2) {
            viewHolder.tvRequestStatus.setText("已结束");
            viewHolder.tvCancleRequest.setVisibility(View.GONE);
            viewHolder.tvDeleteRequest.setVisibility(View.VISIBLE);
            viewHolder.tvRePublicRequest.setVisibility(View.VISIBLE);
            viewHolder.tvLookSample.setVisibility(View.GONE);
            viewHolder.rlLookSample.setVisibility(View.GONE);
        }

        // The position is stored on the row and on each button so that onClick can report which
        // entry was tapped.
        viewHolder.itemView.setTag(position);
        viewHolder.tvCancleRequest.setTag(position);
        viewHolder.tvDeleteRequest.setTag(position);
        viewHolder.tvRePublicRequest.setTag(position);
        viewHolder.tvChangeRequest.setTag(position);
        viewHolder.tvLookSample.setTag(position);

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds one row's views. The field names must match those set by the binding class.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_projectName)
        TextView tvProjectName;
        @BindView(R.id.tv_projectType)
        TextView tvProjectType;
        @BindView(R.id.tv_salery)
               TextView tvSalery;
        @BindView(R.id.tv_addAdress)
        TextView tvAddAdress;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_requestNum)
        TextView tvRequestNum;
        @BindView(R.id.tv_postNum)
        TextView tvPostNum;
        @BindView(R.id.tv_noSelectNum)
        TextView tvNoSelectNum;
        @BindView(R.id.tv_selectNum)
        TextView tvSelectNum;
        @BindView(R.id.tv_requestStatus)
        TextView tvRequestStatus;
        @BindView(R.id.tv_cancleRequest)
        TextView tvCancleRequest;
        @BindView(R.id.tv_changeRequest)
        TextView tvChangeRequest;
        @BindView(R.id.tv_deleteRequest)
        TextView tvDeleteRequest;
        @BindView(R.id.tv_lookSample)
        TextView tvLookSample;
        @BindView(R.id.flowLayouttag)
        FlowLayout flowLayouttag;
        @BindView(R.id.tv_rePublicRequest)
        TextView tvRePublicRequest;
        @BindView(R.id.tv_number)
        BadgeView tvNumber;
        @BindView(R.id.rl_lookSample)
        RelativeLayout rlLookSample;
        View itemView;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Binding must happen before the listener calls below, because they use the fields it
            // fills.
            ButterKnife.bind(this, itemView);
            // The row and all five buttons share the adapter's onClick, which passes the tapped
            // view on to the listener.
            itemView.setOnClickListener(RecruitManageListAdapter.this);
            tvCancleRequest.setOnClickListener(RecruitManageListAdapter.this);
            tvDeleteRequest.setOnClickListener(RecruitManageListAdapter.this);
            tvRePublicRequest.setOnClickListener(RecruitManageListAdapter.this);
            tvChangeRequest.setOnClickListener(RecruitManageListAdapter.this);
            tvLookSample.setOnClickListener(RecruitManageListAdapter.this);
        }

    }
}
