/*
 * Fragment that only supplies R.layout.fragment_day to BaseFragment. Its initView, initData and
 * onInvisible hooks are empty, so the layout shows without any data or listeners.
 */
package com.quavovel.com.kindergartenapp.fragment;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseFragment;

public class DayFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_day;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onInvisible() {

    }
}
