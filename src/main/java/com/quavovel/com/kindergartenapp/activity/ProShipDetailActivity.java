/*
 * Hosts two tabs over a ViewPager and exposes proId, status and tabLayout as public fields for its
 * fragments to read or update. init reads the extras before it creates the adapter, so both fields
 * are set by the time either fragment starts.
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
import com.quavovel.com.kindergartenapp.fragment.ProShipDetailFragment;
import com.quavovel.com.kindergartenapp.fragment.ShipStuFragment;

/**
 * Prop：实习项目详情，两个标签页：项目详情（ProShipDetailFragment）和实习生（ShipStuFragment）
 * intent 带 "proId"（项目 ID）和 "status"（5 或 6 时只列对应状态的实习生），两个 Fragment 从这里读取；
 * 实习生人数由 Fragment 写到第二个标签上。
 */
public class ProShipDetailActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.main_ViewPager)
    ViewPager viewPager;

    /**
     * proId stays null if the extra is missing, and status defaults to 0.
     */
    public String proId;        //项目的ID
    public int status;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_proshipdetail);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        title.setText("项目详情");
        proId = getIntent().getStringExtra("proId");
        status = getIntent().getIntExtra("status", 0);

        // getItem returns these fixed instances by position. FragmentPagerAdapter calls getItem
        // only when the fragment manager holds no fragment for that position, so after recreation
        // the restored fragments are used and these new ones are ignored.
        final Fragment[] fragments = {new ProShipDetailFragment(), new ShipStuFragment()};
        final String[] titles = {"项目详情", "实习生"};
        // 只让当前页进入 resumed，项目详情在 onResume 里加载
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
                return titles[position];
            }
        });
        // setupWithViewPager builds the tabs from getPageTitle, so titles and fragments must keep
        // the same length and order.
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        finish();
    }
}
