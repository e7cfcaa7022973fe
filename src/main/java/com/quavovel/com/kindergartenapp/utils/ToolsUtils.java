/*
 * Static helpers shared by the app's screens: click throttles, dp-to-pixel and colored-text
 * formatting, logout, file upload, intents for dialing, installing an apk and paying, bitmap
 * conversion and download, and string checks. isLogOUt and uploadFiles hand their requests to
 * HttpUtils and turn its four callbacks into OnListener's onData or onError. Each throttle keeps
 * its last click time in its own static field, which every caller in the process shares. appClear
 * and usersImei write the login and device values kept in shared preferences.
 */
package com.quavovel.com.kindergartenapp.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Prop：工具类
 */
public class ToolsUtils {
    /** 两次点击的最短间隔 */
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /** 客服电话 */
    private static final String SERVICE_TELEPHONE = "400-000-0000";
    /**
     * One timestamp per throttle. Each starts at 0, so the first call of each throttle passes, and
     * being static, each is shared by every screen that calls it.
     */
    public static long lastClickTime;
    private static long lastClickTimeLogin;
    private static long lastClickTimeRefresh;

    public interface OnListener {
        void onData(String data);

        void onError();
    }

    /**
     * 距上次点击够久时返回 true
     */
    public static boolean isClickAllowed() {
        // The time is stored even when the click is refused, so a burst keeps being refused.
        // Clicks at 0, 600 and 1200 ms give true, false, false, because each is measured from the
        // click before it, not from the last one allowed.
        long curClickTime = System.currentTimeMillis();
        boolean flag = curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME;
        lastClickTime = curClickTime;
        return flag;
    }

    /** 登录过期提示用的点击间隔 */
    public static boolean isClickAllowedLogin() {
        long curClickTime = System.currentTimeMillis();
        boolean flag = curClickTime - lastClickTimeLogin >= MIN_CLICK_DELAY_TIME;
        lastClickTimeLogin = curClickTime;
        return flag;
    }

    /** 刷新列表用的点击间隔 */
    public static boolean isClickAllowedRefresh() {
        long curClickTime = System.currentTimeMillis();
        boolean flag = curClickTime - lastClickTimeRefresh >= MIN_CLICK_DELAY_TIME;
        lastClickTimeRefresh = curClickTime;
        return flag;
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative values: 10
        // dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * text 中的 colorText 用主题色显示
     */
    public static void setTextColor(TextView textView, Context context, String text, String colorText) {
        SpannableString spannable = new SpannableString(text);
        // Only the first occurrence of colorText is colored. An empty colorText, or one not found
        // in text, leaves start at -1, and the text is shown with no span.
        int start = TextUtils.isEmpty(colorText) ? -1 : text.indexOf(colorText);
        if (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorTheme)),
                    start, start + colorText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
    }

    /**
     * 金额：待付（主题色）/ 应付
     */
    public static void setOrderColorPrice(TextView textView, Context context, String surplusAmount, String realAmount) {
        // The ￥-plus-surplus prefix is both the start of the line and colorText, so setTextColor
        // colors it at index 0. Amounts 10 and 30 read ￥10 / ￥30, with ￥10 in the theme color.
        String surplus = "￥" + StringUtils.getString(surplusAmount);
        setTextColor(textView, context, surplus + " / ￥" + StringUtils.getString(realAmount), surplus);
    }

    /**
     * 退出登录时清空本地的登录信息
     */
    public static void appClear(Context context) {
        // Only the listed keys are removed, so other values in the file outlive logout. apply
        // updates memory at once and writes to disk in the background.
        context.getSharedPreferences(SharedPreferencesUtils.FILE_NAME, Context.MODE_PRIVATE).edit()
                .remove("token").remove("userId").remove("kinderId").remove("cellphone")
                .remove("realName").remove("kindName").remove("isViewMember").apply();
    }

    /**
     * 通知服务器退出登录
     */
    public static void isLogOUt(Context context, final OnListener onListener) {
        // Posts an empty parameter map and passes the raw reply text on unparsed. Local data is
        // not cleared here; appClear does that.
        HttpUtils.getinstance(context).post(Constant.LOGOUT, new HashMap<String, String>(), new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onFailure(Request request, Exception e) {
                onListener.onError();
            }

            @Override
            public void onSuccess(Response response, String result) {
                onListener.onData(result);
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                onListener.onError();
            }
        });
    }

    /**
     * 上传文件，成功时回调的是每个文件路径后加 ";" 连起来的字符串
     * （服务器应答 data.url 为以 ";" 分隔的路径）
     */
    public static void uploadFiles(final Context context, List<File> files, final OnListener onListener) {
        HttpUtils.getinstance(context).uploadFiles("file", Constant.UPLOADUPLOADFILE, new HashMap<String, String>(), files, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onFailure(Request request, Exception e) {
                // Only a transport failure gets the upload-failed toast; the onError path below
                // reports silently.
                ShowToastUtils.showToastMsg(context, "上传失败");
                onListener.onError();
            }

            @Override
            public void onSuccess(Response response, String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optString turns a numeric rescode into text too, so both 200 and "200" count
                    // as success.
                    if ("200".equals(jsonObject.optString("rescode"))) {
                        // The single trailing ";" makes every path in the ";"-separated url end
                        // with ";", so a.png;b.png is passed on as a.png;b.png;. The return keeps
                        // onError below from firing as well.
                        onListener.onData(jsonObject.getJSONObject("data").optString("url") + ";");
                        return;
                    }
                    // A non-success code shows the server's message, then falls through to
                    // onError. A reply that is not JSON, or a success that lacks data, throws
                    // instead and reaches onError without a toast.
                    ShowToastUtils.showToastMsg(context, jsonObject.optString("resMessage"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                onListener.onError();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                onListener.onError();
            }
        });
    }

    /** 拨打电话 */
    public static void call(Context context, String phone) {
        // ACTION_DIAL only fills the number into the dialer and leaves the call to the user, so no
        // call permission is needed. NEW_TASK lets a non-Activity context start it.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static String getserviceTelephone() {
        return SERVICE_TELEPHONE;
    }

    /** 安装下载好的 apk（Android 7.0 起经本包的 FileProvider 交出，file:// 会被拒） */
    public static void installApkFile(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file)
                : Uri.fromFile(file);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content uri; if no app takes the intent, the
        // exception is only logged.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static byte[] bitmap2Bytes(Bitmap bitmap, Bitmap.CompressFormat format) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 keeps the most detail for lossy formats such as JPEG and is ignored for
        // lossless PNG.
        bitmap.compress(format, 100, out);
        return out.toByteArray();
    }

    public static Bitmap getBitmap(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /**
     * 在子线程下载图片，what 为 0、obj 为 Bitmap 的消息发给 handler
     */
    public static void imgUrl(final String url, final Handler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A separate thread is used because network access on the main thread is
                    // refused. The handler gets the Bitmap on its own thread; a failed decode or
                    // any exception sends nothing.
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(10000);
                    try (InputStream in = connection.getInputStream()) {
                        Bitmap bitmap = BitmapFactory.decodeStream(in);
                        if (bitmap != null) {
                            handler.sendMessage(Message.obtain(handler, 0, bitmap));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 打开支付宝付款，未安装支付宝时提示
     */
    public static void startAlipayClient(Activity activity, String payCode) {
        try {
            // payCode is URI-encoded so that characters such as & or = stay inside the qrcode
            // parameter. When no installed app handles the scheme, startActivity throws and a
            // toast says so.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=" + Uri.encode(payCode)));
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ShowToastUtils.showToastMsg(activity, "未安装支付宝");
        }
    }

    /** 通知微信刷新（重新注册本应用） */
    public static void upDataWx(Context context) {
        // Creates the API object with signature checking off and registers the same id with it.
        WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false).registerApp("YOUR_WX_APP_ID");
    }

    /** html 转成纯文本 */
    public static String getTextFromHtml(String html) {
        // Block tags such as <p> leave line breaks at the end of the converted text, which trim
        // removes: <p>hi</p> gives hi.
        return Html.fromHtml(html).toString().trim();
    }

    public static boolean isNumeric(String str) {
        // Only ASCII digits count, so null, empty, 12.5 and -3 give false; a digit string too long
        // for long still gives true.
        return !TextUtils.isEmpty(str) && str.matches("[0-9]+");
    }

    /** 记录本机标识 */
    public static void usersImei(Context context) {
        // A null ANDROID_ID is stored as an empty string, so the imei key always holds text.
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        SharedPreferencesUtils.setParam(context, "imei", androidId == null ? "" : androidId);
    }
}
