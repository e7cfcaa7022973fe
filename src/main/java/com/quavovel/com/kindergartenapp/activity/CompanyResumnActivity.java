/*
 * Shows one student's resume to a kindergarten user and lets that user accept, reject, give up or
 * add the student to a pending list. init reads the intent extras into fields, decides whether the
 * action bar is shown, and calls getResumnDetail; its callback fills every resume section and
 * stores studentInfo, stuName, expectPartener and companionId. onViewClicked reads those fields,
 * so the actions depend on the detail response having arrived. Accept runs through getComapion,
 * which checks the student's current status before calling updateComResumnStatus. Reject and
 * give-up call updateComResumnStatus directly, and add-to-pending calls joinInSelect; both of
 * those close the screen when rescode is 200, 300 or 400.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.InfoCardAdapter;
import com.quavovel.com.kindergartenapp.adapter.LoadMoreEducationAdapter;
import com.quavovel.com.kindergartenapp.adapter.LoadMoreWorkAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.base.baseadapter.DividerItemDecoration;
import com.quavovel.com.kindergartenapp.bean.StudentCertificate;
import com.quavovel.com.kindergartenapp.bean.StudentEducation;
import com.quavovel.com.kindergartenapp.bean.StudentInfo;
import com.quavovel.com.kindergartenapp.bean.StudentResume;
import com.quavovel.com.kindergartenapp.bean.StudentResumeDetail;
import com.quavovel.com.kindergartenapp.bean.StudentWorkDue;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.HttpUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.StringUtils;
import com.quavovel.com.kindergartenapp.utils.ViewUtils;
import com.quavovel.com.kindergartenapp.view.CommomDialog;
import com.quavovel.com.kindergartenapp.view.GlideRoundTransform;
import com.quavovel.com.kindergartenapp.view.PhotoOneActivity;
import com.quavovel.com.kindergartenapp.view.RatioImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields without BindView are set either in init from intent extras or in the detail callback. The
 * click handlers read them later.
 */
public class CompanyResumnActivity extends BaseActivity {
    /**
     * Set from the detail response and put into the confirmation dialog texts. It stays null until
     * the response arrives.
     */
    String stuName;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.tv_pay1)
    TextView tvPay1;
    @BindView(R.id.tv_giveUp1)
    TextView tvGiveUp1;
    TextView tvDaixuan;
    @BindView(R.id.tv_stuName)
    TextView tvStuName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.education_recyclerView)
    RecyclerView educationRecyclerView;
    @BindView(R.id.work_recyclerView)
    RecyclerView workRecyclerView;
    @BindView(R.id.tv_daixuan1)
    TextView tvDaixuan1;
    @BindView(R.id.tv_pro_content)
    TextView tvProContent;
    @BindView(R.id.recycler_view_pro)
    RecyclerView recyclerViewPro;
    @BindView(R.id.ll_pro)
    LinearLayout llPro;
    @BindView(R.id.tv_teacher_content)
    TextView tvTeacherContent;
    @BindView(R.id.recycler_view_teacher)
    RecyclerView recyclerViewTeacher;
    @BindView(R.id.ll_teacher)
    LinearLayout llTeacher;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_cellphone)
    TextView tvCellphone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.iv_firecirc_video)
    ImageView iv_firecirc_video;
    @BindView(R.id.tv_mail)
    TextView tvMail;
    @BindView(R.id.tv_wecat)
    TextView tvWecat;
    @BindView(R.id.tv_qqq)
    TextView tvQqq;
    @BindView(R.id.tv_public)
    TextView tvPublic;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.ll_nb)
    LinearLayout llNb;
    @BindView(R.id.tv_nb)
    TextView tvNb;
    @BindView(R.id.tv_selfEvaluate)
    TextView tvSelfEvaluate;
    @BindView(R.id.anchor_bodyContainer)
    NestedScrollView anchorBodyContainer;
    @BindView(R.id.loading)
    LinearLayout loading;
    @BindView(R.id.ll_commit)
    LinearLayout llCommit;
    @BindView(R.id.rl_commit_three)
    RelativeLayout rlCommitThree;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    @BindView(R.id.ll_relatedIntention)
    LinearLayout llRelatedIntention;
    @BindView(R.id.tv_companionName)
    TextView tvCompanionName;
    @BindView(R.id.tv_expectWorkPlace)
    TextView tvExpectWorkPlace;
    @BindView(R.id.ll_contactWay)
    LinearLayout llContactWay;
    @BindView(R.id.ll_workExperience)
    LinearLayout llWorkExperience;
    @BindView(R.id.ll_selfAssessment)
    LinearLayout llSelfAssessment;
    @BindView(R.id.ll_honoraryCcertificate)
    LinearLayout llHonoraryCcertificate;
    @BindView(R.id.recycler_view_other)
    RecyclerView recyclerViewOther;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.ll_contactoneselfvideo)
    LinearLayout ll_contactoneselfvideo;
    private ArrayList<String> infoList = new ArrayList<>();
    private ArrayList<String> honorList = new ArrayList<>();
    /**
     * Read from the "status" extra. Only 0 or 1 leaves llCommit visible.
     */
    private int status;
    /**
     * Read from the "isSplist" extra. When the student has an expected partner, 2 means confirm
     * and act on the pair and 1 means act directly. Any other value makes the partner branches of
     * the action buttons do nothing.
     */
    private int isSplist;
    /**
     * Sent in status updates both as kinderId and as alias.
     */
    private int kinderId;
    /**
     * Taken from the resume. Null or the literal text "null" counts as no partner everywhere.
     * Give-up and add-to-pending also treat an empty string as no partner.
     */
    String expectPartener;
    /**
     * Read from the "kinderNeedId" extra. Every status request sends it as the need the student is
     * being judged for.
     */
    Integer kinderNeedId;
    /**
     * Read from the "compaStatus" extra. A value of 0 or 1 makes the action bar visible at first;
     * later checks can only hide it.
     */
    private Integer compaStatus;
    /**
     * Filled from the extra keyed "companionId" and sent as studentUserId in every request below.
     */
    Integer studentUserId;
    /**
     * Taken from the resume and may be null. The single-student paths replace null with
     * Integer.MAX_VALUE. The pair paths concatenate it into a string as it is.
     */
    Integer companionId;
    /**
     * Kept after the detail response so the video click can build the playback URL.
     */
    private StudentInfo studentInfo;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_studentresumn);
    }

    @Override
    public void init() {
        // Bundle.getInt returns 0 for a missing key, so any absent extra reads as 0. For example,
        // a missing compaStatus still shows the action bar.
        studentUserId = getIntent().getExtras().getInt("companionId");
        kinderNeedId = getIntent().getExtras().getInt("kinderNeedId");
        kinderId = getIntent().getExtras().getInt("kinderId");
        compaStatus = getIntent().getExtras().getInt("compaStatus");
        status = getIntent().getExtras().getInt("status");
        isSplist = getIntent().getExtras().getInt("isSplist");
        // A value of 1 means the student is already pending, so the add-to-pending button is
        // removed.
        int waitSelected = getIntent().getExtras().getInt("waitSelected");
        if (waitSelected == 1) {
            tvDaixuan1.setVisibility(View.GONE);
        }
        boolean isFromManage = getIntent().getBooleanExtra("isFromManage", false);
        // Visibility is settled in three steps, and only this first step can show the bar.
        // Example: compaStatus=1 with status=2 ends hidden because of the status check below.
        if (compaStatus == 1 || compaStatus == 0) {
            llCommit.setVisibility(View.VISIBLE);
        } else {
            llCommit.setVisibility(View.GONE);
        }
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        title.setText("简历");
        // Other certificates scroll vertically and the professional and teacher certificate rows
        // scroll horizontally. The education and work lists get their managers inside the detail
        // callback.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerViewOther.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewPro.setLayoutManager(linearLayoutManager1);
        LinearLayoutManager linearLayoutManager2 =
            new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewTeacher.setLayoutManager(linearLayoutManager2);
        if (isFromManage) {
            llCommit.setVisibility(View.GONE);
        }
        if (status != 0 && status != 1) {
            llCommit.setVisibility(View.GONE);
        }
        // Everything shown below the header, and every field the buttons read, comes from this
        // single request.
        getResumnDetail(studentUserId);
    }

    /**
     * 获取简历详情
     *
     * @param studentUserId 学生用户id
     */
    private void getResumnDetail(int studentUserId) {
        // Posts the student id with flag "true". The progress dialog opens in onRequestBefore and
        // closes on failure, on error, or after the response has been parsed.
        HttpUtils httpUtils = HttpUtils.getinstance(this);
        ViewUtils.getProgressDialog(this);
        Map<String, String> map = new HashMap<>();
        map.put("studentUserId", studentUserId + "");
        map.put("flag", "true");
        httpUtils.post(Constant.SELECTBYSTUDENTUSERID, map, new BaseCallback<String>() {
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
                try {
                    final JSONObject jsonObject = new JSONObject(s);
                    // If "data" is missing, getJSONObject throws JSONException and no section is
                    // filled. The catch below still reaches the dialog dismissal.
                    JSONObject data = jsonObject.getJSONObject("data");
                    StudentResumeDetail studentResumeDetail =
                        GsonUtils.getGson().fromJson(data.toString(), StudentResumeDetail.class);
                    studentInfo = studentResumeDetail.getStudentInfo();
                    // When studentInfo is null, the profile views keep their layout text.
                    if (studentInfo != null) {
                        stuName = studentInfo.getStuName();// 获取姓名赋值
                        tvStuName.setText(stuName);
                        tvAge.setText(studentInfo.getStuAge() + "");
                        tvSex.setText(studentInfo.getSex());
                        tvHeight.setText(studentInfo.getHeight() + "");
                        tvWeight.setText(studentInfo.getWeight() + "");
                        tvNation.setText(studentInfo.getNation());
                        tvPlace.setText(studentInfo.getPlace());
                        tvLocation.setText(studentInfo.getAddress());
                        tvBirth.setText(studentInfo.getBirth() + "");
                    }
                    // The video block is hidden first and shown only when videoSrc is non-empty.
                    // Its thumbnail is a still frame that the storage service generates from the
                    // video through the processing parameters in the URL.
                    ll_contactoneselfvideo.setVisibility(View.GONE);
                    if (studentInfo != null) {
                        if (!TextUtils.isEmpty(studentInfo.getVideoSrc())) {
                            ll_contactoneselfvideo.setVisibility(View.VISIBLE);
                            RequestOptions options = new RequestOptions();
                            Glide.with(getApplicationContext())
                                .load("https://media.example/" + studentInfo.getVideoSrc() + "?x-oss-process=video/snapshot,t_1000,f_jpg,m_fast,ar_auto").apply(options).transform(new GlideRoundTransform(mactivity, 3)).into(iv_firecirc_video);
                        }
                    }
                    // The education list goes to the adapter as returned, with no size or null
                    // check.
                    List<StudentEducation> studentEducation = studentResumeDetail.getStudentEducation();
                    LoadMoreEducationAdapter eduAdapter = new LoadMoreEducationAdapter(studentEducation);
                    educationRecyclerView
                        .addItemDecoration(new DividerItemDecoration(CompanyResumnActivity.this, LinearLayoutManager.VERTICAL));
                    LinearLayoutManager manager = new LinearLayoutManager(CompanyResumnActivity.this);
                    educationRecyclerView.setLayoutManager(manager);
                    // Nested scrolling is turned off so this list moves with the outer
                    // NestedScrollView instead of scrolling by itself.
                    educationRecyclerView.setNestedScrollingEnabled(false);
                    educationRecyclerView.setAdapter(eduAdapter);
                    // 工作经验
                    List<StudentWorkDue> studentWorkDue = studentResumeDetail.getStudentWorkDue();
                    // An empty work list hides the whole work-experience section instead of
                    // showing an empty list.
                    if (studentWorkDue.size() > 0) {
                        LoadMoreWorkAdapter workAdapter = new LoadMoreWorkAdapter(studentWorkDue);
                        workRecyclerView
                            .addItemDecoration(new DividerItemDecoration(CompanyResumnActivity.this, LinearLayoutManager.VERTICAL));
                        LinearLayoutManager workLinearLayoutManager = new LinearLayoutManager(CompanyResumnActivity.this);
                        workRecyclerView.setLayoutManager(workLinearLayoutManager);
                        workRecyclerView.setNestedScrollingEnabled(false);
                        workRecyclerView.setAdapter(workAdapter);
                    } else {
                        llWorkExperience.setVisibility(View.GONE);
                    }
                    // 简历信息
                    StudentResume studentResume = studentResumeDetail.getStudentResume();
                    // When the resume is null, the intention, self-evaluation, certificate and
                    // hobby sections all keep their layout state.
                    if (studentResume != null) {
                        // 相关意愿
                        expectPartener = studentResume.getExpectPartener();
                        String expectWorkPlace = studentResume.getExpectWorkPlace();
                        companionId = studentResume.getCompanionId();
                        // The intention block is hidden only when both the expected place and the
                        // expected partner are empty. If either is set, both texts are written.
                        if (TextUtils.isEmpty(expectWorkPlace) && TextUtils.isEmpty(expectPartener)) {
                            llRelatedIntention.setVisibility(View.GONE);
                        } else {
                            tvCompanionName.setText(expectPartener);
                            tvExpectWorkPlace.setText(expectWorkPlace);
                        }
                        // 自评
                        if (TextUtils.isEmpty(studentResume.getSelfEvaluate())) {
                            llSelfAssessment.setVisibility(View.GONE);
                        } else {
                            tvSelfEvaluate.setText(studentResume.getSelfEvaluate());
                        }
                        // 荣誉证书
                        List<StudentCertificate> studentCertificates = studentResumeDetail.getStudentCertificates();
                        // Certificates are split by certificateType into three lists. All three
                        // rows are hidden first and re-shown only when a type ends up with at
                        // least one kept certificate.
                        final List<StudentCertificate> proList = new ArrayList<>();
                        final List<StudentCertificate> teacherList = new ArrayList<>();
                        final List<StudentCertificate> otherList = new ArrayList<>();
                        proList.clear();
                        teacherList.clear();
                        otherList.clear();
                        llTeacher.setVisibility(View.GONE);
                        llPro.setVisibility(View.GONE);
                        llOther.setVisibility(View.GONE);
                        if (studentCertificates != null) {
                            for (int index = 0; index < studentCertificates.size(); index++) {
                                StudentCertificate studentCertificate = studentCertificates.get(index);
                                // Each type-1 certificate overwrites tvProContent, so the last
                                // one's name is shown. Names that are empty or equal to 未报考 are
                                // not kept. The URL array and adapter are rebuilt after each
                                // certificate, so the final adapter holds every kept one. Example:
                                // names A, 未报考, B give proList [A, B], label B and two URLs.
                                if (studentCertificate.getCertificateType() == 1) {
                                    tvProContent.setText(studentCertificate.getCertificateName());
                                    if (!TextUtils.isEmpty(studentCertificate.getCertificateName()) && !"未报考".equals(studentCertificate.getCertificateName())) {
                                        proList.add(studentCertificate);
                                    }
                                    if (proList.size() > 0) {
                                        llPro.setVisibility(View.VISIBLE);
                                        String[] imgUrls = new String[proList.size()];
                                        for (int u = 0; u < proList.size(); u++) {
                                            // imgUrls[u] lines up with adapter position u, so the
                                            // tapped position indexes this array directly in the
                                            // photo viewer.
                                            imgUrls[u] = "https://media.example/" + StringUtils.getString(proList.get(u).getCertificatePicAduit());
                                        }
                                        final InfoCardAdapter infoCardAdapter =
                                            new InfoCardAdapter(mactivity, proList, studentUserId + "", "certificate", "/certificate/");
                                        recyclerViewPro.setAdapter(infoCardAdapter);
                                        infoCardAdapter.setOnItemClickListener(new InfoCardAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                // Collects the on-screen rectangles of the row's
                                                // currently attached children whose imageView is a
                                                // RatioImageView. It passes them with all URLs and
                                                // the tapped index so the viewer can animate from
                                                // the tapped thumbnail.
                                                Intent intent = new Intent(mactivity, PhotoActivity.class);
                                                int child = recyclerViewPro.getChildCount();
                                                ArrayList<Rect> bounds = new ArrayList<>();
                                                for (int i = 0; i < child; i++) {
                                                    Rect bound = new Rect();
                                                    View itemView = recyclerViewPro.getChildAt(i);
                                                    View v = itemView.findViewById(R.id.imageView);
                                                    if (v instanceof RatioImageView) {
                                                        itemView.getGlobalVisibleRect(bound);
                                                        bounds.add(bound);
                                                    }
                                                }
                                                intent.putExtra("imgUrls", imgUrls);
                                                intent.putExtra("index", position);
                                                intent.putExtra("bounds", bounds);
                                                startActivity(intent);
                                            }
                                        });
                                    }
                                } else if (studentCertificate.getCertificateType() == 2) {
                                    // 教师资格证书
                                    tvTeacherContent.setText(studentCertificate.getCertificateName());
                                    if (!TextUtils.isEmpty(studentCertificate.getCertificateName()) && !"未报考".equals(studentCertificate.getCertificateName())) {
                                        teacherList.add(studentCertificate);
                                    }
                                    if (teacherList.size() > 0) {
                                        llTeacher.setVisibility(View.VISIBLE);
                                        String[] imgUrls = new String[teacherList.size()];
                                        for (int u = 0; u < teacherList.size(); u++) {
                                            imgUrls[u] = "https://media.example/" + StringUtils.getString(teacherList.get(u).getCertificatePicAduit());
                                        }
                                        InfoCardAdapter infoCardAdapter1 =
                                            new InfoCardAdapter(mactivity, teacherList, studentUserId + "", "certificate", "/certificate/");
                                        recyclerViewTeacher.setAdapter(infoCardAdapter1);
                                        infoCardAdapter1.setOnItemClickListener(new InfoCardAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                Intent intent = new Intent(mactivity, PhotoActivity.class);
                                                int child = recyclerViewTeacher.getChildCount();
                                                ArrayList<Rect> bounds = new ArrayList<>();
                                                for (int i = 0; i < child; i++) {
                                                    Rect bound = new Rect();
                                                    View itemView = recyclerViewTeacher.getChildAt(i);
                                                    View v = itemView.findViewById(R.id.imageView);
                                                    if (v instanceof RatioImageView) {
                                                        itemView.getGlobalVisibleRect(bound);
                                                        bounds.add(bound);
                                                    }
                                                }
                                                intent.putExtra("imgUrls", imgUrls);
                                                intent.putExtra("index", position);
                                                intent.putExtra("bounds", bounds);
                                                startActivity(intent);
                                            }
                                        });
                                    }
                                } else if (studentCertificate.getCertificateType() == 3) {
                                    // 其他证书
                                    if (!TextUtils.isEmpty(studentCertificate.getCertificateName()) && !"未报考".equals(studentCertificate.getCertificateName())) {
                                        otherList.add(studentCertificate);
                                    }
                                }
                            }
                            // For other certificates, objects runs parallel to otherList and uses
                            // certificatePic, not the audited picture. An entry with no picture
                            // becomes "" so the positions stay aligned.
                            if (otherList.size() > 0) {
                                // 其他证书单独处理
                                final ArrayList<String> objects = new ArrayList<>();
                                for (int q = 0; q < otherList.size(); q++) {
                                    if (!TextUtils.isEmpty(otherList.get(q).getCertificatePic())) {
                                        objects.add("https://media.example/" + StringUtils.getString(otherList.get(q).getCertificatePic()));
                                    } else {
                                        objects.add("");
                                    }
                                }
                                llOther.setVisibility(View.VISIBLE);
                                final InfoCardAdapter infoCardAdapter2 =
                                    new InfoCardAdapter(mactivity, otherList, studentUserId + "", "certificate/other", "/certificate/other/");
                                recyclerViewOther.setAdapter(infoCardAdapter2);
                                infoCardAdapter2.setOnItemClickListener(new InfoCardAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        // A tap on an entry with no picture URL does nothing.
                                        // Otherwise one image opens in PhotoOneActivity with the
                                        // bounds of the child at that position.
                                        String url = objects.get(position);
                                        if (!TextUtils.isEmpty(url)) {
                                            Intent intent = new Intent(mactivity, PhotoOneActivity.class);
                                            Rect bound = new Rect();
                                            View itemView = recyclerViewOther.getChildAt(position);
                                            itemView.getGlobalVisibleRect(bound);
                                            intent.putExtra("imgUrl", url);
                                            intent.putExtra("bound", bound);
                                            startActivity(intent);
                                        }
                                    }
                                });
                            }
                        }
                        // The certificate wrapper follows the three rows. This relies on the rows
                        // having been set to GONE before the loop, so stale visibility cannot keep
                        // it shown.
                        if (llOther.getVisibility() == View.VISIBLE || llTeacher.getVisibility() == View.VISIBLE || llPro.getVisibility() == View.VISIBLE) {
                            llHonoraryCcertificate.setVisibility(View.VISIBLE);
                        } else {
                            llHonoraryCcertificate.setVisibility(View.GONE);
                        }
                        // An empty hobby hides its block. Otherwise the text is written.
                        String hobby = studentResume.getHobby();
                        if (TextUtils.isEmpty(hobby)) {
                            llNb.setVisibility(View.GONE);
                        } else {
                            tvNb.setText(hobby);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This runs after the try/catch, so the dialog closes whether or not parsing
                // succeeded.
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    /**
     * Posts to RESUMESTATEUPDATE with status sent as compaStatus, icon sent as state, and kinderId
     * sent as both kinderId and alias. The response is only logged.
     */
    private void updateResumnStatus(int studentUserId, int kinderNeedId, int status, int icon) {
        HttpUtils httpUtils = HttpUtils.getinstance(this);
        Map<String, String> map = new HashMap<>();
        map.put("studentUserId", studentUserId + "");
        map.put("kinderNeedId", kinderNeedId + "");
        map.put("kinderId", kinderId + "");
        map.put("state", icon + "");
        map.put("compaStatus", status + "");
        map.put("alias", kinderId + "");
        httpUtils.post(Constant.RESUMESTATEUPDATE, map, new BaseCallback<String>() {

            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, String s) {
                LogUtil.e(s);
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * 查询学生当前状态，状态为2时更新简历状态
     *
     * @param studentUserId
     * @param companionId
     * @param status
     * @param kinderNeedId
     */
    private void getComapion(final int studentUserId, final int companionId, final int status, final int kinderNeedId,
                             final int icon, final boolean isSingle) {
        // Posts the student id and acts only when rescode is "200". A student status of 2 leads to
        // updateComResumnStatus with icon as both state and the last argument. Status 3 shows a
        // toast saying another company already accepted the student. Any other status does
        // nothing. Example: a single accept (id, MAX_VALUE, 2, need, 2, true) becomes
        // updateComResumnStatus(id, "2147483647", "2", need, "2", "2").
        HttpUtils httpUtils = HttpUtils.getinstance(this);
        Map<String, String> map = new HashMap<>();
        map.put("studentUserId", studentUserId + "");
        httpUtils.post(Constant.SELECTBYSTUDENTUSERIDSTU, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, String s) {
                LogUtil.e("sample====" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getString("rescode").equals("200")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        int studentStatus = data.getInt("status");
                        if (studentStatus == 2) {// 等于2时修改为相应状态
                            // isSingle replaces the companion with Integer.MAX_VALUE, so
                            // updateComResumnStatus leaves all companion fields out of the
                            // request.
                            if (isSingle) {
                                commonDialog.show();
                                updateComResumnStatus(studentUserId + "", Integer.MAX_VALUE + "", status + "", kinderNeedId + "", icon + "", icon + "");
                                commonDialog.dismiss();
                            } else {
                                commonDialog.show();
                                updateComResumnStatus(studentUserId + "", companionId + "", status + "", kinderNeedId + "", icon + "", icon + "");
                                commonDialog.dismiss();
                            }
                        } else if (studentStatus == 3) {
                            ShowToastUtils.showToastMsg(CompanyResumnActivity.this, "已经被其他企业接收");
                        }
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

    /**
     * 加入待选
     *
     * @param studentUserId
     * @param companionId   Integer.MAX_VALUE 表示没有同伴
     * @param kinderNeedId
     */
    private void joinInSelect(String studentUserId, String companionId, String kinderNeedId) {
        // The companion key "compnionId" is added only when companionId is not Integer.MAX_VALUE.
        // The request goes through the base class's getinstance, tagged with
        // StudentResumnActivity's class name.
        Map<String, String> map = new HashMap<>();
        map.put("studentUserId", studentUserId);
        if (!companionId.equals(Integer.MAX_VALUE + "")) {
            map.put("compnionId", companionId);
        }
        map.put("needId", kinderNeedId);
        map.put("waitSelectedType", "1");
        getinstance.postTag(StudentResumnActivity.class.toString(), Constant.KINDERRESUMELIBRARYMODIFYWAITSELECTEDSTAUS, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.setTitle("提交数据中...");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String s) {
                LogUtil.e(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String rescode = jsonObject.getString("rescode");
                    String resMessage = jsonObject.getString("resMessage");
                    // Codes 200, 300 and 400 all show the server message and close the screen. Any
                    // other code leaves the screen open and shows nothing.
                    if (rescode.equals("200") || rescode.equals("300") || rescode.equals("400")) {
                        ShowToastUtils.showToastMsg(CompanyResumnActivity.this, resMessage);
                        CompanyResumnActivity.this.finish();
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

    /**
     * 更新简历状态
     *
     * @param studentUserId
     * @param companionId   Integer.MAX_VALUE 表示没有同伴
     * @param kinderNeedId
     * @param state
     */
    private void updateComResumnStatus(final String studentUserId, final String companionId, String compaStatus,
                                       final String kinderNeedId, String state, String fuqian) {
        // The parameters map to different keys: the compaStatus argument goes out as "isSplit" and
        // fuqian goes out as "compaStatus". Both are sent only with a real companion. Example: a
        // reject with isSplist 1 sends isSplit=1, compaStatus=3, state=3. A single reject drops
        // "0" and "0" and sends only id, need, kinderId, state=3 and alias.
        final Map<String, String> map = new HashMap<>();
        HttpUtils httpUtils = HttpUtils.getinstance(this);
        map.put("studentUserId", studentUserId);
        if (!companionId.equals(Integer.MAX_VALUE + "")) {
            map.put("companionId", companionId);
            map.put("isSplit", compaStatus);
            map.put("compaStatus", fuqian);
        }
        map.put("kinderNeedId", kinderNeedId);
        map.put("kinderId", kinderId + "");
        map.put("state", state);
        map.put("alias", kinderId + "");
        // On rescode 200, 300 or 400 this shows the message and finishes the activity. Other codes
        // keep the screen open.
        httpUtils.post(Constant.RESUMESTATEUPDATE1, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.setTitle("提交数据中...");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String s) {
                LogUtil.e(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String rescode = jsonObject.getString("rescode");
                    String resMessage = jsonObject.getString("resMessage");
                    if (rescode.equals("200") || rescode.equals("300") || rescode.equals("400")) {
                        ShowToastUtils.showToastMsg(CompanyResumnActivity.this, resMessage);
                        CompanyResumnActivity.this.finish();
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife assigns the BindView fields and wires the OnClick method below to the listed
        // view ids.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_no, R.id.tv_yes, R.id.tv_daixuan1, R.id.tv_giveUp1, R.id.tv_pay1, R.id.back, R.id.iv_firecirc_video, R.id.image_video})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // Both the thumbnail and the video icon open VideoActivity with the full media URL,
            // and only when a video path exists. Any exception is caught and printed.
            case R.id.iv_firecirc_video:
            case R.id.image_video://视频
                try {
                    if (studentInfo != null) {
                        if (!TextUtils.isEmpty(studentInfo.getVideoSrc())) {
                            VideoActivity.lauch(mactivity, "https://media.example/" + studentInfo.getVideoSrc());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // With no partner, accept runs as a single-student check. With isSplist 2, a dialog
            // naming both students asks for confirmation before the pair check. With isSplist 1,
            // the partner is ignored and the single path is used. An empty partner name takes the
            // partner branch here because only null and "null" are tested.
            case R.id.tv_yes:
                LogUtil.e("=========================yes");
                if (expectPartener == null || expectPartener.equals("null")) {
                    // 不存在
                    getComapion(studentUserId, companionId == null ? Integer.MAX_VALUE : companionId, 2, kinderNeedId, 2, true);
                } else {
                    if (isSplist == 2) {
                        String msg = "【" + stuName + "】【" + expectPartener + "】";
                        CommomDialog commomDialog = new CommomDialog(CompanyResumnActivity.this, R.style.dialog, msg, new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm, String countint) {
                                if (confirm) {
                                    getComapion(studentUserId, companionId, 2, kinderNeedId, 2, false);
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onContentClick() {

                            }
                        }).setTitle("是否确认同时接收").setTitleColor(getResources().getColor(R.color.item_title)).setNegativeButtonInV(true);
                        commomDialog.show();
                    } else if (isSplist == 1) {
                        getComapion(studentUserId, companionId == null ? Integer.MAX_VALUE : companionId, 2, kinderNeedId, 2, true);
                    }
                }
                break;
            case R.id.back:
                finish();
                break;
            // Reject sends state 3. With no partner the companion fields are dropped. With
            // isSplist 2, a dialog warns that the partner is given up as well before the pair
            // request. With isSplist 1, the pair request is sent without asking.
            case R.id.tv_no://拒绝
                if (expectPartener == null || expectPartener.equals("null")) {
                    // 不存在
                    commonDialog.show();
                    updateComResumnStatus(studentUserId + "", Integer.MAX_VALUE + "", "0", kinderNeedId + "", 3 + "", "0");
                    commonDialog.dismiss();
                } else {
                    if (isSplist == 2) {
                        String msg = "放弃【" + stuName + "】的同时【" + expectPartener + "】也会被放弃";
                        CommomDialog commomDialog = new CommomDialog(CompanyResumnActivity.this, R.style.dialog, msg, new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm, String countint) {
                                if (confirm) {
                                    updateComResumnStatus(studentUserId + "", companionId + "", isSplist + "", kinderNeedId + "", 3 + "", 3 + "");
                                    dialog.dismiss();
                                } else {
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onContentClick() {

                            }
                        }).setTitle("提示").setTitleColor(getResources().getColor(R.color.item_title)).setNegativeButtonInV(true);
                        commomDialog.show();
                    } else if (isSplist == 1) {
                        commonDialog.show();
                        updateComResumnStatus(studentUserId + "", companionId + "", isSplist + "", kinderNeedId + "", 3 + "", 3 + "");
                        commonDialog.dismiss();
                    }
                }
                break;
            // Give-up follows the same requests as reject, but an empty partner name also counts
            // as no partner. The isSplist 2 dialog highlights the partner's name in red markup.
            case R.id.tv_giveUp1:
                if (expectPartener == null || expectPartener.equals("null") || expectPartener.equals("")) {
                    // 为空或者null或“”
                    commonDialog.show();
                    updateComResumnStatus(studentUserId + "", Integer.MAX_VALUE + "", "0", kinderNeedId + "", 3 + "", "3");
                    commonDialog.dismiss();
                } else {
                    if (isSplist == 2) {
                        String msg = " 需要同<font color='#FF0000'>" + expectPartener + "</font>一同放弃";
                        CommomDialog commomDialog = new CommomDialog(CompanyResumnActivity.this, R.style.dialog, msg, new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm, String countint) {
                                if (confirm) {
                                    commonDialog.show();
                                    updateComResumnStatus(studentUserId + "", companionId + "", isSplist + "", kinderNeedId + "", 3 + "", 3 + "");
                                    commonDialog.dismiss();
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onContentClick() {

                            }
                        }).setTitle("选择【" + stuName + "】的同时").setTitleColor(getResources().getColor(R.color.item_title)).setNegativeButtonInV(true);
                        commomDialog.show();
                    } else if (isSplist == 1) {
                        commonDialog.show();
                        updateComResumnStatus(studentUserId + "", companionId + "", isSplist + "", kinderNeedId + "", 3 + "", 3 + "");
                        commonDialog.dismiss();
                    }
                }
                break;
            // Add-to-pending joins the student alone when no partner exists. With a partner it
            // acts only for isSplist 2, after confirmation; isSplist 1 with a partner does nothing
            // here.
            case R.id.tv_daixuan1:
                if (expectPartener == null || expectPartener.equals("null") || expectPartener.equals("")) {
                    // 为空或者null或“”
                    commonDialog.show();
                    joinInSelect(studentUserId + "", Integer.MAX_VALUE + "", kinderNeedId + "");
                    commonDialog.dismiss();
                } else {
                    if (isSplist == 2) {
                        String msg = " 需要同<font color='#FF0000'>" + expectPartener + "</font>一同加入待选";
                        CommomDialog commomDialog = new CommomDialog(CompanyResumnActivity.this, R.style.dialog, msg, new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm, String countint) {
                                if (confirm) {
                                    commonDialog.show();
                                    joinInSelect(studentUserId + "", companionId + "", kinderNeedId + "");
                                    commonDialog.dismiss();
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onContentClick() {

                            }
                        }).setTitle("选择【" + stuName + "】的同时").setTitleColor(getResources().getColor(R.color.item_title)).setNegativeButtonInV(true);
                        commomDialog.show();

                    }
                }
                break;
            default:
                break;
        }
    }
}
