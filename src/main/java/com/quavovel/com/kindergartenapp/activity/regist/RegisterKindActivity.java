/*
 * Runs sign-up as a two-step flow in one container: OneFragment is shown first, and once it
 * reports an account through registed, the activity saves the session and swaps in ThreeFragment.
 * login ends the flow by closing the login and main screens, opening a new MainActivity and
 * posting a login event over EventBus. Back before registration simply leaves; after registration
 * it goes through login, since the user is already signed in.
 */
package com.quavovel.com.kindergartenapp.activity.regist;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.quavovel.com.kindergartenapp.MainActivity;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.login.LoginQuavovelActivity;
import com.quavovel.com.kindergartenapp.base.AppManager;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.KindUser;
import com.quavovel.com.kindergartenapp.fragment.regist.OneFragment;
import com.quavovel.com.kindergartenapp.fragment.regist.ThreeFragment;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;

/**
 * Prop：注册（登录页“注册”打开）
 * 第一步 OneFragment 注册账号，成功即登录；第三步 ThreeFragment 填写企业信息，完成（或返回）后进入首页
 */
public class RegisterKindActivity extends BaseActivity {
    private TextView title;
    /** 已注册并登录的账号，第一步完成前为 null */
    private KindUser kindUser;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_registkind);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        title = findViewById(R.id.title);
        title.setText("注册");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // replace lets fl_regist later hold ThreeFragment; nothing is added to the back stack, so
        // Back never returns to OneFragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_regist, new OneFragment()).commit();
    }

    /**
     * 注册成功：保存登录信息（同第三方登录），进入第三步
     */
    public void registed(String token, KindUser user) {
        // Assigned first because onBackPressed and login depend on it being non-null from this
        // point on.
        kindUser = user;
        SharedPreferencesUtils.setParam(mactivity, "token", token);
        SharedPreferencesUtils.setParam(mactivity, "cellphone", user.getCellphone());
        // Numeric ids are stored as strings by appending an empty string.
        SharedPreferencesUtils.setParam(mactivity, "kinderId", user.getKinderId() + "");
        // A null or empty realName makes the stored name fall back to the nickname.
        SharedPreferencesUtils.setParam(mactivity, "realName", TextUtils.isEmpty(user.getRealName()) ? user.getNickName() : user.getRealName());
        SharedPreferencesUtils.setParam(mactivity, "kindName", user.getKindName());
        SharedPreferencesUtils.setParam(mactivity, "userId", user.getId() + "");
        title.setText("企业信息");
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_regist, new ThreeFragment()).commit();
    }

    /**
     * 进入首页：重新打开 MainActivity 并通知已登录，关闭登录页和本页
     */
    public void login() {
        ViewUtils.hideSoftInputMethod(mactivity);
        // The existing login and main screens are closed through AppManager before a new
        // MainActivity is started.
        AppManager.getAppManager().finishActivity(LoginQuavovelActivity.class);
        AppManager.getAppManager().finishActivity(MainActivity.class);
        Intent intent = new Intent();
        intent.setClass(mactivity, MainActivity.class);
        startActivity(intent);
        // The event is a CommonBean with a fixed tag text and the new user and kinder ids as
        // strings, posted after startActivity.
        CommonBean commonBean = new CommonBean();
        commonBean.setCbString("登录逻辑");
        // Reads kindUser, so login must only run after registed; before that, getId would throw a
        // NullPointerException.
        commonBean.setUserid(String.valueOf(kindUser.getId()));
        commonBean.setKindId(String.valueOf(kindUser.getKinderId()));
        EventBusUtils.post(commonBean);
        finish();
    }

    @Override
    public void onBackPressed() {
        //注册后已登录，返回即进入首页
        if (kindUser != null) {
            login();
        } else {
            ViewUtils.hideSoftInputMethod(mactivity);
            super.onBackPressed();
        }
    }
}
