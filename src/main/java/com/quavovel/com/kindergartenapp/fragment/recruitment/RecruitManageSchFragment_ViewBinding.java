/*
 * Connects RecruitManageSchFragment to its inflated layout. The constructor writes the list and
 * refresh-layout views into the fragment's fields, and unbind drops those references along with
 * its own link to the fragment. Each binding is unbound exactly once.
 */
package com.quavovel.com.kindergartenapp.fragment.recruitment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

/**
 * Binds RecruitManageSchFragment's list and its refresh layout. Both lookups are required and throw if
 * the id is missing.
 */
public class RecruitManageSchFragment_ViewBinding implements Unbinder {
  private RecruitManageSchFragment target;

  public RecruitManageSchFragment_ViewBinding(final RecruitManageSchFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecruitManageSchFragment target = this.target;
    // target is nulled right after this check, so a second unbind becomes an IllegalStateException
    // instead of a silent repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
