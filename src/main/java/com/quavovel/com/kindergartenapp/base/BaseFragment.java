/*
 * Abstract fragment base that builds its view from a subclass layout id, binds ButterKnife views
 * and passes visibility changes from setUserVisibleHint to subclass hooks. onCreateView fills
 * mActivity, the HTTP helper and the dialog before it calls initView, so subclasses can use them
 * there. Becoming visible calls initData, becoming hidden calls onInvisible, and onDestroyView
 * closes a dialog that is still open.
 */
package com.quavovel.com.kindergartenapp.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.quavovel.com.kindergartenapp.utils.HttpUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;
import com.quavovel.com.kindergartenapp.view.CustomDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Prop：Fragment 基类（懒加载）
 * 视图建好后 isPrepared 由子类置 true；在 ViewPager 里可见时 isVisible 为 true，并调用 initData()。
 */
public abstract class BaseFragment extends Fragment {
    public Activity mActivity;
    public HttpUtils getinstance;
    public CustomDialog commonDialog;
    public Unbinder unbinder;
    /** 是否可见 */
    protected boolean isVisible;
    /** 视图是否已初始化 */
    protected boolean isPrepared;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mActivity and getinstance are set only here, so showToast and cancleRequest must not run
        // before onCreateView; until then both fields hold null.
        mActivity = getActivity();
        getinstance = HttpUtils.getinstance(mActivity);
        commonDialog = ViewUtils.getCustomDialog(mActivity);
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding has to come before initView so the bound fields are already set when it runs.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is read back after super stores it, so each call sets isVisible and runs
        // exactly one of initData or onInvisible; repeated true hints run initData again.
        if (getUserVisibleHint()) {
            isVisible = true;
            initData();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    @Override
    public void onDestroyView() {
        // A dialog still showing when the view goes away is dismissed first, so it does not
        // outlive the fragment's view.
        if (commonDialog != null && commonDialog.isShowing()) {
            commonDialog.dismiss();
        }
        super.onDestroyView();
    }

    /** 布局 */
    protected abstract int getLayoutId();

    /** 初始化视图 */
    protected abstract void initView();

    /** 加载数据（可见且视图已准备好时） */
    protected abstract void initData();

    /** 不可见时 */
    protected abstract void onInvisible();

    public void showToast(String msg) {
        ShowToastUtils.showToastMsg(mActivity, msg);
    }

    /**
     * 取消带 tag 的请求
     */
    public void cancleRequest(String tag) {
        getinstance.cancelTag(tag);
    }
}
