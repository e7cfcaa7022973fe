/*
 * Handles the first registration step: it collects the phone number, SMS code, password entered
 * twice and real name, checks them, and posts a registration request. Shared helpers come from
 * ForgetPdActivity: sending the code, toggling password visibility and validating the code and
 * passwords. On a 200 reply, the token and the parsed KindUser are handed to the hosting
 * RegisterKindActivity through registed, so this fragment must run inside that activity.
 */
package com.quavovel.com.kindergartenapp.fragment.regist;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.ForgetPdActivity;
import com.quavovel.com.kindergartenapp.activity.WebViewActivity;
import com.quavovel.com.kindergartenapp.activity.regist.RegisterKindActivity;
import com.quavovel.com.kindergartenapp.base.BaseFragment;
import com.quavovel.com.kindergartenapp.bean.KindUser;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Prop：注册第一步
 * 手机号、验证码、密码（两次输入须一致）、真实姓名，须同意服务协议；“下一步”提交注册（KINDERUSERREGISTER），
 * 成功即登录，由 RegisterKindActivity 进入第三步填写企业信息
 */
public class OneFragment extends BaseFragment {
    @BindView(R.id.btn_one)
    Button btnOne;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_verviCode)
    EditText etVerviCode;
    @BindView(R.id.tv_verviCode)
    TextView tvVerviCode;
    @BindView(R.id.et_passWord)
    EditText etPassWord;
    @BindView(R.id.cb_isVisiable)
    CheckBox cbIsVisiable;
    @BindView(R.id.et_passWord_comfirm)
    EditText etPassWordComfirm;
    @BindView(R.id.cb_isVisiable_comfirm)
    CheckBox cbIsVisiableComfirm;
    @BindView(R.id.cb_isGreen)
    CheckBox cbIsGreen;
    @BindView(R.id.tv_user_yes)
    TextView tvUserYes;
    @BindView(R.id.tv_sm_yes)
    TextView tvSmYes;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.et_realName)
    EditText etRealName;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_regist_one;
    }

    @Override
    protected void initView() {
        // Only marks the fragment ready; initData is empty because this step loads nothing.
        isPrepared = true;
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.btn_one, R.id.tv_verviCode, R.id.tv_user_yes, R.id.tv_sm_yes})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_verviCode:
                // The code is requested for the trimmed phone number; tvVerviCode and the shared
                // commonDialog are passed so the helper works with this screen's views.
                ForgetPdActivity.sendSmsCode(mActivity, commonDialog, etName.getText().toString().trim(), tvVerviCode);
                break;
            case R.id.tv_user_yes:
                intent.setClass(mActivity, WebViewActivity.class);
                // Both agreement links open WebViewActivity and differ only in the text passed as
                // the "user" extra.
                intent.putExtra("user", "用户服务协议");
                startActivity(intent);
                break;
            case R.id.tv_sm_yes:
                intent.setClass(mActivity, WebViewActivity.class);
                intent.putExtra("user", "隐私条款");
                startActivity(intent);
                break;
            case R.id.btn_one:
                regist();
                break;
        }
    }

    /**
     * 点空白处收起键盘
     */
    @OnClick
    public void onViewClicked() {
        ViewUtils.hideSoftInputMethod(mActivity);
    }

    @OnCheckedChanged(R.id.cb_isVisiable)
    public void OnCheckedChangeListener(CheckBox buttonView, boolean isChecked) {
        ForgetPdActivity.showPassWord(etPassWord, isChecked);
    }

    @OnCheckedChanged(R.id.cb_isVisiable_comfirm)
    public void OnCheckedChangeListenerComfirm(CheckBox buttonView, boolean isChecked) {
        ForgetPdActivity.showPassWord(etPassWordComfirm, isChecked);
    }

    private void regist() {
        // Checks run in order and stop at the first failure: the agreement box, then checkPassWord
        // with the phone, code and both password fields, then the real name.
        if (!cbIsGreen.isChecked()) {
            showToast("请先同意服务协议");
            return;
        }
        String cellphone = etName.getText().toString().trim();
        if (!ForgetPdActivity.checkPassWord(mActivity, cellphone, etVerviCode, etPassWord, etPassWordComfirm)) {
            return;
        }
        if (TextUtils.isEmpty(etRealName.getText().toString().trim())) {
            showToast("请填写真实姓名");
            return;
        }
        // The keyboard is hidden only after every check has passed, right before the request.
        ViewUtils.hideSoftInputMethod(mActivity);
        Map<String, String> map = new HashMap<>();
        map.put("cellphone", cellphone);
        map.put("verifyCode", etVerviCode.getText().toString().trim());
        // Unlike the other fields, the password is sent untrimmed, so any spaces the user typed
        // stay part of it.
        map.put("password", etPassWord.getText().toString());
        map.put("realName", etRealName.getText().toString().trim());
        map.put("userType", "3");
        getinstance.post(Constant.KINDERUSERREGISTER, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
                // The title is set after show, so the shared dialog shows the registering text
                // while the request is pending.
                commonDialog.setTitle("注册中...");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String t) throws JSONException {
                commonDialog.dismiss();
                // onSuccess declares JSONException, so a reply that is not JSON or lacks rescode
                // or resMessage propagates out of this method rather than being handled here.
                JSONObject jsonObject = new JSONObject(t);
                showToast(jsonObject.getString("resMessage"));
                if ("200".equals(jsonObject.getString("rescode"))) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    // kindUser is read strictly and must be present in data, while the token falls
                    // back to an empty string through optString when missing.
                    KindUser kindUser = GsonUtils.getGson().fromJson(data.getJSONObject("kindUser").toString(), KindUser.class);
                    ((RegisterKindActivity) mActivity).registed(data.optString("token"), kindUser);
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    @Override
    protected void onInvisible() {
    }
}
