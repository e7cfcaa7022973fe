/*
 * Lets a kindergarten user rate an intern, write a review and attach images, then submits it. The
 * header is filled from the StudentUser extra. Touches on nine rating bars store a 1–5 score in
 * ratings, and ImagePickerAdapter shows selImageList, which the picker and preview results update.
 * On submit the code checks that every score is set and the text is not blank. If there are images
 * it uploads them with ToolsUtils.uploadFiles first, and only then does saveEvaluate post the map.
 * ratingBars, ratings and RATING_KEYS share an index, so their order and length must stay in step.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.ImagePickerAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.StringUtils;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.view.MyRatingBar;
import com.quavovel.com.kindergartenapp.view.RoundImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Prop：评价实习生
 * intent 带 "studentUser"（StudentUser）。每一项点星评分（1～5），写评价内容，可附图片（最多 8 张，先上传），
 * 提交到 KINDERGARTENEVALUATESAVEORUPDATE；评分字段名与评价详情里的平均分（avgXxx）一一对应。
 */
public class PushAccessActivity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_stuName)
    TextView tvStuName;
    @BindView(R.id.tv_projectName)
    TextView tvProjectName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.rb_total)
    MyRatingBar rbTotal;
    @BindView(R.id.rb_crowdingDegree)
    MyRatingBar rbCrowdingDegree;
    @BindView(R.id.rb_hygieneStatus)
    MyRatingBar rbHygieneStatus;
    @BindView(R.id.rb_startEndWork)
    MyRatingBar rbStartEndWork;
    @BindView(R.id.rb_languageExpression)
    MyRatingBar rbLanguageExpression;
    @BindView(R.id.rb_interpersonalCommunication)
    MyRatingBar rbInterpersonalCommunication;
    @BindView(R.id.rb_jobResponsibility)
    MyRatingBar rbJobResponsibility;
    @BindView(R.id.rb_educationalLevel)
    MyRatingBar rbEducationalLevel;
    @BindView(R.id.rb_healthCareSkills)
    MyRatingBar rbHealthCareSkills;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Request codes let onActivityResult tell a result from the image grid apart from one from the
     * preview/delete screen.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * 提交的评分字段，与 ratingBars 一一对应（rbCrowdingDegree 对应个人卫生，rbHygieneStatus 对应工作能力，
     * rbStartEndWork 对应学习态度，同评价详情页）
     */
    private static final String[] RATING_KEYS = {"totalEvaluate", "personalHygiene", "abilityToWork", "learningAttitude",
            "languageExpression", "interpersonalCommunication", "jobResponsibility", "educationalLevel", "healthCareSkills"};
    /**
     * Built in init in the same order as RATING_KEYS. Element i shows the star count held in
     * ratings[i].
     */
    private MyRatingBar[] ratingBars;
    /**
     * Each entry holds the last star set on the matching bar. A bar that was never touched keeps
     * 0, and this blocks submission.
     */
    private final int[] ratings = new int[RATING_KEYS.length];   //0 为未评分
    /**
     * Caps the total number of attached images. The picker is only ever asked for the slots that
     * are left.
     */
    private final int maxImgCount = 8;
    /**
     * The same list instance is handed to ImagePickerAdapter and changed in place when results
     * come back.
     */
    private ArrayList<ImageItem> selImageList = new ArrayList<>();
    private ImagePickerAdapter adapter;
    private StudentUser studentUser;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_pushaccess);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        title.setText("评价");
        tvRecommend.setText("提交");
        actionItem.setVisibility(View.GONE);

        // The extra may be missing. The header is then left blank, and the submit handler returns
        // before anything is posted.
        studentUser = (StudentUser) getIntent().getSerializableExtra("studentUser");
        if (studentUser != null) {
            tvStuName.setText(studentUser.getStudentName());
            tvProjectName.setText(studentUser.getProjectName());
            if (studentUser.getStudentResume() != null) {
                tvStatus.setText(statusText(studentUser.getStudentResume().getStatus()));
            }
            String headPic = studentUser.getHeadPic();
            // Falls back to the student info picture only when the user record has no head picture
            // of its own.
            if (TextUtils.isEmpty(headPic) && studentUser.getStudentInfo() != null) {
                headPic = studentUser.getStudentInfo().getPic();
            }
            if (TextUtils.isEmpty(headPic)) {
                ivHead.setImageResource(R.mipmap.load_small);
            } else {
                // The stored picture name is relative. It is joined to Constant.baseUrl with a
                // slash before it is loaded.
                ImageLoaderUtil.displayImage(this, Constant.baseUrl + "/" + StringUtils.getString(headPic), ivHead, ImageLoaderUtil.getPhotoImageOption());
            }
        }

        // Index 0 is the overall score. The other bars follow the order of RATING_KEYS, so a new
        // bar must be added at the same position in both arrays.
        ratingBars = new MyRatingBar[]{rbTotal, rbCrowdingDegree, rbHygieneStatus, rbStartEndWork, rbLanguageExpression,
                rbInterpersonalCommunication, rbJobResponsibility, rbEducationalLevel, rbHealthCareSkills};
        for (int i = 0; i < ratingBars.length; i++) {
            // A final copy of i so each anonymous listener writes to its own slot.
            final int index = i;
            // 点在第几颗星上就评几星
            ratingBars[i].setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                        // The touch x is split into five equal slices of the bar width and rounded
                        // up. On a 500px bar, x = 230 gives ceil(2.3) = 3. x = 0 gives 0 and a
                        // drag past the right edge gives more than 5; the next line clamps both
                        // into 1–5.
                        int star = (int) Math.ceil(event.getX() * 5 / v.getWidth());
                        ratings[index] = Math.max(1, Math.min(5, star));
                        ratingBars[index].setStar(ratings[index]);
                    }
                    // Returning true consumes every event, so only this listener decides the star
                    // count shown.
                    return true;
                }
            });
        }

        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Turns a resume status code into a label. A null or unlisted code gives an empty string.
     */
    private static String statusText(Integer status) {
        if (status == null) {
            return "";
        }
        switch (status) {
            case 6:
                return "实习";
            case 7:
                return "调园";
            case 8:
                return "中止";
            case 9:
                return "毕业";
            case 12:
                return "结束";
            default:
                return "";
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position -1 opens the image grid limited to the free slots, for example 3 selected gives
        // a limit of 5. Any other position opens the preview/delete screen at that image with the
        // whole list, the delete endpoint and the stored token.
        if (position == -1) {
            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
            startActivityForResult(new Intent(this, ImageGridActivity.class), REQUEST_CODE_SELECT);
        } else {
            Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
            intentPreview.putExtra("delectUrl", Constant.UPLOADDELETE);
            intentPreview.putExtra("token", (String) SharedPreferencesUtils.getParam(mactivity, "token", ""));
            intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, selImageList);
            intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent carries no images, so it is ignored.
        if (data == null) {
            return;
        }
        // Both the result code and the request code must match. New picks are appended, so several
        // rounds of picking add up to the limit.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == REQUEST_CODE_SELECT) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null) {
                selImageList.addAll(images);
                adapter.setImages(selImageList);
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK && requestCode == REQUEST_CODE_PREVIEW) {
            // 预览页可以删图，返回的列表整个替换当前的
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
            if (images != null) {
                // The list is cleared and refilled rather than reassigned, so selImageList stays
                // the object the adapter was built with.
                selImageList.clear();
                selImageList.addAll(images);
                adapter.setImages(selImageList);
            }
        }
    }

    @OnClick({R.id.back, R.id.tv_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_recommend:
                // One untouched bar is enough to stop submission with a toast.
                for (int rating : ratings) {
                    if (rating == 0) {
                        showToast("请为每一项评分");
                        return;
                    }
                }
                final String content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast("请填写评价内容");
                    return;
                }
                // Returns with no message when there was no student extra, since saveEvaluate
                // reads studentUser.getId().
                if (studentUser == null) {
                    return;
                }
                ArrayList<File> files = new ArrayList<>();
                for (ImageItem imageItem : selImageList) {
                    // Each selected image's local path becomes a File for the upload.
                    files.add(new File(imageItem.path));
                }
                // With no images, the review is posted at once with an empty evalPic.
                if (files.size() == 0) {
                    saveEvaluate(content, "");
                } else {
                    // The dialog stays up through the upload. On success the returned image names
                    // go straight to saveEvaluate. On error the dialog closes and nothing is
                    // posted, so the user can tap submit again.
                    commonDialog.show();
                    ToolsUtils.uploadFiles(mactivity, files, new ToolsUtils.OnListener() {
                        @Override
                        public void onData(String imagePath) {
                            commonDialog.dismiss();
                            saveEvaluate(content, imagePath);
                        }

                        @Override
                        public void onError() {
                            commonDialog.dismiss();
                        }
                    });
                }
                break;
        }
    }

    /**
     * 提交评价，evalPic 为上传后以 ";" 连接的图片名
     */
    private void saveEvaluate(String content, String evalPic) {
        // By the time this runs every rating is 1–5, and each is put under its RATING_KEYS name
        // next to the student, kindergarten and user ids.
        HashMap<String, Object> evaluate = new HashMap<>();
        evaluate.put("studentUserId", studentUser.getId());
        // kinderId and userId come from SharedPreferences and default to an empty string.
        evaluate.put("kinderId", SharedPreferencesUtils.getParam(this, "kinderId", ""));
        evaluate.put("kinderUserId", SharedPreferencesUtils.getParam(this, "userId", ""));
        for (int i = 0; i < RATING_KEYS.length; i++) {
            evaluate.put(RATING_KEYS[i], ratings[i]);
        }
        evaluate.put("evaluateContent", content);
        evaluate.put("evalPic", evalPic);
        getinstance.postJson(Constant.KINDERGARTENEVALUATESAVEORUPDATE, evaluate, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String str) {
                LogUtil.e(str);
                commonDialog.dismiss();
                try {
                    JSONObject obj = new JSONObject(str);
                    // The server message is shown for every reply, but only rescode "200" closes
                    // the screen. A missing field makes getString throw, which is caught and
                    // logged, and the screen stays open.
                    showToast(obj.getString("resMessage"));
                    if ("200".equals(obj.getString("rescode"))) {
                        finish();
                    }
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
}
