package com.quavovel.com.kindergartenapp.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.adapter.InfoCardAdapter;
import com.quavovel.com.kindergartenapp.adapter.LoadMoreEducationAdapter;
import com.quavovel.com.kindergartenapp.adapter.LoadMoreWorkAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.base.baseadapter.DividerItemDecoration;
import com.quavovel.com.kindergartenapp.bean.KindergartenNeed;
import com.quavovel.com.kindergartenapp.bean.OrderNew;
import com.quavovel.com.kindergartenapp.bean.StudentCertificate;
import com.quavovel.com.kindergartenapp.bean.StudentContact;
import com.quavovel.com.kindergartenapp.bean.StudentEducation;
import com.quavovel.com.kindergartenapp.bean.StudentInfo;
import com.quavovel.com.kindergartenapp.bean.StudentResume;
import com.quavovel.com.kindergartenapp.bean.StudentResumeDetail;
import com.quavovel.com.kindergartenapp.bean.StudentWorkDue;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonResponse;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.StringUtils;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.view.GlideRoundTransform;
import com.quavovel.com.kindergartenapp.view.PhotoOneActivity;
import com.quavovel.com.kindergartenapp.view.RatioImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Shows one student's resume: basic info, photos, education, work history, certificates, hobby and
 * contact details, all filled in from a single server response in getResumnDetail.
 */
public class StudentNewResumnActivity extends BaseActivity {
    private ArrayList<StudentCertificate> infoList = new ArrayList<>();
    private StudentInfo studentInfo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.education_recyclerView)
    RecyclerView educationRecyclerView;
    @BindView(R.id.work_recyclerView)
    RecyclerView workRecyclerView;
    @BindView(R.id.recycler_view_pro)
    RecyclerView recyclerViewPro;
    @BindView(R.id.recycler_view_teacher)
    RecyclerView recyclerViewTeacher;
    @BindView(R.id.recycler_view_other)
    RecyclerView recyclerViewOther;
    @BindView(R.id.ll_selfAssessment)
    LinearLayout llSelfAssessment;//自我评价布局
    @BindView(R.id.ll_relatedIntention)
    LinearLayout llRelatedIntention;//相关意向布局
    @BindView(R.id.ll_workExperience)
    LinearLayout llWorkExperience;//工作经历布局
    @BindView(R.id.ll_honoraryCcertificate)
    LinearLayout llHonoraryCcertificate;//荣誉证书布局
    @BindView(R.id.ll_pro)
    LinearLayout llPro;
    @BindView(R.id.ll_teacher)
    LinearLayout llTeacher;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.tv_selfEvaluate)
    TextView tvSelfEvaluate;//自我评价
    @BindView(R.id.tv_stuName)
    TextView tvStuName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_pro_content)
    TextView tvProContent;
    @BindView(R.id.tv_teacher_content)
    TextView tvTeacherContent;
    @BindView(R.id.tv_cellphone)
    TextView tvCellphone;
    @BindView(R.id.tv_companionName)
    TextView tvCompanionName;
    @BindView(R.id.tv_expectWorkPlace)
    TextView tvExpectWorkPlace;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_mail)
    TextView tvMail;
    @BindView(R.id.tv_nb)
    TextView tvNb;
    @BindView(R.id.ll_nb)
    LinearLayout llNb;
    @BindView(R.id.rl_commit_three)
    RelativeLayout rlCommitThree;
    @BindView(R.id.ll_contactWay)
    LinearLayout llContactWay;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_public)
    TextView tvPublic;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.tv_isviewhobby)
    TextView tv_isviewhobby;
    @BindView(R.id.iv_firecirc_video)
    ImageView iv_firecirc_video;
    @BindView(R.id.tv_giveUp1)
    TextView tvGiveUp1;
    @BindView(R.id.tv_pay1)
    TextView tvPay1;
    @BindView(R.id.ll_contactoneselfvideo)
    LinearLayout ll_contactoneselfvideo;
    private String stuName;
    private String head;
    private String content;
    private String studPhone;
    private Handler handle;
    private StudentContact studentContact;
    private Integer isOperable;
    private boolean haveNeed;
    private Integer idkind;
    private Integer studStatus;
    private StatusLayoutManager statusLayoutManager;
    String expectPartener;
    private int isSplist;
    int companionId;
    int kinderNeedId;
    int studentUserId;
    private int newType;
    private List<OrderNew> orderNews;
    private KindergartenNeed data;

    /**
     * 获取学生简历详情并填充页面
     *
     * @param id 学生用户id
     */
    private void getResumnDetail(int id) {
        // The kindergarten id is read from shared preferences as a string and defaults to an empty
        // string when nothing is stored.
        String kinderId = (String) SharedPreferencesUtils.getParam(StudentNewResumnActivity.this, "kinderId", "");

        Map<String, String> map = new HashMap<>();
        map.put("studentUserId", id + "");
        map.put("flag", "true");
        // kinderId is sent only when it holds a real value. An empty string, "0" and the literal
        // text "null" are all treated as absent, so none of them reaches the server.
        if (!TextUtils.isEmpty(kinderId) && !"0".equals(kinderId) && !"null".equals(kinderId)) {
            map.put("kinderId", kinderId);
        }
        // kinderNeedId is always sent, including when the field is still 0.
        map.put("kinderNeedId", kinderNeedId + "");
        getinstance.post(Constant.SELECTBYSTUDENTUSERID, map, new BaseCallback<JsonResponse<StudentResumeDetail>>() {

            @Override
            public void onRequestBefore() {
                // The dialog is shown before the request, and every outcome below (success,
                // non-200 code, failure and error) dismisses it.
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
                // Network failure and onError both end on the error layout. A non-200 rescode
                // instead ends on the success layout with a toast.
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(Response response, JsonResponse<StudentResumeDetail> studentResumeDetailJsonResponse) {
                // The result code is compared as the string "200". Any other code shows resMessage
                // and leaves the views as they are.
                if (studentResumeDetailJsonResponse.getRescode().equals("200")) {
                    StudentResumeDetail data = studentResumeDetailJsonResponse.getData();

                    haveNeed = data.isHaveNeed();
                    // When there is no studentuserKinderneed record, idkind and isOperable keep
                    // their previous values, which are null on the first load.
                    try {
                        if (data.getStudentuserKinderneed() != null) {
                            idkind = data.getStudentuserKinderneed().getId();
                            isOperable = data.getStudentuserKinderneed().getIsOperable();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // A null isViewHobby and the value 1 both give the "特长爱好" label. Any other
                    // non-null value gives "专业技能".
                    if (data.getIsViewHobby() != null && data.getIsViewHobby() != 1) {
                        tv_isviewhobby.setText("专业技能");
                    } else {
                        tv_isviewhobby.setText("特长爱好");
                    }

                    studentInfo = data.getStudentInfo();
                    stuName = studentInfo.getStuName();
                    tvStuName.setText(stuName);
                    tvAge.setText(studentInfo.getStuAge() + "岁");
                    tvSex.setText(studentInfo.getSex());
                    tv_num.setText(studentInfo.getStuNumber());
                    tvHeight.setText(studentInfo.getHeight() + "CM");
                    // Weight is rounded to a whole number, so 52.6 is shown as "53KG".
                    tvWeight.setText(Math.round(studentInfo.getWeight()) + "KG");
                    tvNation.setText(studentInfo.getNation());
                    tvPlace.setText(studentInfo.getPlace());
                    tvLocation.setText(studentInfo.getAddress());
                    tvBirth.setText("" + studentInfo.getBirth());

                    // 是否有待支付的订单
                    orderNews = data.getWaitPayOrders();
                    // When there are orders waiting for payment, the give-up button is hidden, its
                    // tag is set to 0 and the pay button reads "去支付". With no waiting orders, only
                    // the pay label changes, and the give-up button keeps its current visibility
                    // and tag.
                    if (orderNews != null && orderNews.size() > 0) {
                        tvGiveUp1.setVisibility(View.GONE);
                        tvGiveUp1.setTag(0);
                        tvPay1.setText("去支付");
                    } else {
                        tvPay1.setText("立即支付");
                    }

                    // The video block is hidden first, so a resume with no videoSrc never shows
                    // it. It is shown again only when a video path exists.
                    ll_contactoneselfvideo.setVisibility(View.GONE);
                    if (studentInfo != null && !TextUtils.isEmpty(studentInfo.getVideoSrc())) {
                        ll_contactoneselfvideo.setVisibility(View.VISIBLE);
                        RequestOptions options = new RequestOptions();
                        // Glide loads a still JPEG frame of the video, produced by the storage
                        // service's processing query, and not the video itself. The frame is drawn
                        // with rounded corners.
                        Glide.with(getApplicationContext())
                                .load("https://media.example/" + studentInfo.getVideoSrc() + "?x-oss-process=video/snapshot,t_1000,f_jpg,m_fast,ar_auto")
                                .apply(options)
                                .transform(new GlideRoundTransform(mactivity, 3))
                                .into(iv_firecirc_video);
                    }


                    List<StudentEducation> studentNewEducation = data.getStudentEducation();
                    LoadMoreEducationAdapter educationAdapter = new LoadMoreEducationAdapter(studentNewEducation);
                    educationRecyclerView.addItemDecoration(new DividerItemDecoration(StudentNewResumnActivity.this, LinearLayoutManager.VERTICAL));
                    LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(StudentNewResumnActivity.this);
                    educationRecyclerView.setLayoutManager(linearLayoutManager3);
                    // Nested scrolling is turned off so this list scrolls together with the outer
                    // page instead of on its own.
                    educationRecyclerView.setNestedScrollingEnabled(false);
                    educationRecyclerView.setAdapter(educationAdapter);

                    List<StudentWorkDue> studentWorkDues = data.getStudentWorkDue();
                    // The work list is used without a null check. An empty list hides the whole
                    // work-experience section.
                    if (studentWorkDues.size() > 0) {
                        LoadMoreWorkAdapter workAdapter = new LoadMoreWorkAdapter(studentWorkDues);
                        workRecyclerView.addItemDecoration(new DividerItemDecoration(StudentNewResumnActivity.this, LinearLayoutManager.VERTICAL));
                        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(StudentNewResumnActivity.this);
                        workRecyclerView.setLayoutManager(linearLayoutManager4);
                        workRecyclerView.setNestedScrollingEnabled(false);
                        workRecyclerView.setAdapter(workAdapter);
                    } else {
                        llWorkExperience.setVisibility(View.GONE);
                    }
                    // The phone number comes from the studPhone field, not from this response.
                    tvCellphone.setText(studPhone);

                    studentContact = data.getStudentContact();
                    if (studentContact != null) {
                        tvWx.setText(studentContact.getWechat());
                        tvQq.setText(studentContact.getQq());
                        tvMail.setText(studentContact.getEmail());
                    }
                    // The contact section is only ever made visible here, never hidden. When
                    // isOpenStuContact is not 1, it keeps the visibility set in the layout.
                    if (data.getIsOpenStuContact() == 1) {
                        llContactWay.setVisibility(View.VISIBLE);
                    }
                    StudentResume resume = data.getStudentResume();
                    if (resume != null) {
                        studStatus = resume.getStatus();
                        expectPartener = resume.getExpectPartener();
                        isSplist = resume.getIsSplit();
                        String expectWorkPlace = resume.getExpectWorkPlace();
                        companionId = resume.getCompanionId();
                        // The intention section is hidden only when both the expected work place
                        // and the expected partner are empty.
                        if (TextUtils.isEmpty(expectWorkPlace) && TextUtils.isEmpty(expectPartener)) {
                            llRelatedIntention.setVisibility(View.GONE);
                        } else {
                            tvCompanionName.setText(expectPartener);
                            tvExpectWorkPlace.setText(expectWorkPlace);
                        }
                        if (TextUtils.isEmpty(resume.getSelfEvaluate())) {
                            llSelfAssessment.setVisibility(View.GONE);
                        } else {
                            tvSelfEvaluate.setText(resume.getSelfEvaluate());
                            content = resume.getSelfEvaluate();
                        }
                        List<StudentCertificate> studentCertificates = data.getStudentCertificates();
                        List<StudentCertificate> proList = new ArrayList<>();
                        List<StudentCertificate> teacherList = new ArrayList<>();
                        List<StudentCertificate> otherList = new ArrayList<>();
                        proList.clear();
                        teacherList.clear();
                        otherList.clear();
                        // All three certificate groups start hidden and become visible only when a
                        // matching list gets an entry. The check before the honorary section
                        // depends on this.
                        llTeacher.setVisibility(View.GONE);
                        llPro.setVisibility(View.GONE);
                        llOther.setVisibility(View.GONE);
                        if (studentCertificates != null) {
                            for (int i = 0; i < studentCertificates.size(); i++) {
                                StudentCertificate certificate = studentCertificates.get(i);
                                // Type 1 certificates go to the pro list, type 2 to the teacher
                                // list and type 3 to the other list. All other types are ignored.
                                if (certificate.getCertificateType() == 1) {
                                    // The pro text shows each type 1 name as it is read, including
                                    // excluded ones, so the last type 1 certificate decides the
                                    // text.
                                    tvProContent.setText(certificate.getCertificateName());
                                    // Certificates with an empty name or the name "未报考" are left
                                    // out of the list and its cards.
                                    if (!TextUtils.isEmpty(certificate.getCertificateName()) && !"未报考".equals(certificate.getCertificateName())) {
                                        proList.add(certificate);
                                    }
                                    // A new adapter and click listener are set for every type 1
                                    // certificate read. The last one set shares proList, which by
                                    // then holds every kept certificate.
                                    if (proList.size() > 0) {
                                        llPro.setVisibility(View.VISIBLE);
                                        final String[] proArr = new String[proList.size()];
                                        String pic = StringUtils.getString(proList.get(0).getCertificatePic());
                                        proArr[0] = "https://media.example/" + pic;
                                        InfoCardAdapter adapter = new InfoCardAdapter(StudentNewResumnActivity.this, proList, id + "", "certificate", "/certificate/");
                                        recyclerViewPro.setAdapter(adapter);

                                        adapter.setOnItemClickListener(new InfoCardAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                Intent intent = new Intent(StudentNewResumnActivity.this, PhotoActivity.class);
                                                // The screen bounds of every laid-out child that
                                                // holds a RatioImageView are passed to the photo
                                                // viewer along with the clicked adapter position.
                                                int totalCount = recyclerViewPro.getChildCount();
                                                ArrayList<Rect> bounds = new ArrayList<>();
                                                for (int i = 0; i < totalCount; i++) {
                                                    Rect bound = new Rect();
                                                    View view2 = recyclerViewPro.getChildAt(i);
                                                    if (view2.findViewById(R.id.imageView) instanceof RatioImageView) {
                                                        view2.getGlobalVisibleRect(bound);
                                                        bounds.add(bound);
                                                    }
                                                }
                                                intent.putExtra("imgUrls", proArr);
                                                intent.putExtra("index", position);
                                                intent.putExtra("bounds", bounds);
                                                startActivity(intent);
                                            }
                                        });
                                    }
                                } else if (certificate.getCertificateType() == 2) {
                                    // As with type 1, the last type 2 certificate decides the
                                    // teacher text.
                                    tvTeacherContent.setText(certificate.getCertificateName());
                                    if (!TextUtils.isEmpty(certificate.getCertificateName()) && !"未报考".equals(certificate.getCertificateName())) {
                                        teacherList.add(certificate);
                                    }
                                    if (teacherList.size() > 0) {
                                        llTeacher.setVisibility(View.VISIBLE);
                                        final String[] teacherArr = new String[teacherList.size()];
                                        String pic = StringUtils.getString(teacherList.get(0).getCertificatePic());
                                        teacherArr[0] = "https://media.example/" + pic;
                                        InfoCardAdapter adapter = new InfoCardAdapter(StudentNewResumnActivity.this, teacherList, id + "", "certificate", "/certificate/");
                                        recyclerViewTeacher.setAdapter(adapter);

                                        adapter.setOnItemClickListener(new InfoCardAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                Intent intent = new Intent(StudentNewResumnActivity.this, PhotoActivity.class);
                                                int totalCount = recyclerViewTeacher.getChildCount();
                                                ArrayList<Rect> bounds = new ArrayList<>();
                                                for (int i = 0; i < totalCount; i++) {
                                                    Rect bound = new Rect();
                                                    View view2 = recyclerViewTeacher.getChildAt(i);
                                                    if (view2.findViewById(R.id.imageView) instanceof RatioImageView) {
                                                        view2.getGlobalVisibleRect(bound);
                                                        bounds.add(bound);
                                                    }
                                                }
                                                intent.putExtra("imgUrls", teacherArr);
                                                intent.putExtra("index", position);
                                                intent.putExtra("bounds", bounds);
                                                startActivity(intent);
                                            }
                                        });
                                    }
                                } else if (certificate.getCertificateType() == 3) {
                                    if (!TextUtils.isEmpty(certificate.getCertificateName()) && !"未报考".equals(certificate.getCertificateName())) {
                                        otherList.add(certificate);
                                    }
                                }
                            }
                            // arrayList is kept index-aligned with otherList, so a click position
                            // maps straight to its URL. An empty string stands in for a missing
                            // picture, and clicking that card does nothing.
                            if (otherList.size() > 0) {
                                ArrayList<String> arrayList = new ArrayList<>();

                                for (int x = 0; x < otherList.size(); x++) {
                                    if (!TextUtils.isEmpty(otherList.get(x).getCertificatePic())) {
                                        String pic = StringUtils.getString(otherList.get(x).getCertificatePic());
                                        String src = "https://media.example/" + pic;
                                        arrayList.add(src);
                                    } else {
                                        arrayList.add("");
                                    }
                                }

                                llOther.setVisibility(View.VISIBLE);
                                // The other certificates use the "certificate/other" folder
                                // arguments, while pro and teacher cards use "certificate".
                                InfoCardAdapter otherAdapter = new InfoCardAdapter(StudentNewResumnActivity.this, otherList, id + "", "certificate/other", "/certificate/other/");
                                recyclerViewOther.setAdapter(otherAdapter);
                                otherAdapter.setOnItemClickListener(new InfoCardAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        String src = arrayList.get(position);
                                        if (!TextUtils.isEmpty(src)) {
                                            Intent intent = new Intent(StudentNewResumnActivity.this, PhotoOneActivity.class);
                                            Rect bound = new Rect();
                                            // The click takes the child view at the adapter
                                            // position and sends its screen bounds to the
                                            // single-photo viewer.
                                            View view2 = recyclerViewOther.getChildAt(position);
                                            view2.getGlobalVisibleRect(bound);
                                            intent.putExtra("imgUrl", src);
                                            intent.putExtra("bound", bound);
                                            startActivity(intent);
                                        }
                                    }
                                });
                            }
                        }
                        // The honorary section is shown when at least one certificate group is
                        // visible. This check runs only when a resume exists. Without a resume,
                        // the section keeps its layout visibility.
                        if (llOther.getVisibility() == View.VISIBLE || llTeacher.getVisibility() == View.VISIBLE || llPro.getVisibility() == View.VISIBLE) {
                            llHonoraryCcertificate.setVisibility(View.VISIBLE);
                        } else {
                            llHonoraryCcertificate.setVisibility(View.GONE);
                        }
                        String hobby = resume.getHobby();
                        // An empty hobby hides the hobby row. Otherwise the row shows the text as
                        // given.
                        if (TextUtils.isEmpty(hobby)) {
                            llNb.setVisibility(View.GONE);
                        } else {
                            tvNb.setText(hobby);
                        }
                    }
                    String pic = studentInfo.getPic();
                    if (!TextUtils.isEmpty(pic)) {
                        // pic is a ";"-separated list of image paths, and the first entry is used
                        // as the head image. For example, "a.jpg;b.jpg" gives head "a.jpg" and two
                        // photo cards.
                        String[] images = pic.split(";");
                        List<String> strings = Arrays.asList(images);
                        final String[] imgArr = new String[strings.size()];
                        for (int i = 0; i < strings.size(); i++) {
                            // Empty entries between separators get no card. Because imgArr keeps
                            // the split index, each skipped entry leaves its slot unset.
                            if (!TextUtils.isEmpty(strings.get(i))) {
                                StudentCertificate certificate = new StudentCertificate();
                                certificate.setCertificateType(4);
                                certificate.setCertificatePicAduit(strings.get(i));
                                // Photo cards are added to the infoList field, not to a list local
                                // to this response.
                                infoList.add(certificate);
                                imgArr[i] = "https://media.example/" + strings.get(i);
                            }
                        }
                        // A pic made only of separators, such as ";", splits into an empty array.
                        // In that case head keeps whatever value it had before.
                        if (images != null && images.length > 0) {
                            head = images[0];
                        }
                        // The head image is requested resized to 100 by 100 at quality 50, and the
                        // result is handed to handle.
                        ToolsUtils.imgUrl("https://media.example/" + head + "?x-oss-process=image/resize,limit_0,m_fill,w_100,h_100/quality,q_50", handle);
                        InfoCardAdapter adapter = new InfoCardAdapter(StudentNewResumnActivity.this, infoList, id + "", "info", "/info/");
                        recyclerView.setAdapter(adapter);
                        adapter.setOnItemClickListener(new InfoCardAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent = new Intent(StudentNewResumnActivity.this, PhotoActivity.class);
                                int totalCount = recyclerView.getChildCount();
                                ArrayList<Rect> bounds = new ArrayList<>();
                                for (int i = 0; i < totalCount; i++) {
                                    Rect bound = new Rect();
                                    View view2 = recyclerView.getChildAt(i);
                                    if (view2.findViewById(R.id.imageView) instanceof RatioImageView) {
                                        view2.getGlobalVisibleRect(bound);
                                        bounds.add(bound);
                                    }
                                }
                                intent.putExtra("imgUrls", imgArr);
                                intent.putExtra("index", position);
                                intent.putExtra("bounds", bounds);
                                startActivity(intent);
                            }
                        });
                    }

                    // newType decides which buttons are hidden, which tags are set and which
                    // follow-up requests run. Values other than 0, 1, 2, 3 and 5 run none of
                    // these.
                    switch (newType) {
                        case 0:
                            // Case 0 keeps all three action buttons visible and is the only case
                            // besides 2 and 3 that loads the contact list.
                            rlCommitThree.setTag(1);
                            getStuInfo(studentUserId + "");
                            selectStuKindEnjoy();
                            selectContactList();
                            setIsRead(studentUserId + "", kinderId + "", kinderNeedId + "");
                            break;
                        case 1:
                            // Case 1 hides all three action buttons and does not load the contact
                            // list.
                            tvLike.setTag(0);
                            tvPublic.setTag(0);
                            tvContact.setTag(0);
                            tvLike.setVisibility(View.GONE);
                            tvPublic.setVisibility(View.GONE);
                            tvContact.setVisibility(View.GONE);
                            selectStuKindEnjoy();
                            getStuInfo(studentUserId + "");
                            setIsRead(studentUserId + "", kinderId + "", kinderNeedId + "");
                            break;
                        case 2:
                            // Case 2 hides like and public but keeps the contact button visible
                            // with tag 1.
                            rlCommitThree.setTag(1);
                            tvLike.setTag(0);
                            tvPublic.setTag(0);
                            tvContact.setTag(1);
                            tvLike.setVisibility(View.GONE);
                            tvPublic.setVisibility(View.GONE);
                            getStuInfo(studentUserId + "");
                            selectStuKindEnjoy();
                            selectContactList();
                            setIsRead(studentUserId + "", kinderId + "", kinderNeedId + "");
                            break;
                        case 3:
                            // Case 3 runs its own steps and then every step of case 5.
                            rlCommitThree.setTag(1);
                            tvLike.setVisibility(View.GONE);
                            tvPublic.setVisibility(View.GONE);
                            tvLike.setTag(0);
                            tvPublic.setTag(0);
                            tvContact.setTag(1);
                            getStuInfo(studentUserId + "");
                            selectContactList();
                            setIsRead(studentUserId + "", kinderId + "", kinderNeedId + "");
                            // falls through
                        case 5:
                            // Case 5 hides all three action buttons and loads neither the enjoy
                            // state nor the contact list.
                            tvLike.setTag(0);
                            tvPublic.setTag(0);
                            tvContact.setTag(0);
                            tvLike.setVisibility(View.GONE);
                            tvPublic.setVisibility(View.GONE);
                            tvContact.setVisibility(View.GONE);
                            getStuInfo(studentUserId + "");
                            setIsRead(studentUserId + "", kinderId + "", kinderNeedId + "");
                            break;
                    }
                    // The dialog closes and the success layout shows as soon as the follow-up
                    // requests start, not when they finish.
                    commonDialog.dismiss();
                    statusLayoutManager.showSuccessLayout();
                } else {
                    ShowToastUtils.showToastMsg(StudentNewResumnActivity.this, studentResumeDetailJsonResponse.getResMessage());
                    commonDialog.dismiss();
                    statusLayoutManager.showSuccessLayout();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
                statusLayoutManager.showErrorLayout();
            }
        });
    }
}
