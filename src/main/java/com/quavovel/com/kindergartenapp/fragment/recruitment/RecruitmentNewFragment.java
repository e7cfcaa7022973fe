/*
 * Runs the recruitment screen. A three-tab TabLayout drives a pager that cannot be swiped and
 * holds RecomFragment, RecruitManageSchFragment and ResumeManageFragment, while a marquee lists
 * enterprise names loaded from the server. Tabs after the first are gated by auditStatus, which
 * getKenderDeail loads on resume and stores in preferences. EventBus CommonBean events, matched on
 * their cbString text, switch tabs and tell child fragments to reload. The flags isUpdata and
 * isType are set by those events and consumed by the next tab selection.
 */
package com.quavovel.com.kindergartenapp.fragment.recruitment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.JobListActivity;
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

public class RecruitmentNewFragment extends BaseFragment {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.iv_see)
    ImageView ivSee;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.main_ViewPager)
    NoScrollViewPager mainViewPager;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    /**
     * Marquee lines, cleared and refilled each time getData parses a response.
     */
    List<String> info = new ArrayList<>();
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.cardView)
    CardView cardView;
    private ArrayList<Fragment> fragmentList;
    private ResumeManageFragment resumeManageNewFragment;
    /**
     * Not assigned in this class; initData fetches only while it is true, so whoever sets it
     * decides whether any request runs.
     */
    public volatile boolean isFirst;
    private String kinderId;
    /**
     * Set by publish/cancel events; the next tab selection runs recommendFragment.upData once and
     * resets it.
     */
    private boolean isUpdata = false;
    /**
     * Set before an event selects tab 0 to load one project, so the listener skips its generic
     * upData and does not overwrite that load; the listener clears it.
     */
    private boolean isType = false;
    private RecruitManageSchFragment recruitManageFragment;
    /**
     * Used only to delay upDataPro by 500 ms.
     */
    private Handler mHandler = new Handler();
    private RecomFragment recommendFragment;
    /**
     * Starts at -1, which passes the tab gate, so all tabs open until a detail response sets it.
     * Failure and error callbacks leave it unchanged.
     */
    private Integer auditStatus = -1;

    @Override
    protected void initView() {
        kinderId = (String) SharedPreferencesUtils.getParam(mActivity, "kinderId", "");
        // Builds the pages first, so recommendFragment exists before any tab selection calls
        // upData.
        InitViewPager();
        // The tabs are not linked to the pager by a helper; the listener and the event handlers
        // set the pager item by hand, so the page order must match the order of the tabs added
        // below.
        mainViewPager.setNoScroll(true);
        back.setVisibility(View.GONE);
        title.setText("招聘");
        tabLayout.addTab(tabLayout.newTab().setText("简历库"));
        tabLayout.addTab(tabLayout.newTab().setText("招聘管理"));
        tabLayout.addTab(tabLayout.newTab().setText("简历接收"));
        tvRecommend.setText("发布招聘");
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int po = tab.getPosition();
                // Tab 0 is always allowed. For other tabs, null, 0, 2 or 3 block: with auditStatus
                // 2 and tab 1 tapped, the toast shows and the method returns before moving the
                // pager, while the tab strip already marks tab 1.
                if (po != 0 && (auditStatus == null || auditStatus == 0 || auditStatus == 2 || auditStatus == 3)) {
                    ShowToastUtils.showToastMsg(getActivity(), "请到“我的-企业信息”中，完善企业信息，审核通过后，可查看更多。");
                    return;
                }
                // Event handlers often move the pager before calling select(), so this skips a
                // redundant move.
                if (mainViewPager.getCurrentItem() != po) {
                    mainViewPager.setCurrentItem(po);
                }
                if (isUpdata) {
                    isUpdata = false;
                    recommendFragment.upData();
                }
                // On tab 0, refresh unless an event has just asked for a specific project. isType
                // is reset, so the next manual selection refreshes again.
                if (po == 0) {
                    try {
                        if (!isType) {
                            recommendFragment.upData();
                        }
                        isType = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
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
     * Delegates to ToolsUtils.upDataWx with the application context, logging any exception instead
     * of throwing.
     */
    public void setOrder() {
        try {
            payOrderWxTwo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据事件字符串切换页签并刷新对应列表
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEvent(CommonBean bean) {
        // cbString must be non-null because equals is called on it. Several blocks below can match
        // in sequence, since they are separate if chains.
        String cbString = bean.getCbString();
        LogUtil.e("RecruitmentNewFragment~cbString:" + cbString);
        //发布需求成功，切换到招聘管理
        if (cbString.equals("双选会发布需求成功") || cbString.equals("校企合作发布需求成功")) {
            // select() notifies the listener synchronously while isUpdata is still false. Because
            // isUpdata is set afterwards, the refresh waits for the next tab switch.
            mainViewPager.setCurrentItem(1);
            tabLayout.getTabAt(1).select();
            isUpdata = true;
        }
        //取消招聘成功，切换到招聘管理
        if (cbString.equals("确认订单完成")) {

        } else if (cbString.equals("校企合作取消招聘成功") ||
                cbString.equals("双选会取消招聘成功")) {
            mainViewPager.setCurrentItem(1);
            tabLayout.getTabAt(1).select();
            isUpdata = true;
        }


        /**
         * 发布需求成功，切换到招聘管理
         */
        if (cbString.equals("校企合作发布需求成功3") ||
                cbString.equals("双选会发布需求成功3")) {
            // getTabAt can return null, and setOne runs on the manage fragment; the try keeps any
            // failure from aborting the rest of the handler.
            try {
                mainViewPager.setCurrentItem(1);
                tabLayout.getTabAt(1).select();
                if (recruitManageFragment != null) {
                    recruitManageFragment.setOne();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            isUpdata = true;
        }

        /**
         * 校企合作/双选会取消招聘
         */
        if (cbString.equals("校企合作取消招聘成功3") ||
                cbString.equals("双选会取消招聘成功3")) {
            // These variants only mark a pending refresh and leave the tab unchanged.
            isUpdata = true;
        } else if ("推荐页面招聘会列表".equals(cbString)) {
            try {
                mainViewPager.setCurrentItem(1);
                tabLayout.getTabAt(1).select();
                if (recruitManageFragment != null) {
                    recruitManageFragment.setOne();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (!"确认订单完成NewNew".equals(cbString)) {
        }
        /**
         * 修改招聘按钮并感兴趣
         */
        if (cbString.equals("修改招聘按钮并感兴趣")) {
            try {
                mainViewPager.setCurrentItem(0);
                tabLayout.getTabAt(0).select();
                if (recommendFragment != null) {
                    recommendFragment.upData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (cbString.equals("刷新新招聘管理列表")) {
            try {
                mainViewPager.setCurrentItem(1);
                tabLayout.getTabAt(1).select();
                if (recruitManageFragment != null) {
                    recruitManageFragment.updata();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (cbString.equals("招聘管理挑选简历")) {
            try {
                // The event's type field carries the project id. isType is set before select() so
                // the listener does not call upData over upDataPro.
                int proId = bean.getType();
                isType = true;
                mainViewPager.setCurrentItem(0);
                tabLayout.getTabAt(0).select();
                if (recommendFragment != null) {
                    recommendFragment.upDataPro(proId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (cbString.equals("招聘计划推荐2")) {
            try {
                int proid = bean.getType();
                isType = true;
                mainViewPager.setCurrentItem(0);
                tabLayout.getTabAt(0).select();
                // Runs upDataPro 500 ms later on the main looper, checking recommendFragment for
                // null at that time.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (recommendFragment != null) {
                            recommendFragment.upDataPro(proid);
                        }
                    }
                }, 500);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 招聘管理简历推荐：切换到简历库页签
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEvent1(CommonBean bean) {
        // Both subscribers receive every CommonBean. Selecting tab 0 here goes through the
        // listener, which moves the pager and, unless isType is set, calls upData.
        if (bean.getCbString().equals("招聘管理简历推荐1")) {
            tabLayout.getTabAt(0).select();
        }
    }

    /**
     * With three pages, a limit of 4 keeps every page alive when it is off-screen.
     */
    public void InitViewPager() {
        mainViewPager.setOffscreenPageLimit(4);
        fragmentList = new ArrayList<>();
        recommendFragment = new RecomFragment();
        recruitManageFragment = new RecruitManageSchFragment();
        fragmentList.add(recommendFragment);
        fragmentList.add(recruitManageFragment);
        resumeManageNewFragment = new ResumeManageFragment();
        fragmentList.add(resumeManageNewFragment);
        // Uses the child FragmentManager because the pages are nested in this fragment. List order
        // gives RecomFragment position 0, the manage page 1 and the resume page 2.
        mainViewPager.setAdapter(new MyAdapter(getChildFragmentManager(), fragmentList));
    }

    /**
     * Serves the fragments prebuilt in InitViewPager by position; getCount is the list size, three
     * here.
     */
    public class MyAdapter extends FragmentPagerAdapter {
        ArrayList<Fragment> list;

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


    @OnClick({R.id.back, R.id.tv_recommend})
    public void onViewClicked(View view) {
        // Only tv_recommend opens JobListActivity. back is bound to this method too but is hidden
        // in initView, and its id matches no case.
        switch (view.getId()) {
            case R.id.tv_recommend:
                Intent intent = new Intent();
                intent.setClass(mActivity, JobListActivity.class);
                startActivity(intent);
                break;
        }
    }

    @OnClick(R.id.tv_close)
    public void onViewClicked() {
        // Hides the card until the view is recreated; nothing is saved.
        cardView.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        // isPrepared must be true before initData is called, or its check fails.
        isPrepared = true;
        initData();
        super.onResume();
    }

    @Override
    protected void initData() {
        // When all three flags hold, each resume sends both requests again.
        if (isPrepared && isVisible && isFirst) {
            getData();
            getKenderDeail();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //开始滚动
        marqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        //停止滚动
        marqueeView.stopFlipping();
    }

    @Override
    protected int getLayoutId() {
        // EventBus registration is tied to this call; onDestroyView unregisters.
        EventBusUtils.fragmntRegistEventBus(this);
        return R.layout.fragment_recruitmentnew;
    }

    public void getData() {
        HashMap<String, String> map = new HashMap<>();
        // Sends no parameters. The dialog opens in onRequestBefore and every callback path closes
        // it.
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
                    JSONObject jsonObject = new JSONObject(s);
                    JSONArray array = jsonObject.getJSONArray("data");
                    // Cleared only after the "data" array has parsed, so a malformed body keeps
                    // the old lines. For example, [{"kindName":"A"}] yields one line, "A" plus the
                    // fixed suffix.
                    info.clear();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonObject1 = array.getJSONObject(i);
                        // getString throws if kindName is missing, which skips startWithList and
                        // leaves info partly filled.
                        String kindName = jsonObject1.getString("kindName");
                        info.add(kindName + "已入驻");
                    }
                    marqueeView.startWithList(info);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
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
        // Pairs with the registration in getLayoutId.
        EventBusUtils.unFragmntRegistEventBus(this);
    }

    public void getKenderDeail() {
        String cellPhone = (String) SharedPreferencesUtils.getParam(mActivity, "cellphone", "");
        // Without a stored cellphone no request is sent, and auditStatus keeps its current value.
        if (TextUtils.isEmpty(cellPhone)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("cellphone", cellPhone);
        map.put("kindId", (String) SharedPreferencesUtils.getParam(mActivity, "kinderId", ""));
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
            public void onSuccess(Response response, JsonResponse<KindergartenDetail> response1) {
                if (response1.getRescode().equals("200")) {
                    KindergartenDetail data = response1.getData();
                    if (data != null) {
                        String kinderIntegrity = data.getKinderIntegrity();
                        if (!TextUtils.isEmpty(kinderIntegrity)) {
                            // "85%" becomes 85.0. A value that is not numeric after stripping
                            // throws NumberFormatException, which nothing here catches, so the
                            // status update and the dismiss below do not run.
                            String replace = kinderIntegrity.replace("%", "");
                            Math.round(Double.parseDouble(replace));
                        }
                        auditStatus = data.getAuditStatus();
                        // Stores the raw value; a null status is saved as the text "null".
                        SharedPreferencesUtils.setParam(mActivity, "auditStatus", auditStatus + "");
                        // A null status then becomes 0, which blocks tabs 1 and 2.
                        auditStatus = auditStatus == null ? 0 : auditStatus;
                    }
                } else {
                    // Any rescode other than "200" sets 0, which also blocks tabs 1 and 2.
                    auditStatus = 0;
                }
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss();
            }
        });
    }


    private void payOrderWxTwo() {
        ToolsUtils.upDataWx(mActivity.getApplicationContext());
    }

    @Override
    protected void onInvisible() {

    }
}
