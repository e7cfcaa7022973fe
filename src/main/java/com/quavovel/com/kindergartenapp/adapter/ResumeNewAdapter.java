/*
 * Lists a kindergarten's job needs as cards in a RecyclerView, one row per KindergartenNeed, in
 * two shapes chosen by project type: type 3 is social recruitment, any other type is school
 * recruitment and needs school-practice data to fill the row. Each bind sets texts, colors, an
 * unread badge and the resume count's emphasis through setResumeStuNum, then stores the row
 * position as a tag on the clickable views. Clicks on the row or its bottom status area come back
 * to this adapter's onClick, which reads that tag and forwards a ViewName and the position to the
 * listener. notifyAllData refreshes through a LoadMoreWrapper.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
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
import com.quavovel.com.kindergartenapp.bean.KindergartenNeed;
import com.quavovel.com.kindergartenapp.bean.KindergartenRecruitment;
import com.quavovel.com.kindergartenapp.bean.SchoolPractice;
import com.quavovel.com.kindergartenapp.utils.AddressResolutionUtils;
import com.quavovel.com.kindergartenapp.utils.TimeUtil;
import com.quavovel.com.kindergartenapp.view.BadgeView;

import java.util.ArrayList;
import java.util.Date;

/**
 * 简历投递
 */
public class ResumeNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Read on each click; while it is null, clicks are dropped.
     */
    private OnItemClickListener mOnItemClickListener = null;

    private ArrayList<KindergartenNeed> dataList;
    /**
     * Set in onCreateViewHolder from the parent; onBindViewHolder uses it for colors, which works
     * because a holder is always created before it is bound.
     */
    private Context mContext;
    /**
     * Kept from the latest notifyAllData call together with current.
     */
    private LoadMoreWrapper loadMoreWrapper;
    private int current;

    /**
     * Tells the listener what kind of view was tapped: PRACTISE for the view with id
     * recycler_view, ITEM for any other.
     */
    public enum ViewName {
        ITEM, PRACTISE
    }

    /**
     * Keeps the caller's list itself, not a copy; it must be non-null since getItemCount reads its
     * size.
     */
    public ResumeNewAdapter(ArrayList<KindergartenNeed> dataList) {
        this.dataList = dataList;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ViewName viewName, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer position stored in onBindViewHolder, so a view must be bound
        // before it is clicked; the cast unboxes it and fails on a missing tag.
        int position = (int) v.getTag();
        if (mOnItemClickListener != null) {
            // Only a view carrying the recycler_view id reports PRACTISE; the row and
            // rlLookSample, the two views registered in the holder, report ITEM unless one of them
            // has that id.
            switch (v.getId()) {
                case R.id.recycler_view:
                    mOnItemClickListener.onItemClick(v, ViewName.PRACTISE, position);
                    break;
                default:
                    mOnItemClickListener.onItemClick(v, ViewName.ITEM, position);
                    break;
            }
        }
    }

    /**
     * The refresh goes through the given wrapper's notifyDataSetChanged rather than this
     * adapter's, so the wrapper must be non-null.
     */
    public void notifyAllData(LoadMoreWrapper loadMoreWrapper, int current) {
        this.loadMoreWrapper = loadMoreWrapper;
        this.current = current;
        loadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // Every row uses this one layout, whatever viewType is.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adatper_resumenew_item, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        final RecyclerViewHolder holder = (RecyclerViewHolder) holder1;
        KindergartenNeed kindergartenNeed = dataList.get(position);
        SchoolPractice schoolPractice = kindergartenNeed.getSchoolPractice(); //实习信息
        Integer type = kindergartenNeed.getProjectType(); //项目类型
        KindergartenRecruitment recruitment = kindergartenNeed.getRecruitment(); //社招信息
        // Stays 0 when getMap() or the count lookup throws, e.g. when the map is absent, because
        // the exception is caught just below.
        Integer resumeNum = 0; //应聘简历数
        try {
            resumeNum = kindergartenNeed.getMap().getApplicationResumNum();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Integer studentNum = kindergartenNeed.getStudentNum(); //招聘人数
        Integer rediselected = kindergartenNeed.getDeliveryResNum(); //投递简历数
        Integer sum = 0; //待选数
        if (kindergartenNeed.getStudentuserKinderneed() != null)
            sum = kindergartenNeed.getStudentuserKinderneed().getWaitSelectedNum(); //待选数
        Integer banquet = kindergartenNeed.getChoiceResNum(); //已选数

        Integer unreadNum = kindergartenNeed.getUnread(); //未读数
        //应聘简历数
        holder.tv_resumenum.setText("" + resumeNum);
        // type, status, proStatus and the counts are Integer objects; comparisons such as type !=
        // 3 or resumeNum > 0 unbox them, so a null reaching one of them throws.
        if (type != 3) {
            holder.tv_addAdressnew.setVisibility(View.VISIBLE);
            holder.tv_addAdresslinenew.setVisibility(View.VISIBLE);
            // Without school-practice data only the address views' visibility and the resume count
            // are set here, and the other views keep what they last showed.
            if (schoolPractice != null) {

                Integer status = schoolPractice.getStatus();  //实习信息状态
                holder.tv_requestNumnew.setText("需求(" + studentNum + ")");
                holder.tvSelectNum.setText("已选(" + banquet + ")");
                //未读数
                if (unreadNum != null && unreadNum != 0) {
                    holder.tvNumber.setVisibility(View.VISIBLE);
                    holder.tvNumber.showBadge(unreadNum + "");
                } else {
                    holder.tvNumber.setVisibility(View.GONE);
                }
                // The badge style is reapplied on each bind; the badge itself appears only for a
                // non-null, non-zero unread count, e.g. 4 shows "4", while 0 or null hides it.
                holder.tvNumber.getBadgeFactory().setBadgePaddingDp(5);
                holder.tvNumber.getBadgeFactory().setBadgeTextSizeSp(12);
                holder.tvNumber.getBadgeFactory().setBadgeHorizontalMarginDp(5);
                holder.tvNumber.getBadgeFactory().setBadgeBorderWidthDp(2);
                holder.tvNumber.getBadgeFactory().setDragable(false);
                // Slashes in the update time become dashes before TimeUtil parses it, so a value
                // in a/b/c form reaches the parser as a-b-c; a null update time throws here.
                String substring = kindergartenNeed.getUpdateTime().replaceAll("/", "-");
                Date longDate = TimeUtil.strToDateLong(substring);
                holder.tv_datenew.setText(TimeUtil.DateformatTime(longDate));
                //招聘信息
                Integer proStatus = kindergartenNeed.getStatus();  //需求状态
                holder.tvProjectType.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                // Types 1 and 2 get the same 校招 label and salary text, e.g. a salary of 3000 shows
                // "3000元/月"; any other type leaves both as the recycled row had them.
                if (type == 1) {
                    holder.tvSalery.setText(kindergartenNeed.getReleaseSalary() + "元/月");
                    holder.tvProjectType.setText("校招");
                    holder.tvProjectType.setBackgroundResource(R.drawable.shap_new_type_r_bg);
                } else if (type == 2) {
                    holder.tvSalery.setText(kindergartenNeed.getReleaseSalary() + "元/月");
                    holder.tvProjectType.setText("校招");
                    holder.tvProjectType.setBackgroundResource(R.drawable.shap_new_type_r_bg);
                }
                // Status 3 counts as recruiting; every other status is drawn as closed, in grey.
                if (status == 3) {
                    holder.tv_requesttypenew.setText("招聘中");
                    holder.tv_requesttypenew.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
                    holder.tvProjectName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
                    holder.tv_addAdressnew.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
                    holder.tv_requestNumnew.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
                    holder.tvSelectNum.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
                    holder.tv_datenew.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
                    holder.tvSalery.setTextColor(mContext.getResources().getColor(R.color.colorTheme));
                    // The resume count is emphasized only when the need's status is 0 and at least
                    // one resume arrived, e.g. proStatus 0 with 2 resumes; proStatus 1 or zero
                    // resumes mute it, and other proStatus values leave its colors unchanged.
                    if (proStatus == 0) {
                        if (resumeNum > 0) {
                            holder.rlLookSample.setVisibility(View.VISIBLE);
                            setResumeStuNum(holder, mContext, true);
                        } else {
                            holder.rlLookSample.setVisibility(View.VISIBLE);
                            setResumeStuNum(holder, mContext, false);
                        }
                    } else if (proStatus == 1) {
                        setResumeStuNum(holder, mContext, false);
                        holder.rlLookSample.setVisibility(View.VISIBLE);
                    }
                } else { // 当是已关闭的时候
                    holder.tvProjectType.setBackgroundResource(R.drawable.shap_new_type_h_bg);
                    holder.tvProjectType.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                    holder.tv_requesttypenew.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                    holder.tvProjectName.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                    holder.tv_addAdressnew.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                    holder.tv_requestNumnew.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                    holder.tvSelectNum.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                    holder.tv_datenew.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                    holder.tvSalery.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                    holder.tv_requesttypenew.setText("已关闭");
                    holder.rlLookSample.setVisibility(View.VISIBLE);
                    setResumeStuNum(holder, mContext, false);
                }
                // Drops the first five characters of the project name, e.g. "ABCDEFGH" shows
                // "FGH"; a name shorter than five characters throws
                // StringIndexOutOfBoundsException.
                holder.tvProjectName.setText(kindergartenNeed.getProjectName().substring(5, kindergartenNeed.getProjectName().length())); //项目名称
                String addressResolution = AddressResolutionUtils.addressResolutionNew(kindergartenNeed.getLocation()); //地址解析
                holder.tv_addAdressnew.setText(addressResolution); //地址
            }
        } else {
            holder.tvProjectType.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            holder.tvProjectType.setText("社招");
            holder.tvProjectType.setBackgroundResource(R.drawable.shap_new_type_z_bg);
            // Status is read through getRecruitment(), so recruitment data must be present for
            // type 3 rows.
            Integer status = kindergartenNeed.getRecruitment().getStatus();
            holder.tv_requestNumnew.setText("需求(" + studentNum + ")");
            holder.tvSelectNum.setText("已选(" + banquet + ")");
            holder.rlLookSample.setVisibility(View.VISIBLE);
            String substring = kindergartenNeed.getUpdateTime().replaceAll("/", "-");
            Date longDate = TimeUtil.strToDateLong(substring);
            holder.tv_datenew.setText(TimeUtil.DateformatTime(longDate));
            if (unreadNum != null && unreadNum != 0) {
                holder.tvNumber.setVisibility(View.VISIBLE);
                holder.tvNumber.showBadge(unreadNum + "");
            } else {
                holder.tvNumber.setVisibility(View.GONE);
            }
            //社招不显示地址
            holder.tv_addAdressnew.setVisibility(View.GONE);
            holder.tv_addAdresslinenew.setVisibility(View.GONE);
            holder.tvProjectName.setText(recruitment.getPosition());
            // The salary range must be non-null; 面议 is shown as is, any other range gets "/月"
            // appended, e.g. "5000-8000" shows "5000-8000/月".
            if (kindergartenNeed.getSalaryRange().equals("面议")) {
                holder.tvSalery.setText("面议");
            } else {
                holder.tvSalery.setText(kindergartenNeed.getSalaryRange() + "/月");
            }
            // Status 1 is recruiting and emphasizes the resume count when there is at least one
            // resume; status 2 is closed and muted; other values leave the status text and colors
            // as the recycled row had them.
            if (status == 1) {
                holder.tv_requesttypenew.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
                holder.tv_requesttypenew.setText("招聘中");
                if (resumeNum > 0) {
                    holder.rlLookSample.setVisibility(View.VISIBLE);
                    setResumeStuNum(holder, mContext, true);
                } else {
                    holder.rlLookSample.setVisibility(View.VISIBLE);
                    setResumeStuNum(holder, mContext, false);
                }
            } else if (status == 2) {
                holder.tv_requesttypenew.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
                holder.tv_requesttypenew.setText("已关闭");
                holder.rlLookSample.setVisibility(View.VISIBLE);
                setResumeStuNum(holder, mContext, false);
            }
        }
        // Tags are reset on each bind so onClick reads the position this row now shows, not one
        // from an earlier use of the holder.
        holder.itemView.setTag(position);
        holder.tvLookSample.setTag(position);
        holder.rlLookSample.setTag(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the same view as the base class's itemView, which this field hides inside the
         * holder.
         */
        View itemView;
        @BindView(R.id.tv_projectName)
        TextView tvProjectName;
        @BindView(R.id.tv_projectType)
        TextView tvProjectType;
        @BindView(R.id.tv_salery)
        TextView tvSalery;
        @BindView(R.id.tv_lookSample)
        TextView tvLookSample;
        @BindView(R.id.tv_number)
        BadgeView tvNumber;
        @BindView(R.id.rl_lookSample)
        RelativeLayout rlLookSample; //底部状态
        @BindView(R.id.tv_addAdressnew)
        TextView tv_addAdressnew; //地址
        @BindView(R.id.tv_addAdresslinenew)
        TextView tv_addAdresslinenew; //分隔线
        @BindView(R.id.tv_requesttypenew)
        TextView tv_requesttypenew; //招聘中或者已关闭
        @BindView(R.id.tv_requestNumnew)
        TextView tv_requestNumnew; //需求
        @BindView(R.id.tv_datenew)
        TextView tv_datenew; //时间
        @BindView(R.id.tv_select_num)
        TextView tvSelectNum; //已选数量

        @BindView(R.id.tv_resumenum)
        TextView tv_resumenum;
        @BindView(R.id.tv_resumenumone)
        TextView tv_resumenumone;
        @BindView(R.id.tv_resumenumthree)
        TextView tv_resumenumthree;

        public RecyclerViewHolder(View view) {
            super(view);
            itemView = view;
            // Binding has to come before the listener lines, because rlLookSample is null until
            // ButterKnife fills it.
            ButterKnife.bind(this, itemView);
            // The whole row and the status area both use the adapter's onClick, which tells them
            // apart by view id.
            itemView.setOnClickListener(ResumeNewAdapter.this);
            rlLookSample.setOnClickListener(ResumeNewAdapter.this);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // One constant type, so all rows share one holder pool.
        return 1;
    }

    /**
     * true colors the count in the theme color with darker labels, for a row that has resumes;
     * false greys the count, both labels and the look-sample text. The context parameter hides the
     * field of the same name.
     */
    private void setResumeStuNum(RecyclerViewHolder holder, Context mContext, boolean isDarkTheme) {
        if (isDarkTheme) {
            holder.tv_resumenum.setTextColor(mContext.getResources().getColor(R.color.colorTheme));
            holder.tv_resumenumone.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
            holder.tv_resumenumthree.setTextColor(mContext.getResources().getColor(R.color.app_textColor_33));
            holder.tvLookSample.setTextColor(mContext.getResources().getColor(R.color.app_textColor_66));
        } else {
            holder.tv_resumenum.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
            holder.tv_resumenumone.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
            holder.tv_resumenumthree.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
            holder.tvLookSample.setTextColor(mContext.getResources().getColor(R.color.app_textColor_99));
        }
    }
}
