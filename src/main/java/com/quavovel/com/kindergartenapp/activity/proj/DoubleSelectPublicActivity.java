/*
 * Lets the signed-in employer, identified by the kinderId cached in shared preferences, publish a
 * new hiring need against a school practice project or edit an existing one; which of the two it
 * does depends on whether needId is zero. init reads the intent extras and starts the detail
 * request. The detail handler fills the project section and builds the fee rows in dataList, and
 * tapping a row's handle opens the popup that matches its label. Major, position, description and
 * requirement choices arrive as EventBus TagBean events in courseBean, which needs the
 * registration made in setContentView and undone in onDestroy. The submit button validates the
 * form and then either publishes directly when modifying, or goes through the student picker and
 * saveSelectStu, or through the confirm popup, before publicRequest posts the need. Salary, fees,
 * insurance and head count live in fields shared by all these steps, and every fee popup reuses
 * the single salaryAndPlatformPopuWindow field.
 */
package com.quavovel.com.kindergartenapp.activity.proj;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.JobListActivity;
import com.quavovel.com.kindergartenapp.activity.RequestDetailActivity;
import com.quavovel.com.kindergartenapp.activity.StudentNewResumnActivity;
import com.quavovel.com.kindergartenapp.activity.WebViewActivity;
import com.quavovel.com.kindergartenapp.activity.proj.bean.TagBean;
import com.quavovel.com.kindergartenapp.adapter.LoadPopuStuListAdapter;
import com.quavovel.com.kindergartenapp.adapter.PopuPlatformDetailListAdapter;
import com.quavovel.com.kindergartenapp.adapter.PopuSalaryDetailListAdapter;
import com.quavovel.com.kindergartenapp.adapter.SalaryDetailListAdapter;
import com.quavovel.com.kindergartenapp.base.AppManager;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.EnterpriseNeedVo;
import com.quavovel.com.kindergartenapp.bean.FreeDetailBean;
import com.quavovel.com.kindergartenapp.bean.KindergartenDetail;
import com.quavovel.com.kindergartenapp.bean.KindergartenNeed;
import com.quavovel.com.kindergartenapp.bean.SchoolPractice;
import com.quavovel.com.kindergartenapp.bean.SchoolPracticePayway;
import com.quavovel.com.kindergartenapp.bean.SchoolPracticeSalary;
import com.quavovel.com.kindergartenapp.bean.SchoolProjectDetail;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.bean.UnityAutoBean;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonPageListResponse;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonResponse;
import com.quavovel.com.kindergartenapp.dialog.ProjMsgDialog;
import com.quavovel.com.kindergartenapp.fragment.me.MeFragment;
import com.quavovel.com.kindergartenapp.utils.Arith;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.TimeUtils;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;
import com.quavovel.com.kindergartenapp.view.FlowLayout;
import com.quavovel.com.kindergartenapp.view.RecyclerViewNoBugLinearLayoutManager;
import com.quavovel.com.kindergartenapp.view.SpacesItemDecoration;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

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
 * Relies on members it does not declare itself (getinstance for requests, commonDialog for
 * progress, mactivity as context, setColor and setTranslucent), so they come from BaseActivity.
 * The base class's setContentView and init hooks are overridden below to register for events and
 * start the loading requests.
 */
public class DoubleSelectPublicActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;

    //双选会项目明细
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    /**
     * Receives the practice end date string exactly as returned, in the same way tvStartTime
     * receives the start date.
     */
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.tv_projectType)
    TextView tvProjectType;
    /**
     * Shows the practice duration text taken unchanged from schoolPractice.getPracticeTime().
     */
    @BindView(R.id.tv_month)
    TextView tvMonth;
    /**
     * Gets one grey chip for each non-empty education, practice type and management model, then
     * one for each comma-separated promote entry. Chips are only added here; nothing in this class
     * clears this layout.
     */
    @BindView(R.id.flowLayouttag)
    FlowLayout flowLayouttag;
    /**
     * Becomes visible only when a promote entry equals one of two specific values checked in the
     * detail handler. Nothing here hides it again.
     */
    @BindView(R.id.tv_markTeach)
    TextView tvMarkTeach;//教师资格证考试
    /**
     * Underlined agreement link. Its click builds a web page address from the project and payway
     * data and opens it in WebViewActivity.
     */
    @BindView(R.id.tv_yjService)
    TextView tvYjService;
    /**
     * Agreement checkbox. Submission refuses to continue while it is unchecked, except for a
     * modify that has no need id. init pre-checks it for any existing need and also locks it
     * during a plain modify.
     */
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.ll_cb_check)
    LinearLayout llCbCheck;

    //学期时间
    @BindView(R.id.ll_startTime)
    LinearLayout llStartTime;
    @BindView(R.id.ll_endTime)
    LinearLayout llEndTime;


    //项目第一期信息
    @BindView(R.id.ll_startTime_one)
    LinearLayout ll_startTime_one;
    @BindView(R.id.ll_endTime_one)
    LinearLayout ll_endTime_one;
    @BindView(R.id.tv_year_one)
    TextView tv_year_one;
    @BindView(R.id.to_year_one)
    TextView to_year_one;
    @BindView(R.id.tv_duringData_one)
    TextView tv_duringData_one;
    //项目第二期信息
    @BindView(R.id.ll_startTime_two)
    LinearLayout ll_startTime_two;
    @BindView(R.id.ll_endTime_two)
    LinearLayout ll_endTime_two;
    @BindView(R.id.tv_year_two)
    TextView tv_year_two;
    @BindView(R.id.to_year_two)
    TextView to_year_two;
    @BindView(R.id.tv_duringData_two)
    TextView tv_duringData_two;

    /**
     * Label for the internship duration section. Its text depends on the practice manage type, and
     * it is hidden when none of the types 1, 2 or 3 applies.
     */
    @BindView(R.id.tv_newinter_type)
    TextView tv_newinter_type;
    /**
     * Container for the two period rows. The detail handler shows it for manage type 3, and the
     * tv_pro_time toggle shows and hides it afterwards.
     */
    @BindView(R.id.line_newinter_type)
    LinearLayout line_newinter_type;

    //录用要求信息
    @BindView(R.id.tv_proj_post)//岗位信息
            TextView tv_proj_post;
    /**
     * Holds up to three requirement chips, plus an ellipsis chip when more entries exist than are
     * shown. The detail handler and courseBean rebuild it with the same counting rule.
     */
    @BindView(R.id.flowlay_post)
    FlowLayout flowlay_post;
    /**
     * Holds the expected position name. Submission reads this text and stops when it is empty.
     */
    @BindView(R.id.tv_proj_position)//期望职位
            TextView tv_proj_position;
    /**
     * Holds the major name. Like the position, an empty text here blocks submission.
     */
    @BindView(R.id.tv_proj_major)//专业
            TextView tv_proj_major;
    @BindView(R.id.tv_proj_posiconten)
    TextView tv_proj_posiconten;
    /**
     * Mirrors jbDesc. Its text, not the field, is what submission checks for emptiness.
     */
    @BindView(R.id.tv_proj_jobdesc)
    TextView tv_proj_jobdesc;
    /**
     * Shown only when the enterprise sets the salary itself (whetherHaveSalary 2), and hidden when
     * the school fixes it.
     */
    @BindView(R.id.tv_proj_kinder)
    TextView tv_proj_kinder;
    /**
     * Displays the salary as the value with a per-month suffix, or as the negotiable word. Its
     * click opens the range popup only when whetherHaveSalary is not 1.
     */
    @BindView(R.id.tv_proj_money)//期望薪资
            TextView tv_proj_money;
    @BindView(R.id.iv_proj_money)
    ImageView iv_proj_money;

    /**
     * Hiring head count as text. init, both pairs of plus/minus buttons and the confirm popup read
     * and write it, and every reader parses it with Integer.parseInt.
     */
    @BindView(R.id.et_peoplenum)
    EditText etPeoplenum;//招聘人数
    @BindView(R.id.tv_jian)
    TextView tvJian;
    @BindView(R.id.tv_jia)
    TextView tvJia;

    /**
     * Fee section wrapper. It is made visible only after the detail handler has added at least one
     * fee row.
     */
    @BindView(R.id.line_projmoney)
    LinearLayout line_projmoney;
    /**
     * Lists the FreeDetailBean rows held in dataList. Each row's handle view opens the popup that
     * matches the row's pay-detail label.
     */
    @BindView(R.id.recycler_view_salary)
    RecyclerView recyclerViewSalary;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    /**
     * Main submit button, routed through the tv_commitone case of onViewClicked. A plain modify
     * restyles it in init.
     */
    @BindView(R.id.tv_commitone)
    TextView tvCommit;//提交

    @BindView(R.id.tv_content)
    TextView tv_content;
    /**
     * Expand/collapse toggle for the period rows. It is made visible only for manage type 3.
     */
    @BindView(R.id.tv_pro_time)
    TextView tv_pro_time;
    @BindView(R.id.iv_see)
    ImageView ivSee;
    @BindView(R.id.tv_cellphone)
    TextView tvCellphone; //电话



    /**
     * Need object parsed from the detail response. publicRequest reuses this same object as the
     * outgoing payload when it exists, so the values it sets stay on this object.
     */
    private KindergartenNeed data;
    /**
     * Practice part of the project detail. It supplies dates, tags, duration labels, the school id
     * and the head-count ceiling.
     */
    private SchoolPractice schoolPractice;
    /**
     * Project section of data, taken from the detail response. publicRequest reads its salary
     * settings id without a null check, so submitting needs the detail request to have succeeded
     * first.
     */
    private SchoolProjectDetail projectDetail;
    /**
     * Practice id from the intent, 0 when absent. It is sent as practiceId or schoolPracticeId in
     * every request and payway.
     */
    private int practiceId;
    /**
     * School id from the practice, copied into the payload.
     */
    private int schoolId;
    /**
     * Zero means a new need and any other value means an existing need loaded for editing. This
     * one value picks between the new and edit branches throughout the class.
     */
    private int needId;
    /**
     * Practice start and end dates. Their dashes are replaced by slashes before TimeUtils computes
     * monthBetween.
     */
    private String startTime;
    private String endTime;
    /**
     * Salary section text for projects whose salary the school fixes (whetherHaveSalary 1). It
     * falls back to "0" when empty and is sent as the salary range.
     */
    private String practiceSalarySection;
    /**
     * Project type from the practice. 1 and 2 select the two labels shown, and the value is sent
     * unchanged with the need.
     */
    private Integer projectType;
    /**
     * When this is 2, the insurance popup also offers the option of no insurance.
     */
    private Integer whetherMustChoose;
    /**
     * The school's per-month payways. The first entry supplies the displayed total amount and
     * service fee, and the list size decides whether the platform fee is one-time (one entry) or
     * monthly (more than one).
     */
    private List<SchoolPracticePayway> schoolPracticePayways;
    private SalaryDetailListAdapter loadMoreWrapperAdapter;
    /**
     * Fee rows for the detail list. Rows are only appended, and the popups find a row by its exact
     * pay-detail label and update it in place before redrawing that position.
     */
    private ArrayList<FreeDetailBean> dataList = new ArrayList<>();

    /**
     * tagBean2 holds the major, tagBean3 the expected position, and tagBean4 the requirement list
     * (cate name) with the free-text extra (tag name). They come from the loaded need or from
     * courseBean, tagBean3 also from getKenderDeail, and publicRequest copies them into the
     * payload.
     */
    private TagBean tagBean2;
    private TagBean tagBean3;
    private TagBean tagBean4;
    /**
     * 1 means the school sets the salary and a single salary-plus-platform-fee row is shown. 2
     * means the enterprise enters a salary range, and the platform fee appears as a separate row
     * when the fee type allows it.
     */
    private Integer whetherHaveSalary;
    /**
     * Payways sent when whetherHaveSalary is 2. They are filled from the loaded need, rebuilt by
     * the single-salary popup, or built in publicRequest when still empty.
     */
    private List<SchoolPracticePayway> modifyschoolPracticePayways = new ArrayList<>();

    /**
     * Salary number as text, defaulting to "0". In mode 1 it is the first school payway's total
     * amount; in mode 2 editing it is the first saved payway's salary.
     */
    private String setSalary = "0";
    /**
     * Month labels between the practice start and end. publicRequest uses them as fee times only
     * when neither the held payways nor addBean yield any entries.
     */
    private List<String> monthBetween;
    /**
     * Employer id cached in shared preferences. It is parsed with Integer.parseInt whenever
     * payways or the payload are built.
     */
    private String kinderId;

    /**
     * Intent flag. After a successful publish it closes StudentNewResumnActivity and posts an
     * extra string event.
     */
    private boolean isFromRecruitSendStu;

    /**
     * Replaced as a whole by getStuList on success. showStuList indexes it by the adapter
     * position.
     */
    private ArrayList<StudentUser> studentList = new ArrayList<>();
    private PopupWindow stuListPopuWindow;
    /**
     * Both builders are emptied and refilled each time the student popup is confirmed, holding ids
     * joined by commas with no trailing comma.
     */
    private StringBuilder selected = new StringBuilder();//被选中的简历id
    private StringBuilder noSelected = new StringBuilder();//未被选中的简历id

    /**
     * Intent flag. When true, submission goes through the student picker and saveSelectStu, and
     * both minus buttons are hidden so the count cannot be lowered from them.
     */
    private boolean selectStuList;
    /**
     * Status from the intent. It is sent back only when an existing need is edited.
     */
    private int status;

    /**
     * Picks which string event is posted after a successful publish: 0, 2 and 3 each have their
     * own text, and any other value, including the default -1, uses a fallback text.
     */
    private int isActivityType = -1;

    /**
     * Registers for EventBus before the layout is set, so courseBean can receive TagBean results.
     * onDestroy undoes the registration.
     */
    @Override
    public void setContentView() {
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_newprojectdetail);
    }

    /**
     * Reads the intent, prepares the fee list and its row dispatch, adjusts the submit controls
     * for editing, then starts up to three requests: project detail, student list (only with
     * selectStuList) and employer detail.
     */
    @Override
    public void init() {
        isFromRecruitSendStu = getIntent().getBooleanExtra("isFromRecruitSendStu", false);
        isActivityType = getIntent().getExtras().getInt("isActivityType", -1);

        // The agreement name is wrapped in underline markup so the link text shows as underlined
        // through Html.fromHtml.
        tvYjService.setText(Html.fromHtml("<u>" + "《恒远服务协议》" + "</u>"));
        kinderId = (String) SharedPreferencesUtils.getParam(this, "kinderId", "");
        // Recolors the count box's own shape drawable. The cast requires the layout to give this
        // EditText a GradientDrawable background.
        GradientDrawable background = (GradientDrawable) etPeoplenum.getBackground();
        background.setColor(Color.parseColor("#f2f2f2"));
        recyclerViewSalary.setLayoutManager(new LinearLayoutManager(this));
        loadMoreWrapperAdapter = new SalaryDetailListAdapter(dataList);
        recyclerViewSalary.setAdapter(loadMoreWrapperAdapter);
        // Row clicks dispatch on the row's pay-detail label. The two salary modes use different
        // sets of labels, because mode 1 builds a salary-plus-platform-fee row and mode 2 a
        // separate platform fee row.
        loadMoreWrapperAdapter.setOnItemClickListener(new SalaryDetailListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, SalaryDetailListAdapter.ViewName viewName, int position) {
                switch (view.getId()) {
                    case R.id.tv_handle://详情列表金额操作
                        if (whetherHaveSalary == 1) {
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
                            if (dataList.get(position).getPayDetail().equals("平台费")) {
                                // A platform fee row whose cycle is monthly opens the per-month
                                // list; otherwise the single-figure popup opens. The cycle was
                                // chosen from the payway count when the row was built.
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

        // Extras with no value fall back to null, 0 or false, so a missing needId leads to the
        // new-need path.
        String projectName = getIntent().getStringExtra("projectName");
        practiceId = getIntent().getIntExtra("practiceId", 0);
        needId = getIntent().getIntExtra("needId", 0);
        status = getIntent().getIntExtra("status", 0);
        isModify = getIntent().getBooleanExtra("isModify", false);

        // Editing an existing need: the submit button is restyled with a padding of 10 on each
        // side, and the agreement box is checked and made unclickable.
        if (needId != 0 && isModify) {//单条普通修改
            tvCommit.setText("确认修改");
            tvCommit.setTextColor(getResources().getColor(R.color.app_textColor_66));
            tvCommit.setBackground(getResources().getDrawable(R.drawable.edittext_normal_shap_radius));
            tvCommit.setPadding(10, 10, 10, 10);
            cbCheck.setChecked(true);
            cbCheck.setClickable(false);
        }
        // Any existing need starts with the agreement checked, whether or not it is a plain
        // modify.
        if (needId != 0) {
            cbCheck.setChecked(true);
        }
        title.setText(projectName);
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        // Sets 10dp horizontal and vertical spacing between the requirement chips.
        flowlay_post.setSpace(ToolsUtils.dip2px(mactivity, 10), ToolsUtils.dip2px(mactivity, 10));
        // Starts the detail request. Its response fills most of the screen and the fee list, and
        // must succeed before publicRequest can read projectDetail.
        selectProjectDetail();
        //双选会项目推送
        selectStuList = getIntent().getBooleanExtra("selectStuList", false);
        if (selectStuList) {
            tvJian.setVisibility(View.GONE);
            getStuList();
        }
        // Runs in parallel with the detail request. For one trade name it also sets the position
        // and job description, so whichever of the two responses arrives last decides those values
        // when editing.
        getKenderDeail();
    }


    //获取学生列表
    private void getStuList() {
        // Fetches the candidate students for this practice and stores them in studentList. They
        // are displayed only later, when showStuList builds its popup.
        Map<String, String> parms = new HashMap<>();
        parms.put("pageStart", "1");
        // Asks for page one with Integer.MAX_VALUE as the page size, the largest int.
        parms.put("pageSize", "2147483647");
        parms.put("kinderId", kinderId);
        parms.put("schoolPracticeId", practiceId + "");
        parms.put("listType", "2");
        getinstance.post(Constant.STUDENTDELIVERYCOOPERSELECTRELEASENEEDRECOMMENDSTULIST, parms, new BaseCallback<JsonPageListResponse<StudentUser>>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonPageListResponse<StudentUser> studentUserJsonPageListResponse) {

                LogUtil.e(studentUserJsonPageListResponse);
                // Any code other than 200 leaves the previous list in place; the progress dialog
                // closes either way.
                if (studentUserJsonPageListResponse.getRescode().equals("200")) {
                    studentList = studentUserJsonPageListResponse.getData().getList();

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
     * 获取项目详情
     */
    private void selectProjectDetail() {
        // needId is sent only when editing, so the same endpoint returns either the project alone
        // or the project with the saved need.
        Map<String, String> parms = new HashMap<>();
        if (needId != 0) {
            parms.put("needId", needId + "");
        }
        parms.put("practiceId", practiceId + "");
        parms.put("kinderId", kinderId);
        getinstance.post(Constant.KINDERGARTENNEEDSELECTENTERPRISENEEDDETAIL, parms, new BaseCallback<String>() {

            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String kindergartenJsonResponse) throws JSONException {
                try {
                    // The body is parsed as a JSONObject by hand to read the result code. Only the
                    // data member goes through Gson, using the time-aware instance from GsonUtils.
                    JSONObject jsonRootBean = new JSONObject(kindergartenJsonResponse);
                    String rescode = jsonRootBean.optString("rescode");
                    if ("200".equals(rescode)) {
                        JSONObject data = jsonRootBean.getJSONObject("data");


                        Gson gsonTime = GsonUtils.getGsonTime();
                        // Qualified with the activity name because the local JSONObject is also
                        // called data; this assigns the activity field.
                        DoubleSelectPublicActivity.this.data = gsonTime.fromJson(data.toString(), KindergartenNeed.class);
                        projectDetail = DoubleSelectPublicActivity.this.data.getProjectDetail();

                        //企业资质审核未通过时提示并退出
                        if (projectDetail.getIsPopup() != null && projectDetail.getIsPopup() == 1) {
                            // When the project flags the popup, a blocking dialog is shown. Its
                            // confirm button or the back key finishes the activity, and because it
                            // is not cancelable, outside touches do nothing. Loading carries on
                            // underneath it.
                            final ProjMsgDialog projMsgDialog = new ProjMsgDialog(mactivity, "提示", "抱歉，该招聘会已开启企业资质审核，贵单位信息已同步院校，待院校审核后方可发布招聘！");
                            projMsgDialog.setClicklistener(new ProjMsgDialog.OnListener() {
                                @Override
                                public void doCancel() {
                                }

                                @Override
                                public void doConfirm() {
                                    finish();
                                }
                            });
                            projMsgDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                                @Override
                                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                    switch (keyCode) {
                                        case KeyEvent.KEYCODE_BACK:
                                            // Only back events with a repeat count of zero react,
                                            // so auto-repeats from a held key are ignored.
                                            if (event.getRepeatCount() == 0) {
                                                projMsgDialog.dismiss();
                                                finish();
                                            }
                                            break;
                                    }
                                    return false;
                                }
                            });
                            projMsgDialog.setCanceledOnTouchOutside(false);
                            projMsgDialog.setCancelable(false);
                            projMsgDialog.show();
                        }

                        SchoolPracticeSalary schoolPracticeSalary = projectDetail.getSchoolPracticeSalary();

                        whetherMustChoose = schoolPracticeSalary.getWhetherMustChoose();
                        schoolPracticePayways = schoolPracticeSalary.getSchoolPracticePayways();
                        // Editing branch: restores the saved requirements, position, major,
                        // description, head count and salary before the project-wide settings
                        // further down are applied.
                        if (needId != 0) {
                            String other = DoubleSelectPublicActivity.this.data.getOther();
                            tagBean4 = new TagBean();
                            tagBean4.setCateName(DoubleSelectPublicActivity.this.data.getJobRequire());
                            tagBean4.setTagName(other);

                            String jobRequire = DoubleSelectPublicActivity.this.data.getJobRequire();

                            flowlay_post.removeAllViews();

                            // With neither requirements nor the extra text, the chip area is
                            // hidden and the marker text cleared.
                            if (TextUtils.isEmpty(jobRequire) && TextUtils.isEmpty(other)) {
                                flowlay_post.setVisibility(View.GONE);
                                tv_proj_post.setText("");
                            } else {
                                flowlay_post.setVisibility(View.VISIBLE);
                                tv_proj_post.setText("已填写");
                                // count tracks the total entries, not the chips shown. For
                                // example, four requirements give three chips and count 4; the
                                // extra is then skipped but counted (5), and an ellipsis chip is
                                // added. Two requirements plus the extra give three chips, count
                                // 3, and no ellipsis.
                                int count = 0;
                                if (!TextUtils.isEmpty(jobRequire)) {
                                    String[] jobs = jobRequire.split(",");
                                    for (int i = 0; i < jobs.length; i++) {
                                        if (i < 3) {
                                            TextView textView = (TextView) View.inflate(mactivity, R.layout.adapter_tagaw_item, null);
                                            textView.setText(jobs[i]);
                                            flowlay_post.addView(textView);
                                        }
                                    }
                                    count = jobs.length;
                                }

                                if (!TextUtils.isEmpty(other)) {
                                    if (count < 3) {
                                        TextView textView = (TextView) View.inflate(mactivity, R.layout.adapter_tagaw_item, null);
                                        textView.setText(other);
                                        flowlay_post.addView(textView);
                                    }
                                    count = count + 1;
                                }
                                if (count > 3) {
                                    TextView textView = (TextView) View.inflate(mactivity, R.layout.adapter_tagw_item, null);
                                    textView.setText("...");
                                    flowlay_post.addView(textView);
                                }
                            }


                            tagBean3 = new TagBean();
                            // The id passes through its string form into an int, because TagBean
                            // takes an int id.
                            tagBean3.setId(Integer.parseInt(DoubleSelectPublicActivity.this.data.getPostId() + ""));
                            tagBean3.setCateName(DoubleSelectPublicActivity.this.data.getPost());

                            if (!TextUtils.isEmpty(DoubleSelectPublicActivity.this.data.getPost())) {
                                tv_proj_position.setText(DoubleSelectPublicActivity.this.data.getPost());
                            } else {
                                tv_proj_position.setText("");
                            }
                            tagBean2 = new TagBean();
                            tagBean2.setId(Integer.parseInt(DoubleSelectPublicActivity.this.data.getMajorId() + ""));
                            tagBean2.setCateName(DoubleSelectPublicActivity.this.data.getMajor());

                            if (!TextUtils.isEmpty(DoubleSelectPublicActivity.this.data.getMajor())) {
                                tv_proj_major.setText(DoubleSelectPublicActivity.this.data.getMajor());
                            } else {
                                tv_proj_major.setText("");
                            }


                            // Both the description text and its marker follow whether jbDesc is
                            // empty; the text view is hidden when it is.
                            jbDesc = DoubleSelectPublicActivity.this.data.getPostDesc();
                            if (!TextUtils.isEmpty(jbDesc)) {
                                tv_proj_jobdesc.setVisibility(View.VISIBLE);
                                tv_proj_posiconten.setText("已填写");
                            } else {
                                tv_proj_jobdesc.setVisibility(View.GONE);
                                tv_proj_posiconten.setText("");
                            }
                            tv_proj_jobdesc.setText(jbDesc);
                            // An absent or zero head count falls back to 1, the lowest value
                            // submission accepts.
                            Integer studentNum = DoubleSelectPublicActivity.this.data.getStudentNum();
                            if (studentNum == null || studentNum == 0) {
                                studentNum = 1;
                            }

                            try {
                                etPeoplenum.setText(studentNum + "");
                                etPeoplenum.setSelection(etPeoplenum.getText().length());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            whetherHaveSalary = schoolPracticeSalary.getWhetherHaveSalary();
                            // School-set salary: one row labelled salary plus platform fee, priced
                            // from the first payway's total amount. The money arrow is hidden, and
                            // clicking the money text does nothing in this mode.
                            if (whetherHaveSalary == 1) {
                                practiceSalarySection = projectDetail.getSchoolPracticeSalary().getPracticeSalarySection();
                                if (TextUtils.isEmpty(practiceSalarySection)) {
                                    practiceSalarySection = "0";
                                }
                                tv_proj_kinder.setVisibility(View.GONE);
                                // salaryType 1 makes the confirm popup skip its empty-salary
                                // check.
                                salaryType = 1;

                                FreeDetailBean freeDetailBean = new FreeDetailBean();
                                freeDetailBean.setPayDetail("薪资+平台费");
                                if (schoolPracticePayways != null && schoolPracticePayways.size() > 0) {
                                    // For example, a total amount of "3500" shows as ¥3500/人/月.
                                    // With no payways, setSalary keeps "0".
                                    setSalary = schoolPracticePayways.get(0).getTotalAmount();
                                }

                                freeDetailBean.setUnitPrice("¥" + setSalary + "/人/月");
                                freeDetailBean.setCollectWay("按月");
                                freeDetailBean.setHandle("查看详情");
                                freeDetailBean.setColor(getResources().getColor(R.color.blueColor));
                                dataList.add(freeDetailBean);

                                tv_proj_money.setText(practiceSalarySection + "元/月");
                                iv_proj_money.setVisibility(View.INVISIBLE);
                                strsalary = setSalary;//薪资数值
                            } else if (whetherHaveSalary == 2) {
                                tv_proj_kinder.setVisibility(View.VISIBLE);
                                modifyschoolPracticePayways = DoubleSelectPublicActivity.this.data.getPayways();

                                try {
                                    // Takes the salary of the first saved payway. Any exception,
                                    // such as an empty or missing list, leaves setSalary at "0".
                                    setSalary = DoubleSelectPublicActivity.this.data.getPayways().get(0).getSalary();
                                } catch (Exception e) {
                                    setSalary = "0";
                                    e.printStackTrace();
                                }

                                // A platform fee row is added only when the fee type text contains
                                // "2". One school payway marks the fee as one-time and more than
                                // one marks it as monthly.
                                if (schoolPracticeSalary.getFeeType().contains("2")) {
                                    FreeDetailBean freeDetailBean = new FreeDetailBean();
                                    freeDetailBean.setPayDetail("平台费");
                                    if (schoolPracticePayways != null && schoolPracticePayways.size() > 0) {
                                        serviceFee = schoolPracticePayways.get(0).getServiceFee();
                                    }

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
                                // A saved range other than empty, "0" or the negotiable word is
                                // shown with the monthly suffix. Otherwise strsalary is normalized
                                // to "0", which publicRequest sends as negotiable.
                                strsalary = DoubleSelectPublicActivity.this.data.getSalaryRange();
                                if (!TextUtils.isEmpty(strsalary) && !"0".equals(strsalary) && !"面议".equals(strsalary)) {
                                    tv_proj_money.setText(strsalary + "元/月");

                                } else {
                                    strsalary = "0";
                                    tv_proj_money.setText("面议");
                                }

                            }
                        }

                        // Deposit, cost type and earnest money are read in both modes. The deposit
                        // drives the deposit or referral row, while earnestMoney only feeds the
                        // agreement page.
                        deposit = schoolPracticeSalary.getDeposit();
                        costType = schoolPracticeSalary.getCostType();
                        earnestMoney = schoolPracticeSalary.getEarnestMoney();

                        if (projectDetail != null) {
                            schoolPractice = projectDetail.getSchoolPractice();
                            // Head-count ceiling from the practice. Every plus button and every
                            // submit check compares the count against it.
                            kindpeoNumSet = schoolPractice.getKindpeoNumSet();
                            if (schoolPractice != null) {
                                schoolId = schoolPractice.getSchoolId();
                                startTime = schoolPractice.getStartTime();
                                endTime = schoolPractice.getEndTime();
                                // Month labels between start and end, computed after dashes are
                                // turned into slashes. For example, "2020-09-01" is passed as
                                // "2020/09/01".
                                monthBetween = TimeUtils.getMonthBetween(startTime.replace("-", "/"), endTime.replace("-", "/"));
                                tvStartTime.setText(schoolPractice.getStartTime());
                                tvEndTime.setText(schoolPractice.getEndTime());
                                projectType = schoolPractice.getProjectType();
                                // Project type 1 and 2 each get a fixed label. Any other value
                                // leaves the text as it is in the layout.
                                if (projectType == 1) {
                                    tvProjectType.setText("校企合作");
                                } else if (projectType == 2) {
                                    tvProjectType.setText("双选会");
                                }
                                tvMonth.setText(schoolPractice.getPracticeTime());

                                // Each non-empty practice attribute becomes a grey chip, added in
                                // the order education, practice type, management model, then each
                                // promote entry.
                                if (!TextUtils.isEmpty(schoolPractice.getEducation())) {
                                    TextView textView = (TextView) View.inflate(DoubleSelectPublicActivity.this, R.layout.adapter_tag_item, null);
                                    GradientDrawable drawable = (GradientDrawable) textView.getBackground();
                                    drawable.setColor(Color.parseColor("#f2f2f2"));
                                    textView.setText(schoolPractice.getEducation());
                                    flowLayouttag.addView(textView);
                                }

                                if (!TextUtils.isEmpty(schoolPractice.getPracticeType())) {
                                    TextView textView = (TextView) View.inflate(DoubleSelectPublicActivity.this, R.layout.adapter_tag_item, null);
                                    GradientDrawable drawable = (GradientDrawable) textView.getBackground();
                                    drawable.setColor(Color.parseColor("#f2f2f2"));
                                    textView.setText(schoolPractice.getPracticeType());
                                    flowLayouttag.addView(textView);
                                }

                                if (!TextUtils.isEmpty(schoolPractice.getManageModel())) {
                                    TextView textView = (TextView) View.inflate(DoubleSelectPublicActivity.this, R.layout.adapter_tag_item, null);
                                    GradientDrawable drawable = (GradientDrawable) textView.getBackground();
                                    drawable.setColor(Color.parseColor("#f2f2f2"));
                                    textView.setText(schoolPractice.getManageModel());
                                    flowLayouttag.addView(textView);
                                }


                                String promote = schoolPractice.getPromote();
                                boolean isTeach = false;
                                if (!TextUtils.isEmpty(promote)) {
                                    String[] promotes = promote.split(",");
                                    for (int i = 0; i < promotes.length; i++) {
                                        TextView textView = (TextView) View.inflate(DoubleSelectPublicActivity.this, R.layout.adapter_tag_item, null);
                                        GradientDrawable drawable = (GradientDrawable) textView.getBackground();
                                        drawable.setColor(Color.parseColor("#f2f2f2"));
                                        textView.setText(promotes[i]);

                                        // Either of these two promote values reveals the teacher
                                        // certificate marker once all promote chips have been
                                        // added.
                                        if ("教师资格证考试".equals(promotes[i]) || "升学".equals(promotes[i])) {
                                            isTeach = true;
                                        }
                                        flowLayouttag.addView(textView);
                                    }

                                    if (isTeach) {
                                        tvMarkTeach.setVisibility(View.VISIBLE);
                                    }
                                }


                                // Resets the duration section to the label-only state before
                                // choosing its form by manage type.
                                line_newinter_type.setVisibility(View.GONE);
                                tv_pro_time.setVisibility(View.GONE);
                                tv_newinter_type.setVisibility(View.VISIBLE);

                                // Manage type 3 with a period list shows both period rows and the
                                // expand toggle. Each bean's own manage type (1 or 2) picks which
                                // row set it fills, and a later bean of the same type overwrites
                                // an earlier one.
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


                            // New-need branch: builds the salary row from the project settings
                            // alone, because no saved need exists.
                            if (needId == 0) {
                                whetherHaveSalary = schoolPracticeSalary.getWhetherHaveSalary();
                                if (whetherHaveSalary == 1) {
                                    practiceSalarySection = schoolPracticeSalary.getPracticeSalarySection();
                                    if (TextUtils.isEmpty(practiceSalarySection)) {
                                        practiceSalarySection = "0";
                                    }
                                    tv_proj_kinder.setVisibility(View.GONE);
                                    salaryType = 1;

                                    FreeDetailBean freeDetailBean = new FreeDetailBean();
                                    freeDetailBean.setPayDetail("薪资+平台费");
                                    if (schoolPracticePayways != null && schoolPracticePayways.size() > 0) {
                                        setSalary = schoolPracticePayways.get(0).getTotalAmount();
                                    }

                                    freeDetailBean.setUnitPrice("¥" + setSalary + "/人/月");
                                    freeDetailBean.setCollectWay("按月");
                                    freeDetailBean.setHandle("查看详情");
                                    freeDetailBean.setColor(getResources().getColor(R.color.blueColor));
                                    dataList.add(freeDetailBean);

                                    tv_proj_money.setText(practiceSalarySection + "元/月");
                                    iv_proj_money.setVisibility(View.INVISIBLE);
                                    strsalary = setSalary;//薪资数值
                                } else if (whetherHaveSalary == 2) {
                                    tv_proj_kinder.setVisibility(View.VISIBLE);
                                    // Marks an enterprise-set salary for a new need, so the
                                    // confirm popup requires setSalary to be non-empty.
                                    salaryType = 2;
                                    if (schoolPracticeSalary.getFeeType().contains("2")) {
                                        FreeDetailBean freeDetailBean = new FreeDetailBean();
                                        freeDetailBean.setPayDetail("平台费");
                                        if (schoolPracticePayways != null && schoolPracticePayways.size() > 0) {
                                            serviceFee = schoolPracticePayways.get(0).getServiceFee();
                                        }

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
                                }
                            }

                            // A deposit other than empty or "0" adds one row. Cost type 1 makes it
                            // a refundable deposit, 2 a one-time referral fee, and any other cost
                            // type adds no row.
                            if (!TextUtils.isEmpty(deposit) && !"0".equals(deposit)) {
                                FreeDetailBean freeDetailBean = new FreeDetailBean();
                                freeDetailBean.setCostType(costType);
                                if (costType != null && costType == 1) {
                                    freeDetailBean.setPayDetail("保证金");//收费详情
                                    freeDetailBean.setUnitPrice("¥" + deposit + "/人");
                                    freeDetailBean.setCollectWay("一次性(可退)");//收费周期
                                    freeDetailBean.setHandle("查看详情");//操作
                                    freeDetailBean.setColor(getResources().getColor(R.color.blueColor));
                                    dataList.add(freeDetailBean);
                                } else if (costType != null && costType == 2) {
                                    freeDetailBean.setPayDetail("一次性推荐费");//收费详情
                                    freeDetailBean.setUnitPrice("¥" + deposit + "/人");
                                    freeDetailBean.setCollectWay("一次性");//收费周期
                                    freeDetailBean.setHandle("查看详情");//操作
                                    freeDetailBean.setColor(getResources().getColor(R.color.blueColor));
                                    dataList.add(freeDetailBean);
                                }
                            }

                            reimbursementFee = schoolPracticeSalary.getReimbursementFee();//报销费用
                            reimbursementItem = schoolPracticeSalary.getReimbursementItem();//报销项
                            other = schoolPracticeSalary.getOther();
                            //企业需要报销的项
                            if (!TextUtils.isEmpty((reimbursementFee))) {
                                try {
                                    // The reimbursement row appears only when the fee parses as a
                                    // positive integer. A decimal or non-numeric text throws, the
                                    // exception is caught, and no row is added.
                                    Integer integer = Integer.valueOf(Integer.parseInt(reimbursementFee));
                                    if (integer > 0) {
                                        FreeDetailBean freeDetailBean = new FreeDetailBean();
                                        freeDetailBean.setPayDetail("企业需要报销的项");//收费详情
                                        freeDetailBean.setUnitPrice("¥" + reimbursementFee + "/人");
                                        freeDetailBean.setCollectWay("一次性");//收费周期
                                        freeDetailBean.setHandle("查看详情");//操作
                                        freeDetailBean.setColor(getResources().getColor(R.color.blueColor));
                                        dataList.add(freeDetailBean);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();

                                }
                            }

                            // A new need takes the project's default insurance type, while an edit
                            // keeps the choice saved on the need.
                            if (needId == 0) {
                                insureType = schoolPracticeSalary.getInsureType();
                            } else {
                                insureType = DoubleSelectPublicActivity.this.data.getInsureType();
                            }

                            // Insurance types 1, 2 and 3 price the row at 199, 299 and 599 per
                            // person. Type 0 adds no row, so the insurance popup cannot be reached
                            // from the list.
                            if (insureType != 0) {
                                FreeDetailBean freeDetailBean = new FreeDetailBean();
                                freeDetailBean.setPayDetail("保险");//收费详情
                                if (insureType == 1) {
                                    freeDetailBean.setUnitPrice("¥" + 199 + "/人");
                                } else if (insureType == 2) {
                                    freeDetailBean.setUnitPrice("¥" + 299 + "/人");
                                } else if (insureType == 3) {
                                    freeDetailBean.setUnitPrice("¥" + 599 + "/人");
                                }
                                freeDetailBean.setCollectWay("一次性");//收费周期
                                freeDetailBean.setHandle("修改保险");//操作
                                freeDetailBean.setColor(getResources().getColor(R.color.colorTheme));
                                dataList.add(freeDetailBean);
                            }

                            // The fee section is revealed only once a row exists. The adapter is
                            // then handed the complete list in one call.
                            if (dataList != null && dataList.size() > 0) {
                                line_projmoney.setVisibility(View.VISIBLE);
                            }
                            loadMoreWrapperAdapter.setDataList(dataList);
                        }
                    } else {
                        showToast(jsonRootBean.optString("resMessage"));
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached after both a result and a JSON parse failure, so the progress dialog
                // never stays open after a response.
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }


    /**
     * Shared by every fee, insurance, salary and confirm popup. Each show method replaces it, so
     * the dismiss listeners and publicRequest always act on the most recently created one.
     */
    private PopupWindow salaryAndPlatformPopuWindow;

    /**
     * Job description text. It is set from the loaded need, from getKenderDeail or from a type 2
     * TagBean, and is sent as the post description.
     */
    private String jbDesc = "";

    /**
     * 薪资+平台费详情
     */
    private void showSalaryAndPlatformPopuWindow() {
        // Read-only popup listing the school's payways through the salary adapter with its second
        // argument set to true. Both the backdrop and the button only close it.
        View view = LayoutInflater.from(this).inflate(R.layout.popu_salary_platform_layout, null);
        RecyclerView recycler_view_salary = view.findViewById(R.id.recycler_view_salary);
        RelativeLayout ll_container = view.findViewById(R.id.ll_container);
        TextView tv_commit = view.findViewById(R.id.tv_commit);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_totalFreeText = view.findViewById(R.id.tv_totalFree_text);
        TextView tv_platform_text = view.findViewById(R.id.tv_platform_text);
        tv_totalFreeText.setVisibility(View.VISIBLE);
        tv_platform_text.setVisibility(View.VISIBLE);
        tv_title.setText("学生薪资");
        recycler_view_salary.setLayoutManager(new LinearLayoutManager(this));
        recycler_view_salary.setAdapter(new PopuSalaryDetailListAdapter(schoolPracticePayways, true));
        salaryAndPlatformPopuWindow = new PopupWindow(view);
        salaryAndPlatformPopuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true);
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable());
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);
        // Dims the whole activity window to half opacity while the popup is showing. The dismiss
        // listener restores full opacity through the same params object, however the popup closes.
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
        // ll_container is the popup's backdrop. Because outside touches are switched off, tapping
        // it is the way to close without using the button.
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
     * 1 when the school sets the salary, 2 for a new need whose salary the enterprise sets. The
     * confirm popup demands a salary only when this is not 1.
     */
    private int salaryType;
    /**
     * Range salary popup and its option buttons and inputs. They are kept in fields and reassigned
     * each time showSalaryPopu runs.
     */
    PopupWindow salaryPop;
    RadioButton rb_salary_one, rb_salary_two;
    EditText et_salary_start, et_salary_end;
    /**
     * Salary text in one of three forms: a single number, a low and a high joined by a dash, or
     * "0" for negotiable. showSalaryPopu writes it and publicRequest parses it.
     */
    private String strsalary;


    //设置薪资--单选
    private void showSalaryPopuWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popu_salary_layout1, null);
        RelativeLayout ll_container = view.findViewById(R.id.ll_container);
        TextView tv_commit = view.findViewById(R.id.tv_commit);
        EditText et_salary = view.findViewById(R.id.et_salary);

        if (needId != 0) {
            tv_commit.setText("确认修改");
        }
        // Prefills the input only when setSalary differs from its "0" default.
        if (!setSalary.equals("0")) {
            et_salary.setText(setSalary);
        }
        salaryAndPlatformPopuWindow = new PopupWindow(view);
        salaryAndPlatformPopuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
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

                // An empty input is rejected with a toast, and the popup stays open.
                if (TextUtils.isEmpty(et_salary.getText().toString())) {
                    ShowToastUtils.showToastMsg(DoubleSelectPublicActivity.this, "请设定学生薪资");
                    return;
                }
                // setSalary is assigned inside this loop, so it changes only when a row labelled
                // exactly as salary exists. Only that first row is repriced, recolored and
                // redrawn.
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


                // A new need gets one payway per configured fee month, in place of the held list.
                // An edit overwrites the salary on each held payway.
                if (needId == 0) {//新增项目
                    modifyschoolPracticePayways.clear();
                    try {
                        // kinderId must parse as an int. Any exception stops the copy and leaves
                        // the list with the payways built up to that point.
                        for (SchoolPracticePayway bean : projectDetail.getSchoolPracticeSalary().getSchoolPracticePayways()) {
                            SchoolPracticePayway payway = new SchoolPracticePayway();
                            payway.setFeeTime(bean.getFeeTime());
                            payway.setSalary(setSalary);
                            payway.setKinderId(Integer.parseInt(kinderId));
                            payway.setSchoolPracticeId(practiceId);
                            modifyschoolPracticePayways.add(payway);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {//修改数据
                    if (modifyschoolPracticePayways.size() > 0) {
                        for (int i = 0; i < modifyschoolPracticePayways.size(); i++) {
                            modifyschoolPracticePayways.get(i).setSalary(setSalary);
                        }
                    }
                }

                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });

    }

    /**
     * Platform fee from the first school payway. It is shown in the fee row, its popup and the
     * confirm popup, and stays null when no payway exists.
     */
    private String serviceFee;

    /**
     * 平台费详情--单
     */
    private void showPlatformPopuWindow() {
        // Shows the single platform fee figure per person per month; both controls only close the
        // popup.
        View view = LayoutInflater.from(this).inflate(R.layout.popu_platform_layout, null);
        RelativeLayout ll_container = view.findViewById(R.id.ll_container);
        TextView tv_free = view.findViewById(R.id.tv_free);
        TextView tv_commit = view.findViewById(R.id.tv_commit);
        tv_free.setText("¥" + serviceFee + "/人/月");

        salaryAndPlatformPopuWindow = new PopupWindow(view);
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
     * 平台详情--多条
     */
    private void showPlatformListPopuWindow() {
        // Lists every school payway through the platform fee adapter; used when the platform fee
        // row is monthly.
        View view = LayoutInflater.from(this).inflate(R.layout.popu_platform_list_layout, null);
        RecyclerView recycler_view_salary = view.findViewById(R.id.recycler_view_salary);
        RelativeLayout ll_container = view.findViewById(R.id.ll_container);
        TextView tv_commit = view.findViewById(R.id.tv_commit);
        recycler_view_salary.setLayoutManager(new LinearLayoutManager(this));
        recycler_view_salary.setAdapter(new PopuPlatformDetailListAdapter(schoolPracticePayways));

        salaryAndPlatformPopuWindow = new PopupWindow(view);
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
     * 0 means no insurance and 1 to 3 select the tiers priced 199, 299 and 599. It is loaded in
     * the detail handler, changed only by the insurance popup's confirm, and sent with the need.
     */
    private Integer insureType;

    /**
     * Insurance tier picker. It pre-checks the current insureType, and its confirm writes the new
     * type and reprices the insurance row.
     */
    private void showPopuWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popu_baoxian_layout, null);
        final RadioButton rb_10wan = view.findViewById(R.id.rb_10wan);
        final RadioButton rb_20wan = view.findViewById(R.id.rb_20wan);
        final RadioButton rb_50wan = view.findViewById(R.id.rb_50wan);
        final RadioButton rb_noSelect = view.findViewById(R.id.rb_noSelect);
        LinearLayout ll_noSelect = view.findViewById(R.id.ll_noSelect);
        // The no-insurance option is shown only when whetherMustChoose is 2; otherwise the
        // layout's default visibility applies.
        if (whetherMustChoose == 2) {
            ll_noSelect.setVisibility(View.VISIBLE);
        }
        RelativeLayout ll_container = view.findViewById(R.id.ll_container);
        TextView tv_commit = view.findViewById(R.id.tv_commit);
        if (insureType == 1) {
            rb_10wan.setChecked(true);
        } else if (insureType == 2) {
            rb_20wan.setChecked(true);
        } else if (insureType == 3) {
            rb_50wan.setChecked(true);
        } else if (insureType == 0) {
            rb_noSelect.setChecked(true);
        }
        // The four buttons are kept exclusive by hand: checking one clears the other three, so at
        // most one is checked when the confirm runs.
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
        salaryAndPlatformPopuWindow = new PopupWindow(view);
        // Unlike the other popups, this one takes the full screen height.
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

        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buttons are tested in the order tier 1, 2, 3, then none. With nothing
                // checked, insureType and the row stay unchanged, but the popup still closes.
                if (rb_10wan.isChecked()) {
                    insureType = 1;
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getPayDetail().equals("保险")) {
                            dataList.get(i).setUnitPrice("¥" + 199 + "/人");
                            loadMoreWrapperAdapter.notifyItemChanged(i);
                            break;
                        }
                    }

                } else if (rb_20wan.isChecked()) {
                    insureType = 2;
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getPayDetail().equals("保险")) {
                            dataList.get(i).setUnitPrice("¥" + 299 + "/人");
                            loadMoreWrapperAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                } else if (rb_50wan.isChecked()) {
                    insureType = 3;
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getPayDetail().equals("保险")) {
                            dataList.get(i).setUnitPrice("¥" + 599 + "/人/月");
                            loadMoreWrapperAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                } else if (rb_noSelect.isChecked()) {
                    insureType = 0;
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getPayDetail().equals("保险")) {
                            dataList.get(i).setUnitPrice("¥" + 0 + "/人/月");
                            loadMoreWrapperAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
                salaryAndPlatformPopuWindow.dismiss();
            }
        });


    }

    private Integer costType;//收取方式 1保证金 2推荐费
    /**
     * Deposit amount as text. It appears in the deposit popup and the confirm popup, and adds to
     * the one-time total when it parses.
     */
    private String deposit;//保证金
    private String earnestMoney;//意向金

    /**
     * 保证金
     */
    private void showDepositPopuWindow(boolean isDeswitch) {
        // isDeswitch picks the deposit layout (true) or the referral fee layout (false). Both show
        // the same deposit amount per person.
        View view;
        if (isDeswitch) {
            view = LayoutInflater.from(this).inflate(R.layout.popu_deposit_layout, null);
        } else {
            view = LayoutInflater.from(this).inflate(R.layout.popu_costtype_layout, null);
        }

        RelativeLayout ll_container = view.findViewById(R.id.ll_container);
        TextView tv_deposit = view.findViewById(R.id.tv_deposit);
        TextView tv_commit = view.findViewById(R.id.tv_commit);

        // Tints the button's shape drawable, which the cast requires to be a GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) tv_commit.getBackground();
        drawable.setColor(Color.parseColor("#F1817F"));

        tv_deposit.setText(deposit + "元/人");

        salaryAndPlatformPopuWindow = new PopupWindow(view);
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


    private String reimbursementFee;//报销费用
    private String reimbursementItem;//报销项
    private String other;//其他

    /**
     * 企业需要报销的项
     */
    private void showBaoxiaoPopuWindow() {
        // Shows the total reimbursement per person and the list of reimbursed items; both controls
        // only close it.
        View view = LayoutInflater.from(this).inflate(R.layout.popu_baoxiao_layout, null);
        RelativeLayout ll_container = view.findViewById(R.id.ll_container);
        TextView tv_baoxiaoContent = view.findViewById(R.id.tv_baoxiaoContent);
        TextView tv_totalFree = view.findViewById(R.id.tv_totalFree);
        TextView tv_commit = view.findViewById(R.id.tv_commit);


        tv_totalFree.setText("¥" + reimbursementFee + "/人");
        String contnet = "";
        // Item codes 1 to 3 add fixed labels and code 4 adds the free-text extra, all joined with
        // the Chinese enumeration comma. For example, "1,3" gives the travel-cost label followed
        // by the medical-exam label.
        if (Arrays.asList(reimbursementItem.split(",")).contains("1")) {
            if (TextUtils.isEmpty(contnet)) {
                contnet = contnet + "路费";
            }
        }

        if (Arrays.asList(reimbursementItem.split(",")).contains("2")) {
            if (TextUtils.isEmpty(contnet)) {
                contnet = contnet + "水电费";
            } else {
                contnet = contnet + "、水电费";
            }

        }

        if (Arrays.asList(reimbursementItem.split(",")).contains("3")) {
            if (TextUtils.isEmpty(contnet)) {
                contnet = contnet + "体检费";
            } else {
                contnet = contnet + "、体检费";
            }

        }
        if (Arrays.asList(reimbursementItem.split(",")).contains("4")) {
            if (!TextUtils.isEmpty(other)) {
                if (TextUtils.isEmpty(contnet)) {
                    contnet = contnet + other;
                } else {
                    contnet = contnet + "、" + other;
                }
            }
        }

        // With no recognised item, the content line is hidden rather than shown empty.
        if (TextUtils.isEmpty(contnet)) {
            tv_baoxiaoContent.setVisibility(View.GONE);
        } else {
            tv_baoxiaoContent.setVisibility(View.VISIBLE);
        }
        tv_baoxiaoContent.setText(contnet);

        salaryAndPlatformPopuWindow = new PopupWindow(view);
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
     * 弹出确定
     */
    private void showComfirmPopuWindow() {
        // Confirm popup shown before publishing. It summarizes the salary, platform fee, one-time
        // costs and head count, then submits through saveSelectStu or publicRequest.
        ViewUtils.hideSoftInputMethod(mactivity);
        View view = LayoutInflater.from(this).inflate(R.layout.popu_setcomfirm_layout, null);
        RelativeLayout ll_container = view.findViewById(R.id.ll_container);
        View view_setcomf_money = view.findViewById(R.id.view_setcomf_money);
        LinearLayout line_setcomf_money = view.findViewById(R.id.line_setcomf_money);
        LinearLayout ll_deposit = view.findViewById(R.id.ll_deposit);//保证金 或 推荐费
        LinearLayout ll_platformFree = view.findViewById(R.id.ll_platformFree);//平台费
        TextView tv_deposit = view.findViewById(R.id.tv_deposit);
        TextView tv_costtype = view.findViewById(R.id.tv_costtype);
        LinearLayout ll_claimExpense = view.findViewById(R.id.ll_claimExpense);
        TextView tv_claimExpense = view.findViewById(R.id.tv_claimExpense);
        LinearLayout ll_insurance = view.findViewById(R.id.ll_insurance);
        LinearLayout ll_onceFree = view.findViewById(R.id.ll_onceFree);//一次性费用
        TextView tv_insurance = view.findViewById(R.id.tv_insurance);
        // Kept in a field because publicRequest reads the one-time total from this view's tag
        // after the popup has been built.
        tv_onceFirstFree = view.findViewById(R.id.tv_onceFirstFree);
        TextView tv_salery = view.findViewById(R.id.tv_salery);

        TextView tv_pop_name_salery = view.findViewById(R.id.tv_pop_name_salery);
        TextView tv_platformFree = view.findViewById(R.id.tv_platformFree);
        final TextView tv_jia = view.findViewById(R.id.tv_jia);
        TextView tv_jian = view.findViewById(R.id.tv_jian);
        final EditText popu_et_peoplenum = view.findViewById(R.id.popu_et_peoplenum);//报名人数
        TextView tv_commit = view.findViewById(R.id.tv_commit);
        GradientDrawable commitDrawable = (GradientDrawable) tv_commit.getBackground();
        commitDrawable.setColor(Color.parseColor("#F1817F"));

        TextView tv_cancel = view.findViewById(R.id.tv_cancle);
        GradientDrawable cancleDrawable = (GradientDrawable) tv_cancel.getBackground();
        cancleDrawable.setColor(Color.parseColor("#f2f2f2"));

        if (selectStuList) {
            tv_jian.setVisibility(View.GONE);
        }


        if (needId != 0) {
            tv_commit.setText("确认修改");
        }


        //人数增加
        tv_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The popup's plus and minus always parse the screen's count field as the
                    // source and then write the result to both fields. A parse failure is caught
                    // and changes nothing.
                    int num = Integer.parseInt(etPeoplenum.getText().toString());
                    if (num >= kindpeoNumSet) {
                        ShowToastUtils.showToastMsg(DoubleSelectPublicActivity.this, "人数已超过上限");
                        return;
                    }

                    num++;
                    etPeoplenum.setText(num + "");
                    etPeoplenum.setSelection(etPeoplenum.getText().length());

                    popu_et_peoplenum.setText(num + "");
                    popu_et_peoplenum.setSelection(popu_et_peoplenum.getText().length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        //人数减
        tv_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    int num = Integer.parseInt(etPeoplenum.getText().toString());
                    if (num <= 1) {
                        ShowToastUtils.showToastMsg(DoubleSelectPublicActivity.this, "人数不能少于1人");
                        return;
                    }
                    num--;
                    etPeoplenum.setText(num + "");
                    etPeoplenum.setSelection(etPeoplenum.getText().length());//设置光标位置

                    popu_et_peoplenum.setText(num + "");
                    popu_et_peoplenum.setSelection(popu_et_peoplenum.getText().length());//设置光标位置
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //保证金
        int visibleNum = 0;
        // visibleNum counts the hidden one-time sections. When deposit, reimbursement and
        // insurance are all hidden (3), the whole one-time block is hidden too.
        if (!TextUtils.isEmpty(deposit) && !"0".equals(deposit)) {
            if (costType != null && costType == 2) {
                tv_costtype.setText("一次性推荐费");
            } else {
                tv_costtype.setText("保证金");
            }
        } else {
            ll_deposit.setVisibility(View.GONE);
            visibleNum = visibleNum + 1;
        }
        //企业需要报销的项
        if (TextUtils.isEmpty(reimbursementFee) || "0".equals(reimbursementFee)) {
            ll_claimExpense.setVisibility(View.GONE);
            visibleNum = visibleNum + 1;
        }
        //保险
        if (insureType == 0) {
            ll_insurance.setVisibility(View.GONE);
            visibleNum = visibleNum + 1;
        }
        //一次性隐藏
        if (visibleNum == 3) {
            ll_onceFree.setVisibility(View.GONE);
        }

        //学生薪资
        if (whetherHaveSalary == 1) {
            // In mode 1 the platform fee is included in the salary line, so its separate row is
            // hidden.
            tv_pop_name_salery.setText("学生工资+平台费:");
            ll_platformFree.setVisibility(View.GONE);
        } else {
            tv_pop_name_salery.setText("学生工资:");
            // The platform fee row is hidden when no school payway supplied a fee.
            if (serviceFee == null) {
                ll_platformFree.setVisibility(View.GONE);
            }
            tv_platformFree.setText("¥" + serviceFee + "/人/月");
        }

        if (whetherHaveSalary == 1) {
            tv_salery.setText("¥" + setSalary + "/人/月");
        } else {
            // In mode 2 the salary line shows the range, or the negotiable word when strsalary is
            // empty or "0".
            if (TextUtils.isEmpty(strsalary) || "0".equals(strsalary)) {
                tv_salery.setText("面议");
            } else {
                tv_salery.setText("¥" + strsalary + "/人/月");
            }
        }

        tv_deposit.setText("¥" + deposit + "/人");
        tv_claimExpense.setText("¥" + reimbursementFee + "/人");
        //保险
        int freeInsure = 0;
        if (insureType == 1) {
            freeInsure = 199;
        } else if (insureType == 2) {
            freeInsure = 299;
        } else if (insureType == 3) {
            freeInsure = 599;
        }
        tv_insurance.setText("¥" + freeInsure + "/人/实习期");

        // The one-time total is deposit plus reimbursement plus the insurance tier price, added
        // through Arith. For example, deposit 500, reimbursement 200 and tier 2 give 500 + 200 +
        // 299 = 999.
        Double reimbursementFeedouble = 0.0;
        if (!TextUtils.isEmpty(reimbursementFee)) {
            reimbursementFeedouble = new Double(reimbursementFee);
        }

        Double depositdouble = 0.0;//保证金
        try {
            if (!TextUtils.isEmpty(deposit)) {
                depositdouble = new Double(deposit);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Double onceFirstFree = Arith.add(depositdouble, reimbursementFeedouble);//一次性费用
        onceFirstFree = Arith.add(onceFirstFree, freeInsure);
        // A whole total is shown without a decimal part (999.0 as 999). The Double itself goes
        // into the view's tag for publicRequest.
        if (onceFirstFree == onceFirstFree.intValue()) {
            tv_onceFirstFree.setText("¥" + onceFirstFree.intValue() + "/人");
            tv_onceFirstFree.setTag(onceFirstFree);
        } else {
            tv_onceFirstFree.setText("¥" + onceFirstFree + "/人");
            tv_onceFirstFree.setTag(onceFirstFree);
        }

        // A total of zero or less hides the one-time money line and its divider.
        if (onceFirstFree <= 0) {
            line_setcomf_money.setVisibility(View.GONE);
            view_setcomf_money.setVisibility(View.GONE);
        } else {
            line_setcomf_money.setVisibility(View.VISIBLE);
            view_setcomf_money.setVisibility(View.VISIBLE);
        }

        try {
            // The popup count starts as a copy of the screen's count field.
            popu_et_peoplenum.setText(etPeoplenum.getText().toString());
            popu_et_peoplenum.setSelection(popu_et_peoplenum.getText().length());
        } catch (Exception e) {
            e.printStackTrace();
        }


        salaryAndPlatformPopuWindow = new PopupWindow(view);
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
                // Submit proceeds only when ToolsUtils.isClickAllowed() returns true; otherwise it
                // shows the wait toast.
                if (!ToolsUtils.isClickAllowed()) {
                    ShowToastUtils.showToastMsg(mactivity, "请您等待,不允许多次点击.");
                    return;
                }

                ViewUtils.hideSoftInputMethod(mactivity);

                // Applies only to an enterprise-set salary: with salaryType other than 1, a null
                // or empty setSalary stops submission.
                if (TextUtils.isEmpty(setSalary) && salaryType != 1) {
                    ShowToastUtils.showToastMsg(DoubleSelectPublicActivity.this, "请设定学生薪资");
                    return;
                }

                try {
                    String peonum = popu_et_peoplenum.getText().toString();
                    if (TextUtils.isEmpty(peonum)) {
                        ShowToastUtils.showToastMsg(DoubleSelectPublicActivity.this, "人数不能为空");
                        return;
                    }
                    Integer integer = 0;
                    try {
                        integer = Integer.parseInt(peonum);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // A count above kindpeoNumSet or below 1 stops submission. An unparsable count
                    // stays 0 and fails the lower check.
                    if (integer > kindpeoNumSet) {
                        ShowToastUtils.showToastMsg(DoubleSelectPublicActivity.this, "人数已超过上限");
                        return;
                    }

                    if (integer <= 0) {
                        showToast("人数不能小于1");
                        return;
                    }

                    // With the student picker, the submitted count is the larger of the entered
                    // number and the number of selected ids: 5 entered with ids "7,9" sends 5,
                    // while 1 entered sends 2. Splitting an empty selection yields one element, so
                    // it counts as 1.
                    if (selectStuList) {
                        String num = popu_et_peoplenum.getText().toString();
                        String[] selectArray = selected.toString().split(",");
                        if (Integer.parseInt(num) > selectArray.length) {
                            saveSelectStu(selected.toString(), noSelected.toString(), num);//保存选择的
                        } else {//选择人数少逻辑
                            saveSelectStu(selected.toString(), noSelected.toString(), selectArray.length + ""); //保存选择的
                        }
                    } else {//单个需求发布
                        publicRequest(popu_et_peoplenum.getText().toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Closes the popup right after the request has been started, without waiting for
                // its result.
                try {
                    if (salaryAndPlatformPopuWindow != null) {
                        salaryAndPlatformPopuWindow.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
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
    }

    private TextView tv_onceFirstFree;

    /**
     * 提交数据
     */
    private void publicRequest(String studentNum) {
        // Builds the need payload and posts it as JSON. When the detail response exists, that same
        // object is updated and sent; otherwise a fresh need is filled.
        KindergartenNeed kindergartenNeed = new KindergartenNeed();
        if (data != null) {
            SchoolProjectDetail projectDetail = data.getProjectDetail();
            if (projectDetail != null) {
                SchoolPracticeSalary schoolPracticeSalary = projectDetail.getSchoolPracticeSalary();
                if (schoolPracticeSalary != null) {
                    // Formulate type, cooper type and cost type are copied from the school's
                    // salary settings onto the loaded need.
                    data.setFormulateType(schoolPracticeSalary.getWhetherHaveSalary());
                    data.setCooperType(schoolPracticeSalary.getCooperType());
                    data.setCostType(schoolPracticeSalary.getCostType());//收取方式 1保证金 2推荐费
                }
            }
            kindergartenNeed = data;
        }

        // Id and status are set only for an existing need, so a zero needId posts a new need.
        if (needId != 0) {
            kindergartenNeed.setId(needId);
            kindergartenNeed.setStatus(status);
        }

        kindergartenNeed.setIsChange(0);
        // kinderId must parse as an int, otherwise the payload is never sent.
        kindergartenNeed.setKinderId(Integer.parseInt(kinderId));
        kindergartenNeed.setSchoolId(schoolId);
        kindergartenNeed.setSchoolPracticeId(practiceId);
        kindergartenNeed.setStudentNum(Integer.parseInt(studentNum));
        if (!TextUtils.isEmpty(jbDesc)) {
            kindergartenNeed.setPostDesc(jbDesc);
        } else {
            kindergartenNeed.setPostDesc("");
        }
        if (tagBean2 != null) {
            kindergartenNeed.setMajorId(new Long(tagBean2.getId()));
            kindergartenNeed.setMajor(tagBean2.getCateName());

        }
        //期望职位
        if (tagBean3 != null) {
            kindergartenNeed.setPost(tagBean3.getCateName());
            kindergartenNeed.setPostId(new Long(tagBean3.getId()));
        }

        if (tagBean4 != null) {
            kindergartenNeed.setOther(tagBean4.getTagName());
            kindergartenNeed.setJobRequire(tagBean4.getCateName());
        } else {
            kindergartenNeed.setOther("");
        }

        kindergartenNeed.setProjectType(projectType);
        kindergartenNeed.setInsureType(insureType);

        //设定固定薪资
        if (whetherHaveSalary == 2) {
            // Payway source order for mode 2: the held list if it is non-empty; otherwise one
            // payway per school payway carrying setSalary; otherwise one per month in
            // monthBetween.
            if (modifyschoolPracticePayways.size() != 0) {
                kindergartenNeed.setPayways(modifyschoolPracticePayways);
            } else if (addBean(setSalary).size() > 0) {
                kindergartenNeed.setPayways(addBean(setSalary));
            } else {
                modifyschoolPracticePayways.clear();
                for (int i = 0; i < monthBetween.size(); i++) {
                    SchoolPracticePayway payway = new SchoolPracticePayway();
                    payway.setFeeTime(monthBetween.get(i));
                    payway.setSalary(setSalary);
                    payway.setKinderId(Integer.parseInt(kinderId));
                    payway.setSchoolPracticeId(practiceId);
                    modifyschoolPracticePayways.add(payway);
                }
                kindergartenNeed.setPayways(modifyschoolPracticePayways);
            }
        }


        //设定薪资
        if (whetherHaveSalary == 2) {
            // Negotiable: both bounds are 0, and the range and release salary carry the negotiable
            // word.
            if (TextUtils.isEmpty(strsalary) || "0".equals(strsalary)) {
                kindergartenNeed.setLowestSalary(0);
                kindergartenNeed.setHighestSalary(0);
                kindergartenNeed.setSalaryRange("面议");//范围
                kindergartenNeed.setReleaseSalary("面议");
            } else {
                // A range such as "3000-4500" sends lowest 3000, highest 4500 and keeps the text
                // as the range. Each part must be numeric; a decimal bound is sent without its
                // fractional part.
                String[] strarray = strsalary.split("-");
                if (strarray.length > 1) {
                    kindergartenNeed.setLowestSalary((int) Double.parseDouble(strarray[0]));//最低薪资
                    kindergartenNeed.setHighestSalary((int) Double.parseDouble(strarray[1]));//最高薪资
                    kindergartenNeed.setSalaryRange(strsalary);//薪资范围
                } else {
                    // A single number becomes both bounds and is also sent as the release salary,
                    // which the range branch above does not set.
                    kindergartenNeed.setLowestSalary((int) Double.parseDouble(strsalary));//最低薪资
                    kindergartenNeed.setHighestSalary((int) Double.parseDouble(strsalary));//最高薪资
                    kindergartenNeed.setSalaryRange(strsalary);//薪资范围
                    kindergartenNeed.setReleaseSalary(strsalary);
                }
            }
        }

        //设定了双选会项目推送学生简历
        if (selectStuList) {
            // Sends the chosen and rejected delivery ids with the need, as built by the student
            // popup.
            EnterpriseNeedVo enterpriseNeedVo = new EnterpriseNeedVo();
            enterpriseNeedVo.setDeliveryCooperIds(selected.toString());
            enterpriseNeedVo.setGiveUpDeliveryIds(noSelected.toString());
            kindergartenNeed.setEnterpriseNeedVo(enterpriseNeedVo);
        }

        try {
            // In mode 1 the release salary is the school total from setSalary and the range is the
            // school's salary section.
            if (whetherHaveSalary == 1) {
                kindergartenNeed.setReleaseSalary(setSalary);
                kindergartenNeed.setSalaryRange(practiceSalarySection);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        //一次性费用
        try {
            // Set only after the confirm popup has been built. The modify path, which skips that
            // popup, sends no first-fee amount unless an earlier popup left the field set.
            if (tv_onceFirstFree != null) {
                Double onceFee = (Double) tv_onceFirstFree.getTag();
                // A whole amount is sent without a decimal part, so 999.0 goes out as "999".
                if (onceFee == onceFee.intValue()) {
                    kindergartenNeed.setFirstFeeAmount(onceFee.intValue() + "");
                } else {
                    kindergartenNeed.setFirstFeeAmount(onceFee + "");
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both salary id fields receive the id of the school's salary settings.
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
            public void onSuccess(Response response, String s) {
                LogUtil.e(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // On success the shared popup is closed, related activities are finished
                    // through AppManager, one string event is posted, and this activity finishes.
                    if (jsonObject.getString("rescode").equals("200")) {
                        if (salaryAndPlatformPopuWindow != null) {
                            if (salaryAndPlatformPopuWindow.isShowing()) {
                                salaryAndPlatformPopuWindow.dismiss();
                            }
                        }


                        // The student picker path also closes StudentNewResumnActivity.
                        // RequestDetailActivity and JobListActivity below are closed in every
                        // case.
                        if (selectStuList) {
                            AppManager.getAppManager().finishActivity(StudentNewResumnActivity.class);
                        }

                        AppManager.getAppManager().finishActivity(RequestDetailActivity.class);
                        AppManager.getAppManager().finishActivity(JobListActivity.class);


                        // Coming from that flag closes StudentNewResumnActivity and posts its own
                        // event in addition to the one chosen below.
                        if (isFromRecruitSendStu) {
                            AppManager.getAppManager().finishActivity(StudentNewResumnActivity.class);
                            CommonBean bean = new CommonBean();
                            bean.setCbString("修改招聘按钮并感兴趣");
                            EventBusUtils.post(bean);
                        }

                        // Exactly one event from this chain is posted per success, chosen by
                        // isActivityType 0, 2, 3 or anything else. The event carries only a
                        // string, so the text alone distinguishes the cases.
                        if (isActivityType == 0) {
                            CommonBean bean = new CommonBean();
                            bean.setCbString("推荐页面招聘会列表");
                            EventBusUtils.post(bean);
                        } else if (isActivityType == 2) {
                            CommonBean bean = new CommonBean();
                            bean.setCbString("奕杰页面发布招聘");
                            EventBusUtils.post(bean);
                        } else if (isActivityType == 3) {
                            CommonBean bean = new CommonBean();
                            bean.setCbString("招聘发布成功1");
                            EventBusUtils.post(bean);
                        } else {
                            CommonBean bean = new CommonBean();
                            bean.setCbString("招聘发布成功111");
                            EventBusUtils.post(bean);
                        }

                        finish();
                    } else {
                        // Any other result shows the server message in a dialog whose buttons do
                        // nothing further, and the activity stays open.
                        ProjMsgDialog projMsgDialog = new ProjMsgDialog(mactivity, "提示", jsonObject.getString("resMessage"));
                        projMsgDialog.setClicklistener(new ProjMsgDialog.OnListener() {
                            @Override
                            public void doCancel() {
                            }

                            @Override
                            public void doConfirm() {
                            }
                        });
                        projMsgDialog.show();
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
     * Student picker popup over studentList. Its confirm turns the adapter's checked map into the
     * selected and noSelected id lists, then opens the confirm popup.
     */
    private void showStuList() {
        View view = LayoutInflater.from(this).inflate(R.layout.popu_stu_list, null);
        RecyclerView recycler_view_salary = view.findViewById(R.id.recycler_view_salary);
        RelativeLayout ll_container = view.findViewById(R.id.ll_container);
        TextView tv_commit = view.findViewById(R.id.tv_commit);
        TextView tv_no = view.findViewById(R.id.tv_no);

        tv_commit.setBackgroundResource(R.drawable.text_border_shap_theme);
        recycler_view_salary.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        recycler_view_salary.addItemDecoration(new SpacesItemDecoration(this));
        final LoadPopuStuListAdapter adapter = new LoadPopuStuListAdapter(studentList);
        recycler_view_salary.setAdapter(adapter);
        adapter.setOnItemClickListener(new LoadPopuStuListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        stuListPopuWindow = new PopupWindow(view);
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
                // Keys are positions into studentList and values are the checked state. Ids are
                // appended in the map's iteration order, using each student's delivery record id.
                Map<Integer, Boolean> selectedMap = adapter.map;
                selected.delete(0, selected.length());//清空
                noSelected.delete(0, noSelected.length());//清空
                //遍历所有的下标
                for (Integer integer : selectedMap.keySet()) {
                    Integer id = studentList.get(integer).getDeliveryCooper().getId();
                    if (selectedMap.get(integer)) {//选中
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
                // A parse failure leaves allnum at 0, which is rejected as fewer than one.
                int allnum = 0;
                try {
                    allnum = Integer.parseInt(etPeoplenum.getText().toString().trim());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (allnum <= 0) {
                    showToast("人数不能小于1");
                    return;
                } else if (allnum > 0) {
                    showComfirmPopuWindow();
                } else {
                    showToast("请填写正确人数");
                }
            }
        });

    }

    /**
     * 双选会-自定义选择学生信息
     *
     * @param selectedIdArray
     * @param notSelectedIdArray
     */
    private void saveSelectStu(String selectedIdArray, String notSelectedIdArray, final String studentNum) {
        // Saves which delivered students were chosen, then publishes the need only when the server
        // answers 200. Any other outcome just closes the progress dialog.
        Map<String, String> param = new HashMap<>();
        param.put("selectedIdArray", selectedIdArray);
        param.put("notSelectedIdArray", notSelectedIdArray);
        getinstance.post(Constant.STUDENTDELIVERYCOOPERHANDLEDELIVERYSELECTED, param, new BaseCallback<JsonPageListResponse<StudentUser>>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonPageListResponse<StudentUser> rootBeanJsonResponses) {
                LogUtil.e(rootBeanJsonResponses);

                if (rootBeanJsonResponses.getRescode().equals("200")) {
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
     * Butter Knife routes clicks on all the listed views to this one method, which dispatches on
     * the view id.
     */
    @OnClick({R.id.back, R.id.tv_commitone, R.id.tv_jia, R.id.tv_jian, R.id.tv_yjService,
            R.id.tv_proj_major, R.id.tv_pro_time, R.id.tv_proj_money, R.id.tv_proj_position, R.id.tv_proj_post, R.id.tv_proj_posiconten})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish(); //返回
                break;

            // Submission order: audit status check, required texts, agreement box, head count
            // range, then one of three paths.
            case R.id.tv_commitone:
                // auditStatus is the value cached by getKenderDeail or getDeail. An empty value or
                // 0, 2 or 3 blocks submission and refreshes the cache, so a later tap can pass
                // once the status has changed.
                String auditStatus2 = (String) SharedPreferencesUtils.getParam(mactivity, "auditStatus", "");
                Integer integer = -1;
                try {
                    integer = Integer.parseInt(auditStatus2);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (TextUtils.isEmpty(auditStatus2) || integer == 0 || integer == 2 || integer == 3) {
                    showToast("请到“我的-企业信息”中，完善企业信息，审核通过后，可查看更多。");
                    getDeail();
                    return;
                }

                // Validation reads the displayed texts rather than the tag beans, so any non-empty
                // text counts as filled.
                String tv_proj_position1 = tv_proj_position.getText().toString();
                String tv_proj_money1 = tv_proj_money.getText().toString();
                String tv_proj_major1 = tv_proj_major.getText().toString();
                String jobDesc = tv_proj_jobdesc.getText().toString();


                if (TextUtils.isEmpty(tv_proj_position1)) {
                    ShowToastUtils.showToastMsg(this, "职位不能为空");
                    return;
                }
                if (TextUtils.isEmpty(tv_proj_money1)) {
                    ShowToastUtils.showToastMsg(this, "薪资不能为空");
                    return;
                }

                if (TextUtils.isEmpty(tv_proj_major1)) {
                    ShowToastUtils.showToastMsg(this, "专业不能为空");
                    return;
                }
                if (TextUtils.isEmpty(jobDesc)) {
                    ShowToastUtils.showToastMsg(this, "职位描述不能为空");
                    return;
                }

                // The agreement box is required for a new need and for every existing need; only a
                // modify without a need id skips it.
                if (needId == 0 && !isModify) {//招聘发布
                    if (!cbCheck.isChecked()) {
                        ShowToastUtils.showToastMsg(this, "请勾选恒远服务协议");
                        return;
                    }
                } else if (needId != 0) {//单条修改双选会
                    if (!cbCheck.isChecked()) {
                        ShowToastUtils.showToastMsg(this, "请勾选恒远服务协议");
                        return;
                    }
                }


                String stuNum = etPeoplenum.getText().toString();
                if (TextUtils.isEmpty(stuNum)) {
                    ShowToastUtils.showToastMsg(this, "人数不能为空");
                    return;
                }

                // An unparsable count stays 0 and is then rejected as fewer than one.
                int kindNum = 0;
                try {
                    kindNum = Integer.parseInt(stuNum);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (kindNum > kindpeoNumSet) {
                    ShowToastUtils.showToastMsg(this, "人数已超过上限");
                    return;
                }

                if (kindNum <= 0) {
                    showToast("人数不能小于1");
                    return;
                }

                // A modify submits directly with only the repeat-click guard. Otherwise the
                // student picker (with selectStuList) or the confirm popup runs first, and an open
                // picker is closed before a new one is built.
                if (isModify) {//修改不显示弹窗
                    if (!ToolsUtils.isClickAllowed()) {
                        ShowToastUtils.showToastMsg(mactivity, "请您等待,不允许多次点击.");
                        return;
                    }
                    ViewUtils.hideSoftInputMethod(mactivity);
                    publicRequest(etPeoplenum.getText().toString());
                } else {
                    if (selectStuList) {
                        if (stuListPopuWindow != null) {
                            if (stuListPopuWindow.isShowing()) {
                                stuListPopuWindow.dismiss();
                            }
                        }
                        showStuList();
                    } else {
                        showComfirmPopuWindow(); //通过确定修改数据进行提交明细
                    }
                }
                break;


            case R.id.tv_jia:
                //无法解析时按0处理
                int num1 = 0;
                try {
                    num1 = Integer.parseInt(etPeoplenum.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // With a ceiling of 3, a count of 3 stops with a toast while 2 becomes 3. The
                    // ceiling is compared by unboxing kindpeoNumSet.
                    if (num1 >= kindpeoNumSet) {
                        ShowToastUtils.showToastMsg(this, "人数已超过上限");
                        return;
                    }
                    num1++;
                    etPeoplenum.setText(num1 + "");
                    etPeoplenum.setSelection(etPeoplenum.getText().length());
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("请您输入正常人数");
                }
                break;


            case R.id.tv_jian:
                //无法解析时按0处理
                int num2 = 0;
                try {
                    num2 = Integer.parseInt(etPeoplenum.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // A count of 1, or an unparsable one read as 0, stops with a toast; 4 becomes
                    // 3.
                    if (num2 <= 1) {
                        ShowToastUtils.showToastMsg(this, "人数不能少于1人");
                        return;
                    }
                    num2--;
                    etPeoplenum.setText(num2 + "");
                    etPeoplenum.setSelection(etPeoplenum.getText().length());//设置光标位置

                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("请您输入正常人数");
                }
                break;

            case R.id.tv_pro_time://实习时长展开详情
                // The toggle's own text decides the direction: the expand text expands, and any
                // other text collapses.
                String textdata =  tv_pro_time.getText().toString();
                if("展开详情".equals(textdata)){
                    tv_pro_time.setText("收起详情");
                    line_newinter_type.setVisibility(View.VISIBLE);
                    Drawable drawableUp = getResources().getDrawable(R.mipmap.ic_arrow_red_up);
                    drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
                    tv_pro_time.setCompoundDrawables(null, null, drawableUp, null);

                }else{
                    tv_pro_time.setText("展开详情");
                    line_newinter_type.setVisibility(View.GONE);
                    Drawable drawableDown = getResources().getDrawable(R.mipmap.ic_arrow_red_down);
                    drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
                    tv_pro_time.setCompoundDrawables(null, null, drawableDown, null);
                }

                break;


            case R.id.tv_proj_major:
                // Opens the major picker with the practice id and the current tagBean2. courseBean
                // handles TagBean events of type 1 as the major.
                MajorProActivity.lauch(mactivity, practiceId + "", tagBean2);
                break;

            case R.id.tv_proj_money:
                // The salary can be edited only when the school does not fix it (whetherHaveSalary
                // other than 1).
                if (whetherHaveSalary != 1) {
                    showSalaryPopu(view);
                }
                break;

            case R.id.tv_proj_posiconten:
                JobDescActivity.lauch(mactivity, jbDesc);
                break;

            case R.id.tv_proj_position:
                JobChoiceActivity.lauch(mactivity, tagBean3);
                break;

            case R.id.tv_proj_post:
                PostActivity.lauch(mactivity, tagBean4);
                break;

            case R.id.tv_yjService:
                // Builds two JSON arrays, time with salary and time with service fee per school
                // payway, and passes them along with project fields as query parameters. Nothing
                // opens when schoolPracticePayways is null.
                if (!ToolsUtils.isClickAllowed()) {
                    ShowToastUtils.showToastMsg(mactivity, "请您等待,不允许多次点击.");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("user", "恒远服务协议");
                try {
                    JSONArray jsonArray = new JSONArray();
                    JSONArray jsonArray2 = new JSONArray();
                    if (schoolPracticePayways != null) {
                        for (int i = 0; i < schoolPracticePayways.size(); i++) {
                            JSONObject jsonRootBean2 = new JSONObject();
                            JSONObject jsonRootBean3 = new JSONObject();
                            jsonRootBean2.put("time", schoolPracticePayways.get(i).getFeeTime());
                            jsonRootBean2.put("salary", schoolPracticePayways.get(i).getSalary());
                            jsonArray.put(jsonRootBean2);

                            jsonRootBean3.put("time", schoolPracticePayways.get(i).getFeeTime());
                            jsonRootBean3.put("serviceFee", schoolPracticePayways.get(i).getServiceFee());
                            jsonArray2.put(jsonRootBean3);
                        }

                        intent.putExtra("url", Constant.gethtmlURL() + "/yj_fuWuXieYi.html?schoolName=" + projectDetail.getSchoolMain().getName()
                                + "&education=" + schoolPractice.getEducation() + "&practiceType=" + schoolPractice.getPracticeType()
                                + "&startTime=" + schoolPractice.getStartTime() + "&endTime=" + schoolPractice.getEndTime() + "&salaryList=" + jsonArray.toString()
                                + "&feeList=" + jsonArray2.toString() + "&deposit=" + deposit + "&earnestMoney=" + earnestMoney);
                        intent.setClass(this, WebViewActivity.class);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Returns a fresh list with one payway per school payway, each carrying money, the kinder id
     * and the practice id. The local list shadows the field of the same name, so the field is
     * untouched. An exception returns whatever was built so far.
     */
    private List<SchoolPracticePayway> addBean(String money) {
        List<SchoolPracticePayway> modifyschoolPracticePayways = new ArrayList<>();
        try {
            for (SchoolPracticePayway bean : projectDetail.getSchoolPracticeSalary().getSchoolPracticePayways()) {
                SchoolPracticePayway payway = new SchoolPracticePayway();
                payway.setFeeTime(bean.getFeeTime());
                payway.setSalary(money);
                payway.setKinderId(Integer.parseInt(kinderId));
                payway.setSchoolPracticeId(practiceId);
                modifyschoolPracticePayways.add(payway);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return modifyschoolPracticePayways;
    }

    /**
     * Range salary popup: option one takes a low and a high input, option two means negotiable.
     * Saving writes strsalary and the money text.
     */
    private void showSalaryPopu(View view) {
        View popu_salary_layout = LayoutInflater.from(this).inflate(R.layout.popu_salarynew_layout, null);
        RelativeLayout ll_container = popu_salary_layout.findViewById(R.id.ll_container);
        TextView tv_commit = popu_salary_layout.findViewById(R.id.tv_commit);

        rb_salary_one = popu_salary_layout.findViewById(R.id.rb_salary_one);
        rb_salary_two = popu_salary_layout.findViewById(R.id.rb_salary_two);
        et_salary_start = popu_salary_layout.findViewById(R.id.et_salary_start);
        et_salary_end = popu_salary_layout.findViewById(R.id.et_salary_end);

        // The two options are kept exclusive by hand; checking either clears the other.
        rb_salary_one.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rb_salary_two.setChecked(false);
                }
            }
        });

        rb_salary_two.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rb_salary_one.setChecked(false);
                }
            }
        });

        tv_commit.setText("保存");
        salaryPop = new PopupWindow(popu_salary_layout);
        salaryPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        salaryPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryPop.setAnimationStyle(R.style.PopupAnimation);
        salaryPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        salaryPop.setFocusable(true);
        salaryPop.setBackgroundDrawable(new BitmapDrawable());
        salaryPop.setOutsideTouchable(false);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        salaryPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        salaryPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryPop.isShowing()) {
                    salaryPop.dismiss();
                }
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rb_salary_one.isChecked()) {
                    if (TextUtils.isEmpty(et_salary_start.getText().toString())
                            || TextUtils.isEmpty(et_salary_end.getText().toString())) {
                        showToast("请设定职工薪资");
                        return;
                    }
                    String star = et_salary_start.getText().toString();
                    String end = et_salary_end.getText().toString();

                    Double startNum = 0.0;
                    Double endNum = 0.0;
                    try {
                        // Unparsable input leaves a bound at 0. A zero low bound is rejected, and
                        // an unparsable high makes the high lower than the low, which the next
                        // check rejects.
                        startNum = new Double(star);
                        endNum = new Double(end);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (startNum == 0.0) {
                        showToast("最低薪资不能为零");
                        return;
                    }

                    if (startNum > endNum) {
                        showToast("最高薪资不能低于最低薪资");
                        return;
                    }

                    //整数值去掉小数部分
                    String startstr;
                    // Whole numbers drop the decimal part, so 3000.0 becomes "3000" while 3500.5
                    // stays "3500.5".
                    if (startNum.intValue() == startNum.doubleValue()) {
                        startstr = startNum.intValue() + "";
                    } else {
                        startstr = startNum + "";
                    }
                    String endstr;
                    if (endNum.intValue() == endNum.doubleValue()) {
                        endstr = endNum.intValue() + "";
                    } else {
                        endstr = endNum + "";
                    }


                    // Equal bounds collapse to one number, so 4000 and 4000 give "4000"; otherwise
                    // the result is low-dash-high, such as "3000-4500".
                    if (startNum.doubleValue() == endNum.doubleValue()) {
                        if (startNum.intValue() == startNum.doubleValue()) {
                            strsalary = startNum.intValue() + "";
                        } else {
                            strsalary = startNum + "";
                        }
                    } else {
                        if (startNum > endNum) {
                            strsalary = endstr + "-" + startstr;
                        } else {
                            strsalary = startstr + "-" + endstr;
                        }
                    }
                    tv_proj_money.setText(strsalary + "元/月");
                } else {
                    // Negotiable, or neither option checked, stores "0" and shows the negotiable
                    // word.
                    strsalary = "0";
                    tv_proj_money.setText("面议");
                }

                if (salaryPop.isShowing()) {
                    salaryPop.dismiss();
                }
            }
        });
        // Prefills from the current strsalary: a dashed value fills both inputs, a non-zero single
        // value fills both with the same number, and zero or unparsable text selects negotiable. A
        // null or empty strsalary leaves both options unchecked.
        if (!(TextUtils.isEmpty(strsalary))) {
            String[] strarray = strsalary.split("-");
            if (strarray.length > 1) {
                String startStr = strarray[0];
                String endStr = strarray[1];
                rb_salary_one.setChecked(true);
                rb_salary_two.setChecked(false);
                et_salary_start.setText(startStr);
                et_salary_end.setText(endStr);
            } else {
                Double aDouble = 0.0;
                try {
                    aDouble = new Double(strsalary);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (aDouble == 0.0) {
                    rb_salary_one.setChecked(false);
                    rb_salary_two.setChecked(true);
                    et_salary_start.setText("");
                    et_salary_end.setText("");
                } else {
                    rb_salary_one.setChecked(true);
                    rb_salary_two.setChecked(false);
                    et_salary_start.setText(strsalary);
                    et_salary_end.setText(strsalary);
                }
            }
        }
        salaryPop.showAsDropDown(view, 0, 0, Gravity.BOTTOM);
    }

    /**
     * 接收标签选择结果
     *
     * @param tagBean2
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void courseBean(TagBean tagBean2) {
        // EventBus delivers TagBean results here on the main thread, and the type picks the field:
        // 1 major, 2 job description, 3 position, 4 requirements. The parameter shadows the
        // tagBean2 field, hence this.tagBean2.
        if (tagBean2.getType() == 1) {//专业
            String spanName = tagBean2.getCateName();
            // An empty name clears the text but keeps the earlier bean; the empty text then blocks
            // submission.
            if (!TextUtils.isEmpty(spanName)) {
                tv_proj_major.setText(spanName);
                this.tagBean2 = tagBean2;
            } else {
                tv_proj_major.setText("");
            }
        } else if (tagBean2.getType() == 2) {//岗位描述
            jbDesc = tagBean2.getCateName();
            if (!TextUtils.isEmpty(jbDesc)) {
                tv_proj_jobdesc.setVisibility(View.VISIBLE);
                tv_proj_posiconten.setText("已填写");
            } else {
                tv_proj_jobdesc.setVisibility(View.GONE);
                tv_proj_posiconten.setText("");
            }

            tv_proj_jobdesc.setText(jbDesc);
        } else if (tagBean2.getType() == 3) {//期望职位
            String spanName = tagBean2.getCateName();
            if (!TextUtils.isEmpty(spanName)) {
                tv_proj_position.setText(spanName);
                this.tagBean3 = tagBean2;
            } else {
                tv_proj_position.setText("");
            }
        } else if (tagBean2.getType() == 4) {//岗位要求

            String jobRequire = tagBean2.getCateName();
            String other = tagBean2.getTagName();

            // Rebuilds the requirement chips with the same three-chip and ellipsis rule used by
            // the detail handler.
            flowlay_post.removeAllViews();
            if (TextUtils.isEmpty(jobRequire) && TextUtils.isEmpty(other)) {
                tv_proj_post.setText("");
                flowlay_post.setVisibility(View.GONE);
            } else {
                flowlay_post.setVisibility(View.VISIBLE);
                tv_proj_post.setText("已填写");
                int count = 0;
                if (!TextUtils.isEmpty(jobRequire)) {
                    String[] jobs = jobRequire.split(",");
                    for (int i = 0; i < jobs.length; i++) {
                        if (i < 3) {
                            TextView textView = (TextView) View.inflate(mactivity, R.layout.adapter_tagaw_item, null);
                            textView.setText(jobs[i]);
                            flowlay_post.addView(textView);
                        }
                    }
                    count = jobs.length;
                }

                if (!TextUtils.isEmpty(other)) {
                    if (count < 3) {
                        TextView textView = (TextView) View.inflate(mactivity, R.layout.adapter_tagaw_item, null);
                        textView.setText(other);
                        flowlay_post.addView(textView);
                    }
                    count = count + 1;
                }

                if (count > 3) {
                    TextView textView = (TextView) View.inflate(mactivity, R.layout.adapter_tagw_item, null);
                    textView.setText("...");
                    flowlay_post.addView(textView);
                }
                // tagBean4 is replaced only when the event carries requirements or extra text; an
                // empty event leaves the previous bean.
                tagBean4 = tagBean2;
            }
        }
    }

    private Integer kindpeoNumSet; //人数上限

    /**
     * Looks up the employer by the cached cellphone and kinder id. For one trade name it presets
     * the position with id 0 and a fixed job description, and on any successful response it caches
     * the audit status, storing null as 0.
     */
    public void getKenderDeail() {
        String cellphone = (String) SharedPreferencesUtils.getParam(mactivity, "cellphone", "");
        Map<String, String> parms = new HashMap<>();
        parms.put("cellphone", cellphone);
        parms.put("kindId", (String) SharedPreferencesUtils.getParam(mactivity, "kinderId", ""));
        // The request is tagged with the string form of the MeFragment class.
        getinstance.postTag(MeFragment.class.toString(), Constant.SELECTBYCELLPHONE, parms, new BaseCallback<JsonResponse<KindergartenDetail>>() {
            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onSuccess(Response response, JsonResponse<KindergartenDetail> kindergartenDetailJsonResponse) {
                LogUtil.e(kindergartenDetailJsonResponse);
                if (kindergartenDetailJsonResponse.getRescode().equals("200")) {
                    KindergartenDetail kindergartenDetail = kindergartenDetailJsonResponse.getData();
                    if (kindergartenDetail != null) {
                        String tradeName = kindergartenDetail.getTradeName();

                        if ("学前教育".equals(tradeName)) {//期望职位
                            tagBean3 = new TagBean();
                            tagBean3.setId(Integer.parseInt("0"));
                            String spanName = "助教/配班/主班 ";
                            tagBean3.setCateName(spanName);
                            tv_proj_position.setText(spanName);

                            jbDesc = "岗位职责：\n" +
                                    "1、负责幼儿一日晨接和离园；\n" +
                                    "2、整理班级卫生消毒；\n" +
                                    "3、照顾幼儿起居以及活动看护；";

                            tv_proj_jobdesc.setVisibility(View.VISIBLE);
                            tv_proj_posiconten.setText("已填写");
                            tv_proj_jobdesc.setText(jbDesc);
                        }

                        Integer auditStatus = kindergartenDetail.getAuditStatus();

                        // A missing audit status is cached as "0", which submission treats as not
                        // yet approved.
                        if (auditStatus == null) {
                            auditStatus = 0;
                        }
                        SharedPreferencesUtils.setParam(mactivity, "auditStatus", auditStatus + "");
                    }
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Pairs with the registration in setContentView, so this activity stops receiving TagBean
        // events once destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Every finish, including those from dialogs and after publishing, turns off the exit
        // transition animation.
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * From the intent. True takes the direct submit path without the confirm popup, and together
     * with a needId it restyles the submit button.
     */
    private boolean isModify;

    /**
     * Refreshes only the cached audit status after a blocked submit, and returns at once when no
     * cellphone is cached. A null status is stored as 0, the same as in getKenderDeail.
     */
    private void getDeail() {
        String cellphone = (String) SharedPreferencesUtils.getParam(mactivity, "cellphone", "");
        if (TextUtils.isEmpty(cellphone)) {
            return;
        }

        Map<String, String> parms = new HashMap<>();
        parms.put("cellphone", cellphone);
        parms.put("kindId", (String) SharedPreferencesUtils.getParam(mactivity, "kinderId", ""));
        getinstance.postTag(MeFragment.class.toString(), Constant.SELECTBYCELLPHONE, parms, new BaseCallback<JsonResponse<KindergartenDetail>>() {
            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onSuccess(Response response, JsonResponse<KindergartenDetail> kindergartenDetailJsonResponse) {
                LogUtil.e(kindergartenDetailJsonResponse);
                if (kindergartenDetailJsonResponse.getRescode().equals("200")) {
                    KindergartenDetail data = kindergartenDetailJsonResponse.getData();
                    if (data != null) {
                        String kIntegrity1 = data.getKinderIntegrity();
                        if (!TextUtils.isEmpty(kIntegrity1)) {
                            // The percentage sign is stripped before the integrity value is parsed
                            // and rounded; for example "85.6%" becomes 86.
                            kIntegrity1 = kIntegrity1.replace("%", "");
                            int Integrity = (int) Math.round(Double.parseDouble(kIntegrity1));
                        }
                        Integer auditStatus = data.getAuditStatus();
                        if (auditStatus == null) {
                            auditStatus = 0;
                        }
                        SharedPreferencesUtils.setParam(mactivity, "auditStatus", auditStatus + "");
                    }
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

}
