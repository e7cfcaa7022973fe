/*
 * Fills the fourteen view fields of an OrderNoticeListAdapter.KinderHolder from its row layout and
 * clears them again. KinderHolder's constructor calls ButterKnife.bind, which reaches this
 * constructor; unbind then nulls the same fields and can succeed only once.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class OrderNoticeListAdapter$KinderHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private OrderNoticeListAdapter.KinderHolder target;

  @UiThread
  public OrderNoticeListAdapter$KinderHolder_ViewBinding(
      OrderNoticeListAdapter.KinderHolder target, View source) {
    this.target = target;

    // Each lookup finds the id inside the row and casts it to the field's type, throwing an
    // exception that names the field when the id is absent or the view has another type.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // viewLine is declared as a plain View, so it is looked up without a type cast.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvContactStatus = Utils.findRequiredViewAsType(source, R.id.tv_contactStatus, "field 'tvContactStatus'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_orderNumber, "field 'tvOrderNumber'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.llContactStatus = Utils.findRequiredViewAsType(source, R.id.ll_contactStatus, "field 'llContactStatus'", LinearLayout.class);
    target.tvStuNameOrPayTime = Utils.findRequiredViewAsType(source, R.id.tv_stuNameOrPayTime, "field 'tvStuNameOrPayTime'", TextView.class);
    target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tvStuName'", TextView.class);
    target.tvSchoolNameOrPayWay = Utils.findRequiredViewAsType(source, R.id.tv_schoolNameOrPayWay, "field 'tvSchoolNameOrPayWay'", TextView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_schoolName, "field 'tvSchoolName'", TextView.class);
    target.llSchoolNameOrPayWay = Utils.findRequiredViewAsType(source, R.id.ll_schoolNameOrPayWay, "field 'llSchoolNameOrPayWay'", LinearLayout.class);
    target.llStuNameOrPayTime = Utils.findRequiredViewAsType(source, R.id.ll_stuNameOrPayTime, "field 'llStuNameOrPayTime'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderNoticeListAdapter.KinderHolder target = this.target;
    // Calling unbind twice throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder stop referring to the row's views; touching them
    // afterwards would throw.
    target.tvTime = null;
    target.tvTitle = null;
    target.viewLine = null;
    target.tvContent = null;
    target.tvContactStatus = null;
    target.tvOrderNumber = null;
    target.tvCreateTime = null;
    target.llContactStatus = null;
    target.tvStuNameOrPayTime = null;
    target.tvStuName = null;
    target.tvSchoolNameOrPayWay = null;
    target.tvSchoolName = null;
    target.llSchoolNameOrPayWay = null;
    target.llStuNameOrPayTime = null;
  }
}
