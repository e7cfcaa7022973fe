/*
 * Binds a LeftPicAndTextHolder's view fields and releases them again. The constructor looks up
 * each required view by id in the inflated row and casts it to the field's widget type, so a
 * layout missing one of these ids fails when the holder is created. unbind nulls the same fields
 * and may run once per binding.
 */
package com.quavovel.com.kindergartenapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.slipdelect.SlidingLinearView;

public class MyPublicListAdapter$LeftPicAndTextHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. Set to null by unbind, which marks the binding as
   * released.
   */
  private MyPublicListAdapter.LeftPicAndTextHolder target;

  public MyPublicListAdapter$LeftPicAndTextHolder_ViewBinding(MyPublicListAdapter.LeftPicAndTextHolder target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
    // type. The string names the field in that error.
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.llSlidRoot = Utils.findRequiredViewAsType(source, R.id.ll_SlidRoot, "field 'llSlidRoot'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_status2, "field 'tvStatus2'", TextView.class);
    target.tvSendAgain = Utils.findRequiredViewAsType(source, R.id.tv_sendAgain, "field 'tvSendAgain'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.llAddVideo = Utils.findRequiredViewAsType(source, R.id.ll_addVideo, "field 'llAddVideo'", RelativeLayout.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", RelativeLayout.class);
    target.sbv = Utils.findRequiredViewAsType(source, R.id.sbv, "field 'sbv'", SlidingLinearView.class);
  }

  @Override
  public void unbind() {
    MyPublicListAdapter.LeftPicAndTextHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, so the holder no longer holds the row's views
    // through them.
    target.ivPlay = null;
    target.tvDelete = null;
    target.llSlidRoot = null;
    target.tvTitle = null;
    target.tvStatus = null;
    target.tvStatus2 = null;
    target.tvSendAgain = null;
    target.imageView = null;
    target.llAddVideo = null;
    target.layoutContent = null;
    target.sbv = null;
  }
}
