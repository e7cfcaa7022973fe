/*
 * Connects OrderSchoolDetailActivity's annotated fields to views in its window, and routes six
 * clickable views to the activity's single onViewClicked method. The constructor looks up each id
 * under the given root, casts the view to the field's declared type and stores it on the target.
 * For each clickable id it also keeps the view in a private field and attaches a debounced
 * listener. unbind clears every field the constructor set and then detaches and drops the kept
 * views, so it can run once per binding.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class OrderSchoolDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private OrderSchoolDetailActivity target;

  /**
   * The back view, kept so unbind can remove its click listener.
   */
  private View view7f08006a;

  /**
   * The tv_detail view, also stored as target.tvDetail and kept here for listener removal.
   */
  private View view7f08061b;

  /**
   * The tv_copy view, also stored as target.tvCopy.
   */
  private View view7f0805f8;

  /**
   * The tv_pay view, also stored as target.tvPay.
   */
  private View view7f080701;

  /**
   * The tv_detail_up view, also stored as target.tvDetailUp.
   */
  private View view7f08061c;

  /**
   * The line_phone view; it has no target field, so this is the only reference the binding keeps
   * to it.
   */
  private View view7f08028c;

  public OrderSchoolDetailActivity_ViewBinding(OrderSchoolDetailActivity target) {
    // Uses the activity window's decor view as the root, so every id below must already be in the
    // activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  public OrderSchoolDetailActivity_ViewBinding(final OrderSchoolDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent under source, so
    // each id in this constructor must exist in the layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks the view against TextView and names the field in the failure if the types
    // differ.
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    view7f08006a = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the next
    // main-thread pass, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views forward to this same method, which must tell them apart by p0's
        // id.
        target.onViewClicked(p0);
      }
    });
    // Fields with no click handler are looked up and cast in a single step and get no listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    target.ivSee = Utils.findRequiredViewAsType(source, R.id.iv_see, "field 'ivSee'", ImageView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tvProjectName'", TextView.class);
    target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_projectType, "field 'tvProjectType'", TextView.class);
    target.tvAddAdress = Utils.findRequiredViewAsType(source, R.id.tv_addAdress, "field 'tvAddAdress'", TextView.class);
    target.recyclerViewStuList = Utils.findRequiredViewAsType(source, R.id.recycler_view_stuList, "field 'recyclerViewStuList'", RecyclerView.class);
    target.tvStuNum = Utils.findRequiredViewAsType(source, R.id.tv_stuNum, "field 'tvStuNum'", TextView.class);
    target.tvEarnest = Utils.findRequiredViewAsType(source, R.id.tv_earnest, "field 'tvEarnest'", TextView.class);
    target.tvSpare = Utils.findRequiredViewAsType(source, R.id.tv_spare, "field 'tvSpare'", TextView.class);
    // Field names such as tv_spare_end are assigned exactly as declared on the activity, so these
    // lines depend on those field names.
    target.tv_spare_end = Utils.findRequiredViewAsType(source, R.id.tv_spare_end, "field 'tv_spare_end'", TextView.class);
    target.tvFinal = Utils.findRequiredViewAsType(source, R.id.tv_final, "field 'tvFinal'", TextView.class);
    target.tvEarnest1 = Utils.findRequiredViewAsType(source, R.id.tv_earnest1, "field 'tvEarnest1'", TextView.class);
    target.tvSpare1 = Utils.findRequiredViewAsType(source, R.id.tv_spare1, "field 'tvSpare1'", TextView.class);
    target.tv_spare1name = Utils.findRequiredViewAsType(source, R.id.tv_spare1name, "field 'tv_spare1name'", TextView.class);
    target.tvFinal1 = Utils.findRequiredViewAsType(source, R.id.tv_final1, "field 'tvFinal1'", TextView.class);
    target.tvFinalOne = Utils.findRequiredViewAsType(source, R.id.tv_finalOne, "field 'tvFinalOne'", TextView.class);
    // tv_detail is both a field and a click source, so it takes the same find-then-cast path as
    // back.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view7f08061b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_final1 must be a LinearLayout in the layout; any other view type makes the cast fail.
    target.llFinal1 = Utils.findRequiredViewAsType(source, R.id.ll_final1, "field 'llFinal1'", LinearLayout.class);
    // The recycler views are only bound here; their adapters and layout managers are left to the
    // activity.
    target.recyclerViewFinal = Utils.findRequiredViewAsType(source, R.id.recycler_view_final, "field 'recyclerViewFinal'", RecyclerView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.orderNumber, "field 'orderNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    view7f0805f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderType = Utils.findRequiredViewAsType(source, R.id.orderType, "field 'orderType'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tvPayTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view7f080701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhaseOne = Utils.findRequiredViewAsType(source, R.id.tv_phaseOne, "field 'tvPhaseOne'", TextView.class);
    target.tvEarnest11 = Utils.findRequiredViewAsType(source, R.id.tv_earnest11, "field 'tvEarnest11'", TextView.class);
    target.llEarnest = Utils.findRequiredViewAsType(source, R.id.ll_earnest, "field 'llEarnest'", LinearLayout.class);
    target.tvPhaseTwo = Utils.findRequiredViewAsType(source, R.id.tv_phaseTwo, "field 'tvPhaseTwo'", TextView.class);
    target.tvSpare11 = Utils.findRequiredViewAsType(source, R.id.tv_spare11, "field 'tvSpare11'", TextView.class);
    target.tvDuring = Utils.findRequiredViewAsType(source, R.id.tv_during, "field 'tvDuring'", TextView.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_payStatus, "field 'tvPayStatus'", TextView.class);
    target.tvPayDate = Utils.findRequiredViewAsType(source, R.id.tv_payDate, "field 'tvPayDate'", TextView.class);
    target.llSpare = Utils.findRequiredViewAsType(source, R.id.ll_spare, "field 'llSpare'", LinearLayout.class);
    target.tvPhaseThree = Utils.findRequiredViewAsType(source, R.id.tv_phaseThree, "field 'tvPhaseThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail_up, "field 'tvDetailUp' and method 'onViewClicked'");
    target.tvDetailUp = Utils.castView(view, R.id.tv_detail_up, "field 'tvDetailUp'", TextView.class);
    view7f08061c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOrderType = Utils.findRequiredViewAsType(source, R.id.ll_orderType, "field 'llOrderType'", LinearLayout.class);
    target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_payTime, "field 'llPayTime'", LinearLayout.class);
    target.llTimeOut = Utils.findRequiredViewAsType(source, R.id.ll_TimeOut, "field 'llTimeOut'", LinearLayout.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.tvTimeOut = Utils.findRequiredViewAsType(source, R.id.tv_timeOut, "field 'tvTimeOut'", TextView.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    // line_phaseThree and line_final are cast to LinearLayout, so the layout must declare both ids
    // with that type.
    target.line_phaseThree = Utils.findRequiredViewAsType(source, R.id.line_phaseThree, "field 'line_phaseThree'", LinearLayout.class);
    target.line_final = Utils.findRequiredViewAsType(source, R.id.line_final, "field 'line_final'", LinearLayout.class);
    target.recy_order_names = Utils.findRequiredViewAsType(source, R.id.recy_order_names, "field 'recy_order_names'", RecyclerView.class);
    // line_phone binds only a click handler, so its description names no field and nothing is
    // written to the target.
    view = Utils.findRequiredView(source, R.id.line_phone, "method 'onViewClicked'");
    view7f08028c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderSchoolDetailActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference to the activity is dropped before anything else is cleared.
    this.target = null;

    // Clearing these fields removes the activity's references to the bound views.
    target.back = null;
    target.title = null;
    target.actionItem = null;
    target.ivSee = null;
    target.tvRecommend = null;
    target.tvProjectName = null;
    target.tvProjectType = null;
    target.tvAddAdress = null;
    target.recyclerViewStuList = null;
    target.tvStuNum = null;
    target.tvEarnest = null;
    target.tvSpare = null;
    target.tv_spare_end = null;
    target.tvFinal = null;
    target.tvEarnest1 = null;
    target.tvSpare1 = null;
    target.tv_spare1name = null;
    target.tvFinal1 = null;
    target.tvFinalOne = null;
    target.tvDetail = null;
    target.llFinal1 = null;
    target.recyclerViewFinal = null;
    target.orderNumber = null;
    target.tvCopy = null;
    target.orderType = null;
    target.tvCreateTime = null;
    target.tvPayTime = null;
    target.tvPay = null;
    target.tvPhaseOne = null;
    target.tvEarnest11 = null;
    target.llEarnest = null;
    target.tvPhaseTwo = null;
    target.tvSpare11 = null;
    target.tvDuring = null;
    target.tvPayStatus = null;
    target.tvPayDate = null;
    target.llSpare = null;
    target.tvPhaseThree = null;
    target.tvDetailUp = null;
    target.llOrderType = null;
    target.llPayTime = null;
    target.llTimeOut = null;
    target.ivPhone = null;
    target.tvTimeOut = null;
    target.llOrder = null;
    target.line_phaseThree = null;
    target.line_final = null;
    target.recy_order_names = null;

    // Each kept view loses its listener before it is dropped, which breaks the link from the view
    // back to the target captured by the anonymous listener.
    view7f08006a.setOnClickListener(null);
    view7f08006a = null;
    view7f08061b.setOnClickListener(null);
    view7f08061b = null;
    view7f0805f8.setOnClickListener(null);
    view7f0805f8 = null;
    view7f080701.setOnClickListener(null);
    view7f080701 = null;
    view7f08061c.setOnClickListener(null);
    view7f08061c = null;
    // line_phone is released here as well, even though it was never assigned to the target.
    view7f08028c.setOnClickListener(null);
    view7f08028c = null;
  }
}
