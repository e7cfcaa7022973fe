/*
 * Holds the generated ButterKnife binding for LoadDiscoverWaterfallAdapter2.RecyclerViewHolder.
 * The constructor finds six child views of an item view by id and assigns them to the holder's
 * fields, and unbind sets them back to null. Binding happens once per holder, and unbind may run
 * only once.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

public class LoadDiscoverWaterfallAdapter2$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks the binding as already released.
   */
  private LoadDiscoverWaterfallAdapter2.RecyclerViewHolder target;

  public LoadDiscoverWaterfallAdapter2$RecyclerViewHolder_ViewBinding(
      LoadDiscoverWaterfallAdapter2.RecyclerViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw an error that names the
    // quoted field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivKindPicture = Utils.findRequiredViewAsType(source, R.id.iv_kindPicture, "field 'ivKindPicture'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvQuavovelTeachName = Utils.findRequiredViewAsType(source, R.id.tv_quavovelTeachName, "field 'tvQuavovelTeachName'", TextView.class);
    target.ivIsLove = Utils.findRequiredViewAsType(source, R.id.iv_isLove, "field 'ivIsLove'", ImageView.class);
    target.tvLikeNume = Utils.findRequiredViewAsType(source, R.id.tv_likeNume, "field 'tvLikeNume'", TextView.class);
  }

  @Override
  public void unbind() {
    LoadDiscoverWaterfallAdapter2.RecyclerViewHolder target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivKindPicture = null;
    target.ivHead = null;
    target.tvQuavovelTeachName = null;
    target.ivIsLove = null;
    target.tvLikeNume = null;
  }
}
