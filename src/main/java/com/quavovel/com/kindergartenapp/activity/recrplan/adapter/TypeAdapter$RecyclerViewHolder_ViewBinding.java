/*
 * Binds the text view and row layout of a TypeAdapter.RecyclerViewHolder from an inflated type
 * item, and nulls them on unbind. The field tv_orderscree_name comes from tv_type_text, and
 * line_orderscre_item from line_type_item. The constructor throws IllegalStateException if either
 * id is missing or has another type, and a second unbind throws as well.
 */
package com.quavovel.com.kindergartenapp.activity.recrplan.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class TypeAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private TypeAdapter.RecyclerViewHolder target;

  @UiThread
  public TypeAdapter$RecyclerViewHolder_ViewBinding(TypeAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    target.tv_orderscree_name = Utils.findRequiredViewAsType(source, R.id.tv_type_text, "field 'tv_orderscree_name'", TextView.class);
    target.line_orderscre_item = Utils.findRequiredViewAsType(source, R.id.line_type_item, "field 'line_orderscre_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TypeAdapter.RecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_orderscree_name = null;
    target.line_orderscre_item = null;
  }
}
