/*
 * Binds the views of a ModiKenderOneaActivity layout to fields on that activity and sends clicks
 * from ten views to its single onViewClicked method. The constructor finds each required view by
 * id in the source tree and casts it where a field needs a typed view. It also keeps a private
 * reference to every clickable view so that unbind can clear its listener. The binding holds the
 * activity as target from construction until unbind, and unbind may run only once because a second
 * call finds target null and throws.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.CircleImageView;

public class ModiKenderOneaActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, where a null value marks the bindings as
   * already released.
   */
  private ModiKenderOneaActivity target;

  /**
   * This and the following View fields are the click sources, kept only so unbind can detach their
   * listeners. The rl and line views have no matching field on the activity.
   */
  private View backView;

  private View tvRecommendView;

  private View ivHeadImageView;

  private View rlIndustry;

  private View rlKindNumpeop;

  private View rlGradAdress;

  private View rlKenderSimple;

  private View rlLicense;

  private View rlPicture;

  private View lineCertificate;

  public ModiKenderOneaActivity_ViewBinding(ModiKenderOneaActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // view can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ModiKenderOneaActivity_ViewBinding(final ModiKenderOneaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when no view with this id exists under source. The description
    // string names the field and method it was needed for, so that error points at the binding.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    // Every click listener forwards the clicked view to the same onViewClicked, so the activity
    // can only tell the sources apart through that view, for example by its id. The debouncing
    // base class drops a click that arrives while an earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one step, since no listener reference
    // needs to be kept for them.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    tvRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_headImage, "field 'ivHeadImage' and method 'onViewClicked'");
    // If the layout's view with this id is not a CircleImageView, castView fails here rather than
    // later in the activity.
    target.ivHeadImage = Utils.castView(view, R.id.iv_headImage, "field 'ivHeadImage'", CircleImageView.class);
    ivHeadImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_industry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tv_industry'", TextView.class);
    target.kenderName = Utils.findRequiredViewAsType(source, R.id.kenderName, "field 'kenderName'", EditText.class);
    target.kenderNameinfo = Utils.findRequiredViewAsType(source, R.id.kenderNameinfo, "field 'kenderNameinfo'", EditText.class);
    target.edit_kindnum = Utils.findRequiredViewAsType(source, R.id.edit_kindnum, "field 'edit_kindnum'", EditText.class);
    target.tv_kind_numpeop2 = Utils.findRequiredViewAsType(source, R.id.tv_kind_numpeop2, "field 'tv_kind_numpeop2'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.tvKenderSimple = Utils.findRequiredViewAsType(source, R.id.tv_kenderSimple, "field 'tvKenderSimple'", TextView.class);
    target.tvLicense = Utils.findRequiredViewAsType(source, R.id.tv_license, "field 'tvLicense'", TextView.class);
    target.tv_picture = Utils.findRequiredViewAsType(source, R.id.tv_picture, "field 'tv_picture'", TextView.class);
    target.tvCertificate = Utils.findRequiredViewAsType(source, R.id.tv_certificate, "field 'tvCertificate'", TextView.class);
    // These rows are bound only for their clicks, so they are neither cast nor assigned to any
    // activity field.
    view = Utils.findRequiredView(source, R.id.rl_industry, "method 'onViewClicked'");
    rlIndustry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kind_numpeop, "method 'onViewClicked'");
    rlKindNumpeop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gradAdress, "method 'onViewClicked'");
    rlGradAdress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kenderSimple, "method 'onViewClicked'");
    rlKenderSimple = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_license, "method 'onViewClicked'");
    rlLicense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_picture, "method 'onViewClicked'");
    rlPicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_certificate, "method 'onViewClicked'");
    lineCertificate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the remaining steps can still reach
    // the activity.
    ModiKenderOneaActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already nulled
    // listener-holding fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the view tree be collected even while the
    // activity object lives on.
    target.back = null;
    target.title = null;
    target.tvRecommend = null;
    target.ivHeadImage = null;
    target.tv_industry = null;
    target.kenderName = null;
    target.kenderNameinfo = null;
    target.edit_kindnum = null;
    target.tv_kind_numpeop2 = null;
    target.tvAdress = null;
    target.tvKenderSimple = null;
    target.tvLicense = null;
    target.tv_picture = null;
    target.tvCertificate = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
    ivHeadImageView.setOnClickListener(null);
    ivHeadImageView = null;
    rlIndustry.setOnClickListener(null);
    rlIndustry = null;
    rlKindNumpeop.setOnClickListener(null);
    rlKindNumpeop = null;
    rlGradAdress.setOnClickListener(null);
    rlGradAdress = null;
    rlKenderSimple.setOnClickListener(null);
    rlKenderSimple = null;
    rlLicense.setOnClickListener(null);
    rlLicense = null;
    rlPicture.setOnClickListener(null);
    rlPicture = null;
    lineCertificate.setOnClickListener(null);
    lineCertificate = null;
  }
}
