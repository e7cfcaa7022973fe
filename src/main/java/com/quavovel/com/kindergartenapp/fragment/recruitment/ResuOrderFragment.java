/*
 * Shows a paged order list split by five status tabs. The user can tick payable orders and pay
 * them together, cancel an order, pay a single one or open its details. getOrderList is the single
 * loader: tab changes, pull-to-refresh, retry taps, successful cancels and every onResume call it
 * with a reset, while scrolling to the end calls it to append. currentPage, totalPage and listType
 * are shared between the loader and its callbacks, and each first-page success also refreshes the
 * per-tab counts through getOrderTotal. Selection lives on each order's isUiSelect flag, which
 * showBottom reads to total the chosen amounts and to show or hide the bottom bar.
 */
package com.quavovel.com.kindergartenapp.fragment.recruitment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.PayOrderActivity;
import com.quavovel.com.kindergartenapp.activity.order.OrderComNewAcitivity;
import com.quavovel.com.kindergartenapp.activity.order.OrderDetailActivity;
import com.quavovel.com.kindergartenapp.adapter.RumsOrderListAdapter;
import com.quavovel.com.kindergartenapp.base.BaseFragment;
import com.quavovel.com.kindergartenapp.base.baseadapter.EndlessRecyclerOnScrollListener;
import com.quavovel.com.kindergartenapp.base.baseadapter.LoadMoreWrapper;
import com.quavovel.com.kindergartenapp.bean.CarListBean;
import com.quavovel.com.kindergartenapp.bean.OrderPageBean;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonPageListResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.LoadStatusUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.view.CommomDialog;
import com.quavovel.com.kindergartenapp.view.RecyclerViewNoBugLinearLayoutManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Prop：订单列表（全部 / 待付款 / 已入职 / 已完成 / 失效订单），可勾选多个待付款订单合并支付
 */
public class ResuOrderFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.cb_together_pay)
    CheckBox cb_together_pay;
    @BindView(R.id.tv_together_payall)
    TextView tv_together_payall;

    private RumsOrderListAdapter orderAdapter;
    private LoadMoreWrapper orderWrapper;
    private StatusLayoutManager statusLayoutManager;
    /**
     * Page number sent by the next request. It is reset to 1 for a fresh load and advanced after
     * each successful page.
     */
    private int currentPage = 1;
    /**
     * Holds data.total from the last successful response; onLoadMore compares the number of loaded
     * orders against it.
     */
    private int totalPage = 0;
    /**
     * Tab position sent to the server as listType; it starts at 0, the first tab.
     */
    private int listType = 0;
    /**
     * Reread from SharedPreferences on every getOrderList call and then reused by getOrderTotal,
     * which only runs from that call's success.
     */
    private String kinderId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_resumneorder;
    }

    @Override
    protected void initView() {
        tabLayout.addTab(tabLayout.newTab().setText("全部"));
        tabLayout.addTab(tabLayout.newTab().setText("待付款"));
        tabLayout.addTab(tabLayout.newTab().setText("已入职"));
        tabLayout.addTab(tabLayout.newTab().setText("已完成"));
        tabLayout.addTab(tabLayout.newTab().setText("失效订单"));
        // The listener is attached after the tabs are added, so the automatic selection of the
        // first tab does not trigger a load; the first load comes from onResume instead.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 选项卡的位置即 listType
                listType = tab.getPosition();
                // Jumps to the top before the reload replaces the list, so the new tab's first
                // page is shown from its start.
                recyclerView.scrollToPosition(0);
                // true resets to page 1 and discards the orders loaded for the previous tab.
                getOrderList(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipeRefresh));
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mActivity));
        orderAdapter = new RumsOrderListAdapter();
        orderWrapper = new LoadMoreWrapper(orderAdapter);
        recyclerView.setAdapter(orderWrapper);
        orderAdapter.setOnItemClickListener(new RumsOrderListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, OrderPageBean item, int flag) {
                // flag tells which part of the row was tapped; any value other than 1, 3 and 4
                // opens the detail screen.
                switch (flag) {
                    case 1://选中
                        // showBottom recounts everything from the isUiSelect flags, so the bottom
                        // bar follows whatever selection the adapter now holds.
                        showBottom();
                        break;
                    case 3://取消订单
                        cancelPopuWindow(item.getId() + "");
                        break;
                    case 4://去支付
                        if (!ToolsUtils.isClickAllowed()) {
                            return;
                        }
                        // Only an order whose getExistsComplaint is exactly TRUE goes on to
                        // payment; false or null shows the toast and stops, matching the check in
                        // canPay.
                        if (!Boolean.TRUE.equals(item.getExistsComplaint())) {
                            ShowToastUtils.showToastMsg(mActivity, "订单申诉中,不可支付.");
                            return;
                        }
                        Intent payIntent = new Intent();
                        // A single payment passes the one id as a string and the order's real
                        // amount as totalFree.
                        payIntent.putExtra("ids", item.getId() + "");
                        payIntent.putExtra("totalFree", item.getRealAmount());
                        payIntent.setClass(mActivity, PayOrderActivity.class);
                        startActivity(payIntent);
                        break;
                    default://订单详情（申诉、查看也在详情里）
                        // The detail screen receives both the id and the status as strings.
                        Intent intent = new Intent();
                        intent.putExtra("orderId", item.getId() + "");
                        intent.putExtra("status", item.getOrderStatus() + "");
                        intent.setClass(mActivity, OrderDetailActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });
        // 全选可支付的订单
        cb_together_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Orders that canPay rejects are left as they are; only payable ones take the
                // box's new checked state.
                for (OrderPageBean orderPageBean : orderAdapter.getDataList()) {
                    if (canPay(orderPageBean)) {
                        orderPageBean.isUiSelect = cb_together_pay.isChecked();
                    }
                }
                // The wrapper is notified because it, not orderAdapter, is the adapter set on the
                // RecyclerView.
                orderWrapper.notifyDataSetChanged();
                // showBottom may re-set the box afterwards: it stays checked only if every payable
                // order ends up selected.
                showBottom();
            }
        });
        // The empty view and the error view both retry by reloading from page 1.
        statusLayoutManager = new StatusLayoutManager.Builder(swipeRefreshLayout)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        getOrderList(true);
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        getOrderList(true);
                    }

                    @Override
                    public void onCustomerChildClick(View view) {
                    }
                })
                .build();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getOrderList(true);
            }
        });
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Compares the number of loaded orders with totalPage. For example, with 10 loaded
                // and totalPage 23 the next page is requested; with 23 of 23 the footer switches
                // to LOADING_END.
                if (orderAdapter.getDataList().size() < totalPage) {
                    orderWrapper.setLoadState(orderWrapper.LOADING);
                    getOrderList(false);
                } else {
                    orderWrapper.setLoadState(orderWrapper.LOADING_END);
                }
            }
        });
    }

    /**
     * 待付款、未失效且不在申诉中的订单才能勾选支付
     */
    private boolean canPay(OrderPageBean orderPageBean) {
        // All three must hold: orderStatus 1, the order's own listType not 4, and
        // getExistsComplaint exactly TRUE, with null counting as false.
        return orderPageBean.getOrderStatus() == 1 && orderPageBean.getListType() != 4
                && Boolean.TRUE.equals(orderPageBean.getExistsComplaint());
    }

    /**
     * 有勾选的订单时显示底部合并支付栏和合计金额
     */
    private void showBottom() {
        // BigDecimal keeps the sum exact; for example, amounts "0.10" and "0.20" total "0.30",
        // where double addition would not.
        BigDecimal total = new BigDecimal("0");
        int selectNum = 0;
        // payNum counts payable orders whether or not they are selected, while selectNum counts
        // every selected order.
        int payNum = 0;
        for (OrderPageBean orderPageBean : orderAdapter.getDataList()) {
            if (canPay(orderPageBean)) {
                payNum++;
            }
            if (orderPageBean.isUiSelect) {
                selectNum++;
                try {
                    // If building the BigDecimal throws, that amount is left out of the total, but
                    // the order still counts as selected.
                    total = total.add(new BigDecimal(orderPageBean.getRealAmount()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        llBottom.setVisibility(selectNum > 0 ? View.VISIBLE : View.GONE);
        // Checked only when something is selected and the counts match. For example, 3 payable
        // orders with 3 selected checks it, and 2 of 3 unchecks it; with nothing selected it is
        // unchecked because selectNum is 0.
        cb_together_pay.setChecked(selectNum > 0 && selectNum == payNum);
        // toPlainString avoids exponent notation, so the total always prints as a plain decimal.
        tv_together_payall.setText("合计:¥" + total.toPlainString());
    }

    /**
     * 合并支付勾选的订单：先到合并支付确认页
     */
    public void onViewClicked() {
        if (!ToolsUtils.isClickAllowed()) {
            return;
        }
        // Gathers every order with isUiSelect set, read straight from the adapter list at tap time
        // rather than filtered again through canPay.
        List<OrderPageBean> selectList = new ArrayList<>();
        for (OrderPageBean orderPageBean : orderAdapter.getDataList()) {
            if (orderPageBean.isUiSelect) {
                selectList.add(orderPageBean);
            }
        }
        if (selectList.size() == 0) {
            ShowToastUtils.showToastMsg(mActivity, "请选择订单");
            return;
        }
        // The selected orders travel to OrderComNewAcitivity inside one CarListBean extra, so
        // CarListBean must be a type that putExtra accepts.
        CarListBean carListBean = new CarListBean();
        carListBean.setDataList(selectList);
        Intent intent = new Intent();
        intent.putExtra("carListBean", carListBean);
        intent.setClass(mActivity, OrderComNewAcitivity.class);
        startActivity(intent);
    }

    /**
     * 获取订单列表
     */
    private void getOrderList(final boolean isType) {
        // Rereading on each call means a changed kinderId in preferences takes effect on the next
        // load.
        kinderId = (String) SharedPreferencesUtils.getParam(mActivity, "kinderId", "");
        // isType true is a fresh load: it starts at page 1 and, on success, drops the old list.
        // false appends the next page.
        if (isType) {
            currentPage = 1;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("pageStart", currentPage + "");
        // pageStart carries currentPage (1, 2, 3, and so on), with 10 orders requested per page.
        map.put("pageSize", "10");
        map.put("kinderId", kinderId);
        map.put("listType", listType + "");
        getinstance.post(Constant.ORDERSELECTRESUMEORDERLIST, map, new BaseCallback<JsonPageListResponse<OrderPageBean>>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
                swipeRefreshLayout.setRefreshing(false);
                // Any failure swaps in the error layout, whose retry reloads page 1.
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(Response response, JsonPageListResponse<OrderPageBean> listResponse) {
                LogUtil.e(listResponse);
                commonDialog.dismiss();
                swipeRefreshLayout.setRefreshing(false);
                if ("200".equals(listResponse.getRescode())) {
                    // Tab counts are refreshed only alongside a first page, so paging further does
                    // not request them again.
                    if (currentPage == 1) {
                        getOrderTotal();
                    }
                    // Builds a new list instead of adding to the adapter's own list, and keeps the
                    // old orders only when appending.
                    ArrayList<OrderPageBean> list = new ArrayList<>();
                    if (!isType) {
                        list.addAll(orderAdapter.getDataList());
                    }
                    list.addAll(listResponse.getData().getList());
                    orderAdapter.setDataList(list);
                    // Overwritten on every page with data.total from that response.
                    totalPage = listResponse.getData().getTotal();
                    orderAdapter.notifyAllData(orderWrapper);
                    // The status is set before currentPage advances, so LoadStatusUtils sees the
                    // number of the page just received.
                    LoadStatusUtils.setStatus(statusLayoutManager, orderWrapper, totalPage, currentPage);
                    currentPage++;
                    // Recomputed because new or replaced rows change the selection totals and the
                    // payable count.
                    showBottom();
                } else {
                    // A non-200 rescode keeps the current list and only shows the server message;
                    // currentPage does not advance.
                    ShowToastUtils.showToastMsg(mActivity, listResponse.getResMessage());
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
                swipeRefreshLayout.setRefreshing(false);
                statusLayoutManager.showErrorLayout();
            }
        });
    }

    /**
     * 统计各状态的订单数，显示在选项卡上
     */
    private void getOrderTotal() {
        HashMap<String, String> map = new HashMap<>();
        map.put("kinderId", kinderId);
        getinstance.post(Constant.ORDERCOUNTENTERPRISEORDER, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onSuccess(Response response, String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // tabLayout is checked because the reply can arrive after the fragment's bound
                    // views have been cleared, which leaves the field null.
                    if ("200".equals(jsonObject.getString("rescode")) && tabLayout != null) {
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        // A missing count key shows as 0, since optInt falls back to 0.
                        tabLayout.getTabAt(0).setText("全部(" + dataObject.optInt("allOrderNum") + ")");
                        tabLayout.getTabAt(1).setText("待付款(" + dataObject.optInt("unpaidOrderNum") + ")");
                        tabLayout.getTabAt(2).setText("已入职(" + dataObject.optInt("employedOrderNum") + ")");
                        tabLayout.getTabAt(3).setText("已完成(" + dataObject.optInt("completeOrderNum") + ")");
                        tabLayout.getTabAt(4).setText("失效订单(" + dataObject.optInt("invalidOrderNum") + ")");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 取消订单确认弹窗：“继续取消”才取消
     */
    private void cancelPopuWindow(final String orderId) {
        CommomDialog dialog = new CommomDialog(mActivity, R.style.dialog, "取消订单后，已选学生将全部放弃，是否继续？", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm, String number) {
                dialog.dismiss();
                // The cancel runs when confirm is false, which pairs with the negative button here
                // carrying the continue-cancel label and the positive button the reconsider label.
                if (!confirm) {
                    cancelOrder(orderId);
                }
            }

            @Override
            public void onContentClick() {
            }
        }).setNegativeButton("继续取消").setNegativeButtonInV(true).setPositiveButton("再考虑一下").setTitle("提示");
        dialog.show();
    }

    /**
     * 取消订单
     */
    private void cancelOrder(String orderId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        getinstance.post(Constant.ORDERCANCELORDER, map, new BaseCallback<String>() {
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
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // The server message is shown whether the cancel succeeds or fails; only
                    // rescode 200 reloads the current tab from page 1.
                    ShowToastUtils.showToastMsg(mActivity, jsonObject.getString("resMessage"));
                    if ("200".equals(jsonObject.getString("rescode"))) {
                        getOrderList(true);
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
    public void onResume() {
        // 每次回到页面（如支付返回）都重新加载第一页
        isPrepared = true;
        // initData also requires isVisible, so a fragment that is not visible does not fetch on
        // resume; it runs before super.onResume.
        initData();
        super.onResume();
    }

    @Override
    protected void initData() {
        // Both flags must be set; since onResume sets isPrepared itself, visibility decides
        // whether a load happens.
        if (isPrepared && isVisible) {
            getOrderList(true);
        }
    }

    @Override
    protected void onInvisible() {
    }
}
