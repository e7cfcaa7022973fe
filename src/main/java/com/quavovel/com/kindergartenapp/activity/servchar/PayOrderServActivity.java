/*
 * Checkout screen for service orders. It takes comma-separated order ids and a total from the
 * launching Intent and lets the user pick one of four payment rows, kept so that at most one flag
 * is true. Depending on the choice it settles a zero total directly, asks the server for a payment
 * request and passes it to an external payment client, opens a mini-program page through
 * WechatShareTools, or forwards to OrderXianXiaActivity. Starting an external payment sets isPay,
 * so the next onResume asks the server for the order's status, shows the outcome, broadcasts a
 * CommonBean on success and closes the screen.
 */
package com.quavovel.com.kindergartenapp.activity.servchar;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.unionpay.UPPayAssistEx;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.OrderXianXiaActivity;
import com.quavovel.com.kindergartenapp.base.APPApplication;
import com.quavovel.com.kindergartenapp.base.AppManager;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.utils.WechatShareTools;

import java.util.HashMap;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe 服务收营台
 **/

public class PayOrderServActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.iv_see)
    ImageView ivSee;
    @BindView(R.id.tv_payMoney)
    TextView tvPayMoney;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.ll_line)
    TextView ll_line;
    @BindView(R.id.ll_zhifubao_line)
    View ll_zhifubao_line;
    @BindView(R.id.ll_wx_line)
    View llWx_line;
    @BindView(R.id.ll_yinlian_line)
    View ll_yinlian_line;
    @BindView(R.id.ll_xianxia_line)
    View ll_xianxia_line;

    @BindView(R.id.ll_zhifubao)
    LinearLayout llZhifubao;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.ll_yinlian)
    LinearLayout llYinlian;
    @BindView(R.id.ll_xianxia)
    LinearLayout llXianxia;

    @BindView(R.id.iv_zhifubao)
    ImageView ivZhifubao;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.iv_yinlian)
    ImageView ivYinlian;
    @BindView(R.id.iv_xianxia)
    ImageView ivXianxia;


    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.action_item)
    ImageView actionItem;

    /**
     * Set just before an external payment client or mini-program is launched. onResume reads it to
     * decide whether to query the payment status.
     */
    private boolean isPay;
    /**
     * The four method flags below are changed only together, in onViewClicked and init, so at most
     * one of them is true at a time.
     */
    private boolean isZhifubao = false;
    private boolean isWX = false;

    private boolean isYinLian = false;
    private boolean isXianXia = false;

    /**
     * Comma-separated order ids from the Intent, sent unchanged to every order request, for
     * example "12,34".
     */
    private String ids = "";
    /**
     * Amount as received from the Intent. It is parsed to a double wherever a branch depends on
     * it, and shown unparsed in the labels.
     */
    private String totalFree;
    /**
     * First id of ids, used only by payOrderWxTwo. It stays "" if ids is null, which makes that
     * query stop early.
     */
    private String orderId = "";
    /**
     * Server-side payment number returned by payOrderNew. selectPayStatus needs it, and does
     * nothing while it is empty.
     */
    private String merOrderId;

    @OnClick({R.id.back, R.id.ll_zhifubao, R.id.ll_wx, R.id.ll_yinlian,
            R.id.ll_xianxia, R.id.tv_pay})
    public void onViewClicked(View view) {
        // Each row toggles its own flag. Turning a flag on clears the other three flags and their
        // check icons, and turning it off leaves all four false. setImageResource(0) removes the
        // check mark.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_zhifubao:
                isZhifubao = !isZhifubao;
                if (isZhifubao) {
                    ivZhifubao.setImageResource(R.mipmap.cb_select);
                    ivWx.setImageResource(0);
                    isWX = false;
                    ivYinlian.setImageResource(0);
                    isYinLian = false;
                    ivXianxia.setImageResource(0);
                    isXianXia = false;
                } else {
                    ivZhifubao.setImageResource(0);
                }
                break;
            case R.id.ll_wx:
                isWX = !isWX;
                if (isWX) {
                    ivWx.setImageResource(R.mipmap.cb_select);
                    ivZhifubao.setImageResource(0);
                    isZhifubao = false;
                    ivYinlian.setImageResource(0);
                    isYinLian = false;
                    ivXianxia.setImageResource(0);
                    isXianXia = false;
                } else {
                    ivWx.setImageResource(0);
                }
                break;
            case R.id.ll_yinlian:
                isYinLian = !isYinLian;
                if (isYinLian) {
                    ivYinlian.setImageResource(R.mipmap.cb_select);
                    ivWx.setImageResource(0);
                    isWX = false;
                    ivZhifubao.setImageResource(0);
                    isZhifubao = false;
                    ivXianxia.setImageResource(0);
                    isXianXia = false;
                } else {
                    ivYinlian.setImageResource(0);
                }
                break;
            case R.id.ll_xianxia:
                isXianXia = !isXianXia;
                if (isXianXia) {
                    ivXianxia.setImageResource(R.mipmap.cb_select);
                    ivWx.setImageResource(0);
                    isWX = false;
                    ivYinlian.setImageResource(0);
                    isYinLian = false;
                    ivZhifubao.setImageResource(0);
                    isZhifubao = false;
                } else {
                    ivXianxia.setImageResource(0);
                }
                break;
            case R.id.tv_pay:
                // The press is ignored whenever isClickAllowed() returns false, so one tap cannot
                // place two orders.
                if (!ToolsUtils.isClickAllowed()) {
                    return;
                }
                // If totalFree does not parse, total stays 0 and the method check below is
                // skipped. The later branch then treats the order like a zero total.
                double total = 0;
                try {
                    total = Double.valueOf(totalFree);
                    // A method is required only for a positive total. Because init preselects
                    // isZhifubao, this prompt appears only after the user unticks the selected
                    // row.
                    if (total > 0) {
                        if (!isZhifubao && !isYinLian && !isWX && !isXianXia) {
                            ShowToastUtils.showToastMsg(this, "请选择支付方式");
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // The isXianXia path places no order here. It passes ids and totalFree on to
                    // OrderXianXiaActivity.
                    if (isXianXia) {
                        Intent intent = new Intent();
                        intent.putExtra("ids", ids);
                        intent.putExtra("totalFree", totalFree);

                        intent.setClass(PayOrderServActivity.this, OrderXianXiaActivity.class);
                        startActivity(intent);
                    } else {
                        if (isZhifubao || isWX || isYinLian || total == 0) {
                            // A zero total wins over any selected flag. In that case init has
                            // hidden all rows, but isZhifubao is still true from its default, so
                            // the check must come first.
                            if (total == 0) {
                                zeroPayOrder();
                            } else if (isWX) {
                                // The isWX path never calls payOrderNew. It opens the mini-program
                                // with ids directly, and its status is later queried by orderId
                                // rather than merOrderId.
                                payWX(ids);
                            } else {
                                payOrderNew();
                            }
                        } else {
                            // Reached only when no method is selected and total is negative or not
                            // a number. Positive totals without a method return earlier, and a
                            // zero total goes to zeroPayOrder.
                            ShowToastUtils.showToastMsg(this, "正在开发,请您等待 ");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ShowToastUtils.showToastMsg(this, "信息异常,请重新选择支付订单。");
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including the one right after returning from an external payment
        // client or mini-program.
        if (isPay) {
            if (isWX) {
                try {
                    // The dialog is shown here rather than in payOrderWxTwo's onRequestBefore,
                    // which is empty, so it also covers the one-second wait (1 * 1000 ms) before
                    // the query.
                    commonDialog.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            payOrderWxTwo();
                        }
                    }, 1 * 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Used for the isZhifubao and isYinLian paths, and it does nothing until
                // payOrderNew has stored merOrderId.
                selectPayStatus();
            }
        }
    }


    /**
     * Requests a payment request from the server for the selected method. On success it closes the
     * earlier order screens and starts the matching client, which then returns through onResume.
     */
    private void payOrderNew() {

        try {
            String url = Constant.ORDERPLACEORDERNEW;
            HashMap<String, String> map = new HashMap();
            map.put("orderIds", ids);

            // Only the isZhifubao and isYinLian paths reach here, so type ends as 1 or 3. The
            // value 2 and the default 0 are not produced from onViewClicked.
            int type = 0;
            if (isZhifubao) {
                type = 1;
            } else if (isYinLian) {
                type = 3;
            } else if (isWX) {
                type = 2;
            }

            map.put("paymentWay", type + "");// 支付方式：1.支付宝 2.微信 3.银联

            getinstance.post(url, map, new BaseCallback<String>() {
                @Override
                public void onRequestBefore() {
                    commonDialog.show();
                }

                @Override
                public void onFailure(Request request, Exception e) {
                    commonDialog.dismiss();
                }

                @Override
                public void onSuccess(Response response, String result) {
                    LogUtil.e(result);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // A missing rescode or resMessage throws JSONException, which is caught.
                        // The dismiss after the catch still runs in that case.
                        if (jsonObject.getString("rescode").equals("200")) {
                            JSONObject data = jsonObject.optJSONObject("data");
                            String appPayRequest = data.optString("appPayRequest");
                            // Stored before the client starts, so selectPayStatus has the number
                            // when the activity resumes.
                            merOrderId = data.optString("merOrderId");
                            // Closes the earlier screens while this one stays open to receive the
                            // payment result.
                            finishActi();
                            if (isZhifubao) {
                                payAliPay(appPayRequest);
                            }
                            if (isYinLian) {
                                payCloudQuickPay(appPayRequest);
                            }
                        } else {
                            ShowToastUtils.showToastMsg(PayOrderServActivity.this, jsonObject.getString("resMessage"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    commonDialog.dismiss();
                }

                @Override
                public void onError(Response response, int errorCode, Exception e) {
                    commonDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ShowToastUtils.showToastMsg(PayOrderServActivity.this, "信息异常,请重新选择支付订单。");
        }
    }

    /**
     * Settles an order whose total is zero without any payment client. The ids go under the key
     * "orderIdList" instead of "orderIds".
     */
    private void zeroPayOrder() {

        try {
            String url = Constant.ORDERCREATEORDERZERONEW;
            HashMap<String, String> map = new HashMap();
            map.put("orderIdList", ids);
            getinstance.getMap(url, map, new BaseCallback<String>() {
                @Override
                public void onRequestBefore() {
                    commonDialog.show();
                }

                @Override
                public void onFailure(Request request, Exception e) {
                    commonDialog.dismiss();
                }

                @Override
                public void onSuccess(Response response, String result) {
                    LogUtil.e(result);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getString("rescode").equals("200")) {
                            commonDialog.dismiss();
                            finishActi();
                            CommonBean bean = new CommonBean();
                            bean.setCbString("服务费支付完成");
                            // Subscribers receive the same CommonBean text as after a confirmed
                            // paid order, so both paths look alike to them.
                            EventBusUtils.post(bean);
                            ShowToastUtils.showToastMsg(PayOrderServActivity.this, "支付成功");
                            finish();
                        } else {
                            commonDialog.dismiss();
                            ShowToastUtils.showToastMsg(PayOrderServActivity.this, jsonObject.getString("resMessage"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Response response, int errorCode, Exception e) {
                    commonDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ShowToastUtils.showToastMsg(PayOrderServActivity.this, "信息异常,请重新选择支付订单。");
        }
    }

    /**
     * Asks the server for the status of merOrderId after the user returns from the isZhifubao or
     * isYinLian client.
     */
    private void selectPayStatus() {
        if (TextUtils.isEmpty(merOrderId)) {
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("orderNo", merOrderId);
        String url = Constant.ORDERUNIONPAYORDERQUERY;
        getinstance.post(url, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String resultt) {
                commonDialog.dismiss();
                LogUtil.e(resultt);
                try {
                    JSONObject jsonObject = new JSONObject(resultt);
                    // With rescode 200 the screen closes whatever the status: TRADE_SUCCESS
                    // broadcasts completion, WAIT_BUYER_PAY points to the unpaid list, and any
                    // other status is reported as failed. A non-200 reply leaves the screen open.
                    if (jsonObject.getString("rescode").equals("200")) {
                        JSONObject result = jsonObject.getJSONObject("data");
                        String status = result.getString("status");
                        // getInt throws JSONException if totalAmount is missing. The catch below
                        // then skips the toast and finish.
                        int totalAmount = result.getInt("totalAmount");
                        if (status.equals("TRADE_SUCCESS")) {
                            ShowToastUtils.showToastMsg(PayOrderServActivity.this, "支付成功");
                            CommonBean bean = new CommonBean();
                            bean.setCbString("服务费支付完成");
                            EventBusUtils.post(bean);
                        } else if (status.equals("WAIT_BUYER_PAY")) {
                            ShowToastUtils.showToastMsg(PayOrderServActivity.this, "支付未完成,请到待付款完成支付");
                        } else {
                            ShowToastUtils.showToastMsg(PayOrderServActivity.this, "支付失败请重新下单");
                        }

                        finish();

                    } else {
                        ShowToastUtils.showToastMsg(PayOrderServActivity.this, jsonObject.getString("resMessage"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 系统返回按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the press-down of the back key. It closes the screen and consumes the
        // event, so the base handler is not called.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        String msg = "";
        String str = data.getExtras().getString("pay_result");
        // Matching ignores case. A pay_result other than success, fail or cancel leaves msg empty,
        // and showToast gets "".
        if (str.equalsIgnoreCase("success")) {
            msg = "云闪付支付成功";
        } else if (str.equalsIgnoreCase("fail")) {
            msg = "云闪付支付失败！";
        } else if (str.equalsIgnoreCase("cancel")) {
            msg = "用户取消了云闪付支付";
        }
        showToast(msg);
    }

    private void payAliPay(String result) {
        // Set before launching, so the status query runs even if the client fails to open.
        isPay = true;
        ToolsUtils.startAlipayClient(mactivity, result);
    }

    private void payWX(final String ids) {
        // userId falls back to "" when it is not stored. It still goes into the query string, for
        // example "pages/pay/pay?orderIds=12,34&userId=" when no id is saved.
        String userId = (String) SharedPreferencesUtils.getParam(PayOrderServActivity.this, "userId", "");
        String idss = "orderIds=" + ids + "&userId=" + userId;
        // Set before the iswx() check, so onResume queries by orderId even when only the toast was
        // shown.
        isPay = true;

        WechatShareTools.init(mactivity, "YOUR_WECHAT_APP_ID");
        // When iswx() returns true, only a toast appears and no page is opened.
        if (WechatShareTools.iswx()) {
            showToast("没有安装微信!");
        } else {
            // APPApplication.ISTEST chooses only the third argument of minipro: 0 for 2, and 2 for
            // every other value.
            if (APPApplication.ISTEST == 2) {
                WechatShareTools.minipro("YOUR_MINI_PROGRAM_ID", "pages/pay/pay?" + idss, 0);
            } else if (APPApplication.ISTEST == 5) {
                WechatShareTools.minipro("YOUR_MINI_PROGRAM_ID", "pages/pay/pay?" + idss, 2);
            } else {
                WechatShareTools.minipro("YOUR_MINI_PROGRAM_ID", "pages/pay/pay?" + idss, 2);
            }
        }
    }

    private void payCloudQuickPay(String result) {
        isPay = true;
        try {
            // appPayRequest must be a JSON object holding "tn". Parse or launch errors are printed
            // and nothing further happens.
            JSONObject jsonObject = new JSONObject(result);
            String tn = jsonObject.getString("tn");
            String prod = "00";
            // The outcome comes back in onActivityResult, and merOrderId is also queried on resume
            // because isPay is set.
            int ret = UPPayAssistEx.startPay(this, null, null, tn, prod);
            Log.d("test", "云闪付支付 tn = " + tn + "~~~~~~~~ret:" + ret);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_payorder);
    }

    @Override
    public void init() {

        setColor(this, getResources().getColor(R.color.appBarColor));
        //设置全透明状态栏
        setTranslucent(this);


        title.setText("晨光收银台");

        // The cast needs tvPay's background to be a GradientDrawable, otherwise init throws
        // ClassCastException.
        GradientDrawable gd = (GradientDrawable) tvPay.getBackground();
        gd.setColor(getResources().getColor(R.color.colorTheme));

        // split on a non-null string always returns at least one element, so orderId becomes the
        // first id, for example "12" from "12,34". A null ids throws, is caught, and leaves
        // orderId "".
        ids = getIntent().getStringExtra("ids");
        try {
            String[] ordersArr = ids.split(",");
            if (ordersArr.length > 0) {
                orderId = ordersArr[0];
            } else {
                orderId = ids;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        totalFree = getIntent().getStringExtra("totalFree");
        tvPay.setText("支付¥" + totalFree);
        tvPayMoney.setText("¥" + totalFree);

        double total = 0;
        try {
            total = Double.valueOf(totalFree);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // A zero total hides all four rows and relabels the button. Any other value hides only
            // the isXianXia row, so that path is not reachable from the screen.
            if (total == 0) {
                ll_line.setText("");
                ll_zhifubao_line.setVisibility(View.GONE);
                llZhifubao.setVisibility(View.GONE);

                llWx.setVisibility(View.GONE);
                llWx_line.setVisibility(View.GONE);

                ll_yinlian_line.setVisibility(View.GONE);
                llYinlian.setVisibility(View.GONE);

                ll_xianxia_line.setVisibility(View.GONE);
                llXianxia.setVisibility(View.GONE);
                tvPay.setText("确定");

            } else if (total > 0 && total < 1000) {
                ll_xianxia_line.setVisibility(View.GONE);
                llXianxia.setVisibility(View.GONE);
            } else {
                ll_xianxia_line.setVisibility(View.GONE);
                llXianxia.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Preselects isZhifubao using the same steps as a tap on that row, so a positive total
            // can be paid with one press.
            isZhifubao = true;
            ivZhifubao.setImageResource(R.mipmap.cb_select);
            ivWx.setImageResource(0);
            isWX = false;
            ivYinlian.setImageResource(0);
            isYinLian = false;
            ivXianxia.setImageResource(0);
            isXianXia = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 微信小程序支付 结果查询
     */
    private void payOrderWxTwo() {
        try {
            // An empty orderId means init could not split ids. Closing the dialog shown by
            // onResume is all that is left to do.
            if (TextUtils.isEmpty(orderId)) {
                commonDialog.dismiss();
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("orderId", orderId);
            String url = Constant.ORDERQUERYBY;
            getinstance.getMap(url, map, new BaseCallback<String>() {
                @Override
                public void onRequestBefore() {
                }

                @Override
                public void onFailure(Request request, Exception e) {
                    commonDialog.dismiss();
                }

                @Override
                public void onSuccess(Response response, String resultt) {
                    commonDialog.dismiss();
                    LogUtil.e(resultt);
                    try {
                        JSONObject jsonObject = new JSONObject(resultt);
                        if (jsonObject.getString("rescode").equals("200")) {
                            JSONObject result = jsonObject.getJSONObject("data");
                            String status = result.getString("status");
                            int totalAmount = result.getInt("totalAmount");
                            if (status.equals("TRADE_SUCCESS")) {
                                showToast("支付成功");
                                CommonBean bean = new CommonBean();
                                bean.setCbString("服务费支付完成");
                                EventBusUtils.post(bean);
                            } else if (status.equals("WAIT_BUYER_PAY")) {
                                ShowToastUtils.showToastMsg(PayOrderServActivity.this, "支付未完成,请到待付款完成支付");
                            } else {
                                ShowToastUtils.showToastMsg(PayOrderServActivity.this, "支付失败请重新下单");
                            }

                            finish();

                        } else {
                            ShowToastUtils.showToastMsg(PayOrderServActivity.this, jsonObject.getString("resMessage"));
                            finish();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Response response, int errorCode, Exception e) {
                    commonDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the service order screens tracked by AppManager, so finishing this activity
     * afterwards does not return the user to them.
     */
    private void finishActi() {
        AppManager.getAppManager().finishActivity(ServCharAndActivity.class);
        AppManager.getAppManager().finishActivity(ServOrderDetailActivity.class);
    }
}
