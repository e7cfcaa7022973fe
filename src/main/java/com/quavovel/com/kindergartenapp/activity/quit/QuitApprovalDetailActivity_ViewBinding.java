/*
 * Binds the resignation-approval detail screen to a QuitApprovalDetailActivity, filling more than
 * twenty display fields from one root view: title bar, applicant header, school and teacher names,
 * resignation details and two lists. Only back and tv_dealResult are clickable, and both feed
 * onViewClicked, which has to tell them apart. Every id is required, so the layout must contain
 * all of them. unbind nulls the same fields in the same order and detaches both listeners, and
 * fails if called twice.
 */
package com.quavovel.com.kindergartenapp.activity.quit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

public class QuitApprovalDetailActivity_ViewBinding implements Unbinder {
  private QuitApprovalDetailActivity target;

  /**
   * Only the two click targets are kept here; every other view is reachable only through the
   * activity's own fields.
   */
  private View backView;
  private View tvDealResultView;

  public QuitApprovalDetailActivity_ViewBinding(QuitApprovalDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuitApprovalDetailActivity_ViewBinding(final QuitApprovalDetailActivity target, View source) {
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
    // Display-only views are looked up and typed in one call, so a mismatch between the layout
    // element and the class passed throws during binding rather than later at use.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // ivHead is typed as the app's CircleImageView, so the element at iv_head must be that class
    // or a subclass.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tvStuName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_schoolName, "field 'tvSchoolName'", TextView.class);
    target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tvProjectName'", TextView.class);
    target.tvSchoolTeachName = Utils.findRequiredViewAsType(source, R.id.tv_schoolTeachName, "field 'tvSchoolTeachName'", TextView.class);
    target.tvQuavovelTeachName = Utils.findRequiredViewAsType(source, R.id.tv_quavovelTeachName, "field 'tvQuavovelTeachName'", TextView.class);
    // Field names such as tv_kindinfo_Name are assigned exactly as declared on the activity, so
    // renaming either side stops this assignment from compiling.
    target.tv_kindinfo_Name = Utils.findRequiredViewAsType(source, R.id.tv_kindinfo_Name, "field 'tv_kindinfo_Name'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ll_quitinfo_contentimg = Utils.findRequiredViewAsType(source, R.id.ll_quitinfo_contentimg, "field 'll_quitinfo_contentimg'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvKinderName = Utils.findRequiredViewAsType(source, R.id.tv_kinderName, "field 'tvKinderName'", TextView.class);
    // Here tv_recommend is bound as a plain field with no listener, unlike the question screens
    // where it is clickable.
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.recyclerViewLeave = Utils.findRequiredViewAsType(source, R.id.recycler_view_leave, "field 'recyclerViewLeave'", RecyclerView.class);
    target.tv_quitinfo_type = Utils.findRequiredViewAsType(source, R.id.tv_quitinfo_type, "field 'tv_quitinfo_type'", TextView.class);
    target.tv_quitinfo_content = Utils.findRequiredViewAsType(source, R.id.tv_quitinfo_content, "field 'tv_quitinfo_content'", TextView.class);
    target.tv_quitinfo_contentinfo = Utils.findRequiredViewAsType(source, R.id.tv_quitinfo_contentinfo, "field 'tv_quitinfo_contentinfo'", TextView.class);
    target.tv_quitinfo_contentime = Utils.findRequiredViewAsType(source, R.id.tv_quitinfo_contentime, "field 'tv_quitinfo_contentime'", TextView.class);
    // tv_dealResult is looked up last, so a missing earlier id throws before its click listener is
    // ever attached.
    view = Utils.findRequiredView(source, R.id.tv_dealResult, "field 'tvDealResult' and method 'onViewClicked'");
    target.tvDealResult = Utils.castView(view, R.id.tv_dealResult, "field 'tvDealResult'", TextView.class);
    tvDealResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuitApprovalDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first turns a second unbind into an IllegalStateException.
    this.target = null;

    target.back = null;
    target.title = null;
    target.actionItem = null;
    target.rlTitle = null;
    target.ivHead = null;
    target.tvStuName = null;
    target.tvStatus = null;
    target.tvSchoolName = null;
    target.tvMajor = null;
    target.tvProjectName = null;
    target.tvSchoolTeachName = null;
    target.tvQuavovelTeachName = null;
    target.tv_kindinfo_Name = null;
    target.recyclerView = null;
    target.ll_quitinfo_contentimg = null;
    target.llRoot = null;
    target.tvKinderName = null;
    target.tvRecommend = null;
    target.recyclerViewLeave = null;
    target.tv_quitinfo_type = null;
    target.tv_quitinfo_content = null;
    target.tv_quitinfo_contentinfo = null;
    target.tv_quitinfo_contentime = null;
    target.tvDealResult = null;

    // Detaching both listeners releases the anonymous objects that hold the captured activity.
    backView.setOnClickListener(null);
    backView = null;
    tvDealResultView.setOnClickListener(null);
    tvDealResultView = null;
  }
}
