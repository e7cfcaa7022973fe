/*
 * Lists the interns of the current kindergarten for salary management and filters them by name.
 * init builds a status layout around the recycler view, gives the adapter the shared dataList and
 * loads once with an empty name. Later loads come from the search button and from taps on the
 * empty or error layout. Each of these calls getStuList with the trimmed text of the search box. A
 * successful response replaces dataList in place, and the status layout then switches between
 * loading, error, empty and content.
 */
package com.quavovel.com.kindergartenapp.activity.salarymanage;

import android.text.Editable;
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
import com.quavovel.com.kindergartenapp.adapter.SalaryStuListAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonPageListResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;
import com.quavovel.com.kindergartenapp.view.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Prop：薪资管理——本园实习生列表
 * 进来先列出全部实习生（STUDENTUSERSELECTSTUOFKINDERPAGE），搜索框按姓名筛选，清空后再搜即恢复全部。
 */
public class SalaryStuSearchActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.app_title)
    LinearLayout appTitle;
    @BindView(R.id.rl_center)
    RelativeLayout rlCenter;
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

    /**
     * Shared with SalaryStuListAdapter from init onward. It is only ever cleared and refilled in
     * place, never reassigned, and notifyDataSetChanged follows each refill.
     */
    private final List<StudentUser> dataList = new ArrayList<>();
    private SalaryStuListAdapter adapter;
    /**
     * Wraps recyclerView and swaps it for loading, empty or error layouts. It must exist before
     * the first getStuList call, because every callback in that request uses it.
     */
    private StatusLayoutManager statusLayoutManager;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_search);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        clearEditText.setHint("请输入实习生姓名");
        // The empty and error layouts both retry with the text currently in the box, which may
        // differ from the last term actually sent.
        statusLayoutManager = new StatusLayoutManager.Builder(recyclerView)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        getStuList(clearEditText.getText().toString().trim());
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        getStuList(clearEditText.getText().toString().trim());
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                }).build();
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        adapter = new SalaryStuListAdapter(this, dataList);
        recyclerView.setAdapter(adapter);
        // 输入内容时显示清除按钮
        clearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only toggles the clear icon. Typing never starts a search, so the list changes
                // only on the search button or a retry tap.
                ivDelect.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The first load sends an empty name, which per getStuList's contract asks for every
        // intern.
        getStuList("");
    }

    @OnClick({R.id.back, R.id.action_item, R.id.iv_delect})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_delect:
                // Setting empty text fires the TextWatcher, which hides the clear icon. The rows
                // from the previous search stay until the next search.
                clearEditText.setText("");
                break;
            case R.id.action_item:
                // The keyboard is hidden before the request. Trimming turns whitespace-only input
                // such as "   " into "", so it loads the full list.
                ViewUtils.hideSoftInputMethod(this);
                getStuList(clearEditText.getText().toString().trim());
                break;
        }
    }

    /**
     * 姓名为空时查全部
     */
    private void getStuList(String studentName) {
        HashMap<String, String> map = new HashMap<>();
        // Defaults to "" when no kinderId is stored. The cast assumes the stored value is a
        // String.
        map.put("kinderId", (String) SharedPreferencesUtils.getParam(this, "kinderId", ""));
        // One page starting at 1 with size Integer.MAX_VALUE, sent as "2147483647". The whole
        // result arrives in one response, so no paging is handled here.
        map.put("pageStart", "1");
        map.put("pageSize", Integer.MAX_VALUE + "");
        map.put("studentName", studentName);
        getinstance.post(Constant.STUDENTUSERSELECTSTUOFKINDERPAGE, map, new BaseCallback<JsonPageListResponse<StudentUser>>() {
            @Override
            public void onRequestBefore() {
                statusLayoutManager.showLoadingLayout();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(Response response, JsonPageListResponse<StudentUser> result) {
                // Any rescode other than "200" counts as a failure. The server message is toasted
                // and the error layout is shown, while dataList and the adapter keep their
                // previous rows behind it.
                if (!"200".equals(result.getRescode())) {
                    ShowToastUtils.showToastMsg(SalaryStuSearchActivity.this, result.getResMessage());
                    statusLayoutManager.showErrorLayout();
                    return;
                }
                // Clearing first makes a new search replace the old rows. Null data or a null list
                // leaves dataList empty, which then shows the empty layout.
                dataList.clear();
                if (result.getData() != null && result.getData().getList() != null) {
                    dataList.addAll(result.getData().getList());
                }
                adapter.notifyDataSetChanged();
                if (dataList.size() == 0) {
                    statusLayoutManager.showEmptyLayout();
                } else {
                    statusLayoutManager.showSuccessLayout();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // A response with an error code ends like a transport failure: the error layout is
                // shown, and a tap on it retries.
                statusLayoutManager.showErrorLayout();
            }
        });
    }
}
