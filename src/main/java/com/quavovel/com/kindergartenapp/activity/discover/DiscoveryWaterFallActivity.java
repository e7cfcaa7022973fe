/*
 * Shows one knowledge category's articles in a paged list, with a column of category titles for
 * switching categories. init() builds thirteen fixed categories and takes the starting one from
 * the launching intent. Each category click, refresh, retry and scroll-to-end goes through
 * getDataList(), which appends server pages to the shared dataList. On page 1 it picks the layout
 * manager and adapter that match listType. Praise toggles made here go through makePraise(), while
 * praise changes made on a detail screen arrive as EventBus events in bean(); register and
 * unregister are paired in setContentView() and onDestroy().
 */
package com.quavovel.com.kindergartenapp.activity.discover;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.LoadDiscoverWaterfallAdapter;
import com.quavovel.com.kindergartenapp.adapter.LoadDiscoverWaterfallAdapter2;
import com.quavovel.com.kindergartenapp.adapter.WaterFallTitleAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.base.baseadapter.EndlessRecyclerOnScrollListener;
import com.quavovel.com.kindergartenapp.base.baseadapter.LoadMoreWrapper;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.Information;
import com.quavovel.com.kindergartenapp.bean.User;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonPageListResponse;
import com.quavovel.com.kindergartenapp.bean.jsonbean.PageInfo;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.LoadStatusUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.view.RecyclerViewNoBugLinearLayoutManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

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

public class DiscoveryWaterFallActivity extends BaseActivity {

    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.recycler_view_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.recycler_view_content)
    RecyclerView recyclerViewContent;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Built in init(); every failed request and every retry on the empty or error view goes
     * through it.
     */
    private StatusLayoutManager statusLayoutManager;
    /**
     * Holds the thirteen fixed categories shown in the title column; each entry's id is its index
     * plus one, so ids line up with listType.
     */
    private ArrayList<User> userList = new ArrayList<>();
    /**
     * Index of the highlighted title row, kept equal to listType - 1 so the title click handler
     * can clear the old highlight.
     */
    private int current = 0;
    /**
     * Items for every page loaded so far; both content adapters are built from this list, and each
     * load that starts again from page 1 clears it first.
     */
    private List<Information> dataList = new ArrayList<>();

    private LoadDiscoverWaterfallAdapter loadMoreLoadAdapter;
    private LoadDiscoverWaterfallAdapter2 loadMoreLoadAdapter2;
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Page number sent as pageStart; reset to 1 before any full reload and raised by one for each
     * scroll-to-end load.
     */
    private int currentPage = 1;
    /**
     * Holds the server's total from the last successful response; onLoadMore stops once
     * dataList.size() reaches it, and it stays null until the first load succeeds.
     */
    private Integer totalPage;
    private String userId;
    /**
     * Sent to the server as listType and used on page 1 to choose between the grid and list
     * layouts.
     */
    private int listType = 1; //列表类型


    @Override
    public void setContentView() {
        // Registers for CommonBean events handled by bean(); onDestroy() unregisters, so the two
        // calls must stay paired.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_discoverwaterfall);
    }

    @Override
    public void init() {
        // The "position" extra is a category id from 1 to 13; if it is missing, listType is 0,
        // current becomes -1 and no title row starts highlighted.
        listType = getIntent().getIntExtra("position", 0);
        current = listType - 1;
        userId = (String) SharedPreferencesUtils.getParam(this, "userId", "");
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipeRefresh));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Page 1 is fetched again, so the old items must go first or dataList would hold
                // them twice.
                dataList.clear();
                currentPage = 1;
                // loadMoreWrapper is assigned only in a page-1 success, so it may still be null
                // here if no load has succeeded yet.
                if (loadMoreWrapper != null) {
                    loadMoreWrapper.setLoadState(5);
                }
                getDataList();
                // Stops the spinner after one second whether or not the request has finished; the
                // null check covers the activity's views no longer being there when the delay
                // ends.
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


        recyclerViewContent.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                loadMoreWrapper.setLoadState(1);
                // dataList.size() is compared with the server total, so loading stops once every
                // item is held; for example, a total of 23 stops after the third page of 10, when
                // 23 items are loaded.
                if (dataList.size() >= totalPage) {
                    loadMoreWrapper.setLoadState(3);
                    return;
                }
                commonDialog.show();
                currentPage++;
                getDataList();

                // Timer runs its task on a background thread, so the load state is set through
                // runOnUiThread, since views may only be touched on the UI thread.
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadMoreWrapper.setLoadState(2);
                            }
                        });
                    }
                }, 1000);
            }
        });


        // Both the empty view and the error view retry the same way, by reloading page 1 of the
        // current listType.
        statusLayoutManager = new StatusLayoutManager.Builder(swipeRefreshLayout)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        currentPage = 1;
                        dataList.clear();
                        getDataList();
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        currentPage = 1;
                        dataList.clear();
                        getDataList();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                }).build();
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        title.setText("知识专栏");
        actionItem.setVisibility(View.VISIBLE);
        actionItem.setImageResource(R.mipmap.search);
        LinearLayoutManager firstRecyclerviewManager = new LinearLayoutManager(this);
        recyclerViewTitle.setLayoutManager(firstRecyclerviewManager);
        // peoMap maps a title row index to whether it is highlighted; the loop below fills it for
        // all thirteen rows before any click can read it.
        final WaterFallTitleAdapter teacherDropDownAdapter = new WaterFallTitleAdapter(this, userList);
        recyclerViewTitle.setAdapter(teacherDropDownAdapter);
        teacherDropDownAdapter.setOnItemClickListener(new WaterFallTitleAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // Clears the highlight of the category being left, then switches listType to the
                // clicked id (position + 1).
                teacherDropDownAdapter.peoMap.put(listType - 1, false);
                listType = userList.get(position).getId();
                // For a new row, clears the old row and flips the clicked one, which was false, to
                // true; then page 1 of the new category is loaded. For example, current 2 and a
                // click on row 5 give listType 6 and a fresh load.
                if (current != position) {
                    teacherDropDownAdapter.peoMap.put(current, false);
                    teacherDropDownAdapter.peoMap.put(position, !teacherDropDownAdapter.peoMap.get(position));
                    current = position;
                    dataList.clear();
                    currentPage = 1;
                    getDataList();
                } else {
                    // Clicking the row already selected sets its highlight back, because the first
                    // line of this handler cleared it; nothing is reloaded.
                    teacherDropDownAdapter.peoMap.put(current, true);
                }
                teacherDropDownAdapter.notifyDataSetChanged();

            }
        });

        // Builds thirteen categories with ids 1 to 13, each with a fixed display name, and
        // highlights only the row whose index equals listType - 1.
        for (int i = 0; i < 13; i++) {
            User user = new User();
            user.setId(i + 1);
            if (i == 0) {
                user.setRealName("环境创设");
            }
            if (i == 1) {
                user.setRealName("手工制作");
            }
            if (i == 2) {
                user.setRealName("游戏活动");
            }
            if (i == 3) {
                user.setRealName("区角活动");
            }
            if (i == 4) {
                user.setRealName("儿歌故事");
            }
            if (i == 5) {
                user.setRealName("科学实验");
            }
            if (i == 6) {
                user.setRealName("表演视频");
            }
            if (i == 7) {
                user.setRealName("保育保健");
            }
            if (i == 8) {
                user.setRealName("制度管理");
            }
            if (i == 9) {
                user.setRealName("一日流程");
            }
            if (i == 10) {
                user.setRealName("计划总结");
            }
            if (i == 11) {
                user.setRealName("家长工作");
            }
            if (i == 12) {
                user.setRealName("教案大全");
            }
            if (i == (listType - 1)) {
                teacherDropDownAdapter.peoMap.put(i, true);
            } else {
                teacherDropDownAdapter.peoMap.put(i, false);
            }
            userList.add(user);
        }

        teacherDropDownAdapter.notifyDataSetChanged();
        // Both adapters are built now, but which one is shown is decided per category on the first
        // successful page load in getDataList().
        loadMoreLoadAdapter = new LoadDiscoverWaterfallAdapter(dataList);
        loadMoreLoadAdapter2 = new LoadDiscoverWaterfallAdapter2(dataList);
        recyclerViewContent.setItemAnimator(null);
        loadMoreLoadAdapter.setOnItemClickListener(new LoadDiscoverWaterfallAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, LoadDiscoverWaterfallAdapter.ViewName viewName, int position) {
                // A tap on the heart icon toggles praise for that item; a tap anywhere else opens
                // its detail screen.
                switch (view.getId()) {
                    case R.id.iv_isLove:
                        makePraise(dataList.get(position).getId() + "", position);
                        break;
                    default:
                        try {
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            // The detail screen gets the whole item in a bundle plus its id; items
                            // with type 1 open WaterFallDetailActivity and all others open
                            // WaterFallDetail2Activity.
                            bundle.putSerializable("detail", dataList.get(position));
                            Integer type = dataList.get(position).getType();
                            intent.putExtra("data", bundle);
                            intent.putExtra("id", dataList.get(position).getId());
                            if (type == 1) {
                                intent.setClass(DiscoveryWaterFallActivity.this, WaterFallDetailActivity.class);
                            } else {
                                intent.setClass(DiscoveryWaterFallActivity.this, WaterFallDetail2Activity.class);
                            }
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }

        });

        // Same routing as the first adapter's listener, for the list layout used by categories 8
        // and above and by listType 0.
        loadMoreLoadAdapter2.setOnItemClickListener(new LoadDiscoverWaterfallAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, LoadDiscoverWaterfallAdapter2.ViewName viewName, int position) {
                switch (view.getId()) {
                    case R.id.iv_isLove:
                        makePraise(dataList.get(position).getId() + "", position);
                        break;
                    default:
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("detail", dataList.get(position));
                        Integer type = dataList.get(position).getType();
                        intent.putExtra("data", bundle);
                        intent.putExtra("id", dataList.get(position).getId());
                        if (type == 1) {
                            intent.setClass(DiscoveryWaterFallActivity.this, WaterFallDetailActivity.class);
                        } else {
                            intent.setClass(DiscoveryWaterFallActivity.this, WaterFallDetail2Activity.class);
                        }
                        startActivity(intent);
                        break;
                }
            }
        });
        // Makes the first load of the starting category from page 1 with an empty list.
        currentPage = 1;
        dataList.clear();
        getDataList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.action_item})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.action_item:
                Intent intent = new Intent();
                // Passes the current category to the search screen as a string extra, so the
                // search covers the same category.
                intent.putExtra("listType", listType + "");
                intent.setClass(DiscoveryWaterFallActivity.this, DiscoveryWaterFallSearchActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Runs on the main thread because it updates adapters; only events whose tag marks a praise
     * change on a detail page are handled.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void bean(CommonBean bean) {
        try {

            if ("详情页点赞状态".equals(bean.getCbString())) {
                if (dataList != null) {
                    for (int i = 0; i < dataList.size(); i++) {
                        Information information = dataList.get(i);
                        // intValue() compares the ids by value; == on two Integer objects would
                        // compare references.
                        if (information != null && information.getId().intValue() == bean.getInfoId().intValue()) {
                            information.setPraiseNum(bean.getPraiseNum());
                            information.setIsPraise(bean.getIsPraise());
                            loadMoreLoadAdapter.notifyDataSetChanged();
                            loadMoreLoadAdapter2.notifyDataSetChanged();
                            // Stops at the first item with a matching id, after copying the praise
                            // count and state from the event and refreshing both adapters and the
                            // wrapper.
                            loadMoreWrapper.notifyItemChanged(i);
                            loadMoreWrapper.notifyItemRangeChanged(i, dataList.size());
                            break;
                        }

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void getDataList() {
        HashMap<String, String> params = new HashMap<>();
        // Requests page currentPage with 10 items for the current category and user, with a fixed
        // userType of 3 and an empty search keyword.
        params.put("pageStart", currentPage + "");
        params.put("pageSize", "10");
        params.put("userId", userId);
        params.put("listType", listType + "");
        params.put("userType", 3 + "");
        params.put("searchKeyword", "");
        getinstance.post(Constant.INFORMATIONSELECTREPOSITORYPAGE, params, new BaseCallback<JsonPageListResponse<Information>>() {


            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(Response response, JsonPageListResponse<Information> informationJsonPageListResponse) {

                LogUtil.e(informationJsonPageListResponse);
                // Only a "200" rescode adds items; any other code leaves the list as it was and
                // just closes the dialog.
                if (informationJsonPageListResponse.getRescode().equals("200")) {
                    PageInfo<Information> data = informationJsonPageListResponse.getData();
                    ArrayList<Information> list = data.getList();
                    totalPage = data.getTotal();
                    // Adds the new page's items after those already loaded, so callers must clear
                    // dataList before asking for page 1 again.
                    dataList.addAll(list);
                    // On page 1 the layout is rebuilt for the category: ids 1 to 6 get a
                    // two-column staggered grid with the first adapter, 7 a vertical list with the
                    // first adapter, and any other value a vertical list with the second adapter;
                    // for example, listType 3 gives the grid.
                    if (currentPage == 1) {
                        if (listType >= 1 && listType <= 6) {
                            StaggeredGridLayoutManager mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(2,
                                    StaggeredGridLayoutManager.VERTICAL);
                            recyclerViewContent.setLayoutManager(mStaggeredGridLayoutManager);
                            loadMoreWrapper = new LoadMoreWrapper(loadMoreLoadAdapter);
                            recyclerViewContent.setAdapter(loadMoreWrapper);
                            mStaggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                        } else if (listType == 7) {
                            RecyclerViewNoBugLinearLayoutManager linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(DiscoveryWaterFallActivity.this, LinearLayoutManager.VERTICAL, false);
                            recyclerViewContent.setLayoutManager(linearLayoutManager);
                            loadMoreWrapper = new LoadMoreWrapper(loadMoreLoadAdapter);
                            recyclerViewContent.setAdapter(loadMoreWrapper);

                        } else {
                            RecyclerViewNoBugLinearLayoutManager linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(DiscoveryWaterFallActivity.this, LinearLayoutManager.VERTICAL, false);
                            recyclerViewContent.setLayoutManager(linearLayoutManager);
                            loadMoreWrapper = new LoadMoreWrapper(loadMoreLoadAdapter2);
                            recyclerViewContent.setAdapter(loadMoreWrapper);
                        }
                    } else {
                        // Later pages keep the wrapper built on page 1 and only refresh it.
                        loadMoreWrapper.notifyDataSetChanged();
                    }
                    // Passes the total and the page just loaded so the status view and the load
                    // state of the wrapper can be set.
                    LoadStatusUtils.setStatus(statusLayoutManager, loadMoreWrapper, totalPage, currentPage);
                }
                commonDialog.dismiss();

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
                statusLayoutManager.showErrorLayout();
            }
        });

    }


    /**
     * 点赞
     */
    private void makePraise(String currentId, final int position) {
        // Sends a praise toggle for one item; the server response decides whether the local count
        // changes.
        HashMap<String, String> params = new HashMap<>();
        params.put("infoId", currentId);
        params.put("userId", userId);
        params.put("userType", 3 + "");
        getinstance.post(Constant.INFORMATIONMAKEPRAISE, params, new BaseCallback<String>() {

            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(Response response, String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String rescode = jsonObject.getString("rescode");
                    String resMessage = jsonObject.getString("resMessage");
                    // Shows the server's message whether or not the toggle was accepted.
                    ShowToastUtils.showToastMsg(DiscoveryWaterFallActivity.this, resMessage);
                    // The count changes locally only when the server returns 200 and not its
                    // too-frequent message.
                    if (rescode.equals("200") && !resMessage.equals("操作过于频繁")) {
                        Information information = dataList.get(position);
                        // Flips the praise state and moves the count by one; for example, isPraise
                        // 0 with 4 praises becomes isPraise 1 with 5.
                        if (information.getIsPraise() == 1) {
                            information.setIsPraise(0);
                            information.setPraiseNum(information.getPraiseNum() - 1);
                        } else {
                            information.setIsPraise(1);
                            information.setPraiseNum(information.getPraiseNum() + 1);
                        }
                        loadMoreWrapper.notifyItemChanged(position);
                        // Refreshes from the changed item to the end of the list so the wrapper
                        // redraws its footer as well.
                        loadMoreWrapper.notifyItemRangeChanged(position, dataList.size());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                commonDialog.dismiss();

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
                statusLayoutManager.showErrorLayout();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Unregisters before the activity goes away so EventBus no longer delivers CommonBean
        // events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
