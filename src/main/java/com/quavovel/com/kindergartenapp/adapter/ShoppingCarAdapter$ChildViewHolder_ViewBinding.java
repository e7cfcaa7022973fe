/*
 * Fills the view fields of ShoppingCarAdapter.ChildViewHolder from a child row, and unbind later
 * clears them. The constructor resolves each view id under the row's root view and stores the view
 * into the holder. unbind nulls those same fields and drops the held target. unbind works once per
 * instance, because a second call finds target null and throws.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

public class ShoppingCarAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private ShoppingCarAdapter.ChildViewHolder target;

  /**
   * Each lookup searches source for the id and checks the view against the given class. The quoted
   * field name says which holder field failed when a view is missing or has another type.
   */
  public ShoppingCarAdapter$ChildViewHolder_ViewBinding(ShoppingCarAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tvStuName'", TextView.class);
    target.tvCompanionName = Utils.findRequiredViewAsType(source, R.id.tv_companionName, "field 'tvCompanionName'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivIsSplit = Utils.findRequiredViewAsType(source, R.id.iv_isSplit, "field 'ivIsSplit'", ImageView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // layout_content is the row part that ShoppingCarAdapter sizes to the display width and
    // listens to for item clicks.
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingCarAdapter.ChildViewHolder target = this.target;
    // Guards against a second unbind, since the first call drops the target reference before
    // clearing its fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.ivHead = null;
    target.tvStuName = null;
    target.tvCompanionName = null;
    target.tvDelete = null;
    target.tvStatus = null;
    target.tvContent = null;
    target.ivIsSplit = null;
    target.llRoot = null;
    target.layout_content = null;
  }
}
