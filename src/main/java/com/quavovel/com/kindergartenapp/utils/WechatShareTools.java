/*
 * Wraps one static IWXAPI handle for WeChat login, page sharing and mini-program launch. init must
 * run first: login, minipro and shareURL call api.sendReq without a null check, while iswx treats
 * a missing handle as WeChat not installed. Each method only builds and sends a request; no result
 * comes back through this class.
 */
package com.quavovel.com.kindergartenapp.utils;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Prop：微信登录、分享、打开小程序（微信 SDK），结果回到 wxapi/WXEntryActivity
 */
public class WechatShareTools {
    /**
     * Set by init, and replaced on every later init call.
     */
    private static IWXAPI api;

    /** 分享到：好友、朋友圈 */
    public enum SharePlace {
        Friend, Zone
    }

    public static void init(Context context, String appId) {
        api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
    }

    /** 没有安装微信时返回 true */
    public static boolean iswx() {
        // Also returns true before init has run, so it is the one call that is safe to make before
        // init.
        return api == null || !api.isWXAppInstalled();
    }

    /** 微信授权登录 */
    public static void login() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat returns this state with the auth response, so whoever handles the response can
        // compare it.
        req.state = "kindergartenapp_login";
        api.sendReq(req);
    }

    /** 打开小程序，miniprogramType：0 正式版，2 体验版 */
    public static void minipro(String userName, String path, int miniprogramType) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = miniprogramType;
        api.sendReq(req);
    }

    /** 分享网页 */
    public static void shareURL(WechatShareModel model, SharePlace place) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = model.getUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = model.getTitle();
        msg.description = model.getDescription();
        msg.thumbData = model.getThumbData();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A time-based id, so separate shares get different transaction values.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // Any place other than Friend, including null, is sent to the timeline (朋友圈).
        req.scene = place == SharePlace.Friend ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }
}
