/*
 * Feeds an expandable list where each group is a KindergartenNeed posting and each child one of
 * its StudentuserKinderneed entries, with a checkbox per child, per group and for the whole list,
 * plus a slide-open delete menu on each child row. Selection lives on the beans: isSelect on
 * children and isSelect_shop on groups. Click handlers flip these flags and call
 * notifyDataSetChanged, and each getGroupView pass then recomputes the group flag, the select-all
 * flag and both totals in views owned by the host page. Children with status 7 or isOperable 0 are
 * skipped in every selection and total step. The open slide menu is held in mMenu so that touching
 * another row closes it.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.KindergartenNeed;
import com.quavovel.com.kindergartenapp.bean.StudentuserKinderneed;
import com.quavovel.com.kindergartenapp.fragment.recruitment.ResumeWaitNewFragment;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.view.CircleImageView;
import com.quavovel.com.kindergartenapp.view.slipdelect.SlidingButtonView;

import java.util.List;

/**
 * 购物车商品适配器
 */

public class ShoppingCarNewAdapter extends BaseExpandableListAdapter implements SlidingButtonView.IonSlidingButtonListener {
    /**
     * Set through setOnDeleteListener and invoked from the delete-button handler that getGroupView
     * rebinds; may be null.
     */
    private OnDeleteListener mDeleteListener;
    private OnChangeCountListener mChangeCountListener;
    /**
     * Group list, held by reference and null until setData.
     */
    private List<KindergartenNeed> data;
    /**
     * Child row whose slide menu is currently open, or null; set by onMenuIsOpen and cleared by
     * closeMenu.
     */
    private SlidingButtonView mMenu;
    /**
     * Host that receives child-row taps and delete-button taps together with group and child
     * positions.
     */
    private final IonSlidingViewClickListener mIDeleteBtnClickListener;
    /**
     * Mirrors the page-wide select-all box; recomputed on every group draw and flipped by
     * select-all clicks.
     */
    private boolean isSelectAll = false;

    /**
     * Host page views passed in once; the adapter sets the select-all box, the two total texts and
     * the delete button's listener from getGroupView.
     */
    private final Context context;
    private final LinearLayout llSelectAll;
    private final CheckBox ivSelectAll;
    private final Button btnOrder;
    private final Button btnDelete;
    private final RelativeLayout rlTotalPrice;
    private final TextView tvTotalPrice;
    private final TextView tvTotalSocialPrice;
    /**
     * Both totals restart from zero on every group draw, so they always reflect the current
     * selection rather than accumulating.
     */
    private double total_price;
    private double total_social_price;
    /**
     * The fragment is stored as the row-click listener, so it must implement
     * IonSlidingViewClickListener; isSelectAll seeds the select-all state.
     */
    public ShoppingCarNewAdapter(ResumeWaitNewFragment mIDeleteBtnClickListener, boolean isSelectAll, Context context, LinearLayout llSelectAll, CheckBox ivSelectAll, Button btnOrder, Button btnDelete, RelativeLayout rlTotalPrice, TextView tvTotalPrice, TextView tvTotalSocialPrice) {
        this.context=context;
        this.isSelectAll=isSelectAll;
        this.llSelectAll=llSelectAll;
        this.ivSelectAll = ivSelectAll;
        this.btnOrder=btnOrder;
        this.btnDelete=btnDelete;
        this.rlTotalPrice=rlTotalPrice;
        this.tvTotalPrice=tvTotalPrice;
        this.tvTotalSocialPrice=tvTotalSocialPrice;
        this.mIDeleteBtnClickListener = mIDeleteBtnClickListener;
    }

    /**
     * The caller's list is kept by reference, so later changes to it show on the next redraw.
     */
    public void setData(List<KindergartenNeed> data) {
        this.data=data;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
       // Null or empty data yields zero groups, so the list asks for no group or child views.
       if (data!=null&&data.size()>0){
           return data.size();
       }else {
           return 0;
       }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null or empty child list counts as zero children, so that group expands to nothing.
        if (data.get(groupPosition).getStudentuserKinderneedList()!=null&&data.get(groupPosition).getStudentuserKinderneedList().size()>0){
           return data.get(groupPosition).getStudentuserKinderneedList().size();
       }else {
           return 0;
       }
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Positions come from the list view and assume data has not changed since the counts were
        // read.
        return data.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).getStudentuserKinderneedList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions; a child id alone does not tell children of different groups
        // apart, and hasStableIds reports them as unstable.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Header views bound by ButterKnife; the holder is stored as the row's tag so a recycled row
     * skips the lookups.
     */
    static class GroupViewHolder {
        @BindView(R.id.iv_select)
        CheckBox ivSelect;
        @BindView(R.id.tv_projectName)
        TextView tvProjectName;
        @BindView(R.id.tv_projectType)
        TextView tvProjectType;
        @BindView(R.id.tv_salarySoical)
        TextView tvSalarySoical;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.ll)
        LinearLayout ll;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convert, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // A recycled row already carries its holder as a tag; only a fresh row is inflated and
        // bound.
        if (convert==null){
            convert=View.inflate(context, R.layout.item_shopping_newcar_group, null);
            groupViewHolder=new GroupViewHolder(convert);
            convert.setTag(groupViewHolder);
        }else {
            groupViewHolder= (ShoppingCarNewAdapter.GroupViewHolder) convert.getTag();
        }
       if (data.size()!=0){
           // The first group hides its divider line so nothing is drawn above the top header.
           if (groupPosition==0){
               groupViewHolder.viewLine.setVisibility(View.GONE);
           }else {
               groupViewHolder.viewLine.setVisibility(View.VISIBLE);
           }

           final KindergartenNeed datasBean = data.get(groupPosition);
           String projectName = datasBean.getSchoolPractice().getProjectName();
           groupViewHolder.tvProjectName.setText(projectName);
           // Project type 3, the case marked as the user's own posting, shows a blue tag and the
           // salary text; every other type hides both.
           if (datasBean.getProjectType()==3){
               groupViewHolder.tvProjectType.setText("我的发布");
               groupViewHolder.tvProjectType.setVisibility(View.VISIBLE);
               groupViewHolder.tvSalarySoical.setVisibility(View.VISIBLE);
               GradientDrawable drawable = (GradientDrawable) groupViewHolder.tvProjectType.getBackground();
               drawable.setColor(Color.parseColor("#0994ED"));
           }else {
               groupViewHolder.tvSalarySoical.setVisibility(View.GONE);
               groupViewHolder.tvProjectType.setVisibility(View.GONE);
           }

           // The negotiable value is shown as is; otherwise the release salary is formatted per
           // month, e.g. 3000 becomes "¥3000/月".
           if (datasBean.getSalaryRange().equals("面议")){
               groupViewHolder.tvSalarySoical.setText(datasBean.getSalaryRange());
           }else {
               groupViewHolder.tvSalarySoical.setText("¥"+datasBean.getReleaseSalary()+"/月");
           }



           // The group flag becomes true only when every selectable child is selected: the first
           // unselected one sets false and stops. E.g. children [selected, status 7, unselected]
           // give true, then skip, then false. With no selectable child the flag keeps its earlier
           // value.
           for (int i = 0; i < datasBean.getStudentuserKinderneedList().size(); i++) {
               StudentuserKinderneed bean = datasBean.getStudentuserKinderneedList().get(i);
               if (bean.getStatus()==7||bean.getIsOperable()==0){
                   continue;
               }
               if (!bean.isSelect()) {
                   datasBean.setSelect_shop(false);
                   break;
               }else {
                   datasBean.setSelect_shop(true);
               }
           }
           // Status 7 is tested first, so a child that is both status 7 and not operable counts
           // only toward byTeacher_num.
           int tan_up_num = 0,byTeacher_num=0;
           for (int i = 0; i < datasBean.getStudentuserKinderneedList().size(); i++) {
               StudentuserKinderneed bean = datasBean.getStudentuserKinderneedList().get(i);
               if (bean.getStatus()==7){
                   byTeacher_num++;
               }else if (bean.getIsOperable()==0){
                   tan_up_num++;
               }
           }
           // The group box is hidden, keeping its space, when every child falls in one blocked
           // category; e.g. three status-7 children give byTeacher_num 3 of 3.
           if(tan_up_num==datasBean.getStudentuserKinderneedList().size()||byTeacher_num==datasBean.getStudentuserKinderneedList().size()){
               groupViewHolder.ivSelect.setVisibility(View.INVISIBLE);
           }else {
               groupViewHolder.ivSelect.setVisibility(View.VISIBLE);
           }


           // Snapshot taken at bind time; both click handlers invert this value, and
           // notifyDataSetChanged rebinds so the snapshot is refreshed after each click.
           final boolean isSelect_shop = datasBean.isSelect_shop();
           groupViewHolder.ivSelect.setChecked(isSelect_shop);
           final GroupViewHolder finalGroupViewHolder = groupViewHolder;
           // Clicking the group box sets the group flag and every selectable child to the opposite
           // of the snapshot, then redraws so the totals update.
           groupViewHolder.ivSelect.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   // A hidden group box ignores clicks, so groups with no selectable child cannot
                   // be toggled.
                   if (finalGroupViewHolder.ivSelect.getVisibility()==View.VISIBLE){
                       datasBean.setSelect_shop(!isSelect_shop);
                       List<StudentuserKinderneed> studentbasicinfo = datasBean.getStudentuserKinderneedList();
                       for (int i = 0; i < studentbasicinfo.size(); i++) {
                           StudentuserKinderneed studentbasicinfo_bean =  studentbasicinfo.get(i);
                           if (studentbasicinfo_bean.getStatus()==7||studentbasicinfo_bean.getIsOperable()==0){
                               continue;
                           }
                           studentbasicinfo_bean.setSelect(!isSelect_shop);
                       }
                       notifyDataSetChanged();
                   }


               }
           });
           // A tap anywhere on the header row does the same toggle as the checkbox.
           groupViewHolder.ll.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {

                   if (finalGroupViewHolder.ivSelect.getVisibility()==View.VISIBLE){
                       datasBean.setSelect_shop(!isSelect_shop);
                       List<StudentuserKinderneed> studentbasicinfo = datasBean.getStudentuserKinderneedList();
                       for (int i = 0; i < studentbasicinfo.size(); i++) {

                           StudentuserKinderneed studentbasicinfo_bean = studentbasicinfo.get(i);
                           if (studentbasicinfo_bean.getStatus()==7||studentbasicinfo_bean.getIsOperable()==0){
                               continue;
                           }
                           studentbasicinfo_bean.setSelect(!isSelect_shop);
                       }
                       notifyDataSetChanged();
                   }
               }
           });

           // The labelled break leaves both loops at the first unselected selectable child in any
           // group; if there are none at all, isSelectAll keeps its previous value.
           outer:
           for (int i = 0; i < data.size(); i++) {
               List<StudentuserKinderneed> studentuserKinderneedList = data.get(i).getStudentuserKinderneedList();
               for (int j = 0; j < studentuserKinderneedList.size(); j++) {
                   StudentuserKinderneed studentbasicinfo_bean =  studentuserKinderneedList.get(j);
                   if (studentbasicinfo_bean.getStatus()==7||studentbasicinfo_bean.getIsOperable()==0){
                       continue;
                   }
                   if (!studentbasicinfo_bean.isSelect()) {
                       isSelectAll = false;
                       break outer;
                   }else {
                       isSelectAll = true;
                   }

               }
           }
           ivSelectAll.setChecked(isSelectAll);

           // Every group draw reattaches this listener; each copy acts on the whole data list, so
           // whichever group attached it last makes no difference.
           ivSelectAll.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {

                   // Flip the page-wide flag, then write the new value to every selectable child
                   // in every group; the redraw recomputes the group flags from these.
                   isSelectAll = !isSelectAll;
                   if (isSelectAll){
                       for (int i = 0; i < data.size(); i++) {
                           List<StudentuserKinderneed> studentuserKinderneedList = data.get(i).getStudentuserKinderneedList();
                           for (int j = 0; j < studentuserKinderneedList.size(); j++) {
                               StudentuserKinderneed studentbasicinfo_bean =  studentuserKinderneedList.get(j);
                               if (studentbasicinfo_bean.getStatus()==7||studentbasicinfo_bean.getIsOperable()==0){
                                   continue;
                               }
                               studentbasicinfo_bean.setSelect(isSelectAll);
                           }
                       }
                   }else {
                       for (int i = 0; i < data.size(); i++) {
                           List<StudentuserKinderneed> studentuserKinderneedList = data.get(i).getStudentuserKinderneedList();
                           for (int j = 0; j < studentuserKinderneedList.size(); j++) {
                               StudentuserKinderneed studentbasicinfo_bean = studentuserKinderneedList.get(j);
                               if (studentbasicinfo_bean.getStatus()==7||studentbasicinfo_bean.getIsOperable()==0){
                                   continue;
                               }
                               studentbasicinfo_bean.setSelect(isSelectAll);
                           }
                       }
                   }
                   notifyDataSetChanged();
               }
           });

           // Tapping the select-all layout runs the same flip as the checkbox.
           llSelectAll.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   isSelectAll = !isSelectAll;
                   if (isSelectAll){
                       for (int i = 0; i < data.size(); i++) {
                           List<StudentuserKinderneed> studentuserKinderneedList = data.get(i).getStudentuserKinderneedList();
                           for (int j = 0; j < studentuserKinderneedList.size(); j++) {
                               StudentuserKinderneed studentbasicinfo_bean =  studentuserKinderneedList.get(j);
                               if (studentbasicinfo_bean.getStatus()==7||studentbasicinfo_bean.getIsOperable()==0){
                                   continue;
                               }
                               studentbasicinfo_bean.setSelect(isSelectAll);
                           }
                       }
                   }else {
                       for (int i = 0; i < data.size(); i++) {
                           List<StudentuserKinderneed> studentuserKinderneedList = data.get(i).getStudentuserKinderneedList();
                           for (int j = 0; j < studentuserKinderneedList.size(); j++) {
                               StudentuserKinderneed studentbasicinfo_bean = studentuserKinderneedList.get(j);
                               if (studentbasicinfo_bean.getStatus()==7||studentbasicinfo_bean.getIsOperable()==0){
                                   continue;
                               }
                               studentbasicinfo_bean.setSelect(isSelectAll);
                           }
                       }
                   }
                   notifyDataSetChanged();
               }
           });
           // Texts are reset to "¥0" first, so with nothing selected both totals read zero.
           total_price = 0;
           total_social_price=0;
           tvTotalPrice.setText("¥" + 0);
           tvTotalSocialPrice.setText("¥" + 0);
           for (int i = 0; i < data.size(); i++) {
               List<StudentuserKinderneed> studentuserKinderneedList = data.get(i).getStudentuserKinderneedList();
               for (int j = 0; j < studentuserKinderneedList.size(); j++) {
                   StudentuserKinderneed studentbasicinfo_bean =  studentuserKinderneedList.get(j);
                   boolean select = studentbasicinfo_bean.isSelect();
                   // Only selected children that are neither status 7 nor inoperable add to a
                   // total.
                   if (select&&studentbasicinfo_bean.getStatus()!=7&&studentbasicinfo_bean.getIsOperable()!=0) {
                       if (select) {
                           // Type-3 groups add a fixed amount per child by insurance type: null or
                           // 1 adds 199, 2 adds 299, 3 adds 599, anything else adds nothing. E.g.
                           // two selected children with type 2 show "¥598.0".
                           if (data.get(i).getProjectType()==3){//我的发布
                               Byte insuranceType = data.get(i).getKindergartenRecruitment().getInsuranceType();
                               if (insuranceType==null||insuranceType==1){
                                   total_social_price += 199;
                               }else if (insuranceType==2){
                                   total_social_price += 299;
                               }else if (insuranceType==3){
                                   total_social_price += 599;
                               }
                               tvTotalSocialPrice.setText("¥"+total_social_price);

                           }else {
                               // Other groups add the parsed earnest money per selected child, or
                               // 100 when it is empty; e.g. "50" with three children shows
                               // "¥150.0". A non-numeric value throws NumberFormatException.
                               String earnest_money = data.get(i).getSchoolPracticeSalary().getEarnestMoney();
                               if (TextUtils.isEmpty(earnest_money)){
                                   total_price += 100;
                               }else {
                                   total_price += Double.parseDouble(earnest_money);
                               }
                               tvTotalPrice.setText("¥" + total_price);
                           }
                       }
                   }
               }
           }

           // The footer delete button only notifies mDeleteListener; the adapter removes nothing
           // itself.
           btnDelete.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   if (mDeleteListener != null) {
                       mDeleteListener.onDelete();
                   }
               }
           });
       }
        return convert;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convert, ViewGroup parent) {
        // Builds a child row: a student's avatar, name and state, its checkbox, and taps on
        // content, delete and the pay button.
        final ChildViewHolder childViewHolder;
        if (convert==null){
            convert=View.inflate(context, R.layout.item_shopping_newcar_child, null);
            childViewHolder=new ChildViewHolder(convert);
            convert.setTag(childViewHolder);
        }else {
            childViewHolder= (ShoppingCarNewAdapter.ChildViewHolder) convert.getTag();
        }

        //获取屏幕的宽度  关于横向滑动
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Screen width is read on every bind so the content part fills the screen before the row
        // slides.
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        //设置内容布局的宽为屏幕宽度
        childViewHolder.layout_content.getLayoutParams().width = dm.widthPixels;
        // While any row's menu is open, a tap on content only closes it; otherwise the tap goes to
        // the host with its positions.
        childViewHolder.layout_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (menuIsOpen()) {
                    //关闭菜单
                    closeMenu();
                } else {
                    mIDeleteBtnClickListener.onItemClick(v, groupPosition, childPosition);
                }
            }
        });
        // Delete taps go straight to the host with positions; removing the entry and calling
        // setData is left to the host.
        childViewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIDeleteBtnClickListener.onDeleteBtnCilck(v, groupPosition, childPosition);
            }
        });

       if (data.size()>0){
           final KindergartenNeed datasBean = data.get(groupPosition);
           String projectName = datasBean.getSchoolPractice().getProjectName();
           boolean isSelect_shop = datasBean.isSelect_shop();
           final StudentuserKinderneed goodsBean = datasBean.getStudentuserKinderneedList().get(childPosition);
           if (childPosition==datasBean.getStudentuserKinderneedList().size()-1){
               childViewHolder.llRoot.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
           }else {
               childViewHolder.llRoot.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
           }

           String head_pic = goodsBean.getHeadPic();
           String stuName = goodsBean.getStudentName();
           final boolean isSelect = goodsBean.isSelect();
           final  Integer status = goodsBean.getStatus();
           // The avatar is loaded by prefixing a fixed storage host to the stored head picture
           // path.
           ImageLoaderUtil.displayImage(context, "https://oss.example/"+head_pic, childViewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());

           // Three states: status 7 and not operable both hide the checkbox, grey the name and
           // show an explanation; only the normal state shows the pay button. status is an
           // Integer, so the comparison unboxes it.
           if (status==7){//已被其他企业接收
               childViewHolder.ivSelect.setVisibility(View.INVISIBLE);
               childViewHolder.tvStuName.setTextColor(context.getResources().getColor(R.color.app_textColor_99));
               childViewHolder.tvContent.setVisibility(View.VISIBLE);
               childViewHolder.tvStatus.setVisibility(View.VISIBLE);
               childViewHolder.tv_onepay.setVisibility(View.GONE);
               childViewHolder.tvContent.setText("该学生已被其他企业接收，请选择其他实习生");
           }else if (goodsBean.getIsOperable()==0){//不可编辑
               childViewHolder.ivSelect.setVisibility(View.INVISIBLE);
               childViewHolder.tvStuName.setTextColor(context.getResources().getColor(R.color.app_textColor_99));
               childViewHolder.tvContent.setVisibility(View.VISIBLE);
               childViewHolder.tvContent.setText("有其他企业尚未付款，您还有机会选择");
               childViewHolder.tvStatus.setVisibility(View.GONE);
               childViewHolder.tv_onepay.setVisibility(View.GONE);
           }else {
               childViewHolder.ivSelect.setVisibility(View.VISIBLE);
               childViewHolder.tvStuName.setTextColor(context.getResources().getColor(R.color.app_textColor_66));
               childViewHolder.tvContent.setVisibility(View.GONE);
               childViewHolder.tvStatus.setVisibility(View.GONE);
               childViewHolder.tv_onepay.setVisibility(View.VISIBLE);
           }
           childViewHolder.tvStuName.setText(stuName);
           int projectType = datasBean.getProjectType();
           childViewHolder.ivSelect.setChecked(isSelect);

           // Unselecting a child clears the group flag at once; selecting leaves it to
           // getGroupView, which recomputes it after the redraw.
           childViewHolder.ivSelect.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   goodsBean.setSelect(!isSelect);
                   if (isSelect){
                       datasBean.setSelect_shop(false);
                   }
                   notifyDataSetChanged();
               }
           });
           // The pay button reports the same item click as a tap on the row content.
           childViewHolder.tv_onepay.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   mIDeleteBtnClickListener.onItemClick(view, groupPosition, childPosition);
               }
           });

       }
        return convert;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false keeps the list's own child click from firing; rows use their own
        // listeners.
        return false;
    }

    public void setOnDeleteListener(ShoppingCarNewAdapter.OnDeleteListener mDeleteListener) {
        this.mDeleteListener = mDeleteListener;
    }

    /**
     * Callback for the footer delete button; it carries no positions.
     */
    public interface OnDeleteListener {
        void onDelete();
    }

    public void setOnChangeCountListener(ShoppingCarNewAdapter.OnChangeCountListener mChangeCountListener) {
        this.mChangeCountListener = mChangeCountListener;
    }

    /**
     * Receives a total count as text; registered through setOnChangeCountListener.
     */
    public interface OnChangeCountListener {
        void onChangeCount(String totalCount);
    }

    /**
     * Non-static so it can pass the enclosing adapter as the slide listener; the row's root view
     * must be a SlidingButtonView or the cast throws ClassCastException.
     */
    class ChildViewHolder {
        @BindView(R.id.iv_select)
        CheckBox ivSelect;
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_stuName)
        TextView tvStuName;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_onepay)
        TextView tv_onepay;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_sex)
        TextView tvSex;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_education)
        TextView tvEducation;
        @BindView(R.id.tv_adress)
        TextView tvAdress;
        @BindView(R.id.tv_salary)
        TextView tv_salary;
        @BindView(R.id.tv_postion_salary)
        TextView tvPostionSalary;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;
        @BindView(R.id.layout_content)
        RelativeLayout layout_content;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
            ((SlidingButtonView) view).setSlidingButtonListener(ShoppingCarNewAdapter.this);

        }
    }

    @Override
    public void onMenuIsOpen(View view) {
        // Records the row whose menu has just opened, making menuIsOpen report true.
        mMenu = (SlidingButtonView) view;
    }

    @Override
    public void onDownOrMove(SlidingButtonView slidingButtonView) {
        // A touch on a different row while a menu is open closes that menu, so at most one stays
        // open; touches on the open row itself are left alone.
        if (menuIsOpen()) {
            if (mMenu != slidingButtonView) {
                closeMenu();
            }
        }
    }

    /**
     * 关闭菜单
     */
    public void closeMenu() {
        // mMenu must be non-null here, so callers check menuIsOpen first; clearing it afterwards
        // marks no menu as open.
        mMenu.closeMenu();
        mMenu = null;
    }

    /**
     * True exactly when a menu has been recorded and not yet closed.
     */
    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }

    /**
     * Host callbacks: onItemClick for content and pay-button taps, onDeleteBtnCilck for the slide
     * menu's delete button, each with group and child positions.
     */
    public interface IonSlidingViewClickListener {
        void onItemClick(View view, int groupPosition, int childPosition);

        void onDeleteBtnCilck(View view, int groupPosition, int childPosition);
    }
}
