/*
 * Fills the four view fields of a contact row holder from its inflated layout and clears them
 * again. ButterKnife.bind in the holder's constructor creates this object, so the fields are set
 * before the adapter binds any data. Each lookup fails at once if its id is absent from the layout
 * or names a view of another type.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class KindContAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private KindContAdapter.RecyclerViewHolder target;

  public KindContAdapter$RecyclerViewHolder_ViewBinding(KindContAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    target.edit_kindcont_name = Utils.findRequiredViewAsType(source, R.id.edit_kindcont_name, "field 'edit_kindcont_name'", EditText.class);
    target.edit_kindcont_post = Utils.findRequiredViewAsType(source, R.id.edit_kindcont_post, "field 'edit_kindcont_post'", EditText.class);
    target.edit_kindcont_phone = Utils.findRequiredViewAsType(source, R.id.edit_kindcont_phone, "field 'edit_kindcont_phone'", EditText.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    KindContAdapter.RecyclerViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_kindcont_name = null;
    target.edit_kindcont_post = null;
    target.edit_kindcont_phone = null;
    target.tvDelete = null;
  }
}
