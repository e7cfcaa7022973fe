/*
 * Connects ShipStuTableFragment's four view fields to their views by resource id, and clears them
 * again on unbind.
 */
package com.quavovel.com.kindergartenapp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.MoveBtnView;
import com.quavovel.com.kindergartenapp.view.fixtablelayout.FixTableLayout;

public class ShipStuTableFragment_ViewBinding implements Unbinder {
  private ShipStuTableFragment target;

  public ShipStuTableFragment_ViewBinding(ShipStuTableFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has a different type. The message names
    // the field that could not be filled.
    target.fixTableLayout = Utils.findRequiredViewAsType(source, R.id.fr_fixTableLayout, "field 'fixTableLayout'", FixTableLayout.class);
    target.line_root = Utils.findRequiredViewAsType(source, R.id.line_root, "field 'line_root'", LinearLayout.class);
    target.image_ok_center = Utils.findRequiredViewAsType(source, R.id.image_ok_center, "field 'image_ok_center'", ImageView.class);
    target.move_view = Utils.findRequiredViewAsType(source, R.id.move_view, "field 'move_view'", MoveBtnView.class);
  }

  @Override
  public void unbind() {
    ShipStuTableFragment target = this.target;
    // Makes unbinding allowed only once: a second call throws because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared, fragment code that touches the views gets nulls. setImage
    // handles this in its catch.
    target.fixTableLayout = null;
    target.line_root = null;
    target.image_ok_center = null;
    target.move_view = null;
  }
}
