/*
 * Connects a ViewAndHolder to the views of one row and later releases them. The constructor finds
 * each view by its resource id inside source, checks its class and stores it in the holder field
 * of the same name. unbind nulls those same fields and forgets the holder. The two calls must
 * happen in that order, and unbind may run only once: a second call finds target already null and
 * throws IllegalStateException.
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

public class ServCharinfoAdapter$ViewAndHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set in the constructor and cleared on the first unbind, and
   * that cleared state is how a repeated unbind is detected.
   */
  private ServCharinfoAdapter.ViewAndHolder target;

  /**
   * source is the row view the holder was created from, and every lookup searches below it.
   * Utils.findRequiredViewAsType throws when an id is missing or the view cannot be cast to the
   * given class. So a layout change that drops or retypes any of these views fails here, when the
   * holder is built, rather than later while rows are bound.
   */
  public ServCharinfoAdapter$ViewAndHolder_ViewBinding(ServCharinfoAdapter.ViewAndHolder target,
      View source) {
    this.target = target;

    // The quoted text only names the field in that error message. The lookups are independent of
    // each other, so their order has no effect.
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
    // The avatar must be a CircleImageView in the layout; a plain ImageView under R.id.iv_head
    // would fail the type check.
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
    target.tv_orderdeta_paymentone = Utils.findRequiredViewAsType(source, R.id.tv_orderdeta_paymentone, "field 'tv_orderdeta_paymentone'", TextView.class);
    target.line_servcharother = Utils.findRequiredViewAsType(source, R.id.line_servcharother, "field 'line_servcharother'", LinearLayout.class);
    target.tv_servchar_six = Utils.findRequiredViewAsType(source, R.id.tv_servchar_six, "field 'tv_servchar_six'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the holder reachable for the nulling below after the field itself has
    // been cleared.
    ServCharinfoAdapter.ViewAndHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 25 fields assigned in the constructor is nulled here, so the holder stops
    // pointing at the row views. This list and the constructor's list must be changed together
    // whenever a view is added to or removed from ViewAndHolder.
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
    target.tv_orderdeta_paymentone = null;
    target.line_servcharother = null;
    target.tv_servchar_six = null;
  }
}
