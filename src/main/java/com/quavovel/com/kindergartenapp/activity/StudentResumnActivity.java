/*
 * Shows one student's resume to a kindergarten user and offers actions that depend on how the
 * screen was opened. init reads the extras, picks which button rows are visible and starts the
 * detail request; in the received-resume mode it also fetches the favourite state. The detail
 * response fills the profile, education, work, intention, certificate and contact sections, and
 * keeps studentuserKinderneed and waitPayOrders for the pay and publish buttons. Accept, reject
 * and give-up go through a confirm dialog to updateComResumnStatus. That method and joinInSelect
 * share ResultCallback, which posts a CommonBean on EventBus and closes the screen on success.
 * Tagged requests are cancelled in onDestroy.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.order.OrderComfirmAcitivity;
import com.quavovel.com.kindergartenapp.activity.proj.DoubleSelectPublicActivity;
import com.quavovel.com.kindergartenapp.adapter.InfoCardAdapter;
import com.quavovel.com.kindergartenapp.adapter.LoadMoreEducationAdapter;
import com.quavovel.com.kindergartenapp.adapter.LoadMoreWorkAdapter;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.KinderEnjoy;
import com.quavovel.com.kindergartenapp.bean.OrderNew;
import com.quavovel.com.kindergartenapp.bean.StudentCertificate;
import com.quavovel.com.kindergartenapp.bean.StudentContact;
import com.quavovel.com.kindergartenapp.bean.StudentInfo;
import com.quavovel.com.kindergartenapp.bean.StudentResume;
import com.quavovel.com.kindergartenapp.bean.StudentResumeDetail;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.bean.StudentuserKinderneed;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonResponse;
import com.quavovel.com.kindergartenapp.dialog.AppShareDialog;
import com.quavovel.com.kindergartenapp.dialog.PublicMsgDialog;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.view.CallPhoneDialog;
import com.quavovel.com.kindergartenapp.view.GlideRoundTransform;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Prop：学生简历（旧版）
 * extras：studentUserId、kinderNeedId、kinderId、companionId、isSplist、status、compaStatus、
 * waitSelected、isFromManage（待选管理：放弃 / 加入待选 / 支付）、isHideen（只看简历）、hiddenPic（隐藏证照）。
 * 其余情况（收到的简历）：接收 / 拒绝，收藏，联系客服。
 */
public class StudentResumnActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    /**
     * Used as the share button; init makes it visible with a share icon in every mode.
     */
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_stuName)
    TextView tvStuName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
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
    @BindView(R.id.anchor_bodyContainer)
    NestedScrollView anchorBodyContainer;
    /**
     * Accept/reject row, shown only for received resumes whose statuses are still 0 or 1.
     */
    @BindView(R.id.ll_commit)
    LinearLayout llCommit;
    @BindView(R.id.tv_expectWorkPlace)
    TextView tvExpectWorkPlace;
    @BindView(R.id.tv_selfEvaluate)
    TextView tvSelfEvaluate;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.loading)
    LinearLayout loading;
    @BindView(R.id.ll_relatedIntention)
    LinearLayout llRelatedIntention;
    @BindView(R.id.ll_selfAssessment)
    LinearLayout llSelfAssessment;
    @BindView(R.id.tv_nb)
    TextView tvNb;
    @BindView(R.id.ll_nb)
    LinearLayout llNb;
    @BindView(R.id.ll_honoraryCcertificate)
    LinearLayout llHonoraryCcertificate;
    @BindView(R.id.ll_workExperience)
    LinearLayout llWorkExperience;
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
    @BindView(R.id.recycler_view_other)
    RecyclerView recyclerViewOther;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_public)
    TextView tvPublic;
    /**
     * Second button row, holding the favourite, publish and contact buttons and the give-up, join
     * and pay buttons; init decides which of them are visible.
     */
    @BindView(R.id.rl_commit_three)
    RelativeLayout rlCommitThree;
    @BindView(R.id.tv_wecat)
    TextView tvWecat;
    @BindView(R.id.tv_qqq)
    TextView tvQqq;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_cellphone)
    TextView tvCellphone;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_mail)
    TextView tvMail;
    /**
     * Contact details stay as the layout sets them unless the detail response says the student
     * opened them.
     */
    @BindView(R.id.ll_contactWay)
    LinearLayout llContactWay;
    @BindView(R.id.tv_giveUp1)
    TextView tvGiveUp1;
    @BindView(R.id.tv_daixuan1)
    TextView tvDaixuan1;
    @BindView(R.id.tv_pay1)
    TextView tvPay1;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.iv_firecirc_video)
    ImageView iv_firecirc_video;
    /**
     * Video thumbnail and its container, shown only when the student has a video.
     */
    @BindView(R.id.ll_contactoneselfvideo)
    LinearLayout ll_contactoneselfvideo;

    //学生ID
    private int studentUserId;
    //幼园岗位需求Id
    private int kinderNeedId;
    /**
     * Taken from the intent, or from the stored "kinderId" preference when the extra is 0 or
     * absent.
     */
    private int kinderId;
    /**
     * Integer.MAX_VALUE means no companion was passed; the status and join requests check for it
     * before sending companion fields.
     */
    private int companionId;
    /**
     * A value of 2 makes the status and join requests include the companion.
     */
    private int isSplist;
    /**
     * When true, certificate names are listed but the certificate card lists are hidden.
     */
    private boolean hiddenPic;
    /**
     * Null until the detail loads; the share and video buttons do nothing before then.
     */
    private StudentInfo studentInfo;
    /**
     * Kept from the detail response for the pay and publish buttons and the cellphone field.
     */
    private StudentuserKinderneed studentuserKinderneed;
    //待支付的订单
    private List<OrderNew> waitPayOrders;
    /**
     * Null until the favourite query returns a record; saveKindEnjoy creates one on the first
     * toggle.
     */
    private KinderEnjoy kinderEnjoy;
    /**
     * Non-null while the share dialog is open, which stops a second tap from opening another.
     */
    private AppShareDialog appShareDialog = null;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_studentresumn);
    }

    @Override
    public void init() {
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        title.setText("简历");
        studentUserId = getIntent().getIntExtra("studentUserId", 0);
        kinderNeedId = getIntent().getIntExtra("kinderNeedId", 0);
        kinderId = getIntent().getIntExtra("kinderId", 0);
        if (kinderId == 0) {
            // The preference is stored as a String; an empty value falls back to 0.
            String storedKinderId = (String) SharedPreferencesUtils.getParam(this, "kinderId", "");
            kinderId = TextUtils.isEmpty(storedKinderId) ? 0 : Integer.parseInt(storedKinderId);
        }
        // MAX_VALUE as the default tells an absent extra apart from a real id of 0.
        companionId = getIntent().getIntExtra("companionId", Integer.MAX_VALUE);
        isSplist = getIntent().getIntExtra("isSplist", 0);
        int status = getIntent().getIntExtra("status", 0);
        int compaStatus = getIntent().getIntExtra("compaStatus", 0);
        int waitSelected = getIntent().getIntExtra("waitSelected", 0);
        boolean isFromManage = getIntent().getBooleanExtra("isFromManage", false);
        boolean isHideen = getIntent().getBooleanExtra("isHideen", false);
        hiddenPic = getIntent().getBooleanExtra("hiddenPic", false);
        actionItem.setVisibility(View.VISIBLE);
        actionItem.setImageResource(R.mipmap.ic_share);
        // 只看简历时不显示任何按钮；待选管理里是放弃、加入待选、支付；收到的简历（未读、已读）可接收或拒绝
        if (isHideen) {
            llCommit.setVisibility(View.GONE);
            rlCommitThree.setVisibility(View.GONE);
        } else if (isFromManage) {
            llCommit.setVisibility(View.GONE);
            rlCommitThree.setVisibility(View.VISIBLE);
            tvGiveUp1.setVisibility(View.VISIBLE);
            tvPay1.setVisibility(View.VISIBLE);
            // The join-waiting-list button is hidden when waitSelected is 1.
            tvDaixuan1.setVisibility(waitSelected == 1 ? View.GONE : View.VISIBLE);
        } else {
            // Example: status 1 with compaStatus 0 keeps accept/reject visible, while status 2
            // hides them.
            boolean undecided = (status == 0 || status == 1) && (compaStatus == 0 || compaStatus == 1);
            llCommit.setVisibility(undecided ? View.VISIBLE : View.GONE);
            rlCommitThree.setVisibility(View.VISIBLE);
            tvLike.setVisibility(View.VISIBLE);
            tvContact.setVisibility(View.VISIBLE);
            // 没有岗位需求时可以去发布招聘
            tvPublic.setVisibility(kinderNeedId == 0 ? View.VISIBLE : View.GONE);
            // The favourite state is fetched only in this mode, the only one where tvLike is
            // shown.
            selectStuKindEnjoy();
        }
        educationRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so these lists scroll with the outer NestedScrollView
        // instead of on their own.
        educationRecyclerView.setNestedScrollingEnabled(false);
        workRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        workRecyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewPro.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewTeacher.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The "other" certificate list runs vertically, while the other certificate lists scroll
        // horizontally.
        recyclerViewOther.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Sent after the layout managers are set, because setResumn attaches adapters to these
        // lists.
        getResumnDetail();
    }

    /**
     * 获取简历详情
     */
    private void getResumnDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("studentUserId", studentUserId + "");
        map.put("flag", "true");
        map.put("kinderId", kinderId + "");
        map.put("kinderNeedId", kinderNeedId + "");
        // Tagged with the class name so onDestroy can cancel it if the screen closes first.
        getinstance.postTag(StudentResumnActivity.class.toString(), Constant.SELECTBYSTUDENTUSERID, map, new BaseCallback<JsonResponse<StudentResumeDetail>>() {
            @Override
            public void onRequestBefore() {
                // The shared progress dialog is dismissed on every outcome below.
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonResponse<StudentResumeDetail> body) {
                commonDialog.dismiss();
                // On a non-200 code or missing data, only the server message is shown, and the
                // sections stay as the layout and init left them.
                if (!"200".equals(body.getRescode()) || body.getData() == null) {
                    ShowToastUtils.showToastMsg(StudentResumnActivity.this, body.getResMessage());
                    return;
                }
                setResumn(body.getData());
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    private void setResumn(StudentResumeDetail data) {
        studentuserKinderneed = data.getStudentuserKinderneed();
        waitPayOrders = data.getWaitPayOrders();
        if (waitPayOrders != null && waitPayOrders.size() > 0) {
            // Relabels the pay button; onViewClicked reads the same list to choose between paying
            // and confirming an order.
            tvPay1.setText("去支付");
        }
        studentInfo = data.getStudentInfo();
        if (studentInfo != null) {
            tvStuName.setText(studentInfo.getStuName());
            tvAge.setText(studentInfo.getStuAge() + "岁");
            tvSex.setText(studentInfo.getSex());
            tvHeight.setText(studentInfo.getHeight() + "CM");
            // Weight is rounded to a whole number, e.g. 52.6 shows as 53KG.
            tvWeight.setText(Math.round(studentInfo.getWeight()) + "KG");
            tvNation.setText(studentInfo.getNation());
            tvPlace.setText(studentInfo.getPlace());
            tvLocation.setText(studentInfo.getAddress());
            tvBirth.setText(studentInfo.getBirth());
            // 有视频时显示视频截图
            if (!TextUtils.isEmpty(studentInfo.getVideoSrc())) {
                ll_contactoneselfvideo.setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext())
                        .load("https://media.example/" + studentInfo.getVideoSrc() + "?x-oss-process=video/snapshot,t_1000,f_jpg,m_fast,ar_auto")
                        .transform(new GlideRoundTransform(mactivity, 3)).into(iv_firecirc_video);
            }
        }
        educationRecyclerView.setAdapter(new LoadMoreEducationAdapter(data.getStudentEducation()));
        // The work section is hidden when the list is null or empty.
        if (data.getStudentWorkDue() != null && data.getStudentWorkDue().size() > 0) {
            workRecyclerView.setAdapter(new LoadMoreWorkAdapter(data.getStudentWorkDue()));
        } else {
            llWorkExperience.setVisibility(View.GONE);
        }
        StudentResume resume = data.getStudentResume();
        // The intention section stays when either expectWorkPlace or expectPartener is non-empty,
        // but only the work place is shown.
        if (resume != null && !(TextUtils.isEmpty(resume.getExpectWorkPlace()) && TextUtils.isEmpty(resume.getExpectPartener()))) {
            tvExpectWorkPlace.setText(resume.getExpectWorkPlace());
        } else {
            llRelatedIntention.setVisibility(View.GONE);
        }
        if (resume != null && !TextUtils.isEmpty(resume.getSelfEvaluate())) {
            tvSelfEvaluate.setText(resume.getSelfEvaluate());
        } else {
            llSelfAssessment.setVisibility(View.GONE);
        }
        if (resume != null && !TextUtils.isEmpty(resume.getHobby())) {
            tvNb.setText(resume.getHobby());
        } else {
            llNb.setVisibility(View.GONE);
        }
        setCertificates(data.getStudentCertificates());
        // The cellphone comes from the nested student user and is empty when either level is
        // missing.
        tvCellphone.setText(studentuserKinderneed != null && studentuserKinderneed.getStudentUser() != null
                ? studentuserKinderneed.getStudentUser().getCellphone() : "");
        StudentContact studentContact = data.getStudentContact();
        if (studentContact != null) {
            tvWx.setText(studentContact.getWechat());
            tvQq.setText(studentContact.getQq());
            tvMail.setText(studentContact.getEmail());
        }
        // 学生公开了联系方式才显示
        if (data.getIsOpenStuContact() != null && data.getIsOpenStuContact() == 1) {
            llContactWay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 证书：1 专业证书，2 教师资格证，3 其他证书；名称为空或“未报考”的不列出。hiddenPic 时不显示证照
     */
    private void setCertificates(List<StudentCertificate> certificates) {
        List<StudentCertificate> proList = new ArrayList<>();
        List<StudentCertificate> teacherList = new ArrayList<>();
        List<StudentCertificate> otherList = new ArrayList<>();
        if (certificates != null) {
            for (StudentCertificate certificate : certificates) {
                String name = certificate.getCertificateName();
                // Certificates with no name, named "未报考" or with no type are skipped and so cannot
                // make a section visible.
                if (TextUtils.isEmpty(name) || "未报考".equals(name) || certificate.getCertificateType() == null) {
                    continue;
                }
                if (certificate.getCertificateType() == 1) {
                    proList.add(certificate);
                    // Each match overwrites the summary text, so with two type-1 certificates A
                    // then B the text shows B.
                    tvProContent.setText(name);
                } else if (certificate.getCertificateType() == 2) {
                    teacherList.add(certificate);
                    tvTeacherContent.setText(name);
                } else if (certificate.getCertificateType() == 3) {
                    // Type 3 sets no summary text; types other than 1, 2 and 3 are dropped.
                    otherList.add(certificate);
                }
            }
        }
        llPro.setVisibility(proList.isEmpty() ? View.GONE : View.VISIBLE);
        llTeacher.setVisibility(teacherList.isEmpty() ? View.GONE : View.VISIBLE);
        llOther.setVisibility(otherList.isEmpty() ? View.GONE : View.VISIBLE);
        // The whole certificate section is hidden only when all three groups are empty.
        llHonoraryCcertificate.setVisibility(proList.isEmpty() && teacherList.isEmpty() && otherList.isEmpty() ? View.GONE : View.VISIBLE);
        // The section headers and names stay visible, but the card lists are hidden and get no
        // adapters.
        if (hiddenPic) {
            recyclerViewPro.setVisibility(View.GONE);
            recyclerViewTeacher.setVisibility(View.GONE);
            recyclerViewOther.setVisibility(View.GONE);
            return;
        }
        // Adapters are set even for empty lists; those lists sit inside sections already hidden
        // above.
        recyclerViewPro.setAdapter(new InfoCardAdapter(mactivity, proList, studentUserId + "", "certificate", "/certificate/"));
        recyclerViewTeacher.setAdapter(new InfoCardAdapter(mactivity, teacherList, studentUserId + "", "certificate", "/certificate/"));
        recyclerViewOther.setAdapter(new InfoCardAdapter(mactivity, otherList, studentUserId + "", "certificate/other", "/certificate/other/"));
    }

    /**
     * 查询是否已收藏
     */
    private void selectStuKindEnjoy() {
        HashMap<String, String> params = new HashMap<>();
        params.put("stuId", studentUserId + "");
        params.put("kinderId", kinderId + "");
        // Untagged, so onDestroy does not cancel it.
        getinstance.post(Constant.KINDERENJOYSELECTSTUKINDENJOY, params, new BaseCallback<JsonResponse<KinderEnjoy>>() {
            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onSuccess(Response response, JsonResponse<KinderEnjoy> body) {
                if ("200".equals(body.getRescode()) && body.getData() != null) {
                    kinderEnjoy = body.getData();
                }
                // Runs even on a failed or empty reply, so the button then shows the
                // not-yet-favourite label.
                setLikeText();
            }
        });
    }

    private void setLikeText() {
        // Only an isEnjoy of exactly 1 counts as favourited; null or any other value does not.
        boolean liked = kinderEnjoy != null && kinderEnjoy.getIsEnjoy() != null && kinderEnjoy.getIsEnjoy() == 1;
        tvLike.setText(liked ? "已收藏" : "收藏");
        tvLike.setTextColor(getResources().getColor(liked ? R.color.app_textColor_99 : R.color.app_textColor_66));
    }

    /**
     * 收藏或取消收藏
     */
    private void saveKindEnjoy() {
        if (kinderEnjoy == null) {
            // A new record starts at 0 so the toggle below turns it into 1.
            kinderEnjoy = new KinderEnjoy();
            kinderEnjoy.setIsEnjoy(0);
        }
        // enjoy is the same object as kinderEnjoy, so the toggle below changes the shown state
        // before the server replies.
        final KinderEnjoy enjoy = kinderEnjoy;
        // Toggles the flag: 1 becomes 0, and anything else becomes 1.
        enjoy.setIsEnjoy(enjoy.getIsEnjoy() != null && enjoy.getIsEnjoy() == 1 ? 0 : 1);
        enjoy.setKinderId(kinderId);
        enjoy.setStudentUserId(studentUserId);
        // The stored user id is parsed as an int; the default is "0" when no value is stored.
        enjoy.setKinderUserId(Integer.parseInt((String) SharedPreferencesUtils.getParam(this, "userId", "0")));
        enjoy.setKinderNeedId(kinderNeedId);
        getinstance.postJson(Constant.KINDERENJOYSAVEORUPDATEKINDERENJOY, enjoy, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String s) throws JSONException {
                commonDialog.dismiss();
                JSONObject jsonObject = new JSONObject(s);
                if ("200".equals(jsonObject.optString("rescode"))) {
                    JSONObject saved = jsonObject.optJSONObject("data");
                    // The returned id is kept on the bean, so the next toggle sends it along with
                    // the other fields.
                    if (saved != null && saved.has("id")) {
                        enjoy.setId(saved.getInt("id"));
                    }
                } else {
                    // 没有保存成功，恢复原来的状态
                    enjoy.setIsEnjoy(enjoy.getIsEnjoy() == 1 ? 0 : 1);
                    showToast(jsonObject.optString("resMessage"));
                }
                setLikeText();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    /**
     * 更新简历状态：2 接收，3 拒绝 / 放弃；同伴一起投递的（isSplist 2）一并处理
     */
    private void updateComResumnStatus(String state) {
        HashMap<String, String> map = new HashMap<>();
        map.put("studentUserId", studentUserId + "");
        // Companion fields are sent only for an isSplist of 2 with a passed companion id; the
        // companion gets the same state as the student.
        if (isSplist == 2 && companionId != Integer.MAX_VALUE) {
            map.put("companionId", companionId + "");
            map.put("isSplit", isSplist + "");
            map.put("compaStatus", state);
        }
        map.put("kinderNeedId", kinderNeedId + "");
        map.put("kinderId", kinderId + "");
        map.put("state", state);
        // alias is sent as the kindergarten id.
        map.put("alias", kinderId + "");
        getinstance.post(Constant.RESUMESTATEUPDATE1, map, new ResultCallback());
    }

    /**
     * 加入待选
     */
    private void joinInSelect() {
        HashMap<String, String> map = new HashMap<>();
        map.put("studentUserId", studentUserId + "");
        if (isSplist == 2 && companionId != Integer.MAX_VALUE) {
            // The companion id goes out under this key, and only under the same condition as in
            // updateComResumnStatus.
            map.put("compnionId", companionId + "");
        }
        map.put("needId", kinderNeedId + "");
        map.put("waitSelectedType", "1");
        // Tagged like the detail request, so onDestroy cancels it too.
        getinstance.postTag(StudentResumnActivity.class.toString(), Constant.KINDERRESUMELIBRARYMODIFYWAITSELECTEDSTAUS, map, new ResultCallback());
    }

    /**
     * 处理结果：成功后通知列表刷新并关闭页面
     */
    private class ResultCallback extends BaseCallback<String> {
        @Override
        public void onRequestBefore() {
            commonDialog.show();
            commonDialog.setTitle("提交数据中...");
        }

        @Override
        public void onFailure(Request request, Exception e) {
            commonDialog.dismiss();
        }

        @Override
        public void onSuccess(Response response, String s) throws JSONException {
            commonDialog.dismiss();
            JSONObject jsonObject = new JSONObject(s);
            // The server message is shown whatever the result code.
            ShowToastUtils.showToastMsg(StudentResumnActivity.this, jsonObject.optString("resMessage"));
            if ("200".equals(jsonObject.optString("rescode"))) {
                CommonBean commonBean = new CommonBean();
                commonBean.setCbString("拒绝或同意消息");
                // The CommonBean is posted on EventBus, and the screen closes only on a 200 reply;
                // on other codes the screen stays open for another try.
                EventBus.getDefault().post(commonBean);
                finish();
            }
        }

        @Override
        public void onError(Response response, int errorCode, Exception e) {
            commonDialog.dismiss();
        }
    }

    /**
     * The action runs only on confirm; cancel just closes the dialog.
     */
    private void confirm(String msg, final Runnable action) {
        PublicMsgDialog dialog = new PublicMsgDialog(mactivity, "温馨提示", msg);
        dialog.setClicklistener(new PublicMsgDialog.OnListener() {
            @Override
            public void doConfirm() {
                action.run();
            }

            @Override
            public void doCancel() {
            }
        });
        dialog.show();
    }

    @OnClick({R.id.back, R.id.tv_no, R.id.tv_yes, R.id.action_item, R.id.tv_like, R.id.tv_public, R.id.tv_giveUp1,
            R.id.tv_daixuan1, R.id.tv_pay1, R.id.tv_contact, R.id.iv_firecirc_video, R.id.image_video})
    public void onViewClicked(View view) {
        // One intent is shared by the cases that start another screen; each case sets its own
        // extras and target.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_yes:
                confirm("确定要接收该学生吗?", new Runnable() {
                    @Override
                    public void run() {
                        updateComResumnStatus("2");
                    }
                });
                break;
            case R.id.tv_no:
                confirm("确定要拒绝该学生吗?", new Runnable() {
                    @Override
                    public void run() {
                        updateComResumnStatus("3");
                    }
                });
                break;
            case R.id.tv_giveUp1:
                confirm("确定要放弃该学生吗?", new Runnable() {
                    @Override
                    public void run() {
                        updateComResumnStatus("3");
                    }
                });
                break;
            case R.id.tv_daixuan1:
                joinInSelect();
                break;
            case R.id.tv_pay1:
                // 有待支付的订单时直接去支付，否则去确认订单
                if (waitPayOrders != null && waitPayOrders.size() > 0) {
                    // Only the first pending order is used: its shouldAmount goes out as totalFree
                    // and its id as a string in ids.
                    OrderNew orderNew = waitPayOrders.get(0);
                    intent.putExtra("totalFree", orderNew.getShouldAmount());
                    intent.putExtra("ids", "" + orderNew.getId());
                    intent.setClass(this, PayOrderActivity.class);
                    startActivity(intent);
                } else if (studentuserKinderneed != null && studentuserKinderneed.getId() != null) {
                    intent.putExtra("ids", "" + studentuserKinderneed.getId());
                    intent.setClass(this, OrderComfirmAcitivity.class);
                    startActivity(intent);
                } else {
                    showToast("信息获取失败");
                }
                break;
            case R.id.tv_like:
                saveKindEnjoy();
                break;
            case R.id.tv_public:
                StudentUser studentUser = studentuserKinderneed == null ? null : studentuserKinderneed.getStudentUser();
                // Publishing needs the student's school practice id from the detail response;
                // without it the handler shows a toast and returns.
                if (studentUser == null || studentUser.getSchoolPracticeId() == null) {
                    showToast("信息获取失败");
                    return;
                }
                intent.putExtra("practiceId", studentUser.getSchoolPracticeId());
                intent.putExtra("projectName", studentUser.getProjectName());
                intent.putExtra("isActivityType", 3);
                intent.setClass(this, DoubleSelectPublicActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_contact:
                // Calls the customer-service number, and only when the dialog is confirmed.
                final String phone = ToolsUtils.getserviceTelephone();
                new CallPhoneDialog(this, R.style.dialog, phone, new CallPhoneDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String name) {
                        if (confirm) {
                            ToolsUtils.call(mactivity, phone);
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onContentClick() {
                    }
                }).setTitle("是否立即联系客服").setNegativeButtonInV(true).show();
                break;
            case R.id.action_item:
                // Opens only after the detail has loaded and while no share dialog is showing; the
                // dismiss listener clears the field so a later tap builds a new one.
                if (appShareDialog == null && studentInfo != null) {
                    appShareDialog = new AppShareDialog(this, Constant.studentUrl + studentUserId, studentInfo.getStuName(),
                            studentInfo.getHeadPic(), studentInfo.getAddress(), null);
                    appShareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            appShareDialog = null;
                        }
                    });
                    appShareDialog.show();
                }
                break;
            case R.id.iv_firecirc_video:
            // Both views open the same player, and only when a video path is known.
            case R.id.image_video:
                if (studentInfo != null && !TextUtils.isEmpty(studentInfo.getVideoSrc())) {
                    VideoActivity.lauch(mactivity, "https://media.example/" + studentInfo.getVideoSrc());
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the tagged detail and join requests; the untagged favourite and status requests
        // are not cancelled.
        cancleRequest(StudentResumnActivity.class.toString());
        super.onDestroy();
    }
}
