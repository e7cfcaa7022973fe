/*
 * Lets the user pick job-requirement tags and type extra text, then hands the result back over
 * EventBus. lauch() passes any earlier choice as a TagBean extra. init() splits that bean's
 * cateName into checkedNames, fills the text box and then calls getData(), whose success callback
 * builds one toggleable TextView per server tag and preselects those in checkedNames. On save,
 * onClick() joins the selected tags in display order and posts a new TagBean before finishing.
 */
package com.quavovel.com.kindergartenapp.activity.proj;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.proj.bean.TagBean;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonListResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.view.FlowLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Prop：岗位要求：从标签中多选，另可填写其他要求。保存时以 type 4 的 TagBean 发到 EventBus：
 * cateName 为选中的标签（逗号分隔），tagName 为其他要求。
 */
public class PostActivity extends BaseActivity implements View.OnClickListener {

    private FlowLayout flowLayouttag;
    private EditText etContent;
    /**
     * Holds the same views as the FlowLayout children, in the same order; onClick() reads the
     * selection from here rather than from the layout.
     */
    private List<TextView> tagViews = new ArrayList<>();
    /** 进来时已填写的岗位要求 */
    private List<String> checkedNames = new ArrayList<>();

    /**
     * The tagBean may be null; init() then starts with nothing selected and an empty text box.
     */
    public static void lauch(Activity activity, TagBean tagBean) {
        Intent intent = new Intent();
        intent.putExtra("tagBean", tagBean);
        intent.setClass(activity, PostActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_post);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        ((TextView) findViewById(R.id.title)).setText("岗位要求");
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.tv_recommend).setOnClickListener(this);
        flowLayouttag = findViewById(R.id.flowLayouttag);
        // Puts a 10 dp gap between tags both horizontally and vertically, converted to pixels.
        flowLayouttag.setSpace(ToolsUtils.dip2px(mactivity, 10), ToolsUtils.dip2px(mactivity, 10));
        etContent = findViewById(R.id.et_content);

        TagBean tagBean = (TagBean) getIntent().getSerializableExtra("tagBean");
        if (tagBean != null) {
            if (!TextUtils.isEmpty(tagBean.getCateName())) {
                // Split without trimming, so "A,B" gives ["A","B"] but "A, B" gives " B", which
                // then matches no tag exactly.
                checkedNames.addAll(Arrays.asList(tagBean.getCateName().split(",")));
            }
            etContent.setText(tagBean.getTagName());
        }
        // Must run after checkedNames is filled, since the success callback reads it to preselect
        // tags.
        getData();
    }

    /**
     * 岗位要求标签（cateType 4）
     */
    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        // userId comes from shared preferences and is an empty string if it was never stored.
        params.put("userId", (String) SharedPreferencesUtils.getParam(this, "userId", ""));
        params.put("findType", "0");
        params.put("cateType", "4");
        getinstance.getMap(Constant.CATEGORYFINDLIST, params, new BaseCallback<JsonListResponse<TagBean>>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonListResponse<TagBean> tagBeans) {
                commonDialog.dismiss();
                // On any code other than "200" the server message is shown and the tags already on
                // screen are left as they are.
                if (!"200".equals(tagBeans.getRescode())) {
                    ShowToastUtils.showToastMsg(mactivity, tagBeans.getResMessage());
                    return;
                }
                // Clears the layout and tagViews together so that a reload neither duplicates tags
                // nor leaves stale views in the save loop.
                flowLayouttag.removeAllViews();
                tagViews.clear();
                for (TagBean bean : tagBeans.getData()) {
                    TextView textView = (TextView) View.inflate(mactivity, R.layout.adapter_posttag_item, null);
                    textView.setText(bean.getCateName());
                    // Preselection is an exact text match against the names passed in.
                    textView.setSelected(checkedNames.contains(bean.getCateName()));
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The view's selected state is the only record of the choice; no other
                            // list tracks it.
                            view.setSelected(!view.isSelected());
                        }
                    });
                    tagViews.add(textView);
                    flowLayouttag.addView(textView);
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_recommend:
                // Joins the selected tag texts with commas in display order: with A and C selected
                // out of A, B, C this gives "A,C", and with none selected it gives "". If the tag
                // list never loaded, tagViews is empty, so the earlier choice is also posted as
                // "".
                StringBuilder jobRequire = new StringBuilder();
                for (TextView textView : tagViews) {
                    if (textView.isSelected()) {
                        if (jobRequire.length() > 0) {
                            jobRequire.append(",");
                        }
                        jobRequire.append(textView.getText());
                    }
                }
                TagBean tagBean = new TagBean();
                // Type 4 marks the event as job requirements, so a subscriber can tell it apart
                // from other TagBean posts.
                tagBean.setType(4);
                tagBean.setCateName(jobRequire.toString());
                tagBean.setTagName(etContent.getText().toString().trim());
                // Posted before finish(); the receiving screen must already be registered with
                // EventBus to get it.
                EventBus.getDefault().post(tagBean);
                finish();
                break;
        }
    }
}
