/*
 * Holds the generated ButterKnife binding for LoadDiscoverWaterfallAdapter.RecyclerViewHolder. Its
 * constructor looks up seven child views of one inflated item view by id and stores them in the
 * holder's fields, and unbind sets those fields back to null. The constructor must run before the
 * holder touches any field, and unbind may be called only once.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

public class LoadDiscoverWaterfallAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private LoadDiscoverWaterfallAdapter.RecyclerViewHolder target;

  public LoadDiscoverWaterfallAdapter$RecyclerViewHolder_ViewBinding(
      LoadDiscoverWaterfallAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts the result to the given class. If the id is
    // missing or the view has another type, the lookup throws an error that names the quoted
    // field.
    target.ivKindPicture = Utils.findRequiredViewAsType(source, R.id.iv_kindPicture, "field 'ivKindPicture'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvQuavovelTeachName = Utils.findRequiredViewAsType(source, R.id.tv_quavovelTeachName, "field 'tvQuavovelTeachName'", TextView.class);
    target.ivIsLove = Utils.findRequiredViewAsType(source, R.id.iv_isLove, "field 'ivIsLove'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvLikeNume = Utils.findRequiredViewAsType(source, R.id.tv_likeNume, "field 'tvLikeNume'", TextView.class);
  }

  @Override
  public void unbind() {
    LoadDiscoverWaterfallAdapter.RecyclerViewHolder target = this.target;
    // A repeated unbind finds target already null and fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivKindPicture = null;
    target.tvTitle = null;
    target.tvQuavovelTeachName = null;
    target.ivIsLove = null;
    target.ivPlay = null;
    target.ivHead = null;
    target.tvLikeNume = null;
  }
}
