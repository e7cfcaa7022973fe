/*
 * Binds ForgetPdActivity's view fields and handlers to views found under a root view, and undoes
 * that in unbind. The name and password edits each get their own TextWatcher, and both forward to
 * the same onTextChanged. The submit, verification-code and back views share Click. The two
 * visibility checkboxes each reach their own handler. Every view that gets a listener is also kept
 * here, so unbind can detach the listener after the target's fields are cleared. unbind may run
 * only once.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;

public class ForgetPdActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a null value means the bindings are
   * already released.
   */
  private ForgetPdActivity target;

  /**
   * Views with listeners are held here because unbind needs them again to detach listeners, after
   * the matching target fields (if any) have been nulled.
   */
  private View etNameView;
  private TextWatcher etNameWatcher;
  private View btnSubmitView;
  private View etPassWordView;
  private TextWatcher etPassWordWatcher;
  private View tvVerviCodeView;
  private View backView;
  private View cbIsVisiableView;
  private View cbIsVisiableComfirmView;

  public ForgetPdActivity_ViewBinding(ForgetPdActivity target) {
    // Searches from the window's decor view, so every id below must already be in the inflated
    // layout; binding has to happen after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPdActivity_ViewBinding(final ForgetPdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with this text in the message, when the id is
    // absent; castView throws when the view is not an EditText.
    view = Utils.findRequiredView(source, R.id.et_name, "field 'etName' and method 'onTextChanged'");
    target.etName = Utils.castView(view, R.id.et_name, "field 'etName'", EditText.class);
    etNameView = view;
    // Kept in a field so the same instance can be removed in unbind. Only onTextChanged forwards,
    // and it passes no view, so the target gets the same kind of call from the name edit and the
    // password edit.
    etNameWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s, start, before, count);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etNameWatcher);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'Click'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable has been posted to the
    // main thread, so a fast double tap reaches Click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_passWord, "field 'etPassWord' and method 'onTextChanged'");
    target.etPassWord = Utils.castView(view, R.id.et_passWord, "field 'etPassWord'", EditText.class);
    etPassWordView = view;
    etPassWordWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s, start, before, count);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etPassWordWatcher);
    // The confirm and code edits are bound as fields only, with no listener, so unbind just nulls
    // them.
    target.etPassWordComfirm = Utils.findRequiredViewAsType(source, R.id.et_passWord_comfirm, "field 'etPassWordComfirm'", EditText.class);
    target.etVerviCode = Utils.findRequiredViewAsType(source, R.id.et_verviCode, "field 'etVerviCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verviCode, "field 'tvVerviCode' and method 'Click'");
    target.tvVerviCode = Utils.castView(view, R.id.tv_verviCode, "field 'tvVerviCode'", TextView.class);
    tvVerviCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'Click'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The checkbox is not stored on the target; only its handler is bound, so this view is kept
    // solely for unbind.
    view = Utils.findRequiredView(source, R.id.cb_isVisiable, "method 'OnCheckedChangeListener'");
    cbIsVisiableView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // castParam narrows the CompoundButton to CheckBox and throws if the view with this id is
        // another CompoundButton type.
        target.OnCheckedChangeListener(Utils.castParam(p0, "onCheckedChanged", 0, "OnCheckedChangeListener", 0, CheckBox.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_isVisiable_comfirm, "method 'OnCheckedChangeListenerComfirm'");
    cbIsVisiableComfirmView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChangeListenerComfirm(Utils.castParam(p0, "onCheckedChanged", 0, "OnCheckedChangeListenerComfirm", 0, CheckBox.class), p1);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared, the listeners are removed below so the views no longer point
    // back into the activity.
    target.etName = null;
    target.btnSubmit = null;
    target.etPassWord = null;
    target.etPassWordComfirm = null;
    target.etVerviCode = null;
    target.tvVerviCode = null;
    target.back = null;
    target.title = null;

    ((TextView) etNameView).removeTextChangedListener(etNameWatcher);
    etNameWatcher = null;
    etNameView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    ((TextView) etPassWordView).removeTextChangedListener(etPassWordWatcher);
    etPassWordWatcher = null;
    etPassWordView = null;
    tvVerviCodeView.setOnClickListener(null);
    tvVerviCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
    ((CompoundButton) cbIsVisiableView).setOnCheckedChangeListener(null);
    cbIsVisiableView = null;
    ((CompoundButton) cbIsVisiableComfirmView).setOnCheckedChangeListener(null);
    cbIsVisiableComfirmView = null;
  }
}
