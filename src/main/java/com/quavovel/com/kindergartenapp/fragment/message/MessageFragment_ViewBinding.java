/*
 * Sets MessageFragment's three view fields from the source view as soon as this object is
 * constructed. unbind nulls them again and can run only once.
 */
package com.quavovel.com.kindergartenapp.fragment.message;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

/**
 * Binds the title, the pull-to-refresh layout and the list into MessageFragment. Each lookup throws
 * if its id is missing from the layout.
 */
public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is also how a repeated unbind is detected.
   */
  private MessageFragment target;

  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // The target is cleared first, so a second unbind throws instead of touching the fragment
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
