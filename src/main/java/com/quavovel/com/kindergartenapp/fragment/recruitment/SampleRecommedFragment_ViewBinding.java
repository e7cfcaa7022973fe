/*
 * Writes SampleRecommedFragment's list and refresh layout into its fields from the given root view
 * and clears both on unbind. Both lookups are required and throw if an id is absent or the view
 * has another class.
 */
package com.quavovel.com.kindergartenapp.fragment.recruitment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class SampleRecommedFragment_ViewBinding implements Unbinder {
  private SampleRecommedFragment target;

  public SampleRecommedFragment_ViewBinding(SampleRecommedFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SampleRecommedFragment target = this.target;
    // unbind works once; a repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
