/*
 * Holds one Tencent SDK instance for the whole process and uses it for QQ login and sharing. init
 * must run before any other call, because getQQInfo, onShare and onShareQZ use the static field
 * directly and would fail on null. User info arrives asynchronously and is reduced to an avatar
 * URL and a nickname for the caller. Shares build the same web-page Bundle for QQ friends or Qzone
 * and hand the caller's IUiListener straight to the SDK.
 */
package com.quavovel.com.kindergartenapp.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * Prop：QQ 登录、分享（QQ SDK）
 */
public class QQShareTools {
    private static Tencent mTencent;

    public interface OnQQListener {
        void onContent(String avatar, String name);
    }

    public static void init(Activity activity, String appId) {
        mTencent = Tencent.createInstance(appId, activity.getApplicationContext());
    }

    public static Tencent getmTencent() {
        return mTencent;
    }

    /** 没有安装QQ时返回 true */
    public static boolean isqq(Activity activity) {
        try {
            // The package lookup decides the result: only the not-found exception makes it return
            // true.
            activity.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    /** 取QQ用户的头像和昵称 */
    public static void getQQInfo(Activity activity, String token, String expires, String openId, final OnQQListener listener) {
        mTencent.getUserInfo(token, expires, openId, new IUiListener() {
            @Override
            public void onComplete(Object o) {
                JSONObject info = (JSONObject) o;
                // optString returns an empty string for a missing key, so the listener always gets
                // non-null values. Errors are only logged and cancel does nothing, so in those
                // cases the listener is never called.
                listener.onContent(info.optString("figureurl_qq_2"), info.optString("nickname"));
            }

            @Override
            public void onError(UiError uiError) {
                LogUtil.e("QQ用户信息:" + uiError.errorMessage);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /** 分享网页到QQ好友 */
    public static void onShare(Activity activity, String url, String title, String summary, String imageUrl, IUiListener listener) {
        mTencent.shareToQQ(activity, shareParams(url, title, summary, imageUrl), listener);
    }

    /** 分享网页到QQ空间 */
    public static void onShareQZ(Activity activity, String url, String title, String summary, String imageUrl, IUiListener listener) {
        mTencent.shareToQzone(activity, shareParams(url, title, summary, imageUrl), listener);
    }

    /**
     * The keys are the SDK's share parameter names, and the same Bundle shape serves both friend
     * and Qzone shares.
     */
    private static Bundle shareParams(String url, String title, String summary, String imageUrl) {
        Bundle params = new Bundle();
        params.putString("targetUrl", url);
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("imageUrl", imageUrl);
        return params;
    }
}
