/*
 * Binds the pay-time text, the clickable row container and the amount text of a
 * PayTime2RecycleViewAapter holder, and clears them on unbind.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class PayTime2RecycleViewAapter$SchoolContactHolder_ViewBinding implements Unbinder {
  private PayTime2RecycleViewAapter.SchoolContactHolder target;

  @UiThread
  public PayTime2RecycleViewAapter$SchoolContactHolder_ViewBinding(
      PayTime2RecycleViewAapter.SchoolContactHolder target, View source) {
    this.target = target;

    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tvPayTime'", TextView.class);
    // The field rlPayTime is bound to id rl_payMoney and must be a RelativeLayout. Otherwise
    // binding fails.
    target.rlPayTime = Utils.findRequiredViewAsType(source, R.id.rl_payMoney, "field 'rlPayTime'", RelativeLayout.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_payMoney, "field 'tvPayMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayTime2RecycleViewAapter.SchoolContactHolder target = this.target;
    // Target is nulled right after this check, so a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayTime = null;
    target.rlPayTime = null;
    target.tvPayMoney = null;
  }
}
