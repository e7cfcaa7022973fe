/*
 * Fills twenty of PayOrderActivity's view fields from a root view and sends clicks on back,
 * llZhifubao, llWx, llYinlian, llXianxia and tvPay to the same onViewClicked, which must branch on
 * the view id. Each clickable view is also kept in a private field, so unbind can remove its
 * listener after clearing the activity's fields. The one-argument constructor uses the window
 * decor view as the root, so it needs the content view in place. Every lookup is required, so a
 * layout missing any of these ids throws during construction.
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

/**
 * Binds the fields and click handlers of PayOrderActivity to the views of its layout.
 */
public class PayOrderActivity_ViewBinding implements Unbinder {
  private PayOrderActivity target;

  /**
   * These private references outlive the activity's own fields in unbind, because those fields are
   * nulled before the listeners are detached.
   */
  private View backView;

  private View llZhifubaoView;

  private View llWxView;

  private View llYinlianView;

  private View llXianxiaView;

  private View tvPayView;

  @UiThread
  public PayOrderActivity_ViewBinding(PayOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
    this.target = target;

    // view is reused for every clickable lookup. Each found view is cast for the activity field
    // and saved to its private field before its listener is set.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_payMoney, "field 'tvPayMoney'", TextView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    // All four row listeners call the same onViewClicked, so the activity tells the rows apart
    // only by getId.
    view = Utils.findRequiredView(source, R.id.ll_zhifubao, "field 'llZhifubao' and method 'onViewClicked'");
    target.llZhifubao = Utils.castView(view, R.id.ll_zhifubao, "field 'llZhifubao'", LinearLayout.class);
    llZhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    llWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yinlian, "field 'llYinlian' and method 'onViewClicked'");
    target.llYinlian = Utils.castView(view, R.id.ll_yinlian, "field 'llYinlian'", LinearLayout.class);
    llYinlianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xianxia, "field 'llXianxia' and method 'onViewClicked'");
    target.llXianxia = Utils.castView(view, R.id.ll_xianxia, "field 'llXianxia'", LinearLayout.class);
    llXianxiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These images are bound but never given a listener, so they need no private copy for unbind.
    target.ivZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'ivZhifubao'", ImageView.class);
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    target.ivSee = Utils.findRequiredViewAsType(source, R.id.iv_see, "field 'ivSee'", ImageView.class);
    target.ivYinlian = Utils.findRequiredViewAsType(source, R.id.iv_yinlian, "field 'ivYinlian'", ImageView.class);
    target.ivXianxia = Utils.findRequiredViewAsType(source, R.id.iv_xianxia, "field 'ivXianxia'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_line must be a TextView in the layout, because findRequiredViewAsType throws if the view
    // has another type.
    target.ll_line = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'll_line'", TextView.class);
    // The four *_line fields are plain View, so any widget type in the layout satisfies them.
    target.ll_zhifubao_line = Utils.findRequiredView(source, R.id.ll_zhifubao_line, "field 'll_zhifubao_line'");
    target.llWx_line = Utils.findRequiredView(source, R.id.ll_wx_line, "field 'llWx_line'");
    target.ll_yinlian_line = Utils.findRequiredView(source, R.id.ll_yinlian_line, "field 'll_yinlian_line'");
    target.ll_xianxia_line = Utils.findRequiredView(source, R.id.ll_xianxia_line, "field 'll_xianxia_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PayOrderActivity target = this.target;
    // target is cleared immediately after this check, so a second unbind throws rather than
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.actionItem = null;
    target.tvPayMoney = null;
    target.tvRecommend = null;
    target.llZhifubao = null;
    target.llWx = null;
    target.llYinlian = null;
    target.llXianxia = null;
    target.ivZhifubao = null;
    target.ivWx = null;
    target.ivSee = null;
    target.ivYinlian = null;
    target.ivXianxia = null;
    target.tvPay = null;
    target.ll_line = null;
    target.ll_zhifubao_line = null;
    target.llWx_line = null;
    target.ll_yinlian_line = null;
    target.ll_xianxia_line = null;

    // The anonymous listeners capture target. Removing them from the kept views stops those views
    // from holding the activity after unbind.
    backView.setOnClickListener(null);
    backView = null;
    llZhifubaoView.setOnClickListener(null);
    llZhifubaoView = null;
    llWxView.setOnClickListener(null);
    llWxView = null;
    llYinlianView.setOnClickListener(null);
    llYinlianView = null;
    llXianxiaView.setOnClickListener(null);
    llXianxiaView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
