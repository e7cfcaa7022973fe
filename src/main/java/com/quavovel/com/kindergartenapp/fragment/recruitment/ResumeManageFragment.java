/*
 * Hosts a five-page pager of resume lists, with swiping turned off, and keeps five tab labels in
 * step with it. Tapping a label, or calling setOne or setTabBtn, goes through setTab, which
 * recolors the labels, moves the pager, and then either refreshes the counts or reloads the first
 * page. getTotal sends the kinderId stored in shared preferences and writes the four returned
 * counts into labels two to five. The position field mirrors the selected page, and isUpdata is a
 * pending-reload flag that is consumed only while page 0 is selected. On the first automatic count
 * load, the pager jumps to page 1 when there are applications.
 */
package com.quavovel.com.kindergartenapp.fragment.recruitment;

import android.os.Bundle;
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
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ResumeManageFragment extends BaseFragment {
    /**
     * Label for page 0; nothing here ever sets its text, unlike labels two to five, whose text
     * getTotal fills in.
     */
    @BindView(R.id.tv_resumwait_one)
    TextView tv_resumwait_one;
    @BindView(R.id.tv_resumwait_two)
    TextView tv_resumwait_two;
    @BindView(R.id.tv_resumwait_three)
    TextView tv_resumwait_three;
    @BindView(R.id.tv_resumwait_four)
    TextView tv_resumwait_four;
    @BindView(R.id.tv_resumwait_five)
    TextView tv_resumwait_five;
    /**
     * Swiping is turned off in initView, so pages change only through setTab or the one-time jump
     * in getTotal.
     */
    @BindView(R.id.main_ViewPager)
    NoScrollViewPager mainViewPager;
    /**
     * Index of the page last selected, 0 to 4; initData reads it to decide whether the first page
     * may consume a pending reload.
     */
    private int position = 0;
    /**
     * Pending-reload flag for the first page; it is cleared right before RecomFragment.upData is
     * called, so each request causes one reload.
     */
    public boolean isUpdata = false;
    private RecomFragment recommendFragment;
    /**
     * Stays true until the first response to an automatic (non-button) count load is handled, so
     * the jump to page 1 is tried once per fragment instance.
     */
    private boolean isFirst = true;
    /**
     * Pages in pager order; MyAdapter holds this same list, so its order defines which page each
     * setTab index shows.
     */
    private ArrayList<Fragment> fragmentList;
    /**
     * References to the pages that InitViewPager builds with "type" 1, 4 and 5.
     */
    private ReceiveResumnNewFragment receiveResumnNewFragment = null;
    private ReceiveResumnNewFragment receiveResumnNewFragment1 = null;
    private ReceiveResumnNewFragment receiveResumnNewFragment2 = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_resumnewaittwo;
    }

    @Override
    protected void initView() {
        // Exceptions from pager setup are printed and not rethrown out of initView.
        try {
            InitViewPager();
            mainViewPager.setNoScroll(true);
            mainViewPager.setCurrentItem(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the pages in index order: 0 is RecomFragment, 1, 3 and 4 are ReceiveResumnNewFragment
     * with "type" 1, 4 and 5, and 2 is ResuWaitNewFragment.
     */
    public void InitViewPager() {
        // A limit of 5 covers all four other pages, so they stay alive off screen and switching
        // tabs does not recreate them.
        mainViewPager.setOffscreenPageLimit(5);
        fragmentList = new ArrayList<Fragment>();
        recommendFragment = new RecomFragment();
        fragmentList.add(recommendFragment);
        receiveResumnNewFragment = new ReceiveResumnNewFragment();
        // Each instance gets its own Bundle, and the "type" int is the only difference between the
        // three ReceiveResumnNewFragment pages.
        Bundle b = new Bundle();
        b.putInt("type", 1);
        receiveResumnNewFragment.setArguments(b);
        fragmentList.add(receiveResumnNewFragment);
        fragmentList.add(new ResuWaitNewFragment());
        receiveResumnNewFragment1 = new ReceiveResumnNewFragment();
        Bundle b1 = new Bundle();
        b1.putInt("type", 4);
        receiveResumnNewFragment1.setArguments(b1);
        fragmentList.add(receiveResumnNewFragment1);
        receiveResumnNewFragment2 = new ReceiveResumnNewFragment();
        Bundle b2 = new Bundle();
        b2.putInt("type", 5);
        receiveResumnNewFragment2.setArguments(b2);
        fragmentList.add(receiveResumnNewFragment2);
        // The child fragment manager ties the pages to this fragment's lifecycle rather than to
        // the activity's.
        mainViewPager.setAdapter(new MyAdapter(getChildFragmentManager(), fragmentList));
    }

    /**
     * Nothing is released when the fragment is hidden; counts are refreshed again on the next
     * resume or tab change.
     */
    @Override
    protected void onInvisible() {

    }

    @Override
    public void onResume() {
        // initData runs before super.onResume, so every resume starts a count request and may
        // consume a pending first-page reload.
        initData();
        super.onResume();
    }

    @Override
    protected void initData() {
        // When isVisible is false, neither the counts nor the pending reload are touched.
        if (!isVisible) {
            return;
        }
        // false marks an automatic load, the only kind allowed to make the one-time jump to page
        // 1.
        getTotal(false);
        // On any other page, isUpdata stays true until setTab(0) or a later initData finds page 0
        // selected.
        if (position == 0 && isUpdata) {
            isUpdata = false;
            recommendFragment.upData();
        }
    }

    public void setOne() {
        // Errors are printed rather than thrown, so callers can request the first page without
        // handling exceptions.
        try {
            setTab(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Fetches the four counts for the stored kindergarten; isButton is true when setTab calls it,
     * which rules out the first-load jump.
     */
    private void getTotal(final boolean isButton) {
        String kinderId = (String) SharedPreferencesUtils.getParam(mActivity, "kinderId", "");
        HashMap<String, String> params = new HashMap<>();
        // A missing value, or the literal text "null", falls back to "0" before sending.
        if (TextUtils.isEmpty(kinderId) || "null".equals(kinderId)) {
            kinderId = "0";
        }
        params.put("kinderId", kinderId);
        getinstance.getMap(Constant.KINDERGARTENNEEDCOUNTNEEDNUMNEW, params, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                // The dialog shown here is dismissed in each of the three completion callbacks.
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String s) {
                commonDialog.dismiss();
                LogUtil.e("url_countResumeReceive:" + s);
                try {
                    JSONObject json = new JSONObject(s);
                    // Only rescode "200" updates the labels; a missing or mistyped field throws
                    // JSONException before any setText, which leaves all labels unchanged.
                    if (json.getString("rescode").equals("200")) {
                        JSONObject j = json.getJSONObject("data");
                        int invalidNum = j.getInt("invalidNum");
                        int applicationNum = j.getInt("applicationResumeNum");
                        int waitSelectedNum = j.getInt("waitSelectedNum");
                        int choiceNum = j.getInt("choiceNum");
                        // On the first automatic load, switch to the applied tab when there are applications
                        if (!isButton && isFirst) {
                            isFirst = false;
                            // With zero applications the pager stays where it is, but isFirst is
                            // already false, so no later load will jump.
                            if (applicationNum > 0) {
                                // This repeats the coloring of setTab(1) without calling it, so no
                                // second getTotal request is sent.
                                tv_resumwait_one.setTextColor(mActivity.getResources().getColor(R.color.app_textColor_99));
                                tv_resumwait_two.setTextColor(mActivity.getResources().getColor(R.color.app_textColor_33));
                                tv_resumwait_three.setTextColor(mActivity.getResources().getColor(R.color.app_textColor_99));
                                tv_resumwait_four.setTextColor(mActivity.getResources().getColor(R.color.app_textColor_99));
                                tv_resumwait_five.setTextColor(mActivity.getResources().getColor(R.color.app_textColor_99));
                                position = 1;
                                if (mainViewPager.getCurrentItem() != position) {
                                    mainViewPager.setCurrentItem(position);
                                }
                            }
                        }
                        // Each label keeps its fixed prefix and shows the count in parentheses;
                        // for example, an applicationResumeNum of 3 gives "已投(3)".
                        tv_resumwait_two.setText("已投(" + applicationNum + ")");
                        tv_resumwait_three.setText("待选(" + waitSelectedNum + ")");
                        tv_resumwait_four.setText("已选(" + choiceNum + ")");
                        tv_resumwait_five.setText("失效(" + invalidNum + ")");
                    } else {
                        // The server message is shown only when a token is stored, so responses
                        // without a login produce no toast.
                        if (!TextUtils.isEmpty((String) SharedPreferencesUtils.getParam(mActivity, "token", ""))) {
                            ShowToastUtils.showToastMsg(mActivity, json.getString("resMessage"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    @OnClick({R.id.tv_resumwait_one, R.id.tv_resumwait_two, R.id.tv_resumwait_three, R.id.tv_resumwait_four, R.id.tv_resumwait_five})
    public void onViewClicked(View view) {
        // Maps each label to a page index from 0 to 4, matching the order in which fragmentList is
        // built.
        switch (view.getId()) {
            case R.id.tv_resumwait_one:
                setTab(0);
                break;
            case R.id.tv_resumwait_two:
                setTab(1);
                break;
            case R.id.tv_resumwait_three:
                setTab(2);
                break;
            case R.id.tv_resumwait_four:
                setTab(3);
                break;
            case R.id.tv_resumwait_five:
                setTab(4);
                break;
        }
    }

    /**
     * Highlights the chosen label with app_textColor_33 and dims the other four with
     * app_textColor_99; an index outside 0 to 4 changes no colors but still runs the steps below.
     */
    private void setTab(int index) {
        switch (index) {
            case 0:
                tv_resumwait_one.setTextColor(mActivity.getResources().getColor(R.color.app_textColor_33));
                tv_resumwait_two.setTextColor(mActivity.getResources().getColor(R.color.app_textColor_99));
                tv_resumwait_three.setTextColor(mActivity.getResources().getColor(R.color.app_textColor_99));
                tv_resumwait_four.setTextColor(mActivity.getResources().getColor(R.color.app_textColor_99));
                tv_resumwait_five.setTextColor(mActivity.getResources().getColor(R.color.app_textColor_99));
                break;
            case 1:
                tv_resumwait_one.setTextColor(mActivity.getResources().getColor(R.color.app_textColor_99));
                tv_resumwait_two.setTextColor(mActivity.getResources().getColor(R.color.app_textColor_33));
                tv_resumwait_three.setTextColor(mActivity.getResources().getColor(R.color.app_textColor_99));
                tv_resumwait_four.setTextColor(mActivity.getResources().getColor(R.color.app_textColor_99));
                tv_resumwait_five.setTextColor(mActivity.getResources().getColor(R.color.app_textColor_99));
                break;
            case 2:
                tv_resumwait_one.setTextColor(mActivity.getResources().getColor(R.color.app_textColor_99));
                tv_resumwait_two.setTextColor(mActivity.getResources().getColor(R.color.app_textColor_99));
                tv_resumwait_three.setTextColor(mActivity.getResources().getColor(R.color.app_textColor_33));
                tv_resumwait_four.setTextColor(mActivity.getResources().getColor(R.color.app_textColor_99));
                tv_resumwait_five.setTextColor(mActivity.getResources().getColor(R.color.app_textColor_99));
                break;
            case 3:
                tv_resumwait_one.setTextColor(mActivity.getResources().getColor(R.color.app_textColor_99));
                tv_resumwait_two.setTextColor(mActivity.getResources().getColor(R.color.app_textColor_99));
                tv_resumwait_three.setTextColor(mActivity.getResources().getColor(R.color.app_textColor_99));
                tv_resumwait_four.setTextColor(mActivity.getResources().getColor(R.color.app_textColor_33));
                tv_resumwait_five.setTextColor(mActivity.getResources().getColor(R.color.app_textColor_99));
                break;
            case 4:
                tv_resumwait_one.setTextColor(mActivity.getResources().getColor(R.color.app_textColor_99));
                tv_resumwait_two.setTextColor(mActivity.getResources().getColor(R.color.app_textColor_99));
                tv_resumwait_three.setTextColor(mActivity.getResources().getColor(R.color.app_textColor_99));
                tv_resumwait_four.setTextColor(mActivity.getResources().getColor(R.color.app_textColor_99));
                tv_resumwait_five.setTextColor(mActivity.getResources().getColor(R.color.app_textColor_33));
                break;
        }
        // position is updated even when the pager already shows this page, so initData's page-0
        // check stays accurate.
        position = index;
        if (mainViewPager.getCurrentItem() != position) {
            mainViewPager.setCurrentItem(position);
        }
        // Pages 1 to 4 trigger a count refresh; page 0 instead consumes a pending reload, so
        // returning to it after isUpData(true) reloads RecomFragment once.
        if (index != 0) {
            getTotal(true);
        } else {
            if (isUpdata) {
                isUpdata = false;
                recommendFragment.upData();
            }
        }
    }

    /**
     * Switches tab, then passes a non-null proId to the first page's upDataPro, whichever index
     * was chosen.
     */
    public void setTabBtn(int index, Integer proId) {
        setTab(index);
        if (recommendFragment != null && proId != null) {
            recommendFragment.upDataPro(proId);
        }
    }

    /**
     * Only sets the flag; the reload happens at the next initData or setTab(0) while page 0 is
     * selected.
     */
    public void isUpData(boolean isUp) {
        isUpdata = isUp;
    }

    /**
     * Serves pages straight from the shared list; getItem throws for an index beyond its size.
     */
    public class MyAdapter extends FragmentPagerAdapter {
        ArrayList<Fragment> list;

        public MyAdapter(FragmentManager fm, ArrayList<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int index) {
            return list.get(index);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }
}
