package com.quavovel.com.kindergartenapp.activity;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.SalaryDetailListAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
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
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.TimeUtils;
import com.quavovel.com.kindergartenapp.view.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows a practice project's dates, tags, fee rows and the accept, decline and pay buttons for a
 * kindergarten.
 */
public class StudentNewResumnActivity extends BaseActivity {
    private KindergartenNeed data;
    private SchoolPractice schoolPractice;
    @BindView(R.id.tv_studnew_yes)
    TextView tv_studnew_yes;
    @BindView(R.id.tv_studnew_no)
    TextView tv_studnew_no;
    @BindView(R.id.tv_daixuan1)
    TextView tvDaixuan1;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.tv_projectType)
    TextView tvProjectType;
    @BindView(R.id.tv_markTeach)
    TextView tvMarkTeach;
    @BindView(R.id.tv_public)
    TextView tvPublic;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.line_projmoney)
    LinearLayout line_projmoney;
    @BindView(R.id.flowLayouttag)
    FlowLayout flowLayouttag;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_pay1)
    TextView tvPay1;
    @BindView(R.id.tv_giveUp1)
    TextView tvGiveUp1;
    private List<SchoolPracticePayway> schoolPracticePayways;
    private Integer kindpeoNumSet, whetherHaveSalary;
    private String practiceSalarySection;
    /**
     * 0 means no need record; it selects both the request fields and the salary branch.
     */
    int kinderNeedId;
    private String kinderId;
    private String startTime;
    private String endTime;
    private List<String> monthBetween;
    private String earnestMoney;
    private String deposit;
    private Integer costType;//费用类型
    private String serviceFee;//服务费
    private Integer whetherMustChoose;
    private Integer insureType;
    private String setSalary;
    private List<KinderCustomPayway> kinderCustomPayways;
    private String reimbursementFee, reimbursementItem, other;
    /**
     * 1 for salary with platform fee. 2 or 3 for no salary, set only when there is no need record:
     * 2 without a salary section, 3 with one.
     */
    private int salaryType;
    private int projectType;
    private SchoolProjectDetail projectDetail;
    @BindView(R.id.tv_pro_time)
    TextView tv_pro_time;
    @BindView(R.id.line_newinter_type)
    LinearLayout line_newinter_type;
    @BindView(R.id.tv_newinter_type)
    TextView tv_newinter_type;
    @BindView(R.id.tv_year_one)
    TextView tv_year_one;
    @BindView(R.id.to_year_one)
    TextView to_year_one;
    @BindView(R.id.tv_duringData_one)
    TextView tv_duringData_one;
    @BindView(R.id.tv_year_two)
    TextView tv_year_two;
    @BindView(R.id.to_year_two)
    TextView to_year_two;
    @BindView(R.id.tv_duringData_two)
    TextView tv_duringData_two;
    private int schoolId;
    private int status;
    private List<SchoolPracticePayway> modifyschoolPracticePayways;
    private ArrayList<FreeDetailBean> dataList;
    private SalaryDetailListAdapter loadMoreWrapperAdapter;
    private int newType;
    private Integer schoolPracticeId;

    /**
     * Loads the project detail for this practice and kindergarten. From it the method sets the
     * times and tags, builds the fee rows in dataList, and sets up the accept buttons when there
     * is no deposit.
     */
    private void selectProjectDetail() {
        HashMap<String, String> map = new HashMap<>();
        // A kinderNeedId of 0 means there is no need record. needId is then left out of the
        // request, and the same check later selects which salary branch builds the fee rows.
        if (kinderNeedId != 0) {
            map.put("needId", kinderNeedId + "");
        }
        map.put("practiceId", schoolPracticeId + "");
        map.put("kinderId", kinderId);
        getinstance.post(Constant.KINDERGARTENNEEDSELECTENTERPRISENEEDDETAIL, map, new BaseCallback<String>() {

            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                // Every completion path (failure, success, error) dismisses the dialog shown in
                // onRequestBefore.
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String s) throws JSONException {
                commonDialog.dismiss();
                JSONObject object = null;
                try {
                    object = new JSONObject(s);

                    // optString turns a numeric 200 into "200", so the code matches whether the
                    // server sends a number or a string.
                    if ("200".equals(object.optString("rescode"))) {
                        JSONObject jsonObject = object.getJSONObject("data");
                        Gson gsonTime = GsonUtils.getGsonTime();
                        data = gsonTime.fromJson(jsonObject.toString(), KindergartenNeed.class);
                        projectDetail = data.getProjectDetail();
                        SchoolPracticeSalary schoolPracticeSalary = null;
                        // Any failure while reading salary data is printed and swallowed so the
                        // rest of the page still loads. Fields not reached keep their previous
                        // values. Custom payways replace the school ones only when the list is
                        // non-empty. A present custom salary overrides whetherMustChoose even when
                        // its own value is null.
                        try {
                            schoolPracticeSalary = projectDetail.getSchoolPracticeSalary();
                            whetherMustChoose = schoolPracticeSalary.getWhetherMustChoose();
                            schoolPracticePayways = schoolPracticeSalary.getSchoolPracticePayways();
                            if (data.getKinderCustomSalary() != null && data.getKinderCustomSalary().getKinderCustomPayways() != null &&
                                    data.getKinderCustomSalary().getKinderCustomPayways().size() > 0)
                                kinderCustomPayways = data.getKinderCustomSalary().getKinderCustomPayways();
                            if (data.getKinderCustomSalary() != null) {
                                whetherMustChoose = data.getKinderCustomSalary().getWhetherMustChoose();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (kinderNeedId != 0) {
                            whetherHaveSalary = schoolPracticeSalary.getWhetherHaveSalary();
                            try {

                                practiceSalarySection = projectDetail.getSchoolPracticeSalary().getPracticeSalarySection();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Salary case. The price is the first custom payway's salary plus its
                            // service fee, for example 3000 and 200 give 3200 per person per
                            // month. Without custom payways it is the first school payway's total
                            // amount. If neither list has entries, setSalary keeps its earlier
                            // value.
                            if (whetherHaveSalary == 1) {
                                salaryType = 1;
                                FreeDetailBean freeDetailBean = new FreeDetailBean();
                                freeDetailBean.setPayDetail("薪资+平台费");
                                if (kinderCustomPayways != null && kinderCustomPayways.size() > 0) {
                                    setSalary = Arith.add(kinderCustomPayways.get(0).getSalary(), kinderCustomPayways.get(0).getServiceFee());
                                } else if (schoolPracticePayways != null && schoolPracticePayways.size() > 0) {
                                    setSalary = schoolPracticePayways.get(0).getTotalAmount();
                                }
                                freeDetailBean.setUnitPrice("¥" + setSalary + "/人/月");
                                freeDetailBean.setCollectWay("按月");
                                freeDetailBean.setHandle("查看详情");
                                freeDetailBean.setColor(getResources().getColor(R.color.blueColor));
                                dataList.add(freeDetailBean);
                            } else if (whetherHaveSalary == 2) {
                                modifyschoolPracticePayways = data.getPayways();
                                try {
                                    setSalary = data.getPayways().get(0).getSalary();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (schoolPracticeSalary.getFeeType().contains("2")) {
                                    FreeDetailBean freeDetailBean = new FreeDetailBean();
                                    freeDetailBean.setPayDetail("平台费");
                                    if (schoolPracticePayways != null && schoolPracticePayways.size() > 0) {
                                        serviceFee = schoolPracticePayways.get(0).getServiceFee();
                                    }
                                    freeDetailBean.setUnitPrice("¥" + serviceFee + "/人/月");
                                    // One payway means the platform fee is charged once, and
                                    // several mean it is charged monthly. An empty list leaves the
                                    // collect way unset.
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

                        if (projectDetail != null) {

                            schoolPractice = projectDetail.getSchoolPractice();
                            if (schoolPractice != null)
                                kindpeoNumSet = schoolPractice.getKindpeoNumSet();
                            if (schoolPractice != null) {
                                schoolId = schoolPractice.getSchoolId();
                                startTime = schoolPractice.getStartTime();
                                endTime = schoolPractice.getEndTime();
                                // Every "-" in both dates is replaced with "/" before the months
                                // between them are computed.
                                monthBetween = TimeUtils.getMonthBetween(startTime.replace("-", "/"), endTime.replace("-", "/"));
                                tvStartTime.setText(schoolPractice.getStartTime());
                                tvEndTime.setText(schoolPractice.getEndTime());
                                projectType = schoolPractice.getProjectType();
                                // Only 1 and 2 have labels; any other project type leaves the text
                                // as it was.
                                if (projectType == 1) {
                                    tvProjectType.setText("校企合作");
                                } else if (projectType == 2) {
                                    tvProjectType.setText("双选会");
                                }
                                tvMonth.setText(schoolPractice.getPracticeTime());
                                // Each non-empty field adds one grey chip to the tag layout. The
                                // cast assumes the inflated item's background is a
                                // GradientDrawable.
                                if (!TextUtils.isEmpty(schoolPractice.getEducation())) {
                                    TextView textView = (TextView) View.inflate(StudentNewResumnActivity.this, R.layout.adapter_tag_item, null);
                                    GradientDrawable myGrad = (GradientDrawable) textView.getBackground();
                                    myGrad.setColor(Color.parseColor("#f2f2f2"));
                                    textView.setText(schoolPractice.getEducation());
                                    flowLayouttag.addView(textView);
                                }
                                if (!TextUtils.isEmpty(schoolPractice.getPracticeType())) {
                                    TextView textView = (TextView) View.inflate(StudentNewResumnActivity.this, R.layout.adapter_tag_item, null);
                                    GradientDrawable myGrad = (GradientDrawable) textView.getBackground();
                                    myGrad.setColor(Color.parseColor("#f2f2f2"));
                                    textView.setText(schoolPractice.getPracticeType());
                                    flowLayouttag.addView(textView);
                                }
                                if (!TextUtils.isEmpty(schoolPractice.getManageModel())) {
                                    TextView textView = (TextView) View.inflate(StudentNewResumnActivity.this, R.layout.adapter_tag_item, null);
                                    GradientDrawable myGrad = (GradientDrawable) textView.getBackground();
                                    myGrad.setColor(Color.parseColor("#f2f2f2"));
                                    textView.setText(schoolPractice.getManageModel());
                                    flowLayouttag.addView(textView);
                                }
                                // The promote text is split on commas without trimming. The
                                // teaching mark is shown only when an entry exactly equals one of
                                // the two strings, so " 升学" with a leading space does not match.
                                // It is never hidden here.
                                String promote = schoolPractice.getPromote();
                                if (!TextUtils.isEmpty(promote)) {
                                    String[] msg = promote.split(",");
                                    boolean isTrue = false;
                                    for (int i = 0; i < msg.length; i++) {
                                        TextView textView = (TextView) View.inflate(StudentNewResumnActivity.this, R.layout.adapter_tag_item, null);
                                        GradientDrawable myGrad = (GradientDrawable) textView.getBackground();
                                        myGrad.setColor(Color.parseColor("#f2f2f2"));
                                        textView.setText(msg[i]);
                                        if ("教师资格证考试".equals(msg[i]) || "升学".equals(msg[i])) {
                                            isTrue = true;
                                        }
                                        flowLayouttag.addView(textView);
                                    }
                                    if (isTrue) {
                                        tvMarkTeach.setVisibility(View.VISIBLE);
                                    }
                                }
                                // Resets to defaults before choosing. Manage type 3 shows both
                                // periods only when its list is non-null. Type 3 with a null list
                                // matches neither 1 nor 2, so the label is hidden.
                                line_newinter_type.setVisibility(View.GONE);
                                tv_pro_time.setVisibility(View.GONE);
                                tv_newinter_type.setVisibility(View.VISIBLE);
                                if (schoolPractice.getManageType() == 3 && schoolPractice.getUnityAutomyList() != null) {
                                    tv_newinter_type.setText("实习总时长");
                                    line_newinter_type.setVisibility(View.VISIBLE);
                                    tv_pro_time.setVisibility(View.VISIBLE);
                                    // Items of type 1 fill the first row and type 2 the second. A
                                    // later item of the same type overwrites the earlier one, and
                                    // other types are ignored.
                                    for (UnityAutoBean item : schoolPractice.getUnityAutomyList()) {
                                        if (item.getManageType() == 1) {
                                            tv_year_one.setText(item.getStartTime());
                                            to_year_one.setText(item.getEndTime());
                                            tv_duringData_one.setText(item.getDuration());
                                        } else if (item.getManageType() == 2) {
                                            tv_year_two.setText(item.getStartTime());
                                            to_year_two.setText(item.getEndTime());
                                            tv_duringData_two.setText(item.getDuration());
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

                            // Without a need, salaryType is 2 when there is no salary section.
                            // With a section it is 3, and setSalary is forced to "0".
                            if (kinderNeedId == 0) {
                                try {
                                    practiceSalarySection = projectDetail.getSchoolPracticeSalary().getPracticeSalarySection();
                                    whetherHaveSalary = schoolPracticeSalary.getWhetherHaveSalary();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (whetherHaveSalary == 1) {
                                    salaryType = 1;
                                    FreeDetailBean freeDetailBean = new FreeDetailBean();
                                    freeDetailBean.setPayDetail("薪资+平台费");
                                    if (kinderCustomPayways != null && kinderCustomPayways.size() > 0) {
                                        setSalary = Arith.add(kinderCustomPayways.get(0).getSalary(), kinderCustomPayways.get(0).getServiceFee());
                                    } else if (schoolPracticePayways != null && schoolPracticePayways.size() > 0) {
                                        setSalary = schoolPracticePayways.get(0).getTotalAmount();
                                    }
                                    freeDetailBean.setUnitPrice("¥" + setSalary + "/人/月");
                                    freeDetailBean.setCollectWay("按月");
                                    freeDetailBean.setHandle("查看详情");
                                    freeDetailBean.setColor(getResources().getColor(R.color.blueColor));
                                    dataList.add(freeDetailBean);
                                } else if (whetherHaveSalary == 2) {
                                    if (TextUtils.isEmpty(practiceSalarySection)) {
                                        salaryType = 2;
                                    } else {
                                        salaryType = 3;
                                        setSalary = "0";
                                    }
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

                            //保证金
                            if (data.getKinderCustomSalary() != null) {
                                deposit = data.getKinderCustomSalary().getDeposit();
                                costType = data.getKinderCustomSalary().getCostType();
                                earnestMoney = data.getKinderCustomSalary().getEarnestMoney();
                            } else {
                                deposit = schoolPracticeSalary.getDeposit();
                                costType = schoolPracticeSalary.getCostType();//费用类型
                                earnestMoney = schoolPracticeSalary.getEarnestMoney();
                            }
                            // A fee row is added only when the deposit is neither empty nor the
                            // literal "0". costType 1 gives a refundable deposit row, 2 gives a
                            // one-time referral fee row, and any other value or null adds nothing.
                            if (!TextUtils.isEmpty(deposit) && !"0".equals(deposit)) {
                                FreeDetailBean freeDetailBean = new FreeDetailBean();
                                freeDetailBean.setCostType(costType);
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
                            // A deposit that is empty or fails to parse leaves k at 0 and is
                            // handled as no deposit. "0.00" passes the text check above without
                            // adding a row and still parses to 0 here.
                            double k = 0;
                            try {
                                if (!TextUtils.isEmpty(deposit)) {
                                    k = new Double(deposit);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // no deposit: the student can be accepted directly
                            if (k == 0) {
                                // Only applies for status 0 or 1 with newType 1. A tag of 1 marks
                                // a button as active and 0 as inactive; here only accept and
                                // give-up keep 1, and the other buttons are hidden.
                                if ((status == 0 || status == 1) && newType == 1) {
                                    tvGiveUp1.setTag(1);
                                    tv_studnew_no.setVisibility(View.GONE);
                                    tv_studnew_no.setTag(0);
                                    tv_studnew_yes.setText("确认接收");
                                    tv_studnew_yes.setTag(1);
                                    tvDaixuan1.setTag(0);
                                    tvPay1.setVisibility(View.GONE);
                                    tvPay1.setTag(0);
                                    tvContact.setVisibility(View.GONE);
                                    tvPublic.setVisibility(View.GONE);
                                    tvLike.setVisibility(View.GONE);
                                    tvContact.setTag(0);
                                    tvLike.setTag(0);
                                    tvPublic.setTag(0);
                                }
                            }
                            // Runs on every successful load after the tag block, whichever branch
                            // was taken.
                            btnViewTag();
                            if (data.getKinderCustomSalary() != null) {
                                reimbursementFee = data.getKinderCustomSalary().getReimbursementFee();
                                reimbursementItem = data.getKinderCustomSalary().getReimbursementItem();
                            } else {
                                reimbursementFee = schoolPracticeSalary.getReimbursementFee();
                                reimbursementItem = schoolPracticeSalary.getReimbursementItem();
                            }
                            // "other" always comes from the school salary, even when a custom
                            // salary exists.
                            other = schoolPracticeSalary.getOther();
                            // The reimbursement row needs an integer above 0. "12.5" throws
                            // NumberFormatException, which is caught, so no row is added; "0" and
                            // negatives add nothing either.
                            if (!TextUtils.isEmpty(reimbursementFee)) {
                                try {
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
                            // The custom salary is checked first. Otherwise the insurance type
                            // comes from the school salary when there is no need, and from the
                            // need itself when there is one.
                            if (kinderNeedId == 0) {
                                if (data.getKinderCustomSalary() != null) {
                                    insureType = data.getKinderCustomSalary().getInsureType();
                                } else {
                                    insureType = schoolPracticeSalary.getInsureType();
                                }
                            } else {
                                if (data.getKinderCustomSalary() != null) {
                                    insureType = data.getKinderCustomSalary().getInsureType();
                                } else {
                                    insureType = data.getInsureType();
                                }
                            }
                            //保险
                            if (insureType != null && insureType != 0) {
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
                                freeDetailBean.setHandle("查看详情");
                                freeDetailBean.setColor(getResources().getColor(R.color.blueColor));
                                dataList.add(freeDetailBean);
                            }
                            // The fee section is only ever shown here, never hidden, and only when
                            // at least one row was added.
                            if (dataList != null && dataList.size() > 0) {
                                line_projmoney.setVisibility(View.VISIBLE);
                            }
                            loadMoreWrapperAdapter.setDataList(dataList);
                        }

                    } else {
                        // When newType is 1, the server's error message is not shown.
                        if (newType != 1) {
                            showToast(object.optString("resMessage"));
                        }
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
