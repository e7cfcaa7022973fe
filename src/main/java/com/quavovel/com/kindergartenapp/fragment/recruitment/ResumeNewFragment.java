/*
 * Shows the kindergarten's paged list of needs in a RecyclerView, with pull-to-refresh and
 * load-more, and opens a sample or detail screen when an item is tapped. initView wires the
 * adapter, the load-more wrapper, the status layout and the listeners. onResume marks the fragment
 * prepared and calls initData, which loads page one once the fragment is visible.
 * getSchoolAndDoubleList posts the paging request and, on rescode "200", appends the rows to
 * needList, which both the adapter and the click handler read. currentPage and totalPage carry
 * paging state from one call to the next.
 */
package com.quavovel.com.kindergartenapp.fragment.recruitment;

import android.content.Intent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.Unbinder;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.proj.DoubleSelectDetailActivity;
import com.quavovel.com.kindergartenapp.activity.KindRecruitActivity;
import com.quavovel.com.kindergartenapp.activity.SchoolCompanyDetailActivity;
import com.quavovel.com.kindergartenapp.activity.SeeSampleActivity;
import com.quavovel.com.kindergartenapp.activity.SeeSampleMyPublicActivity;
import com.quavovel.com.kindergartenapp.adapter.ResumeNewAdapter;
import com.quavovel.com.kindergartenapp.base.BaseFragment;
import com.quavovel.com.kindergartenapp.base.baseadapter.EndlessRecyclerOnScrollListener;
import com.quavovel.com.kindergartenapp.base.baseadapter.LoadMoreWrapper;
import com.quavovel.com.kindergartenapp.bean.KindergartenNeed;
import com.quavovel.com.kindergartenapp.bean.KindergartenRecruitment;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonPageListResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.LoadStatusUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.view.RecyclerViewNoBugLinearLayoutManager;
import com.quavovel.com.kindergartenapp.view.SpacesItem10Decoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 阐述：简历
 */
public class ResumeNewFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    Unbinder unbinder;
    /**
     * Single backing list, handed to ResumeNewAdapter; click positions index into it, so it must
     * stay in step with what is displayed.
     */
    private ArrayList<KindergartenNeed> needList = new ArrayList<>();
    /**
     * Wraps the adapter to add a load-more footer; refreshes and footer load states go through the
     * wrapper, not the bare adapter.
     */
    private LoadMoreWrapper schoolWrapper;
    private ResumeNewAdapter schoolAdapter;

    private String userId;
    private String kinderId;
    private StatusLayoutManager statusLayoutManager;

    /**
     * Next page to request; after a successful response it is one past the last page loaded, e.g.
     * 2 after the first page arrives.
     */
    private int currentPage = 1;   //当前页
    /**
     * Filled from the response's getTotal() and compared with needList.size() in onLoadMore, so it
     * is measured against the number of loaded rows.
     */
    private Integer totalPage = 0;    //总页数

    int type = 0X000;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_resumenew;
    }

    @Override
    protected void onInvisible() {
    }

    @Override
    protected void initView() {
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipeRefresh));
        //绑定视图布局
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new SpacesItem10Decoration(mActivity));
        schoolAdapter = new ResumeNewAdapter(needList);
        // The wrapper, not schoolAdapter, is set on the RecyclerView, so its footer row sits after
        // the adapter's rows.
        schoolWrapper = new LoadMoreWrapper(schoolAdapter);
        //绑定适配器
        recyclerView.setAdapter(schoolWrapper);
        //点击某条信息跳转
        schoolAdapter.setOnItemClickListener(new ResumeNewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ResumeNewAdapter.ViewName viewName, int position) {
                Intent intent = new Intent();
                switch (view.getId()) {
                    case R.id.rl_lookSample:
                        KindergartenNeed schoolPracticeFormBean = needList.get(position);
                        // Project type 3 reads its counts from the attached recruitment; every
                        // other type reads them from the need and its school practice.
                        switch (schoolPracticeFormBean.getProjectType()) {
                            case 3:
                                KindergartenRecruitment recruitment = schoolPracticeFormBean.getRecruitment();
                                Integer peopleNum = recruitment.getPeopleNum();
                                Integer deliveryNum = recruitment.getDeliveryNum();
                                Integer waitSelectedNum = recruitment.getWaitSelectedNum();
                                Integer selectedNum = recruitment.getSelectedNum();
                                intent.putExtra("position", recruitment.getPosition());
                                intent.putExtra("peopleNum", peopleNum);
                                // deliveryNum is sent under the key deliveryResNum, the same key
                                // the default branch uses for its delivery count.
                                intent.putExtra("deliveryResNum", deliveryNum);
                                intent.putExtra("waitSelectedNum", waitSelectedNum);
                                intent.putExtra("selectedNum", selectedNum);
                                intent.putExtra("welfare", recruitment.getWelfare());
                                intent.putExtra("salary", recruitment.getSalary());
                                intent.putExtra("status", recruitment.getStatus());
                                intent.putExtra("recruitId", recruitment.getId());
                                intent.putExtra("needId",needList.get(position).getId());
                                intent.setClass(mActivity, SeeSampleMyPublicActivity.class);
                                startActivity(intent);
                                break;
                            default:
                                // The status comes from the school practice, but the counts come
                                // from the need itself, except waitSelectedNum, which comes from
                                // studentuserKinderneed.
                                Integer status = schoolPracticeFormBean.getSchoolPractice().getStatus();
                                //校企合作
                                peopleNum = schoolPracticeFormBean.getStudentNum();
                                deliveryNum = schoolPracticeFormBean.getDeliveryResNum();
                                waitSelectedNum = schoolPracticeFormBean.getStudentuserKinderneed().getWaitSelectedNum();
                                selectedNum = schoolPracticeFormBean.getChoiceResNum();
                                intent.putExtra("projectName",schoolPracticeFormBean.getProjectName());
                                intent.putExtra("adress",schoolPracticeFormBean.getLocation());
                                // projectType is sent as a fixed label here rather than the need's
                                // numeric type.
                                intent.putExtra("projectType","校企合作");
                                intent.putExtra("peopleNum", peopleNum);
                                intent.putExtra("deliveryResNum", deliveryNum);
                                intent.putExtra("waitSelectedNum", waitSelectedNum);
                                intent.putExtra("selectedNum", selectedNum);
                                intent.putExtra("schoolPracticeStatus", status);
                                intent.putExtra("needId", needList.get(position).getId());
                                intent.putExtra("salary",schoolPracticeFormBean.getKinderSalarySet());
                                intent.setClass(mActivity, SeeSampleActivity.class);
                                startActivity(intent);
                                break;
                        }

                        break;
                    default:
                        //获取字段
                        if (needList.get(position).getProjectType() == 3) {
                            Integer status = needList.get(position).getRecruitment().getStatus();
                            intent.putExtra("kindId", needList.get(position).getKinderId());
                            intent.putExtra("id", needList.get(position).getRecruitment().getId());
                            intent.putExtra("status", status);
                            intent.setClass(mActivity, KindRecruitActivity.class);
                            startActivity(intent);
                        } else if (needList.get(position).getProjectType() == 1) {
                            //校企合作
                            intent.putExtra("needId", needList.get(position).getId());
                            intent.putExtra("practiceId", needList.get(position).getSchoolPracticeId());
                            intent.putExtra("projectName", needList.get(position).getProjectName());
                            intent.putExtra("status", needList.get(position).getStatus());
                            intent.setClass(mActivity, SchoolCompanyDetailActivity.class);
                            startActivity(intent);
                        } else if (needList.get(position).getProjectType() == 2) {
                            intent.putExtra("needId", needList.get(position).getId());
                            intent.putExtra("practiceId", needList.get(position).getSchoolPracticeId());
                            intent.putExtra("projectName", needList.get(position).getProjectName());
                            intent.putExtra("status", needList.get(position).getStatus());
                            intent.setClass(mActivity, DoubleSelectDetailActivity.class);
                            startActivity(intent);
                        }
                        break;
                }

            }
        });

        //无数据
        statusLayoutManager = new StatusLayoutManager.Builder(swipeRefreshLayout)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        getSchoolAndDoubleList(true);
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        getSchoolAndDoubleList(true);
                    }

                    @Override
                    public void onCustomerChildClick(View view) {
                    }
                })
                .build();
        //刷新页面
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets the footer state and reloads from page one.
                schoolWrapper.setLoadState(5);
                getSchoolAndDoubleList(true);
                // The spinner is forced off after 1000 ms whether or not the request has finished;
                // the null check covers the view field being cleared before the delayed task runs.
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

        //加在更多
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {

                schoolWrapper.setLoadState(1);

                // More rows remain while fewer are loaded than the total; e.g. with 10 of 23
                // loaded it fetches the next page, and with 23 of 23 it sets footer state 3.
                if (needList.size() < totalPage) {
                    commonDialog.show();
                    getSchoolAndDoubleList(false);
                    // The Timer runs off the main thread, so the footer update is posted through
                    // runOnUiThread; each load-more creates a new Timer.
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    schoolWrapper.setLoadState(2);
                                }
                            });
                        }
                    }, 1000);
                } else {
                    schoolWrapper.setLoadState(3);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // isPrepared and isVisible come from BaseFragment; both must be true, so no request goes
        // out before the views exist or while the fragment is hidden.
        if (!isPrepared || !isVisible) {
            return;
        }
        getSchoolAndDoubleList(true);
    }

    @Override
    public void onResume() {
        // isPrepared is set before initData, so a visible fragment reloads page one every time it
        // resumes.
        isPrepared = true;
        initData();
        super.onResume();
    }

    /**
     * 获取校企合作信息
     */
    private void getSchoolAndDoubleList(final boolean isType) {
        // Both ids are reread on every call, so a kinderId changed elsewhere takes effect on the
        // next load.
        userId = (String) SharedPreferencesUtils.getParam(mActivity, "userId", "");
        kinderId = (String) SharedPreferencesUtils.getParam(mActivity, "kinderId", "");
        // On a reset, the page goes back to 1 and the list is emptied and redrawn before the
        // request, so old rows disappear at once.
        if (isType) {
            currentPage = 1;
            needList.clear();
            schoolWrapper.notifyDataSetChanged();
        }
        // An empty or literal "null" kinderId becomes "0", so the request always carries a
        // kinderId.
        if (TextUtils.isEmpty(kinderId) || "null".equals(kinderId)) {
            kinderId = "0";
        }

        // Sends the current page number, a fixed page size of 10 and listType 1; values are
        // strings.
        HashMap map = new HashMap<>();
        map.put("pageStart", "" + currentPage);
        map.put("pageSize", "10");
        map.put("kinderId", kinderId);
        map.put("listType", "1");
        getinstance.post(Constant.KINDERGARTENNEEDSELECTRECRUITMENTNEEDLIST, map, new BaseCallback<JsonPageListResponse<KindergartenNeed>>() {
            @Override
            public void onRequestBefore() {
                // The dialog is shown before the request and dismissed in each of the failure,
                // success and error callbacks.
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonPageListResponse<KindergartenNeed> response1) {
                commonDialog.dismiss();
                LogUtil.e(response1);
                // Only rescode "200" with a non-null list changes state; any other outcome leaves
                // needList and currentPage untouched.
                if (response1.getRescode().equals("200")) {
                    ArrayList<KindergartenNeed> list = response1.getData().getList();
                    if (list != null) {
                        // On a reset the list is cleared again so only this response's rows
                        // remain, and the page becomes 2. Otherwise the page just advances, e.g.
                        // from 2 to 3 after page two loads.
                        if (isType) {
                            currentPage = 1;
                            needList.clear();
                            currentPage++;
                        } else {
                            currentPage++;
                        }
                        needList.addAll(list);
                        // totalPage and currentPage are then passed to LoadStatusUtils together
                        // with the status manager and the wrapper.
                        totalPage = response1.getData().getTotal();
                        schoolAdapter.notifyAllData(schoolWrapper, 1);
                        LoadStatusUtils.setStatus(statusLayoutManager, schoolWrapper, totalPage, currentPage);
                    }
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }
}
