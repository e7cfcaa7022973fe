/*
 * Lists service-fee notices for one kindergarten in two tabs, each with its own RecyclerView,
 * adapter, page counter and server total. Tab 0 (pending payment) loads through getData and tab 1
 * (paid) through getDataB. Tab selection, onResume and the status layout's empty or error clicks
 * reload the active tab from page 1. Scrolling to the end of a list fetches its next page of 15. A
 * successful first-page load also calls selectTotal, which relabels both tabs with their counts.
 * Both lists share status, isFirst, one statusLayoutManager and the progress dialog.
 */
package com.quavovel.com.kindergartenapp.activity.servchar;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.OrdersActivity;
import com.quavovel.com.kindergartenapp.activity.servchar.adapter.ServNoticeAdapter;
import com.quavovel.com.kindergartenapp.activity.servchar.adapter.ServNoticeBAdapter;
import com.quavovel.com.kindergartenapp.activity.servchar.bean.ServNoticeBBean;
import com.quavovel.com.kindergartenapp.activity.servchar.bean.ServNoticeBean;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.base.baseadapter.EndlessRecyclerupOnScrollListener;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonPageListResponse;
import com.quavovel.com.kindergartenapp.bean.jsonbean.PageInfo;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.view.RecyclerViewNoBugLinearLayoutManager;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务费通知
 */

public class ServNoticeActivity extends BaseActivity {


    /**
     * ButterKnife fills these fields from the layout through ServNoticeActivity_ViewBinding, so
     * each id must exist in activity_servnotice with the declared view type.
     */
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_viewb)
    RecyclerView recycler_viewb;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_see)
    ImageView ivSee;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * Wraps the swipe layout and switches it between success, empty and error views for whichever
     * list is visible, since both lists share it.
     */
    private StatusLayoutManager statusLayoutManager;
    private ServNoticeAdapter sampleHintListAdapter;
    private ServNoticeBAdapter servNoticeBAdapter;
    /**
     * True for a reload from page 1 and false for a load-more request; the success handlers use it
     * to choose where to scroll.
     */
    private boolean isFirst = true;
    private String kinderId;
    /**
     * Holds the total reported with the latest tab-0 page and is compared against the number of
     * loaded rows; it is null until the first successful page arrives.
     */
    private Integer totalPage;
    private Integer totalBPage;
    /**
     * Next page number to request for tab 0: reset to 1 on every reload and incremented after each
     * successful page, so after page 1 succeeds it becomes 2.
     */
    private int currentPage = 1;
    private int currentBPage = 1;

    private String schoolId = "";
    private String praIds = "";
    /**
     * Selected tab position: 0 for pending and 1 for paid. It picks the loader and is sent to the
     * server as listType, status + 1.
     */
    private int status;//选中状态
    private String userId;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_servnotice);
        // Registers for EventBus so commonBean receives CommonBean posts on the main thread;
        // onDestroy unregisters.
        EventBusUtils.registEventBus(this);
    }

    @Override
    protected void onResume() {
        // Every resume discards the loaded rows of the active tab and reloads it from page 1.
        isFirst = true;
        if (status == 0) {
            getData(true);
        } else {
            getDataB(true);
        }
        super.onResume();
    }

    @Override
    public void init() {
        // Defaults to "" when nothing is stored; all three requests send this value as kinderId.
        kinderId = (String) SharedPreferencesUtils.getParam(mactivity, "kinderId", "");
        tabLayout.setVisibility(View.VISIBLE);
        // Both labels start with a count of 0 until selectTotal replaces them. Tab order matters:
        // index 0 maps to getData and listType 1, and index 1 maps to getDataB and listType 2.
        tabLayout.addTab(tabLayout.newTab().setText("待支付(0)"));
        tabLayout.addTab(tabLayout.newTab().setText("已支付(0)"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs swaps which RecyclerView is visible and reloads the newly
                // selected list from page 1.
                status = tab.getPosition();
                isFirst = true;
                if (status == 0) {
                    getData(true);
                    recyclerView.setVisibility(View.VISIBLE);
                    recycler_viewb.setVisibility(View.GONE);
                } else {
                    recycler_viewb.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    getDataB(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // With the default "" or any malformed JSON, the constructor throws JSONException, which
        // is printed, and userId stays null.
        String user = (String) SharedPreferencesUtils.getParam(this, "user", "");
        try {
            JSONObject jsonObject = new JSONObject(user);
            userId = jsonObject.getString("id");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Tapping either the empty view or the error view reloads the active tab from page 1.
        statusLayoutManager = new StatusLayoutManager.Builder(swipeRefreshLayout)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        isFirst = true;
                        if (status == 0) {
                            getData(true);
                        } else {
                            getDataB(true);
                        }

                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        isFirst = true;
                        if (status == 0) {
                            getData(true);
                        } else {
                            getDataB(true);
                        }
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                })
                .build();

        swipeRefreshLayout.setEnabled(false);//刷新控件无法下拉
        title.setText("服务费订单通知");
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#f66168")); //设置刷新条的颜色
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        recycler_viewb.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        sampleHintListAdapter = new ServNoticeAdapter();
        recyclerView.setAdapter(sampleHintListAdapter);
        servNoticeBAdapter = new ServNoticeBAdapter();
        recycler_viewb.setAdapter(servNoticeBAdapter);

        // A tab-0 row opens OrdersActivity with that row's serviceTime. Any exception, such as an
        // out-of-range index, is printed and ignored.
        sampleHintListAdapter.setOnItemClickListener(new ServNoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View item, ServNoticeAdapter.ViewName viewName, int position) {
                try {
                    ServNoticeBean recordsBean = sampleHintListAdapter.AllList.get(position);
                    Intent intent = new Intent();
                    intent.putExtra("serviceTime", recordsBean.getServiceTime());
                    intent.setClass(mactivity, OrdersActivity.class);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Requests the next page while fewer rows are loaded than totalPage. isFirst is cleared so
        // the success handler uses the load-more scroll, and the dialog is also shown here before
        // onRequestBefore shows it again.
        recyclerView.addOnScrollListener(new EndlessRecyclerupOnScrollListener() {
            @Override
            public void onLoadMore() {
                if (sampleHintListAdapter.AllList.size() < totalPage) {
                    isFirst = false;
                    commonDialog.show();
                    getData(false);
                }
            }
        });

        // A tab-1 row opens ServCharDActivity. The id and pay amount are sent as strings, while
        // the service time and deduction amount keep their own types.
        servNoticeBAdapter.setOnItemClickListener(new ServNoticeBAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View item, ServNoticeBAdapter.ViewName viewName, int position) {
                try {
                    ServNoticeBBean recordsBean = servNoticeBAdapter.AllList.get(position);
                    Intent intent = new Intent();
                    intent.setClass(mactivity, ServCharDActivity.class);
                    intent.putExtra("currMonth",recordsBean.getServiceTime());
                    intent.putExtra("payMsgId",recordsBean.getId()+"");
                    intent.putExtra("totalPayAmount",recordsBean.getTotalPayAmount()+"");
                    intent.putExtra("totalDeductionAmount",recordsBean.getTotalDeductionAmount());

                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Same rule as tab 0, checked against totalBPage. No dialog call is made here; the
        // request's onRequestBefore shows it.
        recycler_viewb.addOnScrollListener(new EndlessRecyclerupOnScrollListener() {
            @Override
            public void onLoadMore() {
                if (servNoticeBAdapter.AllList.size() < totalBPage) {
                    isFirst = false;
                    getDataB(false);
                }
            }
        });
    }

    /**
     * isType true means reload: the page is reset and the list is emptied at once, so old rows
     * disappear while the request is pending. False means the page currentPage is appended.
     */
    private void getData(final boolean isType) {

        if (isType) {
            currentPage = 1;
            sampleHintListAdapter.AllList.clear();
            sampleHintListAdapter.notifyDataSetChanged();
        }
        Map<String, String> params = new HashMap<>();
        params.put("pageStart", currentPage + "");
        params.put("pageSize", "15");//每页显示的条目数
        // For tab 0 this sends listType 1.
        params.put("listType", (status + 1) + "");
        params.put("appType", "2");
        params.put("kinderId", kinderId);
        getinstance.getMap(Constant.ORDERSERVICEFEETOTALFINDNOTICEYJLIST, params, new BaseCallback<JsonPageListResponse<ServNoticeBean>>() {

            @Override
            public void onRequestBefore() {
                // The dialog cannot be dismissed by the user while loading; every callback path
                // dismisses it instead.
                commonDialog.setCancelable(false);
                commonDialog.setCanceledOnTouchOutside(false);
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                statusLayoutManager.showErrorLayout();
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonPageListResponse<ServNoticeBean> jsonPageListResponse) {
                LogUtil.e(jsonPageListResponse);
                try {
                    // On a reload, the list is cleared a second time before new rows are added,
                    // the adapter is told which tab it renders, and the tab counts are refreshed.
                    if (jsonPageListResponse.getRescode().equals("200")) {
                        if (isType) {
                            currentPage = 1;
                            sampleHintListAdapter.AllList.clear();
                            sampleHintListAdapter.setType(status);
                            selectTotal();
                        }
                        // The page advances only after a successful response, so a failed request
                        // retries the same page on the next scroll.
                        currentPage++;
                        PageInfo<ServNoticeBean> pageInfo = jsonPageListResponse.getData();
                        // Overwritten with each page, so the load-more check always uses the
                        // latest total from the server.
                        totalPage = pageInfo.getTotal();
                        ArrayList<ServNoticeBean> resources = pageInfo.getList();
                        sampleHintListAdapter.addMoreList(resources);
                        // A reload scrolls to the last loaded row. A load-more scrolls to index
                        // resources.size() - 1, for example position 14 when 15 rows arrive.
                        if (isFirst) {
                            recyclerView.scrollToPosition(sampleHintListAdapter.getItemCount() - 1);
                        } else {
                            recyclerView.scrollToPosition(resources.size() - 1);
                        }

                        // The empty view appears only when no rows are loaded after this page.
                        if (sampleHintListAdapter.AllList.size() == 0) {
                            statusLayoutManager.showEmptyLayout();
                        } else {
                            statusLayoutManager.showSuccessLayout();
                        }
                        sampleHintListAdapter.notifyDataSetChanged();

                    } else {
                        // A non-200 code keeps whatever rows are already loaded and only picks the
                        // empty or success view.
                        if (sampleHintListAdapter.AllList.size() == 0) {
                            statusLayoutManager.showEmptyLayout();
                        } else {
                            statusLayoutManager.showSuccessLayout();
                        }
                        sampleHintListAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    // Any exception in parsing or updating, for example a null data block, is
                    // printed. The dialog is still dismissed because the dismiss call sits outside
                    // the try.
                    e.printStackTrace();
                }
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                statusLayoutManager.showErrorLayout();
                commonDialog.dismiss();
            }
        });
    }

    /**
     * Mirrors getData for tab 1, using its own page counter, total, adapter and endpoint, and
     * without calling setType on the adapter.
     */
    private void getDataB(final boolean isType) {

        if (isType) {
            currentBPage = 1;
            servNoticeBAdapter.AllList.clear();
            servNoticeBAdapter.notifyDataSetChanged();
        }
        Map<String, String> params = new HashMap<>();
        params.put("pageStart", currentBPage + "");
        params.put("pageSize", "15");//每页显示的条目数
        // getDataB runs only when status is 1, so this sends listType 2.
        params.put("listType", (status + 1) + "");
        params.put("appType", "2");
        params.put("kinderId", kinderId);
        getinstance.getMap(Constant.ORDERSERVICEFEETOTALFINDNOTICEYJLISTB, params, new BaseCallback<JsonPageListResponse<ServNoticeBBean>>() {

            @Override
            public void onRequestBefore() {
                commonDialog.setCancelable(false);
                commonDialog.setCanceledOnTouchOutside(false);
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                statusLayoutManager.showErrorLayout();
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonPageListResponse<ServNoticeBBean> jsonPageListResponse) {
                LogUtil.e(jsonPageListResponse);
                try {
                    if (jsonPageListResponse.getRescode().equals("200")) {
                        if (isType) {
                            currentBPage = 1;
                            servNoticeBAdapter.AllList.clear();
                            selectTotal();
                        }
                        currentBPage++;
                        PageInfo<ServNoticeBBean> pageInfo = jsonPageListResponse.getData();
                        // Like totalPage, this is replaced with every successful page.
                        totalBPage = pageInfo.getTotal();
                        ArrayList<ServNoticeBBean> resources = pageInfo.getList();
                        servNoticeBAdapter.addMoreList(resources);
                        if (isFirst) {
                            // Same scroll choice as tab 0: last row after a reload, index
                            // resources.size() - 1 after a load-more.
                            recycler_viewb.scrollToPosition(servNoticeBAdapter.getItemCount() - 1);
                        } else {
                            recycler_viewb.scrollToPosition(resources.size() - 1);
                        }

                        if (servNoticeBAdapter.AllList.size() == 0) {
                            statusLayoutManager.showEmptyLayout();
                        } else {
                            statusLayoutManager.showSuccessLayout();
                        }
                        servNoticeBAdapter.notifyDataSetChanged();

                    } else {
                        // A non-200 code keeps the existing rows and only chooses between the
                        // empty and success views.
                        if (servNoticeBAdapter.AllList.size() == 0) {
                            statusLayoutManager.showEmptyLayout();
                        } else {
                            statusLayoutManager.showSuccessLayout();
                        }
                        servNoticeBAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                statusLayoutManager.showErrorLayout();
                commonDialog.dismiss();
            }
        });
    }

    /**
     * Receives CommonBean events on the main thread and ignores them.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void commonBean(CommonBean commonBean) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels outstanding requests using this class's name string as the tag, then unregisters
        // from EventBus to match the registration in setContentView.
        cancleRequest(ServNoticeActivity.class.toString());
        EventBusUtils.unRegistEventBus(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only back acts, by finishing the activity; the action_item and iv_see cases do nothing.
     */
    @OnClick({R.id.back, R.id.iv_see, R.id.action_item})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.action_item:

                break;
            case R.id.iv_see:

                break;
        }
    }

    /**
     * Fetches pending and paid counts for kinderId as raw JSON and writes them into the tab
     * labels, for example stayPayNum 3 and paidNum 5 give "待支付(3)" and "已支付(5)". This request
     * never shows the shared dialog but dismisses it on failure or error.
     */
    public void selectTotal() {                       //查询计数
        Map<String, String> param = new HashMap<String, String>();
        param.put("kinderId", kinderId + "");
        getinstance.getMap(Constant.ORDERSERVICEFEETOTALCOUNTNOTICE, param, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String response1) throws JSONException {
                LogUtil.e(response1);
                JSONObject json = new JSONObject(response1);
                String resCode = json.getString("rescode");
                if (resCode.equals("200")) {
                    JSONObject data = json.getJSONObject("data");
                    // optInt yields 0 when a key is missing or not numeric, so a label then shows
                    // (0).
                    int stayPayNum = data.optInt("stayPayNum");
                    int paidNum = data.optInt("paidNum");
                    // Positions 0 and 1 are the two tabs added in init, in that order.
                    TabLayout.Tab tabAt = tabLayout.getTabAt(0);
                    TabLayout.Tab tabAt1 = tabLayout.getTabAt(1);
                    tabAt.setText("待支付" + "(" + stayPayNum + ")");
                    tabAt1.setText("已支付" + "(" + paidNum + ")");
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

}
