/*
 * Binds the fields of NoticeDraftActivity to its views and routes its events, using ButterKnife.
 * Three click targets (back, save-draft and send) go to onViewClicked. The title and description
 * edit boxes each forward only onTextChanged, the title to onTextdealWayChanged and the
 * description to onTextChanged. The constructor finds and casts every view, failing on a missing
 * id or wrong type. unbind nulls the activity's fields, detaches the click listeners and removes
 * both text watchers using the references kept here, and it throws if called twice.
 */
package com.quavovel.com.kindergartenapp.activity.noticedraft;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class NoticeDraftActivity_ViewBinding implements Unbinder {
  private NoticeDraftActivity target;

  private View backView;
  /**
   * Each edit view is kept alongside its watcher, because removeTextChangedListener needs the
   * exact watcher instance that was added.
   */
  private View etNoticeTitleView;
  private View etDescriptionView;
  private View tvSaveDraftView;
  private View tvSendView;
  private TextWatcher etNoticeTitleTextWatcher;
  private TextWatcher etDescriptionTextWatcher;

  /**
   * Binds against the window's decor view, which holds the content only after setContentView has
   * run.
   */
  public NoticeDraftActivity_ViewBinding(NoticeDraftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeDraftActivity_ViewBinding(final NoticeDraftActivity target, View source) {
    this.target = target;

    View view;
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
    // The title box notifies onTextdealWayChanged, not onTextChanged. Renaming either activity
    // method means keeping this mapping in step.
    view = Utils.findRequiredView(source, R.id.et_noticeTitle, "field 'etNoticeTitle' and method 'onTextdealWayChanged'");
    target.etNoticeTitle = Utils.castView(view, R.id.et_noticeTitle, "field 'etNoticeTitle'", EditText.class);
    etNoticeTitleView = view;
    // Only onTextChanged is forwarded, with the same four arguments Android passes: the text, the
    // start of the change, the length replaced and the length inserted. The before and after hooks
    // do nothing.
    etNoticeTitleTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextdealWayChanged(p0, p1, p2, p3);
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etNoticeTitleTextWatcher);
    // llVisitTime and the other plain lookups have no listener, so unbind only has to null them.
    target.llVisitTime = Utils.findRequiredViewAsType(source, R.id.ll_visitTime, "field 'llVisitTime'", LinearLayout.class);
    // The description box uses the same watcher pattern, but it forwards to the activity's
    // onTextChanged.
    view = Utils.findRequiredView(source, R.id.et_description, "field 'etDescription' and method 'onTextChanged'");
    target.etDescription = Utils.castView(view, R.id.et_description, "field 'etDescription'", EditText.class);
    etDescriptionView = view;
    etDescriptionTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etDescriptionTextWatcher);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_saveDraft, "field 'tvSaveDraft' and method 'onViewClicked'");
    target.tvSaveDraft = Utils.castView(view, R.id.tv_saveDraft, "field 'tvSaveDraft'", TextView.class);
    tvSaveDraftView = view;
    // Save-draft and send share onViewClicked with back, so that method has to tell the three
    // apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoticeDraftActivity target = this.target;
    // target being null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.etNoticeTitle = null;
    target.llVisitTime = null;
    target.etDescription = null;
    target.tvNum = null;
    target.recyclerView = null;
    target.tvSaveDraft = null;
    target.tvSend = null;

    // Click listeners are cleared through the remembered views rather than the activity fields,
    // which were just nulled.
    backView.setOnClickListener(null);
    backView = null;
    ((TextView) etNoticeTitleView).removeTextChangedListener(etNoticeTitleTextWatcher);
    // The watcher reference is dropped only after it has been removed from its view. Dropping it
    // first would leave it attached with nothing left to remove it by.
    etNoticeTitleTextWatcher = null;
    etNoticeTitleView = null;
    ((TextView) etDescriptionView).removeTextChangedListener(etDescriptionTextWatcher);
    etDescriptionTextWatcher = null;
    etDescriptionView = null;
    tvSaveDraftView.setOnClickListener(null);
    tvSaveDraftView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
