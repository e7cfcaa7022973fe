/*
 * Looks up the list, tab bar and refresh layout of LikeResumnFragment in the given root view and
 * writes them into its fields; unbind clears them again. Each lookup is required, so a missing id
 * or a view of another class throws while the binding is being built.
 */
package com.quavovel.com.kindergartenapp.fragment.recruitment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quavovel.com.kindergartenapp.R;

public class LikeResumnFragment_ViewBinding implements Unbinder {
  private LikeResumnFragment target;

  public LikeResumnFragment_ViewBinding(LikeResumnFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LikeResumnFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tabLayout = null;
    target.swipeRefreshLayout = null;
  }
}
