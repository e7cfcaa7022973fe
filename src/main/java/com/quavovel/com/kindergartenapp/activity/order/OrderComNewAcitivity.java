/*
 * Shows a combined payment summary for the unpaid orders passed in as carListBean, then hands
 * their IDs and total to PayOrderActivity. init copies the orders into dataList, derives the
 * comma-joined ID string and the summed amount from them, and fills the list and summary labels.
 * It also requests the contact name, phone and address separately. Both derived values are
 * computed once in init and stay fixed while the screen is open.
 */
package com.quavovel.com.kindergartenapp.activity.order;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.PayOrderActivity;
import com.quavovel.com.kindergartenapp.adapter.OrderComNewAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.CarListBean;
import com.quavovel.com.kindergartenapp.bean.KindUser;
import com.quavovel.com.kindergartenapp.bean.OrderPageBean;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

/**
 * Prop：合并支付确认（订单列表里勾选的待付款订单），确认后进入收银台；支付后收银台关闭本页
 */
public class OrderComNewAcitivity extends BaseActivity {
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
     * Orders shown and paid; filled once in init and read by the adapter and by item clicks.
     */
    private List<OrderPageBean> dataList = new ArrayList<>();
    /**
     * Comma-joined order IDs, built in init and sent as the "ids" extra.
     */
    private String ids = "";
    /**
     * Sum of every order's realAmount, kept as BigDecimal so money adds without floating-point
     * rounding.
     */
    private BigDecimal totalFree = new BigDecimal("0");

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_schoolcomfirmorder);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        title.setText("确认支付");
        // Pull-to-refresh is disabled because the list comes only from the intent.
        swipeRefreshLayout.setEnabled(false);
        CarListBean carListBean = (CarListBean) getIntent().getSerializableExtra("carListBean");
        if (carListBean != null && carListBean.getDataList() != null) {
            dataList.addAll(carListBean.getDataList());
        }
        // 订单号用逗号连接，金额按实付款相加
        for (OrderPageBean orderPageBean : dataList) {
            // Each ID gets a trailing comma, e.g. orders 11 and 12 give "11,12,", trimmed below to
            // "11,12".
            ids += orderPageBean.getId() + ",";
            try {
                // A realAmount that BigDecimal cannot parse, or a null one, throws and is caught,
                // so that order adds nothing; "10.50" and "20" give 30.50.
                totalFree = totalFree.add(new BigDecimal(orderPageBean.getRealAmount()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Guards the trim so an empty order list leaves ids as "" instead of failing in substring.
        if (ids.length() > 0) {
            ids = ids.substring(0, ids.length() - 1);
        }
        // The count shown is the number of orders in the list.
        tvStuNum.setText("共" + dataList.size() + "人");
        tvOrderMoneyText.setText("合计");
        // toPlainString keeps the amount out of exponent notation, so 30.50 shows as "¥30.50".
        tvOrderMoney.setText("¥" + totalFree.toPlainString());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        final OrderComNewAdapter orderComNewAdapter = new OrderComNewAdapter();
        recyclerView.setAdapter(orderComNewAdapter);
        orderComNewAdapter.setDataList(dataList);
        orderComNewAdapter.setOnItemClickListener(new OrderComNewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, OrderComNewAdapter.ViewName viewName, int p) {
                Intent intent = new Intent();
                // Opens the tapped order's detail, passing its ID as a string.
                intent.putExtra("orderId", dataList.get(p).getId() + "");
                intent.setClass(OrderComNewAcitivity.this, OrderDetailActivity.class);
                startActivity(intent);
            }
        });
        selectUserInfo();
    }

    //获取联系人姓名、电话和园所地址
    private void selectUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", (String) SharedPreferencesUtils.getParam(this, "userId", ""));
        // Only a "200" reply with data fills the labels, and failures leave them blank; the
        // address is set only when the detail object is present.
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

    @OnClick({R.id.back, R.id.tv_orderConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_orderConfirm:
                // A tap refused by ToolsUtils.isClickAllowed does nothing.
                if (!ToolsUtils.isClickAllowed()) {
                    return;
                }
                Intent intent = new Intent();
                // The cashier receives the same ID string and total shown on this screen.
                intent.putExtra("ids", ids);
                intent.putExtra("totalFree", totalFree.toPlainString());
                intent.setClass(this, PayOrderActivity.class);
                startActivity(intent);
                break;
        }
    }
}
