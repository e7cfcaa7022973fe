/*
 * Shows a paged, filterable list of recommended school recruitment projects loaded from the
 * server, and opens a detail screen when a row is tapped. Bottom wheel dialogs and a three-level
 * area picker change the filters. Each filter change, pull-to-refresh, empty or error retry and
 * onResume resets currentPage to 1, clears dataList and calls getRecommendList. getRecommendList
 * builds request parameters from the filter text views and fields, then appends the parsed
 * SchoolPractice rows to dataList. Scrolling to the end raises currentPage and fetches the next 20
 * rows while fewer rows are loaded than the server's total.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.proj.DoubleSelectPublicActivity;
import com.quavovel.com.kindergartenapp.adapter.RecommendListAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.base.JsonBean;
import com.quavovel.com.kindergartenapp.base.JsonFileReader;
import com.quavovel.com.kindergartenapp.base.baseadapter.EndlessRecyclerOnScrollListener;
import com.quavovel.com.kindergartenapp.base.baseadapter.LoadMoreWrapper;
import com.quavovel.com.kindergartenapp.bean.SchoolPractice;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.LoadStatusUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;
import com.quavovel.com.kindergartenapp.view.OptionsPickerView;
import com.quavovel.com.kindergartenapp.view.RecyclerViewNoBugLinearLayoutManager;
import com.quavovel.com.kindergartenapp.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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
 * 推荐校招
 *
 */

public class JobListActivity extends BaseActivity {

    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.ll_education)
    LinearLayout llEducation;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.ll_shipTime)
    LinearLayout llShipTime;
    @BindView(R.id.tv_shipTime)
    TextView tvShipTime;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_education1)
    TextView tvEducation1;
    @BindView(R.id.ll_education1)
    LinearLayout llEducation1;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.ll_salary)
    LinearLayout llSalary;

    //分页
    private LoadMoreWrapper loadMoreWrapper;

    /**
     * Backing list shared by the adapter, the item click handler and every reload path. It is
     * cleared before each reload from page 1 and appended to by each successful response, so click
     * positions index straight into it.
     */
    private ArrayList<SchoolPractice> dataList = new ArrayList<>();

    /**
     * Built anew on every showOptions call, so no picker state carries over between openings.
     */
    private OptionsPickerView pvOptions; //省市联动

    private ArrayList<String> educationList = new ArrayList<>();  //学历列表
    private ArrayList<String> shipTimeList = new ArrayList<>(); //实习时长列表
    private ArrayList<String> sexList = new ArrayList<>(); //性别列表
    private ArrayList<String> typeList = new ArrayList<>(); //类型列表
    private ArrayList<String> salaryList = new ArrayList<>(); //薪资列表

    /**
     * One-based page number sent as pageStart. Every reset path sets it back to 1, and only
     * onLoadMore raises it.
     */
    private int currentPage = 1;
    /**
     * Holds the response's total field. onLoadMore compares it with the number of rows already
     * loaded to decide whether another page exists.
     */
    private int totalPage;
    private StatusLayoutManager statusLayoutManager;
    private int current = 0;
    /**
     * Sent as durationType. Wheel position 0 maps to 4 (all); positions 1 to 3 map to the same
     * number.
     */
    private int durationType = 4;
    private int selectType = 0;

    //省市联动
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    /**
     * options2Items.get(i) holds the city names of options1Items.get(i), and
     * options3Items.get(i).get(c) holds the area names of that province's city c. All three lists
     * must stay index-aligned or the picker lookups fail.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Read from the launching intent, default 0, and passed unchanged to the detail screen.
     */
    private Integer isActivityType = 0;

    private int gender;
    private String kinderId;
    private boolean isChange;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_job_list);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);

        title.setText("发布校招");

        // Missing extra yields 0.
        isActivityType = getIntent().getIntExtra("isActivityType", 0);
        // Defaults to an empty string. getRecommendList sends "0" when this is empty or the
        // literal text "null".
        kinderId = (String) SharedPreferencesUtils.getParam(mactivity, "kinderId", "");

        // Must run before showOptions, since the picker reads the three option lists this fills.
        initJsonData();

        // Index 0 of each filter list is 不限. getRecommendList matches that exact text to mean no
        // filter, so changing it here would break the mapping.
        educationList.add(new String("不限"));
        educationList.add(new String("中专"));
        educationList.add(new String("大专"));
        educationList.add(new String("本科"));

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

        // Order matters because getRecommendList matches these texts to salaryType 0, 1 and 2.
        salaryList.add("不限");
        salaryList.add("由低到高");
        salaryList.add("由高到低");

        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipeRefresh));
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mactivity));
        recyclerView.addItemDecoration(new SpacesItemDecoration(mactivity));
        // The inner adapter reads dataList directly. LoadMoreWrapper wraps it to add the load
        // footer, so change notifications go to the wrapper.
        final RecommendListAdapter adapter = new RecommendListAdapter(dataList);
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        recyclerView.setAdapter(loadMoreWrapper);

        adapter.setOnItemClickListener(new RecommendListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // The position indexes dataList, which still holds the rows shown because clears
                // happen only just before a new request.
                intent.putExtra("practiceId", dataList.get(position).getId());
                intent.putExtra("schoolId", dataList.get(position).getSchoolId());
                intent.putExtra("projectName", dataList.get(position).getProjectName());
                intent.putExtra("isActivityType", isActivityType);
                dataList.get(position).getProjectType();
                intent.setClass(mactivity, DoubleSelectPublicActivity.class);
                startActivity(intent);
            }
        });

        // Wraps the refresh layout so empty and error views can be shown. Both retry buttons
        // restart from page 1 with an empty list.
        statusLayoutManager = new StatusLayoutManager.Builder(swipeRefreshLayout)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        currentPage = 1;
                        dataList.clear();
                        getRecommendList();
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        currentPage = 1;
                        dataList.clear();
                        getRecommendList();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                }).build();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The footer state is updated before the list is cleared and page 1 is requested
                // again.
                loadMoreWrapper.setLoadState(5);
                dataList.clear();
                currentPage = 1;
                getRecommendList();
                // The spinner is hidden after 1000 ms whether or not the request has returned. The
                // null check covers a layout that is already gone.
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
                // Example with total 45: after page 1, 20 < 45, so page 2 loads. After page 3, 45
                // rows are loaded, so the else branch sets the end state and sends no request.
                if (dataList.size() < totalPage) {
                    commonDialog.show();
                    currentPage++;
                    getRecommendList();
                    // 一秒后切换加载状态
                    Timer mTimer = new Timer();
                    mTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            mactivity.runOnUiThread(new Runnable() {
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
        });
        llRight.setVisibility(View.GONE);
        llLeft.setVisibility(View.VISIBLE);
        // The list is emptied and the adapter attached again. The first fetch comes from onResume,
        // not from here.
        dataList.clear();
        recyclerView.setAdapter(loadMoreWrapper);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume so a changed stored value reaches the next request. Each
        // return to the foreground, the first start included, reloads from page 1.
        kinderId = (String) SharedPreferencesUtils.getParam(mactivity, "kinderId", "");
        currentPage = 1;
        dataList.clear();
        getRecommendList();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens right after super.onCreate. Every @BindView field and @OnClick handler
        // depends on it.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.tv_area, R.id.tv_education, R.id.tv_education1, R.id.tv_shipTime, R.id.tv_sex, R.id.tv_type, 2131232743, R.id.tv_salary})
    public void onViewClicked(View view) {
        // Each wheel choice writes the picked text into its TextView. getRecommendList later reads
        // filters back from those views, so the displayed text is the filter state.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_area:    //选择地区
                showOptions();
                break;
            case R.id.tv_education:  //选择学历下拉框
                ViewUtils.alertBottomWheelOption(mactivity, educationList, "学历", "保存", new ViewUtils.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        tvEducation.setText(educationList.get(postion));
                        currentPage = 1;
                        dataList.clear();
                        getRecommendList();
                    }
                });
                break;
            case R.id.tv_education1:  //选择学历下拉框
                ViewUtils.alertBottomWheelOption(mactivity, educationList, "学历", "保存", new ViewUtils.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        tvEducation1.setText(educationList.get(postion));
                        currentPage = 1;
                        dataList.clear();
                        getRecommendList();
                    }
                });
                break;
            case R.id.tv_shipTime:   //选择实习时长下拉框
                ViewUtils.alertBottomWheelOption(mactivity, shipTimeList, "实习时长", "保存", new ViewUtils.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        tvShipTime.setText(shipTimeList.get(postion));
                        // Example: picking 6-12个月 gives position 2, so durationType becomes 2. 不限
                        // at position 0 gives 4.
                        if (postion == 0) {
                            durationType = 4;  //全部
                        } else if (postion == 1) {
                            durationType = 1; //六个月以下
                        } else if (postion == 2) {
                            durationType = 2; //六个月到一年
                        } else if (postion == 3) {
                            durationType = 3; //一年以上
                        }
                        currentPage = 1;
                        dataList.clear();
                        getRecommendList();
                    }
                });

                break;
            case R.id.tv_sex:   //选择性别
                ViewUtils.alertBottomWheelOption(mactivity, sexList, "性别", "保存", new ViewUtils.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        tvSex.setText(sexList.get(postion));
                        currentPage = 1;
                        dataList.clear();
                        getRecommendList();
                    }
                });
                break;
            case R.id.tv_salary:   //选择薪资
                ViewUtils.alertBottomWheelOption(mactivity, salaryList, "薪资", "保存", new ViewUtils.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        tvSalary.setText(salaryList.get(postion));
                        currentPage = 1;
                        dataList.clear();
                        getRecommendList();
                    }
                });
                break;
            case R.id.tv_type:   //选择类型
                ViewUtils.alertBottomWheelOption(mactivity, typeList, "类型", "保存", new ViewUtils.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        tvType.setText(typeList.get(postion));
                        currentPage = 1;
                        dataList.clear();
                        getRecommendList();
                    }
                });
                break;
        }
    }

    //选择城市
    private void showOptions() {
        pvOptions = new OptionsPickerView(mactivity);
        pvOptions.setPicker(options1Items, options2Items, options3Items, true);
        pvOptions.setTitle("选择城市");
        pvOptions.setCyclic(false, false, false);
        pvOptions.setTextSize(18);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                String tx = "";
                // Joins province, city and area names. If a lower level has no entry at the chosen
                // index, the lookup throws and only the province name is used. Picking the leading
                // 不限 province gives 不限不限不限.
                try {
                    String opt1tx = options1Items.get(options1).getPickerViewText();
                    String opt2tx = options2Items.get(options1).get(option2);
                    String opt3tx = options3Items.get(options1).get(option2).get(options3);
                    tx = opt1tx + opt2tx + opt3tx;
                } catch (Exception e) {
                    e.printStackTrace();
                    tx = options1Items.get(options1).getPickerViewText();
                }
                tvArea.setText(tx);
                currentPage = 1;
                dataList.clear();
                getRecommendList();
            }
        });
        pvOptions.show();
    }

    //校企推荐列表
    private void getRecommendList() {
        // Page size is fixed at 20, which matches the page step used by onLoadMore's row count
        // check.
        HashMap<String, String> params = new HashMap<>();
        params.put("pageStart", "" + currentPage);
        params.put("pageSize", "20");
        // 不限 becomes an empty education value; any other text is sent as shown.
        if (tvEducation.getText().toString().equals("不限")) {
            params.put("education", "");
        } else {
            params.put("education", tvEducation.getText().toString());
        }

        params.put("durationType", "" + durationType);

        // Text is mapped to a code: 校企合作 sends 1 and 双选会 sends 2, which does not follow their list
        // order. Text matching none of the three branches leaves projectType out of the request.
        if (tvType.getText().toString().equals("不限")) {
            params.put("projectType", "");
        } else if (tvType.getText().toString().equals("校企合作")) {
            params.put("projectType", "1");
        } else if (tvType.getText().toString().equals("双选会")) {
            params.put("projectType", "2");
        }

        if (TextUtils.isEmpty(kinderId) || "null".equals(kinderId)) {
            params.put("kinderId", "0");
        } else {
            params.put("kinderId", "" + kinderId);
        }

        params.put("selectType", "" + selectType);

        String salary = tvSalary.getText().toString();
        // An empty salary view counts the same as 不限 and sends 0.
        if (TextUtils.isEmpty(salary) || salary.equals("不限")) {
            params.put("salaryType", "0");
        } else if (salary.equals("由低到高")) {
            params.put("salaryType", "1");
        } else if (salary.equals("由高到低")) {
            params.put("salaryType", "2");
        }

        // The loading dialog opens in onRequestBefore. Failure, error and success each dismiss it,
        // so a single request never leaves it open.
        getinstance.post(Constant.SCHOOLPRACTICESELECTPROJECTRECOMMENDLIST, params, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String retStr) {
                LogUtil.e("推荐列表===" + retStr);
                Gson gson = GsonUtils.getGson();
                try {
                    JSONObject jsonObject = new JSONObject(retStr);
                    // Rows are appended only when rescode is "200". Any other code leaves dataList
                    // untouched. A JSON parse error is printed and the dialog is still dismissed
                    // below.
                    if (jsonObject.getString("rescode").equals("200")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        // Overwritten on every page, so it always holds the latest response's
                        // total.
                        totalPage = data.getInt("total");
                        JSONArray array = data.getJSONArray("list");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            // Each array element is turned back into a string so Gson can map it
                            // onto SchoolPractice.
                            SchoolPractice schoolPractice = gson.fromJson(object.toString(), SchoolPractice.class);
                            dataList.add(schoolPractice);
                        }
                        // Notifies the wrapper rather than the inner adapter so the footer row is
                        // recounted too.
                        loadMoreWrapper.notifyDataSetChanged();

                        // Lets the helper pick the status view from the total and current page
                        // after each successful load.
                        LoadStatusUtils.setStatus(statusLayoutManager, loadMoreWrapper, totalPage, currentPage);
                    }
                    commonDialog.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    private void initJsonData() {//解析数据

        // Reads province_data.json from the assets folder as one string.
        String JsonData = JsonFileReader.getJson(mactivity, "province_data.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        // For each province, builds one list of city names and one list of area lists in the same
        // order, so the picker's three levels stay aligned. parseData has already put 不限 first at
        // every level.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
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
        /**
         * 添加省份数据
         */
        options1Items = jsonBean;
    }

    /**
     * Returns provinces with a synthetic 不限 province first, holding one 不限 city with one 不限 area.
     * Each parsed province gets 不限 placed first in its city list and in each city's area list.
     * Example: cities [A with areas x, y] become [不限 with 不限, A with 不限, x, y]. Any exception ends
     * parsing and returns the provinces built so far.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = GsonUtils.getGson();
            JsonBean bsoincal = new JsonBean();
            bsoincal.setName("不限");

            List bsonCitycal;
            JsonBean.CityBean bsocitcal = new JsonBean.CityBean();
            bsocitcal.setName("不限");

            //设置空的区
            List<JsonBean> arealess = new ArrayList<>();
            JsonBean bsoareacal = new JsonBean();
            bsoareacal.setName("不限");
            arealess.add(bsoareacal);
            bsocitcal.setArea(arealess);

            bsonCitycal = new ArrayList();
            bsonCitycal.add(bsocitcal);

            bsoincal.setCityList(bsonCitycal);
            detail.add(bsoincal);

            for (int i = 0; i < data.length(); i++) {
                // Gson fills List fields with mutable lists, which is why the inserts below work.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                List<JsonBean.CityBean> list = entity.getCityList();
                int size = list.size();
                for (int j = 0; j < size; j++) {
                    // Runs before the synthetic city is added at the front, so that city gets only
                    // its own single 不限 area and not a second one.
                    List<JsonBean> area = list.get(j).getArea();
                    JsonBean bcsoareacalless = new JsonBean();
                    bcsoareacalless.setName("不限");
                    // A city with a null area list throws here. The outer catch then stops the
                    // loop.
                    area.add(0, bcsoareacalless);
                }


                JsonBean.CityBean bcsocitcalless = new JsonBean.CityBean();
                bcsocitcalless.setName("不限");

                //设置空的区
                List<JsonBean> bcsoarealess = new ArrayList<>();
                JsonBean bcsoareacalless = new JsonBean();
                bcsoareacalless.setName("不限");
                bcsoarealess.add(0, bcsoareacalless);
                bcsocitcalless.setArea(bcsoarealess);

                // Inserted at index 0 so 不限 is the first city a user sees for every province.
                list.add(0, bcsocitcalless);
                detail.add(entity);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animation resources switch off the closing transition.
        overridePendingTransition(0, 0);
    }
}
