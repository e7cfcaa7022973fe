/*
 * Wires the views of one order-confirmation row into its holder. ButterKnife.bind in the holder's
 * constructor reaches this constructor, which fills each annotated field, and unbind releases
 * them. Binding must come before any code reads the fields, and unbind works once per instance.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class SocialOrderCocfirmListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private SocialOrderCocfirmListAdapter.RecyclerViewHolder target;

  public SocialOrderCocfirmListAdapter$RecyclerViewHolder_ViewBinding(SocialOrderCocfirmListAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated row or names a view of another
    // type; the quoted field name goes into that error message.
    target.tvPostion = Utils.findRequiredViewAsType(source, R.id.tv_postion, "field 'tvPostion'", TextView.class);
    target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_projectType, "field 'tvProjectType'", TextView.class);
    target.tvSalery = Utils.findRequiredViewAsType(source, R.id.tv_salery, "field 'tvSalery'", TextView.class);
    target.recyclerViewStuList = Utils.findRequiredViewAsType(source, R.id.recycler_view_stuList, "field 'recyclerViewStuList'", RecyclerView.class);
    target.tvBaoxianTitle = Utils.findRequiredViewAsType(source, R.id.tv_baoxianTitle, "field 'tvBaoxianTitle'", TextView.class);
    target.tvBaoxian = Utils.findRequiredViewAsType(source, R.id.tv_baoxian, "field 'tvBaoxian'", TextView.class);
    target.tvStuNum = Utils.findRequiredViewAsType(source, R.id.tv_stuNum, "field 'tvStuNum'", TextView.class);
  }

  @Override
  public void unbind() {
    SocialOrderCocfirmListAdapter.RecyclerViewHolder target = this.target;
    // A second unbind call fails here, because the first one already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPostion = null;
    target.tvProjectType = null;
    target.tvSalery = null;
    target.recyclerViewStuList = null;
    target.tvBaoxianTitle = null;
    target.tvBaoxian = null;
    target.tvStuNum = null;
  }
}
