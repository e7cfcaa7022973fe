/*
 * Edits a job description. The text passed to lauch is shown in an editor with a
 * remaining-character counter. Save posts the edited text on the default EventBus as the cateName
 * of a TagBean of type 2, then finishes; back finishes without posting.
 */
package com.quavovel.com.kindergartenapp.activity.proj;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.proj.bean.TagBean;
import com.quavovel.com.kindergartenapp.base.BaseActivity;

import de.greenrobot.event.EventBus;

public class JobDescActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_num)
    TextView tvNum;

    /**
     * Starting text from the "str" extra; it is not read again after init.
     */
    String content = "";

    public static void lauch(Activity activity, String content) {
        Intent intent = new Intent();
        intent.putExtra("str", content);
        intent.setClass(activity, JobDescActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_jobdesc);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);

        title.setText("职位描述");
        tvRecommend.setText("保存");

        content = getIntent().getStringExtra("str");
        etContent.setText(content);
    }

    @OnTextChanged(value = R.id.et_content, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChanged(CharSequence text, int start, int before, int count) {
        // Shows 500 minus the current length, so 120 characters display 380 before the suffix.
        tvNum.setText((500 - text.length())+"字以内");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.back, R.id.tv_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_recommend:
                // Type 2 marks a description, where JobChoiceActivity posts type 3; no id is set
                // here.
                TagBean tagBean = new TagBean();
                tagBean.setType(2);
                tagBean.setCateName(etContent.getText().toString());
                EventBus.getDefault().post(tagBean);
                finish();
                break;
        }
    }
}
