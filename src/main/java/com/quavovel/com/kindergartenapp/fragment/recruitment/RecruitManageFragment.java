/*
 * Hosts four child pages behind a tab bar on a pager with swiping turned off, so only tab
 * selection or code moves between pages. The tab listener moves the pager to the selected tab's
 * index. setOne and the event-bus handler move the pager and the tab together to a fixed index. On
 * some string-keyed CommonBean events it also asks the held LikeResumnFragment to refresh. The
 * fragment is on the event bus from when its layout id is requested until onDestroyView.
 */
package com.quavovel.com.kindergartenapp.fragment.recruitment;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseFragment;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.view.NoScrollViewPager;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;

/**
 * 应聘管理 二级
 */
public class RecruitManageFragment extends BaseFragment {


    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.main_ViewPager)
    NoScrollViewPager mainViewPager;

    /**
     * Child pages in tab order: the page at index i is shown when tab i is selected.
     */
    private ArrayList<Fragment> fragmentList;
    /**
     * Index of the tab most recently selected, written only by the tab listener.
     */
    private int position;
    Unbinder unbinder;
    /**
     * Kept as a field so the event handler can refresh the same instance that sits at pager index
     * 2.
     */
    private LikeResumnFragment likeResumnFragment=null;

    @Override
    protected int getLayoutId() {
        // Registering here ties event delivery to view creation; the matching unregister is in
        // onDestroyView.
        EventBusUtils.fragmntRegistEventBus(this);
        return R.layout.fragment_recruitmanage;
    }

    @Override
    protected void initView() {
        // The adapter must exist before the pager is moved to page 0 below.
        InitViewPager();
        mainViewPager.setNoScroll(true);


        // Tabs must be added in the same order as fragmentList, or tab titles and pages go out of
        // step.
        tabLayout.addTab(tabLayout.newTab().setText("已发职位"));
        tabLayout.addTab(tabLayout.newTab().setText("收到的简历"));
        tabLayout.addTab(tabLayout.newTab().setText("已邀请"));

        tabLayout.addTab(tabLayout.newTab().setText("简历推荐"));
        mainViewPager.setCurrentItem(0);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                position = tab.getPosition();
                // Skips a redundant move when code already set the pager before selecting the tab,
                // as the event handler does.
                if (mainViewPager.getCurrentItem() != position) {
                    mainViewPager.setCurrentItem(position);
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

    public void InitViewPager() {
        // A limit of 5 is more than the four pages, so every child page stays alive once created
        // and keeps its state across tab switches.
        mainViewPager.setOffscreenPageLimit(5);
        fragmentList = new ArrayList<>();

        likeResumnFragment = new LikeResumnFragment();
        fragmentList.add(new RecruitManageSchFragment());//已发职位
        fragmentList.add(new ReceiveResumnFragment());//收到的简历
        fragmentList.add(likeResumnFragment);//已邀请
        fragmentList.add(new SampleRecommedFragment());//简历推荐

        // Uses the child fragment manager, so the pages belong to this fragment rather than to the
        // activity.
        mainViewPager.setAdapter(new MyAdapter(getChildFragmentManager(), fragmentList));
    }

    @Override
    public void onResume() {
        // isPrepared is set first, so the guard in initData depends only on visibility.
        isPrepared = true;
        initData();
        super.onResume();

    }

    @Override
    protected void initData() {
        if (!isPrepared || !isVisible) {
            return;
        }
    }

    /**
     * Called by RecruitmentFragment to return to the first tab. Any exception, such as views
     * already unbound, is printed rather than thrown.
     */
    public void setOne()
    {
        try {
            mainViewPager.setCurrentItem(0);
            tabLayout.getTabAt(0).select();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEvent(CommonBean bean) {
        String string = bean.getCbString();
        if (string.equals("校企合作取消招聘成功")) {
            // The pager moves first, so when the tab listener fires its guard sees index 2 already
            // showing and does nothing more.
            mainViewPager.setCurrentItem(2);
            tabLayout.getTabAt(2).select();
            try {
                likeResumnFragment.updata();
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        }else if (string.equals("双选会取消招聘成功")) {
            mainViewPager.setCurrentItem(2);
            tabLayout.getTabAt(2).select();
            try {
                likeResumnFragment.updata();
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        }else if (string.equals("招聘管理简历推荐2")) {
            // Only the tab is selected here; the tab listener then moves the pager to page 3.
            tabLayout.getTabAt(3).select();
        }else if (string.equals("校企合作发布需求成功")||string.equals("双选会发布需求成功")) {
            mainViewPager.setCurrentItem(2);
            tabLayout.getTabAt(2).select();
        }else if (string.equals("修改招聘按钮并感兴趣"))
        {
            try {
                likeResumnFragment.updata();
            }catch (Exception e)
            {
               e.printStackTrace();
            }
        }

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields after the base class has built the view; the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbind keeps events from reaching the handler after the bound views
        // are cleared.
        EventBusUtils.unFragmntRegistEventBus(this);
        unbinder.unbind();
    }

    @Override
    protected void onInvisible() {

    }

    //adapter
    public class MyAdapter extends FragmentPagerAdapter {
        ArrayList<Fragment> list;
        /**
         * Keeps the same list object, so getCount reflects its size at each call.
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
