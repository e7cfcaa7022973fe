/*
 * Lets the user pick notice recipients from the kindergarten's student list and then publish the
 * notice passed in the intent. init reads the notice and any pending local image paths, sets up
 * the list and its status layouts, and loads students through getStuList. Pull-to-refresh and taps
 * on the empty or error layouts also rerun getStuList. The publish button gathers the checked
 * student IDs, uploads pending images first when there are any, and then calls releaseNotice. That
 * request is tagged with the class name so onDestroy can cancel it, and dataList is shared by the
 * adapter, the loader and the publish step.
 */
package com.quavovel.com.kindergartenapp.activity.noticedraft;

import android.text.TextUtils;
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
import com.quavovel.com.kindergartenapp.base.AppManager;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.base.baseadapter.DividerItemDecoration;
import com.quavovel.com.kindergartenapp.bean.Notice;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonListResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Prop：选择通知接收人（本园实习生）并发布
 * intent 带 "sendNotice"（要发的 Notice）和 "stringPath"（还没上传的本地图片，";" 分隔）。
 * 发布时先上传本地图片，上传结果放在已有图片名前面，再以 praStu（逗号连接的学生 ID）发到 NOTICERELEASENOTICE；
 * 成功后关掉编辑页和详情页。一个接收人都没选时提示。
 */
public class SendListActivity extends BaseActivity {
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
     * Backing list handed to the adapter by reference; getStuList clears and refills this same
     * instance, so only a notify call is needed after a reload.
     */
    private final List<StudentUser> dataList = new ArrayList<>();
    private LoadStuListAdapter loadStuListAdapter;
    private StatusLayoutManager statusLayoutManager;
    private Notice notice;
    /**
     * Raw ";"-separated paths of local images still to upload; null or empty means the notice goes
     * out with only the image names it already holds.
     */
    private String stringPath;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_selectstulist);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        title.setText("选择接收人");
        tvRecommend.setVisibility(View.VISIBLE);
        tvRecommend.setText("发布");
        notice = (Notice) getIntent().getSerializableExtra("sendNotice");
        stringPath = getIntent().getStringExtra("stringPath");
        // Retry taps on both the empty and error layouts reload the list; the custom child click
        // does nothing.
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
                // The swipe spinner is stopped at once because loading progress is shown through
                // statusLayoutManager's loading layout instead.
                swipeRefreshLayout.setRefreshing(false);
                getStuList();
            }
        });
        getStuList();
    }

    /**
     * The select-all box marks or clears every row through the adapter and then redraws the whole
     * list; rows whose isUIType is true are what the publish step treats as chosen.
     */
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
                // Joins the IDs of checked students with commas and no trailing comma, e.g.
                // checked IDs 7 and 9 give "7,9". It is final so the upload callback can read it
                // later.
                final StringBuilder praStu = new StringBuilder();
                for (StudentUser student : dataList) {
                    if (student.isUIType) {
                        if (praStu.length() > 0) {
                            praStu.append(",");
                        }
                        praStu.append(student.getId());
                    }
                }
                // Nothing checked means nothing is sent: a toast asks for a recipient and no
                // upload starts.
                if (praStu.length() == 0) {
                    ShowToastUtils.showToastMsg(this, "请选择通知接收人");
                    return;
                }
                ArrayList<File> files = new ArrayList<>();
                // An empty or null path string yields no files, which takes the direct publish
                // branch below.
                if (!TextUtils.isEmpty(stringPath)) {
                    for (String path : stringPath.split(";")) {
                        files.add(new File(path));
                    }
                }
                if (files.isEmpty()) {
                    releaseNotice(praStu.toString());
                } else {
                    // This dialog covers only the upload; releaseNotice shows it again from its
                    // own onRequestBefore.
                    commonDialog.show();
                    commonDialog.setTitle("发布中...");
                    ToolsUtils.uploadFiles(mactivity, files, new ToolsUtils.OnListener() {
                        @Override
                        public void onData(String imagePath) {
                            commonDialog.dismiss();
                            // 新传的图片在前，原有的图片名在后
                            String kept = notice.getNoticePic();
                            // The upload result and the kept names are joined with no separator
                            // added here, so any delimiter comes from the strings themselves; with
                            // no existing names (null) only the upload result is stored, e.g. "x"
                            // and null give "x".
                            notice.setNoticePic(imagePath + (kept == null ? "" : kept));
                            releaseNotice(praStu.toString());
                        }

                        @Override
                        public void onError() {
                            // A failed upload only closes the dialog; the notice is not published
                            // and the button can be pressed again.
                            commonDialog.dismiss();
                        }
                    });
                }
                break;
        }
    }

    /**
     * Loads every student of the kindergarten stored under "kinderId" in shared preferences; an
     * unset value is sent as an empty string.
     */
    private void getStuList() {
        HashMap<String, String> map = new HashMap<>();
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
                // A non-"200" code or missing data counts as an error: the server's message is
                // toasted and the error layout, whose retry calls this method again, is shown,
                // while the current list is left as it was.
                if (!"200".equals(result.getRescode()) || result.getData() == null) {
                    ShowToastUtils.showToastMsg(SendListActivity.this, result.getResMessage());
                    statusLayoutManager.showErrorLayout();
                    return;
                }
                dataList.clear();
                for (StudentUser studentUser : result.getData()) {
                    // Copies stuName into studentName on each item before it is listed.
                    studentUser.setStudentName(studentUser.getStuName());
                    dataList.add(studentUser);
                }
                loadStuListAdapter.notifyDataSetChanged();
                // An empty reply shows the empty layout rather than a blank list.
                if (dataList.size() == 0) {
                    statusLayoutManager.showEmptyLayout();
                } else {
                    statusLayoutManager.showSuccessLayout();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                statusLayoutManager.showErrorLayout();
            }
        });
    }

    /**
     * 发布通知，接收人是选中的实习生
     */
    private void releaseNotice(String praStu) {
        // Sends the whole notice serialized by Gson, including any image names set after upload,
        // with the selected IDs in praStu and the three other recipient fields empty.
        HashMap<String, String> map = new HashMap<>();
        map.put("noticeStr", GsonUtils.getGson().toJson(notice));
        map.put("selfIds", "");
        map.put("schoolIds", "");
        map.put("kinderIds", "");
        map.put("praStu", praStu);
        // The tag is the class's toString value, the same key onDestroy passes to cancleRequest.
        getinstance.postTag(SendListActivity.class.toString(), Constant.NOTICERELEASENOTICE, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String returnStr) {
                LogUtil.e(returnStr);
                commonDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(returnStr);
                    // The server message is toasted whatever the code; only code "200" closes the
                    // draft and detail screens and then this one. A reply lacking either key
                    // throws JSONException, which is only printed, leaving every screen open.
                    ShowToastUtils.showToastMsg(SendListActivity.this, jsonObject.getString("resMessage"));
                    if ("200".equals(jsonObject.getString("rescode"))) {
                        AppManager.getAppManager().finishActivity(NoticeDraftActivity.class);
                        AppManager.getAppManager().finishActivity(NoticeDetailActivity.class);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any in-flight publish request tagged with this class once the screen goes away.
        cancleRequest(SendListActivity.class.toString());
    }
}
