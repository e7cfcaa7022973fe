/*
 * Shows the detail of one recruitment need inside RequestDetailActivity and lets the user cancel,
 * delete, modify or republish it. initView reads the need id and project id from the host
 * activity, sets up the fee table and calls selectProjectDetail. That call's success callback
 * fills the header, tag rows and time section, stores the fee values in fields, and appends
 * FreeDetailBean rows to dataList for SalaryDetailListAdapter. A tap on a row's handle opens a
 * bottom PopupWindow that reads those same fields, so popups show real figures only after the load
 * has finished. Every popup is held in the one salaryAndPlatformPopuWindow field and dims the
 * activity window until it is dismissed.
 */
package com.quavovel.com.kindergartenapp.fragment;

import android.app.Dialog;
import android.content.Intent;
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
import com.quavovel.com.kindergartenapp.activity.RequestDetailActivity;
import com.quavovel.com.kindergartenapp.activity.WebViewActivity;
import com.quavovel.com.kindergartenapp.activity.proj.DoubleSelectPublicActivity;
import com.quavovel.com.kindergartenapp.adapter.PopuPlatformDetailListAdapter;
import com.quavovel.com.kindergartenapp.adapter.PopuSalaryDetailListAdapter;
import com.quavovel.com.kindergartenapp.adapter.PopuSalarySetDetailListAdapter;
import com.quavovel.com.kindergartenapp.adapter.SalaryDetailListAdapter;
import com.quavovel.com.kindergartenapp.base.BaseFragment;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.FreeDetailBean;
import com.quavovel.com.kindergartenapp.bean.KinderCustomPayway;
import com.quavovel.com.kindergartenapp.bean.KindergartenNeed;
import com.quavovel.com.kindergartenapp.bean.SchoolPractice;
import com.quavovel.com.kindergartenapp.bean.SchoolPracticePayway;
import com.quavovel.com.kindergartenapp.bean.SchoolPracticeSalary;
import com.quavovel.com.kindergartenapp.bean.SchoolProjectDetail;
import com.quavovel.com.kindergartenapp.bean.UnityAutoBean;
import com.quavovel.com.kindergartenapp.utils.Arith;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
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

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host must be a RequestDetailActivity, because initView casts mActivity to that type to read
 * the project and need ids.
 */
public class DouRequestDetailFragment extends BaseFragment {
    @BindView(R.id.ll_startTime)
    LinearLayout llStartTime;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.ll_endTime)
    LinearLayout llEndTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_cb_check)
    LinearLayout llCbCheck;


    /**
     * Start and end dates of the school practice, taken from the response; both are used to
     * compute monthBetween.
     */
    private String startTime, endTime;
    /**
     * First payway salary of the need when whetherHaveSalary is 2, or "0" when that list is
     * missing or empty.
     */
    private String salary;
    /**
     * Amount shown by the deposit or recommendation-fee row and popup, and passed to the agreement
     * page; the custom kindergarten salary takes precedence over the school salary.
     */
    private String deposit;
    /**
     * Chooses the meaning of deposit: 1 adds a refundable deposit row, 2 a one-time recommendation
     * fee row, and any other value adds no row.
     */
    private Integer costType;
    /**
     * Reimbursement amount as text; a row is added only when it parses as a number greater than
     * zero.
     */
    private String reimbursementFee;
    /**
     * Insurance choice: 0 adds no insurance row, while 1, 2 and 3 select the 199, 299 and 599 unit
     * prices. The insurance popup can reassign it.
     */
    private Integer insureType;
    /**
     * practiceId is the host activity's projectId and is sent with the detail request and the
     * publish screens.
     */
    private int schoolId, practiceId;
    /**
     * Set to 1 when the school salary includes the salary itself.
     */
    private int salaryType;
    /**
     * First school payway's service fee in the whetherHaveSalary 2 case; shown by the single-value
     * platform fee popup.
     */
    private String serviceFee;
    private String totalAmount;
    /**
     * Passed as the earnestMoney query parameter of the agreement page.
     */
    private String earnestMoney;
    @BindView(R.id.tv_projectType)
    TextView tvProjectType;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.flowLayoutMajor)
    FlowLayout flowLayoutMajor;
    @BindView(R.id.recycler_view_salary)
    MyRecycleView recyclerViewSalary;
    @BindView(R.id.et_peoplenum)
    TextView etPeoplenum;
    /**
     * Kindergarten-specific payways; assigned only when the response holds a non-empty list, and
     * then preferred over the school payways for the combined salary and fee row and popup.
     */
    private List<KinderCustomPayway> kinderCustomPayways;

    /**
     * Rows of the fee table, appended in a fixed order: salary or platform fee, deposit or
     * recommendation fee, reimbursement, insurance. Row lookups match on the payDetail label text,
     * so the labels set here and the ones compared in onItemClick and the insurance popup must
     * stay identical.
     */
    private ArrayList<FreeDetailBean> dataList = new ArrayList<>();
    private SalaryDetailListAdapter loadMoreWrapperAdapter;
    private String kinderId;
    /**
     * 1 shows the school-enterprise cooperation label and 2 the double-selection fair label.
     */
    private Integer projectType;
    /**
     * Null until the detail has loaded; the cancel and modify buttons read the project name from
     * it.
     */
    private SchoolPractice schoolPractice;
    /**
     * Shared by every popup; each show method replaces it, and the close handlers dismiss whatever
     * window the field holds when they run.
     */
    private PopupWindow salaryAndPlatformPopuWindow;

    @BindView(R.id.tv_cellphone)
    TextView tvCellphone;
    /**
     * School-side payways, one entry per fee period; their count decides whether the platform fee
     * is shown as one-time or monthly.
     */
    private List<SchoolPracticePayway> schoolPracticePayways;
    /**
     * Unit price of the combined salary and platform fee row.
     */
    private String setSalary;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_yjService)
    TextView tvYjService;
    @BindView(R.id.tv_proj_position)
    TextView tv_proj_position;
    @BindView(R.id.tv_proj_post)
    TextView tv_proj_post;
    @BindView(R.id.tv_proj_major)
    TextView tv_proj_major;
    @BindView(R.id.tv_proj_money)
    TextView tv_proj_money;
    @BindView(R.id.flowlay_post)
    FlowLayout flowlay_post;
    @BindView(R.id.iv_proj_money)
    ImageView iv_proj_money;
    @BindView(R.id.tv_proj_kinder)
    TextView tv_proj_kinder;
    @BindView(R.id.tv_proj_jobdesc)
    TextView tv_proj_jobdesc;
    @BindView(R.id.tv_proj_posiconten)
    TextView tv_proj_posiconten;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_pro_time)
    TextView tv_pro_time;
    @BindView(R.id.tv_newinter_type)
    TextView tv_newinter_type;
    @BindView(R.id.line_newinter_type)
    LinearLayout line_newinter_type;
    @BindView(R.id.tv_year_one)
    TextView tv_year_one;
    @BindView(R.id.tv_year_two)
    TextView tv_year_two;
    @BindView(R.id.to_year_one)
    TextView to_year_one;
    @BindView(R.id.to_year_two)
    TextView to_year_two;
    @BindView(R.id.tv_duringData_one)
    TextView tv_duringData_one;
    @BindView(R.id.tv_duringData_two)
    TextView tv_duringData_two;
    @BindView(R.id.line_projmoney)
    LinearLayout line_projmoney;
    @BindView(R.id.tv_markTeach)
    TextView tvMarkTeach;

    /**
     * Need status from the server: 0 shows the cancel button, 1 turns the buttons into delete and
     * republish.
     */
    private Integer status;
    /**
     * 1 means the school salary already covers pay, giving one combined salary and fee row; 2
     * means pay comes from the need's own payways and the platform fee gets a separate row.
     * onItemClick branches on it.
     */
    private Integer whetherHaveSalary;
    /**
     * Need id read from the host activity; sent as the request key for detail, cancel and delete.
     */
    private int needId;
    /**
     * Null until the detail has loaded; the agreement link does nothing while it is null.
     */
    private SchoolProjectDetail projectDetail;
    /**
     * Months between the practice start and end dates, computed by TimeUtils.getMonthBetween.
     */
    private List<String> monthBetween;
    /**
     * Comma-separated codes "1" to "4" that showBaoxiaoPopuWindow turns into the list of
     * reimbursed items.
     */
    private String reimbursementItem;
    /**
     * Free text from the need, shown as an extra requirement tag and used as the label of
     * reimbursement code "4".
     */
    private String other;
    @BindView(R.id.ll_startTime_one)
    LinearLayout ll_startTime_one;
    @BindView(R.id.ll_endTime_one)
    LinearLayout ll_endTime_one;
    @BindView(R.id.ll_startTime_two)
    LinearLayout ll_startTime_two;
    @BindView(R.id.ll_endTime_two)
    LinearLayout ll_endTime_two;
    @BindView(R.id.tv_cancleRequest)
    TextView tvCancleRequest;
    @BindView(R.id.tv_modRequest)
    TextView tvModRequest;
    /**
     * Starts empty so it can be iterated before the detail has loaded. It is
     * reassigned from the response.
     */
    private List<SchoolPracticePayway> modifyschoolPracticePayways = new ArrayList<>();
    private ArrayList<String> cancleList = new ArrayList<>();


    /**
     * Reads the ids, builds the fee table and its click dispatch, then starts the detail request;
     * the table stays empty until that request succeeds.
     */
    @Override
    protected void initView() {

        // Html.fromHtml turns the <u> tags into an underline span, so the agreement title reads as
        // a link.
        tvYjService.setText(Html.fromHtml("<u>" + "《星禾服务协议》" + "</u>"));
        // Throws ClassCastException if the fragment is hosted by any other activity.
        RequestDetailActivity activity = (RequestDetailActivity) mActivity;
        practiceId = activity.projectId;
        needId = activity.kenderNeedId;
        // Stored kindergarten id, with "" as the default when it has never been saved.
        kinderId = (String) SharedPreferencesUtils.getParam(mActivity, "kinderId", "");

        recyclerViewSalary.setLayoutManager(new LinearLayoutManager(mActivity));
        loadMoreWrapperAdapter = new SalaryDetailListAdapter(dataList);
        recyclerViewSalary.setAdapter(loadMoreWrapperAdapter);
        // Dispatches a tap by the tapped row's payDetail label and by whetherHaveSalary, so each
        // fee kind opens its own popup.
        loadMoreWrapperAdapter.setOnItemClickListener(new SalaryDetailListAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, SalaryDetailListAdapter.ViewName viewName, int position) {
                // Only the handle view of a row reacts; taps elsewhere in the row fall through the
                // switch.
                switch (view.getId()) {
                    case R.id.tv_handle:
                        // With salary included, the first row is the combined "薪资+平台费" row, which
                        // opens the per-period salary and fee list.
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
                            // A salary row opens the salary list only when
                            // modifyschoolPracticePayways has entries; with an empty list the tap
                            // does nothing.
                            if (dataList.get(position).getPayDetail().equals("薪资")) {
                                if (modifyschoolPracticePayways != null && modifyschoolPracticePayways.size() > 0) {
                                    showModiftySalaryPopuWindow();
                                }
                            } else if (dataList.get(position).getPayDetail().equals("平台费")) {
                                // collectWay "按月" is set when the school has more than one payway,
                                // so a per-period list is shown; a single payway gives the
                                // one-value popup.
                                if (dataList.get(position).getCollectWay().equals("按月")) {
                                    showPlatformListPopuWindow();
                                } else {
                                    showPlatformPopuWindow();
                                }
                            } else if (dataList.get(position).getPayDetail().equals("保证金")) {
                                // true selects the refundable deposit layout, false the
                                // recommendation fee layout; both show the same deposit amount.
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
        // Gives the requirement tags a 10 dp gap horizontally and vertically, converted to pixels
        // for this screen.
        flowlay_post.setSpace(ToolsUtils.dip2px(mActivity, 10), ToolsUtils.dip2px(mActivity, 10));
        // The request runs once per initView call; the fee rows are only added in its success
        // callback.
        selectProjectDetail();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the base class flag that initData checks together with isVisible.
        isPrepared = true;
        initData();
    }

    @Override
    protected void initData() {
        if (!isPrepared || !isVisible) {

        }
    }

    /**
     * Loads the need detail by needId, practiceId and kinderId and renders it. On success it fills
     * the labels, tags and time section, stores the fee values in fields for the popups and link,
     * and appends the fee rows to dataList.
     */
    private void selectProjectDetail() {


        HashMap<String, String> params = new HashMap<>();
        // The parameter map takes strings, so the int ids are converted by concatenating with "".
        params.put("needId", "" + needId);
        params.put("practiceId", "" + practiceId);
        // kinderId is read again from preferences here rather than from the field, with "" when
        // absent.
        params.put("kinderId", (String) SharedPreferencesUtils.getParam(mActivity, "kinderId", ""));

        // The loading dialog opens before the request and is closed on failure, error and after
        // success handling.
        getinstance.post(Constant.KINDERGARTENNEEDSELECTENTERPRISENEEDDETAIL, params, new BaseCallback<String>() {


            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String jsonStr) throws JSONException {

                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);

                    // rescode is compared as the string "200"; any other code shows resMessage as
                    // a toast and leaves the screen unfilled.
                    if ("200".equals(jsonObject.optString("rescode"))) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        // Parses the whole data object into KindergartenNeed using the Gson
                        // instance from GsonUtils.getGsonTime.
                        KindergartenNeed kindergartenNeed = GsonUtils.getGsonTime().fromJson(data.toString(), KindergartenNeed.class);
                        status = kindergartenNeed.getStatus();

                        // Status drives the action buttons; onViewClicked later branches on their
                        // text, so the labels set here act as the screen's mode.
                        if (status == 0) {
                            tvCancleRequest.setVisibility(View.VISIBLE);
                        } else if (status == 1) {
                            // In status 1 the modify button becomes "删除" (delete), which makes
                            // onViewClicked open the delete confirmation instead of the modify
                            // screen.
                            tvModRequest.setText("删除");
                            tvCancleRequest.setVisibility(View.GONE);
                            // The cancel button gets the "重新发布" label, which onViewClicked treats
                            // as republish.
                            tvCancleRequest.setText("重新发布");
                        }

                        other = kindergartenNeed.getOther();
                        String jobRequire = kindergartenNeed.getJobRequire();
                        // Clearing first keeps the requirement tags from stacking up when this
                        // callback runs more than once.
                        flowlay_post.removeAllViews();
                        // Both the comma list and the free text are empty, so the whole tag row is
                        // hidden.
                        if (TextUtils.isEmpty(jobRequire) && TextUtils.isEmpty(other)) {
                            flowlay_post.setVisibility(View.GONE);
                            tv_proj_post.setText("");
                        } else {
                            flowlay_post.setVisibility(View.VISIBLE);
                            tv_proj_post.setText("");
                            if (!TextUtils.isEmpty(jobRequire)) {
                                // One tag per comma-separated entry; for example jobRequire "A,B"
                                // with other "C" gives the tags A, B and C in that order.
                                String[] post = jobRequire.split(",");
                                for (int i = 0; i < post.length; i++) {
                                    TextView textView = (TextView) View.inflate(mActivity, R.layout.adapter_tagaw_item, null);
                                    textView.setText(post[i]);
                                    flowlay_post.addView(textView);
                                }
                            }
                            if (!TextUtils.isEmpty(other)) {
                                TextView textView = (TextView) View.inflate(mActivity, R.layout.adapter_tagaw_item, null);
                                textView.setText(other);
                                flowlay_post.addView(textView);
                            }
                        }

                        if (!TextUtils.isEmpty(kindergartenNeed.getPost())) {
                            tv_proj_position.setText(kindergartenNeed.getPost());
                        } else {
                            tv_proj_position.setText("");
                        }
                        if (!TextUtils.isEmpty(kindergartenNeed.getMajor())) {
                            tv_proj_major.setText(kindergartenNeed.getMajor());
                        } else {
                            tv_proj_major.setText("");
                        }
                        // A non-empty job description shows the text and a "已填写" (filled in)
                        // marker; an empty one hides the text view.
                        if (!TextUtils.isEmpty(kindergartenNeed.getPostDesc())) {
                            tv_proj_jobdesc.setVisibility(View.VISIBLE);
                            tv_proj_posiconten.setText("已填写");
                        } else {
                            tv_proj_jobdesc.setVisibility(View.GONE);
                            tv_proj_posiconten.setText("");
                        }
                        // Set in both cases; when the description is empty the view is already
                        // hidden.
                        tv_proj_jobdesc.setText(kindergartenNeed.getPostDesc());
                        projectDetail = kindergartenNeed.getProjectDetail();
                        if (projectDetail != null) {
                            schoolPractice = projectDetail.getSchoolPractice();
                            if (schoolPractice != null) {
                                startTime = schoolPractice.getStartTime();
                                endTime = schoolPractice.getEndTime();
                                // Dashes are swapped for slashes before the month calculation, so
                                // a "yyyy-MM-dd" value is passed as "yyyy/MM/dd".
                                monthBetween = TimeUtils.getMonthBetween(startTime.replace("-", "/"), endTime.replace("-", "/"));

                                tvStartTime.setText(schoolPractice.getStartTime());
                                tvEndTime.setText(schoolPractice.getEndTime());
                                projectType = schoolPractice.getProjectType();
                                if (projectType == 1) {
                                    tvProjectType.setText("校企合作");
                                } else if (projectType == 2) {
                                    tvProjectType.setText("双选会");
                                }
                                tvMonth.setText(schoolPractice.getPracticeTime());
                                // Education, practice type, manage model and each promote entry
                                // are added as tags in that order, skipping empty values.
                                if (!TextUtils.isEmpty(schoolPractice.getEducation())) {
                                    TextView textView = (TextView) View.inflate(mActivity, R.layout.adapter_tag_item, null);
                                    textView.setText(schoolPractice.getEducation());
                                    flowLayoutMajor.addView(textView);
                                }
                                if (!TextUtils.isEmpty(schoolPractice.getPracticeType())) {
                                    TextView textView = (TextView) View.inflate(mActivity, R.layout.adapter_tag_item, null);
                                    textView.setText(schoolPractice.getPracticeType());
                                    flowLayoutMajor.addView(textView);
                                }
                                if (!TextUtils.isEmpty(schoolPractice.getManageModel())) {
                                    TextView textView = (TextView) View.inflate(mActivity, R.layout.adapter_tag_item, null);
                                    textView.setText(schoolPractice.getManageModel());
                                    flowLayoutMajor.addView(textView);
                                }
                                // Promote is a comma-separated list; each entry becomes a tag.
                                String promote = schoolPractice.getPromote();
                                boolean promote_cont=false;
                                if (!TextUtils.isEmpty(promote)){
                                    String[] split = promote.split(",");

                                    for (int i=0;i<split.length;i++){
                                        TextView textView = (TextView) View.inflate(mActivity, R.layout.adapter_tag_item, null);
                                        textView.setText(split[i]);
                                        flowLayoutMajor.addView(textView);
                                        // The teaching mark is shown if any entry equals either of
                                        // these two labels; for example "X,升学" shows it.
                                        if ("教师资格证考试".equals(split[i]) || "升学".equals(split[i])){
                                            promote_cont=true;
                                        }
                                    }
                                    if (promote_cont){
                                        tvMarkTeach.setVisibility(View.VISIBLE);
                                    }
                                }
                                // Default state: the detail rows are hidden and only the duration
                                // label is shown.
                                line_newinter_type.setVisibility(View.GONE);
                                tv_newinter_type.setVisibility(View.VISIBLE);
                                // Manage type 3 with a sub-list shows the total duration label,
                                // the expand toggle and both detail rows.
                                if (schoolPractice.getManageType() == 3 && schoolPractice.getUnityAutomyList() != null) {
                                    tv_newinter_type.setText("实习总时长");
                                    tv_pro_time.setVisibility(View.VISIBLE);
                                    line_newinter_type.setVisibility(View.VISIBLE);
                                    List<UnityAutoBean> unityAutomyList = schoolPractice.getUnityAutomyList();
                                    for (UnityAutoBean u : unityAutomyList) {
                                        // Sub-entries of type 1 fill the first row and type 2 the
                                        // second; a later entry of the same type overwrites an
                                        // earlier one, and other types are ignored.
                                        if (u.getManageType() == 1) {
                                            tv_year_one.setText(u.getStartTime());
                                            to_year_one.setText(u.getEndTime());
                                            tv_duringData_one.setText(u.getDuration());
                                        } else if (u.getManageType() == 2) {
                                            tv_year_two.setText(u.getStartTime());
                                            to_year_two.setText(u.getEndTime());
                                            tv_duringData_two.setText(u.getDuration());
                                        }
                                    }
                                } else if (schoolPractice.getManageType() == 1) {
                                    tv_newinter_type.setText("统一管理时长");
                                } else if (schoolPractice.getManageType() == 2) {
                                    tv_newinter_type.setText("自主实习时长");
                                } else {
                                    // Any manage type other than 1 to 3 hides the duration label.
                                    tv_newinter_type.setVisibility(View.GONE);
                                }
                            }
                            Integer studentNum = kindergartenNeed.getStudentNum();
                            // Student count followed by "人" (people).
                            etPeoplenum.setText(studentNum + "人");
                            SchoolPracticeSalary schoolPracticeSalary = projectDetail.getSchoolPracticeSalary();
                            if (schoolPracticeSalary != null) {
                                schoolPracticePayways = schoolPracticeSalary.getSchoolPracticePayways();
                            }
                            // Custom payways are kept only when the list has entries, so an empty
                            // list leaves the field as it was.
                            if (kindergartenNeed.getKinderCustomSalary() != null) {
                                if (kindergartenNeed.getKinderCustomSalary().getKinderCustomPayways() != null && kindergartenNeed.getKinderCustomSalary().getKinderCustomPayways().size() > 0) {
                                    kinderCustomPayways = kindergartenNeed.getKinderCustomSalary().getKinderCustomPayways();
                                }
                            }

                            // Any exception in the salary rows, including a missing
                            // schoolPracticeSalary, is caught here so the deposit, reimbursement
                            // and insurance rows below are still built.
                            try {
                                whetherHaveSalary = schoolPracticeSalary.getWhetherHaveSalary();
                                if (whetherHaveSalary == 1) {
                                    String practiceSalarySection = projectDetail.getSchoolPracticeSalary().getPracticeSalarySection();
                                    // An empty salary section is shown as "0", giving "0元/月".
                                    if (TextUtils.isEmpty(practiceSalarySection)) {
                                        practiceSalarySection = "0";
                                    }
                                    tv_proj_kinder.setVisibility(View.GONE);
                                    salaryType = 1;
                                    //若有薪资，在后台的薪资列表获取金额及类型
                                    modifyschoolPracticePayways = schoolPracticeSalary.getSchoolPracticePayways();
                                    FreeDetailBean freeDetailBean = new FreeDetailBean();
                                    freeDetailBean.setPayDetail("薪资+平台费");

                                    // The row price is the first custom payway's salary and
                                    // service fee combined through Arith.add, otherwise the first
                                    // school payway's totalAmount, otherwise "0". Only index 0 is
                                    // used, so later periods do not change the row.
                                    if (kinderCustomPayways != null && kinderCustomPayways.size() > 0) {
                                        setSalary = Arith.add(kinderCustomPayways.get(0).getSalary(), kinderCustomPayways.get(0).getServiceFee());
                                    } else if (schoolPracticePayways != null && schoolPracticePayways.size() > 0) {
                                        setSalary = schoolPracticePayways.get(0).getTotalAmount();
                                    } else {
                                        setSalary = "0";
                                    }
                                    // For example setSalary "3200" gives the label "¥3200/人/月".
                                    freeDetailBean.setUnitPrice("¥" + setSalary + "/人/月");
                                    freeDetailBean.setCollectWay("按月");
                                    freeDetailBean.setHandle("查看详情");
                                    freeDetailBean.setColor(getResources().getColor(R.color.blueColor));
                                    dataList.add(freeDetailBean);
                                    tv_proj_money.setText(practiceSalarySection + "元/月");
                                    // INVISIBLE rather than GONE keeps the space the icon takes in
                                    // the layout.
                                    iv_proj_money.setVisibility(View.INVISIBLE);

                                } else if (whetherHaveSalary == 2) {
                                    tv_proj_kinder.setVisibility(View.VISIBLE);
                                    // When salary is not included, the salary list comes from the
                                    // need's own payways.
                                    modifyschoolPracticePayways = kindergartenNeed.getPayways();
                                    try {
                                        // A null or empty payway list throws here and falls back
                                        // to salary "0".
                                        salary = kindergartenNeed.getPayways().get(0).getSalary();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        salary = "0";
                                    }
                                    String feeType = schoolPracticeSalary.getFeeType();
                                    // feeType is checked as text, so any value containing "2",
                                    // such as "1,2", adds the platform fee row.
                                    if (feeType.contains("2")) {
                                        FreeDetailBean freeDetailBean = new FreeDetailBean();
                                        freeDetailBean.setPayDetail("平台费");
                                        if (schoolPracticePayways != null && schoolPracticePayways.size() > 0) {
                                            serviceFee = schoolPracticePayways.get(0).getServiceFee();
                                        }
                                        freeDetailBean.setUnitPrice("¥" + serviceFee + "/人/月");
                                        // One school payway marks the fee as one-time and more
                                        // than one as monthly; onItemClick reads this value to
                                        // pick the popup.
                                        if (schoolPracticePayways.size() == 1) {
                                            freeDetailBean.setCollectWay("一次性");
                                        } else if (schoolPracticePayways.size() > 1) {
                                            freeDetailBean.setCollectWay("按月");
                                        }
                                        freeDetailBean.setHandle("查看详情");
                                        freeDetailBean.setColor(getResources().getColor(R.color.blueColor));
                                        dataList.add(freeDetailBean);
                                    }
                                    // An empty range, "0" or "面议" (negotiable) shows "面议"; any
                                    // other value is shown with "元/月".
                                    if (!TextUtils.isEmpty(kindergartenNeed.getSalaryRange())&&!"0".equals(kindergartenNeed.getSalaryRange())&&!"面议".equals(kindergartenNeed.getSalaryRange())) {
                                        tv_proj_money.setText(kindergartenNeed.getSalaryRange()+"元/月");
                                    } else {
                                        tv_proj_money.setText("面议");
                                    }
                                    iv_proj_money.setVisibility(View.INVISIBLE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Custom salary values take precedence over the school salary; if both
                            // are null, deposit, costType and earnestMoney keep their previous
                            // values.
                            if (kindergartenNeed.getKinderCustomSalary() != null) {
                                deposit = kindergartenNeed.getKinderCustomSalary().getDeposit();
                                costType = kindergartenNeed.getKinderCustomSalary().getCostType();
                                earnestMoney = kindergartenNeed.getKinderCustomSalary().getEarnestMoney();
                            } else if (schoolPracticeSalary != null) {
                                deposit = schoolPracticeSalary.getDeposit();
                                costType = schoolPracticeSalary.getCostType();
                                earnestMoney = schoolPracticeSalary.getEarnestMoney();
                            }
                            // A row is added only for a non-empty deposit that is not the text
                            // "0".
                            if (!TextUtils.isEmpty(deposit) && !"0".equals(deposit)) {

                                FreeDetailBean freeDetailBean = new FreeDetailBean();
                                freeDetailBean.setCostType(costType);
                                // The same deposit amount becomes a refundable deposit for type 1
                                // or a one-time recommendation fee for type 2; other types add no
                                // row.
                                if (costType != null && costType == 1) {
                                    freeDetailBean.setPayDetail("保证金");
                                    freeDetailBean.setUnitPrice("¥" + deposit + "/人");
                                    freeDetailBean.setCollectWay("一次性(可退)");
                                    freeDetailBean.setHandle("查看详情");
                                    freeDetailBean.setColor(getResources().getColor(R.color.blueColor));
                                    dataList.add(freeDetailBean);
                                } else if (costType != null && costType == 2) {
                                    freeDetailBean.setPayDetail("一次性推荐费");
                                    freeDetailBean.setUnitPrice("¥" + deposit + "/人");
                                    freeDetailBean.setCollectWay("一次性");
                                    freeDetailBean.setHandle("查看详情");
                                    freeDetailBean.setColor(getResources().getColor(R.color.blueColor));
                                    dataList.add(freeDetailBean);
                                }
                            }
                            // Same precedence as the deposit: custom salary first, school salary
                            // second.
                            if (kindergartenNeed.getKinderCustomSalary() != null) {
                                reimbursementFee = kindergartenNeed.getKinderCustomSalary().getReimbursementFee();
                                reimbursementItem = kindergartenNeed.getKinderCustomSalary().getReimbursementItem();
                            } else if (schoolPracticeSalary != null) {
                                reimbursementFee = schoolPracticeSalary.getReimbursementFee();
                                reimbursementItem = schoolPracticeSalary.getReimbursementItem();
                            }
                            if (!TextUtils.isEmpty(reimbursementFee)) {
                                try {
                                    // The fee is parsed as a number; text that does not parse is
                                    // caught and no row is added. For example "150" gives the row
                                    // "¥150/人".
                                    if (new Double(reimbursementFee) > 0) {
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

                            // Insurance type comes from the custom salary when present, otherwise
                            // from the need itself.
                            if (kindergartenNeed.getKinderCustomSalary() != null) {
                                insureType = kindergartenNeed.getKinderCustomSalary().getInsureType();
                            } else {
                                insureType = kindergartenNeed.getInsureType();
                            }

                            // A type other than 1, 2 or 3 still adds the insurance row, but with
                            // no unit price.
                            if (insureType != 0) {
                                FreeDetailBean freeDetailBean = new FreeDetailBean();
                                freeDetailBean.setPayDetail("保险");
                                if (insureType == 1) {
                                    freeDetailBean.setUnitPrice("¥" + "199" + "/人");

                                } else if (insureType == 2) {
                                    freeDetailBean.setUnitPrice("¥" + "299" + "/人");

                                } else if (insureType == 3) {
                                    freeDetailBean.setUnitPrice("¥" + "599" + "/人");

                                }
                                freeDetailBean.setCollectWay("一次性");
                                freeDetailBean.setHandle("查看详情");
                                freeDetailBean.setColor(getResources().getColor(R.color.blueColor));
                                dataList.add(freeDetailBean);
                            }
                            // The fee section becomes visible only when at least one row was
                            // added.
                            if (dataList != null && dataList.size() > 0) {
                                line_projmoney.setVisibility(View.VISIBLE);
                            }
                            // One refresh after all rows have been appended.
                            loadMoreWrapperAdapter.notifyDataSetChanged();
                        }

                    } else {
                        showToast(jsonObject.optString("resMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after both the success path and a caught JSONException, so the loading
                // dialog always closes once the response is handled.
                commonDialog.dismiss();

            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss();
            }
        });
    }


    /**
     * Shows the per-period salary and platform fee list for the combined salary and fee row.
     * Custom kindergarten payways replace the school payways when present.
     */
    private void showSalaryAndPlatformPopuWindow() {

        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.popu_salary_platform_layout, null);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_view_salary);
        RelativeLayout ll_container = inflate.findViewById(R.id.ll_container);
        TextView tv_commit = inflate.findViewById(R.id.tv_commit);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        TextView tv_totalFree_text = inflate.findViewById(R.id.tv_totalFree_text);
        TextView tv_platform_text = inflate.findViewById(R.id.tv_platform_text);
        // Both total and platform text views are forced visible for this popup, unlike the
        // salary-only popup.
        tv_totalFree_text.setVisibility(View.VISIBLE);
        tv_platform_text.setVisibility(View.VISIBLE);
        tv_title.setText("学生薪资");
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Starts with the school payways, or an empty list when they are null, so the adapter
        // never receives null.
        PopuSalaryDetailListAdapter popuadapter = new PopuSalaryDetailListAdapter(schoolPracticePayways == null ? new ArrayList<SchoolPracticePayway>() : schoolPracticePayways, true);
        if (kinderCustomPayways != null && kinderCustomPayways.size() > 0) {
            List<SchoolPracticePayway> list = new ArrayList<>();
            // Each custom payway is copied into a SchoolPracticePayway so the same adapter can
            // show it; the total is the service fee and salary combined with Arith.add.
            for (KinderCustomPayway k : kinderCustomPayways) {
                SchoolPracticePayway practicePayway = new SchoolPracticePayway();
                practicePayway.setServiceFee(k.getServiceFee());
                practicePayway.setSalary(k.getSalary());
                practicePayway.setFeeTime(k.getFeeTime());
                practicePayway.setTotalAmount(Arith.add(k.getServiceFee(), k.getSalary()));
                list.add(practicePayway);
            }
            popuadapter = new PopuSalaryDetailListAdapter(list, true);

        }
        recyclerView.setAdapter(popuadapter);
        // The window spans the full width and wraps its content height; it takes focus and is
        // shown at the bottom of the decor view.
        salaryAndPlatformPopuWindow = new PopupWindow(inflate);
        salaryAndPlatformPopuWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true);
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable());
        // Outside touches do not dismiss the window; the ll_container handler closes it instead.
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);
        // Dims the whole activity window to half opacity while the popup is shown; the dismiss
        // listener restores it using the same params object.
        final WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = 0.5f;
        mActivity.getWindow().setAttributes(params);
        salaryAndPlatformPopuWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The listener restores full opacity on every dismissal, whether from the container, the
        // button or the system.
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                mActivity.getWindow().setAttributes(params);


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
     * Shows the salary list from modifyschoolPracticePayways, which onItemClick opens only when
     * that list has entries.
     */
    private void showModiftySalaryPopuWindow() {

        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.popu_salary_layout2, null);
        RelativeLayout ll_container = inflate.findViewById(R.id.ll_container);
        TextView tv_commit = inflate.findViewById(R.id.tv_commit);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_view_salary);
        // The cast requires the button background to be a GradientDrawable; the theme colour is
        // then applied to it.
        GradientDrawable drawable = (GradientDrawable) tv_commit.getBackground();
        drawable.setColor(getResources().getColor(R.color.colorTheme));
        tv_commit.setText("好的，已了解");
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The false flag is passed to PopuSalarySetDetailListAdapter for this read-only view.
        PopuSalarySetDetailListAdapter popuadapter = new PopuSalarySetDetailListAdapter(modifyschoolPracticePayways, false);

        recyclerView.setAdapter(popuadapter);
        salaryAndPlatformPopuWindow = new PopupWindow(inflate);
        salaryAndPlatformPopuWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true);
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable());
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);
        final WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = 0.5f;
        mActivity.getWindow().setAttributes(params);
        salaryAndPlatformPopuWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                mActivity.getWindow().setAttributes(params);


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
     * Shows the single platform fee value, used when the school has exactly one payway.
     */
    private void showPlatformPopuWindow() {

        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.popu_platform_layout, null);
        RelativeLayout ll_container = inflate.findViewById(R.id.ll_container);
        TextView tv_free = inflate.findViewById(R.id.tv_free);
        TextView tv_commit = inflate.findViewById(R.id.tv_commit);
        GradientDrawable drawable = (GradientDrawable) tv_commit.getBackground();
        drawable.setColor(getResources().getColor(R.color.colorTheme));
        // serviceFee is taken from the first school payway during loading; for example "200" shows
        // "¥200/人/月".
        tv_free.setText("¥" + serviceFee + "/人/月");
        salaryAndPlatformPopuWindow = new PopupWindow(inflate);
        salaryAndPlatformPopuWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true);
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable());
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);
        final WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = 0.5f;
        mActivity.getWindow().setAttributes(params);
        salaryAndPlatformPopuWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                mActivity.getWindow().setAttributes(params);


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
     * Shows the platform fee per period from the school payways, used when there is more than one
     * payway.
     */
    private void showPlatformListPopuWindow() {

        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.popu_platform_list_layout, null);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_view_salary);
        RelativeLayout ll_container = inflate.findViewById(R.id.ll_container);
        TextView tv_commit = inflate.findViewById(R.id.tv_commit);
        GradientDrawable drawable = (GradientDrawable) tv_commit.getBackground();
        drawable.setColor(getResources().getColor(R.color.colorTheme));
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // A null school payway list becomes an empty list, so the popup opens with no rows.
        PopuPlatformDetailListAdapter adapter = new PopuPlatformDetailListAdapter(schoolPracticePayways == null ? new ArrayList<SchoolPracticePayway>() : schoolPracticePayways);
        recyclerView.setAdapter(adapter);
        salaryAndPlatformPopuWindow = new PopupWindow(inflate);
        salaryAndPlatformPopuWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true);
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable());
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);
        final WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = 0.5f;
        mActivity.getWindow().setAttributes(params);
        salaryAndPlatformPopuWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                mActivity.getWindow().setAttributes(params);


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
     * flag true shows the refundable deposit layout, false the recommendation fee layout; both
     * layouts must contain tv_deposit, tv_commit and ll_container.
     */
    private void showDepositPopuWindow(boolean flag) {
        View inflate;
        if (flag) {
            inflate = LayoutInflater.from(mActivity).inflate(R.layout.popu_deposit_layout, null);
        } else {
            inflate = LayoutInflater.from(mActivity).inflate(R.layout.popu_costtype_layout, null);
        }
        RelativeLayout ll_container = inflate.findViewById(R.id.ll_container);
        TextView tv_deposit = inflate.findViewById(R.id.tv_deposit);
        TextView tv_commit = inflate.findViewById(R.id.tv_commit);

        // For example deposit "500" shows "500元/人".
        tv_deposit.setText(deposit + "元/人");


        salaryAndPlatformPopuWindow = new PopupWindow(inflate);
        salaryAndPlatformPopuWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true);
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable());
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);
        final WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = 0.5f;
        mActivity.getWindow().setAttributes(params);
        salaryAndPlatformPopuWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                mActivity.getWindow().setAttributes(params);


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
     * Shows the insurance type chosen by the enterprise. Only the option matching insureType stays
     * visible, and confirming writes the checked option back to insureType and the fee row.
     */
    private void showPopuWindow() {

        View inflate;
        inflate = LayoutInflater.from(mActivity).inflate(R.layout.popu_baoxian_layout, null);

        final RadioButton rb_10wan = inflate.findViewById(R.id.rb_10wan);
        final RadioButton rb_20wan = inflate.findViewById(R.id.rb_20wan);
        final RadioButton rb_50wan = inflate.findViewById(R.id.rb_50wan);
        final LinearLayout ll_10wan = inflate.findViewById(R.id.ll_10wan);
        final LinearLayout ll_20wan = inflate.findViewById(R.id.ll_20wan);
        final LinearLayout ll_50wan = inflate.findViewById(R.id.ll_50wan);
        RadioButton rb_noSelect = inflate.findViewById(R.id.rb_noSelect);
        TextView tv_baoxianTitle = inflate.findViewById(R.id.tv_baoxianTitle);
        TextView tv_baoxianSelect = inflate.findViewById(R.id.tv_baoxianSelect);
        TextView tv_commit = inflate.findViewById(R.id.tv_commit);
        GradientDrawable drawable = (GradientDrawable) tv_commit.getBackground();
        drawable.setColor(getResources().getColor(R.color.colorTheme));
        // A transparent button drawable hides the default radio mark; the padding values are in
        // pixels.
        rb_10wan.setButtonDrawable(android.R.color.transparent);
        rb_10wan.setPadding(20, 20, 10, 10);
        rb_20wan.setButtonDrawable(android.R.color.transparent);
        rb_20wan.setPadding(20, 10, 10, 10);
        rb_50wan.setButtonDrawable(android.R.color.transparent);
        rb_50wan.setPadding(20, 10, 10, 10);
        rb_noSelect.setButtonDrawable(android.R.color.transparent);
        rb_noSelect.setPadding(20, 10, 10, 10);
        RelativeLayout ll_container = inflate.findViewById(R.id.ll_container);
        // Only the selected option's container stays visible; for a type outside 1 to 3 all three
        // options remain and none is checked.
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
        // Each of the three listeners unchecks the other two when its button is checked, keeping
        // at most one checked; rb_noSelect is not part of this.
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

        salaryAndPlatformPopuWindow = new PopupWindow(inflate);
        // Unlike the other popups, this one fills the full height.
        salaryAndPlatformPopuWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true);
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable());
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);
        final WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = 0.5f;
        mActivity.getWindow().setAttributes(params);
        salaryAndPlatformPopuWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                mActivity.getWindow().setAttributes(params);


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
        // Writes the checked option back to insureType, updates the unit price of the first "保险"
        // row and refreshes only that position. rb_noSelect sets insureType to 0 but leaves the
        // row unchanged.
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
                salaryAndPlatformPopuWindow.dismiss();
            }
        });
    }

    /**
     * Shows the reimbursement total and a list of reimbursed items built from reimbursementItem
     * codes.
     */
    private void showBaoxiaoPopuWindow() {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.popu_baoxiao_layout, null);

        RelativeLayout ll_container = inflate.findViewById(R.id.ll_container);
        TextView tv_baoxiaoContent = inflate.findViewById(R.id.tv_baoxiaoContent);
        TextView tv_totalFree = inflate.findViewById(R.id.tv_totalFree);
        TextView tv_commit = inflate.findViewById(R.id.tv_commit);
        GradientDrawable drawable = (GradientDrawable) tv_commit.getBackground();
        drawable.setColor(getResources().getColor(R.color.colorTheme));
        // For example reimbursementFee "150" shows "¥150/人".
        tv_totalFree.setText("¥" + reimbursementFee + "/人");

        // Codes are added in order 1, 2, 3, 4 and joined with "、"; for example "1,3" gives
        // "路费、体检费".
        String dataString = "";
        if (Arrays.asList(reimbursementItem.split(",")).contains("1") && TextUtils.isEmpty(dataString)) {
            dataString += "路费";
        }
        if (Arrays.asList(reimbursementItem.split(",")).contains("2")) {
            if (TextUtils.isEmpty(dataString)) {
                dataString += "水电费";
            } else {
                dataString += "、" + "水电费";
            }
        }
        if (Arrays.asList(reimbursementItem.split(",")).contains("3")) {
            if (TextUtils.isEmpty(dataString)) {
                dataString += "体检费";
            } else {
                dataString += "、" + "体检费";
            }
        }
        // Code "4" uses the free text in other, and is skipped when that text is empty; for
        // example "2,4" with other "X" gives "水电费、X".
        if (Arrays.asList(reimbursementItem.split(",")).contains("4") && !TextUtils.isEmpty(other)) {
            if (TextUtils.isEmpty(dataString)) {
                dataString += other;
            } else {
                dataString += "、" + other;
            }
        }
        // With no recognised codes the content view is hidden.
        if (TextUtils.isEmpty(dataString)) {
            tv_baoxiaoContent.setVisibility(View.GONE);
        } else {
            tv_baoxiaoContent.setVisibility(View.VISIBLE);
        }
        tv_baoxiaoContent.setText(dataString);
        salaryAndPlatformPopuWindow = new PopupWindow(inflate);
        salaryAndPlatformPopuWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true);
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable());
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);
        final WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = 0.5f;
        mActivity.getWindow().setAttributes(params);
        salaryAndPlatformPopuWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                mActivity.getWindow().setAttributes(params);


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
     * Asks for confirmation before cancelling the recruitment, warning that received resumes
     * become invalid.
     */
    private void showComfirmPopuWindow() {

        new CommomDialog(mActivity, R.style.dialog, "取消招聘会将所有收到的简历置为无效，您将无法再接收应聘者", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean continu, String content) {
                // A true continu only closes the dialog; false runs cancleRequest.
                if (continu) {
                    dialog.dismiss();
                } else {
                    cancleRequest();
                }

            }

            @Override
            public void onContentClick() {

            }
        }).setNegativeButton("继续取消").setNegativeButtonInV(true).setPositiveButton("再考虑一下").setTitle("提示").show();

    }

    /**
     * Cancels the recruitment for needId. On rescode "200" it closes the host activity and posts
     * an event.
     */
    private void cancleRequest() {
        HashMap<String, String> params = new HashMap<>();
        // This endpoint takes the id under "kinderNeedId", while the detail request uses "needId"
        // and delete uses "kindNeedId"; each key must match its own endpoint.
        params.put("kinderNeedId", "" + needId);
        getinstance.post(Constant.CANCELRECRUIT, params, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
                commonDialog.setTitle("取消招聘中");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String json) {
                LogUtil.e(json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // getString throws JSONException when a key is missing; that exception is
                    // caught and the dialog is still dismissed.
                    String rescode = jsonObject.getString("rescode");
                    // The server message is shown for every parsed response, success or not.
                    ShowToastUtils.showToastMsg(mActivity, jsonObject.getString("resMessage"));
                    if (rescode.equals("200")) {
                        mActivity.finish();
                        // A CommonBean with a fixed marker string is posted through EventBusUtils
                        // after the activity is finished.
                        CommonBean commonBean = new CommonBean();
                        commonBean.setCbString("招聘发布成功1");
                        EventBusUtils.post(commonBean);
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
     * Asks for confirmation before deleting the recruitment; kindneedid is the need id as text.
     */
    private void delectPopuWindow(String kindneedid) {
        new CommomDialog(mActivity, R.style.dialog, "确定要删除招聘信息么？", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean continu, String content) {
                if (continu) {
                    dialog.dismiss();
                } else {
                    delectReq(kindneedid);

                }

            }

            @Override
            public void onContentClick() {

            }
        }).setNegativeButton("继续删除").setNegativeButtonInV(true).setPositiveButton("再考虑一下").setTitle("提示").show();
    }

    /**
     * Deletes the need under the "kindNeedId" key, shows the server message, and closes the host
     * activity on rescode "200".
     */
    private void delectReq(String kindneedid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("kindNeedId", "" + kindneedid);
        getinstance.post(Constant.KINDERGARTENNEEDDELETEENTERPRISENEED, params, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
                commonDialog.setTitle("删除招聘中");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String json) {
                LogUtil.e(json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String rescode = jsonObject.getString("rescode");
                    ShowToastUtils.showToastMsg(mActivity, jsonObject.getString("resMessage"));
                    if (rescode.equals("200")) {
                        mActivity.finish();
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
     * Branches on the current button labels set in selectProjectDetail; both publish paths read
     * schoolPractice, so they assume the detail has loaded.
     */
    @OnClick({R.id.tv_cancleRequest, R.id.tv_modRequest, R.id.tv_pro_time, R.id.tv_yjService})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_cancleRequest:
                // Republish opens the publish screen with isModify false; otherwise the cancel
                // confirmation opens.
                if (tvCancleRequest.getText().toString().equals("重新发布")) {
                    intent.putExtra("isModify", false);
                    intent.putExtra("projectName", schoolPractice.getProjectName());
                    intent.putExtra("practiceId", practiceId);
                    intent.putExtra("needId", needId);
                    intent.putExtra("status", status);
                    intent.setClass(mActivity, DoubleSelectPublicActivity.class);
                    startActivity(intent);
                } else {
                    showComfirmPopuWindow();
                }

                break;
            case R.id.tv_modRequest:
                // The "删除" label leads to delete confirmation; any other label opens the publish
                // screen with isModify true for editing.
                if (tvModRequest.getText().toString().equals("删除")) {
                    delectPopuWindow(needId + "");
                } else {
                    intent.putExtra("projectName", schoolPractice.getProjectName());
                    intent.putExtra("practiceId", practiceId);
                    intent.putExtra("needId", needId);
                    intent.putExtra("isModify", true);
                    intent.putExtra("status", status);
                    intent.setClass(mActivity, DoubleSelectPublicActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_pro_time:
                // Resets ToolsUtils.lastClickTime to 0 before the toggle runs.
                ToolsUtils.lastClickTime = 0;
                // Toggles the duration detail rows and switches the label and arrow between
                // expanded and collapsed.
                if ("展开详情".equals(tv_pro_time.getText().toString())) {
                    tv_pro_time.setText("收起详情");
                    line_newinter_type.setVisibility(View.VISIBLE);
                    Drawable nav_up = getResources().getDrawable(R.mipmap.ic_arrow_red_up);
                    // setCompoundDrawables draws with the drawable's own bounds, so they are set
                    // to its minimum size first.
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
                // Without a loaded projectDetail the link does nothing.
                if (projectDetail == null) {
                    break;
                }
                intent.putExtra("user", "星禾服务协议");
                JSONArray data0 = null, data1 = null;
                try {
                    data0 = new JSONArray();
                    data1 = new JSONArray();
                    // Builds two arrays by the same index: salary periods from
                    // modifyschoolPracticePayways and fee periods from schoolPracticePayways.
                    for (int k = 0; k < modifyschoolPracticePayways.size(); k++) {
                        JSONObject jsonObject0 = new JSONObject();
                        JSONObject jsonObject1 = new JSONObject();
                        jsonObject0.put("time", modifyschoolPracticePayways.get(k).getFeeTime());
                        jsonObject0.put("salary", modifyschoolPracticePayways.get(k).getSalary());
                        data0.put(jsonObject0);
                        // The inner catch keeps going when the school list is shorter; for example
                        // 3 salary entries and 2 fee entries give a fee array whose third item is
                        // an empty object {}.
                        try {
                            jsonObject1.put("time", schoolPracticePayways.get(k).getFeeTime());
                            jsonObject1.put("serviceFee", schoolPracticePayways.get(k).getServiceFee());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        data1.put(jsonObject1);
                    }

                    // The agreement page receives school name, education, practice type, dates,
                    // both arrays, deposit and earnestMoney as query parameters built by string
                    // concatenation.
                    intent.putExtra("url", Constant.gethtmlURL() + "/yj_fuWuXieYi.html" + "?schoolName=" + projectDetail.getSchoolMain().getName() + "&education" +
                            "=" + schoolPractice.getEducation() + "&practiceType" + "=" + schoolPractice.getPracticeType() + "&startTime" +
                            "=" + schoolPractice.getStartTime() + "&endTime" + "=" + schoolPractice.getEndTime() + "&salaryList" + "=" + data0.toString() + "&feeList" +
                            "=" + data1.toString() + "&deposit" + "=" + deposit + "&earnestMoney=" + earnestMoney);
                    intent.setClass(mActivity, WebViewActivity.class);
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Delegates view creation to BaseFragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        // Layout inflated for this fragment; it must contain every id bound above.
        return R.layout.fragment_dourequestdetail;
    }

    @Override
    protected void onInvisible() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
