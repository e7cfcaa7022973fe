/*
 * Edits the meal arrangement as one choice spread over two RadioGroups and two standalone buttons,
 * plus an optional subsidy amount. init pre-selects the option whose label matches the incoming
 * text, falling back to the free-text "other" button, and then snapshots the result. The
 * checked-change handler keeps exactly one option checked and shows or hides the subsidy row. save
 * validates and hands a bean holding eat and subsidy to the parent's saveOrUpdate, and onSaved
 * broadcasts the choice over EventBus. eatString and moneyString both read live view state, so the
 * snapshot, the saved bean and the event always agree.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.KinderUserdetailBean;
import com.quavovel.com.kindergartenapp.utils.StringUtils;
import com.quavovel.com.kindergartenapp.utils.UIUtils;

import de.greenrobot.event.EventBus;

/**
 * Prop：三餐安排（ModiKenderOnecActivity、ModiKenderDetail2Activity 打开，extras tempMealCommonBean（rbString 三餐安排，
 * content 餐补金额）、kinderinfoid），单选；选带“补”的项时须填餐补金额。保存 eat、subsidy 后发出 type 4 的
 * CommonBean（rbString 三餐安排，content 餐补金额）
 */
public class MealsActivity extends KinderEditActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.cb_other)
    RadioButton cbOther;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.cb_wu)
    RadioButton cbWu;
    @BindView(R.id.rb_threemeals)
    RadioButton rbThreemeals;
    @BindView(R.id.rg_one)
    RadioGroup rgOne;
    @BindView(R.id.rb_two_one)
    RadioButton rbTwoOne;
    @BindView(R.id.rb_one_two)
    RadioButton rbOneTwo;
    @BindView(R.id.rb_threeAll)
    RadioButton rbThreeAll;
    @BindView(R.id.rp_two)
    RadioGroup rpTwo;
    @BindView(R.id.ll_mealMoney)
    LinearLayout llMealMoney;
    @BindView(R.id.et_mealsMoney)
    EditText etMealsMoney;
    /**
     * All six choices sit in one array so the handler can uncheck every other one; a RadioGroup
     * only keeps its own direct children exclusive.
     */
    private RadioButton[] options;
    /**
     * Holds eatString() + "/" + moneyString() as it stood right after init, and isChanged compares
     * against it; with nothing preselected it is "/".
     */
    private String oldMeal;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_meals);
    }

    @Override
    public void init() {
        title.setText("三餐安排");
        tvRecommend.setVisibility(View.VISIBLE);
        tvRecommend.setText("保存");
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        options = new RadioButton[]{rbThreemeals, rbTwoOne, rbOneTwo, rbThreeAll, cbWu, cbOther};
        kinderinfoid = getIntent().getIntExtra("kinderinfoid", 0);
        CommonBean tempMealCommonBean = (CommonBean) getIntent().getSerializableExtra("tempMealCommonBean");
        // The row is hidden first, so only the listener fired by the pre-selection below can show
        // it; with no incoming value it stays hidden.
        llMealMoney.setVisibility(View.GONE);
        if (tempMealCommonBean != null && !TextUtils.isEmpty(tempMealCommonBean.getRbString())) {
            String eat = tempMealCommonBean.getRbString();
            RadioButton checked = cbOther;
            // Every option is scanned and the last label equal to the stored text wins; text that
            // matches none is treated as a custom "other" entry.
            for (RadioButton option : options) {
                if (option.getText().toString().equals(eat)) {
                    checked = option;
                }
            }
            checked.setChecked(true);
            if (checked == cbOther) {
                etContent.setText(eat);
            }
            // The amount is filled in even if the row ends up hidden; moneyString ignores it until
            // a subsidy option is chosen.
            etMealsMoney.setText(StringUtils.getString(tempMealCommonBean.getContent()));
        }
        oldMeal = eatString() + "/" + moneyString();
    }

    /**
     * 各项分在两个 RadioGroup 和两个单独的按钮里，选中一项时取消其余各项；只有带“补”的三项显示餐补金额
     */
    @OnCheckedChanged({R.id.cb_other, R.id.cb_wu, R.id.rb_threemeals, R.id.rb_two_one, R.id.rb_one_two, R.id.rb_threeAll})
    public void OnCheckedChangeListener(CompoundButton buttonView, boolean isChecked) {
        // Unchecking fires this handler too, including the programmatic unchecks below. Only the
        // "other" button reacts, by clearing its text, so a stale custom entry never survives a
        // switch to another option.
        if (!isChecked) {
            if (buttonView == cbOther) {
                etContent.setText("");
            }
            return;
        }
        for (RadioButton option : options) {
            if (option != buttonView) {
                option.setChecked(false);
            }
        }
        boolean subsidy = buttonView == rbTwoOne || buttonView == rbOneTwo || buttonView == rbThreeAll;
        llMealMoney.setVisibility(subsidy ? View.VISIBLE : View.GONE);
    }

    /** 选中的三餐安排，“其他”为输入的内容 */
    private String eatString() {
        if (cbOther.isChecked()) {
            return etContent.getText().toString().trim();
        }
        for (RadioButton option : options) {
            if (option.isChecked()) {
                return option.getText().toString();
            }
        }
        return "";
    }

    /** 餐补金额，不显示时为 "" */
    private String moneyString() {
        return llMealMoney.getVisibility() == View.VISIBLE ? etMealsMoney.getText().toString().trim() : "";
    }

    @OnClick({R.id.back, R.id.tv_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                changeContent();
                break;
            case R.id.tv_recommend:
                save();
                break;
        }
    }

    @Override
    protected void save() {
        // Checks run in this order: empty custom text, then no choice at all, then a subsidy
        // amount that UIUtils.isNumeric rejects. The first failure shows a toast and nothing is
        // saved.
        if (cbOther.isChecked() && TextUtils.isEmpty(etContent.getText().toString().trim())) {
            showToast("勾选其他必须输入内容!");
            return;
        }
        if (TextUtils.isEmpty(eatString())) {
            showToast("请选择三餐安排");
            return;
        }
        if (llMealMoney.getVisibility() == View.VISIBLE && !UIUtils.isNumeric(moneyString())) {
            showToast("请填写餐补金额");
            return;
        }
        // A fresh bean gets only eat and subsidy; a hidden subsidy row sends "".
        KinderUserdetailBean kinderUserdetailBean = new KinderUserdetailBean();
        kinderUserdetailBean.setEat(eatString());
        kinderUserdetailBean.setSubsidy(moneyString());
        saveOrUpdate(kinderUserdetailBean);
    }

    @Override
    protected boolean isChanged() {
        return !oldMeal.equals(eatString() + "/" + moneyString());
    }

    @Override
    protected void onSaved(int id) {
        CommonBean commonBean = new CommonBean();
        // Type 4 marks this as the meal result for the pages listening on EventBus; id is the
        // record id handed to onSaved.
        commonBean.setType(4);
        commonBean.setRbString(eatString());
        commonBean.setContent(moneyString());
        commonBean.setKinderinfoid(id);
        EventBus.getDefault().post(commonBean);
    }
}
