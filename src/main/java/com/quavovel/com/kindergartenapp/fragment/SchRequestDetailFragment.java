/*
 * Shows the school-side detail of one recruitment need within a practice project, hosted by
 * RequestDetailActivity, which supplies the need id and project id. initView sets up the fee list
 * and sends one detail request. Its success callback fills the labels and tag rows, stores the
 * salary, deposit, reimbursement and insurance values in fields, and builds the fee rows in
 * dataList. Tapping a row's handle opens one of four bottom popups that read those stored fields,
 * so they show real values only after that request has succeeded. The bottom buttons take their
 * labels from the returned status and either open the publishing screen for edits or confirm and
 * post a cancel or delete request, which closes the activity on success.
 */
package com.quavovel.com.kindergartenapp.fragment;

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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.RequestDetailActivity;
import com.quavovel.com.kindergartenapp.activity.SchoolCompanyPublicActivity;
import com.quavovel.com.kindergartenapp.activity.WebViewActivity;
import com.quavovel.com.kindergartenapp.adapter.PopuSalaryDetailListAdapter;
import com.quavovel.com.kindergartenapp.adapter.SalaryDetailListAdapter;
import com.quavovel.com.kindergartenapp.base.BaseFragment;
import com.quavovel.com.kindergartenapp.bean.FreeDetailBean;
import com.quavovel.com.kindergartenapp.bean.KindergartenNeed;
import com.quavovel.com.kindergartenapp.bean.SchoolPractice;
import com.quavovel.com.kindergartenapp.bean.SchoolPracticePayway;
import com.quavovel.com.kindergartenapp.bean.SchoolPracticeSalary;
import com.quavovel.com.kindergartenapp.bean.SchoolProjectDetail;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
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
 * Extends BaseFragment. mActivity, getinstance, commonDialog, isPrepared and isVisible are used
 * here without being declared, so they are inherited. The layout to inflate comes from
 * getLayoutId.
 */
public class SchRequestDetailFragment extends BaseFragment {


    /**
     * These views are bound by ButterKnife in onCreateView and released in onDestroyView, so they
     * can only be used between those two calls.
     */
    @BindView(R.id.tv_projectType)
    TextView tvProjectType;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.flowLayoutMajor)
    FlowLayout flowLayoutMajor;
    @BindView(R.id.flowLayoutPostContent)
    FlowLayout flowLayoutPostContent;
    /**
     * Shown only when the need's "other" requirement is non-empty, and hidden otherwise by the
     * detail callback.
     */
    @BindView(R.id.et_content)
    TextView etContent;
    @BindView(R.id.et_peoplenum)
    TextView etPeoplenum;
    @BindView(R.id.ll_startTime)
    LinearLayout llStartTime;
    @BindView(R.id.ll_endTime)
    LinearLayout llEndTime;
    /**
     * Lists the fee rows held in dataList through loadMoreWrapperAdapter. The adapter reports taps
     * on a row's handle view back to initView.
     */
    @BindView(R.id.recycler_view_salary)
    MyRecycleView recyclerViewSalary;
    @BindView(R.id.tv_yjService)
    TextView tvYjService;
    @BindView(R.id.tv_cellphone)
    TextView tvCellphone;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.ll_cb_check)
    LinearLayout llCbCheck;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_markTeach)
    TextView tvMarkTeach;
    /**
     * Its text doubles as state: the detail callback relabels it as "republish" when status is 1,
     * and onViewClicked compares that exact text to choose an action.
     */
    @BindView(R.id.tv_cancleRequest)
    TextView tvCancleRequest;
    /**
     * Relabelled as "delete" when status is 1. onViewClicked checks that text to decide between
     * deleting and editing.
     */
    @BindView(R.id.tv_modRequest)
    TextView tvModRequest;

    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to unbind the views.
     */
    Unbinder unbinder;
    /**
     * Copied from the host activity in initView. It is sent with the detail request and passed on
     * as an extra when the publishing screen is opened.
     */
    private int practiceId;
    /**
     * Stays null until the detail response carries a salary section. The first entry supplies the
     * monthly amount, and the whole list feeds the salary popup and the agreement URL.
     */
    private List<SchoolPracticePayway> schoolPracticePayways;
    private SchoolProjectDetail projectDetail;
    private SchoolPractice schoolPractice;

    /**
     * Adapter over dataList. It must be created before the detail callback adds rows, because that
     * callback notifies it after appending.
     */
    private SalaryDetailListAdapter loadMoreWrapperAdapter;
    /**
     * Fee rows in display order. Each row's payDetail text is matched by exact string in the item
     * click handler and in the insurance popup, so those labels must stay identical everywhere.
     */
    private ArrayList<FreeDetailBean> dataList = new ArrayList<>();
    /**
     * deposit, earnestMoney, reimbursementFee, reimbursementItem and other are filled from the
     * salary section in the detail callback. They stay null until then and are read later by the
     * popups and by the agreement URL.
     */
    private String deposit;
    private String earnestMoney;
    private String reimbursementFee;
    private String reimbursementItem;
    /**
     * Holds the salary section's custom reimbursement text. The detail callback has a local
     * variable of the same name, so it assigns this field through the qualified
     * SchRequestDetailFragment.this.other.
     */
    private String other;
    /**
     * For insureType, 0 means no insurance and 1, 2 and 3 select the tiers priced in the detail
     * callback; the insurance popup can rewrite it. For projectType, 1 and 2 each pick a project
     * type label.
     */
    private Integer insureType, projectType;
    /**
     * Set to the first payway's total amount, or to "0" when the payway list is null or empty.
     */
    private String totalAmount;  //月薪酬
    private int schoolId;
    /**
     * Shared by all four popups: each show method overwrites it with a new window. Their click
     * listeners read the field when clicked, so they act on the popup opened most recently.
     */
    private PopupWindow salaryAndPlatformPopuWindow;
    private int needId;
    /**
     * From the detail response. Only 0 and 1 are handled: 1 switches the two bottom buttons to
     * delete and republish, and 0 keeps the labels from the layout.
     */
    private Integer status;
    private ArrayList<String> cancleList = new ArrayList<>();

    @Override
    protected void onInvisible() {

    }

    @Override
    protected void initView() {
        // Underlines the agreement title through HTML markup so it reads as a link. Tapping it is
        // handled in onViewClicked.
        tvYjService.setText(Html.fromHtml("<u>《蓝山服务协议》</u>"));
        RequestDetailActivity mActivity = (RequestDetailActivity) this.mActivity;
        practiceId = mActivity.projectId;
        needId = mActivity.kenderNeedId;
        recyclerViewSalary.setLayoutManager(new LinearLayoutManager(mActivity));
        loadMoreWrapperAdapter = new SalaryDetailListAdapter(dataList);
        recyclerViewSalary.setAdapter(loadMoreWrapperAdapter);
        // Only taps on a row's tv_handle view do anything. The row's payDetail label picks the
        // popup: salary plus platform fee, deposit, items the enterprise reimburses, or insurance.
        // A row whose label matches none of these is ignored.
        loadMoreWrapperAdapter.setOnItemClickListener(new SalaryDetailListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, SalaryDetailListAdapter.ViewName viewName, int position) {
                switch (view.getId()) {
                    case R.id.tv_handle:

                        if (dataList.get(position).getPayDetail().equals("薪资+平台费")) {//查看薪酬
                            showSalaryAndPlatformPopuWindow();
                        } else if (dataList.get(position).getPayDetail().equals("保证金")) {//保证金
                            showDepositPopuWindow();
                        } else if (dataList.get(position).getPayDetail().equals("企业需要报销的项")) {//企业需要报销的项
                            showBaoxiaoPopuWindow();
                        } else if (dataList.get(position).getPayDetail().equals("保险")) {//保险
                            showPopuWindow();
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // Runs once per initView. The callback appends tags and fee rows without clearing first,
        // which relies on the lists starting empty.
        selectProjectDetail();
    }

    @Override
    public void onResume() {
        // isPrepared is set before initData runs so that initData's visibility check sees the
        // fragment as ready.
        super.onResume();
        // The loading dialog is shown and dismissed only by the request callbacks.
        isPrepared = true;
        initData();
    }

    @Override
    protected void initData() {
        // Returns early when the fragment is prepared but hidden. In every other case it falls
        // through with nothing more to do, so the detail load happens only in initView.
        if (isPrepared && !isVisible) {
            return;
        }
    }

    private void selectProjectDetail() {
        // The two integer ids are sent as string form parameters, for example needId 12 becomes
        // "12".
        Map<String, String> tag = new HashMap<>();
        tag.put("needId", "" + needId);
        tag.put("practiceId", "" + practiceId);
        // The loading dialog is shown before sending and dismissed on failure, on error, and at
        // the end of success whichever rescode arrives.
        getinstance.post(Constant.KINDERGARTENNEEDSELECTENTERPRISENEEDDETAIL, tag, new BaseCallback<JsonResponse<KindergartenNeed>>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonResponse<KindergartenNeed> response12) throws JSONException {
                LogUtil.e(response12);
                // Only rescode "200" fills the screen. Any other code shows the server's
                // resMessage as a toast and leaves the views as they are.
                if (response12.getRescode().equals("200")) {
                    KindergartenNeed data = response12.getData();

                    String dance = data.getDance();
                    String arts = data.getArts();

                    status = data.getStatus();
                    // Status 0 keeps the default bottom-button labels. Status 1 relabels them,
                    // which changes what onViewClicked does when they are tapped.
                    if (status==0){

                    }else if (status==1){
                        tvModRequest.setText("删除");
                        tvCancleRequest.setText("重新发布");
                    }

                    String english = data.getEnglish();
                    String skidding = data.getSkidding();
                    String electronicOrgan = data.getElectronicOrgan();
                    String piano = data.getPiano();
                    String nurse = data.getNurse();
                    String teacherQualification = data.getTeacherQualification();
                    // This local shadows the field of the same name; the field is set further down
                    // from the salary section instead.
                    String other = data.getOther();

                    //特长要求
                    if (!TextUtils.isEmpty(dance)) {
                        // Each non-empty skill field becomes one tag. The tag layout is inflated
                        // with no parent, its GradientDrawable background is recoloured, and the
                        // view is appended to the post-content flow layout in the fixed order
                        // dance, arts, english, skidding, electronicOrgan, piano, nurse,
                        // teacherQualification, other.
                        TextView textView= (TextView) View.inflate(mActivity, R.layout.adapter_tag_item, null);
                        GradientDrawable myGrad = (GradientDrawable) textView.getBackground();
                        myGrad.setColor(Color.parseColor("#f2f2f2"));
                        textView.setText(dance);
                        flowLayoutPostContent.addView(textView);
                    }
                    if (!TextUtils.isEmpty(arts)) {
                        TextView textView= (TextView) View.inflate(mActivity, R.layout.adapter_tag_item, null);
                        GradientDrawable myGrad = (GradientDrawable) textView.getBackground();
                        myGrad.setColor(Color.parseColor("#f2f2f2"));
                        textView.setText(arts);
                        flowLayoutPostContent.addView(textView);
                    }

                    if (!TextUtils.isEmpty(english)) {
                        TextView textView= (TextView) View.inflate(mActivity, R.layout.adapter_tag_item, null);
                        GradientDrawable myGrad = (GradientDrawable) textView.getBackground();
                        myGrad.setColor(Color.parseColor("#f2f2f2"));

                        textView.setText(english);
                        flowLayoutPostContent.addView(textView);
                    }
                    if (!TextUtils.isEmpty(skidding)) {
                        TextView textView= (TextView) View.inflate(mActivity, R.layout.adapter_tag_item, null);
                        GradientDrawable myGrad = (GradientDrawable) textView.getBackground();
                        myGrad.setColor(Color.parseColor("#f2f2f2"));

                        textView.setText(skidding);
                        flowLayoutPostContent.addView(textView);
                    }
                    if (!TextUtils.isEmpty(electronicOrgan)) {
                        TextView textView= (TextView) View.inflate(mActivity, R.layout.adapter_tag_item, null);
                        GradientDrawable myGrad = (GradientDrawable) textView.getBackground();
                        myGrad.setColor(Color.parseColor("#f2f2f2"));

                        textView.setText(electronicOrgan);
                        flowLayoutPostContent.addView(textView);
                    }
                    if (!TextUtils.isEmpty(piano)) {
                        TextView textView= (TextView) View.inflate(mActivity, R.layout.adapter_tag_item, null);
                        GradientDrawable myGrad = (GradientDrawable) textView.getBackground();
                        myGrad.setColor(Color.parseColor("#f2f2f2"));

                        textView.setText(piano);
                        flowLayoutPostContent.addView(textView);
                    }
                    if (!TextUtils.isEmpty(nurse)) {
                        TextView textView= (TextView) View.inflate(mActivity, R.layout.adapter_tag_item, null);
                        GradientDrawable myGrad = (GradientDrawable) textView.getBackground();
                        myGrad.setColor(Color.parseColor("#f2f2f2"));

                        textView.setText(nurse);
                        flowLayoutPostContent.addView(textView);
                    }
                    if (!TextUtils.isEmpty(teacherQualification)) {
                        TextView textView= (TextView) View.inflate(mActivity, R.layout.adapter_tag_item, null);
                        GradientDrawable myGrad = (GradientDrawable) textView.getBackground();
                        myGrad.setColor(Color.parseColor("#f2f2f2"));

                        textView.setText(teacherQualification);
                        flowLayoutPostContent.addView(textView);
                    }

                    // Besides adding a tag, the custom requirement also controls whether etContent
                    // is visible.
                    if (!TextUtils.isEmpty(other)) {
                        TextView textView= (TextView) View.inflate(mActivity, R.layout.adapter_tag_item, null);
                        GradientDrawable myGrad = (GradientDrawable) textView.getBackground();
                        myGrad.setColor(Color.parseColor("#f2f2f2"));

                        textView.setText(other);
                        flowLayoutPostContent.addView(textView);
                        etContent.setVisibility(View.VISIBLE);
                    } else {
                        etContent.setVisibility(View.GONE);
                    }

                    Integer studentNum = data.getStudentNum();
                    etPeoplenum.setText(studentNum + "");


                    // A null project detail or school practice silently skips that section; the
                    // labels keep their layout defaults and no fee rows are added.
                    projectDetail = data.getProjectDetail();
                    if (projectDetail != null) {
                        schoolPractice = projectDetail.getSchoolPractice();
                        if (schoolPractice != null) {
                            tvStartTime.setText(schoolPractice.getStartTime());
                            tvEndTime.setText(schoolPractice.getEndTime());
                            projectType = schoolPractice.getProjectType();
                            // Only types 1 and 2 have labels; any other value leaves tvProjectType
                            // unchanged.
                            if (projectType == 1) {
                                tvProjectType.setText("校企合作");
                            } else if (projectType == 2) {
                                tvProjectType.setText("双选会");
                            }
                            tvMonth.setText(schoolPractice.getPracticeTime());
                            // Education, practice type and management model become tags in the
                            // major flow layout, added in that order and only when non-empty.
                            if (!TextUtils.isEmpty(schoolPractice.getEducation())) {
                                TextView textView= (TextView) View.inflate(mActivity, R.layout.adapter_tag_item, null);
                                GradientDrawable myGrad = (GradientDrawable) textView.getBackground();
                                myGrad.setColor(Color.parseColor("#f2f2f2"));

                                textView.setText(schoolPractice.getEducation());
                                flowLayoutMajor.addView(textView);
                            }

                            if (!TextUtils.isEmpty(schoolPractice.getPracticeType())) {
                                // These two tags keep the background from the tag layout without a
                                // recolour step.
                                TextView textView= (TextView) View.inflate(mActivity, R.layout.adapter_tag_item, null);

                                textView.setText(schoolPractice.getPracticeType());
                                flowLayoutMajor.addView(textView);
                            }
                            if (!TextUtils.isEmpty(schoolPractice.getManageModel())) {
                                TextView textView= (TextView) View.inflate(mActivity, R.layout.adapter_tag_item, null);

                                textView.setText(schoolPractice.getManageModel());
                                flowLayoutMajor.addView(textView);
                            }
                            // Each comma-separated promote entry becomes its own tag. If any entry
                            // equals the teacher-qualification exam text, tvMarkTeach is shown.
                            // For example "A,教师资格证考试" adds two tags and reveals the mark.
                            boolean isExist = false;
                            String promote = schoolPractice.getPromote();
                            if (!TextUtils.isEmpty(promote)) {
                                String[] split = promote.split(",");
                                for (int i = 0; i < split.length; i++) {
                                    TextView textView= (TextView) View.inflate(mActivity, R.layout.adapter_tag_item, null);
                                    GradientDrawable myGrad = (GradientDrawable) textView.getBackground();
                                    myGrad.setColor(Color.parseColor("#f2f2f2"));

                                    textView.setText(split[i]);
                                    flowLayoutMajor.addView(textView);
                                    if (split[i].equals("教师资格证考试")) {
                                        isExist = true;
                                    }
                                }
                                if (isExist) {
                                    tvMarkTeach.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        SchoolPracticeSalary schoolPracticeSalary = projectDetail.getSchoolPracticeSalary();
                        if (schoolPracticeSalary != null) {
                            // Stored for the salary popup and the agreement URL even when no
                            // salary row is added below.
                            schoolPracticePayways = schoolPracticeSalary.getSchoolPracticePayways();

                            Integer whetherHaveSalary = schoolPracticeSalary.getWhetherHaveSalary();
                            schoolPracticeSalary.getFeeType().contains("2");
                            // Row 1, salary plus platform fee, is added only when
                            // whetherHaveSalary is 1.
                            if (whetherHaveSalary == 1) {
                                FreeDetailBean bean = new FreeDetailBean();
                                bean.setPayDetail("薪资+平台费");
                                if (schoolPracticePayways == null || schoolPracticePayways.isEmpty()) {
                                    totalAmount = "0";
                                } else {
                                    totalAmount = schoolPracticePayways.get(0).getTotalAmount();
                                }
                                // For example, a first payway total of "3500" gives the price
                                // "¥3500/人/月"; with no payways it becomes "¥0/人/月".
                                bean.setUnitPrice("¥" + totalAmount + "/人/月");

                                bean.setCollectWay("按月");
                                bean.setHandle("查看详情");
                                bean.setColor(getResources().getColor(R.color.blueColor));
                                dataList.add(bean);
                            }
                            // earnestMoney is stored only for the agreement URL. The deposit row
                            // is added when the deposit text is non-empty, so "500" gives
                            // "¥500/人", refundable once.
                            deposit = schoolPracticeSalary.getDeposit();
                            earnestMoney = schoolPracticeSalary.getEarnestMoney();
                            if (!TextUtils.isEmpty(deposit)) {
                                FreeDetailBean bean = new FreeDetailBean();
                                bean.setPayDetail("保证金");
                                bean.setUnitPrice("¥" + deposit + "/人");
                                bean.setCollectWay("一次性(可退)");
                                bean.setHandle("查看详情");
                                bean.setColor(getResources().getColor(R.color.blueColor));
                                dataList.add(bean);
                            }


                            reimbursementFee = schoolPracticeSalary.getReimbursementFee();
                            reimbursementItem = schoolPracticeSalary.getReimbursementItem();
                            // Assigns the field, not the shadowing local declared earlier in this
                            // callback.
                            SchRequestDetailFragment.this.other = schoolPracticeSalary.getOther();

                            try {
                                // The reimbursement row needs an integer fee above zero. "150"
                                // adds "¥150/人", "0" adds nothing, and "12.5" throws
                                // NumberFormatException, which is caught so that no row is added.
                                // The insurance step below still runs afterwards.
                                if (!TextUtils.isEmpty(reimbursementFee)) {
                                    if ((Integer.valueOf(Integer.parseInt(reimbursementFee))) > 0) {
                                        FreeDetailBean bean = new FreeDetailBean();
                                        bean.setPayDetail("企业需要报销的项");
                                        bean.setUnitPrice("¥" + reimbursementFee + "/人");
                                        bean.setCollectWay("一次性");
                                        bean.setHandle("查看详情");
                                        bean.setColor(getResources().getColor(R.color.blueColor));
                                        dataList.add(bean);
                                    }
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            } catch (Resources.NotFoundException e) {
                                e.printStackTrace();
                            }


                            // Read from the need itself, not the salary section. A value of 0 adds
                            // no insurance row, which also means the insurance popup can only open
                            // with a non-zero type. Tiers 1, 2 and 3 map to ¥199, ¥299 and ¥599
                            // per person; for example 2 gives "¥299/人".
                            insureType = data.getInsureType();
                            if (insureType != 0) {//0代表不买保险
                                FreeDetailBean bean = new FreeDetailBean();
                                bean.setPayDetail("保险");
                                if (insureType == 1) {//1为10wan
                                    bean.setUnitPrice("¥199/人");
                                } else if (insureType == 2) {//2 为20wan
                                    bean.setUnitPrice("¥299/人");
                                } else if (insureType == 3) {//3 为50wan
                                    bean.setUnitPrice("¥599/人");
                                }

                                bean.setCollectWay("一次性");
                                bean.setHandle("查看详情");
                                bean.setColor(getResources().getColor(R.color.blueColor));
                                dataList.add(bean);
                            }

                            // A single full refresh after all rows are appended. It runs only when
                            // the salary section exists, which is the only case in which rows are
                            // added.
                            loadMoreWrapperAdapter.notifyDataSetChanged();

                        }
                    }


                } else {
                    ShowToastUtils.showToastMsg(mActivity, response12.getResMessage());
                }
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    /**
     * 薪酬详情
     */
    private void showSalaryAndPlatformPopuWindow() {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popu_salary_platform_layout, null);
        RecyclerView popuRecyclerViewSalary = contentView.findViewById(R.id.recycler_view_salary);
        RelativeLayout ll_container = contentView.findViewById(R.id.ll_container);
        TextView popuTvCommit = contentView.findViewById(R.id.tv_commit);
        GradientDrawable myGrad = (GradientDrawable) popuTvCommit.getBackground();
        myGrad.setColor(getResources().getColor(R.color.colorTheme));
        popuRecyclerViewSalary.setLayoutManager(new LinearLayoutManager(mActivity));
        // A null payway list is replaced by an empty one, so the popup list shows no rows instead
        // of receiving null.
        popuRecyclerViewSalary.setAdapter(new PopuSalaryDetailListAdapter(schoolPracticePayways == null ? new ArrayList<SchoolPracticePayway>() : schoolPracticePayways, true));

        // Full width and sized to its content, shown at the bottom of the decor view. It is
        // focusable and set not to respond to touches outside it, so it is closed through its own
        // views.
        salaryAndPlatformPopuWindow = new PopupWindow(contentView);
        salaryAndPlatformPopuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true);
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable());
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);


        // Dims the activity window to half opacity while the popup is open. The same params object
        // is captured by the dismiss listener, which sets alpha back to 1 on every dismiss path.
        final WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = 0.5f;
        mActivity.getWindow().setAttributes(params);
        salaryAndPlatformPopuWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // 设置popWindow关闭监听，当popWindow关闭，页面恢复透明
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                params.alpha = 1f;
                mActivity.getWindow().setAttributes(params);
            }
        });

        // Taps on the root container and on the confirm button both close the popup; the isShowing
        // check skips dismissing a window that is already closed.
        ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });


        popuTvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });


    }

    /**
     * 保证金详情
     */
    private void showDepositPopuWindow() {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popu_deposit_layout, null);
        RelativeLayout ll_container = contentView.findViewById(R.id.ll_container);
        TextView popuTvDeposit = contentView.findViewById(R.id.tv_deposit);
        TextView popuTvCommit = contentView.findViewById(R.id.tv_commit);
        GradientDrawable myGrad = (GradientDrawable) popuTvCommit.getBackground();
        myGrad.setColor(getResources().getColor(R.color.colorTheme));
        // Shows the stored deposit text followed by the unit, for example "500" becomes "500元/人".
        popuTvDeposit.setText(deposit + "元/人");


        // Overwrites the shared popup field, so later dismiss calls act on this deposit window.
        salaryAndPlatformPopuWindow = new PopupWindow(contentView);
        salaryAndPlatformPopuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true);
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable());
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);


        final WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = 0.5f;
        mActivity.getWindow().setAttributes(params);
        salaryAndPlatformPopuWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // 设置popWindow关闭监听，当popWindow关闭，页面恢复透明
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                params.alpha = 1f;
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


        popuTvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
    }

    /**
     * 保险详情
     */
    private void showPopuWindow() {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popu_baoxian_layout, null);
        RadioButton rb_10wan = contentView.findViewById(R.id.rb_10wan);
        RadioButton rb_20wan = contentView.findViewById(R.id.rb_20wan);
        RadioButton rb_50wan = contentView.findViewById(R.id.rb_50wan);
        LinearLayout ll_10wan = contentView.findViewById(R.id.ll_10wan);
        LinearLayout ll_20wan = contentView.findViewById(R.id.ll_20wan);
        LinearLayout ll_50wan = contentView.findViewById(R.id.ll_50wan);
        RadioButton rb_noSelect = contentView.findViewById(R.id.rb_noSelect);
        TextView tv_baoxianTitle = contentView.findViewById(R.id.tv_baoxianTitle);
        TextView tv_baoxianSelect = contentView.findViewById(R.id.tv_baoxianSelect);
        RelativeLayout ll_container = contentView.findViewById(R.id.ll_container);
        TextView popuTvCommit = contentView.findViewById(R.id.tv_commit);

        GradientDrawable myGrad = (GradientDrawable) popuTvCommit.getBackground();
        myGrad.setColor(getResources().getColor(R.color.colorTheme));


        // Pre-checks the current tier and hides the other tier rows, so the popup shows only the
        // selected option plus the no-insurance choice.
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
        popuTvCommit.setText("好的，已了解");

        // A transparent button drawable hides the radio circles, so only the row text and its
        // padding, given in pixels, remain.
        rb_10wan.setButtonDrawable(android.R.color.transparent);
        rb_10wan.setPadding(20, 20, 10, 10);
        rb_20wan.setButtonDrawable(android.R.color.transparent);
        rb_20wan.setPadding(20, 10, 10, 10);
        rb_50wan.setButtonDrawable(android.R.color.transparent);
        rb_50wan.setPadding(20, 10, 10, 10);
        rb_noSelect.setButtonDrawable(android.R.color.transparent);
        rb_noSelect.setPadding(20, 10, 10, 10);
        // The three tier buttons are kept mutually exclusive by hand: checking one unchecks the
        // other two. rb_noSelect is not part of this exchange.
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
        // Unlike the other three popups, this one fills the full height of the screen.
        salaryAndPlatformPopuWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true);
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable());
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);


        final WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = 0.5f;
        mActivity.getWindow().setAttributes(params);
        salaryAndPlatformPopuWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // 设置popWindow关闭监听，当popWindow关闭，页面恢复透明
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                params.alpha = 1f;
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


        // The confirm button writes the chosen tier back to insureType and rewrites the price on
        // the first row labelled insurance, refreshing only that row. For example, choosing the
        // second tier sets 2 and "¥299/人". Choosing no insurance only sets 0, and the popup is
        // closed in every case.
        popuTvCommit.setOnClickListener(new View.OnClickListener() {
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

    private void showBaoxiaoPopuWindow() {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popu_baoxiao_layout, null);
        RelativeLayout ll_container = contentView.findViewById(R.id.ll_container);
        TextView tv_baoxiaoContent = contentView.findViewById(R.id.tv_baoxiaoContent);
        TextView tv_totalFree = contentView.findViewById(R.id.tv_totalFree);
        TextView popuTvCommit = contentView.findViewById(R.id.tv_commit);
        GradientDrawable myGrad = (GradientDrawable) popuTvCommit.getBackground();
        myGrad.setColor(getResources().getColor(R.color.colorTheme));

        // The popup opens only from the reimbursement row, which exists only when the fee parsed
        // as an integer above zero.
        tv_totalFree.setText("¥" + reimbursementFee + "/人");


        // Turns the comma list of codes into a text joined with "、": 1 travel, 2 utilities, 3
        // medical checkup, 4 the custom "other" text. For example "1,3,4" with other "X" gives
        // "路费、体检费、X". Code 4 adds nothing when other is empty, and an empty result hides the text
        // view.
        String full = "";
        if (Arrays.asList(reimbursementItem.split(",")).contains("1")) {
            full += "路费";
        }
        if (Arrays.asList(reimbursementItem.split(",")).contains("2")) {
            if (TextUtils.isEmpty(full)) {
                full += "水电费";
            } else {
                full += "、水电费";
            }
        }
        if (Arrays.asList(reimbursementItem.split(",")).contains("3")) {
            if (TextUtils.isEmpty(full)) {
                full += "体检费";
            } else {
                full += "、体检费";
            }
        }
        if (Arrays.asList(reimbursementItem.split(",")).contains("4")) {
            if (!TextUtils.isEmpty(other)) {
                if (TextUtils.isEmpty(full)) {
                    full += other;
                } else {
                    full += "、" + other;
                }

            }
        }
        if (TextUtils.isEmpty(full)) {
            tv_baoxiaoContent.setVisibility(View.GONE);
        } else {
            tv_baoxiaoContent.setVisibility(View.VISIBLE);
        }
        tv_baoxiaoContent.setText(full);

        salaryAndPlatformPopuWindow = new PopupWindow(contentView);
        salaryAndPlatformPopuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true);
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable());
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);


        final WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = 0.5f;
        mActivity.getWindow().setAttributes(params);
        salaryAndPlatformPopuWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // 设置popWindow关闭监听，当popWindow关闭，页面恢复透明
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                params.alpha = 1f;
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


        popuTvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
    }

    private void showComfirmPopuWindow() {
        // The positive button ("think again") arrives as confirm true and only closes the dialog.
        // The negative button ("continue cancelling") arrives as false and sends the cancel
        // request. The message says that all received resumes become invalid.
        CommomDialog commomDialog = new CommomDialog(mActivity, R.style.dialog, "取消招聘会将所有收到的简历置为无效，您将无法再接收应聘者", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm, String content) {
                if (confirm) {
                    dialog.dismiss();
                } else {//继续取消
                    cancleRequest();
                }
            }

            @Override
            public void onContentClick() {

            }
        }).setNegativeButton("继续取消").setNegativeButtonInV(true).setPositiveButton("再考虑一下").setTitle("提示");
        commomDialog.show();
    }

    private void cancleRequest() {
        // The cancel endpoint takes the need id under the key kinderNeedId.
        Map<String, String> tag = new HashMap<>();
        tag.put("kinderNeedId", "" + needId);
        getinstance.post(Constant.CANCELRECRUIT, tag, new BaseCallback<String>() {

            @Override
            public void onRequestBefore() {
                commonDialog.show();
                // The title is set after show, so the loading dialog shows the cancelling text for
                // this request.
                commonDialog.setTitle("取消招聘中");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String response1) {
                // The body is parsed as raw JSON. The server's resMessage is always toasted, and
                // only rescode "200" closes the host activity. A JSONException is printed, and the
                // dismiss after the try still runs.
                LogUtil.e(response1);
                try {
                    JSONObject jsonObject = new JSONObject(response1);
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
            public void onError(Response response, int code, Exception e) {

                commonDialog.dismiss();
            }
        });
    }

    /**
     * The needId parameter is the field's value converted to text, passed on to delectReq. As in
     * the cancel dialog, confirm true means keep, so only the negative button deletes.
     */
    private void delectPopuWindow(String needId) {
        CommomDialog commomDialog = new CommomDialog(mActivity, R.style.dialog, "确定要删除招聘信息么？", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm, String content) {
                if (confirm) {
                    dialog.dismiss();
                } else {//继续删除
                    delectReq(needId);
                }
            }

            @Override
            public void onContentClick() {

            }
        }).setNegativeButton("继续删除").setNegativeButtonInV(true).setPositiveButton("再考虑一下").setTitle("提示");
        commomDialog.show();
    }

    private void delectReq(String needId) {
        Map<String, String> tag = new HashMap<>();
        // The delete endpoint takes the id under the key kindNeedId, which differs from the cancel
        // request's key.
        tag.put("kindNeedId", "" + needId);
        getinstance.post(Constant.KINDERGARTENNEEDDELETEENTERPRISENEED, tag, new BaseCallback<String>() {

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
            public void onSuccess(Response response, String response1) {

                // Same handling as the cancel response: toast resMessage, close the host on "200",
                // and dismiss the loading dialog even when parsing fails.
                LogUtil.e(response1);
                try {
                    JSONObject jsonObject = new JSONObject(response1);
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
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    @OnClick({R.id.tv_commit, R.id.tv_cancleRequest, R.id.tv_yjService})
    public void onViewClicked(View view) {
        // A single intent is prepared up front and filled only by the cases that start an
        // activity.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_cancleRequest:
                //取消招聘
                if (tvCancleRequest.getText().toString().equals("重新发布")) {
                    // schoolPractice comes from the detail response, so this path expects that
                    // response to have arrived.
                    intent.putExtra("projectName", schoolPractice.getProjectName());
                    intent.putExtra("practiceId", practiceId);
                    intent.putExtra("needId", needId);
                    intent.putExtra("isModify", true);
                    intent.putExtra("status", status);
                    intent.setClass(mActivity, SchoolCompanyPublicActivity.class);
                    startActivity(intent);
                } else {
                    showComfirmPopuWindow();
                }
                break;
            case R.id.tv_commit:
                showComfirmPopuWindow();
                break;
            case R.id.tv_modRequest:
                //修改招聘
                if (tvModRequest.getText().toString().equals("删除")) {
                    delectPopuWindow(needId+"");
                } else {
                    intent.putExtra("projectName", schoolPractice.getProjectName());
                    intent.putExtra("practiceId", practiceId);
                    intent.putExtra("needId", needId);
                    intent.putExtra("isModify", true);
                    intent.putExtra("status", status);
                    intent.setClass(mActivity, SchoolCompanyPublicActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_yjService:
                //跳转服务协议
                if (projectDetail == null) {
                    break;
                }
                intent.putExtra("user", "蓝山服务协议");
                try {
                    JSONArray jsonArray = new JSONArray();
                    JSONArray jsonArray1 = new JSONArray();
                    // Builds two parallel JSON arrays from the payways, one of time and salary
                    // pairs and one of time and service fee pairs. A null list leaves both arrays
                    // empty, so they serialise as [].
                    for (int i = 0; schoolPracticePayways != null && i < schoolPracticePayways.size(); i++) {
                        JSONObject jsonObject = new JSONObject();
                        JSONObject jsonObject1 = new JSONObject();
                        jsonObject.put("time", schoolPracticePayways.get(i).getFeeTime());
                        jsonObject.put("salary", schoolPracticePayways.get(i).getSalary());
                        jsonArray.put(jsonObject);
                        jsonObject1.put("time", schoolPracticePayways.get(i).getFeeTime());
                        jsonObject1.put("serviceFee", schoolPracticePayways.get(i).getServiceFee());
                        jsonArray1.put(jsonObject1);
                    }
                    // All values are concatenated straight into the query string of the agreement
                    // page under the configured HTML base URL. The page then opens in
                    // WebViewActivity.
                    intent.putExtra("url", Constant.gethtmlURL() + "/yj_fuWuXieYi.html?" + "schoolName=" + projectDetail.getSchoolMain().getName()
                            + "&education=" + schoolPractice.getEducation() + "&practiceType=" + schoolPractice.getPracticeType() + "&startTime="
                            + schoolPractice.getStartTime() + "&endTime=" + schoolPractice.getEndTime() + "&salaryList=" + jsonArray.toString() + "&feeList=" +
                            jsonArray1.toString() + "&deposit=" + deposit + "&earnestMoney=" + earnestMoney);
                    intent.setClass(mActivity, WebViewActivity.class);
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout given by getLayoutId, and ButterKnife binds the
        // annotated fields and the click handler to that view.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after the superclass call so the bound views are released together with the
        // fragment's view.
        unbinder.unbind();
    }


    @Override
    protected int getLayoutId() {
        // The layout that holds every view bound above; each @BindView id must exist in it.
        return R.layout.fragment_schrequestdetail;
    }

}
