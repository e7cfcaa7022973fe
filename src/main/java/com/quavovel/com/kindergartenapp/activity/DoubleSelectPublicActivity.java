/*
 * Lets a kindergarten account publish a new staffing demand against a school practice project, or
 * edit an existing one. init reads the intent extras and wires the fee list, then calls
 * selectProjectDetail; its response fills the skill checkboxes, the project tags and dataList,
 * whose rows (salary, platform fee, reimbursement, insurance) each open their own popup when the
 * row's handle is tapped. The submit button in onViewClicked checks audit status, the agreement
 * box, the "other" text and the head count. It then posts at once when editing, or goes through
 * the student picker (showStuList) and/or the confirm popup, which calls saveSelectStu and then
 * publicRequest, or publicRequest alone. The popups and publicRequest share setSalary, insureType,
 * serviceFee, modifyschoolPracticePayways and the selected/noSelected id strings, so a value
 * changed in a popup is what gets submitted.
 */
package com.quavovel.com.kindergartenapp.activity;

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
import com.quavovel.com.kindergartenapp.adapter.LoadPopuStuListAdapter;
import com.quavovel.com.kindergartenapp.adapter.PopuPlatformDetailListAdapter;
import com.quavovel.com.kindergartenapp.adapter.PopuSalaryDetailListAdapter;
import com.quavovel.com.kindergartenapp.adapter.SalaryDetailListAdapter;
import com.quavovel.com.kindergartenapp.base.AppManager;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.EnterpriseNeedVo;
import com.quavovel.com.kindergartenapp.bean.FreeDetailBean;
import com.quavovel.com.kindergartenapp.bean.KindergartenNeed;
import com.quavovel.com.kindergartenapp.bean.SchoolPractice;
import com.quavovel.com.kindergartenapp.bean.SchoolPracticePayway;
import com.quavovel.com.kindergartenapp.bean.SchoolPracticeSalary;
import com.quavovel.com.kindergartenapp.bean.SchoolProjectDetail;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonPageListResponse;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.TimeUtils;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;
import com.quavovel.com.kindergartenapp.view.FlowLayout;
import com.quavovel.com.kindergartenapp.view.RecyclerViewNoBugLinearLayoutManager;
import com.quavovel.com.kindergartenapp.view.SpacesItemDecoration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 双选项目发布
 */
public class DoubleSelectPublicActivity extends BaseActivity {


    /**
     * Head count typed by the user. The plus/minus buttons, the submit checks and the confirm
     * popup's own count field all read it, and the popup's plus/minus buttons write it back.
     */
    @BindView(R.id.et_peoplenum)
    EditText etPeoplenum;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.tv_jian)
    TextView tvJian;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.tv_jia)
    TextView tvJia;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_cellphone)
    TextView tvCellphone;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    /**
     * Shows the fee rows held in dataList through SalaryDetailListAdapter.
     */
    @BindView(R.id.recycler_view_salary)
    RecyclerView recyclerViewSalary;
    /**
     * Main submit button (tv_commitone); init relabels and restyles it when an existing demand is
     * being modified.
     */
    @BindView(R.id.tv_commitone)
    TextView tvCommit;
    @BindView(R.id.cb_dance)
    CheckBox cbDance;
    @BindView(R.id.cb_art)
    CheckBox cbArt;
    @BindView(R.id.cb_english)
    CheckBox cbEnglish;
    @BindView(R.id.cb_roll)
    CheckBox cbRoll;
    @BindView(R.id.cb_electronic)
    CheckBox cbElectronic;
    @BindView(R.id.cb_piano)
    CheckBox cbPiano;
    @BindView(R.id.cb_proCertificate)
    CheckBox cbProCertificate;
    @BindView(R.id.cb_teachCertificate)
    CheckBox cbTeachCertificate;
    @BindView(R.id.cb_other)
    CheckBox cbOther;
    @BindView(R.id.ll_startTime)
    LinearLayout llStartTime;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.ll_endTime)
    LinearLayout llEndTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.flowLayouttag)
    FlowLayout flowLayouttag;
    @BindView(R.id.iv_see)
    ImageView ivSee;
    @BindView(R.id.tv_projectType)
    TextView tvProjectType;
    @BindView(R.id.et_content)
    EditText etContent;
    /**
     * Row holding the agreement checkbox; submit hides it whenever the demand is not new.
     */
    @BindView(R.id.ll_cb_check)
    LinearLayout llCbCheck;
    /**
     * Agreement checkbox. It must be ticked only for a new demand; in modify mode init ticks it
     * and makes it unclickable.
     */
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    /**
     * Made visible only when the project's comma-separated promote list contains the
     * teacher-qualification-exam entry.
     */
    @BindView(R.id.tv_markTeach)
    TextView tvMarkTeach;
    @BindView(R.id.tv_yjService)
    TextView tvYjService;

    /**
     * Fee rows shown in recyclerViewSalary. Each row's payDetail text ("薪资", "平台费", "企业需要报销的项",
     * "保险") is the key that the row click listener and the popup commit handlers match on, so
     * those strings must stay identical everywhere. Rows are appended in the order salary,
     * platform fee, reimbursement, insurance.
     */
    private ArrayList<FreeDetailBean> dataList = new ArrayList<>();
    private SalaryDetailListAdapter loadMoreWrapperAdapter;
    private String kinderId;
    /**
     * Set from the detail response; publicRequest reads the salary record ids from it and the
     * agreement link reads the school name, so both need the detail to have loaded first.
     */
    private SchoolProjectDetail projectDetail;
    /**
     * Shared by every popup except the student list. Each show method replaces it, and their click
     * listeners read the field rather than a local, so a dismiss always acts on the popup opened
     * most recently.
     */
    private PopupWindow salaryAndPlatformPopuWindow;
    /**
     * Custom reimbursement item text from the project salary record, shown by
     * showBaoxiaoPopuWindow for item code 4. Inside selectProjectDetail's callback a local with
     * the same name holds the saved demand's "other" skill text instead.
     */
    private String other;
    private String reimbursementFee;
    private String reimbursementItem;
    /**
     * The project's per-month pay rows. The first entry supplies setSalary and serviceFee, and the
     * row count decides whether the platform fee is one-off (one row) or monthly (more than one).
     */
    private List<SchoolPracticePayway> schoolPracticePayways;
    /**
     * 0 means no insurance; 1, 2 and 3 are tiers priced at 199, 299 and 599 per person in the fee
     * row and the confirm popup. It starts from the project (new) or the saved demand (edit), can
     * be changed in the insurance popup, and is sent by publicRequest.
     */
    private Integer insureType;
    private String earnestMoney;
    private String deposit;
    /**
     * Service fee string of the first payway. It stays null when the project's feeType has no "2",
     * which hides the platform line in the confirm popup and adds nothing to releaseSalary.
     */
    private String serviceFee;
    private String startTime;
    private String endTime;
    /**
     * 1 is shown as school-enterprise cooperation and 2 as a double-selection fair; the value is
     * passed unchanged into the published demand.
     */
    private Integer projectType;
    private SchoolPractice schoolPractice;
    /**
     * Upper bound on the head count, taken from the project and checked by each plus button and by
     * both submit paths.
     */
    private Integer kindpeoNumSet;
    private int practiceId;
    /**
     * 1 means the project fixes the salary, 2 means no salary has been set yet, and 3 means the
     * project gives a salary section. Only 1 lets the confirm popup submit while setSalary is
     * still "0".
     */
    private int salaryType;
    private int status;
    private String releaseSalay;
    /**
     * Months between the project start and end. A new demand's salary popup builds one payway per
     * month from it.
     */
    private List<String> monthBetween;
    /**
     * Payways sent with the demand, and only when non-empty. In modify mode with kindergarten-set
     * salary they are replaced by the saved demand's list; a new demand rebuilds them in the
     * salary popup.
     */
    private List<SchoolPracticePayway> modifyschoolPracticePayways = new ArrayList<>();
    /**
     * The project's salary range text. publicRequest parses it into lowest/highest salary; when it
     * is empty and whetherHaveSalary is 2, the kindergarten's own salary is used instead.
     */
    private String practiceSalarySection;
    /**
     * When this is 2 the insurance popup shows the extra "no insurance" choice.
     */
    private Integer whetherMustChoose;
    /**
     * 1 means the project dictates the salary (read-only list popup) and 2 means the kindergarten
     * enters it (editable popup); the row click listener routes on this value.
     */
    private Integer whetherHaveSalary;
    /**
     * Current monthly salary as text. "0" means not yet set: the salary popup leaves its input
     * blank and the confirm popup refuses to submit unless salaryType is 1. publicRequest parses
     * it both as an integer and as a BigDecimal.
     */
    private String setSalary = "0";
    /**
     * Kept apart from salaryAndPlatformPopuWindow so the student picker can stay open under the
     * confirm popup that it opens.
     */
    private PopupWindow stuListPopuWindow;
    /**
     * Filled by getStuList. Its indices are the positions used as keys in LoadPopuStuListAdapter's
     * map, which showStuList turns into deliveryCooper ids.
     */
    private ArrayList<StudentUser> studentList = new ArrayList<>();
    /**
     * When true, a successful publish also closes the resume screens and posts the recruit-button
     * event.
     */
    private boolean isFromRecruitSendStu;
    /**
     * Stays -1 unless the caller passes the extra; only 0 makes a successful publish post the
     * recommendation-list refresh event.
     */
    private int isActivityType = -1;


    /**
     * Supplies the layout in which the ButterKnife-bound views and the click targets of
     * onViewClicked are found.
     */
    @Override
    public void setContentView() {
        setContentView(R.layout.activity_newprojectdetail);
    }

    /**
     * Reads the extras, sets up the fee list and its row routing, and starts the async detail
     * load; the fee rows appear only once that load's callback runs.
     */
    @Override
    public void init() {
        isFromRecruitSendStu = getIntent().getBooleanExtra("isFromRecruitSendStu", false);
        // The -1 default leaves the post-publish event off unless the caller passes 0.
        isActivityType = getIntent().getExtras().getInt("isActivityType", -1);
        String yjService = "<u>《示例服务协议》</u>";
        // Html.fromHtml applies the <u> tag so the agreement title is drawn underlined.
        tvYjService.setText(Html.fromHtml(yjService));
        // kinderId comes back as a String and is later passed to Integer.parseInt in the salary
        // popup and in publicRequest, so it must hold digits.
        kinderId = (String) SharedPreferencesUtils.getParam(this, "kinderId", "");
        // The cast needs the field's background to be a shape drawable; recolouring it in code
        // keeps the layout drawable reusable.
        GradientDrawable drawable = (GradientDrawable) etPeoplenum.getBackground();
        drawable.setColor(Color.parseColor("#f2f2f2"));
        recyclerViewSalary.setLayoutManager(new LinearLayoutManager(this));
        loadMoreWrapperAdapter = new SalaryDetailListAdapter(dataList);
        recyclerViewSalary.setAdapter(loadMoreWrapperAdapter);
        // Only taps on a row's tv_handle do anything. Salary opens a read-only list when
        // whetherHaveSalary is 1 and an editable input otherwise. The platform fee opens the
        // monthly list when its collect way is "按月" and the single-fee view otherwise.
        // Reimbursement and insurance each have one popup.
        loadMoreWrapperAdapter.setOnItemClickListener(new SalaryDetailListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, SalaryDetailListAdapter.ViewName viewType, int position) {
                if (view.getId() == R.id.tv_handle) {
                    if (dataList.get(position).getPayDetail().equals("薪资")) {
                        if (whetherHaveSalary == 1) {
                            showSalaryAndPlatformPopuWindow();
                        } else {
                            showSalaryPopuWindow();
                        }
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
        //0表示新增
        String name = getIntent().getStringExtra("projectName");
        practiceId = getIntent().getIntExtra("practiceId", 0);
        needId = getIntent().getIntExtra("needId", 0);
        status = getIntent().getIntExtra("status", 0);
        isModify = getIntent().getBooleanExtra("isModify", false);
        // Modify mode needs both a saved demand id and the isModify flag: the button shows modify
        // text, and the agreement box is ticked and locked because submit does not ask for it in
        // this mode.
        if (needId != 0 && isModify) {
            tvCommit.setText("确认修改");
            tvCommit.setTextColor(getResources().getColor(R.color.app_textColor_66));
            tvCommit.setBackground(getResources().getDrawable(R.drawable.edittext_normal_shap_radius));
            tvCommit.setPadding(10, 10, 10, 10);
            cbCheck.setChecked(true);
            cbCheck.setClickable(false);
        }
        title.setText(name);
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        // Runs asynchronously; dataList and projectDetail stay empty/null until its onSuccess has
        // run.
        selectProjectDetail();
        // Ticking "other" clears and shows the free-text field and unticking hides it. Submit
        // rejects a ticked box with empty text.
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
        // In student-picking mode the minus button is hidden, and the candidate list is fetched
        // now so the picker has data when submit opens it.
        selectStuList = getIntent().getBooleanExtra("selectStuList", false);
        if(selectStuList){
            tvJian.setVisibility(View.GONE);
            getStuList();
        }
    }

    /**
     * Fetches the recommended students for this practice. On rescode "200" it replaces studentList
     * with the returned page; on any other result the list keeps its earlier contents.
     */
    private void getStuList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageStart", "1");
        // Integer.MAX_VALUE as page size, starting at page 1, asks for every record in a single
        // page.
        map.put("pageSize", Integer.MAX_VALUE + "");
        map.put("kinderId", kinderId);
        map.put("schoolPracticeId", practiceId + "");
        map.put("listType", 2 + "");
        getinstance.post(Constant.STUDENTDELIVERYCOOPERSELECTRELEASENEEDRECOMMENDSTULIST, map, new BaseCallback<JsonPageListResponse<StudentUser>>() {
            @Override
            public void onRequestBefore() {
                // The loading dialog shown here is dismissed in each of the four callbacks, so
                // every outcome closes it.
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonPageListResponse<StudentUser> result) {
                LogUtil.e(result);
                if (result.getRescode().equals("200")) {
                    studentList = result.getData().getList();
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
     * Loads the project detail, and with needId also the saved demand. needId is sent only when
     * non-zero, which is how the server tells an edit from a new demand.
     */
    private void selectProjectDetail() {
        HashMap<String, String> map = new HashMap<>();
        if (needId != 0) {
            map.put("needId", "" + needId);
        }
        map.put("practiceId", "" + practiceId);
        map.put("kinderId", kinderId);
        getinstance.post(Constant.KINDERGARTENNEEDSELECTENTERPRISENEEDDETAIL, map, new BaseCallback<JsonResponse<KindergartenNeed>>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonResponse<KindergartenNeed> result) throws JSONException {
                LogUtil.e(result);
                if (result.getRescode().equals("200")) {
                    KindergartenNeed kindergartenNeed = result.getData();
                    projectDetail = kindergartenNeed.getProjectDetail();
                    // The salary record supplies whetherMustChoose and the payways in every mode;
                    // later steps index payways.get(0).
                    SchoolPracticeSalary schoolPracticeSalary = projectDetail.getSchoolPracticeSalary();
                    whetherMustChoose = schoolPracticeSalary.getWhetherMustChoose();
                    schoolPracticePayways = schoolPracticeSalary.getSchoolPracticePayways();
                    // Modify mode: a skill box is ticked when the saved field is non-empty. This
                    // mirrors publicRequest, which sends a label for a ticked box and "" for an
                    // unticked one.
                    if (needId != 0) {
                        String dance = kindergartenNeed.getDance();
                        String arts = kindergartenNeed.getArts();
                        String english = kindergartenNeed.getEnglish();
                        String skidding = kindergartenNeed.getSkidding();
                        String electronicOrgan = kindergartenNeed.getElectronicOrgan();
                        String piano = kindergartenNeed.getPiano();
                        String nurse = kindergartenNeed.getNurse();
                        String teacherQualification = kindergartenNeed.getTeacherQualification();
                        String other = kindergartenNeed.getOther();
                        if (!TextUtils.isEmpty(dance)) {
                            cbDance.setChecked(true);
                        }
                        if (!TextUtils.isEmpty(arts)) {
                            cbArt.setChecked(true);
                        }
                        if (!TextUtils.isEmpty(english)) {
                            cbEnglish.setChecked(true);
                        }
                        if (!TextUtils.isEmpty(skidding)) {
                            cbRoll.setChecked(true);
                        }
                        if (!TextUtils.isEmpty(electronicOrgan)) {
                            cbElectronic.setChecked(true);
                        }
                        if (!TextUtils.isEmpty(piano)) {
                            cbPiano.setChecked(true);
                        }
                        if (!TextUtils.isEmpty(nurse)) {
                            cbProCertificate.setChecked(true);
                        }
                        if (!TextUtils.isEmpty(teacherQualification)) {
                            cbTeachCertificate.setChecked(true);
                        }
                        if (!TextUtils.isEmpty(other)) {
                            // setChecked(true) fires the listener, which clears etContent; setting
                            // the saved text afterwards keeps it from being wiped.
                            cbOther.setChecked(true);
                            etContent.setVisibility(View.VISIBLE);
                            etContent.setText(other);
                        }
                        // A missing or zero saved count becomes 1, the lowest value that submit
                        // accepts.
                        Integer studentNum = kindergartenNeed.getStudentNum();
                        if (studentNum == null || studentNum == 0) {
                            studentNum = 1;
                        }
                        try {
                            etPeoplenum.setText("" + studentNum);
                            etPeoplenum.setSelection(etPeoplenum.getText().length());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // When the project fixes the salary, the row shows the first project
                        // payway's salary, for example "3000" gives "¥3000/人/月". When the
                        // kindergarten set it, the saved demand's payways become the editable list
                        // and the first one supplies the shown salary.
                        whetherHaveSalary = schoolPracticeSalary.getWhetherHaveSalary();
                        if (whetherHaveSalary == 1) {
                            salaryType = 1;
                            practiceSalarySection = schoolPracticeSalary.getPracticeSalarySection();
                            FreeDetailBean freeDetailBean = new FreeDetailBean();
                            freeDetailBean.setPayDetail("薪资");
                            setSalary = schoolPracticePayways.get(0).getSalary();
                            freeDetailBean.setUnitPrice("¥" + setSalary + "/人/月");
                            freeDetailBean.setCollectWay("按月");
                            freeDetailBean.setHandle("查看详情");
                            freeDetailBean.setColor(getResources().getColor(R.color.blueColor));
                            dataList.add(freeDetailBean);
                        } else if (whetherHaveSalary == 2) {
                            // Taking the saved list lets a salary edit in showSalaryPopuWindow
                            // overwrite each existing month instead of rebuilding them.
                            modifyschoolPracticePayways = kindergartenNeed.getPayways();
                            FreeDetailBean freeDetailBean = new FreeDetailBean();
                            freeDetailBean.setPayDetail("薪资");
                            setSalary = kindergartenNeed.getPayways().get(0).getSalary();
                            freeDetailBean.setUnitPrice("¥" + setSalary + "/人/月");
                            freeDetailBean.setCollectWay("按月");
                            freeDetailBean.setHandle("薪资修改");
                            freeDetailBean.setColor(getResources().getColor(R.color.colorTheme));
                            dataList.add(freeDetailBean);
                        }
                    }
                    // Deposit and earnest money are only displayed: in the confirm popup and in
                    // the agreement link parameters.
                    deposit = schoolPracticeSalary.getDeposit();
                    earnestMoney = schoolPracticeSalary.getEarnestMoney();
                    if (projectDetail != null) {
                        schoolPractice = projectDetail.getSchoolPractice();
                        kindpeoNumSet = schoolPractice.getKindpeoNumSet();
                        if (schoolPractice != null) {
                            schoolId = schoolPractice.getSchoolId();
                            startTime = schoolPractice.getStartTime();
                            endTime = schoolPractice.getEndTime();
                            // Dashes become slashes before the range goes to
                            // TimeUtils.getMonthBetween; the original dash form is kept in
                            // startTime/endTime and shown in the date views.
                            String startTimeTemp = startTime.replace("-", "/");
                            String endTimeTemp = endTime.replace("-", "/");
                            monthBetween = TimeUtils.getMonthBetween(startTimeTemp, endTimeTemp);
                            tvStartTime.setText(schoolPractice.getStartTime());
                            tvEndTime.setText(schoolPractice.getEndTime());
                            projectType = schoolPractice.getProjectType();
                            if (projectType == 1) {
                                tvProjectType.setText("校企合作");
                            } else if (projectType == 2) {
                                tvProjectType.setText("双选会");
                            }
                            tvMonth.setText(schoolPractice.getPracticeTime());
                            // Education, practice type and manage model each become one grey chip
                            // when non-empty. The comma-separated promote value adds one chip per
                            // piece, e.g. "a,b" adds two.
                            if (!TextUtils.isEmpty(schoolPractice.getEducation())) {
                                TextView tag_item = (TextView) View.inflate(DoubleSelectPublicActivity.this, R.layout.adapter_tag_item, null);
                                GradientDrawable drawable = (GradientDrawable) tag_item.getBackground();
                                drawable.setColor(Color.parseColor("#f2f2f2"));
                                tag_item.setText(schoolPractice.getEducation());
                                flowLayouttag.addView(tag_item);
                            }
                            if (!TextUtils.isEmpty(schoolPractice.getPracticeType())) {
                                TextView tag_item = (TextView) View.inflate(DoubleSelectPublicActivity.this, R.layout.adapter_tag_item, null);
                                GradientDrawable drawable = (GradientDrawable) tag_item.getBackground();
                                drawable.setColor(Color.parseColor("#f2f2f2"));
                                tag_item.setText(schoolPractice.getPracticeType());
                                flowLayouttag.addView(tag_item);
                            }
                            if (!TextUtils.isEmpty(schoolPractice.getManageModel())) {
                                TextView tag_item = (TextView) View.inflate(DoubleSelectPublicActivity.this, R.layout.adapter_tag_item, null);
                                GradientDrawable drawable = (GradientDrawable) tag_item.getBackground();
                                drawable.setColor(Color.parseColor("#f2f2f2"));
                                tag_item.setText(schoolPractice.getManageModel());
                                flowLayouttag.addView(tag_item);
                            }
                            String promote = schoolPractice.getPromote();
                            boolean isShowExam = false;
                            if (!TextUtils.isEmpty(promote)) {
                                String[] split = promote.split(",");
                                for (int i = 0; i < split.length; i++) {
                                    TextView tag_item = (TextView) View.inflate(DoubleSelectPublicActivity.this, R.layout.adapter_tag_item, null);
                                    GradientDrawable drawable = (GradientDrawable) tag_item.getBackground();
                                    drawable.setColor(Color.parseColor("#f2f2f2"));
                                    tag_item.setText(split[i]);
                                    // If any promote piece is exactly the
                                    // teacher-qualification-exam text, the note below the chips is
                                    // shown once the loop ends.
                                    if (split[i].equals("教师资格证考试")) {
                                        isShowExam = true;
                                    }
                                    flowLayouttag.addView(tag_item);
                                }
                                if (isShowExam) {
                                    tvMarkTeach.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        //如果是新增需求，工资处理
                        if (needId == 0) {
                            // New demand: whetherHaveSalary 1 gives salaryType 1 with the project
                            // salary. Value 2 gives salaryType 2 when the section is empty, or 3
                            // with the first payway's salary when it is not.
                            practiceSalarySection = projectDetail.getSchoolPracticeSalary().getPracticeSalarySection();
                            whetherHaveSalary = schoolPracticeSalary.getWhetherHaveSalary();
                            if (whetherHaveSalary == 1) {
                                salaryType = 1;
                                //工资统一
                                FreeDetailBean freeDetailBean = new FreeDetailBean();
                                freeDetailBean.setPayDetail("薪资");
                                setSalary = schoolPracticePayways.get(0).getSalary();
                                freeDetailBean.setUnitPrice("¥" + setSalary + "/人/月");
                                freeDetailBean.setCollectWay("按月");
                                freeDetailBean.setHandle("薪资查看");
                                freeDetailBean.setColor(getResources().getColor(R.color.blueColor));
                                dataList.add(freeDetailBean);
                            } else if (whetherHaveSalary == 2) {
                                if (TextUtils.isEmpty(practiceSalarySection)) {
                                    //工资未制定
                                    salaryType = 2;
                                    FreeDetailBean freeDetailBean = new FreeDetailBean();
                                    freeDetailBean.setPayDetail("薪资");
                                    freeDetailBean.setUnitPrice("¥" + setSalary + "/人/月");
                                    freeDetailBean.setCollectWay("按月");
                                    freeDetailBean.setHandle("薪资制定");
                                    freeDetailBean.setColor(getResources().getColor(R.color.colorTheme));
                                    dataList.add(freeDetailBean);
                                } else {
                                    //工资年份统一
                                    salaryType = 3;
                                    FreeDetailBean freeDetailBean = new FreeDetailBean();
                                    freeDetailBean.setPayDetail("薪资");
                                    setSalary = schoolPracticePayways.get(0).getSalary();
                                    freeDetailBean.setUnitPrice("¥" + setSalary + "/人/月");
                                    freeDetailBean.setCollectWay("按月");
                                    freeDetailBean.setHandle("薪资修改");
                                    freeDetailBean.setColor(getResources().getColor(R.color.colorTheme));
                                    dataList.add(freeDetailBean);
                                }
                            }
                        }
                        // The platform fee row is added only when feeType contains "2". It uses
                        // the first payway's service fee and is one-off for a single payway or
                        // monthly for several, which later selects the popup shown for this row.
                        if (schoolPracticeSalary.getFeeType().contains("2")) {
                            FreeDetailBean freeDetailBean = new FreeDetailBean();
                            freeDetailBean.setPayDetail("平台费");
                            serviceFee = schoolPracticePayways.get(0).getServiceFee();
                            freeDetailBean.setUnitPrice("¥" + serviceFee + "/人/月");
                            if (schoolPracticePayways.size() == 1) {
                                freeDetailBean.setCollectWay("一次性");
                            } else if (schoolPracticePayways.size() > 1) {
                                freeDetailBean.setCollectWay("按月");
                            }
                            freeDetailBean.setHandle("查看详情");
                            freeDetailBean.setColor(getResources().getColor(R.color.blueColor));
                            dataList.add(freeDetailBean);
                        }
                        // The reimbursement fee, items and custom text are kept for the
                        // reimbursement popup and the confirm popup.
                        reimbursementFee = schoolPracticeSalary.getReimbursementFee();
                        reimbursementItem = schoolPracticeSalary.getReimbursementItem();
                        other = schoolPracticeSalary.getOther();
                        if (!TextUtils.isEmpty(reimbursementFee)) {
                            try {
                                // The row is added only for a positive whole number; for example
                                // "150" adds "¥150/人", while "0" or a non-numeric value adds
                                // nothing because the parse error is caught.
                                Integer integer = Integer.valueOf(Integer.parseInt(reimbursementFee));
                                if (integer > 0) {
                                    FreeDetailBean freeDetailBean = new FreeDetailBean();
                                    freeDetailBean.setPayDetail("企业需要报销的项");
                                    freeDetailBean.setUnitPrice("¥" + reimbursementFee + "/人");
                                    freeDetailBean.setCollectWay("一次性");
                                    freeDetailBean.setHandle("查看详情");
                                    freeDetailBean.setColor(getResources().getColor(R.color.blueColor));
                                    dataList.add(freeDetailBean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        //新增需求取项目的保险类型，修改时取需求的保险类型
                        if (needId == 0) {
                            insureType = schoolPracticeSalary.getInsureType();
                        } else {
                            insureType = kindergartenNeed.getInsureType();
                        }
                        // Any non-zero tier adds an insurance row priced 199, 299 or 599. With 0
                        // no row exists, so a later pick in the insurance popup changes only
                        // insureType.
                        if (insureType != 0) {
                            FreeDetailBean freeDetailBean = new FreeDetailBean();
                            freeDetailBean.setPayDetail("保险");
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
                        // Hands the list to the adapter only after every row has been appended, so
                        // it is built in a single pass.
                        loadMoreWrapperAdapter.setDataList(dataList);
                    }

                } else {
                    // A non-200 result shows the server message, and the fee list stays empty.
                    ShowToastUtils.showToastMsg(DoubleSelectPublicActivity.this, result.getResMessage());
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
     * Read-only popup listing each project payway's salary. The total and platform texts are
     * hidden, and both the container and the commit button just close it.
     */
    private void showSalaryAndPlatformPopuWindow() {
        View popuView = LayoutInflater.from(this).inflate(R.layout.popu_salary_platform_layout, null);
        RecyclerView recyclerView = popuView.findViewById(R.id.recycler_view_salary);
        RelativeLayout ll_container = popuView.findViewById(R.id.ll_container);
        TextView tv_commit = popuView.findViewById(R.id.tv_commit);
        TextView tv_title = popuView.findViewById(R.id.tv_title);
        TextView tv_totalFree_text = popuView.findViewById(R.id.tv_totalFree_text);
        TextView tv_platform_text = popuView.findViewById(R.id.tv_platform_text);
        tv_totalFree_text.setVisibility(View.GONE);
        tv_platform_text.setVisibility(View.GONE);
        tv_title.setText("学生薪资");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        PopuSalaryDetailListAdapter loadMoreWrapperAdapter = new PopuSalaryDetailListAdapter(schoolPracticePayways, false);
        recyclerView.setAdapter(loadMoreWrapperAdapter);
        salaryAndPlatformPopuWindow = new PopupWindow(popuView);
        salaryAndPlatformPopuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true);
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable());
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);
        // The activity window is dimmed to half opacity while the popup is open. The dismiss
        // listener sets the same params object back to 1 and re-applies it, so every way of
        // closing the popup restores brightness.
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        // Anchored to the decor view at the bottom centre, so it slides up over the whole screen.
        salaryAndPlatformPopuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        // Taps on the popup's root container close it; outside touches are switched off, so this
        // container is the close target.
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
     * Editable salary popup used when the kindergarten sets the salary. It prefills any value
     * already set and shows modify text when editing a saved demand.
     */
    private void showSalaryPopuWindow() {
        View popuView = LayoutInflater.from(this).inflate(R.layout.popu_salary_layout1, null);
        RelativeLayout ll_container = popuView.findViewById(R.id.ll_container);
        TextView tv_commit = popuView.findViewById(R.id.tv_commit);
        EditText et_salary = popuView.findViewById(R.id.et_salary);
        if (needId != 0) {
            tv_commit.setText("确认修改");
        }
        if (!setSalary.equals("0")) {
            et_salary.setText(setSalary);
        }
        salaryAndPlatformPopuWindow = new PopupWindow(popuView);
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
                // An empty input is rejected here; the text is not checked for digits, and
                // publicRequest later parses it as a number.
                if (TextUtils.isEmpty(et_salary.getText().toString())) {
                    ShowToastUtils.showToastMsg(DoubleSelectPublicActivity.this, "请设定学生薪资");
                } else {
                    // Only the first "薪资" row is updated. Its handle and colour switch to the
                    // "modified" style, and the adapter redraws just that position.
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getPayDetail().equals("薪资")) {
                            setSalary = et_salary.getText().toString();
                            dataList.get(i).setUnitPrice("¥" + setSalary + "/人/月");
                            dataList.get(i).setHandle("薪资修改");
                            dataList.get(i).setColor(getResources().getColor(R.color.colorTheme));
                            loadMoreWrapperAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                    //新增
                    if (needId == 0) {
                        // New demand: the payways are rebuilt with one entry per month carrying
                        // the same salary, e.g. three months and "2500" give three entries of
                        // "2500". Clearing first keeps repeated commits from adding duplicates.
                        modifyschoolPracticePayways.clear();
                        for (int i = 0; i < monthBetween.size(); i++) {
                            SchoolPracticePayway schoolPracticePayway = new SchoolPracticePayway();
                            schoolPracticePayway.setFeeTime(monthBetween.get(i));
                            schoolPracticePayway.setSalary(setSalary);
                            schoolPracticePayway.setKinderId(Integer.parseInt(kinderId));
                            schoolPracticePayway.setSchoolPracticeId(practiceId);
                            modifyschoolPracticePayways.add(schoolPracticePayway);
                        }
                    } else {
                        // Modify: every saved month gets the new salary, and the set of months is
                        // left unchanged.
                        if (modifyschoolPracticePayways.size() > 0) {
                            //修改
                            for (int i = 0; i < modifyschoolPracticePayways.size(); i++) {
                                modifyschoolPracticePayways.get(i).setSalary(setSalary);
                            }
                        }
                    }
                    if (salaryAndPlatformPopuWindow.isShowing()) {
                        salaryAndPlatformPopuWindow.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Shows the single platform fee per person per month; commit only closes the popup.
     */
    private void showPlatformPopuWindow() {
        View popuView = LayoutInflater.from(this).inflate(R.layout.popu_platform_layout, null);
        RelativeLayout ll_container = popuView.findViewById(R.id.ll_container);
        TextView tv_free = popuView.findViewById(R.id.tv_free);
        TextView tv_commit = popuView.findViewById(R.id.tv_commit);
        tv_free.setText("¥" + serviceFee + "/人/月");
        salaryAndPlatformPopuWindow = new PopupWindow(popuView);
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
     * Lists the platform fee of each project payway month by month; the adapter reads the same
     * list the salary row uses.
     */
    private void showPlatformListPopuWindow() {
        View popuView = LayoutInflater.from(this).inflate(R.layout.popu_platform_list_layout, null);
        RecyclerView recyclerView = popuView.findViewById(R.id.recycler_view_salary);
        RelativeLayout ll_container = popuView.findViewById(R.id.ll_container);
        TextView tv_commit = popuView.findViewById(R.id.tv_commit);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        PopuPlatformDetailListAdapter loadMoreWrapperAdapter = new PopuPlatformDetailListAdapter(schoolPracticePayways);
        recyclerView.setAdapter(loadMoreWrapperAdapter);
        salaryAndPlatformPopuWindow = new PopupWindow(popuView);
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
     * Insurance picker. The radio buttons start from insureType, and each listener unticks the
     * other three when it is ticked, so at most one stays checked. The "no insurance" row appears
     * only when whetherMustChoose is 2.
     */
    private void showPopuWindow() {
        View popuView = LayoutInflater.from(this).inflate(R.layout.popu_baoxian_layout, null);
        RadioButton rb_10wan = popuView.findViewById(R.id.rb_10wan);
        RadioButton rb_20wan = popuView.findViewById(R.id.rb_20wan);
        RadioButton rb_50wan = popuView.findViewById(R.id.rb_50wan);
        RadioButton rb_noSelect = popuView.findViewById(R.id.rb_noSelect);
        LinearLayout ll_noSelect = popuView.findViewById(R.id.ll_noSelect);
        if (whetherMustChoose == 2) {
            ll_noSelect.setVisibility(View.VISIBLE);
        }
        RelativeLayout ll_container = popuView.findViewById(R.id.ll_container);
        TextView tv_commit = popuView.findViewById(R.id.tv_commit);
        if (insureType == 1) {
            rb_10wan.setChecked(true);
        } else if (insureType == 2) {
            rb_20wan.setChecked(true);
        } else if (insureType == 3) {
            rb_50wan.setChecked(true);
        } else if (insureType == 0) {
            rb_noSelect.setChecked(true);
        }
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
        salaryAndPlatformPopuWindow = new PopupWindow(popuView);
        // Unlike the other popups this one fills the full height of the window.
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
        ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
        // Maps the ticked button to insureType and reprices the insurance row: for example the
        // second button gives 2 and "¥299/人". If no insurance row exists, only insureType changes,
        // and the confirm popup and publicRequest still read it.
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
                            dataList.get(i).setUnitPrice("¥599/人/月");
                            loadMoreWrapperAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                } else if (rb_noSelect.isChecked()) {
                    insureType = 0;
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getPayDetail().equals("保险")) {
                            dataList.get(i).setUnitPrice("¥0/人/月");
                            loadMoreWrapperAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
                salaryAndPlatformPopuWindow.dismiss();
            }
        });
    }

    /**
     * Shows the reimbursement total and a label built from the comma-separated item codes; commit
     * only closes the popup.
     */
    private void showBaoxiaoPopuWindow() {
        View popuView = LayoutInflater.from(this).inflate(R.layout.popu_baoxiao_layout, null);
        RelativeLayout ll_container = popuView.findViewById(R.id.ll_container);
        TextView tv_baoxiaoContent = popuView.findViewById(R.id.tv_baoxiaoContent);
        TextView tv_totalFree = popuView.findViewById(R.id.tv_totalFree);
        TextView tv_commit = popuView.findViewById(R.id.tv_commit);
        tv_totalFree.setText("¥" + reimbursementFee + "/人");
        String content = "";
        // Codes 1, 2 and 3 add fixed names and code 4 adds the custom text, joined with "、"; for
        // example "1,3" gives "路费、体检费". reimbursementItem must be non-null for split to run.
        boolean b = Arrays.asList(reimbursementItem.split(",")).contains("1");
        if (b) {
            if (TextUtils.isEmpty(content)) {
                content = content + "路费";
            } else {
                content = content + "、" + "路费";
            }
        }
        boolean b1 = Arrays.asList(reimbursementItem.split(",")).contains("2");
        if (b1) {
            if (TextUtils.isEmpty(content)) {
                content = content + "水电费";
            } else {
                content = content + "、" + "水电费";
            }
        }
        boolean b2 = Arrays.asList(reimbursementItem.split(",")).contains("3");
        if (b2) {
            if (TextUtils.isEmpty(content)) {
                content = content + "体检费";
            } else {
                content = content + "、" + "体检费";
            }
        }
        // Code 4 contributes nothing when the custom text is empty.
        boolean b3 = Arrays.asList(reimbursementItem.split(",")).contains("4");
        if (b3) {
            if (!TextUtils.isEmpty(other)) {
                if (TextUtils.isEmpty(content)) {
                    content = content + other;
                } else {
                    content = content + "、" + other;
                }
            }
        }
        // An empty label hides its view, so only the total is shown.
        if (TextUtils.isEmpty(content)) {
            tv_baoxiaoContent.setVisibility(View.GONE);
        } else {
            tv_baoxiaoContent.setVisibility(View.VISIBLE);
        }
        tv_baoxiaoContent.setText(content);
        salaryAndPlatformPopuWindow = new PopupWindow(popuView);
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
     * Final confirmation popup: it summarises salary, platform fee and one-off costs, holds its
     * own editable head count, and its commit runs the last checks before publishing.
     */
    private void showComfirmPopuWindow() {
        ViewUtils.hideSoftInputMethod(mactivity);
        View popuView = LayoutInflater.from(this).inflate(R.layout.popu_setcomfirm_layout, null);
        RelativeLayout ll_container = popuView.findViewById(R.id.ll_container);
        LinearLayout ll_deposit = popuView.findViewById(R.id.ll_deposit);
        LinearLayout ll_platformFree = popuView.findViewById(R.id.ll_platformFree);
        TextView tv_deposit = popuView.findViewById(R.id.tv_deposit);
        LinearLayout ll_claimExpense = popuView.findViewById(R.id.ll_claimExpense);
        TextView tv_claimExpense = popuView.findViewById(R.id.tv_claimExpense);
        LinearLayout ll_insurance = popuView.findViewById(R.id.ll_insurance);
        LinearLayout ll_onceFree = popuView.findViewById(R.id.ll_onceFree);
        TextView tv_insurance = popuView.findViewById(R.id.tv_insurance);
        TextView tv_onceFirstFree = popuView.findViewById(R.id.tv_onceFirstFree);
        TextView tv_salery = popuView.findViewById(R.id.tv_salery);
        TextView tv_platformFree = popuView.findViewById(R.id.tv_platformFree);
        TextView tv_jia = popuView.findViewById(R.id.tv_jia);
        TextView tv_jian = popuView.findViewById(R.id.tv_jian);
        EditText popu_et_peoplenum = popuView.findViewById(R.id.popu_et_peoplenum);
        TextView tv_commit = popuView.findViewById(R.id.tv_commit);
        GradientDrawable drawable = (GradientDrawable) tv_commit.getBackground();
        drawable.setColor(Color.parseColor("#F1817F"));
        TextView tv_cancle = popuView.findViewById(R.id.tv_cancle);
        GradientDrawable drawable1 = (GradientDrawable) tv_cancle.getBackground();
        drawable1.setColor(Color.parseColor("#f2f2f2"));
        // Same rule as the main screen: in student-picking mode the count can only be raised here.
        if(selectStuList){
            tv_jian.setVisibility(View.GONE);
        }
        if (needId != 0) {
            tv_commit.setText("确认修改");
        }
        // Reads the main count, refuses at or above kindpeoNumSet, and otherwise writes the new
        // value to both fields; e.g. a limit of 5 with 4 shown gives 5 in both. A non-numeric main
        // field is caught and nothing changes.
        tv_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    int peopleNum = Integer.parseInt(etPeoplenum.getText().toString());
                    if (peopleNum >= kindpeoNumSet) {
                        ShowToastUtils.showToastMsg(DoubleSelectPublicActivity.this, "人数已超过上限");
                        return;
                    }
                    etPeoplenum.setText("" + (peopleNum += 1));
                    etPeoplenum.setSelection(etPeoplenum.getText().length());
                    popu_et_peoplenum.setText("" + peopleNum);
                    popu_et_peoplenum.setSelection(popu_et_peoplenum.getText().length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Mirror of the plus button with a floor of 1: at 1 it shows a toast, and otherwise both
        // fields drop by one.
        tv_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    int peopleNum1 = Integer.parseInt(etPeoplenum.getText().toString());
                    if (peopleNum1 <= 1) {
                        ShowToastUtils.showToastMsg(DoubleSelectPublicActivity.this, "人数不能少于1人");
                        return;
                    }
                    etPeoplenum.setText("" + (peopleNum1 -= 1));
                    etPeoplenum.setSelection(etPeoplenum.getText().length());
                    popu_et_peoplenum.setText("" + peopleNum1);
                    popu_et_peoplenum.setSelection(popu_et_peoplenum.getText().length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Counts the hidden one-off lines (deposit, reimbursement, insurance). When all three are
        // hidden, number reaches 3 and the whole one-off section is hidden as well.
        int number = 0;
        if (TextUtils.isEmpty(deposit)) {
            ll_deposit.setVisibility(View.GONE);
            number += 1;
        }
        if (TextUtils.isEmpty(reimbursementFee)) {
            ll_claimExpense.setVisibility(View.GONE);
            number += 1;
        }
        if (insureType == 0) {
            ll_insurance.setVisibility(View.GONE);
            number += 1;
        }
        if (number == 3) {
            ll_onceFree.setVisibility(View.GONE);
        }
        tv_salery.setText("¥" + setSalary + "/人/月");
        // A null service fee, meaning the project has no platform fee, hides the platform line.
        if(serviceFee == null){
            ll_platformFree.setVisibility(View.GONE);
        }
        tv_platformFree.setText("¥" + serviceFee + "/人/月");
        tv_deposit.setText("¥" + deposit + "/人");
        tv_claimExpense.setText("¥" + reimbursementFee + "/人");
        // The same tier prices as the insurance row; tier 0 or an unknown tier gives 0.
        int insuranceFee = 0;
        if (insureType == 1) {
            insuranceFee = 199;
        } else if (insureType == 2) {
            insuranceFee = 299;
        } else if (insureType == 3) {
            insuranceFee = 599;
        }
        tv_insurance.setText("¥" + insuranceFee + "/人/实习期");
        // The one-off total is reimbursement plus insurance; the deposit is not included. For
        // example "100" with tier 2 shows "¥399/人", and a non-numeric fee counts as 0.
        Integer reimburseFee = 0;
        if (!TextUtils.isEmpty(reimbursementFee)) {
            try {
                reimburseFee = Integer.parseInt(reimbursementFee);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        tv_onceFirstFree.setText("¥" + (reimburseFee + insuranceFee) + "/人");
        try {
            // The popup's count starts as a copy of the main field; from here on, its commit uses
            // only the popup's own value.
            popu_et_peoplenum.setText(etPeoplenum.getText().toString());
            popu_et_peoplenum.setSelection(popu_et_peoplenum.getText().length());
        } catch (Exception e) {
            e.printStackTrace();
        }
        salaryAndPlatformPopuWindow = new PopupWindow(popuView);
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
                ViewUtils.hideSoftInputMethod(mactivity);
                // The salary must be set unless the project fixes it (salaryType 1), because "0"
                // is the "not set" marker.
                if (setSalary.equals("0") && salaryType != 1) {
                    ShowToastUtils.showToastMsg(DoubleSelectPublicActivity.this, "请设定学生薪资");
                    return;
                }
                try {
                    String s = popu_et_peoplenum.getText().toString();
                    if (TextUtils.isEmpty(s)) {
                        ShowToastUtils.showToastMsg(DoubleSelectPublicActivity.this, "人数不能为空");
                        return;
                    }
                    int peopleNum = 0;
                    // An unparsable count stays 0 and is then rejected by the "less than 1" check.
                    try {
                        peopleNum = Integer.parseInt(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Both bounds are checked on the popup's value: above kindpeoNumSet is
                    // refused, and so is anything below 1.
                    if (peopleNum > kindpeoNumSet) {
                        ShowToastUtils.showToastMsg(DoubleSelectPublicActivity.this, "人数已超过上限");
                        return;
                    }
                    if (peopleNum <= 0) {
                        showToast("人数不能小于1");
                        return;
                    }
                    if (selectStuList) {
                        //提交人数取填写人数与选中学生数中较大者
                        String s2 = popu_et_peoplenum.getText().toString();
                        // selected holds the comma-separated picked ids, so the number of pieces
                        // is the number of picked students; e.g. "12,15,20" with a typed 2 sends
                        // "3".
                        String[] split = selected.toString().split(",");
                        if (Integer.parseInt(s2) > split.length) {
                            // Picked students are saved first, and saveSelectStu publishes only if
                            // that save succeeds.
                            saveSelectStu(selected.toString(), noSelected.toString(), s2);
                        } else {
                            saveSelectStu(selected.toString(), noSelected.toString(), split.length + "");
                        }
                    } else {
                        ViewUtils.hideSoftInputMethod(mactivity);
                        // Without student picking the demand is published directly with the
                        // popup's count.
                        publicRequest(popu_et_peoplenum.getText().toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Builds the demand from the current screen and shared state and posts it as JSON. Id and
     * status are set only for a saved demand, which distinguishes an update from a new post;
     * isChange is always 0 here.
     */
    private void publicRequest(String studentNum) {
        KindergartenNeed kindergartenNeed = new KindergartenNeed();
        if (needId != 0) {
            kindergartenNeed.setId(needId);
            kindergartenNeed.setStatus(status);
        }
        kindergartenNeed.setIsChange(0);
        // kinderId must be numeric or this parse throws before the request is made.
        kindergartenNeed.setKinderId(Integer.parseInt(kinderId));
        kindergartenNeed.setSchoolId(schoolId);
        kindergartenNeed.setSchoolPracticeId(practiceId);
        kindergartenNeed.setStudentNum(Integer.parseInt(studentNum));
        // Each ticked skill sends a fixed label and each unticked one sends "", so clearing a box
        // in modify mode also clears the saved value.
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
        // projectType and insureType are whatever the detail load and the insurance popup left
        // behind.
        kindergartenNeed.setProjectType(projectType);
        kindergartenNeed.setInsureType(insureType);
        // An empty list is left off the request; it stays empty on a new demand until the salary
        // popup is committed.
        if (modifyschoolPracticePayways.size() != 0) {
            kindergartenNeed.setPayways(modifyschoolPracticePayways);
        }
        // When there is no salary section and the kindergarten sets the salary, low, high and
        // range all come from setSalary. Otherwise the section is split on "-" and a trailing "元"
        // is dropped: "3000-4000元" gives low 3000 and high 4000, and "3500元" gives 3500 for both.
        if (TextUtils.isEmpty(practiceSalarySection) && whetherHaveSalary == 2) {
            kindergartenNeed.setLowestSalary(Integer.parseInt(setSalary));
            kindergartenNeed.setHighestSalary(Integer.parseInt(setSalary));
            kindergartenNeed.setSalaryRange(setSalary);
        } else {
            try {
                String[] split = practiceSalarySection.split("-");
                if (split.length == 2) {
                    kindergartenNeed.setLowestSalary(Integer.parseInt(split[0]));
                    if (split[1].contains("元")) {
                        String[] split1 = split[1].split("元");
                        kindergartenNeed.setHighestSalary(Integer.parseInt(split1[0]));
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
            } catch (Exception e) {
                e.printStackTrace();
            }
            kindergartenNeed.setSalaryRange(practiceSalarySection);
        }
        // In student-picking mode the picked and rejected deliveryCooper ids travel with the
        // demand as comma-separated strings.
        if (selectStuList) {
            EnterpriseNeedVo enterpriseNeedVo = new EnterpriseNeedVo();
            enterpriseNeedVo.setDeliveryCooperIds(selected.toString());
            enterpriseNeedVo.setGiveUpDeliveryIds(noSelected.toString());
            kindergartenNeed.setEnterpriseNeedVo(enterpriseNeedVo);
        }
        try {
            // releaseSalary is salary plus service fee, added with BigDecimal so decimals stay
            // exact; e.g. "3000" and "200.50" give "3200.50". A missing fee adds 0, and a parse
            // failure leaves the field unset.
            BigDecimal bigDecimal = new BigDecimal(setSalary);
            BigDecimal bigDecimal2 = new BigDecimal(0);
            if (!TextUtils.isEmpty(serviceFee)) {
                bigDecimal2 = new BigDecimal(serviceFee);
            }
            bigDecimal = bigDecimal.add(bigDecimal2);
            kindergartenNeed.setReleaseSalary("" + bigDecimal.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both salary reference fields receive the id of the project's salary record.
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

            // On rescode "200" this closes the open popup, finishes the upstream screens tracked
            // by AppManager, posts the events the caller asked for, and finishes this activity.
            @Override
            public void onSuccess(Response response, String s) {
                LogUtil.e(s);
                try {
                    JSONObject object = new JSONObject(s);
                    if (object.getString("rescode").equals("200")) {
                        if (salaryAndPlatformPopuWindow != null && salaryAndPlatformPopuWindow.isShowing()) {
                            salaryAndPlatformPopuWindow.dismiss();
                        }
                        if(selectStuList){
                            // Student-picking mode also closes the resume screen that was open
                            // underneath.
                            AppManager.getAppManager().finishActivity(StudentResumnActivity.class);
                        }
                        AppManager.getAppManager().finishActivity(RequestDetailActivity.class);
                        AppManager.getAppManager().finishActivity(JobListActivity.class);
                        // Coming from the recruit flow, both resume screens are closed and an
                        // event is posted to update the recruit button there.
                        if(isFromRecruitSendStu) {
                            AppManager.getAppManager().finishActivity(StudentResumnActivity.class);
                            AppManager.getAppManager().finishActivity(StudentNewResumnActivity.class);
                            CommonBean commonBean = new CommonBean();
                            commonBean.setCbString("修改招聘按钮并感兴趣");
                            EventBusUtils.post(commonBean);
                        }
                        if(isActivityType == 0){
                            CommonBean commonBean = new CommonBean();
                            commonBean.setCbString("推荐页面招聘会列表");
                            EventBusUtils.post(commonBean);
                        }
                        finish();
                    }
                    // The server message is shown after both success and failure; malformed JSON
                    // is only logged.
                    ShowToastUtils.showToastMsg(DoubleSelectPublicActivity.this, object.getString("resMessage"));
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
     * Student picker over studentList. The adapter's map records which positions are ticked, and
     * commit turns it into id lists before opening the confirm popup.
     */
    private void showStuList() {
        View popuView = LayoutInflater.from(this).inflate(R.layout.popu_stu_list, null);
        RecyclerView recyclerView = popuView.findViewById(R.id.recycler_view_salary);
        RelativeLayout ll_container = popuView.findViewById(R.id.ll_container);
        TextView tv_commit = popuView.findViewById(R.id.tv_commit);
        TextView tv_no = popuView.findViewById(R.id.tv_no);
        tv_commit.setBackgroundResource(R.drawable.text_border_shap_theme);
        // Uses the project's own linear layout manager subclass and spacing decoration instead of
        // the plain LinearLayoutManager used by the other lists.
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(this));
        LoadPopuStuListAdapter loadMoreWrapperAdapter = new LoadPopuStuListAdapter(studentList);
        recyclerView.setAdapter(loadMoreWrapperAdapter);
        // Row taps need no extra action here; the selection state is read from the adapter's map
        // on commit.
        loadMoreWrapperAdapter.setOnItemClickListener(new LoadPopuStuListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        stuListPopuWindow = new PopupWindow(popuView);
        stuListPopuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        stuListPopuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        stuListPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        stuListPopuWindow.setFocusable(true);
        stuListPopuWindow.setBackgroundDrawable(new BitmapDrawable());
        stuListPopuWindow.setOutsideTouchable(false);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        stuListPopuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        stuListPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stuListPopuWindow.isShowing()) {
                    stuListPopuWindow.dismiss();
                }
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<Integer, Boolean> map = loadMoreWrapperAdapter.map;
                // Both builders are emptied first so reopening the picker does not append ids to
                // an earlier selection.
                selected.delete(0, selected.length());
                noSelected.delete(0, noSelected.length());
                Set<Integer> integers = map.keySet();
                for (Integer integer : integers) {
                    // Keys are list positions, so each one is looked up in studentList to get the
                    // deliveryCooper id. Positions missing from the map appear in neither string.
                    Integer id = studentList.get(integer).getDeliveryCooper().getId();
                    Boolean aBoolean = map.get(integer);
                    if (aBoolean) {
                        // A comma goes in only before the second and later ids, which gives
                        // "12,15" rather than ",12,15".
                        if (selected.length() > 0) {
                            selected.append(",");
                        }
                        selected.append(id);
                    } else {
                        if (noSelected.length() > 0) {
                            noSelected.append(",");
                        }
                        noSelected.append(id);
                    }
                }
                // The head count comes from the main field; an unparsable value stays 0 and is
                // rejected.
                int peopleNum = 0;
                try {
                    String s = etPeoplenum.getText().toString().trim();
                    peopleNum = Integer.parseInt(s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (peopleNum <= 0) {
                    showToast("人数不能小于1");
                    return;
                }
                if (peopleNum > 0) {
                    showComfirmPopuWindow();
                } else {
                    showToast("请填写正确人数");
                }

            }
        });
    }

    /**
     * Set from the intent; together with needId it decides modify mode, the agreement requirement
     * and direct publishing.
     */
    private boolean isModify;
    /**
     * 0 means a new demand; any other value is the saved demand's id, sent to the detail load and
     * set on the published demand.
     */
    private int needId;
    /**
     * Comma-separated ids of the picked (selected) and rejected (noSelected) students, filled by
     * showStuList and read by the confirm popup and publicRequest.
     */
    private StringBuilder selected = new StringBuilder();
    private StringBuilder noSelected = new StringBuilder();
    /**
     * Intent flag that turns on student picking: it hides the minus buttons, prefetches students
     * and routes submit through showStuList.
     */
    private boolean selectStuList;
    /**
     * Taken from the project's school practice and copied onto the published demand.
     */
    private int schoolId;

    /**
     * Saves the picked and rejected students, and only on rescode "200" publishes the demand with
     * the given count. On any other result, failure or error, nothing is published and only the
     * dialog closes.
     */
    private void saveSelectStu(String selectedIdArray, String notSelectedIdArray, String studentNum) {
        HashMap<String, String> map = new HashMap<>();
        map.put("selectedIdArray", selectedIdArray);
        map.put("notSelectedIdArray", notSelectedIdArray);
        getinstance.post(Constant.STUDENTDELIVERYCOOPERHANDLEDELIVERYSELECTED, map, new BaseCallback<JsonPageListResponse<StudentUser>>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonPageListResponse<StudentUser> result) {
                LogUtil.e(result);
                if (result.getRescode().equals("200")) {
                    publicRequest(studentNum);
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
     * Routes clicks for back, minus, plus, submit and the agreement link.
     */
    @OnClick({R.id.back, R.id.tv_jian, R.id.tv_jia, R.id.tv_commitone, R.id.tv_yjService})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            //减
            case R.id.tv_jian: {
                // An unparsable field counts as 0, so minus shows the "at least 1" toast instead
                // of changing the value.
                int peopleNum = 0;
                try {
                    peopleNum = Integer.parseInt(etPeoplenum.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (peopleNum <= 1) {
                        ShowToastUtils.showToastMsg(this, "人数不能少于1人");
                        return;
                    }
                    etPeoplenum.setText("" + (peopleNum -= 1));
                    etPeoplenum.setSelection(etPeoplenum.getText().length());
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("请您输入正常人数");
                }
                break;
            }
            //加
            case R.id.tv_jia: {
                // The same parse fallback as minus; the value rises only while it is below
                // kindpeoNumSet.
                int peopleNum = 0;
                try {
                    peopleNum = Integer.parseInt(etPeoplenum.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (peopleNum >= kindpeoNumSet) {
                        ShowToastUtils.showToastMsg(this, "人数已超过上限");
                        return;
                    }
                    etPeoplenum.setText("" + (peopleNum += 1));
                    etPeoplenum.setSelection(etPeoplenum.getText().length());
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("请您输入正常人数");
                }
                break;
            }
            //协议
            case R.id.tv_yjService:
                // isClickAllowed returning false means the previous tap was too recent, so the tap is
                // ignored.
                if (!ToolsUtils.isClickAllowed()) {
                    ShowToastUtils.showToastMsg(mactivity, "请您等待,不允许多次点击.");
                    return;
                }
                // Builds the agreement page link from project data: per-month salaries and service
                // fees become JSON arrays of {time, salary} and {time, serviceFee} objects. The
                // page opens only after payways have loaded; before that a tap does nothing.
                Intent intent = new Intent();
                intent.putExtra("user", "示例服务协议");
                try {
                    JSONArray jsonArray1 = new JSONArray();
                    JSONArray jsonArray2 = new JSONArray();
                    if (schoolPracticePayways != null) {
                        for (int i = 0; i < schoolPracticePayways.size(); i++) {
                            JSONObject jsonObject1 = new JSONObject();
                            JSONObject jsonObject4 = new JSONObject();
                            jsonObject1.put("time", schoolPracticePayways.get(i).getFeeTime());
                            jsonObject1.put("salary", schoolPracticePayways.get(i).getSalary());
                            jsonArray1.put(jsonObject1);
                            jsonObject4.put("time", schoolPracticePayways.get(i).getFeeTime());
                            jsonObject4.put("serviceFee", schoolPracticePayways.get(i).getServiceFee());
                            jsonArray2.put(jsonObject4);
                        }
                        intent.putExtra("url", Constant.gethtmlURL() + "/yj_fuWuXieYi.html?schoolName=" + projectDetail.getSchoolMain().getName() + "&education=" + schoolPractice.getEducation() + "&practiceType=" + schoolPractice.getPracticeType() + "&startTime=" +
                                schoolPractice.getStartTime() + "&endTime=" + schoolPractice.getEndTime() + "&salaryList=" + jsonArray1.toString() + "&feeList=" + jsonArray2.toString() + "&deposit=" + deposit + "&earnestMoney=" + earnestMoney);
                        intent.setClass(this, WebViewActivity.class);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            //提交
            case R.id.tv_commitone:
                // The stored audit status must be non-empty and not 0, 2 or 3, otherwise submit
                // stops with the complete-your-company-info message. An unparsable value becomes
                // -1 and passes this check.
                String authStatus = (String) SharedPreferencesUtils.getParam(mactivity, "auditStatus", "");
                Integer status = -1;
                try {
                    status = Integer.parseInt(authStatus);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(authStatus) || status == 0 || status == 2 || status == 3) {
                    showToast("请到“我的-企业信息”中，完善企业信息，审核通过后，可查看更多。");
                    return;
                }
                // The agreement tick is required only for a new demand; in any other case the
                // checkbox row is hidden.
                if (needId == 0 && !isModify) {
                    if (!cbCheck.isChecked()) {
                        ShowToastUtils.showToastMsg(this, "请勾选示例服务协议");
                        return;
                    }
                } else {
                    llCbCheck.setVisibility(View.GONE);
                }

                if (cbOther.isChecked()) {
                    if (TextUtils.isEmpty(etContent.getText().toString())) {
                        ShowToastUtils.showToastMsg(this, "选中了其他按钮，必须输入内容");
                        return;
                    }
                }
                String s = etPeoplenum.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    ShowToastUtils.showToastMsg(this, "人数不能为空");
                    return;
                }
                // A non-numeric count stays 0 and fails the "less than 1" check; above
                // kindpeoNumSet is refused first.
                int peopleNum = 0;
                try {
                    peopleNum = Integer.parseInt(s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (peopleNum > kindpeoNumSet) {
                    ShowToastUtils.showToastMsg(this, "人数已超过上限");
                    return;
                }
                if (peopleNum <= 0) {
                    showToast("人数不能小于1");
                    return;
                }
                // A new demand goes through the student picker or straight to the confirm popup.
                // Modify mode publishes at once with the main field's count, skipping the confirm
                // popup and the student save.
                if (!isModify) {
                    if (selectStuList) {
                        // Any picker already open is closed first so only one stays on screen.
                        if (stuListPopuWindow != null && stuListPopuWindow.isShowing()) {
                            stuListPopuWindow.dismiss();
                        }
                        showStuList();
                    } else {
                        showComfirmPopuWindow();
                    }
                } else {
                    ViewUtils.hideSoftInputMethod(mactivity);
                    publicRequest(etPeoplenum.getText().toString());
                }
                break;
        }
    }
}
