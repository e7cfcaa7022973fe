/*
 * Shows a kindergarten's recruitment needs as a paged list of project groups, each holding child
 * need entries, and lets the user open, publish, edit, sample, cancel or delete those entries.
 * getSchoolAndDoubleList fetches pages of ten into needList, which the adapter renders through a
 * LoadMoreWrapper. Pull-to-refresh, the empty and error status views, onResume and the two public
 * methods all restart from page one, while scrolling to the end appends the next page. Row clicks
 * arrive with a type code that picks an action: some start other activities with extras, one posts
 * an event, and the delete and cancel codes first show a confirmation dialog. The request behind
 * that dialog then patches needList in place, and every request shows the shared loading dialog
 * before it starts and dismisses it on each outcome.
 */
package com.quavovel.com.kindergartenapp.fragment.recruitment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.SeeSampleActivity;
import com.quavovel.com.kindergartenapp.activity.proj.DoubleSelectDetailActivity;
import com.quavovel.com.kindergartenapp.activity.proj.DoubleSelectPublicActivity;
import com.quavovel.com.kindergartenapp.adapter.RecruitManaListNewAdapter;
import com.quavovel.com.kindergartenapp.base.BaseFragment;
import com.quavovel.com.kindergartenapp.base.baseadapter.EndlessRecyclerOnScrollListener;
import com.quavovel.com.kindergartenapp.base.baseadapter.LoadMoreWrapper;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.KinderNewNeedBean;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonPageListResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.utils.LoadStatusUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.view.CommomDialog;
import com.quavovel.com.kindergartenapp.view.RecyclerViewNoBugLinearLayoutManager;
import com.quavovel.com.kindergartenapp.view.SpacesItem10Decoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RecruitManageSchFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private StatusLayoutManager statusLayoutManager;
    /**
     * Groups of needs, each with a ProjectOfNeedList of child entries. Positions passed back from
     * row clicks are used as indexes into this list, so code that reorders or removes items must
     * notify the wrapper at once.
     */
    private List<KinderNewNeedBean> needList = new ArrayList<>();
    private RecruitManaListNewAdapter schoolAdapter;

    private String kinderId;

    private LoadMoreWrapper schoolWrapper;

    /**
     * Next page number to request, not the last one loaded. A fresh load sends pageStart 1 and its
     * success handler leaves this at 2; each appended page adds one more.
     */
    private int currentPage = 1;

    /**
     * Holds the server's total item count from getData().getTotal(), not a page count; onLoadMore
     * compares it with needList.size(). It starts at 0, so scrolling triggers no extra load before
     * the first successful response.
     */
    private Integer totalPage = 0;
    private String userId;

    /**
     * Fragments are re-created by the framework through a public no-argument constructor, so this
     * one has to stay.
     */
    public RecruitManageSchFragment( ) {

    }

    /**
     * Public entry for a full reload from page one; any exception thrown while starting the
     * request is printed and swallowed.
     */
    public void setOne(){

        try {
            getSchoolAndDoubleList(true);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Same full reload as setOne, under a second name for outside callers.
     */
    public void updata(){

        try {
            getSchoolAndDoubleList(true);
        } catch (Exception e) {

            e.printStackTrace();
        }

    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recruitmanagecontent;
    }

    @Override
    protected void initView( ) {
        // Cached here for the first requests and read again from preferences on every list load.
        userId = (String) SharedPreferencesUtils.getParam(mActivity, "userId", "");
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipeRefresh));
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new SpacesItem10Decoration(mActivity));
        schoolAdapter = new RecruitManaListNewAdapter(needList);
        // The RecyclerView is given the wrapper rather than the adapter, so structural changes to
        // needList are announced through schoolWrapper.
        schoolWrapper = new LoadMoreWrapper(schoolAdapter);
        recyclerView.setAdapter(schoolWrapper);
        schoolAdapter.setOnItemClickListener(new RecruitManaListNewAdapter.OnItemClickListener( ) {
            @Override
            public void onItemClick(View view, KinderNewNeedBean kinderNeedBean, KinderNewNeedBean.ProjectOfNeedListBean projectOfNeedListBean, int position, int type) {
                Intent intent = new Intent( );
                switch (type) {
                    case 0://展开关闭
                        try {
                            // Flips the group's expand flag; both the inner adapter and the
                            // wrapper are notified so the wrapper redraws the changed row height.
                            kinderNeedBean.isUiType = !kinderNeedBean.isUiType;
                            schoolAdapter.notifyDataSetChanged();
                            schoolWrapper.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                    case 2://查看
                        try {

                            // Only project types 1 and 2 open the detail screen; any other type is
                            // ignored without feedback.
                            if (kinderNeedBean.getProjectType().intValue() == 2 || kinderNeedBean.getProjectType().intValue() == 1) {
                                intent.putExtra("needId", projectOfNeedListBean.getNeedId());
                                intent.putExtra("practiceId", kinderNeedBean.getProjectId( ));
                                intent.putExtra("projectName", kinderNeedBean.getProjectName( ));
                                intent.putExtra("status", projectOfNeedListBean.getNeedStatus( ));
                                intent.setClass(mActivity, DoubleSelectDetailActivity.class);
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 4://删除
                        try {

                            // Type 3 projects get no delete action; the need id is turned into
                            // text with + "", so a null id becomes the string "null".
                            if (kinderNeedBean.getProjectType() == 3) {
                            } else {
                                delectPopuWindow(projectOfNeedListBean.getNeedId() + "", position);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;
                    case 3://取消
                        try {
                            // Same rule as delete: type 3 is skipped and every other type goes
                            // through the cancel confirmation.
                            if (kinderNeedBean.getProjectType() == 3) {

                            } else {
                                showComfirmPopuWindow(projectOfNeedListBean.getNeedId() + "", position);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;
                    case 5:
                        try {
                            // Opens the publish screen for an existing need in read mode (isModify
                            // false); case 6 below opens the same screen with isModify true.
                            if (kinderNeedBean.getProjectType().intValue() == 2 || kinderNeedBean.getProjectType().intValue() == 1) {
                                intent.putExtra("needId", projectOfNeedListBean.getNeedId());
                                intent.putExtra("practiceId", kinderNeedBean.getProjectId( ));
                                intent.putExtra("projectName", kinderNeedBean.getProjectName( ));
                                intent.putExtra("status", projectOfNeedListBean.getNeedStatus( ));
                                intent.putExtra("isModify", false);
                                intent.setClass(mActivity, DoubleSelectPublicActivity.class);
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;
                    case 6:
                        try {
                            if (kinderNeedBean.getProjectType().intValue() == 2 || kinderNeedBean.getProjectType().intValue() == 1) {
                                intent.putExtra("needId", projectOfNeedListBean.getNeedId());
                                intent.putExtra("practiceId", kinderNeedBean.getProjectId( ));
                                // The name comes from needList at the click position, which is the
                                // same group as kinderNeedBean as long as the list and the rows
                                // are in step.
                                intent.putExtra("projectName", needList.get(position).getProjectName( ));
                                intent.putExtra("status", projectOfNeedListBean.getNeedStatus( ));
                                intent.putExtra("isModify", true);
                                intent.setClass(mActivity, DoubleSelectPublicActivity.class);
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;

                    case 7://采样

                        try {

                            // The counts are passed as boxed Integer extras, so a null count is
                            // sent as a null extra rather than failing here.
                            Integer peopleNum = projectOfNeedListBean.getStudentNum( );
                            Integer deliveryResNum = projectOfNeedListBean.getDeliveryResNum( );
                            Integer waitSelectedNum = projectOfNeedListBean.getWaitSelectedNum( );
                            Integer selectedNum = projectOfNeedListBean.getChoiceResNum( );
                            intent.putExtra("projectName", kinderNeedBean.getProjectName( ));
                            intent.putExtra("adress", kinderNeedBean.getSchoolLocation( ));
                            intent.putExtra("projectType", "校企合作");
                            intent.putExtra("peopleNum", peopleNum);
                            intent.putExtra("deliveryResNum", deliveryResNum);
                            intent.putExtra("waitSelectedNum", waitSelectedNum);
                            intent.putExtra("selectedNum", selectedNum);
                            intent.putExtra("schoolPracticeStatus", 3);
                            intent.putExtra("needId",  projectOfNeedListBean.getNeedId());
                            // A formulateType of 1 sends the fixed released salary, any other
                            // value the salary range; a null formulateType throws on unboxing and
                            // the catch skips starting the activity.
                            if (projectOfNeedListBean.getFormulateType() == 1) {
                                intent.putExtra("salary", projectOfNeedListBean.getReleaseSalary());
                            } else {
                                intent.putExtra("salary", projectOfNeedListBean.getSalaryRange());
                            }
                            intent.setClass(mActivity, SeeSampleActivity.class);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;
                    case 8:
                        try {

                            // Posts a CommonBean whose type carries the project id, so a
                            // subscriber elsewhere can switch to resume selection for that
                            // project.
                            CommonBean commonBean = new CommonBean( );
                            commonBean.setCbString("招聘管理挑选简历");
                            commonBean.setType(kinderNeedBean.getProjectId( ));//实习项目的id

                            EventBusUtils.post(commonBean);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;

                }
            }
        });
        // The status layout wraps the swipe layout; tapping retry on either the empty or the error
        // view runs a full reload from page one.
        statusLayoutManager = new StatusLayoutManager.Builder(swipeRefreshLayout)
                .setOnStatusChildClickListener(new OnStatusChildClickListener( ) {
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
        //刷新监听
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener( ) {
            @Override
            public void onRefresh() {
                // The wrapper's load state is set to 5 before reloading, and the spinner is
                // stopped after 1000 ms whether or not the response has arrived.
                schoolWrapper.setLoadState(5);
                getSchoolAndDoubleList(true);
                swipeRefreshLayout.postDelayed(new Runnable( ) {
                    @Override
                    public void run() {
                        // The null check guards against the view being torn down during the
                        // one-second delay.
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing( )) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, 1000);

            }
        });
        //加载更多
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener( ) {
            @Override
            public void onLoadMore() {
                // Compares loaded items with the server total. For example, with a total of 23 and
                // 20 rows loaded, 20 < 23 so page 3 is requested; with 23 rows loaded the else
                // branch sets state 3 and nothing is fetched.
                schoolWrapper.setLoadState(1);

                if (needList.size( ) < totalPage) {
                    commonDialog.show();
                    getSchoolAndDoubleList(false);
                    // Timer runs its task on a background thread, hence the hop to the UI thread;
                    // the wrapper is switched to state 2 after one second regardless of how the
                    // request ends.
                    new Timer( ).schedule(new TimerTask( ) {

                        @Override
                        public void run() {
                            mActivity.runOnUiThread(new Runnable( ) {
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

    private void delectSoiPopuWindow(final String needId, final int position) {
        CommomDialog dialog = new CommomDialog(mActivity, R.style.dialog, "确定要关闭职位么？", new CommomDialog.OnCloseListener( ) {
            @Override
            public void onClick(Dialog dialog, boolean confirm, String content) {
                if (confirm) {
                    dialog.dismiss( );

                } else {
                    delectSoiReq(needId, position);
                }
            }

            @Override
            public void onContentClick() {

            }
        });
        dialog.setNegativeButton("继续关闭").setNegativeButtonInV(true).setPositiveButton("再考虑一下").setTitle("提示").show( );

    }

    /**
     * 删除接口
     *
     * @param needId
     */
    private void delectSoiReq(final String needId, final int position) {
        HashMap map = new HashMap<String, Object>( );
        map.put("id", "" + needId);
        getinstance.post(Constant.RECRUITMENTDELETE, map, new BaseCallback<String>( ) {
            @Override
            public void onRequestBefore() {
                commonDialog.show( );
                commonDialog.setTitle("关闭职位中");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss( );
            }

            @Override
            public void onSuccess(Response response, String body) {
                LogUtil.e(body);
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    String rescode = jsonObject.getString("rescode");
                    ShowToastUtils.showToastMsg(mActivity, jsonObject.getString("resMessage"));
                    if (rescode.equals("200")) {
                        needList.remove(needList.get(position));
                        schoolWrapper.notifyItemRemoved(position);
                        if (needList.size( ) == 0) {
                            statusLayoutManager.showEmptyLayout( );
                        }


                    }
                } catch (JSONException e) {
                    e.printStackTrace( );
                }
                commonDialog.dismiss( );
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss( );
            }
        });
    }

    /**
     * 取消招聘
     */
    private void showCancleSoiReq(final String needId) {
        CommomDialog dialog = new CommomDialog(mActivity, R.style.dialog, "取消招聘会将所有收到的简历置为无效，您将无法再接收应聘者", new CommomDialog.OnCloseListener( ) {
            @Override
            public void onClick(Dialog dialog, boolean confirm, String content) {
                if (confirm) {
                    dialog.dismiss( );
                } else {
                    cancleSoiReq(needId);
                }
            }

            @Override
            public void onContentClick() {

            }
        });
        dialog.setNegativeButton("继续取消").setNegativeButtonInV(true).setPositiveButton("再考虑一下").setTitle("提示").show( );

    }

    private void cancleSoiReq(String needId) {
        HashMap<String, String> map = new HashMap<>( );
        map.put("id", needId);
        map.put("userId", userId);
        getinstance.post(Constant.RECRUITMENTUPDATECLOSE, map, new BaseCallback<String>( ) {
            @Override
            public void onRequestBefore() {
                commonDialog.show( );
                commonDialog.setTitle("取消招聘中");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss( );
            }

            @Override
            public void onSuccess(Response response, String body) {
                LogUtil.e(body);
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    String rescode = jsonObject.getString("rescode");
                    ShowToastUtils.showToastMsg(mActivity, jsonObject.getString("resMessage"));
                    if (rescode.equals("200")) {


                    }
                } catch (JSONException e) {
                    e.printStackTrace( );
                }
                commonDialog.dismiss( );
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss( );
            }
        });
    }


    /**
     * 查询数量
     */
    private void getTotal() {
        HashMap<String, String> stringStringHashMap = new HashMap<>( );
        stringStringHashMap.put("kinderId", kinderId);
        getinstance.post(Constant.KINDERGARTENNEEDCOUNTRECRUITMENTNEED, stringStringHashMap, new BaseCallback<String>( ) {

            @Override
            public void onRequestBefore() {
                commonDialog.show( );

            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss( );
            }

            @Override
            public void onSuccess(Response response, String s) {
                LogUtil.e(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String rescode = jsonObject.getString("rescode");
                    if (rescode.equals("200")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        int needNum = data.getInt("needNum");
                        int reciveResumNum = data.getInt("reciveResumNum");
                        int enjoyNum = data.getInt("enjoyNum");
                        int recommendNum = data.getInt("recommendNum");
                    } else {
                        ShowToastUtils.showToastMsg(mActivity, jsonObject.getString("resMessage"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace( );
                }
                commonDialog.dismiss( );
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss( );
            }
        });

    }

    /**
     * 删除招聘信息，弹出提示
     *
     * @param needId
     * @param position
     */
    private void delectPopuWindow(final String needId, final int position) {
        CommomDialog dialog = new CommomDialog(mActivity, R.style.dialog, "确定要删除招聘信息么？", new CommomDialog.OnCloseListener( ) {
            @Override
            public void onClick(Dialog dialog, boolean confirm, String content) {
                if (confirm) {
                    dialog.dismiss( );

                } else {
                    delectReq(needId, position);
                }
            }

            @Override
            public void onContentClick() {

            }
        });
        dialog.setNegativeButton("继续删除").setNegativeButtonInV(true).setPositiveButton("再考虑一下").setTitle("提示").show( );

    }

    /**
     * 删除招聘信息接口
     *
     * @param needId
     */
    private void delectReq(final String needId, final int position) {
        HashMap map = new HashMap<String, Object>( );
        map.put("kindNeedId", "" + needId);
        getinstance.post(Constant.KINDERGARTENNEEDDELETEENTERPRISENEED, map, new BaseCallback<String>( ) {
            @Override
            public void onRequestBefore() {
                commonDialog.show( );
                commonDialog.setTitle("删除招聘中");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss( );
            }

            @Override
            public void onSuccess(Response response, String body) {
                // The loading dialog is closed first, so it disappears even if parsing below
                // throws.
                commonDialog.dismiss( );
                LogUtil.e(body);
                try {
                    JSONObject jsonObject = new JSONObject(body);

                    String rescode = jsonObject.getString("rescode");
                    // The server message is toasted for every parsed response, success or not;
                    // only rescode 200 changes the list.
                    ShowToastUtils.showToastMsg(mActivity, jsonObject.getString("resMessage"));
                    if (rescode.equals("200")) {
                        KinderNewNeedBean needBean = needList.get(position);
                        try {

                            Iterator<KinderNewNeedBean.ProjectOfNeedListBean> iterator1 = needBean.getProjectOfNeedList( ).iterator( );
                            while (iterator1.hasNext( )) {
                                KinderNewNeedBean.ProjectOfNeedListBean next = iterator1.next( );
                                // Both ids are compared as strings so the String needId matches
                                // whatever type getNeedId returns.
                                if ((needId + "").equals("" + next.getNeedId( ))) {
                                    needBean.getProjectOfNeedList( ).remove(next);
                                    // Leaving the loop right after List.remove means the iterator
                                    // is never advanced again, which avoids a
                                    // ConcurrentModificationException; only the first matching
                                    // entry is removed.
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace( );
                        }

                        // Example: with three groups, deleting the last child of group 1 removes
                        // that group, calls notifyItemRemoved(1) and notifyItemRangeChanged(1, 2)
                        // so the later rows rebind with their new positions; otherwise the group
                        // stays and everything is redrawn.
                        if (needBean.getProjectOfNeedList( ).size( ) == 0) {
                            needList.remove(needBean);
                            schoolWrapper.notifyItemRemoved(position);
                            schoolWrapper.notifyItemRangeChanged(position, needList.size( ));
                        } else {
                            schoolAdapter.notifyDataSetChanged();
                            schoolWrapper.notifyDataSetChanged();
                        }
                        // Shows the empty view once the last group is gone, which also gives the
                        // user the retry tap wired above.
                        if (needList.size( ) == 0) {
                            statusLayoutManager.showEmptyLayout( );
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace( );
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss( );
            }
        });
    }

    /**
     * 取消招聘信息提示
     *
     * @param needId
     * @param position
     */
    private void showComfirmPopuWindow(final String needId, final int position) {
        CommomDialog dialog = new CommomDialog(mActivity, R.style.dialog, "取消招聘会将所有收到的简历置为无效，您将无法再接收应聘者", new CommomDialog.OnCloseListener( ) {
            @Override
            public void onClick(Dialog dialog, boolean confirm, String content) {
                if (confirm) {
                    dialog.dismiss( );

                } else {
                    cancleReq(needId, position);
                }
            }

            @Override
            public void onContentClick() {

            }
        });
        dialog.setNegativeButton("继续取消").setNegativeButtonInV(true).setPositiveButton("再考虑一下").setTitle("提示").show( );

    }

    /**
     * 取消招聘接口
     *
     * @param needId
     * @param position
     */
    private void cancleReq(String needId, final int position) {
        HashMap<String, String> map = new HashMap<>( );
        map.put("kinderNeedId", needId);
        getinstance.post(Constant.CANCELRECRUIT, map, new BaseCallback<String>( ) {
            @Override
            public void onRequestBefore() {
                commonDialog.show( );
                commonDialog.setTitle("取消招聘中");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss( );
            }

            @Override
            public void onSuccess(Response response, String body) {
                LogUtil.e(body);
                // Dismissed before parsing so an exception below cannot leave the loading dialog
                // on screen.
                commonDialog.dismiss( );
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    String rescode = jsonObject.getString("rescode");
                    ShowToastUtils.showToastMsg(mActivity, jsonObject.getString("resMessage"));
                    if (rescode.equals("200")) {
                        Iterator<KinderNewNeedBean.ProjectOfNeedListBean> iterator = needList.get(position).getProjectOfNeedList( ).iterator( );

                        while (iterator.hasNext( )) {
                            KinderNewNeedBean.ProjectOfNeedListBean next = iterator.next( );
                            // Unlike the delete loop there is no break, so every child in the
                            // group with this need id gets status 1; setting a field does not
                            // modify the list, so iterating on is fine.
                            if ((needId + "").equals("" + next.getNeedId( ))) {

                                next.setNeedStatus(1);
                            }
                        }
                        // Only the wrapper is notified here, which is enough because the row count
                        // does not change.
                        schoolWrapper.notifyDataSetChanged( );
                    }
                } catch (Exception e) {
                    e.printStackTrace( );
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss( );
            }
        });
    }

    /**
     * 分页获取需求
     *
     * @param isType
     */
    private void getSchoolAndDoubleList(final boolean isType) {
        // Both ids are read again on every call, so a change stored in preferences is picked up by
        // the next load.
        kinderId = (String) SharedPreferencesUtils.getParam(mActivity, "kinderId", "");
        userId = (String) SharedPreferencesUtils.getParam(mActivity, "userId", "");
        // The list is cleared before the request is sent, so the rows vanish at once and a failed
        // refresh leaves the list empty.
        if (isType) {
            currentPage = 1;
            needList.clear();
            schoolWrapper.notifyDataSetChanged();
        }
        // An empty id or the literal text "null" from preferences is replaced with "0" before it
        // is sent.
        if (TextUtils.isEmpty(kinderId) || "null".equals(kinderId)) {
            kinderId = "0";
        }
        HashMap map = new HashMap( );

        map.put("pageStart", "" + currentPage);
        map.put("pageSize", "" + 10);
        map.put("kinderId", "" + kinderId);
        getinstance.post(Constant.KINDERGARTENNEEDFINDENTERPRISELIST, map, new BaseCallback<JsonPageListResponse<KinderNewNeedBean>>( ) {
            @Override
            public void onRequestBefore() {
                commonDialog.show( );
                commonDialog.setTitle("加载中...");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss( );
            }

            @Override
            public void onSuccess(Response response, JsonPageListResponse<KinderNewNeedBean> kindergartenBeanJsonResponse) {
                // A non-200 rescode changes nothing except closing the loading dialog.
                if (kindergartenBeanJsonResponse.getRescode( ).equals("200")) {

                    ArrayList<KinderNewNeedBean> list = kindergartenBeanJsonResponse.getData( ).getList( );
                    // Example: a refresh sends pageStart 1, then resets to 1 and increments to 2;
                    // a later append sends 2 and leaves 3. currentPage therefore always names the
                    // next page to ask for.
                    if (isType) {
                        currentPage = 1;
                        needList.clear();
                        currentPage++;
                    } else {

                        currentPage++;
                    }
                    needList.addAll(list);
                    // The total is refreshed on every successful page, so onLoadMore always
                    // compares against the latest server count.
                    totalPage = kindergartenBeanJsonResponse.getData( ).getTotal( );
                    schoolAdapter.notifyAllData(schoolWrapper, 1);
                    // LoadStatusUtils picks the status view and the wrapper's load state from the
                    // total and the next page number.
                    LoadStatusUtils.setStatus(statusLayoutManager, schoolWrapper, totalPage, currentPage);
                }
                commonDialog.dismiss( );
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss( );
            }
        });
    }

    @Override
    public void onResume() {
        isPrepared = true;
        initData();
        super.onResume();
    }



    @Override
    protected void initData() {
        // isPrepared and isVisible come from BaseFragment; loading waits until both are true so a
        // hidden fragment does not fetch.
        if (!isPrepared || !isVisible) {
            return;

        }else {
            getSchoolAndDoubleList(true);
        }
    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

    }

    @Override
    protected void onInvisible() {

    }
}
