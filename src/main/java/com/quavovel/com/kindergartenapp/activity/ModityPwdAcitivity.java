/*
 * Changes the signed-in user's password. Three password fields each have a checkbox that toggles
 * visibility through ForgetPdActivity.showPassWord. On submit, the old and new passwords must be
 * non-empty and the new one must equal the confirmation exactly; then id, oldPassword and password
 * are posted, and a rescode of "200" closes the screen. Passwords are sent as typed, without
 * trimming, and the confirmation is only compared on the device, never sent.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Prop：修改密码（设置页打开）
 * 原密码、新密码（两次输入须一致），提交 KINDERUSERMODIFYPASSWORD，成功后返回，下次用新密码登录
 */
public class ModityPwdAcitivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private EditText etOldPassWord;
    private EditText etPassWord;
    private EditText etPassWordComfirm;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_modipwd);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        ((TextView) findViewById(R.id.title)).setText("修改密码");
        etOldPassWord = findViewById(R.id.et_oldPassWord);
        etPassWord = findViewById(R.id.et_passWord);
        etPassWordComfirm = findViewById(R.id.et_passWord_comfirm);
        ((CheckBox) findViewById(R.id.cb_isVisiable_old)).setOnCheckedChangeListener(this);
        ((CheckBox) findViewById(R.id.cb_isVisiable)).setOnCheckedChangeListener(this);
        ((CheckBox) findViewById(R.id.cb_isVisiable_comfirm)).setOnCheckedChangeListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btnSubmit).setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // One listener serves all three checkboxes; the id picks which field's visibility follows
        // isChecked.
        switch (buttonView.getId()) {
            case R.id.cb_isVisiable_old:
                ForgetPdActivity.showPassWord(etOldPassWord, isChecked);
                break;
            case R.id.cb_isVisiable:
                ForgetPdActivity.showPassWord(etPassWord, isChecked);
                break;
            case R.id.cb_isVisiable_comfirm:
                ForgetPdActivity.showPassWord(etPassWordComfirm, isChecked);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Only back and btnSubmit use this listener, so every click that is not back is handled as
        // submit.
        if (view.getId() == R.id.back) {
            ViewUtils.hideSoftInputMethod(mactivity);
            finish();
            return;
        }
        // No trim here, so a password made of spaces passes this check and is sent unchanged.
        if (TextUtils.isEmpty(etOldPassWord.getText().toString())) {
            showToast("请填写原密码");
            return;
        }
        if (TextUtils.isEmpty(etPassWord.getText().toString())) {
            showToast("请填写新密码");
            return;
        }
        // Exact, case-sensitive comparison. For example, new "abc1" with confirm "abc1 " is
        // rejected because of the trailing space. An empty confirmation with a non-empty new
        // password also fails here.
        if (!etPassWord.getText().toString().equals(etPassWordComfirm.getText().toString())) {
            showToast("两次输入的密码不一致");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // userId defaults to an empty string when none is stored.
        map.put("id", (String) SharedPreferencesUtils.getParam(mactivity, "userId", ""));
        map.put("oldPassword", etOldPassWord.getText().toString());
        map.put("password", etPassWord.getText().toString());
        // The loading dialog shown before the request is dismissed on every outcome.
        getinstance.post(Constant.KINDERUSERMODIFYPASSWORD, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String t) throws JSONException {
                commonDialog.dismiss();
                JSONObject jsonObject = new JSONObject(t);
                // The server message is shown for both success and rejection. A body lacking
                // resMessage or rescode throws JSONException out of onSuccess.
                showToast(jsonObject.getString("resMessage"));
                // On success nothing is stored locally; the keyboard is hidden and the screen
                // closes.
                if ("200".equals(jsonObject.getString("rescode"))) {
                    ViewUtils.hideSoftInputMethod(mactivity);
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
