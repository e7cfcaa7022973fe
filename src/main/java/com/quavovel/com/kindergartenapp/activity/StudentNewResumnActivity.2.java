package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.google.android.material.tabs.TabLayout;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.SalaryDetailListAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.FreeDetailBean;
import com.quavovel.com.kindergartenapp.bean.KindergartenNeed;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.view.MoveStudView;

import java.util.ArrayList;
import java.util.HashMap;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Shows one student's resume in two tabs, the resume and 会场详情, plus a fee table. Which bottom
 * buttons appear depends on the intent extras (newType, status, waitSelected, haveNeed) and on the
 * projectType returned by getStuInfo.
 */
public class StudentNewResumnActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view_other)
    RecyclerView recyclerViewOther;
    @BindView(R.id.recycler_view_pro)
    RecyclerView recyclerViewPro;
    @BindView(R.id.recycler_view_teacher)
    RecyclerView recyclerViewTeacher;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.recycler_view_table)
    RecyclerView recycler_view_table;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_giveUp1)
    TextView tvGiveUp1;
    @BindView(R.id.tv_pay1)
    TextView tvPay1;
    @BindView(R.id.tv_daixuan1)
    TextView tvDaixuan1;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_public)
    TextView tvPublic;
    @BindView(R.id.tv_stud_public)
    TextView tv_stud_public;
    @BindView(R.id.tv_companionName)
    TextView tvCompanionName;
    @BindView(R.id.rl_commit_three)
    RelativeLayout rlCommitThree;
    @BindView(R.id.loading)
    RelativeLayout loading;
    @BindView(R.id.iv_see)
    ImageView iv_see;
    @BindView(R.id.line_custinfo)
    RelativeLayout line_custinfo;
    @BindView(R.id.nest_stud_cust)
    NestedScrollView nest_stud_cust;
    private StatusLayoutManager statusLayoutManager;
    int studentUserId;
    int kinderNeedId;
    private int kinderRecruitmentId;
    private int compaStatus;
    private int studentuserKinderneedId;
    private int status;
    private int waitSelected;
    private Integer schoolPracticeId;
    private int projectType;
    private int newType;
    private int isSplist;
    private int deliveryCooperId;
    private Integer studentDeliveryCooperId;
    private boolean isReceiveResumn;
    private Integer suKnStatus;
    private String userId, kinderId;
    private boolean isFromManage;
    private boolean hasPost;
    private boolean isFromProStatus;
    private Integer whetherHaveSalary;
    private Integer schoolIdnew;
    private boolean haveNeed;
    private String studPhone;
    private String cellphone;
    private String projectName;
    private String majorName;
    private KindergartenNeed data;
    private ArrayList<FreeDetailBean> dataList;

    private SalaryDetailListAdapter loadMoreWrapperAdapter;

    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.move_view)
    MoveStudView move_view;

    @Override
    public void init() {
        cellphone = ToolsUtils.getserviceTelephone();
        // The second string must appear word for word inside the first, so change both together.
        setTextColor(tv_stud_public, "该简历由示例平台免费为您推荐，无平台费，请点击【立即沟通】，与应聘者本人沟通即可。", "【立即沟通】");
        userId = (String) SharedPreferencesUtils.getParam(this, "userId", "");
        kinderId = (String) SharedPreferencesUtils.getParam(this, "kinderId", "");

        // The retry callbacks read studentUserId when clicked, not when built. The field is still
        // 0 here but is filled from the extras at 143 before any click can happen.
        statusLayoutManager = new StatusLayoutManager.Builder(loading).setOnStatusChildClickListener(new OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View view) {
                statusLayoutManager.showLoadingLayout();
                //点击重新加载
                getResumnDetail(studentUserId);
            }

            @Override
            public void onErrorChildClick(View view) {
                //点击重新加载
                statusLayoutManager.showLoadingLayout();
                getResumnDetail(studentUserId);
            }

            @Override
            public void onCustomerChildClick(View view) {

            }
        }).build();
        // The starting intent must carry an extras bundle, since getExtras() returns null
        // otherwise. Any int key that is absent reads as 0.
        studentUserId = getIntent().getExtras().getInt("studentUserId");
        kinderNeedId = getIntent().getExtras().getInt("kinderNeedId");
        kinderRecruitmentId = getIntent().getExtras().getInt("kinderRecruitmentId");
        compaStatus = getIntent().getExtras().getInt("compaStatus");
        studentuserKinderneedId = getIntent().getExtras().getInt("studentuserKinderneedId");
        status = getIntent().getExtras().getInt("status");
        waitSelected = getIntent().getExtras().getInt("waitSelected");
        isSplist = getIntent().getExtras().getInt("isSplist");
        deliveryCooperId = getIntent().getExtras().getInt("deliveryCooperId");
        projectType = getIntent().getExtras().getInt("projectType");
        newType = getIntent().getExtras().getInt("newType");
        // getInt returns a primitive, so this Integer is never null here. A missing extra gives 0.
        studentDeliveryCooperId = getIntent().getExtras().getInt("studentDeliveryCooperId");
        isReceiveResumn = getIntent().getBooleanExtra("isReceiveResumn", false);
        hasPost = getIntent().getBooleanExtra("hasPost", false);
        // Defaults to -1 so that a missing extra is told apart from a real status of 0.
        suKnStatus = getIntent().getExtras().getInt("suKnStatus", -1);
        haveNeed = getIntent().getBooleanExtra("haveNeed", false);
        // Only known here: when true, the companion name is disabled and the three certificate
        // lists are hidden.
        boolean hiddenPic = getIntent().getExtras().getBoolean("hiddenPic", false);
        isFromManage = getIntent().getExtras().getBoolean("isFromManage", false);
        isFromProStatus = getIntent().getExtras().getBoolean("isFromProStatus", false);
        if (hiddenPic) {
            tvCompanionName.setEnabled(false);
            tvCompanionName.setTextColor(getResources().getColor(R.color.app_textColor_99));
        }
        //是否隐藏证照
        if (hiddenPic) {
            recyclerViewOther.setVisibility(View.GONE);
            recyclerViewPro.setVisibility(View.GONE);
            recyclerViewTeacher.setVisibility(View.GONE);
        }
        // Only status 0 or 1 keeps the bottom bar. Tag 0 marks it hidden, matching the 0/1 button
        // tags set in getStuInfo.
        if (status != 0 && status != 1) {
            rlCommitThree.setVisibility(View.GONE);
            rlCommitThree.setTag(0);
        }
        if (isReceiveResumn) {
            tvLike.setVisibility(View.GONE);
            tvLike.setTag(0);
        }
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        title.setText("详情");
        tabLayout.addTab(tabLayout.newTab().setText("简历"));
        tabLayout.addTab(tabLayout.newTab().setText("会场详情"));
        // This runs before the listener is attached, so no callback fires. The starting visibility
        // comes from the layout and from the action item set at 267.
        tabLayout.getTabAt(0).select();
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 shows the resume container and the share action. Tab 1 shows the customer
                // info panel instead.
                switch (tab.getPosition()) {
                    case 0:
                        setView(true);
                        actionItem.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        setView(false);
                        actionItem.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view_table.setLayoutManager(layoutManager);
        loadMoreWrapperAdapter = new SalaryDetailListAdapter(dataList);
        recycler_view_table.setAdapter(loadMoreWrapperAdapter);
        loadMoreWrapperAdapter.setOnItemClickListener(new SalaryDetailListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, SalaryDetailListAdapter.ViewName viewName, int position) {
                switch (view.getId()) {
                    case R.id.tv_handle:
                        // With salary, pay and platform fee come as one "薪资+平台费" row. Without it,
                        // they are separate rows, and the platform fee opens a monthly list only
                        // when collected 按月. Labels are matched exactly, so an unknown label does
                        // nothing.
                        if (whetherHaveSalary == 1) {
                            if (dataList.get(position).getPayDetail().equals("薪资+平台费")) {
                                showSalaryAndPlatformPopuWindow(true);
                            } else if (dataList.get(position).getPayDetail().equals("保证金")) {
                                showDepositPopuWindow(true);
                            } else if (dataList.get(position).getPayDetail().equals("一次性推荐费")) {
                                showDepositPopuWindow(false);
                            } else if (dataList.get(position).getPayDetail().equals("企业需要报销的项")) {
                                showBaoxiaoPopuWindow();
                            } else if (dataList.get(position).getPayDetail().equals("保险")) {
                                showPopuWindow();
                            }
                        } else {
                            if (dataList.get(position).getPayDetail().equals("薪资")) {
                                showSalaryPopuWindow();
                            } else if (dataList.get(position).getPayDetail().equals("平台费")) {
                                if (dataList.get(position).getCollectWay().equals("按月")) {
                                    showPlatformListPopuWindow();
                                } else {
                                    showPlatformPopuWindow();
                                }
                            } else if (dataList.get(position).getPayDetail().equals("保证金")) {
                                showDepositPopuWindow(true);
                            } else if (dataList.get(position).getPayDetail().equals("一次性推荐费")) {
                                showDepositPopuWindow(false);
                            } else if (dataList.get(position).getPayDetail().equals("企业需要报销的项")) {
                                showBaoxiaoPopuWindow();
                            } else if (dataList.get(position).getPayDetail().equals("保险")) {
                                showPopuWindow();
                            }
                        }

                        break;
                }
            }
        });
        // The photo, professional and teacher lists scroll sideways, while the other-certificate
        // list scrolls down.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager1);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerViewOther.setLayoutManager(layoutManager2);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewPro.setLayoutManager(layoutManager3);
        LinearLayoutManager layoutManager4 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewTeacher.setLayoutManager(layoutManager4);
        // Issued after every list has its layout manager, since a RecyclerView without one lays
        // out nothing.
        getResumnDetail(studentUserId);

        actionItem.setVisibility(View.VISIBLE);
        actionItem.setImageResource(R.mipmap.ic_share);
        iv_see.setVisibility(View.VISIBLE);
        iv_see.setImageResource(R.mipmap.ic_stud_report);
        move_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendContact();

            }
        });

    }

    /**
     * Exactly one of the resume container and the customer info panel is visible at a time.
     */
    private void setView(boolean select) {
        if (select) {
            loading.setVisibility(View.VISIBLE);
            line_custinfo.setVisibility(View.GONE);
        } else {
            loading.setVisibility(View.GONE);
            line_custinfo.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Loads the student's record, keeps the project, school, phone and major fields, then sets the
     * button tags. The progress dialog is dismissed on failure, on error and after both success
     * branches.
     */
    private void getStuInfo(String studentUserId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("studentUserId", studentUserId);
        getinstance.post(Constant.STUDENTUSERSELECTPRACTICEIDBYSTUID, params, new BaseCallback<JsonResponse<StudentUser>>() {

            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonResponse<StudentUser> data) {
                // The result code is compared as a string. For any code other than "200", the
                // server message is shown and no field changes.
                if (data.getRescode().equals("200")) {
                    StudentUser student = data.getData();
                    projectType = student.getStudentType();
                    schoolPracticeId = student.getSchoolPracticeId();
                    studPhone = student.getCellphone();
                    schoolIdnew = student.getSchoolId();
                    projectName = student.getProjectName();
                    majorName = student.getMajor();
                    // newType 5 skips viewContact. Every other value calls it.
                    if (newType != 5) {
                        viewContact();
                    }
                    // For newType 0–3, projectType 1 or 2 shows the customer panel and hides the
                    // free-recommendation notice. projectType 3 also hides like and publish and
                    // tags them 0.
                    if (newType == 0 || newType == 1 || newType == 2 || newType == 3) {
                        if (projectType == 2 || projectType == 1) {
                            nest_stud_cust.setVisibility(View.VISIBLE);
                            tv_stud_public.setVisibility(View.GONE);
                        } else if (projectType == 3) {
                            nest_stud_cust.setVisibility(View.VISIBLE);
                            tv_stud_public.setVisibility(View.GONE);
                            tvLike.setVisibility(View.GONE);
                            tvPublic.setVisibility(View.GONE);
                            tvLike.setTag(0);
                            tvPublic.setTag(0);
                        }
                    }
                    // newType 0 turns on the bar and contact. projectType 3 turns contact back
                    // off. For 1 or 2, publish and like are turned on, and publish becomes a
                    // disabled gray "已发布招聘" once a need exists (haveNeed).
                    if (newType == 0) {
                        rlCommitThree.setTag(1);
                        tvContact.setTag(1);
                        switch (projectType) {
                            case 3:
                                tvContact.setTag(0);
                                setNewTypeCustView(true);
                                break;
                            case 1:
                            case 2:
                                tvPublic.setTag(1);
                                tvLike.setTag(1);
                                if (!haveNeed) {
                                    tvPublic.setText("招聘");
                                } else {
                                    tvPublic.setText("已发布招聘");
                                    tvPublic.setBackground(getResources().getDrawable(R.drawable.text_radius_gray_full_big));
                                    tvPublic.setTextColor(getResources().getColor(R.color.app_textColor_99));
                                    tvPublic.setEnabled(false);
                                }
                                setNewTypeCustView(false);
                                break;
                        }
                    } else if (newType == 1) {
                        rlCommitThree.setTag(1);
                        tvGiveUp1.setTag(1);
                        switch (projectType) {
                            case 3:
                                tvContact.setTag(1);
                                break;
                            case 1:
                            case 2:
                                if (waitSelected == 0) {
                                    tvDaixuan1.setTag(1);
                                }
                                if (status != 2) {
                                    tvPay1.setTag(1);
                                }
                                break;
                        }
                    }
                    // All tags have to be set before this call and before btnViewTag, since both
                    // come after the tag switch.
                    newTypeJianliBtn(newType, projectType);
                    // The null check must stay first, because schoolPracticeId != 0 unboxes the
                    // Integer. The project detail is fetched only when the notice is hidden and
                    // the id is non-zero. Otherwise btnViewTag runs at once.
                    if (tv_stud_public.getVisibility() == View.GONE && schoolPracticeId != null && schoolPracticeId != 0) {
                        selectProjectDetail();
                    } else {
                        btnViewTag();
                    }
                } else {
                    ShowToastUtils.showToastMsg(StudentNewResumnActivity.this, data.getResMessage());
                }
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }


}
