/*
 * Binds the views of the ModiKenderDetail3Activity screen onto the activity's fields with
 * Butterknife helpers. It also sends clicks on six of those views (back, the four rl_ rows and
 * tv_next) to the activity's single onViewClicked method. The constructor searches the source view
 * tree for each id and casts the view to the field's type. Each clickable view is also kept in a
 * private field here, so unbind can detach its listener. Binding must happen after the layout is
 * inflated, and unbind may run only once.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class ModiKenderDetail3Activity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  private ModiKenderDetail3Activity target;

  /**
   * The clickable views are held here, apart from the activity's fields, so unbind can still reach
   * them after it has nulled the activity's references.
   */
  private View backView;

  private View rlLicenseView;

  private View rlPictureView;

  private View rlEnvierphoneView;

  private View rlCertificateView;

  private View tvNextView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set;
   * otherwise every required lookup fails.
   */
  public ModiKenderDetail3Activity_ViewBinding(ModiKenderDetail3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModiKenderDetail3Activity_ViewBinding(final ModiKenderDetail3Activity target,
      View source) {
    this.target = target;

    // One local is reused for each clickable lookup; each result is copied into its own private
    // field before the next lookup overwrites it.
    View view;
    // findRequiredView throws, quoting the given description, if the id is missing from the tree,
    // so a broken layout fails here at bind time rather than at first use; castView then checks
    // that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    // All six listeners call the same onViewClicked with the clicked view, so the activity has to
    // tell them apart by id; the debouncing base class drops a repeat click that arrives before
    // the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that are not clickable use findRequiredViewAsType, which does the lookup and the cast
    // in one call. No private copy is kept, because unbind only has to null the activity field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tvLicense1 = Utils.findRequiredViewAsType(source, R.id.tv_license1, "field 'tvLicense1'", TextView.class);
    target.tvLicense = Utils.findRequiredViewAsType(source, R.id.tv_license, "field 'tvLicense'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_license, "field 'rlLicense' and method 'onViewClicked'");
    target.rlLicense = Utils.castView(view, R.id.rl_license, "field 'rlLicense'", RelativeLayout.class);
    rlLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    target.tvKenderphone1 = Utils.findRequiredViewAsType(source, R.id.tv_kenderphone1, "field 'tvKenderphone1'", TextView.class);
    target.tvKenderphone = Utils.findRequiredViewAsType(source, R.id.tv_kenderphone, "field 'tvKenderphone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_picture, "field 'rlPicture' and method 'onViewClicked'");
    target.rlPicture = Utils.castView(view, R.id.rl_picture, "field 'rlPicture'", RelativeLayout.class);
    rlPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", TextView.class);
    target.tvEnvierphone = Utils.findRequiredViewAsType(source, R.id.tv_envierphone, "field 'tvEnvierphone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_envierphone, "field 'rlEnvierphone' and method 'onViewClicked'");
    target.rlEnvierphone = Utils.castView(view, R.id.rl_envierphone, "field 'rlEnvierphone'", RelativeLayout.class);
    rlEnvierphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCertificate = Utils.findRequiredViewAsType(source, R.id.tv_certificate, "field 'tvCertificate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_certificate, "field 'rlCertificate' and method 'onViewClicked'");
    target.rlCertificate = Utils.castView(view, R.id.rl_certificate, "field 'rlCertificate'", RelativeLayout.class);
    rlCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // this.target is cleared before any other work, so a second unbind hits the null check and
    // throws instead of clearing twice.
    ModiKenderDetail3Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity must not use these fields, because each of them is null until
    // the activity is bound again.
    target.back = null;
    target.title = null;
    target.actionItem = null;
    target.tvRecommend = null;
    target.tv11 = null;
    target.tvLicense1 = null;
    target.tvLicense = null;
    target.rlLicense = null;
    target.tv12 = null;
    target.tvKenderphone1 = null;
    target.tvKenderphone = null;
    target.rlPicture = null;
    target.tv13 = null;
    target.tvEnvierphone = null;
    target.rlEnvierphone = null;
    target.tvCertificate = null;
    target.rlCertificate = null;
    target.tvNext = null;

    // Listeners are removed through the stored private references, because the activity's fields
    // were just nulled; this stops clicks from reaching the activity after unbinding.
    backView.setOnClickListener(null);
    backView = null;
    rlLicenseView.setOnClickListener(null);
    rlLicenseView = null;
    rlPictureView.setOnClickListener(null);
    rlPictureView = null;
    rlEnvierphoneView.setOnClickListener(null);
    rlEnvierphoneView = null;
    rlCertificateView.setOnClickListener(null);
    rlCertificateView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
