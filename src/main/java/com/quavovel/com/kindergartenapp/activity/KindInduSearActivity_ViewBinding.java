/*
 * Connects KindInduSearActivity to its layout: finds the RecyclerView and EditText by id and
 * assigns them to the activity's fields, and sends taps on back and tv_recommend to onViewClicked.
 * unbind reverses every step. It can run only once per binding object.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class KindInduSearActivity_ViewBinding implements Unbinder {
  private KindInduSearActivity target;

  private View view2131230826;

  private View view2131232624;

  /**
   * Searches the window's decor view, so every id in the activity's layout can be found.
   */
  public KindInduSearActivity_ViewBinding(KindInduSearActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KindInduSearActivity_ViewBinding(final KindInduSearActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception that names the field if the id is missing or the view has another type.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.edit_kindindusear = Utils.findRequiredViewAsType(source, R.id.edit_kindindusear, "field 'edit_kindindusear'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131230826 = view;
    // Uses a debouncing listener, so a second tap right after the first is ignored instead of
    // calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recommend, "method 'onViewClicked'");
    view2131232624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    KindInduSearActivity target = this.target;
    // A second unbind throws, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.edit_kindindusear = null;

    // Removes the click listeners so the views no longer refer to the activity.
    view2131230826.setOnClickListener(null);
    view2131230826 = null;
    view2131232624.setOnClickListener(null);
    view2131232624 = null;
  }
}
