/*
 * Fills the view fields of a ShopCarAdapter.RecyclerViewHolder from its inflated row and clears
 * them again on unbind. The constructor looks up each of the thirteen views by id and casts it to
 * its field's type. It is the binding that ButterKnife.bind resolves to in the holder's
 * constructor. unbind can succeed only once, because it drops the holder reference before clearing
 * the fields.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

public class ShopCarAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets this to null, which marks the binding as cleared.
   */
  private ShopCarAdapter.RecyclerViewHolder target;

  public ShopCarAdapter$RecyclerViewHolder_ViewBinding(ShopCarAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws if the id is absent from the row
    // layout or the view is not of the given class, and the quoted field name goes into that error
    // message.
    target.tv_shopcar_stutype = Utils.findRequiredViewAsType(source, R.id.tv_shopcar_stutype, "field 'tv_shopcar_stutype'", TextView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.line_item_info = Utils.findRequiredViewAsType(source, R.id.line_item_info, "field 'line_item_info'", LinearLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tv_stuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tv_stuName'", TextView.class);
    target.tv_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tv_salary'", TextView.class);
    target.tv_shopcar_earn = Utils.findRequiredViewAsType(source, R.id.tv_shopcar_earn, "field 'tv_shopcar_earn'", TextView.class);
    target.tv_shopcar_spar = Utils.findRequiredViewAsType(source, R.id.tv_shopcar_spar, "field 'tv_shopcar_spar'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tv_education = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tv_education'", TextView.class);
    target.tv_adress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tv_adress'", TextView.class);
    target.iv_studcert_one = Utils.findRequiredViewAsType(source, R.id.iv_studcert_one, "field 'iv_studcert_one'", ImageView.class);
    target.iv_studcert_two = Utils.findRequiredViewAsType(source, R.id.iv_studcert_two, "field 'iv_studcert_two'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopCarAdapter.RecyclerViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails at once instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so even a partly finished unbind counts as done.
    this.target = null;

    // Nulling every field lets the holder stop referencing the row's views once unbound.
    target.tv_shopcar_stutype = null;
    target.iv_select = null;
    target.line_item_info = null;
    target.tvDelete = null;
    target.tv_stuName = null;
    target.tv_salary = null;
    target.tv_shopcar_earn = null;
    target.tv_shopcar_spar = null;
    target.ivHead = null;
    target.tv_education = null;
    target.tv_adress = null;
    target.iv_studcert_one = null;
    target.iv_studcert_two = null;
  }
}
