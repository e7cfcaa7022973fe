/*
 * Collects a problem report and submits it. The type is picked from a wheel over typeList or
 * preset by the "istype" extra. Students arrive as an ArrayList event from SelectStuActivity, and
 * images are gathered through the image picker into selImageList, a list the grid adapter also
 * holds. Submitting checks type, students and description, uploads any images first, and then
 * saveProblem() posts a ProblemSub built from these fields plus ids read from shared preferences.
 * The screen finishes only on a "200" reply, and the EventBus registration in setContentView() is
 * paired with unregistration in onDestroy().
 */
package com.quavovel.com.kindergartenapp.activity.question;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.quavovel.com.kindergartenapp.bean.ProblemSub;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Prop：园方提交问题反馈
 * 选问题类型（1～8，与问题详情的类型一致；从考勤表进来时 "istype" 为 true，预选"考勤异常申诉"）、
 * 涉及的学生（SelectStuActivity，选好的学生经 EventBus 传回）、问题描述、期望处理方式和图片（先上传），
 * 提交到 PROBLEMFEEDBACKSAVEORUPDATE。
 */
public class QuestionAddActivity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_questType)
    TextView tvQuestType;
    @BindView(R.id.tv_selectStu)
    TextView tvSelectStu;
    @BindView(R.id.et_probDesc)
    EditText etProbDesc;
    @BindView(R.id.et_expHandWay)
    EditText etExpHandWay;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * These request codes tell the picker result apart from the preview result in
     * onActivityResult().
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * 下标加 1 即 probType
     */
    private final ArrayList<String> typeList = new ArrayList<>(Arrays.asList("生活", "考勤异常申诉", "加班", "工作", "其他", "合同", "学生", "款项"));
    /**
     * Null until a type is chosen, and submitting stops while it is still null.
     */
    private Integer probType;
    /**
     * Each student event replaces this list wholesale; it is also sent to SelectStuActivity so
     * that screen can show the current choice.
     */
    private ArrayList<StudentUser> studentUsers = new ArrayList<>();
    /**
     * The upper bound on images; the picker is limited to this number minus the images already
     * chosen.
     */
    private final int maxImgCount = 8;
    /**
     * The adapter is given this same list, so every change to it is followed by
     * adapter.setImages() to redraw the grid.
     */
    private ArrayList<ImageItem> selImageList = new ArrayList<>();
    private ImagePickerAdapter adapter;

    @Override
    public void setContentView() {
        // Registered here and unregistered in onDestroy(), so the activity receives student events
        // for its whole life.
        EventBusUtils.registEventBus(this);
        setContentView(R.layout.activity_questionadd);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        title.setText("问题反馈");
        tvRecommend.setText("提交");
        if (getIntent().getBooleanExtra("istype", false)) {
            // Presets probType 2, which is index 1 of typeList, following the rule that index plus
            // 1 gives probType.
            probType = 2;
            tvQuestType.setText(typeList.get(1));
        }
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        // Lays the images out four to a row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);
    }

    /**
     * SelectStuActivity 勾选的学生
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onStudents(ArrayList<?> list) {
        // EventBus delivers any posted ArrayList here, so a non-empty list whose first element is
        // not a StudentUser is ignored; an empty list passes and clears the selection.
        if (!list.isEmpty() && !(list.get(0) instanceof StudentUser)) {
            return;
        }
        studentUsers = new ArrayList<>();
        StringBuilder names = new StringBuilder();
        for (Object o : list) {
            StudentUser studentUser = (StudentUser) o;
            studentUsers.add(studentUser);
            if (names.length() > 0) {
                // Joins the names with "、", so two students A and B are shown as "A、B".
                names.append("、");
            }
            names.append(studentUser.getStudentName());
        }
        tvSelectStu.setText(names.toString());
    }

    @Override
    protected void onDestroy() {
        EventBusUtils.unRegistEventBus(this);
        super.onDestroy();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position -1 opens the picker for new images; with 3 images already chosen, the limit
        // becomes 8 - 3 = 5.
        if (position == -1) {
            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
            startActivityForResult(new Intent(this, ImageGridActivity.class), REQUEST_CODE_SELECT);
        } else {
            // Any other position opens a preview of that image in which it can be deleted; the
            // delete URL and the stored token are passed along for that.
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
        // A cancelled picker or preview returns no data and leaves everything unchanged.
        if (data == null) {
            return;
        }
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == REQUEST_CODE_SELECT) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null) {
                // New picks are added after the ones already chosen.
                selImageList.addAll(images);
                adapter.setImages(selImageList);
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK && requestCode == REQUEST_CODE_PREVIEW) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
            if (images != null) {
                // The preview returns the full remaining list after any deletions, so it replaces
                // the list rather than adding to it.
                selImageList.clear();
                selImageList.addAll(images);
                adapter.setImages(selImageList);
            }
        }
    }

    @OnClick({R.id.back, R.id.tv_recommend, R.id.ll_questType, R.id.ll_selectStu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_questType:
                // Hides the keyboard so it does not cover the bottom wheel.
                ViewUtils.hideSoftInputMethod(this);
                ViewUtils.alertBottomWheelOption(this, typeList, "问题类型", "确定", new ViewUtils.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        // Turns the wheel index into probType: choosing index 3 stores 4.
                        probType = postion + 1;
                        tvQuestType.setText(typeList.get(postion));
                    }
                });
                break;
            case R.id.ll_selectStu:
                // The result is not read in onActivityResult(); the chosen students come back
                // through onStudents() instead.
                Intent intent = new Intent(this, SelectStuActivity.class);
                intent.putExtra("dataList", studentUsers);
                startActivity(intent);
                break;
            case R.id.tv_recommend:
                // The checks run in the order type, students, description, and the first one that
                // fails shows a toast and stops the submit.
                if (probType == null) {
                    showToast("请选择问题类型");
                    return;
                }
                if (studentUsers.isEmpty()) {
                    showToast("请选择学生");
                    return;
                }
                final String probDesc = etProbDesc.getText().toString().trim();
                if (TextUtils.isEmpty(probDesc)) {
                    showToast("请填写问题描述");
                    return;
                }
                // Each image becomes a file from its local path so it can be uploaded.
                ArrayList<File> files = new ArrayList<>();
                for (ImageItem imageItem : selImageList) {
                    files.add(new File(imageItem.path));
                }
                if (files.isEmpty()) {
                    // Without images, no upload happens and probPic is sent as an empty string.
                    saveProblem(probDesc, "");
                } else {
                    commonDialog.show();
                    // Uploads first and then saves with the path string the upload returns; on an
                    // upload error the dialog closes and nothing is saved.
                    ToolsUtils.uploadFiles(mactivity, files, new ToolsUtils.OnListener() {
                        @Override
                        public void onData(String imagePath) {
                            commonDialog.dismiss();
                            saveProblem(probDesc, imagePath);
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

    private void saveProblem(String probDesc, String probPic) {
        // Joins the student ids with commas, so ids 12 and 15 give "12,15".
        StringBuilder studentIds = new StringBuilder();
        for (StudentUser studentUser : studentUsers) {
            if (studentIds.length() > 0) {
                studentIds.append(",");
            }
            studentIds.append(studentUser.getId());
        }
        ProblemSub problemSub = new ProblemSub();
        // kinderId and userId are stored as strings in preferences and are parsed to ints here.
        problemSub.setKinderId(Integer.parseInt((String) SharedPreferencesUtils.getParam(this, "kinderId", "")));
        problemSub.setKindUserId(Integer.parseInt((String) SharedPreferencesUtils.getParam(this, "userId", "")));
        problemSub.setSubmitName((String) SharedPreferencesUtils.getParam(this, "realName", ""));
        // "2"：园方提交（问题详情据此按园方问题显示）
        problemSub.setSubmitType("2");
        problemSub.setStudentIds(studentIds.toString());
        problemSub.setProbType(probType);
        problemSub.setProbDesc(probDesc);
        problemSub.setExpHandWay(etExpHandWay.getText().toString().trim());
        problemSub.setProbPic(probPic);
        // A new report always starts with handStatus 0.
        problemSub.setHandStatus(0);
        getinstance.postJson(Constant.PROBLEMFEEDBACKSAVEORUPDATE, problemSub, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String s) {
                LogUtil.e(s);
                commonDialog.dismiss();
                try {
                    // The server message is shown whatever the code, but the screen closes only on
                    // "200", so the user can retry otherwise.
                    JSONObject jsonObject = new JSONObject(s);
                    showToast(jsonObject.getString("resMessage"));
                    if ("200".equals(jsonObject.getString("rescode"))) {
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
