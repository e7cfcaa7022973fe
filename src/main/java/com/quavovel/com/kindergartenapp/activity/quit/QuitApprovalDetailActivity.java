/*
 * Shows one resignation request and lets the current user record a decision on it. init reads the
 * request id from the intent and the user id from shared preferences. selectLeaveDetail then
 * fetches the record and fills the student header, the status label, an attachment grid and a step
 * list that starts with a row built from the applicant. When the request is pending and the
 * student's kinder user id equals the logged-in id, a handle button appears. It opens a bottom
 * popup with two exclusive checkboxes, an opinion field and an image picker. Confirming uploads
 * any picked images, then saveData sends a QuitJsonBean, posts a CommonBean on EventBus and closes
 * the screen.
 */
package com.quavovel.com.kindergartenapp.activity.quit;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.PhotoActivity;
import com.quavovel.com.kindergartenapp.activity.quit.adapter.QuitListStepAdapter;
import com.quavovel.com.kindergartenapp.activity.quit.bean.QuitApprovalBean;
import com.quavovel.com.kindergartenapp.activity.quit.bean.QuitExpansion;
import com.quavovel.com.kindergartenapp.activity.quit.bean.QuitJsonBean;
import com.quavovel.com.kindergartenapp.adapter.ImagePickerAdapter;
import com.quavovel.com.kindergartenapp.adapter.InfoCardAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.KindergartenDetail;
import com.quavovel.com.kindergartenapp.bean.StudentCertificate;
import com.quavovel.com.kindergartenapp.bean.StudentEducation;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.bean.TeacherOfStudentData;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.ImageLoaderUtil;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.view.CircleImageView;
import com.quavovel.com.kindergartenapp.view.RatioImageView;
import com.quavovel.com.kindergartenapp.view.RecyclerViewNoBugLinearLayoutManager;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * describe ：离职申请审批详细内容
 */

public class QuitApprovalDetailActivity extends BaseActivity {

    /**
     * Views injected by ButterKnife.bind in onCreate; each id must exist in
     * activity_quitapprovaldetail or binding fails.
     */
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_stuName)
    TextView tvStuName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_schoolName)
    TextView tvSchoolName;
    @BindView(R.id.tv_major)
    TextView tvMajor;
    @BindView(R.id.tv_projectName)
    TextView tvProjectName;
    @BindView(R.id.tv_schoolTeachName)
    TextView tvSchoolTeachName;
    @BindView(R.id.tv_quavovelTeachName)
    TextView tvQuavovelTeachName;
    @BindView(R.id.tv_kindinfo_Name)
    TextView tv_kindinfo_Name;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_quitinfo_contentimg)
    LinearLayout ll_quitinfo_contentimg;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_kinderName)
    TextView tvKinderName;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.recycler_view_leave)
    RecyclerView recyclerViewLeave;
    @BindView(R.id.tv_quitinfo_type)
    TextView tv_quitinfo_type;
    @BindView(R.id.tv_quitinfo_content)
    TextView tv_quitinfo_content;
    @BindView(R.id.tv_quitinfo_contentinfo)
    TextView tv_quitinfo_contentinfo;
    @BindView(R.id.tv_quitinfo_contentime)
    TextView tv_quitinfo_contentime;
    @BindView(R.id.tv_dealResult)
    TextView tvDealResult;

    /**
     * Overwritten in init by the "QuitListMessage" extra, which is null when absent; it is also
     * sent as resignationLetterId and parsed with Integer.parseInt on confirm, so it must hold
     * digits by then.
     */
    private String quitListMessage = "";

    /**
     * Read from the "userId" preference with "" as default; sent as approverId and compared as an
     * int with the student's kinder user id.
     */
    private String userId;

    /**
     * Record parsed from the detail response's data object; null until a rescode 200 response
     * arrives.
     */
    private QuitExpansion leave;

    /**
     * Attachment names wrapped as StudentCertificate entries with type 4 so InfoCardAdapter can
     * render them; entries are appended on each successful detail load.
     */
    private ArrayList<StudentCertificate> leaveList = new ArrayList<>();
    /**
     * Held as a field so saveData can dismiss the popup after a successful submit.
     */
    private PopupWindow popupWindow;
    private ImagePickerAdapter photoAAdapter;
    /**
     * Images picked for the decision, shared by the popup adapter and onActivityResult; maxPhoto
     * caps the total at 3.
     */
    private ArrayList<ImageItem> photoList = new ArrayList<>();
    private int maxPhoto = 3;

    /**
     * Position the picker adapter reports for its add cell; any other position is treated as an
     * existing image and opens the preview.
     */
    private final int IMAGE_ITEM_ADD_IDCARD = -1;
    /**
     * The two request codes let onActivityResult tell a picker result from a preview result.
     */
    private final int REQUEST_CODE_SELECT_IDCARD = 100;
    private final int REQUEST_CODE_PREVIEW_IDCARD =101;

    /**
     * Filled from the record in selectLeaveDetail and read when binding the header and teacher
     * names.
     */
    private StudentUser studentUser;
    private TeacherOfStudentData teacherOfStudentData;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_quitapprovaldetail);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        // Attachment thumbnails are laid out three per row, inside a scrolling parent.
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        recyclerView.setNestedScrollingEnabled(false);//不回弹
        recyclerView.setHasFixedSize(true);
        title.setText("离职申请详情");

        // Id of the chosen record from the list screen; without it no request is made and the
        // screen stays unfilled.
        quitListMessage = getIntent().getStringExtra("QuitListMessage");//离职列表对应每个对象的id
        recyclerViewLeave.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));//recyclerView列表时不滚动
        recyclerViewLeave.setNestedScrollingEnabled(false);//不回弹

        // Cached so the detail request and the submit both send the same approver id.
        userId = (String) SharedPreferencesUtils.getParam(this, "userId", "");
        if (!TextUtils.isEmpty(quitListMessage)) {
            selectLeaveDetail(quitListMessage);
        }
    }

    /**
     * describe :   获取离职申请详情信息
     */
    public void selectLeaveDetail(final String id) {

        // Sends the record id, the current user id and userType "3" as parameters through getMap;
        // the loading dialog is shown before the request and dismissed in every callback.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("userId", "" + userId);//当前登录用户id
        map.put("userType", "3");
        getinstance.getMap(Constant.QUITMESSAGELISTDETAIL, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String json) throws JSONException {
                commonDialog.dismiss();
                LogUtil.e(json);
                Gson gson = GsonUtils.getGson();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // Only rescode "200" is handled; other codes leave the screen as it is, and
                    // any exception while parsing or binding is caught and printed, which can
                    // leave the screen partly filled.
                    if (jsonObject.getString("rescode").equals("200")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        leave = gson.fromJson(data.toString(), QuitExpansion.class);

                        // Binding is skipped when the record is null or the views are not bound,
                        // but the attachment and step sections below still read leave.
                        if (leave != null && ivHead != null) {

                            // Hidden first, so it becomes visible only in the two pending branches
                            // below and only for the matching user.
                            tvDealResult.setVisibility(View.GONE);//处理请假申请不可见

                            // Outer status 0 means the request is still open, and the label then
                            // comes from letterApproval; outer 1 and 2 are final results, and any
                            // other value leaves the label unchanged.
                            if (leave.getStatus()==0){
                                String userId = (String) SharedPreferencesUtils.getParam(mactivity, "userId", "");
                                // True when the student's kinder user id equals the stored id, for
                                // example 57 and "57"; false when the record has no student user.
                                boolean isMine = leave.getStudentUser() != null && leave.getStudentUser().getKinderUserId().intValue() == Integer.parseInt(userId);

                                QuitApprovalBean letterApproval = leave.getLetterApproval();
                                // No approval row yet also counts as pending.
                                if (letterApproval == null) {
                                    tv_quitinfo_type.setText("待审批");
                                    if (isMine) {
                                        tvDealResult.setVisibility(View.VISIBLE);//处理请假申请可见
                                    }
                                } else {
                                    Integer status = letterApproval.getStatus();

                                    // Approval status 0 is pending, 1 agreed, 2 disagreed; other
                                    // values leave the label unchanged.
                                    if (status == 0) {
                                        tv_quitinfo_type.setText("待审批");
                                        if (isMine) {
                                            tvDealResult.setVisibility(View.VISIBLE);//处理请假申请可见
                                        }
                                    } else if (status == 1) {
                                        tv_quitinfo_type.setText("已同意");
                                    } else if (status == 2) {
                                        tv_quitinfo_type.setText("不同意");
                                    }
                                }
                            }else if (leave.getStatus()==1){
                                tv_quitinfo_type.setText("已通过");
                            }else if (leave.getStatus()==2){
                                tv_quitinfo_type.setText("未通过");
                            }
                            tv_quitinfo_contentinfo.setText(leave.getReason());

                            studentUser = leave.getStudentUser();
                            // The headline is built from the student's name, and studentUser is
                            // assumed non-null from here on.
                            tv_quitinfo_content.setText(studentUser.getStudentName() + "提交离职申请");

                            //获取老师信息
                            teacherOfStudentData = studentUser.getTeacherOfStudentData();

                            // Head picture order: the user's headPic, else the first entry of the
                            // semicolon-separated student info picture, else a placeholder;
                            // "a.jpg;b.jpg" loads the file host prefix plus "a.jpg".
                            String headPic = studentUser.getHeadPic();
                            if (TextUtils.isEmpty(headPic)) {
                                String studentHeadPic = studentUser.getStudentInfo().getPic();
                                if (!TextUtils.isEmpty(studentHeadPic)) {
                                    ImageLoaderUtil.displayImage(QuitApprovalDetailActivity.this, "https://files.example/" + studentHeadPic.split(";")[0], ivHead, ImageLoaderUtil.getPhotoImageOption());

                                } else {
                                    ivHead.setImageResource(R.mipmap.load_small);
                                }
                            } else {
                                ImageLoaderUtil.displayImage(QuitApprovalDetailActivity.this, "https://files.example/" + headPic, ivHead, ImageLoaderUtil.getPhotoImageOption());
                            }
                            tvStuName.setText(studentUser.getStudentName());
                            tvSchoolName.setText("学校:" + studentUser.getSchoolName());
                            StudentEducation studentEducation = studentUser.getStudentEducation();
                            // Education and kindergarten details are optional; when absent those
                            // views keep their layout text.
                            if (studentEducation != null) {
                                tvMajor.setText("专业:" + studentEducation.getMajor());
                            }
                            tvProjectName.setText("项目" + studentUser.getProjectName());
                            KindergartenDetail kindergartenDetail = studentUser.getKindergartenDetail();
                            if (kindergartenDetail != null) {
                                tvKinderName.setText("实习单位:" + kindergartenDetail.getKindNameAduit());
                            }
                            // Teacher names come from the nested TeacherOfStudentData, which must
                            // be present on the student user.
                            tvSchoolTeachName.setText("指导老师:" + teacherOfStudentData.getSchoolUserName());
                            tvQuavovelTeachName.setText("平台老师:" + teacherOfStudentData.getSelfUserName());
                            tv_kindinfo_Name.setText("企业老师:" + teacherOfStudentData.getKindUserName());
                        }
                        // The expected resignation time fills the time line of the request card.
                        String leaveRemarks = leave.getExpectResignTime();
                        tv_quitinfo_contentime.setText(leaveRemarks);
                        String picture = leave.getPicture();
                        String[] imgUrls = null;
                        // A semicolon-separated picture string becomes both leaveList and imgUrls
                        // in the same order, so adapter position i matches imgUrls[i];
                        // "x.png;y.png" gives two type 4 entries and two prefixed urls.
                        if (!TextUtils.isEmpty(picture)) {
                            //判断是否添加附件
                                String[] split = picture.split(";");
                                imgUrls = new String[split.length];
                                for (int i = 0; i < split.length; i++) {
                                    StudentCertificate studentCertificate = new StudentCertificate();
                                    studentCertificate.setCertificatePicAduit(split[i]);
                                    studentCertificate.setCertificateType(4);
                                    //将adapter所需的数据类型转换。简化工作，统一adapter
                                    leaveList.add(studentCertificate);
                                    imgUrls[i]="https://files.example/"+split[i];
                                }
                                // The adapter gets the applicant's student user id and the fixed
                                // "leave" strings alongside the converted list.
                                final InfoCardAdapter adapter = new InfoCardAdapter(QuitApprovalDetailActivity.this, leaveList, leave.getStudentUserId() + "", "leave", "/leave/");
                                recyclerView.setAdapter(adapter);
                                // A final copy so the anonymous click listener can capture the url
                                // array.
                                final String[] finalImgUrls = imgUrls;
                                adapter.setOnItemClickListener(new InfoCardAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        Intent intent = new Intent(QuitApprovalDetailActivity.this, PhotoActivity.class);
                                        // Collects the on-screen bounds of each attached child
                                        // whose imageView is a RatioImageView; only attached
                                        // children are counted, so the list can be shorter than
                                        // imgUrls.
                                        int count = recyclerView.getChildCount();
                                        ArrayList<Rect> bounds = new ArrayList<Rect>();
                                        for (int i = 0; i < count; i++) {
                                            Rect bound = new Rect();
                                            View view1 = recyclerView.getChildAt(i);
                                            if (view1.findViewById(R.id.imageView) instanceof RatioImageView) {
                                                view1.getGlobalVisibleRect(bound);
                                                bounds.add(bound);
                                            }
                                        }
                                        // PhotoActivity receives every url, the tapped index and
                                        // the thumbnail bounds.
                                        intent.putExtra("imgUrls", finalImgUrls);
                                        intent.putExtra("index", position);
                                        intent.putExtra("bounds", bounds);
                                        startActivity(intent);
                                    }
                                });



                        } else {
                            // No attachment string hides the whole attachment section.
                            ll_quitinfo_contentimg.setVisibility(View.GONE);
                        }

                        // The step list starts with a synthetic applicant row: approverType 100,
                        // the record's create time, the student's name, head picture and id, with
                        // the student info picture string in the opinion field. The server's
                        // letterApprovals follow in their given order.
                        List<QuitApprovalBean> list = new ArrayList<>();
                        StudentUser studentUser = leave.getStudentUser();
                        QuitApprovalBean quitApprovalBean = new QuitApprovalBean();
                        quitApprovalBean.setUpdateTime(leave.getCreateTime());
                        quitApprovalBean.setApproverType(100);
                        quitApprovalBean.setApproverName(leave.getStudentUser().getStudentName());
                        quitApprovalBean.setHeadPic(studentUser.getHeadPic());
                        quitApprovalBean.setApproverId(studentUser.getId());
                        quitApprovalBean.setApprovalOpinion(studentUser.getStudentInfo().getPic());
                        // Inserted at index 0 so the applicant row always comes before the
                        // approvers.
                        list.add(0, quitApprovalBean);
                        if(leave.getLetterApprovals()!=null){
                            list.addAll(leave.getLetterApprovals());
                        }
                        QuitListStepAdapter quitListStepAdapter = new QuitListStepAdapter(QuitApprovalDetailActivity.this,list);
                        recyclerViewLeave.setAdapter(quitListStepAdapter);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and click handlers to this activity.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.tv_dealResult})
    public void onViewClicked(View view) {
        // Back closes the screen; the handle button opens the decision popup.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_dealResult://处理结果
                showPopuWindow();
                break;
        }
    }

    private void showPopuWindow() {
        // Inflated with no parent because the PopupWindow supplies the container.
        View view = LayoutInflater.from(mactivity).inflate(R.layout.popu_quitinfo_layout, null);
        final TextView tvClose = view.findViewById(R.id.tv_pop_quitinfo_close);
        final TextView tvOk = view.findViewById(R.id.tv_pop_quitinfo_ok);
        final EditText et_reason = view.findViewById(R.id.et_reason);
        final CheckBox cb_goHome = view.findViewById(R.id.cb_quitinfo_ok);
        final CheckBox cb_goLearn = view.findViewById(R.id.cb_quitinfo_no);
        // Checking one box unchecks the other, so at most one stays checked; both may be
        // unchecked.
        cb_goHome.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {// (利用回调方法获得答案)
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {// 选中了，将另外一个选项设置不选中
                    cb_goLearn.setChecked(false);
                }
            }
        });

        cb_goLearn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_goHome.setChecked(false);
                }
            }
        });
        RecyclerView recyclerViewPhoto = view.findViewById(R.id.recyclerView_photo);
        // A new adapter is made on each opening, and the list is cleared so every popup starts
        // with no images and a cap of 3.
        photoAAdapter = new ImagePickerAdapter(mactivity, photoList, maxPhoto);
        maxPhoto = 3;
        photoList.clear();
        photoAAdapter.setImages(photoList);
        photoAAdapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position != IMAGE_ITEM_ADD_IDCARD) {
                    //打开预览
                    Intent intentPreview = new Intent(mactivity, ImagePreviewDelActivity.class);
                    // The preview gets the delete endpoint and the stored token, the current list
                    // and the tapped position; its result comes back under
                    // REQUEST_CODE_PREVIEW_IDCARD.
                    intentPreview.putExtra("delectUrl", Constant.UPLOADDELETE);
                    intentPreview.putExtra("token", (String) SharedPreferencesUtils.getParam(mactivity, "token", ""));
                    intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, photoList);
                    intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                    intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                    startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW_IDCARD);
                } else {
                    // The picker limit is the remaining slots; with one image picked, two more may
                    // be chosen.
                    ImagePicker.getInstance().setSelectLimit(maxPhoto - photoList.size());
                    Intent intent = new Intent(mactivity, ImageGridActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_SELECT_IDCARD);
                }


            }
        });
        // Picked images show four per row in the popup.
        recyclerViewPhoto.setLayoutManager(new GridLayoutManager(mactivity, 4));
        recyclerViewPhoto.setHasFixedSize(true);
        recyclerViewPhoto.setAdapter(photoAAdapter);

        et_reason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The popup fills the screen and is focusable so the opinion field can receive input; a
        // background drawable is set and outside touches do not dismiss it.
        popupWindow = new PopupWindow(view);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);

        // The activity window is dimmed to 0.5 while the popup shows, and the same params object
        // is restored to 1 in onDismiss.
        final WindowManager.LayoutParams params = mactivity.getWindow().getAttributes();
        params.alpha = 0.5f;
        mactivity.getWindow().setAttributes(params);
        // Anchored to the decor view at the bottom center with no offset.
        popupWindow.showAtLocation(mactivity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;//当popWindow消失时将背景透明度还原
                mactivity.getWindow().setAttributes(params);
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close only dismisses the popup; nothing is sent.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds the decision from the popup state each time Confirm is tapped.
                final QuitJsonBean studentTransfer = new QuitJsonBean();
                StringBuilder sb = new StringBuilder();
                StringBuilder sbImages = new StringBuilder();
                sb.delete(0, sb.length());
                sbImages.delete(0, sbImages.length());

                List<File> files = new ArrayList<>();

                // One File per picked image path, in the order shown in the grid.
                for (ImageItem image : photoList) {
                    String path = image.path;
                    files.add(new File(path));
                }

                // Starts empty; only the upload callback below fills approvalPicture with the
                // returned image string.
                studentTransfer.setApprovalPicture(sbImages.toString());

                final HashMap<String, String> map = new HashMap<>();
                map.put("resignationLetterId", quitListMessage);
                // Both ids are parsed as ints for the bean, so non-numeric values throw here.
                studentTransfer.setResignationLetterId(Integer.parseInt(quitListMessage));
                map.put("approverId", "" + userId);
                studentTransfer.setApproverId(Integer.parseInt(userId));
                map.put("approverType", "3");
                studentTransfer.setApproverType(3);
                // The opinion is included only when it is not blank after trimming.
                if (!TextUtils.isEmpty(et_reason.getText().toString().trim())) {
                    map.put("approvalOpinion", et_reason.getText().toString().trim());
                    studentTransfer.setApprovalOpinion(et_reason.getText().toString().trim());
                }
                // Status defaults to 0 and is overwritten by the checked box: agree gives 1,
                // disagree gives 2; if both were checked, 2 would win as the later write.
                map.put("status", "0");
                studentTransfer.setStatus(0);
                if (cb_goHome.isChecked()) {
                    map.put("status", "1");
                    studentTransfer.setStatus(1);
                }
                if (cb_goLearn.isChecked()) {
                    map.put("status", "2");
                    studentTransfer.setStatus(2);
                }

                // With no images the decision is saved at once; otherwise the upload runs first,
                // and on upload error the dialog closes, nothing is saved and the popup stays
                // open.
                if (files.size() == 0) {
                    saveData(studentTransfer);
                } else {
                    commonDialog.show();
                    ToolsUtils.uploadFiles(mactivity, files, new ToolsUtils.OnListener() {
                        @Override
                        public void onData(String images) {
                            commonDialog.dismiss();
                            studentTransfer.setApprovalPicture(images);
                            map.put("approvalPicture", images);
                            saveData(studentTransfer);
                        }

                        @Override
                        public void onError() {
                            commonDialog.dismiss();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT_IDCARD) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // Appended, not replaced, so earlier picks stay and the total stays within the
                    // limit set when the picker opened.
                    photoList.addAll(images);
                    photoAAdapter.setImages(photoList);
                    if (!images.isEmpty()) {
                        LogUtil.e("图片路径====" + images.get(0).path);
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW_IDCARD) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    // Cleared before adding so the list matches exactly what the preview returned.
                    photoList.clear();
                    photoList.addAll(images);
                    photoAAdapter.setImages(photoList);
                }
            }
        }
    }

    private void saveData(final QuitJsonBean studentTransfer) {
        // Sends the bean as JSON through putJson to the status endpoint, with the loading dialog
        // shown before the request and dismissed in every callback.
        getinstance.putJson(Constant.QUITMESSAGEUPTYPE, studentTransfer, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String json) throws JSONException {
                commonDialog.dismiss();
                LogUtil.e(json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // Only rescode "200" closes the popup and the screen; any other code leaves
                    // the popup open with no message.
                    if (jsonObject.getString("rescode").equals("200")) {
                        ShowToastUtils.showToastMsg(mactivity, jsonObject.getString("resMessage"));
                        popupWindow.dismiss();
                        CommonBean cb = new CommonBean();
                        cb.setCbString("离职添加审批成功");
                        // The chosen status travels in the isPraise field so subscribers can tell
                        // agree from disagree.
                        cb.setIsPraise(studentTransfer.getStatus());
                        EventBus.getDefault().post(cb);
                        // Finishes after posting, so listeners on other screens receive the event
                        // before this screen closes.
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    public void backgroundAlpha(float alpha) {
        // Sets the window's alpha, from 0.0 for fully transparent to 1.0 for opaque, in the same
        // way the popup dims and restores the screen.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

}
