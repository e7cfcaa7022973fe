/*
 * Wires RecruitManageTwoFragment to its layout by filling twelve view fields. Four of them, the
 * education and ship-time labels and the two recruitment labels, also send clicks to the
 * fragment's onViewClicked. Each clickable view is cast into its field and also kept in a private
 * field, so unbind can detach its listener. unbind nulls all twelve fields, clears the four
 * listeners, and can succeed only once per binding.
 */
package com.quavovel.com.kindergartenapp.fragment.recruitment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class RecruitManageTwoFragment_ViewBinding implements Unbinder {
  private RecruitManageTwoFragment target;

  /**
   * These four views are kept only to remove their click listeners in unbind.
   */
  private View viewEducation;

  private View viewShipTime;

  private View viewRecruitOne;

  private View viewRecruitTwo;

  public RecruitManageTwoFragment_ViewBinding(final RecruitManageTwoFragment target, View source) {
    this.target = target;

    View view;
    // The first lookup fails if the id is absent and the cast fails if the view is not a TextView.
    // The description names both the field and the method, so either failure points to this
    // binding.
    view = Utils.findRequiredView(source, R.id.tv_education, "field 'tvEducation' and method 'onViewClicked'");
    target.tvEducation = Utils.castView(view, R.id.tv_education, "field 'tvEducation'", TextView.class);
    viewEducation = view;
    // The clicked view is passed on, so one onViewClicked can tell apart all four clickable ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shipTime, "field 'tvShipTime' and method 'onViewClicked'");
    target.tvShipTime = Utils.castView(view, R.id.tv_shipTime, "field 'tvShipTime'", TextView.class);
    viewShipTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout containers and the first list and refresh pair are bound as fields only, with no
    // click handling.
    target.llEducation = Utils.findRequiredViewAsType(source, R.id.ll_education, "field 'llEducation'", LinearLayout.class);
    target.llShipTime = Utils.findRequiredViewAsType(source, R.id.ll_shipTime, "field 'llShipTime'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // These label ids share names with RecruitFragment's header labels, but here they resolve in
    // this fragment's own layout and also take clicks.
    view = Utils.findRequiredView(source, R.id.tv_recruitmagage_one, "field 'tv_recruitmagage_one' and method 'onViewClicked'");
    target.tv_recruitmagage_one = Utils.castView(view, R.id.tv_recruitmagage_one, "field 'tv_recruitmagage_one'", TextView.class);
    viewRecruitOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recruitmagage_two, "field 'tv_recruitmagage_two' and method 'onViewClicked'");
    target.tv_recruitmagage_two = Utils.castView(view, R.id.tv_recruitmagage_two, "field 'tv_recruitmagage_two'", TextView.class);
    viewRecruitTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This binds a second, separate recycler and refresh-layout pair alongside the containers that
    // group it.
    target.line_recruitmanage_one = Utils.findRequiredViewAsType(source, R.id.line_recruitmanage_one, "field 'line_recruitmanage_one'", LinearLayout.class);
    target.fr_recruitmanage_two = Utils.findRequiredViewAsType(source, R.id.fr_recruitmanage_two, "field 'fr_recruitmanage_two'", FrameLayout.class);
    target.recyclerViewTwo = Utils.findRequiredViewAsType(source, R.id.recycler_viewtwo, "field 'recyclerViewTwo'", RecyclerView.class);
    target.swipeRefreshLayoutTwo = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layouttwo, "field 'swipeRefreshLayoutTwo'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecruitManageTwoFragment target = this.target;
    // The same one-shot guard: a repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEducation = null;
    target.tvShipTime = null;
    target.llEducation = null;
    target.llShipTime = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tv_recruitmagage_one = null;
    target.tv_recruitmagage_two = null;
    target.line_recruitmanage_one = null;
    target.fr_recruitmanage_two = null;
    target.recyclerViewTwo = null;
    target.swipeRefreshLayoutTwo = null;

    // Listeners are removed before the references are dropped, so the views can no longer call
    // back into the fragment.
    viewEducation.setOnClickListener(null);
    viewEducation = null;
    viewShipTime.setOnClickListener(null);
    viewShipTime = null;
    viewRecruitOne.setOnClickListener(null);
    viewRecruitOne = null;
    viewRecruitTwo.setOnClickListener(null);
    viewRecruitTwo = null;
  }
}
