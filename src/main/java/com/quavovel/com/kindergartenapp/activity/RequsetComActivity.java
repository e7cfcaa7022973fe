/*
 * Shows a recruitment confirmation for one kindergarten need. The kindergarten header comes from
 * SharedPreferences, and the need is fetched by needId. Each fee is computed from the first payway
 * of the project salary and shown next to the same fee worked out from the need's releaseSalary,
 * with fill striking through the old value when it differs. The fetched need is kept, and
 * confirming sets isChange to 0, posts it back as JSON, sends a CommonBean over EventBus and
 * closes on success.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.PopuSalaryDetailListAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.KindergartenNeed;
import com.quavovel.com.kindergartenapp.bean.SchoolPracticePayway;
import com.quavovel.com.kindergartenapp.bean.SchoolPracticeSalary;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Prop：确认招聘（旧版）：项目变更后（isChange 1）显示本园信息和这条招聘需求按新收费标准的费用，原费用划线显示；
 * 确认后以 isChange 0 重新提交需求。extras：needId。
 */
public class RequsetComActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_kindName)
    TextView tvKindName;
    @BindView(R.id.tv_kindAdress)
    TextView tvKindAdress;
    @BindView(R.id.tv_kindContact)
    TextView tvKindContact;
    @BindView(R.id.tv_kindCellphone)
    TextView tvKindCellphone;
    @BindView(R.id.et_studentNum)
    TextView etStudentNum;
    @BindView(R.id.tv_nb)
    TextView tvNb;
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
    @BindView(R.id.ll_service)
    LinearLayout llService;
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
    @BindView(R.id.tv_count0)
    TextView tvCount0;
    @BindView(R.id.tv_count1)
    TextView tvCount1;
    @BindView(R.id.tv_count2)
    TextView tvCount2;
    @BindView(R.id.tv_count3)
    TextView tvCount3;
    @BindView(R.id.tv_count4)
    TextView tvCount4;
    @BindView(R.id.tv_count5)
    TextView tvCount5;
    @BindView(R.id.rb_once)
    RadioButton rbOnce;
    @BindView(R.id.rb_mulit)
    RadioButton rbMulit;
    @BindView(R.id.rl_payWay)
    RelativeLayout rlPayWay;
    @BindView(R.id.tv_payWay)
    TextView tvPayWay;
    @BindView(R.id.tv_countPay)
    TextView tvCountPay;
    @BindView(R.id.rl_payCount)
    RelativeLayout rlPayCount;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_totalFree)
    TextView tvTotalFree;
    @BindView(R.id.tv_totalMoney)
    TextView tvTotalMoney;
    @BindView(R.id.tv_requst)
    TextView tvRequst;
    @BindView(R.id.ll_commit)
    LinearLayout llCommit;
    @BindView(R.id.ll_root)
    ScrollView llRoot;

    /**
     * Defaults to 0 when the extra is missing, and is sent to the server as text.
     */
    private int needId;
    /**
     * Stays null until the detail loads. A confirm tap before then does nothing.
     */
    private KindergartenNeed need;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_requsetcom);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        title.setText("确认招聘");
        needId = getIntent().getIntExtra("needId", 0);
        tvKindName.setText((String) SharedPreferencesUtils.getParam(this, "kindName", ""));
        tvKindContact.setText((String) SharedPreferencesUtils.getParam(this, "realName", ""));
        tvKindCellphone.setText((String) SharedPreferencesUtils.getParam(this, "cellphone", ""));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        selectNeedDetail();
    }

    private void selectNeedDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("needId", needId + "");
        params.put("kinderId", (String) SharedPreferencesUtils.getParam(this, "kinderId", ""));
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
                if (!"200".equals(jsonResponse.getRescode())) {
                    ShowToastUtils.showToastMsg(mactivity, jsonResponse.getResMessage());
                    return;
                }
                need = jsonResponse.getData();
                tvKindAdress.setText(need.getLocation());
                // A null student count counts as 0, which makes every multiplied fee 0.
                int num = need.getStudentNum() == null ? 0 : need.getStudentNum();
                etStudentNum.setText(num + "");
                // All six count labels show the same multiplier.
                for (TextView count : new TextView[]{tvCount0, tvCount1, tvCount2, tvCount3, tvCount4, tvCount5}) {
                    count.setText("×" + num);
                }
                SchoolPracticeSalary practiceSalary = need.getProjectDetail().getSchoolPracticeSalary();
                List<SchoolPracticePayway> payways = practiceSalary.getSchoolPracticePayways();
                double salary = 0, serviceFee = 0;
                int months = 1;
                // Only the first payway's salary and service fee are used, and months is the
                // number of payways. With no payways the fees fall back to 0, months is 1 and no
                // schedule list is set.
                if (payways != null && payways.size() > 0) {
                    salary = toDouble(payways.get(0).getSalary());
                    serviceFee = toDouble(payways.get(0).getServiceFee());
                    months = payways.size();
                    recyclerView.setAdapter(new PopuSalaryDetailListAdapter(payways, true));
                }
                double oldSalary = toDouble(need.getReleaseSalary());
                double deposit = toDouble(practiceSalary.getDeposit());
                // 现价与原价（需求发布时的薪资）
                fill(tvSalarySet, tvSalarySetOld, salary, oldSalary);
                // Example with salary 2000, oldSalary 1800, serviceFee 300 and num 3: the project
                // fee shows 6000 against 5400, and the monthly due shows 6900 against 6300.
                fill(tvWipeProjeFee, tvWipeProjeFeeOld, salary * num, oldSalary * num);
                // Both sides get the same value, so fill always hides the old service fee; the
                // deposit line below works the same way.
                fill(tvServiceFee, tvServiceFeeOld, serviceFee * num, serviceFee * num);
                fill(tvMustPayMonth, tvMustPayMonthOld, (salary + serviceFee) * num, (oldSalary + serviceFee) * num);
                // The one-time option multiplies by the number of months: 6900 × 4 = 27600. The
                // radio state is read only here, so changing it later does not recompute the
                // figures.
                double actual = (salary + serviceFee) * num * (rbOnce.isChecked() ? months : 1);
                fill(tvActualPayMonth, tvActualPayMonthOld, actual, (oldSalary + serviceFee) * num * (rbOnce.isChecked() ? months : 1));
                fill(tvKindDeposit, tvKindDepositOld, deposit * num, deposit * num);
                tvPayWay.setText(rbOnce.isChecked() ? "一次性付款" : "按月付款");
                tvCountPay.setText(rbOnce.isChecked() ? "1期" : months + "期");
                // The total adds the deposit for every student. With a deposit of 500 and num 3
                // that is 27600 + 1500 = 29100.
                tvTotalFree.setText("¥" + money(actual + deposit * num));
                tvTotalMoney.setText("¥" + money(actual + deposit * num));
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    /** 现价；与原价不同时原价划线显示，相同时不显示原价 */
    private void fill(TextView now, TextView old, double nowValue, double oldValue) {
        now.setText("¥" + money(nowValue));
        old.setText("¥" + money(oldValue));
        // setFlags replaces all of the paint's flags with strike-through alone, not just adding
        // it.
        old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // An exact double comparison. The old value is shown only when the two figures differ.
        old.setVisibility(nowValue == oldValue ? View.GONE : View.VISIBLE);
    }

    /**
     * Null or non-numeric text gives 0, because the NullPointerException or NumberFormatException
     * is caught.
     */
    private static double toDouble(String s) {
        try {
            return Double.parseDouble(s);
        } catch (Exception e) {
            return 0;
        }
    }

    private static String money(double d) {
        // Whole amounts print without ".0": 2000.0 gives "2000" and 2000.5 gives "2000.5".
        return d == (long) d ? String.valueOf((long) d) : String.valueOf(d);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_requst:
                if (need == null) {
                    return;
                }
                // The loaded object is posted back whole, with only isChange set to 0.
                need.setIsChange(0);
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
                            ShowToastUtils.showToastMsg(mactivity, jsonObject.optString("resMessage"));
                            // The server message is shown for every reply. Only rescode "200"
                            // broadcasts the CommonBean with its fixed text to EventBus
                            // subscribers and closes the screen.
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
                break;
        }
    }
}
