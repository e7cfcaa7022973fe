/*
 * Fills the five view fields of a LoadStuNewAdapter.RecyclerViewHolder from children of the given
 * source view, and unbind sets them back to null.
 */
package com.quavovel.com.kindergartenapp.fragment.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class LoadStuNewAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private LoadStuNewAdapter.RecyclerViewHolder target;

  public LoadStuNewAdapter$RecyclerViewHolder_ViewBinding(LoadStuNewAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another class; the
    // quoted field name goes into that error message.
    target.groupText = Utils.findRequiredViewAsType(source, R.id.id_group_text, "field 'groupText'", TextView.class);
    target.groupBox = Utils.findRequiredViewAsType(source, R.id.id_group_checkbox, "field 'groupBox'", CheckBox.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.lineAddview = Utils.findRequiredViewAsType(source, R.id.line_stulistnew_addview, "field 'lineAddview'", LinearLayout.class);
    target.rela_group_btn = Utils.findRequiredViewAsType(source, R.id.rela_group_btn, "field 'rela_group_btn'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is taken and nulled first, so unbind works once and a second call throws
    // IllegalStateException.
    LoadStuNewAdapter.RecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupText = null;
    target.groupBox = null;
    target.ivArrow = null;
    target.lineAddview = null;
    target.rela_group_btn = null;
  }
}
