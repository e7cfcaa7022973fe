/*
 * Top-level recruitment screen: a four-page pager without swiping, driven by a tab bar, plus a
 * marquee of newly joined names and a button that opens NewRequestActivity. When it becomes
 * visible with isFirst set, it fetches the marquee names and the account's audit status. While the
 * audit status is null, 0, 2 or 3, choosing any tab other than index 0 shows a toast and is
 * undone. CommonBean events switch pages, set isUpdata so the next tab change refreshes
 * RecommendFragment, and reach into the nested RecruitManageFragment.
 */
package com.quavovel.com.kindergartenapp.fragment.recruitment;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.cardview.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.sunfusheng.marqueeview.MarqueeView;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.NewRequestActivity;
import com.quavovel.com.kindergartenapp.base.BaseFragment;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.KindergartenDetail;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonResponse;
import com.quavovel.com.kindergartenapp.fragment.me.MeFragment;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.view.NoScrollViewPager;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一级界面 招聘
 * 推荐
 */
public class RecruitmentFragment extends BaseFragment {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.action_item)
    ImageView actionItem;

    /**
     * Read from preferences in initView, with an empty string as the default.
     */
    private String kinderId;

    @BindView(R.id.main_ViewPager)
    NoScrollViewPager mainViewPager;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    private ArrayList<Fragment> fragmentList;
    private RecommendFragment recommendFragment;
    private RecruitManageFragment recruitManageFragment;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.iv_see)
    ImageView ivSee;
    @BindView(R.id.cardView)
    CardView cardView;
    /**
     * Marquee lines, cleared and rebuilt on each successful getData response.
     */
    List<String> info = new ArrayList<>();
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    Unbinder unbinder;
    /**
     * Public and false by default; initData fetches the marquee and the audit status only while it
     * is true.
     */
    public boolean isFirst;
    /**
     * Set by publish or cancel events and cleared on the next tab selection, which refreshes
     * RecommendFragment once.
     */
    private boolean isUpdata = false;

    @Override
    protected int getLayoutId() {
        EventBusUtils.fragmntRegistEventBus(this);
        return R.layout.fragment_recruitment;
    }

    @Override
    protected void initView() {
        kinderId = (String) SharedPreferencesUtils.getParam(mActivity, "kinderId", "");

        // The adapter is set before the tabs are added, so tab and page indexes line up from the
        // start.
        InitViewPager();
        mainViewPager.setNoScroll(true);
        back.setVisibility(View.GONE);
        title.setText("招聘");
        // Tab order must match the fragmentList order built in InitViewPager.
        tabLayout.addTab(tabLayout.newTab().setText("推荐"));
        tabLayout.addTab(tabLayout.newTab().setText("招聘管理"));
        tabLayout.addTab(tabLayout.newTab().setText("简历待选"));
        tabLayout.addTab(tabLayout.newTab().setText("简历订单"));

        tvRecommend.setText("发布招聘");
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Gate on the audit status. Because it starts at -1, which is not in this set,
                // every tab is reachable until getKenderDeail stores a value.
                if (auditStatus == null || (auditStatus == 0) || (auditStatus == 2) || (auditStatus == 3)) {
                    if (position != 0) {
                        ShowToastUtils.showToastMsg(getActivity(), "请到“我的-企业信息”中，完善企业信息，审核通过后，可查看更多。");
                        // Reselects the tab matching the page already showing, so the tab bar and
                        // pager agree again after the refused change.
                        tabLayout.getTabAt(mainViewPager.getCurrentItem()).select();
                        return;
                    }

                }
                    if (mainViewPager.getCurrentItem() != position) {
                        mainViewPager.setCurrentItem(position);
                    }
                    // Consumed here, so a single flagged event triggers only one upData call.
                    if(isUpdata)
                    {
                        isUpdata=false;
                        recommendFragment.upData();
                    }


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Jumps to the order page and then calls the WeChat update helper; any exception is printed.
     */
    public void setOrder() {
        try {
            mainViewPager.setCurrentItem(3);
            tabLayout.getTabAt(3).select();
            payOrderWxTwo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread for every CommonBean. The two if-chains test different exact
     * strings, so each event matches at most one branch.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEvent(CommonBean bean) {
        String string = bean.getCbString();
        if (string.equals("双选会发布需求成功") || string.equals("校企合作发布需求成功")) {
                mainViewPager.setCurrentItem(1);
                tabLayout.getTabAt(1).select();
                // Set after the tab select, so the listener fired by that select does not consume
                // it; the refresh waits for the following tab change.
                isUpdata=true;
        }else if (string.equals("确认订单完成")) {
            tabLayout.getTabAt(3).select();
        }else if (string.equals("校企合作取消招聘成功") || string.equals("双选会取消招聘成功")) {
            mainViewPager.setCurrentItem(1);
            tabLayout.getTabAt(1).select();
            isUpdata=true;
        }
        // The variants ending in 3 also reset the nested RecruitManageFragment to its first tab
        // through setOne.
        if ((string.equals("校企合作发布需求成功3") || string.equals("双选会发布需求成功3") )) {
            try {
                mainViewPager.setCurrentItem(1);
                tabLayout.getTabAt(1).select();
                if(recruitManageFragment!=null)
                {
                    recruitManageFragment.setOne();
                }
            }catch (Exception e)
            {
                e.printStackTrace();
            }
           isUpdata=true;

        }else if ((string.equals("校企合作取消招聘成功3") || string.equals("双选会取消招聘成功3") )) {
        isUpdata=true;
        }else if("推荐页面招聘会列表".equals(string))
        {
            try {
                mainViewPager.setCurrentItem(1);
                tabLayout.getTabAt(1).select();
                if(recruitManageFragment!=null)
                {
                    recruitManageFragment.setOne();
                }
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        }else if ("确认订单完成NewNew".equals(string)) {
            try {
                mainViewPager.setCurrentItem(3);
                tabLayout.getTabAt(3).select();
            }catch (Exception e)
            {
                e.printStackTrace();
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEvent1(CommonBean bean) {
        String string = bean.getCbString();
        if (string.equals("招聘管理简历推荐1")) {
            tabLayout.getTabAt(1).select();
            CommonBean bean1 = new CommonBean();
            bean1.setCbString("招聘管理简历推荐2");
            EventBusUtils.post(bean1);
        }
    }

    public void InitViewPager() {
        // 5 is more than the four pages, so all of them stay alive once created.
        mainViewPager.setOffscreenPageLimit(5);
        fragmentList = new ArrayList<>();
        recommendFragment = new RecommendFragment();
        recruitManageFragment = new RecruitManageFragment();
        fragmentList.add(recommendFragment);
        fragmentList.add(recruitManageFragment);
        fragmentList.add(new ResumeWaitFragment());//简历待选
        fragmentList.add(new ResumeOrderFragment());//简历订单

        mainViewPager.setAdapter(new MyAdapter(getChildFragmentManager(), fragmentList));
    }

    @OnClick({R.id.back, R.id.tv_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back view is hidden in initView, so this case never runs from a visible tap.
            case R.id.back:
                break;

            case R.id.tv_recommend:
                Intent intent = new Intent();
                intent.setClass(mActivity, NewRequestActivity.class);
                startActivity(intent);
                break;

        }
    }

    @OnClick(R.id.tv_close)
    public void onViewClicked() {
        // Hides the card until the view is rebuilt.
        cardView.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        isPrepared = true;
        initData();
        super.onResume();
    }

    @Override
    protected void initData() {
        // isPrepared and isVisible are inherited from BaseFragment; both must be true before any
        // request is sent.
        if (!isPrepared || !isVisible) {
            return;
        } else {
            if (isFirst) {
                getData();
                getKenderDeail();
            }

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The marquee flips only between onStart and onStop.
        marqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        marqueeView.stopFlipping();
    }

    public void getData() {
        HashMap<String, String> map = new HashMap<>();
        // Posts an empty map. The progress dialog is shown before the request and dismissed on
        // failure, on error and after a successful parse.
        getinstance.post(Constant.KINDERGARTENDETAILSELECTENTERPRISENAMELIST, map, new BaseCallback<String>() {

            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String s) {
                LogUtil.e("新企业列表===" + s);
                try {
                    JSONObject object = new JSONObject(s);
                    JSONArray array = object.getJSONArray("data");
                    info.clear();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object1 = array.getJSONObject(i);
                        String kindName = object1.getString("kindName");
                        // Each kindName gets the joined suffix appended, so a list of three names
                        // gives three marquee lines.
                        info.add(kindName + "已入驻");
                    }
                    // Bound views are set to null by unbind, and the response can arrive after
                    // onDestroyView.
                    if (marqueeView != null) {
                        marqueeView.startWithList(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after the catch, so malformed JSON still closes the dialog.
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorNum, Exception e) {
                commonDialog.dismiss();
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtils.unFragmntRegistEventBus(this);
        unbinder.unbind();
    }

    private Integer auditStatus = -1;

    public void getKenderDeail() {
        final String cellphone;
        cellphone = (String) SharedPreferencesUtils.getParam(mActivity, "cellphone", "");
        // Without a saved phone number no request is made, and auditStatus keeps its current
        // value.
        if (TextUtils.isEmpty(cellphone)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("cellphone", cellphone);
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
                if (kindergartenDetailJsonResponse.getRescode().equals("200")) {
                    KindergartenDetail kdgInfo = kindergartenDetailJsonResponse.getData();
                    if (kdgInfo != null) {
                        String usingRate = kdgInfo.getKinderIntegrity();
                        int percentage = 0;
                        // Strips the percent sign and rounds: "87.6%" becomes 87.6 and then 88; an
                        // empty value leaves it at 0.
                        if (!TextUtils.isEmpty(usingRate)) {
                            usingRate = usingRate.replace("%", "");
                            double v = Double.parseDouble(usingRate);
                            percentage = Math.round((float) v);
                        }

                        auditStatus = kdgInfo.getAuditStatus();
                        // Saved before the null check, so a missing status is stored as the text
                        // "null".
                        SharedPreferencesUtils.setParam(mActivity, "auditStatus", auditStatus + "");
                        // A missing status counts as 0, which limits the tabs to index 0.
                        auditStatus = (auditStatus == null ? 0 : auditStatus);
                        if ((auditStatus == 0)|| (auditStatus == 3)||(auditStatus == 1)) {
                        } else if (auditStatus == 2) {
                        }
                    }
                } else {
                    // Any rescode other than "200" also sets 0, which limits the tabs to index 0.
                    auditStatus = 0;
                }
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorNum, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    @Override
    protected void onInvisible() {

    }

    private void payOrderWxTwo() {
        // Passes the application context to the helper rather than the activity.
        ToolsUtils.upDataWx(mActivity.getApplicationContext());//更新wx
    }

    //adapter
    public class MyAdapter extends FragmentPagerAdapter {
        ArrayList<Fragment> list;

        /**
         * Holds the caller's list itself; getItem indexes it by pager position.
         */
        public MyAdapter(FragmentManager fm, ArrayList<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }

}
