/*
 * Runs the login screen for phone-and-password, WeChat and QQ sign-in, and ends by storing the
 * signed-in user in shared preferences and reopening MainActivity. The password path goes
 * loginAutomatic, getKindUserList(cellphone), an optional kindergarten picker, loginUser, an
 * optional password-setting request, then loginNamePass with a follow-up user-info request. The
 * WeChat and QQ paths go through ThreeUtils, then getKindUserListThree and isThreeLogin, and both
 * end in loinStr. Progress is shown through the inherited commonDialog, mostly by posting numbered
 * messages to handler, so each branch that ends a request posts 333 or dismisses the dialog
 * directly. WeChat results come back through EventBus, which is registered in setContentView and
 * unregistered in onDestroy; QQ results come back through onActivityResult and the listener field.
 */
package com.quavovel.com.kindergartenapp.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jaeger.library.StatusBarUtil;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.MainActivity;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.ForgetPdActivity;
import com.quavovel.com.kindergartenapp.activity.OtherLoginActivity;
import com.quavovel.com.kindergartenapp.activity.WebViewActivity;
import com.quavovel.com.kindergartenapp.activity.regist.RegisterKindActivity;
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
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.QQShareTools;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.ThreeUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;
import com.quavovel.com.kindergartenapp.utils.WechatShareTools;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginQuavovelActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_passWord)
    EditText etPassWord;
    @BindView(R.id.iv_see)
    ImageView ivSee;
    @BindView(R.id.cb_isVisiable)
    CheckBox cbIsVisiable;
    @BindView(R.id.tv_fogetPassWord)
    TextView tvFogetPassWord;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.tv_regist)
    TextView tvRegist;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.line_three_login)
    LinearLayout line_three_login;
    @BindView(R.id.sv_content_ll)
    LinearLayout svContentLl;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.body)
    LinearLayout body;
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.cb_isGreen)
    CheckBox cbIsGreen;
    @BindView(R.id.tv_three_login)
    TextView tv_three_login;
    /**
     * Created in init, so the WeChat and QQ flows need init to have run before the user clicks.
     */
    private ThreeUtils threeUtils;

    /**
     * Only created when the launching intent carries a name; it stays null otherwise, which is why
     * onDestroy checks it.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Assigned only in qQlogin and read in onActivityResult, which hands it to the Tencent SDK so
     * the QQ result reaches onComplete, onError or onCancel.
     */
    private IUiListener listener;


    /**
     * pass, idLogin and isLoginType come from the launching intent and feed only the
     * password-setting request; idLogin and isLoginType default to 0, and either one being 0 makes
     * that request skip.
     */
    private String pass;
    private int idLogin = 0;
    private int isLoginType = 0;


    /**
     * Registering here, before the layout is set, lets the WeChat result posted as a CommonBean
     * reach bean(); onDestroy undoes it.
     */
    @Override
    public void setContentView() {
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_loginyijie);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed to the Tencent SDK with the current listener; the extra
        // handleResultData call happens only for request code 10100 together with result code
        // 11101.
        super.onActivityResult(requestCode, resultCode, data);
        QQShareTools.getmTencent();
        Tencent.onActivityResultData(requestCode, resultCode, data, listener);
        if (requestCode == 10100) {
            if (resultCode == 11101) {
                QQShareTools.getmTencent();
                Tencent.handleResultData(data, listener);
            }
        }
    }

    @Override
    public void init() {
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setLightMode(this);
        rlTitle.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        back.setTextColor(getResources().getColor(R.color.app_textColor_66));
        // setCompoundDrawables draws a drawable at its own bounds, so the bounds are set to the
        // drawable's minimum size first; without them the back arrow would not show at a usable
        // size.
        Drawable drawable = getResources().getDrawable(R.mipmap.goleft);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        back.setCompoundDrawables(drawable, null, null, null);

        threeUtils = new ThreeUtils(this);

        // "id" and "isLoginType" default to 0 when absent, which later disables the
        // password-setting step.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        pass = intent.getStringExtra("pass");
        idLogin = intent.getIntExtra("id", 0);
        isLoginType = intent.getIntExtra("isLoginType", 0);

        // With a name passed in, the form is filled, the agreement box is forced on and locked so
        // loginAutomatic's first check passes, and a 2000 ms timer ticking every 1000 ms calls
        // loginAutomatic in onFinish without a tap.
        if (!TextUtils.isEmpty(name)) {
            etName.setText(name);
            etPassWord.setText("yj123456");
            cbIsGreen.setChecked(true);
            cbIsGreen.setEnabled(false);
            myCountDownTimer = new MyCountDownTimer(2000, 1000);
            myCountDownTimer.start();
        }
    }

    @Override
    protected void onDestroy() {

        // Cancelling the timer keeps onFinish from calling loginAutomatic after the screen is
        // gone, and getinstance.cancelRunning is called in the same step; the try keeps a failure
        // in either from escaping onDestroy.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        try {
            if (myCountDownTimer != null) {
                myCountDownTimer.cancel();
            }
            getinstance.cancelRunning();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick({R.id.back, R.id.btnSubmit, R.id.et_passWord, R.id.tv_regist, R.id.tv_fogetPassWord,
            R.id.iv_qq, R.id.iv_wx, R.id.tv_user_yes, R.id.tv_sm_yes})
    public void Click(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.back:
                ViewUtils.hideSoftInputMethod(mactivity);
                finish();
                break;
            case R.id.tv_user_yes:
                // Both agreement links open WebViewActivity; the "user" extra carries the title
                // telling it which text to show (user service agreement here, privacy terms
                // below).
                intent.setClass(this, WebViewActivity.class);
                intent.putExtra("user", "用户服务协议");
                startActivity(intent);
                break;
            case R.id.tv_sm_yes:
                intent.setClass(this, WebViewActivity.class);
                intent.putExtra("user", "隐私条款");
                startActivity(intent);
                break;
            case R.id.btnSubmit:
                loginAutomatic();
                break;

            // QQShareTools is initialised with the app id before isqq is asked; when isqq returns
            // true a "QQ not installed" toast is shown and qQlogin is not reached.
            case R.id.iv_qq://qq
                QQShareTools.init(mactivity, "YOUR_QQ_APP_ID");
                if (QQShareTools.isqq(mactivity)) {
                    showToast("没有安装QQ!");
                    return;
                }
                qQlogin();
                break;
            // login() starts the WeChat authorisation; its result arrives later as a CommonBean in
            // bean(), not here.
            case R.id.iv_wx://微信登录
                WechatShareTools.init(LoginQuavovelActivity.this, "YOUR_WECHAT_APP_ID");
                if (WechatShareTools.iswx()) {
                    showToast("没有安装微信!");
                    return;
                }
                WechatShareTools.login();

                break;
            case R.id.tv_fogetPassWord:
                intent.setClass(this, ForgetPdActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_regist://注册
                intent.setClass(this, RegisterKindActivity.class);
                startActivity(intent);
                break;

        }
    }

    /**
     * Main-thread switchboard for the progress dialog: 111 shows it and sets the title, 222 only
     * sets the title, 333, 444 and any unknown code dismiss it, and 555 passes the WeChat code in
     * msg.obj to weixinLogin. Exceptions from the dialog are caught so a bad state cannot crash
     * the loop.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 111:
                        commonDialog.show();
                        commonDialog.setTitle("登录中,请稍后");
                        break;
                    case 222:
                        commonDialog.setTitle("登录中,请稍后");
                        break;
                    case 333:
                        commonDialog.dismiss();
                        break;
                    case 444:
                        commonDialog.dismiss();
                        break;
                    case 555:
                        String code = (String) msg.obj;
                        LogUtil.e("weixincode", "code:" + code);

                        weixinLogin(code);
                        break;
                    default:
                        commonDialog.dismiss();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Acts only on the WeChat login bean: type 0 posts 444 to close the dialog, and any other type
     * posts 555 with the code, so weixinLogin runs from handler on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void bean(CommonBean bean) {
        if (bean.getCbString().equals("微信登录")) {
            int ac = bean.getType();
            String code = bean.getCode();
            Message msg = new Message();
            if (ac == 0) {
                msg.what = 444;
                handler.sendMessage(msg);
            } else {
                msg.obj = code;
                msg.what = 555;
                handler.sendMessage(msg);
            }
        }
    }

    /**
     * Shows the whole seconds left on the submit button and blocks clicks until the auto-login
     * fires; for example, with 1500 ms left the button reads "1s", because integer division
     * truncates. The null checks cover a button that is not bound.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (btnSubmit != null) {
                btnSubmit.setClickable(false);
                btnSubmit.setTextColor(Color.parseColor("#f1f1f1"));
                btnSubmit.setText(millisUntilFinished / 1000 + "s");
            }
        }

        /**
         * Restores the button and then calls loginAutomatic, which still runs every form check
         * before any request is sent.
         */
        @Override
        public void onFinish() {
            if (btnSubmit != null) {
                btnSubmit.setClickable(true);
                btnSubmit.setTextColor(Color.parseColor("#ffffff"));
                btnSubmit.setText("登录");
                loginAutomatic();
            }
        }
    }

    //微信登录
    private void weixinLogin(String code) {
        // 111 shows the dialog before ThreeUtils exchanges the code; every callback below either
        // posts 333 or reaches a call that dismisses the dialog, so it does not stay on screen.
        Message msg = new Message();
        msg.what = 111;
        handler.sendMessage(msg);
        threeUtils.getAccessToken(code, new ThreeUtils.OnListener() {
            // Treated as an account not yet bound: OtherLoginActivity gets the unionId under the
            // key "openid" and isType 1, and the dialog is closed first.
            @Override
            public void onSuccessWX(String openid, String nickname
                    , String headimgurl, String unionId, String clickCurrent) {
                Message msg = new Message();
                msg.what = 333;
                handler.sendMessage(msg);
                Intent intent = new Intent();
                intent.putExtra("openid", unionId);
                intent.putExtra("clickCurrent", clickCurrent);
                intent.putExtra("name", nickname);
                intent.putExtra("iconurl", headimgurl);
                intent.putExtra("isType", 1);
                intent.setClass(LoginQuavovelActivity.this, OtherLoginActivity.class);
                startActivity(intent);
            }

            @Override
            public void onSuccessQQ(String unionId) {
                Message msg = new Message();
                msg.what = 333;
                handler.sendMessage(msg);
            }

            // The response already carries the bound user, so loinStr stores it as a third-party
            // login.
            @Override
            public void onSuccess(String content) {
                Message msg = new Message();
                msg.what = 333;
                handler.sendMessage(msg);
                loinStr(content, true);
            }

            // The response holds userThreeSides with a nested kindUser; its cellphone is used to
            // fetch the kindergarten list. With zero or one entry isThreeLogin runs directly, and
            // with more the picker in showDialogThree chooses.
            @Override
            public void onSuccessList(String content) {
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // The value is unused, but getString throws when "resMessage" is missing,
                    // which sends the flow to the catch.
                    jsonObject.getString("resMessage");
                    String rescode = jsonObject.getString("rescode");
                    if ("200".equals(rescode)) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONObject object = data.optJSONObject("userThreeSides");
                        JSONObject userObj = object.optJSONObject("kindUser");
                        String phone = userObj.getString("cellphone");
                        String openId = object.optString("openId");
                        String threeSidesType = object.optString("threeSidesType");

                        getKindUserListThree(phone, openId, threeSidesType, new OnListener() {
                            // getKindUserListThree only ever calls the three-argument onSuccess,
                            // so this overload is never reached in this flow.
                            @Override
                            public void onSuccess(int id) {
                            }

                            @Override
                            public void onSuccess(String openId, String threeSidesType, int id) {
                                isThreeLogin(openId, threeSidesType, id);
                            }

                            @Override
                            public void onError() {
                                Message msg = new Message();
                                msg.what = 333;
                                handler.sendMessage(msg);
                                showToast("登录失败");
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                Message msg = new Message();
                msg.what = 333;
                handler.sendMessage(msg);
                showToast("登录失败");
            }
        });
    }

    /**
     * Parses a login response; only rescode "200" stores the user and calls login, and any other
     * rescode only shows resMessage. isThree picks the shape: third-party bodies hold
     * data.userThreeSides with its own token and a nested kindUser, and the other shape takes all
     * of data as the user. Only JSONException is caught here.
     */
    private void loinStr(String content, boolean isThree) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            String resMessage = jsonObject.getString("resMessage");
            String rescode = jsonObject.getString("rescode");
            String userlogin = "";
            if ("200".equals(rescode)) {
                if (isThree) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    JSONObject object = data.getJSONObject("userThreeSides");

                    // The token is saved here only for the third-party shape; the password path
                    // saves its token in loginNamePass.
                    SharedPreferencesUtils.setParam(this, "token", object.optString("token"));

                    JSONObject userObj = object.getJSONObject("kindUser");
                    userlogin = userObj.toString();
                } else {
                    userlogin = jsonObject.getJSONObject("data").toString();
                }
                // Gson maps the user JSON onto KindUser, and the fields below are copied into
                // shared preferences for the rest of the app.
                KindUser user = GsonUtils.getGson().fromJson(userlogin, KindUser.class);
                SharedPreferencesUtils.setParam(this, "cellphone", user.getCellphone());
                // Numeric ids are stored as strings by appending ""; for example, kinderId 12 is
                // stored as "12".
                SharedPreferencesUtils.setParam(this, "kinderId", user.getKinderId() + "");
                // TextUtils.isEmpty treats null and "" alike, so a user without a real name is
                // stored under its nickname.
                if (TextUtils.isEmpty(user.getRealName())) {
                    SharedPreferencesUtils.setParam(mactivity, "realName", user.getNickName());
                } else {
                    SharedPreferencesUtils.setParam(mactivity, "realName", user.getRealName());
                }
                SharedPreferencesUtils.setParam(this, "kindName", user.getKindName());
                SharedPreferencesUtils.setParam(this, "userId", user.getId() + "");
                ShowToastUtils.showToastMsg(this, resMessage);

                login(user);
            } else {
                ShowToastUtils.showToastMsg(this, resMessage);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //登录
    private void login(KindUser user) {
        // Any open MainActivity is finished through AppManager first. After 200 ms on handler a
        // fresh MainActivity is started, a CommonBean with the user and kindergarten ids as
        // strings is posted, and this screen finishes.
        AppManager.getAppManager().finishActivity(MainActivity.class);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.setClass(LoginQuavovelActivity.this, MainActivity.class);
                startActivity(intent);
                CommonBean commonBean = new CommonBean();
                commonBean.setCbString("登录逻辑");
                commonBean.setUserid(String.valueOf(user.getId()));
                commonBean.setKindId(String.valueOf(user.getKinderId()));
                EventBusUtils.post(commonBean);
                finish();

            }
        }, 200);
    }

    @OnCheckedChanged(R.id.cb_isVisiable)
    public void OnCheckedChangeListener(
            CheckBox buttonView, boolean isChecked) {

        // Checked shows the password in plain text; unchecked restores the masked text class.
        if (isChecked) {
            etPassWord.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        } else {
            etPassWord.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Puts the cursor back at the end of the typed password after the input type changes.
        etPassWord.setSelection(etPassWord.getText().length());

    }

    @OnTextChanged(value = R.id.et_name, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onetNameTextChanged(CharSequence text, int start, int before, int count) {
        // Each watcher checks the other field too, so the button turns light yellow only when both
        // fields hold text, whatever the typing order; for example, name "138" with an empty
        // password stays light red.
        if (text.length() > 0) {
            if (etPassWord.getText().toString().length() > 0) {
                btnSubmit.setBackgroundResource(R.drawable.bg_round_lightyellow);
            } else {
                btnSubmit.setBackgroundResource(R.drawable.bg_round_ligtred);
            }
        } else {
            btnSubmit.setBackgroundResource(R.drawable.bg_round_ligtred);
        }
    }

    @OnTextChanged(value = R.id.et_passWord, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void etPassWordTextChanged(CharSequence text, int start, int before, int count) {
        // Mirror of the name watcher, so clearing either field turns the button light red again.
        if (text.length() > 0) {
            if (etName.getText().toString().length() > 0) {
                btnSubmit.setBackgroundResource(R.drawable.bg_round_lightyellow);
            } else {
                btnSubmit.setBackgroundResource(R.drawable.bg_round_ligtred);
            }
        } else {
            btnSubmit.setBackgroundResource(R.drawable.bg_round_ligtred);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void qQlogin() {
        // Built before the SDK login call so that onActivityResult can hand it to Tencent when the
        // QQ screen returns.
        listener = new IUiListener() {
            @Override
            public void onComplete(Object response) {
                JSONObject obj = (JSONObject) response;
                try {
                    // onComplete reads access_token, expires_in and openid and passes them to
                    // qqLogin; any exception while reading them is caught and ignored.
                    String token = obj.getString("access_token");
                    String expires = obj.getString("expires_in");
                    String code = obj.getString("openid");
                    qqLogin(code, token, expires);
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(UiError uiError) {
                // Error and cancel both show a toast and post 333 to close the dialog.
                showToast("登录失败");
                Message msg = new Message();
                msg.what = 333;
                handler.sendMessage(msg);
            }

            @Override
            public void onCancel() {
                showToast("登录取消");
                Message msg = new Message();
                msg.what = 333;
                handler.sendMessage(msg);
            }
        };

        // 222 only updates the dialog title; the dialog is shown by 111 later in qqLogin.
        Message msg = new Message();
        msg.what = 222;
        handler.sendMessage(msg);

        QQShareTools.getmTencent().login(mactivity, "all", listener);

    }

    private void qqLogin(String code, String token, String expires) {
        // 111 shows the dialog, then ThreeUtils is asked about this QQ openid with side type "2";
        // the callbacks mirror weixinLogin's, except that onSuccessWX does nothing here.
        Message msg = new Message();
        msg.what = 111;
        handler.sendMessage(msg);

        threeUtils.isThreeLogin(code, "2", new ThreeUtils.OnThreeListener() {
            @Override
            public void onSuccess(String content) {
                // The bound user is already in the response and is stored as a third-party login.
                Message msg = new Message();
                msg.what = 333;
                handler.sendMessage(msg);
                loinStr(content, true);
            }

            @Override
            public void onError(String error) {
                // Failure only closes the dialog; no toast is shown on this path.
                Message msg = new Message();
                msg.what = 333;
                handler.sendMessage(msg);
            }

            @Override
            public void onSuccessWX(String content) {

            }

            // Same handling as in weixinLogin: the nested kindUser's cellphone selects the
            // kindergarten, then isThreeLogin runs with the openId and threeSidesType from the
            // response.
            @Override
            public void onSuccessList(String content) {
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    jsonObject.getString("resMessage");
                    String rescode = jsonObject.getString("rescode");
                    if ("200".equals(rescode)) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONObject object = data.optJSONObject("userThreeSides");
                        JSONObject userObj = object.optJSONObject("kindUser");
                        String phone = userObj.getString("cellphone");
                        String openId = object.optString("openId");
                        String threeSidesType = object.optString("threeSidesType");

                        getKindUserListThree(phone, openId, threeSidesType, new OnListener() {
                            @Override
                            public void onSuccess(int id) {
                            }

                            @Override
                            public void onSuccess(String openId, String threeSidesType, int id) {
                                isThreeLogin(openId, threeSidesType, id);
                            }

                            @Override
                            public void onError() {
                                Message msg = new Message();
                                msg.what = 333;
                                handler.sendMessage(msg);
                                showToast("登录失败");
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccessQQ(String content) {

                // Treated as an unbound QQ account: the nickname and avatar are fetched with the
                // token, expiry and openid, then OtherLoginActivity opens with isType 2 and
                // clickCurrent "2".
                QQShareTools.getQQInfo(mactivity, token, expires, code, new QQShareTools.OnQQListener() {
                    @Override
                    public void onContent(String avatar, String name) {
                        Message msg = new Message();
                        msg.what = 333;
                        handler.sendMessage(msg);

                        Intent intent = new Intent();
                        intent.putExtra("openid", code);
                        intent.putExtra("clickCurrent", "2");
                        intent.putExtra("name", name);
                        intent.putExtra("iconurl", avatar);
                        intent.putExtra("isType", 2);
                        intent.setClass(LoginQuavovelActivity.this, OtherLoginActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });
    }

    /**
     * The one-int onSuccess serves the password path with the chosen kindergarten id, and the
     * three-argument one serves the third-party path, carrying openId and type so that
     * isThreeLogin can be called; an id of 0 means the list came back empty.
     */
    private interface OnListener {
        void onSuccess(int id);

        void onSuccess(String openid, String threeSidesType, int id);

        void onError();

    }

    /**
     * Fetches the kindergartens for a phone number, showing the dialog before the request. A 200
     * response with one entry stores its isViewMember and calls onSuccess with its id, a missing
     * or empty "data" calls onSuccess(0), and two or more entries close the dialog and open the
     * picker. For example, a single entry {id:7} gives onSuccess(7).
     */
    private void getKindUserList(String cellphone, final OnListener onListener) {
        final Map<String, String> map = new HashMap<>();
        map.put("cellphone", cellphone);
        getinstance.getMap(Constant.KINDERUSERFINDLIST, map, new BaseCallback<String>() {

            @Override
            public void onRequestBefore() {
                commonDialog.show();
                commonDialog.setTitle("登录中...");
            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, String t) {
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    String resMessage = jsonObject.getString("resMessage");
                    String rescode = jsonObject.getString("rescode");
                    if ("200".equals(rescode)) {
                        // optJSONArray returns null when "data" is absent or not an array, which
                        // leaves list null.
                        JSONArray arr = jsonObject.optJSONArray("data");
                        List<KindListBean> list = null;
                        if (arr != null && arr.length() > 0) {
                            list = new ArrayList<>();
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject obj = arr.getJSONObject(i);
                                int id = obj.optInt("id");
                                String name = obj.optString("name");
                                // optInt gives 0 when "isViewMember" is missing, so each entry
                                // always has a value to store.
                                Integer isViewMember = obj.optInt("isViewMember");
                                list.add(new KindListBean(id, name, isViewMember));
                            }
                        }

                        if (list == null || list.size() == 0 || list.size() == 1) {
                            if (onListener != null) {
                                if (list != null && list.size() > 0) {
                                    SharedPreferencesUtils.setParam(mactivity, "isViewMember", list.get(0).getIsViewMember());
                                    onListener.onSuccess(list.get(0).getId());
                                } else {
                                    onListener.onSuccess(0);
                                }
                            }
                        } else {
                            // The picker takes over from here: showDialog reopens the progress
                            // dialog and continues through loginUser when an entry is chosen.
                            commonDialog.dismiss();
                            showDialog(list);
                        }
                    } else {
                        // Non-200 and parse failures close the dialog and show the server message
                        // or a generic "request failed".
                        commonDialog.dismiss();
                        showToast(resMessage);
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
     * Same kindergarten lookup for the third-party path, but no dialog is shown before the
     * request, because the caller already showed it. Every ending closes it through message 333,
     * and two or more entries hand off to showDialogThree with the openId and threeSidesType
     * captured here.
     */
    private void getKindUserListThree(final String cellphone, final String openId, final String threeSidesType
            , final OnListener onListener) {
        final Map<String, String> map = new HashMap<>();
        map.put("cellphone", cellphone);
        getinstance.getMap(Constant.KINDERUSERFINDLIST, map, new BaseCallback<String>() {

            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, String t) {
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    jsonObject.getString("resMessage");
                    String rescode = jsonObject.getString("rescode");
                    if ("200".equals(rescode)) {
                        JSONArray arr = jsonObject.optJSONArray("data");
                        List<KindListBean> list = null;
                        if (arr != null && arr.length() > 0) {
                            list = new ArrayList<>();
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject obj = arr.getJSONObject(i);
                                int id = obj.optInt("id");
                                String name = obj.optString("name");
                                Integer isViewMember = obj.optInt("isViewMember");
                                list.add(new KindListBean(id, name, isViewMember));
                            }
                        }

                        if (list == null || list.size() == 0 || list.size() == 1) {
                            if (onListener != null) {
                                if (list != null && list.size() > 0) {
                                    SharedPreferencesUtils.setParam(mactivity, "isViewMember", list.get(0).getIsViewMember());
                                    onListener.onSuccess(openId, threeSidesType, list.get(0).getId());
                                } else {
                                    onListener.onSuccess(openId, threeSidesType, 0);
                                }
                            }
                        } else {
                            Message msg = new Message();
                            msg.what = 333;
                            handler.sendMessage(msg);
                            showDialogThree(openId, threeSidesType, list);
                        }
                    } else {
                        // A non-200 rescode only closes the dialog; no message is shown on this
                        // path.
                        Message msg = new Message();
                        msg.what = 333;
                        handler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Message msg = new Message();
                    msg.what = 333;
                    handler.sendMessage(msg);
                    showToast("请求失败");
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                Message msg = new Message();
                msg.what = 333;
                handler.sendMessage(msg);
                showToast("请求失败");
            }
        });
    }

    /**
     * Shows the kindergarten picker; a chosen entry reopens the progress dialog, stores its
     * isViewMember and continues with loginUser under its id, while a null choice does nothing.
     */
    private void showDialog(List<KindListBean> list) {
        LoginKindDialog loginKindDialog = new LoginKindDialog(mactivity, list);
        loginKindDialog.setOnListener(new LoginKindDialog.OnListener() {
            @Override
            public void onComplete(KindListBean bean) {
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
        loginKindDialog.show();
    }

    /**
     * Picker for the third-party path; the chosen kindergarten's id goes to isThreeLogin together
     * with the openId and side type captured from the caller.
     */
    private void showDialogThree(final String openId, final String threeSidesType, List<KindListBean> list) {
        LoginKindDialog loginKindDialog = new LoginKindDialog(mactivity, list);
        loginKindDialog.setOnListener(new LoginKindDialog.OnListener() {
            @Override
            public void onComplete(KindListBean bean) {
                if (bean != null) {
                    commonDialog.show();
                    commonDialog.setTitle("登录中...");
                    SharedPreferencesUtils.setParam(mactivity, "isViewMember", bean.getIsViewMember());
                    isThreeLogin(openId, threeSidesType, bean.getId());
                }
            }

            @Override
            public void onError() {

            }
        });
        loginKindDialog.show();
    }

    /**
     * Callers treat both outcomes as go-ahead; they differ only in timing, because loginUser waits
     * 500 ms after onSuccess.
     */
    private interface OnPassListener {
        void onSuccess();

        void onError();
    }

    private void loginUser(final int id) {
        // The password-setting step runs first. After a successful call loginNamePass waits 500
        // ms; after a failure, or when the step is skipped because idLogin or isLoginType is 0, it
        // runs at once.
        getKindUserList(idLogin, isLoginType, pass, new OnPassListener() {
            @Override
            public void onSuccess() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loginNamePass(id);
                    }
                }, 500);
            }

            @Override
            public void onError() {
                loginNamePass(id);
            }
        });
    }

    private void loginNamePass(int id) {
        // The trimmed phone number is sent as both cellphone and username, while the password is
        // sent untrimmed.
        String s = etName.getText().toString().trim();
        final KindUser kindUser = new KindUser();
        kindUser.setCellphone(s);
        kindUser.setUsername(s);
        kindUser.setKinderId(id);
        kindUser.setPassword(etPassWord.getText().toString());
        // A 200 reply stores username and token, then a second request to LOGININFO, sent with an
        // empty map, returns data.user, which becomes the stored user. Failures at either stage
        // close the dialog.
        getinstance.postJson(Constant.LOGINURL, kindUser, new BaseCallback<String>() {


            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String t) {
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    String resMessage = jsonObject.getString("resMessage");
                    String rescode = jsonObject.getString("rescode");
                    if ("200".equals(rescode)) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        SharedPreferencesUtils.setParam(LoginQuavovelActivity.this, "username", etName.getText().toString());
                        SharedPreferencesUtils.setParam(LoginQuavovelActivity.this, "token", data.optString("token"));
                        final Map<String, String> map1 = new HashMap<>();
                        getinstance.getMap(Constant.LOGININFO, map1, new BaseCallback<String>() {

                            @Override
                            public void onRequestBefore() {

                            }

                            @Override
                            public void onFailure(Request request, Exception e) {
                                commonDialog.dismiss();

                            }

                            @Override
                            public void onSuccess(Response response, String t) throws JSONException {
                                try {
                                    JSONObject jsonObject = new JSONObject(t);
                                    String resMessage = jsonObject.getString("resMessage");
                                    String rescode = jsonObject.getString("rescode");
                                    if ("200".equals(rescode)) {
                                        JSONObject data = jsonObject.getJSONObject("data");
                                        JSONObject object = data.getJSONObject("user");
                                        String login = object.toString();
                                        KindUser user = GsonUtils.getGson().fromJson(login, KindUser.class);

                                        SharedPreferencesUtils.setParam(LoginQuavovelActivity.this, "cellphone", user.getCellphone());
                                        SharedPreferencesUtils.setParam(LoginQuavovelActivity.this, "kinderId", user.getKinderId() + "");
                                        // Same realName fallback to the nickname as in loinStr.
                                        if (TextUtils.isEmpty(user.getRealName())) {
                                            SharedPreferencesUtils.setParam(mactivity, "realName", user.getNickName());
                                        } else {
                                            SharedPreferencesUtils.setParam(mactivity, "realName", user.getRealName());
                                        }
                                        SharedPreferencesUtils.setParam(LoginQuavovelActivity.this, "kindName", user.getKindName());
                                        SharedPreferencesUtils.setParam(LoginQuavovelActivity.this, "userId", user.getId() + "");
                                        ShowToastUtils.showToastMsg(LoginQuavovelActivity.this, resMessage);

                                        // When the intent asked for isLoginType 2, the
                                        // password-setting request is sent again with type 3
                                        // before login; both of its outcomes continue to login, so
                                        // it cannot block the sign-in.
                                        if (isLoginType == 2) {
                                            getKindUserList(idLogin, 3, pass, new OnPassListener() {
                                                @Override
                                                public void onSuccess() {
                                                    commonDialog.dismiss();
                                                    login(user);
                                                }

                                                @Override
                                                public void onError() {
                                                    commonDialog.dismiss();
                                                    login(user);
                                                }
                                            });
                                        } else {
                                            commonDialog.dismiss();
                                            login(user);
                                        }
                                    } else {
                                        commonDialog.dismiss();
                                        ShowToastUtils.showToastMsg(LoginQuavovelActivity.this, resMessage);
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    commonDialog.dismiss();
                                }
                            }

                            @Override
                            public void onError(Response response, int errorCode, Exception e) {
                                commonDialog.dismiss();
                            }
                        });


                    } else {
                        commonDialog.dismiss();
                        showToast(resMessage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    commonDialog.dismiss();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
                showToast("登录失败");
            }
        });
    }

    /**
     * Posts the third-party login. kinderId is sent only when positive, so the 0 from an empty
     * kindergarten list leaves it out; isLogin "1" and userType "3" are fixed. The dialog closes
     * on every outcome, and a 200 body is handed whole to loinStr as a third-party login, which
     * parses it again.
     */
    public void isThreeLogin(final String openId, final String threeSide, int kinderId) {
        Map<String, String> map = new HashMap<>();
        map.put("openId", openId);
        map.put("threeSideType", threeSide);
        if (kinderId > 0) {
            map.put("kinderId", kinderId + "");
        }
        map.put("isLogin", "1");
        map.put("userType", "3");
        getinstance.post(Constant.USERTHREESIDESELECTRELATIONTHREESIDE, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String t) {
                commonDialog.dismiss();
                LogUtil.e(t);
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    String resMessage = jsonObject.getString("resMessage");
                    String rescode = jsonObject.getString("rescode");
                    if ("200".equals(rescode)) {
                        loinStr(t, true);
                    } else {
                        ShowToastUtils.showToastMsg(mactivity, resMessage);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    /**
     * 自动登录
     */
    private void loginAutomatic() {
        // Checks run in a fixed order and stop at the first failure: agreement, then empty phone,
        // then empty password, then phone format. For example, with the box unchecked and both
        // fields empty, only the agreement toast appears.
        if (!cbIsGreen.isChecked()) {
            ShowToastUtils.showToastMsg(this, "请先同意服务协议");
            return;
        }
        String userName = etName.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            ShowToastUtils.showToastMsg(this, "请填写手机号");
            return;
        }
        if (TextUtils.isEmpty(etPassWord.getText().toString().trim())) {
            ShowToastUtils.showToastMsg(this, "请填写密码");
            return;
        }
        if (!AccountValidatorUtil.regexMobile(userName)) {
            ShowToastUtils.showToastMsg(this, "手机号格式有误，请重新编辑。");
            return;
        }

        // The keyboard is hidden before the request, and the dialog is shown by getKindUserList's
        // onRequestBefore.
        ViewUtils.hideSoftInputMethod(mactivity);
        getKindUserList(userName, new OnListener() {
            @Override
            public void onSuccess(int id) {
                // The chosen or single kindergarten id, or 0 for none, continues into loginUser.
                loginUser(id);
            }

            @Override
            public void onSuccess(String openid, String threeSidesType, int id) {

            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Sets the account password on the server before or after login. It is skipped, with onError
     * called at once, when either argument is 0. The request sends id, type "0", isLoginType and
     * the trimmed phone; pass and oldpassword depend on the type (1: fixed pass and empty old, 2:
     * fixed pass and old equal to pass, 3: both equal to pass), and any other nonzero type sends
     * neither. The parameters shadow the fields of the same names, so the call with 3 from
     * loginNamePass is seen here as 3.
     */
    private void getKindUserList(int studentId, int isLoginType, final String pass, final OnPassListener onListener) {
        if (studentId != 0 && isLoginType != 0) {
            Map<String, String> map = new HashMap<>();
            map.put("id", studentId + "");
            map.put("type", "0");
            map.put("isLoginType", isLoginType + "");
            if (isLoginType == 1) {
                map.put("pass", "8d73f8364bbb943ee81b1d4b6391caf3");
                map.put("oldpassword", "");
            } else if (isLoginType == 2) {
                map.put("pass", "8d73f8364bbb943ee81b1d4b6391caf3");
                map.put("oldpassword", pass);
            } else if (isLoginType == 3) {
                map.put("pass", pass);
                map.put("oldpassword", pass);
            }
            map.put("cellphone", etName.getText().toString().trim());
            getinstance.post(Constant.KINDERRESUMELIBRARYSETKINDUSERPASS, map, new BaseCallback<String>() {
                @Override
                public void onRequestBefore() {

                }

                @Override
                public void onFailure(Request request, Exception e) {
                    if (onListener != null) {
                        onListener.onError();
                    }
                }

                @Override
                public void onSuccess(Response response, String t) {
                    try {
                        JSONObject jsonObject = new JSONObject(t);
                        String resMessage = jsonObject.getString("resMessage");
                        String rescode = jsonObject.getString("rescode");
                        // Only rescode "200" counts as success; any other code calls onError
                        // before showing the server's message.
                        if ("200".equals(rescode)) {
                            if (onListener != null) {
                                onListener.onSuccess();
                            }
                        } else {
                            if (onListener != null) {
                                onListener.onError();
                            }
                            showToast(resMessage);
                        }
                    } catch (Exception e) {
                        if (onListener != null) {
                            onListener.onError();
                        }
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Response response, int errorCode, Exception e) {
                    if (onListener != null) {
                        onListener.onError();
                    }
                }
            });
        } else {
            // Skipped requests report onError, which every caller treats as "continue without
            // waiting".
            if (onListener != null) {
                onListener.onError();
            }
        }
    }
}
