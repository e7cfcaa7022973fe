/*
 * Wires the views of a service order detail screen into fields of ServOrderDetailActivity and
 * sends clicks on six of those views to the activity's onViewClicked. The constructor looks up
 * every view by resource id inside a source view and stores it on the activity. The views that
 * take clicks are also kept in this class's own fields, so that unbind can detach their listeners.
 * Calling unbind once clears the activity's view fields and the listeners; a second call fails.
 */
package com.quavovel.com.kindergartenapp.activity.servchar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

public class ServOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. It is null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private ServOrderDetailActivity target;

  /**
   * Clickable views are held here only so unbind can remove their listeners. Apart from
   * tv_servchar_five, the activity gets no field for these views (back, tv_copy, line_phone,
   * line_servchar_deduction, tv_servchar_all).
   */
  private View view7f0807ca;

  private View view7f08006a;

  private View view7f0805f8;

  private View view7f08028c;

  private View view7f0802b1;

  private View view7f0807c8;

  /**
   * Binds against the window's decor view, so every id is searched across the whole window. This
   * must run after the activity's layout is set, otherwise required views are not found and the
   * lookup throws.
   */
  public ServOrderDetailActivity_ViewBinding(ServOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws an IllegalStateException that names the description
   * string if the id is absent from source or the view has another type. The layout must therefore
   * contain every id listed here.
   */
  public ServOrderDetailActivity_ViewBinding(final ServOrderDetailActivity target, View source) {
    this.target = target;

    // Reused holder for the views that get click listeners; each one is copied into its own field
    // before the next lookup overwrites it.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.orderNumber, "field 'orderNumber'", TextView.class);
    target.orderType = Utils.findRequiredViewAsType(source, R.id.orderType, "field 'orderType'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tvPayTime'", TextView.class);
    target.llOrderType = Utils.findRequiredViewAsType(source, R.id.ll_orderType, "field 'llOrderType'", LinearLayout.class);
    target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_payTime, "field 'llPayTime'", LinearLayout.class);
    target.recy_ordereditlist = Utils.findRequiredViewAsType(source, R.id.recy_ordereditlist, "field 'recy_ordereditlist'", RecyclerView.class);
    target.tv_stuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tv_stuName'", TextView.class);
    target.tv_education = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tv_education'", TextView.class);
    target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.tv_order_complaints = Utils.findRequiredViewAsType(source, R.id.tv_order_complaints, "field 'tv_order_complaints'", TextView.class);
    target.tv_servchar_proname = Utils.findRequiredViewAsType(source, R.id.tv_servchar_proname, "field 'tv_servchar_proname'", TextView.class);
    target.tv_servchar_one = Utils.findRequiredViewAsType(source, R.id.tv_servchar_one, "field 'tv_servchar_one'", TextView.class);
    target.tv_servchar_two = Utils.findRequiredViewAsType(source, R.id.tv_servchar_two, "field 'tv_servchar_two'", TextView.class);
    target.tv_servchar_three = Utils.findRequiredViewAsType(source, R.id.tv_servchar_three, "field 'tv_servchar_three'", TextView.class);
    target.tv_servchar_four = Utils.findRequiredViewAsType(source, R.id.tv_servchar_four, "field 'tv_servchar_four'", TextView.class);
    // tv_servchar_five is both a field and a click source. It is found untyped first and then
    // cast, so the same instance gets stored and gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_servchar_five, "field 'tv_servchar_five' and method 'onViewClicked'");
    target.tv_servchar_five = Utils.castView(view, R.id.tv_servchar_five, "field 'tv_servchar_five'", TextView.class);
    view7f0807ca = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still pending in the same frame, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view here forwards to the same method and passes the tapped view, so any
        // per-view behaviour depends on that argument.
        target.onViewClicked(v);
      }
    });
    target.tv_servchar_total = Utils.findRequiredViewAsType(source, R.id.tv_servchar_total, "field 'tv_servchar_total'", TextView.class);
    target.line_servchartax = Utils.findRequiredViewAsType(source, R.id.line_servchartax, "field 'line_servchartax'", LinearLayout.class);
    target.line_servchar_three = Utils.findRequiredViewAsType(source, R.id.line_servchar_three, "field 'line_servchar_three'", LinearLayout.class);
    target.line_servordertype = Utils.findRequiredViewAsType(source, R.id.line_servordertype, "field 'line_servordertype'", LinearLayout.class);
    target.line_servchar_dateone = Utils.findRequiredViewAsType(source, R.id.line_servchar_dateone, "field 'line_servchar_dateone'", LinearLayout.class);
    target.line_servchar_datetwo = Utils.findRequiredViewAsType(source, R.id.line_servchar_datetwo, "field 'line_servchar_datetwo'", LinearLayout.class);
    target.tv_servchar_isdedution = Utils.findRequiredViewAsType(source, R.id.tv_servchar_isdedution, "field 'tv_servchar_isdedution'", TextView.class);
    target.tv_servchar_paymentname = Utils.findRequiredViewAsType(source, R.id.tv_servchar_paymentname, "field 'tv_servchar_paymentname'", TextView.class);
    target.tv_servchar_paymentamount = Utils.findRequiredViewAsType(source, R.id.tv_servchar_paymentamount, "field 'tv_servchar_paymentamount'", TextView.class);
    target.line_servchar_onder = Utils.findRequiredViewAsType(source, R.id.line_servchar_onder, "field 'line_servchar_onder'", LinearLayout.class);
    target.tv_servchar_alltotal = Utils.findRequiredViewAsType(source, R.id.tv_servchar_alltotal, "field 'tv_servchar_alltotal'", TextView.class);
    target.iv_one_dedu = Utils.findRequiredViewAsType(source, R.id.iv_one_dedu, "field 'iv_one_dedu'", ImageView.class);
    target.tv_orderdeta_paymentone = Utils.findRequiredViewAsType(source, R.id.tv_orderdeta_paymentone, "field 'tv_orderdeta_paymentone'", TextView.class);
    target.line_servcharother = Utils.findRequiredViewAsType(source, R.id.line_servcharother, "field 'line_servcharother'", LinearLayout.class);
    target.tv_servchar_six = Utils.findRequiredViewAsType(source, R.id.tv_servchar_six, "field 'tv_servchar_six'", TextView.class);
    // back is only a click source; nothing stores it on the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f08006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    view7f0805f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_phone, "method 'onViewClicked'");
    view7f08028c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_servchar_deduction, "method 'onViewClicked'");
    view7f0802b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_servchar_all, "method 'onViewClicked'");
    view7f0807c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target before clearing the field so the rest of the method can still reach it.
    ServOrderDetailActivity target = this.target;
    // A second unbind fails fast here, because the field was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity must not use these fields, since each one is null.
    target.title = null;
    target.orderNumber = null;
    target.orderType = null;
    target.tvCreateTime = null;
    target.tvPayTime = null;
    target.llOrderType = null;
    target.llPayTime = null;
    target.recy_ordereditlist = null;
    target.tv_stuName = null;
    target.tv_education = null;
    target.tv_school = null;
    target.iv_head = null;
    target.tv_order_complaints = null;
    target.tv_servchar_proname = null;
    target.tv_servchar_one = null;
    target.tv_servchar_two = null;
    target.tv_servchar_three = null;
    target.tv_servchar_four = null;
    target.tv_servchar_five = null;
    target.tv_servchar_total = null;
    target.line_servchartax = null;
    target.line_servchar_three = null;
    target.line_servordertype = null;
    target.line_servchar_dateone = null;
    target.line_servchar_datetwo = null;
    target.tv_servchar_isdedution = null;
    target.tv_servchar_paymentname = null;
    target.tv_servchar_paymentamount = null;
    target.line_servchar_onder = null;
    target.tv_servchar_alltotal = null;
    target.iv_one_dedu = null;
    target.tv_orderdeta_paymentone = null;
    target.line_servcharother = null;
    target.tv_servchar_six = null;

    // Each anonymous listener captures the activity, so listeners are removed here. Without this,
    // a view that outlives the binding would keep the activity reachable.
    view7f0807ca.setOnClickListener(null);
    view7f0807ca = null;
    view7f08006a.setOnClickListener(null);
    view7f08006a = null;
    view7f0805f8.setOnClickListener(null);
    view7f0805f8 = null;
    view7f08028c.setOnClickListener(null);
    view7f08028c = null;
    view7f0802b1.setOnClickListener(null);
    view7f0802b1 = null;
    view7f0807c8.setOnClickListener(null);
    view7f0807c8 = null;
  }
}
