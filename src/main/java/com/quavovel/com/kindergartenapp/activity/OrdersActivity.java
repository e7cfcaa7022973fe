/*
 * Shows the order list screen: it tints the status bar and makes it translucent, sets the title,
 * and hosts a single ResuOrderFragment in fl_orders. Tapping back just finishes the activity.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.fragment.recruitment.ResuOrderFragment;

/**
 * Prop：我的订单（确认订单后、从微信小程序支付返回后由 MainActivity 打开），列表在 ResuOrderFragment
 */
public class OrdersActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_orders);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        title.setText("我的订单");
        ResuOrderFragment resuOrderFragment = new ResuOrderFragment();
        // 单独显示（不在 ViewPager 里），所以直接置为可见，懒加载在 onResume 里进行
        resuOrderFragment.setUserVisibleHint(true);
        // The fragment is added rather than replaced, since fl_orders holds nothing else here.
        // commit is asynchronous, so the fragment is not attached yet when init returns.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_orders, resuOrderFragment).commit();
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        finish();
    }
}
