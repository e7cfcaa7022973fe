/*
 * Binds ServNoticeActivity's annotated fields and its click handler to views found under a root
 * view. Each required view is looked up by id and cast, and a missing or mistyped view fails with
 * a message naming the field. The back, action_item and iv_see views get debounced listeners that
 * call onViewClicked, and their references are kept so unbind can detach them. unbind clears every
 * field and listener and may run only once per instance.
 */
package com.quavovel.com.kindergartenapp.activity.servchar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quavovel.com.kindergartenapp.R;

public class ServNoticeActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    private ServNoticeActivity target;

    /**
     * Holds the back view so unbind can remove its click listener.
     */
    private View view7f08006a;

    private View view7f080048;

    private View view7f080204;

    public ServNoticeActivity_ViewBinding(ServNoticeActivity target) {
        // Uses the activity window's decor view as the root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ServNoticeActivity_ViewBinding(final ServNoticeActivity target, View source) {
        this.target = target;

        View view;
        // Both the field and the click method need this view, so it is found once, cast into the
        // field and then given the listener.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
        view7f08006a = view;
        // DebouncingOnClickListener forwards to onViewClicked, so the single switch in the
        // activity handles all three clickable ids.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without a click binding are found and cast in one step.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.action_item, "field 'actionItem' and method 'onViewClicked'");
        target.actionItem = Utils.castView(view, R.id.action_item, "field 'actionItem'", ImageView.class);
        view7f080048 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.recycler_viewb = Utils.findRequiredViewAsType(source, R.id.recycler_viewb, "field 'recycler_viewb'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_see, "field 'ivSee' and method 'onViewClicked'");
        target.ivSee = Utils.castView(view, R.id.iv_see, "field 'ivSee'", ImageView.class);
        view7f080204 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        ServNoticeActivity target = this.target;
        // A second unbind call throws here because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the destroyed views.
        target.back = null;
        target.title = null;
        target.actionItem = null;
        target.tvRecommend = null;
        target.recyclerView = null;
        target.recycler_viewb = null;
        target.swipeRefreshLayout = null;
        target.ivSee = null;
        target.tabLayout = null;

        // Detaching each listener stops the views from keeping the activity reachable through the
        // listener's captured target.
        view7f08006a.setOnClickListener(null);
        view7f08006a = null;
        view7f080048.setOnClickListener(null);
        view7f080048 = null;
        view7f080204.setOnClickListener(null);
        view7f080204 = null;
    }
}
