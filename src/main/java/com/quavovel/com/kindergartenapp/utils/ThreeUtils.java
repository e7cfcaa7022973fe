/*
 * Runs third-party sign-in as chained asynchronous HTTP calls and turns each outcome into exactly
 * one callback. The WeChat path first exchanges the authorization code, then passes the returned
 * unionid to isThreeLogin and maps its OnThreeListener results onto the caller's OnListener; a QQ
 * caller calls isThreeLogin directly. Transport failures reach the caller with the exception text,
 * and error responses with a fixed failure message.
 */
package com.quavovel.com.kindergartenapp.utils;

import android.app.Activity;

import com.quavovel.com.kindergartenapp.Constant;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Prop：第三方（微信、QQ）登录
 * 微信先用授权 code 换取 openid、unionid、昵称和头像（WXOAUTHACCESSTOKEN，本机的替身登录服务），
 * 再用 unionid 查是否已绑定账号（USERTHREESIDESELECTRELATIONTHREESIDE）；QQ 直接用 openid 查。
 * 已绑定：应答带 token 时 onSuccess（直接登录），不带 token 时该手机号有多个企业账号，onSuccessList（先选企业）；
 * 未绑定：微信 onSuccessWX，QQ onSuccessQQ（去绑定手机号）；请求失败 onError。
 */
public class ThreeUtils {
    /** threeSideType：1 微信，2 QQ */
    private static final String TYPE_WX = "1";
    /**
     * Used only to get the HttpUtils instance for each request.
     */
    private Activity activity;

    public ThreeUtils(Activity activity) {
        this.activity = activity;
    }

    public interface OnListener {
        void onSuccessWX(String openid, String nickname, String headimgurl, String unionId, String clickCurrent);

        void onSuccessQQ(String unionId);

        void onSuccess(String content);

        void onSuccessList(String content);

        void onError(String error);
    }

    public interface OnThreeListener {
        void onSuccess(String content);

        void onError(String error);

        void onSuccessWX(String openId);

        void onSuccessQQ(String openId);

        void onSuccessList(String content);
    }

    /**
     * 微信登录：code 换取用户信息后查绑定关系
     */
    public void getAccessToken(String code, final OnListener onListener) {
        Map<String, String> map = new HashMap<>();
        map.put("appid", "YOUR_WECHAT_APP_ID");
        map.put("code", code);
        map.put("grant_type", "authorization_code");
        HttpUtils.getinstance(activity).getMap(Constant.WXOAUTHACCESSTOKEN, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onFailure(Request request, Exception e) {
                // getMessage may be null, and it is passed on as it is.
                onListener.onError(e.getMessage());
            }

            @Override
            public void onSuccess(Response response, String t) throws JSONException {
                JSONObject jsonObject = new JSONObject(t);
                JSONObject data = jsonObject.optJSONObject("data");
                // Success needs both rescode "200" and a data object; otherwise the server's
                // resMessage, possibly empty, goes to onError.
                if (!"200".equals(jsonObject.optString("rescode")) || data == null) {
                    onListener.onError(jsonObject.optString("resMessage"));
                    return;
                }
                final String openid = data.optString("openid");
                final String unionId = data.optString("unionid");
                final String nickname = data.optString("nickname");
                final String headimgurl = data.optString("headimgurl");
                // The binding check receives the unionid, not the openid, as its openId parameter,
                // so the binding is looked up by unionid.
                isThreeLogin(unionId, TYPE_WX, new OnThreeListener() {
                    @Override
                    public void onSuccess(String content) {
                        onListener.onSuccess(content);
                    }

                    @Override
                    public void onError(String error) {
                        onListener.onError(error);
                    }

                    @Override
                    public void onSuccessWX(String openId) {
                        // The inner openId argument is the unionid passed back, so this forwards
                        // the outer openid, nickname, avatar and unionid from the exchange
                        // instead, with TYPE_WX as the last argument.
                        onListener.onSuccessWX(openid, nickname, headimgurl, unionId, TYPE_WX);
                    }

                    @Override
                    public void onSuccessQQ(String openId) {
                        // Never reached on this path, because isThreeLogin was called with
                        // TYPE_WX; it only forwards the call.
                        onListener.onSuccessQQ(openId);
                    }

                    @Override
                    public void onSuccessList(String content) {
                        onListener.onSuccessList(content);
                    }
                });
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                onListener.onError("登录失败");
            }
        });
    }

    /**
     * 查 openId 是否已绑定账号，threeSideType：1 微信，2 QQ
     */
    public void isThreeLogin(final String openId, final String threeSideType, final OnThreeListener onThreeListener) {
        Map<String, String> map = new HashMap<>();
        map.put("openId", openId);
        map.put("threeSideType", threeSideType);
        map.put("userType", "3");
        HttpUtils.getinstance(activity).post(Constant.USERTHREESIDESELECTRELATIONTHREESIDE, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onFailure(Request request, Exception e) {
                onThreeListener.onError(e.getMessage());
            }

            @Override
            public void onSuccess(Response response, String t) throws JSONException {
                JSONObject jsonObject = new JSONObject(t);
                // Any rescode other than "200" counts as not bound, so the caller is sent on to
                // bind a phone number instead of being shown an error.
                if (!"200".equals(jsonObject.optString("rescode"))) {
                    //未绑定
                    if (TYPE_WX.equals(threeSideType)) {
                        onThreeListener.onSuccessWX(openId);
                    } else {
                        onThreeListener.onSuccessQQ(openId);
                    }
                    return;
                }
                JSONObject data = jsonObject.optJSONObject("data");
                JSONObject userThreeSides = data == null ? null : data.optJSONObject("userThreeSides");
                // When the rescode is "200", a missing data, userThreeSides or kindUser object is
                // an error. optString returns "" for an absent token, so a kindUser without a
                // token takes the company-list branch.
                if (userThreeSides == null || userThreeSides.optJSONObject("kindUser") == null) {
                    onThreeListener.onError(jsonObject.optString("resMessage"));
                } else if (userThreeSides.optString("token").isEmpty()) {
                    //一个手机号下有多个企业账号
                    onThreeListener.onSuccessList(t);
                } else {
                    // Like the list branch, this passes the whole raw response text, leaving the
                    // caller to parse the token and account.
                    onThreeListener.onSuccess(t);
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                onThreeListener.onError("登录失败");
            }
        });
    }
}
