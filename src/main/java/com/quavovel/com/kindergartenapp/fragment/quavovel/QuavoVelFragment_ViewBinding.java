/*
 * Looks up every view QuavoVelFragment uses in the inflated source view, writes each into the
 * fragment's fields, and attaches debounced click listeners to three of them. The constructor
 * needs the fragment's layout to exist already. unbind must run once before the fragment lets go
 * of its views: it nulls every field set here and detaches the three listeners, so the views stop
 * referencing the fragment.
 */
package com.quavovel.com.kindergartenapp.fragment.quavovel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sunfusheng.marqueeview.MarqueeView;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;
import com.quavovel.com.kindergartenapp.view.DisallowInterceptRecyclView;
import com.quavovel.com.kindergartenapp.view.UpRollView;
import com.youth.banner.Banner;

/**
 * Binds QuavoVelFragment's views and wires three click targets that all forward to onViewClicked.
 */
public class QuavoVelFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind treats null here as a repeated call.
     */
    private QuavoVelFragment target;

    /**
     * The clickable views are kept apart from the fragment's fields because unbind still needs
     * them after those fields are nulled, and tv_pro_detail has no fragment field at all.
     */
    private View tvToLogin1Click;
    private View tvDetailClick;
    private View tvProDetailClick;

    public QuavoVelFragment_ViewBinding(final QuavoVelFragment target, View source) {
        this.target = target;

        // Each required lookup throws an IllegalStateException naming the field if the id is
        // absent or the view has another type, so the layout must contain every id used below.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.horsrollRecycle = Utils.findRequiredViewAsType(source, R.id.horsrollRecycle, "field 'horsrollRecycle'", DisallowInterceptRecyclView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvKinderName = Utils.findRequiredViewAsType(source, R.id.tv_kinderName, "field 'tvKinderName'", TextView.class);
        target.listCardView = Utils.findRequiredViewAsType(source, R.id.list_cardView, "field 'listCardView'", CardView.class);
        target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CircleImageView.class);
        target.tvToLoginText = Utils.findRequiredViewAsType(source, R.id.tv_toLoginText, "field 'tvToLoginText'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_toLogin1, "field 'tvToLogin1' and method 'onViewClicked'");
        // castView reuses the view already found rather than looking it up again, so the field and
        // the click target are the same object.
        target.tvToLogin1 = Utils.castView(view, R.id.tv_toLogin1, "field 'tvToLogin1'", TextView.class);
        tvToLogin1Click = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread has run its
        // queued re-enable after an accepted click, so a burst of taps calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three listeners pass the clicked view itself, so its id is the only thing
                // that tells the three targets apart.
                target.onViewClicked(v);
            }
        });
        target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
        target.tvCheckNum = Utils.findRequiredViewAsType(source, R.id.tv_checkNum, "field 'tvCheckNum'", TextView.class);
        target.cardViewCheck = Utils.findRequiredViewAsType(source, R.id.cardView_check, "field 'cardViewCheck'", CardView.class);
        target.cardView_pros = Utils.findRequiredViewAsType(source, R.id.cardView_pros, "field 'cardView_pros'", CardView.class);
        view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
        target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        tvDetailClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.cardViewBing = Utils.findRequiredViewAsType(source, R.id.cardView_bing, "field 'cardViewBing'", CardView.class);
        target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
        target.uproll_view = Utils.findRequiredViewAsType(source, R.id.uproll_view, "field 'uproll_view'", UpRollView.class);
        // Bound for its click only; no fragment field receives this view.
        view = Utils.findRequiredView(source, R.id.tv_pro_detail, "method 'onViewClicked'");
        tvProDetailClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        QuavoVelFragment target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Fields are nulled before the listeners are removed; the listener views were saved in
        // their own fields, so this order does not lose them.
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.horsrollRecycle = null;
        target.banner = null;
        target.tvKinderName = null;
        target.listCardView = null;
        target.llLogin = null;
        target.ivLogo = null;
        target.tvToLoginText = null;
        target.tvToLogin1 = null;
        target.nsv = null;
        target.tvCheckNum = null;
        target.cardViewCheck = null;
        target.cardView_pros = null;
        target.tvDetail = null;
        target.tvCount = null;
        target.cardViewBing = null;
        target.marqueeView = null;
        target.cardView = null;
        target.uproll_view = null;

        // Removing each listener breaks the reference from the view to the anonymous listener that
        // holds the fragment.
        tvToLogin1Click.setOnClickListener(null);
        tvToLogin1Click = null;
        tvDetailClick.setOnClickListener(null);
        tvDetailClick = null;
        tvProDetailClick.setOnClickListener(null);
        tvProDetailClick = null;
    }
}
