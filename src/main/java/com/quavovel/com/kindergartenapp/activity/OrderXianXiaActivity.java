/*
 * Handles paying one or more orders by offline bank transfer. init() reads the order ids and total
 * from the intent, shows the total, opens OrderXianxiaDialog and calls placeOrder(). placeOrder()
 * posts the ids and fills the account list and dialogBeans from the response. Tapping an account's
 * copy button puts its account number on the clipboard. Tapping the notice button opens
 * OrderXianxiaListDialog over dialogBeans; confirming it broadcasts a CommonBean through
 * EventBusUtils, closes the payment screens via AppManager, and finishes this activity.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.servchar.PayOrderServActivity;
import com.quavovel.com.kindergartenapp.adapter.OrderXianxiaAdapter;
import com.quavovel.com.kindergartenapp.base.AppManager;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.XianDialogBean;
import com.quavovel.com.kindergartenapp.bean.XianxiaBean;
import com.quavovel.com.kindergartenapp.dialog.OrderXianxiaDialog;
import com.quavovel.com.kindergartenapp.dialog.OrderXianxiaListDialog;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Prop：线下支付（对公转账）
 * 以线下支付方式（paymentWay 4）下单，取得收款账号；转账后通知平台，由平台确认到账，订单在此之前仍是待付款。
 */
public class OrderXianXiaActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_xianxia_money)
    TextView tv_xianxia_money;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Order ids exactly as received from the intent, forwarded unchanged as orderIds. totalFree is
     * only displayed and passed to the dialogs, never posted.
     */
    private String ids;
    private String totalFree;
    private OrderXianxiaAdapter orderXianxiaAdapter;
    /**
     * Per-order amounts and student names, filled by placeOrder() and read by the notice dialog.
     * The list stays empty until a successful response arrives, and also when that response has no
     * orders array.
     */
    private List<XianDialogBean> dialogBeans = new ArrayList<>();

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_orderxianxia);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        title.setText("线下支付");
        ids = getIntent().getStringExtra("ids");
        totalFree = getIntent().getStringExtra("totalFree");
        // Shown verbatim after a yuan sign; no number formatting is applied.
        tv_xianxia_money.setText("¥" + totalFree);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; placeOrder() replaces the list once the accounts arrive.
        orderXianxiaAdapter = new OrderXianxiaAdapter(new ArrayList<XianxiaBean>());
        recyclerView.setAdapter(orderXianxiaAdapter);
        orderXianxiaAdapter.setOnItemClickListener(new OrderXianxiaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(XianxiaBean bean) {
                // 只有复制按钮带账号
                if (bean != null) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies only the account number, as plain text.
                    cm.setPrimaryClip(ClipData.newPlainText("Label", bean.getAccount()));
                    ShowToastUtils.showToastMsg(OrderXianXiaActivity.this, "复制成功");
                }
            }
        });
        // The info dialog opens at once, while the order request runs behind it with the loading
        // dialog.
        new OrderXianxiaDialog(this, totalFree).show();
        placeOrder();
    }

    /**
     * 线下支付下单：返回收款账号和每笔订单的转账金额
     */
    private void placeOrder() {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderIds", ids);
        map.put("paymentWay", "4");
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
                commonDialog.dismiss();
                LogUtil.e(s);
                try {
                    JSONObject object = new JSONObject(s);
                    // Only rescode "200" counts as success; any other code shows the server's
                    // resMessage and leaves both lists untouched.
                    if ("200".equals(object.getString("rescode"))) {
                        JSONObject data = object.getJSONObject("data");
                        // optJSONArray gives null for a missing key, in which case the adapter
                        // keeps its current list.
                        JSONArray accountList = data.optJSONArray("accountList");
                        if (accountList != null) {
                            List<XianxiaBean> accounts = GsonUtils.getGson().fromJson(accountList.toString(),
                                    new TypeToken<List<XianxiaBean>>() {
                                    }.getType());
                            orderXianxiaAdapter.setDataList(accounts);
                        }
                        JSONArray orders = data.optJSONArray("orders");
                        // Cleared before refilling so a repeated call does not duplicate entries.
                        // The loop guard also covers a missing orders array, and optString yields
                        // an empty string for absent fields.
                        dialogBeans.clear();
                        for (int i = 0; orders != null && i < orders.length(); i++) {
                            JSONObject order = orders.getJSONObject(i);
                            dialogBeans.add(new XianDialogBean(order.optString("amount"), order.optString("studentNames")));
                        }
                    } else {
                        ShowToastUtils.showToastMsg(OrderXianXiaActivity.this, object.getString("resMessage"));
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

    @OnClick({R.id.back, R.id.tv_xianxia_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_xianxia_notice://已转账，通知平台确认
                // The dialog receives the same dialogBeans list that placeOrder() fills, so
                // tapping before the response arrives passes it while still empty.
                OrderXianxiaListDialog dialog = new OrderXianxiaListDialog(this, totalFree, dialogBeans);
                dialog.setClicklistener(new OrderXianxiaListDialog.OnListener() {
                    @Override
                    public void doCancel() {
                    }

                    @Override
                    public void doConfirm() {
                        // Confirming only notifies subscribers inside the app and closes screens;
                        // no request is sent here. The event carries its fixed text in cbString.
                        CommonBean commonBean = new CommonBean();
                        commonBean.setCbString("线下通知完成待奕杰确认");
                        EventBusUtils.post(commonBean);
                        ShowToastUtils.showToastMsg(OrderXianXiaActivity.this, "已通知平台，请等待确认到账");
                        // Closes both order-payment activities through AppManager, then finishes
                        // this one.
                        AppManager.getAppManager().finishActivity(PayOrderActivity.class);
                        AppManager.getAppManager().finishActivity(PayOrderServActivity.class);
                        finish();
                    }
                });
                dialog.show();
                break;
        }
    }
}
