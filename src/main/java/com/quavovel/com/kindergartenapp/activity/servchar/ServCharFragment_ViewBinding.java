/*
 * Finds the views of a fragment layout inside a given root view, stores them in the fragment's
 * fields, and sends clicks on six of those views to the fragment's single onViewClicked method.
 * The constructor does every lookup and registers every listener in one pass. Later, unbind nulls
 * the fragment's view fields and detaches those listeners. The six clickable views are also kept
 * in this object's own fields, so unbind can reach them even when the fragment has no field for
 * them. unbind may run only once per binding, and a second call throws.
 */
package com.quavovel.com.kindergartenapp.activity.servchar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quavovel.com.kindergartenapp.R;

public class  ServCharFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null also marks the bindings as
   * cleared.
   */
  private ServCharFragment target;

  /**
   * Clickable views are held only so unbind can remove their listeners. Four of them
   * (line_servchar_item, line_serv_imgorderd, line_serv_imginfo and tv_serv_orderd) have no
   * fragment field at all.
   */
  private View tvServcharAllView;
  private View tvServcharTimeView;
  private View lineServcharItemView;
  private View lineServImgorderdView;
  private View lineServImginfoView;
  private View tvServOrderdView;

  /**
   * Every lookup here is required. If the layout lacks any of these ids, or a view has the wrong
   * type, Utils throws an IllegalStateException whose message names the field or method from the
   * string argument, so construction fails.
   */
  public ServCharFragment_ViewBinding(ServCharFragment target, View source) {
    this.target = target;

    // A reused temporary that holds each clickable view through its lookup, its cast and its
    // listener registration.
    View view;
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tablayout'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.iv_servchar_item = Utils.findRequiredViewAsType(source, R.id.iv_servchar_item, "field 'iv_servchar_item'", ImageView.class);
    target.tv_servchar_total = Utils.findRequiredViewAsType(source, R.id.tv_servchar_total, "field 'tv_servchar_total'", TextView.class);
    // Found first as a plain View, because the same view is both cast into a typed field and given
    // a click listener.
    view = Utils.findRequiredView(source, R.id.tv_servchar_all, "field 'tv_servchar_all' and method 'onViewClicked'");
    target.tv_servchar_all = Utils.castView(view, R.id.tv_servchar_all, "field 'tv_servchar_all'", TextView.class);
    tvServcharAllView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the previous one has been
    // handled, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the six listeners calls the same handler and passes the clicked view, so one
        // method serves all six views.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_servchar_time, "field 'tv_servchar_time' and method 'onViewClicked'");
    target.tv_servchar_time = Utils.castView(view, R.id.tv_servchar_time, "field 'tv_servchar_time'", TextView.class);
    tvServcharTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_serv_totalamount = Utils.findRequiredViewAsType(source, R.id.tv_serv_totalamount, "field 'tv_serv_totalamount'", TextView.class);
    target.tv_serv_fullattendday = Utils.findRequiredViewAsType(source, R.id.tv_serv_fullattendday, "field 'tv_serv_fullattendday'", TextView.class);
    target.tv_serv_totalservicefee = Utils.findRequiredViewAsType(source, R.id.tv_serv_totalservicefee, "field 'tv_serv_totalservicefee'", TextView.class);
    target.tv_serv_totalsalary = Utils.findRequiredViewAsType(source, R.id.tv_serv_totalsalary, "field 'tv_serv_totalsalary'", TextView.class);
    target.tv_serv_taxation = Utils.findRequiredViewAsType(source, R.id.tv_serv_taxation, "field 'tv_serv_taxation'", TextView.class);
    target.tv_serv_studentnum = Utils.findRequiredViewAsType(source, R.id.tv_serv_studentnum, "field 'tv_serv_studentnum'", TextView.class);
    target.tv_serv_other = Utils.findRequiredViewAsType(source, R.id.tv_serv_other, "field 'tv_serv_other'", TextView.class);
    target.line_serv_orderd = Utils.findRequiredViewAsType(source, R.id.line_serv_orderd, "field 'line_serv_orderd'", LinearLayout.class);
    target.iv_serv_orderd = Utils.findRequiredViewAsType(source, R.id.iv_serv_orderd, "field 'iv_serv_orderd'", ImageView.class);
    target.line_servchar_all = Utils.findRequiredViewAsType(source, R.id.line_servchar_all, "field 'line_servchar_all'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // This view is looked up only for its click listener, so no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.line_servchar_item, "method 'onViewClicked'");
    lineServcharItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_serv_imgorderd, "method 'onViewClicked'");
    lineServImgorderdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_serv_imginfo, "method 'onViewClicked'");
    lineServImginfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_serv_orderd, "method 'onViewClicked'");
    tvServOrderdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run after the constructor and only once, typically when the fragment's view is torn down.
   */
  @Override
  public void unbind() {
    ServCharFragment target = this.target;
    // Guards against a second unbind. target is cleared before the fields are reset, so a repeated
    // call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view references lets the old view tree be collected while the
    // fragment instance itself stays alive.
    target.tablayout = null;
    target.recyclerView = null;
    target.iv_servchar_item = null;
    target.tv_servchar_total = null;
    target.tv_servchar_all = null;
    target.tv_servchar_time = null;
    target.tv_serv_totalamount = null;
    target.tv_serv_fullattendday = null;
    target.tv_serv_totalservicefee = null;
    target.tv_serv_totalsalary = null;
    target.tv_serv_taxation = null;
    target.tv_serv_studentnum = null;
    target.tv_serv_other = null;
    target.line_serv_orderd = null;
    target.iv_serv_orderd = null;
    target.line_servchar_all = null;
    target.swipeRefreshLayout = null;

    // Listeners are removed as well, because each anonymous listener captures the fragment as
    // target. Left in place, they would keep the fragment reachable from views that outlive it.
    tvServcharAllView.setOnClickListener(null);
    tvServcharAllView = null;
    tvServcharTimeView.setOnClickListener(null);
    tvServcharTimeView = null;
    lineServcharItemView.setOnClickListener(null);
    lineServcharItemView = null;
    lineServImgorderdView.setOnClickListener(null);
    lineServImgorderdView = null;
    lineServImginfoView.setOnClickListener(null);
    lineServImginfoView = null;
    tvServOrderdView.setOnClickListener(null);
    tvServOrderdView = null;
  }
}
