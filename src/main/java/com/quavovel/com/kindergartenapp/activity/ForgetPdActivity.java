/*
 * Resets a password by phone. The user requests an SMS code, types the code and the new password
 * twice, and the form is posted to KINDERUSERFORGETPASSWORD. A rescode of "200" closes the screen.
 * Any other code only shows the server message. Three static helpers do the reusable work:
 * showPassWord toggles password visibility, checkPassWord validates the form in a fixed order, and
 * sendSmsCode requests a code and runs a 60-second countdown on the trigger view.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.utils.AccountValidatorUtil;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.HttpUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;
import com.quavovel.com.kindergartenapp.view.CustomDialog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Prop：忘记密码
 * 手机号收到验证码（SENDSMSCODE）后设置新密码（两次输入须一致），提交 KINDERUSERFORGETPASSWORD，
 * 成功后回到登录页用新密码登录
 */
public class ForgetPdActivity extends BaseActivity {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.et_passWord)
    EditText etPassWord;
    @BindView(R.id.et_passWord_comfirm)
    EditText etPassWordComfirm;
    @BindView(R.id.et_verviCode)
    EditText etVerviCode;
    @BindView(R.id.tv_verviCode)
    TextView tvVerviCode;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_forgetpd);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        title.setText("忘记密码");
    }

    @OnClick({R.id.back, R.id.btnSubmit, R.id.tv_verviCode})
    public void Click(View view) {
        switch (view.getId()) {
            case R.id.back:
                // The keyboard is hidden before finishing, so it does not stay open over the
                // previous screen.
                ViewUtils.hideSoftInputMethod(mactivity);
                finish();
                break;
            case R.id.tv_verviCode:
                // The phone number is read when the button is tapped. All validation happens
                // inside sendSmsCode.
                sendSmsCode(mactivity, commonDialog, etName.getText().toString().trim(), tvVerviCode);
                break;
            case R.id.btnSubmit:
                String cellphone = etName.getText().toString().trim();
                // checkPassWord has already shown the reason by the time it returns false.
                if (!checkPassWord(mactivity, cellphone, etVerviCode, etPassWord, etPassWordComfirm)) {
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("cellphone", cellphone);
                map.put("verifyCode", etVerviCode.getText().toString().trim());
                // The password is sent untrimmed, matching checkPassWord, which compares both
                // entries without trimming.
                map.put("password", etPassWord.getText().toString());
                getinstance.post(Constant.KINDERUSERFORGETPASSWORD, map, new BaseCallback<String>() {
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
                        // The server message is shown on every parsed reply. The screen closes
                        // only when rescode is the string "200". Missing keys make getString throw
                        // JSONException.
                        showToast(jsonObject.getString("resMessage"));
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
                break;
        }
    }

    @OnTextChanged(value = {R.id.et_name, R.id.et_passWord}, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChanged(CharSequence text, int start, int before, int count) {
        // Only the background drawable changes, and the button stays clickable either way. The
        // confirm and code fields do not affect this state.
        if (etName.getText().length() > 0 && etPassWord.getText().length() > 0) {
            btnSubmit.setBackgroundResource(R.drawable.bg_round_lightyellow);
        } else {
            btnSubmit.setBackgroundResource(R.drawable.bg_round_ligtred);
        }
    }

    @OnCheckedChanged(R.id.cb_isVisiable)
    public void OnCheckedChangeListener(CheckBox buttonView, boolean isChecked) {
        showPassWord(etPassWord, isChecked);
    }

    @OnCheckedChanged(R.id.cb_isVisiable_comfirm)
    public void OnCheckedChangeListenerComfirm(CheckBox buttonView, boolean isChecked) {
        showPassWord(etPassWordComfirm, isChecked);
    }

    /**
     * 显示或隐藏密码（注册页共用）
     */
    public static void showPassWord(EditText editText, boolean isShow) {
        if (isShow) {
            // The visible variation is set alone, while hiding adds TYPE_CLASS_TEXT to the
            // password variation.
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Moves the cursor back to the end of the text after the input type changes, so typing
        // continues after the last character.
        editText.setSelection(editText.getText().length());
    }

    /**
     * 校验手机号、验证码和两次输入的密码（注册页共用），不通过时提示并返回 false
     */
    public static boolean checkPassWord(Activity activity, String cellphone, EditText etCode, EditText etPass, EditText etPassComfirm) {
        String msg = null;
        // The first failing check wins. For example, an empty phone reports "请填写手机号" even when the
        // two passwords differ. The passwords are compared exactly, so a trailing space in one
        // entry makes them mismatch.
        if (TextUtils.isEmpty(cellphone)) {
            msg = "请填写手机号";
        } else if (!AccountValidatorUtil.regexMobile(cellphone)) {
            msg = "手机号格式有误，请重新编辑。";
        } else if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
            msg = "请填写验证码";
        } else if (TextUtils.isEmpty(etPass.getText().toString())) {
            msg = "请填写密码";
        } else if (!etPass.getText().toString().equals(etPassComfirm.getText().toString())) {
            msg = "两次输入的密码不一致";
        }
        if (msg != null) {
            ShowToastUtils.showToastMsg(activity, msg);
        }
        // Returns true only when no check set a message.
        return msg == null;
    }

    /**
     * 发送短信验证码（注册、修改手机号共用）：发送成功后 tvCode 倒计时 60 秒，期间不能再点
     */
    public static void sendSmsCode(final Activity activity, final CustomDialog dialog, String cellphone, final TextView tvCode) {
        // Invalid input stops here with a toast, before any request or dialog.
        if (TextUtils.isEmpty(cellphone)) {
            ShowToastUtils.showToastMsg(activity, "请填写手机号");
            return;
        }
        if (!AccountValidatorUtil.regexMobile(cellphone)) {
            ShowToastUtils.showToastMsg(activity, "手机号格式不正确");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("cellphone", cellphone);
        HttpUtils.getinstance(activity).post(Constant.SENDSMSCODE, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                dialog.show();
                // The title is set after show, so it applies to the dialog that is already
                // showing.
                dialog.setTitle("验证码获取中...");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                dialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String t) throws JSONException {
                dialog.dismiss();
                JSONObject jsonObject = new JSONObject(t);
                ShowToastUtils.showToastMsg(activity, jsonObject.getString("resMessage"));
                if ("200".equals(jsonObject.getString("rescode"))) {
                    // The countdown starts only on rescode "200". Failures and errors just close
                    // the dialog, so the user can retry at once.
                    new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Clickability is reset on every tick and restored only in onFinish.
                            tvCode.setClickable(false);
                            // Integer division floors the seconds. For example, 59400 ms left
                            // shows "59s 后".
                            tvCode.setText(millisUntilFinished / 1000 + "s 后");
                        }

                        @Override
                        public void onFinish() {
                            tvCode.setClickable(true);
                            tvCode.setText("获取验证码");
                        }
                    }.start();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                dialog.dismiss();
            }
        });
    }
}
