/*
 * Searches the students of the kindergarten saved in preferences by name and shows the matches in
 * a paged list whose items open a student detail screen. The intent's "position" extra sets both
 * the adapter's item type and the listType sent with every request. A tap on the search action, or
 * on the empty or error layout, starts a fresh search through getLoadingData, which resets the
 * list and page. Scrolling to the end calls it again to append the next page. The request
 * callbacks switch the status layout between loading, error and content, and update the load-more
 * footer.
 */
package com.quavovel.com.kindergartenapp.activity.search;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.ShipStuInfoActivity;
import com.quavovel.com.kindergartenapp.adapter.MyShipStuListAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.base.baseadapter.EndlessRecyclerOnScrollListener;
import com.quavovel.com.kindergartenapp.base.baseadapter.LoadMoreWrapper;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonPageListResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.LoadStatusUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;
import com.quavovel.com.kindergartenapp.view.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

public class StuManageListSearchActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.app_title)
    LinearLayout appTitle;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.clearEditText)
    EditText clearEditText;
    @BindView(R.id.action_item)
    TextView actionItem;
    @BindView(R.id.rl_center)
    RelativeLayout rlCenter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_delect)
    ImageView ivDelect;

    /**
     * Rows loaded so far; item clicks read the student id from it by adapter position, and
     * getLoadingData clears or appends to it in place.
     */
    private List<StudentUser> dataList = new ArrayList<>();
    /**
     * Page number sent as pageStart; 1 means a fresh search, and each successful response advances
     * it by one, so it is 2 after the first page arrives.
     */
    private int currentPage = 1;

    private LoadMoreWrapper loadMoreWrapper;
    private StatusLayoutManager statusLayoutManager;
    private MyShipStuListAdapter loadMoreWrapperAdapter;
    /**
     * Holds getTotal from the last successful response; onLoadMore compares it with the number of
     * loaded rows, not with a page count.
     */
    private int totalPage;
    /**
     * List type from the intent, 0 when the extra is absent; given to the adapter and sent as
     * listType.
     */
    private Integer position;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_search);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        position = getIntent().getIntExtra("position", 0);
        // Empty and error layouts retry with a fresh search on the current trimmed text, which is
        // not checked for emptiness here, unlike the search action.
        statusLayoutManager = new StatusLayoutManager.Builder(recyclerView)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() { //点击加载
                    @Override
                    public void onEmptyChildClick(View view) {
                        getLoadingData(true, clearEditText.getText().toString().trim());
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        getLoadingData(true, clearEditText.getText().toString().trim());
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                })
                .build();
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        loadMoreWrapperAdapter = new MyShipStuListAdapter(dataList); //数据请求到之前传入一个空的list
        loadMoreWrapperAdapter.setType(position);
        //创建adapter
        loadMoreWrapper = new LoadMoreWrapper(loadMoreWrapperAdapter);
        recyclerView.setAdapter(loadMoreWrapper);

        loadMoreWrapperAdapter.setOnItemClickListener(new MyShipStuListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, MyShipStuListAdapter.ViewName viewName, int position) {
                Intent intent = new Intent();
                // The click position indexes dataList directly, so adapter rows must stay in step
                // with the list; status 6 is passed as is to the detail screen.
                intent.putExtra("studentUserId", dataList.get(position).getId());
                intent.putExtra("status", 6);
                intent.setClass(StuManageListSearchActivity.this,  ShipStuInfoActivity.class);
                startActivity(intent);
            }
        });
        //滚动监听
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {//上拉加载
                // Example: a total of 25 with 20 rows loaded requests the next page, while 25
                // loaded rows send no request and only set the footer state.
                if (dataList.size() < totalPage) {
                    commonDialog.show();
                    //不是最后一页数据
                    getLoadingData(false, clearEditText.getText().toString().trim());
                } else {
                    loadMoreWrapper.setLoadState(3); //加载到底了
                }
            }
        });
        //输入内容时显示清除按钮
        clearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Only toggles the clear button; a search still needs a tap on the action item.
                if (s.length() > 0) {
                    ivDelect.setVisibility(View.VISIBLE);
                } else
                    ivDelect.setVisibility(View.GONE);
                LogUtil.e("==============");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Zero resource ids turn off the exit animation for this screen.
        overridePendingTransition(0, 0);
    }

    @OnClick({R.id.back, R.id.action_item, R.id.iv_delect})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_delect:
                // Emptying the text fires the watcher above, which hides this clear button again;
                // the list itself is left as it is.
                clearEditText.setText("");
                break;
            case R.id.action_item:
                String str = clearEditText.getText().toString().trim();
                // Whitespace-only input is empty after trim, so it shows a prompt and sends
                // nothing; otherwise the keyboard is hidden before the fresh search.
                if (TextUtils.isEmpty(str)) {
                    ShowToastUtils.showToastMsg(this, "请输入要搜索的内容");
                    return;
                } else {
                    ViewUtils.hideSoftInputMethod(this);
                    getLoadingData(true, str);
                }
                break;
        }
    }

    /**
     * type true starts a new search from page 1 with an emptied list; false appends the page
     * numbered currentPage.
     */
    private void getLoadingData(final boolean type, String studentName) {
        if (type) { //重新搜索，需要清空数据
            dataList.clear();
            currentPage = 1;
        }

        Map<String, String> data = new HashMap<>();
        // The kindergarten id comes from preferences, with an empty string when none was saved.
        data.put("kinderId", (String) SharedPreferencesUtils.getParam(this, "kinderId", ""));
        data.put("pageStart", currentPage + "");
        // The page size is the largest int, so one request asks for every match; onLoadMore only
        // fetches more when the total exceeds the rows already loaded.
        data.put("pageSize", Integer.MAX_VALUE + "");
        data.put("listType", position + "");
        data.put("studentName", studentName);
        getinstance.post(Constant.STUDENTUSERSELECTSTUOFKINDERPAGE, data, new BaseCallback<JsonPageListResponse<StudentUser>>() {

            @Override
            public void onRequestBefore() {
                // The full loading layout appears only for a first-page request; appended pages
                // rely on the dialog shown in onLoadMore.
                if (currentPage == 1) {
                    statusLayoutManager.showLoadingLayout();
                }
            }

            // Shows the error layout and leaves the loaded rows and page number unchanged.
            @Override
            public void onFailure(Request request, Exception e) {
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(Response response, JsonPageListResponse<StudentUser> jsonPageListResponse) {
                LogUtil.e(jsonPageListResponse);
                // Any other rescode leaves the list and page counter unchanged and shows the error
                // layout, whose retry runs a fresh search.
                if (jsonPageListResponse.getRescode().equals("200")) {
                    totalPage = jsonPageListResponse.getData().getTotal();
                    // Clears again on success, so the list holds only this response even if a
                    // paging response landed between the request and now.
                    if (type) {
                        dataList.clear();
                        currentPage = 1;
                    }
                    // The page advances only after a success, so a failed page is requested again
                    // on the next scroll.
                    currentPage++;
                    ArrayList<StudentUser> dataList1 = jsonPageListResponse.getData().getList();
                    dataList.addAll(dataList1);
                    loadMoreWrapper.notifyDataSetChanged(); //push数据
                    // Receives the already advanced page, for example 2 after the first page,
                    // together with the total to decide the status and footer.
                    LoadStatusUtils.setStatus(statusLayoutManager, loadMoreWrapper, totalPage, currentPage);
                } else {
                    statusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                statusLayoutManager.showErrorLayout();
            }
        });
    }
}
