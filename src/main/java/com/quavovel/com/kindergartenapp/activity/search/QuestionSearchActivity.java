/*
 * Searches questions by student name and pages through the results. Pressing enter or the action
 * button clears the shared dataList, sets currentPage back to 1 and calls selectQuestionList.
 * Scrolling to the end of the list raises currentPage and requests again. Each response is parsed
 * into ProblemSub items that are appended to dataList, and a QuestListAdapter inside a
 * LoadMoreWrapper shows that list. A StatusLayoutManager over the RecyclerView shows the loading,
 * error and retry layouts. Tapping an item opens a detail or head screen, and onDestroy uses the
 * class-name tag on each request to cancel it.
 */
package com.quavovel.com.kindergartenapp.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.question.QuestionDetailActivity;
import com.quavovel.com.kindergartenapp.activity.question.QuestionHeadActivity;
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
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;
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

/**提问检索
 */

public class QuestionSearchActivity extends BaseActivity {
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.clearEditText)
    EditText clearEditText;
    @BindView(R.id.iv_delect)
    ImageView ivDelect;
    @BindView(R.id.action_item)
    TextView actionItem;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private String status;
    /**
     * Built in init before any request is possible, because the request callbacks show its loading
     * and error layouts.
     */
    private StatusLayoutManager statusLayoutManager;

    //适配器管理
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Built over dataList itself, so whatever is appended to or cleared from dataList is what the
     * list shows once the wrapper is notified.
     */
    private QuestListAdapter loadMoreWrapperAdapter;
    private ArrayList<ProblemSub> dataList=new ArrayList<>();
    /**
     * Page number sent as pageStart, starting at 1. A new search or a retry sets it back to 1, and
     * each load-more adds one.
     */
    private int currentPage=1;
    /**
     * Holds the "total" field of the latest response and is compared with dataList.size(), the
     * number of items loaded so far.
     */
    private int totalPage;
    private int loadingTotal;
    /**
     * Read in init and sent with every request.
     */
    private String userId;
    private String userRolePermit;
    private int teacherId;        //真实的老师Id

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_search);
    }

    @Override
    public void init() {
        // Read before any request can start, since selectQuestionList sends it.
        userId= (String) SharedPreferencesUtils.getParam(this,"userId","");
        // The enter key starts a fresh search when it is released. An empty trimmed keyword
        // consumes the event and sends nothing, while a search that was started still returns
        // false.
        clearEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // 66 为回车键
                if ((keyCode == 66) && (event.getAction() == KeyEvent.ACTION_UP)) {
                    String searchKeyword = clearEditText.getText().toString().trim();
                    if (TextUtils.isEmpty(searchKeyword)) {
                        return true;
                    }
                    ViewUtils.hideSoftInputMethod(QuestionSearchActivity.this);

                    // Clearing the list and resetting the page makes the new results replace the
                    // old ones instead of being appended to them.
                    dataList.clear();
                    currentPage = 1;
                    selectQuestionList(searchKeyword);
                }
                return false;
            }
        });
        userRolePermit= (String) SharedPreferencesUtils.getParam(this,"userRolePermit","");
        Intent intent=getIntent();
       status= intent.getStringExtra("status");
        dataList.clear();

        // A tap on the empty or error layout restarts from page 1 with the current text. Unlike
        // the enter key and the action button, this path does not reject an empty keyword, and
        // then the request goes out without studentName.
        statusLayoutManager = new StatusLayoutManager.Builder(recyclerView)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {   // 点击空布局
                        currentPage = 1;
                        dataList.clear();
                        selectQuestionList(clearEditText.getText().toString().trim());
                    }

                    @Override
                    public void onErrorChildClick(View view) {   // 点击错误布局
                        currentPage = 1;
                        dataList.clear();
                        selectQuestionList(clearEditText.getText().toString().trim());
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                })
                .build();
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(QuestionSearchActivity.this));
        // 初始化Adapter
        loadMoreWrapperAdapter = new QuestListAdapter(dataList);
        loadMoreWrapper = new LoadMoreWrapper(loadMoreWrapperAdapter);
        // The RecyclerView gets the wrapper and not the bare adapter, so change notifications must
        // go through loadMoreWrapper.
        recyclerView.setAdapter(loadMoreWrapper);
        recyclerView.setHasFixedSize(true);
        loadMoreWrapperAdapter.setOnItemClickListener(new QuestListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, QuestListAdapter.ViewName viewName, int position) {
                Intent intent=new Intent();
                // position is used directly as an index into dataList.
                ProblemSub tempProblemSub=dataList.get(position);
                switch (view.getId()){
                    case R.id.iv_head:
                        // Only type 2 items, the ones with a studentUser as set in onSuccess,
                        // respond to a head tap, which passes that student's id. A head tap on a
                        // type 1 item does nothing.
                        if(Integer.valueOf(tempProblemSub.getItemType())==2) {
                            intent.putExtra("studentUserId", tempProblemSub.getStudentUser().getId());
                            intent.setClass(QuestionSearchActivity.this, QuestionHeadActivity.class);
                            startActivity(intent);
                        }
                        break;
                    default:
                        Bundle bundle=new Bundle();
                        // Any other view opens the detail screen. A type 2 item has its probType
                        // set to 100 before it is serialized into the intent, and this changes the
                        // item held in dataList as well.
                        if(tempProblemSub.getItemType()==2){
                            tempProblemSub.setProbType(100);
                        }
                        bundle.putSerializable("tempProblemSub",tempProblemSub);
                        intent.putExtras(bundle);
                        intent.setClass(QuestionSearchActivity.this,QuestionDetailActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Load state 1 is set first, and then either the next page is requested or a final
                // state replaces it.
                loadMoreWrapper.setLoadState(1);
                // Suppose total is 25. After page 1 the size is 10, which is under 25, so page 2
                // loads. At 20, page 3 loads. At 25 nothing more is requested, and since 25 is 11
                // or more the state becomes 3. With a total of 8 and 8 items loaded, the state
                // becomes 5.
                if (dataList.size() < totalPage) {
                    // The dialog is shown only for load-more, while every callback dismisses it.
                    commonDialog.show();
                    currentPage++;
                    selectQuestionList(clearEditText.getText().toString().trim());
                } else {
                    if (dataList.size() < 11) {
                        loadMoreWrapper.setLoadState(5);
                    } else {
                        loadMoreWrapper.setLoadState(3);
                    }
                }
            }
        });
        //优化滚动时图片加载
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //滑动暂停加载图片
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoaderUtil.getImageLoader(QuestionSearchActivity.this).resume();
                } else {
                    ImageLoaderUtil.getImageLoader(QuestionSearchActivity.this).pause();
                }
            }
        });
        clearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete icon shows only while there is text, so clearing the field through
                // iv_delect hides it again.
                if(s.length()>0){
                    ivDelect.setVisibility(View.VISIBLE);
                }else {
                    ivDelect.setVisibility(View.GONE);
                }
                LogUtil.e("==============");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }
    /**
     * Sends one page request. pageStart is currentPage and pageSize is 10. status and userType are
     * fixed, and studentName is added only when it is non-empty. Results are appended to dataList,
     * so a caller starting a new search must clear dataList and set currentPage to 1 first.
     */
    public void selectQuestionList(String studentName) {

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("pageStart", currentPage + "");
        paramsMap.put("pageSize", "10");
        paramsMap.put("userId", userId);
        paramsMap.put("status", "3");
        paramsMap.put("userType", 2 + "");
        if (!TextUtils.isEmpty(studentName)) {
            paramsMap.put("studentName", studentName);
        }
        //开始执行
        getinstance.postTag(QuestionSearchActivity.class.toString(), Constant.SELECTPROBLEMLISTFORADMIN, paramsMap, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                // The full loading layout is shown only for page 1, so the rows already shown stay
                // visible during load-more.
                if (currentPage == 1) {
                    statusLayoutManager.showLoadingLayout();
                }
            }
            @Override
            public void onFailure(Request request, Exception e) {
                // On failure dataList and currentPage stay as they were, and only the dialog and
                // the error layout change. A retry from the error layout starts over from page 1.
                commonDialog.dismiss();
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(Response response, String result) throws JSONException {
                LogUtil.e(result);
                Gson gson=GsonUtils.getGson();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A rescode other than "200" appends nothing, but the status update and
                    // dismiss after the try block still run.
                    if (jsonObject.getString("rescode").equals("200")) {
                        JSONObject iteObject = jsonObject.getJSONObject("data");
                        JSONArray jArray;
                        // Overwritten on every page with the server's latest total.
                        totalPage = iteObject.getInt("total");
                        jArray=iteObject.getJSONArray("list");

                        int jArraySize=jArray.length();
                        for (int i = 0; i < jArraySize; i++) {
                            ProblemSub tempProblemSub = gson.fromJson(jArray.getJSONObject(i).toString(), ProblemSub.class);
                            ArrayList<NineGridTestModel> tempData = new ArrayList<>();
                            NineGridTestModel tempGrimTestModel = new NineGridTestModel();
                            tempGrimTestModel.urlList.clear();
                            tempData.clear();

                            String tempProImage = tempProblemSub.getProbPic();
                            // An item with no studentUser becomes itemType 1 and any other becomes
                            // itemType 2. The image handling is the same in both branches.
                            if(tempProblemSub.getStudentUser()==null){
                                tempProblemSub.setItemType(1);                    //提问作为数据的第一类型
                                if (!TextUtils.isEmpty(tempProImage)) {
                                    // probPic is split on ';', so "a.jpg;b.jpg" gives two entries,
                                    // each prefixed with the same base address. An empty or null
                                    // probPic leaves urlList empty.
                                    String[] imagePickArr = tempProImage.split(";");
                                    for (int y = 0; y < imagePickArr.length; y++) {
                                        tempGrimTestModel.urlList.add("https://images.example/" + imagePickArr[y]);
                                    }
                                }
                            } else if(tempProblemSub.getStudentUser()!=null){
                                tempProblemSub.setItemType(2);                    //作为数据的第二类型
                                if (!TextUtils.isEmpty(tempProImage)) {
                                    String[] imagePickArr = tempProImage.split(";");
                                    for (int y = 0; y < imagePickArr.length; y++) {
                                        tempGrimTestModel.urlList.add("https://images.example/" + imagePickArr[y]);
                                    }
                                }
                            }
                            // Each item gets a list holding a single grid model with all its image
                            // URLs, collapsed through isShowAll = false.
                            tempData.add(tempGrimTestModel);
                            tempProblemSub.setList(tempData);
                            tempGrimTestModel.isShowAll = false;
                            dataList.add(tempProblemSub);


                        }
                        // The wrapper is notified because it is the adapter attached to the
                        // RecyclerView.
                        loadMoreWrapper.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    // A parse error is only printed. Items added before it stay in dataList, and
                    // the status update below still runs.
                    e.printStackTrace();
                }
                // Runs after every successful response with the current totalPage and currentPage,
                // including when rescode was not "200".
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
        cancleRequest(QuestionSearchActivity.class.toString());
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animations make the screen close without a transition, and this applies to the back
        // button too, since it calls finish.
        overridePendingTransition(0, 0);
    }

    @OnClick({R.id.back, R.id.iv_delect, R.id.action_item})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.iv_delect:
                // Only the text is cleared. Through the TextWatcher this hides ivDelect, while the
                // results in the list stay.
                clearEditText.setText("");
                break;
            case R.id.action_item:
                //按钮搜索
                // 隐藏键盘
                String searchKeyword = clearEditText.getText().toString().trim();
                // An empty keyword only shows a toast and sends no request.
                if (TextUtils.isEmpty(searchKeyword)) {
                    ShowToastUtils.showToastMsg(this, "请输入要搜索的内容");
                    return;
                }
                ViewUtils.hideSoftInputMethod(this);

                // The same reset as the enter key, so the button search also starts from page 1.
                dataList.clear();
                currentPage = 1;
                selectQuestionList(searchKeyword);
                break;
        }
    }
}
