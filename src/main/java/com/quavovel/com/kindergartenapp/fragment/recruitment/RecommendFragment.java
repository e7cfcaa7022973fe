/*
 * Shows one of two paged lists in a single RecyclerView: project listings (selectType 0,
 * SchoolPractice items) or student résumés (selectType 1, StudentUser items), with résumés shown
 * first. Filter picks, the mode toggle, pull-to-refresh, the status-layout retry buttons and the
 * first visible resume all reset currentPage to 1, clear list data and call getRecommendList.
 * getRecommendList turns the current filter labels into a form map and posts it; its success
 * callback appends the parsed page to the list chosen by selectType and notifies that list's
 * wrapper. getKenderDeail fetches the kindergarten audit status, which decides which résumé screen
 * a student tap opens. initJsonData builds three-level region picker data from a bundled JSON
 * file, with a 不限 entry added at each level.
 */
package com.quavovel.com.kindergartenapp.fragment.recruitment;

import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.proj.DoubleSelectPublicActivity;
import com.quavovel.com.kindergartenapp.activity.SchoolCompanyPublicActivity;
import com.quavovel.com.kindergartenapp.activity.StudentNewResumnActivity;
import com.quavovel.com.kindergartenapp.activity.TempStudentResumnActivity;
import com.quavovel.com.kindergartenapp.adapter.RecommendListAdapter;
import com.quavovel.com.kindergartenapp.adapter.StuListLookAdapter;
import com.quavovel.com.kindergartenapp.base.BaseFragment;
import com.quavovel.com.kindergartenapp.base.JsonBean;
import com.quavovel.com.kindergartenapp.base.JsonFileReader;
import com.quavovel.com.kindergartenapp.base.baseadapter.EndlessRecyclerOnScrollListener;
import com.quavovel.com.kindergartenapp.base.baseadapter.LoadMoreWrapper;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.KindergartenDetail;
import com.quavovel.com.kindergartenapp.bean.SchoolPractice;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonResponse;
import com.quavovel.com.kindergartenapp.fragment.me.MeFragment;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.LoadStatusUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;
import com.quavovel.com.kindergartenapp.view.OptionsPickerView;
import com.quavovel.com.kindergartenapp.view.RecyclerViewNoBugLinearLayoutManager;
import com.quavovel.com.kindergartenapp.view.SpacesItemDecoration;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推荐列表
 */
public class RecommendFragment extends BaseFragment  {

    /**
     * Views are injected by ButterKnife.bind in onCreateView and released by unbinder.unbind in
     * onDestroyView, so they are only usable between those two calls.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * In project mode getRecommendList reads this label back as the education filter; 不限 is sent
     * as an empty string.
     */
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_shipTime)
    TextView tvShipTime;
    @BindView(R.id.tv_changeText)
    TextView tvChangeText;
    /**
     * llLeft is made visible in project mode and llRight in résumé mode; initView and the
     * tv_changeText handler always flip the two together.
     */
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_education)
    LinearLayout llEducation;
    @BindView(R.id.ll_education1)
    LinearLayout llEducation1;
    /**
     * Education filter for résumé mode, kept apart from tvEducation so each mode remembers its own
     * choice.
     */
    @BindView(R.id.tv_education1)
    TextView tvEducation1;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    /**
     * Holds the three picker levels joined with no separator; the exact text 不限不限不限 is sent as an
     * empty region.
     */
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.ll_shipTime)
    LinearLayout llShipTime;
    @BindView(R.id.ll_salary)
    LinearLayout llSalary;
    /**
     * Read in both modes: 由低到高 becomes salaryType 1, 由高到低 becomes 2, and empty or 不限 becomes 0.
     */
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    /**
     * Sent only in project mode: 校企合作 becomes projectType 1 and 双选会 becomes 2.
     */
    @BindView(R.id.tv_type)
    TextView tvType;
    /**
     * Backs RecommendListAdapter in project mode; pages are appended to it, and every reset path
     * clears it before reloading page 1.
     */
    private ArrayList<SchoolPractice> dataList = new ArrayList<>();
    /**
     * Backs StuListLookAdapter in résumé mode and is filled the same way as dataList.
     */
    private ArrayList<StudentUser> stuDataList = new ArrayList<>();
    /**
     * The wheel lists below are shown in this order, and the chosen label is copied into a
     * TextView. getRecommendList compares those labels by exact text, so a changed label must also
     * be changed there.
     */
    private ArrayList<String> educationList = new ArrayList<>();
    private ArrayList<String> shipTimeList = new ArrayList<>();
    private ArrayList<String> sexList = new ArrayList<>();//性别
    private ArrayList<String> typeList = new ArrayList<>();//招聘类型
    private ArrayList<String> salaryList = new ArrayList<>();//薪资排序
    /**
     * Sent as pageStart; pageSize is fixed at 10, so page 3 asks for items 21 to 30.
     */
    private int currentPage = 1;//下拉刷新,每页十条，默认从第一页开始加载
    /**
     * Two wrappers exist, one per mode; the RecyclerView holds only one of them at a time, and
     * setAdapter swaps between them.
     */
    private LoadMoreWrapper loadMoreWrapper;
    private LoadMoreWrapper listLookAdapter1;
    /**
     * Built on swipeRefreshLayout in initView and passed to LoadStatusUtils after each page that
     * loads.
     */
    private StatusLayoutManager statusLayoutManager;
    /**
     * Holds data.total from the latest successful reply. onLoadMore compares it with the number of
     * items held, not with a page count.
     */
    private int totalPage;
    /**
     * Loaded from SharedPreferences. initData skips the detail request when it is "0" or empty,
     * and getRecommendList sends "0" when it is empty or the text "null".
     */
    private String kinderId;
    private boolean isChange;
    private String cellPhone;
    private int current = 0;
    /**
     * 4 stands for 不限 and 1 to 3 for wheel positions 1 to 3 of shipTimeList; it is sent only in
     * project mode.
     */
    private int durationType = 4;//实习时长
    /**
     * 0 is project mode and 1 is résumé mode. It is sent to the server, and it decides which list
     * a reply fills and which wrapper is notified.
     */
    private int selectType = 1;
    private int gender;
    /**
     * Replaced with a new picker on every area tap.
     */
    private OptionsPickerView pvOptions;
    /**
     * Parallel picker data: options2Items.get(p) lists the cities of province p, and
     * options3Items.get(p).get(c) lists the areas of city c. All three must keep the same index
     * order.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Audit status from getKenderDeail, with a null value stored as 0. It stays 0 until that
     * request succeeds.
     */
    private int status;//审核状态
    Unbinder unbinder;

    /**
     * Receives CommonBean events on the main thread once getLayoutId has registered this fragment
     * with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEvent(CommonBean commonBean) {
        String data = commonBean.getCbString();
    }

    @Override
    protected void initView() {
        // Read here as well as in onResume, so kinderId is set before anything in initView needs
        // it.
        kinderId = (String) SharedPreferencesUtils.getParam(mActivity, "kinderId", "");
        // Builds the region picker data up front, so showOptions can use it on the first area tap.
        initJsonData();//初始化三级联动数据
        educationList.add(new String("不限"));
        educationList.add(new String("中专"));
        educationList.add(new String("大专"));
        educationList.add(new String("本科"));
        // The tv_shipTime handler maps wheel position to durationType by index, so reordering this
        // list changes the value sent.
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
        salaryList.add("不限");
        salaryList.add("由低到高");
        salaryList.add("由高到低");
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipeRefresh));
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new SpacesItemDecoration(mActivity));
        // Both wrappers are created here. Switching modes only swaps adapters, and each backing
        // list keeps its own contents.
        RecommendListAdapter adapter = new RecommendListAdapter(dataList);
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        recyclerView.setAdapter(loadMoreWrapper);
        StuListLookAdapter stuListLookAdapter = new StuListLookAdapter(stuDataList);
        listLookAdapter1 = new LoadMoreWrapper(stuListLookAdapter);
        // The tapped row is looked up in dataList at tap time, so the position must match the list
        // the adapter is currently showing.
        adapter.setOnItemClickListener(new RecommendListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("practiceId", dataList.get(position).getId());
                intent.putExtra("schoolId", dataList.get(position).getSchoolId());
                intent.putExtra("projectName", dataList.get(position).getProjectName());
                intent.putExtra("isActivityType", 0);
                // projectType 1 opens the school-enterprise screen and 2 opens the double-select
                // screen; any other value starts nothing.
                Integer projectType = dataList.get(position).getProjectType();
                if (projectType == 1) {//校企合作
                    intent.setClass(mActivity, SchoolCompanyPublicActivity.class);
                    startActivity(intent);
                } else if (projectType == 2) {//双选会
                    intent.setClass(mActivity, DoubleSelectPublicActivity.class);
                    startActivity(intent);
                }
            }
        });
        stuListLookAdapter.setOnItemClickListener(new StuListLookAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // Audit status 0, 2 or 3 opens the temporary résumé screen and any other value
                // opens the full one. Because status starts at 0, taps made before getKenderDeail
                // returns take the temporary route.
                if (status == 0 || status == 2 || status == 3) {
                    intent.setClass(mActivity, TempStudentResumnActivity.class);
                } else {
                    intent.setClass(mActivity, StudentNewResumnActivity.class);
                }
                intent.putExtra("studentUserId", stuDataList.get(position).getId());
                intent.putExtra("isHideen", true);
                intent.putExtra("newType", 0);
                intent.putExtra("haveNeed", stuDataList.get(position).isHaveNeed());
                // kinderNeedId is the need's id when the student has a need, otherwise 0.
                if (stuDataList.get(position).getNeed() != null) {
                    intent.putExtra("kinderNeedId", stuDataList.get(position).getNeed().getId());
                } else {
                    intent.putExtra("kinderNeedId", 0);
                }
                // isOpenContact is added only when the student has a practiceSalary, so the
                // receiving screen may not find this extra.
                if (stuDataList.get(position).getPracticeSalary() != null) {
                    intent.putExtra("isOpenContact", stuDataList.get(position).getPracticeSalary().getIsOpenStuContact());
                }
                startActivity(intent);//简历列表中点进item跳到简历详情
            }
        });
        // Both the empty and the error retry clear both lists and reload page 1 in whichever mode
        // is active.
        statusLayoutManager = new StatusLayoutManager.Builder(swipeRefreshLayout)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View view) {
                currentPage = 1;
                dataList.clear();
                stuDataList.clear();
                getRecommendList();
            }

            @Override
            public void onErrorChildClick(View view) {
                currentPage = 1;
                dataList.clear();
                stuDataList.clear();
                getRecommendList();
            }

            @Override
            public void onCustomerChildClick(View view) {
            }
        }).build();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets only the active mode's wrapper (state 5) and list, then asks for
                // page 1 again.
                if (selectType == 0) {//招聘会
                    loadMoreWrapper.setLoadState(5);
                    dataList.clear();
                } else {
                    listLookAdapter1.setLoadState(5);
                    stuDataList.clear();
                }
                currentPage = 1;
                getRecommendList();
                // Hides the spinner after 1000 ms, whether or not the request has finished. The
                // null check covers the case where the views were unbound during the delay.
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
                // A further page is requested only while fewer items are held than data.total. For
                // example, with total 23 and 20 held, currentPage moves to 3 and one more request
                // runs; with 23 held, state 3 is set instead.
                if (selectType == 0) {
                    //分页请求
                    if (dataList.size() < totalPage) {
                        commonDialog.show();
                        currentPage++;
                        getRecommendList();
                        // The Timer runs its task on a background thread, so the wrapper update is
                        // posted to the UI thread through runOnUiThread one second later.
                        new Timer().schedule(new TimerTask() {
                            @Override
                            public void run() {
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadMoreWrapper.setLoadState(2);
                                    }
                                });
                            }
                        }, 1000);
                    } else {
                        loadMoreWrapper.setLoadState(3);
                    }
                } else {
                    //分页请求
                    if (stuDataList.size() < totalPage) {
                        // Same paging check as the project branch, but it counts stuDataList items
                        // against data.total.
                        commonDialog.show();
                        currentPage++;
                        getRecommendList();
                        new Timer().schedule(new TimerTask() {
                            @Override
                            public void run() {
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadMoreWrapper.setLoadState(2);
                                    }
                                });
                            }
                        }, 1000);
                    } else {
                        loadMoreWrapper.setLoadState(3);
                    }
                }
            }
        });
        // selectType starts as 1, so this branch runs at startup: the résumé wrapper is attached
        // and its filter row is shown.
        if (selectType == 1) {
            tvChangeText.setText("切换招聘会");
            llRight.setVisibility(View.VISIBLE);
            llLeft.setVisibility(View.GONE);
            stuDataList.clear();
            recyclerView.setAdapter(listLookAdapter1);
        } else {
            tvChangeText.setText("切换简历");
            llRight.setVisibility(View.GONE);
            llLeft.setVisibility(View.VISIBLE);
            dataList.clear();
            recyclerView.setAdapter(loadMoreWrapper);
        }
    }

    /**
     * Reloads page 1 for the current mode only, like pull-to-refresh but without handling the
     * spinner.
     */
    public void upData() {
        if (selectType == 0) {
            loadMoreWrapper.setLoadState(5);
            dataList.clear();
        } else {
            listLookAdapter1.setLoadState(5);
            stuDataList.clear();
        }
        currentPage = 1;
        getRecommendList();
    }

    @Override
    public void onResume() {
        isPrepared = true;
        kinderId = (String) SharedPreferencesUtils.getParam(mActivity, "kinderId", "");
        cellPhone = (String) SharedPreferencesUtils.getParam(mActivity, "cellphone", "");
        initData();
        super.onResume();
    }

    @Override
    protected void initData() {
        // Does nothing unless both isPrepared and isVisible are true, so a resume while the
        // fragment is hidden loads nothing.
        if (isPrepared && isVisible) {
            // The audit-status lookup runs only when a real kinderId is stored.
            if (!kinderId.equals("0") && !kinderId.equals("")) {
                getKenderDeail(cellPhone);
            }
            // The parent's isFirst flag limits the automatic load to the first visible resume. It
            // is cleared after the request is sent, so later resumes keep the list that is already
            // loaded. The cast requires the parent to be RecruitmentFragment.
            if (((RecruitmentFragment) getParentFragment()).isFirst) {//首次进来获取列表数据
                currentPage = 1;
                dataList.clear();
                stuDataList.clear();
                getRecommendList();
                ((RecruitmentFragment) getParentFragment()).isFirst = false;
            }

        }
    }

    /**
     * Builds the form from the current filter labels. Both modes send pageStart, pageSize,
     * kinderId, selectType and salaryType. Project mode adds education, durationType and
     * projectType, and résumé mode adds education, gender and region. For example, résumé mode on
     * page 2 with 大专, sex 不限, area 不限不限不限, salary 由高到低 and an empty kinderId sends pageStart=2,
     * pageSize=10, education=大专, gender="", region="", kinderId=0, selectType=1, salaryType=2.
     */
    private void getRecommendList() {
        Map<String, String> map = new HashMap<>();
        map.put("pageStart", currentPage + "");
        map.put("pageSize", "10");
        if (selectType == 0) {//招聘会
            if (tvEducation.getText().toString().equals("不限")) {
                map.put("education", "");
            } else {
                map.put("education", tvEducation.getText().toString());//学历
            }
            map.put("durationType", durationType + "");//实习时长
            // Any label other than 不限, 校企合作 or 双选会 leaves projectType out of the map.
            if (tvType.getText().toString().equals("不限")) {
                map.put("projectType", "");
            } else {
                if (tvType.getText().toString().equals("校企合作")) {
                    map.put("projectType", "1");//类型
                } else if (tvType.getText().toString().equals("双选会")) {
                    map.put("projectType", "2");//类型
                }
            }
        } else {//简历
            if (tvEducation1.getText().toString().equals("不限")) {
                map.put("education", "");
            } else {
                map.put("education", tvEducation1.getText().toString());//学历
            }
            if (tvSex.getText().toString().equals("不限")) {
                map.put("gender", "");
            } else {
                // Gender is sent as the label text itself, not as a code.
                map.put("gender", tvSex.getText().toString());//性别
            }
            // The picker joins three 不限 entries when no place is chosen, so this exact text means
            // no region filter.
            if (tvArea.getText().toString().equals("不限不限不限")) {
                map.put("region", "");
            } else {
                map.put("region", tvArea.getText().toString());//所在地
            }
        }

        if (!TextUtils.isEmpty(kinderId)&&!"null".equals(kinderId)) {
            map.put("kinderId", "" + kinderId);
        } else {
            map.put("kinderId", "0");
        }
        map.put("selectType",""+selectType);
        String s = tvSalary.getText().toString();
        // A salary label other than the two known ones leaves salaryType out; only empty or 不限
        // sends 0.
        if (!TextUtils.isEmpty(s) && !s.equals("不限")) {
            if (s.equals("由低到高")) {
                map.put("salaryType", "1");
            } else if (s.equals("由高到低")) {
                map.put("salaryType", "2");
            }
        } else {
            map.put("salaryType", "0");
        }
        // The loading dialog is shown in onRequestBefore and dismissed in each of onFailure,
        // onSuccess and onError.
        getinstance.post(Constant.SCHOOLPRACTICESELECTPROJECTRECOMMENDLIST, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String result) {
                LogUtil.e("推荐列表===" + result);
                Gson gson = GsonUtils.getGson();
                try {
                    JSONObject object = new JSONObject(result);
                    String rescode = object.getString("rescode");
                    // For any rescode other than "200", nothing is added and only the dialog is
                    // dismissed.
                    if (rescode.equals("200")) {
                        JSONObject data = object.getJSONObject("data");
                        // total is stored before the list is parsed; onLoadMore compares it with
                        // the held item count.
                        totalPage = data.getInt("total");
                        JSONArray list = data.getJSONArray("list");
                        for (int i = 0; i < list.length(); i++) {
                            JSONObject jsonObject = list.getJSONObject(i);
                            // Each element is parsed into SchoolPractice or StudentUser according
                            // to selectType at the time the reply is handled.
                            if (selectType == 0) {//招聘会
                                SchoolPractice schoolPractice = gson.fromJson(jsonObject.toString(), SchoolPractice.class);
                                dataList.add(schoolPractice);
                            } else {
                                StudentUser studentUser = gson.fromJson(jsonObject.toString(), StudentUser.class);
                                stuDataList.add(studentUser);
                            }
                        }
                        // Only the active mode's wrapper is notified, and LoadStatusUtils receives
                        // the total and the current page number.
                        if (selectType == 0) {
                            loadMoreWrapper.notifyDataSetChanged();
                            LoadStatusUtils.setStatus(statusLayoutManager, loadMoreWrapper, totalPage, currentPage);
                        } else {
                            listLookAdapter1.notifyDataSetChanged();
                            LoadStatusUtils.setStatus(statusLayoutManager, listLookAdapter1, totalPage, currentPage);
                        }

                    }
                    commonDialog.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A second dismiss here means the dialog is still closed after a JSONException
                // skips the one inside the try block.
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    /**
     * 获取幼儿园信息  获取状态
     *
     * @param cellPhone
     */
    public void getKenderDeail(String cellPhone) {
        // Looks up the kindergarten by the stored cellphone. The request is tagged with
        // MeFragment's class string.
        Map<String, String> map = new HashMap<>();
        map.put("cellphone", cellPhone);
        getinstance.postTag(MeFragment.class.toString(), Constant.SELECTBYCELLPHONE, map, new BaseCallback<JsonResponse<KindergartenDetail>>() {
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
                LogUtil.e(kindergartenDetailJsonResponse);
                // On "200" with data present, status takes auditStatus, or 0 when that is null.
                // Any other rescode shows the server's message as a toast and leaves status
                // unchanged.
                if (kindergartenDetailJsonResponse.getRescode().equals("200")) {
                    KindergartenDetail detail = kindergartenDetailJsonResponse.getData();
                    if (detail != null) {
                        Integer auditStatus = detail.getAuditStatus();
                        status = auditStatus==null?0:auditStatus;
                    }
                } else {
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
    protected int getLayoutId() {
        // EventBus registration happens whenever the layout id is requested; onDestroyView
        // unregisters it.
        EventBusUtils.fragmntRegistEventBus(this);//注册eventBus消息监听
        return R.layout.fragment_recommend2;
    }

    @Override
    protected void onInvisible() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the view, and this method then binds the annotated fields to it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregisters from EventBus and unbinds the views, so callbacks that arrive after this
        // point find the view fields released.
        super.onDestroyView();
        EventBusUtils.unFragmntRegistEventBus(this);//注销eventBus消息监听
        unbinder.unbind();
    }

    @OnClick({R.id.tv_changeText, R.id.tv_education, R.id.tv_education1, R.id.tv_shipTime, R.id.tv_sex, R.id.tv_area,R.id.tv_salary,R.id.tv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_changeText:
                // The toggle flips selectType, swaps the filter row and the adapter, and clears
                // only the list of the mode being entered before reloading page 1. The other
                // mode's list keeps its items.
                if (selectType == 0) {
                    selectType = 1;
                    tvChangeText.setText("切换招聘会");
                    llRight.setVisibility(View.VISIBLE);
                    llLeft.setVisibility(View.GONE);
                    stuDataList.clear();
                    recyclerView.setAdapter(listLookAdapter1);
                } else {
                    selectType = 0;
                    tvChangeText.setText("切换简历");
                    llRight.setVisibility(View.GONE);
                    llLeft.setVisibility(View.VISIBLE);
                    recyclerView.setAdapter(loadMoreWrapper);
                    dataList.clear();
                }
                currentPage = 1;
                getRecommendList();
                break;
                case R.id.tv_education:
                // Each wheel pick writes the chosen label, returns to page 1, clears both lists
                // and reloads the active mode.
                ViewUtils.alertBottomWheelOption(mActivity, educationList, "学历", "保存", new ViewUtils.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        tvEducation.setText(educationList.get(postion));
                        currentPage = 1;
                        dataList.clear();
                        stuDataList.clear();
                        getRecommendList();
                    }
                });

                break;
            case R.id.tv_education1:
                ViewUtils.alertBottomWheelOption(mActivity, educationList, "学历", "保存", new ViewUtils.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        tvEducation1.setText(educationList.get(postion));
                        currentPage = 1;
                        dataList.clear();
                        stuDataList.clear();
                        getRecommendList();
                    }
                });

                break;
            case R.id.tv_shipTime:
                ViewUtils.alertBottomWheelOption(mActivity, shipTimeList, "实习时长", "保存", new ViewUtils.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        tvShipTime.setText(shipTimeList.get(postion));
                        // Maps wheel position to durationType: 0 (不限) becomes 4, and 1, 2 and 3
                        // stay 1, 2 and 3. For example, 6-12个月 at position 2 sends durationType 2.
                        if (postion == 0) {
                            durationType = 4;
                        } else if (postion == 1) {
                            durationType = 1;
                        } else if (postion == 2) {
                            durationType = 2;
                        } else if (postion == 3) {
                            durationType = 3;
                        }
                        currentPage = 1;
                        dataList.clear();
                        stuDataList.clear();
                        getRecommendList();
                    }
                });

                break;
            case R.id.tv_sex:
                ViewUtils.alertBottomWheelOption(mActivity, sexList, "性别", "保存", new ViewUtils.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        tvSex.setText(sexList.get(postion));
                        currentPage = 1;
                        dataList.clear();
                        stuDataList.clear();
                        getRecommendList();
                    }
                });
                break;
            case R.id.tv_salary:
                ViewUtils.alertBottomWheelOption(mActivity, salaryList, "薪资", "保存", new ViewUtils.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        tvSalary.setText(salaryList.get(postion));
                        currentPage = 1;
                        dataList.clear();
                        stuDataList.clear();
                        getRecommendList();
                    }
                });

                break;
            case R.id.tv_type:
                ViewUtils.alertBottomWheelOption(mActivity, typeList, "类型", "保存", new ViewUtils.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        tvType.setText(typeList.get(postion));
                        currentPage = 1;
                        dataList.clear();
                        stuDataList.clear();
                        getRecommendList();
                    }
                });

                break;
            // The area filter uses the three-level region picker instead of a single wheel.
            case R.id.tv_area:
                showOptions();
                break;
        }
    }

    private void showOptions() {

        // A fresh picker is built on each tap, using the lists prepared once by initJsonData.
        pvOptions = new OptionsPickerView(mActivity);
        pvOptions.setPicker(options1Items, options2Items, options3Items, true);
        pvOptions.setTitle("选择城市");
        // 不循环滚动
        pvOptions.setCyclic(false, false, false);
        // 设置字体大小
        pvOptions.setTextSize(18);
        // 点击确定
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Joins the picked names from the three parallel lists with no separator. Picking
                // index 0 at every level gives 不限不限不限, which getRecommendList turns into an empty
                // region.
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3);
                tvArea.setText(tx);
                currentPage = 1;
                dataList.clear();
                stuDataList.clear();
                getRecommendList();
            }
        });
        pvOptions.show();
    }

    /**
     * Flattens provinces into city-name and area-name lists in the same loop, so each index in
     * options2Items and options3Items matches options1Items.
     */
    private void initJsonData() {
        ArrayList<JsonBean> jsonBean = parseData(JsonFileReader.getJson(mActivity, "province_data.json"));//用Gson 转成实体
        /**
         * 添加省份数据
         */
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A city with no areas gets one empty string, so the third picker column
                    // always has at least one entry per city.
                    City_AreaList.add("");
                } else {


                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d).getName();

                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
        // options1Items takes the parsed list itself, in the same order used to build the other
        // two lists.
        options1Items = jsonBean;
    }


    /**
     * Prepends a synthetic 不限 province holding one 不限 city with one 不限 area. Into each province
     * from the file it inserts a 不限 city at index 0 and a 不限 area at index 0 of every city. For
     * example, a city list [A(a1, a2)] becomes [不限(不限), A(不限, a1, a2)].
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            // If the text is not a JSON array, the catch returns an empty list before the
            // synthetic entry is added.
            JSONArray data = new JSONArray(result);
            Gson gson = GsonUtils.getGson();
            JsonBean provinceBean1 = new JsonBean();
            provinceBean1.setName("不限");
            List<JsonBean.CityBean> list1 = new ArrayList<>();
            JsonBean.CityBean cityBean1 = new JsonBean.CityBean();
            cityBean1.setName("不限");
            List<JsonBean> list = new ArrayList<>();
            JsonBean jsonBean = new JsonBean();
            jsonBean.setName("不限");
            list.add(jsonBean);
            cityBean1.setArea(list);
            list1.add(cityBean1);
            provinceBean1.setCityList(list1);
            detail.add(provinceBean1);
            for (int i = 0; i < data.length(); i++) {
                JsonBean provinceBean = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                List<JsonBean.CityBean> cityList = provinceBean.getCityList();
                int size = cityList.size();
                for (int i1 = 0; i1 < size; i1++) {
                    List<JsonBean> area = cityList.get(i1).getArea();
                    JsonBean jsonBean1 = new JsonBean();
                    jsonBean1.setName("不限");
                    // Mutates the area list that Gson created, putting 不限 first so that index 0
                    // means any area.
                    area.add(0, jsonBean1);
                }
                JsonBean.CityBean cityBean = new JsonBean.CityBean();
                cityBean.setName("不限");
                List<JsonBean> list3 = new ArrayList<>();
                JsonBean jsonBean2 = new JsonBean();
                jsonBean2.setName("不限");
                list3.add(0, jsonBean2);
                cityBean.setArea(list3);
                cityList.add(0, cityBean);
                detail.add(provinceBean);
            }
        } catch (Exception e) {
            // An exception while reading provinces returns whatever was added before it: the
            // synthetic entry plus the provinces already parsed.
            e.printStackTrace();
        }
        return detail;
    }
}
