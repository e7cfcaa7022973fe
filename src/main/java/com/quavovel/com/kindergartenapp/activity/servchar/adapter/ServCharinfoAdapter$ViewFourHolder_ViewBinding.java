/*
 * Connects a ViewFourHolder to the views of one row and later releases them. The constructor looks
 * up each view by resource id inside source, checks it against the expected class and assigns it
 * to the holder field of the same name. unbind nulls exactly those fields and drops the holder
 * reference. Construction must come first, and unbind may run only once, because a second call
 * sees target already null and throws IllegalStateException.
 */
package com.quavovel.com.kindergartenapp.activity.servchar.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

public class ServCharinfoAdapter$ViewFourHolder_ViewBinding implements Unbinder {
  /**
   * The holder receiving the views. It is non-null from construction until the first unbind, which
   * uses the null value to reject a repeated call.
   */
  private ServCharinfoAdapter.ViewFourHolder target;

  /**
   * Every lookup goes through Utils.findRequiredViewAsType, which throws if the id is absent under
   * source or the view is not of the given class. So the row layout used for this holder must
   * contain all 27 ids with compatible types, and a mismatch surfaces as soon as the holder is
   * created.
   */
  public ServCharinfoAdapter$ViewFourHolder_ViewBinding(ServCharinfoAdapter.ViewFourHolder target,
      View source) {
    this.target = target;

    // The quoted string is used only to name the field in the failure message. The assignments are
    // independent, so their order does not matter.
    target.tv_servchar_proname = Utils.findRequiredViewAsType(source, R.id.tv_servchar_proname, "field 'tv_servchar_proname'", TextView.class);
    target.tv_servchar_one = Utils.findRequiredViewAsType(source, R.id.tv_servchar_one, "field 'tv_servchar_one'", TextView.class);
    target.tv_servchar_two = Utils.findRequiredViewAsType(source, R.id.tv_servchar_two, "field 'tv_servchar_two'", TextView.class);
    target.tv_servchar_three = Utils.findRequiredViewAsType(source, R.id.tv_servchar_three, "field 'tv_servchar_three'", TextView.class);
    target.tv_servchar_four = Utils.findRequiredViewAsType(source, R.id.tv_servchar_four, "field 'tv_servchar_four'", TextView.class);
    target.tv_servchar_five = Utils.findRequiredViewAsType(source, R.id.tv_servchar_five, "field 'tv_servchar_five'", TextView.class);
    target.line_servchartax = Utils.findRequiredViewAsType(source, R.id.line_servchartax, "field 'line_servchartax'", LinearLayout.class);
    target.line_servcharall_item = Utils.findRequiredViewAsType(source, R.id.line_servcharall_item, "field 'line_servcharall_item'", LinearLayout.class);
    target.line_servchar_item = Utils.findRequiredViewAsType(source, R.id.line_servchar_item, "field 'line_servchar_item'", LinearLayout.class);
    target.iv_servchar_item = Utils.findRequiredViewAsType(source, R.id.iv_servchar_item, "field 'iv_servchar_item'", ImageView.class);
    // R.id.iv_head has to resolve to a CircleImageView, not a plain ImageView, or this lookup
    // fails.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.tv_stuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tv_stuName'", TextView.class);
    target.tv_education = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tv_education'", TextView.class);
    target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
    target.tv_servchar_total = Utils.findRequiredViewAsType(source, R.id.tv_servchar_total, "field 'tv_servchar_total'", TextView.class);
    target.line_servchar_info_one = Utils.findRequiredViewAsType(source, R.id.line_servchar_info_one, "field 'line_servchar_info_one'", LinearLayout.class);
    target.line_servchar_info_two = Utils.findRequiredViewAsType(source, R.id.line_servchar_info_two, "field 'line_servchar_info_two'", LinearLayout.class);
    target.line_servchar_info_three = Utils.findRequiredViewAsType(source, R.id.line_servchar_info_three, "field 'line_servchar_info_three'", LinearLayout.class);
    target.tv_servchar_isdedution = Utils.findRequiredViewAsType(source, R.id.tv_servchar_isdedution, "field 'tv_servchar_isdedution'", TextView.class);
    target.tv_servchar_paymentname = Utils.findRequiredViewAsType(source, R.id.tv_servchar_paymentname, "field 'tv_servchar_paymentname'", TextView.class);
    target.tv_servchar_paymentamount = Utils.findRequiredViewAsType(source, R.id.tv_servchar_paymentamount, "field 'tv_servchar_paymentamount'", TextView.class);
    target.tv_servchar_paytype = Utils.findRequiredViewAsType(source, R.id.tv_servchar_paytype, "field 'tv_servchar_paytype'", TextView.class);
    // tv_servchar_pay and tv_servchar_linepay are looked up only for this holder; the
    // ViewAndHolder binding has neither field, so its layout need not contain these ids.
    target.tv_servchar_pay = Utils.findRequiredViewAsType(source, R.id.tv_servchar_pay, "field 'tv_servchar_pay'", TextView.class);
    target.tv_servchar_linepay = Utils.findRequiredViewAsType(source, R.id.tv_servchar_linepay, "field 'tv_servchar_linepay'", TextView.class);
    target.tv_orderdeta_paymentone = Utils.findRequiredViewAsType(source, R.id.tv_orderdeta_paymentone, "field 'tv_orderdeta_paymentone'", TextView.class);
    target.line_servcharother = Utils.findRequiredViewAsType(source, R.id.line_servcharother, "field 'line_servcharother'", LinearLayout.class);
    target.tv_servchar_six = Utils.findRequiredViewAsType(source, R.id.tv_servchar_six, "field 'tv_servchar_six'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local first so the fields below can still be cleared after
    // this.target is set to null.
    ServCharinfoAdapter.ViewFourHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 27 fields set in the constructor are cleared, so the holder no longer references the row
    // views. This list and the constructor's list must stay in step when ViewFourHolder gains or
    // loses a bound view.
    target.tv_servchar_proname = null;
    target.tv_servchar_one = null;
    target.tv_servchar_two = null;
    target.tv_servchar_three = null;
    target.tv_servchar_four = null;
    target.tv_servchar_five = null;
    target.line_servchartax = null;
    target.line_servcharall_item = null;
    target.line_servchar_item = null;
    target.iv_servchar_item = null;
    target.iv_head = null;
    target.tv_stuName = null;
    target.tv_education = null;
    target.tv_school = null;
    target.tv_servchar_total = null;
    target.line_servchar_info_one = null;
    target.line_servchar_info_two = null;
    target.line_servchar_info_three = null;
    target.tv_servchar_isdedution = null;
    target.tv_servchar_paymentname = null;
    target.tv_servchar_paymentamount = null;
    target.tv_servchar_paytype = null;
    target.tv_servchar_pay = null;
    target.tv_servchar_linepay = null;
    target.tv_orderdeta_paymentone = null;
    target.line_servcharother = null;
    target.tv_servchar_six = null;
  }
}
