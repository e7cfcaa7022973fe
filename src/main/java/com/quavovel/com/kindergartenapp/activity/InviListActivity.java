/*
 * Shows the invitations a kindergarten has sent to students as a paged list, ten per request, with
 * pull-to-refresh, scroll-to-load-more and a status layout for empty and error states. getInviList
 * is the single loader: a refresh resets currentPage to 1, and a successful response replaces or
 * extends dataList, updates total and advances currentPage. Tapping an item opens the student's
 * resume unless its application is in a closed status. Deleting asks for confirmation, calls the
 * delete endpoint and reloads from the first page on success. All requests are tagged with the
 * class name so onDestroy can cancel them together.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.StuLikeListLookNewAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.base.baseadapter.EndlessRecyclerOnScrollListener;
import com.quavovel.com.kindergartenapp.base.baseadapter.LoadMoreWrapper;
import com.quavovel.com.kindergartenapp.bean.KinderEnjoy;
import com.quavovel.com.kindergartenapp.bean.StudentuserKinderneed;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonPageListResponse;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Prop：邀请记录：企业发出邀请（感兴趣）的学生，每页 10 条；点击看简历，可删除记录。
 */
public class InviListActivity extends BaseActivity implements View.OnClickListener {

    private SwipeRefreshLayout swipeRefreshLayout;
    private LoadMoreWrapper loadMoreWrapper;
    private StatusLayoutManager statusLayoutManager;
    /**
     * Backs the adapter directly, so positions from the adapter callbacks index into this list.
     */
    private ArrayList<KinderEnjoy> dataList = new ArrayList<>();
    //下一次要取的页
    private int currentPage = 1;
    /**
     * Total count reported by the server; load-more continues while dataList holds fewer items
     * than this.
     */
    private int total;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_invilist);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        ((TextView) findViewById(R.id.title)).setText("邀请记录");
        findViewById(R.id.back).setOnClickListener(this);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        StuLikeListLookNewAdapter adapter = new StuLikeListLookNewAdapter(dataList, this);
        adapter.setOnItemClickListener(new StuLikeListLookNewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                KinderEnjoy kinderEnjoy = dataList.get(position);
                StudentuserKinderneed suKn = kinderEnjoy.getSuKn();
                // 已放弃、已关闭的投递不再打开
                if (suKn != null && (suKn.getStatus() == 3 || suKn.getStatus() == 7 || suKn.getStatus() == 8)) {
                    return;
                }
                Intent intent = new Intent(mactivity, StudentNewResumnActivity.class);
                intent.putExtra("studentUserId", kinderEnjoy.getStudentUserId());
                intent.putExtra("kinderRecruitmentId", kinderEnjoy.getRecruitmentId());
                intent.putExtra("kinderNeedId", kinderEnjoy.getKinderNeedId());
                intent.putExtra("newType", 2);
                // hasPost is false both when there is no application and when its status is 100.
                // suKnStatus is only sent when an application exists.
                intent.putExtra("hasPost", suKn != null && suKn.getStatus() != 100);
                if (suKn != null) {
                    intent.putExtra("suKnStatus", suKn.getStatus());
                }
                startActivity(intent);
            }

            @Override
            public void onItemClickDele(View view, final int position) {
                new CommomDialog(mactivity, R.style.dialog, "确定要删除该邀请记录？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String content) {
                        if (confirm) {
                            // The id is read from the current list at confirm time using the
                            // captured position. The list is reloaded only after the server
                            // confirms the delete.
                            deleteEnjoy(dataList.get(position).getId() + "");
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onContentClick() {
                    }
                }).setTitle("删除").show();
            }
        });
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        recyclerView.setAdapter(loadMoreWrapper);
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Example: with total 23 and ten per page, pages 1 to 3 bring dataList to 10, 20
                // and 23. After that, this branch shows the end state instead of requesting again.
                if (dataList.size() < total) {
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING);
                    getInviList(false);
                } else {
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_END);
                }
            }
        });
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipeRefresh));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getInviList(true);
            }
        });
        // Tapping the retry area in the empty or error layout reloads from page 1.
        statusLayoutManager = new StatusLayoutManager.Builder(swipeRefreshLayout).setOnStatusChildClickListener(new OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View view) {
                getInviList(true);
            }

            @Override
            public void onErrorChildClick(View view) {
                getInviList(true);
            }

            @Override
            public void onCustomerChildClick(View view) {
            }
        }).build();
        // The first load runs as a refresh so that currentPage starts at 1.
        getInviList(true);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    /**
     * isFirst 时从第一页重新取
     */
    private void getInviList(final boolean isFirst) {
        if (isFirst) {
            // Only a refresh resets the page. Load-more sends the page left by the last success,
            // so a page that failed is simply requested again.
            currentPage = 1;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("pageStart", currentPage + "");
        map.put("pageSize", "10");
        // The kindergarten id comes from stored preferences and is sent as an empty string if none
        // was saved.
        map.put("kinderId", (String) SharedPreferencesUtils.getParam(this, "kinderId", ""));
        getinstance.postTag(InviListActivity.class.toString(), Constant.KINDERENJOYSELECTENTERPRISEENJOYLIST, map, new BaseCallback<JsonPageListResponse<KinderEnjoy>>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
                swipeRefreshLayout.setRefreshing(false);
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(Response response, JsonPageListResponse<KinderEnjoy> body) {
                commonDialog.dismiss();
                swipeRefreshLayout.setRefreshing(false);
                // A non-200 rescode only shows the server message; the list, total and page are
                // left unchanged.
                if (!"200".equals(body.getRescode())) {
                    ShowToastUtils.showToastMsg(mactivity, body.getResMessage());
                    return;
                }
                if (isFirst) {
                    // The old list is cleared only once the refresh succeeds, so a failed refresh
                    // keeps the previous items on screen.
                    dataList.clear();
                }
                dataList.addAll(body.getData().getList());
                total = body.getData().getTotal();
                loadMoreWrapper.notifyDataSetChanged();
                // Called with the page just loaded, before the counter moves on; for example,
                // after the first page it receives 1 and currentPage then becomes 2.
                LoadStatusUtils.setStatus(statusLayoutManager, loadMoreWrapper, total, currentPage);
                currentPage++;
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
                swipeRefreshLayout.setRefreshing(false);
                statusLayoutManager.showErrorLayout();
            }
        });
    }

    private void deleteEnjoy(String enjoyId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("enjoyId", enjoyId);
        getinstance.postTag(InviListActivity.class.toString(), Constant.KINDERENJOYDELETEKINDENJOY, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String s) throws JSONException {
                commonDialog.dismiss();
                JSONObject jsonObject = new JSONObject(s);
                // The server message is shown whether or not the delete succeeded. A malformed
                // body makes the JSONObject constructor throw JSONException.
                ShowToastUtils.showToastMsg(mactivity, jsonObject.optString("resMessage"));
                if ("200".equals(jsonObject.optString("rescode"))) {
                    getInviList(true);
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels every pending request tagged with this class before the activity is torn down.
        cancleRequest(InviListActivity.class.toString());
        super.onDestroy();
    }
}
