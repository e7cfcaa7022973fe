/*
 * Connects OrderSociDetailActivity's annotated fields and its click handler to the views in a
 * given root. The constructor looks up each required id, casts the view to the field's type and
 * assigns it to the activity. On back, copy, pay and line_phone it also installs listeners that
 * forward to onViewClicked. unbind reverses this by nulling the fields and removing those four
 * listeners, and may run only once.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.DisallowInterceptRecyclView;

public class OrderSociDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private OrderSociDetailActivity target;

  /**
   * The four clickable views are kept here only so unbind can remove their listeners.
   */
  private View backView;

  private View copyView;

  private View payView;

  private View phoneView;

  @UiThread
  public OrderSociDetailActivity_ViewBinding(OrderSociDetailActivity target) {
    // The one-argument form uses the activity's window decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSociDetailActivity_ViewBinding(final OrderSociDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the exception thrown when the id is
    // missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    // DebouncingOnClickListener drops any further click until the main thread has run its queue
    // once, before the activity's own isClickAllowed check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are looked up and cast in one call.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    target.ivSee = Utils.findRequiredViewAsType(source, R.id.iv_see, "field 'ivSee'", ImageView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tvProjectName'", TextView.class);
    target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_projectType, "field 'tvProjectType'", TextView.class);
    target.tvStuNum = Utils.findRequiredViewAsType(source, R.id.tv_stuNum, "field 'tvStuNum'", TextView.class);
    target.recyclerViewStuList = Utils.findRequiredViewAsType(source, R.id.recycler_view_stuList, "field 'recyclerViewStuList'", DisallowInterceptRecyclView.class);
    target.tvFinal = Utils.findRequiredViewAsType(source, R.id.tv_final, "field 'tvFinal'", TextView.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_payStatus, "field 'tvPayStatus'", TextView.class);
    target.tvFinalOne = Utils.findRequiredViewAsType(source, R.id.tv_finalOne, "field 'tvFinalOne'", TextView.class);
    target.llFinal1 = Utils.findRequiredViewAsType(source, R.id.ll_final1, "field 'llFinal1'", LinearLayout.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.orderNumber, "field 'orderNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.orderType = Utils.findRequiredViewAsType(source, R.id.orderType, "field 'orderType'", TextView.class);
    target.llOrderType = Utils.findRequiredViewAsType(source, R.id.ll_orderType, "field 'llOrderType'", LinearLayout.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tvPayTime'", TextView.class);
    target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_payTime, "field 'llPayTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTimeOut = Utils.findRequiredViewAsType(source, R.id.tv_timeOut, "field 'tvTimeOut'", TextView.class);
    target.llTimeOut = Utils.findRequiredViewAsType(source, R.id.ll_TimeOut, "field 'llTimeOut'", LinearLayout.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    // line_phone is bound only for clicks, so no activity field is assigned for it.
    view = Utils.findRequiredView(source, R.id.line_phone, "method 'onViewClicked'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSociDetailActivity target = this.target;
    // A second call throws instead of clearing an activity that is already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from using views after unbinding.
    target.back = null;
    target.title = null;
    target.actionItem = null;
    target.ivSee = null;
    target.tvRecommend = null;
    target.tvProjectName = null;
    target.tvProjectType = null;
    target.tvStuNum = null;
    target.recyclerViewStuList = null;
    target.tvFinal = null;
    target.tvPayStatus = null;
    target.tvFinalOne = null;
    target.llFinal1 = null;
    target.orderNumber = null;
    target.tvCopy = null;
    target.tvCreateTime = null;
    target.orderType = null;
    target.llOrderType = null;
    target.tvPayTime = null;
    target.llPayTime = null;
    target.tvPay = null;
    target.tvTimeOut = null;
    target.llTimeOut = null;
    target.ivPhone = null;
    target.llOrder = null;

    // Each anonymous listener captures target, so removing it releases the views' reference to the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    payView.setOnClickListener(null);
    payView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
  }
}
