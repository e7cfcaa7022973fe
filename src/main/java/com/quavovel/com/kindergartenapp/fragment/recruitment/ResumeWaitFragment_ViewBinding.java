/*
 * Binds ResumeWaitFragment to its layout. The constructor looks up every required view, from the
 * buttons and an ExpandableListView to the price rows and three check boxes, and stores each one
 * in the fragment's matching field. Only the order button gets a click handler, which calls the
 * fragment's onViewClicked. unbind clears every field and then detaches that one listener through
 * the saved view; it must run exactly once.
 */
package com.quavovel.com.kindergartenapp.fragment.recruitment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

/**
 * Binds the fields and click handlers of ResumeWaitFragment to the views of its layout.
 */
public class ResumeWaitFragment_ViewBinding implements Unbinder {
  private ResumeWaitFragment target;

  /**
   * The order button's view, held so unbind can clear its listener; it is the only view here with
   * a listener.
   */
  private View btnOrderView;

  @UiThread
  public ResumeWaitFragment_ViewBinding(final ResumeWaitFragment target, View source) {
    this.target = target;

    View view;
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    // Looked up as a plain View so it can both be cast into btnOrder and receive the click
    // listener. The description names the method too, so an error for a missing id reports both
    // bindings.
    view = Utils.findRequiredView(source, R.id.btn_order, "field 'btnOrder' and method 'onViewClicked'");
    target.btnOrder = Utils.castView(view, R.id.btn_order, "field 'btnOrder'", Button.class);
    btnOrderView = view;
    // Clicks are debounced before onViewClicked runs, so a rapid double tap on the order button
    // reaches the fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The remaining lookups are all required. Any id absent from the layout, or a view of a
    // different class, throws here with the earlier fields already set.
    target.elvShoppingCar = Utils.findRequiredViewAsType(source, R.id.elv_shopping_car, "field 'elvShoppingCar'", ExpandableListView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlTotalPrice = Utils.findRequiredViewAsType(source, R.id.rl_total_price, "field 'rlTotalPrice'", RelativeLayout.class);
    target.rlTotalSoPrice = Utils.findRequiredViewAsType(source, R.id.rl_total_so_price, "field 'rlTotalSoPrice'", RelativeLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.llSelectAll = Utils.findRequiredViewAsType(source, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
    target.tvTotalSocialPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_social_price, "field 'tvTotalSocialPrice'", TextView.class);
    target.ivSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'ivSelectAll'", ImageView.class);
    target.rbSchoolCompany = Utils.findRequiredViewAsType(source, R.id.rb_schoolCompany, "field 'rbSchoolCompany'", CheckBox.class);
    target.rbDoubleSelect = Utils.findRequiredViewAsType(source, R.id.rb_doubleSelect, "field 'rbDoubleSelect'", CheckBox.class);
    target.rbMyPublic = Utils.findRequiredViewAsType(source, R.id.rb_myPublic, "field 'rbMyPublic'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeWaitFragment target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDelete = null;
    target.btnOrder = null;
    target.elvShoppingCar = null;
    target.llRoot = null;
    target.swipeRefreshLayout = null;
    target.rlTotalPrice = null;
    target.rlTotalSoPrice = null;
    target.rl = null;
    target.tvTotalPrice = null;
    target.llSelectAll = null;
    target.tvTotalSocialPrice = null;
    target.ivSelectAll = null;
    target.rbSchoolCompany = null;
    target.rbDoubleSelect = null;
    target.rbMyPublic = null;

    // The anonymous listener captures the fragment through the final target parameter, so it is
    // removed here together with the stored view.
    btnOrderView.setOnClickListener(null);
    btnOrderView = null;
  }
}
