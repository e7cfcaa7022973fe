/*
 * Wires OrderComNewAcitivity's labels, list and refresh layout to views of its layout, and sends
 * clicks on back and confirm to onViewClicked. The two-argument constructor does all lookups in
 * one pass and unbind reverses it. Both are marked to run on the UI thread.
 */
package com.quavovel.com.kindergartenapp.activity.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

/**
 * Binds the fields and click handlers of OrderComNewAcitivity to the views of its layout.
 */
public class OrderComNewAcitivity_ViewBinding implements Unbinder {
  private OrderComNewAcitivity target;

  private View backView;

  private View tvOrderConfirmView;

  @UiThread
  public OrderComNewAcitivity_ViewBinding(OrderComNewAcitivity target) {
    // Looks views up from the window's decor view, which requires setContentView to have run
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderComNewAcitivity_ViewBinding(final OrderComNewAcitivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvKindUserName = Utils.findRequiredViewAsType(source, R.id.tv_kindUserName, "field 'tvKindUserName'", TextView.class);
    target.tvCellphone = Utils.findRequiredViewAsType(source, R.id.tv_cellphone, "field 'tvCellphone'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.tvStuNum = Utils.findRequiredViewAsType(source, R.id.tv_stuNum, "field 'tvStuNum'", TextView.class);
    target.tvOrderMoneyText = Utils.findRequiredViewAsType(source, R.id.tv_orderMoneyText, "field 'tvOrderMoneyText'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_orderMoney, "field 'tvOrderMoney'", TextView.class);
    // back and confirm are only click sources, not fields, so the binding keeps them itself to
    // detach their listeners later.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener ignores quick repeat clicks before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_orderConfirm, "method 'onViewClicked'");
    tvOrderConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderComNewAcitivity target = this.target;
    // Calling unbind twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.tvKindUserName = null;
    target.tvCellphone = null;
    target.tvAdress = null;
    target.tvStuNum = null;
    target.tvOrderMoneyText = null;
    target.tvOrderMoney = null;

    // Listeners are removed so the detached views no longer reference the activity.
    backView.setOnClickListener(null);
    backView = null;
    tvOrderConfirmView.setOnClickListener(null);
    tvOrderConfirmView = null;
  }
}
