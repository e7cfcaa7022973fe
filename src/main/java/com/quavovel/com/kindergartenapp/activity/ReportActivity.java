/*
 * Lets a kindergarten user report a student by choosing reasons and adding optional text. Reason
 * tags are loaded into reasonList, and a tap flips the tapped TagBean's isCheck flag. That flag is
 * the only selection state, and commit reads it to build the complaint text. Commit needs at least
 * one checked reason, then posts a ComplaintsBean tagged with the kindergarten ids from
 * SharedPreferences and closes on rescode "200".
 */
package com.quavovel.com.kindergartenapp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.proj.bean.TagBean;
import com.quavovel.com.kindergartenapp.adapter.ReportTwoAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.ComplaintsBean;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonListResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Prop：举报学生：勾选举报原因（cateType 5 的标签），可补充说明，提交一条幼儿园来源的投诉。
 * 由简历详情和实习学生信息打开，extra "studentUserId" 为字符串。
 */
public class ReportActivity extends BaseActivity implements View.OnClickListener {

    private EditText etContent;
    private ReportTwoAdapter reportTwoAdapter;
    /**
     * Shared with ReportTwoAdapter and refilled in place when the tags arrive.
     */
    private List<TagBean> reasonList = new ArrayList<>();
    private String studentUserId;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_report);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        ((TextView) findViewById(R.id.title)).setText("举报");
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);
        etContent = findViewById(R.id.et_content);
        // Kept as a string and turned into an int with Integer.parseInt at commit, so it must hold
        // a decimal integer.
        studentUserId = getIntent().getStringExtra("studentUserId");
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        reportTwoAdapter = new ReportTwoAdapter(reasonList);
        recyclerView.setAdapter(reportTwoAdapter);
        reportTwoAdapter.setOnItemClickListener(new ReportTwoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, TagBean selectModel) {
                // Flips the flag on the bean itself, then redraws the whole list to show the new
                // check state.
                selectModel.isCheck = !selectModel.isCheck;
                reportTwoAdapter.notifyDataSetChanged();
            }
        });
        getReasons();
    }

    /**
     * 举报原因标签（cateType 5）
     */
    private void getReasons() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", (String) SharedPreferencesUtils.getParam(this, "userId", ""));
        params.put("findType", "0");
        params.put("cateType", "5");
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
                if (!"200".equals(tagBeans.getRescode())) {
                    ShowToastUtils.showToastMsg(mactivity, tagBeans.getResMessage());
                    return;
                }
                // Cleared and refilled rather than reassigned, so the adapter keeps seeing the
                // same list.
                reasonList.clear();
                reasonList.addAll(tagBeans.getData());
                reportTwoAdapter.notifyDataSetChanged();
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
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    /**
     * 投诉内容为勾选的原因（逗号分隔），有补充说明时接在后面
     */
    private void commit() {
        StringBuilder reasons = new StringBuilder();
        for (TagBean tagBean : reasonList) {
            if (tagBean.isCheck) {
                // A comma goes only between names. Checking A and C with the text "x" gives
                // "A,C：x".
                if (reasons.length() > 0) {
                    reasons.append(",");
                }
                reasons.append(tagBean.getCateName());
            }
        }
        if (reasons.length() == 0) {
            showToast("请选择举报原因");
            return;
        }
        String content = etContent.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            // The full-width colon and the text are added only when the text is not blank after
            // trimming.
            reasons.append("：").append(content);
        }
        ComplaintsBean complaintsBean = new ComplaintsBean();
        complaintsBean.setStudentUserId(Integer.parseInt(studentUserId));
        String kinderId = (String) SharedPreferencesUtils.getParam(this, "kinderId", "0");
        // A kinderId that is empty or the literal text "null" becomes 0; anything else goes
        // through Integer.parseInt.
        complaintsBean.setKinderId(TextUtils.isEmpty(kinderId) || "null".equals(kinderId) ? 0 : Integer.parseInt(kinderId));
        complaintsBean.setKindName((String) SharedPreferencesUtils.getParam(this, "kindName", ""));
        // userId defaults to "0" before parsing, so it is 0 when nothing is stored.
        complaintsBean.setCreateId(Integer.parseInt((String) SharedPreferencesUtils.getParam(this, "userId", "0")));
        //来源 1：幼儿园
        complaintsBean.setSourceType(1);
        // The joined reasons plus text are sent in the compName field.
        complaintsBean.setCompName(reasons.toString());
        getinstance.postJson(Constant.COMPLAINTSSAVE, complaintsBean, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String s) throws JSONException {
                commonDialog.dismiss();
                JSONObject jsonObject = new JSONObject(s);
                // optString returns an empty string for a missing field instead of throwing. Only
                // text that is not valid JSON throws, and that escapes through the declared
                // JSONException.
                showToast(jsonObject.optString("resMessage"));
                if ("200".equals(jsonObject.optString("rescode"))) {
                    finish();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }
}
