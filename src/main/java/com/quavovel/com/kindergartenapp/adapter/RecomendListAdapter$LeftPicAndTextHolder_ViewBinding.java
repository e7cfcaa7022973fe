/*
 * Fills the view fields of a LeftPicAndTextHolder for one single-image list row, and clears them
 * again on unbind. The constructor looks up each view by id under the row's root view and stores
 * it in the holder. The first unbind drops the held target, so a second call throws.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class RecomendListAdapter$LeftPicAndTextHolder_ViewBinding implements Unbinder {
  private RecomendListAdapter.LeftPicAndTextHolder target;

  public RecomendListAdapter$LeftPicAndTextHolder_ViewBinding(
      RecomendListAdapter.LeftPicAndTextHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the quoted field name goes into that message, so the inflated layout needs all six ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.sbv = Utils.findRequiredViewAsType(source, R.id.sbv, "field 'sbv'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecomendListAdapter.LeftPicAndTextHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this binding no longer refers to the holder even
    // while the views are being released.
    this.target = null;

    target.tvTitle = null;
    target.imageView = null;
    target.layoutContent = null;
    target.tvDelete = null;
    target.tvTime = null;
    target.sbv = null;
  }
}
