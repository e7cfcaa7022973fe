package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the (unserved) QQ open SDK. QQ sign-in and sharing are not rebuilt here: login,
 * share and the profile answer onError at once, and since no QQ screen ever returns a result, the
 * result hand-ons have nothing to pass to the listener.
 */
public class Tencent {

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        listener.onError(new UiError(-1, "QQ not installed (app " + appId + ")"));
    }

    /** Share to QQ friends: QQ is not installed here, so the listener hears an error. */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError(-1, "QQ not installed (app " + appId + ")"));
    }

    /** Share to Qzone: as shareToQQ. */
    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError(-1, "QQ not installed (app " + appId + ")"));
    }

    /** The signed-in user's profile: no QQ sign-in happens here, so the listener hears an error. */
    public void getUserInfo(String accessToken, String expiresIn, String openId, IUiListener listener) {
        listener.onError(new UiError(-1, "QQ not signed in"));
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static void handleResultData(Intent data, IUiListener listener) {
    }
}
