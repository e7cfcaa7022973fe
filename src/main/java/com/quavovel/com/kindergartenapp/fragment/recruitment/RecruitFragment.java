/*
 * Shows a two-page pager for recruitment management and résumé management, with swiping turned off
 * and two header labels acting as tabs. Header clicks and event-bus CommonBean messages both go
 * through setTabBtn, which restyles the labels and moves the pager, and many messages also tell
 * the child pages to reload. On resume, once the inherited prepared and visible flags are both
 * set, it asks the server for the kindergarten's audit status by the stored phone number and
 * caches the result in shared preferences. It stops asking once the status is 1. The event bus is
 * registered in getLayoutId and unregistered in onDestroyView.
 */
package com.quavovel.com.kindergartenapp.fragment.recruitment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseFragment;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.KindergartenDetail;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonResponse;
import com.quavovel.com.kindergartenapp.fragment.me.MeFragment;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.view.NoScrollViewPager;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class RecruitFragment extends BaseFragment {

    /**
     * Uses the looper of the thread that creates the fragment; event handling posts its delayed
     * tab switches here.
     */
    private Handler mHandler = new Handler();

    @BindView(R.id.main_ViewPager)
    NoScrollViewPager mainViewPager;
    @BindView(R.id.tv_recruitmagage_one)
    TextView tv_recruitmagage_one;
    @BindView(R.id.tv_recruitmagage_two)
    TextView tv_recruitmagage_two;
    @BindView(R.id.tv_yj_lineOne)
    TextView tv_yj_lineOne;
    @BindView(R.id.tv_yj_lineTwo)
    TextView tv_yj_lineTwo;

    /**
     * Holds the child pages in pager order: index 0 is the recruitment-management page and index 1
     * is the résumé page. setTabBtn indices refer to these positions.
     */
    private ArrayList<Fragment> fragmentList;
    /**
     * Kept so event handlers can call the child pages directly. Both stay null until InitViewPager
     * runs from initView, which is why every use is null-checked.
     */
    private RecruitManageTwoFragment recruitManageTwoFragment;
    private ResumeManageFragment resumeManageFragment;
    /**
     * When true, the next initData pass that runs while prepared and visible asks the résumé page
     * to reload once, then clears the flag. It is public so outside code can set it.
     */
    public volatile boolean isFirst;

    @Override
    protected void initView() {
        InitViewPager();
        mainViewPager.setNoScroll(true);//禁止左右滑动
    }


    /**
     * Runs on the main thread and dispatches on the bean's string key, ignoring keys it does not
     * match. Some branches delay their work through mHandler, and the others act at once.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEvent(final CommonBean cb) {
        String cbString = cb.getCbString();
        LogUtil.e("RecruitmentNewFragment~cbString:" + cbString);
        // For either refresh key, after 200 ms it selects page 0, has the recruitment page reload
        // its tab 1 and flags the résumé page for update.
        if ("推荐页面招聘会列表".equals(cbString) || cbString.equals("刷新新招聘管理列表")) {

            try {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setTabBtn(0);

                        if (recruitManageTwoFragment != null) {
                            recruitManageTwoFragment.upTabData(1);
                        }
                        if (resumeManageFragment != null) {
                            resumeManageFragment.isUpData(true);
                        }
                    }
                }, 200);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if ("发布招聘11".equals(cbString)) {

            // For this publish key, after 200 ms it selects page 0 and has the recruitment page
            // reload its tab 0 only; the résumé page is not touched.
            try {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setTabBtn(0);
                        if (recruitManageTwoFragment != null) {
                            recruitManageTwoFragment.upTabData(0);
                        }
                    }
                }, 200);
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
        else if ("招聘发布成功111".equals(cbString)) {
            // Only flags the résumé page for update and leaves the visible page unchanged.
            if (resumeManageFragment != null) {
                resumeManageFragment.isUpData(true);
            }
        }
        //简历管理-推荐
        else if (cbString.equals("招聘管理挑选简历") || cbString.equals("招聘管理简历推荐" +
                "1") || cbString.equals("修改招聘按钮并感兴趣")) {
            // For the three résumé-selection keys, after 500 ms it selects page 1, flags the
            // résumé page for update and moves its inner tab to 0 with a null second argument.
            try {
                cb.getType();

                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setTabBtn(1);
                        if (resumeManageFragment != null) {
                            resumeManageFragment.isUpData(true);
                            resumeManageFragment.setTabBtn(0, null);
                        }
                    }
                }, 500);
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
        //招聘计划推荐
        else if (cbString.equals("招聘计划推荐2")) {

            try {
                // The type is read now and captured as a final local, so the delayed runnable
                // passes it as the second argument to the résumé page's setTabBtn. Unlike the
                // previous branch, no update flag is set here.
                final int proid = cb.getType();

                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setTabBtn(1);
                        if (resumeManageFragment != null) {
                            resumeManageFragment.setTabBtn(0, proid);
                        }
                    }
                }, 500);
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
        else if (cbString.equals("校企合作取消招聘成功") || cbString.equals("双选会取消招聘成功") || "校企合作发布需求成功3".equals(cbString) ||
                "双选会发布需求成功3".equals(cbString) || "双选会发布需求成功".equals(cbString) || "校企合作发布需求成功".equals(cbString)) {
            // These cancel and publish-demand keys act at once, with no delay: page 0 is selected,
            // the recruitment page reloads tab 1 and the résumé page is flagged.
            setTabBtn(0);
            if (recruitManageTwoFragment != null) {
                recruitManageTwoFragment.upTabData(1);
            }
            if (resumeManageFragment != null) {
                resumeManageFragment.isUpData(true);
            }
        }
        else if (cbString.equals("校企合作取消招聘成功3") || cbString.equals("双选会取消招聘成功3")) {
            // The cancel keys that end in 3 only flag the résumé page and leave the tabs as they
            // are.
            if (resumeManageFragment != null) {
                resumeManageFragment.isUpData(true);
            }
        }
    }


    public void InitViewPager() {
        // A limit of 2 covers both pages, so switching tabs does not destroy the other page's
        // view.
        mainViewPager.setOffscreenPageLimit(2);
        fragmentList = new ArrayList<Fragment>();

        recruitManageTwoFragment = new RecruitManageTwoFragment();
        fragmentList.add(recruitManageTwoFragment);

        resumeManageFragment = new ResumeManageFragment();
        fragmentList.add(resumeManageFragment);
        // The child fragment manager nests both pages inside this fragment's lifecycle.
        mainViewPager.setAdapter(new MyAdapter(getChildFragmentManager(), fragmentList));
    }

    /**
     * Serves the prebuilt fragments by position, so the page count equals the list size, which is
     * two here.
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

    /**
     * The first header container maps to page 0 and the second to page 1.
     */
    @OnClick({R.id.fr_recruitmagage_one, R.id.fr_recruitmagage_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fr_recruitmagage_one:
                setTabBtn(0);
                break;
            case R.id.fr_recruitmagage_two:
                setTabBtn(1);
                break;
        }
    }

    /**
     * Index 0 makes the first label and its underline white and shows that underline, while the
     * second label and underline take underline_color and the second underline is hidden. Index 1
     * mirrors this. The page moves only when it differs, so clicking the first header while
     * already on page 0 only restyles the labels.
     */
    private void setTabBtn(int index) {
        switch (index) {
            case 0:
                tv_recruitmagage_one.setTextColor(mActivity.getResources().getColor(R.color.white));
                tv_yj_lineOne.setVisibility(View.VISIBLE);
                tv_yj_lineOne.setTextColor(mActivity.getResources().getColor(R.color.white));

                tv_recruitmagage_two.setTextColor(mActivity.getResources()
                        .getColor(R.color.underline_color));
                tv_yj_lineTwo.setTextColor(mActivity.getResources()
                        .getColor(R.color.underline_color));
                tv_yj_lineTwo.setVisibility(View.INVISIBLE);

                break;
            case 1:
                tv_recruitmagage_two.setTextColor(mActivity.getResources().getColor(R.color.white));
                tv_yj_lineTwo.setVisibility(View.VISIBLE);
                tv_yj_lineTwo.setTextColor(mActivity.getResources().getColor(R.color.white));

                tv_yj_lineOne.setVisibility(View.INVISIBLE);
                tv_recruitmagage_one.setTextColor(mActivity.getResources()
                        .getColor(R.color.underline_color));
                tv_yj_lineOne.setTextColor(mActivity.getResources()
                        .getColor(R.color.underline_color));

                break;
        }
        if (mainViewPager.getCurrentItem() != index) {
            mainViewPager.setCurrentItem(index);
        }

    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void onResume() {
        // Marks the fragment prepared before calling initData, so the check can pass on every
        // resume, not only the first.
        isPrepared = true;
        initData();
        super.onResume();
    }

    @Override
    protected void initData() {
        // Both inherited flags must be true. auditStatus starts at -1, so the first visible resume
        // always sends the request, and resumes keep sending it until a response sets the status
        // to 1.
        if (isPrepared && isVisible) {
            //请求服务器  获取用户审核通信息审核通过就不请求
            if (auditStatus != 1) {
                getKenderDeail();
            }
            if (isFirst) {
                isFirst = false;
                if (resumeManageFragment != null) {
                    resumeManageFragment.isUpData(true);
                }
            }

        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    protected int getLayoutId() {
        // Registration sits here, where the base class asks for the layout, and is paired with the
        // unregistration in onDestroyView.
        EventBusUtils.fragmntRegistEventBus(this);
        return R.layout.fragment_recruit;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtils.unFragmntRegistEventBus(this);
    }

    /**
     * -1 means not fetched yet. A non-200 code, missing data or a null status all set it to 0. A
     * value of 1 stops initData from sending further requests.
     */
    private Integer auditStatus = -1;

    /**
     * 获取幼儿园信息
     */
    public void getKenderDeail() {
        // With no stored phone number no request goes out and auditStatus keeps its previous
        // value.
        String cellPhone = (String) SharedPreferencesUtils.getParam(mActivity, "cellphone", "");
        if (TextUtils.isEmpty(cellPhone)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("cellphone", cellPhone);
        // The kindergarten id is read from the "kinderId" preference and sent as kindId, or as an
        // empty string if nothing is stored.
        params.put("kindId", (String) SharedPreferencesUtils.getParam(mActivity,
                "kinderId", ""));

        // The request is tagged with MeFragment's class string and posted to SELECTBYCELLPHONE.
        // The loading dialog is shown before it and dismissed on every outcome.
        getinstance.postTag(
                MeFragment.class.toString(),
                Constant.SELECTBYCELLPHONE,
                params,
                new BaseCallback<JsonResponse<KindergartenDetail>>() {
                    @Override
                    public void onRequestBefore() {
                        commonDialog.show();
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        // A failure leaves auditStatus unchanged, so the next qualifying resume
                        // tries again.
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Response response,
                                          JsonResponse<KindergartenDetail> detail) {
                        // The result code is compared as the string "200". For example, a status
                        // of 1 sets auditStatus to 1 and saves "1", so later resumes skip the
                        // request. A null status becomes 0 and saves "0". A non-200 code sets 0
                        // but saves nothing.
                        if ("200".equals(detail.getRescode())) {
                            KindergartenDetail data = detail.getData();
                            if (data != null) {
                                auditStatus = data.getAuditStatus();//获取审核状态
                                auditStatus = auditStatus == null ? 0 : auditStatus;
                                SharedPreferencesUtils.setParam(mActivity, "auditStatus",
                                        "" + auditStatus);//保存下来
                            } else {
                                auditStatus = 0;
                            }
                        } else {
                            auditStatus = 0;
                        }
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onError(Response response, int errorCode, Exception e) {
                        // An error response also leaves auditStatus unchanged and only closes the
                        // dialog.
                        commonDialog.dismiss();
                    }
                });
    }
}
