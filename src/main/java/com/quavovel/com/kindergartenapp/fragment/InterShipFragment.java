/*
 * Fetches a student's practice logs one page at a time and shows them in a list with a load-more
 * footer and a status layout for loading, empty and error states. initView reads the student id
 * from the hosting ShipDetailActivity, wires retry, item-click and scroll listeners, then requests
 * the first page. selectLogList posts the page request, and its success callback appends each
 * entry to dataList and a matching LogBean to logBeans. The two lists share indices and are always
 * cleared together before a reload from page 1. A tapped item opens InternshipLogDetailActivity
 * with that entry's ids and the full logBeans list.
 */
package com.quavovel.com.kindergartenapp.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.InternshipLogDetailActivity;
import com.quavovel.com.kindergartenapp.activity.ShipDetailActivity;
import com.quavovel.com.kindergartenapp.adapter.InshipLogListAdapter;
import com.quavovel.com.kindergartenapp.base.BaseFragment;
import com.quavovel.com.kindergartenapp.base.baseadapter.EndlessRecyclerOnScrollListener;
import com.quavovel.com.kindergartenapp.base.baseadapter.LoadMoreWrapper;
import com.quavovel.com.kindergartenapp.bean.LogBean;
import com.quavovel.com.kindergartenapp.bean.StudentPracticeLogExpansion;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.LoadStatusUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InterShipFragment extends BaseFragment {
    @BindView(R.id.recycler_studentSample)
    RecyclerView recyclerStudentSample;        //列表
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private StatusLayoutManager statusLayoutManager;
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Copied from the hosting activity in initView; it must be set before selectLogList sends it
     * as userId.
     */
    private int studentUserId;        //学生用户ID
    /**
     * 1-based page number sent as pageStart; raised only by load-more and reset to 1 by the retry
     * handlers.
     */
    private int currentPage = 1;                    //默认起始页
    /**
     * Holds the server's "total" value, which onLoadMore compares with the number of entries
     * loaded so far.
     */
    private int totalPage;            //总条数
    /**
     * Kept in step with dataList, one LogBean per loaded entry at the same index, so a list
     * position maps to both.
     */
    private ArrayList<LogBean> logBeans = new ArrayList<>();        //日志集合
    private ArrayList<StudentPracticeLogExpansion> dataList = new ArrayList<StudentPracticeLogExpansion>();


    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stulist;
    }

    @Override
    protected void initView() {
        // The cast requires the host to be ShipDetailActivity; any other host throws
        // ClassCastException here.
        ShipDetailActivity ma = (ShipDetailActivity) getActivity();
        studentUserId = ma.studentUserId;

        // The status layouts are built around the swipe-refresh layout, so loading, empty and
        // error views take its place.
        StatusLayoutManager.Builder builder = new StatusLayoutManager.Builder(swipeRefreshLayout);
        //监听重试按钮
        builder.setOnStatusChildClickListener(new OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View view) {
                commonDialog.show();
                // Resetting the page and clearing both lists makes the retried page 1 replace the
                // stale rows instead of being appended to them.
                currentPage = 1;
                dataList.clear();
                logBeans.clear();

                selectLogList();
            }

            @Override
            public void onErrorChildClick(View view) {
                commonDialog.show();
                // Same reset as the empty-state retry, so a failed load can be retried from page
                // 1.
                currentPage = 1;
                dataList.clear();
                logBeans.clear();
                selectLogList();
            }

            @Override
            public void onCustomerChildClick(View view) {

            }
        });
        statusLayoutManager = builder.build();


        //动态绑定
        recyclerStudentSample.setLayoutManager(new LinearLayoutManager(mActivity));
        InshipLogListAdapter inshipLogListAdapter = new InshipLogListAdapter(dataList);
        // The adapter is wrapped so a footer can follow the rows, so refreshes are sent to the
        // wrapper rather than the inner adapter.
        loadMoreWrapper = new LoadMoreWrapper(inshipLogListAdapter);
        recyclerStudentSample.setAdapter(loadMoreWrapper);
        recyclerStudentSample.addItemDecoration(new SpacesItemDecoration(mActivity));
        inshipLogListAdapter.setOnItemClickListener(new InshipLogListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, InshipLogListAdapter.ViewName viewName, int position) {
                // position indexes dataList directly and, through the shared index, names the
                // entry the detail screen opens on.
                if (dataList.size() > 0) {
                    Intent intent = new Intent();
                    intent.putExtra("position", position);
                    intent.putExtra("practiceLogInfoId", dataList.get(position).getPracticelogInfoId()); //学生日志ID
                    intent.putExtra("modleName", dataList.get(position).getSchoolPracticeModel().getModelName());   //日志标题
                    intent.putExtra("studentName", dataList.get(position).getStudentUser().getStudentName());        //学生姓名
                    // Every loaded LogBean is sent, not just the tapped one, so the detail screen
                    // receives the whole loaded set.
                    intent.putExtra("logBeans", logBeans);                          //日志集合
                    intent.putExtra("modelId", dataList.get(position).getModelId());//默认选中的Id
                    intent.setClass(mActivity, InternshipLogDetailActivity.class);
                    startActivity(intent);
                }
            }
        });
        //上拉加载
        recyclerStudentSample.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                loadMoreWrapper.setLoadState(1);
                // Example: with total 23 and 20 rows loaded, page 3 is requested; once 23 rows are
                // loaded, no request is made and the other footer state is set.
                if (dataList.size() < totalPage) {
                    commonDialog.show();
                    currentPage++;
                    selectLogList();
                } else {
                    loadMoreWrapper.setLoadState(3);
                }
            }
        });
        //获取数据
        logBeans.clear();
        dataList.clear();
        selectLogList();
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void initData() {
    }

    /**
     * 查询实习日志信息
     */
    private void selectLogList() {
        HashMap<String, String> params = new HashMap<>();
        // The page size is fixed at 10, so pageStart "3" asks for rows 21 to 30.
        params.put("userId", studentUserId + "");
        params.put("type", "1");
        params.put("pageSize", "10");
        params.put("pageStart", currentPage + "");//第几页
        getinstance.postTag(InterShipFragment.class.toString(), Constant.SCHOOLPRACTICELOGINFOSELECTSTUPRACTLOGLIST, params, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                // Only the first page replaces the list with the loading view; later pages load
                // behind the footer and keep the rows on screen.
                if (currentPage == 1) {
                    statusLayoutManager.showLoadingLayout();
                }
            }

            @Override
            public void onFailure(Request request, Exception e) {
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(Response response, String r) {
                LogUtil.e(r);

                Gson gson = GsonUtils.getGson();
                try {
                    JSONObject jsonObject = new JSONObject(r);

                    // Any rescode other than "200" adds nothing, but the status update at the end
                    // still runs.
                    if (jsonObject.getString("rescode").equals("200")) {

                        JSONObject jobjct = jsonObject.getJSONObject("data");
                        if (jobjct != null) {
                            totalPage = jobjct.getInt("total");
                            //列表数据
                            JSONArray jsArray = jobjct.getJSONArray("list");

                            // Each entry is added to both lists in the same pass, which keeps
                            // their indices aligned.
                            for (int i = 0; i < jsArray.length(); i++) {
                                JSONObject obj = jsArray.getJSONObject(i);
                                StudentPracticeLogExpansion log = gson.fromJson(obj.toString(), StudentPracticeLogExpansion.class);

                                dataList.add(log);

                                //传递日志的参数
                                LogBean logBean = new LogBean();
                                logBean.setModleId(log.getModelId());                            //日志标题ID(类型ID)
                                logBean.setModleName(log.getSchoolPracticeModel().getModelName());     //日志标题
                                logBean.setPracticelogInfoId(log.getPracticelogInfoId());        //学生日志ID
                                logBean.setStuName(log.getStudentUser().getStudentName());        //学生姓名
                                logBean.setStudentUserId(log.getStudentUserId());        //学生Id
                                logBeans.add(logBean);
                            }
                        } else {
                            totalPage = 0;
                        }

                        loadMoreWrapper.notifyDataSetChanged();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after success, after a non-200 rescode and after a parse error, choosing
                // the status and footer from the stored total and the current page.
                LoadStatusUtils.setStatus(statusLayoutManager, loadMoreWrapper, totalPage, currentPage);
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                // Shows the full error layout even when a later page fails, which covers the rows
                // already loaded.
                statusLayoutManager.showErrorLayout();
            }
        });
    }
}
