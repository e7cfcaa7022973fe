/*
 * Hosts ServCharFragment under a "服务费订单" title. Before the fragment is added, init copies the
 * notification's "currMonth" extra into the same intent as "serviceTime". The back button simply
 * finishes.
 */
package com.quavovel.com.kindergartenapp.activity.servchar;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseActivity;

/**
 * Prop：服务费订单（服务费通知进入），列表在 ServCharFragment
 */
public class ServCharDActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_servchard);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        title.setText("服务费订单");
        // 通知带来的月份是 currMonth，ServCharFragment 从宿主的 intent 里按 serviceTime 读月份
        String currMonth = getIntent().getStringExtra("currMonth");
        // A missing or empty currMonth leaves the intent unchanged, so any serviceTime already in
        // it still applies.
        if (!TextUtils.isEmpty(currMonth)) {
            getIntent().putExtra("serviceTime", currMonth);
        }
        // The fragment is added only after the intent is updated, so it finds serviceTime when it
        // reads the host's intent.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_servchar, new ServCharFragment()).commit();
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        finish();
    }
}
