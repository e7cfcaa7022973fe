/*
 * Loads one student's resume for a kindergarten user and drives every later step from that one
 * response. getResumnDetail fills the resume tab, then, depending on newType, starts getStuInfo,
 * the invite-state query, the service-number lookup and the read mark. getStuInfo records the
 * practice id, project type and phone, and sets integer tags (1 show, 0 hide) on the bottom
 * buttons. When a practice id exists and the detail panel is showing, it also calls
 * selectProjectDetail, which fills the second tab and appends rows to the fee table whose list is
 * shared with its adapter. btnViewTag must run after all tagging is done, because it is the step
 * that turns the tags into visibility for the buttons and their divider lines; fee-row taps open
 * bottom popups that reuse one PopupWindow field and dim the window until they are dismissed.
 */
package com.quavovel.com.kindergartenapp.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.quavovel.com.kindergartenapp.Constant;
import com.quavovel.com.kindergartenapp.R;
import com.quavovel.com.kindergartenapp.activity.order.OrderComfirmAcitivity;
import com.quavovel.com.kindergartenapp.activity.proj.DoubleSelectPublicActivity;
import com.quavovel.com.kindergartenapp.adapter.InfoCardAdapter;
import com.quavovel.com.kindergartenapp.adapter.LoadMoreEducationAdapter;
import com.quavovel.com.kindergartenapp.adapter.LoadMoreWorkAdapter;
import com.quavovel.com.kindergartenapp.adapter.PopuPlatformDetailListAdapter;
import com.quavovel.com.kindergartenapp.adapter.PopuSalaryDetailListAdapter;
import com.quavovel.com.kindergartenapp.adapter.SalaryDetailListAdapter;
import com.quavovel.com.kindergartenapp.base.APPApplication;
import com.quavovel.com.kindergartenapp.base.BaseActivity;
import com.quavovel.com.kindergartenapp.base.baseadapter.DividerItemDecoration;
import com.quavovel.com.kindergartenapp.bean.CommonBean;
import com.quavovel.com.kindergartenapp.bean.FreeDetailBean;
import com.quavovel.com.kindergartenapp.bean.KinderCustomPayway;
import com.quavovel.com.kindergartenapp.bean.KinderEnjoy;
import com.quavovel.com.kindergartenapp.bean.KindergartenNeed;
import com.quavovel.com.kindergartenapp.bean.OrderNew;
import com.quavovel.com.kindergartenapp.bean.SchoolPractice;
import com.quavovel.com.kindergartenapp.bean.SchoolPracticePayway;
import com.quavovel.com.kindergartenapp.bean.SchoolPracticeSalary;
import com.quavovel.com.kindergartenapp.bean.SchoolProjectDetail;
import com.quavovel.com.kindergartenapp.bean.StudentCertificate;
import com.quavovel.com.kindergartenapp.bean.StudentContact;
import com.quavovel.com.kindergartenapp.bean.StudentEducation;
import com.quavovel.com.kindergartenapp.bean.StudentInfo;
import com.quavovel.com.kindergartenapp.bean.StudentResume;
import com.quavovel.com.kindergartenapp.bean.StudentResumeDetail;
import com.quavovel.com.kindergartenapp.bean.StudentUser;
import com.quavovel.com.kindergartenapp.bean.StudentWorkDue;
import com.quavovel.com.kindergartenapp.bean.UnityAutoBean;
import com.quavovel.com.kindergartenapp.bean.ViewContactBean;
import com.quavovel.com.kindergartenapp.bean.jsonbean.JsonResponse;
import com.quavovel.com.kindergartenapp.dialog.AppShareDialog;
import com.quavovel.com.kindergartenapp.dialog.PublicMsgDialog;
import com.quavovel.com.kindergartenapp.utils.Arith;
import com.quavovel.com.kindergartenapp.utils.BaseCallback;
import com.quavovel.com.kindergartenapp.utils.EventBusUtils;
import com.quavovel.com.kindergartenapp.utils.GsonUtils;
import com.quavovel.com.kindergartenapp.utils.LogUtil;
import com.quavovel.com.kindergartenapp.utils.SharedPreferencesUtils;
import com.quavovel.com.kindergartenapp.utils.ShowToastUtils;
import com.quavovel.com.kindergartenapp.utils.StringUtils;
import com.quavovel.com.kindergartenapp.utils.TimeUtils;
import com.quavovel.com.kindergartenapp.utils.ToolsUtils;
import com.quavovel.com.kindergartenapp.view.CallPhoneDialog;
import com.quavovel.com.kindergartenapp.view.FlowLayout;
import com.quavovel.com.kindergartenapp.view.GlideRoundTransform;
import com.quavovel.com.kindergartenapp.view.MoveStudView;
import com.quavovel.com.kindergartenapp.view.PhotoOneActivity;
import com.quavovel.com.kindergartenapp.view.RatioImageView;
import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one student's resume in two tabs, the resume and 会场详情, plus a fee table. Which bottom
 * buttons appear depends on the intent extras (newType, status, waitSelected, haveNeed) and on the
 * projectType returned by getStuInfo.
 * <p>
 * Shows a practice project's dates, tags, fee rows and the accept, decline and pay buttons for a
 * kindergarten.
 * <p>
 * Shows one student's resume: basic info, photos, education, work history, certificates, hobby and
 * contact details, all filled in from a single server response in getResumnDetail.
 * <p>
 * Screen that shows salary and platform fee popups for a student and marks the item as read on the
 * server.
 * <p>
 * Screen for a recruitment need (kinderNeedId). It shows bottom popups for the insurance choice,
 * deposit or cost type, insurance summary and reimbursement summary, and can send a
 * cancel-recruitment request.
 */
public class StudentNewResumnActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.action_item)
    ImageView actionItem;
    @BindView(R.id.anchor_bodyContainer)
    NestedScrollView anchorBodyContainer;
    /**
     * Container handed to StatusLayoutManager, which switches it between loading, error and
     * content states; setView shows it on the resume tab and hides it on the project tab.
     */
    @BindView(R.id.loading)
    RelativeLayout loading;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * Vertical list of type-3 certificates built in getResumnDetail; it is hidden from the start
     * when the hiddenPic extra is true, and stays hidden even if its section is later shown.
     */
    @BindView(R.id.recycler_view_other)
    RecyclerView recyclerViewOther;
    /**
     * Panel kept opposite to tv_stud_public by getStuInfo and setNewTypeCustView. getStuInfo
     * checks whether tv_stud_public is GONE, which means this panel is in use, before it requests
     * the project detail.
     */
    @BindView(R.id.nest_stud_cust)
    NestedScrollView nest_stud_cust;
    /**
     * Expand toggle whose text switches between 展开详情 and 收起详情 in onViewClicked;
     * selectProjectDetail makes it visible only for manage type 3 with a time list.
     */
    @BindView(R.id.tv_pro_time)
    TextView tv_pro_time;
    /**
     * Floating view that calls sendContact when tapped; viewContact makes it visible only when the
     * server answers true for the current kindergarten and practice.
     */
    @BindView(R.id.move_view)
    MoveStudView move_view;
    /**
     * Horizontal list of type-1 certificates whose name is neither empty nor 未报考.
     */
    @BindView(R.id.recycler_view_pro)
    RecyclerView recyclerViewPro;
    /**
     * Fee table; its adapter holds dataList, so rows appended in selectProjectDetail appear once
     * setDataList is called.
     */
    @BindView(R.id.recycler_view_table)
    RecyclerView recycler_view_table;

    //学生ID
    int studentUserId;
    int companionId;
    //幼园岗位需求Id
    int kinderNeedId;
    @BindView(R.id.tv_stuName)
    TextView tvStuName;
    @BindView(R.id.ll_endTime)
    LinearLayout llEndTime;
    @BindView(R.id.ll_startTime)
    LinearLayout llStartTime;
    /**
     * 底部布局
     */
    @BindView(R.id.rl_commit_three)
    RelativeLayout rlCommitThree;
    /**
     * Shows the name of the last type-2 certificate seen in the loop, including 未报考, even when
     * that certificate is left out of the picture list.
     */
    @BindView(R.id.tv_teacher_content)
    TextView tvTeacherContent;
    /**
     * Shows the name of the last type-1 certificate seen in the loop, including 未报考, even when
     * that certificate is left out of the picture list.
     */
    @BindView(R.id.tv_pro_content)
    TextView tvProContent;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    /**
     * Invite button. selectStuKindEnjoy and cancalStuKindEnjoy switch it between 发送邀请 and the
     * disabled 已发送邀请, and its tag decides in btnViewTag whether it and its divider are shown.
     */
    @BindView(R.id.tv_like)
    TextView tvLike;
    /**
     * Recruit button. It turns gray and disabled with the text 已发布招聘 once haveNeed is true in
     * getStuInfo or the publish-success event reaches the subscriber.
     */
    @BindView(R.id.tv_public)
    TextView tvPublic;
    @BindView(R.id.ll_selfAssessment)
    LinearLayout llSelfAssessment;//自我评价布局
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Section that wraps recyclerViewOther; getResumnDetail hides it first and shows it only when
     * some type-3 certificate has a real name.
     */
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.recycler_view_teacher)
    RecyclerView recyclerViewTeacher;
    /**
     * Type-2 certificate section, hidden first and shown only when teacherList ends up non-empty.
     */
    @BindView(R.id.ll_teacher)
    LinearLayout llTeacher;
    /**
     * Type-1 certificate section, hidden first and shown only when proList ends up non-empty.
     */
    @BindView(R.id.ll_pro)
    LinearLayout llPro;
    @BindView(R.id.work_recyclerView)
    RecyclerView workRecyclerView;
    @BindView(R.id.ll_workExperience)
    LinearLayout llWorkExperience;//工作经历布局
    @BindView(R.id.education_recyclerView)
    RecyclerView educationRecyclerView;
    @BindView(R.id.ll_relatedIntention)
    LinearLayout llRelatedIntention;//相关意向布局
    @BindView(R.id.tv_month)
    TextView tvMonth;
    /**
     * Labeled 校企合作 for project type 1 and 双选会 for type 2; any other type leaves the text as it
     * was.
     */
    @BindView(R.id.tv_projectType)
    TextView tvProjectType;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    /**
     * Student phone field, filled from studPhone while the resume loads.
     */
    @BindView(R.id.tv_cellphone)
    TextView tvCellphone;
    @BindView(R.id.tv_wecat)
    TextView tvWecat;
    /**
     * Email from the student's contact record, when one is present.
     */
    @BindView(R.id.tv_mail)
    TextView tvMail;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    /**
     * Shows the expected partner; it is disabled and grayed when the hiddenPic extra is true.
     */
    @BindView(R.id.tv_companionName)
    TextView tvCompanionName;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_selfEvaluate)
    TextView tvSelfEvaluate;//自我评价
    @BindView(R.id.tv_expectWorkPlace)
    TextView tvExpectWorkPlace;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    /**
     * Wait-list button. It is tagged for display only when waitSelected is 0, and after a confirm
     * dialog its tap calls joinInSelect.
     */
    @BindView(R.id.tv_daixuan1)
    TextView tvDaixuan1;
    /**
     * Pay button. Its text is 去支付 when pending orders exist; that text changes what a tap does and
     * stops newTypeJianliBtn from tagging the give-up button.
     */
    @BindView(R.id.tv_pay1)
    TextView tvPay1;
    /**
     * Give-up button. After confirmation it sends state 3 through updateComResumnStatus.
     */
    @BindView(R.id.tv_giveUp1)
    TextView tvGiveUp1;
    @BindView(R.id.tv_qqq)
    TextView tvQqq;
    /**
     * WeChat id from the student's contact record, when one is present.
     */
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    /**
     * Hobby section, hidden when the resume has no hobby text.
     */
    @BindView(R.id.ll_nb)
    LinearLayout llNb;
    /**
     * Marker made visible when any promote entry equals 教师资格证考试 or 升学.
     */
    @BindView(R.id.tv_markTeach)
    TextView tvMarkTeach;
    /**
     * Practice start and end dates taken from the project detail.
     */
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.ll_honoraryCcertificate)
    LinearLayout llHonoraryCcertificate;//荣誉证书布局
    /**
     * Contact section; the shown code only ever makes it visible, and only when isOpenStuContact
     * is 1.
     */
    @BindView(R.id.ll_contactWay)
    LinearLayout llContactWay;
    @BindView(R.id.tv_nb)
    TextView tvNb;
    /**
     * Student number from the basic record.
     */
    @BindView(R.id.tv_num)
    TextView tv_num;
    /**
     * Divider lines paired with buttons in btnViewTag: one with tvLike, two with tvGiveUp1, three
     * with tvPublic, four with tvContact, five with tv_studnew_no, six with tv_studnew_yes, seven
     * with tvDaixuan1 and eight with tvPay1.
     */
    @BindView(R.id.tv_btn_lineone)
    TextView tv_btn_lineone;
    @BindView(R.id.tv_btn_linetwo)
    TextView tv_btn_linetwo;
    @BindView(R.id.tv_btn_linethree)
    TextView tv_btn_linethree;
    @BindView(R.id.tv_btn_linefour)
    TextView tv_btn_linefour;
    @BindView(R.id.tv_btn_linefive)
    TextView tv_btn_linefive;
    @BindView(R.id.tv_btn_linesix)
    TextView tv_btn_linesix;
    @BindView(R.id.tv_btn_lineseven)
    TextView tv_btn_lineseven;
    @BindView(R.id.tv_btn_lineeight)
    TextView tv_btn_lineeight;
    private TextView tv_onceFirstFree;
    /**
     * Number dialed by the tv_contact dialog. init replaces the starting value with
     * ToolsUtils.getserviceTelephone, and selectContactList may replace it again with the
     * kindergarten's service mobile.
     */
    private String cellphone = "13000000000";
    /**
     * Project detail parsed in selectProjectDetail. The resume handler uses a local variable with
     * the same name for its own response, so the two do not share data.
     */
    private KindergartenNeed data;
    private List<String> monthBetween;
    /**
     * Contact record from the resume response; it supplies the WeChat, QQ and email fields.
     */
    private StudentContact studentContact;
    /**
     * Basic student record; the video tap reads its video source again to build the playback
     * address.
     */
    private StudentInfo studentInfo;
    /**
     * Starts from the intent, is replaced by isHaveNeed from the resume response, and becomes true
     * when the publish-success event arrives; tv_like and the recruit button text depend on it.
     */
    private boolean haveNeed;
    private boolean isModify;
    /**
     * Fee-table prices follow this value: 1 gives ¥199/人, 2 gives ¥299/人 and 3 gives ¥599/人. A
     * value of 0 or null adds no insurance row.
     */
    private Integer insureType;//保险类型  1  10万，2 20万，3 50万，0 不投保
    /**
     * Chooses which requests and buttons the screen uses; getResumnDetail handles 0, 1, 2, 3 and
     * 5. init reads it with Bundle.getInt, which returns 0 for a missing key, so the starting
     * value of -1 does not survive init.
     */
    private int newType = -1;
    //项目详情
    private SchoolProjectDetail projectDetail;
    /**
     * Practice record from the project detail, which supplies the dates, tags, manage type and
     * project type.
     */
    private SchoolPractice schoolPractice;
    //实习项目实习 id
    private Integer schoolPracticeId;
    /**
     * Practice end and start dates. Their dashes are turned into slashes before they are passed to
     * TimeUtils.getMonthBetween.
     */
    private String endTime;
    private String startTime;
    /**
     * Sent to DoubleSelectPublicActivity together with schoolPracticeId.
     */
    private String projectName;
    /**
     * Student's major, sent as majorName in sendContact.
     */
    private String majorName;
    /**
     * Starts from the intent, is replaced by the student type in getStuInfo, and is replaced again
     * by the practice's own type in selectProjectDetail. Type 3 also has its own branches in
     * getStuInfo and newTypeJianliBtn.
     */
    private int projectType;//项目类型 1校企合作，2双选会
    /**
     * Free-text reimbursement item used when reimbursementItem contains code 4; it is taken only
     * from the project salary, never from the custom salary.
     */
    private String other;//其它
    //是否从项目管理过来
    private boolean isFromManage;
    //幼园岗位需求id
    private int needId;
    /**
     * From the intent. Any value other than 0 or 1 hides the bottom bar, and for newType 1 a value
     * of 2 keeps the pay button untagged.
     */
    private int status;
    /**
     * From the intent; together with suKnStatus it decides, in newTypeJianliBtn case 2, whether
     * the contact button is tagged or the bar is hidden.
     */
    private boolean hasPost = false;
    //实习幼园 id;
    private Integer studentDeliveryCooperId;
    /**
     * Salary section text. When whetherHaveSalary is 2 and no need id is given, empty text sets
     * salaryType 2, and non-empty text sets salaryType 3 and resets setSalary to 0.
     */
    private String practiceSalarySection;
    /**
     * Stays -1 when the extra is absent. When hasPost is true, a value of 100 is treated as if
     * nothing were posted, 0 or 1 tag the contact button, and any other value hides the bar.
     */
    private Integer suKnStatus = -1;
    /**
     * stuName, head, content and bmp feed the share dialog with the name, the first photo path,
     * the self-evaluation text and a thumbnail bitmap delivered through handle. They are read only
     * when the dialog is first built, so a thumbnail that has not arrived yet is passed as null.
     */
    private String stuName = "";
    private String head = "";
    private String content = "";
    private Bitmap bmp = null;
    /**
     * Built in init over the loading container; the empty-state retry and the error-state retry
     * both call getResumnDetail again.
     */
    private StatusLayoutManager statusLayoutManager;
    /**
     * From the intent. It changes the pay action and the give-up path, and makes setIsRead add
     * deliveryCooperId.
     */
    private boolean isFromProStatus;
    /**
     * From the student-need record; a value of 0 makes the pay tap show a toast instead of opening
     * order confirmation.
     */
    private Integer isOperable;
    private int compaStatus;
    /**
     * Photo cards built from the semicolon-separated pic field; each entry gets certificate type 4
     * and the photo path as its audit picture.
     */
    private ArrayList<StudentCertificate> infoList = new ArrayList<>();

    /**
     * Set true when the user confirms going to the publish screen; the CommonBean subscriber acts
     * only while it is true and clears it once it has acted.
     */
    private boolean isUpData = false;
    //学生手机号
    private String studPhone = "";
    /**
     * Pending payment orders from the resume response. A non-empty list makes tvPay1 read 去支付, and
     * a pay tap then uses the first order.
     */
    private List<OrderNew> orderNews = null;
    /**
     * Share dialog, non-null while it is showing. The dismiss listener and onDestroy reset it, so
     * a share tap while it is open does nothing.
     */
    private AppShareDialog appShareDialog = null;
    /**
     * From the intent; true hides the invite button and gives it tag 0.
     */
    private boolean isReceiveResumn;
    /**
     * Fee rows shown by recycler_view_table. The row click handler chooses a popup by each row's
     * payDetail text, so the labels written in selectProjectDetail must match the ones checked
     * there.
     */
    private ArrayList<FreeDetailBean> dataList = new ArrayList<>();
    /**
     * Payways whose salary the salary popup edits; selectProjectDetail replaces the list with the
     * need's payways when whetherHaveSalary is 2.
     */
    private List<SchoolPracticePayway> modifyschoolPracticePayways = new ArrayList<>();
    //岗位招聘报酬方式
    private Integer costType;//费用类型
    /**
     * Single field reused by every popup. Each show method replaces it, and the dismiss taps go
     * through the field, so they act on the most recently created popup.
     */
    private PopupWindow salaryAndPlatformPopuWindow;
    /**
     * Fee-table adapter that shares dataList; the popups change rows in place and then call
     * notifyItemChanged.
     */
    private SalaryDetailListAdapter loadMoreWrapperAdapter;
    /**
     * From the intent, then replaced by the resume's isSplit value.
     */
    private int isSplist;
    //岗位需求id
    private Integer idkind;
    //该岗位招聘人数
    private Integer kindpeoNumSet;
    /**
     * Salary text shown in the fee rows. While it is 0, the salary popup leaves its input empty.
     */
    private String setSalary = "0";
    //服务费
    private String serviceFee = "0";
    /**
     * Taken from the custom salary when present, otherwise from the project salary, in the same
     * way as deposit and costType.
     */
    private String earnestMoney;
    /**
     * Amount for the deposit or recommendation-fee row. An empty, 0 or unparsable value counts as
     * no deposit, which lets newType 1 switch to the single accept button.
     */
    private String deposit;//保证金
    /**
     * From the intent; sent as recruitmentId with the invite from tv_like.
     */
    private int kinderRecruitmentId;
    //幼园岗位招聘 代招聘报酬详情列表
    private List<KinderCustomPayway> kinderCustomPayways;
    private int salaryType;
    //报销费用
    private String reimbursementFee;//报销金额
    /**
     * Holds comma-separated codes; showBaoxiaoPopuWindow splits on commas and turns codes 1 to 4
     * into labels.
     */
    private String reimbursementItem;//报销类别 1:路费 2水电费，3体检费，4其他
    //托管是否结算工资
    private Integer whetherHaveSalary;
    /**
     * A value of 2 makes the no-insurance option visible in the insurance popup; the custom
     * salary's value replaces the project's when a custom salary exists.
     */
    private Integer whetherMustChoose;//是否强制保险
    /**
     * A null value is read as -1 by the switch in newTypeJianliBtn, so it may stay unset.
     */
    private Integer studStatus;
    //签约合同 id
    private int deliveryCooperId;
    /**
     * School id from getStuInfo, sent in sendContact.
     */
    private Integer schoolIdnew;
    private int schoolId;
    /**
     * Project payways. The first entry gives the total amount or the service fee, and the count
     * picks the collect way: one entry gives 一次性 and more than one gives 按月.
     */
    private List<SchoolPracticePayway> schoolPracticePayways;
    /**
     * Read from preferences. tv_like parses it as an integer for the invite, so it must hold
     * digits when that path runs.
     */
    private String userId;
    @BindView(R.id.tv_stud_public)
    TextView tv_stud_public;
    /**
     * From the intent; joinInSelect sends it as studentuserKinderneedId.
     */
    private int studentuserKinderneedId;
    /**
     * Invite record from selectStuKindEnjoy. tv_like flips its isEnjoy value and fills in the ids
     * before posting the whole object.
     */
    private KinderEnjoy kinderEnjoy;
    /**
     * Read from preferences in init. viewContact and sendContact reload it, selectContactList
     * turns an empty or null text into 0, and the invite, salary-edit and contact paths parse it
     * as an integer.
     */
    private String kinderId;//保存的幼儿园ID
    /**
     * From the intent; only a value of 0 lets the wait-list button be tagged.
     */
    private int waitSelected;
    String expectPartener;
    /**
     * Fee section, shown once dataList has at least one row.
     */
    @BindView(R.id.line_projmoney)
    LinearLayout line_projmoney;
    /**
     * Project panel shown on the second tab by setView.
     */
    @BindView(R.id.line_custinfo)
    RelativeLayout line_custinfo;
    /**
     * Tag chips added in selectProjectDetail; chips already present are not removed before new
     * ones are added.
     */
    @BindView(R.id.flowLayouttag)
    FlowLayout flowLayouttag;
    /**
     * Heading above the hobby text, 特长爱好 or 专业技能 depending on isViewHobby.
     */
    @BindView(R.id.tv_isviewhobby)
    TextView tv_isviewhobby;
    /**
     * Two-row time breakdown, hidden by default and opened by the tv_pro_time toggle.
     */
    @BindView(R.id.line_newinter_type)
    LinearLayout line_newinter_type;
    /**
     * Label for the time section, with text chosen by manage type; it is hidden unless the manage
     * type is 1, 2, or 3 with a time list.
     */
    @BindView(R.id.tv_newinter_type)
    TextView tv_newinter_type;
    /**
     * Video snapshot; tapping it or image_video plays the student's video.
     */
    @BindView(R.id.iv_firecirc_video)
    ImageView iv_firecirc_video;
    @BindView(R.id.iv_see)
    ImageView iv_see;
    /**
     * Video section, visible only when the student has a video source.
     */
    @BindView(R.id.ll_contactoneselfvideo)
    LinearLayout ll_contactoneselfvideo;
    @BindView(R.id.ll_startTime_one)
    LinearLayout ll_startTime_one;
    @BindView(R.id.ll_startTime_two)
    LinearLayout ll_startTime_two;
    /**
     * Row one shows the manage type 1 entry of the time list and row two the type 2 entry; the end
     * and duration views in each row follow the same rule.
     */
    @BindView(R.id.tv_year_one)
    TextView tv_year_one;
    @BindView(R.id.tv_year_two)
    TextView tv_year_two;
    @BindView(R.id.to_year_one)
    TextView to_year_one;
    @BindView(R.id.to_year_two)
    TextView to_year_two;
    @BindView(R.id.ll_endTime_one)
    LinearLayout ll_endTime_one;
    @BindView(R.id.ll_endTime_two)
    LinearLayout ll_endTime_two;
    @BindView(R.id.tv_duringData_one)
    TextView tv_duringData_one;
    @BindView(R.id.tv_duringData_two)
    TextView tv_duringData_two;
    /**
     * Accept button. Its current text decides whether editKinder or updateComResumnStatus handles
     * the confirmation.
     */
    @BindView(R.id.tv_studnew_yes)
    TextView tv_studnew_yes;
    /**
     * Decline button; after confirmation it calls editKinder("0").
     */
    @BindView(R.id.tv_studnew_no)
    TextView tv_studnew_no;
    //收到图片后保存为 bmp
    private Handler handle = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // Only messages with what equal to 0 carry a bitmap, and they come from the thumbnail
            // request that getResumnDetail gives this handler; all other messages are ignored.
            if (message.what == 0) {
                bmp = (Bitmap) message.obj;
            }
        }
    };

    public StudentNewResumnActivity() {
        // the application instance must exist before this activity is created
        Objects.requireNonNull(APPApplication.getApp());
    }


    /**
     * Registers for EventBus here so the CommonBean subscriber receives events; onDestroy
     * unregisters, and the two calls must stay paired.
     */
    @Override
    public void setContentView() {
        setContentView(R.layout.activity_studentnewresumn);
        EventBusUtils.registEventBus(this);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    /**
     * Runs on the main thread. It reacts only to the publish-success text, and only while isUpData
     * is set; it then marks the need as present and turns the recruit button into its disabled
     * published state.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void bean(CommonBean bean) {
        if (bean.getCbString().equals("招聘发布成功1") && isUpData) {
            haveNeed = true;
            isUpData = false;

            tvPublic.setText("已发布招聘");
            tvPublic.setBackground(getResources().getDrawable(R.drawable.text_radius_gray_full_big));
            tvPublic.setTextColor(getResources().getColor(R.color.app_textColor_99));
            tvPublic.setEnabled(false);

        }
    }

    /**
     * Reads preferences and intent extras, then builds the status layout, tabs and fee table. It
     * ends by calling getResumnDetail, which starts the whole request chain, so every field read
     * from the extras must be set before that call.
     */
    @Override
    public void init() {
        cellphone = ToolsUtils.getserviceTelephone();
        // Makes the bracketed phrase clickable. The click handler reads studPhone when it is
        // tapped, so it dials the number that getStuInfo sets later, not the value at this point.
        setTextColor(tv_stud_public, "该简历由示例平台免费为您推荐，无平台费，请点击【立即沟通】，与应聘者本人沟通即可。", "【立即沟通】");
        userId = (String) SharedPreferencesUtils.getParam(this, "userId", "");
        kinderId = (String) SharedPreferencesUtils.getParam(this, "kinderId", "");

        // Both the empty-state and error-state taps show the loading layout and reload the resume
        // for the same studentUserId.
        statusLayoutManager = new StatusLayoutManager.Builder(loading).setOnStatusChildClickListener(new OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View view) {
                statusLayoutManager.showLoadingLayout();
                //点击重新加载
                getResumnDetail(studentUserId);
            }

            @Override
            public void onErrorChildClick(View view) {
                //点击重新加载
                statusLayoutManager.showLoadingLayout();
                getResumnDetail(studentUserId);
            }

            @Override
            public void onCustomerChildClick(View view) {

            }
        }).build();
        // The activity needs an extras bundle, since getExtras() is dereferenced directly.
        // Bundle.getInt returns 0 for any key that is missing.
        studentUserId = getIntent().getExtras().getInt("studentUserId");
        kinderNeedId = getIntent().getExtras().getInt("kinderNeedId");
        kinderRecruitmentId = getIntent().getExtras().getInt("kinderRecruitmentId");
        compaStatus = getIntent().getExtras().getInt("compaStatus");
        studentuserKinderneedId = getIntent().getExtras().getInt("studentuserKinderneedId");
        status = getIntent().getExtras().getInt("status");
        waitSelected = getIntent().getExtras().getInt("waitSelected");
        isSplist = getIntent().getExtras().getInt("isSplist");
        deliveryCooperId = getIntent().getExtras().getInt("deliveryCooperId");
        projectType = getIntent().getExtras().getInt("projectType");
        newType = getIntent().getExtras().getInt("newType");
        studentDeliveryCooperId = getIntent().getExtras().getInt("studentDeliveryCooperId");
        isReceiveResumn = getIntent().getBooleanExtra("isReceiveResumn", false);
        hasPost = getIntent().getBooleanExtra("hasPost", false);
        // Defaults to -1 instead of 0 so that a missing extra differs from status 0 in
        // newTypeJianliBtn case 2.
        suKnStatus = getIntent().getExtras().getInt("suKnStatus", -1);
        haveNeed = getIntent().getBooleanExtra("haveNeed", false);
        boolean hiddenPic = getIntent().getExtras().getBoolean("hiddenPic", false);
        isFromManage = getIntent().getExtras().getBoolean("isFromManage", false);
        isFromProStatus = getIntent().getExtras().getBoolean("isFromProStatus", false);
        // With hiddenPic true, the companion name is disabled and grayed, and the three
        // certificate lists are hidden; their sections may still appear later with no pictures.
        if (hiddenPic) {
            tvCompanionName.setEnabled(false);
            tvCompanionName.setTextColor(getResources().getColor(R.color.app_textColor_99));
        }
        //是否隐藏证照
        if (hiddenPic) {
            recyclerViewOther.setVisibility(View.GONE);
            recyclerViewPro.setVisibility(View.GONE);
            recyclerViewTeacher.setVisibility(View.GONE);
        }
        // Tag 0 keeps btnViewTag from showing the bar, but getResumnDetail and getStuInfo can set
        // tag 1 again later for some newType values.
        if (status != 0 && status != 1) {
            rlCommitThree.setVisibility(View.GONE);
            rlCommitThree.setTag(0);
        }
        // Hiding the invite button also sets tag 0, so btnViewTag leaves it and its divider hidden
        // unless a later step sets tag 1.
        if (isReceiveResumn) {
            tvLike.setVisibility(View.GONE);
            tvLike.setTag(0);
        }
        setColor(this, getResources().getColor(R.color.appBarColor));
        setTranslucent(this);
        title.setText("详情");
        // Tab 0 shows the resume with the share icon, and tab 1 shows the project panel without
        // it.
        tabLayout.addTab(tabLayout.newTab().setText("简历"));
        tabLayout.addTab(tabLayout.newTab().setText("会场详情"));
        // The listener is attached only after the first tab is selected, so no setView call
        // happens at start and the starting panels come from the layout.
        tabLayout.getTabAt(0).select();
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        setView(true);
                        actionItem.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        setView(false);
                        actionItem.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The fee table uses a vertical layout and an adapter over dataList, which is still empty
        // at this point.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view_table.setLayoutManager(layoutManager);
        loadMoreWrapperAdapter = new SalaryDetailListAdapter(dataList);
        recycler_view_table.setAdapter(loadMoreWrapperAdapter);
        // Only taps on tv_handle are handled. With whetherHaveSalary 1, the combined 薪资+平台费 label
        // opens the combined popup; with any other value, 薪资 and 平台费 open separate popups. Both
        // paths share the deposit, recommendation fee, reimbursement and insurance branches.
        loadMoreWrapperAdapter.setOnItemClickListener(new SalaryDetailListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, SalaryDetailListAdapter.ViewName viewName, int position) {
                switch (view.getId()) {
                    case R.id.tv_handle:
                        if (whetherHaveSalary == 1) {
                            if (dataList.get(position).getPayDetail().equals("薪资+平台费")) {
                                showSalaryAndPlatformPopuWindow(true);
                            } else if (dataList.get(position).getPayDetail().equals("保证金")) {
                                showDepositPopuWindow(true);
                            } else if (dataList.get(position).getPayDetail().equals("一次性推荐费")) {
                                // false selects the cost-type layout instead of the deposit
                                // layout; both layouts show the same deposit amount.
                                showDepositPopuWindow(false);
                            } else if (dataList.get(position).getPayDetail().equals("企业需要报销的项")) {
                                showBaoxiaoPopuWindow();
                            } else if (dataList.get(position).getPayDetail().equals("保险")) {
                                showPopuWindow();
                            }
                        } else {
                            if (dataList.get(position).getPayDetail().equals("薪资")) {
                                showSalaryPopuWindow();
                            } else if (dataList.get(position).getPayDetail().equals("平台费")) {
                                // 按月 is the collect way given to a platform-fee row built from
                                // more than one payway, and it opens the per-month list; 一次性 opens
                                // the single-fee popup.
                                if (dataList.get(position).getCollectWay().equals("按月")) {
                                    showPlatformListPopuWindow();
                                } else {
                                    showPlatformPopuWindow();
                                }
                            } else if (dataList.get(position).getPayDetail().equals("保证金")) {
                                showDepositPopuWindow(true);
                            } else if (dataList.get(position).getPayDetail().equals("一次性推荐费")) {
                                showDepositPopuWindow(false);
                            } else if (dataList.get(position).getPayDetail().equals("企业需要报销的项")) {
                                showBaoxiaoPopuWindow();
                            } else if (dataList.get(position).getPayDetail().equals("保险")) {
                                showPopuWindow();
                            }
                        }

                        break;
                }
            }
        });
        // Photos and type-1 and type-2 certificates scroll horizontally, while type-3 certificates
        // are stacked vertically.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager1);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerViewOther.setLayoutManager(layoutManager2);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewPro.setLayoutManager(layoutManager3);
        LinearLayoutManager layoutManager4 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewTeacher.setLayoutManager(layoutManager4);
        // Starts the request chain; the later requests are started from inside this one's
        // response.
        getResumnDetail(studentUserId);

        // Share icon for the first tab; the second tab hides it.
        actionItem.setVisibility(View.VISIBLE);
        actionItem.setImageResource(R.mipmap.ic_share);
        // Report icon; a tap opens ReportActivity for this student.
        iv_see.setVisibility(View.VISIBLE);
        iv_see.setImageResource(R.mipmap.ic_stud_report);
        // The floating view only sends the contact request; whether it is visible at all is
        // decided by viewContact.
        move_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendContact();

            }
        });

    }

    /**
     * true shows the resume container and hides the project panel; false does the opposite.
     */
    private void setView(boolean select) {
        if (select) {
            loading.setVisibility(View.VISIBLE);
            line_custinfo.setVisibility(View.GONE);
        } else {
            loading.setVisibility(View.GONE);
            line_custinfo.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Fetches the student's practice id, type, phone, school and project names, then tags the
     * bottom buttons for newType and project type. From there it either loads the project detail
     * or applies the tags straight away.
     */
    private void getStuInfo(String studentUserId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("studentUserId", studentUserId);
        getinstance.post(Constant.STUDENTUSERSELECTPRACTICEIDBYSTUID, params, new BaseCallback<JsonResponse<StudentUser>>() {

            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonResponse<StudentUser> data) {
                if (data.getRescode().equals("200")) {
                    StudentUser student = data.getData();
                    // The student type replaces the project type from the intent;
                    // selectProjectDetail may replace it again with the practice's type.
                    projectType = student.getStudentType();
                    schoolPracticeId = student.getSchoolPracticeId();
                    studPhone = student.getCellphone();
                    schoolIdnew = student.getSchoolId();
                    projectName = student.getProjectName();
                    majorName = student.getMajor();
                    // newType 5 skips the contact-view check, so move_view keeps its layout state.
                    if (newType != 5) {
                        viewContact();
                    }
                    // For newType 0 to 3, project types 1 and 2 show the detail panel; type 3 also
                    // hides the invite and recruit buttons with tag 0.
                    if (newType == 0 || newType == 1 || newType == 2 || newType == 3) {
                        if (projectType == 2 || projectType == 1) {
                            nest_stud_cust.setVisibility(View.VISIBLE);
                            tv_stud_public.setVisibility(View.GONE);
                        } else if (projectType == 3) {
                            nest_stud_cust.setVisibility(View.VISIBLE);
                            tv_stud_public.setVisibility(View.GONE);
                            tvLike.setVisibility(View.GONE);
                            tvPublic.setVisibility(View.GONE);
                            tvLike.setTag(0);
                            tvPublic.setTag(0);
                        }
                    }
                    // newType 0: project type 3 untags contact and switches to the public text
                    // view, while types 1 and 2 tag recruit and invite and choose the recruit text
                    // from haveNeed.
                    if (newType == 0) {
                        rlCommitThree.setTag(1);
                        tvContact.setTag(1);
                        switch (projectType) {
                            case 3:
                                tvContact.setTag(0);
                                setNewTypeCustView(true);
                                break;
                            case 1:
                            case 2:
                                tvPublic.setTag(1);
                                tvLike.setTag(1);
                                // Without a posted need the button invites the user to recruit;
                                // with one it is disabled and grayed.
                                if (!haveNeed) {
                                    tvPublic.setText("招聘");
                                } else {
                                    tvPublic.setText("已发布招聘");
                                    tvPublic.setBackground(getResources().getDrawable(R.drawable.text_radius_gray_full_big));
                                    tvPublic.setTextColor(getResources().getColor(R.color.app_textColor_99));
                                    tvPublic.setEnabled(false);
                                }
                                setNewTypeCustView(false);
                                break;
                        }
                    } else if (newType == 1) {
                        rlCommitThree.setTag(1);
                        tvGiveUp1.setTag(1);
                        switch (projectType) {
                            case 3:
                                tvContact.setTag(1);
                                break;
                            case 1:
                            case 2:
                                if (waitSelected == 0) {
                                    tvDaixuan1.setTag(1);
                                }
                                if (status != 2) {
                                    tvPay1.setTag(1);
                                }
                                break;
                        }
                    }
                    // Buttons are tagged first, and btnViewTag applies them either here or inside
                    // selectProjectDetail's response.
                    newTypeJianliBtn(newType, projectType);
                    // The project detail is loaded only when the detail panel is in use and a
                    // non-zero practice id exists; btnViewTag then runs from inside that response,
                    // on the branch that has a project detail.
                    if (tv_stud_public.getVisibility() == View.GONE && schoolPracticeId != null && schoolPracticeId != 0) {
                        selectProjectDetail();
                    } else {
                        btnViewTag();
                    }
                } else {
                    ShowToastUtils.showToastMsg(StudentNewResumnActivity.this, data.getResMessage());
                }
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    /**
     * Loads the need and practice detail for the second tab and appends the salary, deposit,
     * reimbursement and insurance rows to dataList. needId is sent only when kinderNeedId is
     * non-zero.
     */
    private void selectProjectDetail() {
        HashMap<String, String> map = new HashMap<>();
        if (kinderNeedId != 0) {
            map.put("needId", kinderNeedId + "");
        }
        map.put("practiceId", schoolPracticeId + "");
        map.put("kinderId", kinderId);
        getinstance.post(Constant.KINDERGARTENNEEDSELECTENTERPRISENEEDDETAIL, map, new BaseCallback<String>() {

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
                // The progress dialog is dismissed first, so later parsing does not need to
                // remember to do it.
                commonDialog.dismiss();
                JSONObject object = null;
                try {
                    object = new JSONObject(s);

                    if ("200".equals(object.optString("rescode"))) {
                        JSONObject jsonObject = object.getJSONObject("data");
                        // The Gson from GsonUtils.getGsonTime parses the data object into
                        // KindergartenNeed.
                        Gson gsonTime = GsonUtils.getGsonTime();
                        data = gsonTime.fromJson(jsonObject.toString(), KindergartenNeed.class);
                        projectDetail = data.getProjectDetail();
                        SchoolPracticeSalary schoolPracticeSalary = null;
                        // A null anywhere in this chain, such as a missing project detail or
                        // salary, is caught, and the fields after that point stay unset. The
                        // custom salary's must-choose value overrides the project's when present.
                        try {
                            schoolPracticeSalary = projectDetail.getSchoolPracticeSalary();
                            whetherMustChoose = schoolPracticeSalary.getWhetherMustChoose();
                            schoolPracticePayways = schoolPracticeSalary.getSchoolPracticePayways();
                            // Custom payways are kept only when the list is non-empty, so an empty
                            // custom list leaves the project payways in charge.
                            if (data.getKinderCustomSalary() != null && data.getKinderCustomSalary().getKinderCustomPayways() != null &&
                                    data.getKinderCustomSalary().getKinderCustomPayways().size() > 0)
                                kinderCustomPayways = data.getKinderCustomSalary().getKinderCustomPayways();
                            if (data.getKinderCustomSalary() != null) {
                                whetherMustChoose = data.getKinderCustomSalary().getWhetherMustChoose();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // This block runs only for a specific need with a salary record; when
                        // kinderNeedId is 0 the rows are built further down instead.
                        if (kinderNeedId != 0 && schoolPracticeSalary != null) {
                            whetherHaveSalary = schoolPracticeSalary.getWhetherHaveSalary();
                            try {

                                practiceSalarySection = projectDetail.getSchoolPracticeSalary().getPracticeSalarySection();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // whetherHaveSalary 1 adds one combined 薪资+平台费 row per month. Its
                            // price is the sum of the first custom payway's salary and service fee
                            // from Arith.add, or else the first project payway's total amount.
                            if (whetherHaveSalary == 1) {
                                salaryType = 1;
                                FreeDetailBean freeDetailBean = new FreeDetailBean();
                                freeDetailBean.setPayDetail("薪资+平台费");
                                if (kinderCustomPayways != null && kinderCustomPayways.size() > 0) {
                                    setSalary = Arith.add(kinderCustomPayways.get(0).getSalary(), kinderCustomPayways.get(0).getServiceFee());
                                } else if (schoolPracticePayways != null && schoolPracticePayways.size() > 0) {
                                    setSalary = schoolPracticePayways.get(0).getTotalAmount();
                                }
                                freeDetailBean.setUnitPrice("¥" + setSalary + "/人/月");
                                freeDetailBean.setCollectWay("按月");
                                freeDetailBean.setHandle("查看详情");
                                freeDetailBean.setColor(getResources().getColor(R.color.blueColor));
                                dataList.add(freeDetailBean);
                            } else if (whetherHaveSalary == 2) {
                                modifyschoolPracticePayways = data.getPayways();
                                try {
                                    setSalary = data.getPayways().get(0).getSalary();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // feeType is tested with contains, so any text holding the
                                // character 2, such as 2 or 1,2, adds the platform-fee row.
                                if (schoolPracticeSalary.getFeeType().contains("2")) {
                                    FreeDetailBean freeDetailBean = new FreeDetailBean();
                                    freeDetailBean.setPayDetail("平台费");
                                    if (schoolPracticePayways != null && schoolPracticePayways.size() > 0) {
                                        serviceFee = schoolPracticePayways.get(0).getServiceFee();
                                    }
                                    freeDetailBean.setUnitPrice("¥" + serviceFee + "/人/月");
                                    // The collect way comes from the payway count: one payway
                                    // gives 一次性, three give 按月, and zero leaves it unset.
                                    if (schoolPracticePayways != null && schoolPracticePayways.size() == 1) {
                                        freeDetailBean.setCollectWay("一次性");
                                    } else if (schoolPracticePayways != null && schoolPracticePayways.size() > 1) {
                                        freeDetailBean.setCollectWay("按月");
                                    }
                                    freeDetailBean.setHandle("查看详情");
                                    freeDetailBean.setColor(getResources().getColor(R.color.blueColor));
                                    dataList.add(freeDetailBean);
                                }
                            }
                        }

                        // Without a project detail, no tags or rows are added and btnViewTag is
                        // not called from this handler.
                        if (projectDetail != null) {

                            schoolPractice = projectDetail.getSchoolPractice();
                            if (schoolPractice != null)
                                kindpeoNumSet = schoolPractice.getKindpeoNumSet();
                            // The practice supplies dates, the month span, the type label and the
                            // practice time; only types 1 and 2 get a label.
                            if (schoolPractice != null) {
                                schoolId = schoolPractice.getSchoolId();
                                startTime = schoolPractice.getStartTime();
                                endTime = schoolPractice.getEndTime();
                                monthBetween = TimeUtils.getMonthBetween(startTime.replace("-", "/"), endTime.replace("-", "/"));
                                tvStartTime.setText(schoolPractice.getStartTime());
                                tvEndTime.setText(schoolPractice.getEndTime());
                                projectType = schoolPractice.getProjectType();
                                if (projectType == 1) {
                                    tvProjectType.setText("校企合作");
                                } else if (projectType == 2) {
                                    tvProjectType.setText("双选会");
                                }
                                tvMonth.setText(schoolPractice.getPracticeTime());
                                // Education, practice type and manage model each add one chip when
                                // not empty. Each chip is inflated from adapter_tag_item and its
                                // background is cast to GradientDrawable before it is recolored,
                                // so that layout's background must be a shape drawable.
                                if (!TextUtils.isEmpty(schoolPractice.getEducation())) {
                                    TextView textView = (TextView) View.inflate(StudentNewResumnActivity.this, R.layout.adapter_tag_item, null);
                                    GradientDrawable myGrad = (GradientDrawable) textView.getBackground();
                                    myGrad.setColor(Color.parseColor("#f2f2f2"));
                                    textView.setText(schoolPractice.getEducation());
                                    flowLayouttag.addView(textView);
                                }
                                if (!TextUtils.isEmpty(schoolPractice.getPracticeType())) {
                                    TextView textView = (TextView) View.inflate(StudentNewResumnActivity.this, R.layout.adapter_tag_item, null);
                                    GradientDrawable myGrad = (GradientDrawable) textView.getBackground();
                                    myGrad.setColor(Color.parseColor("#f2f2f2"));
                                    textView.setText(schoolPractice.getPracticeType());
                                    flowLayouttag.addView(textView);
                                }
                                if (!TextUtils.isEmpty(schoolPractice.getManageModel())) {
                                    TextView textView = (TextView) View.inflate(StudentNewResumnActivity.this, R.layout.adapter_tag_item, null);
                                    GradientDrawable myGrad = (GradientDrawable) textView.getBackground();
                                    myGrad.setColor(Color.parseColor("#f2f2f2"));
                                    textView.setText(schoolPractice.getManageModel());
                                    flowLayouttag.addView(textView);
                                }
                                // promote is split on commas and each piece becomes a chip. For
                                // example, 升学,就业 adds two chips and shows the teaching marker
                                // because one piece equals 升学.
                                String promote = schoolPractice.getPromote();
                                if (!TextUtils.isEmpty(promote)) {
                                    String[] msg = promote.split(",");
                                    boolean isTrue = false;
                                    for (int i = 0; i < msg.length; i++) {
                                        TextView textView = (TextView) View.inflate(StudentNewResumnActivity.this, R.layout.adapter_tag_item, null);
                                        GradientDrawable myGrad = (GradientDrawable) textView.getBackground();
                                        myGrad.setColor(Color.parseColor("#f2f2f2"));
                                        textView.setText(msg[i]);
                                        if ("教师资格证考试".equals(msg[i]) || "升学".equals(msg[i])) {
                                            isTrue = true;
                                        }
                                        flowLayouttag.addView(textView);
                                    }
                                    if (isTrue) {
                                        tvMarkTeach.setVisibility(View.VISIBLE);
                                    }
                                }
                                // Starts with the detail rows and their toggle hidden and the
                                // label visible; each manage type then adjusts these.
                                line_newinter_type.setVisibility(View.GONE);
                                tv_pro_time.setVisibility(View.GONE);
                                tv_newinter_type.setVisibility(View.VISIBLE);
                                // Manage type 3 with a time list shows the toggle and fills row
                                // one from entries of type 1 and row two from entries of type 2. A
                                // later entry of the same type overwrites the earlier one, and
                                // entries of other types are ignored.
                                if (schoolPractice.getManageType() == 3 && schoolPractice.getUnityAutomyList() != null) {
                                    tv_newinter_type.setText("实习总时长");
                                    line_newinter_type.setVisibility(View.VISIBLE);
                                    tv_pro_time.setVisibility(View.VISIBLE);
                                    for (UnityAutoBean item : schoolPractice.getUnityAutomyList()) {
                                        if (item.getManageType() == 1) {
                                            tv_year_one.setText(item.getStartTime());
                                            to_year_one.setText(item.getEndTime());
                                            tv_duringData_one.setText(item.getDuration());
                                        } else if (item.getManageType() == 2) {
                                            tv_year_two.setText(item.getStartTime());
                                            to_year_two.setText(item.getEndTime());
                                            tv_duringData_two.setText(item.getDuration());
                                        }
                                    }
                                } else if (schoolPractice.getManageType() == 1) {
                                    tv_newinter_type.setText("统一管理时长");
                                } else if (schoolPractice.getManageType() == 2) {
                                    tv_newinter_type.setText("自主实习时长");
                                } else {
                                    tv_newinter_type.setVisibility(View.GONE);
                                }
                            }

                            // With no need id, the rows come from the project salary alone. A
                            // missing salary record is caught and leaves whetherHaveSalary null,
                            // which adds no salary row.
                            if (kinderNeedId == 0) {
                                try {
                                    practiceSalarySection = projectDetail.getSchoolPracticeSalary().getPracticeSalarySection();
                                    whetherHaveSalary = schoolPracticeSalary.getWhetherHaveSalary();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (whetherHaveSalary != null && whetherHaveSalary == 1) {
                                    salaryType = 1;
                                    FreeDetailBean freeDetailBean = new FreeDetailBean();
                                    freeDetailBean.setPayDetail("薪资+平台费");
                                    if (kinderCustomPayways != null && kinderCustomPayways.size() > 0) {
                                        setSalary = Arith.add(kinderCustomPayways.get(0).getSalary(), kinderCustomPayways.get(0).getServiceFee());
                                    } else if (schoolPracticePayways != null && schoolPracticePayways.size() > 0) {
                                        setSalary = schoolPracticePayways.get(0).getTotalAmount();
                                    }
                                    freeDetailBean.setUnitPrice("¥" + setSalary + "/人/月");
                                    freeDetailBean.setCollectWay("按月");
                                    freeDetailBean.setHandle("查看详情");
                                    freeDetailBean.setColor(getResources().getColor(R.color.blueColor));
                                    dataList.add(freeDetailBean);
                                } else if (whetherHaveSalary != null && whetherHaveSalary == 2) {
                                    // An empty salary section gives salaryType 2; otherwise
                                    // salaryType becomes 3 and setSalary is reset to 0.
                                    if (TextUtils.isEmpty(practiceSalarySection)) {
                                        salaryType = 2;
                                    } else {
                                        salaryType = 3;
                                        setSalary = "0";
                                    }
                                    if (schoolPracticeSalary.getFeeType().contains("2")) {
                                        FreeDetailBean freeDetailBean = new FreeDetailBean();
                                        freeDetailBean.setPayDetail("平台费");
                                        if (schoolPracticePayways != null && schoolPracticePayways.size() > 0) {
                                            serviceFee = schoolPracticePayways.get(0).getServiceFee();
                                        }
                                        freeDetailBean.setUnitPrice("¥" + serviceFee + "/人/月");
                                        if (schoolPracticePayways != null && schoolPracticePayways.size() == 1) {
                                            freeDetailBean.setCollectWay("一次性");
                                        } else if (schoolPracticePayways != null && schoolPracticePayways.size() > 1) {
                                            freeDetailBean.setCollectWay("按月");
                                        }
                                        freeDetailBean.setHandle("查看详情");
                                        freeDetailBean.setColor(getResources().getColor(R.color.blueColor));
                                        dataList.add(freeDetailBean);
                                    }
                                }
                            }

                            //保证金
                            if (data.getKinderCustomSalary() != null) {
                                deposit = data.getKinderCustomSalary().getDeposit();
                                costType = data.getKinderCustomSalary().getCostType();
                                earnestMoney = data.getKinderCustomSalary().getEarnestMoney();
                            } else if (schoolPracticeSalary != null) {
                                deposit = schoolPracticeSalary.getDeposit();
                                costType = schoolPracticeSalary.getCostType();//费用类型
                                earnestMoney = schoolPracticeSalary.getEarnestMoney();
                            }
                            // An empty deposit or exactly 0 adds no row, while 0.00 passes this
                            // check. costType 1 adds a refundable deposit row, 2 adds a one-time
                            // recommendation fee row, and any other cost type adds nothing.
                            if (!TextUtils.isEmpty(deposit) && !"0".equals(deposit)) {
                                FreeDetailBean freeDetailBean = new FreeDetailBean();
                                freeDetailBean.setCostType(costType);
                                if (costType != null && costType == 1) {
                                    freeDetailBean.setPayDetail("保证金");
                                    freeDetailBean.setUnitPrice("¥" + deposit + "/人");
                                    freeDetailBean.setCollectWay("一次性(可退)");
                                    freeDetailBean.setHandle("查看详情");
                                    freeDetailBean.setColor(getResources().getColor(R.color.blueColor));
                                    dataList.add(freeDetailBean);
                                } else if (costType != null && costType == 2) {
                                    freeDetailBean.setPayDetail("一次性推荐费");
                                    freeDetailBean.setUnitPrice("¥" + deposit + "/人");
                                    freeDetailBean.setCollectWay("一次性");
                                    freeDetailBean.setHandle("查看详情");
                                    freeDetailBean.setColor(getResources().getColor(R.color.blueColor));
                                    dataList.add(freeDetailBean);
                                }
                            }
                            // k stays 0 when deposit is empty or does not parse, so, for example,
                            // a deposit of 0.00 or of text that is not a number counts as no
                            // deposit below.
                            double k = 0;
                            try {
                                if (!TextUtils.isEmpty(deposit)) {
                                    k = new Double(deposit);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // no deposit: the student can be accepted directly
                            if (k == 0) {
                                if ((status == 0 || status == 1) && newType == 1) {
                                    tvGiveUp1.setTag(1);
                                    tv_studnew_no.setVisibility(View.GONE);
                                    tv_studnew_no.setTag(0);
                                    tv_studnew_yes.setText("确认接收");
                                    tv_studnew_yes.setTag(1);
                                    tvDaixuan1.setTag(0);
                                    tvPay1.setVisibility(View.GONE);
                                    tvPay1.setTag(0);
                                    tvContact.setVisibility(View.GONE);
                                    tvPublic.setVisibility(View.GONE);
                                    tvLike.setVisibility(View.GONE);
                                    tvContact.setTag(0);
                                    tvLike.setTag(0);
                                    tvPublic.setTag(0);
                                }
                            }
                            // Applies the tags here, after getStuInfo's tagging and the no-deposit
                            // retagging above, so the final tags decide the buttons.
                            btnViewTag();
                            // The reimbursement fee and item come from the custom salary when
                            // present, otherwise from the project salary.
                            if (data.getKinderCustomSalary() != null) {
                                reimbursementFee = data.getKinderCustomSalary().getReimbursementFee();
                                reimbursementItem = data.getKinderCustomSalary().getReimbursementItem();
                            } else if (schoolPracticeSalary != null) {
                                reimbursementFee = schoolPracticeSalary.getReimbursementFee();
                                reimbursementItem = schoolPracticeSalary.getReimbursementItem();
                            }
                            other = schoolPracticeSalary != null ? schoolPracticeSalary.getOther() : null;
                            // A row is added only for a whole number above 0. For example, 150
                            // adds a ¥150/人 row, while 150.5 throws NumberFormatException, which
                            // is caught, so no row is added.
                            if (!TextUtils.isEmpty(reimbursementFee)) {
                                try {
                                    if (Integer.valueOf(Integer.parseInt(reimbursementFee)) > 0) {
                                        FreeDetailBean freeDetailBean = new FreeDetailBean();
                                        freeDetailBean.setPayDetail("企业需要报销的项");
                                        freeDetailBean.setUnitPrice("¥" + reimbursementFee + "/人");
                                        freeDetailBean.setCollectWay("一次性");
                                        freeDetailBean.setHandle("查看详情");
                                        freeDetailBean.setColor(getResources().getColor(R.color.blueColor));
                                        dataList.add(freeDetailBean);
                                    }
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                } catch (Resources.NotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Without a need id, insurance comes from the custom salary and then
                            // the project salary; with one, it comes from the custom salary and
                            // then the need's own insureType.
                            if (kinderNeedId == 0) {
                                if (data.getKinderCustomSalary() != null) {
                                    insureType = data.getKinderCustomSalary().getInsureType();
                                } else if (schoolPracticeSalary != null) {
                                    insureType = schoolPracticeSalary.getInsureType();
                                }
                            } else {
                                if (data.getKinderCustomSalary() != null) {
                                    insureType = data.getKinderCustomSalary().getInsureType();
                                } else {
                                    insureType = data.getInsureType();
                                }
                            }
                            //保险
                            if (insureType != null && insureType != 0) {
                                FreeDetailBean freeDetailBean = new FreeDetailBean();
                                freeDetailBean.setPayDetail("保险");
                                if (insureType == 1) {
                                    freeDetailBean.setUnitPrice("¥199/人");
                                } else if (insureType == 2) {
                                    freeDetailBean.setUnitPrice("¥299/人");
                                } else if (insureType == 3) {
                                    freeDetailBean.setUnitPrice("¥599/人");
                                }
                                freeDetailBean.setCollectWay("一次性");
                                freeDetailBean.setHandle("查看详情");
                                freeDetailBean.setColor(getResources().getColor(R.color.blueColor));
                                dataList.add(freeDetailBean);
                            }
                            // The fee section is revealed only when there is at least one row; it
                            // is never hidden here.
                            if (dataList != null && dataList.size() > 0) {
                                line_projmoney.setVisibility(View.VISIBLE);
                            }
                            // Passes the same list instance the adapter was built with, after
                            // every row has been appended.
                            loadMoreWrapperAdapter.setDataList(dataList);
                        }

                    } else {
                        // For newType 1 a failed detail response shows no toast.
                        if (newType != 1) {
                            showToast(object.optString("resMessage"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    /**
     * 查询是否感兴趣
     */
    private void selectStuKindEnjoy() {
        // Asks the server whether this kindergarten has already invited the student, using stuId
        // and kinderId.
        HashMap parames = new HashMap<>();
        parames.put("stuId", studentUserId + "");
        parames.put("kinderId", kinderId + "");
        getinstance.post(Constant.KINDERENJOYSELECTSTUKINDENJOY, parames, new BaseCallback<JsonResponse<KinderEnjoy>>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, JsonResponse<KinderEnjoy> body) {
                LogUtil.e("查询是否感兴趣==" + body);
                if (body.getRescode().equals("200")) {
                    kinderEnjoy = body.getData();
                    // isEnjoy 1 shows the active 发送邀请 button; any other value shows the disabled
                    // 已发送邀请 state.
                    if (kinderEnjoy.getIsEnjoy() == 1) {
                        tvLike.setText("发送邀请");
                        tvLike.setTextColor(getResources().getColor(R.color.app_textColor_66));
                        tvLike.setBackground(getResources().getDrawable(R.drawable.text_radius_gray_big));
                    } else {
                        tvLike.setText("已发送邀请");
                        tvLike.setTextColor(getResources().getColor(R.color.app_textColor_99));
                        tvLike.setBackground(getResources().getDrawable(R.drawable.text_radius_gray_full_big));
                        tvLike.setEnabled(false);
                    }
                } else {
                    ShowToastUtils.showToastMsg(StudentNewResumnActivity.this, body.getResMessage());
                }
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    /**
     * Posts the whole KinderEnjoy as JSON. The reply's resMessage is toasted; with isType true the
     * screen then closes, otherwise the invite button switches to its sent and disabled state.
     */
    private void cancalStuKindEnjoy(KinderEnjoy kinderEnjoy ,boolean isType) {
        getinstance.postJson(Constant.KINDERENJOYSAVEORUPDATEKINDERENJOY,kinderEnjoy, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String result) {
                LogUtil.e("查询是否感兴趣==" + result);
                try {
                    JSONObject object = new JSONObject(result);
                    object.getString("rescode");
                    if (isType){
                        ShowToastUtils.showToastMsg(StudentNewResumnActivity.this, object.getString("resMessage"));
                        finish();
                    }else {
                        ShowToastUtils.showToastMsg(StudentNewResumnActivity.this, object.getString("resMessage"));
                        tvLike.setText("已发送邀请");
                        tvLike.setTextColor(getResources().getColor(R.color.app_textColor_99));
                        tvLike.setBackground(getResources().getDrawable(R.drawable.text_radius_gray_full_big));
                        tvLike.setEnabled(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                commonDialog.dismiss();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    /**
     * 获取学生简历详情并填充页面
     *
     * @param id 学生用户id
     */
    private void getResumnDetail(int id) {
        // Reads kinderId into a local variable and sends it only when it is not empty, 0 or the
        // text null. kinderNeedId is always sent, as 0 when there is none.
        String kinderId = (String) SharedPreferencesUtils.getParam(StudentNewResumnActivity.this, "kinderId", "");

        Map<String, String> map = new HashMap<>();
        map.put("studentUserId", id + "");
        map.put("flag", "true");
        if (!TextUtils.isEmpty(kinderId) && !"0".equals(kinderId) && !"null".equals(kinderId)) {
            map.put("kinderId", kinderId);
        }
        map.put("kinderNeedId", kinderNeedId + "");
        getinstance.post(Constant.SELECTBYSTUDENTUSERID, map, new BaseCallback<JsonResponse<StudentResumeDetail>>() {

            @Override
            public void onRequestBefore() {
                commonDialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(Response response, JsonResponse<StudentResumeDetail> studentResumeDetailJsonResponse) {
                if (studentResumeDetailJsonResponse.getRescode().equals("200")) {
                    StudentResumeDetail data = studentResumeDetailJsonResponse.getData();

                    // The server's isHaveNeed replaces the value from the intent before any button
                    // text is chosen.
                    haveNeed = data.isHaveNeed();
                    try {
                        // The need-link id becomes idkind, used by editKinder and the order path,
                        // and isOperable can block ordering.
                        if (data.getStudentuserKinderneed() != null) {
                            idkind = data.getStudentuserKinderneed().getId();
                            isOperable = data.getStudentuserKinderneed().getIsOperable();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // isViewHobby null or 1 titles the section 特长爱好; any other value titles it
                    // 专业技能.
                    if (data.getIsViewHobby() != null && data.getIsViewHobby() != 1) {
                        tv_isviewhobby.setText("专业技能");
                    } else {
                        tv_isviewhobby.setText("特长爱好");
                    }

                    // Basic fields are copied straight from studentInfo; the name is also kept for
                    // sharing.
                    studentInfo = data.getStudentInfo();
                    stuName = studentInfo.getStuName();
                    tvStuName.setText(stuName);
                    tvAge.setText(studentInfo.getStuAge() + "岁");
                    tvSex.setText(studentInfo.getSex());
                    tv_num.setText(studentInfo.getStuNumber());
                    tvHeight.setText(studentInfo.getHeight() + "CM");
                    // Weight is rounded to the nearest whole number, so 52.6 is shown as 53KG.
                    tvWeight.setText(Math.round(studentInfo.getWeight()) + "KG");
                    tvNation.setText(studentInfo.getNation());
                    tvPlace.setText(studentInfo.getPlace());
                    tvLocation.setText(studentInfo.getAddress());
                    tvBirth.setText("" + studentInfo.getBirth());

                    // 是否有待支付的订单
                    orderNews = data.getWaitPayOrders();
                    // A pending order hides and untags give-up and sets the pay text to 去支付; that
                    // text later steers newTypeJianliBtn and the pay tap.
                    if (orderNews != null && orderNews.size() > 0) {
                        tvGiveUp1.setVisibility(View.GONE);
                        tvGiveUp1.setTag(0);
                        tvPay1.setText("去支付");
                    } else {
                        tvPay1.setText("立即支付");
                    }

                    // The video section is hidden first and shown only with a video source; its
                    // snapshot is loaded by Glide with a rounded-corner transform.
                    ll_contactoneselfvideo.setVisibility(View.GONE);
                    if (studentInfo != null && !TextUtils.isEmpty(studentInfo.getVideoSrc())) {
                        ll_contactoneselfvideo.setVisibility(View.VISIBLE);
                        RequestOptions options = new RequestOptions();
                        Glide.with(getApplicationContext())
                                .load("https://media.example/" + studentInfo.getVideoSrc() + "?x-oss-process=video/snapshot,t_1000,f_jpg,m_fast,ar_auto")
                                .apply(options)
                                .transform(new GlideRoundTransform(mactivity, 3))
                                .into(iv_firecirc_video);
                    }


                    // Education entries go into a vertical list with nested scrolling off, so the
                    // outer scroll view does the scrolling.
                    List<StudentEducation> studentNewEducation = data.getStudentEducation();
                    LoadMoreEducationAdapter educationAdapter = new LoadMoreEducationAdapter(studentNewEducation);
                    educationRecyclerView.addItemDecoration(new DividerItemDecoration(StudentNewResumnActivity.this, LinearLayoutManager.VERTICAL));
                    LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(StudentNewResumnActivity.this);
                    educationRecyclerView.setLayoutManager(linearLayoutManager3);
                    educationRecyclerView.setNestedScrollingEnabled(false);
                    educationRecyclerView.setAdapter(educationAdapter);

                    List<StudentWorkDue> studentWorkDues = data.getStudentWorkDue();
                    // An empty work list hides the work-experience section instead of building an
                    // empty list.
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
                    tvCellphone.setText(studPhone);

                    studentContact = data.getStudentContact();
                    if (studentContact != null) {
                        tvWx.setText(studentContact.getWechat());
                        tvQq.setText(studentContact.getQq());
                        tvMail.setText(studentContact.getEmail());
                    }
                    // Only a value of 1 reveals the contact section.
                    if (data.getIsOpenStuContact() == 1) {
                        llContactWay.setVisibility(View.VISIBLE);
                    }
                    StudentResume resume = data.getStudentResume();
                    // Without a resume record, status, intention, self-evaluation, certificates
                    // and hobby are all skipped.
                    if (resume != null) {
                        studStatus = resume.getStatus();
                        expectPartener = resume.getExpectPartener();
                        isSplist = resume.getIsSplit();
                        String expectWorkPlace = resume.getExpectWorkPlace();
                        companionId = resume.getCompanionId();
                        // The intention section is hidden only when both the work place and the
                        // partner are empty.
                        if (TextUtils.isEmpty(expectWorkPlace) && TextUtils.isEmpty(expectPartener)) {
                            llRelatedIntention.setVisibility(View.GONE);
                        } else {
                            tvCompanionName.setText(expectPartener);
                            tvExpectWorkPlace.setText(expectWorkPlace);
                        }
                        // The self-evaluation text also becomes the share dialog's content.
                        if (TextUtils.isEmpty(resume.getSelfEvaluate())) {
                            llSelfAssessment.setVisibility(View.GONE);
                        } else {
                            tvSelfEvaluate.setText(resume.getSelfEvaluate());
                            content = resume.getSelfEvaluate();
                        }
                        // Certificates are sorted by type into three lists. Entries named 未报考 or
                        // with no name are left out, and each section starts hidden and is shown
                        // only if its list is non-empty.
                        List<StudentCertificate> studentCertificates = data.getStudentCertificates();
                        List<StudentCertificate> proList = new ArrayList<>();
                        List<StudentCertificate> teacherList = new ArrayList<>();
                        List<StudentCertificate> otherList = new ArrayList<>();
                        proList.clear();
                        teacherList.clear();
                        otherList.clear();
                        llTeacher.setVisibility(View.GONE);
                        llPro.setVisibility(View.GONE);
                        llOther.setVisibility(View.GONE);
                        if (studentCertificates != null) {
                            for (int i = 0; i < studentCertificates.size(); i++) {
                                StudentCertificate certificate = studentCertificates.get(i);
                                if (certificate.getCertificateType() == 1) {
                                    tvProContent.setText(certificate.getCertificateName());
                                    if (!TextUtils.isEmpty(certificate.getCertificateName()) && !"未报考".equals(certificate.getCertificateName())) {
                                        proList.add(certificate);
                                    }
                                    if (proList.size() > 0) {
                                        llPro.setVisibility(View.VISIBLE);
                                        // Builds the picture address array that is sent to
                                        // PhotoActivity along with the tapped index.
                                        final String[] proArr = new String[proList.size()];
                                        for (int j = 0; j < proList.size(); j++) {
                                            String pic = StringUtils.getString(proList.get(j).getCertificatePic());
                                            proArr[j] = "https://media.example/" + pic;
                                        }
                                        InfoCardAdapter adapter = new InfoCardAdapter(StudentNewResumnActivity.this, proList, id + "", "certificate", "/certificate/");
                                        recyclerViewPro.setAdapter(adapter);

                                        adapter.setOnItemClickListener(new InfoCardAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                Intent intent = new Intent(StudentNewResumnActivity.this, PhotoActivity.class);
                                                // Collects the on-screen rectangle of each visible
                                                // child that holds a RatioImageView, and passes the
                                                // rectangles to the viewer as bounds.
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
                                    tvTeacherContent.setText(certificate.getCertificateName());
                                    if (!TextUtils.isEmpty(certificate.getCertificateName()) && !"未报考".equals(certificate.getCertificateName())) {
                                        teacherList.add(certificate);
                                    }
                                    if (teacherList.size() > 0) {
                                        llTeacher.setVisibility(View.VISIBLE);
                                        final String[] teacherArr = new String[teacherList.size()];
                                        for (int j = 0; j < teacherList.size(); j++) {
                                            String pic = StringUtils.getString(teacherList.get(j).getCertificatePic());
                                            teacherArr[j] = "https://media.example/" + pic;
                                        }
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
                            // arrayList runs in parallel with otherList; a certificate without a
                            // picture gets an empty string, so positions still line up.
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
                                InfoCardAdapter otherAdapter = new InfoCardAdapter(StudentNewResumnActivity.this, otherList, id + "", "certificate/other", "/certificate/other/");
                                recyclerViewOther.setAdapter(otherAdapter);
                                // Tapping a type-3 card opens PhotoOneActivity only when that card
                                // has a picture address.
                                otherAdapter.setOnItemClickListener(new InfoCardAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        String src = arrayList.get(position);
                                        if (!TextUtils.isEmpty(src)) {
                                            Intent intent = new Intent(StudentNewResumnActivity.this, PhotoOneActivity.class);
                                            Rect bound = new Rect();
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
                        // The honors section is shown when any of its three subsections is
                        // visible, and hidden otherwise.
                        if (llOther.getVisibility() == View.VISIBLE || llTeacher.getVisibility() == View.VISIBLE || llPro.getVisibility() == View.VISIBLE) {
                            llHonoraryCcertificate.setVisibility(View.VISIBLE);
                        } else {
                            llHonoraryCcertificate.setVisibility(View.GONE);
                        }
                        String hobby = resume.getHobby();
                        if (TextUtils.isEmpty(hobby)) {
                            llNb.setVisibility(View.GONE);
                        } else {
                            tvNb.setText(hobby);
                        }
                    }
                    // Photo paths are separated by semicolons, and empty pieces are skipped,
                    // leaving null slots in imgArr. For example, a.jpg;;b.jpg gives three pieces,
                    // two cards and a null middle slot, while a trailing semicolon adds no piece
                    // because split drops trailing empties.
                    String pic = studentInfo.getPic();
                    if (!TextUtils.isEmpty(pic)) {
                        String[] images = pic.split(";");
                        List<String> strings = Arrays.asList(images);
                        final String[] imgArr = new String[strings.size()];
                        for (int i = 0; i < strings.size(); i++) {
                            if (!TextUtils.isEmpty(strings.get(i))) {
                                StudentCertificate certificate = new StudentCertificate();
                                certificate.setCertificateType(4);
                                certificate.setCertificatePicAduit(strings.get(i));
                                infoList.add(certificate);
                                imgArr[i] = "https://media.example/" + strings.get(i);
                            }
                        }
                        // The first piece becomes the share image path, even when it is empty.
                        if (images != null && images.length > 0) {
                            head = images[0];
                        }
                        // Requests a small thumbnail of the first photo; the bitmap comes back
                        // through handle and is stored in bmp.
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

                    // Each newType sets its starting tags and then starts its requests, with no
                    // order enforced between their responses. 0 and 2 also fetch the invite state
                    // and service number, 3 skips the invite state, 5 starts only getStuInfo and
                    // the read mark, and any other value starts none of them.
                    switch (newType) {
                        case 0:
                            rlCommitThree.setTag(1);
                            getStuInfo(studentUserId + "");
                            selectStuKindEnjoy();
                            selectContactList();
                            setIsRead(studentUserId + "", kinderId + "", kinderNeedId + "");
                            break;
                        // newType 1 hides invite, recruit and contact and skips the service-number
                        // lookup, so tv_contact keeps the number set in init.
                        case 1:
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
                            // Case 3 runs its own steps and stops before case 5.
                            rlCommitThree.setTag(1);
                            tvLike.setVisibility(View.GONE);
                            tvPublic.setVisibility(View.GONE);
                            tvLike.setTag(0);
                            tvPublic.setTag(0);
                            tvContact.setTag(1);
                            getStuInfo(studentUserId + "");
                            selectContactList();
                            setIsRead(studentUserId + "", kinderId + "", kinderNeedId + "");
                            break;
                        // newType 5 hides invite, recruit and contact, and getStuInfo skips
                        // viewContact for it.
                        case 5:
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
                    // The progress dialog is dismissed and the content layout shown here, while
                    // the requests started above run on.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Sends a resume state change for this student and need, using the kindergarten id as both
     * kinderId and alias and compaStatus 0; callers pass 2 to accept and 3 to give up.
     */
    private void updateComResumnStatus(String studentUserId, String needId, String state) {
        Map<String, String> Nparams = new HashMap<>();
        Nparams.put("studentUserId", studentUserId);
        Nparams.put("compaStatus", "0");
        Nparams.put("kinderNeedId", needId);
        Nparams.put("kinderId", "" + kinderId);
        Nparams.put("state", state);
        Nparams.put("alias", "" + kinderId);
        if (!TextUtils.isEmpty(String.valueOf(studentDeliveryCooperId))) {
            Nparams.put("deliveryCooperId", "" + studentDeliveryCooperId);
        }
        getinstance.post(Constant.RESUMESTATEUPDATE1, Nparams, new BaseCallback<String>() {

            @Override
            public void onRequestBefore() {
                // Only the title is set here; callers that want the progress dialog show it before
                // calling.
                commonDialog.setTitle("提交数据中...");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String res) {
                commonDialog.dismiss();
                LogUtil.e(res);
                try {
                    JSONObject jo = new JSONObject(res);
                    String rescode = jo.getString("rescode");
                    String resMessage = jo.getString("resMessage");
                    showToast(resMessage);
                    // rescode 200, 300 or 400 closes the screen after the toast; any other code
                    // keeps it open.
                    if (rescode.equals("200") || rescode.equals("300") || rescode.equals("400")) {
                        finish();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                commonDialog.dismiss();

            }

        });
    }

    /**
     * A single handler for all the bound taps, dispatched on view.getId().
     */
    @OnClick({2131232240, 2131231192, 2131231162, 2131232593, 2131232412, 2131232271, 2131232330, 2131230826,
            2131232231, 2131232514, 2131230792, 2131232793, 2131232794, 2131232575, 2131231236})
    public void onViewClicked(View view) {
        // A tap that ToolsUtils.isClickAllowed judges too soon after the last one is dropped before
        // any branch runs.
        if (!ToolsUtils.isClickAllowed()) {
            return;
        }
        Intent tent = new Intent();
        switch (view.getId()) {
            // A new dialog is built only when none is showing; its dismiss listener clears the
            // field so the next tap can build another.
            case R.id.action_item:
                if (appShareDialog == null) {
                    // The share link is Constant.studentUrl followed by the student id; the image
                    // path and bitmap come from the first photo.
                    appShareDialog = new AppShareDialog(StudentNewResumnActivity.this, Constant.studentUrl + studentUserId, stuName, head, content, bmp);
                    appShareDialog.setOnListener(new AppShareDialog.OnListener() {
                        @Override
                        public void onComplete() {
                            showToast("分享成功");
                        }

                        @Override
                        public void onError() {
                            showToast("分享失败");
                        }
                    });
                    appShareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            appShareDialog = null;
                        }
                    });
                    appShareDialog.show();
                }
                break;
            // Opens ReportActivity with the student id passed as a string.
            case R.id.iv_see:
                tent.putExtra("studentUserId", studentUserId + "");
                tent.setClass(this, ReportActivity.class);
                startActivity(tent);
                break;
            case R.id.back:
                finish();
                break;
            // After confirmation isUpData is set, but the publish screen opens only for project
            // types 1 and 2; the success event later disables the recruit button.
            case R.id.tv_public:
                new CallPhoneDialog(this, R.style.dialog, "请先发布招聘岗位，应聘者才能投递您的企业哦！",
                        new CallPhoneDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm, String name) {
                                if (confirm) {
                                    dialog.dismiss();
                                    isUpData = true;
                                    if (projectType == 1 || projectType == 2) {
                                        Intent intent = new Intent();
                                        intent.putExtra("practiceId", schoolPracticeId);
                                        intent.putExtra("projectName", projectName);

                                        intent.putExtra("isActivityType", 3);
                                        intent.setClass(mactivity, DoubleSelectPublicActivity.class);
                                        startActivity(intent);
                                    }
                                }
                            }

                            @Override
                            public void onContentClick() {
                            }
                        }).setTitle("招聘确认")
                        .setNegativeButtonInV(true)
                        .setContentBgColor(getResources().getColor(R.color.app_textColor_99))
                        .setPositiveButton("立即前往")
                        .show();
                break;
            // Dials the service number held in cellphone, not the student's phone; an empty number
            // shows a toast and stops.
            case R.id.tv_contact:
                final String phonenew = cellphone;
                if (TextUtils.isEmpty(phonenew)) {
                    showToast("电话号码是空号");
                    return;
                }
                new CallPhoneDialog(this, R.style.dialog, phonenew,
                        new CallPhoneDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm, String name) {
                                if (confirm) {
                                    ToolsUtils.call(mactivity, phonenew);
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onContentClick() {
                            }
                        }).setTitle("是否立即联系客服")
                        .setNegativeButtonInV(true).show();
                break;
            // With a posted need, flips isEnjoy, fills the ids and sends the invite, but only for
            // newType 0 and only while the button does not already read 已发送邀请. Without a need it
            // shows the same publish prompt as tv_public.
            case R.id.tv_like:
                if (haveNeed) {
                    if (kinderEnjoy != null) {
                        if (kinderEnjoy.getIsEnjoy() == 1) {
                            kinderEnjoy.setIsEnjoy(0);
                        } else {
                            kinderEnjoy.setIsEnjoy(1);
                        }
                        // kinderId and userId are parsed with Integer.parseInt, so a non-numeric
                        // preference value throws NumberFormatException here.
                        kinderEnjoy.setKinderId(Integer.parseInt(kinderId));
                        kinderEnjoy.setStudentUserId(studentUserId);
                        kinderEnjoy.setKinderUserId(Integer.parseInt(userId));
                        kinderEnjoy.setKinderNeedId(kinderNeedId);
                        kinderEnjoy.setRecruitmentId(kinderRecruitmentId);
                    }
                    if (newType == 0 && !tvLike.getText().toString().equals("已发送邀请")) {
                        cancalStuKindEnjoy(kinderEnjoy, false);
                    }
                } else {
                    new CallPhoneDialog(this, R.style.dialog, "请先发布招聘岗位，应聘者才能投递您的企业哦！",
                            new CallPhoneDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm, String name) {
                                    if (confirm) {
                                        dialog.dismiss();
                                        isUpData = true;
                                        if (projectType == 1 || projectType == 2) {
                                            Intent intent = new Intent();
                                            intent.putExtra("practiceId", schoolPracticeId);
                                            intent.putExtra("projectName", projectName);

                                            intent.putExtra("isActivityType", 3);
                                            intent.setClass(mactivity, DoubleSelectPublicActivity.class);
                                            startActivity(intent);
                                        }
                                    }
                                }

                                @Override
                                public void onContentClick() {
                                }
                            }).setTitle("招聘确认")
                            .setNegativeButtonInV(true)
                            .setContentBgColor(getResources().getColor(R.color.app_textColor_99))
                            .setPositiveButton("立即前往")
                            .show();
                }
                break;
            // Decline sends receivedStatus 0 through editKinder after confirmation.
            case R.id.tv_studnew_no:
                PublicMsgDialog dialog = new PublicMsgDialog(mactivity, "温馨提示", "确定要放弃该学生吗?");
                dialog.setClicklistener(new PublicMsgDialog.OnListener() {

                    @Override
                    public void doConfirm() {
                        editKinder("0");//放弃该学生
                    }

                    @Override
                    public void doCancel() {
                    }
                });
                dialog.show();
                break;
            // A label of exactly 接收 calls editKinder("1"). Any other label, such as the 确认接收 set
            // for the no-deposit case, shows the dialog and sends state 2 through
            // updateComResumnStatus.
            case R.id.tv_studnew_yes:
                PublicMsgDialog dialogYes = new PublicMsgDialog(mactivity, "温馨提示", "确定要接收该学生吗?");
                dialogYes.setClicklistener(new PublicMsgDialog.OnListener() {

                    @Override
                    public void doConfirm() {
                        if (("接收").equals(tv_studnew_yes.getText().toString())) {
                            editKinder("1");//接收该学生
                        } else {
                            commonDialog.show();
                            updateComResumnStatus(studentUserId + "", kinderNeedId + "", "2");
                        }
                    }

                    @Override
                    public void doCancel() {
                    }
                });
                dialogYes.show();
                break;
            // Wait-list goes through joinInSelect; on success codes 200, 300 or 400 the screen
            // closes.
            case R.id.tv_daixuan1:
                PublicMsgDialog waitSelect = new PublicMsgDialog(mactivity, "温馨提示", "确定要加入待选吗?");
                waitSelect.setClicklistener(new PublicMsgDialog.OnListener() {
                    @Override
                    public void doConfirm() {
                        joinInSelect(studentUserId + "", 2147483647 + "", kinderNeedId + "", studentuserKinderneedId + "");
                    }

                    @Override
                    public void doCancel() {
                    }
                });
                waitSelect.show();
                break;
            // Both branches send state 3; only the path not coming from project status shows the
            // progress dialog first.
            case R.id.tv_giveUp1:
                PublicMsgDialog givGP = new PublicMsgDialog(mactivity, "温馨提示", "确定要放弃该学生吗?");
                givGP.setClicklistener(new PublicMsgDialog.OnListener() {

                    @Override
                    public void doConfirm() {
                        if (isFromProStatus) {
                            updateComResumnStatus(studentUserId + "", kinderNeedId + "", "3");//放弃该学生
                        } else {
                            commonDialog.show();
                            updateComResumnStatus(studentUserId + "", kinderNeedId + "", "3");//放弃该学生
                        }

                    }

                    @Override
                    public void doCancel() {
                    }
                });
                givGP.show();
                break;
            // Plays the student's video through VideoActivity when a video source exists; any
            // exception is caught and printed.
            case R.id.image_video:
            case R.id.iv_firecirc_video:
                try {
                    if (studentInfo != null) {
                        if (!TextUtils.isEmpty(studentInfo.getVideoSrc())) {
                            VideoActivity.lauch(mactivity, "https://media-bucket.example/" + studentInfo.getVideoSrc());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // A 去支付 label sends the first pending order's amount and id to PayOrderActivity and
            // closes this screen. A failure such as a null order list is caught, and the tap
            // returns in either case.
            case R.id.tv_pay1:
                if (("去支付").equals(tvPay1.getText().toString())) {
                    try {
                        OrderNew orderNew = orderNews.get(0);
                        tent.putExtra("totalFree", orderNew.getShouldAmount());
                        tent.putExtra("ids", "" + orderNew.getId());
                        tent.setClass(this, PayOrderActivity.class);
                        startActivity(tent);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                // From project status, types 1 and 2 open the publish screen in student-selection
                // mode. Otherwise isOperable 0 blocks with a toast, and a known idkind opens order
                // confirmation; a null idkind does nothing.
                if (isFromProStatus) {
                    if (projectType == 2 || projectType == 1) {
                        tent.putExtra("practiceId", schoolPracticeId);
                        tent.putExtra("projectName", projectName);
                        tent.putExtra("selectStuList", true);
                        tent.setClass(this, DoubleSelectPublicActivity.class);
                        startActivity(tent);
                    }
                } else {
                    if (isOperable != null && isOperable == 0) {
                        showToast("所选学生已被其他园所抢先下单,请选择其他学生下单");
                    } else if (idkind != null) {
                        tent.setClass(mactivity, OrderComfirmAcitivity.class);
                        tent.putExtra("ids", "" + idkind);
                        startActivity(tent);
                    }
                }
                break;
            case R.id.tv_pro_time:
                // Zeroes ToolsUtils.lastClickTime so that a quick second tap on the
                // expand/collapse toggle is not dropped by isClickAllowed.
                ToolsUtils.lastClickTime = 0;
                // The text is the toggle state: 展开详情 opens the rows and switches to the up arrow,
                // anything else closes them and switches to the down arrow.
                if (("展开详情").equals(tv_pro_time.getText().toString())) {
                    tv_pro_time.setText("收起详情");
                    line_newinter_type.setVisibility(View.VISIBLE);

                    Drawable imgDrawable = getResources().getDrawable(R.mipmap.ic_arrow_red_up);
                    imgDrawable.setBounds(0, 0, imgDrawable.getMinimumWidth(), imgDrawable.getMinimumHeight());

//                    通过setCompoundDrawables（）方法来给组合控件设置图片
                    tv_pro_time.setCompoundDrawables(null, null, imgDrawable, null);
                } else {
                    tv_pro_time.setText("展开详情");
                    line_newinter_type.setVisibility(View.GONE);
                    Drawable imgDrawable = getResources().getDrawable(R.mipmap.ic_arrow_red_down);
                    imgDrawable.setBounds(0, 0, imgDrawable.getMinimumWidth(), imgDrawable.getMinimumHeight());
//                    通过setCompoundDrawables（）方法来给组合控件设置图片
                    tv_pro_time.setCompoundDrawables(null, null, imgDrawable, null);
                }
                break;
        }
    }

    /**
     * Looks up the kindergarten's service contact and, when data is present, stores its mobile in
     * cellphone for the tv_contact dialog.
     */
    public void selectContactList() {
        // The field itself is rewritten to 0 when empty or null, so later integer parsing of
        // kinderId sees 0.
        if (TextUtils.isEmpty(kinderId) || "null".equals(kinderId)) {
            kinderId = "0";
        }
        HashMap<String, String> params = new HashMap();
        params.put("kinderId", "" + kinderId);
        getinstance.post(Constant.KINDERGARTENDETAILFINDCONTACTCUSTOMERSERVICEDATA,
                params, new BaseCallback<String>() {

                    @Override
                    public void onRequestBefore() {
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                    }

                    @Override
                    public void onSuccess(Response response, String res) throws JSONException {
                        LogUtil.e(res);
                        JSONObject jo = new JSONObject(res);
                        if (jo.getString("rescode").equals("200")) {
                            // The data field is compared with the text null; only a real object
                            // replaces the number.
                            if (!jo.getString("data").equals("null")) {
                                JSONObject mobiles = jo.getJSONObject("data");
                                cellphone = mobiles.getString("mobile");
                            }
                        } else {
                            ShowToastUtils.showToastMsg(StudentNewResumnActivity.this, jo.getString("resMessage"));
                        }
                    }

                    @Override
                    public void onError(Response response, int errorCode, Exception e) {
                    }
                });
    }

    /**
     * Puts the student on the wait list for this need with waitSelectedType 1 and the student-need
     * link id.
     */
    private void joinInSelect(String studentUserId, String needId, String kinderNeedId, String studentKinderNeedId) {
        Map map = new HashMap<>();
        map.put("studentUserId", studentUserId);
        map.put("needId", kinderNeedId);
        map.put("waitSelectedType", "1");
        map.put("studentuserKinderneedId", studentKinderNeedId);
        // Posted with the class-name tag that onDestroy passes to cancleRequest.
        getinstance.postTag(StudentNewResumnActivity.class.toString(), Constant.KINDERRESUMELIBRARYMODIFYWAITSELECTEDSTAUS, map, new BaseCallback<String>() {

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
            public void onSuccess(Response response, String res) {
                commonDialog.dismiss();
                LogUtil.e(res);
                try {
                    JSONObject jo = new JSONObject(res);
                    String rescode = jo.getString("rescode");
                    String resMessage = jo.getString("resMessage");
                    // rescode 200, 300 or 400 toasts and closes the screen; any other code only
                    // toasts.
                    if (rescode.equals("200") || rescode.equals("300") || rescode.equals("400")) {
                        ShowToastUtils.showToastMsg(StudentNewResumnActivity.this, resMessage);
                        finish();
                    } else {
                        showToast(resMessage);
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

    /**
     * Marks the student as read for this kindergarten and need; deliveryCooperId is added only
     * when the screen was opened from project status.
     */
    private void setIsRead(String studentUserId, String kinderId, String kinderNeedId) {
        Map<String, String> params = new HashMap<>();
        params.put("studentUserId", studentUserId);
        params.put("kinderId", kinderId);
        params.put("kinderNeedId", kinderNeedId);
        if (isFromProStatus){
            params.put("deliveryCooperId", deliveryCooperId+"");
        }
        getinstance.postTag(StudentNewResumnActivity.class.toString(), Constant.UPDATEALREADYREAD, params,
                new BaseCallback<String>() {
                    @Override
                    public void onSuccess(Response response, String data) {
                        LogUtil.e(data);
                        commonDialog.dismiss();
                    }

                    // An error reply shows the error layout even though the resume itself may have
                    // loaded.
                    @Override
                    public void onError(Response response, int errorCode, Exception e) {
                        statusLayoutManager.showErrorLayout();
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                    }

                    @Override
                    public void onRequestBefore() {
                    }
                });
    }

    /**
     * Shows the per-month salary and platform-fee list at the bottom. freeContent shows or hides
     * the two total and platform text lines, and the window is dimmed to alpha 0.5 until dismiss
     * restores 1.
     */
    private void showSalaryAndPlatformPopuWindow(boolean freeContent) {
        View view = LayoutInflater.from(this).inflate(R.layout.popu_salary_platform_layout, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_salary);
        RelativeLayout llContainer = view.findViewById(R.id.ll_container);
        TextView tvExam = view.findViewById(R.id.tv_commit);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvTotalFreeText = view.findViewById(R.id.tv_totalFree_text);
        TextView tvPlatformText = view.findViewById(R.id.tv_platform_text);
        if (freeContent) {
            tvTotalFreeText.setVisibility(View.VISIBLE);
            tvPlatformText.setVisibility(View.VISIBLE);
        } else {
            tvTotalFreeText.setVisibility(View.GONE);
            tvPlatformText.setVisibility(View.GONE);
        }
        tvTitle.setText("学生薪资");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        PopuSalaryDetailListAdapter adapter = new PopuSalaryDetailListAdapter(schoolPracticePayways, freeContent);
        // Custom payways are converted into SchoolPracticePayway rows whose total is service fee
        // plus salary from Arith.add, and they replace the project payways in the adapter.
        if (kinderCustomPayways != null && kinderCustomPayways.size() > 0) {
            List<SchoolPracticePayway> list = new ArrayList<>();
            for (KinderCustomPayway kinderCustomPayway : kinderCustomPayways) {
                SchoolPracticePayway schoolPracticePayway = new SchoolPracticePayway();
                schoolPracticePayway.setServiceFee(kinderCustomPayway.getServiceFee());
                schoolPracticePayway.setSalary(kinderCustomPayway.getSalary());
                schoolPracticePayway.setFeeTime(kinderCustomPayway.getFeeTime());
                schoolPracticePayway.setTotalAmount(Arith.add(kinderCustomPayway.getServiceFee(), kinderCustomPayway.getSalary()));
                list.add(schoolPracticePayway);
            }
            adapter = new PopuSalaryDetailListAdapter(list, freeContent);
        }
        recyclerView.setAdapter(adapter);
        salaryAndPlatformPopuWindow = new PopupWindow(view);
        salaryAndPlatformPopuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true);
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable());
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);
        // The same attributes object is dimmed here and restored in the dismiss listener, so the
        // restore undoes exactly this change.
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);//设置外背景透明度
        salaryAndPlatformPopuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);//设置外背景透明度
            }
        });
        llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
        tvExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
    }

    /**
     * Salary input popup. Confirming writes the amount into the first 薪资 row and into the payways
     * to be modified.
     */
    private void showSalaryPopuWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popu_salary_layout1, null);
        RelativeLayout llContainer = view.findViewById(R.id.ll_container);
        TextView tvExam = view.findViewById(R.id.tv_commit);
        EditText et_salary = view.findViewById(R.id.et_salary);
        if (needId != 0) {
            tvExam.setText("确认修改");
        }
        // A salary of 0 leaves the input empty instead of showing 0.
        if (!setSalary.equals("0")) {
            et_salary.setText(setSalary);
        }
        salaryAndPlatformPopuWindow = new PopupWindow(view);
        salaryAndPlatformPopuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        salaryAndPlatformPopuWindow.setFocusable(true);
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable());
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);//设置外背景透明度
        salaryAndPlatformPopuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);//设置外背景透明度
            }
        });
        llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
        tvExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty input shows a toast and keeps the popup open.
                if (TextUtils.isEmpty(et_salary.getText().toString())) {
                    ShowToastUtils.showToastMsg(StudentNewResumnActivity.this, "请设定学生薪资");
                    return;
                }
                // Only the first row labeled 薪资 is updated, which also changes its action text and
                // color.
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getPayDetail().equals("薪资")) {
                        setSalary = et_salary.getText().toString();
                        dataList.get(i).setUnitPrice("¥" + setSalary + "/人/月");
                        dataList.get(i).setHandle("薪资修改");
                        dataList.get(i).setColor(getResources().getColor(R.color.colorTheme));
                        loadMoreWrapperAdapter.notifyItemChanged(i);
                        break;
                    }
                }
                //needId不存在获取所有的薪资情况,存在则获取改变
                if (needId == 0){
                    // With needId 0, one entry per project payway is appended with the new salary,
                    // the fee time, kinderId parsed as an integer and the practice id; each
                    // confirm appends another set. Errors such as a missing detail are caught.
                    try {
                        for (SchoolPracticePayway schoolPracticePayway : projectDetail.getSchoolPracticeSalary().getSchoolPracticePayways()) {
                            SchoolPracticePayway sp=new SchoolPracticePayway();
                            sp.setFeeTime(schoolPracticePayway.getFeeTime());
                            sp.setSalary(setSalary);
                            sp.setKinderId(Integer.parseInt(kinderId));
                            sp.setSchoolPracticeId(schoolPracticeId);
                            modifyschoolPracticePayways.add(sp);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if (modifyschoolPracticePayways.size() > 0) {
                    // Otherwise every existing entry gets the new salary.
                    for (int i = 0; i < modifyschoolPracticePayways.size(); i++) {
                        modifyschoolPracticePayways.get(i).setSalary(setSalary);
                    }
                }
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
    }

    /**
     * Single platform-fee popup showing serviceFee per person per month.
     */
    private void showPlatformPopuWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popu_platform_layout, null);
        RelativeLayout llContainer = view.findViewById(R.id.ll_container);
        TextView tvFree = view.findViewById(R.id.tv_free);
        TextView tvExam = view.findViewById(R.id.tv_commit);
        tvFree.setText("¥" + serviceFee + "/人/月");
        salaryAndPlatformPopuWindow = new PopupWindow(view);
        salaryAndPlatformPopuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true);
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable());
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);//设置外背景透明度
        salaryAndPlatformPopuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);//设置外背景透明度
            }
        });
        llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
        tvExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
    }

    /**
     * Per-month platform-fee list over the project payways.
     */
    private void showPlatformListPopuWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popu_platform_list_layout, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_salary);
        RelativeLayout llContainer = view.findViewById(R.id.ll_container);
        TextView tvExam = view.findViewById(R.id.tv_commit);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        PopuPlatformDetailListAdapter adapter = new PopuPlatformDetailListAdapter(schoolPracticePayways);
        recyclerView.setAdapter(adapter);
        salaryAndPlatformPopuWindow = new PopupWindow(view);
        salaryAndPlatformPopuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true);
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable());
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);//设置外背景透明度
        salaryAndPlatformPopuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);//设置外背景透明度
            }
        });
        llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
        tvExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
    }

    /**
     * Insurance choice popup. Its commit sets insureType and updates the first 保险 row's price;
     * unlike the other popups it fills the full height.
     */
    private void showPopuWindow() {

        View view = LayoutInflater.from(this).inflate(R.layout.popu_baoxian_layout, null);
        final RadioButton rb_10wan = view.findViewById(R.id.rb_10wan);
        final RadioButton rb_20wan = view.findViewById(R.id.rb_20wan);
        final RadioButton rb_50wan = view.findViewById(R.id.rb_50wan);
        final RadioButton rb_noSelect = view.findViewById(R.id.rb_noSelect);
        LinearLayout ll_noSelect = view.findViewById(R.id.ll_noSelect);
        // Only whetherMustChoose 2 reveals the no-insurance option.
        if (whetherMustChoose == 2) {
            ll_noSelect.setVisibility(View.VISIBLE);
        }
        final RelativeLayout ll_container = view.findViewById(R.id.ll_container);
        final TextView tv_commit = view.findViewById(R.id.tv_commit);
        // Pre-checks the option that matches the current insureType.
        if (insureType == 1) {
            rb_10wan.setChecked(true);
        } else if (insureType == 2) {
            rb_20wan.setChecked(true);
        } else if (insureType == 3) {
            rb_50wan.setChecked(true);
        } else if (insureType == 0) {
            rb_noSelect.setChecked(true);
        }

        // Each listener unchecks the other three options, so at most one option stays checked.
        rb_10wan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rb_20wan.setChecked(false);
                    rb_50wan.setChecked(false);
                    rb_noSelect.setChecked(false);
                }

            }
        });
        rb_20wan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rb_10wan.setChecked(false);
                    rb_50wan.setChecked(false);
                    rb_noSelect.setChecked(false);
                }
            }
        });
        rb_50wan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rb_10wan.setChecked(false);
                    rb_20wan.setChecked(false);
                    rb_noSelect.setChecked(false);
                }
            }
        });
        rb_noSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rb_10wan.setChecked(false);
                    rb_20wan.setChecked(false);
                    rb_50wan.setChecked(false);
                }
            }
        });

        // 创建PopupWindow对象
        salaryAndPlatformPopuWindow = new PopupWindow(view);
        salaryAndPlatformPopuWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true); // 使其聚集
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable()); // 设置允许在外点击消失
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);

        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.50f;
        getWindow().setAttributes(params);

        salaryAndPlatformPopuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });

        ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checked option sets insureType and reprices the first 保险 row: 10万 gives
                // ¥199, 20万 ¥299, 50万 ¥599 and no insurance ¥0. Only that row is refreshed.
                if (rb_10wan.isChecked()) {
                    insureType = 1;
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getPayDetail().equals("保险")) {
                            dataList.get(i).setUnitPrice("¥199/人");
                            loadMoreWrapperAdapter.notifyItemChanged(i);
                            break;
                        }
                    }

                } else if (rb_20wan.isChecked()) {
                    insureType = 2;
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getPayDetail().equals("保险")) {
                            dataList.get(i).setUnitPrice("¥299/人");
                            loadMoreWrapperAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                } else if (rb_50wan.isChecked()) {
                    insureType = 3;
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getPayDetail().equals("保险")) {
                            dataList.get(i).setUnitPrice("¥599/人/月");
                            loadMoreWrapperAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                } else if (rb_noSelect.isChecked()) {
                    insureType = 0;
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getPayDetail().equals("保险")) {
                            dataList.get(i).setUnitPrice("¥0/人/月");
                            loadMoreWrapperAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
                salaryAndPlatformPopuWindow.dismiss();
            }
        });

    }

    /**
     * true inflates the deposit layout and false the cost-type layout; both show the deposit
     * amount and only close on tap.
     */
    private void showDepositPopuWindow(boolean isVisible) {
        View view;
        if (isVisible) {
            view = LayoutInflater.from(this).inflate(R.layout.popu_deposit_layout, null);
        } else {
            view = LayoutInflater.from(this).inflate(R.layout.popu_costtype_layout, null);
        }
        RelativeLayout ll_container = view.findViewById(R.id.ll_container);
        TextView tv_deposit = view.findViewById(R.id.tv_deposit);
        TextView tv_commit = view.findViewById(R.id.tv_commit);

        // Shows the deposit as an amount followed by 元/人.
        tv_deposit.setText(deposit + "元/人");
        // 创建PopupWindow对象
        salaryAndPlatformPopuWindow = new PopupWindow(view);
        salaryAndPlatformPopuWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true); // 使其聚集
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable()); // 设置允许在外点击消失
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);

        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.50f;
        getWindow().setAttributes(params);

        salaryAndPlatformPopuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });

        ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
    }

    /**
     * Returns a foreground span in R.color.app_blueColor, used by setTextColor on the clickable
     * phrase.
     */
    private ForegroundColorSpan getYellowSpan() {
        return new ForegroundColorSpan(ContextCompat.getColor(this, R.color.app_blueColor));
    }

    /**
     * Read-only insurance summary popup that maps insureType to a coverage and a price.
     */
    private void showNewBaoxianPopuWindow() {

        View view = LayoutInflater.from(this).inflate(R.layout.popu_newbaoxian_layout, null);

        RelativeLayout ll_container = view.findViewById(R.id.ll_container);
        TextView tv_baoxiaoContent = view.findViewById(R.id.tv_baoxiaoContent);
        TextView tv_totalFree = view.findViewById(R.id.tv_totalFree);
        TextView tv_commit = view.findViewById(R.id.tv_commit);
        // 1 gives 10万 at ¥199, 2 gives 20万 at ¥299 and 3 gives 50万 at ¥599; any other value leaves
        // 0万 at ¥0.
        int i = 0;
        int price = 0;
        if (insureType == 1) {
            price = 199;
            i = 10;
        } else if (insureType == 2) {
            price = 299;
            i = 20;
        } else if (insureType == 3) {
            price = 599;
            i = 50;
        }
        tv_totalFree.setText("        " + i + "万        ¥" + price + "/人/实习期");
        // 创建PopupWindow对象
        salaryAndPlatformPopuWindow = new PopupWindow(view);
        salaryAndPlatformPopuWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true); // 使其聚集
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable()); // 设置允许在外点击消失
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);

        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.50f;
        getWindow().setAttributes(params);

        salaryAndPlatformPopuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });

        ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });

    }

    /**
     * Reimbursement popup showing the fee per person and the categories joined by 、.
     */
    private void showBaoxiaoPopuWindow() {

        View view = LayoutInflater.from(this).inflate(R.layout.popu_baoxiao_layout, null);
        RelativeLayout ll_container = view.findViewById(R.id.ll_container);
        TextView tv_baoxiaoContent = view.findViewById(R.id.tv_baoxiaoContent);
        TextView tv_totalFree = view.findViewById(R.id.tv_totalFree);
        TextView tv_commit = view.findViewById(R.id.tv_commit);
        tv_totalFree.setText("¥" + reimbursementFee + "/人");
        String baoxiaoContent = "";
        // Codes 1, 2 and 3 map to 路费, 水电费 and 体检费, and code 4 adds the free-text other only when
        // it is set. For example, 1,3 gives 路费、体检费, while 4 with no other text adds nothing.
        if (Arrays.asList(reimbursementItem.split(",")).contains("1") && TextUtils.isEmpty(baoxiaoContent)) {
            baoxiaoContent = baoxiaoContent + "路费";
        }
        if (Arrays.asList(reimbursementItem.split(",")).contains("2")) {
            if (TextUtils.isEmpty(baoxiaoContent)) {
                baoxiaoContent = baoxiaoContent + "水电费";
            } else {
                baoxiaoContent = baoxiaoContent + "、水电费";
            }
        }
        if (Arrays.asList(reimbursementItem.split(",")).contains("3")) {
            if (TextUtils.isEmpty(baoxiaoContent)) {
                baoxiaoContent = baoxiaoContent + "体检费";
            } else {
                baoxiaoContent = baoxiaoContent + "、体检费";
            }
        }
        if (Arrays.asList(reimbursementItem.split(",")).contains("4") && !TextUtils.isEmpty(other)) {
            if (TextUtils.isEmpty(baoxiaoContent)) {
                baoxiaoContent = baoxiaoContent + other;
            } else {
                baoxiaoContent = baoxiaoContent + "、" + other;
            }
        }
        // The category line is hidden when no code produced a label.
        if (TextUtils.isEmpty(baoxiaoContent)) {
            tv_baoxiaoContent.setVisibility(View.GONE);
        } else {
            tv_baoxiaoContent.setVisibility(View.VISIBLE);
        }
        tv_baoxiaoContent.setText(baoxiaoContent);
        // 创建PopupWindow对象
        salaryAndPlatformPopuWindow = new PopupWindow(view);
        salaryAndPlatformPopuWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        salaryAndPlatformPopuWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        salaryAndPlatformPopuWindow.setAnimationStyle(R.style.PopupAnimation);
        salaryAndPlatformPopuWindow.setFocusable(true); // 使其聚集
        salaryAndPlatformPopuWindow.setBackgroundDrawable(new BitmapDrawable()); // 设置允许在外点击消失
        salaryAndPlatformPopuWindow.setOutsideTouchable(false);

        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.50f;
        getWindow().setAttributes(params);

        salaryAndPlatformPopuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        salaryAndPlatformPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });

        ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (salaryAndPlatformPopuWindow.isShowing()) {
                    salaryAndPlatformPopuWindow.dismiss();
                }
            }
        });

    }

    /**
     * Unregisters from EventBus to match setContentView, cancels requests tagged with the class
     * name, and drops the share dialog.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegistEventBus(this);
        // This is the one-argument cancleRequest, which is not the no-argument request method
        // declared below; it takes the tag that joinInSelect and setIsRead use.
        cancleRequest(StudentNewResumnActivity.class.toString());
        appShareDialog = null;
    }

    /**
     * Sends the cancel-recruit request for kinderNeedId. On rescode 200 it closes the screen and
     * posts a CommonBean naming the project type, 校企合作 for 1 and 双选会 for 2, with a 3 suffix when
     * newType is 3; other types set no text.
     */
    private void cancleRequest() {
        Map<String, String> map = new HashMap<>();
        map.put("kinderNeedId", kinderNeedId + "");
        getinstance.post(Constant.CANCELRECRUIT, map, new BaseCallback<String>() {

            @Override
            public void onRequestBefore() {
                commonDialog.show();
                commonDialog.setTitle("取消招聘中");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                commonDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, String resString) {
                LogUtil.e(resString);
                try {
                    JSONObject object = new JSONObject(resString);
                    String resCode = object.getString("rescode");
                    ShowToastUtils.showToastMsg(StudentNewResumnActivity.this, object.getString("resMessage"));
                    if (resCode.equals("200")) {
                        finish();
                        CommonBean bean = new CommonBean();
                        if (newType == 3) {
                            if (projectType == 1) {
                                bean.setCbString("校企合作取消招聘成功3");
                            } else if (projectType == 2) {
                                bean.setCbString("双选会取消招聘成功3");
                            }
                        } else {
                            if (projectType == 1) {
                                bean.setCbString("校企合作取消招聘成功");
                            } else if (projectType == 2) {
                                bean.setCbString("双选会取消招聘成功");
                            }

                            EventBusUtils.post(bean);
                        }
                        EventBusUtils.post(bean);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                commonDialog.dismiss();

            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss();
            }
        });
    }

    /**
     * 联系方式字段变色，点击后弹出拨号对话框
     */
    public void setTextColor(TextView textView, String content, String targetColor) {
        // Colors and links only the first occurrence found by indexOf. For example, content
        // ab【立即沟通】 places both spans over indexes 2 to 8, since the target is six characters long.
        try {
            SpannableStringBuilder styledText = new SpannableStringBuilder(content);
            if (content.contains(targetColor)) {
                int index = content.indexOf(targetColor);
                // The click opens a call dialog for studPhone and dials it on confirm.
                styledText.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        new CallPhoneDialog(StudentNewResumnActivity.this, R.style.dialog, studPhone, new CallPhoneDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm, String contact) {
                                if (confirm) {
                                    ToolsUtils.call(mactivity, studPhone);
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onContentClick() {

                            }
                        }).setTitle("联系").setNegativeButtonInV(true).show();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Keeps the default link paint but removes the underline.
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                }, index, index + targetColor.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                 styledText.setSpan(getYellowSpan(), index, index + targetColor.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(styledText);
            // LinkMovementMethod is needed for the ClickableSpan to receive taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
       * 根据状态设置简历底部按钮的显示标记
       * */
    private void newTypeJianliBtn(int showView, int receivedStatus) {
        // Tags the bottom buttons for newType (showView) and project type (receivedStatus);
        // btnViewTag applies the tags later. showView 0 and values outside 1 to 3 change nothing
        // here. For 1 to 3 it first calls initViewBtn, so earlier tags on those buttons count only
        // if they are set again here or later.
        switch (showView) {
            case 0:
                //目前不用处理

                switch (studStatus != null ? studStatus : -1) {

                }

                break;
            // Types 1 and 2 tag the bar and pay, give-up unless pay reads 去支付, and wait-list when
            // waitSelected is 0; type 3 hides contact and give-up. Then any status other than 0 or
            // 1 hides the bar. For example, type 2 with waitSelected 0, no order and status 1
            // shows pay, give-up and wait-list.
            case 1:
                initViewBtn();
                switch (receivedStatus) {
                    case 1:
                        rlCommitThree.setTag(1);
                        if (!"去支付".equals(tvPay1.getText().toString())) {
                            tvGiveUp1.setTag(1);
                        }
                        if (waitSelected == 0) {
                            tvDaixuan1.setTag(1);
                        }
                        tvPay1.setTag(1);
                        break;
                    case 2:
                        rlCommitThree.setTag(1);
                        if (!"去支付".equals(tvPay1.getText().toString())) {
                            tvGiveUp1.setTag(1);
                        }
                        if (waitSelected == 0) {
                            tvDaixuan1.setTag(1);
                        }
                        tvPay1.setTag(1);
                        break;
                    case 3:
                        tvContact.setVisibility(View.GONE);
                        tvGiveUp1.setVisibility(View.GONE);
                        tvContact.setTag(0);
                        tvGiveUp1.setTag(0);
                        break;
                }
                if (status != 0 && status != 1) {
                    rlCommitThree.setVisibility(View.GONE);
                    rlCommitThree.setTag(0);
                }
                break;
            // All three project types follow one rule. Without hasPost, or with suKnStatus 100,
            // contact is tagged; with suKnStatus 0 or 1 too. Any other value hides the bar: for
            // example, hasPost true with suKnStatus 5.
            case 2:
                initViewBtn();
                switch (receivedStatus) {
                    case 1:
                        rlCommitThree.setTag(1);
                        if (hasPost && (suKnStatus != 100)) {
                            if (suKnStatus == 0 || suKnStatus == 1) {
                                tvContact.setTag(1);
                            } else {
                                rlCommitThree.setVisibility(View.GONE);
                                rlCommitThree.setTag(0);
                            }
                        } else {
                            tvContact.setTag(1);
                        }
                        break;
                    case 2:
                        rlCommitThree.setTag(1);
                        if (hasPost && (suKnStatus != 100)) {
                            if (suKnStatus == 0 || suKnStatus == 1) {
                                tvContact.setTag(1);
                            } else {
                                rlCommitThree.setVisibility(View.GONE);
                                rlCommitThree.setTag(0);
                            }
                        } else {
                            tvContact.setTag(1);
                        }
                        break;
                    case 3:
                        rlCommitThree.setTag(1);
                        if (hasPost && (suKnStatus != 100)) {
                            if (suKnStatus == 0 || suKnStatus == 1) {
                                tvContact.setTag(1);
                            } else {
                                rlCommitThree.setVisibility(View.GONE);
                                rlCommitThree.setTag(0);
                            }
                        } else {
                            tvContact.setTag(1);
                        }
                        break;
                }
                break;
            // Type 1 clears the bar and hides give-up. Type 2 tags bar, recruit, contact and
            // give-up unless pay reads 去支付. Type 3 tags bar, contact and give-up under the same
            // condition.
            case 3:
                initViewBtn();
                switch (receivedStatus) {
                    case 1:
                        rlCommitThree.setTag(0);
                        tvGiveUp1.setVisibility(View.GONE);
                        tvGiveUp1.setTag(0);
                        break;
                    case 2:
                        rlCommitThree.setTag(1);
                        if (!"去支付".equals(tvPay1.getText().toString())) {
                            tvGiveUp1.setTag(1);
                        }
                        tvPublic.setTag(1);
                        tvContact.setTag(1);
                        break;
                    case 3:
                        rlCommitThree.setTag(1);
                        tvContact.setTag(1);

                        if (!"去支付".equals(tvPay1.getText().toString())) {
                            tvGiveUp1.setTag(1);
                        }
                        break;
                }
                break;

        }
    }

    /*
        * 初始化按钮，不显示
        * */
    private void initViewBtn() {
        // Hides and zeroes the bar, invite, pay, give-up, recruit, contact and wait-list; the
        // accept and decline buttons keep their state.
        rlCommitThree.setVisibility(View.GONE);
        rlCommitThree.setTag(0);
        tvLike.setVisibility(View.GONE);
        tvLike.setTag(0);
        tvPay1.setVisibility(View.GONE);
        tvPay1.setTag(0);
        tvGiveUp1.setVisibility(View.GONE);
        tvGiveUp1.setTag(0);
        tvPublic.setTag(0);
        tvPublic.setVisibility(View.GONE);
        tvContact.setVisibility(View.GONE);
        tvContact.setTag(0);
        tvDaixuan1.setVisibility(View.GONE);
        tvDaixuan1.setTag(0);
    }

    /**
     * true shows the public text instead of the detail panel; false shows the panel. getStuInfo
     * reads this state before requesting the project detail.
     */
    private void setNewTypeCustView(boolean isToPublic) {
        if (isToPublic) {
            nest_stud_cust.setVisibility(View.GONE);
            tv_stud_public.setVisibility(View.VISIBLE);
        } else {
            nest_stud_cust.setVisibility(View.VISIBLE);
            tv_stud_public.setVisibility(View.GONE);
        }
    }

    //拒绝或同意接口
    private void editKinder(String receiveStatus) {
        // Needs a non-zero need-link id from the resume response; without one it shows a toast and
        // sends nothing.
        Integer id = idkind;
        if (id == null || id == 0) {
            showToast("信息获取失败");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("stuKnId", idkind + "");
        map.put("receivedStatus", receiveStatus);
        // Sent as a PUT with stuKnId and receivedStatus, 0 to decline and 1 to accept.
        getinstance.put(Constant.STUDENTRECEIVEGARDEN, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
                commonDialog.setTitle("处理中,请稍后");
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
                    JSONObject jobject = new JSONObject(s);
                    String rescode = jobject.optString("rescode");
                    // On rescode 200 it posts the 拒绝或同意消息 event and closes the screen; the server
                    // message is toasted in every case.
                    if ("200".equals(rescode)) {
                        CommonBean commonBean = new CommonBean();
                        commonBean.setCbString("拒绝或同意消息");
                        EventBus.getDefault().post(commonBean);
                        finish();
                    }
                    showToast(jobject.optString("resMessage"));
                } catch (Exception e) {
                    e.printStackTrace();
                    statusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                commonDialog.dismiss();
            }
        });

    }

    /*
    * 按项目的报酬方式生成报酬列表
    * */
    private List<SchoolPracticePayway> addBean(String payMoey) {
        // Builds one payway per project payway, copying the fee time and setting the given salary,
        // kinderId parsed as an integer and the practice id. For example, three project payways
        // give three entries, and an error returns the entries built so far.
        List<SchoolPracticePayway> lists = new ArrayList<>();
        try {
            List<SchoolPracticePayway> schoolPracticePayways = projectDetail.getSchoolPracticeSalary().getSchoolPracticePayways();
            for (SchoolPracticePayway schoolPracticePayway : schoolPracticePayways) {
                SchoolPracticePayway schoolPracticePaywayNew = new SchoolPracticePayway();
                schoolPracticePaywayNew.setFeeTime(schoolPracticePayway.getFeeTime());
                schoolPracticePaywayNew.setSalary(payMoey);
                schoolPracticePaywayNew.setKinderId(Integer.parseInt(kinderId));
                schoolPracticePaywayNew.setSchoolPracticeId(schoolPracticeId);
                lists.add(schoolPracticePaywayNew);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lists;
    }

    /*
    * 查询是否显示联系人入口
    * */
    private void viewContact() {
        // Reloads kinderId from preferences and hides move_view without a request when there is no
        // kindergarten or practice id.
        kinderId = (String) SharedPreferencesUtils.getParam(this, "kinderId", "");
        if (TextUtils.isEmpty(kinderId) || "0".equals(kinderId) || schoolPracticeId == null || schoolPracticeId == 0) {
            move_view.setVisibility(View.GONE);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("kinderId", kinderId + "");
        map.put("schoolPracticeId", schoolPracticeId + "");
        getinstance.getMap(Constant.VIEWCONTACTMESSAGE, map, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onSuccess(Response response, String s) {
                LogUtil.e(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getString("rescode").equals("200")) {
                        // optBoolean returns false when data is missing, so only a true data value
                        // shows move_view.
                        Boolean data = jsonObject.optBoolean("data");
                        if (data != null && data) {
                            move_view.setVisibility(View.VISIBLE);
                        } else {
                            move_view.setVisibility(View.GONE);
                        }
                    } else {
                        move_view.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /*
       * 发送需求方联系人接口
      * */
    private void sendContact() {
        // Both ids are reloaded from preferences and parsed as integers, so non-numeric values
        // throw NumberFormatException before the request is sent.
        kinderId = (String) SharedPreferencesUtils.getParam(this, "kinderId", "");
        String userId = (String) SharedPreferencesUtils.getParam(this, "userId", "");
        ViewContactBean viewContactBean = new ViewContactBean();
        viewContactBean.setStudentUserId(studentUserId);//学生id
        viewContactBean.setSchoolId(schoolIdnew);//学校id
        viewContactBean.setSchoolPracticeId(schoolPracticeId);//学校实践ID
        viewContactBean.setKinderId(Integer.parseInt(kinderId));//当前幼儿园id
        viewContactBean.setKinderUserId(Integer.parseInt(userId));//当前幼儿园userid
        viewContactBean.setMajorName(majorName);
        // Send type 1 goes with the student, school, practice, kindergarten and major; the reply
        // message is toasted.
        viewContactBean.setSendType(1);//发送类型

        getinstance.postJson(Constant.VIEWCONTACTERNDMSG, viewContactBean, new BaseCallback<String>() {
            @Override
            public void onRequestBefore() {
                commonDialog.show();
                commonDialog.setTitle("请求中,请稍后");
            }

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onSuccess(Response response, String s) {
                LogUtil.e(s);
                commonDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String rescode = jsonObject.getString("rescode");
                    String message = jsonObject.getString("resMessage");
                    showToast(message);
                    if (rescode.equals("200")) {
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

    //根据标记显示底部按钮及其分隔线
    private void btnViewTag() {
        // Each button whose tag is 1 is shown with its divider. Any other tag hides only the
        // divider and leaves the button as earlier code set it; for example, tvPay1 with tag 0
        // keeps the GONE set by initViewBtn.
        Integer like1 = (Integer) tvLike.getTag();//收藏
        if (like1 != null && like1 == 1) {
            tvLike.setVisibility(View.VISIBLE);
            tv_btn_lineone.setVisibility(View.VISIBLE);
        } else {
            tv_btn_lineone.setVisibility(View.GONE);
        }
        Integer public1 = (Integer) tvPublic.getTag();
        if (public1 != null && public1 == 1) {
            tvPublic.setVisibility(View.VISIBLE);
            tv_btn_linethree.setVisibility(View.VISIBLE);
        } else {
            tv_btn_linethree.setVisibility(View.GONE);
        }
        Integer giveup1 = (Integer) tvGiveUp1.getTag();//放弃
        if (giveup1 != null && giveup1 == 1) {
            tvGiveUp1.setVisibility(View.VISIBLE);
            tv_btn_linetwo.setVisibility(View.VISIBLE);
        } else {
            tv_btn_linetwo.setVisibility(View.GONE);
        }
        Integer daixuan1 = (Integer) tvDaixuan1.getTag();//待选
        if (daixuan1 != null && daixuan1 == 1) {
            tvDaixuan1.setVisibility(View.VISIBLE);
            tv_btn_lineseven.setVisibility(View.VISIBLE);
        } else {
            tv_btn_lineseven.setVisibility(View.GONE);
        }
        Integer pay1 = (Integer) tvPay1.getTag();//支付
        if (pay1 != null && pay1 == 1) {
            tvPay1.setVisibility(View.VISIBLE);
            tv_btn_lineeight.setVisibility(View.VISIBLE);
        } else {
            tv_btn_lineeight.setVisibility(View.GONE);
        }
        Integer contact = (Integer) tvContact.getTag();//联系
        if (contact != null && contact == 1) {
            tvContact.setVisibility(View.VISIBLE);
            tv_btn_linefour.setVisibility(View.VISIBLE);
        } else {
            tv_btn_linefour.setVisibility(View.GONE);
        }
        Integer no = (Integer) tv_studnew_no.getTag();//拒绝
        if (no != null && no == 1) {
            tv_studnew_no.setVisibility(View.VISIBLE);
            tv_btn_linefive.setVisibility(View.VISIBLE);
        } else {
            tv_btn_linefive.setVisibility(View.GONE);
        }
        Integer yes = (Integer) tv_studnew_yes.getTag();//同意
        if (yes != null && yes == 1) {
            tv_studnew_yes.setVisibility(View.VISIBLE);
            tv_btn_linesix.setVisibility(View.VISIBLE);
        } else {
            tv_btn_linesix.setVisibility(View.GONE);
        }

        try {
            //底部布局是否显示由它自己的标记决定
            Integer bottom = (Integer) rlCommitThree.getTag();
            // The bar is only turned visible here when its tag is 1; it is never hidden by this
            // method.
            if (bottom != null && bottom == 1) {
                rlCommitThree.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
