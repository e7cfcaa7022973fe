/*
 * Loads one kindergarten need for a school practice project and shows it, with fee rows the viewer
 * can open and an option to cancel recruiting. init reads ids from the launching Intent and calls
 * selectProjectDetail. That request's callback fills the tag FlowLayouts, dates and counts, and
 * builds the dataList of fee rows shown by SalaryDetailListAdapter. Tapping a row's tv_handle
 * matches its payDetail label to open one of four bottom popups; all four share the
 * salaryAndPlatformPopuWindow field and dim the window while shown. The popups and the
 * tv_yjService web page read values cached from the response (payways, deposit, reimbursement
 * data, insureType, projectDetail), so they only have data once the detail request has succeeded.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.PopuSalaryDetailListAdapter;
import com.quavovel.com.kindergartenapp.adapter.SalaryDetailListAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.FreeDetailBean;
import com.quavovel.com.kindergartenapp.bean.KindergartenNeed;
import com.quavovel.com.kindergartenapp.bean.SchoolPractice;
import com.quavovel.com.kindergartenapp.bean.SchoolPracticePayway;
import com.quavovel.com.kindergartenapp.bean.SchoolPracticeSalary;
import com.quavovel.com.kindergartenapp.bean.SchoolProjectDetail;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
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
 * BaseActivity supplies getinstance, commonDialog and mactivity, which are used below without
 * being declared here; this class provides setContentView() and init() as overrides.
 */
public class SchoolCompanyDetailActivity extends BaseActivity {

    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.ll_startTime)
    LinearLayout llStartTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.ll_endTime)
    LinearLayout llEndTime;
    @BindView(R.id.tv_projectType)
    TextView tvProjectType;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.flowLayoutPostContent)
    FlowLayout flowLayoutPostContent;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.flowLayoutMajor)
    FlowLayout flowLayoutMajor;
    @BindView(R.id.recycler_view_salary)
    MyRecycleView recyclerViewSalary;
    /**
     * Gets no text here; selectProjectDetail only toggles its visibility to follow whether the
     * other tag is present.
     */
    @BindView(R.id.et_content)
    TextView etContent;
    @BindView(R.id.et_peoplenum)
    TextView etPeoplenum;
    /**
     * Disabled at the end of init, so the user cannot change its checked state.
     */
    @BindView(R.id.cb_check)
    CheckBox cb_check;
    @BindView(R.id.tv_cellphone)
    TextView tvCellphone;
    @BindView(R.id.iv_see)
    ImageView ivSee;
    @BindView(R.id.ll_cb_check)
    LinearLayout llCbCheck;
    @BindView(R.id.tv_yjService)
    TextView tvYjService;
    /**
     * Made visible only when the promote list contains the teacher-certificate exam entry; nothing
     * in this class hides it again.
     */
    @BindView(R.id.tv_markTeach)
    TextView tvMarkTeach;
    /**
     * Read from shared preferences under the key kinderId with an empty-string default, and sent
     * unchanged with the detail request.
     */
    private String kinderId;
    /**
     * Fee rows in display order; it is passed to SalaryDetailListAdapter in init, rows are
     * appended to it later and the adapter is then notified, and the insurance popup edits a row
     * in place.
     */
    private ArrayList<FreeDetailBean> dataList = new ArrayList<>();
    private SalaryDetailListAdapter loadMoreWrapperAdapter;
    /**
     * From the Intent with a default of 0; sent as needId to the detail request and as
     * kinderNeedId to the cancel request.
     */
    private int needId;
    /**
     * From the Intent with a default of 0; sent only with the detail request.
     */
    private int practiceId;
    private int schoolId;
    /**
     * Holds the popup opened most recently; each of the four show methods replaces it, and their
     * click listeners read this field at click time, not a local copy.
     */
    private PopupWindow salaryAndPlatformPopuWindow;
    private SchoolPractice schoolPractice;
    /**
     * Taken from the salary part of the response and null until then; the first entry prices the
     * salary row, and the whole list feeds the salary popup and the tv_yjService URL.
     */
    private List<SchoolPracticePayway> schoolPracticePayways;
    private String reimbursementFee;
    /**
     * Price shown on the salary row, set to "0" when there are no payways.
     */
    private String totalAmount;
    /**
     * Comma-separated codes 1 to 4 that showBaoxiaoPopuWindow turns into item names, with other
     * giving the text for code 4.
     */
    private String reimbursementItem;
    private String other;
    /**
     * Kept so the tv_yjService handler can read the school name from it.
     */
    private SchoolProjectDetail projectDetail;
    /**
     * Shown in the deposit popup and sent in the web page URL; earnestMoney goes only to that URL.
     */
    private String deposit;
    private String earnestMoney;
    //保险类型
    private Integer insureType;
    //项目类型
    private Integer projectType;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_schoolcompaydetail);
    }

    @Override
    public void init() {
        // Underlines the text by rendering it as HTML with a u tag; the same view is a click
        // target in onViewClicked.
        tvYjService.setText(Html.fromHtml("<u>《明禾服务协议》</u>"));
        kinderId = (String) SharedPreferencesUtils.getParam(this, "kinderId", "");
        String name = getIntent().getStringExtra("projectName");
        // Each id falls back to 0 when the extra is missing, and status does too.
        needId = getIntent().getIntExtra("needId", 0);
        practiceId = getIntent().getIntExtra("practiceId", 0);
        schoolId = getIntent().getIntExtra("schoolId", 0);
        int status = getIntent().getIntExtra("status", 0);
        // Status 1 hides tv_commit, so the cancel-recruit confirmation cannot be opened from this
        // screen.
        if (status == 1) {
            tvCommit.setVisibility(View.GONE);
        }
        title.setText(name);
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);

        recyclerViewSalary.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is handed dataList, which stays empty until the detail response adds rows
        // and notifies it.
        loadMoreWrapperAdapter = new SalaryDetailListAdapter(dataList);
        recyclerViewSalary.setAdapter(loadMoreWrapperAdapter);
        // The row's payDetail text chooses the popup, so these strings must match the labels set
        // when rows are built in selectProjectDetail exactly; a label with no match does nothing.
        loadMoreWrapperAdapter.setOnItemClickListener(new SalaryDetailListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, SalaryDetailListAdapter.ViewName viewName, int position) {
                // Only taps on the row's tv_handle view react; taps on other parts of the row are
                // ignored.
                if (view.getId() == R.id.tv_handle) {
                    if (dataList.get(position).getPayDetail().equals("薪资+平台费")) {
                        showSalaryAndPlatformPopuWindow();
                    } else if (dataList.get(position).getPayDetail().equals("保证金")) {
                        showDepositPopuWindow();
                    } else if (dataList.get(position).getPayDetail().equals("企业需要报销的项")) {
                        showBaoxiaoPopuWindow();
                    } else if (dataList.get(position).getPayDetail().equals("保险")) {
                        showPopuWindow();
                    }
                }
            }
        });
        // Starts the asynchronous load; the popup and web page handlers depend on the fields this
        // request fills.
        selectProjectDetail();
        // Runs after the request is only queued, so the box is disabled whatever the response
        // contains.
        cb_check.setEnabled(false);
    }

    /**
     * Posts needId, practiceId and kinderId and, on rescode 200, renders skill tags, schedule,
     * practice tags and fee rows. Tags and rows are appended to existing views and lists without
     * clearing them, so calling this a second time would show each tag and row twice.
     */
    private void selectProjectDetail() {
        Map<String, String> params = new HashMap<>();
        // The params map holds strings, so the int ids are concatenated onto an empty string; a
        // missing extra is sent as "0".
        params.put("needId", "" + needId);
        params.put("practiceId", "" + practiceId);
        params.put("kinderId", kinderId);
        getinstance.post(Constant.KINDERGARTENNEEDSELECTENTERPRISENEEDDETAIL, params, new BaseCallback<JsonResponse<KindergartenNeed>>() {
            @Override
            public void onRequestBefore() {
                // The shared loading dialog shows before the request, and each outcome callback
                // below dismisses it.
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonResponse<KindergartenNeed> listJsonResponse) throws JSONException {
                LogUtil.e(listJsonResponse);
                // rescode is compared as a string; any other value only toasts resMessage and
                // renders nothing.
                if (listJsonResponse.getRescode().equals("200")) {
                    KindergartenNeed kindergartenNeed = listJsonResponse.getData();
                    //舞蹈标签
                    String dance = kindergartenNeed.getDance();
                    //美术标签
                    String arts = kindergartenNeed.getArts();
                    //英语标签
                    String english = kindergartenNeed.getEnglish();
                    //轮滑标签
                    String skidding = kindergartenNeed.getSkidding();
                    //电子琴
                    String electronicOrgan = kindergartenNeed.getElectronicOrgan();
                    //钢琴
                    String piano = kindergartenNeed.getPiano();
                    String nurse = kindergartenNeed.getNurse();
                    //教师资格证
                    String teacherQualification = kindergartenNeed.getTeacherQualification();
                    //其他标签
                    String ohter = kindergartenNeed.getOther();
                    //舞蹈
                    if (!TextUtils.isEmpty(dance)) {
                        // Each tag is a new view inflated from adapter_tag_item; its background is
                        // cast to GradientDrawable, so that layout must use a shape background,
                        // and its fill is set to #f2f2f2 before it joins flowLayoutPostContent.
                        TextView tagView = (TextView) View.inflate(SchoolCompanyDetailActivity.this, R.layout.adapter_tag_item, null);
                        GradientDrawable myGrad = (GradientDrawable) tagView.getBackground();
                        myGrad.setColor(Color.parseColor("#f2f2f2"));
                        tagView.setText(dance);
                        flowLayoutPostContent.addView(tagView);
                    }

                    //美术
                    if (!TextUtils.isEmpty(arts)) {
                        TextView tagView = (TextView) View.inflate(SchoolCompanyDetailActivity.this, R.layout.adapter_tag_item, null);
                        GradientDrawable myGrad = (GradientDrawable) tagView.getBackground();
                        myGrad.setColor(Color.parseColor("#f2f2f2"));
                        tagView.setText(arts);
                        flowLayoutPostContent.addView(tagView);
                    }

                    //英语
                    if (!TextUtils.isEmpty(english)) {
                        TextView tagView = (TextView) View.inflate(SchoolCompanyDetailActivity.this, R.layout.adapter_tag_item, null);
                        GradientDrawable myGrad = (GradientDrawable) tagView.getBackground();
                        myGrad.setColor(Color.parseColor("#f2f2f2"));
                        tagView.setText(english);
                        flowLayoutPostContent.addView(tagView);
                    }

                    //轮滑
                    if (!TextUtils.isEmpty(skidding)) {
                        TextView tagView = (TextView) View.inflate(SchoolCompanyDetailActivity.this, R.layout.adapter_tag_item, null);
                        GradientDrawable myGrad = (GradientDrawable) tagView.getBackground();
                        myGrad.setColor(Color.parseColor("#f2f2f2"));
                        tagView.setText(skidding);
                        flowLayoutPostContent.addView(tagView);
                    }

                    //电子琴
                    if (!TextUtils.isEmpty(electronicOrgan)) {
                        TextView tagView = (TextView) View.inflate(SchoolCompanyDetailActivity.this, R.layout.adapter_tag_item, null);
                        GradientDrawable myGrad = (GradientDrawable) tagView.getBackground();
                        myGrad.setColor(Color.parseColor("#f2f2f2"));
                        tagView.setText(electronicOrgan);
                        flowLayoutPostContent.addView(tagView);
                    }

                    //钢琴
                    if (!TextUtils.isEmpty(piano)) {
                        TextView tagView = (TextView) View.inflate(SchoolCompanyDetailActivity.this, R.layout.adapter_tag_item, null);
                        GradientDrawable myGrad = (GradientDrawable) tagView.getBackground();
                        myGrad.setColor(Color.parseColor("#f2f2f2"));
                        tagView.setText(piano);
                        flowLayoutPostContent.addView(tagView);
                    }

                    if (!TextUtils.isEmpty(nurse)) {
                        TextView tagView = (TextView) View.inflate(SchoolCompanyDetailActivity.this, R.layout.adapter_tag_item, null);
                        GradientDrawable myGrad = (GradientDrawable) tagView.getBackground();
                        myGrad.setColor(Color.parseColor("#f2f2f2"));
                        tagView.setText(nurse);
                        flowLayoutPostContent.addView(tagView);
                    }

                    //教师资格证
                    if (!TextUtils.isEmpty(teacherQualification)) {
                        TextView tagView = (TextView) View.inflate(SchoolCompanyDetailActivity.this, R.layout.adapter_tag_item, null);
                        GradientDrawable myGrad = (GradientDrawable) tagView.getBackground();
                        myGrad.setColor(Color.parseColor("#f2f2f2"));
                        tagView.setText(teacherQualification);
                        flowLayoutPostContent.addView(tagView);
                    }

                    //其他标签
                    if (!TextUtils.isEmpty(ohter)) {
                        TextView tagView = (TextView) View.inflate(SchoolCompanyDetailActivity.this, R.layout.adapter_tag_item, null);
                        GradientDrawable myGrad = (GradientDrawable) tagView.getBackground();
                        myGrad.setColor(Color.parseColor("#f2f2f2"));
                        tagView.setText(ohter);
                        flowLayoutPostContent.addView(tagView);
                        // The other tag is the only one that also affects another view: etContent
                        // is shown with it and hidden when it is empty.
                        etContent.setVisibility(View.VISIBLE);
                    } else {
                        etContent.setVisibility(View.GONE);
                    }

                    //实习人数
                    Integer peopleNum = kindergartenNeed.getStudentNum();
                    // The student count is turned into text by concatenation and shown as-is.
                    etPeoplenum.setText(peopleNum+"");

                    //项目详情
                    projectDetail = kindergartenNeed.getProjectDetail();
                    // When the project detail is null, every step below is skipped, including all
                    // fee rows and the adapter refresh, so the fee list stays empty.
                    if (projectDetail != null) {
                        //学校实习岗位计划
                        schoolPractice = projectDetail.getSchoolPractice();
                        if (schoolPractice != null) {
                            //实习开始时间
                            String startTime = schoolPractice.getStartTime();
                            //实习结束时间
                            String endTime = schoolPractice.getEndTime();
                            // Dates are shown exactly as the server sends them, with no parsing or
                            // formatting.
                            tvStartTime.setText(startTime);
                            tvEndTime.setText(endTime);
                            //项目类型  1：校企合作  2：双选会
                            projectType = schoolPractice.getProjectType();
                            // Any value other than 1 or 2 leaves tvProjectType with the text from
                            // the layout.
                            if (projectType == 1) {
                                tvProjectType.setText("校企合作");
                            } else if (projectType == 2) {
                                tvProjectType.setText("双选会");
                            }
                            //实习时长
                            String practiceTime = schoolPractice.getPracticeTime();
                            tvMonth.setText(practiceTime);
                            //目前学历
                            String zhiwei = schoolPractice.getEducation();
                            // Education gets a recoloured tag in flowLayoutMajor; it is the first
                            // tag added there.
                            if (!TextUtils.isEmpty(zhiwei)) {
                                TextView tagView = (TextView) View.inflate(SchoolCompanyDetailActivity.this, R.layout.adapter_tag_item, null);
                                GradientDrawable myGrad = (GradientDrawable) tagView.getBackground();
                                myGrad.setColor(Color.parseColor("#f2f2f2"));
                                tagView.setText(schoolPractice.getEducation());
                                flowLayoutMajor.addView(tagView);
                            }
                            //实习形式
                            String zhiwu = schoolPractice.getPracticeType();
                            // Practice type and manage model tags keep the layout's own
                            // background; only the education and promote tags get the #f2f2f2
                            // fill.
                            if (!TextUtils.isEmpty(zhiwu)) {
                                TextView tagView = (TextView) View.inflate(SchoolCompanyDetailActivity.this, R.layout.adapter_tag_item, null);
                                tagView.setText(schoolPractice.getPracticeType());
                                flowLayoutMajor.addView(tagView);
                            }
                            //实习管理模式
                            String leibie = schoolPractice.getManageModel();
                            if (!TextUtils.isEmpty(leibie)) {
                                TextView tagView = (TextView) View.inflate(SchoolCompanyDetailActivity.this, R.layout.adapter_tag_item, null);
                                tagView.setText(schoolPractice.getManageModel());
                                flowLayoutMajor.addView(tagView);
                            }
                            //入职培训方式，含“教师资格证考试”时显示提示
                            boolean isExit = false;
                            String enterWrite = schoolPractice.getPromote();
                            if (!TextUtils.isEmpty(enterWrite)) {
                                // Example: a promote value of A,教师资格证考试 yields two tags, and the
                                // second equals the exam label, so tvMarkTeach is shown. The match
                                // is exact, so a label with surrounding spaces would not count.
                                String[] write = enterWrite.split(",");
                                for (int i = 0; i < write.length; i++) {
                                    TextView tagView = (TextView) View.inflate(SchoolCompanyDetailActivity.this, R.layout.adapter_tag_item, null);
                                    GradientDrawable myGrad = (GradientDrawable) tagView.getBackground();
                                    myGrad.setColor(Color.parseColor("#f2f2f2"));
                                    tagView.setText(write[i]);
                                    flowLayoutMajor.addView(tagView);
                                    if (write[i].equals("教师资格证考试")) {
                                        isExit = true;
                                    }
                                }
                                if (isExit) {
                                    tvMarkTeach.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        //薪资
                        SchoolPracticeSalary salary = projectDetail.getSchoolPracticeSalary();
                        if (salary != null) {
                            // Stored so the salary popup and the web page URL can read the payways
                            // later.
                            schoolPracticePayways = salary.getSchoolPracticePayways();
                            //实习是否有薪水
                            Integer havaSalary = salary.getWhetherHaveSalary();
                            String feeType = salary.getFeeType();
                            feeType.contains("2");
                            // The salary row appears only when whetherHaveSalary is 1; its price
                            // comes from the first payway's totalAmount, so a value of 3000 shows
                            // ¥3000/人/月, and an empty list shows ¥0/人/月.
                            if (havaSalary == 1) {
                                FreeDetailBean freeBean = new FreeDetailBean();
                                freeBean.setPayDetail("薪资+平台费");
                                if (schoolPracticePayways == null || schoolPracticePayways.isEmpty()) {
                                    totalAmount = "0";
                                } else {
                                   totalAmount = schoolPracticePayways.get(0).getTotalAmount();
                                }
                                freeBean.setUnitPrice("¥" + totalAmount + "/人/月");
                                freeBean.setCollectWay("按月");
                                freeBean.setHandle("查看详情");
                                freeBean.setColor(getResources().getColor(R.color.blueColor));
                                dataList.add(freeBean);
                            }
                            // A non-empty deposit of 500 adds a row priced ¥500/人, collected once
                            // and refundable; the earnest money is kept but adds no row.
                            deposit = salary.getDeposit();
                            earnestMoney = salary.getEarnestMoney();
                            if (!TextUtils.isEmpty(deposit)) {
                                FreeDetailBean freeBean = new FreeDetailBean();
                                freeBean.setPayDetail("保证金");
                                freeBean.setUnitPrice("¥" + deposit + "/人");
                                freeBean.setCollectWay("一次性(可退)");
                                freeBean.setHandle("查看详情");
                                freeBean.setColor(getResources().getColor(R.color.blueColor));
                                dataList.add(freeBean);
                            }
                            reimbursementFee = salary.getReimbursementFee();
                            reimbursementItem = salary.getReimbursementItem();
                            other = salary.getOther();
                            // The reimbursement row needs a positive integer: 150 adds a row, 0 or
                            // -5 add none, and text such as 1.5 throws NumberFormatException,
                            // which is caught and logged, so no row is added either.
                            if (!TextUtils.isEmpty(reimbursementFee)) {
                                try {
                                    Integer fee = Integer.valueOf(Integer.parseInt(reimbursementFee));
                                    if (fee > 0) {
                                        FreeDetailBean freeBean = new FreeDetailBean();
                                        freeBean.setPayDetail("企业需要报销的项");
                                        freeBean.setUnitPrice("¥" + reimbursementFee + "/人");
                                        freeBean.setCollectWay("一次性");
                                        freeBean.setHandle("查看详情");
                                        freeBean.setColor(getResources().getColor(R.color.blueColor));
                                        dataList.add(freeBean);
                                    }
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                } catch (Resources.NotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                            // The insurance tier is read from the top-level need rather than the
                            // salary object, but only inside this salary branch.
                            insureType = listJsonResponse.getData().getInsureType();
                            // Tier 0 means no insurance row; any other value adds one.
                            if (insureType != 0) {
                                FreeDetailBean freeBean = new FreeDetailBean();
                                freeBean.setPayDetail("保险");
                                // Tiers map to fixed prices: 1 to ¥199/人, 2 to ¥299/人, 3 to
                                // ¥599/人. Any other nonzero tier adds a row with no unit price
                                // set.
                                if (insureType == 1) {
                                    freeBean.setUnitPrice("¥199/人");
                                } else if (insureType == 2) {
                                    freeBean.setUnitPrice("¥299/人");
                                } else if (insureType == 3) {
                                    freeBean.setUnitPrice("¥599/人");
                                }
                                freeBean.setCollectWay("一次性");
                                freeBean.setHandle("查看详情");
                                freeBean.setColor(getResources().getColor(R.color.blueColor));
                                dataList.add(freeBean);
                            }
                            // One full refresh after all rows are appended; it runs only when the
                            // salary object is present.
                            loadMoreWrapperAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // A non-200 rescode shows the server's message, and the screen keeps whatever
                    // the layout shows.
                    ShowToastUtils.showToastMsg(SchoolCompanyDetailActivity.this, listJsonResponse.getResMessage());
                }
                // Dismisses the loading dialog on both the 200 and the message path.
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    /**
     * Bottom popup listing every payway through PopuSalaryDetailListAdapter; tapping ll_container
     * or tv_commit closes it.
     */
    private void showSalaryAndPlatformPopuWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popu_salary_platform_layout, null);
        RecyclerView recycler_view_salary = view.findViewById(R.id.recycler_view_salary);
        RelativeLayout relativeLayout = view.findViewById(R.id.ll_container);
        TextView tv_commit = view.findViewById(R.id.tv_commit);
        // The button background must be a GradientDrawable for this cast; it is refilled with the
        // theme colour.
        GradientDrawable mygrad = (GradientDrawable) tv_commit.getBackground();
        mygrad.setColor(getResources().getColor(R.color.colorTheme));
        recycler_view_salary.setLayoutManager(new LinearLayoutManager(this));
        final PopuSalaryDetailListAdapter adapter = new PopuSalaryDetailListAdapter(schoolPracticePayways, true);
        recycler_view_salary.setAdapter(adapter);
        //初始化PopupWindow
        salaryAndPlatformPopuWindow = new PopupWindow(view);
        salaryAndPlatformPopuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow
                .setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true);
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable());
        // Touches outside do not close the popup; closing is wired through the ll_container and
        // tv_commit listeners below.
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);
////设置背景半透明
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
////在底部显示
        salaryAndPlatformPopuWindow.showAtLocation(getWindow().getDecorView(),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
////添加pop窗口关闭事件
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every closing path ends in dismiss, so the window alpha is restored here
                // whichever control closed the popup.
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });
//设置各个控件的点击响应
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the shared field when the tap happens; the isShowing check keeps a second
                // tap from dismissing again.
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });

        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
    }

    /**
     * Same popup setup as the salary popup, but popu_deposit_layout shows only the cached deposit
     * amount.
     */
    private void showDepositPopuWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popu_deposit_layout, null);
        RelativeLayout relativeLayout = view.findViewById(R.id.ll_container);
        TextView tv_deposit = view.findViewById(R.id.tv_deposit);
        TextView tv_commit = view.findViewById(R.id.tv_commit);
        GradientDrawable mygrad = (GradientDrawable) tv_commit.getBackground();
        mygrad.setColor(getResources().getColor(R.color.colorTheme));
        // Appends the unit to the cached string, so a deposit of 500 shows as 500元/人.
        tv_deposit.setText(deposit + "元/人");
        //初始化PopupWindow
        salaryAndPlatformPopuWindow = new PopupWindow(view);
        salaryAndPlatformPopuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow
                .setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true);
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable());
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);
////设置背景半透明
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
////在底部显示
        salaryAndPlatformPopuWindow.showAtLocation(getWindow().getDecorView(),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
////添加pop窗口关闭事件
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });
//设置各个控件的点击响应
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });

        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
    }

    /**
     * Pre-selects the tier held in insureType and hides the other two tier rows, so only the
     * current tier and the no-select option stay visible. Confirming writes the chosen tier back
     * to insureType and to the first 保险 row's price.
     */
    private void showPopuWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popu_baoxian_layout, null);
        RadioButton rb_10wan = view.findViewById(R.id.rb_10wan);
        RadioButton rb_20wan = view.findViewById(R.id.rb_20wan);
        RadioButton rb_50wan = view.findViewById(R.id.rb_50wan);
        LinearLayout ll_10wan = view.findViewById(R.id.ll_10wan);
        LinearLayout ll_20wan = view.findViewById(R.id.ll_20wan);
        LinearLayout ll_50wan = view.findViewById(R.id.ll_50wan);
        RadioButton rb_noSelect = view.findViewById(R.id.rb_noSelect);
        TextView tv_baoxianTitle = view.findViewById(R.id.tv_baoxianTitle);
        TextView tv_baoxianSelect = view.findViewById(R.id.tv_baoxianSelect);
        RelativeLayout relativeLayout = view.findViewById(R.id.ll_container);
        TextView tv_commit = view.findViewById(R.id.tv_commit);
        GradientDrawable mygrad = (GradientDrawable) tv_commit.getBackground();
        mygrad.setColor(getResources().getColor(R.color.colorTheme));
        // Example: insureType 2 checks rb_20wan and hides ll_10wan and ll_50wan. A value outside 1
        // to 3 checks nothing and hides nothing.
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
        tv_baoxianSelect.setText("企业已已选择保险类型");
        tv_commit.setText("好的，已了解");
        // Each radio button gets a transparent button drawable in place of the default check
        // graphic; the padding values are raw pixels.
        rb_10wan.setButtonDrawable(android.R.color.transparent);
        rb_10wan.setPadding(20, 20, 10, 10);
        rb_20wan.setButtonDrawable(android.R.color.transparent);
        rb_20wan.setPadding(20, 10, 10, 10);
        rb_50wan.setButtonDrawable(android.R.color.transparent);
        rb_50wan.setPadding(20, 10, 10, 10);
        rb_noSelect.setButtonDrawable(android.R.color.transparent);
        rb_noSelect.setPadding(20, 10, 10, 10);
        // Whenever one of the three tier buttons becomes checked, these listeners uncheck the
        // other two, so at most one tier stays checked; rb_noSelect is not part of this.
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
        //初始化PopupWindow
        salaryAndPlatformPopuWindow = new PopupWindow(view);
        // Height is MATCH_PARENT here, unlike the other three popups, which wrap their content.
        salaryAndPlatformPopuWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow
                .setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true);
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable());
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);
////设置背景半透明
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
////在底部显示
        salaryAndPlatformPopuWindow.showAtLocation(getWindow().getDecorView(),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
////添加pop窗口关闭事件
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });
//设置各个控件的点击响应
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });

        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buttons are tested in the order 10, 20, 50, then no-select. The first
                // checked tier sets insureType and rewrites the first 保险 row, for example rb_50wan
                // gives 3 and ¥599/人, and only that row is refreshed through notifyItemChanged.
                if (rb_10wan.isChecked()) {
                    insureType = 1;
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getPayDetail().equals("保险")) {
                            dataList.get(i).setUnitPrice("¥199/人");
                            loadMoreWrapperAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                } else if (rb_20wan.isChecked()) {
                    insureType = 2;
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getPayDetail().equals("保险")) {
                            dataList.get(i).setUnitPrice("¥299/人");
                            loadMoreWrapperAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                } else if (rb_50wan.isChecked()) {
                    insureType = 3;
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getPayDetail().equals("保险")) {
                            dataList.get(i).setUnitPrice("¥599/人");
                            loadMoreWrapperAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                } else if (rb_noSelect.isChecked()) {
                    insureType = 0;
                }
                // Dismisses without the isShowing check used elsewhere; the dismiss listener then
                // restores the window alpha.
                salaryAndPlatformPopuWindow.dismiss();
            }
        });
    }

    /**
     * Turns the reimbursementItem codes into a list of item names joined by 、 and shows it with
     * the total reimbursement fee.
     */
    private void showBaoxiaoPopuWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popu_baoxiao_layout, null);
        RelativeLayout relativeLayout = view.findViewById(R.id.ll_container);
        TextView tv_baoxiaoContent = view.findViewById(R.id.tv_baoxiaoContent);
        TextView tv_totalFree = view.findViewById(R.id.tv_totalFree);
        TextView tv_commit = view.findViewById(R.id.tv_commit);
        GradientDrawable mygrad = (GradientDrawable) tv_commit.getBackground();
        mygrad.setColor(getResources().getColor(R.color.colorTheme));
        // Shows the raw fee string, so 150 reads ¥150/人.
        tv_totalFree.setText("¥" + reimbursementFee + "/人");
        String content = "";
        // A null reimbursementItem becomes an empty list, so no items are named. Codes are matched
        // exactly after splitting on commas, so output order is always 1, 2, 3, 4, whatever order
        // the codes arrive in.
        List<String> list = Arrays.asList(reimbursementItem == null ? new String[0] : reimbursementItem.split(","));
        // Example: codes 1,3,4 with other equal to X give 路费、体检费、X; code 4 with an empty other
        // adds nothing.
        if (list.contains("1")) {
            content += "路费";
        }
        if (list.contains("2")) {
            // The separator is added only when content already has text, so the joined string
            // never starts with 、.
            if (TextUtils.isEmpty(content)) {
                content += "水电费";
            } else {
                content += "、水电费";
            }
        }
        if (list.contains("3")) {
            if (TextUtils.isEmpty(content)) {
                content += "体检费";
            } else {
                content += "、体检费";
            }
        }
        if (list.contains("4")) {
            if (!TextUtils.isEmpty(other)) {
                if (TextUtils.isEmpty(content)) {
                    content += other;
                } else {
                    content += "、" + other;
                }
            }
        }
        // With no recognised item the content view is hidden instead of shown empty.
        if (TextUtils.isEmpty(content)) {
            tv_baoxiaoContent.setVisibility(View.GONE);
        } else {
            tv_baoxiaoContent.setVisibility(View.VISIBLE);
        }
        tv_baoxiaoContent.setText(content);
        //初始化PopupWindow
        salaryAndPlatformPopuWindow = new PopupWindow(view);
        salaryAndPlatformPopuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow
                .setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true);
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable());
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);
////设置背景半透明
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
////在底部显示
        salaryAndPlatformPopuWindow.showAtLocation(getWindow().getDecorView(),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
////添加pop窗口关闭事件
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });
//设置各个控件的点击响应
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });

        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
    }

    /**
     * 取消招聘弹框
     */
    private void showComfirmPopuWindow() {
        // The callback's confirm flag decides the outcome: true only closes the dialog, and false
        // calls cancleRequest. The negative button is labelled 继续取消 and the positive one 再考虑一下.
        new CommomDialog(this, R.style.dialog, "取消招聘会将所有收到的简历置为无效，您将无法再接收应聘者",
                new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm,String content) {
                        if (confirm) {
                            dialog.dismiss();
                        } else {
                            // The cancel request runs with the dialog still on screen; this branch
                            // does not dismiss it.
                            cancleRequest();
                        }
                    }

                    // Taps on the dialog content are ignored.
                    @Override
                    public void onContentClick() {

                    }
                }).setNegativeButton("继续取消").setNegativeButtonInV(true)
                .setPositiveButton("再考虑一下").setTitle("提示").show();
    }

    /**
     * 取消招聘
     */
    private void cancleRequest() {
        // Posts needId under the key kinderNeedId and parses the raw response string itself
        // instead of using a typed bean.
        Map<String, String> params = new HashMap<>();
        params.put("kinderNeedId", "" + needId);
        getinstance.post(Constant.CANCELRECRUIT, params, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
                // The title is set right after show, so the loading dialog shows the cancelling
                // message while the request is pending.
                commonDialog.setTitle("取消招聘中");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String s) {
                LogUtil.e(s);
                try {
                    JSONObject json = new JSONObject(s);
                    // getString throws JSONException if rescode or resMessage is missing; that is
                    // caught, no toast appears, the screen stays open, and the dialog is still
                    // dismissed after the catch.
                    String rescode = json.getString("rescode");
                    String resMessage = json.getString("resMessage");
                    // The server message is shown whether or not the cancel succeeded.
                    ShowToastUtils.showToastMsg(SchoolCompanyDetailActivity.this, resMessage);
                    if (rescode.equals("200")) {
                        // Only rescode 200 closes the screen.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields only after super.onCreate returns; init
        // dereferences those fields, so it must run after binding has happened.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.tv_commit, R.id.tv_yjService})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Closes this screen with no confirmation.
                finish();
                break;
            case R.id.tv_commit:
                // Only opens the confirmation; the cancel request starts from the dialog callback.
                showComfirmPopuWindow();
                break;
            case R.id.tv_yjService:
                // When isClickAllowed reports false, the click is rejected with a toast and nothing
                // opens.
                if (!ToolsUtils.isClickAllowed()) {
                    ShowToastUtils.showToastMsg(mactivity, "请您等待,不允许多次点击.");
                    return;
                }
                Intent intent = new Intent();
                // WebViewActivity receives two extras: user with a fixed label and url with the
                // page address built below.
                intent.putExtra("user", "明禾服务协议");
                //构造实习薪资JSON数组
                try {
                    // salaryList and feeList are parallel arrays built from the same payway index
                    // and each entry is tagged with that payway's feeTime. For example, one payway
                    // with feeTime T, salary S and serviceFee F gives [{time:T,salary:S}] and
                    // [{time:T,serviceFee:F}].
                    JSONArray salaryArray = new JSONArray();
                    JSONArray feeArray = new JSONArray();
                    JSONObject salaryJson;
                    JSONObject feeJson;
                    // When the payways are null, nothing opens and no message is shown.
                    if (schoolPracticePayways != null) {
                        for (int i = 0; i < schoolPracticePayways.size(); i++) {
                            salaryJson = new JSONObject();
                            feeJson = new JSONObject();
                            salaryJson.put("time", schoolPracticePayways.get(i).getFeeTime());
                            salaryJson.put("salary", schoolPracticePayways.get(i).getSalary());
                            salaryArray.put(salaryJson);
                            feeJson.put("time", schoolPracticePayways.get(i).getFeeTime());
                            feeJson.put("serviceFee", schoolPracticePayways.get(i).getServiceFee());
                            feeArray.put(feeJson);
                        }
                        // Builds the page URL from Constant.gethtmlURL() followed by the query:
                        // school name, education, practice type, dates, both JSON arrays, deposit
                        // and earnest money.
                        intent.putExtra("url", Constant.gethtmlURL() + "/yj_fuWuXieYi.html?schoolName=" + projectDetail.getSchoolMain().getName() + "&education=" + schoolPractice.getEducation() + "" +
                                "&practiceType=" + schoolPractice.getPracticeType() + "&startTime=" + schoolPractice.getStartTime() + "&endTime=" + schoolPractice.getEndTime() + "&salaryList=" + salaryArray.toString() + "&feeList=" + feeArray.toString() +
                                "&deposit=" + deposit + "&earnestMoney=" + earnestMoney);
                        intent.setClass(this, WebViewActivity.class);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    // Any exception while building the URL or starting the page is caught and
                    // logged, and the tap then opens nothing.
                    e.printStackTrace();
                }
                break;
        }
    }
}
