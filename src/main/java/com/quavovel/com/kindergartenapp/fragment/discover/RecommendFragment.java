/*
 * Shows the recommend page of the discovery section: a one-image banner, a horizontal strip of
 * thirteen category tiles, three radio tabs and a paged, pull-to-refresh list of information
 * items. initView wires all listeners once, and the list is first loaded when onResume, through
 * initData, finds the fragment prepared, visible and flagged by isFisrt. Tab changes,
 * pull-to-refresh, retries from the status layout and scrolling to the end all go through
 * getDataList. getDataList reads currentPage and position, posts the page request and appends the
 * results to dataList, which is shown through loadMoreWrapper. Tapping a tile opens
 * DiscoveryWaterFallActivity, and tapping a list item of type 1 opens HtmlActivity.
 */
package com.quavovel.com.kindergartenapp.fragment.discover;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.discover.DiscoveryWaterFallActivity;
import com.quavovel.com.kindergartenapp.activity.discover.HtmlActivity;
import com.quavovel.com.kindergartenapp.adapter.LoadMoreQuavovelHorAdapter1;
import com.quavovel.com.kindergartenapp.adapter.RecomendListAdapter;
import com.quavovel.com.kindergartenapp.base.BaseFragment;
import com.quavovel.com.kindergartenapp.base.baseadapter.EndlessRecyclerOnScrollListener;
import com.quavovel.com.kindergartenapp.base.baseadapter.LoadMoreWrapper;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.Information;
import com.quavovel.com.kindergartenapp.bean.SchoolAdress;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonPageListResponse;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonResponse;
import com.quavovel.com.kindergartenapp.bean.jsonbean.PageInfo;
import com.quavovel.com.kindergartenapp.utils.BannerImageLoader;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.LoadStatusUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.view.RecyclerViewNoBugLinearLayoutManager;
import com.quavovel.com.kindergartenapp.view.SpacesItemDecoration;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 我的发现---推荐
 */
public class RecommendFragment extends BaseFragment {

    @BindView(R.id.tv_gold_search_content)
    TextView tvGoldSearchContent;
    @BindView(R.id.ll_gold_search_bg)
    LinearLayout llGoldSearchBg;
    @BindView(R.id.tv_public)
    TextView tvPublic;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.collapse_toolbar)
    CollapsingToolbarLayout collapseToolbar;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.horsrollRecycle)
    RecyclerView horsrollRecycle;

    @BindView(R.id.radio_education)
    RadioButton radioEducation;
    @BindView(R.id.radio_yjdonging)
    RadioButton radioYjdonging;
    @BindView(R.id.radio_recommend)
    RadioButton radioRecommend;
    @BindView(R.id.mainTabRadioGroup)
    RadioGroup mainTabRadioGroup;

    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;


    /**
     * Read from SharedPreferences under "userId" with "" as the default, and read again before
     * every list request so that a value stored after setup is still sent.
     */
    private String userId;
    /**
     * Rows of the main list; this same object is handed to RecomendListAdapter, and every fresh
     * load clears it while later pages append to it before loadMoreWrapper is notified.
     */
    private ArrayList<Information> dataList = new ArrayList<>();


    /**
     * Page number sent as pageStart; every path that starts a fresh list resets it to 1, and
     * onLoadMore adds one before each further request.
     */
    private int currentPage = 1;
    /**
     * Starts at 0 and then holds the total from the last successful response; onLoadMore keeps
     * asking for pages only while dataList.size() is below it.
     */
    private int totalPage = 0;
    /**
     * Tile data for the horizontal strip, filled once in initView.
     */
    private ArrayList<CommonBean> horList = new ArrayList<>();
    private List<SchoolAdress> images = new ArrayList<>();
    /**
     * Entry that delectData removes from dataList when the server confirms a delete.
     */
    private Information information;


    private StatusLayoutManager statusLayoutManager;
    private SwipeMenuBridge myMenuBridge;
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Selected tab: 0 for radioEducation, 1 for radioYjdonging and 3 for radioRecommend;
     * getDataList sends it plus one as listType, giving 1, 2 and 4.
     */
    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void initView() {
        //加载 状态主布局
        statusLayoutManager = new StatusLayoutManager.Builder(swipeRefreshLayout)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    // Tapping the empty or error view restarts from page 1 with a cleared list, so
                    // stale rows never sit above the new first page.
                    @Override
                    public void onEmptyChildClick(View view) {
                        currentPage = 1;
                        dataList.clear();
                        getDataList();
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        currentPage = 1;
                        dataList.clear();
                        getDataList();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                })
                .build();

        userId = (String) SharedPreferencesUtils.getParam(mActivity, "userId", "");


        radioEducation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                // Unchecking a tab also fires its listener with isChecked false, which is ignored
                // here, so switching tabs reloads the list only once.
                if (isChecked) {
                    // applyDimension with COMPLEX_UNIT_PX returns its value unchanged, so daxiao
                    // is 16 and xiaoxiao is 14, which setTextSize applies as 16sp for the checked
                    // tab and 14sp for the other two.
                    float daxiao = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics());
                    float xiaoxiao = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 14, getResources().getDisplayMetrics());

                    radioEducation.setTextSize(TypedValue.COMPLEX_UNIT_SP, daxiao);

                    radioRecommend.setTextSize(TypedValue.COMPLEX_UNIT_SP, xiaoxiao);
                    radioYjdonging.setTextSize(TypedValue.COMPLEX_UNIT_SP, xiaoxiao);

                    position = 0;
                    currentPage = 1;
                    dataList.clear();
                    getDataList();
                }
            }
        });
        radioYjdonging.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    float daxiao = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics());
                    float xiaoxiao = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 14, getResources().getDisplayMetrics());

                    radioYjdonging.setTextSize(TypedValue.COMPLEX_UNIT_SP, daxiao);
                    radioRecommend.setTextSize(TypedValue.COMPLEX_UNIT_SP, xiaoxiao);
                    radioEducation.setTextSize(TypedValue.COMPLEX_UNIT_SP, xiaoxiao);

                    // Same sizing as the first tab; position 1 makes getDataList send listType 2.
                    position = 1;
                    currentPage = 1;
                    dataList.clear();
                    getDataList();
                }

            }
        });

        radioRecommend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    float daxiao = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics());
                    float xiaoxiao = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 14, getResources().getDisplayMetrics());

                    radioRecommend.setTextSize(TypedValue.COMPLEX_UNIT_SP, daxiao);

                    radioEducation.setTextSize(TypedValue.COMPLEX_UNIT_SP, xiaoxiao);
                    radioYjdonging.setTextSize(TypedValue.COMPLEX_UNIT_SP, xiaoxiao);

                    // position 3 makes getDataList send listType 4.
                    position = 3;
                    currentPage = 1;
                    dataList.clear();
                    getDataList();
                }
            }
        });


        //下拉刷新颜色设置
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipeRefresh));
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mActivity));
        RecyclerView.ItemDecoration spaceItemDecoration = new SpacesItemDecoration(mActivity);
        recyclerView.addItemDecoration(spaceItemDecoration);
        RecomendListAdapter recomendListAdapter = new RecomendListAdapter(this, dataList, false);
        // loadMoreWrapper is the adapter actually set on the RecyclerView, so the notifications
        // further down are sent to it rather than to recomendListAdapter.
        loadMoreWrapper = new LoadMoreWrapper(recomendListAdapter);
        recyclerView.setAdapter(loadMoreWrapper);
        recyclerView.setHasFixedSize(true);
        recomendListAdapter.setOnItemClickListener(new RecomendListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecomendListAdapter.ViewName viewName, int position) {
                try {
                    // Here position is the adapter's parameter, not the tab field; the catch only
                    // prints, for example, an index that is no longer in dataList after a refresh
                    // has cleared it.
                    Information item = dataList.get(position);
                    if (item != null) {
                        Intent i = new Intent();
                        Bundle bundle = new Bundle();
                        // The item goes into a Bundle under "detail", and that Bundle into the
                        // Intent under "data"; items whose type is not 1 do nothing on click.
                        bundle.putSerializable("detail", item);
                        i.putExtra("data", bundle);
                        if (item.getType() == 1) {
                            i.setClass(mActivity, HtmlActivity.class);
                            startActivity(i);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }


        });

        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh starts over from page 1 with an emptied list before the request is
                // sent.
                dataList.clear();
                currentPage = 1;
                loadMoreWrapper.setLoadState(5);
                getDataList();
                //延时
                swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The null check covers the view having been unbound during the delay.
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, 1000);

            }
        });
        //加载更多
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {

            @Override
            public void onLoadMore() {

                // Load state 1 is set before the check; when more items exist, state 2 follows
                // 1000 ms later, otherwise state 3 is set at once.
                loadMoreWrapper.setLoadState(1);
                //判断是否还有更多数据
                if (dataList.size() < totalPage) {

                    // The dialog is closed again in getDataList's success, failure and error
                    // callbacks.
                    commonDialog.show();
                    currentPage++;
                    getDataList();
                    // Timer tasks run on the Timer's own thread, so the state change is posted
                    // back through runOnUiThread before it touches the adapter.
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
        });


        // Cleared first so the strip holds exactly these thirteen tiles even if initView runs
        // again.
        horList.clear();
        horList.add(new CommonBean(R.mipmap.icon_envirment, "环境创设"));

        horList.add(new CommonBean(R.mipmap.icon_headmeak, "手工制作"));

        horList.add(new CommonBean(R.mipmap.icon_move, "游戏运动"));

        horList.add(new CommonBean(R.mipmap.icon_cornor, "区角活动"));

        horList.add(new CommonBean(R.mipmap.icon_ergushi, "儿歌故事"));

        horList.add(new CommonBean(R.mipmap.icon_kexue, "科学实验"));

        horList.add(new CommonBean(R.mipmap.icon_biaoyan, "表演视频"));

        horList.add(new CommonBean(R.mipmap.icon_baoyujian, "保育保健"));

        horList.add(new CommonBean(R.mipmap.icon_zidu, "制度管理"));

        horList.add(new CommonBean(R.mipmap.icon_oneliuc, "一日流程"));
        horList.add(new CommonBean(R.mipmap.icon_jizongjie, "计划总结"));
        horList.add(new CommonBean(R.mipmap.icon_jiazhanggognzuo, "家长工作"));
        horList.add(new CommonBean(R.mipmap.icon_jiaoan, "教案大全"));


        //横向滚动
        LoadMoreQuavovelHorAdapter1 loadMoreQuavovelHorAdapter2 = new LoadMoreQuavovelHorAdapter1(horList, R.layout.quavovel_horsrcoll_item1);
        horsrollRecycle.setAdapter(loadMoreQuavovelHorAdapter2);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        horsrollRecycle.setHasFixedSize(false);
        horsrollRecycle.setLayoutManager(linearLayoutManager);
        loadMoreQuavovelHorAdapter2.setOnItemClickListener(new LoadMoreQuavovelHorAdapter1.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // The tile index is sent as "position" plus one, so the first tile sends 1 and the
                // thirteenth sends 13.
                intent.putExtra("position", position + 1);
                intent.setClass(mActivity, DiscoveryWaterFallActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Checking radioYjdonging runs its listener, which reloads page 1 with listType 2, and the
     * first tab is then hidden.
     */
    private void isType() {
        radioYjdonging.setChecked(true);
        radioEducation.setVisibility(View.GONE);
    }

    /**
     * Read and cleared by initData; while it is false, resuming neither refills the banner nor
     * reloads the list.
     */
    public boolean isFisrt;

    @Override
    public void onResume() {
        // isPrepared is set before initData so its first check passes on every resume; initData
        // still does nothing unless the fragment is visible and isFisrt is true.
        isPrepared = true;
        initData();
        super.onResume();
    }

    @Override
    protected void initData() {
        if (isPrepared) {
            if (this.isVisible) {
                // MainActivity sets isFisrt each time the tab is chosen: the banner is filled, and
                // on the first visit checking the first list tab loads its list.
                if (isFisrt) {
                    // Cleared first, so later resumes skip this block. If radioEducation is
                    // already checked, setChecked(true) changes nothing and fires no listener, so
                    // no reload happens.
                    isFisrt = false;
                    initBanner();
                    radioEducation.setChecked(true);
                }
            }

        }
    }

    private void initBanner() {
        /*
         *
         * 下面开始设置 轮播图
         */

        images.clear();
        // The banner holds exactly one entry, whose name is the full image URL built from
        // Constant.baseUrl; BannerImageLoader is given that entry for display.
        SchoolAdress adress = new SchoolAdress();
        adress.setName(Constant.baseUrl + "/quavovel/upload/app-apk/stu_enterprise_banner.png");
        images.add(adress);
        banner.setImages(images).setImageLoader(new BannerImageLoader()).start();
    }



    /**
     * Requests one page of ten items for the current tab and page. On rescode "200" it tags each
     * record with an item type and appends the records to dataList. Callers reset currentPage and
     * clear dataList for a fresh list, or increase currentPage to append.
     */
    private void getDataList() {

        userId = (String) SharedPreferencesUtils.getParam(mActivity, "userId", "");
        HashMap map = new HashMap<String, String>();

        // All values are strings; for example, the second tab on its second page sends pageStart
        // "2", pageSize "10" and listType "2".
        map.put("pageStart", "" + currentPage);
        map.put("pageSize", "10");
        map.put("userId", userId);
        map.put("userType", "3");
        map.put("listType", "" + (position + 1));
        map.put("whetherDraft", "");


        getinstance.post(Constant.INFORMATIONSELECTINFORMATIONPAGE, map, new BaseCallback<JsonPageListResponse<Information>>() {
            @Override
            public void onRequestBefore() {
                // The full loading layout is shown only for page 1, so rows already loaded stay
                // visible while later pages load.
                if (currentPage == 1) {
                    statusLayoutManager.showLoadingLayout();
                }
            }

            @Override
            public void onFailure(Request request, Exception e) {
                // Both failure paths close the dialog that onLoadMore may have opened and show the
                // error layout, whose retry starts again from page 1.
                commonDialog.dismiss();
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(Response response, JsonPageListResponse<Information> getActivityListResponseJson) {

                LogUtil.e("发现列表数据===" + getActivityListResponseJson);
                // Records are added only when rescode equals "200"; on any other code the list is
                // still re-notified and the status is set from the previous totalPage.
                if (getActivityListResponseJson.getRescode().equals("200")) {

                    PageInfo<Information> pageInfo = getActivityListResponseJson.getData();


                    ArrayList<Information> records = pageInfo.getList();


                    for (int m = 0; m < records.size(); m++) {

                        Information information2 = records.get(m);
                        // The image field holds a semicolon-separated list: "a.png;b.png" splits
                        // into 2 parts and gets item type 1, "a.png;b.png;c.png" splits into 3 and
                        // gets type 2, and any item whose type is not 1 gets type 3 whatever its
                        // images.
                        String[] split = information2.getImage().split(";");
                        if (information2.getType() == 1) {
                            if (split.length <= 2) {
                                information2.setItemType(1);
                            } else {
                                information2.setItemType(2);
                            }
                        } else {
                            information2.setItemType(3);
                        }

                    }
                    totalPage = pageInfo.getTotal();

                    dataList.addAll(records);

                }
                loadMoreWrapper.notifyDataSetChanged();
                // Runs after totalPage and dataList are updated, so the status it sets reflects
                // this response.
                LoadStatusUtils.setStatus(statusLayoutManager, loadMoreWrapper, totalPage, 1);
                commonDialog.dismiss();
            }


            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
                statusLayoutManager.showErrorLayout();

            }


        });
    }


    /**
     * Posts a delete for id under the current userId. On rescode "200" it removes the information
     * entry from dataList and notifies the removal at the given position. The server message is
     * shown as a toast whether or not the delete succeeded, and every callback closes the dialog.
     */
    private void delectData(String id, int position) {

        HashMap map = new HashMap<String, String>();
        map.put("id", id);
        map.put("userId", "" + userId);
        map.put("userType", "3");
        getinstance.post(Constant.INFORMATIONDELETE, map, new BaseCallback<JsonResponse<String>>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonResponse<String> getActivityListResponseJson) {
                LogUtil.e(getActivityListResponseJson);
                if (getActivityListResponseJson.getRescode().equals("200")) {
                    dataList.remove(information);
                    loadMoreWrapper.notifyItemRemoved(position);
                }
                ShowToastUtils.showToastMsg(mActivity, getActivityListResponseJson.getResMessage());
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

                commonDialog.dismiss();

            }
        });
    }

    @Override
    protected void onInvisible() {

    }
}
