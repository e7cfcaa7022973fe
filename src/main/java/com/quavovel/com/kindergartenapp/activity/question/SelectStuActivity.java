/*
 * Lets the user pick students of a kindergarten from a server list in which the students the
 * caller already chose start checked, then posts the chosen students on the EventBus and closes.
 * init reads the preselected list from the intent extra dataList and the kinderId preference, then
 * loads through getStuList. On each non-empty reply, getStuList builds a new adapter over dataList
 * and checks the rows whose id matches a preselected student. The select-all checkbox and the
 * confirm button both act on that adapter, so neither does anything useful until a non-empty list
 * has arrived.
 */
package com.quavovel.com.kindergartenapp.activity.question;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.LoadStuListAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.base.baseadapter.DividerItemDecoration;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectStuActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    private LoadStuListAdapter loadStuListAdapter;
    private List<StudentUser> dataList = new ArrayList<>();
    /**
     * Receives the checked students on confirm and is the object posted as the EventBus event.
     */
    private List<StudentUser> removeList = new ArrayList<>();
    private StatusLayoutManager statusLayoutManager;
    private String userId;
    private int totalPage;
    private int currentPage;
    /**
     * Comma-joined ids of the checked students, rebuilt on each confirm; a nonzero length is what
     * tells confirm that something is checked.
     */
    private StringBuilder allId = new StringBuilder();
    @BindView(R.id.cb_selectAll)
    CheckBox cbSelectAll;
    /**
     * Becomes true once a non-empty list has been shown; until then confirm only shows a toast.
     */
    private boolean isHasMap;
    @BindView(R.id.loading)
    LinearLayout loading;
    /**
     * Students passed in by the caller; their ids decide which rows start checked.
     */
    private ArrayList<StudentUser> studentBeans;


    @Override
    public void setContentView() {
        setContentView(R.layout.activity_selectstulist);
    }

    @Override
    public void init() {
        if (getIntent() != null) {
            // The extra is required here: its size is logged at once, and getStuList later loops
            // over it.
            studentBeans = (ArrayList<StudentUser>) getIntent().getSerializableExtra("dataList");
            LogUtil.e("---" + studentBeans.size());
        }
        statusLayoutManager = new StatusLayoutManager.Builder(llRoot)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        // getStuList appends to dataList, so both retry paths clear it first to
                        // avoid duplicate rows.
                        commonDialog.show();
                        currentPage = 1;
                        dataList.clear();
                        getStuList(userId);
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        commonDialog.show();
                        currentPage = 1;
                        dataList.clear();
                        getStuList(userId);
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                })
                .build();
        title.setText("学生列表");
        // Despite the field name, this holds the kinderId preference, and getStuList sends it as
        // kinderId.
        userId = (String) SharedPreferencesUtils.getParam(this, "kinderId", "");
        setColor(this,getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#f66168"));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(mactivity, LinearLayoutManager.VERTICAL));
        tvRecommend.setVisibility(View.VISIBLE);
        tvRecommend.setText("确定");


        // Starts the first load before the refresh listener is attached.
        getStuList(userId);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                dataList.clear();
                // The existing adapter shares dataList, so it is told the list is now empty before
                // the reply builds a new adapter.
                if (loadStuListAdapter != null) {
                    loadStuListAdapter.notifyDataSetChanged();
                }
                getStuList(userId);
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

    }

    @OnCheckedChanged(R.id.cb_selectAll)
    public void OnCheckedChangeListener(CompoundButton buttonView, boolean isChecked) {
        // No adapter exists before the first non-empty reply, so toggling select-all does nothing
        // then.
        if (loadStuListAdapter == null) {
            return;
        }
        // Select-all and cancel-all change the rows' state inside the adapter and then redraw
        // every row.
        if (isChecked) {
            loadStuListAdapter.selectAll();
            loadStuListAdapter.notifyDataSetChanged();
        } else {
            loadStuListAdapter.cancleAll();
            loadStuListAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.back, R.id.tv_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_recommend:

                if (isHasMap){
                    List<StudentUser> studentUsers = loadStuListAdapter.getDataList();
                    // allId is emptied first so that ids from an earlier press are not counted
                    // again.
                    allId.delete(0, allId.length());
                    for (StudentUser student : studentUsers) {
                        if (student.isUIType) {
                            removeList.add(student);
                            Integer id = student.getId();
                            allId.append(id + ",");
                        }
                    }
                    // The students are posted and the screen closes only when at least one row is
                    // checked; for example, checking ids 4 and 7 makes allId "4,7," and posts
                    // those two students.
                    if (this.allId.length() > 0) {
                        if (allId != null) {
                            allId.subSequence(0, allId.length() - 1).toString();
                            EventBus.getDefault().post(removeList);
                            finish();
                        }
                    } else {
                        ShowToastUtils.showToastMsg(this,"请勾选要选的学生");
                    }
                }else{
                    ShowToastUtils.showToastMsg(this,"没有可勾选的学生");
                }
                break;
        }

    }

    public void getStuList(String userid) {
        Map<String, String> map = new HashMap<>();
        map.put("kinderId", userid);
        // The whole list arrives in one reply; no page or size is sent.
        getinstance.post(Constant.SELECTSTUOFKINDER, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                // Shown before every load, including retries and pull-to-refresh.
                statusLayoutManager.showLoadingLayout();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(Response response, String json) {
                LogUtil.e(json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    JSONArray dataArray = jsonObject.getJSONArray("data");
                    if (dataArray != null) {
                        Gson gson = GsonUtils.getGson();
                        for (int i = 0; i < dataArray.length(); i++) {
                            StudentUser studentUser = gson.fromJson(dataArray.getJSONObject(i).toString(), StudentUser.class);
                            // Copies stuName into studentName on each parsed student.
                            studentUser.setStudentName(studentUser.getStuName());
                            dataList.add(studentUser);
                        }
                        // An empty array shows the empty view, whose click retries the load.
                        if (dataList.size() == 0) {
                            statusLayoutManager.showEmptyLayout();
                        } else {
                            // A new adapter is built on every non-empty reply, so the isUIType
                            // flags come only from the parsed objects and the matching loop below.
                            loadStuListAdapter = new LoadStuListAdapter(dataList, R.layout.adapter_stulist_item);
                            isHasMap = true;
                            recyclerView.setAdapter(loadStuListAdapter);
                            List<StudentUser> user = loadStuListAdapter.getDataList();
                            // Marks a row checked when its id equals the id of any preselected
                            // student; the adapter's user field ends up pointing at the last row
                            // that matched. The work grows as rows times preselected students.
                            for (StudentUser stu : user) {
                                int id = stu.getId();
                                for (int i = 0; i < studentBeans.size(); i++) {

                                    if (studentBeans.get(i).getId() == id) {
                                        stu.isUIType = true;
                                        loadStuListAdapter.user = stu;
                                        break;
                                    }
                                }
                            }
                            loadStuListAdapter.notifyDataSetChanged();
                            statusLayoutManager.showSuccessLayout();
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // Both failure and error show the error view, whose retry click reloads the list.
                statusLayoutManager.showErrorLayout();
            }
        });

    }


}
