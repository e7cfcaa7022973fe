/*
 * Confirms an order for the selected students, whose studentuserKindneedId values arrive
 * comma-joined in the "ids" extra. init shows the students straight from a carListBean extra, or,
 * when that is absent, fetches the waiting list and keeps only the matching entries. It then
 * requests the contact details and the server-side total. The confirm button, throttled to once
 * per two seconds, calls createOrder, which turns the reply's order IDs into extras for
 * PayOrderActivity together with the total from calculateTotal. Taps on fee info in a row open a
 * bottom popup that dims the screen until it is closed.
 */
package com.quavovel.com.kindergartenapp.activity.order;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.PayOrderActivity;
import com.quavovel.com.kindergartenapp.activity.StudentNewResumnActivity;
import com.quavovel.com.kindergartenapp.adapter.OrderCocfirmListAdapter;
import com.quavovel.com.kindergartenapp.base.AppManager;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.CarListBean;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.KindUser;
import com.quavovel.com.kindergartenapp.bean.KinderListBean;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Prop：确认订单（待选学生下单）
 * ids 为所选学生的 studentuserKindneedId（逗号分隔）；从待选列表来时另带 carListBean，
 * 从简历页来时只带 ids，学生从待选列表里按 ids 取。下单成功后进入收银台。
 */
public class OrderComfirmAcitivity extends BaseActivity {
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
     * Comma-joined studentuserKindneedId values from the intent; used for the student lookup, the
     * total and order creation.
     */
    private String ids = "";
    /**
     * Settlement amount exactly as the server returns it; empty until calculateTotal succeeds,
     * then forwarded unchanged to the cashier.
     */
    private String totalFree = "";
    private List<KinderListBean> dataList = new ArrayList<>();
    private OrderCocfirmListAdapter orderCocfirmListAdapter;
    /**
     * Time of the last accepted confirm tap; starting at zero lets the first tap through.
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
        swipeRefreshLayout.setEnabled(false);
        ids = getIntent().getStringExtra("ids");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        orderCocfirmListAdapter = new OrderCocfirmListAdapter();
        recyclerView.setAdapter(orderCocfirmListAdapter);
        orderCocfirmListAdapter.setOnItemClickListener(new OrderCocfirmListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, OrderCocfirmListAdapter.ViewName viewName, int position) {
                // The text and the icon of each info item open the same popup, so the cases fall
                // through in pairs.
                switch (view.getId()) {
                    case R.id.tv_earn_info:
                    case R.id.iv_earn_info://预付款说明
                        showTipsPopuWindow(R.layout.popu_fistpayone_layout);
                        break;
                    case R.id.tv_insure:
                    case R.id.iv_insure://支付明细
                        showTipsPopuWindow(R.layout.popu_fistpay_layout);
                        break;
                }
            }
        });
        CarListBean carListBean = (CarListBean) getIntent().getSerializableExtra("carListBean");
        // A carListBean whose list is present wins; otherwise the students are looked up by ids.
        if (carListBean != null && carListBean.getKinderListBeansnew() != null) {
            dataList.addAll(carListBean.getKinderListBeansnew());
            orderCocfirmListAdapter.setDataList(dataList);
        } else {
            selectWaitList();
        }
        // These requests are independent, and their replies can arrive in any order.
        selectUserInfo();
        calculateTotal();
    }

    //获取联系人姓名、电话和园所地址
    private void selectUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", (String) SharedPreferencesUtils.getParam(this, "userId", ""));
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
                    if (kindUser.getDetail() != null) {
                        tvAdress.setText(kindUser.getDetail().getKindDetailAddress());
                    }
                }
            }
        });
    }

    /**
     * 只带 ids 进来时，从待选列表里取出所选的学生
     */
    private void selectWaitList() {
        // Split once so each reply entry is checked against whole tokens, e.g. ids "3,15" never
        // matches an entry with ID 5.
        final List<String> idList = Arrays.asList(ids.split(","));
        HashMap<String, String> maps = new HashMap<>();
        maps.put("pageNumber", "1");
        // The page size is Integer.MAX_VALUE, so page 1 is asked to hold the whole waiting list.
        maps.put("pageSize", "2147483647");
        maps.put("kinderId", (String) SharedPreferencesUtils.getParam(this, "kinderId", ""));
        getinstance.getMap(Constant.KINDERGARTENNEEDSELECTRESUMEWAITSELECTEDNEW, maps, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onSuccess(Response response, String sao) {
                try {
                    JSONObject jsonObject = new JSONObject(sao);
                    if ("200".equals(jsonObject.optString("rescode"))) {
                        JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("list");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            KinderListBean bean = GsonUtils.getGson().fromJson(jsonArray.getJSONObject(i).toString(), KinderListBean.class);
                            // The numeric ID is turned into a string with + "" so it can equal one
                            // of the split tokens.
                            if (idList.contains(bean.getStudentuserKindneedId() + "")) {
                                dataList.add(bean);
                            }
                        }
                        // Matches are appended to dataList, which is handed to the adapter once
                        // all are added; a non-"200" code leaves the list empty.
                        orderCocfirmListAdapter.setDataList(dataList);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 计算所选学生的合计金额
     */
    private void calculateTotal() {
        HashMap<String, String> maps = new HashMap<>();
        // The server computes both the student count and settlementAmount from the same ID list
        // that createOrder sends.
        maps.put("studentuserKindneedId", ids);
        getinstance.getMap(Constant.KINDCLACTOTAAMOUNT, maps, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String sao) {
                LogUtil.e("url_CalculateTotal:" + sao);
                commonDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(sao);
                    if ("200".equals(jsonObject.optString("rescode"))) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        totalFree = data.optString("settlementAmount");
                        // The count comes from the server's quantity field, not from dataList's
                        // size; a missing field shows 0 through optInt.
                        tvStuNum.setText("共" + data.optInt("quantity") + "人");
                        tvOrderMoneyText.setText("合计");
                        tvOrderMoney.setText("¥" + totalFree);
                    } else {
                        // A non-"200" reply shows the server message and leaves the labels and
                        // totalFree unchanged.
                        ShowToastUtils.showToastMsg(OrderComfirmAcitivity.this, jsonObject.optString("resMessage"));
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

    /**
     * 下单：成功后关闭简历页，通知首页打开订单列表，并进入收银台
     */
    private void createOrder() {
        HashMap<String, String> map = new HashMap<>();
        map.put("studentuserKindneedId", ids);
        map.put("sourceType", "1");
        getinstance.post(Constant.ORDERCREATEORDER, map, new BaseCallback<String>() {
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
                    // Any missing key in the reply throws JSONException, which is only printed,
                    // leaving this screen open.
                    if ("200".equals(jsonObject.getString("rescode"))) {
                        JSONArray orders = jsonObject.getJSONObject("data").getJSONArray("orders");
                        String orderIds = "";
                        JSONArray paymentOrderIds = new JSONArray();
                        // The same order IDs are gathered twice: comma-joined for "ids" and as a
                        // JSON array for "paymentOrderIds", e.g. orders "a" and "b" give "a,b" and
                        // ["a","b"].
                        for (int i = 0; i < orders.length(); i++) {
                            String id = orders.getJSONObject(i).getString("id");
                            orderIds += id + ",";
                            paymentOrderIds.put(id);
                        }
                        // The trim is guarded so an empty orders array leaves orderIds as "".
                        if (!TextUtils.isEmpty(orderIds)) {
                            orderIds = orderIds.substring(0, orderIds.length() - 1);
                        }
                        // Closes the resume screen and broadcasts a CommonBean through
                        // EventBusUtils for subscribers that match its cbString text.
                        AppManager.getAppManager().finishActivity(StudentNewResumnActivity.class);
                        CommonBean commonBean = new CommonBean();
                        commonBean.setCbString("确认订单完成New");
                        EventBusUtils.post(commonBean);

                        Intent intent = new Intent();
                        intent.putExtra("ids", orderIds);
                        intent.putExtra("paymentOrderIds", paymentOrderIds.toString());
                        intent.putExtra("totalFree", totalFree);
                        // canBack is passed as true, and this screen finishes so Back from the
                        // cashier does not return to the confirmation.
                        intent.putExtra("canBack", true);
                        intent.setClass(OrderComfirmAcitivity.this, PayOrderActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        ShowToastUtils.showToastMsg(OrderComfirmAcitivity.this, jsonObject.getString("resMessage"));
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

    /**
     * Holds the most recently shown popup so its confirm button can dismiss it; each call replaces
     * it with a new instance.
     */
    private PopupWindow tipsPopuWindow;

    //展示预付款、支付明细的说明窗口
    private void showTipsPopuWindow(int layoutId) {
        View view = LayoutInflater.from(this).inflate(layoutId, null);
        tipsPopuWindow = new PopupWindow(view);
        tipsPopuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        tipsPopuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        tipsPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        tipsPopuWindow.setFocusable(true);
        // A background drawable together with focus lets touches outside the popup and the Back
        // key close it.
        tipsPopuWindow.setBackgroundDrawable(new BitmapDrawable());
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the activity to half opacity while the popup is up; on dismiss the same params
        // object is set back to 1.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        tipsPopuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        tipsPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        // The inflated layout must contain tv_commit, which closes the popup.
        view.findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipsPopuWindow.dismiss();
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
                    // The timestamp is updated before the ids check, so even a rejected empty
                    // selection blocks the next tap for two seconds.
                    firstTime = System.currentTimeMillis();
                    if (TextUtils.isEmpty(ids)) {
                        ShowToastUtils.showToastMsg(this, "请选择有效学生");
                        return;
                    }
                    createOrder();
                }
                break;
        }
    }
}
