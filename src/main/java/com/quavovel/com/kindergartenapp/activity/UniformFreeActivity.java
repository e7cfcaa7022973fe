/*
 * Edits the uniform deposit for one kindergarten record. The caller's CommonBean restores one of
 * three mutually exclusive choices: none, an amount, or free text. The user edits, and save
 * validates the choice and hands a KinderUserdetailBean to the inherited saveOrUpdate. rbString
 * and cbString read the current choice from the widgets, and isChanged compares them against the
 * snapshot taken at the end of init. onSaved posts a type 3 CommonBean on EventBus with the same
 * two strings and the id it receives.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.KinderUserdetailBean;
import com.quavovel.com.kindergartenapp.utils.UIUtils;

import de.greenrobot.event.EventBus;

/**
 * Prop：工服押金（ModiKenderOnecActivity、ModiKenderDetail2Activity 打开，extras tempUniformCommonBean（rbString 为押金金额或
 * “无”，cbString 为其他说明）、kinderinfoid）：无 / 押金（填金额）/ 其他（填写）。保存 clothesDeposit 后发出 type 3 的
 * CommonBean（金额或“无”在 rbString，其他说明在 cbString）
 */
public class UniformFreeActivity extends KinderEditActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Three RadioButtons kept exclusive by onCheckedChanged rather than by a RadioGroup.
     */
    private RadioButton rbWu, rbMoney, cbOther;
    private EditText etMoney, etContent;
    /**
     * Snapshot in the form "rbString/cbString" taken after restoring, e.g. "200/" for an amount of
     * 200 or "/text" for the other option.
     */
    private String oldDeposit;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_uniformfree);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        ((TextView) findViewById(R.id.title)).setText("工服押金");
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.tv_recommend).setOnClickListener(this);
        rbWu = findViewById(R.id.rb_wu);
        rbMoney = findViewById(R.id.rb_money);
        cbOther = findViewById(R.id.cb_other);
        etMoney = findViewById(R.id.et_money);
        etContent = findViewById(R.id.et_content);
        rbWu.setOnCheckedChangeListener(this);
        rbMoney.setOnCheckedChangeListener(this);
        cbOther.setOnCheckedChangeListener(this);
        kinderinfoid = getIntent().getIntExtra("kinderinfoid", 0);
        // Restore picks only the first match: "无" checks the none option, any other non-empty
        // rbString is an amount, and cbString is used only when rbString is empty. Listeners are
        // already attached, so these setChecked calls also run through onCheckedChanged.
        CommonBean tempUniformCommonBean = (CommonBean) getIntent().getSerializableExtra("tempUniformCommonBean");
        if (tempUniformCommonBean != null) {
            String rbString = tempUniformCommonBean.getRbString();
            if ("无".equals(rbString)) {
                rbWu.setChecked(true);
            } else if (!TextUtils.isEmpty(rbString)) {
                rbMoney.setChecked(true);
                etMoney.setText(rbString);
            } else if (!TextUtils.isEmpty(tempUniformCommonBean.getCbString())) {
                cbOther.setChecked(true);
                etContent.setText(tempUniformCommonBean.getCbString());
            }
        }
        // Taken after the restore so an untouched screen reports no change.
        oldDeposit = rbString() + "/" + cbString();
    }

    /** 三项单选；取消时清空各自的输入 */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking clears that option's text, so rbString or cbString never return stale input
        // from a deselected option.
        if (!isChecked) {
            if (buttonView == rbMoney) {
                etMoney.setText("");
            } else if (buttonView == cbOther) {
                etContent.setText("");
            }
            return;
        }
        // Checking one option unchecks the other two. Each of those calls re-enters this method
        // with isChecked false and clears its text.
        for (RadioButton option : new RadioButton[]{rbWu, rbMoney, cbOther}) {
            if (option != buttonView) {
                option.setChecked(false);
            }
        }
    }

    /** 押金金额或“无” */
    private String rbString() {
        if (rbWu.isChecked()) {
            return "无";
        }
        return rbMoney.isChecked() ? etMoney.getText().toString().trim() : "";
    }

    /** 其他说明 */
    private String cbString() {
        return cbOther.isChecked() ? etContent.getText().toString().trim() : "";
    }

    @Override
    public void onClick(View view) {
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
        // The amount must pass UIUtils.isNumeric, so an empty or non-numeric amount is refused.
        if (rbMoney.isChecked() && !UIUtils.isNumeric(rbString())) {
            showToast("请填写押金金额");
            return;
        }
        if (cbOther.isChecked() && TextUtils.isEmpty(cbString())) {
            showToast("勾选其他必须输入内容!");
            return;
        }
        // This is empty only when nothing is checked, since "无" is non-empty and the two checks
        // above reject empty text.
        if (TextUtils.isEmpty(rbString() + cbString())) {
            showToast("请选择工服押金");
            return;
        }
        KinderUserdetailBean kinderUserdetailBean = new KinderUserdetailBean();
        // Only one of the two strings is non-empty at a time, so the concatenation stores just the
        // selected value.
        kinderUserdetailBean.setClothesDeposit(rbString() + cbString());
        saveOrUpdate(kinderUserdetailBean);
    }

    @Override
    protected boolean isChanged() {
        // The "/" keeps an amount of "200" distinct from free text "200": "200/" versus "/200".
        return !oldDeposit.equals(rbString() + "/" + cbString());
    }

    @Override
    protected void onSaved(int id) {
        CommonBean commonBean = new CommonBean();
        commonBean.setType(3);
        commonBean.setRbString(rbString());
        commonBean.setCbString(cbString());
        commonBean.setKinderinfoid(id);
        EventBus.getDefault().post(commonBean);
    }
}
