/*
 * Edits welfare options as four checkboxes plus a free-text field that belongs to cb_other. The
 * checkbox state is read in two ways: protectBean builds a ProtectBean with only the checked items
 * set, and protectString joins its non-empty values. That joined string is what gets saved, and it
 * is compared against oldProtect, captured after prefilling, to detect changes. Back and save go
 * through changeContent and save. save passes a KinderUserdetailBean to saveOrUpdate, and onSaved
 * posts the current ProtectBean on EventBus.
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
import com.quavovel.com.kindergartenapp.bean.KinderUserdetailBean;
import com.quavovel.com.kindergartenapp.bean.ProtectBean;

import de.greenrobot.event.EventBus;

/**
 * Prop：转正福利（ModiKenderOnecActivity、ModiKenderDetail2Activity 打开，extras tempProtectBean、kinderinfoid），可多选：
 * 五险、公积金、补充医疗、其他（填写）。保存 formalWelfare（用“、”连接）后发出 ProtectBean（没选的项为 null）
 */
public class ProtactActivity extends KinderEditActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.cb_fiveInsurance)
    CheckBox cbFiveInsurance;
    @BindView(R.id.cb_providentFund)
    CheckBox cbProvidentFund;
    @BindView(R.id.cb_SuppMedInsurance)
    CheckBox cbSuppMedInsurance;
    @BindView(R.id.cb_other)
    CheckBox cbOther;
    /**
     * Holds the joined state right after prefilling. isChanged compares against it, so opening the
     * screen and leaving without edits counts as unchanged.
     */
    private String oldProtect;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_protact);
    }

    @Override
    public void init() {
        title.setText("转正福利");
        tvRecommend.setVisibility(View.VISIBLE);
        tvRecommend.setText("保存");
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        // kinderinfoid is taken from the extra and defaults to 0 when the extra is absent.
        kinderinfoid = getIntent().getIntExtra("kinderinfoid", 0);
        ProtectBean tempProtectBean = (ProtectBean) getIntent().getSerializableExtra("tempProtectBean");
        if (tempProtectBean != null) {
            // Any non-null value counts as checked, even an empty one. Only the checkbox's own
            // label is stored later, not this text.
            cbFiveInsurance.setChecked(tempProtectBean.getFiveInsurance() != null);
            cbProvidentFund.setChecked(tempProtectBean.getProvidentFund() != null);
            cbSuppMedInsurance.setChecked(tempProtectBean.getSuppMedInsurance() != null);
            // other is checked only when its text is non-empty, matching save's rule that a
            // checked other needs text.
            if (!TextUtils.isEmpty(tempProtectBean.getOther())) {
                cbOther.setChecked(true);
                etContent.setText(tempProtectBean.getOther());
            }
        }
        oldProtect = protectString();
    }

    @OnCheckedChanged({R.id.cb_fiveInsurance, R.id.cb_providentFund, R.id.cb_SuppMedInsurance, R.id.cb_other})
    public void OnCheckedChangeListener(CompoundButton buttonView, boolean isChecked) {
        //只有选择其他时才能输入内容
        if (buttonView.getId() == R.id.cb_other && !isChecked) {
            // Clearing the text on uncheck means that checking other again starts from an empty
            // field.
            etContent.setText("");
        }
    }

    private ProtectBean protectBean() {
        ProtectBean protectBean = new ProtectBean();
        if (cbFiveInsurance.isChecked()) {
            // The checkbox label text is the stored value, so changing a label in the layout
            // changes what gets saved.
            protectBean.setFiveInsurance(cbFiveInsurance.getText().toString());
        }
        if (cbProvidentFund.isChecked()) {
            protectBean.setProvidentFund(cbProvidentFund.getText().toString());
        }
        if (cbSuppMedInsurance.isChecked()) {
            protectBean.setSuppMedInsurance(cbSuppMedInsurance.getText().toString());
        }
        if (cbOther.isChecked()) {
            protectBean.setOther(etContent.getText().toString().trim());
        }
        return protectBean;
    }

    /** 选中项用“、”连接，同 ModiKenderOnecActivity 的显示 */
    private String protectString() {
        ProtectBean protectBean = protectBean();
        StringBuilder protect = new StringBuilder();
        // The order is fixed: FiveInsurance, ProvidentFund, SuppMedInsurance, Other. With
        // FiveInsurance and Other checked and the text A, the result is the first label, then 、,
        // then A.
        for (String item : new String[]{protectBean.getFiveInsurance(), protectBean.getProvidentFund(), protectBean.getSuppMedInsurance(), protectBean.getOther()}) {
            if (!TextUtils.isEmpty(item)) {
                // The separator is added only in front of items after the first, so the result
                // never starts or ends with 、.
                protect.append(protect.length() > 0 ? "、" : "").append(item);
            }
        }
        return protect.toString();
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
        // A checked other with blank text is rejected before anything is built.
        if (cbOther.isChecked() && TextUtils.isEmpty(etContent.getText().toString().trim())) {
            showToast("勾选其他必须输入内容!");
            return;
        }
        KinderUserdetailBean kinderUserdetailBean = new KinderUserdetailBean();
        // Only formalWelfare is set on the bean passed to saveOrUpdate.
        kinderUserdetailBean.setFormalWelfare(protectString());
        saveOrUpdate(kinderUserdetailBean);
    }

    @Override
    protected boolean isChanged() {
        // Joined strings are compared, so ticking a box and unticking it again counts as
        // unchanged.
        return !oldProtect.equals(protectString());
    }

    @Override
    protected void onSaved(int id) {
        // The bean is rebuilt from the current checkboxes, so items that are not checked are null
        // in the posted event.
        EventBus.getDefault().post(protectBean());
    }
}
