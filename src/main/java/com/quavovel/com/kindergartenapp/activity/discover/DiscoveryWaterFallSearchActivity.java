/*
 * Runs a paged keyword search within one category and lists the hits. Tapping the search action
 * stores the trimmed keyword and calls search, which empties the list and requests page 1.
 * getDataList posts the current page, keyword and listType, appends the returned items and lets
 * LoadStatusUtils choose the status view. Scrolling to the end advances currentPage and fetches
 * the next page while fewer items are shown than the server's total. The activity stays on the
 * event bus from setContentView until onDestroy, so like changes made in a detail screen reach the
 * matching row.
 */
package com.quavovel.com.kindergartenapp.activity.discover;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.LoadDiscoverWaterfallAdapter2;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.base.baseadapter.EndlessRecyclerOnScrollListener;
import com.quavovel.com.kindergartenapp.base.baseadapter.LoadMoreWrapper;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.Information;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonPageListResponse;
import com.quavovel.com.kindergartenapp.bean.jsonbean.PageInfo;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.utils.LoadStatusUtils;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;
import com.quavovel.com.kindergartenapp.view.RecyclerViewNoBugLinearLayoutManager;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 知识专栏搜索：在 DiscoveryWaterFallActivity 当前分类（extra "listType"，字符串）里按关键字分页查找，
 * 点一项打开详情（type 1 图文，其余视频）。
 */
public class DiscoveryWaterFallSearchActivity extends BaseActivity {
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.clearEditText)
    EditText clearEditText;
    @BindView(R.id.iv_delect)
    ImageView ivDelect;
    @BindView(R.id.action_item)
    TextView actionItem;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private StatusLayoutManager statusLayoutManager;
    /**
     * Shared by the adapter, the item click handler and the event handler; adapter positions index
     * straight into this list.
     */
    private ArrayList<Information> dataList = new ArrayList<>();
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * 1-based page sent as pageStart. search resets it to 1 and only onLoadMore advances it.
     */
    private int currentPage = 1;
    /**
     * Set from data.getTotal() on each successful page, so it holds the server's item total.
     * onLoadMore compares it with dataList.size().
     */
    private int totalPage;
    private String listType;
    private String userId;
    /**
     * Starts empty and is replaced each time the search action is tapped. The retry buttons reuse
     * whatever value it holds.
     */
    private String keyWord = "";

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_search);
        // Registered here and unregistered in onDestroy, so the subscriber lives as long as the
        // activity.
        EventBusUtils.registEventBus(this);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        listType = getIntent().getStringExtra("listType");
        userId = (String) SharedPreferencesUtils.getParam(this, "userId", "");
        ivDelect.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        LoadDiscoverWaterfallAdapter2 adapter = new LoadDiscoverWaterfallAdapter2(dataList);
        // LoadMoreWrapper adds the footer row, so every list change is notified on the wrapper,
        // not on the inner adapter.
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        recyclerView.setAdapter(loadMoreWrapper);
        adapter.setOnItemClickListener(new LoadDiscoverWaterfallAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, LoadDiscoverWaterfallAdapter2.ViewName viewName, int position) {
                Information information = dataList.get(position);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("detail", information);
                intent.putExtra("data", bundle);
                intent.putExtra("id", information.getId());
                // getType() is boxed, so it is null-checked before the comparison. A null type, or
                // any value other than 1, opens WaterFallDetail2Activity.
                if (information.getType() != null && information.getType() == 1) {
                    intent.setClass(DiscoveryWaterFallSearchActivity.this, WaterFallDetailActivity.class);
                } else {
                    intent.setClass(DiscoveryWaterFallSearchActivity.this, WaterFallDetail2Activity.class);
                }
                startActivity(intent);
            }
        });
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Example: with a total of 25 and 20 items loaded, page 3 is requested; once 25
                // are loaded, scrolling fetches nothing more.
                if (dataList.size() < totalPage) {
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING);
                    currentPage++;
                    getDataList();
                }
            }
        });
        statusLayoutManager = new StatusLayoutManager.Builder(recyclerView)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        // Both the empty and the error view retry by restarting from page 1 with
                        // the stored keyword.
                        search();
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        search();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                }).build();
    }

    @OnClick({R.id.back, R.id.action_item, R.id.iv_delect})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.action_item:
                keyWord = clearEditText.getText().toString().trim();
                // Input that is only whitespace trims to empty, shows a toast and stops here; the
                // current results stay on screen.
                if (TextUtils.isEmpty(keyWord)) {
                    ShowToastUtils.showToastMsg(this, "请输入要搜索关键字");
                    return;
                }
                ViewUtils.hideSoftInputMethod(this);
                search();
                break;
            case R.id.iv_delect:
                clearEditText.setText("");
                break;
        }
    }

    /**
     * 从第一页重新搜
     */
    private void search() {
        dataList.clear();
        // Notifying before the request removes the old rows at once instead of leaving them
        // visible until page 1 arrives.
        loadMoreWrapper.notifyDataSetChanged();
        currentPage = 1;
        getDataList();
    }

    private void getDataList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageStart", currentPage + "");
        params.put("pageSize", "10");
        params.put("userId", userId);
        params.put("listType", listType);
        params.put("userType", "3");
        params.put("searchKeyword", keyWord);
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
            public void onSuccess(Response response, JsonPageListResponse<Information> pageResponse) {
                commonDialog.dismiss();
                // Any code other than "200" only toasts the server's message; the list and status
                // view are left as they were.
                if (pageResponse.getRescode().equals("200")) {
                    PageInfo<Information> data = pageResponse.getData();
                    totalPage = data.getTotal();
                    // Pages are appended, so a fresh query must go through search, which clears
                    // the list first, to avoid duplicate rows.
                    dataList.addAll(data.getList());
                    loadMoreWrapper.notifyDataSetChanged();
                    LoadStatusUtils.setStatus(statusLayoutManager, loadMoreWrapper, totalPage, currentPage);
                } else {
                    ShowToastUtils.showToastMsg(DiscoveryWaterFallSearchActivity.this, pageResponse.getResMessage());
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
                statusLayoutManager.showErrorLayout();
            }
        });
    }

    /**
     * 详情页点赞后更新列表里同一条的点赞状态
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void bean(CommonBean bean) {
        // Only events carrying this marker string are handled; other CommonBean events on the bus
        // are ignored.
        if ("详情页点赞状态".equals(bean.getCbString())) {
            for (int i = 0; i < dataList.size(); i++) {
                Information information = dataList.get(i);
                // Both boxed ids are compared with intValue, so equal ids match even when they are
                // different Integer objects. Only the first match is updated, and only its row is
                // redrawn.
                if (information.getId().intValue() == bean.getInfoId().intValue()) {
                    information.setPraiseNum(bean.getPraiseNum());
                    information.setIsPraise(bean.getIsPraise());
                    loadMoreWrapper.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching the finished activity.
        EventBusUtils.unRegistEventBus(this);
        super.onDestroy();
    }
}
