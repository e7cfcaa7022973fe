/*
 * Shows the students attached to one practice record as a paged, pull-to-refresh list inside the
 * host ProShipDetailActivity, which supplies the record id and a status. Page requests go through
 * getStuList, and each successful response is appended to dataList. That same list backs the
 * adapter and its load-more wrapper. Refresh, scrolling to the end and taps on the empty or error
 * view all come back into getStuList, with currentPage saying which page to fetch. When page 1
 * loads, the total is also written into the host's second tab title.
 */
package com.quavovel.com.kindergartenapp.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.ProShipDetailActivity;
import com.quavovel.com.kindergartenapp.activity.ShipStuInfoActivity;
import com.quavovel.com.kindergartenapp.adapter.MyProShipStuListAdapter;
import com.quavovel.com.kindergartenapp.base.BaseFragment;
import com.quavovel.com.kindergartenapp.base.baseadapter.EndlessRecyclerOnScrollListener;
import com.quavovel.com.kindergartenapp.base.baseadapter.LoadMoreWrapper;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonPageListResponse;
import com.quavovel.com.kindergartenapp.bean.jsonbean.PageInfo;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.LoadStatusUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

/**
 * @描述 实习生
 */
public class ShipStuFragment extends BaseFragment {
    @BindView(R.id.recycler_studentSample)
    RecyclerView recyclerStudentSample;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Shared with MyProShipStuListAdapter by reference, so rows only appear after items are
     * appended here and the wrapper is notified. Every full reload must clear it and reset
     * currentPage to 1 first, or the pages pile up twice.
     */
    private ArrayList<StudentUser> dataList = new ArrayList<>();
    private StatusLayoutManager statusLayoutManager;
    private String proId;
    private int status;
    private int currentPage = 1;
    /**
     * Holds the value returned by getTotal() on the last successful page. onLoadMore compares it
     * with the number of loaded items, and the tab title shows it.
     */
    private int totalPage;
    private LoadMoreWrapper loadMoreWrapper;
    private ProShipDetailActivity proShipDetailActivity;

    @Override
    protected void initView() {
        // Assumes the host is ProShipDetailActivity; any other host makes this cast throw.
        proShipDetailActivity = (ProShipDetailActivity) getActivity();
        proId = proShipDetailActivity.proId;
        status = proShipDetailActivity.status;
        statusLayoutManager = new StatusLayoutManager.Builder(swipeRefreshLayout)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        currentPage = 1;
                        dataList.clear();
                        getStuList(proId);
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        currentPage = 1;
                        dataList.clear();
                        getStuList(proId);

                    }

                    @Override
                    public void onCustomerChildClick(View view) {
                        // other child
                    }
                }).build();
        // The first load starts before the adapter is attached. This works because the adapter
        // holds dataList itself, not a copy.
        dataList.clear();
        getStuList(proId);
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#f66168"));
        recyclerStudentSample.setLayoutManager(new LinearLayoutManager(mActivity));
        MyProShipStuListAdapter myAdapter = new MyProShipStuListAdapter(dataList);
        loadMoreWrapper = new LoadMoreWrapper(myAdapter);
        recyclerStudentSample.setAdapter(loadMoreWrapper);
        myAdapter.setOnItemClickListener(new MyProShipStuListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, MyProShipStuListAdapter.ViewName viewName, int position) {
                Intent intent = new Intent();
                // The position indexes dataList directly, and the item's student resume supplies
                // the status passed to ShipStuInfoActivity.
                intent.putExtra("studentUserId", dataList.get(position).getId());
                intent.putExtra("status", dataList.get(position).getStudentResume().getStatus());
                intent.setClass(mActivity, ShipStuInfoActivity.class);
                startActivity(intent);

            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                dataList.clear();
                currentPage = 1;
                // Sets the wrapper's load state to 5 before the reload, so the footer does not
                // keep the state left by the previous list.
                loadMoreWrapper.setLoadState(5);
                getStuList(proId);
                //解决刷新图标不消失
                recyclerStudentSample.setNestedScrollingEnabled(false);
                // After 1000 ms the spinner is forced off if it is still showing, whether or not
                // the request has finished.
                swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                            recyclerStudentSample.setNestedScrollingEnabled(true);
                        }
                    }
                }, 1000);

            }
        });

        recyclerStudentSample.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Another page is requested only while fewer items are loaded than totalPage. For
                // example, with a total of 23 and 10 per page: 10 < 23 fetches page 2, 20 < 23
                // fetches page 3, and at 23 the state is set to 3 with no request.
                if (dataList.size() < totalPage) {
                    currentPage++;
                    getStuList(proId);
                } else {
                    loadMoreWrapper.setLoadState(3);
                }
            }
        });
    }

    /**
     * 加载实习生列表
     */
    private void getStuList(String shipId) {
        HashMap<String, String> map = new HashMap<>();
        // Status 5 asks for statuses "6,7,8" and status 6 asks for "8,9". Any other status sends
        // no statuses key at all.
        if (status == 5) {
            map.put("statuses", "6,7,8");
        } else if (status == 6) {
            map.put("statuses", "8,9");
        }
        map.put("schoolPracticeId", shipId);
        map.put("pageStart", "" + currentPage);
        map.put("pageSize", "10");
        // The request is tagged with the class name string, and results arrive through the
        // callback below.
        getinstance.postTag(ShipStuFragment.class.toString(), Constant.STUDENTUSERSELECTPRACTICEOFSTUPAGE,
                map, new BaseCallback<JsonPageListResponse<StudentUser>>() {
                    @Override
                    public void onRequestBefore() {
                        // The full-screen loading view appears only for page 1, so a load-more
                        // request leaves the list visible.
                        if (currentPage == 1) {
                            statusLayoutManager.showLoadingLayout();
                        }

                    }


                    @Override
                    public void onFailure(Request request, Exception e) {
                        statusLayoutManager.showErrorLayout();
                    }

                    @Override
                    public void onSuccess(Response response, JsonPageListResponse<StudentUser> schoolPracticeJsonResponse) {
                        LogUtil.e(schoolPracticeJsonResponse);
                        if (schoolPracticeJsonResponse.getRescode().equals("200")) {
                            PageInfo<StudentUser> stuList = schoolPracticeJsonResponse.getData();
                            totalPage = stuList.getTotal();
                            ArrayList<StudentUser> list = stuList.getList();
                            // Appends rather than replaces. Page 1 depends on callers having
                            // cleared dataList, and later pages depend on currentPage having been
                            // increased.
                            dataList.addAll(list);
                            loadMoreWrapper.notifyDataSetChanged();
                            LoadStatusUtils.setStatus(statusLayoutManager, loadMoreWrapper, totalPage, currentPage);
                            if (currentPage == 1) {
                                // Only page 1 rewrites the tab title, so load-more responses do
                                // not repeat the update.
                                proShipDetailActivity.tabLayout.getTabAt(1).setText("实习生(" + totalPage + ")");
                            }
                        } else {
                            ShowToastUtils.showToastMsg(mActivity, schoolPracticeJsonResponse.getResMessage());

                        }
                    }

                    @Override
                    public void onError(Response response, int code, Exception e) {
                        statusLayoutManager.showErrorLayout();
                    }
                }

        );
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stulist;
    }
}
