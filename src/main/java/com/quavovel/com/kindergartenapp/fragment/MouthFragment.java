/*
 * Supplies only the fragment_mouth layout to BaseFragment; its view, data and visibility hooks do
 * nothing.
 */
package com.quavovel.com.kindergartenapp.fragment;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.BaseFragment;

public class MouthFragment extends BaseFragment {



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mouth;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onInvisible() {

    }

    @Override
    protected void initData() {
    }

}
