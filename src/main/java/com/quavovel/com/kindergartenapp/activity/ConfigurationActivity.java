/*
 * Shows one single-choice setting as a radio group built from a list of options, plus a separate
 * Other checkbox with a free-text field, and saves the choice. The intent's CommonBean preselects
 * the matching option, or fills the text field when no option matches. On save, the chosen text
 * goes into one field of a new KinderUserdetailBean through saveOrUpdate, and onSaved posts a
 * typed CommonBean over EventBus. Subclasses change the title, options, extra key, target field
 * and event type through the protected hooks.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.KinderUserdetailBean;
import com.quavovel.com.kindergartenapp.utils.StringUtils;

import de.greenrobot.event.EventBus;

/**
 * Prop：班级配置（ModiKenderOnebActivity 的 tv_classset 打开，extras tempConfigCommonBean（rbString）、kinderinfoid），
 * 单选，其他须填写。保存 classSet 后发出 type 5 的 CommonBean（rbString）
 */
public class ConfigurationActivity extends KinderEditActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private RadioGroup rgOptions;
    private RadioButton cbOther;
    private EditText etContent;
    /**
     * The value shown right after init; isChanged compares the current value against it.
     */
    private String oldValue;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_configuration);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        ((TextView) findViewById(R.id.title)).setText(getTitleText());
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.tv_recommend).setOnClickListener(this);
        rgOptions = findViewById(R.id.rg_options);
        cbOther = findViewById(R.id.cb_other);
        etContent = findViewById(R.id.et_content);
        // Options are inflated into rgOptions in array order, so their order on screen follows
        // getOptions.
        for (String option : getOptions()) {
            RadioButton radioButton = (RadioButton) getLayoutInflater().inflate(R.layout.item_profile_option, rgOptions, false);
            radioButton.setText(option);
            // Inflated buttons need their own ids, or the RadioGroup cannot track which one is
            // checked and getCheckedRadioButtonId cannot find it.
            radioButton.setId(View.generateViewId());
            radioButton.setOnCheckedChangeListener(this);
            rgOptions.addView(radioButton);
        }
        cbOther.setOnCheckedChangeListener(this);
        kinderinfoid = getIntent().getIntExtra("kinderinfoid", 0);
        CommonBean commonBean = (CommonBean) getIntent().getSerializableExtra(getExtraKey());
        // A missing bean and an empty rbString both leave everything unchecked.
        String value = commonBean == null ? "" : StringUtils.getString(commonBean.getRbString());
        if (!TextUtils.isEmpty(value)) {
            // Starts from Other, so any value that matches no option's text exactly lands in the
            // free-text field. For example, "两教一保" checks the first option, while any unlisted
            // text checks Other and is copied into etContent.
            RadioButton checked = cbOther;
            for (int i = 0; i < rgOptions.getChildCount(); i++) {
                RadioButton option = (RadioButton) rgOptions.getChildAt(i);
                if (option.getText().toString().equals(value)) {
                    checked = option;
                }
            }
            // Checking fires onCheckedChanged, which unchecks Other or clears the group. The text
            // is set after this call so that listener cannot wipe it.
            checked.setChecked(true);
            if (checked == cbOther) {
                etContent.setText(value);
            }
        }
        // Taken after prefilling, so opening and leaving without edits does not count as a change.
        oldValue = valueString();
    }

    protected String getTitleText() {
        return "班级配置";
    }

    protected String[] getOptions() {
        return new String[]{"两教一保", "一教一保", "三教一保", "两教两保"};
    }

    /** 打开时传入的 CommonBean 的 key */
    protected String getExtraKey() {
        return "tempConfigCommonBean";
    }

    /** 把选中的内容放进要保存的字段 */
    protected void setValue(KinderUserdetailBean kinderUserdetailBean, String value) {
        kinderUserdetailBean.setClassSet(value);
    }

    /** 结果事件的 type */
    protected int getEventType() {
        return 5;
    }

    /** 其他在选项组之外，选中时清掉选项组；选中选项组里的一项时取消其他并清空内容 */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Uncheck events are ignored, so the setChecked(false) and clearCheck calls below cannot
        // trigger one another in a loop.
        if (!isChecked) {
            return;
        }
        if (buttonView == cbOther) {
            rgOptions.clearCheck();
        } else {
            cbOther.setChecked(false);
            etContent.setText("");
        }
    }

    private String valueString() {
        if (cbOther.isChecked()) {
            return etContent.getText().toString().trim();
        }
        // When nothing in the group is checked, the lookup finds no view and the result is the
        // empty string.
        RadioButton checked = rgOptions.findViewById(rgOptions.getCheckedRadioButtonId());
        return checked == null ? "" : checked.getText().toString();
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
        // Checked first so that Other with blank or whitespace-only text gets its own message.
        // Otherwise it would fall through to the generic "please choose" check below.
        if (cbOther.isChecked() && TextUtils.isEmpty(etContent.getText().toString().trim())) {
            showToast("勾选其他必须输入内容!");
            return;
        }
        if (TextUtils.isEmpty(valueString())) {
            showToast("请选择" + getTitleText());
            return;
        }
        // A new bean carries only the one field set by setValue, and saveOrUpdate from the base
        // class takes it from there.
        KinderUserdetailBean kinderUserdetailBean = new KinderUserdetailBean();
        setValue(kinderUserdetailBean, valueString());
        saveOrUpdate(kinderUserdetailBean);
    }

    @Override
    protected boolean isChanged() {
        return !oldValue.equals(valueString());
    }

    @Override
    protected void onSaved(int id) {
        // The posted event carries the id passed to onSaved, not the kinderinfoid read from the
        // intent.
        CommonBean commonBean = new CommonBean();
        commonBean.setType(getEventType());
        commonBean.setRbString(valueString());
        commonBean.setKinderinfoid(id);
        EventBus.getDefault().post(commonBean);
    }
}
