/*
 * Connects EvaluationFragment's view fields to its layout. The constructor finds the RecyclerView,
 * the SwipeRefreshLayout and the root LinearLayout in the given view by id and writes them into
 * the fragment. unbind later nulls those fields and drops the fragment reference.
 */
package com.quavovel.com.kindergartenapp.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class EvaluationFragment_ViewBinding implements Unbinder {
  private EvaluationFragment target;

  public EvaluationFragment_ViewBinding(EvaluationFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type throws an exception that
    // quotes the field name.
    target.recyclerStudentSample = Utils.findRequiredViewAsType(source, R.id.recycler_studentSample, "field 'recyclerStudentSample'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EvaluationFragment target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerStudentSample = null;
    target.swipeRefreshLayout = null;
    target.llRoot = null;
  }
}
