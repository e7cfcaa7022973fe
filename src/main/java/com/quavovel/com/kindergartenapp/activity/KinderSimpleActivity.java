/*
 * Edits one text field of the company profile, the summary by default. init() fills the editor
 * from the incoming CommonBean and shows a live character count. save() rejects blank input and
 * writes the trimmed text through setContent() before the base class posts it. On success,
 * onSaved() broadcasts the text with the event type from getEventType(). The title, the target
 * field and the event type are protected hooks that can be overridden.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.KinderUserdetailBean;
import com.quavovel.com.kindergartenapp.utils.StringUtils;

import de.greenrobot.event.EventBus;

/**
 * Prop：编辑企业简介（ModiKenderOneaActivity 打开，extras tempSimpleCommonBean（content）和 kinderinfoid），
 * 保存 summary 后发出 type 100 的 CommonBean（content、kinderinfoid）
 */
public class KinderSimpleActivity extends KinderEditActivity implements View.OnClickListener {
    EditText etContent;
    TextView tvNum;
    /**
     * Baseline text for isChanged(), taken as passed in and not trimmed.
     */
    private String oldContent;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_kindersimple);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        ((TextView) findViewById(R.id.title)).setText(getTitleText());
        TextView tvRecommend = findViewById(R.id.tv_recommend);
        tvRecommend.setVisibility(View.VISIBLE);
        tvRecommend.setText("保存");
        tvRecommend.setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        etContent = findViewById(R.id.et_content);
        tvNum = findViewById(R.id.tv_num);
        etContent.setHint("请输入" + getTitleText());
        // The watcher is added before setText on the initial content, so the counter already shows
        // that text's length when the page opens.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is shown against 500 only; nothing in this method limits the input.
                tvNum.setText(s.length() + "/500");
            }
        });
        kinderinfoid = getIntent().getIntExtra("kinderinfoid", 0);
        CommonBean tempSimpleCommonBean = (CommonBean) getIntent().getSerializableExtra("tempSimpleCommonBean");
        // With no incoming bean the editor starts empty and the baseline is "".
        oldContent = tempSimpleCommonBean == null ? "" : StringUtils.getString(tempSimpleCommonBean.getContent());
        etContent.setText(oldContent);
        // Puts the cursor at the end of the existing text.
        etContent.setSelection(oldContent.length());
    }

    /** 标题，也用作输入提示 */
    protected String getTitleText() {
        return "企业简介";
    }

    /** 把内容放进要保存的字段 */
    protected void setContent(KinderUserdetailBean kinderUserdetailBean, String content) {
        kinderUserdetailBean.setSummary(content);
    }

    /** 结果事件的 type */
    protected int getEventType() {
        return 100;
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
        String content = etContent.getText().toString().trim();
        // Blank or whitespace-only input is rejected, so this page cannot clear the field.
        if (TextUtils.isEmpty(content)) {
            showToast("请输入" + getTitleText());
            return;
        }
        KinderUserdetailBean kinderUserdetailBean = new KinderUserdetailBean();
        setContent(kinderUserdetailBean, content);
        saveOrUpdate(kinderUserdetailBean);
    }

    @Override
    protected boolean isChanged() {
        return !oldContent.equals(etContent.getText().toString().trim());
    }

    @Override
    protected void onSaved(int id) {
        CommonBean commonBean = new CommonBean();
        commonBean.setType(getEventType());
        // Re-reads the editor when the save succeeds, and sends the same trimmed text that save()
        // posted.
        commonBean.setContent(etContent.getText().toString().trim());
        commonBean.setKinderinfoid(id);
        EventBus.getDefault().post(commonBean);
    }
}
