/*
 * Lets the user tick students of the current kindergarten for an attendance group and returns the
 * choice as an event. init() sets up a status layout, the list and pull-to-refresh, then
 * getStuList() fetches students from the server into dataList, which the adapter shares. Each
 * student's isUIType flag holds the tick: it is set on load and read on confirm. The select-all
 * box acts through the adapter, and the confirm button folds the ticked rows into one Contact
 * event before closing.
 */
package com.quavovel.com.kindergartenapp.activity.signset;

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

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.LoadStuListAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.base.baseadapter.DividerItemDecoration;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonListResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.view.slidecontact.bean.Contact;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Prop：选择考勤人员（本园学生多选）
 * 列出本园学生（SELECTSTUOFKINDER），已在正编辑的考勤组（intent 的 "attendanceId"）里的预先勾选。
 * 确定后以 pinyin 为 "signPeople" 的 Contact 发给 NewSignGrounpActivity：name 为逗号连接的学生 ID，
 * id 为人数，stuNumber 为显示的姓名；一个都没勾时提示。
 */
public class SelectStuListActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.cb_selectAll)
    CheckBox cbSelectAll;

    /**
     * This same list object is handed to the adapter, so getStuList() refills it in place and only
     * needs notifyDataSetChanged(). Assigning a new list here would leave the adapter showing the
     * old one.
     */
    private final List<StudentUser> dataList = new ArrayList<>();
    private LoadStuListAdapter loadStuListAdapter;
    private StatusLayoutManager statusLayoutManager;
    /**
     * Read once in init(). The cast throws ClassCastException if the caller put a Serializable of
     * another type under "attendanceId".
     */
    private Integer attendanceId;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_selectstulist);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        title.setText("考勤人员");
        tvRecommend.setVisibility(View.VISIBLE);
        tvRecommend.setText("确定");
        // 新建考勤组时为 null
        attendanceId = (Integer) getIntent().getSerializableExtra("attendanceId");
        // Tapping the empty or the error layout retries the load; the custom child does nothing.
        statusLayoutManager = new StatusLayoutManager.Builder(swipeRefreshLayout)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        getStuList();
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        getStuList();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                }).build();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(mactivity, LinearLayoutManager.VERTICAL));
        loadStuListAdapter = new LoadStuListAdapter(dataList, R.layout.adapter_stulist_item);
        recyclerView.setAdapter(loadStuListAdapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once; progress shows through the status layout's
                // loading view, set in onRequestBefore().
                swipeRefreshLayout.setRefreshing(false);
                getStuList();
            }
        });
        getStuList();
    }

    @OnCheckedChanged(R.id.cb_selectAll)
    public void OnCheckedChangeListener(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            loadStuListAdapter.selectAll();
        } else {
            loadStuListAdapter.cancleAll();
        }
        loadStuListAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.back, R.id.tv_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_recommend:
                // Example: ids 3 "A" ticked, 5 "B" not, 8 "C" ticked give ids "3,8", names "A、C"
                // and sum 2. A separator is added only when sum is already above zero, so the
                // output never starts with one.
                StringBuilder ids = new StringBuilder();
                StringBuilder names = new StringBuilder();
                int sum = 0;
                for (StudentUser student : dataList) {
                    if (student.isUIType) {
                        if (sum > 0) {
                            ids.append(",");
                            names.append("、");
                        }
                        ids.append(student.getId());
                        names.append(student.getStudentName());
                        sum++;
                    }
                }
                // With nothing ticked the screen stays open and no event is posted.
                if (sum == 0) {
                    ShowToastUtils.showToastMsg(this, "请勾选考勤人员");
                    return;
                }
                Contact contact = new Contact();
                contact.setPinyin("signPeople");
                contact.setName(ids.toString());
                contact.setId(sum);
                contact.setStuNumber(names.toString());
                // Posted on the default EventBus before finish(); only subscribers registered at
                // this moment receive it.
                EventBus.getDefault().post(contact);
                finish();
                break;
        }
    }

    private void getStuList() {
        HashMap<String, String> map = new HashMap<>();
        // kinderId is read from shared preferences, and the request is sent even when none is
        // stored.
        map.put("kinderId", (String) SharedPreferencesUtils.getParam(this, "kinderId", ""));
        getinstance.post(Constant.SELECTSTUOFKINDER, map, new BaseCallback<JsonListResponse<StudentUser>>() {
            @Override
            public void onRequestBefore() {
                statusLayoutManager.showLoadingLayout();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(Response response, JsonListResponse<StudentUser> result) {
                // A non-"200" rescode or missing data shows the server message and the error
                // layout. It returns before clear(), so rows from an earlier load stay in
                // dataList.
                if (!"200".equals(result.getRescode()) || result.getData() == null) {
                    ShowToastUtils.showToastMsg(SelectStuListActivity.this, result.getResMessage());
                    statusLayoutManager.showErrorLayout();
                    return;
                }
                // The list is cleared only on a good response. Every reload recomputes isUIType
                // from the server, so ticks made before a refresh are lost.
                dataList.clear();
                for (StudentUser studentUser : result.getData()) {
                    // Copied into studentName because the confirm step reads getStudentName().
                    studentUser.setStudentName(studentUser.getStuName());
                    // 已在本考勤组里的学生预先勾选
                    studentUser.isUIType = attendanceId != null && studentUser.getAttendanceGroup() != null
                            && attendanceId.equals(studentUser.getAttendanceGroup().getId());
                    dataList.add(studentUser);
                }
                // The adapter is notified before the layout switches, so the list is current when
                // the success view appears. An empty result shows the empty layout, whose tap
                // retries.
                loadStuListAdapter.notifyDataSetChanged();
                if (dataList.size() == 0) {
                    statusLayoutManager.showEmptyLayout();
                } else {
                    statusLayoutManager.showSuccessLayout();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // onError, like onFailure, ends in the error layout and leaves dataList as it was.
                statusLayoutManager.showErrorLayout();
            }
        });
    }
}
