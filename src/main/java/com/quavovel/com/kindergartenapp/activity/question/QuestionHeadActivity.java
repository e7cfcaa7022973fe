/*
 * Shows a paged, pull-to-refresh list of problem submissions for one submitter and opens
 * QuestionDetailActivity when a row is tapped. init reads userId from shared preferences and the
 * submitter ids from the launching intent. It then wires the status layout, adapter and the
 * refresh and scroll listeners, and requests page 1. selectQuestionList posts currentPage and
 * appends the parsed ProblemSub rows to dataList, the same list the adapter inside loadMoreWrapper
 * draws from. Every caller that wants a fresh first page therefore sets currentPage to 1 and
 * clears dataList first. The request is tagged with the class name so that onDestroy can cancel
 * it.
 */
package com.quavovel.com.kindergartenapp.activity.question;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.QuestListAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.base.baseadapter.EndlessRecyclerOnScrollListener;
import com.quavovel.com.kindergartenapp.base.baseadapter.LoadMoreWrapper;
import com.quavovel.com.kindergartenapp.bean.ProblemSub;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.utils.LoadStatusUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.view.RecyclerViewNoBugLinearLayoutManager;
import com.quavovel.com.kindergartenapp.view.ninegrid.NineGridTestModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionHeadActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    private String userId;
    /**
     * 1-based page number sent as pageStart; the load-more listener increments it, and it is set
     * back to 1 before any fresh load.
     */
    private int currentPage = 1;
    /**
     * Set from data.total of the latest successful reply; onLoadMore compares it with
     * dataList.size() to decide whether another page remains, and page 1 shows it in the title.
     */
    private int totalPage;
    /**
     * Backing list shared with QuestListAdapter; selectQuestionList only appends to it, so
     * emptying it before a reload is the caller's job.
     */
    private ArrayList<ProblemSub> dataList = new ArrayList<>();
    private LoadMoreWrapper loadMoreWrapper;
    private StatusLayoutManager statusLayoutManager;
    /**
     * Both ids default to 0 when the intent lacks them; selectQuestionList sends kindeUserId as
     * submitter when it is nonzero and studentUserId otherwise.
     */
    private int studentUserId;
    private int kindeUserId;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_question);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void init() {
        // Falls back to an empty string when nothing is stored; the value is sent unchanged as
        // userId in the list request.
        userId = (String) SharedPreferencesUtils.getParam(this, "userId", "");
        studentUserId = getIntent().getIntExtra("studentUserId", 0);
        kindeUserId = getIntent().getIntExtra("kindeUserId", 0);

        //  视图状态管理器
        statusLayoutManager = new StatusLayoutManager.Builder(swipeRefreshLayout)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        // Retrying from the empty or error view restarts at page 1 and drops the
                        // old rows, so the reply is not appended after them.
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
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipeRefresh));
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        // The adapter holds this same dataList instance, so new rows appear only by appending to
        // dataList and then notifying loadMoreWrapper.
        QuestListAdapter questListAdapter = new QuestListAdapter(dataList);
        loadMoreWrapper = new LoadMoreWrapper(questListAdapter);
        recyclerView.setAdapter(loadMoreWrapper);
        recyclerView.setHasFixedSize(true);
        setColor(this,getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        tabLayout.setVisibility(View.GONE);
        questListAdapter.setOnItemClickListener(new QuestListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, QuestListAdapter.ViewName name, int position) {
                // Taps on the iv_logo view do nothing; a tap on any other view of the row opens
                // the detail screen and passes that row's ProblemSub as a Serializable extra named
                // tempProblemSub.
                switch (view.getId()) {
                    case R.id.iv_logo:
                        break;
                    default:
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("tempProblemSub", dataList.get(position));
                        intent.putExtras(bundle);
                        intent.setClass(QuestionHeadActivity.this, QuestionDetailActivity.class);
                        startActivity(intent);
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh clears the rows, goes back to page 1, resets the footer state
                // and scrolls to the top before requesting again.
                commonDialog.show();
                dataList.clear();
                currentPage = 1;
                loadMoreWrapper.setLoadState(5);
                recyclerView.scrollToPosition(0);
                selectQuestionList();
                // Hides the spinner after 1000 ms whether or not the reply has arrived; the null
                // check covers the field being set to null by the view binding's unbind before the
                // delay ends.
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
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                loadMoreWrapper.setLoadState(1);
                // A further page is requested only while fewer rows are loaded than data.total.
                // For example, total 25 with 20 rows loaded moves to page 3, while total 20 with
                // 20 rows loaded stops.
                if (dataList.size() < totalPage) {
                    commonDialog.show();
                    currentPage++;
                    selectQuestionList();
                } else {
                    // When nothing more remains, a list of fewer than 11 rows sets footer state 5
                    // and a longer list sets state 3.
                    if (dataList.size() < 11) {
                        loadMoreWrapper.setLoadState(5);
                    } else {
                        loadMoreWrapper.setLoadState(3);
                    }
                }

            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loading is paused while the list moves and resumed once it settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoaderUtil.getImageLoader(QuestionHeadActivity.this).resume();
                } else {
                    ImageLoaderUtil.getImageLoader(QuestionHeadActivity.this).pause();
                }
            }
        });
        // Initial load; this happens after every listener is in place.
        dataList.clear();
        currentPage = 1;
        selectQuestionList();
    }


    /**
     * 查询问题列表
     */
    public void selectQuestionList() {
        // Pages hold 10 items; for example, currentPage 3 is sent as pageStart "3" together with
        // the fixed status and userType values.
        Map<String, String> map = new HashMap<>();
        map.put("pageStart", "" + currentPage);
        map.put("pageSize", "10");
        map.put("userId", userId);
        map.put("status", "3");
        map.put("userType", "2");
        // A zero kindeUserId sends studentUserId as submitter with submitterType 1; otherwise
        // kindeUserId is sent with submitterType 2.
        if(kindeUserId==0){
            map.put("submitterId", "" + studentUserId);
            map.put("submitterType", "1");
        }else{
            map.put("submitterId", "" + kindeUserId);
            map.put("submitterType", "2");
        }

        // The class-name tag is what onDestroy passes to cancleRequest.
        getinstance.postTag(QuestionHeadActivity.class.toString(), Constant.SELECTPROBLEMLISTFORADMIN, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                // Only the first page replaces the screen with the loading layout; later pages
                // keep the existing rows visible.
                if (currentPage == 1) {
                    statusLayoutManager.showLoadingLayout();
                }
            }

            @Override
            public void onFailure(Request request, Exception e) {
                // Failure and error both close the dialog and show the error view, whose retry
                // click reloads from page 1.
                commonDialog.dismiss();
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(Response response, String json) throws JSONException {
                LogUtil.e(json);
                Gson gson = GsonUtils.getGson();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // Rows are added only when rescode is 200; any other code leaves dataList
                    // unchanged, but the status update and the dialog dismissal below still run.
                    if (jsonObject.getString("rescode").equals("200")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        totalPage = data.getInt("total");
                        JSONArray list = data.getJSONArray("list");
                        int count = list.length();
                        for (int i = 0; i < count; i++) {
                            ProblemSub problemSub = gson.fromJson(list.getJSONObject(i).toString(), ProblemSub.class);
                            // Each row gets a one-element list holding one NineGridTestModel,
                            // whose urlList gains one URL per semicolon-separated name in probPic,
                            // each prefixed with a fixed base address; for example, "a.jpg;b.jpg"
                            // yields two URLs and an empty probPic yields none.
                            ArrayList<NineGridTestModel> nineGridTestModels = new ArrayList<>();
                            NineGridTestModel nineGridTestModel = new NineGridTestModel();
                            nineGridTestModel.urlList.clear();
                            nineGridTestModels.clear();
                            String picUrl = problemSub.getProbPic();
                            // Item type 1 marks a submission without a student user and type 2 one
                            // with a student user; both branches build the pictures the same way.
                            if (problemSub.getStudentUser() == null) {
                                problemSub.setItemType(1);
                                if (!TextUtils.isEmpty(picUrl)) {
                                    String[] pics = picUrl.split(";");
                                    for (int j = 0; j < pics.length; j++) {
                                        nineGridTestModel.urlList.add("https://oss-bucket.example/" + pics[j]);
                                    }
                                }
                            } else {
                                if (problemSub.getStudentUser() != null) {
                                    problemSub.setItemType(2);
                                    if (!TextUtils.isEmpty(picUrl)) {
                                        String[] pics = picUrl.split(";");
                                        for (int j = 0; j < pics.length; j++) {
                                            nineGridTestModel.urlList.add("https://oss-bucket.example/" + pics[j]);
                                        }
                                    }
                                }
                            }
                            nineGridTestModels.add(nineGridTestModel);
                            problemSub.setList(nineGridTestModels);
                            // Rows start with the grid collapsed.
                            nineGridTestModel.isShowAll = false;
                            dataList.add(problemSub);
                        }
                        loadMoreWrapper.notifyDataSetChanged();
                        // The title shows the server total only after a page-1 reply; later pages
                        // leave it as it was.
                        if (currentPage == 1) {
                            title.setText("问题处理(" + totalPage + ")");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after every success reply, including a non-200 code or a parse failure, so
                // the status view and footer always reflect the current total and page.
                LoadStatusUtils.setStatus(statusLayoutManager, loadMoreWrapper, totalPage, currentPage);
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss();
                statusLayoutManager.showErrorLayout();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any list request still in flight, so its callbacks do not touch this finished
        // screen.
        cancleRequest(QuestionHeadActivity.class.toString());
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
