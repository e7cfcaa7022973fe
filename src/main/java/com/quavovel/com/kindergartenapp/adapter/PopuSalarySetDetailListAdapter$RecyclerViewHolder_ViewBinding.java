/*
 * Binds the pay detail text, unit price text and unit price edit field of a salary setting row
 * into the holder, and clears them on unbind. The constructor looks up each view by id under the
 * given root. unbind throws if the bindings are already cleared, so it runs once per instance.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class PopuSalarySetDetailListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private PopuSalarySetDetailListAdapter.RecyclerViewHolder target;

  public PopuSalarySetDetailListAdapter$RecyclerViewHolder_ViewBinding(PopuSalarySetDetailListAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    target.tvPayDetail = Utils.findRequiredViewAsType(source, R.id.tv_payDetail, "field 'tvPayDetail'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unitPrice, "field 'tvUnitPrice'", TextView.class);
    // This lookup requires an EditText, unlike the two TextView lookups above, and throws if the
    // id is missing or of another type.
    target.etUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_unitPrice, "field 'etUnitPrice'", EditText.class);
  }

  @Override
  public void unbind() {
    PopuSalarySetDetailListAdapter.RecyclerViewHolder target = this.target;
    // The first unbind nulls target, and any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayDetail = null;
    target.tvUnitPrice = null;
    target.etUnitPrice = null;
  }
}
