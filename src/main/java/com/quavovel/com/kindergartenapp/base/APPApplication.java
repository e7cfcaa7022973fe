/*
 * Holds the process-wide Application instance and a few global flags, and delays third-party SDK
 * setup until initSdk. onCreate stores the instance that getApp returns. initSdk grants collection
 * consent to the SDK and records that in isSdk.
 */
package com.quavovel.com.kindergartenapp.base;

import android.app.Application;

import cn.jiguang.api.utils.JCollectionAuth;

/**
 * Prop：Application
 * 第三方 SDK 在用户同意隐私政策后（MainActivity）才由 initSdk() 初始化。
 */
public class APPApplication extends Application {
    /** 服务器环境：1 线下测试，2 线上（设置页面的 urlTest 从 1 开始，与之对应） */
    public static int ISTEST = 2;
    /** 是否上线版本：true 时不显示设置页面的环境选择 */
    public static boolean isUp = true;
    /** 本应用的标识，广播 MainActivity.ACTIONMYRECEIVRMAIN 带 isApp 等于它时切到“我的” */
    public static int isApp = 1;
    private static APPApplication app;
    /** 第三方 SDK 是否已初始化 */
    public boolean isSdk = false;

    public static APPApplication getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getApp returns null until this line has run.
        app = this;
    }

    /**
     * 初始化第三方 SDK（同意隐私政策后）
     */
    public void initSdk() {
        JCollectionAuth.setAuth(this, true);
        isSdk = true;
    }
}
