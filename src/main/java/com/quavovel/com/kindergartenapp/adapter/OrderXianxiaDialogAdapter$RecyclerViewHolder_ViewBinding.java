/*
 * Binds the name-title and title text views of an OrderXianxiaDialogAdapter row holder by the same
 * ids the OrderXianxiaAdapter row uses, and clears them on unbind.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class OrderXianxiaDialogAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private OrderXianxiaDialogAdapter.RecyclerViewHolder target;

  @UiThread
  public OrderXianxiaDialogAdapter$RecyclerViewHolder_ViewBinding(
      OrderXianxiaDialogAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    // Fails if the row layout lacks either id or has a view other than a TextView there.
    target.tv_orderxianxia_nametitle_item = Utils.findRequiredViewAsType(source, R.id.tv_orderxianxia_nametitle_item, "field 'tv_orderxianxia_nametitle_item'", TextView.class);
    target.tv_orderxianxia_title_item = Utils.findRequiredViewAsType(source, R.id.tv_orderxianxia_title_item, "field 'tv_orderxianxia_title_item'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderXianxiaDialogAdapter.RecyclerViewHolder target = this.target;
    // Target is nulled right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_orderxianxia_nametitle_item = null;
    target.tv_orderxianxia_title_item = null;
  }
}
