/*
 * Lets a signed-in individual user write a notice with a title, a body of up to 200 characters and
 * up to 8 images, then save it as a draft or send it. init picks one of two modes. In re-edit mode
 * it uses a notice passed in the intent; otherwise it loads the user's saved draft from the server
 * through selectDraft. Both modes fill selImageList and attach an ImagePickerAdapter, and
 * onActivityResult then grows or replaces that list. Every save and send path reads selImageList,
 * splitting remote pictures from local files; local files are uploaded through
 * ToolsUtils.uploadFiles before AddDraft or sendNotice posts the notice, or are handed to
 * SendListActivity as paths.
 */
package com.quavovel.com.kindergartenapp.activity.noticedraft;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.ImagePickerAdapter;
import com.quavovel.com.kindergartenapp.base.AppManager;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.Notice;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;
import com.quavovel.com.kindergartenapp.view.CommomDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter's item-click listener and View.OnTouchListener, so this one instance
 * serves as the grid's click listener and as a touch handler.
 */
public class NoticeDraftActivity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener, View.OnTouchListener {

    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_noticeTitle)
    EditText etNoticeTitle;
    @BindView(R.id.ll_visitTime)
    LinearLayout llVisitTime;
    @BindView(R.id.et_description)
    EditText etDescription;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_saveDraft)
    TextView tvSaveDraft;
    @BindView(R.id.tv_send)
    TextView tvSend;
    /**
     * Stays null until init (in re-edit mode) or selectDraft's onSuccess builds it; before that
     * the grid has no adapter and so no cells to tap.
     */
    private ImagePickerAdapter adapter;
    /**
     * Holds two kinds of items. Remote pictures have a path starting with "http", built from the
     * server's semicolon-separated picture field. Local files come from the picker. Save and send
     * code tells them apart by that prefix.
     */
    private ArrayList<ImageItem> selImageList = new ArrayList<>(); //当前选择的所有图片
    /**
     * Passed to the adapter and used to work out the free slots for the picker: with 3 images
     * already chosen the picker is limited to 5.
     */
    private int maxImgCount = 8;               //允许选择图片最大数
    /**
     * onItemClick treats this position as the add cell and opens the camera/album popup for it;
     * any other position opens the preview.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * 选择图片请求码
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * 预览图片请求码
     */
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Read once in init from SharedPreferences; it is later parsed with Integer.parseInt when
     * building a Notice, so it must hold a decimal integer.
     */
    private String userId;
    private String realName;
    /**
     * Filled by selectDraft in draft mode; its title, content and picture names seed the form.
     */
    private Notice netNotice;
    /**
     * True when the launching intent carries "sendAgain"; it hides the save-draft button and gives
     * tv_send the re-send dialog instead of the recipient dialog.
     */
    private boolean sendAgain;   //是否是重新编辑发送
    /**
     * The notice passed under "netNotice" in re-edit mode; the send path changes its fields in
     * place and submits this same object.
     */
    private Notice aginNetNotice;

    /**
     * @see BaseActivity#setContentView()
     */
    @Override
    public void setContentView() {
        setContentView(R.layout.activity_noticedraft);
    }

    /**
     * @see BaseActivity#init()
     */
    @Override
    public void init() {
        userId = (String) SharedPreferencesUtils.getParam(this, "userId", "");
        realName = (String) SharedPreferencesUtils.getParam(this, "realName", "");
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        // Chooses the mode: re-edit builds the grid right away, while draft mode waits for the
        // server's reply before building it.
        sendAgain = getIntent().getBooleanExtra("sendAgain", false);
        if (sendAgain) {
            tvSaveDraft.setVisibility(View.GONE);
            Bundle bundle = getIntent().getExtras();
            // When no notice comes in under "netNotice" the form stays empty, but the grid is
            // still built below.
            aginNetNotice = (Notice) bundle.getSerializable("netNotice");
            if (aginNetNotice != null) {
                etNoticeTitle.setText(aginNetNotice.getNoticeTitle());
                etDescription.setText(aginNetNotice.getNoticeContent());
                String noticePic = aginNetNotice.getNoticePic();
                if (!TextUtils.isEmpty(noticePic)) {
                    // For example "a.jpg;b.jpg" gives two items, each with the fixed media prefix
                    // plus the name. String.split drops trailing empty strings, so a trailing ";"
                    // adds no empty item.
                    String[] split = noticePic.split(";");
                    for (int i = 0; i < split.length; i++) {
                        ImageItem imageItem1 = new ImageItem();
                        imageItem1.path = "https://media01.notice-images.storage.example/" + split[i];
                        selImageList.add(imageItem1);
                    }
                }
            }
            adapter = new ImagePickerAdapter(NoticeDraftActivity.this, selImageList, maxImgCount);
            adapter.setOnItemClickListener(this);
            // Four columns per row.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(adapter);
        } else {
            // Asynchronous; the grid gets its adapter only when the draft request succeeds.
            selectDraft();
        }
    }

    /**
     * ButterKnife calls this on every edit of the description. The counter shows the characters
     * left: 150 typed shows "50/200字". The toast fires once the length reaches 200 or more.
     */
    @OnTextChanged(value = R.id.et_description, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChanged(CharSequence text, int start, int before, int count) {
        int length = text.length();
        if (length >= 200) {
            showToast("最多发布200个字哦");
        }
        tvNum.setText((200 - text.length()) + "/200字");
    }

    /**
     * The title only warns at 15 or more characters; it has no counter.
     */
    @OnTextChanged(value = R.id.et_noticeTitle, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextdealWayChanged(CharSequence text, int start, int before, int count) {
        int length = text.length();
        if (length >= 15) {
            showToast("最多发布15个字哦");
        }
    }

    /**
     * 单击 添加图片
     *
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(View view, int position) {
        // Hides the keyboard first so it does not cover the popup or the preview.
        ViewUtils.hideSoftInputMethod(this);
        switch (position) {
            case IMAGE_ITEM_ADD:
                //打开选择
                View contentView = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow, null);
                final TextView btnCamera = (TextView) contentView.findViewById(R.id.btn_camera);
                final TextView btnPhoto = (TextView) contentView.findViewById(R.id.btn_photo);
                final TextView btnCancel = (TextView) contentView.findViewById(R.id.btn_cancel);
                // Full width and content height at the bottom of the screen. The transparent
                // background and outside-touchable flag let a tap outside close it.
                final PopupWindow popupWindow = new PopupWindow(contentView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
                popupWindow.setOutsideTouchable(true);
                View parentView = LayoutInflater.from(this).inflate(R.layout.activity_main, null);
                popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                popupWindow.setAnimationStyle(R.style.PopupAnimation);
                popupWindow.setClippingEnabled(true);
                popupWindow.update();

                // Dims the activity to half opacity while the popup shows. The dismiss listener
                // below changes the same params object back to 1, so the dimming ends however the
                // popup closes.
                final WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 0.5f;
                getWindow().setAttributes(params);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        params.alpha = 1f;
                        getWindow().setAttributes(params);
                    }
                });
                btnCamera.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The limit is the free slots left: with 8 allowed and 6 chosen, the
                        // picker accepts at most 2.
                        ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                        Intent intent = new Intent(NoticeDraftActivity.this, ImageGridActivity.class);
                        // Asks ImageGridActivity to open the camera directly; the album button
                        // below leaves this extra out and shows the gallery grid.
                        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        popupWindow.dismiss();
                    }
                });
                btnPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                        Intent intent = new Intent(NoticeDraftActivity.this, ImageGridActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        popupWindow.dismiss();
                    }
                });
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                break;
            // Any real image position opens the preview at that image, passing the whole list, the
            // delete URL constant and the stored token. The edited list comes back under
            // REQUEST_CODE_PREVIEW.
            default:
                //打开预览
                Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
                intentPreview.putExtra("delectUrl", Constant.UPLOADDELETE);
                intentPreview.putExtra("token", (String) SharedPreferencesUtils.getParam(mactivity, "token", ""));
                intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, selImageList);
                intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code tells the two returns apart. A pick (RESULT_CODE_ITEMS) appends, so 3
        // items plus 2 picked gives 5. A preview return (RESULT_CODE_BACK) replaces the whole
        // list, because images may have been deleted there: 5 with one deleted becomes 4.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }
    }

    /**
     * 和EditText并列
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Applies when the touched view is the description and canVerticalScroll reports true for
        // the title field. While the finger is down the parent is asked not to intercept, and on
        // ACTION_UP interception is allowed again. Returning false lets the EditText still handle
        // the event itself.
        if (v.getId() == R.id.et_description && canVerticalScroll(etNoticeTitle)) {
            //请求ScrollView放弃拦截事件
            v.getParent();
            v.getParent().requestDisallowInterceptTouchEvent(true);
            //一旦手指松开，通知ScrollView可以拦截事件
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }

    /**
     * @param editText 需要判断的EditText
     * @return true：可以滚动   false：不可以滚动
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;
        // With no gap between content and visible height there is nothing to scroll.
        if (scrollDifference == 0) {
            return false;
        }
        // Example: layout height 500, visible 300 gives a difference of 200, so scrollY 0 passes
        // the second test and the result is true. Content of 280 in a 300 view gives -20, and
        // scrollY 0 is not below -21, so the result is false. Any positive scrollY returns true.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick and @OnTextChanged handlers to this
        // activity's views.
        ButterKnife.bind(this);
    }

    /**
     * One handler for back, save and send. Title and description are trimmed, and both must be
     * non-empty before saving or sending.
     */
    @OnClick({R.id.back, R.id.tv_send, R.id.tv_saveDraft})
    public void onViewClicked(View view) {
        // Final so the dialog callbacks can clear and reuse it; each callback empties it before
        // filling it.
        final StringBuilder uploadPicPath = new StringBuilder();
        final String noticeTitle = etNoticeTitle.getText().toString().trim();
        final String description = etDescription.getText().toString().trim();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_saveDraft:
                if (TextUtils.isEmpty(noticeTitle)) {
                    ShowToastUtils.showToastMsg(this, "请输入通知标题");
                    return;
                }
                if (TextUtils.isEmpty(description)) {
                    ShowToastUtils.showToastMsg(this, "请输入通知的内容");
                    return;
                }

                // Creator type 3 follows the inline note; whetherDraft 1 marks the notice as a
                // draft, where the send path below uses 0.
                final Notice notice = new Notice();
                notice.setCreatorId(Integer.parseInt(userId));
                notice.setCreatorName(realName);
                notice.setCreatorType(3);//1：总站   2：机构  3：个人
                notice.setNoticeTitle(noticeTitle);
                notice.setNoticeContent(description);
                notice.setWhetherDraft(1);

                final HashMap<String, File> stringFileHashMap = new HashMap<>();
                ArrayList<File> fileslist = new ArrayList<File>();
                final StringBuilder stringBuilder = new StringBuilder();
                // Remote items keep their path minus its first 46 characters, each followed by
                // ";"; two remote items give "x.jpg;y.jpg;". Local items become File objects to
                // upload.
                for (ImageItem imageItem : selImageList) {
                    if (imageItem.path.startsWith("http")) {
                        String substring = imageItem.path.substring(46, imageItem.path.length());
                        stringBuilder.append(substring + ";");
                    } else {
                        String imagePath = imageItem.path;
                        fileslist.add(new File(imagePath));
                    }
                }
                // With no local files the draft is saved at once with only the kept remote names.
                // Otherwise the files are uploaded first, and the returned string is put in front
                // of those names before AddDraft runs.
                if (fileslist.size() == 0) {
                    notice.setNoticePic(stringBuilder.toString());
                    AddDraft(notice);
                } else {
                    commonDialog.show();
                    commonDialog.setTitle("发布中...");
                    ToolsUtils.uploadFiles(mactivity, fileslist, new ToolsUtils.OnListener() {
                        @Override
                        public void onData(String imagePath) {
                            commonDialog.dismiss();
                            notice.setNoticePic(imagePath + String.valueOf(stringBuilder));
                            AddDraft(notice);
                        }

                        @Override
                        public void onError() {
                            // On upload error the progress dialog closes and no draft is saved.
                            commonDialog.dismiss();
                        }
                    });
                }
                break;
            case R.id.tv_send:
                if (TextUtils.isEmpty(noticeTitle)) {
                    ShowToastUtils.showToastMsg(this, "请输入通知标题");
                    return;
                }
                if (TextUtils.isEmpty(description)) {
                    ShowToastUtils.showToastMsg(this, "请输入通知的内容");
                    return;
                }
                // Re-edit mode asks whether to choose recipients again. A true confirm opens
                // SendListActivity; a false one re-sends the notice directly through sendNotice.
                if (sendAgain) {
                    new CommomDialog(this, R.style.dialog, "是否重新选择通知接收方？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm, String content) {
                            // Cleared because this callback can run more than once while the
                            // activity lives. Remote names go here, each followed by ";", while
                            // local paths are joined in sb with ";" only between them.
                            uploadPicPath.delete(0, uploadPicPath.length());
                            final StringBuilder sb = new StringBuilder();
                            ArrayList<File> fileslist = new ArrayList<File>();
                            for (ImageItem imageItem : selImageList) {
                                if (imageItem.path.startsWith("http")) {
                                    String substring = imageItem.path.substring(46, imageItem.path.length());
                                    uploadPicPath.append(substring + ";");
                                } else {
                                    String imagePath = imageItem.path;
                                    if (sb.length() > 0) {
                                        sb.append(";");
                                    }
                                    sb.append(imagePath);
                                    fileslist.add(new File(imagePath));
                                }
                            }
                            // Only the kept remote names are stored at this point; local images
                            // travel separately, as stringPath or through the upload below.
                            aginNetNotice.setNoticePic(uploadPicPath.toString());
                            if (confirm) {
                                Intent intent = new Intent();
                                Bundle bundle = new Bundle();
                                // whetherEditor 1 is set only on the route that hands the notice
                                // to SendListActivity.
                                aginNetNotice.setWhetherEditor(1);
                                aginNetNotice.setNoticeTitle(noticeTitle);
                                aginNetNotice.setNoticeContent(description);
                                bundle.putSerializable("sendNotice", aginNetNotice);
                                intent.putExtras(bundle);
                                intent.putExtra("stringPath", sb.toString());
                                intent.setClass(NoticeDraftActivity.this, SendListActivity.class);
                                startActivity(intent);
                                dialog.dismiss();
                            } else {
                                // The notice's id moves into oldId and id is set to null, so the
                                // serialized notice carries no id but carries the previous one as
                                // oldId.
                                Integer id = aginNetNotice.getId();
                                aginNetNotice.setOldId(id);
                                aginNetNotice.setNoticeTitle(noticeTitle);
                                aginNetNotice.setNoticeContent(description);
                                aginNetNotice.setId(null);
                                if (fileslist.size() > 0) {
                                    commonDialog.show();
                                    commonDialog.setTitle("发布中...");
                                    ToolsUtils.uploadFiles(mactivity, fileslist, new ToolsUtils.OnListener() {
                                        @Override
                                        public void onData(String imagePath) {
                                            commonDialog.dismiss();
                                            String s = aginNetNotice.getNoticePic();
                                            // The upload result goes in front of the remote names
                                            // set above, the same order used when saving a draft.
                                            aginNetNotice.setNoticePic(imagePath + s);
                                            // Gson turns the whole notice into JSON, which
                                            // sendNotice sends as the "noticeStr" field.
                                            sendNotice(GsonUtils.getGson().toJson(aginNetNotice));
                                        }

                                        @Override
                                        public void onError() {
                                            commonDialog.dismiss();
                                        }
                                    });
                                } else {
                                    sendNotice(GsonUtils.getGson().toJson(aginNetNotice));
                                }
                                // The choice dialog closes right away; commonDialog shows progress
                                // on its own while any upload and the send request run.
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onContentClick() {

                        }
                    }).setNegativeButton("直接发布").setPositiveButton("重新选择").setPositionBgColor(getResources().getColor(R.color.colorTheme)).setTitle("提示").show();
                } else {
                    // New-notice mode: only a true confirm acts, building a fresh Notice with
                    // whetherDraft 0 and opening SendListActivity.
                    new CommomDialog(this, R.style.dialog, "请选择通知接收方后发布通知？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm, String content) {
                            if (confirm) {
                                Intent intent = new Intent();
                                Notice notice = new Notice();
                                notice.setCreatorId(Integer.parseInt(userId));
                                notice.setCreatorName(realName);
                                notice.setCreatorType(3);//1：总站   2：机构  3：个人
                                notice.setNoticeTitle(noticeTitle);
                                notice.setNoticeContent(description);
                                notice.setWhetherDraft(0);
                                uploadPicPath.delete(0, uploadPicPath.length());
                                StringBuilder sb = new StringBuilder();
                                // Here both lists are joined with ";" only between entries, with
                                // no trailing separator. Two remote images and one local give a
                                // picture field of "a.jpg;b.jpg" and a stringPath holding the
                                // single local path.
                                for (int i = 0; i < selImageList.size(); i++) {
                                    if (selImageList.get(i).path.startsWith("http")) {
                                        String substring = selImageList.get(i).path.substring(46, selImageList.get(i).path.length());
                                        if (uploadPicPath.length() > 0) {
                                            uploadPicPath.append(";");
                                        }
                                        uploadPicPath.append(substring);
                                    } else {
                                        String imagePath = selImageList.get(i).path;
                                        if (sb.length() > 0) {
                                            sb.append(";");
                                        }
                                        sb.append(imagePath);
                                    }
                                }

                                Bundle bundle = new Bundle();
                                // Local images are not uploaded in this path; only their paths go
                                // on, as the stringPath extra.
                                notice.setNoticePic(uploadPicPath.toString());
                                bundle.putSerializable("sendNotice", notice);
                                intent.putExtras(bundle);
                                intent.putExtra("stringPath", sb.toString());
                                intent.setClass(mactivity, SendListActivity.class);
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onContentClick() {

                        }
                    }).setNegativeButton("取消").setPositiveButton("确认").setPositionBgColor(getResources().getColor(R.color.colorTheme)).setTitle("提示").show();
                }
                break;
        }
    }

    /**
     * Posts the notice as JSON to the save-or-update endpoint under this class's tag, which
     * onDestroy cancels. A rescode of "200" finishes the activity. The server's resMessage is
     * shown as a toast in every successful reply, and a parse error is only printed.
     */
    private void AddDraft(Notice notice) {
        getinstance.postTagJson(NoticeDraftActivity.class.toString(), Constant.NOTICESAVEORUPDATE, notice, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String returnStr) {
                LogUtil.e(returnStr);
                commonDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(returnStr);
                    // getString throws JSONException when the key is missing; the catch below
                    // handles it after the dialog has already been dismissed.
                    if (jsonObject.getString("rescode").equals("200")) {
                        finish();
                    }
                    ShowToastUtils.showToastMsg(NoticeDraftActivity.this, jsonObject.getString("resMessage"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss();
            }
        });

    }

    /**
     * 查询草稿
     */
    private void selectDraft() {
        // Asks for the draft of this user as user type 3, matching the creator type used when
        // saving.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", userId);
        map.put("userType", "3");//当前用户是个人
        getinstance.postTag(NoticeDraftActivity.class.toString(), Constant.NOTICESELECTDRAFT, map, new BaseCallback<JsonResponse<Notice>>() {

            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonResponse<Notice> returnStr) {
                LogUtil.e(returnStr);
                // On "200" the draft's title, content and pictures fill the form; null data leaves
                // it empty. Any other code shows the server's message.
                if (returnStr.getRescode().equals("200")) {
                    netNotice = returnStr.getData();
                    if (netNotice != null) {
                        etNoticeTitle.setText(netNotice.getNoticeTitle());
                        etDescription.setText(netNotice.getNoticeContent());
                        String noticePic = netNotice.getNoticePic();
                        if (!TextUtils.isEmpty(noticePic)) {
                            String[] split = noticePic.split(";");
                            for (int i = 0; i < split.length; i++) {
                                ImageItem imageItem1 = new ImageItem();
                                imageItem1.path = "https://media01.notice-images.storage.example/" + split[i];
                                selImageList.add(imageItem1);
                            }
                        }
                    }

                } else {
                    ShowToastUtils.showToastMsg(NoticeDraftActivity.this, returnStr.getResMessage());
                }
                // Built for any rescode in a successful reply, so the grid appears even when no
                // draft exists. It is built only after the picture items above have been added.
                adapter = new ImagePickerAdapter(NoticeDraftActivity.this, selImageList, maxImgCount);
                adapter.setOnItemClickListener(NoticeDraftActivity.this);
                recyclerView.setLayoutManager(new GridLayoutManager(NoticeDraftActivity.this, 4));
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(adapter);
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss();
            }
        });
    }


    /**
     * 发布通知
     */
    private void sendNotice(String string) {
        // The notice travels as one JSON string; the recipient id fields are sent empty, as the
        // inline notes say, for a notice sent by the user.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("noticeStr", string);
        map.put("selfIds", "");//自己发布的不需要传ID
        map.put("schoolIds", "");
        map.put("kinderIds", "");
        map.put("praStu", "");//    教师学生ID
        getinstance.postTag(NoticeDraftActivity.class.toString(), Constant.NOTICERELEASENOTICE, map, new BaseCallback<String>() {

            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String returnStr) {
                LogUtil.e(returnStr);
                try {
                    JSONObject jsonObject = new JSONObject(returnStr);
                    // On success this closes any open NoticeDetailActivity through AppManager,
                    // then this screen; otherwise it shows the server's message.
                    if (jsonObject.getString("rescode").equals("200")) {//成功
                        AppManager.getAppManager().finishActivity(NoticeDetailActivity.class);
                        finish();
                    } else {
                        ShowToastUtils.showToastMsg(NoticeDraftActivity.this, jsonObject.getString("resMessage"));
                    }
                    commonDialog.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests with this class-name tag, the tag used by AddDraft, selectDraft
        // and sendNotice.
        cancleRequest(NoticeDraftActivity.class.toString());
    }

}
