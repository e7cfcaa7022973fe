/*
 * Edits one staff member's arrangement record: work hours, pay day, stay, holidays, meals, uniform
 * deposit, first test fee, welfare, full-attendance month type, attachment and accounting period.
 * It then posts the record as JSON and closes on success. When the screen starts, init copies the
 * KinderUserdetailBean passed in the intent into views and into string fields. Each row click
 * packs the current value into a bundle and opens a sub-screen. StayBean, ProtectBean and
 * CommonBean events, delivered on the main thread, write the chosen values back into the same
 * fields and views. View tags carry state that saveOrUpdate reads back: tv_monthtype holds its
 * type code as a String, tv_kind_periodoption holds an Integer index, and tv_kind_periodlast holds
 * a "last-this" day pair.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.KinderUserdetailBean;
import com.quavovel.com.kindergartenapp.bean.ProtectBean;
import com.quavovel.com.kindergartenapp.bean.StayBean;
import com.quavovel.com.kindergartenapp.dialog.ChangeDialog;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.TimeUtil2;
import com.quavovel.com.kindergartenapp.utils.UIUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses mactivity, commonDialog, getinstance, showToast, setColor and setTranslucent, which are not
 * declared here and so come from BaseActivity or its ancestors.
 */
public class ModiKenderOnecActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.rl_startWorkTime)
    RelativeLayout rlStartWorkTime;
    @BindView(R.id.rl_endWorkTime)
    RelativeLayout rlEndWorkTime;
    @BindView(R.id.rl_gradStay)
    RelativeLayout rlGradStay;
    @BindView(R.id.rl_holiday)
    RelativeLayout rlHoliday;
    @BindView(R.id.rl_paymoney)
    RelativeLayout rlPaymoney;
    @BindView(R.id.rl_month)
    RelativeLayout rl_month;
    @BindView(R.id.rl_meal)
    RelativeLayout rlMeal;
    @BindView(R.id.rl_uniform)
    RelativeLayout rlUniform;
    @BindView(R.id.rl_checkmoney)
    RelativeLayout rlCheckmoney;
    @BindView(R.id.rl_protection)
    RelativeLayout rlProtection;
    /**
     * Read from shared preferences under "userId" in init, read again in saveOrUpdate and parsed
     * there to an Integer.
     */
    private String userId;
    /**
     * Uniform deposit value, either a number, "无" or free text. The rl_uniform branch uses its
     * form to pick which CommonBean slot to fill.
     */
    private String clothDeposit = "";
    /**
     * Holds the 31 pay-day labels "1号" to "31号", built in init; a wheel position p maps to day p +
     * 1.
     */
    private ArrayList<String> dayList = new ArrayList<>();
    @BindView(R.id.tv_workTimeStart)
    TextView tvWorkTimeStart;
    @BindView(R.id.tv_workTimeEnd)
    TextView tvWorkTimeEnd;
    @BindView(R.id.tv_workDetail)
    TextView tvWorkDetail;
    @BindView(R.id.et_paymoney)
    TextView etPaymoney;
    @BindView(R.id.tv_uniform)
    TextView tvUniform;
    @BindView(R.id.tv_holidy)
    TextView tvHolidy;
    @BindView(R.id.tv_stay)
    TextView tvStay;
    @BindView(R.id.tv_meal)
    TextView tvMeal;
    /**
     * Meal label shown in tvMeal; the meal amount is kept separately in mealMoney.
     */
    private String eat;
    @BindView(R.id.tv_checkmoney)
    TextView tvCheckmoney;
    @BindView(R.id.tv_protection)
    TextView tvProtection;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.tv_monthtype)
    TextView tv_monthtype;
    /**
     * Written only by type-12 events; saveOrUpdate reads the holiday from tvHolidy's text instead.
     */
    private String holiday;
    private String checkMoney;
    private String mealMoney;
    /**
     * "、"-joined welfare labels; the rl_protection branch splits it back into a ProtectBean.
     */
    private String protectString;
    /**
     * "、"-joined stay labels; the rl_gradStay branch splits it back into a StayBean, and a value
     * of exactly "无" hides tv_attachmentx.
     */
    private String stayString;
    /**
     * Work description text passed to the description screen; the view itself only shows "已填写".
     */
    private String workDetail = "";
    /**
     * Raw full-attendance content saved as fullContent; it is cleared when the natural-month type
     * is chosen in init.
     */
    private String monthtypecontent = "";
    /**
     * Set from the "cellphone" preference in init, but saveOrUpdate overwrites it from the
     * "kinderId" preference before using it.
     */
    private String kinderId;
    /**
     * Record received through the intent; it stays null when none was passed. saveOrUpdate copies
     * only its id into a fresh bean.
     */
    private KinderUserdetailBean kinderUserdetailBean = null;
    /**
     * Id of the received record, forwarded as the "kinderinfoid" extra to every sub-screen.
     */
    private Integer kinderinfoid;
    /**
     * Snapshot of the loaded work time, such as "08:00-17:00"; changeContent compares it with the
     * current views.
     */
    private String oldworkTime = "";
    /**
     * Snapshot of the loaded pay day, compared in changeContent to decide whether to prompt before
     * leaving.
     */
    private String oldsalaryGrantDate = "";
    @BindView(R.id.tv_attachment)
    TextView tv_attachment;
    @BindView(R.id.line_attachment)
    LinearLayout line_attachment;
    @BindView(R.id.tv_attachmentx)
    TextView tv_attachmentx;
    @BindView(R.id.tv_kind_periodlast)
    TextView tv_kind_periodlast;
    @BindView(R.id.tv_kind_periodcontent)
    TextView tv_kind_periodcontent;
    @BindView(R.id.tv_kind_periodthis)
    TextView tv_kind_periodthis;
    @BindView(R.id.tv_kind_periodoption)
    TextView tv_kind_periodoption;

    /**
     * Holds "1" to "31", so wheel position p is day p + 1.
     */
    private ArrayList<String> periodList = new ArrayList<>();//核算期间上月日期选择列表
    /**
     * The index into this list is the periodoption code sent to the server: 0, 1 or 2, where 2 is
     * the custom option.
     */
    private ArrayList<String> periodOptionList = new ArrayList<>();//核算期间选项列表

    /**
     * Attachment value passed to the picture screen. When it is empty and stay is not "无",
     * saveOrUpdate counts it as a missing field.
     */
    private String attachment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Undoes the EventBus registration made in setContentView, so the bus no longer delivers
     * events to a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    @Override
    public void setContentView() {
        setContentView(R.layout.activity_modekenderonec);
        EventBus.getDefault().register(this);
    }

    /**
     * Builds the wheel lists and, when a record was passed, copies each of its values into the
     * views and matching fields. With no record, the views keep their layout defaults and period
     * tags stay unset.
     */
    @Override
    public void init() {
        title.setText("员工安排");
        tvRecommend.setVisibility(View.VISIBLE);
        tvRecommend.setText("保存");
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);

        // Runs for i = 1 to 31, filling both day lists with one entry per day of the month.
        for (int i = 1; i < 32; i++) {
            dayList.add(i + "号");
            periodList.add(i+"");
        }
        periodOptionList.add("按自然月");
        periodOptionList.add("按到岗日期");
        periodOptionList.add("自定义");

        // Reads the "cellphone" preference into kinderId; saveOrUpdate replaces it with the
        // "kinderId" preference before the value is sent.
        kinderId = (String) SharedPreferencesUtils.getParam(this, "cellphone", "");
        userId = (String) SharedPreferencesUtils.getParam(this, "userId", "");
        // A null extra skips the whole block below.
        kinderUserdetailBean = (KinderUserdetailBean) getIntent().getSerializableExtra("kinderUserdetailBean");
        if (kinderUserdetailBean != null) {
            kinderinfoid = kinderUserdetailBean.getId();
            String worktime = kinderUserdetailBean.getWorkTime();
            // A value such as "08:00-17:00" is split on "-" into "08:00" and "17:00". The full
            // string is kept in oldworkTime so changeContent can tell whether the hours changed.
            if (worktime != null && !worktime.equals("")) {
                tvWorkTimeStart.setText(worktime.split("-")[0]);
                tvWorkTimeEnd.setText(worktime.split("-")[1]);
                oldworkTime = worktime;
            }
            String workdesc = kinderUserdetailBean.getWorkDesc();
            // Copied even when null, so workDetail can be null when the description screen opens.
            workDetail = workdesc;
            if (workdesc != null && !workdesc.equals("")) {
                tvWorkDetail.setText("已填写");
            }
            if (kinderUserdetailBean.getStay() != null) {
                stayString = kinderUserdetailBean.getStay();
            }
            if (kinderUserdetailBean.getStay() != null) {
                tvStay.setText(kinderUserdetailBean.getStay());
            }
            // Codes 2, 3 and 4 map to fixed labels, and any other code shows holidayOther.
            // saveOrUpdate reverses this mapping, sending code 5 with the text for custom labels.
            Integer holiday = kinderUserdetailBean.getHoliday();
            if (holiday != null) {
                if (holiday == 2) {
                    tvHolidy.setText("每周双休");
                } else if (holiday == 3) {
                    tvHolidy.setText("每周单休");
                } else if (holiday == 4) {
                    tvHolidy.setText("无");
                } else {
                    tvHolidy.setText(kinderUserdetailBean.getHolidayOther());
                }
            }
            if (kinderUserdetailBean.getSalaryGrantDate() != null) {
                etPaymoney.setText(kinderUserdetailBean.getSalaryGrantDate());
                oldsalaryGrantDate = kinderUserdetailBean.getSalaryGrantDate();
            }
            if (kinderUserdetailBean.getEat() != null) {
                tvMeal.setText(kinderUserdetailBean.getEat());
                eat = kinderUserdetailBean.getEat();
            }
            if (kinderUserdetailBean.getClothesDeposit() != null) {
                tvUniform.setText(kinderUserdetailBean.getClothesDeposit());
            }
            if (kinderUserdetailBean.getFirstTestFee() != null) {
                checkMoney = kinderUserdetailBean.getFirstTestFee();
                tvCheckmoney.setText(kinderUserdetailBean.getFirstTestFee());
            }
            if (kinderUserdetailBean.getFormalWelfare() != null) {
                tvProtection.setText(kinderUserdetailBean.getFormalWelfare());
                protectString = kinderUserdetailBean.getFormalWelfare();
            }
            // Assigned without a null check; the rl_uniform branch guards it with
            // TextUtils.isEmpty.
            clothDeposit = kinderUserdetailBean.getClothesDeposit();
            mealMoney = kinderUserdetailBean.getSubsidy();
            try {
                // Type 0 shows "自然月" and clears the content. Any other type shows the display
                // string but keeps the raw fullContent for saving. The tag holds the code as a
                // String because saveOrUpdate and rl_month cast it to String.
                if (kinderUserdetailBean.getFullType() != null) {
                    if (kinderUserdetailBean.getFullType() == 0) {
                        tv_monthtype.setText("自然月");
                        monthtypecontent="";
                    } else {
                        tv_monthtype.setText(kinderUserdetailBean.getFullContentStr());
                        monthtypecontent=kinderUserdetailBean.getFullContent();
                    }
                    tv_monthtype.setTag(kinderUserdetailBean.getFullType() + "");
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            attachment=kinderUserdetailBean.getAttachment();
            // Only marks the row as filled; the value itself goes to the picture screen when the
            // row is clicked.
            if(!TextUtils.isEmpty(attachment)){
                tv_attachment.setText("已填写");
            }
            // Hides the attachment marker when stay is exactly "无"; saveOrUpdate uses the same
            // test to drop the attachment requirement.
            if("无".equals(stayString)){
                tv_attachmentx.setVisibility(View.INVISIBLE);
            }else{
                tv_attachmentx.setVisibility(View.VISIBLE);
            }

            //月跨期核算按自然月
            Integer periodoption = kinderUserdetailBean.getPeriodoption();
            // A missing option defaults to index 0. The tag is stored as an Integer because later
            // reads accept it only through an instanceof Integer check.
            if(periodoption == null){
                tv_kind_periodoption.setTag(0);
                tv_kind_periodoption.setText(periodOptionList.get(0));
            }else {
                tv_kind_periodoption.setTag(periodoption);
                tv_kind_periodoption.setText(periodOptionList.get(periodoption));
            }

            //判断是否显示自定义页
            if(periodoption!=null && periodoption==2){
                tv_kind_periodlast.setVisibility(View.VISIBLE);
                tv_kind_periodcontent.setVisibility(View.VISIBLE);
                tv_kind_periodthis.setVisibility(View.VISIBLE);
            }else {
                tv_kind_periodlast.setVisibility(View.GONE);
                tv_kind_periodcontent.setVisibility(View.GONE);
                tv_kind_periodthis.setVisibility(View.GONE);
            }

            //初始化上月、本月显示
            String periodlast = kinderUserdetailBean.getPeriodlast();
            // An empty value or the literal text "null" clears the period views. A value such as
            // "25-24" sets the tag to "25-24" and the labels to "上月 25" and "本月 24". A value with
            // no "-" leaves the tag and labels unchanged but still applies the border background.
            if(TextUtils.isEmpty(periodlast) || "null".equals(periodlast)){
                tv_kind_periodlast.setBackground(null);
                tv_kind_periodthis.setBackground(null);
                tv_kind_periodlast.setTag(null);
                tv_kind_periodlast.setText("上月 ");
                tv_kind_periodthis.setText("本月 ");
            }else {
                String[] split = periodlast.split("-");
                if(split.length>1){
                    int last = Integer.parseInt(split[0]);
                    int frt = Integer.parseInt(split[1]);
                    tv_kind_periodlast.setTag(last+"-"+frt);
                    tv_kind_periodlast.setText("上月 "+last);
                    tv_kind_periodthis.setText("本月 "+frt);
                }
                tv_kind_periodlast.setBackgroundResource(R.drawable.shap_period_line);
                tv_kind_periodthis.setBackgroundResource(R.drawable.shap_period_line);
            }


        }
    }

    /**
     * Rebuilds stayString from all thirteen StayBean parts in a fixed order, appending "、" after
     * each non-empty part. Every getter must return a non-null string because isEmpty is called on
     * each.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void stay(StayBean bean) {
        stayString = "";
        String inUpString = bean.getInUpString();
        String inDownString = bean.getInDownString();
        String zeroThree = bean.getZeroThree();
        String threeSix = bean.getThreeSix();
        String sixUp = bean.getSixUp();

        String outString = bean.getOutString();
        String foureightString = bean.getFoureightString();
        String eighttwelveString = bean.getEighttwelveString();
        String oneString = bean.getOneString();
        String twoString = bean.getTwoString();
        String threeString = bean.getThreeString();
        String otherString = bean.getOtherString();
        String wuString = bean.getWuString();
        if (!inUpString.isEmpty()) {
            stayString += inUpString + "、";
        }
        if (!inDownString.isEmpty()) {
            stayString += inDownString + "、";
        }
        if (!zeroThree.isEmpty()) {
            stayString += zeroThree + "、";
        }
        if (!threeSix.isEmpty()) {
            stayString += threeSix + "、";
        }
        if (!sixUp.isEmpty()) {
            stayString += sixUp + "、";
        }
        if (!outString.isEmpty()) {
            stayString += outString + "、";
        }
        if (!foureightString.isEmpty()) {
            stayString += foureightString + "、";
        }
        if (!eighttwelveString.isEmpty()) {
            stayString += eighttwelveString + "、";
        }
        if (!oneString.isEmpty()) {
            stayString += oneString + "、";
        }

        if (!twoString.isEmpty()) {
            stayString += twoString + "、";
        }
        if (!threeString.isEmpty()) {
            stayString += threeString + "、";
        }
        if (!wuString.isEmpty()) {
            stayString += wuString + "、";
        }
        if (!otherString.isEmpty()) {
            stayString += otherString + "、";
        }


        // Drops the final "、". For example, "园内、0-30分钟、" becomes "园内、0-30分钟".
        stayString = stayString.substring(0, stayString.length() - 1);
        tvStay.setText(stayString);
        // Re-applies the same attachment-marker rule used in init, so choosing "无" hides the
        // marker at once.
        if("无".equals(stayString)){
            tv_attachmentx.setVisibility(View.INVISIBLE);
        }else{
            tv_attachmentx.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Joins the welfare parts into protectString. Insurance, fund and supplementary-medical parts
     * count when non-null; other counts only when also non-empty. A null bean gives an empty
     * string.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void protectBean(ProtectBean bean) {
        List<String> list = new ArrayList<>();
        list.clear();
        StringBuilder allString = new StringBuilder();

        if (bean != null) {
            if (bean.getFiveInsurance() != null) {
                list.add(bean.getFiveInsurance());
            }
            if (bean.getProvidentFund() != null) {
                list.add(bean.getProvidentFund());
            }
            if (bean.getSuppMedInsurance() != null) {
                list.add(bean.getSuppMedInsurance());
            }
            if (bean.getOther() != null && !bean.getOther().equals("")) {
                list.add(bean.getOther());
            }

        }

        // Places "、" between items but not after the last. For example, ["五险", "公积金"] gives
        // "五险、公积金", and an empty list gives "".
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                allString.append(list.get(i));
            } else {
                allString.append(list.get(i) + "、");
            }
        }
        protectString = allString.toString();
        tvProtection.setText(protectString);
    }

    /**
     * Routes one CommonBean by its type code: 3 uniform, 4 meal, 9 test fee, 12 holiday, 200 work
     * description, 133 month type, 16 attachment. Any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void bean(CommonBean bean) {
        // A non-empty rbString wins over cbString, matching how the rl_uniform branch splits
        // numeric or "无" values from free text.
        if (bean.getType() == 3) {
            String rbString = bean.getRbString();
            String cbString = bean.getCbString();
            if (TextUtils.isEmpty(rbString)) {
                clothDeposit = cbString;
            } else {
                clothDeposit = rbString;
            }
            tvUniform.setText(clothDeposit);
        } else if (bean.getType() == 4) {
            // The meal label is shown, while the amount in content is stored only in mealMoney and
            // later sent as subsidy.
            eat = bean.getRbString();
            mealMoney = bean.getContent();
            tvMeal.setText(eat);
        } else if (bean.getType() == 9) {
            checkMoney = bean.getRbString();
            tvCheckmoney.setText(checkMoney);
        } else if (bean.getType() == 12) {
            holiday = bean.getRbString();
            tvHolidy.setText(holiday);
        } else if (bean.getType() == 200) {
            workDetail = bean.getContent();
            tvWorkDetail.setText("已填写");
        } else if (bean.getType() == 133) {
            try {
                monthtypecontent = bean.getContent();
                if ("0".equals(bean.getRbString() + "")) {
                    tv_monthtype.setText("自然月");
                } else {
                    tv_monthtype.setText(bean.getContent() + "天");
                }
                tv_monthtype.setTag(bean.getRbString());
            }catch (Exception e){
                e.printStackTrace();
            }
        } else if(bean.getType()==16){
            attachment=bean.getContent();
            if(!TextUtils.isEmpty(attachment)){
                tv_attachment.setText("已填写");
            }else{
                tv_attachment.setText("");
            }
        }

    }


    /**
     * Each click gets a fresh Intent, Bundle and CommonBean. Most branches pack the current value
     * for one sub-screen and add kinderinfoid; the picked values come back through the event
     * methods above.
     */
    @OnClick({R.id.back, R.id.rl_startWorkTime, R.id.rl_endWorkTime, R.id.rl_workDetail, R.id.rl_paymoney,
            R.id.tv_recommend, R.id.rl_gradStay, R.id.rl_holiday, R.id.rl_meal,
            R.id.rl_uniform, R.id.rl_checkmoney, R.id.rl_protection, R.id.rl_month,R.id.line_attachment,
    R.id.tv_kind_periodlast,R.id.tv_kind_periodoption})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        CommonBean commonBean = new CommonBean();
        switch (view.getId()) {
            case R.id.back:
                ViewUtils.hideSoftInputMethod(mactivity);
                finish();
                break;
            case R.id.rl_startWorkTime:
                // The picker starts at the current start time. A pick is rejected with a toast
                // only when compare_date returns 0 against a non-empty end time; any other result
                // is accepted, so the start may be later than the end.
                ViewUtils.alertHoursMinsTimerPicker(this, tvWorkTimeStart.getText().toString(), new ViewUtils.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String date) {
                        //判断逻辑，上班，下班时间不能为同一时间
                        String endTime = tvWorkTimeEnd.getText().toString().trim();

                        if(!TextUtils.isEmpty(endTime)){
                            int i = TimeUtil2.compare_date("HH:mm", date, endTime);
                            if(i==0){
                                ShowToastUtils.showToastMsg(ModiKenderOnecActivity.this,"上班时间和下班时间不能为同一时间");
                            }else {
                                tvWorkTimeStart.setText(date);
                            }
                        }else {
                            tvWorkTimeStart.setText(date);
                        }

                    }
                });
                break;
            case R.id.rl_endWorkTime:
                // Mirror of the start-time branch: the picked end time is compared with a
                // non-empty start time and refused only when compare_date returns 0.
                ViewUtils.alertHoursMinsTimerPicker(this, tvWorkTimeEnd.getText().toString(), new ViewUtils.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String date) {
                        //判断逻辑，上班，下班时间不能为同一时间
                        String satrtTime = tvWorkTimeStart.getText().toString().trim();

                        if(!TextUtils.isEmpty(satrtTime)){
                            int i = TimeUtil2.compare_date("HH:mm", satrtTime, date);
                            if(i==0){
                                ShowToastUtils.showToastMsg(ModiKenderOnecActivity.this,"上班时间和下班时间不能为同一时间");
                            }else {
                                tvWorkTimeEnd.setText(date);
                            }
                        }else {
                            tvWorkTimeEnd.setText(date);
                        }

                    }
                });
                break;
            case R.id.rl_workDetail:
                commonBean.setContent(workDetail);
                bundle.putSerializable("tempSimpleCommonBean", commonBean);
                intent.putExtras(bundle);
                intent.putExtra("kinderinfoid", kinderinfoid);
                intent.setClass(ModiKenderOnecActivity.this, KinderWorkDesActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_paymoney:
                String daycontent = etPaymoney.getText().toString().trim();
                // The current text, such as "5号", is passed to the wheel as the initial choice.
                // The returned position indexes dayList, so position 4 sets "5号".
                ViewUtils.alertBottomWheelNum(this, dayList, daycontent, new ViewUtils.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        etPaymoney.setText(dayList.get(postion));
                    }
                });
                break;
            case R.id.tv_recommend:
                saveOrUpdate();
                break;
            case R.id.rl_gradStay:
                StayBean tempStayBean = null;
                if (stayString != null) {
                    // Splits the stay text back into StayBean slots. "园内地下" fills both the in-down
                    // and in-up slots with "园内". "企业内部" and "企业外部" map to "园内" and "园外". Any label
                    // not listed is passed to setOtherString.
                    List<String> strings = Arrays.asList(stayString.split("、"));
                    tempStayBean = new StayBean();
                    for (int i = 0; i < strings.size(); i++) {
                        if (strings.get(i).equals("园内地上")) {
                            tempStayBean.setInUpString("园内");
                        } else if (strings.get(i).equals("园内地下")) {
                            tempStayBean.setInDownString("园内");
                            tempStayBean.setInUpString("园内");
                        } else if (strings.get(i).equals("园内")) {
                            tempStayBean.setInUpString("园内");
                        } else if ("企业内部".equals(strings.get(i))) {
                            tempStayBean.setInUpString("园内");
                        } else if (strings.get(i).equals("园外")) {
                            tempStayBean.setOutString("园外");
                        } else if ("企业外部".equals(strings.get(i))) {
                            tempStayBean.setOutString("园外");
                        } else if (strings.get(i).equals("0-30分钟")) {
                            tempStayBean.setZeroThree("0-30分钟");
                        } else if (strings.get(i).equals("30-60分钟")) {
                            tempStayBean.setThreeSix("30-60分钟");
                        } else if (strings.get(i).equals("60分钟以上")) {
                            tempStayBean.setSixUp("60分钟以上");
                        } else if (strings.get(i).equals("4-8人")) {
                            tempStayBean.setFoureightString("4-8人");
                        } else if (strings.get(i).equals("8-12人")) {
                            tempStayBean.setEighttwelveString("8-12人");
                        } else if (strings.get(i).equals("一居")) {
                            tempStayBean.setOneString("一居");
                        } else if (strings.get(i).equals("两居")) {
                            tempStayBean.setTwoString("两居");
                        } else if (strings.get(i).equals("三居")) {
                            tempStayBean.setThreeString("三居");
                        } else if (strings.get(i).equals("无")) {
                            tempStayBean.setWuString("无");
                        } else {
                            tempStayBean.setOtherString(strings.get(i));
                        }
                    }
                } else {
                    tempStayBean = new StayBean();
                }
                bundle.putSerializable("tempStayBean", tempStayBean);
                intent.putExtras(bundle);

                // Adds indu = false only when a record exists and its trade name is not "学前教育".
                // With no record, or for that trade, the extra is not added at all.
                if (kinderUserdetailBean != null &&
                        !"学前教育".equals(kinderUserdetailBean.getTradeName())) {
                    intent.putExtra("indu", false);
                }

                intent.putExtra("kinderinfoid", kinderinfoid);
                intent.setClass(ModiKenderOnecActivity.this, StayActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_holiday:
                // Sends the label currently displayed rather than the holiday field, so a loaded
                // record that never produced a type-12 event still shows its label.
                commonBean.setRbString(tvHolidy.getText().toString());
                bundle.putSerializable("tempHolidayCommonBean", commonBean);
                intent.putExtras(bundle);
                intent.putExtra("kinderinfoid", kinderinfoid);
                intent.setClass(ModiKenderOnecActivity.this, HolidayActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_meal:
                //提供餐费金额费用String给餐费页面余额默认显示
                commonBean.setRbString(eat);
                commonBean.setContent(mealMoney);
                bundle.putSerializable("tempMealCommonBean", commonBean);
                intent.putExtras(bundle);
                intent.putExtra("kinderinfoid", kinderinfoid);
                intent.setClass(ModiKenderOnecActivity.this, MealsActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_uniform:
                // Numeric values and "无" go into rbString, and any other text goes into cbString.
                // Type-3 events use the same split in reverse. An empty deposit leaves both slots
                // unset.
                if (!TextUtils.isEmpty(clothDeposit)) {
                    if (UIUtils.isNumeric(clothDeposit)) {
                        commonBean.setRbString(clothDeposit);
                    } else {
                        if (clothDeposit.equals("无")) {
                            commonBean.setRbString(clothDeposit);
                        } else {
                            commonBean.setCbString(clothDeposit);
                        }
                    }
                }
                bundle.putSerializable("tempUniformCommonBean", commonBean);
                intent.putExtras(bundle);
                intent.putExtra("kinderinfoid", kinderinfoid);
                intent.setClass(ModiKenderOnecActivity.this, UniformFreeActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_checkmoney:
                // Builds its own CommonBean under a separate key, carrying the last chosen test
                // fee.
                CommonBean tempExaminationCommonBean = new CommonBean();
                tempExaminationCommonBean.setRbString(checkMoney);
                bundle.putSerializable("tempExaminationCommonBean", tempExaminationCommonBean);
                intent.putExtras(bundle);
                intent.putExtra("kinderinfoid", kinderinfoid);
                intent.setClass(ModiKenderOnecActivity.this, ExaminationFeeActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_protection:
                ProtectBean tempProtectBean = null;
                if (protectString != null) {
                    // Splits the welfare text back into ProtectBean slots. The three fixed labels
                    // fill their own slots, and any other piece is passed to setOther.
                    List<String> strings = Arrays.asList(protectString.split("、"));
                    tempProtectBean = new ProtectBean();
                    for (int i = 0; i < strings.size(); i++) {
                        if (strings.get(i).equals("五险")) {
                            tempProtectBean.setFiveInsurance("五险");
                        } else if (strings.get(i).equals("公积金")) {
                            tempProtectBean.setProvidentFund("公积金");
                        } else if (strings.get(i).equals("补充医疗")) {
                            tempProtectBean.setSuppMedInsurance("补充医疗");
                        } else {
                            tempProtectBean.setOther(strings.get(i));
                        }

                    }
                } else {
                    tempProtectBean = new ProtectBean();
                }
                bundle.putSerializable("tempProtectBean", tempProtectBean);
                intent.putExtras(bundle);
                intent.putExtra("kinderinfoid", kinderinfoid);
                intent.setClass(ModiKenderOnecActivity.this, ProtactActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_month:
                // Sends the tag code and raw content only when the month label is non-empty;
                // otherwise the CommonBean goes out empty. Any exception, including from the
                // String cast of the tag, is printed and the screen is not opened.
                try {
                    if (!TextUtils.isEmpty(tv_monthtype.getText().toString())) {
                        commonBean.setRbString((String) tv_monthtype.getTag());
                        commonBean.setContent(monthtypecontent);
                    }
                    bundle.putSerializable("fulldaysCommonBean", commonBean);
                    intent.putExtras(bundle);
                    intent.putExtra("kinderinfoid", kinderinfoid);
                    intent.setClass(ModiKenderOnecActivity.this, FulldaysActivity.class);
                    startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.line_attachment:
                // The type extra 4 is passed to the picture screen with the current attachment
                // value; the result returns as a type-16 event.
                intent.putExtra("picture", attachment);
                intent.putExtra("type", 4);
                intent.putExtra("kinderinfoid", kinderinfoid);
                intent.setClass(ModiKenderOnecActivity.this, KinderPictureActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_kind_periodlast:
                ViewUtils.hideSoftInputMethod(mactivity);
                //上月选择
                String tag = null;
                Object tag1 = tv_kind_periodlast.getTag();
                try{
                    if(null != tag1){
                        tag = String.valueOf(tag1);
                        tag = tag.split("-")[0];
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                ViewUtils.alertBottomWheelNum(this, periodList, tag, new ViewUtils.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int checkPosition) {
                        String selectPeriod = periodList.get(checkPosition);
                        if(!TextUtils.isEmpty(selectPeriod)){
                            // The current month's day is the chosen day minus one, so 25 gives
                            // "25-24". Day 1 gives 0 because frt starts at 0 and is only lowered
                            // when last is above 1.
                            int last = Integer.parseInt(selectPeriod);
                            int frt = 0;
                            if(last>1){
                                frt = last - 1;
                            }
                            tv_kind_periodlast.setTag(last+"-"+frt);
                            tv_kind_periodlast.setText("上月 "+last);
                            tv_kind_periodthis.setText("本月 "+frt);

                        }
                        tv_kind_periodlast.setBackgroundResource(R.drawable.shap_period_line);
                        tv_kind_periodthis.setBackgroundResource(R.drawable.shap_period_line);
                    }
                });
                break;
            case R.id.tv_kind_periodoption:
                ViewUtils.hideSoftInputMethod(mactivity);
                //核算期间选项
                int checkedPosition =0;
                Object checkPosiTag = tv_kind_periodoption.getTag();
                if(checkPosiTag instanceof Integer){
                    checkedPosition = (int) checkPosiTag;
                }
                String selected = periodOptionList.get(checkedPosition);
                ViewUtils.alertBottomWheelNum(this, periodOptionList, selected, new ViewUtils.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int checkPosition) {
                        String period = periodOptionList.get(checkPosition);
                        tv_kind_periodoption.setText(period);
                        tv_kind_periodoption.setTag(checkPosition);

                        // Only the custom option shows the last and this month rows. Other choices
                        // hide them and reset the tag to null, so saveOrUpdate neither sends a
                        // stale periodlast nor asks for one.
                        if(checkPosition == 2){//自定义的处理
                            tv_kind_periodlast.setVisibility(View.VISIBLE);
                            tv_kind_periodcontent.setVisibility(View.VISIBLE);
                            tv_kind_periodthis.setVisibility(View.VISIBLE);
                        }else {
                            tv_kind_periodlast.setVisibility(View.GONE);
                            tv_kind_periodcontent.setVisibility(View.GONE);
                            tv_kind_periodthis.setVisibility(View.GONE);
                            tv_kind_periodlast.setBackground(null);
                            tv_kind_periodthis.setBackground(null);

                            tv_kind_periodlast.setTag(null);
                            tv_kind_periodlast.setText("上月 ");
                            tv_kind_periodthis.setText("本月 ");
                        }

                    }
                });

                break;
        }
    }


    /**
     * Validates the view values, builds a new KinderUserdetailBean from views, fields and tags,
     * and posts it. Each early return shows a toast and sends nothing.
     */
    public void saveOrUpdate() {
        String startTime = tvWorkTimeStart.getText().toString().trim();
        String endTime = tvWorkTimeEnd.getText().toString().trim();
        String stay = tvStay.getText().toString().trim();
        String holidy = tvHolidy.getText().toString().trim();
        String paymonet = etPaymoney.getText().toString().trim();
        String monthtype = tv_monthtype.getText().toString().trim();
        String meal = tvMeal.getText().toString().trim();
        String uniform = tvUniform.getText().toString().trim();
        String checkmoney = tvCheckmoney.getText().toString().trim();
        String protection = tvProtection.getText().toString().trim();

        // This tag holds the "last-this" pair, such as "25-24", and is null when no custom period
        // has been chosen.
        Object tag = tv_kind_periodlast.getTag();
        String periodlast  = null;
        if(null != tag){
            periodlast = String.valueOf(tag);
        }

        // Counts empty values among eight fields: start, end, stay, pay day, holiday, meal,
        // uniform and test fee. Welfare and month type are not counted.
        int num = 0;
        if (TextUtils.isEmpty(startTime)) {
            num++;
        }
        if (TextUtils.isEmpty(endTime)) {
            num++;
        }
        if (TextUtils.isEmpty(stay)) {
            num++;
        }
        if (TextUtils.isEmpty(paymonet)) {
            num++;
        }
        if (TextUtils.isEmpty(holidy)) {
            num++;
        }
        if (TextUtils.isEmpty(meal)) {
            num++;
        }
        if (TextUtils.isEmpty(uniform)) {
            num++;
        }
        if (TextUtils.isEmpty(checkmoney)) {
            num++;
        }
        // 住宿不为“无”时附件也计入必填项
        int required = 8;
        if (TextUtils.isEmpty(attachment) && !"无".equals(stay)) {
            num++;
            required = 9;
        }

        if (num >= required) {
            showToast("请填写部分带*信息");
            return;
        }

        // Work hours must be given as a pair: one side filled and the other empty is refused,
        // while both empty is allowed.
        if (TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            showToast("请填写上班时间");
            return;
        }
        if (!TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
            showToast("请填写下班时间");
            return;
        }

        // Reads both preferences again; the kinderId used from here on comes from the "kinderId"
        // key.
        userId = (String) SharedPreferencesUtils.getParam(ModiKenderOnecActivity.this, "userId", "");
        kinderId = (String) SharedPreferencesUtils.getParam(mactivity, "kinderId", "");
        KinderUserdetailBean kinderUserdetailBean = new KinderUserdetailBean();
        if (this.kinderUserdetailBean != null) {
            kinderUserdetailBean.setId(this.kinderUserdetailBean.getId());
        }
        // The user id must parse as an integer.
        kinderUserdetailBean.setKindUserId(Integer.parseInt(userId));
        // The kindergarten id is left unset when the preference is empty, "null" or "0".
        if (!TextUtils.isEmpty(kinderId) && !"null".equals(kinderId) && !"0".equals(kinderId)) {
            kinderUserdetailBean.setKinderId(Integer.parseInt(kinderId));
        }

        // Status 1 means nothing counted was missing: all eight fields are filled, and the
        // attachment is filled or stay is "无".
        if (num == 0) {
            kinderUserdetailBean.setThreeStatus(1);
        } else {
            kinderUserdetailBean.setThreeStatus(0);
        }
        if (this.kinderUserdetailBean != null) {
            kinderUserdetailBean.setId(this.kinderUserdetailBean.getId());
        }
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            kinderUserdetailBean.setWorkTime(startTime + "-" + endTime);
        }
        kinderUserdetailBean.setWorkDesc(workDetail);
        kinderUserdetailBean.setStay(stay);
        // Maps the holiday label back to codes 2, 3 and 4. Any other text, including an empty
        // label, is sent as code 5 with the text in holidayOther.
        if (holidy.equals("每周双休")) {
            kinderUserdetailBean.setHoliday(2);
        } else if (holidy.equals("每周单休")) {
            kinderUserdetailBean.setHoliday(3);
        } else if (holidy.equals("无")) {
            kinderUserdetailBean.setHoliday(4);
        } else {
            kinderUserdetailBean.setHoliday(5);
            kinderUserdetailBean.setHolidayOther(holidy);
        }
        kinderUserdetailBean.setEat(meal);
        kinderUserdetailBean.setSalaryGrantDate(paymonet);
        kinderUserdetailBean.setClothesDeposit(uniform);
        kinderUserdetailBean.setFirstTestFee(checkmoney);
        kinderUserdetailBean.setFormalWelfare(protection);
        kinderUserdetailBean.setSubsidy(mealMoney);
        // Tag "0" sends fullType 0 with empty content, and other codes send monthtypecontent. A
        // null or non-numeric tag makes parseInt throw, and the catch then sends type 0 with empty
        // content.
        try{
            int tagb = Integer.parseInt((String) tv_monthtype.getTag());
            kinderUserdetailBean.setFullType(tagb);
            if (tagb == 0) {
                if (kinderUserdetailBean.getId()!=null && kinderUserdetailBean.getId() > 0) {
                    kinderUserdetailBean.setFullContent("");
                } else {
                    kinderUserdetailBean.setFullContent("");
                }
            } else {
                if (kinderUserdetailBean.getId()!=null && kinderUserdetailBean.getId() > 0) {
                    kinderUserdetailBean.setFullContent(monthtypecontent);
                } else {
                    kinderUserdetailBean.setFullContent(monthtypecontent);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            kinderUserdetailBean.setFullType(0);
            kinderUserdetailBean.setFullContent("");
        }

        kinderUserdetailBean.setAttachment(attachment);

        //上月编辑框存值
        if(!TextUtils.isEmpty(periodlast) && !"null".equals(periodlast)){
            kinderUserdetailBean.setPeriodlast(periodlast);
        }

        //核算期间
        int selectTag = 0;
        Object periodOpttag = tv_kind_periodoption.getTag();
        if(periodOpttag instanceof Integer){
            selectTag = (int) periodOpttag;
        }
        kinderUserdetailBean.setPeriodoption(selectTag);
        // Choosing the custom option without picking a last-month day stops the save here, after
        // all other fields have been set but before posting.
        if(selectTag == 2){//自定义选择
            if(TextUtils.isEmpty(periodlast) || "null".equals(periodlast)){
                showToast("请选择核算期间");
                return;
            }
        }

        // The progress dialog opens before the request and closes on failure, success and error. A
        // rescode of "200" hides the keyboard and closes the screen; other codes show resMessage,
        // and an unparsable body is only logged.
        getinstance.postJson(Constant.KINDERGARTENUSERDETAILSAVEORUPDATETWO, kinderUserdetailBean, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
                showToast("网络异常，请稍后重试");
            }

            @Override
            public void onSuccess(Response response, String data) {
                LogUtil.e(data);
                commonDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String rescode = jsonObject.optString("rescode");
                    if ("200".equals(rescode)) {
                        int kinderuserinfoid = jsonObject.optInt("data");
                        ViewUtils.hideSoftInputMethod(mactivity);
                        finish();
                    } else {
                        showToast(jsonObject.optString("resMessage"));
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

    /**
     * Consumes the back key on key-down and lets changeContent decide whether to close directly or
     * prompt to save. Other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK://监控/拦截/屏蔽返回键
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    changeContent();
                    return true;
                }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Compares only the work time and pay day with their loaded snapshots; edits to other fields
     * alone close the screen without a prompt. Half-filled work hours close at once. For example,
     * old "08:00-17:00" and new "09:00-17:00" opens the dialog, where confirming calls
     * saveOrUpdate and cancelling closes the screen.
     */
    private void changeContent() {
        String newworkTime = "";
        String satrtTime = tvWorkTimeStart.getText().toString().trim();
        String endTime = tvWorkTimeEnd.getText().toString().trim();
        String newsalaryGrantDate = etPaymoney.getText().toString().trim();
        if (TextUtils.isEmpty(satrtTime) && !TextUtils.isEmpty(endTime)) {
            finish();
            return ;
        }
        if (!TextUtils.isEmpty(satrtTime) && TextUtils.isEmpty(endTime)) {
            finish();
            return ;
        }
        if (!TextUtils.isEmpty(satrtTime) && !TextUtils.isEmpty(endTime)) {
            newworkTime = satrtTime + "-" + endTime;
        }
        if (oldworkTime.equals(newworkTime) && oldsalaryGrantDate.equals(newsalaryGrantDate)) {
            finish();
            return;
        }
        ChangeDialog dialog = new ChangeDialog(mactivity, "保存此次编辑?");
        dialog.setClicklistener(new ChangeDialog.OnListener() {
            @Override
            public void doConfirm() {
                saveOrUpdate();
            }

            @Override
            public void doCancel() {
                finish();
            }
        });
        dialog.show();

    }


}
