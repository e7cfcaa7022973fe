/*
 * Connects the search screen's layout views to fields of DiscoveryWaterFallSearchActivity and
 * sends clicks on three views to its click method; unbind undoes both. The constructor looks up
 * each required view by id under the given root and keeps the three clickable views in its own
 * fields. unbind later uses those fields to detach the listeners, so it must follow construction
 * and may run only once.
 */
package com.quavovel.com.kindergartenapp.activity.discover;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class DiscoveryWaterFallSearchActivity_ViewBinding implements Unbinder {
  private DiscoveryWaterFallSearchActivity target;

  /**
   * Kept so unbind can detach the listener without looking the view up again.
   */
  private View ivDelectView;

  private View actionItemView;

  private View backView;

  public DiscoveryWaterFallSearchActivity_ViewBinding(DiscoveryWaterFallSearchActivity target) {
    // Uses the window's decor view as the search root, so every id below must be found somewhere
    // in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public DiscoveryWaterFallSearchActivity_ViewBinding(final DiscoveryWaterFallSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.clearEditText = Utils.findRequiredViewAsType(source, R.id.clearEditText, "field 'clearEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delect, "field 'ivDelect' and method 'click'");
    target.ivDelect = Utils.castView(view, R.id.iv_delect, "field 'ivDelect'", ImageView.class);
    ivDelectView = view;
    // The debouncing listener drops repeat clicks that come before it is re-enabled, so a quick
    // double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_item, "field 'actionItem' and method 'click'");
    target.actionItem = Utils.castView(view, R.id.action_item, "field 'actionItem'", TextView.class);
    actionItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // back has no field on the target; only its listener is bound, so the view is kept here just
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.back, "method 'click'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiscoveryWaterFallSearchActivity target = this.target;
    // Clearing target before the other fields makes a second unbind throw instead of nulling
    // everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.clearEditText = null;
    target.ivDelect = null;
    target.actionItem = null;
    target.recyclerView = null;

    ivDelectView.setOnClickListener(null);
    ivDelectView = null;
    actionItemView.setOnClickListener(null);
    actionItemView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
