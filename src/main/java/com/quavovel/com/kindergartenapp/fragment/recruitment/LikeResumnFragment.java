/*
 * Shows a paged list of KinderEnjoy entries for the kindergarten whose id is stored in shared
 * preferences. The list supports pull-to-refresh, loading more on scroll, opening a student's
 * resume on tap, and deleting an entry after confirmation. getResumnList is the single loader.
 * With true it restarts at page 1 and clears the list. On success it appends the page, advances
 * currentPage, stores the server total and lets LoadStatusUtils set the footer and status layout.
 * Each successful page also calls getTotal, which writes four counts into the tab titles of a
 * RecruitManageFragment found beside the parent fragment. A successful delete reloads from page 1.
 */
package com.quavovel.com.kindergartenapp.fragment.recruitment;

import android.app.Dialog;
import android.content.Intent;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.StudentNewResumnActivity;
import com.quavovel.com.kindergartenapp.adapter.StuLikeListLookAdapter;
import com.quavovel.com.kindergartenapp.adapter.StuLikeListLookNewAdapter;
import com.quavovel.com.kindergartenapp.base.BaseFragment;
import com.quavovel.com.kindergartenapp.base.baseadapter.EndlessRecyclerOnScrollListener;
import com.quavovel.com.kindergartenapp.base.baseadapter.LoadMoreWrapper;
import com.quavovel.com.kindergartenapp.bean.KinderEnjoy;
import com.quavovel.com.kindergartenapp.bean.StudentuserKinderneed;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonPageListResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.LoadStatusUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.SpaceItemDecoration;
import com.quavovel.com.kindergartenapp.utils.SwipeItemLayout;
import com.quavovel.com.kindergartenapp.view.CommomDialog;
import com.quavovel.com.kindergartenapp.view.RecyclerViewNoBugLinearLayoutManager;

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

/**
 * Implements the adapter's sliding-row callbacks, and passes itself to the adapter so that row
 * taps and delete buttons arrive in onItemClick and onDeleteBtnCilck.
 */
public class LikeResumnFragment extends BaseFragment implements StuLikeListLookAdapter.IonSlidingViewClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * This wrapper, not schoolAdapter, is the adapter set on the RecyclerView, so list changes are
     * notified through it.
     */
    private LoadMoreWrapper loadMoreWrapper;
    private StuLikeListLookNewAdapter schoolAdapter;
    /**
     * One list instance is shared with the adapter and only changed in place with clear and
     * addAll, so the adapter sees every change without being replaced.
     */
    private ArrayList<KinderEnjoy> dataList = new ArrayList<>();
    //当前页数
    private int currentPage = 1;
    /**
     * Holds the server's total from the last successful page. onLoadMore compares it with the
     * number of loaded entries.
     */
    private Integer totalPage;
    private String kinderId;
    private StatusLayoutManager statusLayoutManager;
    private int listType = 0;//默认数据

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_receiveresumn;
    }

    @Override
    protected void initView() {
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipeRefresh));
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mActivity));
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getActivity()));
        recyclerView.addItemDecoration(new SpaceItemDecoration(2));
        // Passing this registers the fragment as the adapter's sliding-view click listener.
        schoolAdapter = new StuLikeListLookNewAdapter(dataList, this);
        loadMoreWrapper = new LoadMoreWrapper(schoolAdapter);
        recyclerView.setAdapter(loadMoreWrapper);

        schoolAdapter.setOnItemClickListener(new StuLikeListLookNewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                StudentuserKinderneed suKn = dataList.get(position).getSuKn();
                // Equivalent to: no suKn, or a status other than 3, 7 and 8. For example, status 7
                // ignores the tap, while a null suKn opens the resume with hasPost false.
                if ((suKn != null && suKn.getStatus() != 7 && suKn.getStatus() != 8 && suKn.getStatus() != 3) || suKn == null) {
                    Intent intent = new Intent();
                    intent.setClass(mActivity, StudentNewResumnActivity.class);
                    intent.putExtra("studentUserId", dataList.get(position).getStudentUser().getId());
                    intent.putExtra("kinderRecruitmentId", dataList.get(position).getRecruitmentId());
                    intent.putExtra("kinderNeedId", dataList.get(position).getKinderNeedId());
                    intent.putExtra("newType", 2);
                    // suKnStatus is only added when suKn exists, and hasPost records whether it
                    // exists.
                    if (suKn == null) {
                        intent.putExtra("hasPost", false);
                    } else {
                        intent.putExtra("suKnStatus", suKn.getStatus());
                        intent.putExtra("hasPost", true);
                    }
                    startActivity(intent);
                }
            }

            @Override
            public void onItemClickDele(View view, final int position) {
                // The entry is deleted and the dialog dismissed only when the user confirms. Any
                // other close is left to the dialog.
                new CommomDialog(mActivity, R.style.dialog, "确定要删除感兴趣？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String qqNum) {
                        if (confirm) {
                            KinderEnjoy kinderEnjoy = dataList.get(position);
                            delectEnjoy(position, kinderEnjoy.getId() + "");
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onContentClick() {

                    }
                }).setTitle("删除").show();
            }
        });

        tabLayout.setVisibility(View.GONE);
        // Wraps the refresh layout so the screen can switch between content, empty and error
        // layouts. Tapping the empty or error view reloads from page 1.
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
                }).build();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Sets footer state 5, the same state set before the reload that follows a
                // successful delete.
                loadMoreWrapper.setLoadState(5);
                getResumnList(true);
                // The spinner is stopped after 1000 ms whether or not the request has finished.
                // The view is null-checked because it may be gone by then.
                swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing())
                            swipeRefreshLayout.setRefreshing(false);
                    }
                }, 1000);
            }
        });

        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Sets footer state 1 first. It then either fetches the next page and switches to
                // state 2 one second later, or sets state 3 when every entry is loaded. For
                // example, 10 loaded of a total of 25 fetches more, while 25 of 25 sets state 3.
                loadMoreWrapper.setLoadState(1);
                if (dataList.size() < totalPage) {
                    commonDialog.show();
                    getResumnList(false);
                    // TimerTask runs on a background thread, so the footer change is posted back
                    // with runOnUiThread.
                    new Timer().schedule(new TimerTask() { //1秒后更新加载状态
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
                    loadMoreWrapper.setLoadState(3);
                }
            }
        });


        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Stores the tab position and reloads from page 1.
                listType = tab.getPosition();
                getResumnList(true);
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
    public void onResume() {
        // isPrepared and kinderId are set before initData, so the first request uses the current
        // stored id. An empty string is used when none is stored.
        isPrepared = true;
        kinderId = (String) SharedPreferencesUtils.getParam(mActivity, "kinderId", "");
        initData();
        super.onResume();
    }

    @Override
    protected void initData() {
        // Loads only once the view is prepared and the fragment is visible.
        if (!isPrepared || !isVisible) {
            return;
        }
        getResumnList(true);

    }

    /**
     * 获取简历列表
     */
    private void getResumnList(final boolean isType) {
        // A restart clears the list and notifies at once, so rows disappear before the response
        // arrives.
        if (isType) {
            currentPage = 1;
            dataList.clear();
            loadMoreWrapper.notifyDataSetChanged();
        }
        HashMap<String, String> map = new HashMap<>();
        // pageStart is the page number, not an item offset, and every page asks for 10 entries.
        map.put("pageStart", currentPage + "");
        map.put("pageSize", "10");
        map.put("kinderId", kinderId);
        // getinstance and commonDialog are inherited fields. The loading dialog is shown before
        // the request and dismissed on every outcome.
        getinstance.post(Constant.KINDERENJOYSELECTENTERPRISEENJOYLIST, map
                , new BaseCallback<JsonPageListResponse<KinderEnjoy>>() {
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
                    public void onSuccess(Response response, JsonPageListResponse<KinderEnjoy> listResponse) {
                        LogUtil.e(listResponse);
                        // Only rescode "200" touches the list. Any other code leaves it unchanged
                        // and just dismisses the dialog.
                        if (listResponse.getRescode().equals("200")) {
                            // Refreshes the header counts on every successful page.
                            getTotal();
                            ArrayList<KinderEnjoy> dataLists = listResponse.getData().getList();
                            // After a restart, currentPage ends at 2, so the next scroll asks for
                            // page 2. Each appended page adds one: after the second page it is 3.
                            if (isType) {
                                currentPage = 1;
                                dataList.clear();
                                currentPage++;
                            } else {
                                currentPage++;
                            }
                            dataList.addAll(dataLists);
                            totalPage = listResponse.getData().getTotal();
                            loadMoreWrapper.notifyDataSetChanged();
                            // LoadStatusUtils chooses the status layout and footer state from the
                            // stored total and the next page number.
                            LoadStatusUtils.setStatus(statusLayoutManager, loadMoreWrapper, totalPage,
                                    currentPage);
                        }
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onError(Response response, int code, Exception e) {
                        commonDialog.dismiss();
                        statusLayoutManager.showErrorLayout();
                    }
                }
        );
    }


    /**
     * 获取页面头部各个条目的数值
     */
    private void getTotal() {
        HashMap<String, String> map = new HashMap<>();
        map.put("kinderId", kinderId);
        // Asks for four counts for the same kindergarten id.
        getinstance.post(Constant.KINDERGARTENNEEDCOUNTRECRUITMENTNEED, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String strResponse) {
                LogUtil.e(strResponse);
                try {
                    JSONObject jsonObject = new JSONObject(strResponse);
                    String rescode = jsonObject.getString("rescode");
                    if (rescode.equals("200")) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        int needNum = jsonObject1.getInt("needNum");
                        int reciveResumNum = jsonObject1.getInt("reciveResumNum");
                        int enjoyNum = jsonObject1.getInt("enjoyNum");
                        int recommendNum = jsonObject1.getInt("recommendNum");
                        TabLayout title_tablayout = null;
                        // Requires this fragment to be nested in a parent fragment. It searches
                        // the fragments beside that parent for a RecruitManageFragment to reach
                        // its title TabLayout, and if none is found the counts are dropped.
                        List<Fragment> fragments1 = getParentFragment().getFragmentManager().getFragments();
                        for (Fragment t : fragments1) {
                            if (t instanceof RecruitManageFragment) {
                                title_tablayout = ((RecruitManageFragment) t).tabLayout;
                                break;
                            }
                        }
                        if (title_tablayout != null) {

                            // The title TabLayout must have at least four tabs. Each tab title
                            // gets its count in parentheses, for example needNum 3 turns the first
                            // title into 已发职位(3).
                            TabLayout.Tab tab1 = title_tablayout.getTabAt(0);
                            TabLayout.Tab tab2 = title_tablayout.getTabAt(1);
                            TabLayout.Tab tab3 = title_tablayout.getTabAt(2);
                            TabLayout.Tab tab4 = title_tablayout.getTabAt(3);

                            tab1.setText("已发职位" + "(" + needNum + ")");
                            tab2.setText("收到的简历" + "(" + reciveResumNum + ")");
                            tab3.setText("已邀请" + "(" + enjoyNum + ")");
                            tab4.setText("简历推荐" + "(" + recommendNum + ")");
                        }
                    } else {
                        // A code other than "200" shows the server's resMessage as a toast.
                        ShowToastUtils.showToastMsg(mActivity, jsonObject.getString("resMessage"));
                    }
                } catch (JSONException e) {
                    // A parse failure is only logged, and the dialog is still dismissed below.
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
    protected void onInvisible() {

    }

    public void updata() {

    }


    /**
     * Uses the same status filter as the item listener, but adds isHideen and isFromLikeStuList
     * and omits suKnStatus. hasPost is false for a null suKn or status 100, and true otherwise.
     * For example, status 5 opens the resume with hasPost true.
     */
    @Override
    public void onItemClick(View view, int position) {
        StudentuserKinderneed suKn = dataList.get(position).getSuKn();
        if ((suKn != null && suKn.getStatus() != 7 && suKn.getStatus() != 8 && suKn.getStatus() != 3) || suKn == null) {
            //点击条目
            Intent intent = new Intent();
            intent.setClass(mActivity, StudentNewResumnActivity.class);
            intent.putExtra("studentUserId", dataList.get(position).getStudentUser().getId());
            intent.putExtra("kinderRecruitmentId", dataList.get(position).getRecruitmentId());
            intent.putExtra("kinderNeedId", dataList.get(position).getKinderNeedId());
            intent.putExtra("isHideen",true);
            intent.putExtra("isFromLikeStuList", true);
            intent.putExtra("newType", 2);
            if (suKn == null) {
                intent.putExtra("hasPost", false);
            } else if (suKn.getStatus() == 100) {
                intent.putExtra("hasPost", false);
            } else {
                intent.putExtra("hasPost", true);
            }
            startActivity(intent);
        }
    }

    /**
     * Shows the same confirmation as the item listener's delete path and calls delectEnjoy only on
     * confirm.
     */
    @Override
    public void onDeleteBtnCilck(View view, final int position) {
        new CommomDialog(mActivity, R.style.dialog, "确定要删除感兴趣？", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm, String qqNum) {
                if (confirm) {
                    KinderEnjoy kinderEnjoy = dataList.get(position);
                    delectEnjoy(position, kinderEnjoy.getId() + "");
                    dialog.dismiss();
                }
            }

            @Override
            public void onContentClick() {

            }
        }).setTitle("删除").show();
    }

    /**
     * Sends the entry id as enjoyId. The server's resMessage is always toasted, and on rescode
     * "200" the whole list reloads from page 1 rather than removing the row locally.
     */
    private void delectEnjoy(final int position, String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("enjoyId", id);
        // The request is tagged with the class's toString value.
        getinstance.postTag(LikeResumnFragment.class.toString(), Constant.KINDERENJOYDELETEKINDENJOY, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                statusLayoutManager.showErrorLayout();
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String strResponse) {
                LogUtil.e(strResponse);
                try {
                    JSONObject jsonObject = new JSONObject(strResponse);
                    ShowToastUtils.showToastMsg(mActivity, jsonObject.getString("resMessage"));
                    if (jsonObject.getString("rescode").equals("200")) {
                        loadMoreWrapper.setLoadState(5);
                        getResumnList(true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The success layout is shown after any parse outcome. The reload's own
                // LoadStatusUtils call may then replace it.
                statusLayoutManager.showSuccessLayout();
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                statusLayoutManager.showErrorLayout();
                commonDialog.dismiss();
            }
        });
    }
}
