/*
 * Shows one recruitment need: a header with status, position, salary and counts taken from Intent
 * extras, and below it a paged list of the resumes received for that need, split across four tabs.
 * init wires up the status layout, the adapter, pull-to-refresh, load-more and the tabs, but sends
 * no request itself. onResume loads page 1 through selectList, and each accepted page then calls
 * getTotal to refresh the header counters and tab titles. currentPage, dataList, listType and
 * listGeneration are shared by every loading path, and each reload clears dataList and resets
 * currentPage to 1 before calling selectList. A cancel button opens a confirmation dialog whose
 * cancel path posts a close request and finishes the activity when the server returns rescode 200.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.StuReciveListLookAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.base.baseadapter.EndlessRecyclerOnScrollListener;
import com.quavovel.com.kindergartenapp.base.baseadapter.LoadMoreWrapper;
import com.quavovel.com.kindergartenapp.bean.StudentuserKinderneed;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonPageListResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.LoadStatusUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.view.CommomDialog;
import com.quavovel.com.kindergartenapp.view.FlowLayout;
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
 * 页面描述：查看自己发布的招聘需求 （样例 ）
 * <p>
 */

public class SeeSampleMyPublicActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.tv_recommend)
    TextView tvRecommend;

    @BindView(R.id.action_item)
    ImageView actionItem;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.iv_see)
    ImageView ivSee;

    @BindView(R.id.tv_requestStatus)
    TextView tvRequestStatus;

    @BindView(R.id.tv_postion)
    TextView tvPostion;

    @BindView(R.id.tv_salery)
    TextView tvSalery;

    @BindView(R.id.tv_requestNum)
    TextView tvRequestNum;

    @BindView(R.id.tv_postNum)
    TextView tvPostNum;

    @BindView(R.id.tv_noSelectNum)
    TextView tvNoSelectNum;

    @BindView(R.id.tv_selectNum)
    TextView tvSelectNum;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.flowLayouttag)
    FlowLayout flowLayouttag;

    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    @BindView(R.id.tv_cancleRequest)
    TextView tvCancleRequest;
    /**
     * Row adapter built over dataList. The RecyclerView itself is given loadMoreWrapper, which
     * wraps this adapter and adds the footer load state.
     */
    private StuReciveListLookAdapter loadMoreWrapperAdapter;
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Sent as pageStart. The value 1 marks a fresh load and makes selectList bump listGeneration.
     */
    private int currentPage = 1;
    /**
     * Set from the server's data total on each accepted page. onLoadMore compares it with
     * dataList.size(), so it is treated as a count of items rather than of pages.
     */
    private Integer totalPage;
    /**
     * Backing list shared by reference with the adapter. Every reload path clears it before
     * requesting page 1, and accepted pages are appended to it.
     */
    private ArrayList<StudentuserKinderneed> dataList = new ArrayList<>();
    private StatusLayoutManager statusLayoutManager;
    private String userId;
    private String kinderId;
    /**
     * Position of the selected tab, 0 to 3. selectList maps it to the server's listType value.
     */
    private int listType = 0;
    /**
     * Counter that is incremented on each page-1 request. Each request captures the current value,
     * and a response whose value no longer matches is ignored. Example: page 1 of tab 0 runs as
     * generation 1, the user switches tabs and generation becomes 2, so the late tab 0 reply is
     * dropped and is not appended to the new tab's list.
     */
    private int listGeneration = 0;
    /**
     * Comes from the Intent, defaulting to 0. It is used as recruitmentId for the counts request
     * and as the id in the close request.
     */
    private int recruitId;
    /**
     * Sent as needId with every list page request.
     */
    private int needId;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_seemypublicsample_list);
    }

    @Override
    public void init() {
        // Builds the status overlay on llRoot. Tapping retry on either the empty view or the error
        // view restarts from page 1 with a cleared list.
        statusLayoutManager = new StatusLayoutManager.Builder(llRoot)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        currentPage = 1;
                        dataList.clear();
                        selectList();
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        currentPage = 1;
                        dataList.clear();
                        selectList();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                }).build();
        // Missing extras default to 0. These values only seed the header; getTotal later
        // overwrites the posted, pending and selected counts.
        recruitId = getIntent().getIntExtra("recruitId", 0);
        int peopleNum = getIntent().getIntExtra("peopleNum", 0);
        int deliveryResNum = getIntent().getIntExtra("deliveryResNum", 0);
        int waitSelectedNum = getIntent().getIntExtra("waitSelectedNum", 0);
        needId = getIntent().getIntExtra("needId", 0);
        int selectedNum = getIntent().getIntExtra("selectedNum", 0);
        int status = getIntent().getIntExtra("status", 0);
        String salary = getIntent().getStringExtra("salary");
        String welfare = getIntent().getStringExtra("welfare");
        String position = getIntent().getStringExtra("position");

        // Only status 3 shows "in progress". Every other value, including the default 0, shows
        // "ended".
        if (status == 3) {
            tvRequestStatus.setText("进行中");
        } else {
            tvRequestStatus.setText("已结束");
        }

        tvPostion.setText(position);
        tvSalery.setText(salary + "元/月");
        tvRequestNum.setText("招聘需求" + "(" + peopleNum + ")");
        tvPostNum.setText("已投" + "(" + deliveryResNum + ")");
        tvNoSelectNum.setText("待选" + "(" + waitSelectedNum + ")");
        tvSelectNum.setText("已选" + "(" + selectedNum + ")");

        // Both values are read from shared preferences, with an empty string as the default.
        // userId is sent when closing the recruitment, and kinderId is parsed to an int for the
        // resume screen.
        userId = (String) SharedPreferencesUtils.getParam(this, "userId", "");
        kinderId = (String) SharedPreferencesUtils.getParam(this, "kinderId", "");

        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipeRefresh));
        // The adapter holds the same dataList instance, so addAll followed by notifyDataSetChanged
        // is enough to show new rows.
        loadMoreWrapperAdapter = new StuReciveListLookAdapter(dataList);
        loadMoreWrapper = new LoadMoreWrapper(loadMoreWrapperAdapter);
        recyclerView.setAdapter(loadMoreWrapper);
        // item的点击事件
        loadMoreWrapperAdapter.setOnItemClickListener(new StuReciveListLookAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                Intent intent = new Intent();
                intent.putExtra("studentuserKinderneedId", dataList.get(postion).getId());
                intent.putExtra("studentUserId",
                        dataList.get(postion).getStudentUserId());
                intent.putExtra("kinderNeedId",
                        dataList.get(postion).getKinderNeedId());
                intent.putExtra("companionId",
                        dataList.get(postion).getCompanionId());
                intent.putExtra("status",
                        dataList.get(postion).getStatus());
                intent.putExtra("compaStatus",
                        dataList.get(postion).getCompaStatus());
                intent.putExtra("waitSelected",
                        dataList.get(postion).getIsWaitSelected());
                intent.putExtra("studentDeliveryCooperId",
                        dataList.get(postion).getStudentDeliveryCooperId());
                intent.putExtra("kinderId", Integer.parseInt(kinderId));
                intent.putExtra("isFromManage", true);
                intent.putExtra("isHideen", true);
                // isSplit may be null, in which case 0 is sent.
                Integer isSplist = dataList.get(postion).getIsSplit();
                intent.putExtra("isSplist", isSplist == null ? 0 : isSplist);
                intent.putExtra("projectType", 3);
                intent.putExtra("newType", 1);
                intent.setClass(SeeSampleMyPublicActivity.this, StudentNewResumnActivity.class);
                startActivity(intent);
            }
        });
        // 刷新解决方案
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh discards the loaded rows, resets to page 1, puts the footer into load
                // state 5 and then reloads.
                commonDialog.show();
                dataList.clear();
                currentPage = 1;
                loadMoreWrapper.setLoadState(5);
                selectList();
                // The spinner is stopped after a fixed 1000 ms whether or not the request has
                // finished. The progress dialog covers the actual request.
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
        // 加载更多
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // The footer switches to state 1 first. A next page is requested only while fewer
                // rows are loaded than totalPage; otherwise the footer becomes state 3. Example:
                // with totalPage 23 and 20 rows loaded, page 3 is requested, and once 23 rows are
                // loaded nothing more is fetched.
                loadMoreWrapper.setLoadState(1);
                if (dataList.size() < totalPage) {
                    commonDialog.show();
                    currentPage++;
                    selectList();
                } else {
                    loadMoreWrapper.setLoadState(3);
                }
            }
        });

        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        // This replaces the colour scheme set earlier from the swipeRefresh resource.
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#f66168"));

        tvRecommend.setVisibility(View.VISIBLE);
        title.setText("查看简历");
        // The order of the tabs matters. Positions 0 to 3 drive the listType mapping in
        // selectList, and getTotal retitles the tabs by these same indexes.
        tabLayout.addTab(tabLayout.newTab().setText("应聘简历"));
        tabLayout.addTab(tabLayout.newTab().setText("待选"));
        tabLayout.addTab(tabLayout.newTab().setText("已选"));
        tabLayout.addTab(tabLayout.newTab().setText("失效"));


        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab reloads page 1 for that list. Reselecting the current tab does
                // nothing.
                listType = tab.getPosition();

                currentPage = 1;
                dataList.clear();
                selectList();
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
        // Because init sends no request, this is both the first load and a reload each time the
        // screen returns to the foreground, so changes made on the resume screen appear.
        super.onResume();
        currentPage = 1;
        dataList.clear();
        selectList();

    }

    /**
     * Posts one page request for the current tab and needId. On an accepted reply it appends the
     * rows, records the total, updates the status layout and triggers getTotal.
     */
    private void selectList() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Only page-1 loads start a new generation. Later pages reuse the current one so that
        // their replies are still accepted.
        if (currentPage == 1) {
            listGeneration++;
        }
        final int generation = listGeneration;
        hashMap.put("pageStart", "" + currentPage);
        hashMap.put("pageSize", "" + 10);
        hashMap.put("needId", "" + needId);
        // Maps tab position to the server's list code: 0→1, 1→3, 2→4, 3→5. Any other position
        // leaves the parameter out.
        switch (listType) {
            case 0:
                hashMap.put("listType", "1");
                break;
            case 1:
                hashMap.put("listType", "3");
                break;
            case 2:
                hashMap.put("listType", "4");
                break;
            case 3:
                hashMap.put("listType", "5");
                break;
        }
        getinstance.post(Constant.KINDERGARTENNEEDSELECTENTERRECEIVEDRESUMELIST, hashMap,
                new BaseCallback<JsonPageListResponse<StudentuserKinderneed>>() {
                    @Override
                    public void onRequestBefore() {
                        // The shared progress dialog is shown before the request and dismissed in
                        // each callback.
                        commonDialog.show();
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Response response, JsonPageListResponse<StudentuserKinderneed> rep) {
                        LogUtil.e(rep);
                        // Both the generation and rescode "200" must match. Otherwise nothing is
                        // appended, but the dialog is still dismissed below.
                        if (generation == listGeneration && rep.getRescode().equals("200")) {
                            // The counters are refreshed after every accepted page, including
                            // load-more pages.
                            getTotal();
                            ArrayList<StudentuserKinderneed> list = rep.getData().getList();
                            dataList.addAll(list);
                            totalPage = rep.getData().getTotal();
                            loadMoreWrapperAdapter.notifyDataSetChanged();
                            // LoadStatusUtils chooses the overlay and footer state from the total
                            // and the page just loaded.
                            LoadStatusUtils.setStatus(statusLayoutManager, loadMoreWrapper, totalPage, currentPage);
                        }
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onError(Response response, int code, Exception e) {
                        commonDialog.dismiss();
                    }
                });
    }

    /**
     * Fetches the per-list counts for recruitId and writes them into the header labels and the
     * four tab titles. tvRequestNum keeps its Intent value.
     */
    private void getTotal() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("recruitmentId", "" + recruitId);
        getinstance.post(Constant.KINDERGARTENNEEDCOUNTNEEDNUM, hashMap, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String rep) {
                LogUtil.e(rep);
                try {
                    JSONObject jsonObjectTotal = new JSONObject(rep);
                    String rescode = jsonObjectTotal.getString("rescode");
                    if (rescode.equals("200")) {
                        JSONObject jsonObjectGet = jsonObjectTotal.getJSONObject("data");
                        int applicationResumeNum = jsonObjectGet.getInt("applicationResumeNum");
                        int allNum = jsonObjectGet.getInt("allNum");
                        int unreadNum = jsonObjectGet.getInt("unreadNum");
                        int alredyReadNum = jsonObjectGet.getInt("alredyReadNum");
                        int waitSelectedNum = jsonObjectGet.getInt("waitSelectedNum");
                        int choiceNum = jsonObjectGet.getInt("choiceNum");
                        int invalidNum = jsonObjectGet.getInt("invalidNum");

                        // "Posted" is the sum of unread and already-read resumes. Example: 4
                        // unread plus 6 read shows 已投(10).
                        tvPostNum.setText("已投(" + (unreadNum + alredyReadNum) + ")");
                        tvNoSelectNum.setText("待选(" + waitSelectedNum + ")");
                        tvSelectNum.setText("已选(" + choiceNum + ")");
                        // Indexes 0 to 3 exist because init adds exactly four tabs before any
                        // request can run.
                        if (tabLayout != null) {
                            TabLayout.Tab tabAt0 = tabLayout.getTabAt(0);
                            TabLayout.Tab tabAt1 = tabLayout.getTabAt(1);
                            TabLayout.Tab tabAt2 = tabLayout.getTabAt(2);
                            TabLayout.Tab tabAt3 = tabLayout.getTabAt(3);

                            tabAt0.setText("应聘简历(" + applicationResumeNum + ")");
                            tabAt1.setText("待选(" + waitSelectedNum + ")");
                            tabAt2.setText("已选(" + choiceNum + ")");
                            tabAt3.setText("失效(" + invalidNum + ")");
                        }

                    } else {
                        // The server's error message is toasted only when a token is stored.
                        if (!TextUtils.isEmpty((String) SharedPreferencesUtils.getParam(mactivity, "token", ""))) {
                            ShowToastUtils.showToastMsg(mactivity, jsonObjectTotal.getString("resMessage"));
                        }
                    }
                } catch (JSONException e) {
                    // A malformed or incomplete reply is only printed. The dialog is still
                    // dismissed after the catch.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding here is what populates the @BindView fields and connects onViewClicked.
        ButterKnife.bind(this);
    }


    /**
     * Asks the user to confirm cancelling the recruitment. The message warns that every received
     * resume will be made invalid. A true confirm flag only closes the dialog, while false calls
     * cancleReq with the given id. The buttons are labelled "再考虑一下" (positive) and "继续取消"
     * (negative).
     */
    private void showComfirmPopuWindow(final String intgeNo) {
        CommomDialog commomDialog = new CommomDialog(this, R.style.dialog, "取消招聘会将所有收到的简历置为无效，您将无法再接收应聘者", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm, String accout) {
                if (confirm) {
                    dialog.dismiss();
                } else {
                    cancleReq(intgeNo);

                }
            }

            @Override
            public void onContentClick() {

            }
        }).setNegativeButton("继续取消").setNegativeButtonInV(true).setPositiveButton("再考虑一下").setTitle("提示");

        commomDialog.show();
    }

    /**
     * Posts the close request with the recruitment id and userId. The server's message is toasted
     * whatever the code, and the activity finishes only on rescode 200.
     */
    private void cancleReq(String integNo) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", integNo);
        hashMap.put("userId", userId);
        getinstance.post(Constant.RECRUITMENTUPDATECLOSE, hashMap, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
                // The shared progress dialog is retitled to show that cancellation is in progress.
                commonDialog.setTitle("取消招聘中");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();

            }

            @Override
            public void onSuccess(Response response, String s) {
                LogUtil.e(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String rescode = jsonObject.getString("rescode");
                    ShowToastUtils.showToastMsg(SeeSampleMyPublicActivity.this, jsonObject.getString("resMessage"));
                    if (rescode.equals("200")) {
                        finish();
                    }
                } catch (JSONException e) {
                    // A reply that cannot be parsed shows no toast and does not finish the
                    // activity. The dialog is still dismissed below.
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

    @OnClick({R.id.back, R.id.tv_cancleRequest})
    public void onViewClicked(View view) {
        // Back closes the screen. The cancel label passes recruitId as a string to the
        // confirmation dialog.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_cancleRequest:
                showComfirmPopuWindow(recruitId + "");
                break;
        }
    }
}
