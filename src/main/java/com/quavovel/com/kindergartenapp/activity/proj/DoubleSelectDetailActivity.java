/*
 * Shows the detail of one kindergarten recruitment need inside a school practice project and lets
 * the kindergarten cancel that recruitment. init reads the ids from the launching intent and calls
 * selectProjectDetail, whose single POST fills the tags, dates and internship periods. The same
 * response builds dataList, the fee rows shown by SalaryDetailListAdapter, and stores the fields
 * the popup methods later read (payway lists, serviceFee, deposit, reimbursement data,
 * insureType), so the popups only have data once that request has succeeded. Tapping a row's
 * handle opens a bottom popup chosen by the row's payDetail text; all popups share one PopupWindow
 * field and dim the window while open. The commit button confirms and then posts a cancel request,
 * and the agreement link opens a web page with the project and fee data in its query string.
 */
package com.quavovel.com.kindergartenapp.activity.proj;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.WebViewActivity;
import com.quavovel.com.kindergartenapp.adapter.PopuPlatformDetailListAdapter;
import com.quavovel.com.kindergartenapp.adapter.PopuSalaryDetailListAdapter;
import com.quavovel.com.kindergartenapp.adapter.PopuSalarySetDetailListAdapter;
import com.quavovel.com.kindergartenapp.adapter.SalaryDetailListAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.FreeDetailBean;
import com.quavovel.com.kindergartenapp.bean.KindergartenNeed;
import com.quavovel.com.kindergartenapp.bean.SchoolPractice;
import com.quavovel.com.kindergartenapp.bean.SchoolPracticePayway;
import com.quavovel.com.kindergartenapp.bean.SchoolPracticeSalary;
import com.quavovel.com.kindergartenapp.bean.SchoolProjectDetail;
import com.quavovel.com.kindergartenapp.bean.UnityAutoBean;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.TimeUtils;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.view.CommomDialog;
import com.quavovel.com.kindergartenapp.view.FlowLayout;
import com.quavovel.com.kindergartenapp.view.MyRecycleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Detail screen for one recruitment need; the layout is bound through ButterKnife, and the
 * response state is kept in the fields below for the popups and the agreement link.
 */
public class DoubleSelectDetailActivity extends BaseActivity {

    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_projectType)
    TextView tvProjectType;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.ll_startTime)
    LinearLayout llStartTime;
    @BindView(R.id.ll_endTime)
    LinearLayout llEndTime;
    @BindView(R.id.flowLayoutMajor)
    FlowLayout flowLayoutMajor;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ll_cb_check)
    LinearLayout llCbCheck;
    @BindView(R.id.tv_markTeach)
    TextView tvMarkTeach;
    @BindView(R.id.tv_cellphone)
    TextView tvCellphone;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    /**
     * Project detail from the last successful response; it stays null until selectProjectDetail
     * succeeds, and the agreement link reads the school name from it.
     */
    private SchoolProjectDetail projectDetail;
    /**
     * Practice settings of the project; the agreement link reads education, practice type and
     * dates from it.
     */
    private SchoolPractice schoolPractice;
    /**
     * 1 labels the project as school-enterprise cooperation and 2 as a double-selection fair;
     * other values leave the type label as the layout has it.
     */
    private Integer projectType;
    /**
     * Amounts are kept as response text and pasted into labels unchanged. deposit holds either a
     * refundable deposit or a one-off recommendation fee, as costType decides; setSalary is the
     * first payway's total amount; serviceFee is the first payway's service fee.
     */
    private String startTime, endTime, salary, deposit, reimbursementFee, reimbursementItem, serviceFee, setSalary;
    /**
     * other holds the free-text reimbursed item used when code 4 appears in reimbursementItem;
     * earnestMoney is passed only to the agreement link.
     */
    private String earnestMoney, other, totalAmount;
    /**
     * 1 turns the deposit amount into a refundable deposit row and 2 into a one-off recommendation
     * fee row; any other value adds neither row.
     */
    private Integer costType;
    /**
     * 0 means no insurance row; 1, 2 and 3 map to the prices 199, 299 and 599 per person. The
     * insurance popup can rewrite it.
     */
    private Integer insureType;
    private Integer whetherHaveSalary;
    /**
     * Shared by every popup method; each call replaces it with a new window, and the dismiss
     * handlers read this field, so they act on the most recently shown popup.
     */
    private PopupWindow salaryAndPlatformPopuWindow;
    private SalaryDetailListAdapter loadMoreWrapperAdapter;
    /**
     * Fee rows for recyclerViewSalary, appended in a fixed order: salary or platform fee, then
     * deposit or recommendation fee, then reimbursement, then insurance.
     */
    private ArrayList<FreeDetailBean> dataList = new ArrayList<>();
    @BindView(R.id.recycler_view_salary)
    MyRecycleView recyclerViewSalary;
    @BindView(R.id.tv_yjService)
    TextView tvYjService;
    /**
     * Payways of the project salary; the combined and platform fee popups list them, and the
     * agreement link pairs them by index with modifyschoolPracticePayways.
     */
    private List<SchoolPracticePayway> schoolPracticePayways;
    /**
     * Payways shown in the salary popup and sent as salaryList with the agreement; taken from the
     * project salary when whetherHaveSalary is 1 and from the need itself when it is 2.
     */
    private List<SchoolPracticePayway> modifyschoolPracticePayways = new ArrayList<SchoolPracticePayway>();

    @BindView(R.id.line_projmoney)
    LinearLayout line_projmoney;
    @BindView(R.id.tv_proj_money)
    TextView tv_proj_money;
    @BindView(R.id.iv_proj_money)
    ImageView iv_proj_money;
    @BindView(R.id.tv_proj_post)
    TextView tv_proj_post;
    @BindView(R.id.tv_proj_position)
    TextView tv_proj_position;
    @BindView(R.id.tv_proj_major)
    TextView tv_proj_major;
    @BindView(R.id.tv_duringData_two)
    TextView tv_duringData_two;
    @BindView(R.id.et_peoplenum)
    TextView etPeoplenum;
    @BindView(R.id.tv_proj_kinder)
    TextView tv_proj_kinder;
    @BindView(R.id.tv_proj_jobdesc)
    TextView tv_proj_jobdesc;
    @BindView(R.id.iv_see)
    ImageView ivSee;
    @BindView(R.id.flowlay_post)
    FlowLayout flowlay_post;
    @BindView(R.id.tv_pro_time)
    TextView tv_pro_time;
    @BindView(R.id.line_newinter_type)
    LinearLayout line_newinter_type;
    @BindView(R.id.ll_startTime_one)
    LinearLayout ll_startTime_one;
    @BindView(R.id.tv_year_one)
    TextView tv_year_one;
    @BindView(R.id.ll_endTime_one)
    LinearLayout ll_endTime_one;
    @BindView(R.id.to_year_one)
    TextView to_year_one;
    @BindView(R.id.tv_duringData_one)
    TextView tv_duringData_one;
    @BindView(R.id.ll_startTime_two)
    LinearLayout ll_startTime_two;
    @BindView(R.id.tv_year_two)
    TextView tv_year_two;
    @BindView(R.id.ll_endTime_two)
    LinearLayout ll_endTime_two;
    @BindView(R.id.to_year_two)
    TextView to_year_two;
    @BindView(R.id.tv_proj_posiconten)
    TextView tv_proj_posiconten;
    @BindView(R.id.tv_newinter_type)
    TextView tv_newinter_type;

    /**
     * Taken from the launching intent with a default of 0; needId is sent both to load the detail
     * and to cancel the recruitment.
     */
    private int needId, practiceId, schoolId;
    private List<String> monthBetween;
    /**
     * Salary range shown as the amount per month when whetherHaveSalary is 1, replaced by "0" when
     * the response leaves it empty.
     */
    private String practiceSalarySection;
    private String kinderId;
    /**
     * Set to 1 on the salary-included path; nothing shown here reads it.
     */
    private int salaryType;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_doubleselectdetail);
    }

    @Override
    public void init() {
        // Underlined service agreement title; tapping it is handled by the tv_yjService case in
        // onViewClicked.
        tvYjService.setText(Html.fromHtml("<u>《星禾服务协议》</u>"));
        String projName = getIntent().getStringExtra("projectName");
        needId = getIntent().getIntExtra("needId", 0);
        practiceId = getIntent().getIntExtra("practiceId", 0);
        schoolId = getIntent().getIntExtra("schoolId", 0);
        // A status of 1 hides the cancel-recruitment button, so showComfirmPopuWindow can't be
        // reached from this screen.
        int status = getIntent().getIntExtra("status", 0);
        if (status == 1) {
            tvCommit.setVisibility(View.GONE);
        }
        title.setText(projName);
        // The kindergarten id comes from shared preferences with an empty default and is sent as
        // kinderId in the detail request.
        kinderId = (String) SharedPreferencesUtils.getParam(this, "kinderId", "");
        recyclerViewSalary.setLayoutManager(new LinearLayoutManager(this));
        loadMoreWrapperAdapter = new SalaryDetailListAdapter(dataList);
        recyclerViewSalary.setAdapter(loadMoreWrapperAdapter);
        // Rows are dispatched by their payDetail text, so these labels must match, character for
        // character, the strings set on FreeDetailBean in selectProjectDetail. whetherHaveSalary
        // is an Integer that stays null when the response has no salary block. When it
        // is 1, salary and platform fee share one combined row. Otherwise they appear as separate
        // rows.
        loadMoreWrapperAdapter.setOnItemClickListener(new SalaryDetailListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, SalaryDetailListAdapter.ViewName viewName, int position) {
                // Only the handle view inside a row reacts; taps elsewhere in the row are ignored.
                if (view.getId() == R.id.tv_handle) {
                    if (whetherHaveSalary != null && whetherHaveSalary == 1) {
                        if (dataList.get(position).getPayDetail().equals("薪资+平台费")) {
                            showSalaryAndPlatformPopuWindow();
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
                            // A salary row opens its popup only when the payway list has entries;
                            // with an empty list the tap does nothing.
                            if (modifyschoolPracticePayways != null && modifyschoolPracticePayways.size() > 0) {
                                showModiftySalaryPopuWindow();
                                return;
                            }
                        } else if (dataList.get(position).getPayDetail().equals("平台费")) {
                            // The collect way was set from the payway count in
                            // selectProjectDetail: more than one payway gives a monthly row and a
                            // list popup, exactly one gives a one-off row and the single-fee
                            // popup.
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

                }
            }
        });

        // Same 10 dp spacing between tags horizontally and vertically.
        flowlay_post.setSpace(ToolsUtils.dip2px(mactivity, 10), ToolsUtils.dip2px(mactivity, 10));

        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        // Runs last, after the adapter and its listener exist, because the response fills dataList
        // and notifies that adapter.
        selectProjectDetail();
    }

    /**
     * @description：查询详情接口
     */
    private void selectProjectDetail() {
        // Sends needId, practiceId and kinderId as strings; an id missing from the intent is sent
        // as "0".
        HashMap map = new HashMap();
        map.put("needId", needId + "");
        map.put("practiceId", practiceId+ "");
        map.put("kinderId", kinderId);
        // commonDialog is shown before the request and dismissed in every outcome: failure, error,
        // and after onSuccess whether or not parsing worked.
        getinstance.post(Constant.KINDERGARTENNEEDSELECTENTERPRISENEEDDETAIL, map, new BaseCallback<String>() {

            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String t) throws JSONException {
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    // optString avoids an exception when rescode is missing; any code other than
                    // "200" only shows resMessage as a toast.
                    if ("200".equals(jsonObject.optString("rescode"))) {
                        JSONObject jsonData = jsonObject.getJSONObject("data");

                        KindergartenNeed need = GsonUtils.getGsonTime().fromJson(jsonData.toString(), KindergartenNeed.class);

                        String other = need.getOther();
                        String jobRequire = need.getJobRequire();
                        // The post tags are cleared first, but flowLayoutMajor and dataList are
                        // only appended to, so this method is meant to run once per screen; init
                        // is its only caller here.
                        flowlay_post.removeAllViews();
                        if (TextUtils.isEmpty(jobRequire) && TextUtils.isEmpty(other)) {
                            flowlay_post.setVisibility(View.GONE);
                            tv_proj_post.setText("");
                        } else {
                            flowlay_post.setVisibility(View.VISIBLE);
                            tv_proj_post.setText("");
                            if (!TextUtils.isEmpty(jobRequire)) {
                                // Each comma-separated requirement becomes its own tag, so "A,B"
                                // gives two tags; other, when present, adds one more tag after
                                // them.
                                if (jobRequire.contains(",")) {
                                    String[] split = jobRequire.split(",");
                                    TextView view;
                                    for (int i = 0; i < split.length; i++) {
                                        view = (TextView) View.inflate(mactivity, R.layout.adapter_tagaw_item, null);
                                        view.setText(split[i]);
                                        flowlay_post.addView(view);
                                    }
                                } else {
                                    TextView view = (TextView) View.inflate(mactivity, R.layout.adapter_tagaw_item, null);
                                    view.setText(jobRequire);
                                    flowlay_post.addView(view);
                                }
                            }
                            if (!TextUtils.isEmpty(other)) {
                                TextView view = (TextView) View.inflate(mactivity, R.layout.adapter_tagaw_item, null);
                                view.setText(other);
                                flowlay_post.addView(view);
                            }
                        }
                        if (!TextUtils.isEmpty(need.getPost())) {
                            tv_proj_position.setText(need.getPost());
                        } else {
                            tv_proj_position.setText("");
                        }
                        if (!TextUtils.isEmpty(need.getMajor())) {
                            tv_proj_major.setText(need.getMajor());
                        } else {
                            tv_proj_major.setText("");
                        }
                        // When a post description exists the summary reads as filled in and the
                        // full text is shown below it; otherwise both are blank and the text view
                        // is hidden.
                        if (!TextUtils.isEmpty(need.getPostDesc())) {
                            tv_proj_jobdesc.setVisibility(View.VISIBLE);
                            tv_proj_posiconten.setText("已填写");
                        } else {
                            tv_proj_jobdesc.setVisibility(View.GONE);
                            tv_proj_posiconten.setText("");
                        }
                        tv_proj_jobdesc.setText(need.getPostDesc());

                        projectDetail = need.getProjectDetail();
                        if (projectDetail != null) {
                            schoolPractice = projectDetail.getSchoolPractice();
                            if (schoolPractice != null) {
                                startTime = schoolPractice.getStartTime();
                                endTime = schoolPractice.getEndTime();
                                // The month list is built from the practice start and end dates
                                // with dashes turned into slashes before being passed to
                                // TimeUtils.
                                monthBetween = TimeUtils.getMonthBetween(startTime.replace("-","/"), endTime.replace("-","/"));
                                tvStartTime.setText(schoolPractice.getStartTime());
                                tvEndTime.setText(schoolPractice.getEndTime());
                                projectType = schoolPractice.getProjectType();
                                if (projectType == 1) {
                                    tvProjectType.setText("校企合作");
                                } else if (projectType == 2) {
                                    tvProjectType.setText("双选会");
                                }
                                tvMonth.setText(schoolPractice.getPracticeTime());

                                // Education, practice type and management model each add one tag
                                // to flowLayoutMajor, in that order, only when present.
                                if (!TextUtils.isEmpty(schoolPractice.getEducation())) {
                                    TextView view = (TextView) View.inflate(DoubleSelectDetailActivity.this, R.layout.adapter_tag_item, null);
                                    view.setText(schoolPractice.getEducation());
                                    flowLayoutMajor.addView(view);
                                }
                                if (!TextUtils.isEmpty(schoolPractice.getPracticeType())) {
                                    TextView view = (TextView) View.inflate(DoubleSelectDetailActivity.this, R.layout.adapter_tag_item, null);
                                    view.setText(schoolPractice.getPracticeType());
                                    flowLayoutMajor.addView(view);
                                }
                                if (!TextUtils.isEmpty(schoolPractice.getManageModel())) {
                                    TextView view = (TextView) View.inflate(DoubleSelectDetailActivity.this, R.layout.adapter_tag_item, null);
                                    view.setText(schoolPractice.getManageModel());
                                    flowLayoutMajor.addView(view);
                                }
                                String promote = schoolPractice.getPromote();
                                if (!TextUtils.isEmpty(promote)) {
                                    //是否是教资,升学
                                    boolean isJZ = false;
                                    // Each comma-separated promotion item becomes a tag; the mark
                                    // is shown once any item is the teacher qualification exam or
                                    // further study, and nothing here hides it again.
                                    String[] promotes = promote.split(",");
                                    for (int i = 0; i < promotes.length; i++) {
                                        TextView view = (TextView) View.inflate(DoubleSelectDetailActivity.this, R.layout.adapter_tag_item, null);
                                        view.setText(promotes[i]);
                                        flowLayoutMajor.addView(view);
                                        if ("教师资格证考试".equals(promotes[i]) || "升学".equals(promotes[i])) {
                                            isJZ = true;
                                        }
                                    }
                                    if (isJZ) {
                                        tvMarkTeach.setVisibility(View.VISIBLE);
                                    }
                                }
                                // Defaults before the manage type decides: the two-period block
                                // and its toggle are hidden and the type label is visible.
                                line_newinter_type.setVisibility(View.GONE);
                                tv_pro_time.setVisibility(View.GONE);
                                tv_newinter_type.setVisibility(View.VISIBLE);
                                // Manage type 3 with a period list shows both periods: entries
                                // with manage type 1 fill the first row and 2 the second; a later
                                // entry with the same type overwrites the earlier one, and other
                                // types are skipped.
                                if (schoolPractice.getManageType() == 3 && schoolPractice.getUnityAutomyList() != null) {
                                    line_newinter_type.setVisibility(View.VISIBLE);
                                    tv_newinter_type.setText("实习总时长");
                                    tv_pro_time.setVisibility(View.VISIBLE);
                                    for (UnityAutoBean bean : schoolPractice.getUnityAutomyList()) {
                                        if (bean.getManageType() == 1) {
                                            tv_year_one.setText(bean.getStartTime());
                                            to_year_one.setText(bean.getEndTime());
                                            tv_duringData_one.setText(bean.getDuration());
                                        } else if (bean.getManageType() == 2) {
                                            tv_year_two.setText(bean.getStartTime());
                                            to_year_two.setText(bean.getEndTime());
                                            tv_duringData_two.setText(bean.getDuration());
                                        }
                                    }
                                } else if (schoolPractice.getManageType() == 1) {
                                    tv_newinter_type.setText("统一管理时长");
                                } else if (schoolPractice.getManageType() == 2) {
                                    tv_newinter_type.setText("自主实习时长");
                                } else {
                                    tv_newinter_type.setVisibility(View.GONE);
                                }
                            }
                            Integer studentNum = need.getStudentNum();
                            // The student count is shown with a person suffix.
                            etPeoplenum.setText(studentNum + "人");

                            // The deposit fields are read here, before the try, so the deposit row
                            // below still gets built if the salary block throws.
                            SchoolPracticeSalary practiceSalary = projectDetail.getSchoolPracticeSalary();
                            if (practiceSalary != null) {
                                deposit = practiceSalary.getDeposit();
                                costType = practiceSalary.getCostType();
                                earnestMoney = practiceSalary.getEarnestMoney();
                            }

                            // An exception anywhere in this block, such as a missing salary object
                            // or payway list, is caught and logged, leaving the salary rows out
                            // while the later fee rows are still built.
                            try {
                                schoolPracticePayways = practiceSalary.getSchoolPracticePayways();
                                whetherHaveSalary = practiceSalary.getWhetherHaveSalary();
                                // Salary included: one combined salary plus platform fee row
                                // priced from the first payway's total amount, e.g. a totalAmount
                                // of "3500" shows "¥3500/人/月"; the amount label shows the salary
                                // range per month.
                                if (whetherHaveSalary == 1) {
                                    practiceSalarySection = projectDetail.getSchoolPracticeSalary().getPracticeSalarySection();
                                    if (TextUtils.isEmpty(practiceSalarySection)) {
                                        practiceSalarySection = "0";
                                    }
                                    tv_proj_kinder.setVisibility(View.GONE);
                                    salaryType = 1;
                                    modifyschoolPracticePayways = practiceSalary.getSchoolPracticePayways();

                                    FreeDetailBean bean = new FreeDetailBean();
                                    bean.setPayDetail("薪资+平台费");
                                    if (schoolPracticePayways != null && schoolPracticePayways.size() > 0) {
                                        setSalary = schoolPracticePayways.get(0).getTotalAmount();
                                    } else {
                                        setSalary = "0";
                                    }
                                    bean.setUnitPrice("¥" + setSalary + "/人/月");
                                    bean.setCollectWay("按月");
                                    bean.setHandle("查看详情");
                                    bean.setColor(getResources().getColor(R.color.blueColor));
                                    dataList.add(bean);

                                    tv_proj_money.setText(practiceSalarySection + "元/月");
                                    iv_proj_money.setVisibility(View.INVISIBLE);
                                } else if (whetherHaveSalary == 2) {
                                    tv_proj_kinder.setVisibility(View.VISIBLE);
                                    modifyschoolPracticePayways = need.getPayways();

                                    try {
                                        salary = need.getPayways().get(0).getSalary();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        salary = "0";
                                    }
                                    // A platform fee row is added only when feeType contains "2";
                                    // its price is the first payway's service fee.
                                    if (practiceSalary.getFeeType().contains("2")) {
                                        FreeDetailBean bean = new FreeDetailBean();
                                        bean.setPayDetail("平台费");
                                        if (schoolPracticePayways != null && schoolPracticePayways.size() > 0) {
                                            serviceFee = schoolPracticePayways.get(0).getServiceFee();
                                        }
                                        bean.setUnitPrice("¥" + serviceFee + "/人/月");
                                        // One payway makes the row one-off and more than one makes
                                        // it monthly; the click listener uses this to choose
                                        // between showPlatformPopuWindow and
                                        // showPlatformListPopuWindow.
                                        if (schoolPracticePayways.size() == 1) {
                                            bean.setCollectWay("一次性");
                                        } else if (schoolPracticePayways.size() > 1) {
                                            bean.setCollectWay("按月");
                                        }
                                        bean.setHandle("查看详情");
                                        bean.setColor(getResources().getColor(R.color.blueColor));
                                        dataList.add(bean);
                                    }

                                    // An empty range, "0" or the negotiable text shows as
                                    // negotiable; any other range gets a per-month suffix.
                                    if (TextUtils.isEmpty(need.getSalaryRange()) || "0".equals(need.getSalaryRange()) || "面议".equals(need.getSalaryRange())) {
                                        tv_proj_money.setText("面议");
                                    } else {
                                        tv_proj_money.setText(need.getSalaryRange() + "元/月");
                                    }
                                    iv_proj_money.setVisibility(View.INVISIBLE);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Only a non-empty deposit other than "0" yields a row, and costType
                            // picks its label and collect way; both labels use the same deposit
                            // amount, e.g. "500" shows "¥500/人".
                            if (!TextUtils.isEmpty(deposit) && !"0".equals(deposit)) {
                                FreeDetailBean bean = new FreeDetailBean();
                                bean.setCostType(costType);
                                if (costType != null && costType == 1) {
                                    bean.setPayDetail("保证金");
                                    bean.setUnitPrice("¥" + deposit + "/人");
                                    bean.setCollectWay("一次性(可退)");
                                    bean.setHandle("查看详情");
                                    bean.setColor(getResources().getColor(R.color.blueColor));
                                    dataList.add(bean);
                                } else if (costType != null && costType == 2) {
                                    bean.setPayDetail("一次性推荐费");
                                    bean.setUnitPrice("¥" + deposit + "/人");
                                    bean.setCollectWay("一次性");
                                    bean.setHandle("查看详情");
                                    bean.setColor(getResources().getColor(R.color.blueColor));
                                    dataList.add(bean);
                                }
                            }

                            if (practiceSalary != null) {
                                reimbursementFee = practiceSalary.getReimbursementFee();
                                reimbursementItem = practiceSalary.getReimbursementItem();
                                // Qualified with the outer class because the local variable other
                                // declared above hides the field of the same name.
                                DoubleSelectDetailActivity.this.other = practiceSalary.getOther();
                            }
                            if (!TextUtils.isEmpty(reimbursementFee)) {
                                try {
                                    // The fee is parsed as a number, so "0.00" adds no row while
                                    // "120" adds "¥120/人"; text that does not parse throws and is
                                    // caught, so no row is added.
                                    if (new Double(reimbursementFee) > 0) {
                                        FreeDetailBean bean = new FreeDetailBean();
                                        bean.setPayDetail("企业需要报销的项");
                                        bean.setUnitPrice("¥" + reimbursementFee + "/人");
                                        bean.setCollectWay("一次性");
                                        bean.setHandle("查看详情");
                                        bean.setColor(getResources().getColor(R.color.blueColor));
                                        dataList.add(bean);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            insureType = need.getInsureType();
                            // A non-zero insurance type adds an insurance row priced by tier, the
                            // same three prices the insurance popup writes back.
                            if (insureType != 0) {
                                FreeDetailBean bean = new FreeDetailBean();
                                bean.setPayDetail("保险");
                                if (insureType == 1) {
                                    bean.setUnitPrice("¥199/人");
                                } else if (insureType == 2) {
                                    bean.setUnitPrice("¥299/人");
                                } else if (insureType == 3) {
                                    bean.setUnitPrice("¥599/人");
                                }
                                bean.setCollectWay("一次性");
                                bean.setHandle("查看详情");
                                bean.setColor(getResources().getColor(R.color.blueColor));
                                dataList.add(bean);
                            }


                            // The fee section stays in whatever state the layout gives it unless
                            // at least one row was built.
                            if (dataList != null && dataList.size() > 0) {
                                line_projmoney.setVisibility(View.VISIBLE);
                            }
                            // One full refresh after all rows are appended, since the rows were
                            // added without per-item notifications.
                            loadMoreWrapperAdapter.notifyDataSetChanged();

                        }

                    } else {
                        showToast(jsonObject.optString("resMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    /**
     * 薪资+平台费
     */
    private void showSalaryAndPlatformPopuWindow() {
        //设置contentView
        final View contentView = LayoutInflater.from(this).inflate(R.layout.popu_salary_platform_layout, null);
        // Lists schoolPracticePayways through PopuSalaryDetailListAdapter; opened from the
        // combined salary plus platform fee row.
        RecyclerView recyclerViewsalary = contentView.findViewById(R.id.recycler_view_salary);
        RelativeLayout container = contentView.findViewById(R.id.ll_container);
        TextView tv_commit = contentView.findViewById(R.id.tv_commit);
        // Recolours the button's background shape, so the background in the layout must be a
        // GradientDrawable or the cast fails.
        GradientDrawable gd = (GradientDrawable) tv_commit.getBackground();
        gd.setColor(Color.parseColor("#F1817F"));
        recyclerViewsalary.setLayoutManager(new LinearLayoutManager(this));
        PopuSalaryDetailListAdapter adapter = new PopuSalaryDetailListAdapter(schoolPracticePayways, true);
        recyclerViewsalary.setAdapter(adapter);

        salaryAndPlatformPopuWindow = new PopupWindow(contentView);
        salaryAndPlatformPopuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true);
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable());
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);
        // params is the window's own attribute object, dimmed to 0.5 here and set back to 1.0 in
        // the dismiss listener; the same pattern repeats in every popup below.
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        // Anchored to the decor view at the bottom, centred horizontally, with no offset.
        salaryAndPlatformPopuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //  popupWindow隐藏时恢复屏幕正常透明度
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });
        // Tapping the popup's container closes it, as does the confirm button below; both go
        // through the dismiss listener that restores the window alpha.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });

    }

    /**
     * 薪资
     */
    private void showModiftySalaryPopuWindow() {
        //设置contentView
        final View contentView = LayoutInflater.from(this).inflate(R.layout.popu_salary_layout2, null);
        RelativeLayout container = contentView.findViewById(R.id.ll_container);
        TextView tv_commit = contentView.findViewById(R.id.tv_commit);
        // Lists modifyschoolPracticePayways; the click listener only opens this popup when that
        // list is non-empty.
        RecyclerView recyclerViewSalary = contentView.findViewById(R.id.recycler_view_salary);
        GradientDrawable gd = (GradientDrawable) tv_commit.getBackground();
        gd.setColor(getResources().getColor(R.color.colorTheme));
        tv_commit.setText("好的，已了解");
        recyclerViewSalary.setLayoutManager(new LinearLayoutManager(this));
        PopuSalarySetDetailListAdapter adapter = new PopuSalarySetDetailListAdapter(modifyschoolPracticePayways, false);
        recyclerViewSalary.setAdapter(adapter);

        salaryAndPlatformPopuWindow = new PopupWindow(contentView);
        salaryAndPlatformPopuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true);
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable());
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        salaryAndPlatformPopuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //  popupWindow隐藏时恢复屏幕正常透明度
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });

    }

    /**
     * 平台费
     */
    private void showPlatformPopuWindow() {
        //设置contentView
        final View contentView = LayoutInflater.from(this).inflate(R.layout.popu_platform_layout, null);
        RelativeLayout container = contentView.findViewById(R.id.ll_container);
        TextView tv_free = contentView.findViewById(R.id.tv_free);
        TextView tv_commit = contentView.findViewById(R.id.tv_commit);
        GradientDrawable gd = (GradientDrawable) tv_commit.getBackground();
        gd.setColor(getResources().getColor(R.color.colorTheme));
        // Shows serviceFee, taken from the first payway when the platform fee row was built.
        tv_free.setText(("¥" + serviceFee + "/人/月"));

        salaryAndPlatformPopuWindow = new PopupWindow(contentView);
        salaryAndPlatformPopuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true);
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable());
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        salaryAndPlatformPopuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //  popupWindow隐藏时恢复屏幕正常透明度
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });

    }

    /**
     * 保证金
     */
    private void showDepositPopuWindow(boolean isDeposit) {
        //设置contentView
        View contentView;
        // true opens the refundable deposit layout and false the one-off recommendation fee
        // layout; both layouts must contain ll_container, tv_deposit and tv_commit because the
        // same lookups run on either.
        if (isDeposit) {
            contentView = LayoutInflater.from(this).inflate(R.layout.popu_deposit_layout, null);

        } else {
            contentView = LayoutInflater.from(this).inflate(R.layout.popu_costtype_layout, null);

        }
        RelativeLayout container = contentView.findViewById(R.id.ll_container);
        TextView tv_free = contentView.findViewById(R.id.tv_deposit);
        TextView tv_commit = contentView.findViewById(R.id.tv_commit);
        // Both layouts show the same deposit amount with a per-person suffix.
        tv_free.setText((deposit + "元/人"));

        salaryAndPlatformPopuWindow = new PopupWindow(contentView);
        salaryAndPlatformPopuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true);
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable());
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        salaryAndPlatformPopuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //  popupWindow隐藏时恢复屏幕正常透明度
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });

    }

    /**
     * 多个平台费
     */
    private void showPlatformListPopuWindow() {
        //设置contentView
        final View contentView = LayoutInflater.from(this).inflate(R.layout.popu_platform_list_layout, null);
        RecyclerView recyclerViewsalary = contentView.findViewById(R.id.recycler_view_salary);
        RelativeLayout container = contentView.findViewById(R.id.ll_container);
        TextView tv_commit = contentView.findViewById(R.id.tv_commit);
        GradientDrawable gd = (GradientDrawable) tv_commit.getBackground();
        gd.setColor(getResources().getColor(R.color.colorTheme));
        recyclerViewsalary.setLayoutManager(new LinearLayoutManager(this));
        // Lists every payway from the project salary; opened for a monthly platform fee row, that
        // is, when there is more than one payway.
        PopuPlatformDetailListAdapter adapter = new PopuPlatformDetailListAdapter(schoolPracticePayways);
        recyclerViewsalary.setAdapter(adapter);

        salaryAndPlatformPopuWindow = new PopupWindow(contentView);
        salaryAndPlatformPopuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true);
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable());
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        salaryAndPlatformPopuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //  popupWindow隐藏时恢复屏幕正常透明度
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });

    }

    /**
     * 保险
     */
    private void showPopuWindow() {
        //设置contentView
        final View contentView = LayoutInflater.from(this).inflate(R.layout.popu_baoxian_layout, null);
        RadioButton rb_10wan = contentView.findViewById(R.id.rb_10wan);
        RadioButton rb_20wan = contentView.findViewById(R.id.rb_20wan);
        RadioButton rb_50wan = contentView.findViewById(R.id.rb_50wan);
        LinearLayout ll_10wan = contentView.findViewById(R.id.ll_10wan);
        LinearLayout ll_20wan = contentView.findViewById(R.id.ll_20wan);
        LinearLayout ll_50wan = contentView.findViewById(R.id.ll_50wan);
        RadioButton rb_noSelect = contentView.findViewById(R.id.rb_noSelect);
        TextView tv_baoxianTitle = contentView.findViewById(R.id.tv_baoxianTitle);
        TextView tv_baoxianSelect = contentView.findViewById(R.id.tv_baoxianSelect);
        TextView tv_commit = contentView.findViewById(R.id.tv_commit);
        GradientDrawable gd = (GradientDrawable) tv_commit.getBackground();
        gd.setColor(getResources().getColor(R.color.colorTheme));
        rb_10wan.setButtonDrawable(android.R.color.transparent);// 去掉单选按钮
        rb_10wan.setPadding(20, 20, 10, 10);

        rb_20wan.setButtonDrawable(android.R.color.transparent);// 去掉单选按钮
        rb_20wan.setPadding(20, 10, 10, 10);

        rb_50wan.setButtonDrawable(android.R.color.transparent);// 去掉单选按钮
        rb_50wan.setPadding(20, 10, 10, 10);

        rb_noSelect.setButtonDrawable(android.R.color.transparent);// 去掉单选按钮
        rb_noSelect.setPadding(20, 10, 10, 10);

        RelativeLayout container = contentView.findViewById(R.id.ll_container);

        // Checks the tier saved in insureType and hides the other two tier rows, so only the
        // chosen tier and the no-insurance option remain visible.
        if (insureType == 1) {
            rb_10wan.setChecked(true);
            ll_20wan.setVisibility(View.GONE);
            ll_50wan.setVisibility(View.GONE);
        } else if (insureType == 2) {
            rb_20wan.setChecked(true);
            ll_10wan.setVisibility(View.GONE);
            ll_50wan.setVisibility(View.GONE);
        } else if (insureType == 3) {
            rb_50wan.setChecked(true);
            ll_10wan.setVisibility(View.GONE);
            ll_20wan.setVisibility(View.GONE);
        }
        tv_baoxianTitle.setText("保险");
        tv_baoxianSelect.setText("企业已选择保险类型");
        tv_commit.setText("好的，已了解");

        // These three listeners keep at most one of the tier buttons checked by clearing the other
        // two whenever one is checked; rb_noSelect is not cleared by them.
        rb_10wan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rb_20wan.setChecked(false);
                    rb_50wan.setChecked(false);
                }
            }
        });
        rb_20wan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rb_10wan.setChecked(false);
                    rb_50wan.setChecked(false);
                }
            }
        });
        rb_50wan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rb_10wan.setChecked(false);
                    rb_20wan.setChecked(false);
                }
            }
        });

        salaryAndPlatformPopuWindow = new PopupWindow(contentView);
        // Unlike the other popups this one fills the full height.
        salaryAndPlatformPopuWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true);
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable());
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        salaryAndPlatformPopuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //  popupWindow隐藏时恢复屏幕正常透明度
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });

        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
        // Writes the checked tier back to insureType and updates the price on the first insurance
        // row, e.g. choosing the second tier sets 2 and "¥299/人"; the no-insurance choice only
        // sets insureType to 0 and leaves the rows as they are.
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean selected10 = rb_10wan.isChecked();
                boolean selected20 = rb_20wan.isChecked();
                boolean selected50 = rb_50wan.isChecked();
                boolean selectedNo = rb_noSelect.isChecked();
                if (selected10) {
                    insureType = 1;
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getPayDetail().equals("保险")) {
                            dataList.get(i).setUnitPrice("¥199/人");
                            loadMoreWrapperAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                } else if (selected20) {
                    insureType = 2;
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getPayDetail().equals("保险")) {
                            dataList.get(i).setUnitPrice("¥299/人");
                            loadMoreWrapperAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                } else if (selected50) {
                    insureType = 3;
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getPayDetail().equals("保险")) {
                            dataList.get(i).setUnitPrice("¥599/人");
                            loadMoreWrapperAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                } else if (selectedNo) {//不购买保险
                    insureType = 0;
                }


                // Closes without the isShowing check the other buttons use, since this button can
                // only be pressed while the popup is shown.
                salaryAndPlatformPopuWindow.dismiss();
            }
        });

    }

    /**
     * 报销
     */
    private void showBaoxiaoPopuWindow() {
        //设置contentView
        final View contentView = LayoutInflater.from(this).inflate(R.layout.popu_baoxiao_layout, null);
        RelativeLayout container = contentView.findViewById(R.id.ll_container);
        TextView tv_baoxiaoContent = contentView.findViewById(R.id.tv_baoxiaoContent);
        TextView tv_totalFree = contentView.findViewById(R.id.tv_totalFree);
        TextView tv_commit = contentView.findViewById(R.id.tv_commit);
        GradientDrawable gd = (GradientDrawable) tv_commit.getBackground();
        gd.setColor(getResources().getColor(R.color.colorTheme));
        // Shows the reimbursement total stored by selectProjectDetail.
        tv_totalFree.setText("¥" + reimbursementFee + "/人");

        // reimbursementItem is a comma-separated list of codes; codes 1, 2 and 3 add travel,
        // utilities and medical exam in that order, joined with "、", e.g. "1,3" gives "路费、体检费".
        boolean b1 = Arrays.asList(reimbursementItem.split(",")).contains("1");
        boolean b2 = Arrays.asList(reimbursementItem.split(",")).contains("2");
        boolean b3 = Arrays.asList(reimbursementItem.split(",")).contains("3");
        boolean b4 = Arrays.asList(reimbursementItem.split(",")).contains("4");
        String master = "";
        if (b1) {
            if (TextUtils.isEmpty(master)) {
                master = master + "路费";
            }
        }
        if (b2) {
            if (TextUtils.isEmpty(master)) {
                master = master + "水电费";
            } else {
                master = master + "、水电费";
            }
        }
        if (b3) {
            if (TextUtils.isEmpty(master)) {
                master = master + "体检费";
            } else {
                master = master + "、体检费";
            }
        }
        // Code 4 appends the field other, the practice salary's other reimbursed item.
        if (b4) {
            if (!TextUtils.isEmpty(other)) {
                if (TextUtils.isEmpty(master)) {
                    master = master + other;
                } else {
                    master = master + "、" + other;
                }
            }
        }
        // With no matching codes the content line is hidden, leaving only the total.
        if (TextUtils.isEmpty(master)) {
            tv_baoxiaoContent.setVisibility(View.GONE);
        } else {
            tv_baoxiaoContent.setVisibility(View.VISIBLE);
        }
        tv_baoxiaoContent.setText(master);

        salaryAndPlatformPopuWindow = new PopupWindow(contentView);
        salaryAndPlatformPopuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true);
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable());
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        salaryAndPlatformPopuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //  popupWindow隐藏时恢复屏幕正常透明度
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });

        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });

    }

    /**
     * Handles back, the cancel-recruitment button, the period details toggle and the service
     * agreement link.
     */
    @OnClick({R.id.back, R.id.tv_commit, R.id.tv_pro_time, R.id.tv_yjService})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_commit:
                showComfirmPopuWindow();

                break;
            case R.id.tv_pro_time:
                // The toggle decides by its current label text, so the label, the arrow icon and
                // the visibility of line_newinter_type must be changed together as here.
                if ("展开详情".equals(tv_pro_time.getText().toString())) {
                    tv_pro_time.setText("收起详情");
                    line_newinter_type.setVisibility(View.VISIBLE);
                    Drawable nav_up = getResources().getDrawable(R.mipmap.ic_arrow_red_up);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    tv_pro_time.setCompoundDrawables(null, null, nav_up, null);
                } else {
                    tv_pro_time.setText("展开详情");
                    line_newinter_type.setVisibility(View.GONE);
                    Drawable nav_up = getResources().getDrawable(R.mipmap.ic_arrow_red_down);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    tv_pro_time.setCompoundDrawables(null, null, nav_up, null);
                }
                break;
            case R.id.tv_yjService:
                Intent intent = new Intent();
                intent.putExtra("user", "星禾服务协议");
                try {
                    // Builds two arrays with one entry per payway in modifyschoolPracticePayways:
                    // salaries by time, and service fees by time from the same index of
                    // schoolPracticePayways.
                    JSONArray jsonArr = new JSONArray();
                    JSONArray jsonArr2 = new JSONArray();
                    for (int i = 0; i < modifyschoolPracticePayways.size(); i++) {
                        JSONObject jsonSalary = new JSONObject();
                        JSONObject jsonService = new JSONObject();
                        jsonSalary.put("time", modifyschoolPracticePayways.get(i).getFeeTime());
                        jsonSalary.put("salary", modifyschoolPracticePayways.get(i).getSalary());
                        jsonArr.put(jsonSalary);
                        // If the fee list is shorter or missing, the inner catch leaves
                        // jsonService empty, so both arrays still get one entry per salary.
                        try {
                            if (schoolPracticePayways != null && schoolPracticePayways.size() > 0) {
                                jsonService.put("time", schoolPracticePayways.get(i).getFeeTime());
                                jsonService.put("serviceFee", schoolPracticePayways.get(i).getServiceFee());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        jsonArr2.put(jsonService);

                    }
                    // The project, practice and fee data go into the agreement page's query
                    // string; if the detail has not loaded, the null fields throw, the outer catch
                    // logs it, and no page opens.
                    intent.putExtra("url", Constant.gethtmlURL() + "/yj_fuWuXieYi.html?schoolName=" +
                            projectDetail.getSchoolMain().getName() + "&education=" +
                            schoolPractice.getEducation() + "&practiceType=" +
                            schoolPractice.getPracticeType() + "&startTime=" + schoolPractice.getStartTime() + "&endTime=" + schoolPractice.getEndTime() + "&salaryList=" + jsonArr.toString() + "&feeList=" + jsonArr2.toString() + "&deposit=" + deposit + "&earnestMoney=" + earnestMoney);
                    intent.setClass(DoubleSelectDetailActivity.this, WebViewActivity.class);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * @description：确定取消招聘弹窗
     */
    private void showComfirmPopuWindow() {

        // The listener only dismisses when it reports confirm as true; any other close calls
        // cancleRequest, which posts the cancellation.
        final CommomDialog dialog = new CommomDialog(this, R.style.dialog, "取消招聘会将所有收到的简历置为无效，您将无法再接收应聘者", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm, String cancleInputFree) {
                if (confirm) {
                    dialog.dismiss();
                } else {
                    cancleRequest();
                }

            }

            @Override
            public void onContentClick() {

            }
        }).setNegativeButton("继续取消").setNegativeButtonInV(true)
                .setPositiveButton("再考虑一下").setTitle("提示");
        dialog.show();

    }

    /**
     * @description：取消招聘接口
     */
    private void cancleRequest() {
        // Cancels by needId, sent as kinderNeedId.
        Map<String, String> params = new HashMap<>();
        params.put("kinderNeedId", needId + "");
        getinstance.post(Constant.CANCELRECRUIT, params, new BaseCallback<String>() {

            @Override
            public void onRequestBefore() {
                commonDialog.show();
                // The title is set after show, so the loading dialog reads as cancelling while the
                // request runs.
                commonDialog.setTitle("取消招聘中");

            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String t) {
                LogUtil.e(t);
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    String rescode = jsonObject.getString("rescode");
                    // resMessage is shown as a toast whatever the code, and the screen closes only
                    // on "200"; a missing field throws and is caught, and the loading dialog is
                    // still dismissed.
                    ShowToastUtils.showToastMsg(DoubleSelectDetailActivity.this, jsonObject.getString("resMessage"));
                    if (rescode.equals("200")) {
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();

            }
        });
    }

    /**
     * Only calls the base class; no setup of its own is done here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
