/*
 * Shows the kindergarten's received resumes in a paged list, filtered by six status tabs, and
 * opens a resume screen when a row is tapped. getResumnList is the only loader. A reset call
 * (true) restarts at page 1 with an empty list, while a non-reset call appends the next page of
 * ten. Tab selection, pull-to-refresh, the empty/error retry clicks and onResume all make reset
 * calls; scrolling to the end makes append calls. Each successful page also triggers getTotal and
 * getResumnTotal, which rewrite the count labels on the parent's tabs and on this fragment's own
 * tabs. currentPage, totalPage, listType and kinderId are shared by all these callbacks, and
 * onResume reads kinderId just before its first load.
 */
package com.quavovel.com.kindergartenapp.fragment.recruitment;

import android.content.Intent;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.StudentNewResumnActivity;
import com.quavovel.com.kindergartenapp.adapter.StuReciveListLookAdapter;
import com.quavovel.com.kindergartenapp.base.BaseFragment;
import com.quavovel.com.kindergartenapp.base.baseadapter.EndlessRecyclerOnScrollListener;
import com.quavovel.com.kindergartenapp.base.baseadapter.LoadMoreWrapper;
import com.quavovel.com.kindergartenapp.bean.StudentuserKinderneed;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonPageListResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.LoadStatusUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.view.RecyclerViewNoBugLinearLayoutManager;
import com.quavovel.com.kindergartenapp.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * @类描述：收到的简历Fragment
 */
public class ReceiveResumnFragment extends BaseFragment {
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private StatusLayoutManager statusLayoutManager;
    /**
     * This is the same list instance handed to the adapter, so clearing or filling it changes what
     * is shown once loadMoreWrapper is notified.
     */
    private ArrayList<StudentuserKinderneed> dataList = new ArrayList<>();
    private StuReciveListLookAdapter schoolAdapter;
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Page number for the next request. It starts at 1 and goes up by one after each successful
     * load.
     */
    private int currentPage = 1;
    /**
     * Holds getTotal() from the last successful page and is compared against dataList.size() in
     * onLoadMore. It stays null until a load succeeds.
     */
    private Integer totalPage;
    /**
     * Index of the selected tab (0 to 5), sent as the listType filter in every list request.
     */
    private int listType = 0;
    /**
     * Read from SharedPreferences in onResume and sent with every request made by this fragment.
     */
    private String kinderId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_receiveresumn;
    }

    @Override
    protected void initView() {
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipeRefresh));
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new SpacesItemDecoration(mActivity));
        schoolAdapter = new StuReciveListLookAdapter(dataList);
        // The RecyclerView holds the wrapper rather than the adapter, so list changes are
        // announced through loadMoreWrapper.notifyDataSetChanged().
        loadMoreWrapper = new LoadMoreWrapper(schoolAdapter);
        recyclerView.setAdapter(loadMoreWrapper);
        schoolAdapter.setOnItemClickListener(new StuReciveListLookAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //进入简历
                int status = dataList.get(position).getStatus();
                // Rows with status 3, 4, 7, 8 or 9 ignore taps, so no resume screen opens for
                // them.
                if (status == 3 || status == 4 || status == 7 || status == 8 || status == 9) {
                    return;
                }
                // Passes the tapped row's ids and flags to StudentNewResumnActivity. newType 1 and
                // isFromManage true are the same for every row.
                Intent intent = new Intent();
                intent.setClass(mActivity, StudentNewResumnActivity.class);
                intent.putExtra("studentUserId", dataList.get(position).getStudentUserId());
                intent.putExtra("status", dataList.get(position).getStatus());
                intent.putExtra("waitSelected", dataList.get(position).getIsWaitSelected());
                intent.putExtra("kinderRecruitmentId", dataList.get(position).getKinderRecruitmentId());
                intent.putExtra("studentDeliveryCooperId", dataList.get(position).getStudentDeliveryCooperId());
                intent.putExtra("kinderNeedId", dataList.get(position).getKinderNeedId());
                intent.putExtra("studentuserKinderneedId", dataList.get(position).getId());
                intent.putExtra("newType", 1);
                intent.putExtra("isFromManage", true);
                startActivity(intent);
            }
        });
        // The order of these six tabs matters. A tab's position becomes listType, and
        // getResumnTotal writes its counts to positions 0 to 5 in this same order.
        tabLayout.addTab(tabLayout.newTab().setText("全部"));
        tabLayout.addTab(tabLayout.newTab().setText("未读"));
        tabLayout.addTab(tabLayout.newTab().setText("已读"));
        tabLayout.addTab(tabLayout.newTab().setText("待选"));
        tabLayout.addTab(tabLayout.newTab().setText("已选"));
        tabLayout.addTab(tabLayout.newTab().setText("失效"));

        // The status layout wraps swipeRefreshLayout. Both the empty view and the error view retry
        // with a reset load.
        statusLayoutManager = new StatusLayoutManager.Builder(swipeRefreshLayout)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        getResumnList(true);
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        getResumnList(true);
                    }

                    @Override
                    public void onCustomerChildClick(View view) {
                        //TODO:如果你自定义了其他状态的话，可以在此处设置其他状态的点击监听
                    }
                }).build();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadMoreWrapper.setLoadState(5);
                getResumnList(true);
                // The spinner is stopped after a fixed 1000 ms, whether or not the request has
                // returned. The null check covers the view having been released by then.
                swipeRefreshLayout.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, 1000);
            }
        });
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // The loading footer is shown first. If fewer rows are held than totalPage, the
                // next page is fetched; otherwise the end footer is shown. Example: with totalPage
                // 23, 20 rows trigger a fetch, while 23 rows show LOADING_END.
                loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING);
                if (dataList.size() < totalPage) {
                    commonDialog.show();
                    getResumnList(false);
                    // The Timer runs on a background thread, so switching the footer to
                    // LOADING_COMPLETE after 1 s is posted back to the UI thread.
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_COMPLETE);
                                }
                            });
                        }
                    }, 1000);

                } else {
                    //显示加载到底的提示
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_END);
                }
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is stored before reloading, so the reset request carries the
                // new filter.
                listType = tab.getPosition();
                getResumnList(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 页面不可见的回调
     */
    @Override
    protected void onInvisible() {
    }

    @Override
    public void onResume() {
        // Setting isPrepared here lets initData's guard pass whenever the fragment is also
        // visible.
        isPrepared = true;
        kinderId = (String) SharedPreferencesUtils.getParam(mActivity, "kinderId", "");
        initData();
        super.onResume();
    }

    @Override
    protected void initData() {
        /**
         * 判断是否初始化完成且是已显示状态
         */
        if (!isPrepared || !isVisible) {
            // A load goes out only when the view is prepared and the fragment is visible.
            return;
        }
        getResumnList(true);
    }

    /**
     * With isType true, the list is cleared and currentPage reset before the request, so the old
     * rows disappear at once. With isType false, the current list stays and currentPage's page is
     * requested.
     */
    private void getResumnList(final boolean isType) {
        if (isType) {
            currentPage = 1;
            dataList.clear();
            loadMoreWrapper.notifyDataSetChanged();
        }
        HashMap<String, String> map = new HashMap<>();
        // pageStart is a page number rather than a row offset, and each page holds 10 rows.
        map.put("pageStart", currentPage + "");
        map.put("pageSize", "10");
        map.put("kinderId", kinderId);
        map.put("listType", listType + "");
        getinstance.post(Constant.KINDERGARTENNEEDSELECTENTERRECEIVEDRESUMELIST, map, new BaseCallback<JsonPageListResponse<StudentuserKinderneed>>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
                // Network failure shows the error layout, and its retry click makes a reset load.
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(Response response, JsonPageListResponse<StudentuserKinderneed> pageResponse) {
                LogUtil.e(pageResponse);
                // Only rescode "200" changes the list. Any other code leaves the list as it is and
                // just closes the dialog.
                if (pageResponse.getRescode().equals("200")) {
                    // Both counters are refreshed after every successful page, including appended
                    // pages.
                    getTotal();
                    getResumnTotal();
                    ArrayList<StudentuserKinderneed> list = pageResponse.getData().getList();
                    // After a reset, currentPage ends at 2. Example: the reset requests page 1,
                    // sets the counter to 2, and the next scroll requests page 2 and leaves 3.
                    if (isType) {
                        currentPage = 1;
                        dataList.clear();
                        currentPage++;
                    } else {
                        currentPage++;
                    }
                    dataList.addAll(list);
                    totalPage = pageResponse.getData().getTotal();
                    loadMoreWrapper.notifyDataSetChanged();
                    // LoadStatusUtils picks the footer state or status layout from totalPage and
                    // the updated currentPage.
                    LoadStatusUtils.setStatus(statusLayoutManager, loadMoreWrapper, totalPage, currentPage);
                }
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
                // A server error response is handled like a failure, with the error layout and its
                // reset retry.
                statusLayoutManager.showErrorLayout();
            }
        });
    }

    /**
     * 统计招聘数量
     */
    private void getTotal() {
        // Fetches four recruitment counts and writes them onto the parent RecruitManageFragment's
        // tabs. The request sends only kinderId.
        HashMap<String, String> map = new HashMap<>();
        map.put("kinderId", kinderId);
        getinstance.post(Constant.KINDERGARTENNEEDCOUNTRECRUITMENTNEED, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String json) {
                LogUtil.e(json);
                try {
                    JSONObject object = new JSONObject(json);
                    if (object.getString("rescode").equals("200")) {
                        JSONObject dataObject = object.getJSONObject("data");
                        int needNum = dataObject.getInt("needNum");// 已发布职位
                        int reciveResumNum = dataObject.getInt("reciveResumNum"); //收到简历总数
                        int enjoyNum = dataObject.getInt("enjoyNum");// 已邀请
                        int recommendNum = dataObject.getInt("recommendNum");// 推荐
                        TabLayout tableLayout = null;
                        //遍历父Fragment所在FragmentManager中的Fragment，查找RecruitManageFragment
                        List<Fragment> fragments = getParentFragment().getFragmentManager().getFragments();
                        // Searches the fragments of the parent fragment's manager for a
                        // RecruitManageFragment and takes the first match's tabLayout. If none is
                        // found, the labels stay as they are.
                        for (Fragment fragment : fragments) {
                            if (fragment instanceof RecruitManageFragment) {
                                RecruitManageFragment myFragment = (RecruitManageFragment) fragment;
                                tableLayout = myFragment.tabLayout;
                                break;
                            }
                        }
                        if (tableLayout != null) {
                            // The parent's tabs 0 to 3 receive, in order, posted jobs, received
                            // resumes, invited and recommended counts.
                            TabLayout.Tab yellow = tableLayout.getTabAt(0);
                            TabLayout.Tab blue = tableLayout.getTabAt(1);
                            TabLayout.Tab Red = tableLayout.getTabAt(2);
                            TabLayout.Tab white = tableLayout.getTabAt(3);
                            yellow.setText("已发职位" + "(" + needNum + ")");
                            blue.setText("收到的简历" + "(" + reciveResumNum + ")");
                            Red.setText("已邀请" + "(" + enjoyNum + ")");
                            white.setText("简历推荐" + "(" + recommendNum + ")");
                        }
                    } else {
                        // A non-200 reply shows the server's resMessage as a toast and leaves the
                        // labels unchanged.
                        ShowToastUtils.showToastMsg(mActivity, object.getString("resMessage"));
                    }
                } catch (JSONException e) {
                    // Malformed JSON or a missing key is only printed. The dialog is still
                    // dismissed below.
                    e.printStackTrace();
                }
                // The list request and both count requests share commonDialog. Each one shows it
                // before sending and dismisses it when it finishes.
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    /**
     * 统计我收到简历数量
     */
    private void getResumnTotal() {
        // Fetches the six per-status counts for this fragment's own tabs, sending only kinderId.
        HashMap<String, String> map = new HashMap<>();
        map.put("kinderId", kinderId);
        getinstance.post(Constant.KINDERGARTENNEEDCOUNTNEEDNUM, map, new BaseCallback<String>() {


            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String json) {
                LogUtil.e(json);
                try {
                    JSONObject object = new JSONObject(json);
                    if (object.getString("rescode").equals("200")) {
                        JSONObject dataObject = object.getJSONObject("data");
                        int allNum = dataObject.getInt("allNum");// 全部数
                        int unreadNum = dataObject.getInt("unreadNum");// 未读数
                        int alreadyReadNum = dataObject.getInt("alredyReadNum");//已读数
                        int waitSelectedNum = dataObject.getInt("waitSelectedNum");// 待选数
                        int choiceNum = dataObject.getInt("choiceNum");//已选数
                        int invalidNum = dataObject.getInt("invalidNum");//失效
                        // Positions 0 to 5 match the tab order built in initView, so each count
                        // lands on its own filter tab.
                        if (tabLayout != null) {
                            TabLayout.Tab yellow = tabLayout.getTabAt(0);
                            TabLayout.Tab blue = tabLayout.getTabAt(1);
                            TabLayout.Tab Red = tabLayout.getTabAt(2);
                            TabLayout.Tab white = tabLayout.getTabAt(3);
                            TabLayout.Tab choiceTab = tabLayout.getTabAt(4);
                            TabLayout.Tab invalidTab = tabLayout.getTabAt(5);
                            yellow.setText("全部" + "(" + allNum + ")");
                            blue.setText("未读" + "(" + unreadNum + ")");
                            Red.setText("已读" + "(" + alreadyReadNum + ")");
                            white.setText("待选" + "(" + waitSelectedNum + ")");
                            choiceTab.setText("已选" + "(" + choiceNum + ")");
                            invalidTab.setText("失效" + "(" + invalidNum + ")");
                        }
                    } else {
                        // On a non-200 reply the server's resMessage is shown, and the tab labels
                        // keep their previous text.
                        ShowToastUtils.showToastMsg(mActivity, object.getString("resMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss();
            }
        });
    }
}
