/*
 * Binds a phone number to a third-party sign-in identity and then logs the user in. init reads the
 * openid, nickname, avatar URL and sign-in type from the launching Intent and shows the name and
 * avatar. The SMS button posts the number to SENDSMSCODE and, on code 200, starts a 60-second
 * countdown that locks the button. The bind button validates the form, then getKindUserList looks
 * up kindergartens for the number: zero or one match goes straight to loginUser, several open
 * LoginKindDialog, whose choice also reaches loginUser. loginUser posts the whole form, stores the
 * token and user fields in SharedPreferences, closes LoginQuavovelActivity and hands off to login,
 * which restarts MainActivity and posts an EventBus event.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.MainActivity;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.login.LoginQuavovelActivity;
import com.quavovel.com.kindergartenapp.base.APPApplication;
import com.quavovel.com.kindergartenapp.base.AppManager;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.KindListBean;
import com.quavovel.com.kindergartenapp.bean.KindUser;
import com.quavovel.com.kindergartenapp.dialog.LoginKindDialog;
import com.quavovel.com.kindergartenapp.utils.AccountValidatorUtil;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
绑定手机号
 */
public class OtherLoginActivity extends BaseActivity {
    /**
     * These views are filled by OtherLoginActivity_ViewBinding when ButterKnife.bind runs, and its
     * unbind sets them back to null, which is why the timer callbacks test tvSmsCode for null.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.et_cellphone)
    EditText etCellphone;
    @BindView(R.id.et_smsCode)
    EditText etSmsCode;
    @BindView(R.id.et_realName)
    EditText etRealName;
    @BindView(R.id.tv_smsCode)
    TextView tvSmsCode;

    /**
     * name, openid, iconurl and clickCurrent come from the Intent extras and are sent unchanged in
     * loginUser as nickName, openId, headimgurl and threeSideType; a missing extra stays null.
     */
    private String name;//昵称
    private String openid;//唯一的
    private String clickCurrent;
    private String iconurl;
    /**
     * Kept in a field so onDestroy can cancel a countdown that is still running; it stays null
     * until an SMS code request succeeds.
     */
    private MyCountDownTimer myCountDownTimer;
    private int isType=1;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_otherlogin);
    }

    @Override
    public void init() {
        setColor(OtherLoginActivity.this, getResources().getColor(R.color.appBarColor));
        setTranslucent(OtherLoginActivity.this);
        openid = getIntent().getStringExtra("openid");
        name = getIntent().getStringExtra("name");
        iconurl = getIntent().getStringExtra("iconurl");
        clickCurrent = getIntent().getStringExtra("clickCurrent");
        // Defaults to 1 when the launching Intent has no isType extra.
        isType = getIntent().getIntExtra("isType",1);
        tv_name.setText(name);
        ImageLoaderUtil.displayImage(mactivity, iconurl, ivHead, ImageLoaderUtil.getPhotoImageOption());
        title.setText("绑定手机号");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching the button after the activity is
        // gone; the null check covers the case where no code was ever requested.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks up OtherLoginActivity_ViewBinding, which resolves the views from
        // the window's decor view and wires the three click targets to onViewClicked.
        ButterKnife.bind(this);
    }

    /**
     * Drives the SMS button during the resend wait: each tick disables it and shows the remaining
     * seconds, and onFinish re-enables it and restores the prompt text.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (tvSmsCode != null) {
                tvSmsCode.setClickable(false);
                tvSmsCode.setTextColor(Color.parseColor("#F38583"));
                // Integer division truncates the remaining time, so 59400 ms shows as 59 and the
                // last tick shows 0 or 1 depending on timing.
                tvSmsCode.setText(millisUntilFinished / 1000 + "s 后");
            }
        }

        @Override
        public void onFinish() {
            if (tvSmsCode != null) {
                tvSmsCode.setClickable(true);
                tvSmsCode.setTextColor(getResources().getColor(R.color.colorTheme));
                tvSmsCode.setText(" 获取验证码");
            }
        }
    }

    @OnClick({R.id.back, R.id.tv_bind, R.id.tv_smsCode})
    public void onViewClicked(View view) {
        // The handler continues only when ToolsUtils.isClickAllowed() returns true. Otherwise the tap
        // is dropped before any validation or request.
        if (!ToolsUtils.isClickAllowed()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_bind:
                // The bind checks run in a fixed order (empty phone, phone format, empty code,
                // empty real name); the first failure shows a toast and returns without any
                // network call.
                if (etCellphone.getText().toString().trim().isEmpty()) {
                    ShowToastUtils.showToastMsg(OtherLoginActivity.this, "请填写手机号");
                    return;
                }
                if (!AccountValidatorUtil.regexMobile(etCellphone.getText().toString())) {
                    ShowToastUtils.showToastMsg(OtherLoginActivity.this, "手机号格式有误，请重新编辑。");
                    return;
                }
                if (TextUtils.isEmpty(etSmsCode.getText().toString())) {
                    ShowToastUtils.showToastMsg(OtherLoginActivity.this, "请填写验证码");
                    return;
                }
                if (TextUtils.isEmpty(etRealName.getText().toString())) {
                    ShowToastUtils.showToastMsg(OtherLoginActivity.this, "请填写真实姓名");
                    return;
                }

                // The lookup gets the trimmed number and reports a kindergarten id, or 0 when none
                // is found; the loading dialog it opens is left showing for loginUser's callbacks
                // to dismiss.
                getKindUserList(etCellphone.getText().toString().trim(), new OnListener() {
                    @Override
                    public void onSuccess(int kindId) {
                        loginUser(kindId);
                    }

                    @Override
                    public void onError() {

                    }
                });
                break;
            case R.id.back:
                finish();
                break;
            // The same empty and format checks as the bind branch guard the SMS request, so no
            // code is sent for an invalid number.
            case R.id.tv_smsCode:
                if (etCellphone.getText().toString().trim().isEmpty()) {
                    ShowToastUtils.showToastMsg(OtherLoginActivity.this, "请填写手机号");
                    return;
                }
                if (!AccountValidatorUtil.regexMobile(etCellphone.getText().toString())) {
                    ShowToastUtils.showToastMsg(OtherLoginActivity.this, "手机号格式不正确");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("cellphone", etCellphone.getText().toString());
                map.put("isThreeSides", "1");
                getinstance.post(Constant.SENDSMSCODE, map, new BaseCallback<String>() {

                    @Override
                    public void onRequestBefore() {
                        // The loading dialog is opened before the request and dismissed in each of
                        // the failure, error and success callbacks.
                        commonDialog.show();
                        commonDialog.setTitle("验证码获取中...");
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Response response, String urlresult) throws JSONException {
                        JSONObject emp = new JSONObject(urlresult);
                        String resMessage = emp.getString("resMessage");
                        String rescode = emp.getString("rescode");
                        // The server's message is shown whatever the result code, so the user sees
                        // the reason when no code is sent.
                        ShowToastUtils.showToastMsg(OtherLoginActivity.this, resMessage);
                        if (rescode.equals("200")) {
                            // When APPApplication.ISTEST is 1 the code returned in data is filled
                            // in directly.
                            if (APPApplication.ISTEST == 1) {
                                etSmsCode.setText(emp.getString("data"));
                            }
                            // 60000 ms with a 1000 ms interval gives about sixty ticks; the button
                            // stays unclickable until onFinish, so a second timer is not started
                            // during the countdown from this button.
                            myCountDownTimer = new MyCountDownTimer(60000, 1000);
                            myCountDownTimer.start();
                        }
                        LogUtil.e("===" + urlresult);
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onError(Response response, int errorCode, Exception e) {
                        commonDialog.dismiss();
                    }
                });
                break;
        }

    }


    /**
     * Called only from loginUser's success path, after the token and user fields have been stored;
     * the event carries the user id and kindergarten id for MainActivity to reload from.
     */
    private void login(KindUser ku) {
        //1，关闭已有的MainActivity并重新打开
        AppManager.getAppManager().finishActivity(MainActivity.class);
        Intent intent = new Intent();
        intent.setClass(mactivity, MainActivity.class);
        startActivity(intent);

        //2，通知MainActivity更新数据
        CommonBean cb = new CommonBean();
        cb.setCbString("登录逻辑");
        cb.setUserid(String.valueOf(ku.getId()));
        cb.setKindId(String.valueOf(ku.getKinderId()));
        EventBusUtils.post(cb);

        //3，自己销毁
        finish();

    }


    /**
     * Fetches the kindergartens linked to the phone number and decides whether the user must
     * choose one; the result reaches the caller through onListener or, for several matches,
     * through showDialog.
     */
    private void getKindUserList(String cellphone, OnListener onListener) {
        Map<String, String> map = new HashMap<>();
        map.put("cellphone", cellphone);
        getinstance.getMap(Constant.KINDERUSERFINDLIST, map, new BaseCallback<String>() {

            @Override
            public void onRequestBefore() {
                commonDialog.show();
                commonDialog.setTitle("登录中...");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
                showToast("请求失败");
            }

            @Override
            public void onSuccess(Response response, String urlresult) {
                try {
                    JSONObject emp = new JSONObject(urlresult);
                    String msg = emp.getString("resMessage");
                    String code = emp.getString("rescode");
                    if ("200".equals(code)) {
                        // optJSONArray returns null when data is absent or not an array, leaving
                        // result null, which the branch below treats like an empty list.
                        JSONArray array = emp.optJSONArray("data");
                        List<KindListBean> result = null;
                        if (array != null && array.length() > 0) {
                            result = new ArrayList<>();
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                int id = object.optInt("id");
                                String name = object.optString("name");
                                Integer isViewMember = object.optInt("isViewMember");
                                KindListBean bean = new KindListBean(id, name,isViewMember);
                                result.add(bean);
                            }
                        }

                        // With no matches onSuccess(0) is called, so loginUser sends kinderId "0";
                        // with one match its isViewMember is stored and its id passed on; with two
                        // or more the loading dialog is closed and the picker opened.
                        if (result == null || result.size() == 0 || result.size() == 1) {
                            if (onListener != null) {
                                if (result != null && result.size() > 0) {
                                    SharedPreferencesUtils.setParam(mactivity, "isViewMember", result.get(0).getIsViewMember());
                                    onListener.onSuccess(result.get(0).getId());
                                } else {
                                    onListener.onSuccess(0);
                                }
                            }
                        } else {
                            commonDialog.dismiss();
                            showDialog(result);
                        }
                    } else {
                        commonDialog.dismiss();
                        showToast(msg);
                    }
                } catch (Exception e) {
                    commonDialog.dismiss();
                    e.printStackTrace();
                    showToast("请求失败");
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
                showToast("请求失败");
            }
        });
    }

    /**
     * Lets the user choose among several kindergartens; a choice reopens the loading dialog, since
     * getKindUserList closed it before showing this picker, and stores isViewMember as the
     * single-match path does.
     */
    private void showDialog(List<KindListBean> kindListBeen) {
        LoginKindDialog dialog = new LoginKindDialog(mactivity, kindListBeen);
        dialog.setOnListener(new LoginKindDialog.OnListener() {
            @Override
            public void onComplete(KindListBean bean) {
                // A null choice is ignored, leaving the user on the bind form with no request
                // made.
                if (bean != null) {
                    commonDialog.show();
                    commonDialog.setTitle("登录中...");
                    SharedPreferencesUtils.setParam(mactivity, "isViewMember", bean.getIsViewMember());
                    loginUser(bean.getId());
                }
            }

            @Override
            public void onError() {

            }
        });
        dialog.show();
    }

    /**
     * Connects getKindUserList to onViewClicked so the login step runs only after the kindergarten
     * id is known.
     */
    private interface OnListener {
        void onSuccess(int id);

        void onError();
    }


    /**
     * Sends the bind-and-login request built from the Intent extras and the three form fields,
     * with kindId as the kindergarten; the caller has already shown the loading dialog.
     */
    private void loginUser(int kindId) {
        final Map<String, String> map = new HashMap<>();
        map.put("openId", openid);
        // kindId is 0 when the phone number has no kindergarten, and that value is sent as is.
        map.put("kinderId", kindId + "");//园ID
        map.put("cellphone", etCellphone.getText().toString());
        map.put("nickName", name);
        map.put("realName", etRealName.getText().toString());
        map.put("headimgurl", iconurl);
        map.put("threeSideType", clickCurrent);
        map.put("userType", "3");
        map.put("verifyCode", etSmsCode.getText().toString());
        getinstance.post(Constant.USERTHREESIDELOGIN, map, new BaseCallback<String>() {

            // Left empty because both callers, the bind branch via getKindUserList and the picker
            // in showDialog, have already shown the loading dialog.
            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String urlresult) throws JSONException {
                commonDialog.dismiss();
                JSONObject emp = new JSONObject(urlresult);
                String resMessage = emp.getString("resMessage");
                String rescode = emp.getString("rescode");
                boolean success = emp.getBoolean("success");
                if (rescode.equals("200")) {
                    // getJSONObject throws a JSONException when data or kindUser is missing, and
                    // onSuccess declares it, so the user fields below are stored only when both
                    // objects exist.
                    JSONObject object = emp.getJSONObject("data");
                    String token = object.optString("token");
                    SharedPreferencesUtils.setParam(mactivity, "token", token);

                    JSONObject jsonObjectOne = object.getJSONObject("kindUser");
                    KindUser ku = GsonUtils.getGson().fromJson(jsonObjectOne.toString(), KindUser.class);
                    //登录成功后将用户信息存放到本地
                    SharedPreferencesUtils.setParam(mactivity, "cellphone", ku.getCellphone());    //手机号
                    SharedPreferencesUtils.setParam(mactivity, "kinderId", ku.getKinderId() + "");      //幼儿园id
                    // The stored realName falls back to the nickname when the server returns an
                    // empty real name.
                    if (TextUtils.isEmpty(ku.getRealName())) {
                        SharedPreferencesUtils.setParam(mactivity, "realName", ku.getNickName());
                    } else {
                        SharedPreferencesUtils.setParam(mactivity, "realName", ku.getRealName()); //真实姓名
                    }

                    SharedPreferencesUtils.setParam(mactivity, "kindName", ku.getKindName());   //幼儿园名
                    SharedPreferencesUtils.setParam(mactivity, "userId", ku.getId() + "");    //登录人userId
                    ShowToastUtils.showToastMsg(mactivity, resMessage);

                    // LoginQuavovelActivity is closed before login(ku), so the back stack ends at the
                    // restarted MainActivity.
                    AppManager.getAppManager().finishActivity(LoginQuavovelActivity.class);
                    login(ku);

                } else {
                    ShowToastUtils.showToastMsg(mactivity, resMessage);
                }
                // the response carries the login token, so only the result code is logged
                LogUtil.e("===" + rescode);
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

}
