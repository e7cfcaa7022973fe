/*
 * Shows the resumes a kindergarten has received as a paged, status-filtered list. Each radio tab
 * sets a status code, clears the shared dataList, resets currentPage to 1 and calls getData, which
 * appends the server's page to dataList and updates totalPage and the load state. Pull-to-refresh
 * and the empty/error layouts repeat the reset-and-reload for the current status, while scrolling
 * to the end fetches the next page until dataList holds totalPage items. Tapping an item opens
 * StudentResumnActivity with its ids, and an unread item is first reported as read through
 * setIsRead.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.LoadMoreResumnListAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.base.baseadapter.EndlessRecyclerOnScrollListener;
import com.quavovel.com.kindergartenapp.base.baseadapter.LoadMoreWrapper;
import com.quavovel.com.kindergartenapp.bean.StudentuserKinderneed;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonPageListResponse;
import com.quavovel.com.kindergartenapp.bean.jsonbean.PageInfo;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.LoadStatusUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 收到的简历页面
 */
public class ResumnListActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.radio_all)
    RadioButton radioAll;
    @BindView(R.id.radio_1)
    RadioButton radio1;
    @BindView(R.id.radio_2)
    RadioButton radio2;
    @BindView(R.id.radio_3)
    RadioButton radio3;
    @BindView(R.id.mainTabRadioGroup)
    RadioGroup mainTabRadioGroup;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.radio_4)
    RadioButton radio4;
    @BindView(R.id.radio_5)
    RadioButton radio5;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * status is only ever assigned string literals, which is why the == comparisons in init match;
     * a value built at runtime would match none of them.
     */
    private String status="107";  //筛选状态(102-已选，103-未读，104-已读，105-放弃，106-关闭，107-全部)
    private StatusLayoutManager statusLayoutManager;
    /**
     * The adapter is built on this same list, so clear and addAll here change what the list shows
     * once the wrapper is notified.
     */
    private List<StudentuserKinderneed> dataList = new ArrayList<>();
    private int kinderId;
    private int kenderNeedId;
    /**
     * One-based page number sent as pageStart. Every reset sets it back to 1 and onLoadMore
     * increments it.
     */
    private int currentPage = 1;
    /**
     * Filled from data.getTotal() and compared with dataList.size(), so it acts as a total item
     * count, not a page count.
     */
    private int totalPage;

    @Override
    public void setContentView() {
    setContentView(R.layout.activity_resumnlist);
    }

    @Override
    public void init() {
        mainTabRadioGroup.setOnCheckedChangeListener(this);
        setColor(this,getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        // The stored kinderId string is parsed as an int; if it was never saved, the "" default
        // makes parseInt throw NumberFormatException.
        kinderId = Integer.parseInt(((String) SharedPreferencesUtils.getParam(this, "kinderId", "")));
        title.setText("收到的简历");
        // The empty and error layouts both retry the same way: clear the list, go back to page 1
        // and reload the current status.
        statusLayoutManager = new StatusLayoutManager.Builder(swipeRefreshLayout).setOnStatusChildClickListener(new OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View view) {
                dataList.clear();
                currentPage = 1;
                getData(status);
            }

            @Override
            public void onErrorChildClick(View view) {
                dataList.clear();
                currentPage = 1;
                getData(status);
            }

            @Override
            public void onCustomerChildClick(View view) {

            }
        }).build();
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#f66168"));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        LoadMoreResumnListAdapter loadMoreResumnListAdapter = new LoadMoreResumnListAdapter(dataList);
        // The adapter is wrapped so the wrapper can add a load-more footer. The RecyclerView gets
        // the wrapper, so notifications go through loadMoreWrapper.
        loadMoreWrapper=new LoadMoreWrapper(loadMoreResumnListAdapter);
        recyclerView.setAdapter(loadMoreWrapper);
        //跳转到简历详情界面
        loadMoreResumnListAdapter.setOnItemClickListener(new LoadMoreResumnListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int poistion) {
                Intent intent = new Intent();
                // Items with status 0 or 1 open the detail screen with isHideen false, and every
                // other status sets it true.
                if (dataList.get(poistion).getStatus()==0||dataList.get(poistion).getStatus()==1){
                    intent.putExtra("isHideen",false);
                }else {
                    intent.putExtra("isHideen",true);
                }
                StudentuserKinderneed studentuserKinderneed = dataList.get(poistion);
                Integer studentUserId = studentuserKinderneed.getStudentUserId();
                Integer kinderNeedId = studentuserKinderneed.getKinderNeedId();
                intent.putExtra("kinderId",kinderId);
                intent.putExtra("studentUserId",studentUserId);
                intent.putExtra("kinderNeedId",kinderNeedId);
                intent.putExtra("isSplist",studentuserKinderneed.getIsSplit());
                intent.putExtra("status",studentuserKinderneed.getStatus());
                intent.putExtra("compaStatus",studentuserKinderneed.getCompaStatus());
                /**
                 * 如果未读  就修改状态为已读
                 */
                if (studentuserKinderneed.getStatus()==0){
                    // The ids are turned into strings by concatenation, so a null Integer is sent
                    // as the text "null".
                    setIsRead(""+studentUserId,""+studentuserKinderneed.getKindUserId(),""+studentuserKinderneed.getKinderNeedId());
                }
                intent.setClass(ResumnListActivity.this, StudentResumnActivity.class);
                startActivity(intent);
            }
        });
        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh resets to page 1 and sets the wrapper's load state to 5, the same
                // value used when switching tabs.
                dataList.clear();
                currentPage = 1;
                getData(status);
                loadMoreWrapper.setLoadState(5);
                // The spinner is stopped after 1000 ms whatever the request's progress. The null
                // check covers the view being gone by then.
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
        //上拉加载
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Example: with a total of 23 and pages of 10, sizes 10 and 20 are below 23, so
                // pages 2 and 3 load. At 23 the condition fails and the wrapper gets load state 3
                // instead.
                if (dataList.size()<totalPage){
                    commonDialog.show();
                    currentPage++;
                    getData(status);
                }else {
                    loadMoreWrapper.setLoadState(3);
                }
            }
        });
        // The listener is already registered, so checking the matching radio button fires
        // onCheckedChanged, which performs the first load. Since status starts as "107", radioAll
        // is the one checked.
        if (status=="107"){
            radioAll.setChecked(true);
        }else if (status=="103"){
            radio1.setChecked(true);
        }else if (status=="104"){
           radio2.setChecked(true);
        }else if (status=="102"){
            radio3.setChecked(true);
        }else if (status=="105"){
            radio4.setChecked(true);
        }else if (status=="106"){
            radio5.setChecked(true);
        }

    }

    /**
     * 修改成已读
     * @param studentUserId
     * @param kinderId
     * @param kinderNeedId
     */
    private void setIsRead(String studentUserId, String kinderId, String kinderNeedId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("studentUserId",studentUserId);
        hashMap.put("kinderId",kinderId);
        hashMap.put("kinderNeedId",kinderNeedId);
        // Uses the same tag string as getData, the one onCheckedChanged passes to cancleRequest.
        getinstance.postTag(ResumnListActivity.class.toString(), Constant.UPDATEALREADYREAD, hashMap, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onSuccess(Response response, String jsonBean) {
                // On success the response is only logged. The list is not reloaded, so the tapped
                // row keeps its old status until the next load.
                LogUtil.e(jsonBean);
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
              // A failed read update switches the whole list to its error layout.
              statusLayoutManager.showErrorLayout();
              commonDialog.dismiss();

            }
        });

    }

    /**
     * Appends the currentPage page of resumes for the given status code to dataList. It never
     * clears the list, so callers must clear it before asking for page 1, as every reset path
     * does.
     */
    private void getData(String status) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The stored cellphone identifies the account; page size is fixed at 10, matching the step
        // assumed in onLoadMore.
        String cellphone = (String) SharedPreferencesUtils.getParam(this, "cellphone", "");
        hashMap.put("pageStart",currentPage+"");
        hashMap.put("pageSize","10");
        hashMap.put("cellphone",cellphone);
        hashMap.put("status",status);
        getinstance.postTag(ResumnListActivity.class.toString(), Constant.SELECTRESUMELISTNOSTATUS, hashMap, new BaseCallback<JsonPageListResponse<StudentuserKinderneed>>() {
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
             public void onSuccess(Response response, JsonPageListResponse<StudentuserKinderneed> jsonBean) {
                 LogUtil.e(jsonBean);
                 // rescode is compared as the string "200". Any other code shows the server
                 // message as a toast and leaves dataList unchanged.
                 if (jsonBean.getRescode().equals("200")){
                     PageInfo<StudentuserKinderneed> data = jsonBean.getData();
                     ArrayList<StudentuserKinderneed> list = data.getList();
                     // Results are appended, so a page requested twice without clearing would show
                     // duplicate rows.
                     dataList.addAll(list);
                     totalPage = data.getTotal();
                     loadMoreWrapper.notifyDataSetChanged();
                     // LoadStatusUtils chooses the empty or content layout and the footer state
                     // from the total and the page just loaded.
                     LoadStatusUtils.setStatus(statusLayoutManager,loadMoreWrapper,totalPage,currentPage);
                 }else {
                     ShowToastUtils.showToastMsg(ResumnListActivity.this,jsonBean.getResMessage());
                 }
                commonDialog.dismiss();

             }

             @Override
             public void onError(Response response, int errorCode, Exception e) {
                statusLayoutManager.showErrorLayout();
                commonDialog.dismiss();
             }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound after super.onCreate, so the @BindView fields are null until this call.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Pending requests under this tag are cancelled first, so a slow response for the previous
        // tab does not append to the new tab's list.
        cancleRequest(ResumnListActivity.class.toString());
        // Every case runs the same reset: show the dialog, go back to page 1, clear the list,
        // scroll to the top and set load state 5. Only the status code sent to getData differs.
        switch (i){
            case R.id.radio_all:
                commonDialog.show();
                currentPage=1;
                dataList.clear();
                // Scrolling to the top keeps the scroll listener from asking for a further page of
                // the new filter right away.
                recyclerView.scrollToPosition(0);
                status="107";
                loadMoreWrapper.setLoadState(5);
                getData(status);
                LogUtil.e("全部============");
                break;
            case R.id.radio_1: //"103";//未浏览
                commonDialog.show();
                currentPage=1;
                dataList.clear();
               status="103";
                recyclerView.scrollToPosition(0);
                loadMoreWrapper.setLoadState(5);
                getData(status);
                LogUtil.e("未读============");
                break;
            case R.id.radio_2: //已浏览
                commonDialog.show();
                currentPage=1;
                dataList.clear();
                recyclerView.scrollToPosition(0);
               status="104";
                loadMoreWrapper.setLoadState(5);
                getData(status);
                LogUtil.e("已读============");
                break;
            case R.id.radio_3: //已选
                commonDialog.show();
                currentPage=1;
                dataList.clear();
                recyclerView.scrollToPosition(0);
               status="102";
                loadMoreWrapper.setLoadState(5);
                getData(status);
                LogUtil.e("已选============");
                break;
            case R.id.radio_4: //放弃
                commonDialog.show();
                currentPage=1;
                dataList.clear();
                recyclerView.scrollToPosition(0);
                status="105";
                loadMoreWrapper.setLoadState(5);
                getData(status);
                LogUtil.e("放弃============");
                break;
            case R.id.radio_5:    //关闭
                commonDialog.show();
                currentPage=1;
                dataList.clear();
                recyclerView.scrollToPosition(0);
                status="106";
                loadMoreWrapper.setLoadState(5);
                getData(status);
                LogUtil.e("关闭============");
                break;
                default:

        }
    }
}
