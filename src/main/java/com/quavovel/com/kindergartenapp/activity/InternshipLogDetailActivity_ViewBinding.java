/*
 * Wires InternshipLogDetailActivity to its layout. Twenty-two views are stored into the activity's
 * fields, and six of them (the two tv_go arrows, back, the comment row, the send button and
 * tv_recommend) forward clicks to the one onViewClicked(View). Each clickable view is also kept
 * here so unbind can detach its listener before dropping it. Lookups start from the window's decor
 * view and every one is required, so a missing id or a view of the wrong class throws, with the
 * field name in the message.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;
import com.quavovel.com.kindergartenapp.view.TypefaceTextView;
import com.quavovel.com.kindergartenapp.view.ninegrid.NineGridTestLayout;

/**
 * Holds the activity only between construction and unbind. After unbind, every target field and
 * every listener reference is null.
 */
public class InternshipLogDetailActivity_ViewBinding implements Unbinder {
  private InternshipLogDetailActivity target;

  /**
   * These six references exist only for unbind; the target's fields for the same views are cleared
   * separately.
   */
  private View tvGoLeftView;
  private View tvGoRightView;
  private View backView;
  private View llCommentView;
  private View btnSendView;
  private View tvRecommendView;

  public InternshipLogDetailActivity_ViewBinding(InternshipLogDetailActivity target) {
    // Must run after the activity's content view is set, since every lookup searches the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public InternshipLogDetailActivity_ViewBinding(final InternshipLogDetailActivity target, View source) {
    // Stored first so that unbind can later tell whether the binding is still live.
    this.target = target;

    View view;
    // Clickable views are found untyped and then cast, so one lookup serves both the listener and
    // the typed field.
    view = Utils.findRequiredView(source, R.id.tv_goLeft, "field 'tvGoLeft' and method 'onViewClicked'");
    target.tvGoLeft = Utils.castView(view, R.id.tv_goLeft, "field 'tvGoLeft'", TextView.class);
    tvGoLeftView = view;
    // All six listeners call the same handler, so onViewClicked must branch on the passed view's
    // id. The debouncing listener drops a repeat click arriving in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goRight, "field 'tvGoRight' and method 'onViewClicked'");
    target.tvGoRight = Utils.castView(view, R.id.tv_goRight, "field 'tvGoRight'", TextView.class);
    tvGoRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views are looked up and cast in a single call.
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CircleImageView.class);
    target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tvStuName'", TextView.class);
    target.tvModleName = Utils.findRequiredViewAsType(source, R.id.tv_modleName, "field 'tvModleName'", TextView.class);
    target.llLog = Utils.findRequiredViewAsType(source, R.id.ll_log, "field 'llLog'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'llComment' and method 'onViewClicked'");
    target.llComment = Utils.castView(view, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    llCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.llBottom2 = Utils.findRequiredViewAsType(source, R.id.ll_bottom2, "field 'llBottom2'", LinearLayout.class);
    target.tvCommotCount = Utils.findRequiredViewAsType(source, R.id.tv_commotCount, "field 'tvCommotCount'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", NestedScrollView.class);
    target.layoutNineGrid = Utils.findRequiredViewAsType(source, R.id.layout_nine_grid, "field 'layoutNineGrid'", NineGridTestLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    tvRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvKindName = Utils.findRequiredViewAsType(source, R.id.tv_kindName, "field 'tvKindName'", TextView.class);
    // tvQuavovelTeachName and tvMajor are cast to TypefaceTextView, and layoutNineGrid to
    // NineGridTestLayout, so the layout must declare those views with those classes or the cast
    // fails.
    target.tvQuavovelTeachName = Utils.findRequiredViewAsType(source, R.id.tv_quavovelTeachName, "field 'tvQuavovelTeachName'", TypefaceTextView.class);
    target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TypefaceTextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tvProjectName'", TextView.class);
    target.tvCommitTime = Utils.findRequiredViewAsType(source, R.id.tv_commitTime, "field 'tvCommitTime'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    InternshipLogDetailActivity target = this.target;
    // A second unbind throws here instead of failing later on listener views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoLeft = null;
    target.tvGoRight = null;
    target.actionItem = null;
    target.back = null;
    target.ivLogo = null;
    target.tvStuName = null;
    target.tvModleName = null;
    target.llLog = null;
    target.llComment = null;
    target.etContent = null;
    target.btnSend = null;
    target.llBottom2 = null;
    target.tvCommotCount = null;
    target.llRoot = null;
    target.layoutNineGrid = null;
    target.tvRecommend = null;
    target.tvKindName = null;
    target.tvQuavovelTeachName = null;
    target.tvMajor = null;
    target.tvProjectName = null;
    target.tvCommitTime = null;
    target.title = null;

    // Listeners are removed before the references are dropped, so clicks after unbind no longer
    // reach the released activity.
    tvGoLeftView.setOnClickListener(null);
    tvGoLeftView = null;
    tvGoRightView.setOnClickListener(null);
    tvGoRightView = null;
    backView.setOnClickListener(null);
    backView = null;
    llCommentView.setOnClickListener(null);
    llCommentView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
  }
}
