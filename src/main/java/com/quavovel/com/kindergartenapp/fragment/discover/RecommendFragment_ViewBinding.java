/*
 * Connects RecommendFragment's @BindView fields to the views of an inflated layout and releases
 * them again. The constructor looks up each of the thirteen ids in source and assigns the typed
 * view to the matching field, and unbind clears those same fields.
 */
package com.quavovel.com.kindergartenapp.fragment.discover;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.quavovel.com.kindergartenapp.R;
import com.youth.banner.Banner;

/**
 * Holds the fragment between binding and unbinding; a null target marks a binding that has already
 * been released.
 */
public class RecommendFragment_ViewBinding implements Unbinder {

    private RecommendFragment target;

    /**
     * findRequiredViewAsType throws if an id is absent from source or its view is not of the
     * requested class, quoting the field text in its message, so a layout that drops or retypes a
     * view fails here rather than later through a null field.
     */
    public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
        this.target = target;

        target.tvGoldSearchContent = Utils.findRequiredViewAsType(source, R.id.tv_gold_search_content, "field 'tvGoldSearchContent'", TextView.class);
        target.llGoldSearchBg = Utils.findRequiredViewAsType(source, R.id.ll_gold_search_bg, "field 'llGoldSearchBg'", LinearLayout.class);
        target.tvPublic = Utils.findRequiredViewAsType(source, R.id.tv_public, "field 'tvPublic'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.collapseToolbar = Utils.findRequiredViewAsType(source, R.id.collapse_toolbar, "field 'collapseToolbar'", CollapsingToolbarLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.horsrollRecycle = Utils.findRequiredViewAsType(source, R.id.horsrollRecycle, "field 'horsrollRecycle'", RecyclerView.class);
        target.radioEducation = Utils.findRequiredViewAsType(source, R.id.radio_education, "field 'radioEducation'", RadioButton.class);
        target.radioYjdonging = Utils.findRequiredViewAsType(source, R.id.radio_yjdonging, "field 'radioYjdonging'", RadioButton.class);
        target.radioRecommend = Utils.findRequiredViewAsType(source, R.id.radio_recommend, "field 'radioRecommend'", RadioButton.class);
        target.mainTabRadioGroup = Utils.findRequiredViewAsType(source, R.id.mainTabRadioGroup, "field 'mainTabRadioGroup'", RadioGroup.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeMenuRecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RecommendFragment target = this.target;
        // target is cleared before the fields, so a second unbind call finds null and throws
        // IllegalStateException instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment holds no view references, so any code that runs later, such as
        // the delayed refresh callback, must check a field for null before using it.
        target.tvGoldSearchContent = null;
        target.llGoldSearchBg = null;
        target.tvPublic = null;
        target.banner = null;
        target.collapseToolbar = null;
        target.appBarLayout = null;
        target.horsrollRecycle = null;
        target.radioEducation = null;
        target.radioYjdonging = null;
        target.radioRecommend = null;
        target.mainTabRadioGroup = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;


    }
}
