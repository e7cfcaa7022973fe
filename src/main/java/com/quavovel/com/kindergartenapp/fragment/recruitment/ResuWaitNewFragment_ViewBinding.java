/*
 * Generated Butter Knife binding that looks up each annotated view by id, stores it in the
 * fragment's fields, and routes clicks on the order button and the select-all row to
 * onViewClicked. The click handlers use Butter Knife's debouncing listener, which ignores repeated
 * taps in quick succession. unbind nulls the fields and detaches both listeners, and it throws if
 * it is called a second time.
 */
package com.quavovel.com.kindergartenapp.fragment.recruitment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class ResuWaitNewFragment_ViewBinding implements Unbinder {
  private ResuWaitNewFragment target;

  /**
   * The two clickable views are kept here so that unbind can remove their listeners.
   */
  private View btnOrderView;

  private View llSelectAllView;

  /**
   * Each required lookup throws if the id is missing from the inflated layout or the view has the
   * wrong type.
   */
  public ResuWaitNewFragment_ViewBinding(final ResuWaitNewFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ivSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'ivSelectAll'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_order, "field 'btnOrder' and method 'onViewClicked'");
    target.btnOrder = Utils.castView(view, R.id.btn_order, "field 'btnOrder'", Button.class);
    btnOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.rlTotalPrice = Utils.findRequiredViewAsType(source, R.id.rl_total_price, "field 'rlTotalPrice'", RelativeLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvTotalSocialPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_social_price, "field 'tvTotalSocialPrice'", TextView.class);
    // The select-all row only gets a click listener and has no field on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_select_all, "method 'onViewClicked'");
    llSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ResuWaitNewFragment target = this.target;
    // Clearing target first means a second unbind fails fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivSelectAll = null;
    target.btnOrder = null;
    target.btnDelete = null;
    target.tvTotalPrice = null;
    target.rlTotalPrice = null;
    target.llRoot = null;
    target.swipeRefreshLayout = null;
    target.tvTotalSocialPrice = null;

    // Removing the listeners keeps the detached views from calling into the fragment.
    btnOrderView.setOnClickListener(null);
    btnOrderView = null;
    llSelectAllView.setOnClickListener(null);
    llSelectAllView = null;
  }
}
