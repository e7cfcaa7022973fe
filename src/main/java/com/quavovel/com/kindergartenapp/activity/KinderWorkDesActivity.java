/*
 * Work-content editor built on KinderSimpleActivity: it supplies the page title, writes the
 * entered text into the bean's workDesc, and tags the resulting event with type 200.
 */
package com.quavovel.com.kindergartenapp.activity;

import com.quavovel.com.kindergartenapp.bean.KinderUserdetailBean;

/**
 * Prop：编辑工作内容（ModiKenderOnecActivity、ModiKenderDetail2Activity 打开，extras 同企业简介），
 * 保存 workDesc 后发出 type 200 的 CommonBean（content）
 */
public class KinderWorkDesActivity extends KinderSimpleActivity {

    @Override
    protected String getTitleText() {
        return "工作内容";
    }

    @Override
    protected void setContent(KinderUserdetailBean kinderUserdetailBean, String content) {
        kinderUserdetailBean.setWorkDesc(content);
    }

    @Override
    protected int getEventType() {
        return 200;
    }
}
