/*
 * Receives the WeChat payment result, shows a centered toast for it and closes itself. onCreate
 * creates the API object and passes the launching intent to handleIntent. onNewIntent does the
 * same for a later intent, so both paths end in onResp, which switches on the error code on the UI
 * thread.
 */
package com.quavovel.com.kindergartenapp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quavovel.com.kindergartenapp.R;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String TAG = "WXPayEntryActivity";

	private IWXAPI api;

	private Toast toast;

	private String wxError = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_weixin);
		// 创建微信API实例并处理启动Intent
		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
		// handleIntent dispatches the intent to onReq or onResp of this activity.
		api.handleIntent(this.getIntent(), this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// 设置新的Intent，既保存了新的Intent，当用getIntent的时候能够拿到最新的
		setIntent(intent);
		// 从支付完成页面跳回应用时，回调函数
		api.handleIntent(intent, this);
	}

	@Override // 微信发送请求到第三方应用时，会回调到该方法
	public void onReq(BaseReq req) {
	}

	@Override
	// app发送消息给微信，处理返回消息的回调
	public void onResp(final BaseResp baseResp) {
		// A null response is ignored and leaves the activity open.
		if (baseResp == null)
			return;
		// The toast and finish touch the UI, so the switch runs on the main thread whichever
		// thread delivered the response.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				switch (baseResp.errCode) {
					case BaseResp.ErrCode.ERR_OK:// 成功
						showToast("支付成功");
						//支付成功
						finish();
						break;
					case BaseResp.ErrCode.ERR_COMM:// 一般错误
					case BaseResp.ErrCode.ERR_SENT_FAILED:// 发送失败
					case BaseResp.ErrCode.ERR_AUTH_DENIED:// 授权被拒绝
					case BaseResp.ErrCode.ERR_BAN:// 请求被禁止
						showToast("支付失败");
						wxError = "wxError";
						//支付结束
						finish();
						break;
					case BaseResp.ErrCode.ERR_UNSUPPORT:// 不支持错误
						break;
					case BaseResp.ErrCode.ERR_USER_CANCEL:// 取消支付
						showToast("取消支付");
						wxError = "wxError";
						//支付结束
						finish();
						break;
					default:
						break;
				}
			}
		});
	}

	/**
	 * Starts the given activity class with no extras.
	 */
	public void startActivity(Class<?> cla) {
		Intent intent = new Intent(WXPayEntryActivity.this, cla);
		startActivity(intent);
	}

	@Override
	public void finish() {
		super.finish();
	}


	public void showToast(String mes) {
		try {
			if (!TextUtils.isEmpty(mes)) {
				// Cancels any toast still showing, so repeated results display only the newest
				// message.
				if (toast == null) {
					toast = Toast.makeText(getApplicationContext(), mes, Toast.LENGTH_SHORT);
				} else {
					toast.cancel();
					toast = Toast.makeText(getApplicationContext(), mes, Toast.LENGTH_SHORT);
				}
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
