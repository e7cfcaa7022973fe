/*
 * Edits the working-conditions part of a registration record: the screen takes a
 * KindergartenDetail from the intent extras, shows its work time, stay, holiday, salary day,
 * full-attendance, meal, uniform deposit, medical-check fee and welfare values, and lets the user
 * change each one. Time and day wheels set their labels directly, while each other row opens a
 * sub-screen with a bean rebuilt from the current value, and the sub-screen's answer comes back as
 * a StayBean, ProtectBean or CommonBean EventBus event handled on the main thread. The activity
 * registers with EventBus in setContentView and unregisters in onDestroy, so these results only
 * arrive while it exists. The next button checks that the required labels are filled, copies every
 * label into the same KindergartenDetail, posts it as JSON, and on rescode "200" stores the
 * returned kinderId and opens ModiKenderDetail3Activity.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lvfq.pickerview.TimePickerView;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.KindUser;
import com.quavovel.com.kindergartenapp.bean.KindergartenDetail;
import com.quavovel.com.kindergartenapp.bean.ProtectBean;
import com.quavovel.com.kindergartenapp.bean.SchoolAdress;
import com.quavovel.com.kindergartenapp.bean.StayBean;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.TimeUtil2;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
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
 * 修改企业注册信息
 */

public class ModiKenderDetail2Activity extends BaseActivity {

    /**
     * eat is seeded from the record's meal text and replaced by each type-4 event, and holiday is
     * written by type-12 events; the submit branch declares locals with the same names and reads
     * the labels instead, so neither field feeds the posted record.
     */
    private String eat, holiday;
    /**
     * kinderId is read from the "cellphone" preference; userId must hold a decimal integer string,
     * because submit passes it to Integer.parseInt, which throws NumberFormatException for an
     * empty or non-numeric value.
     */
    private String kinderId,userId;
    private String businessLicence;
    private String kindName;
    private String kindType;
    private String certificate;
    private String summary;
    private String attachment;
    /**
     * stayString and protectString hold "、"-joined labels, which the stay and welfare rows split
     * back into beans; checkMoney carries the fee text to the examination screen, and mealMoney is
     * set only by a type-4 event and is posted as the subsidy.
     */
    private String stayString, checkMoney, protectString, curseString, environment, levelString, mealMoney, classSet;
    /**
     * Read from the intent in init and only forwarded to the next page after a successful post.
     */
    private boolean noCommit;
    private KindergartenDetail modityKindergartenDetail;
    /**
     * Looked up with findViewById in init rather than bound; its tag holds the full-attendance
     * type as a string, which rl_month sends to the sub-screen and submit parses into fullType.
     */
    TextView tv_monthtype;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.rl_startWorkTime)
    RelativeLayout rlStartWorkTime;
    @BindView(R.id.tv_workTimeStart)
    TextView tvWorkTimeStart;
    @BindView(R.id.rl_endWorkTime)
    RelativeLayout rlEndWorkTime;
    @BindView(R.id.tv_workTimeEnd)
    TextView tvWorkTimeEnd;
    @BindView(R.id.tv_workDetail)
    TextView tvWorkDetail;
    @BindView(R.id.rl_gradStay)
    RelativeLayout rlGradStay;
    @BindView(R.id.tv_stay)
    TextView tvStay;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_month)
    RelativeLayout rl_month;
    @BindView(R.id.rl_meal)
    RelativeLayout rlMeal;
    @BindView(R.id.tv_meal)
    TextView tvMeal;
    @BindView(R.id.rl_uniform)
    RelativeLayout rlUniform;
    @BindView(R.id.tv_uniform)
    TextView tvUniform;
    @BindView(R.id.rl_checkmoney)
    RelativeLayout rlCheckmoney;
    @BindView(R.id.tv_checkmoney)
    TextView tvCheckmoney;
    @BindView(R.id.rl_protection)
    RelativeLayout rlProtection;
    @BindView(R.id.tv_protection)
    TextView tvProtection;
    @BindView(R.id.rl_holiday)
    RelativeLayout rlHoliday;
    @BindView(R.id.tv_holidy)
    TextView tvHolidy;
    @BindView(R.id.rl_paymoney)
    RelativeLayout rlPaymoney;
    @BindView(R.id.et_paymoney)
    TextView etPaymoney;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    /**
     * The record taken from the intent; init reads it and submit writes every field into this same
     * object before posting, so it is expected to be present in the extras.
     */
    private KindergartenDetail kindergartenDetail;
    private SchoolAdress tempSchoolAdress = new SchoolAdress();
    /**
     * Starts as "" so the equals check in the uniform row works before any event; init shows the
     * stored deposit on screen but does not copy it here, so until a type-3 event arrives the
     * uniform screen receives an empty bean.
     */
    private String clothDeposit = "";
    /**
     * Choices for the salary-day wheel, filled with 31 entries in init; the wheel position is the
     * list index, so position 0 is "1号".
     */
    private ArrayList<String> dayList = new ArrayList<>();
    /**
     * Work description text; the label only shows a filled marker, so this field is the value that
     * is passed to the editor and posted.
     */
    private String workDetail = "";
    /**
     * Day count for a non-zero full-attendance type, or "" for the natural-month type.
     */
    private String monthtypecontent = "";
    private String isAdmin;
    /**
     * Read from the intent and forwarded unchanged to the next page.
     */
    private boolean isType=false;
    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops sub-screen events from reaching a destroyed
        // activity and releases the bus's reference to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_modekenderdetail2);
        // Registration here is what makes the @Subscribe methods below receive sub-screen results.
        EventBus.getDefault().register(this);
    }

    @Override
    public void init() {
        // Both flags default to false when the caller did not supply them.
        noCommit = getIntent().getBooleanExtra("noCommit", false);
        isType=getIntent().getBooleanExtra("isType",false);
        title.setText("企业注册信息");
        setColor(this,getResources().getColor(R.color.appBarColor));
        // Builds "1号" through "31号", one entry per day of a month.
        for (int i = 1; i <= 31; i++) {
            dayList.add(i + "号");
        }
        tv_monthtype = findViewById(R.id.tv_monthtype);
        setTranslucent(this);
        kinderId = (String) SharedPreferencesUtils.getParam(this, "cellphone", "");
        userId = (String) SharedPreferencesUtils.getParam(this, "userId", "");
        isAdmin = (String) SharedPreferencesUtils.getParam(this, "isAdmin", "");
        // getExtras() must return a bundle; a missing bundle throws before the null check on the
        // record below.
        kindergartenDetail = (KindergartenDetail) getIntent().getExtras().getSerializable("kindergartenDetail");
        if (kindergartenDetail != null) {
            // The stored time is "start-end", so "08:30-17:30" splits into "08:30" for start and
            // "17:30" for end; a non-empty value without "-" has no second piece.
            String workTimeStr = kindergartenDetail.getWorkTime();
            if (workTimeStr != null && !workTimeStr.equals("")) {
                tvWorkTimeStart.setText(workTimeStr.split("-")[0]);
                tvWorkTimeEnd.setText(workTimeStr.split("-")[1]);
            }
            workDetail = kindergartenDetail.getWorkDesc();
            if (workDetail != null && !workDetail.equals("")) {
                tvWorkDetail.setText("已填写");
            }
            // Seeding stayString lets the stay row rebuild a prefilled bean before any event
            // arrives.
            if (kindergartenDetail.getStayAduit() != null)
                stayString = kindergartenDetail.getStayAduit();
            if(kindergartenDetail.getStayAduit()!=null){
                tvStay.setText(kindergartenDetail.getStayAduit());
            }
            // Codes 2, 3 and 4 map to fixed labels and any other code shows the free text from
            // getHolidayOther; submit maps these labels back to the same codes, and any other text
            // to 5.
            Integer holiday = kindergartenDetail.getHoliday();
            if (holiday != null) {
                if (holiday == 2) {
                    tvHolidy.setText("公休");
                } else if (holiday == 3) {
                    tvHolidy.setText("单休");
                } else if (holiday == 4) {
                    tvHolidy.setText("无");
                } else {
                    tvHolidy.setText(kindergartenDetail.getHolidayOther());
                }
            }
            if (kindergartenDetail.getSalaryGrantDate()!=null){
                etPaymoney.setText(kindergartenDetail.getSalaryGrantDate());
            }
            if(kindergartenDetail.getEatAduit()!=null){
                tvMeal.setText(kindergartenDetail.getEatAduit());
                eat=kindergartenDetail.getEatAduit();
            }
            if (kindergartenDetail.getClothesDepositAduit() != null) {
                tvUniform.setText(kindergartenDetail.getClothesDepositAduit());
            }
            if(kindergartenDetail.getFirstTestFeeAduit()!=null){
                checkMoney = kindergartenDetail.getFirstTestFeeAduit();
                tvCheckmoney.setText(kindergartenDetail.getFirstTestFeeAduit());
            }
            if(kindergartenDetail.getFormalWelfareAduit()!=null){
                tvProtection.setText(kindergartenDetail.getFormalWelfareAduit());
                protectString=kindergartenDetail.getFormalWelfareAduit();
            }
            // fullType 0 shows the natural-month label with empty content; any other type shows
            // the display string and keeps the raw content for editing, and the tag becomes the
            // type as text, so fullType 1 gives tag "1".
            try{
                if (kindergartenDetail.getFullType() != null) {

                    if (kindergartenDetail.getFullType() == 0) {
                        tv_monthtype.setText("自然月");
                        monthtypecontent = "";
                    } else {
                        tv_monthtype.setText(kindergartenDetail.getFullContentAduitStr());
                        monthtypecontent = kindergartenDetail.getFullContentAduit();
                    }
                    tv_monthtype.setTag("" + kindergartenDetail.getFullType());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Rebuilds the stay text from every non-empty part in a fixed order, each followed by "、",
     * then drops the last character; e.g. in-up "园内" and zero-three "0-30分钟" give "园内、0-30分钟、" and
     * then "园内、0-30分钟". Every getter must return a non-null string, and at least one part must be
     * non-empty, or substring(0, -1) throws StringIndexOutOfBoundsException.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void stay(StayBean stayBean) {
        // Clearing first keeps parts from an earlier selection out of the new text.
        stayString = "";
        String inUpString = stayBean.getInUpString();
        String inDownString = stayBean.getInDownString();
        String zeroThree = stayBean.getZeroThree();
        String threeSix = stayBean.getThreeSix();
        String sixUp = stayBean.getSixUp();
        String outString = stayBean.getOutString();
        String foureightString = stayBean.getFoureightString();
        String eighttwelveString = stayBean.getEighttwelveString();
        String oneString = stayBean.getOneString();
        String twoString = stayBean.getTwoString();
        String threeString = stayBean.getThreeString();
        String otherString = stayBean.getOtherString();
        String wuString = stayBean.getWuString();
        if (!inUpString.isEmpty()) {
            stayString = stayString + inUpString + "、";
        }
        if (!inDownString.isEmpty()) {
            stayString = stayString + inDownString + "、";
        }
        if (!zeroThree.isEmpty()) {
            stayString = stayString + zeroThree + "、";
        }
        if (!threeSix.isEmpty()) {
            stayString = stayString + threeSix + "、";
        }
        if (!sixUp.isEmpty()) {
            stayString = stayString + sixUp + "、";
        }
        if (!outString.isEmpty()) {
            stayString = stayString + outString + "、";
        }
        if (!foureightString.isEmpty()) {
            stayString = stayString + foureightString + "、";
        }
        if (!eighttwelveString.isEmpty()) {
            stayString = stayString + eighttwelveString + "、";
        }
        if (!oneString.isEmpty()) {
            stayString = stayString + oneString + "、";
        }
        if (!twoString.isEmpty()) {
            stayString = stayString + twoString + "、";
        }
        if (!threeString.isEmpty()) {
            stayString = stayString + threeString + "、";
        }
        if (!wuString.isEmpty()) {
            stayString = stayString + wuString + "、";
        }
        if (!otherString.isEmpty()) {
            stayString = stayString + otherString + "、";
        }
        stayString = stayString.substring(0, stayString.length() - 1);
        tvStay.setText(stayString);
    }
    /**
     * Joins the selected welfare items with "、" and no trailing separator; null items are skipped
     * and "other" is also skipped when empty, so five insurances plus fund gives "五险、公积金", and
     * nothing selected gives "".
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void protectBean(ProtectBean protectBean){
        ArrayList<String> list = new ArrayList<>();
        list.clear();
        StringBuilder sb=new StringBuilder();
        if(protectBean!=null){
            if(protectBean.getFiveInsurance()!=null){
                list.add(protectBean.getFiveInsurance());
            }
            if(protectBean.getProvidentFund()!=null){
                list.add(protectBean.getProvidentFund());
            }
            if(protectBean.getSuppMedInsurance()!=null){
                list.add(protectBean.getSuppMedInsurance());
            }
            if(protectBean.getOther()!=null){
                if(!protectBean.getOther().equals("")){
                    list.add(protectBean.getOther());
                }
            }
        }
        // Only the last item is appended without a separator, which is why no trailing character
        // has to be removed here.
        for (int i = 0; i < list.size(); i++) {
            if(i==list.size()-1){
                sb.append(list.get(i));
            }else{
                sb.append(list.get(i)+"、");
            }
        }
        protectString = sb.toString();
        tvProtection.setText(protectString);

    }

    /**
     * One subscriber serves several sub-screens, which tell their results apart by the type code;
     * codes not matched below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void bean(CommonBean bean) {
        // The radio choice wins when present, otherwise the checkbox text becomes the deposit; the
        // uniform row uses the same split in reverse when reopening the screen.
        if (bean.getType() == 3) {//工服押金
            String rbString = bean.getRbString();
            String cbString = bean.getCbString();
            if(TextUtils.isEmpty(rbString)){
                clothDeposit=cbString;
            }else{
                clothDeposit=rbString;
            }
            tvUniform.setText(clothDeposit);
        } else if (bean.getType() == 4) {//三餐安排
            // The label text and the amount are kept apart, and the amount is what submit sends as
            // the subsidy.
            eat = bean.getRbString();
            mealMoney = bean.getContent();
            tvMeal.setText(eat);
        } else if (bean.getType() == 9) {//体检
            checkMoney = bean.getRbString();
            tvCheckmoney.setText(checkMoney);
        } else if (bean.getType() == 12) {//休假安排
            holiday = bean.getRbString();
            tvHolidy.setText(holiday);
        } else if (bean.getType()== 200) {
            // The label only marks the description as filled; the text itself is kept in
            // workDetail.
            workDetail = bean.getContent();
            tvWorkDetail.setText("已填写");
        } else if (bean.getType() == 133) {//满月
            try{
                monthtypecontent = bean.getContent();
                if ("0".equals(bean.getRbString())) {
                    tv_monthtype.setText("自然月");
                } else {
                    tv_monthtype.setText(bean.getContent() + "天");
                }
                tv_monthtype.setTag(bean.getRbString());
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    /**
     * One handler serves every row; a fresh intent and bundle are built per click and only the
     * chosen branch fills them.
     */
    @OnClick({R.id.rl_startWorkTime, R.id.rl_endWorkTime, R.id.rl_workDetail, R.id.rl_gradStay, R.id.rl_meal, R.id.rl_uniform, R.id.rl_checkmoney, R.id.rl_protection, R.id.rl_holiday, R.id.rl_paymoney, R.id.tv_next, R.id.back,R.id.rl_month})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_paymoney:
                // The wheel returns a position, which indexes dayList to produce the label text.
                ViewUtils.alertBottomWheelOption(this, dayList, new ViewUtils.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        etPaymoney.setText(dayList.get(postion));
                    }
                });
                break;
            case R.id.rl_startWorkTime:
                //开始
                TimePickerView.Type type = TimePickerView.Type.HOURS_MINS;
                // compare_date returning 1 rejects the new start with a toast; otherwise an empty
                // end accepts it, a result of 0 with an end set is rejected as the same time, and
                // any other result is accepted.
                ViewUtils.alertHoursMinsTimerPicker(ModiKenderDetail2Activity.this, tvWorkTimeStart.getText().toString(), new ViewUtils.TimerPickerCallBack() {

                    @Override
                    public void onTimeSelect(String startRes) {
                        String end = tvWorkTimeEnd.getText().toString().trim();
                        if (TimeUtil2.compare_date("HH:mm", startRes, end) == 1) {
                            ShowToastUtils.showToastMsg(ModiKenderDetail2Activity.this, "下班时间不得早于上班时间");
                        } else if (TextUtils.isEmpty(end)) {
                            tvWorkTimeStart.setText(startRes);
                        } else if (!TextUtils.isEmpty(end) && TimeUtil2.compare_date("HH:mm", startRes, end) == 0) {
                            ShowToastUtils.showToastMsg(ModiKenderDetail2Activity.this, "上班时间和下班时间不能为同一时间");
                        } else {
                            tvWorkTimeStart.setText(startRes);
                        }
                    }
                });
                break;
            case R.id.rl_endWorkTime:
                //结束
                ViewUtils.alertHoursMinsTimerPicker(ModiKenderDetail2Activity.this, tvWorkTimeEnd.getText().toString(), new ViewUtils.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String endRes) {
                        // There is no empty-start branch here, so only the compare results decide:
                        // 1 and, with a start set, 0 are rejected, and anything else sets the end.
                        String start = tvWorkTimeStart.getText().toString().trim();
                        if (TimeUtil2.compare_date("HH:mm", start, endRes) == 1) {
                            ShowToastUtils.showToastMsg(ModiKenderDetail2Activity.this, "下班时间不得早于上班时间");
                        } else if (!TextUtils.isEmpty(start) && TimeUtil2.compare_date("HH:mm", start, endRes) == 0) {
                            ShowToastUtils.showToastMsg(ModiKenderDetail2Activity.this, "上班时间和下班时间不能为同一时间");
                        } else {
                            tvWorkTimeEnd.setText(endRes);
                        }
                    }
                });
                break;
            case R.id.rl_workDetail:
                // The current description goes in as the content, and the edited text returns
                // through the type-200 event.
                CommonBean bean = new CommonBean();
                bean.setContent(workDetail);
                bundle.putSerializable("tempSimpleCommonBean", bean);
                intent.putExtras(bundle);
                intent.setClass(ModiKenderDetail2Activity.this, KinderWorkDesActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_gradStay:
                // Splits stayString on "、" and sets the matching bean field for each known label,
                // sending unknown pieces to "other", where a later unknown piece replaces an
                // earlier one; e.g. "园内、0-30分钟、X" sets in-up, zero-three and other "X". "园内地下"
                // sets both the in-down and in-up fields to "园内".
                StayBean stayBean;
                if (stayString != null) {
                    List<String> stringList = Arrays.asList(stayString.split("、"));
                    stayBean = new StayBean();
                    for (int i = 0; i < stringList.size(); i++) {

                        if (stringList.get(i).equals("园内地上")) {
                            stayBean.setInUpString("园内");
                        } else if (stringList.get(i).equals("园内地下")) {
                            stayBean.setInDownString("园内");
                            stayBean.setInUpString("园内");
                        } else if (stringList.get(i).equals("园内")) {
                            stayBean.setInUpString("园内");
                        } else if (stringList.get(i).equals("0-30分钟")) {
                            stayBean.setZeroThree("0-30分钟");
                        } else if (stringList.get(i).equals("30-60分钟")) {
                            stayBean.setThreeSix("30-60分钟");
                        } else if (stringList.get(i).equals("60分钟以上")) {
                            stayBean.setSixUp("60分钟以上");
                        } else if (stringList.get(i).equals("园外")) {
                            stayBean.setOutString("园外");
                        } else if (stringList.get(i).equals("4-8人")) {
                            stayBean.setFoureightString("4-8人");
                        } else if (stringList.get(i).equals("8-12人")) {
                            stayBean.setEighttwelveString("8-12人");
                        } else if (stringList.get(i).equals("一居")) {
                            stayBean.setOneString("一居");
                        } else if (stringList.get(i).equals("两居")) {
                            stayBean.setTwoString("两居");
                        } else if (stringList.get(i).equals("三居")) {
                            stayBean.setThreeString("三居");
                        } else if (stringList.get(i).equals("无")) {
                            stayBean.setWuString("无");
                        } else {
                            stayBean.setOtherString(stringList.get(i));
                        }
                    }
                } else {
                    stayBean = new StayBean();
                }
                bundle.putSerializable("tempStayBean", stayBean);
                intent.putExtras(bundle);
                // The "indu" extra is added as false only when a record exists and its trade name
                // differs from "学前教育"; otherwise no extra is put.
                if(kindergartenDetail!=null){
                    if(!"学前教育".equals(kindergartenDetail.getTradeName())){
                        intent.putExtra("indu",false);
                    }
                }
                intent.setClass(ModiKenderDetail2Activity.this, StayActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_meal:
                // Meal label and amount are passed back so the meal screen opens with the current
                // choice.
                CommonBean mealCommonBean = new CommonBean();
                mealCommonBean.setRbString(eat);
                mealCommonBean.setContent(mealMoney);
                bundle.putSerializable("tempMealCommonBean", mealCommonBean);
                intent.putExtras(bundle);
                intent.setClass(ModiKenderDetail2Activity.this, MealsActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_uniform:
                // Numeric text or "无" goes back as the radio value and any other text as the
                // checkbox value, mirroring the type-3 handler; an empty deposit sends an empty
                // bean.
                CommonBean commonBean = new CommonBean();
                if (!clothDeposit.equals("")) {
                    if (UIUtils.isNumeric(clothDeposit)) {
                        commonBean.setRbString(clothDeposit);
                    } else {
                        if(clothDeposit.equals("无")){
                            commonBean.setRbString(clothDeposit);
                        }else{
                            commonBean.setCbString(clothDeposit);
                        }

                    }
                }
                bundle.putSerializable("tempUniformCommonBean", commonBean);
                intent.putExtras(bundle);
                intent.setClass(ModiKenderDetail2Activity.this, UniformFreeActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_checkmoney:
                CommonBean examinationCommonBean = new CommonBean();
                examinationCommonBean.setRbString(checkMoney);
                bundle.putSerializable("tempExaminationCommonBean", examinationCommonBean);
                intent.putExtras(bundle);
                intent.setClass(ModiKenderDetail2Activity.this, ExaminationFeeActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_protection:
                // Reverse of the welfare event: known labels set their fields and any other piece
                // becomes "other", with the last such piece kept.
                ProtectBean protectBean;
                if(protectString!=null){
                    List<String> stringList = Arrays.asList(protectString.split("、"));
                    protectBean = new ProtectBean();

                    for(int i=0;i<stringList.size();i++){
                        if (stringList.get(i).equals("五险")) {
                            protectBean.setFiveInsurance("五险");
                        } else if (stringList.get(i).equals("公积金")) {
                            protectBean.setProvidentFund("公积金");
                        } else if (stringList.get(i).equals("补充医疗")) {
                            protectBean.setSuppMedInsurance("补充医疗");
                        } else {
                            protectBean.setOther(stringList.get(i));
                        }
                    }
                }else{
                    protectBean = new ProtectBean();
                }
                bundle.putSerializable("tempProtectBean", protectBean);
                intent.putExtras(bundle);
                intent.setClass(ModiKenderDetail2Activity.this, ProtactActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_holiday:
                // The bean is built from the label, which covers both the value loaded in init and
                // any later type-12 result.
                CommonBean holidayCommonBean = new CommonBean();
                holidayCommonBean.setRbString(tvHolidy.getText().toString());
                bundle.putSerializable("tempHolidayCommonBean", holidayCommonBean);
                intent.putExtras(bundle);
                intent.setClass(ModiKenderDetail2Activity.this, HolidayActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_month:

                // Type and content are sent only when the label has text; the tag is cast to
                // String, and any exception is printed and no screen opens.
                try{
                    CommonBean commonBean1 = new CommonBean();
                    if (!TextUtils.isEmpty(tv_monthtype.getText().toString())) {
                        commonBean1.setRbString((String) tv_monthtype.getTag());
                        commonBean1.setContent(monthtypecontent);
                    }
                    bundle.putSerializable("fulldaysCommonBean", commonBean1);
                    intent.putExtras(bundle);
                    intent.setClass(ModiKenderDetail2Activity.this, FulldaysActivity.class);
                    startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.tv_next:
                // Clicks that isClickAllowed rejects are dropped, so a double tap cannot post the
                // form twice.
                if (!ToolsUtils.isClickAllowed()) return;
                // Validation and posting read the visible labels, so whatever init or the events
                // last displayed is what gets sent.
                String workTimeStart = tvWorkTimeStart.getText().toString().trim();
                String workTimeEnd = tvWorkTimeEnd.getText().toString().trim();
                String stay = tvStay.getText().toString().trim();
                String holiday = tvHolidy.getText().toString().trim();
                String salaryGrantDate = etPaymoney.getText().toString().trim();
                String fulldays_int = tv_monthtype.getText().toString().trim();
                String eat = tvMeal.getText().toString().trim();
                String clothesDeposit = tvUniform.getText().toString().trim();
                String firstTestFee = tvCheckmoney.getText().toString().trim();
                String formalWelfare =  tvProtection.getText().toString().trim();
                // Checks run in this order and the first empty field shows its toast and stops;
                // the welfare label is not required.
                if (TextUtils.isEmpty(workTimeStart)){
                    ShowToastUtils.showToastMsg(this,"请填写上班时间");
                    return;
                }
                if (TextUtils.isEmpty(workTimeEnd)){
                    ShowToastUtils.showToastMsg(this,"请填写下班时间");
                    return;
                }
                if (TextUtils.isEmpty(stay)){
                    ShowToastUtils.showToastMsg(this,"请填写住宿安排");
                    return;
                }
                if (TextUtils.isEmpty(salaryGrantDate)){
                    ShowToastUtils.showToastMsg(this,"请填写薪资发放日");
                    return;
                }
                if (TextUtils.isEmpty(fulldays_int)){
                    ShowToastUtils.showToastMsg(this,"请填满勤天数");
                    return;
                }
                if (TextUtils.isEmpty(holiday)){
                    ShowToastUtils.showToastMsg(this,"请填写休息安排");
                    return;
                }
                if (TextUtils.isEmpty(eat)){
                    ShowToastUtils.showToastMsg(this,"请填写三餐安排");
                    return;
                }
                if (TextUtils.isEmpty(clothesDeposit)){
                    ShowToastUtils.showToastMsg(this,"请填写工服押金");
                    return;
                }
                if (TextUtils.isEmpty(firstTestFee)){
                    ShowToastUtils.showToastMsg(this,"请填写体检费");
                    return;
                }

                if(!TextUtils.isEmpty(workTimeStart)&&TextUtils.isEmpty(workTimeEnd)){
                    ShowToastUtils.showToastMsg(this,"请填写下班时间");
                    return;
                }
                if(TextUtils.isEmpty(workTimeStart)&&!TextUtils.isEmpty(workTimeEnd)){
                    ShowToastUtils.showToastMsg(this,"请填写上班时间");
                    return;
                }
                // After the returns above both times are non-empty here, so the work time is
                // written as "start-end", the format init splits.
                if(!TextUtils.isEmpty(workTimeStart)&&!TextUtils.isEmpty(workTimeEnd)){
                    kindergartenDetail.setWorkTime(workTimeStart+"-"+workTimeEnd);
                }
                // Most values are written both to the plain field and to its "Aduit" counterpart,
                // so both carry the same text.
                kindergartenDetail.setWorkDesc(workDetail);
                kindergartenDetail.setStay(stay);
                kindergartenDetail.setStayAduit(stay);
                // The user reference carries only the id parsed from the stored userId.
                KindUser user = new KindUser();
                user.setId(Integer.parseInt(userId));
                kindergartenDetail.setKindUser(user);
                // Reverse of the mapping in init: "公休" becomes 2, "单休" 3, "无" 4, and any other
                // text becomes 5 with the text kept as holidayOther.
                if(holiday.equals("公休")){
                    kindergartenDetail.setHoliday(2);
                }else if(holiday.equals("单休")){
                    kindergartenDetail.setHoliday(3);
                }else if(holiday.equals("无")){
                    kindergartenDetail.setHoliday(4);
                }else{
                    kindergartenDetail.setHoliday(5);
                    kindergartenDetail.setHolidayOther(holiday);
                }
                kindergartenDetail.setEat(eat);
                kindergartenDetail.setEatAduit(eat);
                kindergartenDetail.setSalaryGrantDate(salaryGrantDate);
                kindergartenDetail.setClothesDeposit(clothesDeposit);
                kindergartenDetail.setClothesDepositAduit(clothesDeposit);
                kindergartenDetail.setFirstTestFee(firstTestFee);
                kindergartenDetail.setFirstTestFeeAduit(firstTestFee);
                kindergartenDetail.setFormalWelfare(formalWelfare);
                kindergartenDetail.setFormalWelfareAduit(formalWelfare);
                // mealMoney is assigned only by a type-4 event, so if the meal screen was not used
                // in this session the subsidy is set to null.
                kindergartenDetail.setSubsidy(mealMoney);
                try{
                    // A tag of "0" clears the content; otherwise monthtypecontent is stored. A
                    // record with an id above 0 gets only the Aduit field, while a new record gets
                    // both; e.g. tag "1", content "22", id 15 sets fullType 1 and fullContentAduit
                    // "22". If the tag cannot be parsed, the trace is printed, fullType keeps its
                    // old value and the post still happens.
                    Integer  fulltype = Integer.parseInt((String)tv_monthtype.getTag());
                    kindergartenDetail.setFullType(fulltype);

                    if (fulltype == 0) {
                        if(kindergartenDetail.getId()!=null&&kindergartenDetail.getId()>0){
                            kindergartenDetail.setFullContentAduit("");
                        }else{
                            kindergartenDetail.setFullContent("");
                            kindergartenDetail.setFullContentAduit("");
                        }
                    } else {
                        if(kindergartenDetail.getId()!=null&&kindergartenDetail.getId()>0){
                            kindergartenDetail.setFullContentAduit(monthtypecontent);
                        }else{
                            kindergartenDetail.setFullContent(monthtypecontent);
                            kindergartenDetail.setFullContentAduit(monthtypecontent);
                        }

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // The post runs only after every required check above has passed.
                ModityKenderDeail(kindergartenDetail);
                break;
        }
    }

    //修改企业注册信息
    public void ModityKenderDeail(final KindergartenDetail kindergartenDetail) {
        // The dialog opens before the request and closes on failure, on error, and after the
        // success body is handled.
        getinstance.postJson(Constant.KINDERGARTENDETAIL, kindergartenDetail, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String data) {
                LogUtil.e(data);

                try {
                    // The response must contain rescode and resMessage; if either is missing,
                    // getString throws JSONException, which is printed without a toast. On "200"
                    // the data object's kinderId is saved as a string under "kinderId" and the
                    // next page opens with both flags; every parsed response shows resMessage.
                    JSONObject jsonObject = new JSONObject(data);
                    String rescode = jsonObject.getString("rescode");
                    String resMessage = jsonObject.getString("resMessage");
                    if (rescode.equals("200")) {
                        JSONObject object = jsonObject.getJSONObject("data");
                        // This local shadows the field of the same name, so the field keeps the
                        // value read from preferences.
                        int kinderId = object.getInt("kinderId");
                        SharedPreferencesUtils.setParam(ModiKenderDetail2Activity.this, "kinderId", kinderId + "");
                        Intent intent = new Intent(ModiKenderDetail2Activity.this, ModiKenderDetail3Activity.class);
                        intent.putExtra("noCommit", noCommit);
                        intent.putExtra("isType",isType);
                        startActivity(intent);
                    }
                    ShowToastUtils.showToastMsg(ModiKenderDetail2Activity.this, resMessage);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Placed after the try block so the dialog closes whether parsing succeeds or
                // throws.
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }
}
