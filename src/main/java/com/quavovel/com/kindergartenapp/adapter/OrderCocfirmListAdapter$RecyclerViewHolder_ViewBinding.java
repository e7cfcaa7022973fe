/*
 * Looks up each view of an order confirmation row by its id and stores it in the matching field of
 * an OrderCocfirmListAdapter.RecyclerViewHolder, then sets those fields back to null on unbind.
 * The constructor runs once per holder, from ButterKnife.bind, and a missing view or one of the
 * wrong type makes it fail. unbind can succeed only once, because its first call clears the held
 * reference.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

public class OrderCocfirmListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; null after unbind, and that null is the marker for repeated calls.
   */
  private OrderCocfirmListAdapter.RecyclerViewHolder target;

  /**
   * Every id listed must exist in the row layout with the class given. The holder constructor adds
   * click listeners to four of these views right after this binding runs.
   */
  public OrderCocfirmListAdapter$RecyclerViewHolder_ViewBinding(
      OrderCocfirmListAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    target.tv_insure = Utils.findRequiredViewAsType(source, R.id.tv_insure, "field 'tv_insure'", TextView.class);
    target.iv_insure = Utils.findRequiredViewAsType(source, R.id.iv_insure, "field 'iv_insure'", ImageView.class);
    target.tv_stuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tv_stuName'", TextView.class);
    target.tv_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tv_salary'", TextView.class);
    target.tv_shopcar_earn = Utils.findRequiredViewAsType(source, R.id.tv_shopcar_earn, "field 'tv_shopcar_earn'", TextView.class);
    target.tv_shopcar_spar = Utils.findRequiredViewAsType(source, R.id.tv_shopcar_spar, "field 'tv_shopcar_spar'", TextView.class);
    target.tv_earn_info = Utils.findRequiredViewAsType(source, R.id.tv_earn_info, "field 'tv_earn_info'", TextView.class);
    target.iv_earn_info = Utils.findRequiredViewAsType(source, R.id.iv_earn_info, "field 'iv_earn_info'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tv_education = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tv_education'", TextView.class);
    target.tv_adress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tv_adress'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderCocfirmListAdapter.RecyclerViewHolder target = this.target;
    // A repeated unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first so the holder is released even if a later step fails.
    this.target = null;

    // The views are released so the holder no longer keeps them.
    target.tvDeposit = null;
    target.tv_insure = null;
    target.iv_insure = null;
    target.tv_stuName = null;
    target.tv_salary = null;
    target.tv_shopcar_earn = null;
    target.tv_shopcar_spar = null;
    target.tv_earn_info = null;
    target.iv_earn_info = null;
    target.ivHead = null;
    target.tv_education = null;
    target.tv_adress = null;
  }
}
