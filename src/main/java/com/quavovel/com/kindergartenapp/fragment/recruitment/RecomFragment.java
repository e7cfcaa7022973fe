/*
 * Shows a paged list of recommended student users that a kindergarten can browse and filter by
 * region, education, gender, major, salary order and practice batch. Most filter values live in
 * the label views; getRecommendList reads them back each time it builds a request. Every filter
 * change, pull-to-refresh, status-view retry or matching CommonBean event resets to page 1 and
 * posts again. Load-more appends pages while fewer rows are loaded than the server's total. Each
 * visible resume reloads the practice batches, the major list and the kindergarten audit status,
 * and that status decides which resume screen an item click opens. The region picker is built from
 * an asset JSON file, with "不限" entries prepended at every level.
 */
package com.quavovel.com.kindergartenapp.fragment.recruitment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.InviListActivity;
import com.quavovel.com.kindergartenapp.activity.RecomSearActivity;
import com.quavovel.com.kindergartenapp.activity.StudentNewResumnActivity;
import com.quavovel.com.kindergartenapp.activity.TempStudentResumnActivity;
import com.quavovel.com.kindergartenapp.adapter.StuListLookAdapter;
import com.quavovel.com.kindergartenapp.base.BaseFragment;
import com.quavovel.com.kindergartenapp.base.JsonBean;
import com.quavovel.com.kindergartenapp.base.JsonFileReader;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.KindergartenDetail;
import com.quavovel.com.kindergartenapp.bean.SchoolPractice;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;
import com.quavovel.com.kindergartenapp.view.MyNewPopuList;
import com.quavovel.com.kindergartenapp.view.OptionsPickerView;
import com.quavovel.com.kindergartenapp.view.RecyclerViewNoBugLinearLayoutManager;
import com.quavovel.com.kindergartenapp.view.SpacesItemDecoration;
import com.quavovel.com.kindergartenapp.view.refresh.ClassicsFooter;
import com.quavovel.com.kindergartenapp.view.refresh.ClassicsHeader;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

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

/**
 * The shared mutable state is currentPage, totalPage, stuDataList and the selected batch. It is
 * touched from view callbacks and network callbacks, and the code assumes both run on the main
 * thread because they update views directly.
 */
public class RecomFragment extends BaseFragment {
    @BindView(R.id.tv_changeText)
    TextView tvChangeText;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * This is the same list instance handed to the adapter. A clear or add here becomes visible
     * after notifyDataSetChanged, and item clicks index into it by adapter position.
     */
    private ArrayList<StudentUser> stuDataList = new ArrayList<StudentUser>();
    private StuListLookAdapter listLookAdapter;
    private StatusLayoutManager statusLayoutManager;
    /**
     * The next page number to request. It is reset to 1 for a fresh load and advanced by one after
     * each successful response. For example, after pages 1 and 2 have loaded it holds 3.
     */
    private int currentPage = 1;
    @BindView(R.id.tv_area)
    TextView tvArea;
    private ArrayList<String> educationList = new ArrayList<>();
    private ArrayList<String> shipTimeList = new ArrayList<>();
    private ArrayList<String> sexList = new ArrayList<>();
    private ArrayList<String> typeList = new ArrayList<>();
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_education1)
    TextView tvEducation1;
    @BindView(R.id.tv_shipTime)
    TextView tvShipTime;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_type)
    TextView tvType;
    /**
     * Holds the "total" field of the last list response. Load-more compares it with the number of
     * rows already loaded, not with a count of pages.
     */
    private int totalPage;
    /**
     * Starts at 4 and becomes 4 for ship-time position 0, otherwise the position number. It is
     * sent only by upNewData.
     */
    private int durationType = 4;
    /**
     * Nothing in this class changes it, so every getRecommendList request sends selectType 1.
     */
    private int selectType = 1;
    /**
     * Read from shared preferences under "kinderId" and re-read before requests. An empty value,
     * "0" or the text "null" means no kindergarten is bound.
     */
    private String kinderId;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    private ArrayList<String> salaryList = new ArrayList<>();
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.ll_education)
    LinearLayout llEducation;
    @BindView(R.id.ll_education1)
    LinearLayout llEducation1;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_shipTime)
    LinearLayout llShipTime;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.ll_salary)
    LinearLayout llSalary;
    private OptionsPickerView pvOptions;
    /**
     * The three option lists are aligned by index. options2Items.get(p).get(c) is city c of
     * province p, and options3Items.get(p).get(c).get(a) is area a of that city.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<JsonBean>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<ArrayList<String>>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<ArrayList<ArrayList<String>>>();
    private String cellPhone;
    /**
     * Kindergarten audit status, or 0 when there is no kindergarten id or the server returns none.
     * It picks the resume screen on item click and is passed to the search screen.
     */
    private int status = 0;

    @BindView(R.id.tv_proname)
    TextView tv_proname;
    /**
     * The chosen practice batch. It defaults to the "全部" entry once batches load, and its id, when
     * nonzero, is sent as schoolPracticeId.
     */
    private SchoolPractice projectNameBean1;
    /**
     * Batch choices, rebuilt by upNewData with a "全部" entry first.
     */
    private ArrayList<SchoolPractice> proNames = new ArrayList<>();
    @BindView(R.id.tv_major)
    TextView tv_major;
    /**
     * Major choices. After a successful load the first entry is "不限". The list stays empty until
     * then, and while empty the major label ignores taps.
     */
    private ArrayList<String> majorList = new ArrayList<String>();

    @Override
    protected int getLayoutId() {
        // Registration happens whenever the layout id is requested. It is paired with the
        // unregister in onDestroyView, so each created view registers once and its teardown
        // unregisters.
        EventBusUtils.fragmntRegistEventBus(this);
        return R.layout.fragment_recommendnew;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEvent(CommonBean bean) {
        try {
            if ("拒绝或同意消息".equals(bean.getCbString())) {//刷新数据
                currentPage = 1;
                stuDataList.clear();
                getRecommendList(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        kinderId = (String) SharedPreferencesUtils.getParam(mActivity, "kinderId", "");

        // Must run before showOptions, because the region picker reads the three option lists this
        // fills.
        initJsonData();
        // One education list drives both education pickers.
        educationList.add(new String("不限"));
        educationList.add(new String("中专"));
        educationList.add(new String("大专"));
        educationList.add(new String("本科"));

        // The order matters: the ship-time callback maps each position to a durationType.
        shipTimeList.add(new String("不限"));
        shipTimeList.add(new String("6个月以下"));
        shipTimeList.add(new String("6-12个月"));
        shipTimeList.add(new String("12个月以上"));

        sexList.add(new String("不限"));
        sexList.add(new String("女"));
        sexList.add(new String("男"));

        typeList.add(new String("不限"));
        typeList.add(new String("双选会"));
        typeList.add(new String("校企合作"));

        // These strings must match the ones getRecommendList compares to produce salaryType 0, 1
        // or 2.
        salaryList.add("不限");
        salaryList.add("由低到高");
        salaryList.add("由高到低");

        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new SpacesItemDecoration(mActivity));
        listLookAdapter = new StuListLookAdapter(stuDataList);
        listLookAdapter.setOnItemClickListener(new StuListLookAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int postion) {
                        try {
                            Intent intent = new Intent();
                            // Status 0, 2 or 3 opens TempStudentResumnActivity, and any other
                            // value opens StudentNewResumnActivity. For example, status 1 opens
                            // the latter.
                            if(status==0||status==2||status==3){
                                intent.setClass(mActivity, TempStudentResumnActivity.class);
                            }else {
                                intent.setClass(mActivity, StudentNewResumnActivity.class);
                            }
                            intent.putExtra("studentUserId", stuDataList.get(postion).getId());
                            intent.putExtra("isHideen", true);
                            intent.putExtra("newType", 0);
                            intent.putExtra("haveNeed", stuDataList.get(postion).isHaveNeed());
                            // kinderNeedId falls back to 0 when the student has no need object.
                            // isOpenContact is only added when a practice salary exists, leaving
                            // the receiver's default otherwise.
                            if (stuDataList.get(postion).getNeed() != null) {
                                intent.putExtra("kinderNeedId", stuDataList.get(postion).getNeed().getId());
                            } else {
                                intent.putExtra("kinderNeedId", 0);
                            }
                            if (stuDataList.get(postion).getPracticeSalary() != null) {
                                intent.putExtra("isOpenContact", stuDataList.get(postion).getPracticeSalary().getIsOpenStuContact());
                            }
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

        );

        // The empty and error views both retry from page 1; custom child clicks do nothing.
        statusLayoutManager = new StatusLayoutManager.Builder(swipeRefreshLayout).setOnStatusChildClickListener(new OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View view) {
                currentPage = 1;
                stuDataList.clear();
                getRecommendList(true);
            }

            @Override
            public void onErrorChildClick(View view) {
                currentPage = 1;
                stuDataList.clear();
                getRecommendList(true);
            }

            @Override
            public void onCustomerChildClick(View view) {

            }
        }).build();

        swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        swipeRefreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                stuDataList.clear();
                currentPage = 1;

                getRecommendList(true);
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Compares loaded rows with the server total. With total 25 and page size 10,
                // loads run after 10 and 20 rows; at 25 rows the footer just closes.
                if (stuDataList.size() < totalPage) {
                    getRecommendList(false);
                } else {
                    // Closes the footer after a 200 ms delay without sending a request.
                    refreshlayout.finishLoadMore(200);
                }
            }
        });

        // The right-hand header action reads this text and opens the invitation list; the
        // left-hand block is hidden.
        tvChangeText.setText("邀请记录");
        llRight.setVisibility(View.VISIBLE);
        llLeft.setVisibility(View.GONE);
        stuDataList.clear();
        recyclerView.setAdapter(listLookAdapter);

    }

    /**
     * Selects the batch in proNames whose id equals the argument and shows its name. It then
     * reloads page 1 even when the argument is null, not positive or matches nothing.
     */
    public void upDataPro(Integer integer) {
        try {
            if (integer != null && integer > 0) {
                for (SchoolPractice practice : proNames) {
                    if (practice.getId().intValue() == integer.intValue()) {
                        projectNameBean1 = practice;
                        // Names longer than 12 characters are cut. For example, a 15-character
                        // name shows its first 12 characters followed by "...".
                        if (practice.getProjectName().length() > 12) {
                            tv_proname.setText(practice.getProjectName().substring(0, 12) + "...");
                        } else {
                            tv_proname.setText(practice.getProjectName());
                        }
                        break;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        stuDataList.clear();
        currentPage = 1;
        getRecommendList(true);
    }

    /**
     * Reloads page 1 with whatever filters the labels currently hold.
     */
    public void upData() {
        getRecommendList(true);
    }

    @Override
    public void onResume() {
        // Setting isPrepared first means the gate in initData depends only on isVisible when
        // resuming.
        isPrepared = true;
        initData();
        super.onResume();
    }

    @Override
    protected void initData() {
        // Both flags come from BaseFragment; work only happens once the view is ready and the
        // fragment is visible.
        if (isPrepared && isVisible) {
            kinderId = (String) SharedPreferencesUtils.getParam(mActivity, "kinderId", "");
            cellPhone = (String) SharedPreferencesUtils.getParam(mActivity, "cellphone", "");
            // Batches are fetched on every visible resume, whether or not a kindergarten is bound.
            upNewData();
            // Without a kindergarten the status is forced to 0, and the detail and major requests
            // are skipped.
            if(TextUtils.isEmpty(kinderId)||"0".equals(kinderId)){
                status=0;
            }else {
                getKenderDeail(cellPhone);
                majorListData();
            }
        }
    }

    @Override
    protected void onInvisible() {

    }

    /**
     * Builds the query from the current labels and posts it. When isType is true it starts a fresh
     * list from page 1; otherwise it appends the page held in currentPage.
     */
    private void getRecommendList(boolean isType) {
        if (isType) {
            currentPage = 1;
            stuDataList.clear();
            // Re-enables the load-more footer after an earlier setNoMoreData(true).
            swipeRefreshLayout.resetNoMoreData();
        }
        kinderId = (String) SharedPreferencesUtils.getParam(mActivity, "kinderId", "");
        Map<String, String> map = new HashMap<String, String>();
        // pageStart is a page number, not a row offset; pages hold 10 rows.
        map.put("pageStart", currentPage + "");
        map.put("pageSize", "10");
        // Only tvEducation1's text is read for education. "不限" is sent as an empty string.
        if (tvEducation1.getText().toString().equals("不限")) {
            map.put("education", "");
        } else {
            map.put("education", tvEducation1.getText().toString());
        }
        // The sex picker writes an empty label for "不限", so both an empty label and "不限" send an
        // empty gender.
        if (tvSex.getText().toString().equals("不限")) {
            map.put("gender", "");
        } else {
            map.put("gender", tvSex.getText().toString());
        }
        try {
            String name="";
            // The tag holds the full major name while the visible text may be shortened. A missing
            // tag sends an empty major.
            if(tv_major.getTag()!=null){
                name= tv_major.getTag().toString();
            }else {
                name="";
            }
            if (TextUtils.isEmpty(name)||"不限".equals(name)) {
                map.put("major", "");
            } else {
                map.put("major", name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The label is province, city and area concatenated. All three "不限" entries give "不限不限不限"
        // and an empty region; a real province with "不限" city and area is sent as that combined
        // text.
        if (tvArea.getText().toString().equals("不限不限不限")) {
            map.put("region", "");
        } else {
            map.put("region", tvArea.getText().toString());
        }


        // Missing, empty or "null" ids are sent as kinderId "0".
        if (!TextUtils.isEmpty(kinderId) && !"null".equals(kinderId)) {
            map.put("kinderId", kinderId + "");
        } else {
            map.put("kinderId", "0");
        }
        map.put("selectType", selectType + "");

        // An empty label or "不限" maps to 0, "由低到高" to 1 and "由高到低" to 2. Any other text adds no
        // salaryType key.
        String salaryType = tvSalary.getText().toString();
        if (TextUtils.isEmpty(salaryType) || salaryType.equals("不限")) {
            map.put("salaryType", "0");
        } else if (salaryType.equals("由低到高")) {
            map.put("salaryType", "1");
        } else if (salaryType.equals("由高到低")) {
            map.put("salaryType", "2");
        }
        // A batch id is only sent for a selected batch whose id is nonzero.
        if (projectNameBean1 != null && projectNameBean1.getId() != 0) {
            map.put("schoolPracticeId", projectNameBean1.getId() + "");

        }
        getinstance.post(Constant.SCHOOLPRACTICESELECTPROJECTRECOMMENDLIST, map, new BaseCallback<String>() {

            @Override
            public void onRequestBefore() {
                // The dialog shown here is dismissed on failure, on error and after every success
                // path.
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
                // A failure only ends the refresh and load-more animations; the list and
                // currentPage stay as they were.
                swipeRefreshLayout.finishRefresh();
                swipeRefreshLayout.finishLoadMore();

            }

            @Override
            public void onSuccess(Response response, String s) {
                swipeRefreshLayout.finishRefresh();
                swipeRefreshLayout.finishLoadMore();
                LogUtil.e("推荐列表===" + s);
                Gson gson = GsonUtils.getGson();
                JSONObject json = null;
                try {
                    json = new JSONObject(s);
                    // With any other rescode the rows, page and status view stay unchanged.
                    if (json.getString("rescode").equals("200")) {
                        JSONObject data = json.getJSONObject("data");
                        totalPage = data.getInt("total");
                        // The list is cleared again because rows may have been added while this
                        // request was in flight.
                        if (isType) {
                            currentPage = 1;
                            stuDataList.clear();
                        }
                        // After the first page loads, currentPage becomes 2, so the next load-more
                        // asks for page 2.
                        currentPage += 1;
                        JSONArray array = data.getJSONArray("list");
                        for (int i = 0; i < array.length(); i++) {
                            StudentUser productBean = gson.fromJson(array.getJSONObject(i).toString(), StudentUser.class);
                            stuDataList.add(productBean);
                        }
                        listLookAdapter.notifyDataSetChanged();
                        // An empty result shows the empty view, whose tap retries from page 1.
                        if (stuDataList.size() == 0) {
                            statusLayoutManager.showEmptyLayout();
                        } else {
                            statusLayoutManager.showSuccessLayout();
                        }
                        // No-more is only marked when total exceeds 1 and all rows are loaded.
                        // With a total of 1, the load-more listener's size check still stops
                        // further requests.
                        if (totalPage > 1) {
                            if (totalPage <= stuDataList.size()) {
                                swipeRefreshLayout.setNoMoreData(true);
                            }
                        }
                    }
                    commonDialog.dismiss();
                } catch (JSONException e) {
                    // Malformed JSON or missing fields are printed and leave the list as it was.
                    e.printStackTrace();
                }
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
                swipeRefreshLayout.finishRefresh();
                swipeRefreshLayout.finishLoadMore();
            }


        });
    }

    /**
     * Looks up the kindergarten by phone number and stored kinderId, and stores its audit status
     * in status for later clicks.
     */
    public void getKenderDeail(String cellPhone) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("cellphone", cellPhone);
        map.put("kindId", (String) SharedPreferencesUtils.getParam(mActivity, "kinderId", ""));
        getinstance.post(Constant.SELECTBYCELLPHONE, map, new BaseCallback<JsonResponse<KindergartenDetail>>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonResponse<KindergartenDetail> kindergartenDetailJsonResponse) {
                if (kindergartenDetailJsonResponse.getRescode().equals("200")) {
                    KindergartenDetail kindergartenDetail = kindergartenDetailJsonResponse.getData();
                    if (kindergartenDetail != null) {
                        Integer auditStatus = kindergartenDetail.getAuditStatus();
                        // A null audit status counts as 0, which opens TempStudentResumnActivity
                        // on item click.
                        status = auditStatus == null ? 0 : auditStatus;
                    }
                } else {
                    // Any non-200 response shows the server's message and leaves status unchanged.
                    ShowToastUtils.showToastMsg(mActivity, kindergartenDetailJsonResponse.getResMessage());
                }
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }

        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration done in getLayoutId.
        EventBusUtils.unFragmntRegistEventBus(this);
    }

    /**
     * Each picker callback writes its label first and then reloads page 1, so the new label value
     * is what getRecommendList reads.
     */
    @OnClick({R.id.tv_area, R.id.tv_changesearch, R.id.tv_education, R.id.tv_sex, R.id.tv_shipTime, R.id.tv_salary, R.id.tv_changeText, R.id.tv_education1, R.id.tv_proname, R.id.tv_type, R.id.tv_major})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_area:
                showOptions();
                break;
            case R.id.tv_changesearch:
                // The search screen receives the audit status fetched by getKenderDeail.
                Intent intent = new Intent(mActivity, RecomSearActivity.class);
                intent.putExtra("status",status);
                startActivity(intent);
                break;
            case R.id.tv_changeText:
                startActivity(new Intent(mActivity, InviListActivity.class));
                break;
            case R.id.tv_education:
                ViewUtils.alertBottomWheelOption(mActivity, educationList, "学历", "保存", new ViewUtils.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        tvEducation.setText(educationList.get(postion));
                        currentPage = 1;
                        stuDataList.clear();
                        getRecommendList(true);
                    }
                });
                break;
            case R.id.tv_education1:
                ViewUtils.alertBottomWheelOption(mActivity, educationList, "学历", "保存", new ViewUtils.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        tvEducation1.setText(educationList.get(postion));
                        currentPage = 1;
                        stuDataList.clear();
                        getRecommendList(true);
                    }
                });
                break;

            case R.id.tv_proname:
                // No batches loaded yet means no picker.
                if (proNames == null || proNames.size() == 0) {
                    return;
                }
                // The current selection is passed so the wheel can start on it.
                ViewUtils.alertBottomNewWheel(mActivity, proNames, "到岗批次", "保存", projectNameBean1, new MyNewPopuList.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, SchoolPractice schoolPractice) {
                        if (schoolPractice != null) {
                            // Clearing the hint leaves only the chosen name visible.
                            tv_proname.setHint("");
                            if (schoolPractice.getProjectName().length() > 12) {
                                tv_proname.setText(schoolPractice.getProjectName().substring(0, 12) + "...");
                            } else {
                                tv_proname.setText(schoolPractice.getProjectName());
                            }
                            projectNameBean1 = schoolPractice;
                            currentPage = 1;
                            stuDataList.clear();
                            getRecommendList(true);
                        }
                    }
                });
                break;
            case R.id.tv_shipTime:
                ViewUtils.alertBottomWheelOption(mActivity, shipTimeList, "实习时长", "保存", new ViewUtils.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        tvShipTime.setText(shipTimeList.get(postion));
                        // Position 0 maps to 4 and positions 1 to 3 map to the same number.
                        // getRecommendList does not send durationType.
                        if (postion == 0) {//4	全部
                            durationType = 4;
                        } else if (postion == 1) {
                            durationType = 1;
                        } else if (postion == 2) {
                            durationType = 2;
                        } else if (postion == 3) {
                            durationType = 3;
                        }
                        currentPage = 1;
                        stuDataList.clear();
                        getRecommendList(true);
                    }
                });
                break;
            case R.id.tv_sex:
                ViewUtils.alertBottomWheelOption(mActivity, sexList, "性别", "保存", new ViewUtils.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        // "不限" clears the label instead of showing the word; getRecommendList
                        // treats the empty label as no gender filter.
                        if ("不限".equals(sexList.get(postion))) {
                            tvSex.setText("");
                        } else {
                            tvSex.setText(sexList.get(postion));
                        }
                        currentPage = 1;
                        stuDataList.clear();
                        getRecommendList(true);
                    }
                });
                break;
            case R.id.tv_type:
                ViewUtils.alertBottomWheelOption(mActivity, typeList, "类型", "保存", new ViewUtils.OnWheelViewClick() {
                    @Override

                    public void onClick(View view, int postion) {
                        // getRecommendList does not read tvType, so this reload differs from the
                        // previous request only by the page reset.
                        tvType.setText(typeList.get(postion));
                        currentPage = 1;
                        stuDataList.clear();
                        getRecommendList(true);
                    }
                });
                break;
            case R.id.tv_salary:
                /*
      薪资
     */
                ViewUtils.alertBottomWheelOption(mActivity, salaryList, "薪资", "保存", new ViewUtils.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        tvSalary.setText(salaryList.get(postion));
                        currentPage = 1;
                        stuDataList.clear();
                        getRecommendList(true);
                    }
                });

                break;
            case R.id.tv_major:
                if (majorList == null || majorList.size() <= 0) {
                    return;
                }
                ViewUtils.alertBottomWheelOption(mActivity, majorList, "专业", "保存", new ViewUtils.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        // The full name goes into the tag and the label shows at most 4 characters
                        // plus "...". For example, a 6-character major shows 4 characters and
                        // "...". "不限" clears both text and tag.
                        String name = majorList.get(postion);
                        if("不限".equals(name)){
                            tv_major.setText("");
                            tv_major.setTag("");
                        }else {
                            if(!TextUtils.isEmpty(name)&&name.length()>4){
                                tv_major.setText(name.substring(0,4)+"...");
                            }else {
                                tv_major.setText(name);
                            }
                            tv_major.setTag(majorList.get(postion));
                        }
                        currentPage = 1;
                        stuDataList.clear();
                        getRecommendList(true);
                    }
                });
                break;
        }
    }

    private void showOptions() {
        // A new three-level, non-cyclic picker is built on each tap from the lists filled by
        // initJsonData.
        pvOptions = new OptionsPickerView<>(mActivity);
        pvOptions.setPicker(options1Items, options2Items, options3Items, true);
        pvOptions.setTitle("选择城市");
        pvOptions.setCyclic(false, false, false);
        pvOptions.setTextSize(18);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                String tx;
                try {
                    // Joins province, city and area names. If a lookup fails, the catch falls back
                    // to the province name alone.
                    tx = options1Items.get(options1).getPickerViewText() + options2Items.get(options1).get(option2) + options3Items.get(options1).get(option2).get(options3);
                } catch (Exception e) {
                    e.printStackTrace();
                    tx = options1Items.get(options1).getPickerViewText();
                }
                tvArea.setText(tx);
                currentPage = 1;
                stuDataList.clear();
                getRecommendList(true);
            }
        });
        pvOptions.show();
    }

    /**
     * Flattens the parsed provinces into the three aligned picker lists: city names per province
     * and area names per city.
     */
    private void initJsonData() {//解析数据
        String JsonData = JsonFileReader.getJson(mActivity, "province_data.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        //添加省数据
        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            //添加城市数据
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的地区列表
                //添加区域数据，没有区域时补一个空项
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A city with no areas still gets one empty area, so the third level always
                    // has an index 0 to select.
                    city_AreaList.add("");
                } else {
                    for (int t = 0; t < jsonBean.get(i).getCityList().get(c).getArea().size(); t++) {
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(t).getName();
                        city_AreaList.add(AreaName);
                    }
                }
                province_AreaList.add(city_AreaList);
            }
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }
        // The province list includes the synthetic "不限" province that parseData puts first.
        options1Items = jsonBean;
    }

    /**
     * Parses the asset JSON into provinces. It puts a "不限" province first and adds "不限" as the
     * first city of each province and the first area of each city.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            // If the text is not a JSON array, the catch returns an empty list, because the
            // synthetic province has not been added yet.
            JSONArray data = new JSONArray(result);
            Gson gson = GsonUtils.getGson();
            // The synthetic province has exactly one "不限" city with one "不限" area. Choosing it
            // gives the "不限不限不限" text that getRecommendList sends as an empty region.
            JsonBean anyProvince = new JsonBean();
            anyProvince.setName("不限");
            List<JsonBean.CityBean> anyProvinceCities = new ArrayList<>();
            JsonBean.CityBean anyProvinceCity = new JsonBean.CityBean();
            anyProvinceCity.setName("不限");
            List<JsonBean> anyProvinceCityAreas = new ArrayList<>();
            JsonBean anyProvinceArea = new JsonBean();
            anyProvinceArea.setName("不限");
            anyProvinceCityAreas.add(anyProvinceArea);
            anyProvinceCity.setArea(anyProvinceCityAreas);
            anyProvinceCities.add(anyProvinceCity);
            anyProvince.setCityList(anyProvinceCities);
            detail.add(anyProvince);

            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);


                List<JsonBean.CityBean> tmpCityList = entity.getCityList();
                int cc = tmpCityList.size();//获取城市的长度
                for (int o = 0; o < cc; o++) {

                    // Each real city's area list gets "不限" at index 0. A city whose area list is
                    // null throws here, and the catch returns only the provinces added so far.
                    List<JsonBean> area = tmpCityList.get(o).getArea();
                    JsonBean anyArea = new JsonBean();
                    anyArea.setName("不限");
                    area.add(0, anyArea);

                }

                // Inserted after the loop above, so this city is not given a second "不限" area.
                JsonBean.CityBean anyCity = new JsonBean.CityBean();
                anyCity.setName("不限");
                List<JsonBean> anyCityAreas = new ArrayList<>();
                JsonBean anyCityArea = new JsonBean();
                anyCityArea.setName("不限");
                anyCityAreas.add(0, anyCityArea);
                anyCity.setArea(anyCityAreas);
                tmpCityList.add(0, anyCity);

                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Fetches up to 100 recommendation entries as practice batches to fill proNames for the batch
     * picker. It uses fixed filters apart from durationType and kinderId.
     */
    private void upNewData() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("pageStart", "1");
        map.put("pageSize", "100");
        map.put("education", "");
        map.put("durationType", durationType + "");
        map.put("projectType", "");
        if (!TextUtils.isEmpty(kinderId) && !"null".equals(kinderId)) {
            map.put("kinderId", kinderId + "");
        } else {
            map.put("kinderId", "0");
        }
        map.put("selectType", "0");
        map.put("salaryType", "0");
        map.put("isExcludeNeed", "false");
        getinstance.post(Constant.SCHOOLPRACTICESELECTPROJECTRECOMMENDLIST, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, String s) throws JSONException {
                LogUtil.e(s);
                // onSuccess declares JSONException, so parse errors here are not caught locally
                // but left to the caller of this callback.
                JSONObject json = new JSONObject(s);
                if (json.getString("rescode").equals("200")) {
                    proNames.clear();
                    proNames.add(new SchoolPractice("全部"));
                    // Defaults the selection to "全部" only when nothing is chosen yet, so an
                    // earlier pick survives a reload.
                    if (projectNameBean1 == null) {
                        projectNameBean1 = proNames.get(0);

                    }
                    JSONObject data = json.getJSONObject("data");
                    JSONArray proName = data.getJSONArray("list");
                    Gson gson = GsonUtils.getGson();
                    for (int i = 0; i < proName.length(); i++) {
                        // Each list item is read as a SchoolPractice and appended after the "全部"
                        // entry.
                        SchoolPractice productBean = gson.fromJson(proName.getJSONObject(i).toString(), SchoolPractice.class);
                        proNames.add(productBean);
                    }
                } else {
                    // On any other rescode the batch list is reduced to the single "全部" entry.
                    proNames.clear();
                    proNames.add(new SchoolPractice("全部"));
                    if (projectNameBean1 == null) {
                        projectNameBean1 = proNames.get(0);

                    }
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                LogUtil.e(e);
            }
        });
    }

    /**
     * Loads the majors for the stored kindergarten into majorList with a GET request.
     */
    private void majorListData() {
        String kindInfoType = (String) SharedPreferencesUtils.getParam(mActivity, "kinderId", "");
        Map<String, String> map = new HashMap<String, String>();
        map.put("kinderId", kindInfoType + "");
        // Clearing before the request makes the major label ignore taps until the response
        // arrives.
        majorList.clear();
        getinstance.getMap(Constant.STUDENTUSERFINDMAJORLIST, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, String s) {
                LogUtil.e("majorListData",s);
                try {
                    // Cleared again so overlapping responses do not append to each other.
                    majorList.clear();
                    JSONObject json = new JSONObject(s);
                    if (json.getString("rescode").equals("200")) {
                        JSONArray data = json.getJSONArray("data");
                        majorList.add("不限");
                        for (int i = 0; i < data.length(); i++) {
                            String name = data.getString(i);
                            // Empty names and any server-sent "不限" are skipped, so "不限" appears
                            // exactly once, at index 0.
                            if(!TextUtils.isEmpty(name)&&!"不限".equals(name)){
                                majorList.add(name);
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }
}
