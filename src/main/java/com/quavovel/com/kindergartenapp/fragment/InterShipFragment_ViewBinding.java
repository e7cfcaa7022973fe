/*
 * Connects InterShipFragment's view fields to its layout. The constructor finds the RecyclerView,
 * the root LinearLayout and the SwipeRefreshLayout in the given view by id and assigns them to the
 * fragment. unbind nulls the same three fields and releases the fragment reference.
 */
package com.quavovel.com.kindergartenapp.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class InterShipFragment_ViewBinding implements Unbinder {
  private InterShipFragment target;

  public InterShipFragment_ViewBinding(InterShipFragment target, View source) {
    this.target = target;

    // Required lookups throw, naming the field, if an id is missing or the view has a different
    // type.
    target.recyclerStudentSample = Utils.findRequiredViewAsType(source, R.id.recycler_studentSample, "field 'recyclerStudentSample'", RecyclerView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InterShipFragment target = this.target;
    // A second call to unbind throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerStudentSample = null;
    target.llRoot = null;
    target.swipeRefreshLayout = null;
  }
}
