/*
 * SmartRefreshLayout calls onStateChanged as the load gesture proceeds and onFinish when loading
 * ends. The footer only ever changes its one TextView, which ClassicsHeader.addTitle builds.
 * mNoMoreData freezes that text: while it is set, state changes and finishes leave 没有更多数据了 in
 * place.
 */
package com.quavovel.com.kindergartenapp.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Prop：上拉加载更多的底部
 * A 60dp bar below the list for SmartRefreshLayout that tells the load state in words: 上拉加载更多,
 * 释放立即加载, 正在加载..., 加载完成 (or 加载失败); once setNoMoreData(true) it reads 没有更多数据了.
 */
public class ClassicsFooter extends SimpleComponent implements RefreshFooter {
    protected final TextView mTitleText;
    protected boolean mNoMoreData = false;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mTitleText = ClassicsHeader.addTitle(this);
        // Translate makes the footer move along with the content as it is pulled.
        mSpinnerStyle = SpinnerStyle.Translate;
        mTitleText.setText("上拉加载更多");
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (mNoMoreData) {
            return;
        }
        switch (newState) {
            case None:
            case PullUpToLoad:
                mTitleText.setText("上拉加载更多");
                break;
            case ReleaseToLoad:
                mTitleText.setText("释放立即加载");
                break;
            case LoadReleased:
            case Loading:
                mTitleText.setText("正在加载...");
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (mNoMoreData) {
            // A delay of 0 lets the layout close at once, without showing a result text.
            return 0;
        }
        mTitleText.setText(success ? "加载完成" : "加载失败");
        // The layout waits this many milliseconds, with the result text shown, before closing.
        return 500;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // The text only changes when the flag flips, so repeated calls do not overwrite a result
        // text. Returning true tells the layout that this footer shows the no-more-data state
        // itself.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            mTitleText.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
        }
        return true;
    }
}
