/*
 * SmartRefreshLayout drives the header: onStateChanged maps the pull states to text, and onFinish
 * shows the result and returns how long to keep it. addTitle is static so that ClassicsFooter
 * builds its identical text view with it. It both adds the TextView and sets the component's
 * minimum height.
 */
package com.quavovel.com.kindergartenapp.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Prop：下拉刷新头
 * A 60dp bar above the list for SmartRefreshLayout that tells the pull state in words: 下拉可以刷新,
 * 释放立即刷新, 正在刷新..., then 刷新完成 (or 刷新失败).
 */
public class ClassicsHeader extends SimpleComponent implements RefreshHeader {
    protected final TextView mTitleText;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mTitleText = addTitle(this);
        // Translate makes the header move along with the content as it is pulled down.
        mSpinnerStyle = SpinnerStyle.Translate;
        mTitleText.setText("下拉可以刷新");
    }

    /**
     * The centred state text and a 60dp minimum height, shared with ClassicsFooter.
     */
    static TextView addTitle(SimpleComponent component) {
        Context context = component.getContext();
        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        title.setTextColor(0xFF666666);
        // SimpleComponent is a RelativeLayout, so these are RelativeLayout params.
        // CENTER_IN_PARENT centres the text both ways within the 60dp bar.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        component.addView(title, lp);
        // 60dp rounded to pixels; density 3 gives 180px.
        component.setMinimumHeight(Math.round(60 * context.getResources().getDisplayMetrics().density));
        return title;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // None shares its text with PullDownToRefresh, so the header reads 下拉可以刷新 again after it
        // closes. Other states fall to default and keep the current text, so a result text stays
        // until the next pull.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mTitleText.setText("下拉可以刷新");
                break;
            case ReleaseToRefresh:
                mTitleText.setText("释放立即刷新");
                break;
            case RefreshReleased:
            case Refreshing:
                mTitleText.setText("正在刷新...");
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The text depends only on the success flag the layout passes in.
        mTitleText.setText(success ? "刷新完成" : "刷新失败");
        // keep the result on screen briefly before the header closes
        return 500;
    }
}
