/*
 * Shows recruitment projects as expandable groups, each with its student applications as children,
 * and keeps a selection with price totals in sync. Selection lives in the data beans themselves: a
 * select flag per student and a select_shop flag per project. Click handlers flip these flags and
 * call notifyDataSetChanged, and each getGroupView then recomputes the group flag, the shared
 * select-all state and both totals over the whole list. Child rows are sliding views, and the one
 * with an open menu is tracked in mMenu so at most one stays open. Item and delete clicks go to
 * the fragment given to the constructor.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.KindergartenNeed;
import com.quavovel.com.kindergartenapp.bean.StudentuserKinderneed;
import com.quavovel.com.kindergartenapp.fragment.recruitment.ResumeWaitFragment;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.view.CircleImageView;
import com.quavovel.com.kindergartenapp.view.slipdelect.SlidingButtonView;

import java.util.List;

public class ShoppingCarAdapter extends BaseExpandableListAdapter implements SlidingButtonView.IonSlidingButtonListener {

    private final Context context;
    private List<KindergartenNeed> data;
    private OnDeleteListener mDeleteListener;
    private OnChangeCountListener mChangeCountListener;
    /**
     * The sliding row whose menu is open, or null when none is; onMenuIsOpen sets it and closeMenu
     * clears it.
     */
    private SlidingButtonView mMenu;
    /**
     * Shared select-all state. Every group bind recomputes it, and the llSelectAll click toggles
     * it.
     */
    private boolean isSelectAll;
    private final LinearLayout llSelectAll;
    private final ImageView ivSelectAll;
    private final Button btnOrder;
    private final Button btnDelete;
    private final RelativeLayout rlTotalPrice;
    private final TextView tvTotalPrice;
    /**
     * Earnest money summed over selected operable students of projects whose type is not 3; it is
     * rebuilt from zero on every group bind.
     */
    private double total_price;
    /**
     * Receives item clicks and delete clicks from child rows.
     */
    private final IonSlidingViewClickListener mIDeleteBtnClickListener;
    private final TextView tvTotalSocialPrice;
    /**
     * Insurance amounts summed over selected operable students of type 3 projects; it is rebuilt
     * the same way as total_price.
     */
    private double total_social_price;


    /**
     * Replaces the list reference and redraws. From then on, the adapter changes the select flags
     * of the beans in this list directly.
     */
    public void setData(List<KindergartenNeed> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * The fragment argument is stored as the click listener, so it must implement
     * IonSlidingViewClickListener. isselectAll only seeds isSelectAll until the first group bind
     * recomputes it.
     */
    public ShoppingCarAdapter(ResumeWaitFragment iDeleteBtnClickListener, boolean isselectAll, Context context, LinearLayout llSelectAll, ImageView ivSelectAll, Button btnOrder, Button btnDelete, RelativeLayout rlTotalPrice, TextView tvTotalPrice, TextView tvTotalSocialPrice) {
        this.context = context;
        this.isSelectAll = isselectAll;
        this.llSelectAll = llSelectAll;
        this.ivSelectAll = ivSelectAll;
        this.btnOrder = btnOrder;
        this.btnDelete = btnDelete;    //删除按钮
        this.rlTotalPrice = rlTotalPrice;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalSocialPrice = tvTotalSocialPrice;
        mIDeleteBtnClickListener = iDeleteBtnClickListener;
    }

    @Override
    public int getGroupCount() {
        // A null or empty list yields zero groups, so nothing is drawn before setData supplies
        // data.
        if (data != null && data.size() > 0) {
            return data.size();
        }
        return 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Counts the students of one project and treats a null list as empty.
        if (data.get(groupPosition).getStudentuserKinderneedList() != null && data.get(groupPosition).getStudentuserKinderneedList().size() > 0) {
            return data.get(groupPosition).getStudentuserKinderneedList().size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).getStudentuserKinderneedList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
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


    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // A recycled row carries its holder in the tag, so inflation and view lookup happen only
        // for new rows.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_shopping_car_group, null);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        //开始绑定数据
        if (data.size() == 0) {

        } else {

            //处理第一行的分界线
            if (groupPosition == 0) {
                // Only the first project hides its divider line.
                groupViewHolder.viewLine.setVisibility(View.GONE);
            } else {
                groupViewHolder.viewLine.setVisibility(View.VISIBLE);
            }

            // The bound project's bean must have a non-null school practice, because its project
            // name is read here.
            final KindergartenNeed datasBean = data.get(groupPosition);
            final String projectName = datasBean.getSchoolPractice().getProjectName();
            groupViewHolder.tvProjectName.setText(projectName);

            // Type 3 projects hide the location row and show the salary in tvSalarySoical. Other
            // types show the school location and keep the salary in tvSalary alone. tvProjectType
            // is hidden either way.
            if(datasBean.getProjectType()==3){   //校招
                groupViewHolder.llLocation.setVisibility(View.GONE);
                groupViewHolder.tvSalarySoical.setVisibility(View.VISIBLE);
                groupViewHolder.tvProjectType.setVisibility(View.GONE);
            }else{                              //微就业
                // Non-type-3 projects read the school's location, so getSchoolMain must be
                // non-null for them.
                groupViewHolder.tvProjectAdress.setText(datasBean.getSchoolMain().getLocation());
                groupViewHolder.llLocation.setVisibility(View.VISIBLE);
                groupViewHolder.tvSalarySoical.setVisibility(View.GONE);
                groupViewHolder.tvProjectType.setVisibility(View.GONE);
            }

            //判断显示面议
            if (datasBean.getSalaryRange().equals("面议")){
                // A salary range equal to the literal 面议 is shown as is. Any other range shows the
                // release salary as ¥, amount and /月, so 3000 becomes ¥3000/月.
                groupViewHolder.tvSalary.setText(datasBean.getSalaryRange());
                groupViewHolder.tvSalarySoical.setText(datasBean.getSalaryRange());
            }else{
                groupViewHolder.tvSalary.setText("¥"+datasBean.getReleaseSalary()+"/月");
                groupViewHolder.tvSalarySoical.setText("¥"+datasBean.getReleaseSalary()+"/月");
            }

            //处理组选择按钮是否选中
            for (int i = 0; i < datasBean.getStudentuserKinderneedList().size(); i++) {
                // Derives the group flag from its operable students. The flag becomes true after
                // each selected one and false at the first unselected one, where the scan stops.
                // For [selected, unselected] it ends false. A group with no operable student keeps
                // its previous flag.
                StudentuserKinderneed goodsBean = datasBean.getStudentuserKinderneedList().get(i);
                if(goodsBean.getStatus()!=7 && goodsBean.getIsOperable() !=0){   //可操作的学生
                    if(!goodsBean.isSelect()){
                        datasBean.setSelect_shop(false);   //遍历到最里层有个false，取得值就是false
                        break;
                    }else {
                        datasBean.setSelect_shop(true);
                    }
                }
            }

            //如果学生都不可操作，则不显示点击图标
            int num_flag=0;
            // num_flag counts students that are not status 7 but have isOperable 0; num_flag2
            // counts status 7 students.
            int num_flag2=0;
            for (int i = 0; i < datasBean.getStudentuserKinderneedList().size(); i++) {
                StudentuserKinderneed goodsBean = datasBean.getStudentuserKinderneedList().get(i);
                if(goodsBean.getStatus() ==7){   //已被其他企业接收
                    num_flag2++;
                }else if(goodsBean.getIsOperable() == 0){   //暂不可操作
                    num_flag++;
                }
            }
            // The select icon hides when one of the two counts alone covers every student. It also
            // hides for an empty list, where both counts equal the size 0. A hidden icon also
            // disables the group click below.
            if(num_flag == datasBean.getStudentuserKinderneedList().size() || num_flag2 == datasBean.getStudentuserKinderneedList().size()){
                groupViewHolder.ivSelect.setVisibility(View.INVISIBLE);
            }else{
                groupViewHolder.ivSelect.setVisibility(View.VISIBLE);
            }

            // Captured at bind time, and the group click toggles from this value. It stays current
            // because every handler that changes a flag calls notifyDataSetChanged, which rebinds
            // the row.
            final boolean isSelect_shop = datasBean.isSelect_shop();
            if (isSelect_shop) {
                groupViewHolder.ivSelect.setImageResource(R.mipmap.icon_order_select);
            } else {
                groupViewHolder.ivSelect.setImageResource(R.mipmap.icon_order_normal);
            }

            // A final copy lets the listener read the icon's visibility at click time.
            final GroupViewHolder groupViewHolder2 = groupViewHolder;
            groupViewHolder.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click only acts while the icon is visible. Students that are status 7 or
                    // have isOperable 0 keep their flag.
                    if(groupViewHolder2.ivSelect.getVisibility() == View.VISIBLE){
                        datasBean.setSelect_shop(!isSelect_shop);
                        final List<StudentuserKinderneed> studentuserKinderneedList = datasBean.getStudentuserKinderneedList();
                        for (int i = 0; i < studentuserKinderneedList.size(); i++) {
                            StudentuserKinderneed goodsBean = studentuserKinderneedList.get(i);
                            if(goodsBean.getStatus()!=7 && goodsBean.getIsOperable() !=0){   //可操作的学生
                                goodsBean.setSelect(!isSelect_shop);
                            }
                        }
                        notifyDataSetChanged();
                    }
                }
            });

            //任一可操作的学生未选中，则不是全选
            outer:
            for (int i = 0; i < data.size(); i++) {
                // Scans every project, not just this one, so any group bind recomputes the shared
                // select-all state. It is true after each selected operable student and false at
                // the first unselected one, where the scan stops. If no project has an operable
                // student, the previous value stays.
                List<StudentuserKinderneed> studentuserKinderneedList = data.get(i).getStudentuserKinderneedList();
                for (int i1 = 0; i1 < studentuserKinderneedList.size(); i1++) {
                    StudentuserKinderneed goodsBean = studentuserKinderneedList.get(i1);
                    if(goodsBean.getStatus()!=7 && goodsBean.getIsOperable() !=0){   //可操作的学生
                        if(!goodsBean.isSelect()){
                            isSelectAll = false;
                            break outer;
                        }else {
                            isSelectAll = true;
                        }
                    }
                }
            }
            // The select-all icon is drawn as a background, not as the image resource.
            if (isSelectAll) {
                ivSelectAll.setBackgroundResource(R.mipmap.icon_order_select);
            } else {
                ivSelectAll.setBackgroundResource(R.mipmap.icon_order_normal);
            }

            // 全选按钮点击事件
            llSelectAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is reattached on every group bind, and each copy does the same
                    // work. It flips the shared flag and writes it to every operable student in
                    // all projects, then redraws so the group flags and totals follow.
                    isSelectAll = !isSelectAll;
                    if (isSelectAll) {
                        for (int i = 0; i < data.size(); i++) {
                            List<StudentuserKinderneed> studentuserKinderneedList = data.get(i).getStudentuserKinderneedList();
                            for (int i1 = 0; i1 < studentuserKinderneedList.size(); i1++) {
                                StudentuserKinderneed goodsBean = studentuserKinderneedList.get(i1);
                                if(goodsBean.getStatus()!=7 && goodsBean.getIsOperable() !=0){   //可操作的学生
                                    goodsBean.setSelect(isSelectAll);
                                }
                            }
                        }
                    } else {
                        for (int i = 0; i < data.size(); i++) {
                            List<StudentuserKinderneed> studentuserKinderneedList = data.get(i).getStudentuserKinderneedList();
                            for (int i1 = 0; i1 < studentuserKinderneedList.size(); i1++) {
                                StudentuserKinderneed goodsBean = studentuserKinderneedList.get(i1);
                                if(goodsBean.getStatus()!=7 && goodsBean.getIsOperable() !=0){   //可操作的学生
                                    goodsBean.setSelect(isSelectAll);
                                }
                            }
                        }
                    }
                    notifyDataSetChanged();
                }
            });

            // Both totals restart at zero and both labels show ¥0 each time a group is bound. The
            // loop then adds every selected operable student across all projects, and a label is
            // rewritten only when a student adds to it.
            total_price = 0;
            total_social_price=0;
            tvTotalPrice.setText("¥0");
            tvTotalSocialPrice.setText("¥0");
            for (int i = 0; i < data.size(); i++) {
                final List<StudentuserKinderneed> studentuserKinderneedList = data.get(i).getStudentuserKinderneedList();
                for (int i1 = 0; i1 < studentuserKinderneedList.size(); i1++) {
                    //计算总价格，总加上已经选中的学生
                    final StudentuserKinderneed goodsBean = studentuserKinderneedList.get(i1);
                    boolean select = goodsBean.isSelect();
                    if (select)
                        if(goodsBean.getStatus()!=7 && select){  //未被其他企业接收、已经选中
                            if(goodsBean.getIsOperable() != 0){   //可以操作
                                if(data.get(i).getProjectType()== 3){   //校招
                                    // A type 3 project adds an insurance amount per selected
                                    // student: 199 when the type is null or 1, 299 for 2, 599 for
                                    // 3, and nothing for other values. Two such students with type
                                    // 2 give 598.0, shown as ¥598.0 because the sum is a double.
                                    Byte insuranceType = data.get(i).getKindergartenRecruitment().getInsuranceType();   //保险类型
                                    if(insuranceType==null||insuranceType==1){   //未填写保险类型或类型为1
                                        total_social_price +=199;
                                    }else{
                                        if(insuranceType==2){
                                            total_social_price +=299;
                                        }else if(insuranceType==3){
                                            total_social_price +=599;
                                        }

                                    }
                                    tvTotalSocialPrice.setText("¥" +total_social_price);

                                }else {                 //微就业
                                    // Other projects add the earnest money per selected student,
                                    // or 100 when it is empty. A non-empty value must parse as a
                                    // number, or parseDouble throws. One student with "50" and one
                                    // with an empty value give ¥150.0.
                                    String earnestMoney = data.get(i).getSchoolPracticeSalary().getEarnestMoney();  //获取意向金
                                    if(TextUtils.isEmpty(earnestMoney)){
                                        total_price += 100;
                                    }else{
                                        total_price += Double.parseDouble(earnestMoney);
                                    }
                                    tvTotalPrice.setText("¥" +total_price);
                                }
                            }


                        }
                }
            }

            //点击删除
            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion is handed to the listener set by setOnDeleteListener; without one
                    // the button does nothing.
                    if (mDeleteListener != null) {
                        mDeleteListener.onDelete();
                    }
                }
            });

        }
        return convertView;
    }


    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildViewHolder childViewHolder;
        final int groupPosition2 = groupPosition;
        final int childPosition2 = childPosition;
        // Rows are recycled as in getGroupView. The holder's constructor also registers this
        // adapter with the sliding row.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_shopping_car_child, null);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }



        //处理手机宽度
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The content part gets the full display width in pixels, read from the default display on
        // every bind.
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        childViewHolder.layout_content.getLayoutParams().width = outMetrics.widthPixels;

        //点击item
        childViewHolder.layout_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While any menu is open, a tap on a row only closes that menu. The item click
                // reaches the listener only when no menu is open.
                if (menuIsOpen()) {
                    closeMenu();
                } else {
                    mIDeleteBtnClickListener.onItemClick(v, groupPosition2, childPosition2);
                }
            }
        });

        //删除按钮
        childViewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the group and child positions this row was bound for.
                mIDeleteBtnClickListener.onDeleteBtnCilck(v, groupPosition2, childPosition2);
            }
        });


        //开始数据绑定
        if (data.size() > 0) {
            // Row content is bound only for a non-empty list, but the click listeners above are
            // attached either way.
            final KindergartenNeed datasBean = data.get(groupPosition2);
            final String projectName = datasBean.getSchoolPractice().getProjectName();

            final boolean isSelect_shop = datasBean.isSelect_shop();   //项目选中状态
            final StudentuserKinderneed goodsBean = datasBean.getStudentuserKinderneedList().get(childPosition2);

            if (childPosition2 == datasBean.getStudentuserKinderneedList().size() - 1) {   //最后一项分割线处理
                childViewHolder.llRoot.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            }else{
                childViewHolder.llRoot.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            }

            final String headPic = goodsBean.getHeadPic();
            final String studentName = goodsBean.getStudentName();
            boolean isSelect = goodsBean.isSelect();
            final Integer status = goodsBean.getStatus();

            ImageLoaderUtil.displayImage(context, "https://images.example/" + headPic, childViewHolder.ivHead, ImageLoaderUtil.getPhotoImageOption());

            // Rows with status 7 or isOperable 0 hide the select icon, grey the name and show
            // their own explanatory text, and tvStatus appears only for status 7. All other rows
            // show the icon and hide both texts.
            if(status == 7){      //已被其他企业接收
                childViewHolder.ivSelect.setVisibility(View.INVISIBLE);
                childViewHolder.tvStuName.setTextColor(context.getResources().getColor(R.color.app_textColor_99));
                childViewHolder.tvContent.setVisibility(View.VISIBLE);
                childViewHolder.tvStatus.setVisibility(View.VISIBLE);
                childViewHolder.tvContent.setText("该学生已被其他企业接收，请选择其他实习生");
            }else if(goodsBean.getIsOperable() == 0){   //暂不可操作
                childViewHolder.ivSelect.setVisibility(View.INVISIBLE);
                childViewHolder.tvStuName.setTextColor(context.getResources().getColor(R.color.app_textColor_99));
                childViewHolder.tvContent.setVisibility(View.VISIBLE);
                childViewHolder.tvContent.setText("有其他企业尚未付款，您还有机会选择");
                childViewHolder.tvStatus.setVisibility(View.GONE);
            }else{
                childViewHolder.ivSelect.setVisibility(View.VISIBLE);
                childViewHolder.tvStuName.setTextColor(context.getResources().getColor(R.color.app_textColor_33));
                childViewHolder.tvContent.setVisibility(View.GONE);
                childViewHolder.tvStatus.setVisibility(View.GONE);
            }
            childViewHolder.tvStuName.setText(studentName);   //学生姓名

            if(datasBean.getProjectType() == 3){  //3:校园招聘
                childViewHolder.ivIsSplit.setVisibility(View.GONE);   //是否拆分
                childViewHolder.tvCompanionName.setVisibility(View.INVISIBLE);   //搭档姓名

                childViewHolder.tvCompanionName.setText("");
            }else{
                // For other project types, the split icon shows only when a companion name is
                // present. An empty name leaves the icon hidden and the text blank.
                childViewHolder.tvCompanionName.setVisibility(View.VISIBLE);   //搭档姓名
                if (TextUtils.isEmpty(goodsBean.getCompanionName())) {
                    childViewHolder.ivIsSplit.setVisibility(View.GONE);   //是否拆分
                } else {
                    childViewHolder.ivIsSplit.setVisibility(View.VISIBLE);

                }
                childViewHolder.tvCompanionName.setText(goodsBean.getCompanionName());
            }


            //设置子项是否选中状态
            if (isSelect) {
                childViewHolder.ivSelect.setImageResource(R.mipmap.icon_order_select);
            } else {
                childViewHolder.ivSelect.setImageResource(R.mipmap.icon_order_normal);
            }
            // Toggles from the value captured at bind time. Unselecting clears the group flag at
            // once. Selecting leaves the group flag to the next getGroupView, which sets it true
            // once all operable students of the group are selected.
            childViewHolder.ivSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //修改子选中状态
                    goodsBean.setSelect(!isSelect);

                    //修改组选中状态，只要子有一个没有选中，则组选中状态都为false
                    if(!goodsBean.isSelect()){
                        datasBean.setSelect_shop(false);
                    }

                    notifyDataSetChanged();
                }
            });
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }


    public interface OnDeleteListener {
        public void onDelete();
    }

    /**
     * Only one delete listener is kept, and a later call replaces it.
     */
    public void setOnDeleteListener(OnDeleteListener mDeleteListener) {
        this.mDeleteListener = mDeleteListener;
    }

    public interface OnChangeCountListener {
        public void onChangeCount(String total);
    }

    public void setOnChangeCountListener(OnChangeCountListener mChangeCountListener) {
        this.mChangeCountListener = mChangeCountListener;
    }

    @Override
    public void onMenuIsOpen(View view) {
        // Records the row that reported an open menu; the cast expects a SlidingButtonView.
        mMenu = (SlidingButtonView) view;
    }

    @Override
    public void onDownOrMove(SlidingButtonView slidingButtonView) {
        // Touching any row other than the one with the open menu closes that menu, so at most one
        // menu stays open.
        if (menuIsOpen()) {
            if (mMenu != slidingButtonView) {
                closeMenu();
            }
        }
    }

    /**
     * Holds a group row's views, which ButterKnife binds in the constructor.
     */
    static class GroupViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_projectName)
        TextView tvProjectName;
        @BindView(R.id.tv_projectType)
        TextView tvProjectType;
        @BindView(R.id.tv_projectAdress)
        TextView tvProjectAdress;
        @BindView(R.id.tv_salary)
        TextView tvSalary;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.ll_location)
        LinearLayout llLocation;
        @BindView(R.id.tv_salarySoical)
        TextView tvSalarySoical;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Kept as an inner class rather than static, because its constructor hands the enclosing
     * adapter to the row as its sliding listener.
     */
    class ChildViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_stuName)
        TextView tvStuName;
        @BindView(R.id.tv_companionName)
        TextView tvCompanionName;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_isSplit)
        ImageView ivIsSplit;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;
        @BindView(R.id.layout_content)
        RelativeLayout layout_content;


        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
            // The row's root view must be a SlidingButtonView, or this cast throws
            // ClassCastException.
            SlidingButtonView item = (SlidingButtonView) view;
            item.setSlidingButtonListener(ShoppingCarAdapter.this);
        }
    }


    /**
     * 关闭菜单
     */
    public void closeMenu() {
        // Callers check menuIsOpen first, because mMenu is dereferenced here. Clearing it
        // afterwards makes menuIsOpen report false.
        mMenu.closeMenu();
        mMenu = null;
    }


    /**
     * @return 返回菜单是否打开
     */
    public Boolean menuIsOpen() {
        // An open menu is known only through mMenu being non-null.
        if (mMenu != null) {
            return true;
        }
        return false;
    }


    /**
     * Implemented by the fragment given to the constructor. The positions are the group and child
     * indexes the clicked row was bound for.
     */
    public interface IonSlidingViewClickListener {
        void onItemClick(View view, int groupPosition, int childPosition);

        void onDeleteBtnCilck(View view, int groupPosition, int childPosition);
    }


}
