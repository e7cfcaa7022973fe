/*
 * Lists the current user's own articles page by page, with open and swipe-to-delete actions;
 * whetherDraft picks published or draft entries. onResume always restarts at page 1. getDataList
 * posts the page with createId and the draft flag and appends the result. Scrolling to the end
 * requests the next page while fewer items are loaded than the server's total. Subclasses change
 * only whetherDraft and titleText; loading, opening and deletion are shared.
 */
package com.quavovel.com.kindergartenapp.activity.discover;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.MyPublicListAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.base.baseadapter.EndlessRecyclerOnScrollListener;
import com.quavovel.com.kindergartenapp.base.baseadapter.LoadMoreWrapper;
import com.quavovel.com.kindergartenapp.bean.Information;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonPageListResponse;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonResponse;
import com.quavovel.com.kindergartenapp.bean.jsonbean.PageInfo;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.LoadStatusUtils;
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

/**
 * 我的发布：当前用户自己发布的文章（whetherDraft 0），分页。点一行打开详情（可编辑），左滑删除。
 * 草稿箱（PublicDraftListActivity）是同一个列表，只列 whetherDraft 1 的。每次回到这里都从第一页重新加载。
 */
public class MyPublicListActivity extends BaseActivity implements MyPublicListAdapter.IonSlidingViewClickListener {
    /**
     * Adapter rows map one to one onto this list, so click and delete positions index it directly.
     */
    private ArrayList<Information> dataList = new ArrayList<>();
    private MyPublicListAdapter adapter;
    private LoadMoreWrapper loadMoreWrapper;
    private StatusLayoutManager statusLayoutManager;
    private String userId;
    private int currentPage = 1;
    /**
     * Holds data.getTotal(), the server's item count. It is compared with dataList.size() and
     * decremented after each delete so the two stay comparable.
     */
    private int totalPage;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_leavenotice);
    }

    /**
     * 0 发布 1 草稿
     */
    protected int whetherDraft() {
        // Sent as the whetherDraft request parameter; overriding it lets the draft screen reuse
        // this list.
        return 0;
    }

    protected String titleText() {
        return "我的发布";
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        userId = (String) SharedPreferencesUtils.getParam(this, "userId", "");
        ((TextView) findViewById(R.id.title)).setText(titleText());
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        adapter = new MyPublicListAdapter(this, dataList);
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        recyclerView.setAdapter(loadMoreWrapper);
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Example: with a total of 15 and 10 loaded, page 2 is fetched; once 15 are
                // loaded, scrolling fetches nothing.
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
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up edits or deletions made in the detail screen. It also
        // runs on first start, so init does not load anything itself.
        refresh();
    }

    private void refresh() {
        // The old rows are dropped without a notify; the adapter is refreshed once the first page
        // arrives and is appended.
        dataList.clear();
        currentPage = 1;
        getDataList();
    }

    private void getDataList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageStart", currentPage + "");
        params.put("pageSize", "10");
        params.put("userId", userId);
        params.put("userType", "3");
        // createId and createType limit the results to articles created by this same user.
        params.put("createId", userId);
        params.put("createType", "3");
        params.put("whetherDraft", whetherDraft() + "");
        getinstance.post(Constant.INFORMATIONSELECTINFORMATIONPAGE, params, new BaseCallback<JsonPageListResponse<Information>>() {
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
                // A code other than "200" shows the error layout, whose retry button calls
                // refresh.
                if (pageResponse.getRescode().equals("200")) {
                    PageInfo<Information> data = pageResponse.getData();
                    totalPage = data.getTotal();
                    dataList.addAll(data.getList());
                    loadMoreWrapper.notifyDataSetChanged();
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

    /**
     * 打开详情，详情里可"编辑"（status 1）
     */
    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("detail", dataList.get(position));
        Intent intent = new Intent(this, HtmlActivity.class);
        intent.putExtra("data", bundle);
        intent.putExtra("status", 1);
        startActivity(intent);
    }

    @Override
    public void onDeleteBtnCilck(View view, final int position) {
        // The position is captured when the delete button is pressed and read again only when the
        // dialog is confirmed.
        new CommomDialog(this, R.style.dialog, "确定删除么？", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm, String content) {
                if (confirm) {
                    delectData(dataList.get(position));
                }
                dialog.dismiss();
            }

            @Override
            public void onContentClick() {

            }
        }).setNegativeButton("取消").setPositiveButton("确定").setTitle("提示").show();
    }

    /**
     * Removes the row by object, not by position, so the entry removed is the one the dialog was
     * opened for.
     */
    private void delectData(final Information information) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", information.getId() + "");
        params.put("userId", userId);
        params.put("userType", "3");
        getinstance.post(Constant.INFORMATIONDELETE, params, new BaseCallback<JsonResponse<String>>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonResponse<String> jsonResponse) {
                commonDialog.dismiss();
                if (jsonResponse.getRescode().equals("200")) {
                    // The open slide menu is closed before the list changes.
                    adapter.closeMenu();
                    dataList.remove(information);
                    totalPage--;
                    loadMoreWrapper.notifyDataSetChanged();
                    // Deleting the last loaded row shows the empty layout, whatever totalPage
                    // still counts.
                    if (dataList.isEmpty()) {
                        statusLayoutManager.showEmptyLayout();
                    }
                }
                // The server's message is toasted whether or not the delete succeeded. Failures
                // and errors only close the progress dialog.
                ShowToastUtils.showToastMsg(MyPublicListActivity.this, jsonResponse.getResMessage());
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }
}
