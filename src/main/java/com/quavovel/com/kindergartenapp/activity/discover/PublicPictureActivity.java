/*
 * Provides a rich-text editor screen for writing a promotion post: a title field above an
 * ARichEditor body, with bold, italic, underline, font size, colour, undo/redo and image
 * insertion. Images picked through ImagePicker are uploaded one after another, and each returned
 * url is inserted into the editor as an img tag. Publishing, or saving a draft from the back
 * dialog, builds an Information object from the title and the editor HTML, collects image paths
 * from the img tags, and posts it through saveInfo; a 200 reply closes the screen. When started
 * with isEdit true, init fills the title, body and image list from the serialized Information in
 * the intent's data bundle, and that record's id and isDel are copied into whatever is saved. A
 * KeyboardWatcher registered in init and removed in onDestroy collapses the font and colour panels
 * whenever the soft keyboard closes.
 */
package com.quavovel.com.kindergartenapp.activity.discover;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ccr.library.view.ARichEditor;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.base.AppManager;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.Information;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.KeyboardWatcher;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.StringHtmlUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;
import com.quavovel.com.kindergartenapp.view.ListDialog;
import com.quavovel.com.kindergartenapp.view.richtext.ColorData;
import com.quavovel.com.kindergartenapp.view.richtext.ColorRadioButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe: 写推广
 */
public class PublicPictureActivity extends BaseActivity implements KeyboardWatcher.SoftKeyboardStateListener {

    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.et_new_title)
    EditText etNewTitle;

    @BindView(R.id.large_size)
    RadioButton largeSize;
    @BindView(R.id.default_size)
    RadioButton defaultSize;
    @BindView(R.id.small_size)
    RadioButton smallSize;
    @BindView(R.id.oversize_size)
    RadioButton oversizeSize;
    @BindView(R.id.action_bold)
    CheckBox actionBold;
    @BindView(R.id.action_italic)
    CheckBox actionItalic;
    @BindView(R.id.action_under)
    CheckBox actionUnder;
    @BindView(R.id.action_color)
    CheckBox actionColor;
    @BindView(R.id.action_font)
    CheckBox actionFont;
    @BindView(R.id.action_image)
    CheckBox actionImage;
    @BindView(R.id.action_undo)
    CheckBox actionUndo;
    @BindView(R.id.action_redo)
    CheckBox actionRedo;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mrb_font_option_red)
    ColorRadioButton mrbFontOptionRed;
    @BindView(R.id.mrb_font_option_green)
    ColorRadioButton mrbFontOptionGreen;
    @BindView(R.id.mrb_font_option_yellow)
    ColorRadioButton mrbFontOptionYellow;
    @BindView(R.id.mrb_font_option_blue)
    ColorRadioButton mrbFontOptionBlue;
    @BindView(R.id.mrb_font_option_violet)
    ColorRadioButton mrbFontOptionViolet;
    @BindView(R.id.mrb_font_option_gray)
    ColorRadioButton mrbFontOptionGray;
    @BindView(R.id.mrb_font_option_black)
    ColorRadioButton mrbFontOptionBlack;
    @BindView(R.id.mrb_font_option_white)
    ColorRadioButton mrbFontOptionWhite;
    @BindView(R.id.mrb_font_option_blackgray)
    ColorRadioButton mrbFontOptionBlackgray;
    @BindView(R.id.ll_font_option_color)
    LinearLayout llFontOptionColor;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.editor)
    ARichEditor editor;
    @BindView(R.id.RadioGroup_font)
    RadioGroup RadioGroupFont;
    @BindView(R.id.RadioGroup_color)
    RadioGroup RadioGroupColor;
    @BindView(R.id.iv_see)
    ImageView ivSee;
    @BindView(R.id.editorLayout)
    LinearLayout editorLayout;
    @BindView(R.id.rl_layout_editor)
    RelativeLayout rlLayoutEditor;
    @BindView(R.id.content_new)
    LinearLayout contentNew;
    @BindView(R.id.ll_layout_font)
    LinearLayout llLayoutFont;
    @BindView(R.id.ll_layout_color)
    LinearLayout llLayoutColor;
    @BindView(R.id.rg_group)
    LinearLayout rgGroup;
    /**
     * Request code for the image picker; onActivityResult checks it so that results for other
     * requests are ignored.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Images known for this post: in edit mode, entries parsed from the record's image string,
     * plus every picker result. Each urlPath parsed in init gets a trailing ";", and delectPic
     * matches against url + ";", so that suffix must stay consistent.
     */
    private ArrayList<ImageItem> selImageList = new ArrayList<>(); //当前选择的图片
    /**
     * Upper bound on images per post. action_image subtracts the img tags already in the editor,
     * so with 4 images inserted the picker allows 15 - 4 = 11 more.
     */
    private int maxImgCount = 15;               //允许选择图片最大数
    /**
     * Last size level passed to editor.setFontSize. The levels used are 2, 4, 5 and 6, and init
     * starts at 4. An unmatched id keeps the previous value, because setFontSize has no else
     * branch.
     */
    int fontSize;
    /**
     * Last colour applied by setColor; it falls back to ColorData.DEFAULT for any id it does not
     * recognize.
     */
    int colorInt;
    /**
     * Most recent picker result. uploadImage reads the next item from it by position, so this list
     * and indexUp together describe the running upload chain.
     */
    private ArrayList<ImageItem> images;
    private String userId;
    /**
     * Record being edited, or null for a new post. When it is non-null, its id and isDel are
     * copied into the Information that is published or saved as a draft.
     */
    private Information netInformation;
    private boolean isEdit = false;// 是不是编辑 true 是
    private int status;
    private KeyboardWatcher keyboardWatcher;
    private PopupWindow popupWindow;

    /**
     * Supplies this screen's layout through the BaseActivity hook.
     */
    @Override
    public void setContentView() {
        setContentView(R.layout.activity_publicpicture);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the watcher created in init, so keyboard events no longer reach this
        // destroyed activity.
        keyboardWatcher.removeSoftKeyboardStateListener(this);
    }

    @Override
    public void init() {
        // Stored user id, defaulting to "". It is later passed to Integer.parseInt to fill
        // createId.
        userId = (String) SharedPreferencesUtils.getParam(this, "userId", "");

        // Watches the root content view for the soft keyboard opening and closing; this activity
        // receives the callbacks.
        keyboardWatcher = new KeyboardWatcher(findViewById(android.R.id.content));
        keyboardWatcher.addSoftKeyboardStateListener(this);


        // Colours and makes translucent the status bar through BaseActivity helpers before the
        // title texts are set.
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        title.setText("写推广");
        tvRecommend.setText("发布");


        editor.setEditorFontSize(15);
        editor.setPadding(10, 10, 10, 100);
        editor.setPlaceholder("开始你的创作吧!");
        // Level 4 is the same level setFontSize maps default_size to, so the starting size matches
        // the default toolbar choice.
        editor.setFontSize(4);
        editor.setTextColor(ColorData.DEFAULT);

        // Each colour choice maps the checked id to a colour, applies it to the editor and hides
        // the colour panel.
        RadioGroupColor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                setColor(checkedId);
            }
        });

        // Each size choice maps the checked id to a size level and applies it to the editor.
        RadioGroupFont.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                setFontSize(checkedId);
            }
        });

        editor.setOnTextChangeListener(new ARichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
            }
        });

        // Focus on the title hides the formatting toolbar, and focus on the editor shows it again,
        // so the toolbar is visible only while the body is being edited.
        etNewTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    rlLayoutEditor.setVisibility(View.GONE);
                }
            }
        });

        editor.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    rlLayoutEditor.setVisibility(View.VISIBLE);
                }
            }
        });
        // Stores the finger-down point in x1 and y1, then on each move hides the keyboard once the
        // vertical distance exceeds 50 px. For example, down at y1 = 300 and a move to y2 = 240
        // gives 60 > 50, which hides it. Horizontal moves do nothing. Returning false leaves the
        // event unconsumed, so the editor still scrolls and places the caret.
        editor.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        x1 = event.getX();
                        y1 = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float x2 = event.getX();
                        float y2 = event.getY();
                        // 上下滑动时收起软键盘
                        if (y1 - y2 > 50) {
                            ViewUtils.hideSoftInputMethod(PublicPictureActivity.this);
                        } else if (y2 - y1 > 50) {
                            ViewUtils.hideSoftInputMethod(PublicPictureActivity.this);
                        } else if (x1 - x2 > 50) {
                        } else if (x2 - x1 > 50) {
                        }
                        break;
                }
                return false;
            }
        });
        // 监测富文本的状态改变情况
        editor.setOnDecorationChangeListener(new ARichEditor.OnDecorationStateListener() {
            @Override
            public void onStateChangeListener(String text, List<ARichEditor.Type> types) {
                // Mirrors the formatting reported at the caret onto the three checkboxes, so each
                // toggle shows whether that style is active where the user is typing.
                if (types.contains(ARichEditor.Type.BOLD)) {
                    actionBold.setChecked(true);
                } else {
                    actionBold.setChecked(false);
                }
                if (types.contains(ARichEditor.Type.ITALIC)) {
                    actionItalic.setChecked(true);
                } else {
                    actionItalic.setChecked(false);
                }
                if (types.contains(ARichEditor.Type.UNDERLINE)) {
                    actionUnder.setChecked(true);
                } else {
                    actionUnder.setChecked(false);
                }
            }

        });
        editor.setOnInitialLoadListener(new ARichEditor.AfterInitialLoadListener() {
            @Override
            public void onAfterInitialLoad(boolean isReady) {
            }
        });

        editor.setOnScrollChangedCallback(new ARichEditor.OnScrollChangedCallback() {
            @Override
            public void onScroll(int dx, int dy) {

            }
        });
        // Edit mode and status come from the launching intent; a missing extra gives false and 0.
        isEdit = this.getIntent().getBooleanExtra("isEdit", false);
        status = this.getIntent().getIntExtra("status", 0);
        if (isEdit) {
            try {
                // Any exception while reading the bundle or the record, including a missing data
                // bundle, is caught and printed. The screen then stays empty, as for a new post.
                Bundle mBundle = this.getIntent().getBundleExtra("data");
                netInformation = (Information) mBundle.getSerializable("detail");
                if (netInformation != null) {
                    etNewTitle.setText(netInformation.getTitle());
                    editor.setHtml(netInformation.getContent());
                    String image = netInformation.getImage();
                    if (!TextUtils.isEmpty(image)) {
                        // The stored image string is ";"-terminated. split drops the trailing
                        // empty piece, and the loop appends ";" back, so "a;b;" becomes the
                        // urlPaths "a;" and "b;".
                        List<String> imagesStr = Arrays.asList(image.split(";"));
                        List<ImageItem> imageItem = new ArrayList<>();
                        for (int i = 0; i < imagesStr.size(); i++) {
                            ImageItem item = new ImageItem();
                            item.urlPath = imagesStr.get(i) + ";";
                            imageItem.add(item);
                        }
                        selImageList.addAll(imageItem);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * @param strSrc 原字符串
     * @param strStart 要取出的内含字符串的最前面字符串
     * @param strEnd 要取出的内含字符串的最后面字符串
     */
    public String getInsideString(String strSrc, String strStart, String strEnd) {
        // Returns the text between the first strStart and the first strEnd, or "" if either is
        // absent. For example, "<b>x</b>" with "<b>" and "</b>" gives start 0 + 3 = 3 and end 4,
        // returning "x". The first strEnd must not come before the end of strStart, or substring
        // throws.
        if (strSrc.indexOf(strStart) < 0) {
            return "";
        }
        if (strSrc.indexOf(strEnd) < 0) {
            return "";
        }

        int startIndex = strSrc.indexOf(strStart);
        startIndex += strStart.length();
        int endIndex = strSrc.indexOf(strEnd);
        return strSrc.substring(startIndex, endIndex);

    }

    @Override
    public void onSoftKeyboardOpened(int keyboardHeightInPx) {

    }

    @Override
    public void onSoftKeyboardClosed() {

        // When the keyboard closes, both panels are hidden and their toggles are unchecked, so the
        // checkbox states match the hidden panels.
        llLayoutFont.setVisibility(View.GONE);
        llLayoutColor.setVisibility(View.GONE);
        actionFont.setChecked(false);
        actionColor.setChecked(false);
    }


    /**
     * Maps a colour radio id to a ColorData value. Any other id, such as the -1 RadioGroup reports
     * when cleared, gives DEFAULT. The method then hides the colour panel and applies the colour
     * to the editor.
     */
    private void setColor(int checkedId) {
        if (R.id.mrb_font_option_black == checkedId) {
            colorInt = ColorData.BLACK;
        } else if (R.id.mrb_font_option_gray == checkedId) {
            colorInt = ColorData.GRAY;
        } else if (R.id.mrb_font_option_white == checkedId) {
            colorInt = ColorData.LGRAY;
        } else if (R.id.mrb_font_option_blackgray == checkedId) {
            colorInt = ColorData.DEEPBLUE;
        } else if (R.id.mrb_font_option_blue == checkedId) {
            colorInt = ColorData.BLUE;
        } else if (R.id.mrb_font_option_green == checkedId) {
            colorInt = ColorData.GREEN;
        } else if (R.id.mrb_font_option_red == checkedId) {
            colorInt = ColorData.RED;
        } else if (R.id.mrb_font_option_violet == checkedId) {
            colorInt = ColorData.PURPLE;
        } else if (R.id.mrb_font_option_yellow == checkedId) {
            colorInt = ColorData.YELLOW;
        } else {
            colorInt = ColorData.DEFAULT;
        }
        llLayoutColor.setVisibility(View.GONE);
        editor.setTextColor(colorInt);
    }

    /**
     * Maps a size radio id to an editor size level (oversize 6, large 5, default 4, small 2) and
     * applies it to the editor.
     */
    private void setFontSize(int checkedId) {
        if (R.id.oversize_size == checkedId) {
            fontSize = 6;
        } else if (R.id.large_size == checkedId) {
            fontSize = 5;
        } else if (R.id.default_size == checkedId) {
            fontSize = 4;
        } else if (R.id.small_size == checkedId) {
            fontSize = 2;
        }
        llLayoutColor.setVisibility(View.GONE);
        editor.setFontSize(fontSize);
    }

    /**
     * Fades the view from 40% to full opacity while it grows from half size to full size, pivoting
     * on its left edge at mid-height. setDuration on the set gives both animations 500 ms.
     */
    public void startAnimation(View view) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.4f, 1f);
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0.5f);
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setDuration(500);
        view.startAnimation(animationSet);
    }

    /**
     * Runs JavaScript in the editor page that limits every img to the container width and keeps
     * its aspect ratio.
     */
    private void imgReset() {
        editor.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++) " +
                "{"
                + "var img = objs[i];  " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto'; " +
                "}" +
                "})()");
    }


    @Override
    public void onBackPressed() {
        // The back key goes through the same save-or-discard flow as the back button, instead of
        // finishing directly.
        String title = etNewTitle.getText().toString();
        backSaveData(title);
    }

    @OnClick({R.id.action_undo, R.id.back, R.id.action_bold, R.id.action_italic, R.id.action_under, R.id.action_color, R.id.action_font, R.id.action_redo, R.id.action_image, R.id.tv_recommend})
    public void onViewClicked(View view) {
        // The title is read once here, and both the back branch and the publish branch use it.
        String title = etNewTitle.getText().toString();

        switch (view.getId()) {
            case R.id.back:
                ViewUtils.hideSoftInputMethod(PublicPictureActivity.this);
                backSaveData(title);
                break;
            case R.id.tv_recommend:
                if (TextUtils.isEmpty(title)) {
                    ShowToastUtils.showToastMsg(this, "请输入标题");
                } else if (TextUtils.isEmpty(editor.getHtml())) {
                    ShowToastUtils.showToastMsg(this, "请输入内容");
                } else {
                    // Splits the HTML around img tags, takes each tag's src, drops its first 46
                    // characters and appends ";". Two images therefore give "p1;p2;", the same
                    // ";"-terminated form that init parses in edit mode.
                    List<String> strs = StringHtmlUtils.cutStringByImgTag(editor.getHtml());
                    String imgs = "";
                    for (int i = 0; i < strs.size(); i++) {
                        if (strs.get(i).contains("<img src=")) {
                            String img = StringHtmlUtils.getImgSrc(strs.get(i));
                            imgs = imgs + img.substring(46, img.length()) + ";";
                        }
                    }
                    Information information = new Information();

                    information.setTitle(title);
                    information.setType(1);
                    information.setImage(imgs);
                    information.setContent(editor.getHtml());
                    // When editing, the existing record's id and isDel are carried over, so the
                    // post refers to the same record.
                    if (netInformation != null) {
                        information.setId(netInformation.getId());
                        information.setIsDel(netInformation.getIsDel());
                    }
                    information.setVisibleRange(",1,");
                    information.setReleaseType(4);
                    information.setWhetherDraft(0);// 0 发布 1 存草稿箱
                    information.setCreateId(Integer.parseInt(userId));   // 创建人ID
                    information.setCreateType(3);
                    saveInfo(information);
                }
                break;
            case R.id.action_bold:
                editor.setBold();
                break;

            case R.id.action_under:
                editor.setUnderline();
                break;
            case R.id.action_italic:
                editor.setItalic();
                break;
            // The colour and font panels are mutually exclusive. Opening one hides the other and
            // animates the opened panel in, and a second tap on the same button hides it.
            case R.id.action_color:
                if (llLayoutColor.getVisibility() == View.VISIBLE) {
                    llLayoutColor.setVisibility(View.GONE);
                } else {
                    if (llLayoutFont.getVisibility() == View.VISIBLE) {
                        llLayoutFont.setVisibility(View.GONE);
                    }
                    llLayoutColor.setVisibility(View.VISIBLE);
                    startAnimation(llLayoutColor);
                }
                break;
            case R.id.action_font:
                if (llLayoutFont.getVisibility() == View.VISIBLE) {
                    llLayoutFont.setVisibility(View.GONE);
                } else {
                    if (llLayoutColor.getVisibility() == View.VISIBLE) {
                        llLayoutColor.setVisibility(View.GONE);
                    }
                    llLayoutFont.setVisibility(View.VISIBLE);
                    startAnimation(llLayoutFont);
                }
                break;
            case R.id.action_image:
                // Counts img pieces already in the editor so that the picker limit covers only the
                // images still allowed.
                int count = 0;
                if (!TextUtils.isEmpty(editor.getHtml())) {
                    List<String> strs = StringHtmlUtils.cutStringByImgTag(editor.getHtml());
                    for (int i = 0; i < strs.size(); i++) {
                        if (strs.get(i).contains("<img src=")) {
                            count++;
                        }
                    }
                }
                // ImagePicker is a shared instance, so this limit also stays in effect for later
                // uses of the picker until it is set again.
                ImagePicker.getInstance().setSelectLimit(maxImgCount - count);    //选中数量限制
                Intent intent = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);

                break;

            case R.id.action_undo:
                editor.undo();
                break;

            case R.id.action_redo:
                editor.redo();
                break;
            default:
                break;

        }

    }


    /**
     * An empty title finishes the screen at once without prompting, whatever the body holds. A
     * title with an empty body shows a toast and stays on the screen. Otherwise a dialog offers to
     * save a draft or to leave without saving.
     */
    private void backSaveData(String title) {
        if (TextUtils.isEmpty(title)) {
            finish();
        } else {

            if (TextUtils.isEmpty(editor.getHtml())) {
                ShowToastUtils.showToastMsg(this, "请输入内容");
                return;
            }
            ListDialog listDialog = new ListDialog(this, R.style.dialog, new ListDialog.OnCloseListener() {
                @Override
                public void onSaveDraft() {
                    // Builds the same Information as the publish branch, with whetherDraft set to
                    // 1 instead of 0. The image list is extracted only when the HTML is not empty.
                    String imgs = "";
                    if (!TextUtils.isEmpty(editor.getHtml())) {
                        List<String> strs = StringHtmlUtils.cutStringByImgTag(editor.getHtml());
                        for (int i = 0; i < strs.size(); i++) {
                            if (strs.get(i).contains("<img src=")) {
                                String img = StringHtmlUtils.getImgSrc(strs.get(i));
                                imgs = imgs + img.substring(46, img.length()) + ";";
                            }
                        }
                    }
                    Information information = new Information();
                    if (netInformation != null) {
                        information.setId(netInformation.getId());
                        information.setIsDel(netInformation.getIsDel());
                    }
                    information.setTitle(title);
                    information.setType(1);
                    information.setImage(imgs);
                    information.setContent(editor.getHtml());
                    information.setVisibleRange(",1,");
                    information.setReleaseType(4);
                    information.setWhetherDraft(1);// 0 发布 1 存草稿箱
                    information.setCreateId(Integer.parseInt(userId));   // 创建人ID
                    information.setCreateType(3);
                    saveInfo(information);
                }

                @Override
                public void onNoSaveDraft() {
                    finish();
                }
            });
            listDialog.show();

        }
    }



    /**
     * Accepts only picker results carrying this screen's request code. It appends the picked items
     * to selImageList, resets indexUp and starts the upload chain with the first picked image.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    selImageList.addAll(images);
                }
                // 逐张上传，每张成功后再上传下一张
                indexUp = 0;
                if (images.size() > 0) {
                    uploadImage(images.get(0), indexUp, images.size());
                }
            }
        }
    }

    /**
     * Number of images uploaded successfully in the current chain. onActivityResult resets it, and
     * each successful upload advances it.
     */
    private int indexUp;
    /**
     * Finger-down coordinates stored by the editor touch listener and compared on each move.
     */
    float x1;
    float y1;

    /**
     * Uploads the file at bean.path to the upload endpoint with no extra parameters. The progress
     * dialog opens only for index 0, so a whole chain shares one dialog. A failure, an error or a
     * non-200 reply dismisses the dialog and starts no further upload, which ends the chain.
     */
    private void uploadImage(ImageItem bean, final int index, final int size) {
        if (bean == null) return;
        Map<String, String> params = new HashMap<>();
        List<File> fileList = new ArrayList<>();
        fileList.add(new File(bean.path));
        getinstance.uploadFiles("file", Constant.UPLOADUPLOADFILE, params, fileList, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                if (index == 0) {
                    commonDialog.show();
                    commonDialog.setTitle("上传中...");
                }
            }

            @Override
            public void onFailure(Request request, Exception e) {
                LogUtil.e("======" + e);
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String info) {
                LogUtil.e("======" + info);
                try {
                    JSONObject jsonObject = new JSONObject(info);
                    // rescode is compared as the string "200". Success advances indexUp, and when
                    // it reaches size, as on the third success of three, the server message is
                    // shown and the dialog closes.
                    if (jsonObject.getString("rescode").equals("200")) {
                        indexUp = indexUp + 1;
                        if (indexUp == size) {
                            ShowToastUtils.showToastMsg(PublicPictureActivity.this, jsonObject.getString("resMessage"));
                            commonDialog.dismiss();
                        }
                        JSONObject object = jsonObject.getJSONObject("data");
                        String url = object.getString("url");
                        // bean is the same object that onActivityResult added to selImageList, so
                        // storing the server url here also updates that list entry.
                        bean.urlPath = url;
                        LogUtil.e("-------url=" + url);
                        // Only the part of the url before its first ";" is used. It is prefixed
                        // with the fixed media host and inserted into the editor as an img tag.
                        editor.insertImage("https://media-storage-bucket-cn-north.example/" + url.split(";")[0], "图片");
                        // After the insert, each formatting toggle whose checkbox is still checked
                        // is applied again.
                        if (actionBold.isChecked()) {
                            editor.setBold();
                        }
                        if (actionItalic.isChecked()) {
                            editor.setItalic();
                        }
                        if (actionUnder.isChecked()) {
                            editor.setUnderline();
                        }
                        if (actionColor.isChecked()) {
                        }
                        // Starts the next upload from images, so each upload begins only after the
                        // previous one has succeeded. Once indexUp equals size, the chain stops.
                        if (indexUp < size) {
                            uploadImage(images.get(indexUp), indexUp, images.size());
                        }
                    } else {
                        ShowToastUtils.showToastMsg(PublicPictureActivity.this, jsonObject.getString("resMessage"));
                        commonDialog.dismiss();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                LogUtil.e("======" + e);
                commonDialog.dismiss();
            }
        });
    }

    /**
     * Asks the server to delete the file at url. On a 200 reply, entries whose urlPath equals url
     * + ";" are removed from selImageList. The server message is shown for any reply that reaches
     * onSuccess.
     */
    public void delectPic(final String url) {
        Map<String, String> map = new HashMap<>();
        map.put("url", url);
        getinstance.deleMap(Constant.UPLOADDELETE, map, new BaseCallback<JsonResponse<String>>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonResponse<String> resCode) {
                LogUtil.e(resCode);
                if (resCode.getRescode().equals("200")) {
                    for (int i = 0; i < selImageList.size(); i++) {
                        if (selImageList.get(i).urlPath.equals(url + ";")) {
                            selImageList.remove(selImageList.get(i));
                        }
                    }
                }
                ShowToastUtils.showToastMsg(PublicPictureActivity.this, resCode.getResMessage());
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    /**
     * 创建或修改信息
     */
    public void saveInfo(Information information) {
        // The draft flag selects the endpoint: 1 posts to INFORMATIONSAVERELEASE, and anything
        // else posts to INFORMATIONSAVEORUPDATE. The class name string is sent as the request tag.
        String url;
        if (information.getWhetherDraft() == 1) {
            url = Constant.INFORMATIONSAVERELEASE;
        } else {
            url = Constant.INFORMATIONSAVEORUPDATE;
        }
        getinstance.postTagJson(PublicPictureActivity.class.toString(), url, information, new BaseCallback<JsonResponse<Information>>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonResponse<Information> resCode) {
                LogUtil.e(resCode);
                // On a 200 reply, this screen finishes, the keyboard is hidden and any open
                // HtmlActivity is closed through AppManager.
                if (resCode.getRescode().equals("200")) {
                    finish();
                    ViewUtils.hideSoftInputMethod(PublicPictureActivity.this);
                    AppManager.getAppManager().finishActivity(HtmlActivity.class);
                }
                // The toast depends only on the draft flag: drafts get a fixed message pointing to
                // the drafts box, and published posts get the server's resMessage.
                if (information.getWhetherDraft() == 1) {
                    ShowToastUtils.showToastMsg(PublicPictureActivity.this, "草稿保存成功 ", "请到\"我的-发布-草稿箱\"中查看");
                } else {
                    ShowToastUtils.showToastMsg(PublicPictureActivity.this, resCode.getResMessage());
                }

                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

}
