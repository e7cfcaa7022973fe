/*
 * Runs a three-page pager of day statistics, month statistics and attendance settings under a
 * two-button tab bar. It keeps the pager, the checked radio button, the title and the title-bar
 * action button in step with each other. Page changes update the radio group, radio changes move
 * the pager, and isMonth remembers which statistics page to return to.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.fragment.DayFragment;
import com.quavovel.com.kindergartenapp.fragment.MouthFragment;
import com.quavovel.com.kindergartenapp.fragment.SignSettingFragment;

/**
 * Prop：考勤（统计 / 设置两个标签）
 * 统计页分日考勤（DayFragment）和月考勤（MouthFragment），标题栏右边的按钮在两者间切换；
 * 设置页是考勤组列表（SignSettingFragment）。
 */
public class SignActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.main_tab_RadioGroup)
    RadioGroup mainTabRadioGroup;
    @BindView(R.id.radio_statistical)
    RadioButton radioStatistical;
    @BindView(R.id.radio_setting)
    RadioButton radioSetting;
    @BindView(R.id.main_ViewPager)
    ViewPager mainViewPager;

    /**
     * Indexed by pager position: 0 is day, 1 is month and 2 is settings.
     */
    private static final String[] TITLES = {"日考勤", "月考勤", "考勤设置"};
    /**
     * 统计页当前显示月考勤
     */
    private boolean isMonth;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_sign);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        final Fragment[] fragments = {new DayFragment(), new MouthFragment(), new SignSettingFragment()};
        mainViewPager.setOffscreenPageLimit(fragments.length - 1);
        mainViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        mainViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only the statistics pages update isMonth, so leaving for settings keeps the last
                // choice. For example, going from page 1 to page 2 and then checking statistics
                // again returns to page 1.
                if (position < 2) {
                    isMonth = position == 1;
                }
                // check() calls onCheckedChanged when the checked id changes. The current-item
                // comparison there stops that call from setting the page a second time.
                mainTabRadioGroup.check(position < 2 ? R.id.radio_statistical : R.id.radio_setting);
                showTitle(position);
            }
        });
        mainTabRadioGroup.setOnCheckedChangeListener(this);
        // If this changes the checked id, onCheckedChanged maps it to position 0 because isMonth
        // starts false, and position 0 is already current.
        mainTabRadioGroup.check(R.id.radio_statistical);
        showTitle(0);
    }

    private void showTitle(int position) {
        title.setText(TITLES[position]);
        // The day/month switch button is hidden on the settings page, so an action_item click only
        // ever happens on page 0 or page 1.
        actionItem.setVisibility(position < 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Settings maps to position 2. Statistics maps to 1 or 0, depending on isMonth.
        int position = checkedId == R.id.radio_setting ? 2 : (isMonth ? 1 : 0);
        if (mainViewPager.getCurrentItem() != position) {
            mainViewPager.setCurrentItem(position);
        }
    }

    @OnClick({R.id.back, R.id.action_item})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.action_item:
                // 统计页在日、月之间切换
                isMonth = !isMonth;
                // setCurrentItem fires onPageSelected, which writes the same value back to isMonth
                // and updates the title and the tab.
                mainViewPager.setCurrentItem(isMonth ? 1 : 0);
                break;
        }
    }
}
