/*
 * Connects JobListActivity to its layout so the activity can drive a filtered list. Each filter
 * label (area, education, education1, ship time, sex, type, salary) sits in its own container
 * field and is also clickable, alongside back and tv_show. All nine clickable views share one
 * handler, so onViewClicked has to tell them apart by id. Each clickable view is kept in a private
 * field here so unbind can detach its listener, and unbind may be called only once.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

/**
 * Binds JobListActivity's filter bar, list and title views; the filter labels, back and tv_show
 * call onViewClicked(View). Every lookup is required and throws if the id is missing.
 */
public class JobListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a second call.
   */
  private JobListActivity target;

  /**
   * One reference per clickable view, held so its listener can be removed in unbind.
   */
  private View viewBack;

  private View viewTvArea;

  private View viewTvEducation;

  private View viewTvEducation1;

  private View viewTvShipTime;

  private View viewTvSex;

  private View viewTvType;

  /**
   * tv_show is bound for clicks only. The activity has no field for it, so this is the only
   * reference kept to that view.
   */
  private View viewTvShow;

  private View viewTvSalary;

  public JobListActivity_ViewBinding(JobListActivity target) {
    // Resolves views from the decor view, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public JobListActivity_ViewBinding(final JobListActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found once untyped and then cast, so the same view serves as both the
    // stored field and the owner of the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    viewBack = view;
    // The debouncing listener forwards to onViewClicked and drops a repeat click arriving in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Containers and plain views are looked up and cast in one call; none of them gets a listener.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    viewTvArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEducation = Utils.findRequiredViewAsType(source, R.id.ll_education, "field 'llEducation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_education, "field 'tvEducation' and method 'onViewClicked'");
    target.tvEducation = Utils.castView(view, R.id.tv_education, "field 'tvEducation'", TextView.class);
    viewTvEducation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShipTime = Utils.findRequiredViewAsType(source, R.id.ll_shipTime, "field 'llShipTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shipTime, "field 'tvShipTime' and method 'onViewClicked'");
    target.tvShipTime = Utils.castView(view, R.id.tv_shipTime, "field 'tvShipTime'", TextView.class);
    viewTvShipTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    viewTvSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    viewTvType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup is independent of the others, but any missing id throws and aborts the whole
    // constructor, leaving the remaining fields unset.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_education1, "field 'tvEducation1' and method 'onViewClicked'");
    target.tvEducation1 = Utils.castView(view, R.id.tv_education1, "field 'tvEducation1'", TextView.class);
    viewTvEducation1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEducation1 = Utils.findRequiredViewAsType(source, R.id.ll_education1, "field 'llEducation1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_salary, "field 'tvSalary' and method 'onViewClicked'");
    target.tvSalary = Utils.castView(view, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    viewTvSalary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSalary = Utils.findRequiredViewAsType(source, R.id.ll_salary, "field 'llSalary'", LinearLayout.class);
    // Bound for its click only and never cast, so the view may be of any class.
    view = Utils.findRequiredView(source, R.id.tv_show, "method 'onViewClicked'");
    viewTvShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JobListActivity target = this.target;
    // Unbinding twice throws here, before any listener reference (already null after the first
    // call) is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to views from this layout. tv_show is
    // absent here because it was never stored on the activity.
    target.back = null;
    target.llLeft = null;
    target.title = null;
    target.llRight = null;
    target.actionItem = null;
    target.tvRecommend = null;
    target.llArea = null;
    target.tvArea = null;
    target.llEducation = null;
    target.tvEducation = null;
    target.llShipTime = null;
    target.tvShipTime = null;
    target.llSex = null;
    target.tvSex = null;
    target.llType = null;
    target.tvType = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tvEducation1 = null;
    target.llEducation1 = null;
    target.tvSalary = null;
    target.llSalary = null;

    // Each listener is detached before its reference is nulled, so the views stop calling into the
    // activity after unbind.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvArea.setOnClickListener(null);
    viewTvArea = null;
    viewTvEducation.setOnClickListener(null);
    viewTvEducation = null;
    viewTvEducation1.setOnClickListener(null);
    viewTvEducation1 = null;
    viewTvShipTime.setOnClickListener(null);
    viewTvShipTime = null;
    viewTvSex.setOnClickListener(null);
    viewTvSex = null;
    viewTvType.setOnClickListener(null);
    viewTvType = null;
    viewTvShow.setOnClickListener(null);
    viewTvShow = null;
    viewTvSalary.setOnClickListener(null);
    viewTvSalary = null;
  }
}
