/*
 * Shows a paged, pull-to-refresh list of feedback items for one student, fetched from the server
 * and opened in a detail screen on tap. initView sets up the status layout, swipe refresh, endless
 * scrolling and item clicks, then requests page 1. Every load path either resets or advances
 * currentPage and then calls selectQuestionList, which appends parsed items to dataList, the list
 * the adapter reads. totalPage is taken from each successful response and decides whether
 * scrolling fetches another page. Views are bound in onCreateView and released in onDestroyView.
 */
package com.quavovel.com.kindergartenapp.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.ShipDetailActivity;
import com.quavovel.com.kindergartenapp.activity.question.QuestionDetailActivity;
import com.quavovel.com.kindergartenapp.adapter.ShipQuestListAdapter;
import com.quavovel.com.kindergartenapp.base.BaseFragment;
import com.quavovel.com.kindergartenapp.base.baseadapter.EndlessRecyclerOnScrollListener;
import com.quavovel.com.kindergartenapp.base.baseadapter.LoadMoreWrapper;
import com.quavovel.com.kindergartenapp.bean.ProblemSub;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.LoadStatusUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.view.ninegrid.NineGridTestModel;

import java.util.ArrayList;
import java.util.HashMap;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionFragment extends BaseFragment {

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.recycler_studentSample)
    RecyclerView recyclerStudentSample;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private StatusLayoutManager statusLayoutManager;
    /**
     * Backing list shared with the adapter; reloads clear it before asking for page 1, while later
     * pages append to it.
     */
    private ArrayList<ProblemSub> dataList = new ArrayList<>();
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * 1-based page number sent to the server as pageStart.
     */
    private int currentPage = 1;
    /**
     * Holds the "total" value from the last successful response and is compared with
     * dataList.size() in onLoadMore; it stays 0 until the first success.
     */
    private int totalPage;
    private int studentUserId;
    private String userId;
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stulist;
    }

    @Override
    protected void initView() {
        // Requires the host to be ShipDetailActivity, otherwise this cast throws
        // ClassCastException.
        studentUserId = ((ShipDetailActivity) getActivity()).studentUserId;
        // Falls back to an empty string when no userId has been saved; the value is sent as
        // kindUserId.
        userId = (String) SharedPreferencesUtils.getParam(mActivity, "userId", "");
        statusLayoutManager = new StatusLayoutManager.Builder(swipeRefreshLayout)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        // The page is reset and the list cleared before reloading, because a
                        // successful response appends rather than replaces.
                        currentPage = 1;
                        dataList.clear();
                        selectQuestionList();
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        currentPage = 1;
                        dataList.clear();
                        selectQuestionList();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {
                    }
                })
                .build();
        // 设置下拉进度的主题颜色
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#f66168"));
        recyclerStudentSample.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter holds the same dataList reference, so appended items appear once the wrapper
        // is notified.
        final ShipQuestListAdapter adapter = new ShipQuestListAdapter(dataList);
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        recyclerStudentSample.setAdapter(loadMoreWrapper);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                commonDialog.show();
                dataList.clear();
                currentPage = 1;
                loadMoreWrapper.setLoadState(5);
                recyclerStudentSample.scrollToPosition(0);
                selectQuestionList();
                // The spinner is hidden after 1000 ms whether or not the request has finished. The
                // null check is needed because unbinding in onDestroyView nulls this field.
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

        recyclerStudentSample.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // For example, with total 25 and 10 items loaded, 10 < 25 fetches page 2. Once 25
                // are loaded, 25 is not below 25 and is at least 11, so state 3 is set. With total
                // 7 and 7 loaded, state 5 is set.
                loadMoreWrapper.setLoadState(1);
                if (dataList.size() < totalPage) {
                    commonDialog.show();
                    currentPage++;
                    selectQuestionList();
                } else {
                    if (dataList.size() < 11) {
                        loadMoreWrapper.setLoadState(5);
                    } else {
                        loadMoreWrapper.setLoadState(3);
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new ShipQuestListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ShipQuestListAdapter.ViewName viewName, int data) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // data is the clicked position in dataList; the item travels as a Serializable
                // extra under "tempProblemSub".
                bundle.putSerializable("tempProblemSub", dataList.get(data));
                intent.putExtras(bundle);
                intent.setClass(mActivity, QuestionDetailActivity.class);
                startActivity(intent);
            }
        });

        // Initial load of page 1 once all listeners are in place.
        dataList.clear();
        currentPage = 1;
        selectQuestionList();
    }

    @Override
    protected void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base class has created the view; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; calling it a second time on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    protected void onInvisible() {
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void selectQuestionList() {
        HashMap map = new HashMap<>();
        // All parameters are sent as strings; pageSize is fixed at 10 and status at "2".
        map.put("pageStart", "" + currentPage);
        map.put("pageSize", "10");
        map.put("studentUserId", "" + studentUserId);
        map.put("kindUserId", userId);
        map.put("status", "2");
        // The request is tagged with this class's name string.
        getinstance.postTag(QuestionFragment.class.toString(), Constant.KINDERGARTENNEEDSELECTSTUDENTFEEDBACKPAGE, map, new BaseCallback<String>() {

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
            public void onSuccess(Response response, String str) throws JSONException {
                LogUtil.e(str);
                Gson gson = GsonUtils.getGson();
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    // Any rescode other than "200" appends nothing and leaves the status layout
                    // unchanged; only the dialog is dismissed.
                    if (jsonObject.getString("rescode").equals("200")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        // Overwritten on every successful page, so onLoadMore always compares
                        // against the latest total.
                        totalPage = data.getInt("total");
                        JSONArray jsonArray = data.getJSONArray("list");
                        int length = jsonArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            ProblemSub problemSub = gson.fromJson(object.toString(),
                                    ProblemSub.class);
                            ArrayList<NineGridTestModel> mList = new ArrayList<>();
                            NineGridTestModel e = new NineGridTestModel();
                            e.urlList.clear();
                            mList.clear();
                            String probPic = problemSub.getProbPic();
                            // Item type 1 marks items without a student user and type 2 those with
                            // one; both branches build the same picture URL list.
                            if (problemSub.getStudentUser() == null) {
                                problemSub.setItemType(1);
                                if (!TextUtils.isEmpty(probPic)) {
                                    // For example, probPic "a.jpg;b.jpg" yields two URLs, each
                                    // with the file host prefix. An empty or null probPic leaves
                                    // urlList empty.
                                    String[] split = probPic.split(";");
                                    for (int j = 0; j < split.length; j++) {
                                        e.urlList.add("https://files.example/" + split[j]);
                                    }
                                }
                            } else if (problemSub.getStudentUser() != null) {
                                problemSub.setItemType(2);
                                if (!TextUtils.isEmpty(probPic)) {
                                    String[] split = probPic.split(";");
                                    for (int j = 0; j < split.length; j++) {
                                        e.urlList.add("https://files.example/" + split[j]);
                                    }
                                }
                            }
                            // Each item gets a list holding exactly one model, even when that
                            // model has no URLs.
                            mList.add(e);
                            problemSub.setList(mList);
                            // Set after the model is already in mList; since it is the same
                            // object, the item still sees the change.
                            e.isShowAll = false;
                            dataList.add(problemSub);
                        }
                        loadMoreWrapper.notifyDataSetChanged();
                        // The status layout and the wrapper's load state are chosen from totalPage
                        // and currentPage.
                        LoadStatusUtils.setStatus(statusLayoutManager, loadMoreWrapper, totalPage, currentPage);
                    }
                } catch (JSONException e) {
                    // A parse error is only printed; the dialog is still dismissed below.
                    e.printStackTrace();
                }
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                // Handled the same way as onFailure: the dialog is closed and the error layout is
                // shown, and its retry click reloads page 1.
                commonDialog.dismiss();
                statusLayoutManager.showErrorLayout();
            }
        });
    }

}
