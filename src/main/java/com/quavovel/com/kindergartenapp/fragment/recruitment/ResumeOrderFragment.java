/*
 * Shows a kindergarten's paged recruitment orders under five status tabs and sends taps on an
 * order to its detail, student-list or payment screens. Several actions call getOrderList(true),
 * which starts again from page 1: choosing a tab, pulling to refresh, tapping retry on the status
 * layout, and a resume while visible. Scrolling to the end calls getOrderList(false) for the next
 * page of 10. A successful first page also runs getOrderTotal, which writes per-status counts into
 * the tab titles. The adapter shares orderList by reference, and currentPage, totalPage and
 * listType carry paging state from one request to the next. Payment events from EventBus switch
 * the selected tab, and the bottom bar's pay button sends every selected order to PayOrderActivity
 * in a single intent.
 */
package com.quavovel.com.kindergartenapp.fragment.recruitment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.HasReceiveStuListActivity;
import com.quavovel.com.kindergartenapp.activity.OrderSchoolDetailActivity;
import com.quavovel.com.kindergartenapp.activity.OrderSociDetailActivity;
import com.quavovel.com.kindergartenapp.activity.PayOrderActivity;
import com.quavovel.com.kindergartenapp.adapter.RumsumnOrderListAdapter;
import com.quavovel.com.kindergartenapp.base.BaseFragment;
import com.quavovel.com.kindergartenapp.base.baseadapter.EndlessRecyclerOnScrollListener;
import com.quavovel.com.kindergartenapp.base.baseadapter.LoadMoreWrapper;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.OrderNew;
import com.quavovel.com.kindergartenapp.bean.OrderPage;
import com.quavovel.com.kindergartenapp.bean.StudentuserKinderneed;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonPageListResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.LoadStatusUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.view.CommomDialog;
import com.quavovel.com.kindergartenapp.view.RecyclerViewNoBugLinearLayoutManager;
import com.quavovel.com.kindergartenapp.view.SpacesItemDecoration;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends BaseFragment, which supplies mActivity, commonDialog, getinstance, isPrepared and
 * isVisible used below.
 */
public class ResumeOrderFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * This is the same list instance the adapter renders, so each change to it is followed by a
     * notify on schoolWrapper, the adapter the RecyclerView actually holds.
     */
    private ArrayList<OrderPage> orderList = new ArrayList<>();
    Unbinder unbinder1;
    private RumsumnOrderListAdapter schoolAdapter;
    private LoadMoreWrapper schoolWrapper;
    private String kinderId;
    /**
     * Next page number to request. It starts at 1 and rises by one after each successful page, so
     * it is 2 once the first page has loaded.
     */
    private int currentPage = 1;
    private StatusLayoutManager statusLayoutManager;
    /**
     * Holds the response's getTotal(). onLoadMore compares it with orderList.size(), so it works
     * as a row count: a total of 23 with 20 rows loaded still fetches another page.
     */
    private Integer totalPage = 0;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * Position of the selected tab, from 0 to 4, sent as the listType request parameter without
     * change.
     */
    private int listType;
    /**
     * It is private and only ever set to true in this class, so initData reloads page 1 on every
     * call that passes its readiness check.
     */
    private boolean isFirst = true;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_together_pay)
    TextView tvTogetherPay;
    List<OrderNew> AllWaitPayOrders = new ArrayList<>();
    /**
     * Running sum of the selected orders' totalPay as a decimal string. It is reset to "0" on each
     * combined-pay click.
     */
    private String totalFree = "0";
    /**
     * Pending items for the combined payment. One gets orders whose first item fails the zero-fee
     * test and Two gets those that pass; they travel as ordersString and zeroOrders.
     */
    List<OrderNew> AllWaitPayOrdersOne = new ArrayList<>();
    List<OrderNew> AllWaitPayOrdersTwo = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        //注册订阅者
        EventBusUtils.fragmntRegistEventBus(this);
        return R.layout.fragment_resumneorder;
    }

    @Override
    protected void initView() {
        // These tab positions are also the listType values and the indexes used by getOrderTotal
        // and onEvent, so reordering tabs changes all three.
        tabLayout.addTab(tabLayout.newTab().setText("全部"));
        tabLayout.addTab(tabLayout.newTab().setText("待付款"));
        tabLayout.addTab(tabLayout.newTab().setText("已入职"));
        tabLayout.addTab(tabLayout.newTab().setText("已完成"));
        tabLayout.addTab(tabLayout.newTab().setText("失效订单"));
        //选项卡管理
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition(); // 获取选中的位置
                //记录选择的值
                listType = position;
                //默认返回顶部
                recyclerView.scrollToPosition(0);
                //隐藏底部布局
                llBottom.setVisibility(View.GONE);
                // Reloads from page 1 for the new tab. Tapping the tab that is already selected
                // goes to onTabReselected, which does nothing, so no reload happens then.
                getOrderList(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        isFirst = true;
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipeRefresh));
        //使用默认线性布局
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new SpacesItemDecoration(mActivity));
        // The adapter receives the bottom bar and the live orderList. The wrapper carries the load
        // state set through setLoadState.
        schoolAdapter = new RumsumnOrderListAdapter(llBottom, orderList);
        schoolWrapper = new LoadMoreWrapper(schoolAdapter);
        recyclerView.setAdapter(schoolWrapper);
        schoolAdapter.setOnItemClickListener(new RumsumnOrderListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RumsumnOrderListAdapter.ViewName viewName, int psotion) {
                try {
                    Intent intent = new Intent();
                    switch (view.getId()) {
                        // Taps on tv_3 are ignored. Ids not listed fall to default, which opens
                        // the detail screen. Java matches case labels whatever their order, so a
                        // default placed before tv_1 does not catch tv_1, tv_2 or iv_select.
                        case R.id.tv_3:
                            break;
                        default:
                            // Uses ToolsUtils.isClickAllowed to reject rapid repeat taps, showing
                            // a toast instead.
                            if (!ToolsUtils.isClickAllowed()) {
                                ShowToastUtils.showToastMsg(mActivity, "请不要连续点击");
                                return;
                            }
                            List<OrderNew> orderNewList = orderList.get(psotion).getWaitPayOrders();
                            String listJson = GsonUtils.getGson().toJson(orderNewList);
                            // 更改付款方式
                            try {
                                JSONArray ordersArray = new JSONArray(listJson);
                                //判断传过来的是否需要资源费
                                boolean isFive=orderNewList != null && orderNewList.size() > 0 && orderNewList.get(0).getAmountType().intValue() == 2
                                        && Double.valueOf(orderNewList.get(0).getRealAmount()).doubleValue() <= 0;
                                if (isFive) {
                                    //0元 资源费
                                    intent.putExtra("zeroOrders", ordersArray + "");
                                } else {
                                    //一阶段 资源费
                                    intent.putExtra("ordersString", ordersArray + "");
                                }

                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                            Integer recruitmentType = orderList.get(psotion).getRecruitmentType();
                            intent.putExtra("recruitmentType", recruitmentType + "");
                            intent.putExtra("status",orderList.get(psotion).getStatus()+"");
                            // isType is true only when the order status is 1 and a returned-money
                            // confirmation exists with status 0. The null checks send orders
                            // without a confirmation to false.
                            if (orderList.get(psotion).getStatus() == 1 && orderList.get(psotion).getReturnedMoneyConfirm()!=null&&orderList.get(psotion).getReturnedMoneyConfirm().getStatus()!=null&&orderList.get(psotion).getReturnedMoneyConfirm().getStatus() == 0){
                                intent.putExtra("isType",true);
                            }else {
                                intent.putExtra("isType",false);
                            }

                            // A status 4 order opens no screen and the extras built above are
                            // dropped. recruitmentType 3 opens the social detail screen; any other
                            // value opens the school one.
                            if (orderList.get(psotion).getStatus() != 4) {
                                if (recruitmentType == 3) {
                                    intent.putExtra("orderId", orderList.get(psotion).getId()+"");
                                    intent.setClass(mActivity, OrderSociDetailActivity.class);
                                    startActivity(intent);
                                } else {
                                    intent.putExtra("orderId",orderList.get(psotion).getId()+"");
                                    intent.setClass(mActivity, OrderSchoolDetailActivity.class);
                                    startActivity(intent);
                                }
                            }
                            break;
                        case R.id.tv_1:
                            if (!ToolsUtils.isClickAllowed()) {
                                ShowToastUtils.showToastMsg(mActivity, "请不要连续点击");
                                return;
                            }
                            List<StudentuserKinderneed> studentList = orderList.get(psotion).getStudentuserKinderneedList();
                            Bundle bundle = new Bundle();
                            // putSerializable takes a Serializable, hence the cast. The order id
                            // travels beside the bundle as a string extra.
                            bundle.putSerializable("studentuserKinderneedList", (Serializable) studentList);
                            intent.putExtras(bundle);
                            intent.putExtra("orderId", orderList.get(psotion).getId() + "");
                            intent.setClass(mActivity, HasReceiveStuListActivity.class);
                            startActivity(intent);
                            break;
                        case R.id.tv_2:
                            if (!ToolsUtils.isClickAllowed()) {
                                ShowToastUtils.showToastMsg(mActivity, "请不要连续点击");
                                return;
                            }
                            List<OrderNew> orderNewLists = orderList.get(psotion).getWaitPayOrders();
                            String listJsons = GsonUtils.getGson().toJson(orderNewLists);
                            // 更改付款方式
                            try {
                                JSONArray ordersArray = new JSONArray(listJsons);
                                //判断传过来的是否需要资源费
                                boolean  isFive=orderNewLists != null && orderNewLists.size() > 0 && orderNewLists.get(0).getAmountType().intValue() == 2
                                        && Double.valueOf(orderNewLists.get(0).getRealAmount()).doubleValue() <= 0;
                                // Same zero-fee test as the detail branch, so both screens receive
                                // the array under the same extra name.
                                if (isFive) {
                                    //0元 资源费
                                    intent.putExtra("zeroOrders", ordersArray + "");
                                } else {
                                    //一阶段 资源费
                                    intent.putExtra("ordersString", ordersArray + "");
                                }
                                // Unlike the detail branch, the pay screen also receives the
                                // order's totalPay as totalFree, and it only starts when the JSON
                                // conversion succeeded.
                                intent.putExtra("totalFree", orderList.get(psotion).getTotalPay());
                                intent.putExtra("recruitmentType",orderList.get(psotion).getRecruitmentType()+"");
                                intent.setClass(mActivity, PayOrderActivity.class);
                                startActivity(intent);
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                            break;
                        case R.id.iv_select:
                            // Recomputed from every row's isUiSelect flag after the tap: the
                            // bottom bar shows when at least one row is flagged and hides when
                            // none is.
                            boolean isSelect = false;
                            if (orderList != null && orderList.size() > 0) {
                                for (OrderPage order : orderList) {
                                    if (order.isUiSelect) {
                                        isSelect = true;
                                    }
                                }
                            }
                            if (isSelect) {
                                llBottom.setVisibility(View.VISIBLE);
                            } else {
                                llBottom.setVisibility(View.GONE);
                            }
                            schoolAdapter.notifyDataSetChanged();
                            schoolWrapper.notifyDataSetChanged();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // 初始化显示各种状态
        statusLayoutManager = new StatusLayoutManager.Builder(swipeRefreshLayout)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        // 点击重新加载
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
        //刷新
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                llBottom.setVisibility(View.GONE);
                schoolWrapper.setLoadState(5);
                getOrderList(true);
                // Stops the spinner after one second whatever the request's outcome. The null
                // check covers the view having been unbound by then.
                swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing())
                            swipeRefreshLayout.setRefreshing(false);
                    }
                }, 1000);
            }
        });

        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Sets load state 1, then fetches the next page while fewer rows than the total
                // are loaded, or sets state 3 once all are in. Example: a total of 35 with 30 rows
                // loaded requests page 4.
                schoolWrapper.setLoadState(1);
                if (orderList.size() < totalPage) {
                    commonDialog.show();
                    getOrderList(false);
                    // A new Timer sets state 2 one second later, whether or not the page has
                    // arrived. The Timer runs on its own thread, so the call goes through
                    // runOnUiThread.
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    schoolWrapper.setLoadState(2);
                                }
                            });
                        }
                    }, 1000);

                } else {
                    schoolWrapper.setLoadState(3);
                }
            }
        });
    }


    //取消订单确认弹窗
    private void delectPopuWindow(final String orderId, final int postions) {
        // The callback's confirm branch only dismisses the dialog. The other branch calls
        // canleOrder with the order id and its row position.
        CommomDialog dialog = new CommomDialog(mActivity, R.style.dialog, "取消订单后，已选学生将全部放弃，是否继续？", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm, String number) {
                if (confirm) {
                    dialog.dismiss();
                } else {
                    canleOrder(orderId, postions);
                }
            }

            @Override
            public void onContentClick() {

            }
        }).setNegativeButton("继续取消").setNegativeButtonInV(true).setPositiveButton("再考虑一下").setTitle("提示");
        dialog.show();
    }

    /**
     * 获取订单列表
     */
    private void getOrderList(final boolean isType) {
        // kinderId is read again from SharedPreferences on each load, defaulting to an empty
        // string.
        kinderId = (String) SharedPreferencesUtils.getParam(mActivity, "kinderId", "");
        // A reset clears the rows and redraws before sending, so the previous tab's rows are not
        // shown while the request runs.
        if (isType) {
            currentPage = 1;
            orderList.clear();
            schoolWrapper.notifyDataSetChanged();
        }
        HashMap<String, String> map = new HashMap<>();
        // pageStart is the page number (1, 2, ...) rather than a row offset, with 10 rows per
        // page.
        map.put("pageStart", currentPage + "");
        map.put("pageSize", "10");
        map.put("kinderId", kinderId);
        map.put("listType", listType + "");
        // commonDialog is shown before the request and dismissed in every outcome below. A rescode
        // other than 200 changes nothing except the dialog.
        getinstance.post(Constant.ORDERSELECTRESUMEORDERLIST, map, new BaseCallback<JsonPageListResponse<OrderPage>>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonPageListResponse<OrderPage> userJsonResponse) {
                LogUtil.e(userJsonResponse);
                if (userJsonResponse.getRescode().equals("200")) {
                    // currentPage is still 1 here only for a first-page response, because the
                    // increment comes later. Load-more pages therefore skip the count request.
                    if (currentPage == 1) {//只有第一页才进行订单的总数
                        getOrderTotal();
                    }
                    // Clearing again when the response arrives keeps only this response's rows,
                    // even if another response appended rows after the first clear.
                    if (isType) {//执行是否自动刷新  清空界面数据  是否隐藏底部布局
                        currentPage = 1;
                        orderList.clear();
                        if (llBottom != null) {
                            llBottom.setVisibility(View.GONE);
                        }
                    }
                    //页面+1
                    currentPage++;
                    //获取页面数据
                    ArrayList<OrderPage> list = userJsonResponse.getData().getList();
                    orderList.addAll(list);
                    //获取数据总数
                    totalPage = userJsonResponse.getData().getTotal();
                    //刷新列表
                    schoolAdapter.notifyAllData(schoolWrapper, 1);
                    //判断处于什么状态
                    LoadStatusUtils.setStatus(statusLayoutManager, schoolWrapper, totalPage, currentPage);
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
     * @Description:  获取统计订单总数
     */
    private void getOrderTotal() {
        HashMap<String, String> map = new HashMap<>();
        map.put("kinderId", kinderId);
        // The response is read as a raw JSON string. Only a rescode of 200 updates the tab titles.
        getinstance.post(Constant.ORDERCOUNTENTERPRISEORDER, map, new BaseCallback<String>() {
            @Override
            public void onSuccess(Response response, String data) {
                LogUtil.e(data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String resCode = jsonObject.getString("rescode");
                    if (resCode.equals("200")) {
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        int allOrderNum = dataObject.getInt("allOrderNum");
                        int completeOrderNum = dataObject.getInt("completeOrderNum");
                        int unpaidOrderNum = dataObject.getInt("unpaidOrderNum");
                        int employedOrderNum = dataObject.getInt("employedOrderNum");
                        int invalidOrderNum = dataObject.getInt("invalidOrderNum");
                        //Tab显示
                        if (tabLayout != null) {
                            TabLayout.Tab tabAt0 = tabLayout.getTabAt(0);
                            TabLayout.Tab tabAt1 = tabLayout.getTabAt(1);
                            TabLayout.Tab tabAt2 = tabLayout.getTabAt(2);
                            TabLayout.Tab tabAt3 = tabLayout.getTabAt(3);
                            TabLayout.Tab tabAt4 = tabLayout.getTabAt(4);
                            // Each count goes to the tab position added in initView. For example,
                            // unpaidOrderNum 3 makes tab 1 read "待付款(3)".
                            tabAt0.setText("全部(" + allOrderNum + ")");
                            tabAt1.setText("待付款(" + unpaidOrderNum + ")");
                            tabAt2.setText("已入职(" + employedOrderNum + ")");
                            tabAt3.setText("已完成(" + completeOrderNum + ")");
                            tabAt4.setText("失效订单(" + invalidOrderNum + ")");
                        }
                    } else {
                        // For any other rescode the server's resMessage is shown as a toast.
                        ShowToastUtils.showToastMsg(mActivity, jsonObject.getString("resMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Dismisses the shared loading dialog even though this request never showed it.
                // The error and failure callbacks do nothing.
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onRequestBefore() {

            }
        });
    }

    /**
     * @Description:  取消招聘订单
     */
    private void canleOrder(String orderId, final int postion) {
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
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String rescode = jsonObject.getString("rescode");
                    // The server's resMessage is shown whatever the rescode.
                    ShowToastUtils.showToastMsg(mActivity, jsonObject.getString("resMessage"));
                    if (rescode.equals("200")) {
                        // Removes the row by position, so postion must still point at the
                        // cancelled order. The rows below are rebound so their positions stay
                        // correct, and the empty layout replaces the list when the last row goes.
                        orderList.remove(orderList.get(postion));
                        schoolWrapper.notifyItemRemoved(postion);
                        schoolWrapper.notifyItemRangeChanged(postion, orderList.size());
                        if (orderList.size() == 0) {
                            statusLayoutManager.showEmptyLayout();
                        }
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
    }

    @Override
    public void onResume() {
        // Marks the view as ready and refreshes kinderId before initData checks isPrepared and
        // isVisible, which come from BaseFragment.
        isPrepared = true;
        kinderId = (String) SharedPreferencesUtils.getParam(mActivity, "kinderId", "");
        //在调用initData(),这个方法里判断isPrepared为true，然后调用加载数据
        initData();
        super.onResume();
    }

    @Override
    protected void initData() {
        // Runs only when the view is ready and visible. Since isFirst stays true, each such call
        // reloads from page 1.
        if (isPrepared && isVisible) {//如果是第一次进来或者调用过initData,让其重新加载数据
            if (isFirst) {
                getOrderList(true);
            }
        }
    }

    @Override
    protected void onInvisible() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds this fragment's @BindView fields to the view built by BaseFragment. The Unbinder
        // is kept for onDestroyView.
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound views are null, so the null checks in later callbacks such as
        // getOrderTotal and the refresh runnable apply.
        unbinder1.unbind();
        //取消注册订阅者
        EventBusUtils.unFragmntRegistEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEvent(CommonBean cb) {
        String cbString = cb.getCbString();
        if (cbString.equals("社招支付成功")) {
            CommonBean replyBean = new CommonBean();
            replyBean.setCbString("支付成功,选择页面");
            EventBusUtils.post(replyBean);
            tabLayout.getTabAt(3).select();
        } else if (cbString.equals("项目阶段一支付成功")) {
            CommonBean replyBean = new CommonBean();
            replyBean.setCbString("支付成功,选择页面");
            EventBusUtils.post(replyBean);
            tabLayout.getTabAt(1).select();
        } else if (cbString.equals("项目阶段二支付成功")) {
            tabLayout.getTabAt(2).select();
            CommonBean replyBean = new CommonBean();
            replyBean.setCbString("支付成功,选择页面");
            EventBusUtils.post(replyBean);
        } else if ("线下通知完成待奕杰确认".equals(cbString)) {
            tabLayout.getTabAt(1).select();
        }
    }
    @OnClick(R.id.tv_together_pay)
    public void onViewClicked() {
        if (!ToolsUtils.isClickAllowed()) {
            return;
        }
        AllWaitPayOrdersOne.clear();
        AllWaitPayOrdersTwo.clear();
        totalFree = "0";
        Intent intent = new Intent();
        for (int i = 0; i < orderList.size(); i++) {
            OrderPage orderPage = orderList.get(i);
            if (orderPage.isSelect()) {
                List<OrderNew> waitPayOrders = orderPage.getWaitPayOrders();
                orderPage.getPhaseOne();
                // 0 元  小于等于0  资源费
                boolean  isFive=waitPayOrders != null && waitPayOrders.size() > 0 && waitPayOrders.get(0).getAmountType().intValue() == 2
                        && Double.valueOf(waitPayOrders.get(0).getRealAmount()).doubleValue() <= 0;
                try {
                    if (isFive) {
                        AllWaitPayOrdersTwo.addAll(waitPayOrders);
                    } else  {
                        AllWaitPayOrdersOne.addAll(waitPayOrders);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String totalPay = orderPage.getTotalPay();
                    // BigDecimal keeps the sum exact: a totalPay of "100.50" and then "20" gives
                    // "100.50" and then "120.50". A totalPay that is not a number throws, is
                    // caught, and leaves totalFree unchanged.
                    BigDecimal decimal = new BigDecimal(totalPay);
                    BigDecimal decimal1 = new BigDecimal(totalFree);
                    totalFree = "" + decimal.add(decimal1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        String listJson;
        // An empty list becomes an empty string, so no JSONArray is built and its extra is left
        // out. The pay screen may get one list, both or neither, and it always gets totalFree.
        if (AllWaitPayOrdersOne != null && AllWaitPayOrdersOne.size() > 0) {
            listJson = GsonUtils.getGson().toJson(AllWaitPayOrdersOne);
        } else {
            listJson = "";
        }
        String listJsons;
        if (AllWaitPayOrdersTwo != null && AllWaitPayOrdersTwo.size() > 0) {
            listJsons = GsonUtils.getGson().toJson(AllWaitPayOrdersTwo);
        } else {
            listJsons = "";
        }
        try {

            JSONArray ordersArray = null;
            JSONArray ordersTwoArray = null;
            if (!TextUtils.isEmpty(listJson)) {
                //一阶段 资源费
                ordersArray = new JSONArray(listJson);
            }
            if (!TextUtils.isEmpty(listJsons)) {
                //零费阶
                ordersTwoArray = new JSONArray(listJsons);
            }
            if (ordersArray != null && AllWaitPayOrdersOne.size() > 0) {
                //一阶段 资源费
                intent.putExtra("ordersString", ordersArray+"" );
            }
            if (ordersTwoArray != null && AllWaitPayOrdersTwo.size() > 0) {
                //0元 资源费
                intent.putExtra("zeroOrders", ordersTwoArray+"" );
            }
            intent.putExtra("totalFree", totalFree);
            intent.setClass(mActivity, PayOrderActivity.class);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
