/*
 * Runs a checkout screen. It reads comma-separated order ids, a JSON array of payment order ids
 * and a total from the launching intent, shows the total, and lets the user select at most one of
 * four payment rows. The pay button leads to one of four paths: a zero-total request,
 * OrderXianXiaActivity, a mini-program launch, or a server request whose returned payload goes to
 * the Alipay or UnionPay SDK. Each outside hand-off sets isPay, so that when the activity resumes
 * it asks the server for the result, by orderId after the WX path and by merOrderId otherwise.
 * Backing out opens the order's detail screen only when canBack is set and there is exactly one
 * payment order id.
 */
package com.quavovel.com.kindergartenapp.activity;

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
import com.quavovel.com.kindergartenapp.activity.order.OrderComNewAcitivity;
import com.quavovel.com.kindergartenapp.activity.order.OrderDetailActivity;
import com.quavovel.com.kindergartenapp.base.APPApplication;
import com.quavovel.com.kindergartenapp.base.AppManager;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.dialog.PublicDialog;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.utils.WechatShareTools;

import java.util.HashMap;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views are bound through the BindView annotations. commonDialog, getinstance and mactivity are
 * used below but not declared here, so they come from BaseActivity; setContentView and init
 * override its hooks.
 */
public class PayOrderActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.tv_payMoney)
    TextView tvPayMoney;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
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
    @BindView(R.id.iv_see)
    ImageView ivSee;
    @BindView(R.id.iv_yinlian)
    ImageView ivYinlian;
    @BindView(R.id.iv_xianxia)
    ImageView ivXianxia;
    @BindView(R.id.tv_pay)
    TextView tvPay;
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

    /**
     * init and onViewClicked keep these four flags mutually exclusive: selecting one row clears
     * the other three, so at most one is true. onViewClicked, payOrderNew and onResume all read
     * them, the last after the user returns from an outside payment flow.
     */
    private boolean isZhifubao = false;
    private boolean isWX = false;
    private boolean isYinLian = false;
    private boolean isXianXia = false;
    /**
     * Comma-separated order ids from the intent. They are sent as orderIds or orderIdList and
     * forwarded to OrderXianXiaActivity.
     */
    private String ids = "";
    /**
     * Text of a JSON array. When it holds exactly one element, back navigation opens that order's
     * details.
     */
    private String paymentOrderIds = "";
    /**
     * Set just before handing off to an outside payment flow; onResume uses it to decide whether
     * to query the payment status.
     */
    private boolean isPay;
    private PublicDialog publicDialog = null;
    /**
     * First entry of ids and the query key for payOrderWxTwo. It stays empty if ids is missing,
     * and then payOrderWxTwo returns without sending a request.
     */
    private String orderId = "";
    /**
     * Amount as text. It is parsed with Double.valueOf wherever the code compares it with 0 or
     * 1000.
     */
    private String totalFree;
    /**
     * When false, both back paths only finish, without opening order details.
     */
    private boolean canBack;

    @Override
    protected void onResume() {
        super.onResume();
        // Resuming triggers a status check only after a hand-off. The WX path shows the dialog and
        // waits 1000 ms before querying by orderId; the other paths query at once by merOrderId.
        if (isPay) {
            if (isWX) {
                try {
                    commonDialog.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            payOrderWxTwo();
                        }
                    }, 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                selectPayStatus();
            }
        }

    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_payorder);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        title.setText("星桥收银台");
        // The cast requires the pay button's background to be a GradientDrawable shape; any other
        // drawable makes it throw a ClassCastException.
        GradientDrawable drawable = (GradientDrawable) tvPay.getBackground();
        drawable.setColor(getResources().getColor(R.color.colorTheme));
        // Example: ids "12,34" splits to ["12","34"] and orderId becomes "12"; ids "12" gives a
        // one-element array and the same "12". If the extra is missing, split throws, the catch
        // logs it and orderId stays "".
        ids = getIntent().getStringExtra("ids");
        try {
            String[] split = ids.split(",");
            if (split.length > 0) {
                orderId = split[0];
            } else {
                orderId = ids;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        paymentOrderIds = getIntent().getStringExtra("paymentOrderIds");
        totalFree = getIntent().getStringExtra("totalFree");
        canBack = getIntent().getBooleanExtra("canBack", false);
        tvPay.setText("支付¥" + totalFree);
        tvPayMoney.setText("¥" + totalFree);
        // The total decides which rows show. A total of 0 hides every payment row and relabels the
        // button. A total above 0 and below 1000 (e.g. 500) hides only the last row. A total of
        // 1000 or more (e.g. 1500) leaves all four rows visible.
        double totalFree1 = Double.valueOf(totalFree);
        try {
            if (totalFree1 == 0) {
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
            } else if (totalFree1 > 0 && totalFree1 < 1000) {
                ll_xianxia_line.setVisibility(View.GONE);
                llXianxia.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The first row starts selected, so tapping pay straight away takes the isZhifubao branch.
        try {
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key mirrors the back button in onViewClicked but skips the
        // isClickAllowed check. Returning true consumes the event, so the default back handling
        // does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (canBack) {
                try {
                    // Example: "[\"88\"]" opens the detail screen with orderId "88", while
                    // "[\"88\",\"89\"]", "[]" or empty text only finish. Text that is not a JSON
                    // array throws and is logged, and the activity still finishes.
                    if (TextUtils.isEmpty(paymentOrderIds) || "[]".equals(paymentOrderIds)) {
                    } else {
                        JSONArray jsonArray = new JSONArray(paymentOrderIds);
                        if (jsonArray.length() == 1) {
                            String paymentOrderId = jsonArray.optString(0);
                            Intent intent = new Intent();
                            intent.putExtra("orderId", paymentOrderId);
                            intent.setClass(this, OrderDetailActivity.class);
                            startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @OnClick({R.id.back, R.id.ll_zhifubao, R.id.ll_wx, R.id.ll_yinlian, R.id.ll_xianxia, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                if (canBack) {
                    // A false result from isClickAllowed drops the tap, and the activity is not
                    // finished.
                    if (!ToolsUtils.isClickAllowed()) {
                        return;
                    }
                    try {
                        // Same single-element rule as the hardware back key.
                        if (TextUtils.isEmpty(paymentOrderIds) || "[]".equals(paymentOrderIds)) {
                        } else {
                            JSONArray jsonArray = new JSONArray(paymentOrderIds);
                            if (jsonArray.length() == 1) {
                                String paymentOrderId = jsonArray.optString(0);
                                Intent intent = new Intent();
                                intent.putExtra("orderId", paymentOrderId);
                                intent.setClass(this, OrderDetailActivity.class);
                                startActivity(intent);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                finish();
                break;
            case R.id.ll_zhifubao:
                // Each row handler toggles its own flag. Tapping the already-selected row clears
                // its check mark and leaves no row selected; tapping another row selects it and
                // clears the other three flags and icons.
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
                if (!ToolsUtils.isClickAllowed()) {
                    return;
                }
                double totalFree1 = 0;
                try {
                    totalFree1 = Double.valueOf(totalFree);
                    // A positive total with no row selected stops here with a prompt; a zero total
                    // needs no selection.
                    if (totalFree1 > 0 && !isZhifubao && !isYinLian && !isWX && !isXianXia) {
                        ShowToastUtils.showToastMsg(this, "请选择支付方式");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // Branch order matters. The last row's flag is checked first and opens
                    // OrderXianXiaActivity with ids and totalFree. Otherwise a zero total always
                    // goes to zeroPayOrder whatever row is selected, the WX flag goes to payWX,
                    // and the two remaining flags share payOrderNew. The final else runs only when
                    // nothing is selected and the total is neither zero nor positive.
                    if (isXianXia) {
                        Intent intent = new Intent();
                        intent.putExtra("ids", ids);
                        intent.putExtra("totalFree", totalFree);
                        intent.setClass(this, OrderXianXiaActivity.class);
                        startActivity(intent);
                    } else if (isZhifubao || isWX || isYinLian || totalFree1 == 0) {
                        if (totalFree1 == 0) {
                            zeroPayOrder();
                        } else if (isWX) {
                            payWX(ids);
                        } else {
                            payOrderNew();
                        }
                    } else {
                        ShowToastUtils.showToastMsg(this, "正在开发,请您等待 ");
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

    /**
     * 支付
     */
    private void payOrderNew() {
        // Posts ids with a numeric paymentWay to ORDERPLACEORDERNEW: 1, 3 or 2 according to the
        // selected flag, or 0 if none. A "200" rescode yields data.appPayRequest, which goes to
        // the SDK that matches the flag, and data.merOrderId, which selectPayStatus queries later.
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("orderIds", ids);
            int paymentWay = 0;
            if (isZhifubao) {//支付宝(1)
                paymentWay = 1;
            } else if (isYinLian) {//银联(3)
                paymentWay = 3;
            } else if (isWX) {//微信(2)
                paymentWay = 2;
            }
            map.put("paymentWay", paymentWay + "");
            getinstance.post(Constant.ORDERPLACEORDERNEW, map, new BaseCallback<String>() {

                @Override
                public void onRequestBefore() {
                    commonDialog.show();
                }

                @Override
                public void onFailure(Request request, Exception e) {
                    commonDialog.dismiss();
                }

                @Override
                public void onSuccess(Response response, String s) {
                    LogUtil.e(s);
                    try {
                        JSONObject object = new JSONObject(s);
                        if (object.getString("rescode").equals("200")) {
                            JSONObject data = object.optJSONObject("data");
                            String appPayRequest = data.optString("appPayRequest");
                            merOrderId = data.optString("merOrderId");
                            // Once the server has accepted the order, three earlier screens of the
                            // ordering flow are closed before the payment SDK starts.
                            AppManager.getAppManager().finishActivity(SeeSampleActivity.class);
                            AppManager.getAppManager().finishActivity(SeeSampleMyPublicActivity.class);
                            AppManager.getAppManager().finishActivity(OrderComNewAcitivity.class);

                            if (isZhifubao) {
                                payAliPay(appPayRequest);
                            }
                            if (isYinLian) {
                                payCloudQuickPay(appPayRequest);
                            }
                        } else {
                            ShowToastUtils.showToastMsg(PayOrderActivity.this, object.getString("resMessage"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The dismissal sits after the try/catch, so the dialog closes whether the
                    // reply carried 200, another code or unparsable JSON.
                    commonDialog.dismiss();
                }

                @Override
                public void onError(Response response, int i, Exception e) {
                    commonDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ShowToastUtils.showToastMsg(this, "信息异常,请重新选择支付订单。");
        }
    }

    /**
     * 0元支付
     */
    private void zeroPayOrder() {
        // Sends ids as orderIdList through getMap to ORDERCREATEORDERZERONEW. On rescode "200" it
        // closes the same three screens, reports success and finishes this screen with no SDK
        // step. Any other code shows resMessage and keeps the screen open.
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("orderIdList", ids);
            getinstance.getMap(Constant.ORDERCREATEORDERZERONEW, map, new BaseCallback<String>() {

                @Override
                public void onRequestBefore() {
                    commonDialog.show();
                }

                @Override
                public void onFailure(Request request, Exception e) {
                    commonDialog.dismiss();
                }

                @Override
                public void onSuccess(Response response, String s) {
                    LogUtil.e(s);
                    try {
                        JSONObject object = new JSONObject(s);
                        if (object.getString("rescode").equals("200")) {
                            commonDialog.dismiss();
                            AppManager.getAppManager().finishActivity(SeeSampleActivity.class);
                            AppManager.getAppManager().finishActivity(SeeSampleMyPublicActivity.class);
                            AppManager.getAppManager().finishActivity(OrderComNewAcitivity.class);
                            ShowToastUtils.showToastMsg(PayOrderActivity.this, "支付成功");
                            finish();
                        } else {
                            commonDialog.dismiss();
                            ShowToastUtils.showToastMsg(PayOrderActivity.this, object.getString("resMessage"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Response response, int i, Exception e) {
                    commonDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ShowToastUtils.showToastMsg(this, "信息异常,请重新选择支付订单。");
        }
    }

    /**
     * Order number returned by payOrderNew; empty until that request succeeds.
     */
    private String merOrderId;

    private void selectPayStatus() {
        // No request is made until payOrderNew has stored merOrderId, for example when resuming
        // after a hand-off whose order request never returned 200.
        if (TextUtils.isEmpty(merOrderId)) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("orderNo", merOrderId);
        //查看订单状态
        getinstance.post(Constant.ORDERUNIONPAYORDERQUERY, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String s) {
                commonDialog.dismiss();
                LogUtil.e(s);
                try {
                    JSONObject object = new JSONObject(s);
                    // A 200 reply always finishes the screen after one of three messages: one for
                    // TRADE_SUCCESS, one for WAIT_BUYER_PAY, and a failure message for any other
                    // status. A non-200 reply shows resMessage and keeps the screen open.
                    if (object.getString("rescode").equals("200")) {
                        JSONObject data = object.getJSONObject("data");
                        String status = data.getString("status");
                        int totalAmount = data.getInt("totalAmount");
                        if (status.equals("TRADE_SUCCESS")) {
                            ShowToastUtils.showToastMsg(PayOrderActivity.this, "支付成功");
                        } else if (status.equals("WAIT_BUYER_PAY")) {
                            ShowToastUtils.showToastMsg(PayOrderActivity.this, "支付未完成,请到待付款完成支付");
                        } else {
                            ShowToastUtils.showToastMsg(PayOrderActivity.this, "支付失败请重新下单");
                        }
                        finish();
                    } else {
                        ShowToastUtils.showToastMsg(PayOrderActivity.this, object.getString("resMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int i, Exception e) {
                commonDialog.dismiss();
            }
        });

    }

    private void payOrder() {
    }

    private void payAliPay(String paySign) {
        // The hand-off is marked before launching, so onResume queries merOrderId when the user
        // comes back.
        isPay = true;
        ToolsUtils.startAlipayClient(mactivity, paySign);

    }

    //微信支付：跳转小程序
    private void payWX(String orderIds) {
        // Builds the mini-program query from ids and the stored userId, which falls back to ""
        // when absent. Example: ids "12,34" and userId "7" give the path
        // "pages/pay/pay?orderIds=12,34&userId=7". No server request precedes this launch, so
        // merOrderId stays unset and onResume checks this path by orderId.
        String payInfo = "orderIds=" + orderIds + "&userId=" + (String) SharedPreferencesUtils.getParam(this, "userId", "");
        isPay = true;
        String appID = "YOUR_WECHAT_APP_ID";
        WechatShareTools.init(mactivity, appID);
        if (WechatShareTools.iswx()) {
            showToast("没有安装微信!");
            return;
        }
        String user_name = "YOUR_MINI_PROGRAM_ID";
        // APPApplication.ISTEST picks the third argument to minipro: 2 gives 0, while 5 and every
        // other value give 2. All three branches build the same path.
        if (APPApplication.ISTEST == 2) {
            String path = "pages/pay/pay?" + payInfo;
            WechatShareTools.minipro(user_name, path, 0);
        } else if (APPApplication.ISTEST == 5) {
            String path = "pages/pay/pay?" + payInfo;
            WechatShareTools.minipro(user_name, path, 2);
        } else {
            String path = "pages/pay/pay?" + payInfo;
            WechatShareTools.minipro(user_name, path, 2);
        }
    }


    //银联云闪付支付
    private void payCloudQuickPay(String appPayRequest) {
        // appPayRequest must be JSON text with a "tn" field, whose value goes to
        // UPPayAssistEx.startPay. The outcome comes back through onActivityResult as the
        // "pay_result" extra. Parse failures are only logged, and isPay is already set when they
        // occur.
        isPay = true;
        try {
            JSONObject orderJson = new JSONObject(appPayRequest);
            String tn = orderJson.getString("tn");
            int ret = UPPayAssistEx.startPay(this, null, null, tn, "00");
            Log.d("test", "云闪付支付 tn = " + tn + "~~~~~~~~ret:" + ret);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent ends handling. Otherwise "pay_result" is compared case-insensitively with
        // success, fail and cancel, and any other value shows an empty toast.
        if (data == null) {
            return;
        }
        String str = data.getExtras().getString("pay_result");
        if (str.equalsIgnoreCase("success")) {
            showToast("云闪付支付成功");
        } else if (str.equalsIgnoreCase("fail")) {
            showToast("云闪付支付失败！");
        } else if (str.equalsIgnoreCase("cancel")) {
            showToast("用户取消了云闪付支付");
        } else {
            showToast("");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the dialog reference held by this activity.
        publicDialog = null;
    }

    private void payOrderWxOne() {
    }

    private void payOrderWxTwo() {
        // onResume calls this with commonDialog already showing, so the empty-orderId return and
        // each callback except onRequestBefore dismiss it. onRequestBefore stays empty because the
        // dialog is already up.
        try {
            if (TextUtils.isEmpty(orderId)) {
                commonDialog.dismiss();
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("orderId", orderId);
            getinstance.getMap(Constant.ORDERQUERYBY, map, new BaseCallback<String>() {
                @Override
                public void onRequestBefore() {
                }

                @Override
                public void onFailure(Request request, Exception e) {
                    commonDialog.dismiss();
                }

                @Override
                public void onSuccess(Response response, String s) {
                    commonDialog.dismiss();
                    LogUtil.e(s);
                    try {
                        JSONObject object = new JSONObject(s);
                        // Unlike selectPayStatus, a non-200 reply here also finishes the screen.
                        // Only an unparsable reply or a failed request leaves it open.
                        if (object.getString("rescode").equals("200")) {
                            JSONObject data = object.getJSONObject("data");
                            String status = data.getString("status");
                            int totalAmount = data.getInt("totalAmount");
                            if (status.equals("TRADE_SUCCESS")) {
                                showToast("支付成功");
                            } else if (status.equals("WAIT_BUYER_PAY")) {
                                ShowToastUtils.showToastMsg(PayOrderActivity.this, "支付未完成,请到待付款完成支付");
                            } else {
                                ShowToastUtils.showToastMsg(PayOrderActivity.this, "支付失败请重新下单");
                            }
                            finish();
                        } else {
                            ShowToastUtils.showToastMsg(PayOrderActivity.this, object.getString("resMessage"));
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(Response response, int i, Exception e) {
                    commonDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
