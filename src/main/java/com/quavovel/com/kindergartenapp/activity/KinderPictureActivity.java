/*
 * Edits one of four photo fields of the company profile through a grid of image items. Items that
 * already exist on the server carry a relative urlPath; newly picked local items have no urlPath
 * and only a file path. save() uploads the local files first, merges the returned paths with the
 * existing ones, and posts the joined string for the field chosen by type. After a successful
 * save, onSaved broadcasts the result with the event type that matches that field.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.ImagePickerAdapter;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.KinderUserdetailBean;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;

/**
 * Prop：上传企业照片（extras picture（已存的图片，";" 分隔的相对路径）、type、kinderinfoid）：
 * type 1 营业执照 businessLicence、2 企业照片 environment、3 证书照片 certificate、4 宿舍照片 attachment。
 * 保存时先上传新选的图片，再保存这一项，发出的 CommonBean type 依次为 11、12、10、16（content 为图片路径）。
 * 全部删掉后保存即清空这一项。
 */
public class KinderPictureActivity extends KinderEditActivity implements View.OnClickListener, ImagePickerAdapter.OnRecyclerViewItemClickListener {
    private static final int REQUEST_CODE_SELECT = 100;
    private static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * TITLES and EVENT_TYPES are both indexed by type - 1, so type must stay between 1 and 4.
     */
    private static final String[] TITLES = {"营业执照", "企业照片", "证书照片", "宿舍照片"};
    private static final int[] EVENT_TYPES = {11, 12, 10, 16};

    TextView back;
    TextView title;
    ImageView actionItem;
    TextView tvRecommend;
    RecyclerView recyclerView;

    private int type;
    private int maxImgCount;
    private String oldPicture;
    /**
     * Shared with the adapter and with the preview screen; its order is the order in which paths
     * are saved.
     */
    private ArrayList<ImageItem> selImageList = new ArrayList<>();
    private ImagePickerAdapter adapter;
    /**
     * Holds the path string sent by the last savePicture call, so that onSaved reports exactly
     * what was posted.
     */
    private String picture;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_kinderpicture);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        back = findViewById(R.id.back);
        title = findViewById(R.id.title);
        actionItem = findViewById(R.id.action_item);
        tvRecommend = findViewById(R.id.tv_recommend);
        recyclerView = findViewById(R.id.recyclerView);
        back.setOnClickListener(this);
        tvRecommend.setOnClickListener(this);

        type = getIntent().getIntExtra("type", 1);
        // Any out-of-range or missing type falls back to 1, which keeps the array lookups in
        // bounds.
        if (type < 1 || type > TITLES.length) {
            type = 1;
        }
        kinderinfoid = getIntent().getIntExtra("kinderinfoid", 0);
        // Type 1 allows one image; the other types allow nine.
        maxImgCount = type == 1 ? 1 : 9;
        title.setText(TITLES[type - 1]);
        tvRecommend.setText("保存");
        ((TextView) findViewById(R.id.tv_picture_hint)).setText("最多上传" + maxImgCount + "张");

        // Normalises the stored value before it becomes the baseline for isChanged(); splitting an
        // empty string gives one empty entry, which the isEmpty check skips.
        oldPicture = joinPaths(getIntent().getStringExtra("picture"));
        for (String path : oldPicture.split(";")) {
            if (!TextUtils.isEmpty(path)) {
                ImageItem imageItem = new ImageItem();
                imageItem.urlPath = path;
                // path becomes a full URL for display, while urlPath keeps the relative form that
                // is saved back and marks the item as already uploaded.
                imageItem.path = Constant.baseUrl + "/" + path;
                selImageList.add(imageItem);
            }
        }
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);
    }

    /** 去掉空项后用 ";" 连接 */
    private static String joinPaths(String paths) {
        StringBuilder joined = new StringBuilder();
        if (paths != null) {
            for (String path : paths.split(";")) {
                // Example: " a.jpg;;null;b.jpg " becomes "a.jpg;b.jpg".
                if (!TextUtils.isEmpty(path.trim()) && !"null".equals(path.trim())) {
                    joined.append(joined.length() > 0 ? ";" : "").append(path.trim());
                }
            }
        }
        return joined.toString();
    }

    @Override
    public void onClick(View view) {
        onViewClicked(view);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                changeContent();
                break;
            case R.id.tv_recommend:
                save();
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position -1 opens the picker to add images; any other position opens the preview, where
        // images can be deleted.
        if (position == -1) {
            // The limit is the number of free slots, for example 9 - 3 = 6 when three images are
            // already in the grid.
            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
            startActivityForResult(new Intent(this, ImageGridActivity.class), REQUEST_CODE_SELECT);
        } else {
            Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
            intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, selImageList);
            intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without a result returns null data and leaves the list unchanged.
        if (data == null) {
            return;
        }
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == REQUEST_CODE_SELECT) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null) {
                // Picked items have no urlPath, so save() will upload them and isChanged() will
                // report a change.
                selImageList.addAll(images);
                adapter.setImages(selImageList);
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK && requestCode == REQUEST_CODE_PREVIEW) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
            if (images != null) {
                selImageList.clear();
                // The preview returns the whole remaining list, so it replaces the current one,
                // which is how deletions take effect.
                selImageList.addAll(images);
                adapter.setImages(selImageList);
            }
        }
    }

    /** 已上传的图片路径（";" 分隔） */
    private String uploadedPaths() {
        StringBuilder paths = new StringBuilder();
        for (ImageItem imageItem : selImageList) {
            // Local items are skipped, so this contains only paths that are already on the server.
            if (!TextUtils.isEmpty(imageItem.urlPath)) {
                paths.append(paths.length() > 0 ? ";" : "").append(imageItem.urlPath);
            }
        }
        return paths.toString();
    }

    @Override
    protected void save() {
        ArrayList<File> files = new ArrayList<>();
        for (ImageItem imageItem : selImageList) {
            if (TextUtils.isEmpty(imageItem.urlPath)) {
                files.add(new File(imageItem.path));
            }
        }
        // With nothing new to upload, the remaining paths are saved directly; an empty string
        // clears the field.
        if (files.isEmpty()) {
            savePicture(uploadedPaths());
            return;
        }
        commonDialog.show();
        ToolsUtils.uploadFiles(mactivity, files, new ToolsUtils.OnListener() {
            @Override
            public void onData(String imagePath) {
                commonDialog.dismiss();
                String uploaded = uploadedPaths();
                // joinPaths removes the leading ";" left when nothing was uploaded before: "" plus
                // "x.jpg" gives ";x.jpg" and then "x.jpg".
                savePicture(joinPaths(uploaded + ";" + imagePath));
            }

            @Override
            public void onError() {
                // On upload failure the page only closes the dialog and stays open, and the local
                // items remain for another try.
                commonDialog.dismiss();
            }
        });
    }

    private void savePicture(String paths) {
        picture = paths;
        KinderUserdetailBean kinderUserdetailBean = new KinderUserdetailBean();
        if (type == 1) {
            kinderUserdetailBean.setBusinessLicence(paths);
        } else if (type == 2) {
            kinderUserdetailBean.setEnvironment(paths);
        } else if (type == 3) {
            kinderUserdetailBean.setCertificate(paths);
        } else {
            kinderUserdetailBean.setAttachment(paths);
        }
        saveOrUpdate(kinderUserdetailBean);
    }

    @Override
    protected boolean isChanged() {
        // Any item that has not been uploaded yet counts as a change, whatever the paths are.
        for (ImageItem imageItem : selImageList) {
            if (TextUtils.isEmpty(imageItem.urlPath)) {
                return true;
            }
        }
        return !uploadedPaths().equals(oldPicture);
    }

    @Override
    protected void onSaved(int id) {
        CommonBean commonBean = new CommonBean();
        commonBean.setType(EVENT_TYPES[type - 1]);
        commonBean.setContent(picture);
        commonBean.setKinderinfoid(id);
        EventBus.getDefault().post(commonBean);
    }
}
