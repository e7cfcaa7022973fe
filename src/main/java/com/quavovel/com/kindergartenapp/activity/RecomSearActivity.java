/*
 * Searches recommended students by name and shows them ten per page in a RecyclerView.
 * StuListLookAdapter is wrapped in LoadMoreWrapper. search() resets currentPage and stuDataList
 * and fetches page 1. The scroll listener calls getSearchList again while fewer than total items
 * are loaded. Both paths share currentPage, total and stuDataList, and currentPage only moves on
 * after a successful page. Tapping a student opens one of two resume screens, chosen by the status
 * extra. Requests are tagged with the class name so onDestroy can cancel them.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.StuListLookAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.base.baseadapter.EndlessRecyclerOnScrollListener;
import com.quavovel.com.kindergartenapp.base.baseadapter.LoadMoreWrapper;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonPageListResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.LoadStatusUtils;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.view.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Prop：推荐学生搜索：按学生姓名搜推荐列表，每页 10 条。
 * extra "status" 为企业审核状态：0、2、3（未通过审核）打开 TempStudentResumnActivity，其余打开 StudentNewResumnActivity。
 */
public class RecomSearActivity extends BaseActivity implements View.OnClickListener {

    private EditText etSearch;
    private RecyclerView recyclerView;
    private LoadMoreWrapper loadMoreWrapper;
    private StatusLayoutManager statusLayoutManager;
    private ArrayList<StudentUser> stuDataList = new ArrayList<>();
    /**
     * Read once in init and defaults to 0, so a missing extra leads to TempStudentResumnActivity.
     */
    private int status;
    //下一次要取的页
    private int currentPage = 1;
    /**
     * The total from the last successful reply. It is compared with stuDataList.size() to decide
     * whether another page exists.
     */
    private int total;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_recomsear);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        ((TextView) findViewById(R.id.title)).setText("搜索");
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
        status = getIntent().getIntExtra("status", 0);
        etSearch = findViewById(R.id.et_search);
        // The keyboard's search action runs the same search as the button. Other actions return
        // false and keep their default handling.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        StuListLookAdapter listLookAdapter = new StuListLookAdapter(stuDataList);
        listLookAdapter.setOnItemClickListener(new StuListLookAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                StudentUser studentUser = stuDataList.get(position);
                Intent intent = new Intent();
                if (status == 0 || status == 2 || status == 3) {
                    intent.setClass(mactivity, TempStudentResumnActivity.class);
                } else {
                    intent.setClass(mactivity, StudentNewResumnActivity.class);
                }
                intent.putExtra("studentUserId", studentUser.getId());
                intent.putExtra("isHideen", true);
                intent.putExtra("newType", 0);
                intent.putExtra("haveNeed", studentUser.isHaveNeed());
                // Sends 0 when the student has no linked need.
                intent.putExtra("kinderNeedId", studentUser.getNeed() != null ? studentUser.getNeed().getId() : 0);
                startActivity(intent);
            }
        });
        loadMoreWrapper = new LoadMoreWrapper(listLookAdapter);
        recyclerView.setAdapter(loadMoreWrapper);
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Example: with total 23, after two pages 20 rows are loaded, so page 3 is
                // fetched. Once 23 are loaded the footer shows the end state. Before any search
                // total is 0, so scrolling only shows the end state.
                if (stuDataList.size() < total) {
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING);
                    getSearchList();
                } else {
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_END);
                }
            }
        });
        // Tapping the empty or error layout retries through search(), so it still needs non-blank
        // text.
        statusLayoutManager = new StatusLayoutManager.Builder(recyclerView).setOnStatusChildClickListener(new OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View view) {
                search();
            }

            @Override
            public void onErrorChildClick(View view) {
                search();
            }

            @Override
            public void onCustomerChildClick(View view) {
            }
        }).build();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_search:
                search();
                break;
        }
    }

    /**
     * 从第一页重新搜索
     */
    private void search() {
        // Blank or whitespace-only input stops here with a toast, and the current results stay as
        // they are.
        if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
            showToast("请输入学生姓名");
            return;
        }
        hideSoftInput(this, etSearch);
        currentPage = 1;
        // The old results are cleared and redrawn before the request, so they disappear even if
        // the new search fails.
        stuDataList.clear();
        loadMoreWrapper.notifyDataSetChanged();
        getSearchList();
    }

    private void getSearchList() {
        String kinderId = (String) SharedPreferencesUtils.getParam(this, "kinderId", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("pageStart", currentPage + "");
        map.put("pageSize", "10");
        map.put("studentName", etSearch.getText().toString().trim());
        // A stored kinderId that is empty or the literal text "null" is sent as "0".
        map.put("kinderId", TextUtils.isEmpty(kinderId) || "null".equals(kinderId) ? "0" : kinderId);
        map.put("selectType", "1");
        map.put("salaryType", "0");
        getinstance.postTag(RecomSearActivity.class.toString(), Constant.SCHOOLPRACTICESELECTPROJECTRECOMMENDLIST, map, new BaseCallback<JsonPageListResponse<StudentUser>>() {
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
            public void onSuccess(Response response, JsonPageListResponse<StudentUser> body) {
                commonDialog.dismiss();
                // On a non-200 reply the page number is not advanced, so the next load-more asks
                // for the same page again.
                if (!"200".equals(body.getRescode())) {
                    ShowToastUtils.showToastMsg(mactivity, body.getResMessage());
                    return;
                }
                stuDataList.addAll(body.getData().getList());
                total = body.getData().getTotal();
                loadMoreWrapper.notifyDataSetChanged();
                // LoadStatusUtils gets the page just loaded. currentPage is raised only
                // afterwards, so it still matches that page.
                LoadStatusUtils.setStatus(statusLayoutManager, loadMoreWrapper, total, currentPage);
                currentPage++;
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
                statusLayoutManager.showErrorLayout();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels requests still running under this class's tag before the activity is torn down.
        cancleRequest(RecomSearActivity.class.toString());
        super.onDestroy();
    }
}
