/*
 * Shows the shared message-list fragment full-screen under a header whose back button finishes the
 * activity; init puts the fragment into fl_content.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.fragment.message.MessageFragment;

/**
 * Prop：消息提醒（设置页打开，行上的角标是未读消息数）：显示消息列表（与首页“消息”页同一个 MessageFragment）
 */
public class MessageWarnActivity extends BaseActivity {

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_messagewarn);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        MessageFragment messageFragment = new MessageFragment();
        //不在 ViewPager 里，直接设为可见，onResume 时加载
        messageFragment.setUserVisibleHint(true);
        // replace, rather than add, keeps a single list in the container. commit only schedules
        // the transaction, so the fragment attaches after init returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, messageFragment).commit();
    }
}
