/*
 * Shows a student's internship detail as three swipeable tabs backed by a fixed array of
 * fragments, with the tab labels taken from a parallel array of titles. init() stores
 * studentUserId from the intent before it builds the pager. The back button only finishes the
 * activity.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.fragment.EvaluationFragment;
import com.quavovel.com.kindergartenapp.fragment.InterShipFragment;
import com.quavovel.com.kindergartenapp.fragment.QuestionFragment;

/**
 * Prop：实习详情，三个标签页：实习日志（InterShipFragment）、评价（EvaluationFragment）、
 * 问题反馈（QuestionFragment）。intent 带 int "studentUserId"，三个 Fragment 从这里读取。
 */
public class ShipDetailActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.main_ViewPager)
    ViewPager viewPager;

    /**
     * Stays 0 when the intent has no studentUserId extra.
     */
    public int studentUserId;        //学生用户ID

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_shipdetail);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        title.setText("实习详情");
        // Stored before the fragments and the adapter are created below.
        studentUserId = getIntent().getIntExtra("studentUserId", 0);

        final Fragment[] fragments = {new InterShipFragment(), new EvaluationFragment(), new QuestionFragment()};
        final String[] titles = {"实习日志", "评价", "问题反馈"};
        // A limit of fragments.length - 1, which is 2 here, keeps all three pages alive once they
        // are created. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page being shown is
        // resumed.
        viewPager.setOffscreenPageLimit(fragments.length - 1);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // titles must stay index-aligned with fragments, because setupWithViewPager below
                // labels each tab from this method.
                return titles[position];
            }
        });
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        finish();
    }
}
