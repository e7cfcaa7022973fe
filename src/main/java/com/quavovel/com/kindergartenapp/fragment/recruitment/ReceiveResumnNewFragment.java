/*
 * Shows a paged list of received resumes for the kindergarten id kept in shared preferences,
 * filtered by a list type taken from the fragment arguments. initView sets up a RecyclerView whose
 * adapter is wrapped in LoadMoreWrapper, a status layout over the refresh container,
 * pull-to-refresh and an endless-scroll listener. All of these call getResumnList, where true
 * restarts from page one and false fetches the next page. getResumnList owns the paging state in
 * currentPage, totalPage and dataList, and changes it only when a response carries rescode 200.
 * Tapping a row opens StudentNewResumnActivity with that row's identifiers, unless its status is
 * one of the excluded values.
 */
package com.quavovel.com.kindergartenapp.fragment.recruitment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import java.util.Timer;
import java.util.TimerTask;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiveResumnNewFragment extends BaseFragment {
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private StatusLayoutManager statusLayoutManager;
    private StuReciveListLookAdapter schoolAdapter;
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Set from the response total on each successful load and compared with dataList.size() in
     * onLoadMore. It is null until the first success.
     */
    private Integer totalPage;
    /**
     * Handed to the adapter at construction and afterwards only changed in place with clear and
     * addAll, each followed by a notify on the wrapper.
     */
    private ArrayList<StudentuserKinderneed> dataList = new ArrayList<>();
    /**
     * Next page number to request. It is reset to 1 on a refresh and raised by one after each
     * successful response.
     */
    private int currentPage = 1;

    /**
     * Copied from type at the end of initView and sent as the listType request parameter.
     */
    private int listType = 0;

    private String kinderId = "";

    /**
     * Read from the "type" argument. It stays 0 when the fragment has no arguments.
     */
    private int type = 0;

    @Override
    protected void initView() {
        // The arguments are read first so type is known before the first request at the end of
        // this method.
        Bundle bundle = getArguments();
        if (null != bundle)
            type = bundle.getInt("type");

        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipeRefresh));
        //RecyclerView管理器
        RecyclerView.LayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(layoutManager);
        //RecyclerView分隔线
        SpacesItemDecoration decoration = new SpacesItemDecoration(mActivity);
        recyclerView.addItemDecoration(decoration);
        //RecyclerView适配器
        schoolAdapter = new StuReciveListLookAdapter(dataList);
        //实例化上拉加载更多的包装类
        loadMoreWrapper = new LoadMoreWrapper(schoolAdapter);
        //设置上拉加载更多适配器
        recyclerView.setAdapter(loadMoreWrapper);
        schoolAdapter.setOnItemClickListener(new StuReciveListLookAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The whole handler sits in a try block, so a failure reading the row, such as a
                // position outside dataList, is printed instead of crashing.
                try {
                    int status = dataList.get(position).getStatus();

                    //这些状态的简历不打开详情
                    if (status ==3 || status ==4 || status ==7 || status ==8 || status ==9) {
                        return;
                    }

                    // Every extra is read from the same dataList entry, so the detail screen gets
                    // the identifiers of the tapped row plus the fixed values newType 1 and
                    // isFromManage true.
                    Intent intent = new Intent();
                    intent.setClass(mActivity, StudentNewResumnActivity.class);
                    intent.putExtra("studentUserId", dataList.get(position).getStudentUserId());
                    intent.putExtra("status", dataList.get(position).getStatus());
                    intent.putExtra("waitSelected", dataList.get(position).getIsWaitSelected());
                    intent.putExtra("kinderRecruitmentId", dataList.get(position).getKinderRecruitmentId());
                    intent.putExtra("studentDeliveryCooperId", dataList.get(position).getStudentDeliveryCooperId());//关联id
                    intent.putExtra("kinderNeedId", dataList.get(position).getKinderNeedId());
                    intent.putExtra("studentuserKinderneedId", dataList.get(position).getId());
                    intent.putExtra("newType", 1);
                    intent.putExtra("isFromManage", true);//是否来自管理中心
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The status layout wraps the refresh container. Both the empty and the error placeholder
        // retry with a full refresh from page one, and the custom child does nothing.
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
                    }
                })
                .build();
        /*
          下拉刷新
         */
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadMoreWrapper.setLoadState(5);
                getResumnList(true);

                // The spinner is stopped after a fixed 1000 ms, whatever the outcome of the
                // request. The null check covers the bound field having been cleared by then.
                swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing())
                            swipeRefreshLayout.setRefreshing(false);
                    }
                }, 1000);
            }
        });
        /*
          上拉加载
         */
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                loadMoreWrapper.setLoadState(1);
                // Paging stops once dataList.size() reaches totalPage. Otherwise the next page is
                // requested with currentPage as it stands, because getResumnList advances it only
                // after a success.
                if (dataList.size() < totalPage) {
                    commonDialog.show();
                    /*
                      上拉加载更多数据
                     */
                    getResumnList(false);

                    // Timer runs its task on a background thread, so the wrapper update is posted
                    // back with runOnUiThread. It fires after 1000 ms whether or not the page has
                    // arrived.
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadMoreWrapper.setLoadState(2);
                                }
                            });
                        }
                    }, 1000);

                } else {
                    //显示加载到底的提示
                    loadMoreWrapper.setLoadState(3);
                }
            }
        });
        // listType is assigned before the first fetch so the initial request carries the
        // argument's type.
        listType = type;
        getResumnList(true);
    }

    @Override
    public void onResume() {
        // isPrepared is set before initData so its guard can pass. initData then reloads from page
        // one on each resume while isVisible is true.
        isPrepared = true;
        initData();
        super.onResume();
    }

    @Override
    protected void initData() {
        // Both flags come from BaseFragment, and without either of them no request is made.
        if (!isPrepared || !isVisible)
            return;
        getResumnList(true);
    }

    /**
     * 接收简历
     */
    private void getResumnList(final boolean isType) {
        // kinderId is read again on every call, so a change in shared preferences takes effect on
        // the next load. getResumnTotal also uses this cached value.
        kinderId = (String) SharedPreferencesUtils.getParam(mActivity, "kinderId", "");
        // For a refresh, the list is emptied and the view notified before the request goes out, so
        // old rows disappear at once.
        if (isType) {
            currentPage = 1;
            dataList.clear();
            loadMoreWrapper.notifyDataSetChanged();
        }
        // An empty value or the literal text null both fall back to "0".
        if (TextUtils.isEmpty(kinderId) || "null".equals(kinderId))
            kinderId = "0";
        HashMap<String, String> params = new HashMap<String, String>();
        // Pages are requested ten at a time. For example, after one successful refresh currentPage
        // is 2, so the next load-more sends pageStart=2 and a success moves it to 3.
        params.put("pageStart", currentPage + "");
        params.put("pageSize", "10");
        params.put("kinderId", kinderId);
        params.put("listType", listType + "");

        getinstance.post(Constant.KINDERGARTENNEEDSELECTENTERRECEIVEDRESUMELIST, params,
                new BaseCallback<JsonPageListResponse<StudentuserKinderneed>>() {
                    @Override
                    public void onRequestBefore() {
                        commonDialog.show();
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        // A network failure and an error response both dismiss the dialog and show
                        // the error layout, whose retry runs a full refresh.
                        commonDialog.dismiss();
                        statusLayoutManager.showErrorLayout();
                    }

                    @Override
                    public void onSuccess(Response response, JsonPageListResponse<StudentuserKinderneed> bases) {
                        commonDialog.dismiss();
                        try {
                            // Only rescode "200" changes state. Any other code leaves the list and
                            // paging untouched, with the dialog already dismissed.
                            if (bases.getRescode().equals("200")) {
                                ArrayList<StudentuserKinderneed> pageList = bases.getData().getList();
                                // A refresh clears dataList again here because another response
                                // may have added rows since this request was sent. It then leaves
                                // currentPage at 2, ready for the next page, while a load-more
                                // just increments it.
                                if (isType) {
                                    currentPage = 1;
                                    dataList.clear();
                                    currentPage++;
                                } else {
                                    currentPage++;
                                }
                                // A null list adds nothing, but totalPage and the status are still
                                // updated.
                                if (pageList != null)
                                    dataList.addAll(pageList);
                                totalPage = bases.getData().getTotal();
                                loadMoreWrapper.notifyDataSetChanged();
                                // LoadStatusUtils receives the new total and the page number that
                                // has already been advanced.
                                LoadStatusUtils.setStatus(statusLayoutManager,
                                        loadMoreWrapper, totalPage, currentPage);
                            }

                        } catch (Exception e) {
                            // Any exception here, such as missing data, is printed and swallowed,
                            // and the status layout stays as it was.
                            e.printStackTrace();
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
     * 查询各类简历数量
     */
    private void getResumnTotal() {
        // Uses the kinderId last cached by getResumnList, with the same fallback to "0".
        if (TextUtils.isEmpty(kinderId) || "null".equals(kinderId))
            kinderId = "0";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("kinderId", kinderId);
        getinstance.post(Constant.KINDERGARTENNEEDCOUNTNEEDNUM, params, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String string) {
                LogUtil.e(string);
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    if (jsonObject.getString("rescode").equals("200")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        data.getInt("allNum");
                        data.getInt("unreadNum");
                        data.getInt("alredyReadNum");
                        data.getInt("waitSelectedNum");
                        data.getInt("choiceNum");
                        data.getInt("invalidNum");
                    } else {
                        // The server message is shown as a toast only when a token is stored.
                        String token = (String) SharedPreferencesUtils.getParam(mActivity, "token", "");
                        if (!TextUtils.isEmpty(token)) {
                            ShowToastUtils.showToastMsg(mActivity, jsonObject.getString("resMessage"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The dialog is dismissed after parsing, also when a JSONException was caught.
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_receiveresumnnew;
    }

    @Override
    protected void onInvisible() {
    }
}
