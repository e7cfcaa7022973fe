/*
 * Builds the home screen: a one-image banner, a scrolling marquee of kindergartens that have
 * joined, and the first page of recommended school projects. onResume marks the fragment prepared
 * and calls initData, which calls login when the fragment is visible; pull-to-refresh also calls
 * login. login switches the header between the logged-out and logged-in layouts, loads the marquee
 * only when logged in, and always reloads the recommended list. Taps either open the login screen
 * or post a CommonBean whose string names the requested action. The marquee flips only between
 * onStart and onStop.
 */
package com.quavovel.com.kindergartenapp.fragment.quavovel;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.login.LoginQuavovelActivity;
import com.quavovel.com.kindergartenapp.activity.proj.DoubleSelectPublicActivity;
import com.quavovel.com.kindergartenapp.base.BaseFragment;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.SchoolAdress;
import com.quavovel.com.kindergartenapp.bean.SchoolPractice;
import com.quavovel.com.kindergartenapp.utils.BannerImageLoader;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.view.CircleImageView;
import com.quavovel.com.kindergartenapp.view.DisallowInterceptRecyclView;
import com.quavovel.com.kindergartenapp.view.RecyclerViewNoBugLinearLayoutManager;
import com.quavovel.com.kindergartenapp.view.UpRollView;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Prop：首页
 * 轮播图、已入驻企业的滚动消息、推荐的校企项目；未登录时显示“去登录”。
 */
public class QuavoVelFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.horsrollRecycle)
    DisallowInterceptRecyclView horsrollRecycle;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_kinderName)
    TextView tvKinderName;
    @BindView(R.id.list_cardView)
    CardView listCardView;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.iv_logo)
    CircleImageView ivLogo;
    @BindView(R.id.tv_toLoginText)
    TextView tvToLoginText;
    @BindView(R.id.tv_toLogin1)
    TextView tvToLogin1;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.tv_checkNum)
    TextView tvCheckNum;
    @BindView(R.id.cardView_check)
    CardView cardViewCheck;
    @BindView(R.id.cardView_pros)
    CardView cardView_pros;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.cardView_bing)
    CardView cardViewBing;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.uproll_view)
    UpRollView uproll_view;

    //推荐项目
    private ArrayList<SchoolPractice> dataList = new ArrayList<>();
    /**
     * Reads dataList directly. Each successful recommended-list response replaces the list's
     * contents and then notifies this adapter.
     */
    private LoadMoreQuavovelAdapter loadMoreQuavovelAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quavovel;
    }

    @Override
    protected void initView() {
        //轮播图
        List<SchoolAdress> images = new ArrayList<>();
        SchoolAdress adress = new SchoolAdress();
        // The banner always shows a single image, whose URL is built from Constant.baseUrl plus a
        // fixed upload path.
        adress.setName(Constant.baseUrl + "/quavovel/upload/app-apk/stu_enterprise_banner.png");
        images.add(adress);
        // Images and the loader must be set before start, which is why the calls are chained in
        // this order.
        banner.setImages(images).setImageLoader(new BannerImageLoader()).start();

        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipeRefresh));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refreshing reruns the whole login-dependent load. The spinner is stopped by the
                // recommended-list callbacks, not here.
                login();
            }
        });
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mActivity));
        loadMoreQuavovelAdapter = new LoadMoreQuavovelAdapter(dataList, R.layout.adapter_quavovel_item, false);
        recyclerView.setAdapter(loadMoreQuavovelAdapter);
        loadMoreQuavovelAdapter.setOnItemClickListener(new LoadMoreQuavovelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, LoadMoreQuavovelAdapter.ViewName viewName, int position) {
                // Logged-out users are sent to login, and the tapped project is not opened.
                if (isNoLogin()) {
                    return;
                }
                //首页项目去发布招聘（isActivityType 2：发布后回到招聘页）
                SchoolPractice schoolPractice = dataList.get(position);
                Intent intent = new Intent();
                // The practice id comes from the item's own id, alongside its school id and
                // project name.
                intent.putExtra("practiceId", schoolPractice.getId());
                intent.putExtra("schoolId", schoolPractice.getSchoolId());
                intent.putExtra("projectName", schoolPractice.getProjectName());
                intent.putExtra("isActivityType", 2);
                intent.setClass(mActivity, DoubleSelectPublicActivity.class);
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.tv_toLogin1, R.id.tv_detail, R.id.tv_pro_detail})
    public void onViewClicked(View view) {
        // A fresh bean is built for each tap. The login case never posts it.
        CommonBean commonBean = new CommonBean();
        switch (view.getId()) {
            case R.id.tv_toLogin1:
                // The returned flag is ignored, so when a user is already logged in this tap does
                // nothing.
                isNoLogin();
                break;
            case R.id.tv_detail://推荐的学生简历
                commonBean.setCbString("招聘管理简历推荐");
                EventBusUtils.post(commonBean);
                break;
            case R.id.tv_pro_detail://发布招聘
                commonBean.setCbString("发布招聘");
                EventBusUtils.post(commonBean);
                break;
        }
    }

    /**
     * 未登录时打开登录页
     */
    private boolean isNoLogin() {
        // Reads the preference on every call instead of caching it, so a login completed elsewhere
        // takes effect right away.
        String userId = (String) SharedPreferencesUtils.getParam(mActivity, "userId", "");
        if (TextUtils.isEmpty(userId)) {
            Intent intent = new Intent();
            intent.setClass(mActivity, LoginQuavovelActivity.class);
            startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * 按登录状态刷新首页：未登录显示“去登录”，已登录显示园所名称和入驻动态
     */
    public void login() {
        // Returns until onResume has set isPrepared, because the refresh listener can fire
        // earlier.
        if (!isPrepared) {
            return;
        }
        String userId = (String) SharedPreferencesUtils.getParam(mActivity, "userId", "");
        if (TextUtils.isEmpty(userId)) {
            llLogin.setVisibility(View.VISIBLE);
            cardViewCheck.setVisibility(View.GONE);
            tvKinderName.setText("未登录");
        } else {
            llLogin.setVisibility(View.GONE);
            cardViewCheck.setVisibility(View.VISIBLE);
            tvKinderName.setText((String) SharedPreferencesUtils.getParam(mActivity, "kindName", ""));
            // The marquee is only reloaded when logged in. After logging out, it keeps its last
            // list.
            getData();
        }
        // Recommended projects load whether or not the user is logged in.
        getRecommendList();
    }

    /**
     * 已入驻的企业（滚动消息）
     */
    private void getData() {
        // Sent with no parameters. Each element's kindName has 已入驻 appended, for example "A"
        // becomes "A已入驻". A parsing error leaves the marquee unchanged.
        getinstance.post(Constant.KINDERGARTENDETAILSELECTENTERPRISENAMELIST, new HashMap<String, String>(), new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onSuccess(Response response, String s) {
                try {
                    JSONArray array = new JSONObject(s).getJSONArray("data");
                    List<String> info = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        info.add(array.getJSONObject(i).getString("kindName") + "已入驻");
                    }
                    marqueeView.startWithList(info);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 推荐的校企项目（第一页）
     */
    public void getRecommendList() {
        // Has the same isPrepared guard as login, because this method is public and can be called
        // on its own.
        if (!isPrepared) {
            return;
        }
        String kinderId = (String) SharedPreferencesUtils.getParam(mActivity, "kinderId", "");
        HashMap<String, String> params = new HashMap<>();
        params.put("pageStart", "1");
        params.put("pageSize", "10");
        // A missing kinderId, or the literal string "null", is sent as "0".
        params.put("kinderId", TextUtils.isEmpty(kinderId) || "null".equals(kinderId) ? "0" : kinderId);
        getinstance.post(Constant.SCHOOLPRACTICESELECTPROJECTRECOMMENDLIST, params, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onFailure(Request request, Exception e) {
                // Every outcome of this request stops the spinner, because pull-to-refresh ends by
                // waiting on it.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(Response response, String retStr) {
                LogUtil.e("首页推荐项目===" + retStr);
                swipeRefreshLayout.setRefreshing(false);
                Gson gson = GsonUtils.getGson();
                try {
                    JSONObject jsonObject = new JSONObject(retStr);
                    if ("200".equals(jsonObject.getString("rescode"))) {
                        JSONArray array = jsonObject.getJSONObject("data").getJSONArray("list");
                        // The list is cleared only after a 200 response, so failures keep the
                        // previously shown projects. The new page replaces the old one rather than
                        // being appended.
                        dataList.clear();
                        for (int i = 0; i < array.length(); i++) {
                            // Each array element is turned back into a JSON string and parsed into
                            // a SchoolPractice with the shared Gson instance.
                            dataList.add(gson.fromJson(array.getJSONObject(i).toString(), SchoolPractice.class));
                        }
                        loadMoreQuavovelAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onResume() {
        isPrepared = true;
        initData();
        super.onResume();
    }

    @Override
    protected void initData() {
        if (isPrepared && isVisible) {
            login();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Flipping starts with the fragment's visible lifecycle and is stopped in onStop, so the
        // marquee does not run while the fragment is stopped.
        marqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        marqueeView.stopFlipping();
    }

    /**
     * Nothing is paused or released when the fragment is hidden; the marquee is handled only by
     * onStart and onStop.
     */
    @Override
    protected void onInvisible() {
    }
}
