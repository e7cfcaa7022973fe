/*
 * Fills the view fields of an UpVideoAndTextHolder for one video list row, and clears them again
 * on unbind. The constructor resolves the cover image, title, content, delete, time and sbv views
 * by id under the row root. Unbinding drops the target first, so calling it a second time throws.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class RecomendListAdapter$UpVideoAndTextHolder_ViewBinding implements Unbinder {
  private RecomendListAdapter.UpVideoAndTextHolder target;

  public RecomendListAdapter$UpVideoAndTextHolder_ViewBinding(
      RecomendListAdapter.UpVideoAndTextHolder target, View source) {
    this.target = target;

    // Each required lookup throws with the quoted field name if the id is missing or has a
    // different view class in the video layout.
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_videoTitle, "field 'tvVideoTitle'", TextView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.sbv = Utils.findRequiredViewAsType(source, R.id.sbv, "field 'sbv'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecomendListAdapter.UpVideoAndTextHolder target = this.target;
    // A null target means unbind already ran once, so the method refuses to clear the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVideo = null;
    target.tvVideoTitle = null;
    target.layoutContent = null;
    target.tvDelete = null;
    target.tvTime = null;
    target.sbv = null;
  }
}
