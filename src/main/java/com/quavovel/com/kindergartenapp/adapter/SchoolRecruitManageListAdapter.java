/*
 * Shows a list of kindergarten needs as rows in a RecyclerView, with each row laid out either as a
 * practice project or as a recruitment posting. onCreateViewHolder inflates one layout and builds
 * a RecyclerViewHolder, which binds its views and registers this adapter as the click listener for
 * the row and its action containers. onBindViewHolder fills the texts, colours, badge and tags
 * from a KindergartenNeed and stores the position as the tag of each clickable view. onClick reads
 * that tag back and passes it to the registered OnItemClickListener. onBindViewHolder relies on
 * onCreateViewHolder having run first, because it uses the Context that method stores.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.baseadapter.LoadMoreWrapper;
import com.quavovel.com.kindergartenapp.bean.KindergartenNeed;
import com.quavovel.com.kindergartenapp.bean.KindergartenRecruitment;
import com.quavovel.com.kindergartenapp.bean.SchoolPractice;
import com.quavovel.com.kindergartenapp.utils.TimeUtil;
import com.quavovel.com.kindergartenapp.view.BadgeView;
import com.quavovel.com.kindergartenapp.view.FlowLayout;

import java.util.ArrayList;
import java.util.Date;

/**
 * The adapter is also the single View.OnClickListener for every row, so one onClick handles all
 * clickable parts.
 */
public class SchoolRecruitManageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    /**
     * Backing list: its size is the item count, and each position indexes straight into it.
     */
    private ArrayList<KindergartenNeed> dataList;
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Length passed to notifyAllData; kept here alongside the wrapper.
     */
    private int current;
    private Context mContext;
    public SchoolRecruitManageListAdapter(ArrayList<KindergartenNeed> dataList) {
        this.dataList = dataList;
    }

    /**
     * Always 1, so every row uses the same view type and layout.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    /**
     * Receives the clicked view, which kind of click it was, and the row position taken from the
     * view's tag.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, ViewName viewName, int pos);
    }

    public enum ViewName{
        ITEM,
        PRACTISE,
    }

    /**
     * Null until setOnItemClickListener is called; clicks before that are ignored.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The cast needs a non-null Integer tag, which onBindViewHolder sets on every view
        // registered for clicks; an untagged view would fail here.
        int position = (int)v.getTag();
        if (mOnItemClickListener != null) {
            // Any view whose id is not R.id.recycler_view is reported as ITEM; only a view with
            // that id is reported as PRACTISE.
            if(v.getId() != R.id.recycler_view){
                mOnItemClickListener.onItemClick(v, ViewName.ITEM,position);
            }else{
                mOnItemClickListener.onItemClick(v, ViewName.PRACTISE,position);
            }
        }
    }

    /**
     * Stores the wrapper and length, then refreshes through the given wrapper rather than calling
     * notifyDataSetChanged on this adapter directly.
     */
    public void notifyAllData(LoadMoreWrapper loadMoreWrapper, int currentLength){
        this.loadMoreWrapper = loadMoreWrapper;
        this.current = currentLength;
        this.loadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Cached so onBindViewHolder can load colour resources and inflate tag views.
        mContext = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_recruitmanage_item, parent, false);
        RecyclerViewHolder vh = new RecyclerViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because getItemViewType always yields the one view type built above.
        RecyclerViewHolder vh = (RecyclerViewHolder)holder;
        KindergartenNeed kindergartenNeed = dataList.get(position);
        vh.tvCancleRequest.setText("取消招聘");
        SchoolPractice schoolPractice = kindergartenNeed.getSchoolPractice();
        // projectType is unboxed in the comparisons below, so it must not be null; 3 picks the
        // recruitment layout and any other value picks the practice layout.
        Integer projectType = kindergartenNeed.getProjectType();
        KindergartenRecruitment kindergartenRecruitment = kindergartenNeed.getRecruitment();
        Integer studentneedNum = kindergartenNeed.getStudentNum();
        Integer deliveryResNum = kindergartenNeed.getDeliveryResNum();
        // Defaults to 0 when the need has no student link, so the "pending" count shows 0 rather
        // than null.
        Integer waitSelectedNum = 0;
        if(kindergartenNeed.getStudentuserKinderneed() != null){
            waitSelectedNum = kindergartenNeed.getStudentuserKinderneed().getWaitSelectedNum();
        }
        Integer choiceResNum = kindergartenNeed.getChoiceResNum();
        Integer unread = kindergartenNeed.getUnread();
        if(projectType != 3){
            vh.tvAddAdress.setVisibility(View.VISIBLE);
            vh.tvProjectType.setVisibility(View.VISIBLE);
            // Without a schoolPractice, this row's texts, badge and tags are cleared instead of
            // being filled from the practice data.
            if(schoolPractice != null){
                Integer status = schoolPractice.getStatus(); //3：招聘会中
                vh.tvRequestNum.setText("招聘需求("+studentneedNum+")");
                vh.tvPostNum.setText("已投("+deliveryResNum+")");
                vh.tvNoSelectNum.setText("待选("+waitSelectedNum+")");
                vh.tvSelectNum.setText("已选("+choiceResNum+")");
                // The badge shows only for a positive-looking unread count: null or 0 hides it,
                // and for example 4 shows "4".
                if(unread == null || unread == 0){
                    vh.tvNumber.setVisibility(View.GONE);
                }else {
                    vh.tvNumber.setVisibility(View.VISIBLE);
                    vh.tvNumber.showBadge(unread+"");
                }
                // Badge styling is applied on every bind, whether or not the badge is visible.
                vh.tvNumber.getBadgeFactory().setBadgePaddingDp(5);
                vh.tvNumber.getBadgeFactory().setBadgeTextSizeSp(12);
                vh.tvNumber.getBadgeFactory().setBadgeHorizontalMarginDp(5);
                vh.tvNumber.getBadgeFactory().setBadgeBorderWidthDp(2);
                vh.tvNumber.getBadgeFactory().setDragable(false);
                // Clears tags left over from whatever row last used this recycled holder; the
                // practice layout adds none, and the container is hidden further down.
                vh.flowLayouttag.removeAllViews();
                String updateTime = kindergartenNeed.getUpdateTime();
                // Slashes in the update time are turned into dashes before TimeUtil parses it, so
                // a value such as "a/b/c" reaches the parser as "a-b-c"; a null update time would
                // fail here.
                updateTime = updateTime.replaceAll("/","-");
                Date date = TimeUtil.strToDateLong(updateTime);
                String timeStr = TimeUtil.DateformatTime(date);
                vh.tvDate.setText(timeStr);
                // The need's own status picks which action buttons appear while the practice is in
                // status 3.
                Integer kindergartenNeedStatus = kindergartenNeed.getStatus();
                //设置状态
                if(projectType == 1){
                    vh.tvSalery.setText(kindergartenNeed.getReleaseSalary()+"元/月");
                    vh.tvProjectType.setText("校企合作");
                    ((GradientDrawable)vh.tvProjectType.getBackground()).setColor(Color.parseColor("#0ECEC7"));
                }else if(projectType == 2){
                    vh.tvSalery.setText(kindergartenNeed.getReleaseSalary()+"元/月");
                    vh.tvProjectType.setText("双选会");
                    ((GradientDrawable)vh.tvProjectType.getBackground()).setColor(Color.parseColor("#3CB75F"));
                }
                // Practice status 3 gives the active colour scheme; any other status falls through
                // to the greyed scheme below.
                if(status == 3){
                    vh.tvProjectType.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    vh.tvRequestStatus.setText("招聘会进行中");
                    vh.tvRequestStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
                    vh.tvProjectName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                    vh.tvAddAdress.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
                    vh.tvRequestNum.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
                    vh.tvPostNum.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
                    vh.tvNoSelectNum.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
                    vh.tvSelectNum.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
                    vh.tvDate.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
                    vh.tvSalery.setTextColor(mContext.getResources().getColor(R.color.colorTheme));
                    // Status 0 shows the cancel and change actions; status 1 shows delete and
                    // republish; any other value leaves these visibilities unchanged from the
                    // holder's previous row.
                    if(kindergartenNeedStatus == 0){
                        // The sample entry appears only once at least one résumé has been
                        // delivered, e.g. 0 hides it and 2 shows it.
                        if(deliveryResNum > 0){
                            vh.rlLookSample.setVisibility(View.VISIBLE);
                        }else {
                            vh.rlLookSample.setVisibility(View.GONE);
                        }
                        vh.line_deleteRequest.setVisibility(View.GONE);
                        vh.line_cancleRequest.setVisibility(View.VISIBLE);
                        vh.line_rePublicRequest.setVisibility(View.GONE);
                        vh.line_changeRequest.setVisibility(View.VISIBLE);
                    }else if (kindergartenNeedStatus == 1){
                        vh.rlLookSample.setVisibility(View.GONE);
                        vh.rlLookSample.setVisibility(View.GONE);
                        vh.line_cancleRequest.setVisibility(View.GONE);
                        vh.line_deleteRequest.setVisibility(View.VISIBLE);
                        vh.line_rePublicRequest.setVisibility(View.VISIBLE);
                        vh.tvRePublicRequest.setText("重新发布");
                        vh.rlLookSample.setVisibility(View.GONE);
                        vh.line_changeRequest.setVisibility(View.GONE);
                    }
                }else {
                    ((GradientDrawable)vh.tvProjectType.getBackground()).setColor(Color.parseColor("#f2f2f2"));
                    // Ended practice: every text is greyed, and only the delete action stays
                    // visible.
                    vh.tvProjectType.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                    vh.tvRequestStatus.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                    vh.tvProjectName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                    vh.tvAddAdress.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                    vh.tvRequestNum.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                    vh.tvPostNum.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                    vh.tvNoSelectNum.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                    vh.tvSelectNum.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                    vh.tvDate.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                    vh.tvSalery.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                    vh.tvRequestStatus.setText("招聘会已结束");
                    vh.line_cancleRequest.setVisibility(View.GONE);
                    vh.line_deleteRequest.setVisibility(View.VISIBLE);
                    vh.line_rePublicRequest.setVisibility(View.GONE);
                    vh.rlLookSample.setVisibility(View.GONE);//样本
                    vh.line_changeRequest.setVisibility(View.GONE);
                }
                String schoolPracticeName = kindergartenNeed.getProjectName();
                // The first five characters of the project name are dropped, so the name must be
                // at least five characters long; for example a twelve-character name shows its
                // last seven.
                vh.tvProjectName.setText(schoolPracticeName.substring(5,schoolPracticeName.length()));
                vh.tvAddAdress.setText(kindergartenNeed.getLocation());
                vh.flowLayouttag.setVisibility(View.GONE);
            }else {
                // The texts are blanked so a recycled holder does not show the previous row's
                // values.
                vh.tvProjectName.setText("");
                vh.tvRequestNum.setText("");
                vh.tvPostNum.setText("");
                vh.tvNoSelectNum.setText("");
                vh.tvSelectNum.setText("");
                vh.tvDate.setText("");
                vh.tvSalery.setText("");
                vh.tvNumber.setVisibility(View.GONE);
                vh.flowLayouttag.removeAllViews();
                vh.flowLayouttag.setVisibility(View.GONE);
            }
        }else {
            //招聘状态/招聘需求/已投/待选/已选
            Integer recruitmentStatus = kindergartenNeed.getRecruitment().getStatus();
            // Recruitment rows reuse the cancel button with different text, and always show it
            // before the status check below adjusts it.
            vh.tvCancleRequest.setText("关闭职位");
            vh.tvRequestNum.setText("招聘需求("+studentneedNum+")");
            vh.tvPostNum.setText("已投("+deliveryResNum+")");
            vh.tvNoSelectNum.setText("待选("+waitSelectedNum+")");
            vh.tvSelectNum.setText("已选("+choiceResNum+")");
            vh.line_cancleRequest.setVisibility(View.VISIBLE);
            vh.rlLookSample.setVisibility(View.VISIBLE);
            vh.line_changeRequest.setVisibility(View.GONE);
            vh.line_deleteRequest.setVisibility(View.GONE);
            vh.line_rePublicRequest.setVisibility(View.GONE);

            vh.flowLayouttag.removeAllViews();

            vh.tvProjectType.setVisibility(View.GONE);
            // Same date handling as the practice layout: slashes become dashes before parsing.
            String updateTime = kindergartenNeed.getUpdateTime();
            updateTime = updateTime.replaceAll("/","-");
            Date date = TimeUtil.strToDateLong(updateTime);
            String timeStr = TimeUtil.DateformatTime(date);
            vh.tvDate.setText(timeStr);
            if(unread == null ||unread == 0){
                vh.tvNumber.setVisibility(View.GONE);
            }else {
                vh.tvNumber.setVisibility(View.VISIBLE);
                vh.tvNumber.showBadge(unread+"");
            }
            vh.tvAddAdress.setVisibility(View.GONE);
            vh.tvProjectName.setText(kindergartenRecruitment.getPosition());
            // A salary range equal to the fixed literal is shown as is; any other value gets a
            // per-month suffix, and a null range would fail on equals.
            if(kindergartenNeed.getSalaryRange().equals("面议")){
                vh.tvSalery.setText("面议");
            }else {
                vh.tvSalery.setText(kindergartenNeed.getSalaryRange()+"/月");
            }
            vh.flowLayouttag.setVisibility(View.VISIBLE);
            // Welfare is a comma-separated list shown as tag views; a null or empty value hides
            // the tag container.
            String welfare = kindergartenRecruitment.getWelfare();
            if(TextUtils.isEmpty(welfare)){
                vh.flowLayouttag.setVisibility(View.GONE);
            }else {
                vh.flowLayouttag.setVisibility(View.VISIBLE);
                String[] split = welfare.split(",");

                // At most three tags are added: for example "a,b,c,d" shows a, b and c, while
                // "a,b" shows a and b. Trailing empty entries are dropped by split.
                if(split.length > 3){
                    for(int i=0; i < 3; i++){
                        TextView fromXml = (TextView) View.inflate(mContext, R.layout.adapter_tag_item, null);
                        ((GradientDrawable)fromXml.getBackground()).setColor(Color.parseColor("#C1E4FA"));
                        fromXml.setText(welfare.split(",")[i]);
                        vh.flowLayouttag.addView(fromXml);
                    }
                }else {
                    // The welfare string is split again on every loop pass; the result is the same
                    // each time.
                    for(int i=0; i < welfare.split(",").length; i++){
                        TextView fromXml = (TextView) View.inflate(mContext, R.layout.adapter_tag_item, null);
                        ((GradientDrawable)fromXml.getBackground()).setColor(Color.parseColor("#C1E4FA"));
                        fromXml.setText(welfare.split(",")[i]);
                        vh.flowLayouttag.addView(fromXml);
                    }
                }
            }
            // Recruitment status 1 keeps cancel and republish visible, the latter labelled as an
            // edit; status 2 swaps cancel for delete. Any other status leaves the defaults set
            // above.
            if(recruitmentStatus == 1){  //招聘中
                vh.tvRequestStatus.setText("招聘中");
                if(deliveryResNum > 0){
                    vh.rlLookSample.setVisibility(View.VISIBLE);
                }else {
                    vh.rlLookSample.setVisibility(View.GONE);
                }
                vh.line_deleteRequest.setVisibility(View.GONE);
                vh.line_cancleRequest.setVisibility(View.VISIBLE);
                vh.line_rePublicRequest.setVisibility(View.VISIBLE);
                vh.tvRePublicRequest.setText("修改需求");
            }else if(recruitmentStatus == 2){  //招聘已结束
                vh.tvRequestStatus.setText("已结束");
                vh.line_cancleRequest.setVisibility(View.GONE);
                vh.line_deleteRequest.setVisibility(View.VISIBLE);
                vh.line_rePublicRequest.setVisibility(View.VISIBLE);
                vh.tvRePublicRequest.setText("重新发布");
                vh.rlLookSample.setVisibility(View.GONE);//样本
            }
        }
        // Every clickable view, and each action's inner text view, gets the current position so
        // onClick can report which row was tapped; this must be repeated on each bind because
        // holders are reused.
        vh.itemView.setTag(position);
        vh.tvCancleRequest.setTag(position);
        vh.line_cancleRequest.setTag(position);
        vh.tvDeleteRequest.setTag(position);
        vh.line_deleteRequest.setTag(position);
        vh.tvRePublicRequest.setTag(position);
        vh.line_rePublicRequest.setTag(position);
        vh.tvLookSample.setTag(position);
        vh.rlLookSample.setTag(position);
        vh.tvChangeRequest.setTag(position);
        vh.line_changeRequest.setTag(position);
    }

    /**
     * Matches the backing list exactly; the list is not copied, so changes to the caller's list
     * show after a refresh.
     */
    @Override
    public int getItemCount() {
        return dataList.size();

    }

    /**
     * Inner class, so each holder refers to its adapter and can register that adapter as its click
     * listener.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder{

        View itemView;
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
        @BindView(R.id.tv_lookSample)
        TextView tvLookSample;
        @BindView(R.id.flowLayouttag)
        FlowLayout flowLayouttag;
        @BindView(R.id.tv_number)
        BadgeView tvNumber;
        @BindView(R.id.rl_lookSample)
        RelativeLayout rlLookSample;
        @BindView(R.id.line_cancleRequest)
        LinearLayout line_cancleRequest;
        @BindView(R.id.tv_cancleRequest)
        TextView tvCancleRequest;
        @BindView(R.id.line_changeRequest)
        LinearLayout line_changeRequest;
        @BindView(R.id.tv_changeRequest)
        TextView tvChangeRequest;
        @BindView(R.id.line_deleteRequest)
        LinearLayout line_deleteRequest;
        @BindView(R.id.tv_deleteRequest)
        TextView tvDeleteRequest;
        @BindView(R.id.line_rePublicRequest)
        LinearLayout line_rePublicRequest;
        @BindView(R.id.tv_rePublicRequest)
        TextView tvRePublicRequest;
        /**
         * Binding has to happen before any listener is set, because the action fields are null
         * until ButterKnife fills them.
         */
        public RecyclerViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this,itemView);
            // Six views send clicks to the adapter: the row itself and the cancel, delete,
            // republish, change and sample containers. The inner text views are tagged but not
            // registered.
            itemView.setOnClickListener(SchoolRecruitManageListAdapter.this);
            line_cancleRequest.setOnClickListener(SchoolRecruitManageListAdapter.this);
            line_deleteRequest.setOnClickListener(SchoolRecruitManageListAdapter.this);
            line_rePublicRequest.setOnClickListener(SchoolRecruitManageListAdapter.this);
            line_changeRequest.setOnClickListener(SchoolRecruitManageListAdapter.this);
            rlLookSample.setOnClickListener(SchoolRecruitManageListAdapter.this);
        }
    }
}
