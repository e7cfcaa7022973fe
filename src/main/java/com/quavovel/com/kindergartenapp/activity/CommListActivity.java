/*
 * Shows the paginated comment list of one article, using the id string from the intent. Each page
 * comes from a POST to INFOCOMMENTLIST. refresh starts over at page 1 with an empty list, and
 * scrolling to the end asks for the next page while fewer comments are loaded than the server's
 * total. Every successful page is appended to dataList, which the adapter shares. Failures, and
 * replies whose code is not "200", switch the status layout to its error view, and a tap on the
 * empty or error view runs refresh again.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.WaterFallCommontAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.base.baseadapter.EndlessRecyclerOnScrollListener;
import com.quavovel.com.kindergartenapp.base.baseadapter.LoadMoreWrapper;
import com.quavovel.com.kindergartenapp.bean.WaterCommonListBean;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonPageListResponse;
import com.quavovel.com.kindergartenapp.bean.jsonbean.PageInfo;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.LoadStatusUtils;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.view.RecyclerViewNoBugLinearLayoutManager;
import com.quavovel.com.kindergartenapp.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 全部评论：HtmlActivity 的"查看全部评论"打开，intent 带 "id"（文章 id，字符串），分页列出该文章的评论。
 */
public class CommListActivity extends BaseActivity {
    private ArrayList<WaterCommonListBean> dataList = new ArrayList<>();
    private WaterFallCommontAdapter adapter;
    private LoadMoreWrapper loadMoreWrapper;
    private StatusLayoutManager statusLayoutManager;
    private String infoId;
    /**
     * currentPage is sent as pageStart and begins at 1. totalPage holds whatever data.getTotal()
     * returned on the last success.
     */
    private int currentPage = 1;
    private int totalPage;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_leavenotice);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        // The article id is passed through unchanged as infoId on every page request.
        infoId = getIntent().getStringExtra("id");
        ((TextView) findViewById(R.id.title)).setText("全部评论");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(this));
        adapter = new WaterFallCommontAdapter(this, dataList);
        // The stored userId and realName go to the adapter; an empty string is used when either
        // has never been saved.
        adapter.setUserid((String) SharedPreferencesUtils.getParam(this, "userId", ""));
        adapter.setName((String) SharedPreferencesUtils.getParam(this, "realName", ""));
        // The adapter is wrapped so a loading footer can follow the list; the RecyclerView shows
        // the wrapper, not the raw adapter.
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        recyclerView.setAdapter(loadMoreWrapper);
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Compares the number of loaded comments with the stored total. With 25 from
                // getTotal() and 10 loaded, page 2 is requested; once all 25 are loaded, scrolling
                // to the end does nothing.
                if (dataList.size() < totalPage) {
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING);
                    // Advanced before the request so that getDataList sends the next page number.
                    currentPage++;
                    getDataList();
                }
            }
        });
        statusLayoutManager = new StatusLayoutManager.Builder(recyclerView)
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
        refresh();
    }

    private void refresh() {
        // The list is emptied before the page is reset, so the first page replaces the old rows
        // instead of adding to them.
        dataList.clear();
        currentPage = 1;
        getDataList();
    }

    private void getDataList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("infoId", infoId);
        // pageSize is fixed at 10, and all values go out as strings because params is a String
        // map.
        params.put("pageStart", currentPage + "");
        params.put("pageSize", "10");
        params.put("userType", "3");
        getinstance.post(Constant.INFOCOMMENTLIST, params, new BaseCallback<JsonPageListResponse<WaterCommonListBean>>() {
            @Override
            public void onRequestBefore() {
                // The shared dialog from BaseActivity covers the request. Every callback path
                // below dismisses it before doing anything else.
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(Response response, JsonPageListResponse<WaterCommonListBean> pageResponse) {
                commonDialog.dismiss();
                // Any code other than "200" in a reply that parsed is treated the same as a
                // transport failure.
                if (pageResponse.getRescode().equals("200")) {
                    PageInfo<WaterCommonListBean> data = pageResponse.getData();
                    totalPage = data.getTotal();
                    // New rows are appended to the list the adapter was built with, then handed to
                    // it again through setmList.
                    dataList.addAll(data.getList());
                    adapter.setmList(dataList);
                    // The total and current page are passed on together with both status holders
                    // after each successful page.
                    LoadStatusUtils.setStatus(statusLayoutManager, loadMoreWrapper, totalPage, currentPage);
                } else {
                    statusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
                statusLayoutManager.showErrorLayout();
            }
        });
    }
}
