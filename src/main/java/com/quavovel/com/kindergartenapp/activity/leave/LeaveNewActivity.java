/*
 * Lists leave requests for the signed-in user in three tabs, each tab standing for one leaveStatus
 * value sent to the server. Every load goes through selectLeaveList. refresh resets to page 1 so
 * the reply replaces the list, and the scroll listener advances currentPage so the reply is
 * appended. Tab switches, pull-to-refresh, taps on the empty or error view and onResume all go
 * through refresh. requestSeq ties each reply to the load that sent it, so replies from a
 * superseded load are dropped instead of mixing into the list.
 */
package com.quavovel.com.kindergartenapp.activity.leave;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.LeaveListAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.base.baseadapter.EndlessRecyclerOnScrollListener;
import com.quavovel.com.kindergartenapp.base.baseadapter.LoadMoreWrapper;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonPageListResponse;
import com.quavovel.com.kindergartenapp.bean.leave.LeaveExpansion;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.LoadStatusUtils;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.view.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Prop：实习生请假审批列表
 * 三个标签按请假状态分：待审批（leaveStatus 0）、已通过（2）、未通过（1），每页 10 条，下拉刷新、上拉加载；
 * 点一条进 LeaveApprovalDetailActivity。回到本页时重新加载当前标签，审批过的请假就换到对应的标签下。
 */
public class LeaveNewActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * TAB_TITLES and TAB_STATUS are matched by index, so the second tab sends leaveStatus 2 and
     * the third sends 1. Reordering one array without the other sends the wrong status.
     */
    private static final String[] TAB_TITLES = {"待审批", "已通过", "未通过"};
    private static final String[] TAB_STATUS = {"0", "2", "1"};
    /**
     * The list is shared with LeaveListAdapter by reference. selectLeaveList clears or appends in
     * place and then notifies loadMoreWrapper, and item clicks read the same list by position.
     */
    private final ArrayList<LeaveExpansion> dataList = new ArrayList<>();
    private LoadMoreWrapper loadMoreWrapper;
    private StatusLayoutManager statusLayoutManager;
    /**
     * The page index starts at 1 and is sent as pageStart. refresh resets it, and onLoadMore
     * increments it before the request goes out.
     */
    private int currentPage = 1;
    /**
     * totalPage holds the total from the server's page result. onLoadMore compares it with
     * dataList.size(), and it is also passed to LoadStatusUtils.
     */
    private int totalPage;
    private String leaveStatus = TAB_STATUS[0];
    /**
     * requestSeq counts page-1 loads. Each refresh bumps it, and each reply compares it with the
     * value captured when the request was sent, so only the newest load may update the screen.
     */
    private int requestSeq;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_leavenew);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        title.setText("请假审批");
        actionItem.setVisibility(View.GONE);
        tvRecommend.setVisibility(View.GONE);
        // The status layout wraps swipeRefreshLayout and can swap in loading, empty or error
        // views. A tap on the empty or error view reloads page 1.
        statusLayoutManager = new StatusLayoutManager.Builder(swipeRefreshLayout)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        refresh();
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        refresh();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                }).build();
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        LeaveListAdapter leaveListAdapter = new LeaveListAdapter(this, dataList);
        loadMoreWrapper = new LoadMoreWrapper(leaveListAdapter);
        recyclerView.setAdapter(loadMoreWrapper);
        leaveListAdapter.setOnItemClickListener(new LeaveListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(LeaveNewActivity.this, LeaveApprovalDetailActivity.class);
                Bundle bundle = new Bundle();
                // The tapped LeaveExpansion goes to the detail screen as a Serializable under the
                // key leave. position indexes dataList directly, because that is the same list the
                // adapter draws from.
                bundle.putSerializable("leave", dataList.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipeRefresh));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is switched off at once because a page-1 load shows its progress
                // through the status layout's loading view instead.
                swipeRefreshLayout.setRefreshing(false);
                refresh();
            }
        });
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // 已加载的条数少于总数时再取下一页
                if (dataList.size() < totalPage) {
                    currentPage++;
                    selectLeaveList();
                } else {
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_END);
                }
            }
        });
        // Tabs are added before the selection listener is attached, so the automatic selection of
        // the first tab starts no request. The first load comes from onResume.
        for (String tabTitle : TAB_TITLES) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTitle));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The status is set first so the refresh that follows queries the new tab; for
                // example, selecting the third tab sends leaveStatus 1.
                leaveStatus = TAB_STATUS[tab.getPosition()];
                refresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is also the initial load, because init never requests data itself and onResume runs
        // after it on first display.
        refresh();
    }

    private void refresh() {
        currentPage = 1;
        selectLeaveList();
    }

    /**
     * 查询当前标签的请假，第 1 页替换列表，后面的页追加
     */
    private void selectLeaveList() {
        // Only a page-1 load starts a new sequence value; a load-more reuses the current one, so
        // it is dropped if a refresh starts before it returns. For example, with requestSeq at 3,
        // switching tab makes it 4, and a late reply captured as 3 is ignored.
        final int seq = currentPage == 1 ? ++requestSeq : requestSeq;
        HashMap<String, String> map = new HashMap<>();
        // userId is read from preferences for each request with an empty-string default, not
        // cached.
        map.put("userId", (String) SharedPreferencesUtils.getParam(this, "userId", ""));
        map.put("userType", "2");
        map.put("leaveStatus", leaveStatus);
        map.put("pageStart", currentPage + "");
        map.put("pageSize", "10");
        // The class name doubles as the request tag. onDestroy passes the same string to
        // cancleRequest, so the two must stay equal.
        getinstance.postTag(LeaveNewActivity.class.toString(), Constant.LEAVESELECTLEAVELIST, map, new BaseCallback<JsonPageListResponse<LeaveExpansion>>() {
            @Override
            public void onRequestBefore() {
                // The full-screen loading view is shown only for page 1, so appended pages keep
                // the list visible.
                if (currentPage == 1) {
                    statusLayoutManager.showLoadingLayout();
                }
            }

            @Override
            public void onFailure(Request request, Exception e) {
                if (seq != requestSeq) {
                    return;
                }
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(Response response, JsonPageListResponse<LeaveExpansion> result) {
                if (seq != requestSeq) {
                    return;
                }
                // A non-200 rescode toasts the server message and switches to the error layout,
                // leaving dataList as it was.
                if (!"200".equals(result.getRescode())) {
                    ShowToastUtils.showToastMsg(LeaveNewActivity.this, result.getResMessage());
                    statusLayoutManager.showErrorLayout();
                    return;
                }
                // Page 1 replaces the list and later pages append to it. With a total of 23, pages
                // 1, 2 and 3 add 10, 10 and 3 items, and onLoadMore stops once the size reaches
                // 23.
                if (currentPage == 1) {
                    dataList.clear();
                }
                totalPage = result.getData().getTotal();
                dataList.addAll(result.getData().getList());
                loadMoreWrapper.notifyDataSetChanged();
                // LoadStatusUtils receives the status manager, the footer wrapper, the total and
                // the current page, and sets the display state from them.
                LoadStatusUtils.setStatus(statusLayoutManager, loadMoreWrapper, totalPage, currentPage);
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                if (seq != requestSeq) {
                    return;
                }
                statusLayoutManager.showErrorLayout();
            }
        });
    }

    @OnClick({R.id.back, R.id.tv_recommend})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancleRequest(LeaveNewActivity.class.toString());
    }
}
