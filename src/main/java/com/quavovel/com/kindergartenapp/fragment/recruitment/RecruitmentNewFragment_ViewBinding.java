/*
 * Binds RecruitmentNewFragment's view fields from an inflated layout and routes its clicks, in
 * ButterKnife's Unbinder form. The constructor looks up each required view by id, assigns it to
 * the target's fields, and attaches debouncing click listeners to back and tv_recommend, both
 * calling onViewClicked(View), and to tv_close, calling onViewClicked(). unbind may run only once;
 * it nulls the fields and detaches the three listeners.
 */
package com.quavovel.com.kindergartenapp.fragment.recruitment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.NoScrollViewPager;

public class RecruitmentNewFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private RecruitmentNewFragment target;

    /**
     * Holds the clickable views so unbind can remove their listeners after the target fields are
     * nulled.
     */
    private View view2;
    private View view3;
    private View view4;

    public RecruitmentNewFragment_ViewBinding(final RecruitmentNewFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, using the description text in its
        // message.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        // castView checks that the view is a TextView and throws otherwise.
        target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
        view2 = view;
        // A debouncing listener ignores further clicks on all such listeners until the main thread
        // re-enables them, so a double tap makes one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
        target.ivSee = Utils.findRequiredViewAsType(source, R.id.iv_see, "field 'ivSee'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
        target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.main_ViewPager, "field 'mainViewPager'", NoScrollViewPager.class);
        target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
        view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
        target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // tv_close goes to the no-argument overload, which hides the card.
                target.onViewClicked();
            }
        });
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    }

    @Override
    public void unbind() {
        RecruitmentNewFragment target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.actionItem = null;
        target.ivSee = null;
        target.tvRecommend = null;
        target.tabLayout = null;
        target.mainViewPager = null;
        target.marqueeView = null;
        target.tvClose = null;
        target.cardView = null;

        // Listener removal needs the saved views, because the target fields are already null.
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
    }
}
