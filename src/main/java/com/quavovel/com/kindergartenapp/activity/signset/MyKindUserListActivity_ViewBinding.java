/*
 * Binds MyKindUserListActivity's back, title, llRoot and recyclerView to its layout and routes
 * back clicks to onViewClicked through a debouncing listener. unbind clears the fields and the
 * listener once; a second call throws.
 */
package com.quavovel.com.kindergartenapp.activity.signset;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class MyKindUserListActivity_ViewBinding implements Unbinder {
  private MyKindUserListActivity target;

  /**
   * Held only so unbind can remove the back listener.
   */
  private View backView;

  public MyKindUserListActivity_ViewBinding(MyKindUserListActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyKindUserListActivity_ViewBinding(final MyKindUserListActivity target, View source) {
    this.target = target;

    View view;
    // back is both a field and a click target, so the same found view is cast, stored and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets target be nulled first, which makes any later unbind call throw.
    MyKindUserListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.llRoot = null;
    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
