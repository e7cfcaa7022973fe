/*
 * Loads the contact details and the list of posts with their selected students for a
 * social-recruitment order, then shows the head count and the insurance total. On confirmation it
 * creates the orders and opens PayOrderActivity. init() starts two independent requests,
 * selectUserInfo for the header and selectOrder for the list and total, and they may finish in
 * either order. dataList is shared with the list adapter; the total is computed from it and
 * createOrder submits it. totalFree from the last selectOrder is passed on to the payment screen.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.SocialOrderCocfirmListAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.KindUser;
import com.quavovel.com.kindergartenapp.bean.OrderConfirmPage;
import com.quavovel.com.kindergartenapp.bean.OrderConfirmPageParamVo;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonListResponse;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Prop：社会招聘确认订单（待选列表里社招岗位的学生），金额为每人的保险费，下单后进入收银台
 */
public class SocialComfirmOrderAcitivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_kindUserName)
    TextView tvKindUserName;
    @BindView(R.id.tv_cellphone)
    TextView tvCellphone;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.tv_stuNum)
    TextView tvStuNum;
    @BindView(R.id.tv_orderMoneyText)
    TextView tvOrderMoneyText;
    @BindView(R.id.tv_orderMoney)
    TextView tvOrderMoney;

    /**
     * Read from SharedPreferences in init(); it is an empty string if no user id is stored.
     */
    private String userId;
    /**
     * The same list instance the adapter was given, so it is refilled in place rather than
     * replaced.
     */
    private ArrayList<OrderConfirmPage> dataList = new ArrayList<>();
    private SocialOrderCocfirmListAdapter socialOrderCocfirmListAdapter;
    private OrderConfirmPageParamVo orderConfirmPageParamVo;
    /**
     * The sum shown as the order amount and handed to PayOrderActivity. It is recomputed from zero
     * on each successful load.
     */
    private BigDecimal totalFree = new BigDecimal("0");
    /**
     * Time in milliseconds of the last accepted order click. Its starting value of 0 lets the
     * first click through.
     */
    private long firstTime = 0;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_schoolcomfirmorder);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        title.setText("确认订单");
        // Pull-to-refresh is disabled, so the list is loaded only once, from init().
        swipeRefreshLayout.setEnabled(false);
        userId = (String) SharedPreferencesUtils.getParam(this, "userId", "");
        // Carries the chosen posts and students that selectOrder sends as confirmParamList.
        orderConfirmPageParamVo = (OrderConfirmPageParamVo) getIntent().getSerializableExtra("orderConfirmPageParamVo");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        socialOrderCocfirmListAdapter = new SocialOrderCocfirmListAdapter(dataList);
        recyclerView.setAdapter(socialOrderCocfirmListAdapter);
        selectUserInfo();
        selectOrder();
    }

    //获取联系人姓名、电话和园所地址
    private void selectUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        // Only onRequestBefore and onSuccess are overridden here, so no loading dialog is shown,
        // and a failure leaves the header fields unchanged.
        getinstance.post(Constant.ORDERSELECTENTERPRISEUSERINFO, map, new BaseCallback<JsonResponse<KindUser>>() {
            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onSuccess(Response response, JsonResponse<KindUser> resultJsonResponse) {
                if ("200".equals(resultJsonResponse.getRescode()) && resultJsonResponse.getData() != null) {
                    KindUser kindUser = resultJsonResponse.getData();
                    tvKindUserName.setText(kindUser.getRealName());
                    tvCellphone.setText(kindUser.getCellphone());
                    // The address is optional. Without a detail object, only the name and phone
                    // are filled in.
                    if (kindUser.getDetail() != null) {
                        tvAdress.setText(kindUser.getDetail().getKindDetailAddress());
                    }
                } else {
                    ShowToastUtils.showToastMsg(SocialComfirmOrderAcitivity.this, resultJsonResponse.getResMessage());
                }
            }
        });
    }

    /**
     * 获取确认订单的岗位和学生；合计为每个岗位的保险费乘以人数
     */
    private void selectOrder() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("userType", "3");
        // The selection is serialized with Gson and sent as a single form field.
        map.put("confirmParamList", GsonUtils.getGson().toJson(orderConfirmPageParamVo.getOrderConfirmPageParam()));
        getinstance.post(Constant.ORDERSELECTCONFIRMORDERLIST, map, new BaseCallback<JsonListResponse<OrderConfirmPage>>() {
            @Override
            public void onRequestBefore() {
                // The dialog is dismissed in onSuccess, onFailure and onError, so every outcome
                // closes it.
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonListResponse<OrderConfirmPage> resultJsonListResponse) {
                LogUtil.e(resultJsonListResponse);
                commonDialog.dismiss();
                if ("200".equals(resultJsonListResponse.getRescode())) {
                    // A response without a 200 rescode keeps the previous list and total; only a
                    // 200 rescode replaces them.
                    dataList.clear();
                    dataList.addAll(resultJsonListResponse.getData());
                    socialOrderCocfirmListAdapter.notifyDataSetChanged();
                    totalFree = new BigDecimal("0");
                    int num = 0;
                    // Worked example: one post with 3 students at a fee of 20 and one post with 2
                    // students and no fee give 共5人 and ¥60. Students of posts with a null fee are
                    // counted but add nothing to the total.
                    for (OrderConfirmPage orderConfirmPage : dataList) {
                        int personNum = orderConfirmPage.getStudentUserList().size();
                        num += personNum;
                        if (orderConfirmPage.getInsureFee() != null) {
                            totalFree = totalFree.add(new BigDecimal(orderConfirmPage.getInsureFee() * personNum));
                        }
                    }
                    tvStuNum.setText("共" + num + "人");
                    tvOrderMoneyText.setText("合计");
                    tvOrderMoney.setText("¥" + totalFree.toPlainString());
                } else {
                    ShowToastUtils.showToastMsg(SocialComfirmOrderAcitivity.this, resultJsonListResponse.getResMessage());
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    /**
     * 下单：每个岗位 sourceType 为 1，整个列表以 JSON 提交
     */
    private void createOrder() {
        // sourceType is set on the shared list itself, so the items keep it after the request.
        for (OrderConfirmPage orderConfirmPage : dataList) {
            orderConfirmPage.setSourceType(1);
        }
        // The whole dataList is sent as the JSON body, and the raw response string is parsed by
        // hand below.
        getinstance.postJson(Constant.ORDERCREATEORDER, dataList, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String in) {
                commonDialog.dismiss();
                LogUtil.e(in);
                try {
                    JSONObject jsonObject = new JSONObject(in);
                    if ("200".equals(jsonObject.getString("rescode"))) {
                        // Each element of data.orders must have an id. A missing key throws
                        // JSONException, which is only printed, so the user stays on this screen
                        // with the dialog already closed.
                        JSONArray orders = jsonObject.getJSONObject("data").getJSONArray("orders");
                        String ids = "";
                        JSONArray paymentOrderIds = new JSONArray();
                        // Builds a comma-joined id string and a JSON array of the same ids. For
                        // ids a and b this gives "a,b" once the trailing comma is cut, and
                        // ["a","b"].
                        for (int i = 0; i < orders.length(); i++) {
                            String id = orders.getJSONObject(i).getString("id");
                            ids += id + ",";
                            paymentOrderIds.put(id);
                        }
                        // The check keeps substring from running on an empty string when orders is
                        // empty.
                        if (!TextUtils.isEmpty(ids)) {
                            ids = ids.substring(0, ids.length() - 1);
                        }
                        CommonBean commonBean = new CommonBean();
                        // The event carries only this marker text, so subscribers must compare
                        // against exactly this string to react to it.
                        commonBean.setCbString("确认订单完成New");
                        EventBusUtils.post(commonBean);

                        Intent intent = new Intent();
                        intent.putExtra("ids", ids);
                        intent.putExtra("paymentOrderIds", paymentOrderIds.toString());
                        intent.putExtra("totalFree", totalFree.toPlainString());
                        intent.putExtra("canBack", true);
                        intent.setClass(SocialComfirmOrderAcitivity.this, PayOrderActivity.class);
                        startActivity(intent);
                        // Calling finish() after startActivity means that going back from payment
                        // does not return to this confirmation screen.
                        finish();
                    } else {
                        ShowToastUtils.showToastMsg(SocialComfirmOrderAcitivity.this, jsonObject.getString("resMessage"));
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

    @OnClick({R.id.back, R.id.tv_orderConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_orderConfirm:
                // 2 秒内的重复点击不再下单
                if (System.currentTimeMillis() - firstTime > 2000) {
                    // firstTime is updated before the empty-list check, so even a rejected click
                    // blocks the next one for 2 seconds. For example, clicks at t and at t+1500 ms
                    // place at most one order.
                    firstTime = System.currentTimeMillis();
                    // An empty list stops here with a toast, and no request is sent.
                    if (dataList.size() == 0) {
                        ShowToastUtils.showToastMsg(this, "请选择有效学生");
                        return;
                    }
                    createOrder();
                }
                break;
        }
    }
}
