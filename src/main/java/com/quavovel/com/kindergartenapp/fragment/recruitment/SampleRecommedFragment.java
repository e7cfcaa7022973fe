/*
 * Shows a paged, pull-to-refresh list of recommended resumes for the kindergarten id stored in
 * shared preferences. getMyPublic posts one page request and merges the result into dataList,
 * which the adapter renders through a load-more wrapper. Each successful page also calls getTotal,
 * which fetches counts and rewrites the tab titles of a RecruitManageFragment found among the
 * parent's fragments. Loading starts from onResume through initData, and only when the fragment is
 * both prepared and visible. Tapping an item opens StudentNewResumnActivity with that entry's ids.
 */
package com.quavovel.com.kindergartenapp.fragment.recruitment;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.StudentNewResumnActivity;
import com.quavovel.com.kindergartenapp.adapter.SampleRecommedListAdapter;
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

public class SampleRecommedFragment extends BaseFragment{
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set in onCreateView and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;
    /**
     * The same list instance is handed to the adapter, so changes made here are what the adapter
     * shows once it is notified.
     */
    private ArrayList<StudentuserKinderneed> dataList = new ArrayList<>();
    private StatusLayoutManager statusLayoutManager;
    private SampleRecommedListAdapter loadMoreWrapperAdapter;
    /**
     * currentPage is the next page number to request. It starts at 1 and is advanced after each
     * successful load.
     */
    private int currentPage = 1,position;
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Holds the response's total, which onLoadMore compares with the number of loaded items rather
     * than with a page count.
     */
    private Integer totalPage = 0;
    private String kinderId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recruitmanagecontent;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds to the view built by BaseFragment, so recyclerView and swipeRefreshLayout are
        // usable from here on.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views after the base cleanup, so code that runs later must not touch
        // them without a null check.
        unbinder.unbind();
    }

    @Override
    protected void initView() {
        // Falls back to the default passed in when no kinderId is stored, and the value is sent
        // with every request.
        kinderId = (String) SharedPreferencesUtils.getParam(mActivity, "kinderId", "");
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipeRefresh));
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new SpacesItemDecoration(mActivity));
        loadMoreWrapperAdapter = new SampleRecommedListAdapter(dataList);
        // Item rows come from the inner adapter, while the wrapper adds the load-more footer whose
        // state is set through setLoadState.
        loadMoreWrapper = new LoadMoreWrapper(loadMoreWrapperAdapter);
        recyclerView.setAdapter(loadMoreWrapper);
        loadMoreWrapperAdapter.setOnItemClickListener(new SampleRecommedListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, SampleRecommedListAdapter.ViewName viewName, int position) {
                Intent intent = new Intent();
                intent.setClass(mActivity,StudentNewResumnActivity.class);
                intent.putExtra("studentUserId",dataList.get(position).getStudentUserId());
                intent.putExtra("kinderNeedId",dataList.get(position).getKinderNeedId());
                intent.putExtra("studentDeliveryCooperId",dataList.get(position).getStudentDeliveryCooperId());
                intent.putExtra("newType",3);
                startActivity(intent);
            }
        });

        // Wraps the refresh layout so empty and error views can replace it. Tapping either view
        // reloads from page 1.
        statusLayoutManager = new StatusLayoutManager.Builder(swipeRefreshLayout)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        getMyPublic(true);
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        getMyPublic(true);

                    }

                    @Override
                    public void onCustomerChildClick(View view) {
                    }
                }).build();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Sets the footer state and reloads from page 1. The spinner is forced off after
                // 1000 ms whether or not the response has arrived, and the null check covers a
                // view destroyed during that delay.
                loadMoreWrapper.setLoadState(5);
                getMyPublic(true);
                swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if( swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()){
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, 1000);
            }
        });

        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {

            @Override
            public void onLoadMore() {
                loadMoreWrapper.setLoadState(1);

                // Example: with a total of 25 and 10 items per page, 20 loaded items is less than
                // 25, so page 3 is fetched. Once 25 are loaded, footer state 3 is set instead.
                if(dataList.size() < totalPage){
                    commonDialog.show();
                    getMyPublic(false);
                    // The Timer fires on a background thread, so the footer change is posted to
                    // the UI thread. It sets state 2 after one second regardless of when the page
                    // arrives.
                    Timer timer1 = new Timer();
                    timer1.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadMoreWrapper.setLoadState(2);
                                }
                            });
                        }
                    },1000);
                }else{
                    loadMoreWrapper.setLoadState(3);
                }
            }
        });
    }

    @Override
    public void onResume() {
        // Marks the fragment prepared before initData checks it, so each resume while visible
        // reloads from page 1.
        isPrepared = true;
        initData();
        super.onResume();
    }

    @Override
    protected void initData() {
        // Skips loading until both flags allow it, which avoids requests for a fragment that has
        // no views or is not shown.
        if (!isPrepared || !isVisible) {
            return;
        }
        getMyPublic(true);
    }

    @Override
    protected void onInvisible() {

    }

    private void getMyPublic(final boolean isType) {
        // A refresh empties the list and resets the page before the request goes out, so the old
        // rows disappear at once instead of waiting for the response.
        if (isType) {//下拉刷新清除数据
            currentPage = 1;
            dataList.clear();
            loadMoreWrapper.notifyDataSetChanged();
        }
        HashMap<String, String> params = new HashMap<>();
        // Pages are requested 10 at a time, starting at currentPage.
        params.put("pageStart",currentPage+"");
        params.put("pageSize","10");
        params.put("kinderId",kinderId);
        getinstance.post(Constant.KINDERRESUMELIBRARYSELECTRESUMERECOMMENDPAGELIST, params, new BaseCallback<JsonPageListResponse<StudentuserKinderneed>>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(okhttp3.Request request, Exception e) {
                commonDialog.dismiss();
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(okhttp3.Response response, JsonPageListResponse<StudentuserKinderneed> studentuserKinderneedJsonPageListResponse) {
                LogUtil.e(studentuserKinderneedJsonPageListResponse);
                // Only rescode "200" changes the list. Any other code just dismisses the dialog,
                // leaving the data and the page counter as they were.
                if (studentuserKinderneedJsonPageListResponse.getRescode().equals("200")) {

                    // Refreshes the tab counts on every successful page load, both on refresh and
                    // on load-more.
                    getTotal();
                    ArrayList<StudentuserKinderneed> data = studentuserKinderneedJsonPageListResponse.getData().getList();
                    // Example: a refresh receives page 1 and leaves currentPage at 2, and a
                    // following load-more receives page 2 and leaves it at 3. So currentPage
                    // always names the next page to fetch.
                    if (isType) {
                        currentPage = 1;
                        dataList.clear();
                        currentPage += 1;
                    } else {
                        currentPage += 1;
                    }
                    dataList.addAll(data);
                    totalPage = studentuserKinderneedJsonPageListResponse.getData().getTotal();
                    loadMoreWrapperAdapter.notifyDataSetChanged();
                    // Hands the total and the next page number to LoadStatusUtils, which picks the
                    // status and footer state to show.
                    LoadStatusUtils.setStatus(statusLayoutManager,loadMoreWrapper,totalPage,currentPage);
                }
                commonDialog.dismiss();
            }

            @Override
            public void onError(okhttp3.Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
                statusLayoutManager.showErrorLayout();
            }
        });
    }

    /**
     * Posts the kindergarten id and rewrites the four tab titles with the counts returned. This
     * request shares commonDialog with the page request.
     */
    private void getTotal(){
        HashMap<String, String> params = new HashMap<>();
        params.put("kinderId",kinderId);
        getinstance.post(Constant.KINDERGARTENNEEDCOUNTRECRUITMENTNEED, params, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(okhttp3.Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(okhttp3.Response response, String s) {
                LogUtil.e(s);
                try {
                    JSONObject jsonObject1 = new JSONObject(s);
                    if(jsonObject1.getString("rescode").equals("200")){
                        JSONObject jsonObject = jsonObject1.getJSONObject("data");
                        int needNum = jsonObject.getInt("needNum");
                        int reciveResumNum = jsonObject.getInt("reciveResumNum");
                        int enjoyNum = jsonObject.getInt("enjoyNum");
                        int recommendNum = jsonObject.getInt("recommendNum");
                        // Searches the fragments held by the parent's fragment manager and uses
                        // the first RecruitManageFragment found. If none is found, the titles are
                        // left unchanged.
                        List<Fragment> fragmentsList = getParentFragment().getFragmentManager().getFragments();
                        TabLayout tab_title = null;
                        for(Fragment fragment : fragmentsList) {
                            if(fragment instanceof RecruitManageFragment) {
                                tab_title= ((RecruitManageFragment)fragment).tabLayout;
                                break;
                            }
                        }
                        if (tab_title != null ) {
                            // Tabs 0 to 3 receive, in order, needNum, reciveResumNum, enjoyNum and
                            // recommendNum inside their labels.
                            TabLayout.Tab tab0 = tab_title.getTabAt(0);
                            TabLayout.Tab tab1 = tab_title.getTabAt(1);
                            TabLayout.Tab tab2 = tab_title.getTabAt(2);
                            TabLayout.Tab tab3 = tab_title.getTabAt(3);
                            tab0.setText("已发职位("+needNum+")");
                            tab1.setText("收到的简历("+reciveResumNum+")");
                            tab2.setText("已邀请("+enjoyNum+")");
                            tab3.setText("简历推荐("+recommendNum+")");
                        }
                    }else{
                        // A non-200 reply shows the server's resMessage as a toast, and the tabs
                        // stay unchanged.
                        ShowToastUtils.showToastMsg(mActivity,jsonObject1.getString("resMessage"));
                    }
                } catch (JSONException e) {
                    // A malformed body or a missing key is only logged, and the dialog below is
                    // still dismissed.
                    e.printStackTrace();
                }
                commonDialog.dismiss();
            }

            @Override
            public void onError(okhttp3.Response response, int errorCode, Exception e) {
                // Server errors here only hide the dialog and do not switch to the error layout,
                // unlike the page request.
                commonDialog.dismiss();
            }
        });
    }

}
