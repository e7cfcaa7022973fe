/*
 * Shows the detail of one order and hands its unpaid parts to PayOrderActivity. init reads the
 * order id and several extras from the launching intent. Each onResume posts that id to the
 * order-detail endpoint, and the callback fills the views from the OrderPage response. When the
 * order can still be cancelled, the callback starts a one-second countdown to its timeout, and
 * when it ends it reloads the detail. The pay click combines the waiting orders and total from the
 * last response with the intent's extras.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.LoadSelectStuListAdapter3;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.KindergartenRecruitment;
import com.quavovel.com.kindergartenapp.bean.OrderNew;
import com.quavovel.com.kindergartenapp.bean.OrderPage;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.view.DisallowInterceptRecyclView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 社会型
 */
public class OrderSociDetailActivity extends BaseActivity {

    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.iv_see)
    ImageView ivSee;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_projectName)
    TextView tvProjectName;
    @BindView(R.id.tv_projectType)
    TextView tvProjectType;
    @BindView(R.id.tv_stuNum)
    TextView tvStuNum;
    @BindView(R.id.recycler_view_stuList)
    DisallowInterceptRecyclView recyclerViewStuList;
    @BindView(R.id.tv_final)
    TextView tvFinal;
    @BindView(R.id.tv_payStatus)
    TextView tvPayStatus;
    @BindView(R.id.tv_finalOne)
    TextView tvFinalOne;
    @BindView(R.id.ll_final1)
    LinearLayout llFinal1;
    @BindView(R.id.orderNumber)
    TextView orderNumber;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_createTime)
    TextView tvCreateTime;
    @BindView(R.id.orderType)
    TextView orderType;
    @BindView(R.id.ll_orderType)
    LinearLayout llOrderType;
    @BindView(R.id.tv_payTime)
    TextView tvPayTime;
    @BindView(R.id.ll_payTime)
    LinearLayout llPayTime;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_timeOut)
    TextView tvTimeOut;
    @BindView(R.id.ll_TimeOut)
    LinearLayout llTimeOut;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    /**
     * Sent as the only request parameter of every detail load; comes from the "orderId" extra.
     */
    private String orderId;
    /**
     * At most one timer runs: the previous one is cancelled before a new one is made, and in
     * onDestroy.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Holds the orders from the last successful response, and is null until one arrives;
     * serialized to JSON by the pay click.
     */
    private List<OrderNew> waitPayOrders;
    /**
     * Kept as the server's string. The pay click parses it, and a null or unparsable value counts
     * as 0.
     */
    private String totalPay;
    /**
     * Overwritten in init by the "recruitmentType" extra, which may be null, and forwarded
     * unchanged to PayOrderActivity.
     */
    private String recruitmentType = "";
    /**
     * Only "1" and "5" change llOrder's visibility in init.
     */
    private String status;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_ordersocidetail);
    }

    /**
     * Reads every extra here, so later callbacks and clicks use the values from launch.
     */
    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        title.setText("订单详情");
        orderId = getIntent().getStringExtra("orderId");
        recruitmentType = getIntent().getStringExtra("recruitmentType");
        status = getIntent().getStringExtra("status");
        isType = getIntent().getBooleanExtra("isType",false);
        zeroOrders= getIntent().getStringExtra("zeroOrders");
        ordersString= getIntent().getStringExtra("ordersString");
        try {
            // For example, status "1" with isType false shows llOrder, and with isType true hides
            // it. Status "5" hides it. Any other status leaves the layout's own visibility.
            if ("1".equals(status)){
                llOrder.setVisibility(View.VISIBLE);
                if (isType){
                    llOrder.setVisibility(View.GONE);
                }
            }else if("5".equals(status)){
                llOrder.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, so labels, amounts and the countdown follow
        // the server's latest state.
        getOrderDeail();
    }

    /**
     * An incoming JSON string that the pay click prefers over the freshly serialized
     * waitPayOrders.
     */
    private String ordersString = null;
    /**
     * An incoming JSON string that the pay click forwards as "zeroOrders", depending on whether
     * the total is zero.
     */
    private String zeroOrders = null;
    private boolean isType = false;


    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns every @BindView field and click handler through
        // OrderSociDetailActivity_ViewBinding, using the activity's window content.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending onFinish from hiding views and starting another request after
        // the activity is gone.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
    }

    /**
     * 获取订单详情
     */
    public void getOrderDeail() {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        getinstance.post(Constant.ORDERSELECTORDERDETAIL, map, new BaseCallback<JsonResponse<OrderPage>>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonResponse<OrderPage> orderJsonResponse) {
                LogUtil.e(orderJsonResponse);

                // Only rescode "200" fills the views; any other code shows the server's message as
                // a toast and leaves the views as they were.
                if (orderJsonResponse.getRescode().equals("200")) {
                    OrderPage orderPage = orderJsonResponse.getData();
                    Boolean couldCancel = orderPage.getCouldCancel();
                    // A null Boolean counts as false, so the timeout row is only revealed when the
                    // server says the order can be cancelled.
                    if (couldCancel != null && couldCancel) {
                        llTimeOut.setVisibility(View.VISIBLE);
                        String timeout = orderPage.getTimeout();
                        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            // Parsed in the device's default time zone. For example, a timeout of
                            // 10:30:00 with the clock at 10:15:30 gives l = 870000 ms. A
                            // ParseException leaves the row visible with no timer running.
                            Date endTime = sd.parse(timeout);
                            Date now = new Date();
                            long l = endTime.getTime() - now.getTime();
                            // Needed because onResume and onFinish both reload; without it, two
                            // timers would update the same label.
                            if (myCountDownTimer != null) {
                                myCountDownTimer.cancel();
                            }
                            if (l > 0) {
                                myCountDownTimer = new MyCountDownTimer(l, 1000);
                                myCountDownTimer.start();
                            } else {
                                // A timeout already in the past (l <= 0) hides the row instead of
                                // starting a timer.
                                llTimeOut.setVisibility(View.GONE);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    waitPayOrders = orderPage.getWaitPayOrders();
                    //应付金额总计
                    totalPay = orderPage.getTotalPay();
                    KindergartenRecruitment recruitment = orderPage.getRecruitment();
                    tvProjectName.setText(recruitment.getPosition());

                    Integer hiringCategory = orderPage.getRecruitmentType();
                    // Types 1, 2 and 3 all hide tvProjectType; any other value keeps the layout's
                    // visibility.
                    if (hiringCategory==1){
                        tvProjectType.setVisibility(View.GONE);
                    }else if(hiringCategory==2){
                        tvProjectType.setVisibility(View.GONE);
                    }else if(hiringCategory==3){
                        tvProjectType.setVisibility(View.GONE);
                    }

                    ///回填入园学生
                    List studentuserKinderneedList = orderPage.getStudentuserKinderneedList();
                    LoadSelectStuListAdapter3 stuListAdapter = new LoadSelectStuListAdapter3(studentuserKinderneedList, R.layout.adapter_selectlist_item);
                    recyclerViewStuList.setLayoutManager(new LinearLayoutManager(OrderSociDetailActivity.this, LinearLayoutManager.VERTICAL, false));
                    // The count label shows the size of the server list, for example 3 students
                    // gives "共3人".
                    int size = studentuserKinderneedList.size();
                    tvStuNum.setText("共"+size+"人");
                    recyclerViewStuList.setAdapter(stuListAdapter);
                    OrderNew orderNew = orderPage.getPhaseOne();
                    Integer listType = orderNew.getListType();
                    // listType 1 shows the pending-payment label in colorTheme; any other value
                    // shows the completed label in app_textColor_66. Both amount views show the
                    // phase-one realAmount with a ¥ prefix.
                    if (listType == 1) {
                        tvPayStatus.setText("待付款");
                        tvPayStatus.setTextColor(getResources().getColor(R.color.colorTheme));
                    } else {
                        tvPayStatus.setTextColor(getResources().getColor(R.color.app_textColor_66));
                        tvPayStatus.setText("已完成");
                    }
                    tvFinalOne.setText("¥"+orderNew.getRealAmount());
                    tvFinal.setText("¥"+orderNew.getRealAmount());
                    orderNumber.setText(orderPage.getOrderNo());

                    String createTime = orderPage.getCreateTime();
                    tvCreateTime.setText(createTime);
                    Integer paymentType = orderPage.getPaymentType();
                    // A null paymentType leaves both the type row and the pay-time row as the
                    // layout sets them. Values 1–4 set a label; any non-null value, even one
                    // outside 1–4, reveals both rows.
                    if (paymentType != null) {
                        if (paymentType == 1) {
                            orderType.setText("支付宝支付");
                        } else if (paymentType == 2) {
                            orderType.setText("微信支付");
                        } else if (paymentType == 3) {
                            orderType.setText("银联支付");
                        } else if (paymentType == 4) {
                            orderType.setText("线下支付");
                        }
                        llOrderType.setVisibility(View.VISIBLE);
                        llPayTime.setVisibility(View.VISIBLE);
                    }
                    String paymentTime = orderPage.getPaymentTime();
                    tvPayTime.setText(paymentTime);
                } else {
                    ShowToastUtils.showToastMsg(OrderSociDetailActivity.this, orderJsonResponse.getResMessage());
                }
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }


    /**
     * Counts down to the order timeout. Each tick rewrites the remaining-time label, and the
     * finish reloads the order detail.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            // Peels whole days, then hours, then minutes off the remaining milliseconds. For
            // example, 870000 ms gives day 0, hour 0, minute 14 and second 30, shown as
            // "剩余14分30秒自动关闭". Only the minutes and seconds appear in the text.
            long day = millisUntilFinished / (60 * 60 * 24 * 1000);
            millisUntilFinished = millisUntilFinished - day * 60 * 60 * 24 * 1000;
            long hour = millisUntilFinished / 3600000;
            millisUntilFinished = millisUntilFinished - hour * 3600000;
            long minute = millisUntilFinished / (1000 * 60);
            millisUntilFinished = millisUntilFinished - minute * 1000 * 60;
            long second = millisUntilFinished / 1000;
            tvTimeOut.setText("剩余" + minute + "分" + second + "秒自动关闭");
        }

        @Override
        public void onFinish() {
            // The reload either hides the row for good or, if the server reports a later timeout,
            // starts a new timer.
            llTimeOut.setVisibility(View.GONE);
            getOrderDeail();
        }
    }


    @OnClick({R.id.back, R.id.tv_copy, R.id.tv_pay,R.id.line_phone})
    public void onViewClicked(View view) {
        // The click is ignored whenever ToolsUtils.isClickAllowed() returns false.
        if (!ToolsUtils.isClickAllowed()) {
            return;
        }
        switch (view.getId()) {
            case R.id.line_phone:
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "10000000000")));
                break;
            case R.id.back:
                finish();
                break;
            case R.id.tv_copy:
                // Copies the order number currently shown, which is the number from the last
                // successful load.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", orderNumber.getText().toString());
                cm.setPrimaryClip(mClipData);
                ShowToastUtils.showToastMsg(this, "复制成功");
                break;
            case R.id.tv_pay:
                Intent intent = new Intent();
                // The result is put as "ordersString" first, and the non-zero branch may overwrite
                // that extra.
                String s = GsonUtils.getGson().toJson(waitPayOrders);
                try {
                    JSONArray jsonArray = new JSONArray(s);
                    intent.putExtra("ordersString", jsonArray.toString());
                    double peyMoney;
                    try {
                        peyMoney = Double.valueOf(totalPay);
                    } catch (Exception e) {
                        e.printStackTrace();
                        peyMoney = 0;
                    }
                    // Zero total (for example, "0.00", or null): the "zeroOrders" extra is the
                    // incoming ordersString when both incoming strings exist, else the incoming
                    // zeroOrders, else the fresh array. Non-zero total: the incoming ordersString
                    // wins over the fresh array, and the incoming zeroOrders passes through,
                    // possibly as null.
                    if (peyMoney == 0) {
                        if (zeroOrders != null) {
                            if (ordersString != null) {
                                intent.putExtra("zeroOrders", ordersString);
                            } else {
                                intent.putExtra("zeroOrders", zeroOrders);
                            }
                        } else {
                            intent.putExtra("zeroOrders", jsonArray.toString());
                        }
                    } else {
                        if (ordersString != null) {
                            intent.putExtra("ordersString", ordersString);
                        } else {
                            intent.putExtra("ordersString", jsonArray.toString());
                        }
                        intent.putExtra("zeroOrders", zeroOrders);
                    }
                    intent.putExtra("totalFree", totalPay);
                    intent.putExtra("recruitmentType", recruitmentType);
                    intent.setClass(this, PayOrderActivity.class);
                    startActivity(intent);

                    // Finishes after launching, so a later return does not come back to this
                    // screen.
                    finish();
                } catch (JSONException e) {
                    // If the serialized orders are not a JSON array, nothing is started and the
                    // screen stays open.
                    e.printStackTrace();
                }
                break;
        }
    }
}
