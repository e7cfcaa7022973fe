/*
 * Wires the six text views of an OrderXianxiaAdapter row holder to the views with matching ids
 * inside the row, and clears them again on request. The constructor fills every field at once from
 * the given source view. unbind nulls the fields and can run only once per binding.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class OrderXianxiaAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private OrderXianxiaAdapter.RecyclerViewHolder target;

  @UiThread
  public OrderXianxiaAdapter$RecyclerViewHolder_ViewBinding(
      OrderXianxiaAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when source has no view with this id or the view is not a
    // TextView. The quoted field name goes into that failure message, so a row layout missing any
    // of these six ids fails the whole binding.
    target.tv_orderxianxia_nametitle_item = Utils.findRequiredViewAsType(source, R.id.tv_orderxianxia_nametitle_item, "field 'tv_orderxianxia_nametitle_item'", TextView.class);
    target.tv_orderxianxia_title_item = Utils.findRequiredViewAsType(source, R.id.tv_orderxianxia_title_item, "field 'tv_orderxianxia_title_item'", TextView.class);
    target.tv_orderxianxia_namecontent_item = Utils.findRequiredViewAsType(source, R.id.tv_orderxianxia_namecontent_item, "field 'tv_orderxianxia_namecontent_item'", TextView.class);
    target.tv_orderxianxia_content_item = Utils.findRequiredViewAsType(source, R.id.tv_orderxianxia_content_item, "field 'tv_orderxianxia_content_item'", TextView.class);
    target.tv_orderxianxia_num_item = Utils.findRequiredViewAsType(source, R.id.tv_orderxianxia_num_item, "field 'tv_orderxianxia_num_item'", TextView.class);
    target.tv_orderxianxia_copy_item = Utils.findRequiredViewAsType(source, R.id.tv_orderxianxia_copy_item, "field 'tv_orderxianxia_copy_item'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderXianxiaAdapter.RecyclerViewHolder target = this.target;
    // Copying target to a local and nulling the field before clearing makes a repeated call throw
    // here rather than clear the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_orderxianxia_nametitle_item = null;
    target.tv_orderxianxia_title_item = null;
    target.tv_orderxianxia_namecontent_item = null;
    target.tv_orderxianxia_content_item = null;
    target.tv_orderxianxia_num_item = null;
    target.tv_orderxianxia_copy_item = null;
  }
}
