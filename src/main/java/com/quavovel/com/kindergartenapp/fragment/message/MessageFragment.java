/*
 * Shows a paged list of discovery messages for the logged-in user, and posts the total message
 * count as an EventBus event. onResume marks the fragment prepared, fires the count request, and
 * then calls initData, which reloads from page 1 when visible. Pull-to-refresh and taps on the
 * empty or error views also reload from page 1. Scrolling to the end increments currentPage and
 * appends the next 10 items to dataList; the adapter inside LoadMoreWrapper reads that same list.
 * Both requests send the user parameters built by userParams.
 */
package com.quavovel.com.kindergartenapp.fragment.message;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.OrderNoticeActivity;
import com.quavovel.com.kindergartenapp.activity.search.QuestionSearchActivity;
import com.quavovel.com.kindergartenapp.activity.servchar.ServNoticeActivity;
import com.quavovel.com.kindergartenapp.base.BaseFragment;
import com.quavovel.com.kindergartenapp.base.baseadapter.EndlessRecyclerOnScrollListener;
import com.quavovel.com.kindergartenapp.base.baseadapter.LoadMoreWrapper;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.KindergartenDiscovery;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonPageListResponse;
import com.quavovel.com.kindergartenapp.bean.jsonbean.PageInfo;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.utils.LoadStatusUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.view.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Prop：消息
 * 按类型列出发现消息和未读数，消息总数显示在底部“消息”按钮的角标上；
 * 点击问题、支付/订单通知、服务费通知打开对应的列表。
 */
public class MessageFragment extends BaseFragment {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    //发现列表数据源
    private ArrayList<KindergartenDiscovery> dataList = new ArrayList<>();
    /**
     * Wraps the discovery adapter and adds the load-more footer. Changes to dataList are signalled
     * through this wrapper's notifyDataSetChanged.
     */
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Built around swipeRefreshLayout in initView. It switches that area between the loading,
     * empty, error and content layouts.
     */
    private StatusLayoutManager statusLayoutManager;
    //页码从 1 开始
    private int currentPage = 1;
    //服务器的总条数
    private int totalPage = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView() {
        title.setText("消息");
        // Retrying from the empty or error view runs the same first-page reload as
        // pull-to-refresh.
        statusLayoutManager = new StatusLayoutManager.Builder(swipeRefreshLayout)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        refrshPage();
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        refrshPage();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                })
                .build();
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipeRefresh));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refrshPage();
            }
        });
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mActivity));
        // The adapter is given the dataList instance itself, so clearing or appending to that list
        // and then notifying the wrapper is how the screen updates.
        LoadMoreDiscoverAdapter loadMoreDiscoverAdapter = new LoadMoreDiscoverAdapter(dataList, R.layout.adapter_discover_item);
        loadMoreWrapper = new LoadMoreWrapper(loadMoreDiscoverAdapter);
        recyclerView.setAdapter(loadMoreWrapper);
        loadMoreDiscoverAdapter.setOnItemClickListener(new LoadMoreDiscoverAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes dataList directly. discoveryType is passed along as an extra.
                // Types other than 7, 17, 18 and 24 return without opening anything.
                int discoveryType = dataList.get(position).getDiscoveryType();
                Intent intent = new Intent();
                intent.putExtra("discoveryType", discoveryType);
                if (discoveryType == 7) {//问题
                    intent.setClass(mActivity, QuestionSearchActivity.class);
                } else if (discoveryType == 17 || discoveryType == 18) {//支付通知、订单通知
                    intent.setClass(mActivity, OrderNoticeActivity.class);
                } else if (discoveryType == 24) {//服务费订单通知
                    intent.setClass(mActivity, ServNoticeActivity.class);
                } else {
                    return;
                }
                startActivity(intent);
            }
        });
        //加载更多
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // totalPage holds the server's total item count and is compared with the number of
                // items loaded. For example, with a total of 23, 20 loaded items lead to a request
                // for page 3; once 23 are loaded, the footer switches to LOADING_END.
                if (dataList.size() < totalPage) {
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING);
                    currentPage++;
                    getDataList();
                } else {
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_END);
                }
            }
        });
    }

    @Override
    public void onResume() {
        isPrepared = true;
        // The count request runs on every resume, before and independent of the visibility check
        // in initData.
        getCount();
        initData();
        super.onResume();
    }

    @Override
    protected void initData() {
        if (isPrepared && isVisible) {
            refrshPage();
        }
    }

    /**
     * 从第一页重新加载
     */
    public void refrshPage() {
        // Returns until onResume has set isPrepared, because the listeners that call this method
        // can fire earlier.
        if (!isPrepared) {
            return;
        }
        currentPage = 1;
        // The page is reset and old items are cleared and redrawn before the request, so the
        // first-page response is never appended to a previous list.
        dataList.clear();
        loadMoreWrapper.notifyDataSetChanged();
        getDataList();
    }

    /**
     * 管理员（isAdmin 为 1）看全园的消息，其他人看自己的
     */
    private HashMap<String, String> userParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("kindUserId", (String) SharedPreferencesUtils.getParam(mActivity, "userId", ""));
        // isAdmin "1" maps to kindUserType "1"; any other value, including an empty one, maps to
        // "2".
        map.put("kindUserType", "1".equals(SharedPreferencesUtils.getParam(mActivity, "isAdmin", "")) ? "1" : "2");
        return map;
    }

    private void getDataList() {
        // The pull-to-refresh spinner stops as soon as a load starts. For page 1 the status layout
        // shows progress instead.
        swipeRefreshLayout.setRefreshing(false);
        // When logged out, the empty layout is shown and no request is made.
        if (TextUtils.isEmpty((String) SharedPreferencesUtils.getParam(mActivity, "userId", ""))) {
            statusLayoutManager.showEmptyLayout();
            return;
        }
        HashMap<String, String> map = userParams();
        // pageStart is the 1-based page number, and each page holds at most 10 items.
        map.put("pageStart", "" + currentPage);
        map.put("pageSize", "10");
        getinstance.post(Constant.KINDERGARTENDISCOVERYSELECTKINDDISPAGE, map, new BaseCallback<JsonPageListResponse<KindergartenDiscovery>>() {
            @Override
            public void onRequestBefore() {
                // The full loading layout appears only for page 1. Later pages rely on the LOADING
                // footer set in onLoadMore.
                if (currentPage == 1) {
                    statusLayoutManager.showLoadingLayout();
                }
            }

            @Override
            public void onFailure(Request request, Exception e) {
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(Response response, JsonPageListResponse<KindergartenDiscovery> listResponse) {
                LogUtil.e("消息列表===" + listResponse);
                // A non-200 rescode adds nothing, but the wrapper is still notified and the status
                // is still recalculated from the current totalPage and currentPage.
                if ("200".equals(listResponse.getRescode())) {
                    PageInfo<KindergartenDiscovery> pageInfo = listResponse.getData();
                    totalPage = pageInfo.getTotal();
                    dataList.addAll(pageInfo.getList());
                }
                loadMoreWrapper.notifyDataSetChanged();
                // LoadStatusUtils decides, from totalPage and currentPage, which layout or footer
                // state to show after each page.
                LoadStatusUtils.setStatus(statusLayoutManager, loadMoreWrapper, totalPage, currentPage);
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                statusLayoutManager.showErrorLayout();
            }
        });
    }

    /**
     * 消息个数，显示在底部“消息”按钮的角标上
     */
    private void getCount() {
        // Logged-out users get no count request and no event, so the badge keeps whatever value it
        // last received.
        if (TextUtils.isEmpty((String) SharedPreferencesUtils.getParam(mActivity, "userId", ""))) {
            return;
        }
        getinstance.post(Constant.KINDERGARTENDISCOVERYCOUNTKINDDIS, userParams(), new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onSuccess(Response response, String t) {
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    if ("200".equals(jsonObject.getString("rescode"))) {
                        // The bean's string identifies the event, and its type field carries
                        // disTotal as the count.
                        CommonBean commonBean = new CommonBean();
                        commonBean.setCbString("获取发现个数成功");
                        commonBean.setType(jsonObject.getJSONObject("data").getInt("disTotal"));
                        EventBusUtils.post(commonBean);
                    }
                } catch (JSONException e) {
                    // A missing rescode, data or disTotal key throws JSONException, which is
                    // logged here, and no event is posted.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Nothing is paused or released when the fragment is hidden.
     */
    @Override
    protected void onInvisible() {

    }
}
