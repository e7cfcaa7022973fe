/*
 * Connects one fragment to the views inside a root view and routes their events back to it. The
 * constructor looks up each required view by id, checks its type and stores it in a field on the
 * target. It also attaches click listeners to four views and to the root, and checked-change
 * listeners to two check boxes, all of which call back into the target. Each view that receives a
 * listener is also kept in this object. That lets unbind() detach every listener after it has
 * nulled the target's fields, and unbind() may run only once per instance.
 */
package com.quavovel.com.kindergartenapp.fragment.regist;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class OneFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), so a null value marks the bindings as already
   * cleared.
   */
  private OneFragment target;

  /**
   * The seven fields below keep each view that got a listener, the root included, so unbind() can
   * still reach them after the target's own fields are nulled.
   */
  private View btnOneBound;
  private View tvVerviCodeBound;
  private View cbIsVisiableBound;
  private View cbIsVisiableComfirmBound;
  private View tvUserYesBound;
  private View tvSmYesBound;
  private View sourceBound;

  public OneFragment_ViewBinding(final OneFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent from source, and
    // castView fails if the view is not a Button, so a layout mismatch surfaces here rather than
    // as a later null.
    view = Utils.findRequiredView(source, R.id.btn_one, "field 'btnOne' and method 'onViewClicked'");
    target.btnOne = Utils.castView(view, R.id.btn_one, "field 'btnOne'", Button.class);
    btnOneBound = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has
    // finished dispatching, so a double tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etVerviCode = Utils.findRequiredViewAsType(source, R.id.et_verviCode, "field 'etVerviCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verviCode, "field 'tvVerviCode' and method 'onViewClicked'");
    target.tvVerviCode = Utils.castView(view, R.id.tv_verviCode, "field 'tvVerviCode'", TextView.class);
    tvVerviCodeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etPassWord = Utils.findRequiredViewAsType(source, R.id.et_passWord, "field 'etPassWord'", EditText.class);
    // Unlike the click bindings, this check box forwards its toggle state to a dedicated target
    // method.
    view = Utils.findRequiredView(source, R.id.cb_isVisiable, "field 'cbIsVisiable' and method 'OnCheckedChangeListener'");
    target.cbIsVisiable = Utils.castView(view, R.id.cb_isVisiable, "field 'cbIsVisiable'", CheckBox.class);
    cbIsVisiableBound = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // castParam casts the CompoundButton passed in, argument 0 of onCheckedChanged, to
        // CheckBox for argument 0 of the target method, and isChecked is passed through unchanged.
        target.OnCheckedChangeListener(Utils.castParam(button, "onCheckedChanged", 0, "OnCheckedChangeListener", 0, CheckBox.class), isChecked);
      }
    });
    target.etPassWordComfirm = Utils.findRequiredViewAsType(source, R.id.et_passWord_comfirm, "field 'etPassWordComfirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_isVisiable_comfirm, "field 'cbIsVisiableComfirm' and method 'OnCheckedChangeListenerComfirm'");
    target.cbIsVisiableComfirm = Utils.castView(view, R.id.cb_isVisiable_comfirm, "field 'cbIsVisiableComfirm'", CheckBox.class);
    cbIsVisiableComfirmBound = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChangeListenerComfirm(Utils.castParam(button, "onCheckedChanged", 0, "OnCheckedChangeListenerComfirm", 0, CheckBox.class), isChecked);
      }
    });
    // This check box is only looked up, so nothing here reacts to its toggling.
    target.cbIsGreen = Utils.findRequiredViewAsType(source, R.id.cb_isGreen, "field 'cbIsGreen'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_user_yes, "field 'tvUserYes' and method 'onViewClicked'");
    target.tvUserYes = Utils.castView(view, R.id.tv_user_yes, "field 'tvUserYes'", TextView.class);
    tvUserYesBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sm_yes, "field 'tvSmYes' and method 'onViewClicked'");
    target.tvSmYes = Utils.castView(view, R.id.tv_sm_yes, "field 'tvSmYes'", TextView.class);
    tvSmYesBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_realName, "field 'etRealName'", EditText.class);
    // The root view itself takes a click listener, and it calls the no-argument onViewClicked
    // overload rather than the one taking the clicked view.
    view = source;
    sourceBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OneFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before any other work means even an exception later in this method leaves
    // the instance marked as unbound.
    this.target = null;

    target.btnOne = null;
    target.etName = null;
    target.etVerviCode = null;
    target.tvVerviCode = null;
    target.etPassWord = null;
    target.cbIsVisiable = null;
    target.etPassWordComfirm = null;
    target.cbIsVisiableComfirm = null;
    target.cbIsGreen = null;
    target.tvUserYes = null;
    target.tvSmYes = null;
    target.llContent = null;
    target.etRealName = null;

    // Detaching each listener drops the anonymous instances, and with them their captured
    // reference to the fragment, before the stored views are released.
    btnOneBound.setOnClickListener(null);
    btnOneBound = null;
    tvVerviCodeBound.setOnClickListener(null);
    tvVerviCodeBound = null;
    ((CompoundButton) cbIsVisiableBound).setOnCheckedChangeListener(null);
    cbIsVisiableBound = null;
    ((CompoundButton) cbIsVisiableComfirmBound).setOnCheckedChangeListener(null);
    cbIsVisiableComfirmBound = null;
    tvUserYesBound.setOnClickListener(null);
    tvUserYesBound = null;
    tvSmYesBound.setOnClickListener(null);
    tvSmYesBound = null;
    sourceBound.setOnClickListener(null);
    sourceBound = null;
  }
}
