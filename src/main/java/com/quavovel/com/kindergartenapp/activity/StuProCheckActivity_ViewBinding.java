/*
 * Connects StuProCheckActivity's annotated fields and click handler to the views of its layout,
 * and undoes that connection in unbind. The constructor looks up each id in the source view, casts
 * it to the field's type and assigns it. The five clickable views also get a listener that
 * forwards to onViewClicked, and they are kept in the view-numbered fields so unbind can detach
 * those listeners. unbind must run at most once: it clears the target reference, nulls every bound
 * field and removes the listeners.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

public class StuProCheckActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  private StuProCheckActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back view. The next four such
   * fields do the same for tv_cellphone, iv_idCard1, iv_idCard2 and iv_etcHead, in that order.
   */
  private View view2131230826;

  private View view2131232174;

  private View view2131231199;

  private View view2131231200;

  private View view2131231191;

  /**
   * Binds against the activity's decor view, so the activity's content must already be set.
   */
  public StuProCheckActivity_ViewBinding(StuProCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StuProCheckActivity_ViewBinding(final StuProCheckActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and castView throws when the view
    // is not the declared type. The message strings name the field and method for that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    view2131230826 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one. It then passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    target.ivSee = Utils.findRequiredViewAsType(source, R.id.iv_see, "field 'ivSee'", ImageView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CircleImageView.class);
    target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tvStuName'", TextView.class);
    // tv_cellphone follows the same pattern as back: typed field, listener-holding field, and
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_cellphone, "field 'tvCellphone' and method 'onViewClicked'");
    target.tvCellphone = Utils.castView(view, R.id.tv_cellphone, "field 'tvCellphone'", TextView.class);
    view2131232174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_schoolName, "field 'tvSchoolName'", TextView.class);
    target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tvProjectName'", TextView.class);
    target.tvKindName = Utils.findRequiredViewAsType(source, R.id.tv_kindName, "field 'tvKindName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_idCard1, "field 'ivIdCard1' and method 'onViewClicked'");
    target.ivIdCard1 = Utils.castView(view, R.id.iv_idCard1, "field 'ivIdCard1'", ImageView.class);
    view2131231199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idCard2, "field 'ivIdCard2' and method 'onViewClicked'");
    target.ivIdCard2 = Utils.castView(view, R.id.iv_idCard2, "field 'ivIdCard2'", ImageView.class);
    view2131231200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_etcHead, "field 'ivEtcHead' and method 'onViewClicked'");
    target.ivEtcHead = Utils.castView(view, R.id.iv_etcHead, "field 'ivEtcHead'", ImageView.class);
    view2131231191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCheckName = Utils.findRequiredViewAsType(source, R.id.tv_CheckName, "field 'tvCheckName'", TextView.class);
    target.tvCheckCellphone = Utils.findRequiredViewAsType(source, R.id.tv_CheckCellphone, "field 'tvCheckCellphone'", TextView.class);
    target.llStuDetail = Utils.findRequiredViewAsType(source, R.id.ll_stuDetail, "field 'llStuDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StuProCheckActivity target = this.target;
    // A second call throws, so the owner must call unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what makes the activity's response callback return early on its
    // tvStatus and tvCheckName check.
    target.back = null;
    target.title = null;
    target.actionItem = null;
    target.ivSee = null;
    target.tvRecommend = null;
    target.ivLogo = null;
    target.tvStuName = null;
    target.tvCellphone = null;
    target.tvStatus = null;
    target.tvNumber = null;
    target.tvSchoolName = null;
    target.tvMajor = null;
    target.tvProjectName = null;
    target.tvKindName = null;
    target.ivIdCard1 = null;
    target.ivIdCard2 = null;
    target.ivEtcHead = null;
    target.tvCheckName = null;
    target.tvCheckCellphone = null;
    target.llStuDetail = null;

    // Detaching the listeners drops the anonymous classes that hold the target, and nulling the
    // fields drops this object's own references to the views.
    view2131230826.setOnClickListener(null);
    view2131230826 = null;
    view2131232174.setOnClickListener(null);
    view2131232174 = null;
    view2131231199.setOnClickListener(null);
    view2131231199 = null;
    view2131231200.setOnClickListener(null);
    view2131231200 = null;
    view2131231191.setOnClickListener(null);
    view2131231191 = null;
  }
}
