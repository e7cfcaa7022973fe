/*
 * Writes ResumeNewFragment's list and refresh-layout views into its fields when constructed. On
 * unbind it releases them together with its reference to the fragment. Construction and unbind
 * pair up one to one.
 */
package com.quavovel.com.kindergartenapp.fragment.recruitment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

/**
 * Binds ResumeNewFragment's list and its refresh layout. Both lookups are required and throw if the
 * id is missing.
 */
public class ResumeNewFragment_ViewBinding implements Unbinder {
  private ResumeNewFragment target;

  public ResumeNewFragment_ViewBinding(final ResumeNewFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ResumeNewFragment target = this.target;
    // Only one unbind per binding is allowed; the second finds a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
