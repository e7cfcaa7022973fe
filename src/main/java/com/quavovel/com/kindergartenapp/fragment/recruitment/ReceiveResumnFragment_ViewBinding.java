/*
 * Fills ReceiveResumnFragment's refresh layout, tab bar and list fields from the inflated view,
 * and unbind sets them back to null. The lookups are required: a missing id or a view of a
 * different class throws during construction.
 */
package com.quavovel.com.kindergartenapp.fragment.recruitment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quavovel.com.kindergartenapp.R;

public class ReceiveResumnFragment_ViewBinding implements Unbinder {
  private ReceiveResumnFragment target;

  public ReceiveResumnFragment_ViewBinding(ReceiveResumnFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReceiveResumnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the binding single-use; any later unbind call hits the check
    // above and throws.
    this.target = null;

    target.swipeRefreshLayout = null;
    target.tabLayout = null;
    target.recyclerView = null;
  }
}
