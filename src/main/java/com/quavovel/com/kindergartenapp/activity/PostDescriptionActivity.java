/*
 * Edits a job description prefilled from the postDescript extra. On save it rejects blank text;
 * otherwise it posts a CommonBean with the trimmed text through EventBusUtils and finishes.
 * Nothing is returned through setResult, so the receiving screen only sees the text if it is
 * registered on the event bus.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;

/**
 * Prop：填写职位描述（社招发布）。保存时发出 type 19 的 CommonBean（rbString “职位描述填写完成”，content 为描述）。
 */
public class PostDescriptionActivity extends BaseActivity implements View.OnClickListener {

    private EditText etContent;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_postdescription);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        ((TextView) findViewById(R.id.title)).setText("职位描述");
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.tv_recommend).setOnClickListener(this);
        etContent = findViewById(R.id.et_content);
        // If the extra is missing, the field starts empty.
        etContent.setText(getIntent().getStringExtra("postDescript"));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_recommend:
                // The text is trimmed, so whitespace-only input counts as empty and is rejected.
                String content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast("请填写职位描述");
                    return;
                }
                CommonBean bean = new CommonBean();
                bean.setType(19);
                bean.setRbString("职位描述填写完成");
                bean.setContent(content);
                // The event is posted before finish, and only here. Leaving through back discards
                // the edits without notifying anyone.
                EventBusUtils.post(bean);
                finish();
                break;
        }
    }
}
