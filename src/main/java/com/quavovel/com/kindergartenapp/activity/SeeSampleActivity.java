/*
 * Shows the resumes received for one recruitment need, identified by the needId extra, as a paged
 * list split into four tabs, with header details and counters taken from the launching intent.
 * Every reload sets the page back to 1, clears dataList and calls selectList, which posts the page
 * request. Each accepted page also calls getTotal, so the header counts and tab titles follow the
 * server. The listGeneration counter goes up on each page-1 request and lets a response from an
 * older list be dropped. Tapping an eligible row opens StudentNewResumnActivity with that row's
 * ids and states, and a hidden cancel control can post a cancellation and close the screen.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
import com.quavovel.com.kindergartenapp.view.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SeeSampleActivity extends BaseActivity {

    @BindView(R.id.tv_cancleRequest)
    TextView tvCancleRequest;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.iv_see)
    ImageView ivSee;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_requestStatus)
    TextView tvRequestStatus;
    @BindView(R.id.tv_projectType)
    TextView tvProjectType;
    @BindView(R.id.tv_salery)
    TextView tvSalery;
    @BindView(R.id.tv_projectName)
    TextView tvProjectName;
    @BindView(R.id.tv_addAdress)
    TextView tvAddAdress;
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
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * 1-based page index sent as pageStart; every path that clears dataList sets it back to 1, and
     * only onLoadMore raises it.
     */
    private int currentPage = 1;
    private StatusLayoutManager statusLayoutManager;
    private String userId;
    private String kinderId;
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Rows of all pages loaded so far for the current tab; the same list is handed to
     * StuReciveListLookAdapter, and onItemClick positions index into it.
     */
    private ArrayList<StudentuserKinderneed> dataList = new ArrayList<>();
    private StuReciveListLookAdapter loadMoreWrapperAdapter;
    /**
     * Total from the last accepted response (getData().getTotal()); it stays null until the first
     * accepted page, and onLoadMore compares the loaded row count against it.
     */
    private Integer totalPage;
    private int needId;
    /**
     * Index of the selected tab, 0 to 3; selectList maps it to the server's listType values 1, 3,
     * 4 and 5.
     */
    private int listType = 0;
    /**
     * Counts page-1 requests; a callback whose captured value no longer matches ignores its data,
     * so a slow response for an earlier tab or refresh cannot append to the new list.
     */
    private int listGeneration = 0;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_seesample_list);
    }

    @Override
    public void init() {
        //初始化多状态布局
        statusLayoutManager = new StatusLayoutManager.Builder(llRoot)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    // Empty and error views retry the same way: start again from page 1 with an
                    // empty list.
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
        //获取传的值
        needId = getIntent().getIntExtra("needId", 0);
        String projectName = getIntent().getStringExtra("projectName");
        String adress = getIntent().getStringExtra("adress");
        String projectType = getIntent().getStringExtra("projectType");
        int peopleNum = getIntent().getIntExtra("peopleNum", 0);
        int deliveryResNum = getIntent().getIntExtra("deliveryResNum", 0);
        int waitSelectedNum = getIntent().getIntExtra("waitSelectedNum", 0);
        int selectedNum = getIntent().getIntExtra("selectedNum", 0);
        // needId defaults to 0 when missing and is sent with every list, count and cancel request.
        int schoolPracticeStatus = getIntent().getIntExtra("schoolPracticeStatus", 0);
        String salary = getIntent().getStringExtra("salary");

        // Status 3 is the only value shown as in progress; every other value, including the
        // missing-extra default 0, shows the ended text.
        if (schoolPracticeStatus == 3) {
            tvRequestStatus.setText("进行中");
        } else {
            tvRequestStatus.setText("招聘会已结束");
        }

        // The badge background is cast to GradientDrawable and recoloured by project type; the
        // catch keeps a different drawable type or a null projectType from stopping init.
        try {
            if (projectType.equals("校企合作")) {
                ((GradientDrawable) tvProjectType.getBackground()).setColor(Color.parseColor("#0ECEC7"));
            } else {
                ((GradientDrawable) tvProjectType.getBackground()).setColor(Color.parseColor("#3CB75F"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvSalery.setText(salary + "元/月");
        tvProjectName.setText(projectName);
        tvProjectType.setText(projectType);
        tvAddAdress.setText(adress);
        // These header counts come from the intent only until getTotal replaces the posted,
        // waiting and chosen numbers after the first accepted page.
        tvRequestNum.setText("招聘需求(" + peopleNum + ")");
        tvPostNum.setText("已投(" + deliveryResNum + ")");
        tvNoSelectNum.setText("待选(" + waitSelectedNum + ")");
        tvSelectNum.setText("已选(" + selectedNum + ")");
        //获取登录的id
        userId = (String) SharedPreferencesUtils.getParam(this, "userId", "");
        kinderId = (String) SharedPreferencesUtils.getParam(this, "kinderId", "");

        //设置布局
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        //设置进度条
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipeRefresh));
        // The adapter is wrapped by LoadMoreWrapper, and the wrapper is what the RecyclerView and
        // all notify and load-state calls use.
        loadMoreWrapperAdapter = new StuReciveListLookAdapter(dataList);
        loadMoreWrapper = new LoadMoreWrapper(loadMoreWrapperAdapter);
        recyclerView.setAdapter(loadMoreWrapper);
        //添加点击监听
        loadMoreWrapperAdapter.setOnItemClickListener(new StuReciveListLookAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                StudentuserKinderneed studentuserKinderneed = dataList.get(position);
                Integer isWaitSelected = studentuserKinderneed.getIsWaitSelected();
                int menuStatus = studentuserKinderneed.getStatus();
                // A row opens only if it is waiting for selection or its status is 0, 1 or 2; for
                // example, status 3 with isWaitSelected 0 returns without navigating, while status
                // 3 with isWaitSelected 1 still opens.
                if (isWaitSelected != 1) {
                  if (menuStatus != 0 && menuStatus!=1 && menuStatus!=2) {
                      return;
                  }
                }
                intent.putExtra("studentUserId", dataList.get(position).getStudentUserId());
                intent.putExtra("studentuserKinderneedId", dataList.get(position).getId());
                intent.putExtra("kinderNeedId", dataList.get(position).getKinderNeedId());
                intent.putExtra("companionId", dataList.get(position).getCompanionId());
                intent.putExtra("status", dataList.get(position).getStatus());
                intent.putExtra("compaStatus", dataList.get(position).getCompaStatus());
                intent.putExtra("waitSelected", dataList.get(position).getIsWaitSelected());
                intent.putExtra("kinderId", Integer.parseInt(kinderId));
                intent.putExtra("newType", 1);
                intent.putExtra("isFromManage", true);
                intent.putExtra("isHideen", true);
                // A missing split flag is sent as 0, so the extra is always an int.
                Integer isSplit = dataList.get(position).getIsSplit();
                if (isSplit == null) {
                    isSplit = 0;
                }
                intent.putExtra("isSplist", isSplit);
                // projectType is turned back into a numeric code for the next screen: 1 for the
                // school-enterprise type, 2 for anything else.
                if (projectType.equals("校企合作")) {
                    intent.putExtra("projectType", 1);
                } else {
                    intent.putExtra("projectType", 2);
                }
                intent.setClass(SeeSampleActivity.this, StudentNewResumnActivity.class);
                startActivity(intent);
            }
        });
        //设置下啦刷新方法
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets to page 1 and sets the wrapper's load state to 5 before
                // requesting, so the footer state from the previous list does not carry over.
                commonDialog.show();
                dataList.clear();
                currentPage = 1;
                loadMoreWrapper.setLoadState(5);
                selectList();
                // The spinner is hidden after one second whether or not the request has finished;
                // the check skips this when it is already stopped.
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
        //设置滚动监听(上拉加载)
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // State 1 is set first, then replaced by 3 when dataList already holds at least
                // totalPage rows; for example, with totalPage 23 and 20 rows loaded, page 3 is
                // requested, and once 23 rows are loaded no more requests are made.
                loadMoreWrapper.setLoadState(1);
                if (dataList.size() < totalPage) {
                    //状态为正在加载更多
                    commonDialog.show();
                    currentPage += 1;
                    selectList();
                } else {
                    loadMoreWrapper.setLoadState(3);
                }
            }
        });
        //设置沉浸
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);

        //设置滚动颜色
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#f66168"));
        tvRecommend.setVisibility(View.VISIBLE);
        title.setText("查看简历");
        // Tab order must match the switch in selectList and the getTabAt indices in getTotal.
        tabLayout.addTab(tabLayout.newTab().setText("应聘简历"));
        tabLayout.addTab(tabLayout.newTab().setText("待选"));
        tabLayout.addTab(tabLayout.newTab().setText("已选"));
        tabLayout.addTab(tabLayout.newTab().setText("失效"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab discards the current rows and loads page 1 of the list type for
                // that position; reselecting the same tab does nothing.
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

        // The cancel control is hidden here, so showComfirmPopuWindow is reached only if something
        // makes it visible again.
        tvCancleRequest.setVisibility(View.GONE);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen and after init, so this is also the first load, and
        // changes made on the opened resume screen show up when the user comes back.
        currentPage = 1;
        dataList.clear();
        selectList();
    }


    private void selectList() {
        HashMap hashMap = new HashMap();
        // Only a page-1 request starts a new generation; later pages reuse the current one, so
        // they stay valid until the next reset.
        if (currentPage == 1) {
            listGeneration++;
        }
        final int generation = listGeneration;
        // Pages are requested ten rows at a time, with all values sent as strings.
        hashMap.put("pageStart", "" + currentPage);
        hashMap.put("pageSize", "10");
        hashMap.put("needId", "" + needId);
        // A tab position outside 0 to 3 adds no listType parameter.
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
            default:
        }

        getinstance.post(Constant.KINDERGARTENNEEDSELECTENTERRECEIVEDRESUMELIST,
                hashMap, new BaseCallback<JsonPageListResponse<StudentuserKinderneed>>() {

                    @Override
                    public void onRequestBefore() {
                        commonDialog.show();
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        // Failures and errors only dismiss the dialog; the list is left as it was
                        // and no retry is scheduled.
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Response response, JsonPageListResponse<StudentuserKinderneed> listResponse) {
                        LogUtil.e(listResponse);
                        // Data is applied only for the current generation and rescode 200; the
                        // dialog is dismissed in every case.
                        if (generation == listGeneration && listResponse.getRescode().equals("200")) {
                            //点击之后应该刷新相关的统计数
                            getTotal();
                            ArrayList<StudentuserKinderneed> data = listResponse.getData().getList();
                            dataList.addAll(data);
                            totalPage = listResponse.getData().getTotal();
                            loadMoreWrapper.notifyDataSetChanged();
                            // LoadStatusUtils receives the total and the current page to set the
                            // status layout and the footer state for this result.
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

    //KINDERGARTENNEEDCOUNTNEEDNUM
    private void getTotal() {
        HashMap map = new HashMap();
        // The count request sends the same need id under the key kinderNeedId.
        map.put("kinderNeedId", "" + needId);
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
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.getString("rescode").equals("200")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        int applicationResumeNum = data.getInt("applicationResumeNum");
                        data.getInt("allNum");
                        int unreadNum = data.getInt("unreadNum");
                        int alredyReadNum = data.getInt("alredyReadNum");
                        int waitSelectedNum = data.getInt("waitSelectedNum");
                        int choiceNum = data.getInt("choiceNum");
                        int invalidNum = data.getInt("invalidNum");
                        // The posted count is the sum of unread and already read; for example, 4
                        // unread and 6 read shows 已投(10).
                        tvPostNum.setText("已投(" + (unreadNum + alredyReadNum) + ")");
                        tvNoSelectNum.setText("待选(" + waitSelectedNum + ")");
                        tvSelectNum.setText("已选(" + choiceNum + ")");
                        // Tab titles get their counts appended, using fixed indices 0 to 3 that
                        // match the tabs added in init.
                        if (tabLayout != null) {
                            TabLayout.Tab tabAt = tabLayout.getTabAt(0);
                            TabLayout.Tab tabAt1 = tabLayout.getTabAt(1);
                            TabLayout.Tab tabAt2 = tabLayout.getTabAt(2);
                            TabLayout.Tab tabAt3 = tabLayout.getTabAt(3);
                            tabAt.setText("应聘简历(" + applicationResumeNum + ")");
                            tabAt1.setText("待选(" + waitSelectedNum + ")");
                            tabAt2.setText("已选(" + choiceNum + ")");
                            tabAt3.setText("失效(" + invalidNum + ")");
                        }
                    } else {
                        // On a non-200 code the server message is shown only when a login token is
                        // stored.
                        String token = (String) SharedPreferencesUtils.getParam(mactivity, "token", "");
                        if (!TextUtils.isEmpty(token)) {
                            ShowToastUtils.showToastMsg(mactivity, jsonObject.getString("resMessage"));
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Dismissed after both success and a JSON parse failure.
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
        // Views are bound after super.onCreate returns.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.tv_cancleRequest})
    public void onViewClicked(View view) {
        // Back closes the screen; the cancel control asks for confirmation first.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_cancleRequest:
                showComfirmPopuWindow(needId + "");
                break;
        }
    }

    private void showComfirmPopuWindow(String needId) {
        new CommomDialog(this, R.style.dialog, "取消招聘会将所有收到的简历置为无效，您将无法再接收应聘者", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm, String content) {
                // A confirm result only dismisses the dialog; only the non-confirm result sends
                // the cancellation request for this needId.
                if (confirm) {
                    dialog.dismiss();
                } else {
                    cancleReq(needId);
                }
            }

            @Override
            public void onContentClick() {

            }
        }).setNegativeButton("继续取消").setNegativeButtonInV(true)
                .setPositiveButton("再考虑一下").setTitle("提示").show();
    }

    //取消招聘请求
    private void cancleReq(String needId) {
        HashMap<String,String> map = new HashMap<>();
        // The need id is posted as kinderNeedId.
        map.put("kinderNeedId", needId);
        getinstance.post(Constant.CANCELRECRUIT, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
                // The shared progress dialog gets a title for this request.
                commonDialog.setTitle("取消招聘中");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String json) {
                LogUtil.e(json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String rescode = jsonObject.getString("rescode");
                    // The server message is shown for any response code, and the screen closes
                    // only on 200.
                    ShowToastUtils.showToastMsg(SeeSampleActivity.this, jsonObject.getString("resMessage"));
                    if (rescode.equals("200")) {
                        finish();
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
