/*
 * Hosts a recruitment-need detail screen. It copies the practiceId and needId extras into public
 * fields, sets the title to the project name, and puts one of two detail fragments into fr_content
 * depending on projectType. The fields are set before the fragment transaction is committed, so
 * the fragment can read them from its host activity.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.TextView;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.fragment.DouRequestDetailFragment;
import com.quavovel.com.kindergartenapp.fragment.SchRequestDetailFragment;

/**
 * Prop：招聘需求详情：按项目类型放入双选会（DouRequestDetailFragment）或校企合作（SchRequestDetailFragment）的详情，
 * 两个 Fragment 从这里读取 projectId 和 kenderNeedId。
 */
public class RequestDetailActivity extends BaseActivity {

    /** 项目（实习计划）id */
    public int projectId;
    /** 招聘需求 id */
    public int kenderNeedId;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_requestdetail);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        // The extra keys differ from the field names. Both default to 0 when absent.
        projectId = getIntent().getIntExtra("practiceId", 0);
        kenderNeedId = getIntent().getIntExtra("needId", 0);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("projectName"));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // 项目类型 1 校企合作，2 双选会
        if (getIntent().getIntExtra("projectType", 2) == 1) {
            // projectType defaults to 2, so a missing extra shows DouRequestDetailFragment.
            getSupportFragmentManager().beginTransaction().replace(R.id.fr_content, new SchRequestDetailFragment()).commit();
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.fr_content, new DouRequestDetailFragment()).commit();
        }
    }
}
