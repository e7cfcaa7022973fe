/*
 * Lets the signed-in user replace their mobile number after confirming the new one with an SMS
 * code. init() shows the current number from the phoneNumber extra and wires back, send-code and
 * submit to onClick. Each click reads the new number fresh from etName: the send-code button hands
 * it to ForgetPdActivity.sendSmsCode, and submit validates it and the code before posting both
 * with the stored userId. A rescode of "200" stores the new number under the cellphone preference
 * and closes the screen.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.utils.AccountValidatorUtil;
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
 * Prop：修改手机号（设置页打开，extra phoneNumber 为当前手机号）
 * 新手机号收到验证码后提交 KINDERUSERMODIFYCELLPHONE，成功后保存新手机号并返回
 */
public class ModiPhoneActivity extends BaseActivity implements View.OnClickListener {
    private EditText etName;
    private EditText etVerviCode;
    private TextView tvVerviCode;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_modiphone);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        ((TextView) findViewById(R.id.title)).setText("修改手机号");
        ((TextView) findViewById(R.id.tv_phone)).setText("当前手机号：" + getIntent().getStringExtra("phoneNumber"));
        etName = findViewById(R.id.et_name);
        etVerviCode = findViewById(R.id.et_verviCode);
        tvVerviCode = findViewById(R.id.tv_verviCode);
        tvVerviCode.setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btnSubmit).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Read before the switch so the send-code and submit branches use the same trimmed value.
        // Because it is final, the success callback can also store it.
        final String cellphone = etName.getText().toString().trim();
        switch (view.getId()) {
            case R.id.back:
                ViewUtils.hideSoftInputMethod(mactivity);
                finish();
                break;
            case R.id.tv_verviCode:
                // The number is passed trimmed, and the helper also receives tvVerviCode. The
                // regexMobile check below runs only on submit.
                ForgetPdActivity.sendSmsCode(mactivity, commonDialog, cellphone, tvVerviCode);
                break;
            case R.id.btnSubmit:
                // Submit requires a well-formed number first, then a non-empty trimmed code.
                // Either failure shows a toast and sends nothing.
                if (!AccountValidatorUtil.regexMobile(cellphone)) {
                    showToast("手机号格式有误，请重新编辑。");
                    return;
                }
                if (TextUtils.isEmpty(etVerviCode.getText().toString().trim())) {
                    showToast("请填写验证码");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                // Falls back to an empty string when no userId is stored. The cast assumes the
                // preference was saved as a String.
                map.put("id", (String) SharedPreferencesUtils.getParam(mactivity, "userId", ""));
                map.put("cellphone", cellphone);
                map.put("verifyCode", etVerviCode.getText().toString().trim());
                // The loading dialog is shown before the request and dismissed on every outcome:
                // failure, error or success.
                getinstance.post(Constant.KINDERUSERMODIFYCELLPHONE, map, new BaseCallback<String>() {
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
                        // A body that is not JSON, or that lacks resMessage or rescode, throws
                        // JSONException out of onSuccess after the dialog is already dismissed.
                        JSONObject jsonObject = new JSONObject(t);
                        // The server message is shown whatever the outcome, so the user also sees
                        // it when the change is rejected.
                        showToast(jsonObject.getString("resMessage"));
                        if ("200".equals(jsonObject.getString("rescode"))) {
                            // Only on rescode "200": the new number is saved locally so later
                            // reads of the cellphone preference match what was submitted.
                            SharedPreferencesUtils.setParam(mactivity, "cellphone", cellphone);
                            ViewUtils.hideSoftInputMethod(mactivity);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Response response, int errorCode, Exception e) {
                        commonDialog.dismiss();
                    }
                });
                break;
        }
    }
}
