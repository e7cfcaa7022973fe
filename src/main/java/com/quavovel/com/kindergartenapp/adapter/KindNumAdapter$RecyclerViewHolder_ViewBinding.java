/*
 * Fills the label, check icon and clickable container fields of a number row holder from its
 * layout and clears them again. The holder's constructor calls ButterKnife.bind, which creates
 * this object. Each lookup fails at once if the id is missing or the view has another type.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class KindNumAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private KindNumAdapter.RecyclerViewHolder target;

  public KindNumAdapter$RecyclerViewHolder_ViewBinding(KindNumAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    target.tv_kindnum_item = Utils.findRequiredViewAsType(source, R.id.tv_kindnum_item, "field 'tv_kindnum_item'", TextView.class);
    target.iv_kindnum_item = Utils.findRequiredViewAsType(source, R.id.iv_kindnum_item, "field 'iv_kindnum_item'", ImageView.class);
    target.line_kind_num = Utils.findRequiredViewAsType(source, R.id.line_kind_num, "field 'line_kind_num'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KindNumAdapter.RecyclerViewHolder target = this.target;
    // Throws on a second unbind because the target was already dropped on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_kindnum_item = null;
    target.iv_kindnum_item = null;
    target.line_kind_num = null;
  }
}
