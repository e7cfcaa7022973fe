/*
 * Shows one kindergarten recruitment need that is attached to a school practice project, and lets
 * the user read its fees, open the service agreement page or cancel the recruitment. init reads
 * the intent extras and the stored kinderId, attaches the fee list adapter and then calls
 * selectProjectDetail. That request's success callback fills the text views, the two tag
 * FlowLayouts and dataList, and saves the salary, fee, reimbursement and insurance values in
 * fields. Those fields are read later by the five detail popups opened from a row's tv_handle and
 * by the agreement URL built in onViewClicked, so all of them depend on that request having
 * succeeded first. The commit button leads through a confirmation dialog to cancleRequest, which
 * closes the screen when the server answers rescode "200".
 */
package com.quavovel.com.kindergartenapp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.PopuPlatformDetailListAdapter;
import com.quavovel.com.kindergartenapp.adapter.PopuSalarySetDetailListAdapter;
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
import com.quavovel.com.kindergartenapp.utils.TimeUtils;
import com.quavovel.com.kindergartenapp.view.CommomDialog;
import com.quavovel.com.kindergartenapp.view.FlowLayout;
import com.quavovel.com.kindergartenapp.view.MyRecycleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 双选会详情页面
 */

public class DoubleSelectDetailActivity extends BaseActivity {

    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.ll_startTime)
    LinearLayout llStartTime;
    @BindView(R.id.ll_endTime)
    LinearLayout llEndTime;
    @BindView(R.id.tv_projectType)
    TextView tvProjectType;
    @BindView(R.id.tv_markTeach)
    TextView tvMarkTeach;
    @BindView(R.id.et_peoplenum)
    TextView etPeoplenum;
    @BindView(R.id.et_content)
    TextView etContent;
    @BindView(R.id.iv_see)
    ImageView ivSee;
    @BindView(R.id.recycler_view_salary)
    MyRecycleView recyclerViewSalary;
    @BindView(R.id.tv_yjService)
    TextView tvYjService;
    @BindView(R.id.ll_cb_check)
    LinearLayout llCbCheck;
    @BindView(R.id.tv_cellphone)
    TextView tvCellphone;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Receives plain tags for education, practice type, management model and each comma-separated
     * promote entry, in that order.
     */
    @BindView(R.id.flowLayoutMajor)
    FlowLayout flowLayoutMajor;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    /**
     * Receives one grey-backed tag for each non-empty skill field of the need (dance, arts,
     * English and so on), in the fixed order used in selectProjectDetail.
     */
    @BindView(R.id.flowLayoutPostContent)
    FlowLayout flowLayoutPostContent;

    /**
     * Read from shared preferences under "kinderId" with an empty-string default, and sent as the
     * kinderId parameter of the detail request.
     */
    private String kinderId;
    private String startTime;
    private String endTime;
    /**
     * Intent extra "needId", default 0; used as needId in the detail request and as kinderNeedId
     * in the cancel request.
     */
    private int needId;
    /**
     * Set from the school practice: 1 shows 校企合作 (school–enterprise cooperation), 2 shows 双选会
     * (double-selection fair), and any other value leaves tvProjectType untouched.
     */
    private Integer projectType;
    /**
     * 0 means no insurance row is added; 1, 2 and 3 price the row at ¥199, ¥299 and ¥599 per
     * person. The insurance popup preselects from this value and overwrites it when its button is
     * pressed.
     */
    private Integer insureType;
    /**
     * Renders dataList in recyclerViewSalary; its item click listener set in init is the only way
     * into the detail popups.
     */
    private SalaryDetailListAdapter loadMoreWrapperAdapter;
    /**
     * Fee table rows, added in the order salary, platform fee, reimbursement, insurance, each one
     * optional. Rows are told apart only by their payDetail label text, which both the click
     * dispatch in init and the insurance update in showPopuWindow match against, so those labels
     * must stay identical in all three places.
     */
    private ArrayList<FreeDetailBean> dataList = new ArrayList<>();
    /**
     * Holds whichever popup was shown last; all five popup methods assign a new PopupWindow here,
     * and their click listeners read this field at click time to dismiss it.
     */
    private PopupWindow salaryAndPlatformPopuWindow;
    //平台费
    private String serviceFee;
    //工资
    private String salary;
    //工资类型
    private int salaryType;
    //定金
    private String deposit;
    //报名费
    private String earnestMoney;
    //报销费用
    private String reimbursementFee;
    //报销类型
    private String reimbursementItem;
    //其他
    private String other;
    /**
     * Saved from the detail response; onViewClicked reads the school name from it for the
     * agreement URL.
     */
    private SchoolProjectDetail projectDetail;
    /**
     * Saved from the detail response; supplies education, practice type and start and end times to
     * the agreement URL.
     */
    private SchoolPractice schoolPractice;
    //工资1
    private String setSalary;
    //学校缴费方式列表
    private List<SchoolPracticePayway> schoolPracticePayways;
    //修改学校工资列表
    private List<SchoolPracticePayway> modifyschoolPracticePayways = new ArrayList<>();
    /**
     * Months between the practice start and end times, computed by TimeUtils when the detail
     * arrives.
     */
    private List<String> monthBetween;
    /**
     * Intent extra "practiceId", default 0; sent with the detail request.
     */
    private int practiceId;
    /**
     * Intent extra "schoolId", default 0.
     */
    private int schoolId;

    /**
     * Supplies the layout that the bound views below come from.
     */
    @Override
    public void setContentView() {
        setContentView(R.layout.activity_doubleselectdetail);
    }

    /**
     * Prepares the screen from the launching intent and starts loading the detail; the adapter is
     * attached before the request so the later notifyDataSetChanged reaches a list that is already
     * bound.
     */
    @Override
    public void init() {
        // Html.fromHtml renders the agreement title underlined so it reads as a link; clicking it
        // is handled in onViewClicked.
        tvYjService.setText(Html.fromHtml("<u>《星河服务协议》</u>"));
        String projectName = getIntent().getStringExtra("projectName");
        needId = getIntent().getIntExtra("needId", 0);
        practiceId = getIntent().getIntExtra("practiceId", 0);
        schoolId = getIntent().getIntExtra("schoolId", 0);
        // A status of 1 hides the commit (cancel recruitment) button, so that action is
        // unavailable for such needs; any other status, including the default 0, leaves it
        // visible.
        int status = getIntent().getIntExtra("status", 0);
        // status为1时隐藏提交按钮
        if (status == 1) {
            tvCommit.setVisibility(View.GONE);
        }
        title.setText(projectName);

        // getParam returns an Object, hence the cast; with the "" default the request sends an
        // empty kinderId when none is stored.
        kinderId = (String) SharedPreferencesUtils.getParam(this, "kinderId", "");
        recyclerViewSalary.setLayoutManager(new LinearLayoutManager(this));
        loadMoreWrapperAdapter = new SalaryDetailListAdapter(dataList);
        recyclerViewSalary.setAdapter(loadMoreWrapperAdapter);
        // Only clicks on a row's tv_handle view open a popup, chosen by the row's payDetail label.
        // A platform fee row marked 按月 (monthly) opens the per-month list; any other collection
        // way opens the single-amount popup. For example, three school payways make the platform
        // row monthly, so the list popup is shown.
        loadMoreWrapperAdapter.setOnItemClickListener(new SalaryDetailListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, SalaryDetailListAdapter.ViewName holder, int position) {
                int id = view.getId();
                if (id == R.id.tv_handle) {
                    if (dataList.get(position).getPayDetail().equals("薪资")) {
                        showModiftySalaryPopuWindow();
                    } else if (dataList.get(position).getPayDetail().equals("平台费")) {
                        if (dataList.get(position).getCollectWay().equals("按月")) {
                            showPlatformListPopuWindow();
                        } else {
                            showPlatformPopuWindow();
                        }
                    } else if (dataList.get(position).getPayDetail().equals("企业需要报销的项")) {
                        showBaoxiaoPopuWindow();
                    } else if (dataList.get(position).getPayDetail().equals("保险")) {
                        showPopuWindow();
                    }
                }
            }
        });

        // Status bar tinting helpers, presumably from BaseActivity; they run before the request so
        // the colors are set while the loading dialog is up.
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        // Kicks off the only data load; until it succeeds dataList is empty and every popup field
        // is still null.
        selectProjectDetail();
    }

    /**
     * Posts needId, practiceId and kinderId and builds the whole screen from the KindergartenNeed
     * in the reply. commonDialog is shown before the request and dismissed on failure, on error
     * and at the end of onSuccess.
     */
    private void selectProjectDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("needId", needId + "");
        params.put("practiceId", practiceId + "");
        params.put("kinderId", kinderId);
        getinstance.post(Constant.KINDERGARTENNEEDSELECTENTERPRISENEEDDETAIL, params,
                new BaseCallback<JsonResponse<KindergartenNeed>>() {
                    @Override
                    public void onRequestBefore() {
                        commonDialog.show();
                    }

                    @Override
                    public void onFailure(Request request, Exception pE) {
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Response pResponse, JsonResponse<KindergartenNeed> pResult) throws JSONException {
                        LogUtil.e(pResult);
                        // rescode is compared as a string; any value other than "200" only shows
                        // the server's resMessage as a toast, leaving the screen empty.
                        if (pResult.getRescode().equals("200")) {
                            KindergartenNeed kindergartenNeed = pResult.getData();
                            String dance = kindergartenNeed.getDance();
                            String arts = kindergartenNeed.getArts();
                            String english = kindergartenNeed.getEnglish();
                            String skidding = kindergartenNeed.getSkidding();
                            String electronicOrgan = kindergartenNeed.getElectronicOrgan();
                            String piano = kindergartenNeed.getPiano();
                            String nurse = kindergartenNeed.getNurse();
                            String teacherQualification = kindergartenNeed.getTeacherQualification();
                            // This local 'other' shadows the field of the same name, which is why
                            // the field is later assigned through
                            // DoubleSelectDetailActivity.this.other.
                            String other = kindergartenNeed.getOther();
                            // Each non-empty skill field becomes one tag; empty or null ones are
                            // skipped by TextUtils.isEmpty. The cast below needs the tag layout's
                            // background to be a GradientDrawable so it can be recolored grey.
                            if (!TextUtils.isEmpty(dance)) {
                                TextView tag = (TextView) View.inflate(DoubleSelectDetailActivity.this, R.layout.adapter_tag_item, null);
                                GradientDrawable gradientDrawable = (GradientDrawable) tag.getBackground();
                                gradientDrawable.setColor(Color.parseColor("#f2f2f2"));
                                tag.setText(dance);
                                flowLayoutPostContent.addView(tag);
                            }
                            if (!TextUtils.isEmpty(arts)) {
                                TextView tag = (TextView) View.inflate(DoubleSelectDetailActivity.this, R.layout.adapter_tag_item, null);
                                GradientDrawable gradientDrawable = (GradientDrawable) tag.getBackground();
                                gradientDrawable.setColor(Color.parseColor("#f2f2f2"));
                                tag.setText(arts);
                                flowLayoutPostContent.addView(tag);
                            }
                            if (!TextUtils.isEmpty(english)) {
                                TextView tag = (TextView) View.inflate(DoubleSelectDetailActivity.this, R.layout.adapter_tag_item, null);
                                GradientDrawable gradientDrawable = (GradientDrawable) tag.getBackground();
                                gradientDrawable.setColor(Color.parseColor("#f2f2f2"));
                                tag.setText(english);
                                flowLayoutPostContent.addView(tag);
                            }
                            if (!TextUtils.isEmpty(skidding)) {
                                TextView tag = (TextView) View.inflate(DoubleSelectDetailActivity.this, R.layout.adapter_tag_item, null);
                                GradientDrawable gradientDrawable = (GradientDrawable) tag.getBackground();
                                gradientDrawable.setColor(Color.parseColor("#f2f2f2"));
                                tag.setText(skidding);
                                flowLayoutPostContent.addView(tag);
                            }

                            if (!TextUtils.isEmpty(electronicOrgan)) {
                                TextView tag = (TextView) View.inflate(DoubleSelectDetailActivity.this, R.layout.adapter_tag_item, null);
                                GradientDrawable gradientDrawable = (GradientDrawable) tag.getBackground();
                                gradientDrawable.setColor(Color.parseColor("#f2f2f2"));
                                tag.setText(electronicOrgan);
                                flowLayoutPostContent.addView(tag);
                            }
                            if (!TextUtils.isEmpty(piano)) {
                                TextView tag = (TextView) View.inflate(DoubleSelectDetailActivity.this, R.layout.adapter_tag_item, null);
                                GradientDrawable gradientDrawable = (GradientDrawable) tag.getBackground();
                                gradientDrawable.setColor(Color.parseColor("#f2f2f2"));
                                tag.setText(piano);
                                flowLayoutPostContent.addView(tag);
                            }
                            if (!TextUtils.isEmpty(nurse)) {
                                TextView tag = (TextView) View.inflate(DoubleSelectDetailActivity.this, R.layout.adapter_tag_item, null);
                                GradientDrawable gradientDrawable = (GradientDrawable) tag.getBackground();
                                gradientDrawable.setColor(Color.parseColor("#f2f2f2"));
                                tag.setText(nurse);
                                flowLayoutPostContent.addView(tag);
                            }
                            if (!TextUtils.isEmpty(teacherQualification)) {
                                TextView tag = (TextView) View.inflate(DoubleSelectDetailActivity.this, R.layout.adapter_tag_item, null);
                                GradientDrawable gradientDrawable = (GradientDrawable) tag.getBackground();
                                gradientDrawable.setColor(Color.parseColor("#f2f2f2"));
                                tag.setText(teacherQualification);
                                flowLayoutPostContent.addView(tag);
                            }
                            // The 'other' skill also controls etContent: it is shown only when
                            // this field is non-empty and hidden otherwise.
                            if (!TextUtils.isEmpty(other)) {
                                TextView tag = (TextView) View.inflate(DoubleSelectDetailActivity.this, R.layout.adapter_tag_item, null);
                                GradientDrawable gradientDrawable = (GradientDrawable) tag.getBackground();
                                gradientDrawable.setColor(Color.parseColor("#f2f2f2"));
                                tag.setText(other);
                                flowLayoutPostContent.addView(tag);
                                etContent.setVisibility(View.VISIBLE);
                            } else {
                                etContent.setVisibility(View.GONE);
                            }

                            // Reads deposit and earnestMoney on their own so that a missing
                            // project detail or salary block only logs the exception; the two
                            // fields then keep their previous values (null on first load) and the
                            // rest of the screen is still built.
                            try {
                                SchoolPracticeSalary schoolPracticeSalary = kindergartenNeed.getProjectDetail().getSchoolPracticeSalary();
                                deposit = schoolPracticeSalary.getDeposit();
                                earnestMoney = schoolPracticeSalary.getEarnestMoney();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // When the need has no project detail, nothing below runs, so the fee
                            // table stays empty and no popup data is set.
                            projectDetail = kindergartenNeed.getProjectDetail();
                            if (projectDetail != null) {
                                schoolPractice = projectDetail.getSchoolPractice();
                                if (schoolPractice != null) {
                                    startTime = schoolPractice.getStartTime();
                                    endTime = schoolPractice.getEndTime();
                                    // Dashes are swapped for slashes before the month range is
                                    // computed, so a "yyyy-MM-dd" value reaches TimeUtils as
                                    // "yyyy/MM/dd".
                                    monthBetween = TimeUtils.getMonthBetween(startTime.replace("-","/"), endTime.replace("-","/"));
                                    //开始时间
                                    tvStartTime.setText(schoolPractice.getStartTime());
                                    //结束时间
                                    tvEndTime.setText(schoolPractice.getEndTime());
                                    //项目类型
                                    projectType = schoolPractice.getProjectType();
                                    // projectType is an Integer, so these comparisons unbox it.
                                    if (projectType == 1) {
                                        tvProjectType.setText("校企合作");
                                    } else if (projectType == 2) {
                                        tvProjectType.setText("双选会");
                                    }
                                    //月份
                                    tvMonth.setText(schoolPractice.getPracticeTime());
                                    //所选专业
                                    if (!TextUtils.isEmpty(schoolPractice.getEducation())) {
                                        TextView tag = (TextView) View.inflate(DoubleSelectDetailActivity.this, R.layout.adapter_tag_item, null);
                                        tag.setText(schoolPractice.getEducation());
                                        flowLayoutMajor.addView(tag);
                                    }
                                    if (!TextUtils.isEmpty(schoolPractice.getPracticeType())) {
                                        TextView tag = (TextView) View.inflate(DoubleSelectDetailActivity.this, R.layout.adapter_tag_item, null);
                                        tag.setText(schoolPractice.getPracticeType());
                                        flowLayoutMajor.addView(tag);
                                    }
                                    if (!TextUtils.isEmpty(schoolPractice.getManageModel())) {
                                        TextView tag = (TextView) View.inflate(DoubleSelectDetailActivity.this, R.layout.adapter_tag_item, null);
                                        tag.setText(schoolPractice.getManageModel());
                                        flowLayoutMajor.addView(tag);
                                    }
                                    // promote is a comma-separated list. Each entry becomes a tag,
                                    // and tvMarkTeach is shown if any entry equals 教师资格证考试
                                    // (teacher qualification exam). For "A,教师资格证考试" two tags are
                                    // added and the mark is shown; for "A,B" the mark keeps its
                                    // layout visibility.
                                    String promote = schoolPractice.getPromote();
                                    boolean isIncludeTeachTest = false;
                                    if (!TextUtils.isEmpty(promote)) {
                                        String[] ways = promote.split(",");
                                        for (int i = 0; i < ways.length; i++) {
                                            TextView tag = (TextView) View.inflate(DoubleSelectDetailActivity.this, R.layout.adapter_tag_item, null);
                                            tag.setText(ways[i]);
                                            flowLayoutMajor.addView(tag);
                                            if (ways[i].equals("教师资格证考试")) {
                                                isIncludeTeachTest = true;
                                            }
                                        }
                                        if (isIncludeTeachTest) {
                                            tvMarkTeach.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                                //招聘人数
                                Integer requireNum = kindergartenNeed.getStudentNum();
                                // Concatenating with "" turns the Integer into its decimal text
                                // for the view.
                                etPeoplenum.setText(requireNum + "");

                                /**
                                 * 薪资部分
                                 */
                                SchoolPracticeSalary schoolPracticeSalary = projectDetail.getSchoolPracticeSalary();
                                // Kept in a field because the platform fee row, the monthly fee
                                // popup and the agreement URL all read this list later.
                                schoolPracticePayways = schoolPracticeSalary.getSchoolPracticePayways();
                                Integer whetherHaveSalary = schoolPracticeSalary.getWhetherHaveSalary();
                                // whetherHaveSalary 1 prices the salary row from the need's lowest
                                // salary and shows the school's payways in the salary popup. A
                                // value of 2 instead takes both the list and the displayed amount,
                                // from its first entry, from the need's own payways. Any other
                                // value adds no salary row and leaves the salary list as it was.
                                if (whetherHaveSalary == 1) {
                                    salaryType = 1;
                                    modifyschoolPracticePayways = schoolPracticeSalary.getSchoolPracticePayways();
                                    FreeDetailBean payDetailBean1 = new FreeDetailBean();
                                    payDetailBean1.setPayDetail("薪资");
                                    salary = kindergartenNeed.getLowestSalary() + "";
                                    payDetailBean1.setUnitPrice("¥" + salary + "/人/月");
                                    payDetailBean1.setCollectWay("按月");
                                    payDetailBean1.setHandle("查看详情");
                                    payDetailBean1.setColor(getResources().getColor(R.color.blueColor));
                                    dataList.add(payDetailBean1);
                                } else if (whetherHaveSalary == 2) {
                                    modifyschoolPracticePayways = kindergartenNeed.getPayways();
                                    FreeDetailBean payDetailBean1 = new FreeDetailBean();
                                    payDetailBean1.setPayDetail("薪资");
                                    salary = kindergartenNeed.getPayways().get(0).getSalary();
                                    payDetailBean1.setUnitPrice("¥" + salary + "/人/月");
                                    payDetailBean1.setCollectWay("按月");
                                    payDetailBean1.setHandle("查看详情");
                                    payDetailBean1.setColor(getResources().getColor(R.color.blueColor));
                                    dataList.add(payDetailBean1);
                                }
                                //所需费用（平台费、报销项、保险）
                                /**
                                 * feeType（所需费用类型）（1、定金、2、平台费、3、报名费、4、报销项）
                                 */
                                String feeType = schoolPracticeSalary.getFeeType();
                                // feeType is a code string tested by substring, so "1,2,4"
                                // contains "2" and gets a platform fee row. The amount shown is
                                // the first payway's service fee.
                                if (feeType.contains("2")) {
                                    //平台费
                                    FreeDetailBean payDetailBean3 = new FreeDetailBean();
                                    payDetailBean3.setPayDetail("平台费");
                                    serviceFee = schoolPracticePayways.get(0).getServiceFee();
                                    payDetailBean3.setUnitPrice("¥" + serviceFee + "/人/月");
                                    // A single payway marks the fee as 一次性 (one-time) and more
                                    // than one as 按月 (monthly); this label later decides which
                                    // platform popup the row opens.
                                    if (schoolPracticePayways.size() == 1) {
                                        payDetailBean3.setCollectWay("一次性");
                                    } else if (schoolPracticePayways.size() > 1) {
                                        payDetailBean3.setCollectWay("按月");
                                    }
                                    payDetailBean3.setHandle("查看详情");
                                    payDetailBean3.setColor(getResources().getColor(R.color.blueColor));
                                    dataList.add(payDetailBean3);
                                }

                                // Reimbursement values are kept in fields for
                                // showBaoxiaoPopuWindow, which builds its item text from them.
                                reimbursementFee = schoolPracticeSalary.getReimbursementFee();
                                reimbursementItem = schoolPracticeSalary.getReimbursementItem();
                                DoubleSelectDetailActivity.this.other = schoolPracticeSalary.getOther();
                                // The reimbursement row appears only when a reimbursement fee is
                                // present; its item codes and the free 'other' text are read only
                                // when the popup opens.
                                if (!TextUtils.isEmpty(reimbursementFee)) {
                                    FreeDetailBean payDetailBean4 = new FreeDetailBean();
                                    payDetailBean4.setPayDetail("企业需要报销的项");
                                    payDetailBean4.setUnitPrice("¥" + reimbursementFee + "/人");
                                    payDetailBean4.setCollectWay("一次性");
                                    payDetailBean4.setHandle("查看详情");
                                    payDetailBean4.setColor(getResources().getColor(R.color.blueColor));
                                    dataList.add(payDetailBean4);
                                }
                                insureType = kindergartenNeed.getInsureType();
                                // insureType is unboxed here; 0 means no insurance row, and values
                                // other than 1–3 add a row with no price text.
                                if (insureType != 0) {
                                    FreeDetailBean payDetailBean5 = new FreeDetailBean();
                                    payDetailBean5.setPayDetail("保险");
                                    if (insureType == 1) {
                                        payDetailBean5.setUnitPrice("¥199/人");
                                    } else if (insureType == 2) {
                                        payDetailBean5.setUnitPrice("¥299/人");
                                    } else if (insureType == 3) {
                                        payDetailBean5.setUnitPrice("¥599/人");
                                    }
                                    payDetailBean5.setCollectWay("一次性");
                                    payDetailBean5.setHandle("查看详情");
                                    payDetailBean5.setColor(getResources().getColor(R.color.blueColor));
                                    dataList.add(payDetailBean5);
                                }

                                // A single full refresh after all rows are added, rather than one
                                // notification per row.
                                loadMoreWrapperAdapter.notifyDataSetChanged();
                            }
                        } else {
                            ShowToastUtils.showToastMsg(DoubleSelectDetailActivity.this, pResult.getResMessage());
                        }
                        // Reached on both branches of the rescode check, so the loading dialog
                        // closes whether the reply was accepted or rejected.
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onError(Response pKind, int pE, Exception pResult) {
                        commonDialog.dismiss();
                    }
                });
    }

    /**
     * 薪资
     */
    private void showModiftySalaryPopuWindow() {
        View popView = LayoutInflater.from(this).inflate(R.layout.popu_salary_layout2, null);
        RelativeLayout ll_container = popView.findViewById(R.id.ll_container);
        TextView tv_commit = popView.findViewById(R.id.tv_commit);
        RecyclerView recyclerView = popView.findViewById(R.id.recycler_view_salary);
        GradientDrawable bgCommit = (GradientDrawable) tv_commit.getBackground();
        bgCommit.setColor(getResources().getColor(R.color.colorTheme));
        tv_commit.setText("好的，已了解");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new PopuSalarySetDetailListAdapter(modifyschoolPracticePayways, false));
        // The setup below is shared by all five popups: full width, wrap-content height,
        // focusable, an empty BitmapDrawable as a non-null background, and outside touches not
        // used for dismissal.
        salaryAndPlatformPopuWindow = new PopupWindow(popView);
        salaryAndPlatformPopuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true);
        BitmapDrawable dw = new BitmapDrawable();
        salaryAndPlatformPopuWindow.setBackgroundDrawable(dw);
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);
        // 弹窗显示时背景变暗
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        salaryAndPlatformPopuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        // ll_container is the popup's root area, so tapping anywhere on it that isn't handled by a
        // child closes the sheet; the isShowing check avoids a second dismiss.
        ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * 平台费
     */
    private void showPlatformPopuWindow() {
        View popView = LayoutInflater.from(this).inflate(R.layout.popu_platform_layout, null);
        RelativeLayout ll_container = popView.findViewById(R.id.ll_container);
        TextView tv_commit = popView.findViewById(R.id.tv_commit);
        TextView tv_free = popView.findViewById(R.id.tv_free);
        GradientDrawable bgCommit = (GradientDrawable) tv_commit.getBackground();
        bgCommit.setColor(getResources().getColor(R.color.colorTheme));
        // Uses the same "/人/月" (per person per month) suffix as the fee row, even though this
        // popup is only reached for one-time rows.
        tv_free.setText("¥" + serviceFee + "/人/月");
        salaryAndPlatformPopuWindow = new PopupWindow(popView);
        salaryAndPlatformPopuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true);
        BitmapDrawable dw = new BitmapDrawable();
        salaryAndPlatformPopuWindow.setBackgroundDrawable(dw);
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);
        // 弹窗显示时背景变暗
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        salaryAndPlatformPopuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * 平台费列表
     */
    private void showPlatformListPopuWindow() {
        View popView = LayoutInflater.from(this).inflate(R.layout.popu_platform_list_layout, null);
        RecyclerView recyclerView = popView.findViewById(R.id.recycler_view_salary);
        RelativeLayout ll_container = popView.findViewById(R.id.ll_container);
        TextView tv_commit = popView.findViewById(R.id.tv_commit);
        GradientDrawable bgCommit = (GradientDrawable) tv_commit.getBackground();
        bgCommit.setColor(getResources().getColor(R.color.colorTheme));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new PopuPlatformDetailListAdapter(schoolPracticePayways));
        salaryAndPlatformPopuWindow = new PopupWindow(popView);
        salaryAndPlatformPopuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true);
        BitmapDrawable dw = new BitmapDrawable();
        salaryAndPlatformPopuWindow.setBackgroundDrawable(dw);
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);
        // 弹窗显示时背景变暗
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        salaryAndPlatformPopuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * 保险
     */
    private void showPopuWindow() {
        View popView = LayoutInflater.from(this).inflate(R.layout.popu_baoxian_layout, null);
        RadioButton rb_10wan = popView.findViewById(R.id.rb_10wan);
        RadioButton rb_20wan = popView.findViewById(R.id.rb_20wan);
        RadioButton rb_50wan = popView.findViewById(R.id.rb_50wan);
        LinearLayout ll10wan = popView.findViewById(R.id.ll_10wan);
        LinearLayout ll20wan = popView.findViewById(R.id.ll_20wan);
        LinearLayout ll50wan = popView.findViewById(R.id.ll_50wan);
        RadioButton rb_noSelect = popView.findViewById(R.id.rb_noSelect);
        TextView tv_baoxianTitle = popView.findViewById(R.id.tv_baoxianTitle);
        TextView tv_baoxianSelect = popView.findViewById(R.id.tv_baoxianSelect);

        TextView tv_commit = popView.findViewById(R.id.tv_commit);
        GradientDrawable bgCommit = (GradientDrawable) tv_commit.getBackground();
        bgCommit.setColor(getResources().getColor(R.color.colorTheme));
        // A transparent button drawable hides the radio circle so only the padded text shows; the
        // first option gets extra top padding.
        rb_10wan.setButtonDrawable(android.R.color.transparent);
        rb_10wan.setPadding(20, 20, 10, 10);
        rb_20wan.setButtonDrawable(android.R.color.transparent);
        rb_20wan.setPadding(20, 10, 10, 10);
        rb_50wan.setButtonDrawable(android.R.color.transparent);
        rb_50wan.setPadding(20, 10, 10, 10);
        rb_noSelect.setButtonDrawable(android.R.color.transparent);
        rb_noSelect.setPadding(20, 10, 10, 10);

        RelativeLayout ll_container = popView.findViewById(R.id.ll_container);
        // Hides the two unselected levels, so only the current level and the no-insurance option
        // remain visible; an insureType outside 1–3 checks nothing and hides nothing.
        if (insureType == 1) {
            rb_10wan.setChecked(true);
            ll20wan.setVisibility(View.GONE);
            ll50wan.setVisibility(View.GONE);
        } else if (insureType == 2) {
            rb_20wan.setChecked(true);
            ll10wan.setVisibility(View.GONE);
            ll50wan.setVisibility(View.GONE);
        } else if (insureType == 3) {
            rb_50wan.setChecked(true);
            ll10wan.setVisibility(View.GONE);
            ll20wan.setVisibility(View.GONE);
        }

        tv_baoxianTitle.setText("保险");
        tv_baoxianSelect.setText("企业已已选择保险类型");
        tv_commit.setText("好的，已了解");
        // These three listeners keep at most one level checked by clearing the other two.
        // Unchecking calls the listener with isChecked false, which does nothing, so the listeners
        // don't call each other in a loop.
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
        // Unlike the other popups this one fills the whole height (MATCH_PARENT).
        salaryAndPlatformPopuWindow = new PopupWindow(popView);
        salaryAndPlatformPopuWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true);
        BitmapDrawable dw = new BitmapDrawable();
        salaryAndPlatformPopuWindow.setBackgroundDrawable(dw);
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);
        // 弹窗显示时背景变暗
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        salaryAndPlatformPopuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
        // Options are tested in order 10, 20, 50 then no-insurance, so the first checked one wins.
        // Only the first row labeled 保险 (insurance) is updated, and only that item is refreshed.
        // Choosing no insurance sets insureType to 0 but leaves the row's price text as it was.
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // Dismissed without an isShowing check; the dismiss listener still restores the
                // window alpha.
                salaryAndPlatformPopuWindow.dismiss();
            }
        });
    }

    /**
     * 报销项
     */
    private void showBaoxiaoPopuWindow() {
        View popView = LayoutInflater.from(this).inflate(R.layout.popu_baoxiao_layout, null);
        RelativeLayout ll_container = popView.findViewById(R.id.ll_container);
        TextView tv_baoxiaoContent = popView.findViewById(R.id.tv_baoxiaoContent);
        TextView tv_totalFree = popView.findViewById(R.id.tv_totalFree);
        TextView tv_commit = popView.findViewById(R.id.tv_commit);
        GradientDrawable bgCommit = (GradientDrawable) tv_commit.getBackground();
        bgCommit.setColor(getResources().getColor(R.color.colorTheme));
        tv_totalFree.setText("¥" + reimbursementFee + "/人");
        String content = "";
        // reimbursementItem holds comma-separated codes matched as whole tokens after split, so
        // "12" matches neither "1" nor "2". Code 1 adds 路费 (travel).
        boolean road = Arrays.asList(reimbursementItem.split(",")).contains("1");
        if (road) {
            content += "路费";
        }

        /**
         * 报销费用类型(1、路费、2、水电费、3、体检费、4、其他)
         */
        if (Arrays.asList(reimbursementItem.split(",")).contains("2")) {
            if (TextUtils.isEmpty(content)) {
                content += "水电费";
            } else {
                content += "、水电费";
            }
        }
        if (Arrays.asList(reimbursementItem.split(",")).contains("3")) {
            if (TextUtils.isEmpty(content)) {
                content += "体检费";
            } else {
                content += "、体检费";
            }
        }
        // This local boolean shadows the 'other' field, so the free text is reached through
        // this.other. Code 4 adds it only when that text is non-empty.
        boolean other = Arrays.asList(reimbursementItem.split(",")).contains("4");
        if (other && !TextUtils.isEmpty(this.other)) {
            if (TextUtils.isEmpty(content)) {
                content += this.other;
            } else {
                content += "、" + this.other;
            }
        }
        // With no recognized codes the text view is hidden instead of showing an empty line.
        if (TextUtils.isEmpty(content)) {
            tv_baoxiaoContent.setVisibility(View.GONE);
        } else {
            tv_baoxiaoContent.setVisibility(View.VISIBLE);
        }
        tv_baoxiaoContent.setText(content);
        salaryAndPlatformPopuWindow = new PopupWindow(popView);
        salaryAndPlatformPopuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true);
        BitmapDrawable dw = new BitmapDrawable();
        salaryAndPlatformPopuWindow.setBackgroundDrawable(dw);
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);

        // 弹窗显示时背景变暗
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        salaryAndPlatformPopuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Binding runs after the base class's onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Handles the three bound clicks: back closes the screen, commit asks for confirmation before
     * cancelling, and the agreement link opens WebViewActivity.
     */
    @OnClick({R.id.back, R.id.tv_commit, R.id.tv_yjService})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_commit:
                showComfirmPopuWindow();
                break;
            case R.id.tv_yjService:
                // Passes the agreement title as "user" and a URL whose query carries the school,
                // practice and fee details.
                Intent intent2 = new Intent();
                intent2.putExtra("user", "星河服务协议");
                try {
                    JSONArray array = new JSONArray();
                    JSONArray array2 = new JSONArray();
                    // Both arrays are filled with the same index, bounded by the salary list's
                    // size, so schoolPracticePayways needs at least as many entries. Each salary
                    // entry becomes {"time","salary"} and each fee entry {"time","serviceFee"}.
                    for (int i = 0; i < modifyschoolPracticePayways.size(); i++) {
                        JSONObject object = new JSONObject();
                        JSONObject object2 = new JSONObject();
                        object.put("time", modifyschoolPracticePayways.get(i).getFeeTime());
                        object.put("salary", modifyschoolPracticePayways.get(i).getSalary());
                        array.put(object);
                        object2.put("time", schoolPracticePayways.get(i).getFeeTime());
                        object2.put("serviceFee", schoolPracticePayways.get(i).getServiceFee());
                        array2.put(object2);
                    }
                    // The JSON arrays are appended as text into the query string. Any exception
                    // while building the URL, such as a missing project detail, is caught below,
                    // so the page simply doesn't open.
                    intent2.putExtra("url", Constant.gethtmlURL() + "/yj_fuWuXieYi.html?" +
                            "schoolName=" + projectDetail.getSchoolMain().getName() +
                            "&education=" + schoolPractice.getEducation() +
                            "&practiceType=" + schoolPractice.getPracticeType() +
                            "&startTime=" + schoolPractice.getStartTime() +
                            "&endTime=" + schoolPractice.getEndTime() +
                            "&salaryList=" + array.toString() +
                            "&feeList=" + array2.toString() +
                            "&deposit=" + deposit +
                            "&earnestMoney=" + earnestMoney);
                    intent2.setClass(DoubleSelectDetailActivity.this, WebViewActivity.class);
                    startActivity(intent2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Asks for confirmation before cancelling. The message warns that cancelling marks every
     * received résumé invalid and that no more applicants can be received.
     */
    private void showComfirmPopuWindow() {
        CommomDialog dialog = new CommomDialog(DoubleSelectDetailActivity.this, R.style.dialog, "取消招聘会将所有收到的简历置为无效，您将无法再接收应聘者", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm, String content) {
                // The positive button carries the 再考虑一下 (reconsider) label, so confirm == true
                // means backing out and false means going on with the cancellation.
                if (confirm) {
                    //再考虑一下
                    dialog.dismiss();
                } else {
                    //继续取消
                    cancleRequest();
                }
            }

            @Override
            public void onContentClick() {

            }
        });
        // The builder calls return the dialog, so buttons and title are set in one chain before
        // show.
        dialog.setNegativeButton("继续取消").setNegativeButtonInV(true).setPositiveButton("再考虑一下").setTitle("提示").show();
    }

    /**
     * 取消招聘请求
     */
    private void cancleRequest() {
        HashMap<String, String> params = new HashMap<>();
        params.put("kinderNeedId", needId + "");
        getinstance.post(Constant.CANCELRECRUIT, params, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                // Reuses the shared loading dialog, retitled 取消招聘中 (cancelling recruitment).
                commonDialog.show();
                commonDialog.setTitle("取消招聘中");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String s) {
                LogUtil.e(s);
                // The server message is toasted for every parsed reply, but the screen closes only
                // when rescode is "200". A reply missing rescode or resMessage makes getString
                // throw, which the catch only logs.
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String rescode = jsonObject.getString("rescode");
                    String msg = jsonObject.getString("resMessage");
                    ShowToastUtils.showToastMsg(DoubleSelectDetailActivity.this, msg);
                    if (rescode.equals("200")) {
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Placed after the try/catch so the loading dialog closes even when the body
                // cannot be parsed.
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int i, Exception e) {
                commonDialog.dismiss();
            }
        });
    }
}
