/*
 * Lets the user pick one kindergarten level from fixed check boxes or type a custom one, and saves
 * it through the inherited KinderEditActivity flow. init preselects the level passed in the intent
 * and records it as oldLevel, OnCheckedChangeListener keeps at most one box checked, and
 * levelString reads the current choice for isChanged, save and onSaved. After saveOrUpdate reports
 * an id, onSaved posts a CommonBean of type 1 carrying the level and that id on the default
 * EventBus.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.KinderUserdetailBean;
import com.quavovel.com.kindergartenapp.utils.StringUtils;

import de.greenrobot.event.EventBus;

/**
 * Prop：幼儿园等级（ModiKenderOnebActivity 打开，extras tempGradeCommonBean（rbString）、kinderinfoid），单选，
 * 其他须填写。保存 kindLevel 后发出 type 1 的 CommonBean（rbString 等级）
 */
public class KenderGradeActivity extends KinderEditActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.cb_other)
    CheckBox cbOther;
    @BindView(R.id.rb_onetoone)
    CheckBox rbOnetoone;
    @BindView(R.id.rb_onetotwo)
    CheckBox rbOnetotwo;
    @BindView(R.id.rb_twotoone)
    CheckBox rbTwotoone;
    @BindView(R.id.rb_twototwo)
    CheckBox rbTwototwo;
    @BindView(R.id.rb_a)
    CheckBox rbA;
    @BindView(R.id.rb_b)
    CheckBox rbB;
    @BindView(R.id.rb_c)
    CheckBox rbC;
    @BindView(R.id.rb_d)
    CheckBox rbD;
    @BindView(R.id.et_content)
    EditText etContent;
    /**
     * All nine boxes in one array, with the custom option last, so that matching and unchecking
     * treat every box alike.
     */
    private CheckBox[] options;
    /**
     * The level shown when the screen opened; isChanged compares the current choice against it.
     */
    private String oldLevel;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_kendergrade);
    }

    @Override
    public void init() {
        title.setText("幼儿园等级");
        tvRecommend.setVisibility(View.VISIBLE);
        tvRecommend.setText("保存");
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        options = new CheckBox[]{rbOnetoone, rbOnetotwo, rbTwotoone, rbTwototwo, rbA, rbB, rbC, rbD, cbOther};
        kinderinfoid = getIntent().getIntExtra("kinderinfoid", 0);
        CommonBean tempGradeCommonBean = (CommonBean) getIntent().getSerializableExtra("tempGradeCommonBean");
        String level = tempGradeCommonBean == null ? "" : StringUtils.getString(tempGradeCommonBean.getRbString());
        if (!TextUtils.isEmpty(level)) {
            // A passed level that matches no fixed label falls back to the custom box, e.g. a
            // custom level "X" checks cbOther and puts "X" in the text field; the loop has no
            // break, so the last matching box wins.
            CheckBox checked = cbOther;
            for (CheckBox option : options) {
                if (option.getText().toString().equals(level)) {
                    checked = option;
                }
            }
            checked.setChecked(true);
            if (checked == cbOther) {
                etContent.setText(level);
            }
        }
        // Read after the preselection so that an untouched screen reports no change.
        oldLevel = levelString();
    }

    /** 单选：选中一项时取消其余各项 */
    @OnCheckedChanged({R.id.cb_other, R.id.rb_onetoone, R.id.rb_onetotwo, R.id.rb_twotoone, R.id.rb_twototwo, R.id.rb_a, R.id.rb_b, R.id.rb_c, R.id.rb_d})
    public void OnCheckedChangeListener(CompoundButton buttonView, boolean isChecked) {
        // Unchecking other clears its text, so switching to a fixed level also drops the custom
        // text; unchecking any other box needs no work.
        if (!isChecked) {
            if (buttonView == cbOther) {
                etContent.setText("");
            }
            return;
        }
        // Each setChecked(false) here fires this listener again with isChecked false, which
        // returns at once, so the loop does not recurse further.
        for (CheckBox option : options) {
            if (option != buttonView) {
                option.setChecked(false);
            }
        }
    }

    private String levelString() {
        // The custom box takes precedence and its text is trimmed; with nothing checked the result
        // is empty, which save rejects.
        if (cbOther.isChecked()) {
            return etContent.getText().toString().trim();
        }
        for (CheckBox option : options) {
            if (option.isChecked()) {
                return option.getText().toString();
            }
        }
        return "";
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
        // The custom-text case is checked first so that the user gets the more specific message.
        if (cbOther.isChecked() && TextUtils.isEmpty(etContent.getText().toString().trim())) {
            showToast("勾选其他必须输入内容!");
            return;
        }
        if (TextUtils.isEmpty(levelString())) {
            showToast("请选择幼儿园等级");
            return;
        }
        KinderUserdetailBean kinderUserdetailBean = new KinderUserdetailBean();
        kinderUserdetailBean.setKindLevel(levelString());
        saveOrUpdate(kinderUserdetailBean);
    }

    @Override
    protected boolean isChanged() {
        return !oldLevel.equals(levelString());
    }

    @Override
    protected void onSaved(int id) {
        CommonBean commonBean = new CommonBean();
        commonBean.setType(1);
        // The same value that save sent, read again from the still-open screen.
        commonBean.setRbString(levelString());
        commonBean.setKinderinfoid(id);
        EventBus.getDefault().post(commonBean);
    }
}
