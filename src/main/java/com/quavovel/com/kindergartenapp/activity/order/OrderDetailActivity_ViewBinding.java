/*
 * Looks up the order detail screen's views under a root view, stores them in fields of
 * OrderDetailActivity, and sends clicks on eight of those views to the activity's single
 * onViewClicked method through ButterKnife's Utils helpers. The constructor needs the activity's
 * layout to be in place already: each lookup searches the given root and fails with an exception
 * if an id is missing or its view has the wrong class. Views that get a click listener are also
 * kept in this object's own fields, so unbind can detach those listeners later. unbind clears
 * every bound field on the activity and then the listeners, and it may run only once.
 */
package com.quavovel.com.kindergartenapp.activity.order;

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

/**
 * The object is held as an Unbinder so the owning code can release all bindings with one unbind
 * call when the screen is torn down.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind then sets it to null, and that null
   * is what makes a second call throw.
   */
  private OrderDetailActivity target;

  /**
   * References to views with click listeners are kept here, not read back from the activity,
   * because back, line_one_deduction, tv_copy and line_phone have no activity field at all, and
   * unbind still has to clear their listeners.
   */
  private View tvPayView;
  private View lineOrderappealView;
  private View lineTwoDeductionView;
  private View lineOrderinfoView;
  private View backView;
  private View lineOneDeductionView;
  private View tvCopyView;
  private View linePhoneView;

  /**
   * Takes the window's decor view as the search root, so it must be called after the activity has
   * set its content view; called earlier, the first required lookup (title) fails.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous click listener below captures it. Each
   * findRequiredViewAsType both finds and type-checks a view, and the quoted string only names the
   * field in the failure message.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener, or only a
    // listener.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvEarnest1 = Utils.findRequiredViewAsType(source, R.id.tv_earnest1, "field 'tvEarnest1'", TextView.class);
    target.tv_deposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tv_deposit'", TextView.class);
    target.tv_info_two = Utils.findRequiredViewAsType(source, R.id.tv_info_two, "field 'tv_info_two'", TextView.class);
    target.tvSpare1 = Utils.findRequiredViewAsType(source, R.id.tv_spare1, "field 'tvSpare1'", TextView.class);
    target.tv_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tv_salary'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.orderNumber, "field 'orderNumber'", TextView.class);
    target.orderType = Utils.findRequiredViewAsType(source, R.id.orderType, "field 'orderType'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tvPayTime'", TextView.class);
    // Clickable fields take two steps: findRequiredView returns the plain View so the same
    // reference can be cast for the field (castView checks that it is a TextView) and also kept in
    // tvPayView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled on the main thread, so a quick double tap on pay calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view itself, so onViewClicked has to branch on
        // v.getId() to tell the eight sources apart.
        target.onViewClicked(v);
      }
    });
    target.tvPhaseOne = Utils.findRequiredViewAsType(source, R.id.tv_phaseOne, "field 'tvPhaseOne'", TextView.class);
    target.tvEarnest11 = Utils.findRequiredViewAsType(source, R.id.tv_earnest11, "field 'tvEarnest11'", TextView.class);
    target.tv_one_deductionamount = Utils.findRequiredViewAsType(source, R.id.tv_one_deductionamount, "field 'tv_one_deductionamount'", TextView.class);
    target.tv_two_deductionamount = Utils.findRequiredViewAsType(source, R.id.tv_two_deductionamount, "field 'tv_two_deductionamount'", TextView.class);
    target.llEarnest = Utils.findRequiredViewAsType(source, R.id.ll_earnest, "field 'llEarnest'", LinearLayout.class);
    target.tvPhaseTwo = Utils.findRequiredViewAsType(source, R.id.tv_phaseTwo, "field 'tvPhaseTwo'", TextView.class);
    target.tvSpare11 = Utils.findRequiredViewAsType(source, R.id.tv_spare11, "field 'tvSpare11'", TextView.class);
    target.llSpare = Utils.findRequiredViewAsType(source, R.id.ll_spare, "field 'llSpare'", LinearLayout.class);
    target.tv_total_type = Utils.findRequiredViewAsType(source, R.id.tv_total_type, "field 'tv_total_type'", TextView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.llOrderType = Utils.findRequiredViewAsType(source, R.id.ll_orderType, "field 'llOrderType'", LinearLayout.class);
    target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_payTime, "field 'llPayTime'", LinearLayout.class);
    target.llTimeOut = Utils.findRequiredViewAsType(source, R.id.ll_TimeOut, "field 'llTimeOut'", LinearLayout.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.tvTimeOut = Utils.findRequiredViewAsType(source, R.id.tv_timeOut, "field 'tvTimeOut'", TextView.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.line_order_info_one = Utils.findRequiredViewAsType(source, R.id.line_order_info_one, "field 'line_order_info_one'", LinearLayout.class);
    target.line_order_info_two = Utils.findRequiredViewAsType(source, R.id.line_order_info_two, "field 'line_order_info_two'", LinearLayout.class);
    // The same two-step pattern for a LinearLayout: the layout with id line_orderappeal must be a
    // LinearLayout (or subclass), or castView throws here.
    view = Utils.findRequiredView(source, R.id.line_orderappeal, "field 'line_orderappeal' and method 'onViewClicked'");
    target.line_orderappeal = Utils.castView(view, R.id.line_orderappeal, "field 'line_orderappeal'", LinearLayout.class);
    lineOrderappealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.line_order_content_one = Utils.findRequiredViewAsType(source, R.id.line_order_content_one, "field 'line_order_content_one'", LinearLayout.class);
    target.ll_earnest_two = Utils.findRequiredViewAsType(source, R.id.ll_earnest_two, "field 'll_earnest_two'", LinearLayout.class);
    // Like line_orderappeal, line_two_deduction is both a field and a click source; its
    // first-phase counterpart line_one_deduction further down is only a click source.
    view = Utils.findRequiredView(source, R.id.line_two_deduction, "field 'line_two_deduction' and method 'onViewClicked'");
    target.line_two_deduction = Utils.castView(view, R.id.line_two_deduction, "field 'line_two_deduction'", LinearLayout.class);
    lineTwoDeductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_order_info_two = Utils.findRequiredViewAsType(source, R.id.tv_order_info_two, "field 'tv_order_info_two'", TextView.class);
    target.tv_order_info_two_day = Utils.findRequiredViewAsType(source, R.id.tv_order_info_two_day, "field 'tv_order_info_two_day'", TextView.class);
    target.tv_order_info_two_myday = Utils.findRequiredViewAsType(source, R.id.tv_order_info_two_myday, "field 'tv_order_info_two_myday'", TextView.class);
    target.tv_info_two_deduction = Utils.findRequiredViewAsType(source, R.id.tv_info_two_deduction, "field 'tv_info_two_deduction'", TextView.class);
    // Only the reference is bound; the activity has to attach its own adapter and layout manager
    // to this RecyclerView.
    target.recy_ordereditlist = Utils.findRequiredViewAsType(source, R.id.recy_ordereditlist, "field 'recy_ordereditlist'", RecyclerView.class);
    target.tv_stuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tv_stuName'", TextView.class);
    target.tv_education = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tv_education'", TextView.class);
    target.tv_adress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tv_adress'", TextView.class);
    // The cast is to the app's CircleImageView, so the layout's iv_head must be that class or a
    // subclass; a plain ImageView fails the check.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.tv_order_complaints = Utils.findRequiredViewAsType(source, R.id.tv_order_complaints, "field 'tv_order_complaints'", TextView.class);
    // line_orderinfo is the last view that is both a field and a click source; the remaining click
    // sources come after all plain fields.
    view = Utils.findRequiredView(source, R.id.line_orderinfo, "field 'line_orderinfo' and method 'onViewClicked'");
    target.line_orderinfo = Utils.castView(view, R.id.line_orderinfo, "field 'line_orderinfo'", LinearLayout.class);
    lineOrderinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_one_earnest = Utils.findRequiredViewAsType(source, R.id.tv_one_earnest, "field 'tv_one_earnest'", TextView.class);
    target.tv_two_spare = Utils.findRequiredViewAsType(source, R.id.tv_two_spare, "field 'tv_two_spare'", TextView.class);
    target.tv_spare_lineone = Utils.findRequiredViewAsType(source, R.id.tv_spare_lineone, "field 'tv_spare_lineone'", TextView.class);
    target.tv_spare_linetwo = Utils.findRequiredViewAsType(source, R.id.tv_spare_linetwo, "field 'tv_spare_linetwo'", TextView.class);
    target.iv_one_dedu = Utils.findRequiredViewAsType(source, R.id.iv_one_dedu, "field 'iv_one_dedu'", ImageView.class);
    target.iv_two_dedu = Utils.findRequiredViewAsType(source, R.id.iv_two_dedu, "field 'iv_two_dedu'", ImageView.class);
    target.tv_orderdeta_paymentone = Utils.findRequiredViewAsType(source, R.id.tv_orderdeta_paymentone, "field 'tv_orderdeta_paymentone'", TextView.class);
    target.tv_orderdeta_paymenttwo = Utils.findRequiredViewAsType(source, R.id.tv_orderdeta_paymenttwo, "field 'tv_orderdeta_paymenttwo'", TextView.class);
    target.line_orderdetaremarkone = Utils.findRequiredViewAsType(source, R.id.line_orderdetaremarkone, "field 'line_orderdetaremarkone'", LinearLayout.class);
    target.line_orderdetaremarktwo = Utils.findRequiredViewAsType(source, R.id.line_orderdetaremarktwo, "field 'line_orderdetaremarktwo'", LinearLayout.class);
    target.tv_orderdetaremarkone = Utils.findRequiredViewAsType(source, R.id.tv_orderdetaremarkone, "field 'tv_orderdetaremarkone'", TextView.class);
    target.tv_orderdetaremarktwo = Utils.findRequiredViewAsType(source, R.id.tv_orderdetaremarktwo, "field 'tv_orderdetaremarktwo'", TextView.class);
    // The description mentions only the method because no activity field receives this view;
    // backView is its only reference and exists solely so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Listener-only binding, like back: the activity can tell this view apart only by its id in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.line_one_deduction, "method 'onViewClicked'");
    lineOneDeductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_copy and line_phone below follow the same listener-only pattern: stored here, never
    // exposed as activity fields.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_phone, "method 'onViewClicked'");
    linePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The reference is copied to a local and the field cleared before any other work, so even if a
    // later step throws, a repeated unbind still hits the already-cleared check.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets to null every activity field assigned in the constructor; code in the activity that
    // reads these fields after unbind gets null.
    target.title = null;
    target.tvEarnest1 = null;
    target.tv_deposit = null;
    target.tv_info_two = null;
    target.tvSpare1 = null;
    target.tv_salary = null;
    target.orderNumber = null;
    target.orderType = null;
    target.tvCreateTime = null;
    target.tvPayTime = null;
    target.tvPay = null;
    target.tvPhaseOne = null;
    target.tvEarnest11 = null;
    target.tv_one_deductionamount = null;
    target.tv_two_deductionamount = null;
    target.llEarnest = null;
    target.tvPhaseTwo = null;
    target.tvSpare11 = null;
    target.llSpare = null;
    target.tv_total_type = null;
    target.tv_total_price = null;
    target.llOrderType = null;
    target.llPayTime = null;
    target.llTimeOut = null;
    target.ivPhone = null;
    target.tvTimeOut = null;
    target.llOrder = null;
    target.line_order_info_one = null;
    target.line_order_info_two = null;
    target.line_orderappeal = null;
    target.line_order_content_one = null;
    target.ll_earnest_two = null;
    target.line_two_deduction = null;
    target.tv_order_info_two = null;
    target.tv_order_info_two_day = null;
    target.tv_order_info_two_myday = null;
    target.tv_info_two_deduction = null;
    target.recy_ordereditlist = null;
    target.tv_stuName = null;
    target.tv_education = null;
    target.tv_adress = null;
    target.iv_head = null;
    target.tv_order_complaints = null;
    target.line_orderinfo = null;
    target.tv_one_earnest = null;
    target.tv_two_spare = null;
    target.tv_spare_lineone = null;
    target.tv_spare_linetwo = null;
    target.iv_one_dedu = null;
    target.iv_two_dedu = null;
    target.tv_orderdeta_paymentone = null;
    target.tv_orderdeta_paymenttwo = null;
    target.line_orderdetaremarkone = null;
    target.line_orderdetaremarktwo = null;
    target.tv_orderdetaremarkone = null;
    target.tv_orderdetaremarktwo = null;

    // The listeners are anonymous classes that capture the activity, so each one is removed before
    // its reference is dropped; otherwise the views would keep the activity reachable. Each of
    // these eight fields is assigned in the constructor, so none is null when this runs the first
    // time.
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    lineOrderappealView.setOnClickListener(null);
    lineOrderappealView = null;
    lineTwoDeductionView.setOnClickListener(null);
    lineTwoDeductionView = null;
    lineOrderinfoView.setOnClickListener(null);
    lineOrderinfoView = null;
    backView.setOnClickListener(null);
    backView = null;
    lineOneDeductionView.setOnClickListener(null);
    lineOneDeductionView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    // Last listener cleared; after this the binder holds no references to the activity or its
    // views.
    linePhoneView.setOnClickListener(null);
    linePhoneView = null;
  }
}
