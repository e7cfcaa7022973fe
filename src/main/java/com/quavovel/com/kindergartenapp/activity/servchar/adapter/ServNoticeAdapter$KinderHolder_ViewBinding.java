/*
 * Connects the item views of one ServNoticeAdapter row to the fields of a KinderHolder, and clears
 * them again on unbind. The constructor looks each id up inside the row's view, and unbind empties
 * the fields and refuses to run twice.
 */
package com.quavovel.com.kindergartenapp.activity.servchar.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class ServNoticeAdapter$KinderHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is null after unbind, which marks the binding as cleared.
   */
  private ServNoticeAdapter.KinderHolder target;

  /**
   * Throws IllegalStateException if any id is missing from source or has the wrong view type, so
   * the row layout must hold all twelve ids.
   */
  public ServNoticeAdapter$KinderHolder_ViewBinding(ServNoticeAdapter.KinderHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // view_line is kept as a plain View, so no type check is applied to it.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.llContactStatus = Utils.findRequiredViewAsType(source, R.id.ll_contactStatus, "field 'llContactStatus'", LinearLayout.class);
    target.ll_stuPayTime = Utils.findRequiredViewAsType(source, R.id.ll_stuPayTime, "field 'll_stuPayTime'", LinearLayout.class);
    target.ll_PayWay = Utils.findRequiredViewAsType(source, R.id.ll_PayWay, "field 'll_PayWay'", LinearLayout.class);
    target.ll_PayDetail = Utils.findRequiredViewAsType(source, R.id.ll_PayDetail, "field 'll_PayDetail'", LinearLayout.class);
    target.tv_stuPayTime = Utils.findRequiredViewAsType(source, R.id.tv_stuPayTime, "field 'tv_stuPayTime'", TextView.class);
    target.tv_PayWay = Utils.findRequiredViewAsType(source, R.id.tv_PayWay, "field 'tv_PayWay'", TextView.class);
    target.tv_PayDetail = Utils.findRequiredViewAsType(source, R.id.tv_PayDetail, "field 'tv_PayDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    ServNoticeAdapter.KinderHolder target = this.target;
    // Detects a repeated unbind, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvTitle = null;
    target.viewLine = null;
    target.tvContent = null;
    target.tvCreateTime = null;
    target.llContactStatus = null;
    target.ll_stuPayTime = null;
    target.ll_PayWay = null;
    target.ll_PayDetail = null;
    target.tv_stuPayTime = null;
    target.tv_PayWay = null;
    target.tv_PayDetail = null;
  }
}
