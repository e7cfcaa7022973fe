/*
 * Shows one school practice project to a kindergarten user and lets the user file a new need
 * against it or edit a saved one, covering headcount, wanted activities and insurance tier. init
 * reads the intent extras, sets up the fee table and calls selectProjectDetail. The success
 * callback of that request fills the shared fields, the tags, the restored checkboxes and the fee
 * rows. Each fee row's button opens a bottom popup, and every popup is stored in the same
 * PopupWindow field and dims the window while it shows. Submitting goes through the checks in
 * onViewClicked. A new need then passes through a confirmation popup, while an edit posts at once.
 * Both paths end in publicRequest, which posts a KindergartenNeed as JSON and, on success, closes
 * related screens and posts EventBus messages.
 */
package com.quavovel.com.kindergartenapp.activity;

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
import android.widget.EditText;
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
import com.quavovel.com.kindergartenapp.base.AppManager;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.FreeDetailBean;
import com.quavovel.com.kindergartenapp.bean.KinderEnjoy;
import com.quavovel.com.kindergartenapp.bean.KindergartenNeed;
import com.quavovel.com.kindergartenapp.bean.SchoolPractice;
import com.quavovel.com.kindergartenapp.bean.SchoolPracticePayway;
import com.quavovel.com.kindergartenapp.bean.SchoolPracticeSalary;
import com.quavovel.com.kindergartenapp.bean.SchoolProjectDetail;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;
import com.quavovel.com.kindergartenapp.view.FlowLayout;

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
 * Most state fields below are only filled by the success callback of selectProjectDetail, and the
 * popups and publicRequest read them afterwards. Until that response arrives they hold null, or 0
 * for the int ids.
 */
public class SchoolCompanyPublicActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.flowLayouttag)
    FlowLayout flowLayouttag;
    @BindView(R.id.tv_markTeach)
    TextView tvMarkTeach;
    @BindView(R.id.tv_jian)
    TextView tvJian;
    @BindView(R.id.tv_jia)
    TextView tvJia;
    @BindView(R.id.tv_cellphone)
    TextView tvCellphone;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.ll_startTime)
    LinearLayout llStartTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.ll_endTime)
    LinearLayout llEndTime;
    @BindView(R.id.et_peoplenum)
    EditText etPeoplenum;
    @BindView(R.id.cb_art)
    CheckBox cbArt;
    @BindView(R.id.cb_dance)
    CheckBox cbDance;
    @BindView(R.id.cb_electronic)
    CheckBox cbElectronic;
    @BindView(R.id.cb_english)
    CheckBox cbEnglish;
    @BindView(R.id.cb_piano)
    CheckBox cbPiano;
    @BindView(R.id.cb_proCertificate)
    CheckBox cbProCertificate;
    @BindView(R.id.cb_roll)
    CheckBox cbRoll;
    @BindView(R.id.cb_teachCertificate)
    CheckBox cbTeachCertificate;
    @BindView(R.id.cb_other)
    CheckBox cbOther;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recycler_view_salary)
    RecyclerView recyclerViewSalary;
    @BindView(R.id.tv_commitone)
    TextView tvCommit;
    @BindView(R.id.tv_projectType)
    TextView tvProjectType;
    @BindView(R.id.iv_see)
    ImageView ivSee;
    @BindView(R.id.tv_yjService)
    TextView tvYjService;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.ll_cb_check)
    LinearLayout llCbCheck;
    /**
     * Read from the practice record. The value 1 is labelled "校企合作" and 2 is labelled "双选会", and
     * the value is copied unchanged into the submitted need.
     */
    private Integer projectType;
    private SchoolProjectDetail projectDetail;
    /**
     * Taken from the salary record. When it equals 1, a "薪资+平台费" (salary plus platform fee) row is
     * added to the fee table.
     */
    private Integer whetherHaveSalary;
    /**
     * Total of the first pay way only. It is shown as the per-person monthly price. publicRequest
     * sends it as the release salary and parses it as both salary bounds when the range branch is
     * not taken.
     */
    private String totalAmount;
    /**
     * Kept as the server's string. When it is empty, the deposit row and the deposit line of the
     * confirmation popup are hidden. earnestMoney below is only passed on to the agreement page
     * URL.
     */
    private String deposit;
    private String earnestMoney;
    /**
     * Per-person reimbursement amount as text. A table row is added only when it parses to an
     * integer above zero: "150" gives "¥150/人", while "0" or non-numeric text gives no row.
     */
    private String reimbursementFee;
    /**
     * When it equals 2, the insurance popup also shows the ll_noSelect option.
     */
    private Integer whetherMustChoose;
    /**
     * Comma-separated item codes that showBaoxiaoPopuWindow turns into labels. Codes 1 to 3 map to
     * fixed words, and code 4 maps to the free text held in other.
     */
    private String reimbursementItem;
    /**
     * One field shared by every popup in this class. Each show method overwrites it with a fresh
     * window, so the dismiss listeners and the check in publicRequest act on whichever popup was
     * opened last.
     */
    private PopupWindow salaryAndPlatformPopuWindow;
    private SalaryDetailListAdapter loadMoreWrapperAdapter;
    /**
     * Pay ways of the salary record. The salary popup lists all of them, the first one supplies
     * totalAmount, and the agreement link serialises every entry.
     */
    private List<SchoolPracticePayway> schoolPracticePayways;
    /**
     * Insurance tier. 0 means none, and 1, 2 and 3 are shown as the per-person prices 199, 299 and
     * 599. A new need starts from the project's default and an edited need from its saved value.
     * Only the insurance popup changes it afterwards.
     */
    private Integer insureType;
    /**
     * Free text for reimbursement code 4, read from the salary record. It is a different value
     * from the local variable "other" in selectProjectDetail, which holds the need's own extra
     * activity.
     */
    private String other;
    private SchoolPractice schoolPractice;
    /**
     * Rows of the fee table. The adapter is built over this same list, so rows are added or edited
     * in place and then followed by a notify call.
     */
    private ArrayList<FreeDetailBean> dataList = new ArrayList<>();
    /**
     * Kindergarten id stored in shared preferences. It is sent as text in the detail query and
     * parsed with Integer.parseInt in publicRequest, so it must hold digits by then.
     */
    private String kinderId;
    /**
     * Salary range text in a form such as "3000-4000元" or "3500元". publicRequest splits it into
     * the lowest and highest salary.
     */
    private String practiceSalarySection;
    /**
     * Upper bound on the headcount. The plus buttons stop at this value, and both submit paths
     * reject any number above it.
     */
    private Integer kindpeoNumSet;
    private int practiceId;
    private int status;
    /**
     * A non-zero value means a saved need is shown. It is added to the detail query, makes the
     * callback restore the saved choices, and is sent back with status as the need's id. Combined
     * with isModify it turns on edit mode.
     */
    private int needId;
    private int schoolId;
    private KinderEnjoy kinderEnjoy;
    private boolean isModify;
    private boolean isFromRecruitSendStu;
    /**
     * Falls back to -1 when the extra is missing. publicRequest posts the "推荐页面招聘会列表" event only
     * when this value is 0.
     */
    private int isActivityType = -1;//来源页面类型


    @Override
    public void setContentView() {
        setContentView(R.layout.activity_newprojectdetail);
    }

    /**
     * Reads several bound views, so ButterKnife binding must already have happened when this runs.
     */
    @Override
    public void init() {
        //设置下划线
        tvYjService.setText(Html.fromHtml("<u>《禾木服务协议》</u>"));
        kinderId = (String) SharedPreferencesUtils.getParam(this, "kinderId", "");
        //设置默认灰色背景
        GradientDrawable gradientDrawable = (GradientDrawable) etPeoplenum.getBackground();
        gradientDrawable.setColor(Color.parseColor("#f2f2f2"));

        recyclerViewSalary.setLayoutManager(new LinearLayoutManager(this));
        isFromRecruitSendStu = getIntent().getBooleanExtra("isFromRecruitSendStu", false);
        isActivityType = getIntent().getExtras().getInt("isActivityType", -1);
        // The adapter is created once over dataList. Later code only adds or edits entries of that
        // list and notifies, and never replaces the adapter.
        loadMoreWrapperAdapter = new SalaryDetailListAdapter(dataList);
        recyclerViewSalary.setAdapter(loadMoreWrapperAdapter);
        loadMoreWrapperAdapter.setOnItemClickListener(new SalaryDetailListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, SalaryDetailListAdapter.ViewName viewName, int position) {
                // Only taps on tv_handle open a popup. The row's payDetail text picks which one,
                // so these strings must match exactly the labels set when the rows are built in
                // selectProjectDetail.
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
        String projectName = getIntent().getStringExtra("projectName");
        practiceId = getIntent().getIntExtra("practiceId", 0);
        needId = getIntent().getIntExtra("needId", 0);
        status = getIntent().getIntExtra("status", 0);
        isModify = getIntent().getBooleanExtra("isModify", false);
        // Edit mode needs both a saved need id and the isModify flag. The commit button gets
        // "确认修改" and a different style. The agreement box is checked and made unclickable, so the
        // agreement test in onViewClicked passes.
        if (needId != 0 && isModify) {
            tvCommit.setText("确认修改");
            tvCommit.setTextColor(getResources().getColor(R.color.app_textColor_66));
            tvCommit.setBackground(getResources().getDrawable(R.drawable.edittext_normal_shap_radius));
            tvCommit.setPadding(10, 10, 10, 10);
            cbCheck.setChecked(true);
            cbCheck.setClickable(false);
        }
        title.setText(projectName);
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        // Runs after the adapter and item listener are set up, so the response can append rows to
        // dataList and notify directly.
        selectProjectDetail();

        // Checking "other" shows the text box and clears it, and unchecking only hides it.
        // publicRequest sends an empty "other" whenever the box is unchecked, whatever text
        // remains.
        cbOther.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etContent.setVisibility(View.VISIBLE);
                    etContent.setText("");
                } else {
                    etContent.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 查询项目详情
     */
    private void selectProjectDetail() {
        final HashMap<String, String> hashMap = new HashMap<>();
        // For a new need the needId key is left out of the map entirely rather than being sent as
        // 0.
        if (needId != 0) {
            hashMap.put("needId", "" + needId);
        }
        hashMap.put("practiceId", practiceId + "");
        hashMap.put("kinderId", kinderId);
        getinstance.post(Constant.KINDERGARTENNEEDSELECTENTERPRISENEEDDETAIL, hashMap, new BaseCallback<JsonResponse<KindergartenNeed>>() {

            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonResponse<KindergartenNeed> jsonResponse) throws JSONException {

                LogUtil.e(jsonResponse);
                // The result code is compared as the string "200". Any other code only shows the
                // server's message as a toast, and no rows or fields are set.
                if (jsonResponse.getRescode().equals("200")) {
                    KindergartenNeed kindergartenNeed = jsonResponse.getData();

                    projectDetail = kindergartenNeed.getProjectDetail();
                    // The salary record feeds everything below that concerns money: the pay ways,
                    // the salary flag, the deposit, the reimbursement and the insurance default.
                    SchoolPracticeSalary schoolPracticeSalary = projectDetail.getSchoolPracticeSalary();
                    schoolPracticePayways = schoolPracticeSalary.getSchoolPracticePayways();
                    if (needId != 0) {
                        //已有需求时回显之前选择的活动
                        String dance = kindergartenNeed.getDance();
                        String arts = kindergartenNeed.getArts();
                        String english = kindergartenNeed.getEnglish();
                        String skidding = kindergartenNeed.getSkidding();
                        String electronicOrgan = kindergartenNeed.getElectronicOrgan();
                        String piano = kindergartenNeed.getPiano();
                        String nurse = kindergartenNeed.getNurse();
                        String teacherQualification = kindergartenNeed.getTeacherQualification();
                        String other = kindergartenNeed.getOther();

                        // A saved activity counts as chosen when its value is non-empty. The text
                        // itself is not compared, which matches publicRequest sending either a
                        // fixed label or an empty string.
                        if (!TextUtils.isEmpty(dance)) cbDance.setChecked(true);
                        if (!TextUtils.isEmpty(arts)) cbArt.setChecked(true);
                        if (!TextUtils.isEmpty(english)) cbEnglish.setChecked(true);
                        if (!TextUtils.isEmpty(skidding)) cbRoll.setChecked(true);
                        if (!TextUtils.isEmpty(electronicOrgan)) cbElectronic.setChecked(true);
                        if (!TextUtils.isEmpty(piano)) cbPiano.setChecked(true);
                        if (!TextUtils.isEmpty(nurse)) cbProCertificate.setChecked(true);
                        if (!TextUtils.isEmpty(teacherQualification))
                            cbTeachCertificate.setChecked(true);
                        if (!TextUtils.isEmpty(other)) {
                            // setChecked(true) fires the cbOther listener from init, which clears
                            // etContent. The saved text must therefore be set after this call, or
                            // it would be wiped.
                            cbOther.setChecked(true);
                            etContent.setVisibility(View.VISIBLE);
                            etContent.setText(other);
                        }
                        Integer studentNum = kindergartenNeed.getStudentNum();
                        // A missing or zero saved headcount is shown as 1, the smallest value that
                        // the minus buttons and the submit checks accept.
                        if (studentNum == null || studentNum == 0) {
                            studentNum = 1;
                        }
                        try {
                            etPeoplenum.setText(studentNum + "");//获取招聘人数
                            // Puts the cursor at the end of the number, so further typing appends
                            // to it.
                            etPeoplenum.setSelection(etPeoplenum.getText().length());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (projectDetail != null) {
                        schoolPractice = projectDetail.getSchoolPractice();
                        practiceSalarySection = projectDetail.getSchoolPracticeSalary().getPracticeSalarySection();
                        whetherMustChoose = schoolPracticeSalary.getWhetherMustChoose();
                        //获取最大招聘人数限制
                        kindpeoNumSet = schoolPractice.getKindpeoNumSet();
                        if (schoolPractice != null) {
                            tvStartTime.setText(schoolPractice.getStartTime());
                            tvEndTime.setText(schoolPractice.getEndTime());
                            schoolId = schoolPractice.getSchoolId();
                            projectType = schoolPractice.getProjectType();
                            if (projectType == 1) {
                                tvProjectType.setText("校企合作");
                            } else if (projectType == 2) {
                                tvProjectType.setText("双选会");
                            }
                            tvMonth.setText(schoolPractice.getPracticeTime());
                            // Each non-empty attribute becomes one gray tag inflated from
                            // adapter_tag_item. Tags are added in this order: education, practice
                            // type, manage model, then each promote entry.
                            if (!TextUtils.isEmpty(schoolPractice.getEducation())) {
                                TextView textView = (TextView) View.inflate(SchoolCompanyPublicActivity.this, R.layout.adapter_tag_item, null);
                                GradientDrawable gradientDrawable = (GradientDrawable) textView.getBackground();
                                gradientDrawable.setColor(Color.parseColor("#f2f2f2"));
                                textView.setText(schoolPractice.getEducation());
                                flowLayouttag.addView(textView);
                            }

                            if (!TextUtils.isEmpty(schoolPractice.getPracticeType())) {
                                TextView textView = (TextView) View.inflate(SchoolCompanyPublicActivity.this, R.layout.adapter_tag_item, null);
                                GradientDrawable gradientDrawable = (GradientDrawable) textView.getBackground();
                                gradientDrawable.setColor(Color.parseColor("#f2f2f2"));
                                textView.setText(schoolPractice.getPracticeType());
                                flowLayouttag.addView(textView);
                            }
                            if (!TextUtils.isEmpty(schoolPractice.getManageModel())) {
                                TextView textView = (TextView) View.inflate(SchoolCompanyPublicActivity.this, R.layout.adapter_tag_item, null);
                                GradientDrawable gradientDrawable = (GradientDrawable) textView.getBackground();
                                gradientDrawable.setColor(Color.parseColor("#f2f2f2"));
                                textView.setText(schoolPractice.getManageModel());
                                flowLayouttag.addView(textView);
                            }
                            String promote = schoolPractice.getPromote();
                            if (!TextUtils.isEmpty(promote)) {
                                // promote is split on commas, and each part becomes its own tag.
                                // For "A,教师资格证考试" two tags are added, and tvMarkTeach is shown
                                // because one part matches the exam label exactly.
                                String[] promotes = promote.split(",");
                                boolean hasJiaoshi = false;
                                for (int i = 0; i < promotes.length; i++) {
                                    TextView textView = (TextView) View.inflate(SchoolCompanyPublicActivity.this, R.layout.adapter_tag_item, null);
                                    textView.setText(promotes[i]);
                                    GradientDrawable gradientDrawable = (GradientDrawable) textView.getBackground();
                                    gradientDrawable.setColor(Color.parseColor("#f2f2f2"));
                                    flowLayouttag.addView(textView);
                                    if(promotes[i].equals("教师资格证考试")){
                                        hasJiaoshi = true;
                                    }
                                }


                                if (hasJiaoshi) {
                                    tvMarkTeach.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        // Rows are appended in a fixed order: salary, deposit, reimbursement,
                        // insurance. Each row is added only when its own condition holds, so the
                        // table can have from zero to four rows.
                        whetherHaveSalary = schoolPracticeSalary.getWhetherHaveSalary();
                        boolean isHasTicketParm = schoolPracticeSalary.getFeeType().contains("2");
                        if (whetherHaveSalary == 1) {
                            FreeDetailBean freeDetailBean = new FreeDetailBean();
                            freeDetailBean.setPayDetail("薪资+平台费");
                            //求出totalAmount
                            totalAmount = schoolPracticePayways.get(0).getTotalAmount();
                            freeDetailBean.setUnitPrice("¥" + totalAmount + "/人/月");
                            freeDetailBean.setCollectWay("按月");
                            freeDetailBean.setHandle("查看详情");
                            freeDetailBean.setColor(getResources().getColor(R.color.blueColor));
                            dataList.add(freeDetailBean);
                        }
                        deposit = schoolPracticeSalary.getDeposit();
                        earnestMoney = schoolPracticeSalary.getEarnestMoney();
                        if (!TextUtils.isEmpty(deposit)) {
                            FreeDetailBean freeDetailBean = new FreeDetailBean();
                            freeDetailBean.setPayDetail("保证金");
                            freeDetailBean.setUnitPrice("¥" + deposit + "/人");
                            freeDetailBean.setCollectWay("一次性(可退)");
                            freeDetailBean.setHandle("查看详情");
                            freeDetailBean.setColor(getResources().getColor(R.color.blueColor));
                            dataList.add(freeDetailBean);
                        }

                        reimbursementFee = schoolPracticeSalary.getReimbursementFee();
                        reimbursementItem = schoolPracticeSalary.getReimbursementItem();
                        other = schoolPracticeSalary.getOther();

                        if (!TextUtils.isEmpty(reimbursementFee)) {
                            try {
                                // Example: "150" parses to 150, which is above 0, so the row
                                // "¥150/人" is added. "abc" throws NumberFormatException and is
                                // caught, so no row is added and loading continues.
                                if (Integer.valueOf(Integer.parseInt(reimbursementFee)) > 0) {
                                    FreeDetailBean freeDetailBean = new FreeDetailBean();
                                    freeDetailBean.setPayDetail("企业需要报销的项");
                                    freeDetailBean.setUnitPrice("¥" + reimbursementFee + "/人");
                                    freeDetailBean.setCollectWay("一次性");
                                    freeDetailBean.setHandle("查看详情");

                                    freeDetailBean.setColor(getResources().getColor(R.color.blueColor));
                                    dataList.add(freeDetailBean);
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            } catch (Resources.NotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                        // A new need takes the project's default insurance tier. An existing need
                        // keeps the tier saved with it.
                        if (needId == 0) {
                            insureType = schoolPracticeSalary.getInsureType();
                        } else {
                            insureType = kindergartenNeed.getInsureType();
                        }
                        // With tier 0 no insurance row is added. Because the insurance popup opens
                        // only from that row, the tier cannot be changed on this screen in that
                        // case.
                        if (insureType != 0) {
                            FreeDetailBean freeDetailBean = new FreeDetailBean();
                            freeDetailBean.setPayDetail("保险");
                            // Each tier maps to a fixed price text. A value other than 1, 2 or 3
                            // leaves the unit price unset, but the row is still added.
                            if (insureType == 1) {
                                freeDetailBean.setUnitPrice("¥199/人");
                            } else if (insureType == 2) {
                                freeDetailBean.setUnitPrice("¥299/人");
                            } else if (insureType == 3) {
                                freeDetailBean.setUnitPrice("¥599/人");
                            }
                            freeDetailBean.setCollectWay("一次性");
                            freeDetailBean.setHandle("修改保险");
                            freeDetailBean.setColor(getResources().getColor(R.color.colorTheme));
                            dataList.add(freeDetailBean);
                        }
                        // A single full refresh after all rows are appended, since the table is
                        // built in one pass.
                        loadMoreWrapperAdapter.notifyDataSetChanged();

                    }
                } else {
                    ShowToastUtils.showToastMsg(SchoolCompanyPublicActivity.this, jsonResponse.getResMessage());
                }
                // Reached on both result branches. Failure and error close the dialog in their own
                // callbacks.
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss();
            }
        });
    }


    /**
     * 展示薪资+平台费
     */
    private void showSalaryAndPlatformPopuWindow() {
        // Lists every pay way of the project in a bottom popup through
        // PopuSalaryDetailListAdapter. It is read-only, so both buttons only close it.
        View popupView = LayoutInflater.from(this).inflate(R.layout.popu_salary_platform_layout, null);
        RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.recycler_view_salary);
        RelativeLayout layout = (RelativeLayout) popupView.findViewById(R.id.ll_container);
        TextView tvCommit = (TextView) popupView.findViewById(R.id.tv_commit);
        GradientDrawable gradientDrawable = (GradientDrawable) tvCommit.getBackground();
        gradientDrawable.setColor(Color.parseColor("#F1817F"));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        PopuSalaryDetailListAdapter popuSalaryDetailListAdapter = new PopuSalaryDetailListAdapter(schoolPracticePayways, true);
        recyclerView.setAdapter(popuSalaryDetailListAdapter);
        // The same setup is repeated in each popup: full width, focusable, and outside touches
        // off. Closing goes through the ll_container and commit listeners, or through the dismiss
        // call in publicRequest.
        salaryAndPlatformPopuWindow = new PopupWindow(popupView);
        salaryAndPlatformPopuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true);
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable());
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);
        // Dims the whole activity window to half opacity while the popup shows. The dismiss
        // listener restores 1 on the same params object, so every way of closing also undims the
        // screen.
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
        // Tapping ll_container closes the popup without changing any state. The isShowing check
        // keeps a repeated tap from dismissing twice.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
    }

    /**
     * 展示保证金
     */
    private void showDepositPopuWindow() {
        // Shows only the deposit amount as "<deposit>元/人". Nothing here can be edited, so both
        // handlers just close the window.
        View popupView = LayoutInflater.from(this).inflate(R.layout.popu_deposit_layout, null);
        RelativeLayout layout = (RelativeLayout) popupView.findViewById(R.id.ll_container);
        TextView depositText = (TextView) popupView.findViewById(R.id.tv_deposit);
        TextView tvCommit = (TextView) popupView.findViewById(R.id.tv_commit);
        GradientDrawable gradientDrawable = (GradientDrawable) tvCommit.getBackground();
        gradientDrawable.setColor(Color.parseColor("#F1817F"));
        depositText.setText(deposit + "元/人");

        salaryAndPlatformPopuWindow = new PopupWindow(popupView);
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
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
    }

    /**
     * 展示保险选择，修改保险时弹出
     */
    private void showPopuWindow() {
        // Lets the user change insureType. The choice is applied only when tv_commit is pressed,
        // and closing any other way keeps the old tier.
        View popupView = LayoutInflater.from(this).inflate(R.layout.popu_baoxian_layout, null);
        final RadioButton rb_10wan = (RadioButton) popupView.findViewById(R.id.rb_10wan);
        final RadioButton rb_20wan = (RadioButton) popupView.findViewById(R.id.rb_20wan);
        final RadioButton rb_50wan = (RadioButton) popupView.findViewById(R.id.rb_50wan);
        final RadioButton rb_noSelect = (RadioButton) popupView.findViewById(R.id.rb_noSelect);
        LinearLayout ll_noSelect = (LinearLayout) popupView.findViewById(R.id.ll_noSelect);
        // The "no selection" option stays hidden unless the salary record's whetherMustChoose
        // equals 2.
        if (whetherMustChoose == 2) {
            ll_noSelect.setVisibility(View.VISIBLE);
        }
        RelativeLayout layout = (RelativeLayout) popupView.findViewById(R.id.ll_container);
        // Preselects the button for the current tier. A tier of 0 selects rb_noSelect, even when
        // that option is hidden.
        if (insureType == 1) {
            rb_10wan.setChecked(true);
        } else if (insureType == 2) {
            rb_20wan.setChecked(true);
        } else if (insureType == 3) {
            rb_50wan.setChecked(true);
        } else if (insureType == 0) {
            rb_noSelect.setChecked(true);
        }
        TextView tvCommit = (TextView) popupView.findViewById(R.id.tv_commit);
        GradientDrawable gradientDrawable = (GradientDrawable) tvCommit.getBackground();
        gradientDrawable.setColor(Color.parseColor("#F1817F"));

        // Each listener unchecks the other three when its own button becomes checked, so at most
        // one of the four stays selected.
        rb_10wan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rb_20wan.setChecked(false);
                    rb_50wan.setChecked(false);
                    rb_noSelect.setChecked(false);
                }
            }
        });

        rb_20wan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rb_10wan.setChecked(false);
                    rb_50wan.setChecked(false);
                    rb_noSelect.setChecked(false);
                }
            }
        });

        rb_50wan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rb_10wan.setChecked(false);
                    rb_20wan.setChecked(false);
                    rb_noSelect.setChecked(false);
                }
            }
        });

        rb_noSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rb_10wan.setChecked(false);
                    rb_20wan.setChecked(false);
                    rb_50wan.setChecked(false);
                }
            }
        });
        salaryAndPlatformPopuWindow = new PopupWindow(popupView);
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
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
        // Maps the checked button back to insureType. It rewrites the unit price of the first "保险"
        // row and notifies only that position. The new tier then drives the confirmation total and
        // the submitted need.
        tvCommit.setOnClickListener(new View.OnClickListener() {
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
                            dataList.get(i).setUnitPrice("¥599/人/月");
                            loadMoreWrapperAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                } else if (rb_noSelect.isChecked()) {
                    // Choosing none sets the tier to 0 and shows "不选" in the row instead of
                    // removing the row, so the popup can still be reopened to pick a tier.
                    insureType = 0;
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getPayDetail().equals("保险")) {
                            dataList.get(i).setUnitPrice("不选");
                            loadMoreWrapperAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
                // Closes the popup whether or not any button was checked.
                salaryAndPlatformPopuWindow.dismiss();
            }
        });
    }

    /**
     * 展示报销
     */
    private void showBaoxiaoPopuWindow() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popu_baoxiao_layout, null);
        RelativeLayout layout = (RelativeLayout) popupView.findViewById(R.id.ll_container);
        TextView baoxiaoContent = (TextView) popupView.findViewById(R.id.tv_baoxiaoContent);
        TextView totalFree = (TextView) popupView.findViewById(R.id.tv_totalFree);
        TextView tvCommit = (TextView) popupView.findViewById(R.id.tv_commit);
        GradientDrawable gradientDrawable = (GradientDrawable) tvCommit.getBackground();
        gradientDrawable.setColor(Color.parseColor("#F1817F"));
        // The per-person total is shown as-is. The item list below is built separately from the
        // comma-separated codes.
        totalFree.setText("¥" + reimbursementFee + "/人");
        String reimbursementContent = "";
        // Example: reimbursementItem "1,4" with other "X" gives "路费、X". The "、" separator is added
        // only when text already exists. Code 4 is skipped when other is empty.
        List<String> reimbursementItems = Arrays.asList(reimbursementItem.split(","));
        if (reimbursementItems.contains("1")) {//路费
            reimbursementContent += "路费";
        }
        if (reimbursementItems.contains("2")) {//水电费
            if (TextUtils.isEmpty(reimbursementContent)) {
                reimbursementContent += "水电费";
            } else {
                reimbursementContent += "、水电费";
            }
        }
        if (reimbursementItems.contains("3")) {//体检费
            if (TextUtils.isEmpty(reimbursementContent)) {
                reimbursementContent += "体检费";
            } else {
                reimbursementContent += "、体检费";
            }
        }

        if (reimbursementItems.contains("4") && !TextUtils.isEmpty(other)) {//其他项
            if (TextUtils.isEmpty(reimbursementContent)) {
                reimbursementContent += other;
            } else {
                reimbursementContent += "、" + other;
            }
        }
        // With no recognised code, the description line is hidden and only the total remains.
        if (TextUtils.isEmpty(reimbursementContent)) {
            baoxiaoContent.setVisibility(View.GONE);
        } else {
            baoxiaoContent.setVisibility(View.VISIBLE);
        }
        baoxiaoContent.setText(reimbursementContent);


        salaryAndPlatformPopuWindow = new PopupWindow(popupView);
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
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
    }

    /**
     * 展示二次确认，填写参与人数
     */
    private void showComfirmPopuWindow() {
        // Closes the soft keyboard, then shows a summary of per-person costs with its own
        // headcount field. Only this popup's commit button starts the post for a new need.
        ViewUtils.hideSoftInputMethod(mactivity);
        View popupView = LayoutInflater.from(this).inflate(R.layout.popu_comfirm_layout, null);
        RelativeLayout layout = (RelativeLayout) popupView.findViewById(R.id.ll_container);
        LinearLayout llDeposit = (LinearLayout) popupView.findViewById(R.id.ll_deposit);
        TextView depositText = (TextView) popupView.findViewById(R.id.tv_deposit);
        LinearLayout llClaimExpense = (LinearLayout) popupView.findViewById(R.id.ll_claimExpense);
        TextView claimExpenseText = (TextView) popupView.findViewById(R.id.tv_claimExpense);
        LinearLayout llInsurance = (LinearLayout) popupView.findViewById(R.id.ll_insurance);
        TextView insuranceText = (TextView) popupView.findViewById(R.id.tv_insurance);
        TextView onceFirstFreeText = (TextView) popupView.findViewById(R.id.tv_onceFirstFree);
        TextView salaryText = (TextView) popupView.findViewById(R.id.tv_salery);
        TextView jia = (TextView) popupView.findViewById(R.id.tv_jia);
        TextView jian = (TextView) popupView.findViewById(R.id.tv_jian);
        final EditText popu_et_peoplenum = (EditText) popupView.findViewById(R.id.popu_et_peoplenum);
        TextView tvCommit = (TextView) popupView.findViewById(R.id.tv_commit);
        GradientDrawable gradientDrawable2 = (GradientDrawable) tvCommit.getBackground();
        gradientDrawable2.setColor(Color.parseColor("#F1817F"));
        TextView cancle = (TextView) popupView.findViewById(R.id.tv_cancle);
        GradientDrawable gradientDrawable3 = (GradientDrawable) cancle.getBackground();
        gradientDrawable3.setColor(Color.parseColor("#f2f2f2"));

        // Reads the main etPeoplenum rather than the popup field. It writes the new count to both,
        // so the two fields stay equal after each tap.
        jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int peoplenum = 0;
                try {
                    peoplenum = Integer.parseInt(etPeoplenum.getText().toString());
                    if (peoplenum >= kindpeoNumSet) {
                        ShowToastUtils.showToastMsg(SchoolCompanyPublicActivity.this, "人数已超过上限");
                        return;
                    }
                    peoplenum++;
                    etPeoplenum.setText(peoplenum + "");
                    etPeoplenum.setSelection(etPeoplenum.getText().length());

                    popu_et_peoplenum.setText(peoplenum + "");
                    popu_et_peoplenum.setSelection(popu_et_peoplenum.getText().length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Stops when the main field reads exactly 1. Any parse failure is caught and leaves both
        // fields unchanged.
        jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int peoplenum = 0;
                try {
                    peoplenum = Integer.parseInt(etPeoplenum.getText().toString());
                    if (peoplenum == 1) {
                        ShowToastUtils.showToastMsg(SchoolCompanyPublicActivity.this, "人数不能少于1人");
                        return;
                    }
                    peoplenum--;
                    etPeoplenum.setText(peoplenum + "");
                    etPeoplenum.setSelection(etPeoplenum.getText().length());

                    popu_et_peoplenum.setText(peoplenum + "");
                    popu_et_peoplenum.setSelection(popu_et_peoplenum.getText().length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Lines for the deposit, reimbursement and insurance are hidden when there is no deposit
        // text, no reimbursement text, or tier 0.
        if (TextUtils.isEmpty(deposit)) {
            llDeposit.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(reimbursementFee)) {
            llClaimExpense.setVisibility(View.GONE);
        }

        if (insureType == 0) {
            llInsurance.setVisibility(View.GONE);
        }
        salaryText.setText("¥" + totalAmount + "/人/月");
        depositText.setText("¥" + deposit + "/人");
        claimExpenseText.setText("¥" + reimbursementFee + "/人");
        // Insurance price per tier. Tier 0 or any unknown tier adds 0 to the one-time total below.
        int insurePrice = 0;
        if (insureType == 1) {
            insurePrice = 199;
        } else if (insureType == 2) {
            insurePrice = 299;
        } else if (insureType == 3) {
            insurePrice = 599;
        }
        insuranceText.setText("¥" + insurePrice + "/人/实习期");

        int deposits = 0;
        int reimburses = 0;
        if (!TextUtils.isEmpty(deposit)) {
            deposits = Integer.parseInt(deposit);
        }
        if (!TextUtils.isEmpty(reimbursementFee)) {
            reimburses = Integer.parseInt(reimbursementFee);
        }

        // Example: deposit "500", reimbursementFee "200" and tier 2 give 500 + 200 + 299 = 999,
        // shown as "¥999/人". Empty strings count as 0.
        int onceFirstFree = deposits + reimburses + insurePrice;
        onceFirstFreeText.setText("¥" + onceFirstFree + "/人");
        try {
            // Copies the current headcount from the main screen, so the popup opens showing the
            // same number.
            popu_et_peoplenum.setText(etPeoplenum.getText().toString());
            popu_et_peoplenum.setSelection(popu_et_peoplenum.getText().length());
        } catch (Exception e) {
            e.printStackTrace();
        }
        salaryAndPlatformPopuWindow = new PopupWindow(popupView);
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
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
        // Checks run in this order. Empty text gets the "cannot be empty" toast. Text that does
        // not parse stays 0 and gets the "less than 1" toast. A value above kindpeoNumSet gets the
        // limit toast. Only a value from 1 to the limit reaches publicRequest.
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtils.hideSoftInputMethod(mactivity);
                try {
                    String peoplenum = popu_et_peoplenum.getText().toString();
                    if (TextUtils.isEmpty(peoplenum)) {
                        ShowToastUtils.showToastMsg(mactivity, "人数不能为空");
                        return;
                    }
                    int peoplenum2 = 0;
                    try {
                        peoplenum2 = Integer.parseInt(peoplenum);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (peoplenum2 > kindpeoNumSet) {
                        ShowToastUtils.showToastMsg(mactivity, "人数已超过上限");
                        return;
                    }
                    if (peoplenum2 <= 0) {
                        showToast("人数不能小于1");
                        return;
                    }
                    // Sends the popup field's text. If the user typed into the popup, that value
                    // wins over the main field.
                    publicRequest(popu_et_peoplenum.getText().toString());

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and wires @OnClick from the activity's
        // content view. The fields stay null until it runs.
        ButterKnife.bind(this);
    }

    /**
     * Builds a KindergartenNeed from the current screen state and the fields loaded earlier, then
     * posts it as JSON. Callers have already checked that peoplenum is an integer from 1 to
     * kindpeoNumSet.
     */
    private void publicRequest(final String peoplenum) {
        KindergartenNeed kindergartenNeed = new KindergartenNeed();
        // Only an existing need carries its id and status. A new need is sent without an id.
        if (needId != 0) {
            kindergartenNeed.setId(needId);
            kindergartenNeed.setStatus(status);
        }
        kindergartenNeed.setIsChange(0);
        kindergartenNeed.setKinderId(Integer.parseInt(kinderId));
        kindergartenNeed.setSchoolId(schoolId);
        kindergartenNeed.setSchoolPracticeId(practiceId);
        kindergartenNeed.setStudentNum(Integer.parseInt(peoplenum));//设置参与人数
        //封装报名所选择的活动
        if (cbDance.isChecked()) {
            kindergartenNeed.setDance("舞蹈");
        } else {
            kindergartenNeed.setDance("");
        }
        if (cbArt.isChecked()) {
            kindergartenNeed.setArts("美术");
        } else {
            kindergartenNeed.setArts("");
        }
        if (cbEnglish.isChecked()) {
            kindergartenNeed.setEnglish("英语");
        } else {
            kindergartenNeed.setEnglish("");
        }

        if (cbRoll.isChecked()) {
            kindergartenNeed.setSkidding("轮滑");
        } else {
            kindergartenNeed.setSkidding("");
        }
        if (cbElectronic.isChecked()) {
            kindergartenNeed.setElectronicOrgan("电子琴");
        } else {
            kindergartenNeed.setElectronicOrgan("");
        }
        if (cbPiano.isChecked()) {
            kindergartenNeed.setPiano("钢琴");
        } else {
            kindergartenNeed.setPiano("");
        }
        if (cbProCertificate.isChecked()) {
            kindergartenNeed.setNurse("保育员证");
        } else {
            kindergartenNeed.setNurse("");
        }
        if (cbTeachCertificate.isChecked()) {
            kindergartenNeed.setTeacherQualification("教师资格证");
        } else {
            kindergartenNeed.setTeacherQualification("");
        }
        if (cbOther.isChecked()) {
            kindergartenNeed.setOther(etContent.getText().toString());
        } else {
            kindergartenNeed.setOther("");
        }

        kindergartenNeed.setProjectType(projectType);
        kindergartenNeed.setInsureType(insureType);
        // The range branch runs when a range text exists or when whetherHaveSalary is not 1.
        // "3000-4000元" gives lowest 3000 and highest 4000 by cutting at "元". "3500元" gives 3500
        // for both bounds. A NumberFormatException is caught, which leaves the bounds and the
        // range unset.
        if (!TextUtils.isEmpty(practiceSalarySection) || whetherHaveSalary != 1) {
            try {
                String[] split = practiceSalarySection.split("-");
                if (split.length == 2) {
                    kindergartenNeed.setLowestSalary(Integer.parseInt(split[0]));
                    if (split[1].contains("元")) {
                        kindergartenNeed.setHighestSalary(Integer.parseInt(split[1].split("元")[0]));
                    } else {
                        kindergartenNeed.setHighestSalary(Integer.parseInt(split[1]));
                    }
                } else {
                    if (split[0].contains("元")) {
                        String[] split1 = split[0].split("元");
                        kindergartenNeed.setHighestSalary(Integer.parseInt(split1[0]));
                        kindergartenNeed.setLowestSalary(Integer.parseInt(split1[0]));
                    } else {
                        kindergartenNeed.setHighestSalary(Integer.parseInt(split[0]));
                        kindergartenNeed.setLowestSalary(Integer.parseInt(split[0]));
                    }

                }
                kindergartenNeed.setSalaryRange(practiceSalarySection);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {//不含薪资区间
            // Without a range, the single total is used as both bounds and as the range text. For
            // example, "3200" gives 3200 to 3200.
            kindergartenNeed.setLowestSalary(Integer.parseInt(totalAmount));
            kindergartenNeed.setHighestSalary(Integer.parseInt(totalAmount));
            kindergartenNeed.setSalaryRange(totalAmount);
        }


        // totalAmount is sent unchanged as the release salary. The same salary record id fills
        // both the salary info id and the salary id.
        kindergartenNeed.setReleaseSalary(totalAmount);//发布人薪资
        kindergartenNeed.setSchoolSalaryInfoId(projectDetail.getSchoolPracticeSalary().getId());
        kindergartenNeed.setSchoolPracticeSalaryId(projectDetail.getSchoolPracticeSalary().getId());
        getinstance.postJson(Constant.KINDERGARTENNEED, kindergartenNeed, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String body) {
                LogUtil.e(body);
                try {
                    JSONObject js = new JSONObject(body);
                    // On code "200": close the open popup, close the listed screens, post the
                    // events that apply, and finish. The toast below shows the server message on
                    // every parsed response, whether or not it succeeded.
                    if (js.getString("rescode").equals("200")) {
                        if (salaryAndPlatformPopuWindow != null && salaryAndPlatformPopuWindow.isShowing()) {
                            salaryAndPlatformPopuWindow.dismiss();
                        }
                        // Asks AppManager to close these activity classes as well, so this
                        // submission ends more than this screen.
                        AppManager.getAppManager().finishActivity(RequestDetailActivity.class);
                        AppManager.getAppManager().finishActivity(JobListActivity.class);
                        // Coming from the recruit flow, the two resume screens are also closed. An
                        // event then tells listeners to update their recruit button.
                        if (isFromRecruitSendStu) {
                            AppManager.getAppManager().finishActivity(StudentResumnActivity.class);
                            AppManager.getAppManager().finishActivity(StudentNewResumnActivity.class);
                            // bus 修改招聘按钮并感兴趣
                            CommonBean commonBean = new CommonBean();
                            commonBean.setCbString("修改招聘按钮并感兴趣");
                            EventBusUtils.post(commonBean);
                        }
                        if (isActivityType == 0) {
                            //bus 推荐页面招聘会列表
                            CommonBean commonBean = new CommonBean();
                            commonBean.setCbString("推荐页面招聘会列表");
                            EventBusUtils.post(commonBean);
                        }

                        finish();
                    }
                    ShowToastUtils.showToastMsg(SchoolCompanyPublicActivity.this, js.getString("resMessage"));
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
     * One handler for back, commit, plus, minus and the agreement link. The ids listed here must
     * match the cases in the switch.
     */
    @OnClick({R.id.back, R.id.tv_commitone, R.id.tv_jia, R.id.tv_jian, R.id.tv_yjService})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_commitone: {
                // The stored audit status gates submitting. Empty text or the values 0, 2 or 3
                // stop it with a toast asking the user to complete the company information.
                String auditStatus = (String) SharedPreferencesUtils.getParam(mactivity, "auditStatus", "");
                Integer integer = -1;
                try {
                    integer = Integer.parseInt(auditStatus);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(auditStatus) || integer == 0 || integer == 2 || integer == 3) {
                    showToast("请到“我的-企业信息”中，完善企业信息，审核通过后，可查看更多。");
                    return;
                }
                // Java groups this as (needId != 0 && isModify) || checked. Edit mode therefore
                // skips the agreement check, and a new need requires the box to be ticked.
                if (needId != 0 && isModify || cbCheck.isChecked()) {
                    // When "other" is ticked, its text must not be empty before any headcount
                    // check runs.
                    if (cbOther.isChecked() && TextUtils.isEmpty(etContent.getText().toString())) {
                        ShowToastUtils.showToastMsg(SchoolCompanyPublicActivity.this, "选中了其他按钮，必须输入内容");
                        return;
                    }
                    String peoplenum = etPeoplenum.getText().toString();
                    if (TextUtils.isEmpty(peoplenum)) {
                        ShowToastUtils.showToastMsg(mactivity, "人数不能为空");
                        return;
                    }
                    int peoplenum2 = 0;
                    try {
                        peoplenum2 = Integer.parseInt(peoplenum);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (peoplenum2 > kindpeoNumSet) {
                        ShowToastUtils.showToastMsg(mactivity, "人数已超过上限");
                        return;
                    }
                    if (peoplenum2 <= 0) {
                        showToast("人数不能小于1");
                        return;
                    }

                    // A new need goes through the confirmation popup. An edit skips it, hides the
                    // keyboard and posts the main field at once.
                    if (!isModify) {
                        int i1 = 0;
                        try {
                            i1 = Integer.parseInt(etPeoplenum.getText().toString().trim());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (i1 > 0) {
                            showComfirmPopuWindow();
                        } else {
                            showToast("请填写正确人数");
                        }
                    } else {//修改投递信息只需调用接口
                        ViewUtils.hideSoftInputMethod(mactivity);
                        publicRequest(etPeoplenum.getText().toString());
                    }

                } else {
                    ShowToastUtils.showToastMsg(SchoolCompanyPublicActivity.this, "请勾选禾木服务协议");
                }
            }
            break;
            // Text that does not parse counts as 0, so an empty field becomes 1 on the first tap.
            // The increment is refused once the count reaches kindpeoNumSet.
            case R.id.tv_jia: {
                try {
                    int peoplenum = 0;
                    try {
                        peoplenum = Integer.parseInt(etPeoplenum.getText().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (peoplenum >= kindpeoNumSet) {
                        ShowToastUtils.showToastMsg(SchoolCompanyPublicActivity.this, "人数已超过上限");
                        return;
                    }
                    peoplenum++;
                    etPeoplenum.setText(peoplenum + "");
                    etPeoplenum.setSelection(etPeoplenum.getText().length());
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("请您输入正常人数");
                }
            }
            break;
            // Text that does not parse counts as 0 and is treated like 1: the minimum toast is
            // shown and nothing changes.
            case R.id.tv_jian: {
                try {
                    int peoplenum = 0;
                    try {
                        peoplenum = Integer.parseInt(etPeoplenum.getText().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (peoplenum <= 1) {
                        ShowToastUtils.showToastMsg(mactivity, "人数不能少于1人");
                        return;
                    }
                    peoplenum--;
                    etPeoplenum.setText(peoplenum + "");
                    etPeoplenum.setSelection(etPeoplenum.getText().length());
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("请您输入正常人数");
                }
            }
            break;
            // Opens the agreement page in WebViewActivity. The project's details are passed as
            // query parameters of the "url" extra.
            case R.id.tv_yjService: {
                Intent intent = new Intent();
                intent.putExtra("user", "禾木服务协议");
                try {
                    JSONArray salaryList = new JSONArray();
                    JSONArray feeList = new JSONArray();
                    // Builds two parallel JSON arrays from the pay ways. salaryList holds {time,
                    // salary} entries and feeList holds {time, serviceFee} entries, one of each
                    // per pay way.
                    for (int i = 0; i < schoolPracticePayways.size(); i++) {
                        JSONObject jSONObject = new JSONObject();
                        JSONObject jSONObject1 = new JSONObject();

                        jSONObject.put("time", schoolPracticePayways.get(i).getFeeTime());
                        jSONObject.put("salary", schoolPracticePayways.get(i).getSalary());

                        salaryList.put(jSONObject);

                        jSONObject1.put("time", schoolPracticePayways.get(i).getFeeTime());
                        jSONObject1.put("serviceFee", schoolPracticePayways.get(i).getServiceFee());
                        feeList.put(jSONObject1);
                    }
                    // The arrays are appended as their JSON text. The other values are joined into
                    // the query string exactly as stored.
                    intent.putExtra("url", Constant.gethtmlURL() + "/yj_fuWuXieYi.html?schoolName=" + projectDetail.getSchoolMain().getName() + "&education="
                            + schoolPractice.getEducation() + "&practiceType=" + schoolPractice.getPracticeType() + "&startTime=" + schoolPractice.getStartTime()
                            + "&endTime=" + schoolPractice.getEndTime() + "&salaryList=" + salaryList.toString() + "&feeList=" + feeList.toString() + "&deposit=" + deposit
                            + "&earnestMoney=" + earnestMoney);
                    intent.setClass(SchoolCompanyPublicActivity.this, WebViewActivity.class);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 更改是否感兴趣
     *
     * @param enjoy
     * @param isType 是修改招聘按钮还是感兴趣
     */
    private void cancalStuKindEnjoy(final KinderEnjoy enjoy, final boolean isType) {

        // Posts the KinderEnjoy object as JSON. The isType flag decides whether success also
        // notifies other screens and closes this one.
        getinstance.postJson(Constant.KINDERENJOYSAVEORUPDATEKINDERENJOY, enjoy, new BaseCallback<String>() {


            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String body) {
                LogUtil.e("查询是否感兴趣==" + body);
                try {
                    JSONObject js = new JSONObject(body);
                    String rescode = js.getString("rescode");
                    // In both branches the server's message is shown as a toast, whatever the
                    // rescode is. Only the true branch posts the "修改招聘按钮并感兴趣" event and finishes
                    // the activity.
                    if (isType) {//修改是否招聘
                        ShowToastUtils.showToastMsg(SchoolCompanyPublicActivity.this, js.getString("resMessage"));

                        //修改招聘按钮
                        CommonBean commonBean = new CommonBean();
                        commonBean.setCbString("修改招聘按钮并感兴趣");
                        EventBusUtils.post(commonBean);
                        finish();
                    } else {//修改感兴趣，不更新其他界面
                        ShowToastUtils.showToastMsg(SchoolCompanyPublicActivity.this, js.getString("resMessage"));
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
}
