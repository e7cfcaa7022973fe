/*
 * Shows two paged lists behind a pair of tab buttons. Tab 0 lists recommended practice projects,
 * filtered by an education choice and an internship-duration choice; tab 1 lists recruitment needs
 * grouped by project. Each tab has its own RecyclerView wrapped in a LoadMoreWrapper, plus its own
 * swipe-refresh layout, StatusLayoutManager and page counter, and every reload resets that counter
 * before posting a request through getinstance. onResume and initData go through updata, which
 * reloads only the tab recorded in mPosition; setTabBtn switches the visible views and sets
 * mPosition. Tab 1 row actions open detail, publish or preview screens, post an event, or confirm
 * and send cancel or delete requests that then patch needList in place.
 */
package com.quavovel.com.kindergartenapp.fragment.recruitment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.SeeSampleActivity;
import com.quavovel.com.kindergartenapp.activity.proj.DoubleSelectDetailActivity;
import com.quavovel.com.kindergartenapp.activity.proj.DoubleSelectPublicActivity;
import com.quavovel.com.kindergartenapp.adapter.RecommendListAdapter;
import com.quavovel.com.kindergartenapp.adapter.RecruitManaListNewAdapter;
import com.quavovel.com.kindergartenapp.base.BaseFragment;
import com.quavovel.com.kindergartenapp.base.baseadapter.EndlessRecyclerOnScrollListener;
import com.quavovel.com.kindergartenapp.base.baseadapter.LoadMoreWrapper;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.KinderNewNeedBean;
import com.quavovel.com.kindergartenapp.bean.SchoolPractice;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonPageListResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.LoadStatusUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;
import com.quavovel.com.kindergartenapp.view.CommomDialog;
import com.quavovel.com.kindergartenapp.view.RecyclerViewNoBugLinearLayoutManager;
import com.quavovel.com.kindergartenapp.view.SpacesItem10Decoration;
import com.quavovel.com.kindergartenapp.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses mActivity, commonDialog, getinstance, isPrepared and isVisible without declaring them.
 * commonDialog is shown before each request and dismissed in every callback branch of that
 * request, including failure and error.
 */
public class RecruitManageTwoFragment extends BaseFragment {

    @BindView(R.id.ll_education)
    LinearLayout llEducation;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.ll_shipTime)
    LinearLayout llShipTime;
    @BindView(R.id.tv_shipTime)
    TextView tvShipTime;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Container for tab 1: setTabBtn makes it visible for position 1 and gone for position 0.
     */
    @BindView(R.id.fr_recruitmanage_two)
    FrameLayout fr_recruitmanage_two;
    @BindView(R.id.tv_recruitmagage_one)
    TextView tv_recruitmagage_one;
    /**
     * Indicator for tab 0: visible for position 0 and gone for position 1, the opposite of
     * fr_recruitmanage_two.
     */
    @BindView(R.id.line_recruitmanage_one)
    LinearLayout line_recruitmanage_one;
    @BindView(R.id.tv_recruitmagage_two)
    TextView tv_recruitmagage_two;

    @BindView(R.id.swipe_refresh_layouttwo)
    SwipeRefreshLayout swipeRefreshLayoutTwo;

    @BindView(R.id.recycler_viewtwo)
    RecyclerView recyclerViewTwo;

    /**
     * The first manager wraps swipeRefreshLayout (tab 0) and the second wraps
     * swipeRefreshLayoutTwo (tab 1). Their empty and error child clicks restart the matching list
     * from the first page.
     */
    private StatusLayoutManager statusLayoutManager, statusLayoutManagerTwo;

    /**
     * Backs the tab 1 adapter. Each element is a project holding a nested list of needs: a delete
     * removes one nested need, and it drops the whole project only when that nested list becomes
     * empty.
     */
    private List<KinderNewNeedBean> needList = new ArrayList<>();
    private RecruitManaListNewAdapter schoolAdapter;
    /**
     * Selected tab, 0 or 1, starting at 0; updata reads it to decide which list to reload.
     */
    private int mPosition = 0;

    /**
     * Next page to request for tab 1. A pull sets it to 1, and each successful response moves it
     * one page past the page just fetched, so it is 2 after the first page loads.
     */
    private int currentPageTwo = 1;
    /**
     * Filled from data.total of the tab 1 response and compared with needList.size() in
     * onLoadMore, so it works as a total item count rather than a page count.
     */
    private Integer totalPageTwo = 0;
    private LoadMoreWrapper schoolWrapper;

    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Filled from data.total of the tab 0 response and compared with dataList.size() in
     * onLoadMore, so it works as a total row count.
     */
    private int totalPage;
    /**
     * Page sent as pageStart for tab 0. Every reload resets it to 1, and onLoadMore increments it
     * before the request, not after the response.
     */
    private int currentPage = 1;
    private int current = 0;
    /**
     * Sent unchanged in every recommend request; only the shipTime picker changes it.
     */
    private int durationType = 4;//实习时长（1：6个月以下，2：6-12个月，3：12个月以上，4.不限）
    /**
     * Read again from SharedPreferences before every request; an empty value or the literal text
     * "null" is sent as "0".
     */
    private String kinderId;

    /**
     * Backs the tab 0 adapter. getRecommendList only appends to it, so every caller that wants a
     * fresh first page clears it first.
     */
    private ArrayList<SchoolPractice> dataList = new ArrayList<>();

    /**
     * Wheel options for the education picker. The chosen text itself becomes the education request
     * parameter, except the first entry, which is sent as an empty string.
     */
    private ArrayList<String> educationList = new ArrayList<>();
    /**
     * The order here must match the position-to-durationType mapping in the shipTime click
     * handler.
     */
    private ArrayList<String> shipTimeList = new ArrayList<>();//实习时长选择

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recruitmanagetwo;
    }

    /**
     * Reloads only the visible tab. Tab 0 reloads only when ToolsUtils.isClickAllowedRefresh() returns
     * true, and then restarts from page 1 with an empty list. Tab 1 always restarts from page 1.
     * Any exception is printed and swallowed, so a failed reload leaves the old rows on screen.
     */
    private void updata() {
        try {
            if (mPosition == 0) {
                if (!ToolsUtils.isClickAllowedRefresh()) {
                    return;
                }
                currentPage = 1;
                dataList.clear();
                getRecommendList();
            } else if (mPosition == 1) {
                // getSchoolAndDoubleList(true) resets currentPageTwo and clears needList itself,
                // so this branch needs no reset of its own.
                getSchoolAndDoubleList(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds both tabs once, each with the same pattern: adapter over a shared list,
     * LoadMoreWrapper, status manager, refresh listener and endless-scroll listener. No data is
     * fetched here; the first load comes from onResume.
     */
    @Override
    protected void initView() {
        //学历选择
        educationList.add(new String("不限"));
        educationList.add(new String("中专"));
        educationList.add(new String("大专"));
        educationList.add(new String("本科"));

        //实习时长
        shipTimeList.add(new String("不限"));
        shipTimeList.add(new String("6个月以下"));
        shipTimeList.add(new String("6-12个月"));
        shipTimeList.add(new String("12个月以上"));

        //刷新圈圈的颜色改变
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipeRefresh));

        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new SpacesItemDecoration(mActivity));
        // The adapter keeps a reference to dataList itself, so appending to dataList and then
        // notifying the wrapper is enough to show new rows.
        RecommendListAdapter adapter = new RecommendListAdapter(dataList);
        // From here on, change notifications go to the wrapper, which adds the load-more footer
        // around the inner adapter.
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        recyclerView.setAdapter(loadMoreWrapper);
        // position indexes dataList directly. A position outside the list throws, and the catch
        // below swallows it without opening any screen.
        adapter.setOnItemClickListener(new RecommendListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    Intent intent = new Intent();
                    intent.putExtra("practiceId", dataList.get(position).getId());
                    intent.putExtra("schoolId", dataList.get(position).getSchoolId());
                    intent.putExtra("projectName", dataList.get(position).getProjectName());
                    intent.putExtra("isActivityType", 0);
                    intent.setClass(mActivity, DoubleSelectPublicActivity.class);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Retrying from the empty or error view clears the rows and starts again at page 1.
        statusLayoutManager = new StatusLayoutManager.Builder(swipeRefreshLayout).setOnStatusChildClickListener(
                new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        currentPage = 1;
                        dataList.clear();
                        getRecommendList();
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        currentPage = 1;
                        dataList.clear();
                        getRecommendList();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {
                    }
                }).build();
        // The list is cleared and refetched at once. The spinner is stopped after one second
        // whether or not the response has arrived, and commonDialog covers the request itself.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                loadMoreWrapper.setLoadState(5);
                dataList.clear();
                currentPage = 1;
                getRecommendList();
                //延迟一秒关闭刷新状态
                swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Checks for null because the view reference may already be cleared when
                        // the one-second callback runs.
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, 1000);
            }
        });
        // Loads only while fewer rows are held than the server total. With a total of 45 and pages
        // of 20, a list of 20 rows requests page 2, a list of 40 requests page 3, and at 45 the
        // footer is set to state 3 instead.
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                loadMoreWrapper.setLoadState(1);
                if (dataList.size() < totalPage) {
                    commonDialog.show();
                    currentPage++;
                    getRecommendList();
                    // After one second the footer is set to state 2, independent of the response.
                    // The change is posted back with runOnUiThread because TimerTask runs on the
                    // Timer's own thread, and each load-more creates a new Timer.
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
                    loadMoreWrapper.setLoadState(3);
                }
            }
        });
        // Leaves tab 0 empty until the first fetch, which onResume triggers through updata.
        dataList.clear();
        recyclerView.setAdapter(loadMoreWrapper);

        swipeRefreshLayoutTwo.setColorSchemeColors(getResources().getColor(R.color.swipeRefresh));
        // Tab 1 uses the same wiring over needList, with a different spacing decoration.
        recyclerViewTwo.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mActivity));
        recyclerViewTwo.addItemDecoration(new SpacesItem10Decoration(mActivity));
        schoolAdapter = new RecruitManaListNewAdapter(needList);
        schoolWrapper = new LoadMoreWrapper(schoolAdapter);
        recyclerViewTwo.setAdapter(schoolWrapper);
        // type selects the action. bean is the project row, itemBean is one need inside it and
        // position indexes needList. Types 0 and 2 to 8 are handled and any other type does
        // nothing; the Intent is used only by the branches that start a screen.
        schoolAdapter.setOnItemClickListener(new RecruitManaListNewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, KinderNewNeedBean bean, KinderNewNeedBean.ProjectOfNeedListBean itemBean, int position, int type) {
                Intent intent = new Intent();
                try {
                    switch (type) {
                        case 0://展开或收起
                            // Flips the project's isUiType flag and refreshes both the inner
                            // adapter and the wrapper, so the row redraws expanded or collapsed.
                            bean.isUiType = !bean.isUiType;
                            schoolAdapter.notifyDataSetChanged();
                            schoolWrapper.notifyDataSetChanged();
                            break;
                        case 2://挑选简历

                            // Only project types 1 and 2 open the detail screen; other types
                            // ignore this action.
                            if (bean.getProjectType() == 2 || bean.getProjectType() == 1) {
                                //跳转到双选详情界面
                                intent.putExtra("needId", itemBean.getNeedId());
                                intent.putExtra("practiceId", bean.getProjectId());
                                intent.putExtra("projectName", bean.getProjectName());
                                intent.putExtra("status", itemBean.getNeedStatus());
                                intent.setClass(mActivity, DoubleSelectDetailActivity.class);
                                startActivity(intent);
                            }
                            break;
                        case 3://取消招聘

                            // Project type 3 cannot be cancelled or deleted from here. The need id
                            // is passed as a string because the response handlers compare it with
                            // "" + getNeedId().
                            if (bean.getProjectType() != 3) {
                                showComfirmPopuWindow("" + itemBean.getNeedId(), position);
                            }
                            break;
                        case 4://删除
                            if (bean.getProjectType() != 3) {
                                delectPopuWindow("" + itemBean.getNeedId(), position);
                            }
                            break;
                        // Opens the publish screen with isModify false. Case 6 opens the same
                        // screen with isModify true, and it takes the project name from needList
                        // at position rather than from bean.
                        case 5:
                            if (bean.getProjectType() == 2 || bean.getProjectType() == 1) {

                                intent.putExtra("needId", itemBean.getNeedId());
                                intent.putExtra("practiceId", bean.getProjectId());
                                intent.putExtra("projectName", bean.getProjectName());
                                intent.putExtra("status", itemBean.getNeedStatus());
                                intent.putExtra("isModify", false);
                                intent.setClass(mActivity, DoubleSelectPublicActivity.class);
                                startActivity(intent);
                            }
                            break;

                        case 6://重新招聘

                            if (bean.getProjectType() == 2 || bean.getProjectType() == 1) {
                                intent.putExtra("needId", itemBean.getNeedId());
                                intent.putExtra("practiceId", bean.getProjectId());
                                intent.putExtra("projectName", needList.get(position).getProjectName());
                                intent.putExtra("status", itemBean.getNeedStatus());
                                intent.putExtra("isModify", true);
                                intent.setClass(mActivity, DoubleSelectPublicActivity.class);
                                startActivity(intent);
                            }
                            break;
                        case 7://预览
                            // These counts are boxed Integer values and are passed to the preview
                            // as they are.
                            Integer peopleNum = itemBean.getStudentNum();//招聘人数
                            Integer deliveryResNum = itemBean.getDeliveryResNum();//投递人数
                            Integer waitSelectedNum = itemBean.getWaitSelectedNum();//待选人数
                            Integer selectedNum = itemBean.getChoiceResNum();//选择人数

                            intent.putExtra("projectName", bean.getProjectName());
                            intent.putExtra("adress", bean.getSchoolLocation());
                            // The project type label and a schoolPracticeStatus of 3 are fixed for
                            // every preview opened from this tab.
                            intent.putExtra("projectType", "校企合作");
                            intent.putExtra("peopleNum", peopleNum);
                            intent.putExtra("deliveryResNum", deliveryResNum);
                            intent.putExtra("waitSelectedNum", waitSelectedNum);
                            intent.putExtra("selectedNum", selectedNum);
                            intent.putExtra("schoolPracticeStatus", 3);
                            intent.putExtra("needId", itemBean.getNeedId());
                            // A formulateType of 1 sends the released salary; any other value
                            // sends the salary range.
                            if (itemBean.getFormulateType() == 1) {
                                intent.putExtra("salary", itemBean.getReleaseSalary());
                            } else {
                                intent.putExtra("salary", itemBean.getSalaryRange());
                            }

                            intent.setClass(mActivity, SeeSampleActivity.class);
                            startActivity(intent);
                            break;
                        case 8://通知挑选简历
                            // Opens no screen. It posts a CommonBean through EventBusUtils
                            // carrying a fixed tag string and the project id as its type, so a
                            // receiver must match that exact string.
                            CommonBean commonBean = new CommonBean();
                            commonBean.setCbString("招聘管理挑选简历");
                            commonBean.setType(bean.getProjectId());
                            EventBusUtils.post(commonBean);
                            break;
                    }
                } catch (Exception e) {
                    // Any exception from a row action, such as an out-of-range position, is
                    // printed and the action is dropped.
                    e.printStackTrace();
                }

            }
        });

        // Retrying from the empty or error view does a full pull from page 1.
        statusLayoutManagerTwo = new StatusLayoutManager.Builder(swipeRefreshLayoutTwo).setOnStatusChildClickListener(
                new OnStatusChildClickListener() {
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
                }).build();
        swipeRefreshLayoutTwo.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Sets footer state 5, then pulls from page 1; the spinner closes after one second
                // the same way as on tab 0.
                schoolWrapper.setLoadState(5);
                getSchoolAndDoubleList(true);
                //延迟一秒关闭刷新状态
                swipeRefreshLayoutTwo.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (swipeRefreshLayoutTwo != null && swipeRefreshLayoutTwo.isRefreshing()) {
                            swipeRefreshLayoutTwo.setRefreshing(false);
                        }
                    }
                }, 1000);
            }
        });
        recyclerViewTwo.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                schoolWrapper.setLoadState(1);
                // Compares the number of project rows held with the server total. The page fetched
                // is whatever currentPageTwo holds after the last successful response, because
                // this listener never changes it. With a total of 25 and pages of 10, a list of 10
                // fetches page 2 and a list of 20 fetches page 3.
                if (needList.size() < totalPageTwo) {
                    commonDialog.show();
                    getSchoolAndDoubleList(false);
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

    /**
     * isPrepared is set before initData, so even the first resume loads data; every later resume
     * while visible reloads the current tab again.
     */
    @Override
    public void onResume() {
        isPrepared = true;
        initData();
        super.onResume();
    }

    /**
     * Loads only when the view is prepared and the fragment is visible; either flag being false
     * skips the load.
     */
    @Override
    protected void initData() {
        if (isPrepared && isVisible) {
            updata();
        }
    }

    /**
     * Nothing is stopped or cleared when the fragment is hidden.
     */
    @Override
    protected void onInvisible() {
    }

    /**
     * Both filter pickers reload tab 0 whichever tab is visible. The two tab buttons switch tabs
     * and reload the one chosen.
     */
    @OnClick({R.id.tv_education, R.id.tv_shipTime, R.id.tv_recruitmagage_one,R.id.tv_recruitmagage_two})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_education:
                ViewUtils.alertBottomWheelOption(mActivity, educationList, "学历", "保存",
                        new ViewUtils.OnWheelViewClick() {
                            @Override
                            public void onClick(View view, int postion) {
                                // The chosen text is written into tvEducation, and
                                // getRecommendList reads that text back to build the education
                                // parameter.
                                tvEducation.setText(educationList.get(postion));
                                currentPage = 1;
                                dataList.clear();
                                getRecommendList();
                            }
                        });
                break;
            case R.id.tv_shipTime:
                ViewUtils.alertBottomWheelOption(mActivity, shipTimeList, "实习时长", "保存",
                        new ViewUtils.OnWheelViewClick() {
                            @Override
                            public void onClick(View view, int postion) {
                                tvShipTime.setText(shipTimeList.get(postion));

                                // Maps wheel positions 0, 1, 2 and 3 to durationType 4, 1, 2 and
                                // 3. Any other position leaves durationType unchanged but still
                                // reloads.
                                if (postion == 0) {
                                    //不限
                                    durationType = 4;
                                } else if (postion == 1) {
                                    //六个月以下
                                    durationType = 1;
                                } else if (postion == 2) {

                                    durationType = 2;
                                } else if (postion == 3) {

                                    durationType = 3;
                                }
                                currentPage = 1;
                                dataList.clear();
                                getRecommendList();
                            }
                        });
                break;
            case R.id.tv_recruitmagage_one:
                setTabBtn(0, true);
                break;
            case R.id.tv_recruitmagage_two:
                setTabBtn(1, true);
                break;
        }
    }

    /**
     * Position 0 shows the tab 0 indicator and hides the tab 1 container; position 1 does the
     * reverse. mPosition is stored before updata runs, so the reload targets the newly chosen tab.
     * Any other position changes no views, and updata then reloads nothing.
     */
    private void setTabBtn(int position, boolean isUpdata) {
        if (position == 0) {
            tv_recruitmagage_one.setTextColor(mActivity.getResources().getColor(R.color.app_textColor_33));
            tv_recruitmagage_two.setTextColor(mActivity.getResources().getColor(R.color.app_textColor_99));
            line_recruitmanage_one.setVisibility(View.VISIBLE);
            fr_recruitmanage_two.setVisibility(View.GONE);
        } else if (position == 1) {
            tv_recruitmagage_one.setTextColor(mActivity.getResources().getColor(R.color.app_textColor_99));
            tv_recruitmagage_two.setTextColor(mActivity.getResources().getColor(R.color.app_textColor_33));
            line_recruitmanage_one.setVisibility(View.GONE);
            fr_recruitmanage_two.setVisibility(View.VISIBLE);
        }
        mPosition = position;
        if (isUpdata) {
            updata();
        }
    }

    //删除需求
    private void delectPopuWindow(String needId, int position) {
        // The callback's confirm flag comes from the positive button, labelled "再考虑一下", which only
        // dismisses. The negative button "继续删除" reaches the false branch and sends the delete.
        new CommomDialog(mActivity, R.style.dialog, "确定要删除招聘信息么？", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm, String content) {
                if (confirm) {
                    dialog.dismiss();
                } else {
                    delectReq(needId, position);
                }
            }

            @Override
            public void onContentClick() {

            }
        }).setNegativeButton("继续删除").setNegativeButtonInV(true).
                setPositiveButton("再考虑一下").setTitle("提示").show();
    }

    /**
     * Sends the need id under the key kindNeedId; the cancel request uses kinderNeedId instead.
     * postion is captured when the row is clicked, so it must still point at the same project when
     * the response arrives.
     */
    private void delectReq(String needId, int postion) {
        Map<String, String> map = new HashMap<>();
        map.put("kindNeedId", "" + needId);
        getinstance.post(Constant.KINDERGARTENNEEDDELETEENTERPRISENEED, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
                commonDialog.setTitle("删除招聘中");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String s) {
                commonDialog.dismiss();
                LogUtil.e(s);
                try {
                    JSONObject object = new JSONObject(s);

                    String rescode = object.getString("rescode");
                    // The server message is shown as a toast for every rescode; the list is
                    // changed only for "200". A missing field throws JSONException, which the
                    // outer catch swallows.
                    ShowToastUtils.showToastMsg(mActivity, object.getString("resMessage"));
                    if (rescode.equals("200")) {
                        KinderNewNeedBean projectModelBean = needList.get(postion);
                        try {
                            // The break right after remove ends the for-each before its iterator
                            // advances again, which would otherwise throw
                            // ConcurrentModificationException. Only the first need with a matching
                            // id is removed.
                            for (KinderNewNeedBean.ProjectOfNeedListBean bean : projectModelBean.getProjectOfNeedList()) {
                                if (needId.equals("" + bean.getNeedId())) {
                                    projectModelBean.getProjectOfNeedList().remove(bean);
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // When the project has no needs left, its row is removed.
                        // notifyItemRangeChanged then rebinds the rows after it so their positions
                        // stay current; otherwise the row is redrawn with one need fewer.
                        if (projectModelBean.getProjectOfNeedList().size() == 0) {
                            needList.remove(projectModelBean);
                            schoolWrapper.notifyItemRemoved(postion);
                            schoolWrapper.notifyItemRangeChanged(postion, needList.size());
                        } else {
                            schoolAdapter.notifyDataSetChanged();
                            schoolWrapper.notifyDataSetChanged();
                        }
                        // Removing the last project switches tab 1 to its empty layout.
                        if (needList.size() == 0)
                            statusLayoutManagerTwo.showEmptyLayout();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    //取消招聘确认框
    private void showComfirmPopuWindow(String needId, int position) {
        // Works like the delete dialog: the positive button only dismisses, and the negative
        // button "继续取消" sends the cancel.
        new CommomDialog(mActivity, R.style.dialog, "取消招聘会将所有收到的简历置为无效，您将无法再接收应聘者", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm, String content) {
                if (confirm) {
                    dialog.dismiss();
                } else {
                    cancleReq(needId, position);
                }
            }

            @Override
            public void onContentClick() {

            }
        }).setNegativeButton("继续取消").setNegativeButtonInV(true).
                setPositiveButton("再考虑一下").setTitle("提示").show();
    }

    /**
     * On rescode "200", every need in the project whose id matches gets needStatus 1; there is no
     * break, so duplicates change too. Rows keep their place, and only the wrapper is notified.
     */
    private void cancleReq(String needId, int postion) {
        Map<String, String> map = new HashMap<>();
        map.put("kinderNeedId", needId);
        getinstance.post(Constant.CANCELRECRUIT, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
                commonDialog.setTitle("取消招聘中");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String s) {
                LogUtil.e(s);
                commonDialog.dismiss();
                try {
                    JSONObject object = new JSONObject(s);
                    String rescode = object.getString("rescode");
                    ShowToastUtils.showToastMsg(mActivity, object.getString("resMessage"));
                    if (rescode.equals("200")) {
                        KinderNewNeedBean projectModelBean = needList.get(postion);
                        for (KinderNewNeedBean.ProjectOfNeedListBean bean : projectModelBean.getProjectOfNeedList()) {
                            if (needId.equals("" + bean.getNeedId())) {
                                bean.setNeedStatus(1);
                            }
                        }
                        schoolWrapper.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    //获取双选项目列表
    private void getSchoolAndDoubleList(final boolean isPull) {

        kinderId = (String) SharedPreferencesUtils.getParam(mActivity, "kinderId", "");
        if (isPull) {
            currentPageTwo = 1;
            needList.clear();
            schoolWrapper.notifyDataSetChanged();
        }
        // An empty or "null" kinderId from preferences is sent as "0".
        if (TextUtils.isEmpty(kinderId) || "null".equals(kinderId)) {
            kinderId = "0";
        }
        Map<String, String> map = new HashMap<>();
        map.put("pageStart", "" + currentPageTwo);
        // Tab 1 pages hold 10 projects, compared with 20 rows per page for tab 0.
        map.put("pageSize", "" + 10);
        map.put("kinderId", kinderId);
        getinstance.post(Constant.KINDERGARTENNEEDFINDENTERPRISELIST, map,
                new BaseCallback<JsonPageListResponse<KinderNewNeedBean>>() {
                    @Override
                    public void onRequestBefore() {
                        commonDialog.show();
                        commonDialog.setTitle("加载中...");
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Response response, JsonPageListResponse<KinderNewNeedBean> pageResponse) {
                        commonDialog.dismiss();
                        // A rescode other than "200" leaves the list and counters unchanged, and
                        // only the dialog is dismissed.
                        if (pageResponse.getRescode().equals("200")) {
                            ArrayList<KinderNewNeedBean> list = pageResponse.getData().getList();
                            // A pull clears the list again when the response arrives and ends with
                            // the counter at 2. A load-more moves the counter one page past the
                            // one just fetched: a pull gives 2, the next load-more requests 2 and
                            // leaves 3.
                            if (isPull) {
                                currentPageTwo = 1;
                                needList.clear();
                                currentPageTwo += 1;
                            } else {
                                currentPageTwo += 1;
                            }
                            // A null page list adds no rows, but the total and counter are still
                            // updated.
                            if (list != null) {
                                needList.addAll(list);
                            }
                            totalPageTwo = pageResponse.getData().getTotal();
                            schoolAdapter.notifyAllData(schoolWrapper, 1);
                            // Passes the server total and the already-advanced page counter to
                            // LoadStatusUtils, which receives the status manager and the wrapper
                            // as well.
                            LoadStatusUtils.setStatus(statusLayoutManagerTwo, schoolWrapper, totalPageTwo, currentPageTwo);
                        }
                    }

                    @Override
                    public void onError(Response response, int code, Exception e) {
                        commonDialog.dismiss();
                    }
                });
    }

    /**
     * This override and onDestroyView below only call the superclass.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Builds the tab 0 request from the current filters: currentPage as pageStart, 20 rows per
     * page, and the education text, sent empty when it is the first option. projectType is always
     * empty and selectType and salaryType are always "0". It never clears dataList; callers do
     * that before a fresh load.
     */
    private void getRecommendList() {

        kinderId = (String) SharedPreferencesUtils.getParam(mActivity, "kinderId", "");
        Map<String, String> map = new HashMap<>();
        map.put("pageStart", currentPage + "");
        map.put("pageSize", 20 + "");
        if (tvEducation.getText().toString().equals("不限")) {
            map.put("education", "");
        } else {
            map.put("education", tvEducation.getText().toString());
        }

        map.put("durationType", durationType + "");
        map.put("projectType", "");
        // A missing or "null" kinderId is sent as "0", as in the tab 1 request.
        if (!TextUtils.isEmpty(kinderId) && !("null".equals(kinderId))) {
            map.put("kinderId", "" + kinderId);
        } else {
            map.put("kinderId", "0");
        }

        map.put("selectType", "0");
        map.put("salaryType", "0");

        getinstance.post(Constant.SCHOOLPRACTICESELECTPROJECTRECOMMENDLIST, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String s) {
                LogUtil.e("推荐列表===" + s);
                Gson gson = GsonUtils.getGson();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Converts each element of data.list to a SchoolPractice with Gson and appends
                    // it. data.total is stored for the load-more check. A rescode other than "200"
                    // adds nothing.
                    if (jsonObject.getString("rescode").equals("200")) {
                        JSONObject jsonObject0 = jsonObject.getJSONObject("data");
                        totalPage = jsonObject0.getInt("total");
                        JSONArray jsonArray = jsonObject0.getJSONArray("list");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String cityJson = jsonArray.getJSONObject(i).toString();
                            SchoolPractice bean = gson.fromJson(cityJson, SchoolPractice.class);
                            dataList.add(bean);
                        }
                        loadMoreWrapper.notifyDataSetChanged();
                        LoadStatusUtils.setStatus(statusLayoutManager, loadMoreWrapper, totalPage, currentPage);
                    }
                    // The dialog is dismissed here on a normal parse and again below, so a caught
                    // JSONException still closes it.
                    commonDialog.dismiss();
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

    /**
     * Entry point for switching tabs from outside. Type 0 switches without reloading; any other
     * value switches and reloads, so upTabData(1) shows tab 1 and fetches its first page.
     */
    public void upTabData(int type) {
        setTabBtn(type, type != 0);
    }
}
