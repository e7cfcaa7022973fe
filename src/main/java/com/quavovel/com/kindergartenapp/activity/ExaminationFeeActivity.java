/*
 * Reuses ConfigurationActivity's single-choice screen for the examination fee. Only the title, the
 * options, the intent extra key, the target field firstTestFee and the event type differ.
 */
package com.quavovel.com.kindergartenapp.activity;

import com.quavovel.com.kindergartenapp.bean.KinderUserdetailBean;

/**
 * Prop：体检费（ModiKenderOnecActivity、ModiKenderDetail2Activity 打开，extras tempExaminationCommonBean（rbString）、
 * kinderinfoid），单选，其他须填写。保存 firstTestFee 后发出 type 9 的 CommonBean（rbString）
 */
public class ExaminationFeeActivity extends ConfigurationActivity {

    @Override
    protected String getTitleText() {
        return "体检费";
    }

    @Override
    protected String[] getOptions() {
        return new String[]{"企业承担", "个人承担", "入职后报销", "无需体检"};
    }

    @Override
    protected String getExtraKey() {
        return "tempExaminationCommonBean";
    }

    @Override
    protected void setValue(KinderUserdetailBean kinderUserdetailBean, String value) {
        kinderUserdetailBean.setFirstTestFee(value);
    }

    @Override
    protected int getEventType() {
        // Receivers tell this result apart from the configuration screen's type 5 by this value.
        return 9;
    }
}
