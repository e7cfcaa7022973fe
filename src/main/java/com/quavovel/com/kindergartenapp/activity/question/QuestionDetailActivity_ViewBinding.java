/*
 * Connects the question detail layout to a QuestionDetailActivity: nine views land in activity
 * fields, and five (back, send, status change, recommend, add picture) report clicks to the one
 * onViewClicked handler. Lookups run in the order shown, and the first missing id throws, leaving
 * every later field unset. unbind reverses the work exactly once: it nulls the fields, removes the
 * five listeners and refuses a second call.
 */
package com.quavovel.com.kindergartenapp.activity.question;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class QuestionDetailActivity_ViewBinding implements Unbinder {
  private QuestionDetailActivity target;

  /**
   * One stored view per click target; iv_addpic has no activity field, so ivAddpicView is the only
   * reference unbind can use to detach its listener.
   */
  private View backView;
  private View btnSendView;
  private View tvChageStatusView;
  private View tvRecommendView;
  private View ivAddpicView;

  public QuestionDetailActivity_ViewBinding(QuestionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionDetailActivity_ViewBinding(final QuestionDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView returns an untyped View so the same object can be cast into the field and
    // given a listener; castView then checks it against the class passed.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    // The debouncing listener forwards the tap with the view itself, so onViewClicked must tell
    // back, send, status, recommend and add-picture apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerViewQuestion = Utils.findRequiredViewAsType(source, R.id.recycler_view_question, "field 'recyclerViewQuestion'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // swipeRefreshLayout, like recyclerViewQuestion, etContent and llBottom, is bound only as a
    // field with no listener, so unbind nulls it but has nothing to detach.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_chageStatus, "field 'tvChageStatus' and method 'onViewClicked'");
    target.tvChageStatus = Utils.castView(view, R.id.tv_chageStatus, "field 'tvChageStatus'", TextView.class);
    tvChageStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    tvRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // Add-picture is bound only for its click; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.iv_addpic, "method 'onViewClicked'");
    ivAddpicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionDetailActivity target = this.target;
    // A null target means unbind already ran, and the exception stops the same views from being
    // released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.recyclerViewQuestion = null;
    target.etContent = null;
    target.btnSend = null;
    target.swipeRefreshLayout = null;
    target.tvChageStatus = null;
    target.tvRecommend = null;
    target.llBottom = null;

    // The order of field clearing and listener removal does not matter, since the listeners are
    // reached through the stored *View fields rather than through target.
    backView.setOnClickListener(null);
    backView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    tvChageStatusView.setOnClickListener(null);
    tvChageStatusView = null;
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
    ivAddpicView.setOnClickListener(null);
    ivAddpicView = null;
  }
}
