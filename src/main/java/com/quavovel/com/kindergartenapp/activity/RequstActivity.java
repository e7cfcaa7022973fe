/*
 * Lets a kindergarten post a staffing request for one school practice project. init reads the
 * project and school ids from the launching intent and the kindergarten id from shared
 * preferences, then calls selectProjectDetail to fetch the project and its fee schedule. A
 * successful response fills the info and fee views and stores salary, service fee, deposit, months
 * and the head-count cap in fields. It then rebuilds the fee-detail rows and calls calcTotal.
 * Every later change of head count or payment way reruns calcTotal from those fields.
 * publicRequest builds a KindergartenNeed from the same state and works only after projectDetail
 * has arrived.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.SalaryDetailListAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.FreeDetailBean;
import com.quavovel.com.kindergartenapp.bean.KindergartenNeed;
import com.quavovel.com.kindergartenapp.bean.SchoolPractice;
import com.quavovel.com.kindergartenapp.bean.SchoolPracticePayway;
import com.quavovel.com.kindergartenapp.bean.SchoolPracticeSalary;
import com.quavovel.com.kindergartenapp.bean.SchoolProjectDetail;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Prop：我要招聘（校企合作项目，旧版）：显示项目和费用，勾选才艺要求、填写人数、选择付款方式后提交招聘需求。
 * 由 LoadMoreAllReqAdapter 的“我要招聘”打开，extras：projectName、schoolId、projectId。
 */
public class RequstActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    //项目信息
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_projectName)
    TextView tvProjectName;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_mode)
    TextView tvMode;
    @BindView(R.id.tv_baoxiao)
    TextView tvBaoxiao;
    @BindView(R.id.tv_toBjWay)
    TextView tvToBjWay;
    @BindView(R.id.tv_selfHeight)
    TextView tvSelfHeight;
    //费用
    @BindView(R.id.tv_salarySet)
    TextView tvSalarySet;
    @BindView(R.id.tv_salarySetOld)
    TextView tvSalarySetOld;
    @BindView(R.id.tv_wipeProjeFee)
    TextView tvWipeProjeFee;
    @BindView(R.id.tv_wipeProjeFeeOld)
    TextView tvWipeProjeFeeOld;
    @BindView(R.id.tv_serviceFee)
    TextView tvServiceFee;
    @BindView(R.id.tv_serviceFeeOld)
    TextView tvServiceFeeOld;
    @BindView(R.id.tv_serviceOrRecomFee)
    TextView tvServiceOrRecomFee;
    @BindView(R.id.tv_mustPayMonth)
    TextView tvMustPayMonth;
    @BindView(R.id.tv_mustPayMonthOld)
    TextView tvMustPayMonthOld;
    @BindView(R.id.ll_mustPayMonth)
    LinearLayout llMustPayMonth;
    @BindView(R.id.tv_actualPayMonth)
    TextView tvActualPayMonth;
    @BindView(R.id.tv_actualPayMonthOld)
    TextView tvActualPayMonthOld;
    @BindView(R.id.ll_actualPayMonth)
    LinearLayout llActualPayMonth;
    @BindView(R.id.tv_kindDeposit)
    TextView tvKindDeposit;
    @BindView(R.id.tv_kindDepositOld)
    TextView tvKindDepositOld;
    //才艺要求
    @BindView(R.id.cb_dance)
    CheckBox cbDance;
    @BindView(R.id.cb_art)
    CheckBox cbArt;
    @BindView(R.id.cb_english)
    CheckBox cbEnglish;
    @BindView(R.id.cb_roll)
    CheckBox cbRoll;
    @BindView(R.id.cb_piano)
    CheckBox cbPiano;
    @BindView(R.id.cb_thought)
    CheckBox cbThought;
    @BindView(R.id.cb_other)
    CheckBox cbOther;
    @BindView(R.id.et_content)
    EditText etContent;
    //人数与付款
    @BindView(R.id.et_studentNum)
    EditText etStudentNum;
    @BindView(R.id.tv_subduction)
    TextView tvSubduction;
    @BindView(R.id.tv_addition)
    TextView tvAddition;
    @BindView(R.id.rl_payWay)
    RelativeLayout rlPayWay;
    @BindView(R.id.tv_payWay)
    TextView tvPayWay;
    @BindView(R.id.rb_once)
    RadioButton rbOnce;
    @BindView(R.id.rb_mulit)
    RadioButton rbMulit;
    @BindView(R.id.rl_payCount)
    RelativeLayout rlPayCount;
    @BindView(R.id.tv_countPay)
    TextView tvCountPay;
    @BindView(R.id.imgBtn)
    ImageView imgBtn;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    //合计
    @BindView(R.id.tv_wipeProjeFee2)
    TextView tvWipeProjeFee2;
    @BindView(R.id.tv_serviceFee2)
    TextView tvServiceFee2;
    @BindView(R.id.tv_serviceOrRecomFee2)
    TextView tvServiceOrRecomFee2;
    @BindView(R.id.rl_recommFee)
    RelativeLayout rlRecommFee;
    @BindView(R.id.tv_actualPayMonth2)
    TextView tvActualPayMonth2;
    @BindView(R.id.tv_kindDeposit2)
    TextView tvKindDeposit2;
    @BindView(R.id.tv_freeTotal)
    TextView tvFreeTotal;
    @BindView(R.id.tv_totalMoney)
    TextView tvTotalMoney;
    @BindView(R.id.cb_isGreen)
    CheckBox cbIsGreen;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_confrim)
    TextView tvConfrim;
    @BindView(R.id.ll_commit)
    LinearLayout llCommit;
    @BindView(R.id.ll_root)
    NestedScrollView llRoot;

    /**
     * Taken from the "projectId" extra, defaulting to 0. It is sent as practiceId when loading
     * details and as schoolPracticeId on submit.
     */
    private int projectId;
    private int schoolId;
    /**
     * Read from shared preferences with "" as the default. It is sent as text when loading details
     * and parsed to an int on submit.
     */
    private String kinderId;
    /**
     * Stays null until the detail request returns rescode "200"; publicRequest returns silently
     * while it is null.
     */
    private SchoolProjectDetail projectDetail;
    /**
     * Head-count cap from the practice. When it is null, neither the plus button nor submit checks
     * an upper bound.
     */
    private Integer kindpeoNumSet;
    /** 每人每月薪资、服务费，每人保证金 */
    private double salary, serviceFee, deposit;
    /** 实习月数（按月付款的期数） */
    private int months = 1;
    /**
     * Rows for the fee-detail list, cleared and refilled on each successful detail load and handed
     * to the adapter.
     */
    private ArrayList<FreeDetailBean> dataList = new ArrayList<>();
    private SalaryDetailListAdapter adapter;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_requst);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        title.setText("我要招聘");
        tvRecommend.setText("提交");
        projectId = getIntent().getIntExtra("projectId", 0);
        schoolId = getIntent().getIntExtra("schoolId", 0);
        tvProjectName.setText(getIntent().getStringExtra("projectName"));
        kinderId = (String) SharedPreferencesUtils.getParam(this, "kinderId", "");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SalaryDetailListAdapter(dataList);
        recyclerView.setAdapter(adapter);
        // The head count is set to 1 before the watcher is attached, so this setText does not
        // trigger calcTotal; the first real totals come after the detail response.
        etStudentNum.setText("1");
        etStudentNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit recomputes the totals, including the setText calls made by the plus
                // and minus buttons. Empty or non-numeric text counts as 0 people.
                calcTotal();
            }
        });
        // Starts in one-time mode, so calcTotal multiplies the monthly amount by months until
        // monthly payment is chosen.
        rbOnce.setChecked(true);
        // Called last, so the views and the adapter already exist when the response fills them.
        selectProjectDetail();
    }

    /**
     * 项目详情：项目信息和收费标准
     */
    private void selectProjectDetail() {
        // The callback shows commonDialog before the request and dismisses it on failure, on error
        // and on success.
        HashMap<String, String> params = new HashMap<>();
        params.put("practiceId", projectId + "");
        params.put("kinderId", kinderId);
        getinstance.post(Constant.KINDERGARTENNEEDSELECTENTERPRISENEEDDETAIL, params, new BaseCallback<JsonResponse<KindergartenNeed>>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonResponse<KindergartenNeed> jsonResponse) {
                commonDialog.dismiss();
                // Any rescode other than "200" only shows the server message. projectDetail then
                // stays null and submit does nothing.
                if (!"200".equals(jsonResponse.getRescode())) {
                    ShowToastUtils.showToastMsg(mactivity, jsonResponse.getResMessage());
                    return;
                }
                projectDetail = jsonResponse.getData().getProjectDetail();
                SchoolPractice practice = projectDetail.getSchoolPractice();
                kindpeoNumSet = practice.getKindpeoNumSet();
                tvStartTime.setText(practice.getStartTime());
                tvEndTime.setText(practice.getEndTime());
                tvEducation.setText(practice.getEducation());
                tvType.setText(practice.getPracticeType());
                tvMode.setText(practice.getManageModel());
                // The school part may be missing; the address is filled only when it is present.
                if (projectDetail.getSchoolMain() != null) {
                    tvAddress.setText(projectDetail.getSchoolMain().getLocation());
                }
                SchoolPracticeSalary practiceSalary = projectDetail.getSchoolPracticeSalary();
                List<SchoolPracticePayway> payways = practiceSalary.getSchoolPracticePayways();
                // Only the first payway's salary and service fee are used as the per-month unit
                // prices, and the number of payways becomes months. Example: three payways with
                // salary "2000" and service fee "300" give salary 2000, serviceFee 300 and months
                // 3.
                if (payways != null && payways.size() > 0) {
                    salary = toDouble(payways.get(0).getSalary());
                    serviceFee = toDouble(payways.get(0).getServiceFee());
                    months = payways.size();
                }
                deposit = toDouble(practiceSalary.getDeposit());
                // TextUtils.isEmpty covers both null and "", and either one shows "无" instead of
                // an amount.
                tvBaoxiao.setText(TextUtils.isEmpty(practiceSalary.getReimbursementFee()) ? "无" : "¥" + practiceSalary.getReimbursementFee() + "/人");
                tvSalarySet.setText("¥" + money(salary) + "/人/月");
                tvServiceFee.setText("¥" + money(serviceFee) + "/人/月");
                tvKindDeposit.setText("¥" + money(deposit) + "/人");

                // The list is cleared first so that a repeated load does not duplicate rows.
                dataList.clear();
                addRow("薪资", "¥" + money(salary) + "/人/月", "按月");
                addRow("平台费", "¥" + money(serviceFee) + "/人/月", "按月");
                // The deposit row is added only for a positive deposit; a deposit of 0 or an
                // unparsable one is left out.
                if (deposit > 0) {
                    addRow("保证金", "¥" + money(deposit) + "/人", "一次性(可退)");
                }
                adapter.setDataList(dataList);
                // Recomputed here because the unit prices were 0 before the response arrived.
                calcTotal();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    /**
     * Appends one grey row with an empty handle text to dataList. The adapter sees it only after
     * setDataList is called.
     */
    private void addRow(String payDetail, String unitPrice, String collectWay) {
        FreeDetailBean bean = new FreeDetailBean();
        bean.setPayDetail(payDetail);
        bean.setUnitPrice(unitPrice);
        bean.setCollectWay(collectWay);
        bean.setHandle("");
        bean.setColor(getResources().getColor(R.color.app_textColor_66));
        dataList.add(bean);
    }

    /**
     * 按人数和付款方式计算：每月应付 =（薪资 + 服务费）× 人数；一次性付款时实付为全部月份，分期时为第一期；
     * 合计 = 实付 + 保证金 × 人数
     */
    private void calcTotal() {
        // Worked example with salary 2000, serviceFee 300, 2 people, months 3 and deposit 500:
        // mustPayMonth is 4600 and depositAll is 1000. One-time payment gives actualPay 13800 and
        // a total of 14800; monthly payment gives actualPay 4600 and a total of 5600.
        int num = getStudentNum();
        double mustPayMonth = (salary + serviceFee) * num;
        double actualPay = rbOnce.isChecked() ? mustPayMonth * months : mustPayMonth;
        double depositAll = deposit * num;
        tvWipeProjeFee.setText("¥" + money(salary * num));
        tvWipeProjeFee2.setText("¥" + money(salary * num));
        tvServiceFee2.setText("¥" + money(serviceFee * num));
        tvMustPayMonth.setText("¥" + money(mustPayMonth));
        tvActualPayMonth.setText("¥" + money(actualPay));
        tvActualPayMonth2.setText("¥" + money(actualPay));
        tvKindDeposit2.setText("¥" + money(depositAll));
        tvFreeTotal.setText("¥" + money(actualPay + depositAll));
        tvTotalMoney.setText("¥" + money(actualPay + depositAll));
        // One-time payment always shows one period; monthly payment shows the payway count, for
        // example "3期".
        tvCountPay.setText(rbOnce.isChecked() ? "1期" : months + "期");
    }

    /**
     * Returns 0 for empty text, non-numeric text or a number outside int range, since each of
     * these throws NumberFormatException.
     */
    private int getStudentNum() {
        try {
            return Integer.parseInt(etStudentNum.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Catches every exception, so both null (which parseDouble rejects with NullPointerException)
     * and malformed text yield 0.
     */
    private static double toDouble(String s) {
        try {
            return Double.parseDouble(s);
        } catch (Exception e) {
            return 0;
        }
    }

    /** 整数金额不带小数 */
    private static String money(double d) {
        // A value equal to its long cast prints without a decimal part: 4600.0 gives "4600", while
        // 4600.5 gives "4600.5".
        return d == (long) d ? String.valueOf((long) d) : String.valueOf(d);
    }

    /**
     * Checking cb_other shows etContent and unchecking it hides it. For the two payment radios,
     * only the checked event acts: it unchecks the partner, updates the payment label and
     * recomputes the totals.
     */
    public void OnCheckedChangeListener(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cb_other:
                etContent.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
            case R.id.rb_once:
            case R.id.rb_mulit:
                if (isChecked) {
                    (buttonView == rbOnce ? rbMulit : rbOnce).setChecked(false);
                    tvPayWay.setText(rbOnce.isChecked() ? "一次性付款" : "按月付款");
                    calcTotal();
                }
                break;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_subduction:
                // Minus stops at 1. Empty text parses as 0 and is rejected here too, so the field
                // is not decremented into negatives.
                if (getStudentNum() <= 1) {
                    showToast("人数不能少于1人");
                    return;
                }
                etStudentNum.setText((getStudentNum() - 1) + "");
                calcTotal();
                break;
            case R.id.tv_addition:
                // Plus stops at the cap only when a cap has been loaded.
                if (kindpeoNumSet != null && getStudentNum() >= kindpeoNumSet) {
                    showToast("人数已超过上限");
                    return;
                }
                etStudentNum.setText((getStudentNum() + 1) + "");
                calcTotal();
                break;
            case R.id.imgBtn://收费明细展开、收起
                recyclerView.setVisibility(recyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_sign:
                Intent intent = new Intent();
                intent.putExtra("user", "服务协议");
                // Opens the agreement page under the html base URL in WebViewActivity and passes
                // the label under the "user" extra.
                intent.putExtra("url", Constant.gethtmlURL() + "/yj_fuWuXieYi.html");
                intent.setClass(this, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_confrim:
            // The bottom confirm button and the title-bar action both submit.
            case R.id.tv_recommend:
                publicRequest();
                break;
        }
    }

    /**
     * 提交招聘需求
     */
    private void publicRequest() {
        // The checks run in order: details loaded, at least one person, within the cap, and
        // agreement ticked. Every failure except missing details shows a toast.
        if (projectDetail == null) {
            return;
        }
        int num = getStudentNum();
        if (num <= 0) {
            showToast("人数不能小于1");
            return;
        }
        if (kindpeoNumSet != null && num > kindpeoNumSet) {
            showToast("人数已超过上限");
            return;
        }
        if (!cbIsGreen.isChecked()) {
            showToast("请勾选服务协议");
            return;
        }
        KindergartenNeed need = new KindergartenNeed();
        need.setIsChange(0);
        need.setKinderId(Integer.parseInt(kinderId));
        need.setSchoolId(schoolId);
        need.setSchoolPracticeId(projectId);
        need.setProjectType(projectDetail.getSchoolPractice().getProjectType());
        need.setStudentNum(num);
        // Each talent checkbox sends its label when checked and an empty string otherwise; "other"
        // sends the typed text instead of a label.
        need.setDance(cbDance.isChecked() ? "舞蹈" : "");
        need.setArts(cbArt.isChecked() ? "美术" : "");
        need.setEnglish(cbEnglish.isChecked() ? "英语" : "");
        need.setSkidding(cbRoll.isChecked() ? "轮滑" : "");
        need.setPiano(cbPiano.isChecked() ? "钢琴" : "");
        need.setJobRequire(cbThought.isChecked() ? "思想品德好" : "");
        need.setOther(cbOther.isChecked() ? etContent.getText().toString() : "");
        // The per-person monthly salary, formatted by money, is sent as both the release salary
        // and the salary range.
        need.setReleaseSalary(money(salary));
        need.setSalaryRange(money(salary));
        need.setSchoolPracticeSalaryId(projectDetail.getSchoolPracticeSalary().getId());
        getinstance.postJson(Constant.KINDERGARTENNEED, need, new BaseCallback<String>() {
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
                commonDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // The server message is shown whatever the code. Only "200" broadcasts a
                    // CommonBean through EventBusUtils and closes the screen. A malformed response
                    // body is only logged.
                    ShowToastUtils.showToastMsg(mactivity, jsonObject.optString("resMessage"));
                    if ("200".equals(jsonObject.optString("rescode"))) {
                        CommonBean bean = new CommonBean();
                        bean.setCbString("招聘发布成功111");
                        EventBusUtils.post(bean);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }
}
