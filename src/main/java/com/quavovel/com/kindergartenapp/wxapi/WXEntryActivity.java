/*
 * Receives the results that the WeChat client returns for login, sharing and mini-program
 * launches, and turns them into app events and navigation. onCreate registers the app with the SDK
 * and hands the launching intent to handleIntent, which calls back into onResp. onNewIntent and
 * onActivityResult feed later intents through the same path. onResp first handles a mini-program
 * return by restarting MainActivity. It then switches on the error code, posting a CommonBean
 * through setLogin for login outcomes and closing the activity. The activity is added to
 * AppManager on creation and handed back to it on destruction.
 */
package com.quavovel.com.kindergartenapp.wxapi;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quavovel.com.kindergartenapp.MainActivity;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.PayOrderActivity;
import com.quavovel.com.kindergartenapp.base.AppManager;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.utils.HttpUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;
import com.quavovel.com.kindergartenapp.view.CustomDialog;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    /**
     * Created and registered in onCreate; every later handleIntent call uses it, so onNewIntent
     * and onActivityResult rely on onCreate having run first.
     */
    private IWXAPI api;
    /**
     * These two constants are compared with resp.getType(), not with error codes.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1; //登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; //分享
    public HttpUtils getinstance;
    public CustomDialog commonDialog;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Counterpart of the addActivity call made in onCreate.
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weixin);
        AppManager.getAppManager().addActivity(this);
        commonDialog= ViewUtils.getCustomDialog(WXEntryActivity.this);
        getinstance= HttpUtils.getinstance(this);
        // The same app id is passed here and to registerApp, and handleIntent runs only after both
        // calls.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        //将应用的appid注册到微信
        api.registerApp("YOUR_WX_APP_ID");
        try {
            // Any exception from handling the launching intent is only printed; the activity then
            // stays open with no result handled.
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routes a returned result intent through the same onResp path as the launching intent.
        api.handleIntent(data, this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current before the new intent is handled; the activity then
        // closes whether or not onResp already finished it.
        setIntent(intent);
        api.handleIntent(intent, this);
        finish();
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq req) {
    }

    /* 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
     *  app发送消息给微信，处理返回消息的回调
     */
    @Override
    public void onResp(BaseResp resp) {
        //登录回调
        int type = resp.getType();
        // A mini-program return is handled here regardless of errCode, and the errCode switch
        // below still runs for the same response.
        if (type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            try {
                WXLaunchMiniProgram.Resp miniProgramResp = (WXLaunchMiniProgram.Resp)resp;
//对应JsApi navigateBackApplication中的extraData字段数据
                String extraData =miniProgramResp.extMsg;
                LogUtil.e("WXEntryActivity","WXEntryActivity:"+miniProgramResp.toString()+"~~resp.errCode:"+resp.errCode+"~~resp.type:"+resp.getType());
                // Closes the payment screen and any running MainActivity, so the new MainActivity
                // started below is the one the user lands on; it carries the extra "wx" to mark
                // the return.
                AppManager.getAppManager().finishActivity(PayOrderActivity.class);
                AppManager.getAppManager().finishActivity(MainActivity.class);
                Intent intent=new Intent();
                intent.setClass(WXEntryActivity.this, MainActivity.class);
                intent.putExtra("wx", "wx");
                startActivity(intent);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // For a denied login, type is 1, so setLogin posts code "1" with flag 0; the flag, not the
        // code, tells subscribers whether login succeeded.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED://拒绝授权
                setLogin(String.valueOf(type), 0);
                showToast("拒绝授权微信登录");
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                // Stays empty for any other response type, and showToast skips empty text, so no
                // toast appears in that case.
                String showScuess = "";
                if (type == RETURN_MSG_TYPE_LOGIN) {
                    showScuess = "取消了微信登录";
                    setLogin(String.valueOf(type), 0);
                } else if (type == RETURN_MSG_TYPE_SHARE) {
                    showScuess = "取消了微信分享";
                }
                showToast(showScuess);
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                switch (type) {
                    case RETURN_MSG_TYPE_LOGIN:
                        //拿到微信返回的code，通过事件发出去
                        String code = ((SendAuth.Resp) resp).code;
                        setLogin(code, 1);
                        finish();
                        break;
                    case RETURN_MSG_TYPE_SHARE:
                        finish();
                        break;
                }
                break;
            default:
                // Any other error code still reports a failed login, while share and other
                // responses just close the activity.
                if (type == RETURN_MSG_TYPE_LOGIN) {
                    setLogin(String.valueOf(type), 0);
                }
                finish();
                break;
        }
    }

    /**
     * Returns white, which isLightColor treats as light.
     */
    protected int getStatusBarColor() {
        //返回状态栏颜色
        return Color.WHITE;
    }


    /**
     * 设置状态栏颜色，浅色背景时使用深色状态栏图标
     * @param color
     */
    protected void setStatusBar(int color) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23, so older devices keep their default status
        // bar.
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().setStatusBarColor(color);
                if (isLightColor(color)) {
                    // setSystemUiVisibility replaces all UI visibility flags rather than adding to
                    // them.
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private boolean isLightColor(@ColorInt int color) {
        // Example: white has luminance 1.0, so it counts as light and gets dark icons; black, at
        // 0.0, gets the default light icons.
        return ColorUtils.calculateLuminance(color) >= 0.5;
    }



    /**
     * Builds the event that login listeners receive: a fixed label, the auth code or the response
     * type as text, and 1 for success or 0 for failure.
     */
    private void setLogin(String code, int  type) {
        try {
            CommonBean cb=new CommonBean();
            cb.setCbString("微信登录");
            cb.setCode(code);
            cb.setType(type);
            EventBusUtils.post(cb);
            LogUtil.e("weixincode","weixincode:"+code);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showToast(String mes) {
        // Null or empty messages are dropped without a toast.
        if (!TextUtils.isEmpty(mes)) {
            try {
                Toast.makeText(getApplicationContext(), mes, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
