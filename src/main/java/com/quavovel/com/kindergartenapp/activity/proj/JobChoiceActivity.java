/*
 * Lets the user pick a job category from a three-level tree fetched from the server, or type a
 * custom one, and hands the choice back by posting a TagBean of type 3 on the default EventBus and
 * finishing. init wires a retryable status layout, the search box and three lists. The first
 * column holds top-level categories, the second holds the children of the selected one, and the
 * search list filters a flat copy of every third-level item. getData fills the shared lists and
 * the initial selection, which the text watcher and click handlers read later. Save prefers typed
 * text over a list selection.
 */
package com.quavovel.com.kindergartenapp.activity.proj;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.proj.adapter.JobList1Adapter;
import com.quavovel.com.kindergartenapp.activity.proj.adapter.JobSearchAdapter;
import com.quavovel.com.kindergartenapp.activity.proj.bean.TagBean;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonListResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

public class JobChoiceActivity extends BaseActivity {

    @BindView(R.id.edit_majorpro)
    EditText edit_majorpro;
    @BindView(R.id.iv_majorpro_dele)
    ImageView iv_majorpro_dele;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.recycler_view_one)
    RecyclerView recycler_view_one;
    @BindView(R.id.recycler_view_two)
    RecyclerView recycler_view_two;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.line_jobchoice)
    LinearLayout line_jobchoice;
    @BindView(R.id.fr_jobchoice)
    FrameLayout fr_jobchoice;

    private JobList1Adapter jobList1Adapter;
    private JobList1Adapter jobList2Adapter;
    private JobSearchAdapter jobSearchAdapter;
    /**
     * Top-level categories for the first column; rebuilt from each successful response and passed
     * to jobList1Adapter again.
     */
    private List<TagBean> tagBeans = new ArrayList<>();
    /**
     * Children of the selected top-level item, shown in the second column; cleared and refilled on
     * each first-column click and on each load.
     */
    private List<TagBean> tagBeans2 = new ArrayList<>();
    /**
     * Flat search index holding one copy per third-level category, with tagName set to its
     * second-level parent's name; rebuilt on every successful load.
     */
    private List<TagBean> tagBeanList = new ArrayList<>();
    /**
     * Current search results; emptied whenever the query becomes empty or is deleted.
     */
    private List<TagBean> tagBeanSearch = new ArrayList<>();
    private StatusLayoutManager statusLayoutManager;

    /**
     * Selected top-level item, kept so the previous one can have isCheck turned off when another
     * is clicked.
     */
    private TagBean tagBean;
    /**
     * Item that Save posts when the search box is empty. It is set by a second-column click, or by
     * getData when a third-level id matches the launch id.
     */
    private TagBean tagBeanc;

    /**
     * Launch id from the intent; 0 when lauch got a null TagBean, because no extra is put and
     * getIntExtra falls back to 0.
     */
    private Integer id;

    public static void lauch(Activity activity, TagBean tagBean) {
        Intent intent = new Intent();
        if (tagBean != null) {
            intent.putExtra("id", tagBean.getId());
        }
        intent.setClass(activity, JobChoiceActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_jobchoice);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);

        title.setText("职位选择");
        tvRecommend.setText("保存");

        id = getIntent().getIntExtra("id", 0);

        // Tapping the empty or error view retries the load through getData.
        statusLayoutManager = new StatusLayoutManager.Builder(fr_jobchoice)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        getData();
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        getData();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                }).build();

        // Runs on every keystroke. An empty query restores the two-column picker and clears the
        // results. Any other query hides the picker and lists the items of tagBeanList whose
        // cateName contains the query, ignoring case, so "te" matches a cateName "Teacher".
        edit_majorpro.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    if (TextUtils.isEmpty(s.toString())) {
                        iv_majorpro_dele.setVisibility(View.GONE);
                        recycler_view.setVisibility(View.GONE);
                        line_jobchoice.setVisibility(View.VISIBLE);
                        tagBeanSearch.clear();
                        jobSearchAdapter.setmItems(tagBeanSearch);
                    } else {
                        iv_majorpro_dele.setVisibility(View.VISIBLE);

                        recycler_view.setVisibility(View.VISIBLE);
                        line_jobchoice.setVisibility(View.GONE);

                        try {
                            tagBeanSearch.clear();

                            // Plain substring test over the whole flat list; the contains check
                            // keeps the same entry from being listed twice.
                            for (TagBean tagBean : tagBeanList) {
                                if (tagBean.getCateName().toLowerCase().contains(s.toString().toLowerCase())) {
                                    if(!tagBeanSearch.contains(tagBean)){
                                        tagBeanSearch.add(tagBean);
                                    }
                                }
                            }


                            jobSearchAdapter.setmItems(tagBeanSearch);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Returning true consumes the search action; any other action returns false and gets
        // default handling.
        edit_majorpro.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    // 搜索键：内容为空时清空结果，否则隐藏键盘
                    try {
                        // An empty query only clears the results. A non-empty one has already been
                        // filtered by the watcher, so only the keyboard is hidden.
                        if (TextUtils.isEmpty(edit_majorpro.getText().toString().trim())) {
                            tagBeanSearch.clear();
                            jobSearchAdapter.setmItems(tagBeanSearch);
                        } else {
                            ViewUtils.hideSoftInputMethod(mactivity);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        return false;
                    }
                    return true;
                }
                return false;
            }
        });

        recycler_view_one.setLayoutManager(new LinearLayoutManager(mactivity));
        recycler_view_two.setLayoutManager(new LinearLayoutManager(mactivity));
        recycler_view.setLayoutManager(new LinearLayoutManager(mactivity));

        // First column: a click moves the check mark to the clicked top-level item and replaces
        // the second column with its children, or leaves the column empty when it has none.
        jobList1Adapter = new JobList1Adapter(tagBeans);
        recycler_view_one.setAdapter(jobList1Adapter);
        jobList1Adapter.setOnItemClickListener(new JobList1Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, TagBean tagBean, int position) {
                if (JobChoiceActivity.this.tagBean != null) {
                    JobChoiceActivity.this.tagBean.isCheck = false;
                }
                JobChoiceActivity.this.tagBean = tagBean;
                JobChoiceActivity.this.tagBean.isCheck = true;
                jobList1Adapter.notifyDataSetChanged();

                tagBeans2.clear();
                if (tagBean.getCategoryList() != null && tagBean.getCategoryList().size() > 0) {
                    tagBeans2.addAll(tagBean.getCategoryList());
                }

                jobList2Adapter.setmItems(tagBeans2);
            }
        });

        // Second column: a click moves the check mark and records the item in tagBeanc. tagBeanc
        // is not reset when the first column changes, so Save posts the last item picked here.
        jobList2Adapter = new JobList1Adapter(tagBeans2);
        recycler_view_two.setAdapter(jobList2Adapter);
        jobList2Adapter.setOnItemClickListener(new JobList1Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, TagBean tagBeanc, int position) {
                if (JobChoiceActivity.this.tagBeanc != null) {
                    JobChoiceActivity.this.tagBeanc.isCheck = false;
                }
                JobChoiceActivity.this.tagBeanc = tagBeanc;
                JobChoiceActivity.this.tagBeanc.isCheck = true;
                jobList2Adapter.notifyDataSetChanged();
            }
        });

        // Picking a search result posts that flat copy with type 3 and closes the screen without
        // going through Save.
        jobSearchAdapter = new JobSearchAdapter(tagBeanSearch);
        recycler_view.setAdapter(jobSearchAdapter);
        jobSearchAdapter.setOnItemClickListener(new JobSearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, TagBean tagBean) {
                tagBean.setType(3);
                EventBus.getDefault().post(tagBean);
                finish();
            }
        });

        // Called after all three adapters exist, since onSuccess writes into jobList1Adapter and
        // jobList2Adapter.
        getData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.back, R.id.tv_recommend, R.id.iv_majorpro_dele})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_majorpro_dele:
                try {
                    // Emptying the text also fires the watcher, which restores the picker; the
                    // explicit clear below repeats the result reset.
                    edit_majorpro.setText("");
                    tagBeanSearch.clear();
                    jobSearchAdapter.setmItems(tagBeanSearch);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_recommend:
                // Typed text takes priority over any list selection.
                String searchContent = edit_majorpro.getText().toString().trim();
                if (!TextUtils.isEmpty(searchContent)) {
                    // Text that ToolsUtils.isNumeric accepts, such as "123", is refused with a
                    // toast. Otherwise a new TagBean with id 0 and the typed name is posted.
                    if(ToolsUtils.isNumeric(searchContent)){
                        showToast("职位不能是纯数字");
                        return;
                    }
                    TagBean tagBean = new TagBean();
                    tagBean.setId(0);
                    tagBean.setCateName(searchContent);
                    tagBean.setType(3);
                    EventBus.getDefault().post(tagBean);
                    finish();
                } else {
                    // With no typed text a list selection is required; without one a toast is
                    // shown and the screen stays open.
                    if (tagBeanc == null) {
                        showToast("请选择职位.");
                        return;
                    }

                    tagBeanc.setType(3);
                    EventBus.getDefault().post(tagBeanc);
                    finish();
                }

                break;
        }
    }

    /**
     * Requests the category tree for the stored userId with findType 0 and cateType 3, showing
     * commonDialog until a callback dismisses it.
     */
    private void getData() {
        String userId = (String) SharedPreferencesUtils.getParam(this, "userId", "");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", userId);
        params.put("findType", "0");
        params.put("cateType", "3");

        getinstance.getMap(Constant.CATEGORYFINDLIST, params, new BaseCallback<JsonListResponse<TagBean>>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonListResponse<TagBean> tagBeans) {

                commonDialog.dismiss();

                LogUtil.e(tagBeans);
                try {
                    // Only rescode "200" rebuilds the lists; any other code shows the server
                    // message and keeps the lists from the previous load.
                    if (tagBeans.getRescode().equals("200")) {

                        JobChoiceActivity.this.tagBeans.clear();
                        tagBeanList.clear();
                        // This local tagBeans2 shadows the field of the same name; the field is
                        // reached through JobChoiceActivity.this.
                        List<TagBean> tagBeans2 = tagBeans.getData();
                        List<TagBean> tagBeanList1 = new ArrayList<>();

                        for (int i = 0; i < tagBeans2.size(); i++) {
                            TagBean tagBean = tagBeans2.get(i);
                            tagBean.setNameType(1);
                            // Walks the tree: level-one items get nameType 1 and level-two items
                            // get nameType 2. Each level-three item is checked against the launch
                            // id and copied into the search index.
                            if (tagBean.getCategoryList() != null) {
                                for (TagBean tagBean1 : tagBean.getCategoryList()) {
                                    tagBean1.setNameType(2);
                                    if (tagBean1.getCategoryList() != null) {
                                        for (TagBean tagBeanc : tagBean1.getCategoryList()) {
                                            // Both ids are compared as strings. With a launch id
                                            // of 25, only a child whose getId gives 25 is checked
                                            // and becomes tagBeanc.
                                            if (String.valueOf(id).equals("" + tagBeanc.getId())) {
                                                tagBeanc.isCheck = true;
                                                JobChoiceActivity.this.tagBeanc = tagBeanc;
                                            }
                                            // The copy keeps the id, name and parentId, plus its
                                            // level-two parent's name in tagName; the check flag
                                            // is not copied.
                                            TagBean newtagBean = new TagBean();
                                            newtagBean.setId(tagBeanc.getId());
                                            newtagBean.setCateName(tagBeanc.getCateName());
                                            newtagBean.setTagName(tagBean1.getCateName());
                                            newtagBean.setParentId(tagBeanc.getParentId());
                                            tagBeanList.add(newtagBean);
                                        }
                                    }
                                }
                            }

                            // Preselects the first top-level item and fills the second column with
                            // its children, so the picker opens on a selection.
                            if (i == 0) {
                                tagBean = tagBeans2.get(i);
                                JobChoiceActivity.this.tagBean = tagBean;
                                JobChoiceActivity.this.tagBean.isCheck = true;
                                JobChoiceActivity.this.tagBeans2.clear();
                                if (JobChoiceActivity.this.tagBean.getCategoryList() != null && JobChoiceActivity.this.tagBean.getCategoryList().size() > 0) {
                                    JobChoiceActivity.this.tagBeans2.addAll(JobChoiceActivity.this.tagBean.getCategoryList());
                                }
                                jobList2Adapter.setmItems(JobChoiceActivity.this.tagBeans2);
                            }

                            tagBeanList1.add(tagBean);
                        }

                        JobChoiceActivity.this.tagBeans.addAll(tagBeanList1);
                        jobList1Adapter.setmItems(JobChoiceActivity.this.tagBeans);
                    } else {
                        ShowToastUtils.showToastMsg(mactivity, tagBeans.getResMessage());
                    }
                    // Shows the empty view when no top-level items are held, which includes a
                    // non-200 reply on the first load; otherwise shows the content.
                    if (JobChoiceActivity.this.tagBeans.size() == 0) {
                        statusLayoutManager.showEmptyLayout();
                    } else {
                        statusLayoutManager.showSuccessLayout();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                // The error view offers a retry through the status listener set in init.
                commonDialog.dismiss();
                statusLayoutManager.showErrorLayout();
            }
        });
    }

}
