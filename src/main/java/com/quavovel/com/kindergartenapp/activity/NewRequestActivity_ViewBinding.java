/*
 * Connects the views of the new-request screen to the fields of a NewRequestActivity and routes
 * their events back to it. The constructor looks up each view by id and stores it in the
 * activity's fields. For seventeen of these views it attaches a click listener that calls the
 * activity's single onViewClicked method. For the etLow and etHeight fields it attaches text
 * watchers that call the activity's onTextChanged. The view references and watchers are also kept
 * in this object's own fields, so that unbind can null the activity's fields and still detach
 * every listener it added.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.slidecontact.widget.CustomEditText;

/**
 * Holds the activity from construction until unbind is called. It is used through the Unbinder
 * interface, so the owner keeps this object only to call unbind when the screen's views are torn
 * down.
 */
public class NewRequestActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call; unbind nulls it, and that null is how
   * a repeated unbind is detected.
   */
  private NewRequestActivity target;

  /**
   * Each ViewRef points to the same view as the matching activity field. It is kept here because
   * unbind nulls the activity fields before removing the listeners, and these references are the
   * only handle left to do that.
   */
  private View backViewRef;
  private View recommendViewRef;
  private View partTimeViewRef;
  private View recruitmentMajorViewRef;
  private View welfareViewRef;
  private View educationRequestViewRef;
  private View workRequestViewRef;
  private View majorRequestViewRef;
  private View adressViewRef;
  private View cellphoneViewRef;
  private View jianViewRef;
  private View jiaViewRef;
  private View requestNumViewRef;
  private View baoxiaoViewRef;
  private View commitViewRef;
  private View cellphoneEditViewRef;
  private View lowViewRef;
  /**
   * The exact watcher instance is stored because removeTextChangedListener matches listeners by
   * identity. A new TextWatcher passed at unbind time would not detach this one.
   */
  private TextWatcher lowTextWatcher;
  private View heightViewRef;
  private TextWatcher heightTextWatcher;
  private View postDescriptionViewRef;

  /**
   * Searches the window's whole decor view for the ids. The layout must already be set on the
   * window, or the first required lookup throws.
   */
  public NewRequestActivity_ViewBinding(NewRequestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each step either binds a plain field or binds a field, keeps its view reference, and attaches
   * a listener. A missing id or a view of the wrong class throws at once, so a layout that lacks
   * any of these views fails when the screen is created, not later on first use.
   */
  public NewRequestActivity_ViewBinding(final NewRequestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException if R.id.back is absent, and the description
    // string is used in that error message. castView then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backViewRef = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick. Every clickable
    // view on this screen forwards to the same onViewClicked, so the activity must tell the views
    // apart by the id of the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no handler are bound in a single call and no reference is kept for them, because
    // unbind has no listener to detach from them.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
    target.ivSee = Utils.findRequiredViewAsType(source, R.id.iv_see, "field 'ivSee'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    recommendViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // rbFullTime gets no click listener here, so tapping it does not reach onViewClicked, unlike
    // rbPartTime just below.
    target.rbFullTime = Utils.findRequiredViewAsType(source, R.id.rb_fullTime, "field 'rbFullTime'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rb_partTime, "field 'rbPartTime' and method 'onViewClicked'");
    target.rbPartTime = Utils.castView(view, R.id.rb_partTime, "field 'rbPartTime'", RadioButton.class);
    partTimeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRecruitmentMajor = Utils.findRequiredViewAsType(source, R.id.tv_recruitmentMajor, "field 'tvRecruitmentMajor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_recruitmentMajor, "field 'llRecruitmentMajor' and method 'onViewClicked'");
    target.llRecruitmentMajor = Utils.castView(view, R.id.ll_recruitmentMajor, "field 'llRecruitmentMajor'", LinearLayout.class);
    recruitmentMajorViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as an EditText even though its name has the tv prefix, so the layout must declare an
    // EditText or a subclass for this id.
    target.tvRecruitmentPostName = Utils.findRequiredViewAsType(source, R.id.tv_recruitmentPostName, "field 'tvRecruitmentPostName'", EditText.class);
    target.tvWelfare = Utils.findRequiredViewAsType(source, R.id.tv_welfare, "field 'tvWelfare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tv_welfare, "field 'llTvWelfare' and method 'onViewClicked'");
    target.llTvWelfare = Utils.castView(view, R.id.ll_tv_welfare, "field 'llTvWelfare'", LinearLayout.class);
    welfareViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPostSample = Utils.findRequiredViewAsType(source, R.id.tv_postSample, "field 'tvPostSample'", TextView.class);
    target.tvEducationRequest = Utils.findRequiredViewAsType(source, R.id.tv_educationRequest, "field 'tvEducationRequest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_educationRequest, "field 'llEducationRequest' and method 'onViewClicked'");
    target.llEducationRequest = Utils.castView(view, R.id.ll_educationRequest, "field 'llEducationRequest'", LinearLayout.class);
    educationRequestViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWorkRequest = Utils.findRequiredViewAsType(source, R.id.tv_workRequest, "field 'tvWorkRequest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_workRequest, "field 'llWorkRequest' and method 'onViewClicked'");
    target.llWorkRequest = Utils.castView(view, R.id.ll_workRequest, "field 'llWorkRequest'", LinearLayout.class);
    workRequestViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMajorRequest = Utils.findRequiredViewAsType(source, R.id.tv_majorRequest, "field 'tvMajorRequest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_majorRequest, "field 'llMajorRequest' and method 'onViewClicked'");
    target.llMajorRequest = Utils.castView(view, R.id.ll_majorRequest, "field 'llMajorRequest'", LinearLayout.class);
    majorRequestViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvAdress is a plain field, while its enclosing llAdress row is the part that carries the
    // click handler.
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_adress, "field 'llAdress' and method 'onViewClicked'");
    target.llAdress = Utils.castView(view, R.id.ll_adress, "field 'llAdress'", LinearLayout.class);
    adressViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the llCellphone row is bound with a click handler at this point. The tvCellphone field
    // inside it is bound further down with a handler of its own.
    view = Utils.findRequiredView(source, R.id.ll_cellphone, "field 'llCellphone' and method 'onViewClicked'");
    target.llCellphone = Utils.castView(view, R.id.ll_cellphone, "field 'llCellphone'", LinearLayout.class);
    cellphoneViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvJian and tvJia each send their clicks to onViewClicked, the same target as the
    // llRequestNum row that is bound after them.
    view = Utils.findRequiredView(source, R.id.tv_jian, "field 'tvJian' and method 'onViewClicked'");
    target.tvJian = Utils.castView(view, R.id.tv_jian, "field 'tvJian'", TextView.class);
    jianViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jia, "field 'tvJia' and method 'onViewClicked'");
    target.tvJia = Utils.castView(view, R.id.tv_jia, "field 'tvJia'", TextView.class);
    jiaViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_requestNum, "field 'llRequestNum' and method 'onViewClicked'");
    target.llRequestNum = Utils.castView(view, R.id.ll_requestNum, "field 'llRequestNum'", LinearLayout.class);
    requestNumViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // As with the other rows, the text view is bound without a handler and the surrounding
    // llTvBaoxiao layout takes the clicks.
    target.tvBaoxiao = Utils.findRequiredViewAsType(source, R.id.tv_baoxiao, "field 'tvBaoxiao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tv_baoxiao, "field 'llTvBaoxiao' and method 'onViewClicked'");
    target.llTvBaoxiao = Utils.castView(view, R.id.ll_tv_baoxiao, "field 'llTvBaoxiao'", LinearLayout.class);
    baoxiaoViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCommit goes through the same debounced onViewClicked, so a quick double tap on it produces
    // at most one delivered click per debounce window.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    commitViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cellphone, "field 'tvCellphone' and method 'onViewClicked'");
    // The cast requires CustomEditText or a subclass. Its reference is stored in
    // cellphoneEditViewRef, which is separate from cellphoneViewRef for the llCellphone row, so
    // both listeners can be removed.
    target.tvCellphone = Utils.castView(view, R.id.tv_cellphone, "field 'tvCellphone'", CustomEditText.class);
    cellphoneEditViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbFaceTalk = Utils.findRequiredViewAsType(source, R.id.cb_faceTalk, "field 'cbFaceTalk'", CheckBox.class);
    // etLow is bound to the onTextChanged method instead of onViewClicked, so it gets a text
    // watcher rather than a click listener.
    view = Utils.findRequiredView(source, R.id.et_low, "field 'etLow' and method 'onTextChanged'");
    target.etLow = Utils.castView(view, R.id.et_low, "field 'etLow'", EditText.class);
    lowViewRef = view;
    // Only onTextChanged is forwarded; beforeTextChanged and afterTextChanged do nothing. The
    // forwarded arguments are the text, start, before and count, and they do not include the view.
    lowTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(lowTextWatcher);
    // etHeight uses the same activity method as etLow. Because the view is not passed, the
    // activity cannot tell from the arguments alone which of the two fields changed.
    view = Utils.findRequiredView(source, R.id.et_height, "field 'etHeight' and method 'onTextChanged'");
    target.etHeight = Utils.castView(view, R.id.et_height, "field 'etHeight'", EditText.class);
    heightViewRef = view;
    heightTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(heightTextWatcher);
    // etPeoplenum gets no watcher, so edits to it do not call onTextChanged.
    target.etPeoplenum = Utils.findRequiredViewAsType(source, R.id.et_peoplenum, "field 'etPeoplenum'", EditText.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", NestedScrollView.class);
    target.llSalary = Utils.findRequiredViewAsType(source, R.id.ll_salary, "field 'llSalary'", LinearLayout.class);
    // llPostDescription is the last clickable view. Its listener is also the last one detached in
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_postDescription, "field 'llPostDescription' and method 'onViewClicked'");
    target.llPostDescription = Utils.castView(view, R.id.ll_postDescription, "field 'llPostDescription'", LinearLayout.class);
    postDescriptionViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases every view reference and listener so that the activity no longer holds views after
   * teardown. After this call, any activity code that reads the bound fields sees null.
   */
  @Override
  public void unbind() {
    NewRequestActivity target = this.target;
    // A second call to unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so that even if a later step throws, a repeated unbind is still
    // rejected.
    this.target = null;

    // These are the activity fields that the constructor assigned, including those bound without a
    // listener.
    target.back = null;
    target.title = null;
    target.actionItem = null;
    target.ivSee = null;
    target.tvRecommend = null;
    target.rlTitle = null;
    target.rbFullTime = null;
    target.rbPartTime = null;
    target.tvRecruitmentMajor = null;
    target.llRecruitmentMajor = null;
    target.tvRecruitmentPostName = null;
    target.tvWelfare = null;
    target.llTvWelfare = null;
    target.tvPostSample = null;
    target.tvEducationRequest = null;
    target.llEducationRequest = null;
    target.tvWorkRequest = null;
    target.llWorkRequest = null;
    target.tvMajorRequest = null;
    target.llMajorRequest = null;
    target.tvAdress = null;
    target.llAdress = null;
    target.llCellphone = null;
    target.tvJian = null;
    target.tvJia = null;
    target.llRequestNum = null;
    target.tvBaoxiao = null;
    target.llTvBaoxiao = null;
    target.tvCommit = null;
    target.tvCellphone = null;
    target.cbFaceTalk = null;
    target.etLow = null;
    target.etHeight = null;
    target.etPeoplenum = null;
    target.contentContainer = null;
    target.llSalary = null;
    target.llPostDescription = null;

    // The listener removals come after the activity fields are nulled, so they rely on the ViewRef
    // copies. Each reference is non-null here, because the constructor either set it or threw.
    backViewRef.setOnClickListener(null);
    backViewRef = null;
    recommendViewRef.setOnClickListener(null);
    recommendViewRef = null;
    partTimeViewRef.setOnClickListener(null);
    partTimeViewRef = null;
    recruitmentMajorViewRef.setOnClickListener(null);
    recruitmentMajorViewRef = null;
    welfareViewRef.setOnClickListener(null);
    welfareViewRef = null;
    educationRequestViewRef.setOnClickListener(null);
    educationRequestViewRef = null;
    workRequestViewRef.setOnClickListener(null);
    workRequestViewRef = null;
    majorRequestViewRef.setOnClickListener(null);
    majorRequestViewRef = null;
    adressViewRef.setOnClickListener(null);
    adressViewRef = null;
    cellphoneViewRef.setOnClickListener(null);
    cellphoneViewRef = null;
    jianViewRef.setOnClickListener(null);
    jianViewRef = null;
    jiaViewRef.setOnClickListener(null);
    jiaViewRef = null;
    requestNumViewRef.setOnClickListener(null);
    requestNumViewRef = null;
    baoxiaoViewRef.setOnClickListener(null);
    baoxiaoViewRef = null;
    commitViewRef.setOnClickListener(null);
    commitViewRef = null;
    // cellphoneEditViewRef belongs to tvCellphone and is separate from cellphoneViewRef for the
    // llCellphone row cleared just above.
    cellphoneEditViewRef.setOnClickListener(null);
    cellphoneEditViewRef = null;
    ((TextView) lowViewRef).removeTextChangedListener(lowTextWatcher);
    // The watcher is nulled only after it has been removed from etLow with the same instance.
    // Nulling it first would pass null to removeTextChangedListener and leave the watcher
    // attached.
    lowTextWatcher = null;
    lowViewRef = null;
    ((TextView) heightViewRef).removeTextChangedListener(heightTextWatcher);
    // Same order as for etLow: the watcher is removed from etHeight before the stored instance and
    // the view reference are dropped.
    heightTextWatcher = null;
    heightViewRef = null;
    // postDescriptionViewRef is the last listener to be detached, and with it every listener the
    // constructor added has been removed.
    postDescriptionViewRef.setOnClickListener(null);
    postDescriptionViewRef = null;
  }
}
