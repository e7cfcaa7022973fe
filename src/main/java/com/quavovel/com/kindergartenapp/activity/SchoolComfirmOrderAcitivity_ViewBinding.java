/*
 * Each required view is looked up from a root view, cast to the field's type and assigned into the
 * activity. The back and tv_orderConfirm views also get debounced click listeners that pass the
 * clicked view to onViewClicked(View). Those two views are kept in fields so that unbind can
 * detach their listeners after nulling every bound field. Construct once and unbind once; a second
 * unbind throws.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Binds the fields and click handlers of SchoolComfirmOrderAcitivity to the views of its layout.
 */
public class SchoolComfirmOrderAcitivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and this null is the marker that the bindings were already cleared.
   */
  private SchoolComfirmOrderAcitivity target;

  /**
   * Kept only so that unbind can detach the listener set on the back view.
   */
  private View backView;

  private View tvOrderConfirmView;

  @UiThread
  public SchoolComfirmOrderAcitivity_ViewBinding(SchoolComfirmOrderAcitivity target) {
    // Falls back to the window's decor view as the lookup root; the layout must already be
    // inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolComfirmOrderAcitivity_ViewBinding(final SchoolComfirmOrderAcitivity target, View source) {
    this.target = target;

    View view;
    // If R.id.back is absent, findRequiredView reports this description, which names both the
    // field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    // Both listeners pass the clicked view, so the activity's single handler can tell the back
    // view from the confirm view by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Confirm is the second view whose click goes to the same onViewClicked(View), so the handler
    // must handle both ids.
    view = Utils.findRequiredView(source, R.id.tv_orderConfirm, "field 'tvOrderConfirm' and method 'onViewClicked'");
    target.tvOrderConfirm = Utils.castView(view, R.id.tv_orderConfirm, "field 'tvOrderConfirm'", TextView.class);
    tvOrderConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // In this layout ll_root must be a LinearLayout; castView fails if the view has a different
    // type.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.ivSee = Utils.findRequiredViewAsType(source, R.id.iv_see, "field 'ivSee'", ImageView.class);
    target.tvKindUserName = Utils.findRequiredViewAsType(source, R.id.tv_kindUserName, "field 'tvKindUserName'", TextView.class);
    target.tvCellphone = Utils.findRequiredViewAsType(source, R.id.tv_cellphone, "field 'tvCellphone'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.tvStuNum = Utils.findRequiredViewAsType(source, R.id.tv_stuNum, "field 'tvStuNum'", TextView.class);
    target.tvOrderMoneyText = Utils.findRequiredViewAsType(source, R.id.tv_orderMoneyText, "field 'tvOrderMoneyText'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_orderMoney, "field 'tvOrderMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolComfirmOrderAcitivity target = this.target;
    // Guards against a second unbind, which throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.tvOrderConfirm = null;
    target.llRoot = null;
    target.actionItem = null;
    target.tvRecommend = null;
    target.ivSee = null;
    target.tvKindUserName = null;
    target.tvCellphone = null;
    target.tvAdress = null;
    target.tvStuNum = null;
    target.tvOrderMoneyText = null;
    target.tvOrderMoney = null;

    // Listeners are detached before the view references are dropped; after this the views no
    // longer reach the activity through their click handlers.
    backView.setOnClickListener(null);
    backView = null;
    tvOrderConfirmView.setOnClickListener(null);
    tvOrderConfirmView = null;
  }
}
