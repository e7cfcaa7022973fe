/*
 * Routes each launch of the app. When a "name" extra arrives, it logs out any stored user and
 * clears app data. It then forwards the id, name, pass and isLoginType extras to
 * LoginQuavovelActivity. Without that extra, a view link of type "1" opens the main and login
 * screens directly. Otherwise, on first launch, it shows a consent panel: its two highlighted
 * phrases open WebViewActivity, and its buttons accept or quit. Once consent is stored, later
 * launches go straight to MainActivity. On the consent path, upData uses the stored token to
 * re-fetch the profile and writes it to SharedPreferences, where "userId" is later read.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.api.utils.JCollectionAuth;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.MainActivity;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.login.LoginActivity;
import com.quavovel.com.kindergartenapp.activity.login.LoginQuavovelActivity;
import com.quavovel.com.kindergartenapp.base.AppManager;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.KindUser;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;

import java.util.HashMap;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry screen. A "name" extra means a hand-off to LoginQuavovelActivity with the given credentials.
 * Otherwise it handles view links, shows the privacy prompt on first run and refreshes the cached
 * user profile.
 */
public class SplashActivity extends BaseActivity {


    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Receives the consent text, which setTextColor fills with two clickable, coloured phrases.
     */
    @BindView(R.id.tv_splash)
    TextView tvSplash;
    /**
     * Consent panel. It is hidden on the hand-off path and for users who already accepted, and
     * shown until the terms are accepted.
     */
    @BindView(R.id.rela_splash)
    RelativeLayout relaSplash;

    /**
     * User id read from SharedPreferences. An empty string means nobody is signed in, and that
     * decides whether a logout runs before setLogin.
     */
    private String userId;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_splash);
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        final String name = intent.getStringExtra("name");
        final String pass = intent.getStringExtra("pass");
        final int id = intent.getIntExtra("id", 0);
        final int isLoginType = intent.getIntExtra("isLoginType", 0);
        // A non-empty name marks a credential hand-off. The splash panel is hidden because on this
        // path the screen only forwards to the login screen.
        if (!TextUtils.isEmpty(name)) {
            relaSplash.setVisibility(View.GONE);
            userId = (String) SharedPreferencesUtils.getParam(SplashActivity.this, "userId", "");
            if (TextUtils.isEmpty(userId)) {
                setLogin(id, name, pass, isLoginType);
            } else {
                // For a signed-in user, the old session is logged out first. Both callbacks
                // dismiss the dialog, clear app data and continue, so a failed logout still
                // reaches the new login.
                commonDialog.show();
                ToolsUtils.isLogOUt(mactivity, new ToolsUtils.OnListener() {
                    @Override
                    public void onData(String data) {
                        commonDialog.dismiss();
                        ToolsUtils.appClear(mactivity);
                        setLogin(id, name, pass, isLoginType);
                    }

                    @Override
                    public void onError() {
                        commonDialog.dismiss();
                        ToolsUtils.appClear(mactivity);
                        setLogin(id, name, pass, isLoginType);
                    }
                });
            }
        } else {
            // This flag is reset to false on every launch that is not a hand-off, before any of
            // the early returns below.
            SharedPreferencesUtils.setParam(this, "isFirstWarnGiveUpStu", false);
            // If the launch only brought an existing task forward, this splash instance closes at
            // once, leaving the running screens as they are. upData is not called in that case.
            if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                finish();
                return;
            }
            // Only ACTION_VIEW intents with a data URI supply a type. A link carrying ?type=1
            // takes the branch below; any other or missing type falls through to the normal splash
            // flow.
            String action = intent.getAction();
            String type = null;
            if (Intent.ACTION_VIEW.equals(action)) {
                Uri data = intent.getData();
                if (data != null) {
                    type = data.getQueryParameter("type");
                    data.getQueryParameter("id ");

                }
            }
            if (!TextUtils.isEmpty(type)) {
                if ("1".equals(type)) {
                    // MainActivity is started only when AppManager reports it is not already
                    // running. LoginQuavovelActivity is stacked on top when no userId is stored.
                    // This path skips both the consent check and upData.
                    if (!AppManager.getAppManager().isMain()) {
                        Intent intent1 = new Intent();
                        intent1.setClass(SplashActivity.this, MainActivity.class);
                        startActivity(intent1);
                    }
                    userId = (String) SharedPreferencesUtils.getParam(SplashActivity.this, "userId", "");
                    if (TextUtils.isEmpty(userId)) {
                        Intent intent1 = new Intent();
                        intent1.setClass(mactivity, LoginQuavovelActivity.class);
                        startActivity(intent1);
                    }
                    finish();
                    return;
                }

            }
            // Set to true by the Yes button; it defaults to false on a fresh install, which shows
            // the panel.
            boolean isFirstPrivacyPolicy = (boolean) SharedPreferencesUtils.getParam(
                    SplashActivity.this, "isFirstPrivacyPolicy", false);
            if (isFirstPrivacyPolicy) {
                relaSplash.setVisibility(View.GONE);
                mainIntent();
                // The "SplashActivity" preference records whether the consent panel is showing:
                // false here, true in the other branch.
                SharedPreferencesUtils.setParam(SplashActivity.this, "SplashActivity", false);
            } else {
                //同意隐私条款前关闭极光数据采集
                JCollectionAuth.setAuth(SplashActivity.this, false);
                SharedPreferencesUtils.setParam(SplashActivity.this, "SplashActivity", true);
                relaSplash.setVisibility(View.VISIBLE);
                // Both bracketed phrases must appear verbatim in the text, because setTextColor
                // finds them with indexOf to place its spans.
                setTextColor(tvSplash, "欢迎使用星河幼教！为了保护您的隐私和使用安全，" +
                        "请您务必仔细阅读我们的《用户协议》和《隐私条款》。" +
                        "在确认充分理解并同意后再开始使用此应用。感谢！",
                        "《用户协议》", "《隐私条款》");
            }
            // Runs on both consent branches, including after mainIntent has already called finish.
            upData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Yes stores consent, so later launches skip the panel, and then opens MainActivity. No only
     * finishes, leaving consent unset, so the panel appears again on the next launch.
     */
    @OnClick({R.id.btnYes, R.id.btnNo})
    public void Click(View view) {
        switch (view.getId()) {
            case R.id.btnYes:
                SharedPreferencesUtils.setParam(SplashActivity.this, "isFirstPrivacyPolicy", true);
                mainIntent();
                break;
            case R.id.btnNo:
                finish();
                break;
        }
    }

    /**
     * Closes any MainActivity that AppManager tracks before starting a fresh one, so the new
     * instance replaces the old one. It then closes the splash.
     */
    private synchronized void mainIntent() {
        AppManager.getAppManager().finishActivity(MainActivity.class);
        Intent intent = new Intent();
        intent.setClass(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }


    /**
     * 设置文字中指定字符串的颜色和点击监听
     */
    private void setTextColor(TextView textView, final String textInfo, String str1, String str2) {
        // Each phrase gets a click span that opens WebViewActivity, with a "user" extra naming the
        // document, plus a colour span over the same range. Only the first occurrence is marked,
        // and a phrase missing from the text is skipped. In the consent text, 《用户协议》 starts at
        // index 34 and is 6 chars long, so its spans cover 34 to 40; 《隐私条款》 covers 41 to 47.
        try {
            SpannableStringBuilder builder = new SpannableStringBuilder(textInfo);
            ClickableSpan clickableSpan = null;//构建一个ClickableSpan用来处理事件
            //设置部分文字点击事件
            if (textInfo.contains(str1)) {
                int index1 = textInfo.indexOf(str1);
                int end1 = index1 + str1.length();
                clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setClass(SplashActivity.this, WebViewActivity.class);
                        intent.putExtra("user", "用户服务协议");
                        startActivity(intent);

                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Removes the default link underline; the colour comes from the separate
                        // ForegroundColorSpan.
                        ds.setUnderlineText(false);
                    }
                };
                // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing when text is inserted at
                // either of its edges.
                builder.setSpan(clickableSpan, index1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置点击事件
                ForegroundColorSpan foregroundColorSpan = getYellowSpan();
                builder.setSpan(foregroundColorSpan, index1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (textInfo.contains(str2)) {
                int index2 = textInfo.indexOf(str2);
                int end2 = index2 + str2.length();
                clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setClass(SplashActivity.this, WebViewActivity.class);
                        intent.putExtra("user", "隐私条款");
                        startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                };
                builder.setSpan(clickableSpan, index2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置点击事件
                ForegroundColorSpan foregroundColorSpan = getYellowSpan();
                builder.setSpan(foregroundColorSpan, index2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Without LinkMovementMethod, the ClickableSpans would be drawn but would not receive
            // taps.
            textView.setText(builder);
            //TextView显示设置可点击
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a fresh span from R.color.app_blueColor on each call. Spannable keeps only one range
     * per span object, so a shared span would move to the second phrase.
     */
    private ForegroundColorSpan getYellowSpan() {
        return new ForegroundColorSpan(ContextCompat.getColor(SplashActivity.this, R.color.app_blueColor));
    }

    /**
     * Does nothing without a stored token. Otherwise it requests Constant.LOGININFO with no
     * parameters. Only when rescode is "200" and data holds a user does it overwrite cellphone,
     * kinderId, realName, kindName, userId and isViewMember. Failures and errors are ignored,
     * leaving the old values.
     */
    private void upData() {
        String TOKEN = (String) SharedPreferencesUtils.getParam(mactivity, "token", "");
        if (TextUtils.isEmpty(TOKEN)) {
            return;
        }
        HashMap<String, String> mapInfo = new HashMap<>();
        getinstance.getMap(Constant.LOGININFO, mapInfo, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, String loginInfoObj) throws JSONException {

                try {
                    JSONObject jsonObjApi = new JSONObject(loginInfoObj);
                    jsonObjApi.getString("resMessage");
                    // Read with getString, so a numeric 200 in the JSON also matches "200".
                    String rescode = jsonObjApi.getString("rescode");
                    if ("200".equals(rescode)) {

                        JSONObject user = jsonObjApi.getJSONObject("data");
                        if (user != null) {
                            JSONObject jsonObj = user.getJSONObject("user");
                            String userInfo = jsonObj.toString();
                            // optInt returns 0 for a missing key. So 1 stores isViewMember 0,
                            // while 2, or a missing type, stores 1.
                            Integer userIdentityType = user.optInt("userIdentityType");
                            KindUser userInfo1 = GsonUtils.getGson().fromJson(userInfo, KindUser.class);
                            // Values are stored as strings, matching the String cast used where
                            // "userId" is read back.
                            SharedPreferencesUtils.setParam(mactivity, "cellphone", userInfo1.getCellphone() + "");
                            SharedPreferencesUtils.setParam(mactivity, "kinderId", userInfo1.getKinderId() + "");
                            // Falls back to the nickname when no real name is set.
                            if (TextUtils.isEmpty(userInfo1.getRealName())) {
                                SharedPreferencesUtils.setParam(mactivity, "realName", userInfo1.getNickName());
                            } else {
                                SharedPreferencesUtils.setParam(mactivity, "realName", userInfo1.getRealName());
                            }
                            SharedPreferencesUtils.setParam(mactivity, "kindName", userInfo1.getKindName());
                            SharedPreferencesUtils.setParam(mactivity, "userId", userInfo1.getId() + "");
                            if (userIdentityType != null) {
                                if (userIdentityType != 1) {
                                    SharedPreferencesUtils.setParam(mactivity, "isViewMember", 1);
                                } else {
                                    SharedPreferencesUtils.setParam(mactivity, "isViewMember", 0);
                                }
                            } else {
                                SharedPreferencesUtils.setParam(mactivity, "isViewMember", 0);
                            }

                        }

                    }
                } catch (Exception e) {
                    // Any parse error, such as a missing "data" or "user" key, is only logged.
                    // Keys already written by that point stay written.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

    /**
     * Makes sure a MainActivity exists below the login screen and closes any tracked login screens
     * so none remain underneath. It then opens LoginQuavovelActivity with the four values
     * forwarded unchanged and finishes the splash.
     */
    private void setLogin(int id, String name, String pass, int isLoginType) {
        if (!AppManager.getAppManager().isMain()) {
            Intent intent = new Intent();
            intent.setClass(SplashActivity.this, MainActivity.class);
            startActivity(intent);
        }
        AppManager.getAppManager().finishActivity(LoginActivity.class);
        AppManager.getAppManager().finishActivity(LoginQuavovelActivity.class);
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        intent.putExtra("pass", pass);
        intent.putExtra("isLoginType", isLoginType);    //登录方式
        intent.setClass(mactivity, LoginQuavovelActivity.class);
        startActivity(intent);
        finish();
    }
}
