/*
 * Fills PublicPictureActivity's view fields from its layout and routes clicks on ten controls to
 * the activity's single onViewClicked handler. The constructor looks up each view by id in a
 * source view, checks its class and assigns it to the matching activity field. For each of the ten
 * clickable views it also attaches a debounced listener and keeps the view in a field of this
 * object. unbind reverses both steps: it nulls the activity's fields, then detaches the stored
 * listeners. Every lookup is required, so the layout must already be in place, and unbind may run
 * only once.
 */
package com.quavovel.com.kindergartenapp.activity.discover;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ccr.library.view.ARichEditor;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.view.richtext.ColorRadioButton;

public class PublicPictureActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets this to null, and that null is how a second
     * unbind call is detected.
     */
    private PublicPictureActivity target;

    /**
     * Each of the ten view fields below holds one view that got a click listener in the
     * constructor, so unbind can remove that listener without searching the layout again.
     */
    private View view2131231292;
    private View view2131232296;
    private View view2131230778;
    private View view2131230777;
    private View view2131230766;
    private View view2131230771;
    private View view2131230772;
    private View view2131230764;
    private View view2131230763;
    private View view2131230765;

    /**
     * Uses the window's decor view as the search root, so it only works after the activity's
     * content view has been set; before that the required lookups find nothing and throw.
     */
    public PublicPictureActivity_ViewBinding(PublicPictureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds views in two ways: views that only need a field go through findRequiredViewAsType,
     * while clickable ones are found with findRequiredView, cast, stored here and given a
     * listener. In ButterKnife an id absent from source, or a view of the wrong class, makes these
     * helpers throw IllegalStateException carrying the quoted description, so the activity is
     * never left partly bound.
     */
    public PublicPictureActivity_ViewBinding(final PublicPictureActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the handler, so an error for a missing view
        // says which binding needed it.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
        view2131231292 = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one
        // is still pending, so a fast double tap on back reaches onViewClicked once; the handler
        // gets the clicked view and must tell controls apart by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and type-checked in one call and are not kept in
        // this object, because unbind only has to null the activity's field for them.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", ImageView.class);
        target.ivSee = Utils.findRequiredViewAsType(source, R.id.iv_see, "field 'ivSee'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
        target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
        view2131232296 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etNewTitle = Utils.findRequiredViewAsType(source, R.id.et_new_title, "field 'etNewTitle'", EditText.class);
        // editor is an ARichEditor from an external library; the cast checks only that the found
        // view is of that class.
        target.editor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'editor'", ARichEditor.class);
        // The undo, redo and formatting controls are CheckBoxes, so a tap flips their checked
        // state before the shared click handler runs.
        view = Utils.findRequiredView(source, R.id.action_undo, "field 'actionUndo' and method 'onViewClicked'");
        target.actionUndo = Utils.castView(view, R.id.action_undo, "field 'actionUndo'", CheckBox.class);
        view2131230778 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.action_redo, "field 'actionRedo' and method 'onViewClicked'");
        target.actionRedo = Utils.castView(view, R.id.action_redo, "field 'actionRedo'", CheckBox.class);
        view2131230777 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.action_bold, "field 'actionBold' and method 'onViewClicked'");
        target.actionBold = Utils.castView(view, R.id.action_bold, "field 'actionBold'", CheckBox.class);
        view2131230766 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.action_italic, "field 'actionItalic' and method 'onViewClicked'");
        target.actionItalic = Utils.castView(view, R.id.action_italic, "field 'actionItalic'", CheckBox.class);
        view2131230771 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.action_under, "field 'actionUnder' and method 'onViewClicked'");
        target.actionUnder = Utils.castView(view, R.id.action_under, "field 'actionUnder'", CheckBox.class);
        view2131230772 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.action_font, "field 'actionFont' and method 'onViewClicked'");
        target.actionFont = Utils.castView(view, R.id.action_font, "field 'actionFont'", CheckBox.class);
        view2131230764 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.action_color, "field 'actionColor' and method 'onViewClicked'");
        target.actionColor = Utils.castView(view, R.id.action_color, "field 'actionColor'", CheckBox.class);
        view2131230763 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // actionImage is the last of the ten clickable views; all ten share onViewClicked, so a
        // new clickable control needs both a listener here and its own id branch in that handler.
        view = Utils.findRequiredView(source, R.id.action_image, "field 'actionImage' and method 'onViewClicked'");
        target.actionImage = Utils.castView(view, R.id.action_image, "field 'actionImage'", CheckBox.class);
        view2131230765 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rgGroup is cast to LinearLayout, so the layout element with this id must be a
        // LinearLayout or a subclass, or the cast throws at runtime.
        target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", LinearLayout.class);
        target.editorLayout = Utils.findRequiredViewAsType(source, R.id.editorLayout, "field 'editorLayout'", LinearLayout.class);
        // Nine colour options, one field per id, each checked to be the app's ColorRadioButton
        // class rather than a plain RadioButton.
        target.mrbFontOptionBlack = Utils.findRequiredViewAsType(source, R.id.mrb_font_option_black, "field 'mrbFontOptionBlack'", ColorRadioButton.class);
        target.mrbFontOptionGray = Utils.findRequiredViewAsType(source, R.id.mrb_font_option_gray, "field 'mrbFontOptionGray'", ColorRadioButton.class);
        target.mrbFontOptionWhite = Utils.findRequiredViewAsType(source, R.id.mrb_font_option_white, "field 'mrbFontOptionWhite'", ColorRadioButton.class);
        target.mrbFontOptionBlackgray = Utils.findRequiredViewAsType(source, R.id.mrb_font_option_blackgray, "field 'mrbFontOptionBlackgray'", ColorRadioButton.class);
        target.mrbFontOptionBlue = Utils.findRequiredViewAsType(source, R.id.mrb_font_option_blue, "field 'mrbFontOptionBlue'", ColorRadioButton.class);
        target.mrbFontOptionGreen = Utils.findRequiredViewAsType(source, R.id.mrb_font_option_green, "field 'mrbFontOptionGreen'", ColorRadioButton.class);
        target.mrbFontOptionRed = Utils.findRequiredViewAsType(source, R.id.mrb_font_option_red, "field 'mrbFontOptionRed'", ColorRadioButton.class);
        target.mrbFontOptionViolet = Utils.findRequiredViewAsType(source, R.id.mrb_font_option_violet, "field 'mrbFontOptionViolet'", ColorRadioButton.class);
        target.mrbFontOptionYellow = Utils.findRequiredViewAsType(source, R.id.mrb_font_option_yellow, "field 'mrbFontOptionYellow'", ColorRadioButton.class);
        target.RadioGroupColor = Utils.findRequiredViewAsType(source, R.id.RadioGroup_color, "field 'RadioGroupColor'", RadioGroup.class);
        target.llFontOptionColor = Utils.findRequiredViewAsType(source, R.id.ll_font_option_color, "field 'llFontOptionColor'", LinearLayout.class);
        target.llLayoutColor = Utils.findRequiredViewAsType(source, R.id.ll_layout_color, "field 'llLayoutColor'", LinearLayout.class);
        // The four size options are plain RadioButtons, unlike the colour options above.
        target.oversizeSize = Utils.findRequiredViewAsType(source, R.id.oversize_size, "field 'oversizeSize'", RadioButton.class);
        target.largeSize = Utils.findRequiredViewAsType(source, R.id.large_size, "field 'largeSize'", RadioButton.class);
        target.defaultSize = Utils.findRequiredViewAsType(source, R.id.default_size, "field 'defaultSize'", RadioButton.class);
        target.smallSize = Utils.findRequiredViewAsType(source, R.id.small_size, "field 'smallSize'", RadioButton.class);
        target.RadioGroupFont = Utils.findRequiredViewAsType(source, R.id.RadioGroup_font, "field 'RadioGroupFont'", RadioGroup.class);
        target.llLayoutFont = Utils.findRequiredViewAsType(source, R.id.ll_layout_font, "field 'llLayoutFont'", LinearLayout.class);
        // rlLayoutEditor is the only RelativeLayout here; changing its element type in the layout
        // breaks this cast at runtime, not at build time.
        target.rlLayoutEditor = Utils.findRequiredViewAsType(source, R.id.rl_layout_editor, "field 'rlLayoutEditor'", RelativeLayout.class);
        target.contentNew = Utils.findRequiredViewAsType(source, R.id.content_new, "field 'contentNew'", LinearLayout.class);
    }

    /**
     * Clears everything the constructor set, in two passes: first the activity's view fields, then
     * the listeners on the ten clickable views, so neither the activity nor this object keeps the
     * views reachable through the binding.
     */
    @Override
    public void unbind() {
        // Copied to a local before this.target is nulled, so the activity's fields can still be
        // cleared through it.
        PublicPictureActivity target = this.target;
        // A second call finds target null and throws, so each binding can be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is reset here, including those without
        // listeners; adding a binding above needs a matching line here.
        target.back = null;
        target.title = null;
        target.actionItem = null;
        target.ivSee = null;
        target.tvRecommend = null;
        target.etNewTitle = null;
        target.editor = null;
        target.actionUndo = null;
        target.actionRedo = null;
        target.actionBold = null;
        target.actionItalic = null;
        target.actionUnder = null;
        target.actionFont = null;
        target.actionColor = null;
        target.actionImage = null;
        target.rgGroup = null;
        target.editorLayout = null;
        target.mrbFontOptionBlack = null;
        target.mrbFontOptionGray = null;
        target.mrbFontOptionWhite = null;
        target.mrbFontOptionBlackgray = null;
        target.mrbFontOptionBlue = null;
        target.mrbFontOptionGreen = null;
        target.mrbFontOptionRed = null;
        target.mrbFontOptionViolet = null;
        target.mrbFontOptionYellow = null;
        target.RadioGroupColor = null;
        target.llFontOptionColor = null;
        target.llLayoutColor = null;
        target.oversizeSize = null;
        target.largeSize = null;
        target.defaultSize = null;
        target.smallSize = null;
        target.RadioGroupFont = null;
        target.llLayoutFont = null;
        target.rlLayoutEditor = null;
        target.contentNew = null;

        // Removing each listener drops the anonymous DebouncingOnClickListener, which holds the
        // activity through the captured final target.
        view2131231292.setOnClickListener(null);
        view2131231292 = null;
        view2131232296.setOnClickListener(null);
        view2131232296 = null;
        view2131230778.setOnClickListener(null);
        view2131230778 = null;
        view2131230777.setOnClickListener(null);
        view2131230777 = null;
        view2131230766.setOnClickListener(null);
        view2131230766 = null;
        view2131230771.setOnClickListener(null);
        view2131230771 = null;
        view2131230772.setOnClickListener(null);
        view2131230772 = null;
        view2131230764.setOnClickListener(null);
        view2131230764 = null;
        view2131230763.setOnClickListener(null);
        view2131230763 = null;
        view2131230765.setOnClickListener(null);
        view2131230765 = null;
    }
}
