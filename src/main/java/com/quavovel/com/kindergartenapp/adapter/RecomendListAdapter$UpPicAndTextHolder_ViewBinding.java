/*
 * Fills the view fields of an UpPicAndTextHolder for one three-image list row, and clears them
 * again on unbind. The constructor looks up nine views by id under the row's root view, three of
 * them the picture slots that the adapter fills in order. Unbinding drops the held target first,
 * so a second unbind throws instead of running again.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class RecomendListAdapter$UpPicAndTextHolder_ViewBinding implements Unbinder {
  private RecomendListAdapter.UpPicAndTextHolder target;

  public RecomendListAdapter$UpPicAndTextHolder_ViewBinding(
      RecomendListAdapter.UpPicAndTextHolder target, View source) {
    this.target = target;

    // A required lookup throws, naming the quoted field, if the id is absent or the view is not
    // the given class, so the three-image layout must define every id used here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Only this row type binds a view under the ll_SlidRoot id; the other two row bindings stop at
    // sbv.
    target.llSlidRoot = Utils.findRequiredViewAsType(source, R.id.ll_SlidRoot, "field 'llSlidRoot'", LinearLayout.class);
    target.sbv = Utils.findRequiredViewAsType(source, R.id.sbv, "field 'sbv'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecomendListAdapter.UpPicAndTextHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the holder's references to the row's views.
    target.tvTitle = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.imageView3 = null;
    target.layoutContent = null;
    target.tvDelete = null;
    target.tvTime = null;
    target.llSlidRoot = null;
    target.sbv = null;
  }
}
